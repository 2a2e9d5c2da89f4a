/*
 * Binds the children of a ConstraintLayout root to typed final fields, so callers can reach each
 * view without looking it up themselves. Control enters through either inflate overload, which
 * inflates the layout and passes the root to bind, or directly through bind for a view tree that
 * already exists. bind looks up thirty-seven required children, one for each field except the
 * root, and passes them all to the constructor. Nothing is shared beyond the fields, which are set
 * once in the constructor. Every field is non-null once an instance exists, because bind throws
 * instead of returning when any lookup fails.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.main.pet.v.PetView;
import com.selsato.kids.view.ClickScaleImageView;

/**
 * ActivityRank的ViewBinding类
 */
public final class ActivityRankBinding implements ViewBinding {
    /**
     * This is the exact view handed to bind, cast to ConstraintLayout, and it is what getRoot
     * returns; every other field holds a descendant of it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout35;

    @NonNull
    public final ConstraintLayout rankListLayout;

    @NonNull
    public final ConstraintLayout constraintLayout40;

    @NonNull
    public final ConstraintLayout rankHeaderLayout;

    @NonNull
    public final ConstraintLayout rankFooterLayout;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final Guideline guideline10;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView imageClear;

    @NonNull
    public final AppCompatImageView imageExchange;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatImageView imageHelp;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatImageView medalImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatImageView shareImage;

    @NonNull
    public final ClickScaleImageView clickScaleImage;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    @NonNull
    public final PetView petView;

    /**
     * The five radio button fields do not follow their id names; the mapping used in bind is the
     * one to rely on when matching a field to an id.
     */
    @NonNull
    public final RadioButton radioTab1;

    @NonNull
    public final RadioButton radioTab2;

    @NonNull
    public final RadioButton radioTab3;

    @NonNull
    public final RadioButton radioTab4;

    @NonNull
    public final RadioButton radioTab5;

    @NonNull
    public final RadioGroup tabGroup;

    @NonNull
    public final RadioGroup rankGroup;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final View viewLineHeader;

    /**
     * Stores references without checking them, since the NonNull annotations are not enforced at
     * run time, so only bind ensures each argument is the matching child. With many parameters of
     * repeated types, two views of the same type passed in swapped order, such as two Guidelines,
     * would still compile.
     */
    public ActivityRankBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout35,
            @NonNull ConstraintLayout rankListLayout,
            @NonNull ConstraintLayout constraintLayout40,
            @NonNull ConstraintLayout rankHeaderLayout,
            @NonNull ConstraintLayout rankFooterLayout,
            @NonNull FrameLayout fl, @NonNull Guideline guideline10,
            @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
            @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
            @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView imageClear,
            @NonNull AppCompatImageView imageExchange, @NonNull AppCompatImageView avatarImage,
            @NonNull AppCompatImageView imageHelp, @NonNull AppCompatImageView arrowImage,
            @NonNull AppCompatImageView medalImage, @NonNull AppCompatImageView closeImage,
            @NonNull AppCompatImageView shareImage, @NonNull ClickScaleImageView clickScaleImage,
            @NonNull LottieAnimationView lottieAnimation, @NonNull PetView petView,
            @NonNull RadioButton radioTab1, @NonNull RadioButton radioTab2,
            @NonNull RadioButton radioTab3, @NonNull RadioButton radioTab4,
            @NonNull RadioButton radioTab5, @NonNull RadioGroup tabGroup,
            @NonNull RadioGroup rankGroup, @NonNull TextView scoreText,
            @NonNull TextView titleText, @NonNull TextView nameText, @NonNull TextView rankText,
            @NonNull View viewLineHeader) {
        this.rootView = rootView;
        this.constraintLayout35 = constraintLayout35;
        this.rankListLayout = rankListLayout;
        this.constraintLayout40 = constraintLayout40;
        this.rankHeaderLayout = rankHeaderLayout;
        this.rankFooterLayout = rankFooterLayout;
        this.fl = fl;
        this.guideline10 = guideline10;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.backImage = backImage;
        this.imageClear = imageClear;
        this.imageExchange = imageExchange;
        this.avatarImage = avatarImage;
        this.imageHelp = imageHelp;
        this.arrowImage = arrowImage;
        this.medalImage = medalImage;
        this.closeImage = closeImage;
        this.shareImage = shareImage;
        this.clickScaleImage = clickScaleImage;
        this.lottieAnimation = lottieAnimation;
        this.petView = petView;
        this.radioTab1 = radioTab1;
        this.radioTab2 = radioTab2;
        this.radioTab3 = radioTab3;
        this.radioTab4 = radioTab4;
        this.radioTab5 = radioTab5;
        this.tabGroup = tabGroup;
        this.rankGroup = rankGroup;
        this.scoreText = scoreText;
        this.titleText = titleText;
        this.nameText = nameText;
        this.rankText = rankText;
        this.viewLineHeader = viewLineHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call, so a host can use it as its content view while the
        // fields keep pointing into that same tree.
        return rootView;
    }

    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so LayoutInflater creates no layout params for the root, and the
        // root's own layout attributes have no effect until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attachToParent is true, so the
        // parent only supplies layout params here; the explicit addView below does the attaching.
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(2131558466, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is attached, so a missing child throws only after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view tree, not just one produced by inflate. The root must itself be a
     * ConstraintLayout, but the cast comes only after all lookups succeed, so a root of the wrong
     * type fails with a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static ActivityRankBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one aborts with its id.
        int id;
        // Each failed check breaks out of this labeled block to the shared throw below, skipping
        // the return. id is reassigned before every lookup, so after a break it still holds the id
        // that was just searched for.
        missingId: {
            // Lookups run in the order written, not in layout order. For example, if both
            // rankListLayout and rankText are absent, the break happens at the rankListLayout
            // check and the message names only that id.
            id = 2131361984;
            ConstraintLayout constraintLayout35 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout35 == null) {
                break missingId;
            }

            id = 2131362042;
            ConstraintLayout rankListLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankListLayout == null) {
                break missingId;
            }

            id = 2131362063;
            ConstraintLayout constraintLayout40 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout40 == null) {
                break missingId;
            }

            id = 2131362064;
            ConstraintLayout rankHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankHeaderLayout == null) {
                break missingId;
            }

            id = 2131362088;
            ConstraintLayout rankFooterLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankFooterLayout == null) {
                break missingId;
            }

            // Unlike most lookups here, this one uses the symbolic R.id constant; the view found
            // is assigned to the field fl.
            id = R.id.tabContent;
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = 2131362306;
            Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
            if (guideline10 == null) {
                break missingId;
            }

            id = 2131362307;
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = 2131362310;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = 2131362354;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = 2131362355;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = 2131362364;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = 2131362372;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = 2131362494;
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = 2131362526;
            AppCompatImageView imageClear = ViewBindings.findChildViewById(rootView, id);
            if (imageClear == null) {
                break missingId;
            }

            id = 2131362561;
            AppCompatImageView imageExchange = ViewBindings.findChildViewById(rootView, id);
            if (imageExchange == null) {
                break missingId;
            }

            id = 2131362571;
            AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131362744;
            AppCompatImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
            if (imageHelp == null) {
                break missingId;
            }

            id = 2131362777;
            AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = 2131362778;
            AppCompatImageView medalImage = ViewBindings.findChildViewById(rootView, id);
            if (medalImage == null) {
                break missingId;
            }

            id = 2131362779;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = 2131362813;
            AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            id = 2131362834;
            ClickScaleImageView clickScaleImage = ViewBindings.findChildViewById(rootView, id);
            if (clickScaleImage == null) {
                break missingId;
            }

            id = 2131362975;
            LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimation == null) {
                break missingId;
            }

            id = 2131363113;
            PetView petView = ViewBindings.findChildViewById(rootView, id);
            if (petView == null) {
                break missingId;
            }

            // The ids and fields are paired as follows: field radioTab1 gets R.id.radioTab6,
            // radioTab2 gets R.id.radioTab2, radioTab3 gets R.id.radioTab3, radioTab4 gets
            // R.id.radioTab1, and radioTab5 gets R.id.radioTab7.
            id = R.id.radioTab6;
            RadioButton radioTab1 = ViewBindings.findChildViewById(rootView, id);
            if (radioTab1 == null) {
                break missingId;
            }

            id = R.id.radioTab2;
            RadioButton radioTab2 = ViewBindings.findChildViewById(rootView, id);
            if (radioTab2 == null) {
                break missingId;
            }

            id = R.id.radioTab3;
            RadioButton radioTab3 = ViewBindings.findChildViewById(rootView, id);
            if (radioTab3 == null) {
                break missingId;
            }

            id = R.id.radioTab1;
            RadioButton radioTab4 = ViewBindings.findChildViewById(rootView, id);
            if (radioTab4 == null) {
                break missingId;
            }

            id = R.id.radioTab7;
            RadioButton radioTab5 = ViewBindings.findChildViewById(rootView, id);
            if (radioTab5 == null) {
                break missingId;
            }

            // Both groups are looked up separately from the radio buttons, and bind does not check
            // which group, if any, holds each button.
            id = 2131363216;
            RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
            if (tabGroup == null) {
                break missingId;
            }

            id = 2131363218;
            RadioGroup rankGroup = ViewBindings.findChildViewById(rootView, id);
            if (rankGroup == null) {
                break missingId;
            }

            id = 2131363549;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = 2131363673;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363674;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131363675;
            TextView rankText = ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) {
                break missingId;
            }

            // This target is typed as plain View, so any widget with this id passes. For the
            // narrower targets, a view of a different class would raise a ClassCastException at
            // the assignment rather than the missing-view error.
            id = 2131364022;
            View viewLineHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewLineHeader == null) {
                break missingId;
            }

            // Reached only when every lookup has found a view. The arguments follow the
            // constructor's parameter order, so reordering fields means changing the constructor,
            // this call and the assignments together.
            return new ActivityRankBinding((ConstraintLayout) rootView, constraintLayout35,
                    rankListLayout, constraintLayout40, rankHeaderLayout, rankFooterLayout,
                    fl, guideline10, guidelineBottom, guidelineEnd,
                    guidelineLeft, guidelineRight, guidelineStart, guidelineTop, backImage,
                    imageClear, imageExchange, avatarImage, imageHelp, arrowImage, medalImage,
                    closeImage, shareImage, clickScaleImage, lottieAnimation, petView, radioTab1,
                    radioTab2, radioTab3, radioTab4, radioTab5, tabGroup,
                    rankGroup, scoreText, titleText, nameText, rankText, viewLineHeader);
        }
        // getResourceName turns the numeric id into its resource name for the message. The
        // exception is thrown rather than returned, so callers never receive a partly filled
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
