/*
 * Exposes typed fields for a list-item layout whose ConstraintLayout root holds two images, two
 * LinearLayouts, an inner ConstraintLayout, a LevelView and eight TextViews. The inflate overloads
 * inflate the layout without attaching it, optionally add it to parent, then call bind. bind looks
 * up fourteen children one after another and throws a NullPointerException naming the first one
 * absent. The lookup order, the constructor's parameter order and the final constructor call all
 * line up, and an added view must keep that alignment in all three places.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.view.LevelView;

/**
 * The layout's root, cast from the view given to bind.
 */
public final class LayoutPlayerListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final LevelView levelView;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView seventhText;

    @NonNull
    public final TextView eighthText;

    /**
     * There are eight TextView parameters in a row (with levelView between thirdText and
     * fourthText), so a shifted or swapped argument compiles and silently binds the wrong text.
     * The order must match the constructor call in bind.
     */
    public LayoutPlayerListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
            @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer,
            @NonNull ConstraintLayout infoLayout, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText,
            @NonNull LevelView levelView, @NonNull TextView fourthText,
            @NonNull TextView fifthText, @NonNull TextView sixthText,
            @NonNull TextView seventhText, @NonNull TextView eighthText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.infoLayout = infoLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.levelView = levelView;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }

    /**
     * Returns the ConstraintLayout that bind received, which is the view to attach or display.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached, and its layout params are not derived from any parent.
     */
    @NonNull
    public static LayoutPlayerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the item's own root, which bind requires. The parent is used
        // only for LayoutParams and is added to explicitly below, and only when attachToParent is
        // true and parent is non-null.
        View root = inflater.inflate(2131558701, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlayerListItemBinding bind(@NonNull View rootView) {
        // id of the child being looked up, reported if it is missing
        int id = 2131362632;
        // Every lookup below follows the same pattern: assign id, search under rootView, and
        // continue only if the result is non-null. The first null therefore leaves id pointing at
        // the missing child.
        AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362632);
        if (firstImage != null) {
            id = 2131362805;
            AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362805);
            if (secondImage != null) {
                id = 2131362922;
                LinearLayout firstContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362922);
                if (firstContainer != null) {
                    id = 2131362944;
                    LinearLayout secondContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362944);
                    if (secondContainer != null) {
                        id = 2131362957;
                        ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362957);
                        if (infoLayout != null) {
                            id = 2131363457;
                            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, 2131363457);
                            if (firstText != null) {
                                id = 2131363664;
                                TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, 2131363664);
                                if (secondText != null) {
                                    id = 2131363669;
                                    TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, 2131363669);
                                    if (thirdText != null) {
                                        id = 2131363681;
                                        // Only a view that really is a LevelView can pass this
                                        // cast; a plain view with the same id throws
                                        // ClassCastException instead of the missing-view error.
                                        LevelView levelView = (LevelView) ViewBindings.findChildViewById(rootView, 2131363681);
                                        if (levelView != null) {
                                            id = 2131363694;
                                            TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, 2131363694);
                                            if (fourthText != null) {
                                                id = 2131363728;
                                                TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, 2131363728);
                                                if (fifthText != null) {
                                                    id = 2131363776;
                                                    TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, 2131363776);
                                                    if (sixthText != null) {
                                                        id = 2131363881;
                                                        TextView seventhText = (TextView) ViewBindings.findChildViewById(rootView, 2131363881);
                                                        if (seventhText != null) {
                                                            id = 2131363953;
                                                            TextView eighthText = (TextView) ViewBindings.findChildViewById(rootView, 2131363953);
                                                            if (eighthText != null) {
                                                                // The root is cast to ConstraintLayout only here,
                                                                // after all fourteen children exist, so a root of
                                                                // the wrong type is reported as a ClassCastException
                                                                // at this point.
                                                                return new LayoutPlayerListItemBinding(
                                                                        (ConstraintLayout) rootView, firstImage, secondImage,
                                                                        firstContainer, secondContainer, infoLayout,
                                                                        firstText, secondText, thirdText, levelView,
                                                                        fourthText, fifthText, sixthText, seventhText,
                                                                        eighthText);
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
            }
        }
        // For example, if every child through seventhText is found and eighthText is not, id holds
        // the value assigned just before the eighthText lookup, and the message becomes "Missing
        // required view with ID: " followed by that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
