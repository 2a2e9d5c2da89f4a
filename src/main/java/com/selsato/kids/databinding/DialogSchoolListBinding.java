/*
 * Binds dialog_school_list: a ConstraintLayout root exposed both as rootView and as bodyLayout, a
 * footer ConstraintLayout, a ClickScaleImageView, two text views, a LinearLayout, an inner
 * ConstraintLayout and a RecyclerView. bind finds six children in a fixed order and casts the root
 * once, so rootView and bodyLayout are always the same object, and a change made through one shows
 * through the other. Any missing child stops the binding with a NullPointerException naming its
 * id.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

public final class DialogSchoolListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final ClickScaleImageView clickScaleImage;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final TextView titleText;

    /**
     * footerLayout comes before bodyLayout, and clickScaleImage before bottomText, unlike the
     * field order. bottomText and titleText are both TextView, so swapping them compiles and binds
     * the wrong views.
     */
    public DialogSchoolListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout bodyLayout,
            @NonNull ClickScaleImageView clickScaleImage, @NonNull TextView bottomText,
            @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout innerLayout,
            @NonNull RecyclerView listRecycler, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.bottomText = bottomText;
        this.clickScaleImage = clickScaleImage;
        this.footerLayout = footerLayout;
        this.innerLayout = innerLayout;
        this.linearLayout = linearLayout;
        this.listRecycler = listRecycler;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSchoolListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the layout root. addView below requires a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_school_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSchoolListBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id of the lookup in progress, so a break reports the first missing child in
        // the order footer, click image, bottom text, linear layout, inner layout, list, title.
        missingId: {
            id = 2131362042;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // The root view is bound a second time as the body layout.
            ConstraintLayout bodyLayout = (ConstraintLayout) rootView;

            // The root cast above runs after footerLayout is found but before these lookups, so a
            // root that is not a ConstraintLayout throws a ClassCastException before any later
            // missing child can be reported.
            id = 2131362571;
            ClickScaleImageView clickScaleImage = ViewBindings.findChildViewById(rootView, id);
            if (clickScaleImage == null) {
                break missingId;
            }

            id = 2131362590;
            TextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            id = 2131362913;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = 2131363241;
            ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }

            id = 2131363246;
            // Must be a RecyclerView or a subclass for this typed assignment to succeed; the
            // binding attaches no adapter.
            RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
            if (listRecycler == null) {
                break missingId;
            }

            id = 2131363544;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // bodyLayout is passed twice, filling both rootView and bodyLayout, so getRoot returns
            // the same view as bodyLayout.
            return new DialogSchoolListBinding(bodyLayout, footerLayout, bodyLayout,
                    clickScaleImage, bottomText, linearLayout, innerLayout, listRecycler, titleText);
        }
        // Only a break reaches here. getResourceName turns the stored id into its resource name,
        // or throws Resources.NotFoundException if it is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
