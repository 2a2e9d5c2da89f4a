/*
 * Wraps the views of item_subject_list, whose root is a ClickScaleConstraintLayout holding two
 * image views, a RatingBarView, two text views and a divider view. inflate creates the tree and
 * forwards it to bind, and bind can also be given a tree inflated elsewhere. bind takes the root
 * by cast, then looks up six children by id in order. It throws on the first one that is missing,
 * so every field of a returned binding is set.
 */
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
 * Binding for R.layout.item_subject_list. rootView and clickLayout are the same
 * object, so work done through either affects the other.
 */
public final class ItemSubjectListBinding implements ViewBinding {
    @NonNull
    public final ClickScaleConstraintLayout rootView;

    /**
     * Refers to the root itself rather than to a child found by id.
     */
    @NonNull
    public final ClickScaleConstraintLayout clickLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatImageView coverImage;

    @NonNull
    public final RatingBarView ratingBar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Filled from the view with id view_remind_line. The field name and the id differ, so search
     * for that id when changing the layout.
     */
    @NonNull
    public final View divider;

    /**
     * Takes the views as given with no checks; bind passes the same root object for the first two
     * parameters.
     */
    public ItemSubjectListBinding(@NonNull ClickScaleConstraintLayout rootView,
            @NonNull ClickScaleConstraintLayout clickLayout,
            @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatImageView coverImage,
            @NonNull RatingBarView ratingBar,
            @NonNull TextView subtitleText,
            @NonNull TextView titleText,
            @NonNull View divider) {
        this.rootView = rootView;
        this.clickLayout = clickLayout;
        this.iconImage = iconImage;
        this.coverImage = coverImage;
        this.ratingBar = ratingBar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ClickScaleConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree detached, with no parent for resolving the root's layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubjectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the item root, which bind
        // needs for its cast. Attaching happens afterwards.
        View root = inflater.inflate(R.layout.item_subject_list, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubjectListBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            // The root view itself is the list item layout
            ClickScaleConstraintLayout clickLayout = (ClickScaleConstraintLayout) rootView;

            // The cast above runs before any lookup, so a root of the wrong type fails with
            // ClassCastException before any missing-id check.
            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.cover_image;
            AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // If every earlier lookup succeeds but this one returns null, id equals
            // R.id.view_remind_line and the exception names that id.
            id = R.id.view_remind_line;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The same root object fills both the rootView and clickLayout parameters.
            return new ItemSubjectListBinding((ClickScaleConstraintLayout) rootView, clickLayout,
                    iconImage, coverImage, ratingBar, subtitleText, titleText, divider);
        }
        // Reached only through a break, so id is one of the six lookups above, converted here to
        // its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
