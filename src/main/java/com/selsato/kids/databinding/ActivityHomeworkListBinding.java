package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

/**
 * One reference per view of R.layout.activity_homework_list. Several fields are filled from ids
 * whose names differ from the field names (see bind). Renaming a field or an id means checking the
 * pairing by hand.
 */
public final class ActivityHomeworkListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootClAll;

    @NonNull
    public final AppCompatImageView ivRankList;

    @NonNull
    public final AppCompatImageView ivPlay;

    @NonNull
    public final AppCompatImageView ivPause;

    @NonNull
    public final AppCompatImageView ivNo;

    @NonNull
    public final AppCompatImageView ivPlayerRed;

    @NonNull
    public final AppCompatImageView ivPlayerBlue;

    @NonNull
    public final ClickScaleImageView ivCandidatesRes;

    @NonNull
    public final ClickScaleImageView ivCandidatesWhite;

    @NonNull
    public final AppCompatImageView ivRefresh;

    @NonNull
    public final ClickScaleImageView ivSearch;

    @NonNull
    public final RecyclerView questionRecycler;

    @NonNull
    public final AppCompatTextView tvPlayNumber;

    @NonNull
    public final AppCompatTextView tvNo;

    @NonNull
    public final AppCompatTextView tvPlayerRed;

    @NonNull
    public final AppCompatTextView tvPlayerBlue;

    public ActivityHomeworkListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootClAll,
            @NonNull AppCompatImageView ivRankList,
            @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivPause,
            @NonNull AppCompatImageView ivNo, @NonNull AppCompatImageView ivPlayerRed,
            @NonNull AppCompatImageView ivPlayerBlue, @NonNull ClickScaleImageView ivCandidatesRes,
            @NonNull ClickScaleImageView ivCandidatesWhite, @NonNull AppCompatImageView ivRefresh,
            @NonNull ClickScaleImageView ivSearch, @NonNull RecyclerView questionRecycler,
            @NonNull AppCompatTextView tvPlayNumber,
            @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvPlayerRed,
            @NonNull AppCompatTextView tvPlayerBlue) {
        this.rootView = rootView;
        this.rootClAll = rootClAll;
        this.ivRankList = ivRankList;
        this.ivPlay = ivPlay;
        this.ivPause = ivPause;
        this.ivNo = ivNo;
        this.ivPlayerRed = ivPlayerRed;
        this.ivPlayerBlue = ivPlayerBlue;
        this.ivCandidatesRes = ivCandidatesRes;
        this.ivCandidatesWhite = ivCandidatesWhite;
        this.ivRefresh = ivRefresh;
        this.ivSearch = ivSearch;
        this.questionRecycler = questionRecycler;
        this.tvPlayNumber = tvPlayNumber;
        this.tvNo = tvNo;
        this.tvPlayerRed = tvPlayerRed;
        this.tvPlayerBlue = tvPlayerBlue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeworkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeworkListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root, so bind searches and casts the right
        // view. parent only supplies layout params. A null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_homework_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All sixteen child views are required, and the first absent one in the order below is named
     * in the thrown message. rootView must be a ConstraintLayout, or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityHomeworkListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            // rootClAll is bound from the id bottom_cl.
            id = R.id.bottom_cl;
            ConstraintLayout rootClAll = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootClAll == null) {
                break missingId;
            }

            // ivRankList is bound from the id iv_back.
            id = R.id.iv_back;
            AppCompatImageView ivRankList = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRankList == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            AppCompatImageView ivPlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ivPause;
            AppCompatImageView ivPause = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPause == null) {
                break missingId;
            }

            // ivNo is bound from the id iv_next, not from an id named after the field.
            id = R.id.iv_next;
            AppCompatImageView ivNo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNo == null) {
                break missingId;
            }

            id = R.id.ivPlayerRed;
            AppCompatImageView ivPlayerRed = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerRed == null) {
                break missingId;
            }

            // ivPlayerBlue is bound from the id iv_hint.
            id = R.id.iv_hint;
            AppCompatImageView ivPlayerBlue = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerBlue == null) {
                break missingId;
            }

            id = R.id.ivCandidatesRes;
            ClickScaleImageView ivCandidatesRes = (ClickScaleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCandidatesRes == null) {
                break missingId;
            }

            id = R.id.ivCandidatesWhite;
            ClickScaleImageView ivCandidatesWhite = (ClickScaleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCandidatesWhite == null) {
                break missingId;
            }

            id = R.id.ivRefresh;
            AppCompatImageView ivRefresh = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ClickScaleImageView ivSearch = (ClickScaleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            // questionRecycler is the view with id bottom_recycler_view.
            id = R.id.bottom_recycler_view;
            RecyclerView questionRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (questionRecycler == null) {
                break missingId;
            }

            id = R.id.tvPlayNumber;
            AppCompatTextView tvPlayNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlayNumber == null) {
                break missingId;
            }

            id = R.id.tvNo;
            AppCompatTextView tvNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            // tvPlayerRed is the view with id tv_desc. tvNo above and tvPlayerBlue below use ids
            // that match their names.
            id = R.id.tv_desc;
            AppCompatTextView tvPlayerRed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerRed == null) {
                break missingId;
            }

            id = R.id.tvPlayerBlue;
            AppCompatTextView tvPlayerBlue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerBlue == null) {
                break missingId;
            }

            return new ActivityHomeworkListBinding((ConstraintLayout) rootView, rootClAll,
                    ivRankList, ivPlay, ivPause, ivNo, ivPlayerRed, ivPlayerBlue, ivCandidatesRes,
                    ivCandidatesWhite, ivRefresh, ivSearch, questionRecycler,
                    tvPlayNumber, tvNo, tvPlayerRed, tvPlayerBlue);
        }
        // Reached only through break, with id left at the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
