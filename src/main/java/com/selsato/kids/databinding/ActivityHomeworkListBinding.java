/*
 * Binds the homework list screen. inflate creates the activity_homework_list tree, and bind finds
 * each required child by ID. If a child is missing, bind stops at the first one and names it in a
 * NullPointerException. Otherwise it builds an instance whose final fields hold the sixteen child
 * views plus the root cast to ConstraintLayout. The instance holds nothing beyond those
 * references, and getRoot returns the root given to bind.
 */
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

public final class ActivityHomeworkListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final AppCompatImageView ivPlay;

    @NonNull
    public final AppCompatImageView ivPause;

    /**
     * Filled from the view whose ID is iv_next.
     */
    @NonNull
    public final AppCompatImageView ivNo;

    @NonNull
    public final AppCompatImageView ivPlayerRed;

    /**
     * Filled from the view whose ID is iv_hint.
     */
    @NonNull
    public final AppCompatImageView ivPlayerBlue;

    @NonNull
    public final ClickScaleImageView ivBack;

    @NonNull
    public final ClickScaleImageView btnPrevious;

    /**
     * Typed AppCompatImageView, while btnPrevious and btnNext are ClickScaleImageView. Each field
     * type must match the class used in the layout, or the unchecked cast in the lookup throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageView btnPrint;

    @NonNull
    public final ClickScaleImageView btnNext;

    @NonNull
    public final RecyclerView rvExercises;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvCommand;

    @NonNull
    public final AppCompatTextView tvPage;

    public ActivityHomeworkListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutContent,
            @NonNull AppCompatImageView ivBackground,
            @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivPause,
            @NonNull AppCompatImageView ivNo, @NonNull AppCompatImageView ivPlayerRed,
            @NonNull AppCompatImageView ivPlayerBlue, @NonNull ClickScaleImageView ivBack,
            @NonNull ClickScaleImageView btnPrevious, @NonNull AppCompatImageView btnPrint,
            @NonNull ClickScaleImageView btnNext, @NonNull RecyclerView rvExercises,
            @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvCommand,
            @NonNull AppCompatTextView tvPage) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.ivBackground = ivBackground;
        this.ivPlay = ivPlay;
        this.ivPause = ivPause;
        this.ivNo = ivNo;
        this.ivPlayerRed = ivPlayerRed;
        this.ivPlayerBlue = ivPlayerBlue;
        this.ivBack = ivBack;
        this.btnPrevious = btnPrevious;
        this.btnPrint = btnPrint;
        this.btnNext = btnNext;
        this.rvExercises = rvExercises;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.tvCommand = tvCommand;
        this.tvPage = tvPage;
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

    /**
     * The parent only shapes the root's LayoutParams. attachToRoot stays false so the inflater
     * returns the new root rather than the parent.
     */
    @NonNull
    public static ActivityHomeworkListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_homework_list, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id before searching, so a break leaves id naming the first view not found.
     * Views are searched among rootView's descendants, not rootView itself.
     */
    @NonNull
    public static ActivityHomeworkListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.layout_content;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.iv_background;
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            // The R.id constants mix camel case and underscore names. Each lookup must use the
            // exact constant declared in the layout.
            id = R.id.ivPlay;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ivPause;
            AppCompatImageView ivPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPause == null) {
                break missingId;
            }

            // Example: if every view through ivPause is found but none has ID iv_next, id holds
            // R.id.iv_next at the break, and the message names iv_next rather than ivNo.
            id = R.id.iv_next;
            AppCompatImageView ivNo = ViewBindings.findChildViewById(rootView, id);
            if (ivNo == null) {
                break missingId;
            }

            id = R.id.ivPlayerRed;
            AppCompatImageView ivPlayerRed = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerRed == null) {
                break missingId;
            }

            id = R.id.iv_hint;
            AppCompatImageView ivPlayerBlue = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerBlue == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ClickScaleImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.btn_previous;
            ClickScaleImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }

            id = R.id.btn_print;
            AppCompatImageView btnPrint = ViewBindings.findChildViewById(rootView, id);
            if (btnPrint == null) {
                break missingId;
            }

            id = R.id.btn_next;
            ClickScaleImageView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.rv_exercises;
            RecyclerView rvExercises = ViewBindings.findChildViewById(rootView, id);
            if (rvExercises == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_command;
            AppCompatTextView tvCommand = ViewBindings.findChildViewById(rootView, id);
            if (tvCommand == null) {
                break missingId;
            }

            id = R.id.tv_page;
            AppCompatTextView tvPage = ViewBindings.findChildViewById(rootView, id);
            if (tvPage == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed. The cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new ActivityHomeworkListBinding((ConstraintLayout) rootView, layoutContent,
                    ivBackground, ivPlay, ivPause, ivNo, ivPlayerRed, ivPlayerBlue, ivBack,
                    btnPrevious, btnPrint, btnNext, rvExercises,
                    tvTitle, tvDate, tvCommand, tvPage);
        }
        // getResourceName gives the package:type/entry form, so the message shows the ID's name,
        // such as one ending in id/tv_page.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
