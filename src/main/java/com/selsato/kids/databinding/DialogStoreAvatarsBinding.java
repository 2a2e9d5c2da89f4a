/*
 * Inflates or wraps the dialog_store_avatars layout and holds typed references to its sixteen
 * views, one per public final field. Both inflate overloads lead to bind. bind looks up each
 * required child by ID in a fixed order, casts the root to ConstraintLayout, and passes all of
 * them to the constructor. A layout that lacks a listed ID throws NullPointerException when bound.
 * A layout that declares a view of another class at that ID throws ClassCastException, also when
 * bound rather than later in use.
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
 * DialogStoreAvatarsBinding 是 ViewBinding 辅助类，用于保存 XML 与代码访问之间的绑定关系。
 */
public final class DialogStoreAvatarsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout. It is the only field not found by an ID
     * lookup, and it is what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Filled from the layout ID bg, not from an ID named bottomLayout. Renaming or removing bg in
     * the XML makes bind throw for this field.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final AppCompatImageView avatarImageView;

    @NonNull
    public final AppCompatImageView avatarFrameView;

    @NonNull
    public final AppCompatImageView avatarBadgeView;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatTextView tagText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView hintText;

    /**
     * Typed as plain View, so any view class carrying the dividerView ID passes the type check.
     */
    @NonNull
    public final View dividerView;

    /**
     * Stores each reference as given, without checks. bind is the path that guarantees none of the
     * arguments is null, because it throws before reaching the constructor if any lookup fails.
     */
    public DialogStoreAvatarsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
                                     @NonNull ConstraintLayout footerLayout, @NonNull AppCompatTextView titleText,
                                     @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatImageView avatarImageView,
                                     @NonNull AppCompatImageView avatarFrameView,
                                     @NonNull AppCompatImageView avatarBadgeView, @NonNull AppCompatTextView nameText,
                                     @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView countText,
                                     @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView tagText,
                                     @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView hintText,
                                     @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.avatarImageView = avatarImageView;
        this.avatarFrameView = avatarFrameView;
        this.avatarBadgeView = avatarBadgeView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
        this.detailText = detailText;
        this.tagText = tagText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent, so the inflater has no parent against which to resolve the root's
     * layout_ attributes, and those attributes are dropped.
     */
    @NonNull
    public static DialogStoreAvatarsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always gives false as the inflater's attach flag but still passes parent, so layout params
     * suited to parent are built without attaching. The view is then added by hand only when
     * attachToParent is true. With attachToParent true and a null parent, parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static DialogStoreAvatarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_store_avatars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findChildViewById call searches the root's descendants, not the root itself, and
     * returns null when the ID is absent. Assigning the result to a typed local casts it, so a
     * view of the wrong class throws ClassCastException rather than being skipped. Checks run in
     * the order written. For example, if both titleText and nameText are missing, the message
     * names titleText.
     */
    @NonNull
    public static DialogStoreAvatarsBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // id is reassigned before every lookup, so after a break it still holds the ID that
            // failed.
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.bg;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.avatarImageView;
            AppCompatImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.avatarFrameView;
            AppCompatImageView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrameView == null) {
                break missingId;
            }

            id = R.id.avatarBadgeView;
            AppCompatImageView avatarBadgeView = ViewBindings.findChildViewById(rootView, id);
            if (avatarBadgeView == null) {
                break missingId;
            }

            id = R.id.nameText;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.priceText;
            AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.countText;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.detailText;
            AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.tagText;
            AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.statusText;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.hintText;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // The root is cast only after every child has been found. A root that is not a
            // ConstraintLayout therefore throws ClassCastException here, and only when no child is
            // missing.
            return new DialogStoreAvatarsBinding((ConstraintLayout) rootView, contentLayout, footerLayout, titleText,
                    bottomLayout, avatarImageView, avatarFrameView, avatarBadgeView, nameText, priceText, countText,
                    detailText, tagText, statusText, hintText, dividerView);
        }
        // Reached only through a break, because the block otherwise returns. getResourceName turns
        // the int into a package:id/name string. For example, a missing bg view yields a message
        // ending in :id/bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
