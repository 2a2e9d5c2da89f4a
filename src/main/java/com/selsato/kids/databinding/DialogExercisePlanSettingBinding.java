package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.main.wisdom.exercise.v.RankLevelPopView;
import com.selsato.kids.main.wisdom.exercise.v.TextRadioGroupView;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.WeekdayCheckView;

/**
 * Holds a typed reference to each view in the exercise plan setting dialog layout. Every field is
 * assigned once in the constructor and is non-null once bind returns, so callers need no null
 * checks.
 */
public final class DialogExercisePlanSettingBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout firstLayout;

    @NonNull public final ConstraintLayout secondLayout;

    @NonNull public final ConstraintLayout thirdLayout;

    @NonNull public final ConstraintLayout fourthLayout;

    @NonNull public final ConstraintLayout fifthLayout;

    @NonNull public final TextRadioGroupView firstTextRadioGroup;

    @NonNull public final TextRadioGroupView secondTextRadioGroup;

    @NonNull public final TextRadioGroupView thirdTextRadioGroup;

    @NonNull public final TextRadioGroupView fourthTextRadioGroup;

    @NonNull public final TextRadioGroupView fifthTextRadioGroup;

    @NonNull public final TextRadioGroupView sixthTextRadioGroup;

    @NonNull public final TextRadioGroupView seventhTextRadioGroup;

    @NonNull public final TextRadioGroupView eighthTextRadioGroup;

    @NonNull public final TextRadioGroupView ninthTextRadioGroup;

    @NonNull public final ImageView firstImage;

    @NonNull public final ClickScaleImageView firstClickImage;

    @NonNull public final ClickScaleImageView secondClickImage;

    @NonNull public final ImageView secondImage;

    @NonNull public final ImageView thirdImage;

    @NonNull public final AppCompatImageView fourthImage;

    @NonNull public final AppCompatImageView fifthImage;

    @NonNull public final AppCompatImageView sixthImage;

    @NonNull public final ConstraintLayout sixthLayout;

    @NonNull public final RankLevelPopView rankLevelPopView;

    @NonNull public final AppCompatRadioButton firstRadioButton;

    @NonNull public final AppCompatRadioButton secondRadioButton;

    @NonNull public final AppCompatRadioButton thirdRadioButton;

    @NonNull public final AppCompatRadioButton fourthRadioButton;

    @NonNull public final RadioGroup firstRadioGroup;

    @NonNull public final RadioGroup secondRadioGroup;

    @NonNull public final AppCompatTextView firstText;

    @NonNull public final TextView secondText;

    @NonNull public final AppCompatTextView thirdText;

    @NonNull public final TextView fourthText;

    @NonNull public final AppCompatTextView fifthText;

    @NonNull public final AppCompatTextView sixthText;

    @NonNull public final WeekdayCheckView weekdayCheckView;

    /**
     * Arguments are matched purely by position, and long runs share a type: nine
     * TextRadioGroupView, four AppCompatRadioButton, and several image and text views. Swapping
     * two neighbours of the same type compiles silently but binds a field to the wrong view, so
     * this order must stay in step with the call at the end of bind.
     */
    public DialogExercisePlanSettingBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
        @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout fourthLayout,
        @NonNull ConstraintLayout fifthLayout, @NonNull TextRadioGroupView firstTextRadioGroup,
        @NonNull TextRadioGroupView secondTextRadioGroup, @NonNull TextRadioGroupView thirdTextRadioGroup,
        @NonNull TextRadioGroupView fourthTextRadioGroup, @NonNull TextRadioGroupView fifthTextRadioGroup,
        @NonNull TextRadioGroupView sixthTextRadioGroup, @NonNull TextRadioGroupView seventhTextRadioGroup,
        @NonNull TextRadioGroupView eighthTextRadioGroup, @NonNull TextRadioGroupView ninthTextRadioGroup,
        @NonNull ImageView firstImage, @NonNull ClickScaleImageView firstClickImage,
        @NonNull ClickScaleImageView secondClickImage, @NonNull ImageView secondImage,
        @NonNull ImageView thirdImage, @NonNull AppCompatImageView fourthImage,
        @NonNull AppCompatImageView fifthImage, @NonNull AppCompatImageView sixthImage,
        @NonNull ConstraintLayout sixthLayout, @NonNull RankLevelPopView rankLevelPopView,
        @NonNull AppCompatRadioButton firstRadioButton, @NonNull AppCompatRadioButton secondRadioButton,
        @NonNull AppCompatRadioButton thirdRadioButton, @NonNull AppCompatRadioButton fourthRadioButton,
        @NonNull RadioGroup firstRadioGroup, @NonNull RadioGroup secondRadioGroup,
        @NonNull AppCompatTextView firstText, @NonNull TextView secondText,
        @NonNull AppCompatTextView thirdText, @NonNull TextView fourthText,
        @NonNull AppCompatTextView fifthText, @NonNull AppCompatTextView sixthText,
        @NonNull WeekdayCheckView weekdayCheckView) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.firstTextRadioGroup = firstTextRadioGroup;
        this.secondTextRadioGroup = secondTextRadioGroup;
        this.thirdTextRadioGroup = thirdTextRadioGroup;
        this.fourthTextRadioGroup = fourthTextRadioGroup;
        this.fifthTextRadioGroup = fifthTextRadioGroup;
        this.sixthTextRadioGroup = sixthTextRadioGroup;
        this.seventhTextRadioGroup = seventhTextRadioGroup;
        this.eighthTextRadioGroup = eighthTextRadioGroup;
        this.ninthTextRadioGroup = ninthTextRadioGroup;
        this.firstImage = firstImage;
        this.firstClickImage = firstClickImage;
        this.secondClickImage = secondClickImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.sixthLayout = sixthLayout;
        this.rankLevelPopView = rankLevelPopView;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
        this.fourthRadioButton = fourthRadioButton;
        this.firstRadioGroup = firstRadioGroup;
        this.secondRadioGroup = secondRadioGroup;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.weekdayCheckView = weekdayCheckView;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind, cast once when the binding was
     * built.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters declared on the layout's root element are not
     * resolved against any container, and the view comes back detached.
     */
    @NonNull
    public static DialogExercisePlanSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it with no
     * check.
     */
    @NonNull
    public static DialogExercisePlanSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build fitting layout parameters. Attaching is always false
        // here and done by hand below, so root is the inflated layout itself rather than the
        // parent.
        View root = inflater.inflate(2131558537, parent, false);
        // Attaching after inflation, instead of letting the inflater do it, keeps the return value
        // pointing at the inflated root that bind expects.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds every required child under rootView and throws on the first one that is absent.
     * Lookups run in the order written, so when several children are missing only the earliest one
     * is reported. A failure leaves no partial binding behind.
     */
    @NonNull
    public static DialogExercisePlanSettingBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = 2131362036;
            // findChildViewById searches only the descendants of rootView, never rootView itself,
            // so the root is never looked up by id and is cast at the end instead.
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = 2131362037;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = 2131362038;
            ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = 2131362039;
            ConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = 2131362073;
            ConstraintLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthLayout == null) {
                break missingId;
            }

            id = 2131362434;
            TextRadioGroupView firstTextRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (firstTextRadioGroup == null) {
                break missingId;
            }

            id = 2131362435;
            TextRadioGroupView secondTextRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondTextRadioGroup == null) {
                break missingId;
            }

            id = 2131362436;
            TextRadioGroupView thirdTextRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextRadioGroup == null) {
                break missingId;
            }

            id = 2131362437;
            TextRadioGroupView fourthTextRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (fourthTextRadioGroup == null) {
                break missingId;
            }

            id = 2131362438;
            TextRadioGroupView fifthTextRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (fifthTextRadioGroup == null) {
                break missingId;
            }

            id = 2131362439;
            TextRadioGroupView sixthTextRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (sixthTextRadioGroup == null) {
                break missingId;
            }

            id = 2131362440;
            TextRadioGroupView seventhTextRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (seventhTextRadioGroup == null) {
                break missingId;
            }

            id = 2131362441;
            TextRadioGroupView eighthTextRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (eighthTextRadioGroup == null) {
                break missingId;
            }

            id = 2131362442;
            TextRadioGroupView ninthTextRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (ninthTextRadioGroup == null) {
                break missingId;
            }

            id = 2131362499;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = 2131362559;
            ClickScaleImageView firstClickImage = ViewBindings.findChildViewById(rootView, id);
            if (firstClickImage == null) {
                break missingId;
            }

            id = 2131362577;
            ClickScaleImageView secondClickImage = ViewBindings.findChildViewById(rootView, id);
            if (secondClickImage == null) {
                break missingId;
            }

            id = 2131362652;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = 2131362729;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = 2131362741;
            AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
            if (fourthImage == null) {
                break missingId;
            }

            // This same id is looked up as secondImage in DialogExamResultBinding. Each binding
            // searches only its own rootView, so the shared id does not mix the two dialogs.
            id = 2131362825;
            AppCompatImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
            if (fifthImage == null) {
                break missingId;
            }

            id = 2131362826;
            AppCompatImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
            if (sixthImage == null) {
                break missingId;
            }

            id = 2131362949;
            ConstraintLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
            if (sixthLayout == null) {
                break missingId;
            }

            id = 2131363134;
            RankLevelPopView rankLevelPopView = ViewBindings.findChildViewById(rootView, id);
            if (rankLevelPopView == null) {
                break missingId;
            }

            id = 2131363163;
            AppCompatRadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (firstRadioButton == null) {
                break missingId;
            }

            id = 2131363164;
            AppCompatRadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (secondRadioButton == null) {
                break missingId;
            }

            id = 2131363186;
            AppCompatRadioButton thirdRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdRadioButton == null) {
                break missingId;
            }

            id = 2131363189;
            AppCompatRadioButton fourthRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (fourthRadioButton == null) {
                break missingId;
            }

            id = 2131363209;
            RadioGroup firstRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (firstRadioGroup == null) {
                break missingId;
            }

            id = 2131363212;
            RadioGroup secondRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondRadioGroup == null) {
                break missingId;
            }

            id = 2131363471;
            AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131363677;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131363766;
            AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131363787;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = 2131363796;
            AppCompatTextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = 2131363803;
            AppCompatTextView sixthText = ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            id = 2131364034;
            WeekdayCheckView weekdayCheckView = ViewBindings.findChildViewById(rootView, id);
            if (weekdayCheckView == null) {
                break missingId;
            }

            // The cast runs only after every child has been found. If rootView is not a
            // ConstraintLayout, the lookups all succeed and construction then fails with
            // ClassCastException.
            return new DialogExercisePlanSettingBinding((ConstraintLayout) rootView, firstLayout,
                    secondLayout, thirdLayout, fourthLayout, fifthLayout, firstTextRadioGroup,
                    secondTextRadioGroup, thirdTextRadioGroup, fourthTextRadioGroup,
                    fifthTextRadioGroup, sixthTextRadioGroup, seventhTextRadioGroup,
                    eighthTextRadioGroup, ninthTextRadioGroup, firstImage, firstClickImage,
                    secondClickImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage,
                    sixthLayout, rankLevelPopView, firstRadioButton, secondRadioButton,
                    thirdRadioButton, fourthRadioButton, firstRadioGroup, secondRadioGroup,
                    firstText, secondText, thirdText, fourthText, fifthText, sixthText,
                    weekdayCheckView);
        }
        // id holds the value set just before the lookup that returned null, so the message names
        // exactly that child. getResourceName returns the full package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
