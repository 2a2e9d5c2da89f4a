/*
 * Binds the views of the activity_subject_overview layout to typed final fields: nineteen child
 * views, among them five guidelines, four text views and two WebViews, plus the root. Both inflate
 * overloads inflate that layout and pass the root to bind. bind looks up each child by resource id
 * in a fixed order and builds the binding through the constructor. The first null lookup ends the
 * search with an exception naming that resource. getRoot hands back the root ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

/**
 * Each field keeps the view found for one id; the WebViews are only located here, and nothing in
 * this binding loads content into them or configures them.
 */
public final class ActivitySubjectOverviewBinding implements ViewBinding {
    @NonNull
    public final ClickScaleImageView firstScaleImage;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final ConstraintLayout fourthLayout;

    @NonNull
    public final Guideline firstGuideline;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final Guideline secondGuideline;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final Guideline thirdGuideline;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final Guideline fourthGuideline;

    @NonNull
    public final Guideline fifthGuideline;

    @NonNull
    public final WebView secondWebView;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final WebView firstWebView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    public ActivitySubjectOverviewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout fourthLayout, @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline, @NonNull Guideline thirdGuideline, @NonNull Guideline fourthGuideline, @NonNull Guideline fifthGuideline, @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage, @NonNull ImageView thirdImage, @NonNull ClickScaleImageView firstScaleImage, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull TextView fourthTextView, @NonNull WebView firstWebView, @NonNull WebView secondWebView) {
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.thirdGuideline = thirdGuideline;
        this.fourthGuideline = fourthGuideline;
        this.fifthGuideline = fifthGuideline;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstScaleImage = firstScaleImage;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.firstWebView = firstWebView;
        this.secondWebView = secondWebView;
    }

    @NonNull
    public static ActivitySubjectOverviewBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so on failure it holds exactly the id whose view was
        // absent.
        int id;
        // A break skips the return at the end of this block, so reaching the code below it always
        // means a lookup failed. Only the first missing view in this order is reported.
        missingId: {
        id = 2131361984;
        // Looks among the views under the root and returns null when the id is not found. The cast
        // to the declared type happens at assignment, so a view of the wrong class throws
        // ClassCastException instead of the missing-view error.
        ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
        if (firstLayout == null) {
            break missingId;
        }

        // Several ids here also occur in the list binding under other names. For example,
        // 2131362023 is secondLayout here but firstLayout there, and 2131362042 is thirdLayout
        // here but secondLayout there, so field names do not line up by id across the two classes.
        id = 2131362023;
        ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
        if (secondLayout == null) {
            break missingId;
        }

        id = 2131362042;
        ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
        if (thirdLayout == null) {
            break missingId;
        }

        id = 2131362107;
        ConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
        if (fourthLayout == null) {
            break missingId;
        }

        id = 2131362317;
        Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
        if (firstGuideline == null) {
            break missingId;
        }

        id = 2131362337;
        Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
        if (secondGuideline == null) {
            break missingId;
        }

        id = 2131362378;
        Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
        if (thirdGuideline == null) {
            break missingId;
        }

        id = 2131362380;
        Guideline fourthGuideline = ViewBindings.findChildViewById(rootView, id);
        if (fourthGuideline == null) {
            break missingId;
        }

        id = 2131362381;
        Guideline fifthGuideline = ViewBindings.findChildViewById(rootView, id);
        if (fifthGuideline == null) {
            break missingId;
        }

        id = 2131362494;
        AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
        if (firstImage == null) {
            break missingId;
        }

        id = 2131362507;
        AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
        if (secondImage == null) {
            break missingId;
        }

        id = 2131362660;
        // This id is typed as a plain ImageView here, whereas the list binding types it as
        // AppCompatImageView. Code that treats both bindings alike can rely only on ImageView.
        ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
        if (thirdImage == null) {
            break missingId;
        }

        id = 2131362677;
        ClickScaleImageView firstScaleImage = ViewBindings.findChildViewById(rootView, id);
        if (firstScaleImage == null) {
            break missingId;
        }

        id = 2131363807;
        TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
        if (firstTextView == null) {
            break missingId;
        }

        id = 2131363808;
        TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
        if (secondTextView == null) {
            break missingId;
        }

        id = 2131363826;
        TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
        if (thirdTextView == null) {
            break missingId;
        }

        id = 2131363899;
        TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
        if (fourthTextView == null) {
            break missingId;
        }

        id = 2131364032;
        WebView firstWebView = ViewBindings.findChildViewById(rootView, id);
        if (firstWebView == null) {
            break missingId;
        }

        id = 2131364033;
        WebView secondWebView = ViewBindings.findChildViewById(rootView, id);
        if (secondWebView == null) {
            break missingId;
        }

        // rootView is cast to ConstraintLayout only once all nineteen children are found, so a
        // wrong root type shows up here as ClassCastException.
        return new ActivitySubjectOverviewBinding((ConstraintLayout) rootView, firstLayout, secondLayout,
                thirdLayout, fourthLayout, firstGuideline, secondGuideline, thirdGuideline, fourthGuideline,
                fifthGuideline, firstImage, secondImage, thirdImage, firstScaleImage, firstTextView,
                secondTextView, thirdTextView, fourthTextView, firstWebView, secondWebView);
        }
        // The numeric id is turned into its resource name for the message; an id unknown to these
        // resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates with a null parent and no attaching, so the root gets no LayoutParams from its XML
     * attributes and comes back detached.
     */
    @NonNull
    public static ActivitySubjectOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gives back the ConstraintLayout that bind was handed as rootView.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * The inflater gets parent only to build LayoutParams for the root, and attaching is left to
     * addView. With attachToParent true, the root is therefore added to parent before bind runs.
     */
    @NonNull
    public static ActivitySubjectOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_subject_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on every path, so a layout missing any of the nineteen views fails here.
        return bind(root);
    }
}
