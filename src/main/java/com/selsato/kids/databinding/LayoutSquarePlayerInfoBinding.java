/*
 * Wraps a layout whose ConstraintLayout root is exposed under two fields, rootView and
 * containerLayout, with its child views resolved by ID into typed fields. bind casts the root
 * first, then looks up each child in a fixed order and throws with the resource name of the first
 * one absent. inflate creates the root from a layout resource, adds it to a parent if asked, and
 * hands it to bind, so both entry points end in the same lookups.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.view.LevelView;

public final class LayoutSquarePlayerInfoBinding implements ViewBinding {
    /**
     * When built by bind, this is the same object as containerLayout, and both are what getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout containerLayout;
    /**
     * This field and those below are views found under the root; bind never builds an instance
     * with any of them null.
     */
    @NonNull
    public final ConstraintLayout constraintLayout1;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView avatarIcon;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final AppCompatImageView frameIcon;
    @NonNull
    public final LevelView levelView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView titleText;
    /**
     * Held as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * Only assigns and checks nothing; a direct caller must keep this parameter order, and may
     * pass different objects for rootView and containerLayout, which bind never does.
     */
    public LayoutSquarePlayerInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout,
            @NonNull ConstraintLayout constraintLayout1,
            @NonNull Guideline guideline,
            @NonNull AppCompatImageView avatarIcon,
            @NonNull AppCompatImageView badgeIcon,
            @NonNull AppCompatImageView frameIcon,
            @NonNull LevelView levelView,
            @NonNull TextView nameText,
            @NonNull TextView scoreText,
            @NonNull TextView rankText,
            @NonNull TextView titleText,
            @NonNull View divider) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.constraintLayout1 = constraintLayout1;
        this.guideline = guideline;
        this.avatarIcon = avatarIcon;
        this.badgeIcon = badgeIcon;
        this.frameIcon = frameIcon;
        this.levelView = levelView;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // bind view

    @NonNull
    public static LayoutSquarePlayerInfoBinding bind(@NonNull View rootView) {
        // The root layout doubles as the container layout.
        ConstraintLayout containerLayout = (ConstraintLayout) rootView;

        // The root was already cast above, so a root that is not a ConstraintLayout throws
        // ClassCastException before any ID below is searched.
        int id;
        // Each step stores its ID in id before searching, so a break leaves the ID of the absent
        // view in id; the success path returns, so code after this block runs only after a break.
        missingId:
        {
            id = 2131362055;
            // findChildViewById searches the root's descendants and yields null when nothing
            // matches; a view of another class under this ID fails with ClassCastException on
            // assignment.
            ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout1 == null) {
                break missingId;
            }
            id = 2131362313;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = 2131362504;
            AppCompatImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
            if (avatarIcon == null) {
                break missingId;
            }
            id = 2131362505;
            AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }
            id = 2131362719;
            AppCompatImageView frameIcon = ViewBindings.findChildViewById(rootView, id);
            if (frameIcon == null) {
                break missingId;
            }
            id = 2131363681;
            LevelView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }
            id = 2131363683;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = 2131363690;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }
            id = 2131363728;
            TextView rankText = ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) {
                break missingId;
            }
            id = 2131363881;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = 2131364015;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // containerLayout is passed twice, filling both rootView and containerLayout, so
            // getRoot and the containerLayout field return the same view.
            return new LayoutSquarePlayerInfoBinding(containerLayout,
                    containerLayout, constraintLayout1, guideline, avatarIcon,
                    badgeIcon, frameIcon, levelView, nameText, scoreText,
                    rankText, titleText, divider);
        }
        // For example, if the avatar lookup fails after the first two succeed, id holds that third
        // value and the message names its package:type/entry resource.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // inflate view

    @NonNull
    public static LayoutSquarePlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSquarePlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root itself, not the parent, reaches bind;
        // passing parent still lets the inflater choose matching layout params.
        View root = inflater.inflate(2131558713, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws while the root is already in
        // parent.
        return bind(root);
    }
}
