/*
 * Gives callers typed fields for the views of a player-info layout whose root is a
 * ConstraintLayout, so they never look the views up themselves. Both inflate overloads end in
 * bind, and bind can also be called on a view tree that is already inflated. bind casts the root
 * first, then looks up each required child in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names that child's resource. The finished binding
 * holds only final references, so views added or replaced later are not picked up.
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

public final class LayoutHomePlayerInfoBinding implements ViewBinding {
    /**
     * Holds the same object as rootContainer whenever the binding comes from bind, because bind
     * passes the one cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final AppCompatImageView thirdImage;

    @NonNull
    public final AppCompatImageView fourthImage;

    @NonNull
    public final LevelView levelView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final View divider;

    /**
     * Arguments are matched by position, and several share a type (four AppCompatImageView, four
     * TextView). Swapping two of them still compiles but binds the wrong views, so the argument
     * order in bind must match this parameter order.
     */
    public LayoutHomePlayerInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootContainer, @NonNull ConstraintLayout contentLayout,
            @NonNull Guideline guideline,
            @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
            @NonNull AppCompatImageView thirdImage, @NonNull AppCompatImageView fourthImage,
            @NonNull LevelView levelView, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText,
            @NonNull TextView fourthText, @NonNull View divider) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.contentLayout = contentLayout;
        this.guideline = guideline;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.levelView = levelView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.divider = divider;
    }

    /**
     * Returns the view that was handed to bind, which is also the rootContainer field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params are not built from a parent and the view stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static LayoutHomePlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomePlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater uses parent only to build LayoutParams and
        // returns the layout's own root. Passing true would return parent instead, and bind would
        // then search the wrong view.
        View root = inflater.inflate(2131558698, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the root is attached, so if a child is missing the exception is
        // thrown while the root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static LayoutHomePlayerInfoBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than with the missing-view message.
        ConstraintLayout rootContainer = (ConstraintLayout) rootView;
        // id of the child being looked up, reported if it is missing
        int id = 2131362055;
        // Each step assigns id before its lookup, so when a lookup returns null, id still names
        // that child and the children after it are never searched.
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362055);
        if (contentLayout != null) {
            id = 2131362313;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, 2131362313);
            if (guideline != null) {
                id = 2131362504;
                AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362504);
                if (firstImage != null) {
                    id = 2131362505;
                    AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362505);
                    if (secondImage != null) {
                        id = 2131362719;
                        AppCompatImageView thirdImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362719);
                        if (thirdImage != null) {
                            id = 2131362845;
                            AppCompatImageView fourthImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362845);
                            if (fourthImage != null) {
                                id = 2131363681;
                                LevelView levelView = (LevelView) ViewBindings.findChildViewById(rootView, 2131363681);
                                if (levelView != null) {
                                    id = 2131363684;
                                    TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, 2131363684);
                                    if (firstText != null) {
                                        id = 2131363690;
                                        TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, 2131363690);
                                        if (secondText != null) {
                                            id = 2131363728;
                                            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, 2131363728);
                                            if (thirdText != null) {
                                                id = 2131363881;
                                                TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, 2131363881);
                                                if (fourthText != null) {
                                                    id = 2131364015;
                                                    View divider = ViewBindings.findChildViewById(rootView, 2131364015);
                                                    if (divider != null) {
                                                        // rootContainer fills both the root and the
                                                        // container parameter, so those two fields refer to
                                                        // one object.
                                                        return new LayoutHomePlayerInfoBinding(
                                                                rootContainer, rootContainer,
                                                                contentLayout, guideline,
                                                                firstImage, secondImage,
                                                                thirdImage, fourthImage,
                                                                levelView, firstText, secondText,
                                                                thirdText, fourthText, divider);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if contentLayout through secondImage are found but thirdImage is not, id
        // still holds the value assigned just before the thirdImage lookup, and the message names
        // that resource. If the id is not in the app's resources, getResourceName throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
