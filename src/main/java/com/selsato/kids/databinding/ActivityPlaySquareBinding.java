/*
 * Wraps an inflated play-square layout so callers can reach its views through final fields instead
 * of repeated lookups. It builds from a LayoutInflater via inflate, or from an existing view tree
 * via bind, and both paths end in bind. bind looks up fourteen child views in a fixed order and
 * passes them to the constructor. If any lookup finds nothing, it throws a NullPointerException
 * that names the first id not found.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.main.home.v.PlayerInfoView;
import com.selsato.kids.main.pve.v.PveTimeView;
import com.selsato.kids.view.ClickScaleImageView;

/**
 * Holds one reference per required view in the layout plus the root, all final and set once in the
 * constructor, so a binding always points at the same view tree it was built from.
 */
public final class ActivityPlaySquareBinding implements ViewBinding {
    /**
     * The same object that bind received, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Guideline g36;

    @NonNull
    public final Guideline g4;

    @NonNull
    public final Guideline g5;

    @NonNull
    public final AppCompatImageView imgAvMe;

    @NonNull
    public final AppCompatImageView imageViewSecond;

    /**
     * The four ClickScaleImageView fields map one-to-one to the ids scale_image_first to
     * scale_image_fourth, but the constructor takes them in the order first, third, fourth,
     * second, so arguments must be matched by position, not by suffix.
     */
    @NonNull
    public final ClickScaleImageView scaleImageFirst;

    @NonNull
    public final ClickScaleImageView scaleImageThird;

    @NonNull
    public final ClickScaleImageView scaleImageFourth;

    @NonNull
    public final ClickScaleImageView scaleImageSecond;

    @NonNull
    public final AppCompatImageView lion;

    @NonNull
    public final AppCompatImageView polar;

    /**
     * Found by the id pve_time_view; bind fails if the layout lacks it, so a non-null value here
     * is guaranteed for bindings built by bind.
     */
    @NonNull
    public final PveTimeView pveTimeView;

    @NonNull
    public final PlayerInfoView playerInfoView;

    /**
     * Stores each argument as given with no null or type checks; bind calls it only after every
     * lookup succeeded, so any other caller must supply the same guarantees itself.
     */
    public ActivityPlaySquareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull Guideline g36, @NonNull Guideline g4,
            @NonNull Guideline g5, @NonNull AppCompatImageView imgAvMe,
            @NonNull AppCompatImageView imageViewSecond, @NonNull ClickScaleImageView scaleImageFirst,
            @NonNull ClickScaleImageView scaleImageThird, @NonNull ClickScaleImageView scaleImageFourth,
            @NonNull ClickScaleImageView scaleImageSecond, @NonNull AppCompatImageView lion,
            @NonNull AppCompatImageView polar, @NonNull PveTimeView pveTimeView,
            @NonNull PlayerInfoView playerInfoView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.g36 = g36;
        this.g4 = g4;
        this.g5 = g5;
        this.imgAvMe = imgAvMe;
        this.imageViewSecond = imageViewSecond;
        this.scaleImageFirst = scaleImageFirst;
        this.scaleImageThird = scaleImageThird;
        this.scaleImageFourth = scaleImageFourth;
        this.scaleImageSecond = scaleImageSecond;
        this.lion = lion;
        this.polar = polar;
        this.pveTimeView = pveTimeView;
        this.playerInfoView = playerInfoView;
    }

    /**
     * Returns the stored root, the same instance on every call, suitable for passing to
     * setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams and
     * the view is not attached anywhere.
     */
    @NonNull
    public static ActivityPlaySquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlaySquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies LayoutParams;
        // attaching is done by addView below. Passing attachToParent true with a null parent makes
        // the addView call throw.
        View root = inflater.inflate(R.layout.activity_play_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens on the inflated root itself, so the result's getRoot is that root
        // whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static ActivityPlaySquareBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup just failed, for the error message.
        int id;
        // Each failed lookup breaks out of this block and skips the return, falling through to the
        // throw. Lookups run top to bottom, so if both content_layout and lion are missing, only
        // content_layout is reported.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.g36;
            Guideline g36 = ViewBindings.findChildViewById(rootView, id);
            if (g36 == null) {
                break missingId;
            }

            id = R.id.g4;
            Guideline g4 = ViewBindings.findChildViewById(rootView, id);
            if (g4 == null) {
                break missingId;
            }

            id = R.id.g5;
            Guideline g5 = ViewBindings.findChildViewById(rootView, id);
            if (g5 == null) {
                break missingId;
            }

            id = R.id.imgAvMe;
            AppCompatImageView imgAvMe = ViewBindings.findChildViewById(rootView, id);
            if (imgAvMe == null) {
                break missingId;
            }

            id = R.id.imageViewSecond;
            AppCompatImageView imageViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSecond == null) {
                break missingId;
            }

            id = R.id.scale_image_first;
            ClickScaleImageView scaleImageFirst = ViewBindings.findChildViewById(rootView, id);
            if (scaleImageFirst == null) {
                break missingId;
            }

            id = R.id.scale_image_third;
            ClickScaleImageView scaleImageThird = ViewBindings.findChildViewById(rootView, id);
            if (scaleImageThird == null) {
                break missingId;
            }

            id = R.id.scale_image_fourth;
            ClickScaleImageView scaleImageFourth = ViewBindings.findChildViewById(rootView, id);
            if (scaleImageFourth == null) {
                break missingId;
            }

            id = R.id.scale_image_second;
            ClickScaleImageView scaleImageSecond = ViewBindings.findChildViewById(rootView, id);
            if (scaleImageSecond == null) {
                break missingId;
            }

            id = R.id.lion;
            AppCompatImageView lion = ViewBindings.findChildViewById(rootView, id);
            if (lion == null) {
                break missingId;
            }

            id = R.id.polar;
            AppCompatImageView polar = ViewBindings.findChildViewById(rootView, id);
            if (polar == null) {
                break missingId;
            }

            id = R.id.pve_time_view;
            PveTimeView pveTimeView = ViewBindings.findChildViewById(rootView, id);
            if (pveTimeView == null) {
                break missingId;
            }

            id = R.id.player_info_view;
            PlayerInfoView playerInfoView = ViewBindings.findChildViewById(rootView, id);
            if (playerInfoView == null) {
                break missingId;
            }

            // The cast requires the root view itself to be a ConstraintLayout. Any other root type
            // throws ClassCastException here rather than the missing-view error.
            return new ActivityPlaySquareBinding((ConstraintLayout) rootView, contentLayout, g36, g4, g5,
                    imgAvMe, imageViewSecond, scaleImageFirst, scaleImageThird, scaleImageFourth,
                    scaleImageSecond, lion, polar, pveTimeView, playerInfoView);
        }
        // Converts the stored numeric id into its full resource name for the message. Reaching
        // this line means at least one required child was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
