package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleConstraintLayout;
import com.selsato.kids.view.RatingBarView;

/**
 * Binding for R.layout.item_subject_list. rootView and clItemSubjectListLayout are the same
 * object, so work done through either affects the other.
 */
public final class ItemSubjectListBinding implements ViewBinding {
    @NonNull
    public final ClickScaleConstraintLayout rootView;

    @NonNull
    public final ClickScaleConstraintLayout clItemSubjectListLayout;

    @NonNull
    public final AppCompatImageView ivRemindState;

    @NonNull
    public final AppCompatImageView ivSelect;

    @NonNull
    public final RatingBarView ratingLevel;

    @NonNull
    public final TextView tvRemindContent;

    @NonNull
    public final TextView tvRemindTitle;

    @NonNull
    public final View viewRemindLine;

    public ItemSubjectListBinding(@NonNull ClickScaleConstraintLayout rootView,
            @NonNull ClickScaleConstraintLayout clItemSubjectListLayout,
            @NonNull AppCompatImageView ivRemindState,
            @NonNull AppCompatImageView ivSelect,
            @NonNull RatingBarView ratingLevel,
            @NonNull TextView tvRemindContent,
            @NonNull TextView tvRemindTitle,
            @NonNull View viewRemindLine) {
        this.rootView = rootView;
        this.clItemSubjectListLayout = clItemSubjectListLayout;
        this.ivRemindState = ivRemindState;
        this.ivSelect = ivSelect;
        this.ratingLevel = ratingLevel;
        this.tvRemindContent = tvRemindContent;
        this.tvRemindTitle = tvRemindTitle;
        this.viewRemindLine = viewRemindLine;
    }

    @Override
    @NonNull
    public ClickScaleConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, or addView throws. Inflating without
     * attaching keeps the returned root equal to the item layout.
     */
    @NonNull
    public static ItemSubjectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_subject_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubjectListBinding bind(@NonNull View rootView) {
        int id;
        // The root is cast before any lookup, so a root of another type throws ClassCastException
        // ahead of any missing-view error. The root is cast rather than looked up because
        // findChildViewById searches only under the root and not the root itself.
        missingId: {
            // The root view itself is the list item layout
            ClickScaleConstraintLayout clItemSubjectListLayout = (ClickScaleConstraintLayout) rootView;

            id = R.id.iv_remind_state;
            AppCompatImageView ivRemindState = ViewBindings.findChildViewById(rootView, id);
            if (ivRemindState == null) {
                break missingId;
            }

            id = R.id.iv_select;
            AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.rating_level;
            RatingBarView ratingLevel = ViewBindings.findChildViewById(rootView, id);
            if (ratingLevel == null) {
                break missingId;
            }

            id = R.id.tv_remind_content;
            TextView tvRemindContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRemindContent == null) {
                break missingId;
            }

            id = R.id.tv_remind_title;
            TextView tvRemindTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRemindTitle == null) {
                break missingId;
            }

            id = R.id.view_remind_line;
            // Bound as a plain View, so any view type carrying this id is accepted.
            View viewRemindLine = ViewBindings.findChildViewById(rootView, id);
            if (viewRemindLine == null) {
                break missingId;
            }

            // The same root object fills both the rootView and clItemSubjectListLayout parameters.
            return new ItemSubjectListBinding((ClickScaleConstraintLayout) rootView, clItemSubjectListLayout,
                    ivRemindState, ivSelect, ratingLevel, tvRemindContent, tvRemindTitle, viewRemindLine);
        }
        // id is the last id tried, which is the first one missing in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
