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

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.main.pet.v.PetView;
import com.selsato.kids.view.ClickScaleImageView;

/**
 * ActivityRank的ViewBinding类
 */
public final class ActivityRankBinding implements ViewBinding {
    /**
     * Every field is assigned once in the constructor and never changes. Each is non-null because
     * bind refuses to build an instance when any of these views is absent from the inflated tree.
     * rootView is the top of that tree and is what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout35;

    @NonNull
    public final ConstraintLayout constraintLayout37;

    @NonNull
    public final ConstraintLayout constraintLayout40;

    @NonNull
    public final ConstraintLayout constraintLayout44;

    @NonNull
    public final ConstraintLayout constraintLayout53;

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
    public final AppCompatImageView imageBg;

    @NonNull
    public final AppCompatImageView imageClear;

    @NonNull
    public final AppCompatImageView imageExchange;

    @NonNull
    public final AppCompatImageView imageHead;

    @NonNull
    public final AppCompatImageView imageHelp;

    @NonNull
    public final AppCompatImageView imageLeft;

    @NonNull
    public final AppCompatImageView imageLevel;

    @NonNull
    public final AppCompatImageView imageRight;

    @NonNull
    public final AppCompatImageView imageTitle;

    @NonNull
    public final ClickScaleImageView imageBack;

    @NonNull
    public final LottieAnimationView lottieViewStar;

    @NonNull
    public final PetView petView;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioButton radioButton3;

    @NonNull
    public final RadioButton radioButton4;

    @NonNull
    public final RadioButton radioButton5;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioGroup radioGroup3;

    @NonNull
    public final TextView textLevelA;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textNum;

    @NonNull
    public final TextView textOrt;

    @NonNull
    public final View viewLineHeader;

    /**
     * Stores the references exactly as given and checks nothing. Call bind to get the lookup and
     * the missing-view check.
     */
    public ActivityRankBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout35,
            @NonNull ConstraintLayout constraintLayout37,
            @NonNull ConstraintLayout constraintLayout40,
            @NonNull ConstraintLayout constraintLayout44,
            @NonNull ConstraintLayout constraintLayout53,
            @NonNull FrameLayout fl, @NonNull Guideline guideline10,
            @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
            @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
            @NonNull AppCompatImageView imageBg, @NonNull AppCompatImageView imageClear,
            @NonNull AppCompatImageView imageExchange, @NonNull AppCompatImageView imageHead,
            @NonNull AppCompatImageView imageHelp, @NonNull AppCompatImageView imageLeft,
            @NonNull AppCompatImageView imageLevel, @NonNull AppCompatImageView imageRight,
            @NonNull AppCompatImageView imageTitle, @NonNull ClickScaleImageView imageBack,
            @NonNull LottieAnimationView lottieViewStar, @NonNull PetView petView,
            @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
            @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4,
            @NonNull RadioButton radioButton5, @NonNull RadioGroup radioGroup,
            @NonNull RadioGroup radioGroup3, @NonNull TextView textLevelA,
            @NonNull TextView textName, @NonNull TextView textNum, @NonNull TextView textOrt,
            @NonNull View viewLineHeader) {
        this.rootView = rootView;
        this.constraintLayout35 = constraintLayout35;
        this.constraintLayout37 = constraintLayout37;
        this.constraintLayout40 = constraintLayout40;
        this.constraintLayout44 = constraintLayout44;
        this.constraintLayout53 = constraintLayout53;
        this.fl = fl;
        this.guideline10 = guideline10;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.imageBg = imageBg;
        this.imageClear = imageClear;
        this.imageExchange = imageExchange;
        this.imageHead = imageHead;
        this.imageHelp = imageHelp;
        this.imageLeft = imageLeft;
        this.imageLevel = imageLevel;
        this.imageRight = imageRight;
        this.imageTitle = imageTitle;
        this.imageBack = imageBack;
        this.lottieViewStar = lottieViewStar;
        this.petView = petView;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioGroup = radioGroup;
        this.radioGroup3 = radioGroup3;
        this.textLevelA = textLevelA;
        this.textName = textName;
        this.textNum = textNum;
        this.textOrt = textOrt;
        this.viewLineHeader = viewLineHeader;
    }

    /**
     * Returns the same top-level view on every call. Hand it to setContentView, or add it to a
     * container if it was inflated without attaching.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container. The view is not attached anywhere; the caller must attach it.
     */
    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. A parent passed with attachToParent false is still used to build the root's layout
     * params.
     */
    @NonNull
    public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching. With true, inflate would return
        // parent instead of the layout's own root, and bind needs that root.
        View root = inflater.inflate(2131558466, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment. If a required view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout's tree and a ConstraintLayout. Each id is searched
     * among its descendants. If a view is found with an incompatible type, the implicit cast on
     * assignment throws ClassCastException.
     */
    @NonNull
    public static ActivityRankBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one aborts with its id.
        int id;
        // Any break skips the return and falls through to the throw below. id still holds the last
        // id tried, which is the missing one. Lookups run in field order, so when several views
        // are missing only the first in this order is reported. Reordering changes which name
        // appears in the error.
        missingId: {
            id = 2131361984;
            ConstraintLayout constraintLayout35 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout35 == null) {
                break missingId;
            }

            id = 2131362042;
            ConstraintLayout constraintLayout37 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout37 == null) {
                break missingId;
            }

            id = 2131362063;
            ConstraintLayout constraintLayout40 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout40 == null) {
                break missingId;
            }

            id = 2131362064;
            ConstraintLayout constraintLayout44 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout44 == null) {
                break missingId;
            }

            id = 2131362088;
            ConstraintLayout constraintLayout53 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout53 == null) {
                break missingId;
            }

            id = 2131362293;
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
            AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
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
            AppCompatImageView imageHead = ViewBindings.findChildViewById(rootView, id);
            if (imageHead == null) {
                break missingId;
            }

            id = 2131362744;
            AppCompatImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
            if (imageHelp == null) {
                break missingId;
            }

            id = 2131362777;
            AppCompatImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) {
                break missingId;
            }

            id = 2131362778;
            AppCompatImageView imageLevel = ViewBindings.findChildViewById(rootView, id);
            if (imageLevel == null) {
                break missingId;
            }

            id = 2131362779;
            AppCompatImageView imageRight = ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null) {
                break missingId;
            }

            id = 2131362813;
            AppCompatImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
            if (imageTitle == null) {
                break missingId;
            }

            id = 2131362834;
            ClickScaleImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = 2131362975;
            LottieAnimationView lottieViewStar = ViewBindings.findChildViewById(rootView, id);
            if (lottieViewStar == null) {
                break missingId;
            }

            id = 2131363113;
            PetView petView = ViewBindings.findChildViewById(rootView, id);
            if (petView == null) {
                break missingId;
            }

            id = 2131363166;
            RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = 2131363168;
            RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = 2131363169;
            RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton3 == null) {
                break missingId;
            }

            id = 2131363190;
            RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton4 == null) {
                break missingId;
            }

            id = 2131363194;
            RadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton5 == null) {
                break missingId;
            }

            id = 2131363216;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = 2131363218;
            RadioGroup radioGroup3 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup3 == null) {
                break missingId;
            }

            id = 2131363549;
            TextView textLevelA = ViewBindings.findChildViewById(rootView, id);
            if (textLevelA == null) {
                break missingId;
            }

            id = 2131363673;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = 2131363674;
            TextView textNum = ViewBindings.findChildViewById(rootView, id);
            if (textNum == null) {
                break missingId;
            }

            id = 2131363675;
            TextView textOrt = ViewBindings.findChildViewById(rootView, id);
            if (textOrt == null) {
                break missingId;
            }

            id = 2131364022;
            View viewLineHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewLineHeader == null) {
                break missingId;
            }

            // This point is reached only when every lookup succeeded, so no null reaches the
            // constructor. The cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new ActivityRankBinding((ConstraintLayout) rootView, constraintLayout35,
                    constraintLayout37, constraintLayout40, constraintLayout44, constraintLayout53,
                    fl, guideline10, guidelineBottom, guidelineEnd,
                    guidelineLeft, guidelineRight, guidelineStart, guidelineTop, imageBg,
                    imageClear, imageExchange, imageHead, imageHelp, imageLeft, imageLevel,
                    imageRight, imageTitle, imageBack, lottieViewStar, petView, radioButton1,
                    radioButton2, radioButton3, radioButton4, radioButton5, radioGroup,
                    radioGroup3, textLevelA, textName, textNum, textOrt, viewLineHeader);
        }
        // Converts the numeric id into its "package:type/name" form so the message names the view
        // that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate and bind need not declare it.
        // The resource name in the message is the only hint of which view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
