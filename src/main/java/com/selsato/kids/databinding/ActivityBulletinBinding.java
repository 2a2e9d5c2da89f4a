/*
 * Gives typed access to the views of the activity_bulletin layout, so callers do not look them up
 * themselves. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child by id in a fixed order, then either builds the binding or throws naming the
 * first id it could not find. The fields are final and set once in the constructor, so an instance
 * refers to the views of the single tree it was bound to, and getRoot returns that tree's top
 * ConstraintLayout.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each field is a view inside one inflated tree. The public constructor stores its arguments
 * without checking them, so only instances made through bind are known to hold non-null views of
 * the same tree.
 */
public final class ActivityBulletinBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout listLayout;

    @NonNull
    public final ConstraintLayout consTtLl2;

    @NonNull
    public final Guideline consTlGl1;

    @NonNull
    public final Guideline consTlGl2;

    @NonNull
    public final Guideline consTlGl3;

    @NonNull
    public final Guideline consTlGl4;

    @NonNull
    public final AppCompatImageView contentImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView text1;

    @NonNull
    public final WebView webView;

    public ActivityBulletinBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout listLayout, @NonNull ConstraintLayout consTtLl2,
        @NonNull Guideline consTlGl1, @NonNull Guideline consTlGl2, @NonNull Guideline consTlGl3,
        @NonNull Guideline consTlGl4, @NonNull AppCompatImageView contentImage,
        @NonNull ImageView backImage, @NonNull LottieAnimationView animationView,
        @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView text1,
        @NonNull WebView webView) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.consTtLl2 = consTtLl2;
        this.consTlGl1 = consTlGl1;
        this.consTlGl2 = consTlGl2;
        this.consTlGl3 = consTlGl3;
        this.consTlGl4 = consTlGl4;
        this.contentImage = contentImage;
        this.backImage = backImage;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.text1 = text1;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object bind cast from its argument, the top of the bound tree rather
        // than any of the looked-up children.
        return rootView;
    }

    @NonNull
    public static ActivityBulletinBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container and stays
        // detached; the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBulletinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, because LayoutInflater.inflate
        // returns the parent instead of the new view when it attaches, and bind needs the layout's
        // own root. Passing the parent still lets the root's layout params be built for that
        // container.
        View root = inflater.inflate(R.layout.activity_bulletin, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBulletinBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // Each step stores the id before its lookup, so after a break, id names exactly the view
        // that failed. For example, if listLayout is found but consTtLl2 is not, control leaves
        // the block with id holding 2131362042, and the later lookups never run.
        missingId: {
            id = 2131361990;
            ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = 2131362042;
            ConstraintLayout consTtLl2 = ViewBindings.findChildViewById(rootView, id);
            if (consTtLl2 == null) {
                break missingId;
            }

            id = 2131362314;
            Guideline consTlGl1 = ViewBindings.findChildViewById(rootView, id);
            if (consTlGl1 == null) {
                break missingId;
            }

            id = 2131362383;
            Guideline consTlGl2 = ViewBindings.findChildViewById(rootView, id);
            if (consTlGl2 == null) {
                break missingId;
            }

            id = 2131362384;
            Guideline consTlGl3 = ViewBindings.findChildViewById(rootView, id);
            if (consTlGl3 == null) {
                break missingId;
            }

            id = 2131362386;
            Guideline consTlGl4 = ViewBindings.findChildViewById(rootView, id);
            if (consTlGl4 == null) {
                break missingId;
            }

            id = 2131362571;
            AppCompatImageView contentImage = ViewBindings.findChildViewById(rootView, id);
            if (contentImage == null) {
                break missingId;
            }

            id = 2131362825;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = 2131362994;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = 2131363198;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131363312;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = 2131363572;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = 2131364031;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast of rootView runs only after every child lookup has succeeded. A layout
            // missing a child is therefore reported by name, while a root that is not a
            // ConstraintLayout surfaces here as ClassCastException.
            return new ActivityBulletinBinding((ConstraintLayout) rootView, listLayout, consTtLl2,
                consTlGl1, consTlGl2, consTlGl3, consTlGl4, contentImage, backImage, animationView, recyclerView, refreshLayout,
                text1, webView);
        }
        // Reached only through a break. getResourceName turns the id into its package:type/entry
        // form for the message. An id that matches no resource makes that call throw
        // Resources.NotFoundException before the NullPointerException is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
