package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.view.LevelView;
import com.selsato.kids.view.RatingBarView;

/**
 * Holds the views of the play-subject result dialog. bind builds it only when all seventeen child
 * views are present and the root is a ConstraintLayout.
 */
public final class DialogPlaySubjectResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivStar1;

    @NonNull
    public final AppCompatImageView ivStar2;

    @NonNull
    public final AppCompatImageView ivStar3;

    @NonNull
    public final AppCompatImageView ivStar4;

    @NonNull
    public final AppCompatImageView ivStar5;

    @NonNull
    public final AppCompatImageView ivStar6;

    @NonNull
    public final LinearLayout layoutStarLevel;

    @NonNull
    public final RatingBarView ratingBar;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitle2;

    @NonNull
    public final AppCompatTextView tvTitle3;

    @NonNull
    public final AppCompatTextView tvTitle4;

    @NonNull
    public final AppCompatTextView tvTitle5;

    /**
     * Despite its name this field is a LevelView, not a text view. Code that treats it like the
     * other tvTitle fields must use the LevelView API.
     */
    @NonNull
    public final LevelView tvTitle6;

    @NonNull
    public final AppCompatTextView tvTitle7;

    @NonNull
    public final AppCompatTextView tvTitle8;

    @NonNull
    public final TextView tvTitle9;

    public DialogPlaySubjectResultBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivStar1,
            @NonNull AppCompatImageView ivStar2, @NonNull AppCompatImageView ivStar3,
            @NonNull AppCompatImageView ivStar4, @NonNull AppCompatImageView ivStar5,
            @NonNull AppCompatImageView ivStar6, @NonNull LinearLayout layoutStarLevel,
            @NonNull RatingBarView ratingBar, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3,
            @NonNull AppCompatTextView tvTitle4, @NonNull AppCompatTextView tvTitle5,
            @NonNull LevelView tvTitle6, @NonNull AppCompatTextView tvTitle7,
            @NonNull AppCompatTextView tvTitle8, @NonNull TextView tvTitle9) {
        this.rootView = rootView;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.ivStar6 = ivStar6;
        this.layoutStarLevel = layoutStarLevel;
        this.ratingBar = ratingBar;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvTitle6 = tvTitle6;
        this.tvTitle7 = tvTitle7;
        this.tvTitle8 = tvTitle8;
        this.tvTitle9 = tvTitle9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPlaySubjectResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation; the root is attached afterwards and
     * only when asked. attachToParent true with a null parent throws NullPointerException.
     */
    @NonNull
    public static DialogPlaySubjectResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558562, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each result is assigned to its declared type. A view with the right id but an incompatible
     * class therefore throws ClassCastException at that lookup, not the missing-view error.
     */
    @NonNull
    public static DialogPlaySubjectResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The first null lookup leaves the block with id still set to that lookup. Any later views
        // that are also missing are never reached or reported.
        missingId: {
            id = 2131362519;
            AppCompatImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar1 == null) {
                break missingId;
            }

            id = 2131362640;
            AppCompatImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar2 == null) {
                break missingId;
            }

            id = 2131362710;
            AppCompatImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar3 == null) {
                break missingId;
            }

            id = 2131362742;
            AppCompatImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar4 == null) {
                break missingId;
            }

            id = 2131362825;
            AppCompatImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar5 == null) {
                break missingId;
            }

            id = 2131362858;
            AppCompatImageView ivStar6 = ViewBindings.findChildViewById(rootView, id);
            if (ivStar6 == null) {
                break missingId;
            }

            id = 2131362895;
            LinearLayout layoutStarLevel = ViewBindings.findChildViewById(rootView, id);
            if (layoutStarLevel == null) {
                break missingId;
            }

            id = 2131363152;
            RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = 2131363501;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = 2131363504;
            AppCompatTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = 2131363507;
            AppCompatTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = 2131363508;
            AppCompatTextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle4 == null) {
                break missingId;
            }

            id = 2131363581;
            AppCompatTextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle5 == null) {
                break missingId;
            }

            id = 2131363681;
            LevelView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle6 == null) {
                break missingId;
            }

            id = 2131363717;
            AppCompatTextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle7 == null) {
                break missingId;
            }

            id = 2131363822;
            AppCompatTextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle8 == null) {
                break missingId;
            }

            id = 2131363955;
            TextView tvTitle9 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle9 == null) {
                break missingId;
            }

            // The root cast comes last here, after every child is found. A root that is not a
            // ConstraintLayout fails only once all ids are present, and it fails with
            // ClassCastException.
            return new DialogPlaySubjectResultBinding((ConstraintLayout) rootView, ivStar1, ivStar2,
                    ivStar3, ivStar4, ivStar5, ivStar6, layoutStarLevel, ratingBar, tvTitle,
                    tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7, tvTitle8, tvTitle9);
        }
        // Builds the message from the id left by the failed lookup, so the exception names the
        // missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
