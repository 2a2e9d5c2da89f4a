/*
 * Inflates or wraps the dialog_store_pet_stamina layout and keeps typed references to its thirteen
 * views; inflate delegates to bind, and bind to the constructor. Nine fields are filled from
 * layout IDs whose names differ from the field names, for example petImageView from
 * avatarImageView and valueText from nameText. When editing, the XML ID, not the field name, must
 * stay in step. bind checks every required child in a fixed order and throws on the first one
 * missing.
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

/**
 * DialogStorePetStaminaBinding 是 ViewBinding 辅助类，用于保存 XML 与代码访问之间的绑定关系。
 */
public final class DialogStorePetStaminaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Filled from ID bg. The avatars dialog binding uses the same ID for bottomLayout. Each lookup
     * searches only its own root's descendants, so the shared ID does not mix the two layouts.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView petImageView;

    @NonNull
    public final AppCompatImageView staminaIconView;

    /**
     * Only located here. Nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView staminaRecyclerView;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView maxText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView timeText;

    /**
     * Filled from staminaHintText, while the layout's hintText ID fills actionText. Both are
     * AppCompatTextView, so swapping the two IDs in the XML would silently swap these fields
     * instead of failing in bind.
     */
    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final View dividerView;

    /**
     * Assigns each reference unchecked. The non-null guarantee comes from bind, which throws
     * before calling this if any view is absent.
     */
    public DialogStorePetStaminaBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView titleText,
                                        @NonNull ConstraintLayout contentLayout,
                                        @NonNull AppCompatImageView petImageView,
                                        @NonNull AppCompatImageView staminaIconView,
                                        @NonNull RecyclerView staminaRecyclerView, @NonNull AppCompatTextView valueText,
                                        @NonNull AppCompatTextView maxText, @NonNull AppCompatTextView labelText,
                                        @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView hintText,
                                        @NonNull AppCompatTextView actionText, @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.petImageView = petImageView;
        this.staminaIconView = staminaIconView;
        this.staminaRecyclerView = staminaRecyclerView;
        this.valueText = valueText;
        this.maxText = maxText;
        this.labelText = labelText;
        this.timeText = timeText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogStorePetStaminaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater's attach flag is always false, so it can use parent for layout params without
     * adding the view. The view is added only when attachToParent is true. That case requires a
     * non-null parent, or addView throws NullPointerException.
     */
    @NonNull
    public static DialogStorePetStaminaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_store_pet_stamina, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups start with titleText. The root is never looked up; it is only cast to
     * ConstraintLayout once every child is found.
     */
    @NonNull
    public static DialogStorePetStaminaBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.bg;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.avatarImageView;
            AppCompatImageView petImageView = ViewBindings.findChildViewById(rootView, id);
            if (petImageView == null) {
                break missingId;
            }

            id = R.id.avatarBadgeView;
            AppCompatImageView staminaIconView = ViewBindings.findChildViewById(rootView, id);
            if (staminaIconView == null) {
                break missingId;
            }

            // A RecyclerView must sit at this ID. A different view class there passes the null
            // check but throws ClassCastException on this assignment.
            id = R.id.staminaRecyclerView;
            RecyclerView staminaRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (staminaRecyclerView == null) {
                break missingId;
            }

            id = R.id.nameText;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.countText;
            AppCompatTextView maxText = ViewBindings.findChildViewById(rootView, id);
            if (maxText == null) {
                break missingId;
            }

            id = R.id.tagText;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.statusText;
            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.staminaHintText;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.hintText;
            AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            return new DialogStorePetStaminaBinding((ConstraintLayout) rootView, titleText, contentLayout, petImageView,
                    staminaIconView, staminaRecyclerView, valueText, maxText, labelText, timeText, hintText, actionText,
                    dividerView);
        }
        // Only reached by a break. id still holds the failed lookup, and getResourceName renders
        // it as package:id/name, for example ending in :id/staminaHintText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
