/*
 * Binds the item_view_kifu layout's sixteen child views and its root to final fields typed by
 * their classes, including two LevelView and two ClickScaleImageView instances. The inflate
 * overloads inflate that layout and hand the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up the children one at a time in the order the fields are
 * declared and leaves at the first missing one, throwing a NullPointerException with that view's
 * resource name. When every lookup succeeds, it casts the root to ConstraintLayout and passes all
 * the views to the constructor in one call.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.LevelView;

/**
 * findChildViewById searches all descendants of the root, so any of these views can sit inside
 * nested containers such as infoLayout, not only directly under the root.
 */
public final class ItemViewKifuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ClickScaleImageView firstButton;

    @NonNull
    public final ClickScaleImageView secondButton;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LevelView firstLevelView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * nameText through commentText are declared as plain TextView, so only TextView methods are
     * available on them without a cast.
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final LevelView secondLevelView;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final View divider;

    /**
     * The parameters come in a fixed order; a direct caller that swaps two of the same type, such
     * as two TextViews, still compiles but stores the views in the wrong fields.
     */
    public ItemViewKifuBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout firstLayout,
            @NonNull ConstraintLayout secondLayout, @NonNull ClickScaleImageView firstButton,
            @NonNull ClickScaleImageView secondButton, @NonNull LinearLayout infoLayout,
            @NonNull LevelView firstLevelView, @NonNull AppCompatTextView titleText, @NonNull TextView nameText,
            @NonNull TextView dateText, @NonNull TextView resultText, @NonNull TextView scoreText,
            @NonNull TextView timeText, @NonNull TextView commentText, @NonNull LevelView secondLevelView,
            @NonNull AppCompatTextView countText, @NonNull View divider) {
        this.rootLayout = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.infoLayout = infoLayout;
        this.firstLevelView = firstLevelView;
        this.titleText = titleText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.resultText = resultText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.commentText = commentText;
        this.secondLevelView = secondLevelView;
        this.countText = countText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemViewKifuBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root that the caller must add to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewKifuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the inflater returns the item's root rather than the parent;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_view_kifu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewKifuBinding bind(@NonNull View rootView) {
        int id;
        // A failure at any step jumps past all remaining lookups, so views after the missing one
        // are never searched.
        missingId: {
            // For example, if firstLayout is found but secondLayout is not, id stays at
            // R.id.secondLayout, the message names it, and the search for firstButton and later
            // views never runs.
            id = R.id.firstLayout;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.secondLayout;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.firstButton;
            ClickScaleImageView firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.secondButton;
            ClickScaleImageView secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.infoLayout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.firstLevelView;
            LevelView firstLevelView = ViewBindings.findChildViewById(rootView, id);
            if (firstLevelView == null) {
                break missingId;
            }

            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.click;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            id = R.id.scoreText;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.commentText;
            TextView commentText = ViewBindings.findChildViewById(rootView, id);
            if (commentText == null) {
                break missingId;
            }

            id = R.id.secondLevelView;
            LevelView secondLevelView = ViewBindings.findChildViewById(rootView, id);
            if (secondLevelView == null) {
                break missingId;
            }

            id = R.id.countText;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order, and the cast needs
            // the root to be a ConstraintLayout.
            return new ItemViewKifuBinding((ConstraintLayout) rootView, firstLayout, secondLayout, firstButton,
                    secondButton, infoLayout, firstLevelView, titleText, nameText, dateText, resultText, scoreText,
                    timeText, commentText, secondLevelView, countText, divider);
        }
        // The message names the first missing view in full, such as
        // "com.selsato.kids:id/commentText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
