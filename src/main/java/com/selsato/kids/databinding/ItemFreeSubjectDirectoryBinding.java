/*
 * Binds item_free_subject_directory: a ConstraintLayout root containing a
 * ClickScaleConstraintLayout, two images, and subtitle and title TextViews. Unlike
 * ItemFreeSubjectBinding, the ClickScaleConstraintLayout here is located by ID rather than taken
 * from the root cast. bind checks the five children in order; the first absent one ends the search
 * and is named in a NullPointerException. With all five present it casts the root and builds the
 * holder. Both inflate overloads end in bind.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleConstraintLayout;

public final class ItemFreeSubjectDirectoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up under R.id.clickLayout, a camel-case ID unlike the snake-case IDs beside it.
     * Renaming it in the layout requires changing this lookup in bind.
     */
    @NonNull
    public final ClickScaleConstraintLayout clLayout;

    @NonNull
    public final AppCompatImageView leftImage;

    /**
     * The ID iv_star is also used by ItemFreeDirectoryStarBinding.ivStar. Each binding searches
     * only under its own root, so the shared ID does not make one binding pick up the other's
     * view.
     */
    @NonNull
    public final AppCompatImageView ivIconRight;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public ItemFreeSubjectDirectoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ClickScaleConstraintLayout clLayout, @NonNull AppCompatImageView leftImage,
            @NonNull AppCompatImageView ivIconRight, @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.clLayout = clLayout;
        this.leftImage = leftImage;
        this.ivIconRight = ivIconRight;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFreeSubjectDirectoryBinding bind(@NonNull View rootView) {
        // id holds the most recent ID tried. For example, with clickLayout and left_image present
        // but iv_star absent, the exception names iv_star, and subtitle_text and title_text are
        // never looked up.
        int id;
        missingId: {
            id = R.id.clickLayout;
            ClickScaleConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
            if (clLayout == null) {
                break missingId;
            }

            id = R.id.left_image;
            AppCompatImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            // ivIconRight is bound to iv_star.
            id = R.id.iv_star;
            AppCompatImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
            if (ivIconRight == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // titleText uses tv_directory_title here, while other layouts in this package bind their
            // titleText to different IDs.
            id = R.id.title_text;
            // The lookup uses R.id.title_text. A title view carrying any other ID leaves titleText
            // null and triggers the missing-ID exception.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ItemFreeSubjectDirectoryBinding((ConstraintLayout) rootView, clLayout, leftImage,
                    ivIconRight, subtitleText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFreeSubjectDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFreeSubjectDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attach set to false. When attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.item_free_subject_directory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
