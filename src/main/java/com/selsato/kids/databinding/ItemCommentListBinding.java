/*
 * Binds the views of item_comment_list to typed fields. inflate builds the tree and passes its
 * root to bind. bind takes the root as a ConstraintLayout, finds the name text, the time text and
 * the like image among its children, and builds the binding. Any missing child stops construction
 * with an exception naming its id.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

/**
 * Holds the views of item_comment_list. contentLayout and rootView always refer to the same object.
 */
public final class ItemCommentListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Needs no lookup, so no missing-view message ever names it. Its setup fails only through the
     * ClassCastException from the cast in bind.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final ClickScaleImageView vibrateLike;

    public ItemCommentListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView timeText,
            @NonNull ClickScaleImageView vibrateLike) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.vibrateLike = vibrateLike;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps root as the item root rather than the parent. With attachToParent
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentListBinding bind(@NonNull View rootView) {
        // Assigned only by the three child lookups. The contentLayout cast below runs first, so a
        // root of the wrong type fails with a ClassCastException before any id is set or looked
        // up.
        int id;
        missingId: {
            // The root view itself is also exposed as the container
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.name_text;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.time_text;
            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Last of the three lookups. If name_text is also missing, the message names name_text
            // instead, because the block exits at the first null.
            id = R.id.vibrate_like;
            ClickScaleImageView vibrateLike = ViewBindings.findChildViewById(rootView, id);
            if (vibrateLike == null) {
                break missingId;
            }

            // Passes the same object twice, once as rootView and once as contentLayout, so changes
            // through either field affect the one view.
            ItemCommentListBinding binding = new ItemCommentListBinding((ConstraintLayout) rootView, contentLayout, nameText, timeText, vibrateLike);
            return binding;
        }
        // Reached only through a break, with id holding one of name_text, time_text or
        // vibrate_like.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
