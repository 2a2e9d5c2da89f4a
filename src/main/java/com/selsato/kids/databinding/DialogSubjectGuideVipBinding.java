/*
 * Inflates or wraps the dialog_subject_guide_vip layout and holds an icon, a content container and
 * three text views under a ConstraintLayout root. inflate defers to bind. bind finds the five
 * children by ID in order, throws naming the first one missing, and otherwise casts the root and
 * calls the constructor. Three fields use IDs with a vip prefix, so field names do not match the
 * XML one to one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

/**
 * DialogSubjectGuideVipBinding 是 ViewBinding 辅助类，用于保存 XML 与代码访问之间的绑定关系。
 */
public final class DialogSubjectGuideVipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Filled from the ID vipContentLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * Filled from the ID hintText, without the vip prefix that the title and description IDs
     * carry. Search the XML for hintText when changing this view.
     */
    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Assigns each reference unchecked. bind ensures non-null arguments by throwing before this
     * call when any child is absent.
     */
    public DialogSubjectGuideVipBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconView,
                                        @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText,
                                        @NonNull AppCompatTextView descriptionText,
                                        @NonNull AppCompatTextView actionText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogSubjectGuideVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only for layout params, with attach false. The manual addView
     * runs only for attachToParent true, which requires a non-null parent.
     */
    @NonNull
    public static DialogSubjectGuideVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_subject_guide_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up iconView first and hintText last. When several are missing, the earliest in this
     * order is the one reported.
     */
    @NonNull
    public static DialogSubjectGuideVipBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.vipContentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.vipTitleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.vipDescriptionText;
            AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.hintText;
            AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The root is not looked up by ID. It is cast here, so a root of another class throws
            // ClassCastException only after all five children were found.
            return new DialogSubjectGuideVipBinding((ConstraintLayout) rootView, iconView, contentLayout, titleText,
                    descriptionText, actionText);
        }
        // id keeps the last attempted ID after a break. For example, a missing vipTitleText gives
        // a message ending in :id/vipTitleText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
