/*
 * Exposes typed fields for a list-item layout whose ConstraintLayout root holds a guideline, four
 * icons, a LinearLayout, two LevelViews and seven TextViews. The inflate overloads inflate the
 * layout detached, add it to parent when asked, then call bind. bind looks up fifteen children in
 * a fixed order and throws a NullPointerException naming the first one absent; the root is cast
 * only after all are found. The field declaration order differs from the constructor and lookup
 * order, so code that touches several views should rely on names rather than position.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.view.LevelView;

/**
 * Fields are declared in a different order from the constructor's parameters. Only the constructor
 * and the call in bind have to stay aligned with each other.
 */
public final class LayoutPlayingListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LevelView firstLevelView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final AppCompatImageView fourthIcon;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final AppCompatImageView thirdIcon;

    @NonNull
    public final TextView seventhText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final LevelView secondLevelView;

    /**
     * Parameters follow the lookup order in bind, not the field order. Two LevelViews and seven
     * TextViews share types, so a swapped argument compiles but binds the wrong view;
     * firstLevelView and secondLevelView are the easiest pair to mix up.
     */
    public LayoutPlayingListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon,
            @NonNull AppCompatImageView fourthIcon, @NonNull LinearLayout container,
            @NonNull LevelView firstLevelView, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText,
            @NonNull TextView fourthText, @NonNull TextView fifthText,
            @NonNull TextView sixthText, @NonNull LevelView secondLevelView,
            @NonNull TextView seventhText) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.container = container;
        this.firstLevelView = firstLevelView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.secondLevelView = secondLevelView;
        this.seventhText = seventhText;
    }

    /**
     * Returns the root given to bind, cast to ConstraintLayout when the binding was built.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root gets no parent-derived layout params and stays unattached.
     */
    @NonNull
    public static LayoutPlayingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlayingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the item's own root instead of parent, which
        // bind needs. Attaching is done separately and requires a non-null parent.
        View root = inflater.inflate(2131558703, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlayingListItemBinding bind(@NonNull View rootView) {
        // id of the child being looked up, reported if it is missing
        int id = 2131362329;
        // Each lookup assigns id first and continues only if the child is found, so the first
        // missing child ends the chain with id naming it.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, 2131362329);
        if (guideline != null) {
            id = 2131362512;
            AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362512);
            if (firstIcon != null) {
                id = 2131362534;
                AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362534);
                if (secondIcon != null) {
                    id = 2131362623;
                    AppCompatImageView thirdIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362623);
                    if (thirdIcon != null) {
                        id = 2131362841;
                        AppCompatImageView fourthIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362841);
                        if (fourthIcon != null) {
                            id = 2131362912;
                            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362912);
                            if (container != null) {
                                id = 2131363482;
                                // A view with this id that is not a LevelView throws
                                // ClassCastException rather than reaching the null check.
                                LevelView firstLevelView = (LevelView) ViewBindings.findChildViewById(rootView, 2131363482);
                                if (firstLevelView != null) {
                                    id = 2131363484;
                                    TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, 2131363484);
                                    if (firstText != null) {
                                        id = 2131363616;
                                        TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, 2131363616);
                                        if (secondText != null) {
                                            id = 2131363620;
                                            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, 2131363620);
                                            if (thirdText != null) {
                                                id = 2131363622;
                                                TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, 2131363622);
                                                if (fourthText != null) {
                                                    id = 2131363830;
                                                    TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, 2131363830);
                                                    if (fifthText != null) {
                                                        id = 2131363930;
                                                        TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, 2131363930);
                                                        if (sixthText != null) {
                                                            id = 2131363945;
                                                            // secondLevelView is looked up here, near the end of
                                                            // the chain, so if firstLevelView is missing this
                                                            // lookup never runs.
                                                            LevelView secondLevelView = (LevelView) ViewBindings.findChildViewById(rootView, 2131363945);
                                                            if (secondLevelView != null) {
                                                                id = 2131363947;
                                                                TextView seventhText = (TextView) ViewBindings.findChildViewById(rootView, 2131363947);
                                                                if (seventhText != null) {
                                                                    // The root cast happens only after all fifteen
                                                                    // children are found, so a root that is not a
                                                                    // ConstraintLayout is reported as ClassCastException
                                                                    // here.
                                                                    return new LayoutPlayingListItemBinding(
                                                                            (ConstraintLayout) rootView, guideline, firstIcon, secondIcon,
                                                                            thirdIcon, fourthIcon, container, firstLevelView,
                                                                            firstText, secondText, thirdText, fourthText,
                                                                            fifthText, sixthText, secondLevelView, seventhText);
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
        }
        // For example, if guideline and firstIcon are found but secondIcon is not, id holds the
        // value assigned just before the secondIcon lookup, and the message names that resource
        // while thirdIcon and later children stay unsearched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
