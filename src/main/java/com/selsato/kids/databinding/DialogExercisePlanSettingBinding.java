/*
 * Gathers typed, final references to the required views of one layout, mostly option groups, radio
 * buttons, images and texts, so callers use fields instead of repeated lookups. The inflate
 * methods inflate the layout, attach the root to a parent only on request, and hand the root to
 * bind. bind can also be used on a view that already exists. It checks each of the 37 children by
 * id in a fixed order and stops at the first missing one, throwing with its resource name; it
 * builds the binding only when all of them exist. The root must be a ConstraintLayout, and it is
 * cast only after every lookup has passed.
 */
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

import com.selsato.kids.R;
import com.selsato.kids.main.wisdom.exercise.v.RankLevelPopView;
import com.selsato.kids.main.wisdom.exercise.v.TextRadioGroupView;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.WeekdayCheckView;

/**
 * A built binding keeps no state beyond its final fields. Each field holds the view that bind
 * found under one id inside the root it was given.
 */
public final class DialogExercisePlanSettingBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout headerLayout;

    @NonNull public final ConstraintLayout footerLayout;

    @NonNull public final ConstraintLayout thirdLayout;

    @NonNull public final ConstraintLayout fourthLayout;

    @NonNull public final ConstraintLayout fifthLayout;

    @NonNull public final TextRadioGroupView timeGroup;

    @NonNull public final TextRadioGroupView lengthGroup;

    @NonNull public final TextRadioGroupView weekGroup;

    @NonNull public final TextRadioGroupView frequencyGroup;

    @NonNull public final TextRadioGroupView typeGroup;

    @NonNull public final TextRadioGroupView countGroup;

    @NonNull public final TextRadioGroupView modeGroup;

    @NonNull public final TextRadioGroupView sortGroup;

    @NonNull public final TextRadioGroupView levelGroup;

    @NonNull public final ImageView badgeImage;

    @NonNull public final ClickScaleImageView closeButton;

    @NonNull public final ClickScaleImageView backButton;

    @NonNull public final ImageView arrowImage;

    @NonNull public final ImageView helpImage;

    @NonNull public final AppCompatImageView crownImage;

    @NonNull public final AppCompatImageView rankArrow;

    @NonNull public final AppCompatImageView sixthImage;

    @NonNull public final ConstraintLayout rankContainer;

    @NonNull public final RankLevelPopView rankLevelPopView;

    @NonNull public final AppCompatRadioButton optionOneRadio;

    @NonNull public final AppCompatRadioButton optionTwoRadio;

    @NonNull public final AppCompatRadioButton optionThreeRadio;

    @NonNull public final AppCompatRadioButton optionFourRadio;

    @NonNull public final RadioGroup modeRadioGroup;

    @NonNull public final RadioGroup secondRadioGroup;

    @NonNull public final AppCompatTextView titleText;

    @NonNull public final TextView secondText;

    @NonNull public final AppCompatTextView descriptionText;

    @NonNull public final TextView fourthText;

    @NonNull public final AppCompatTextView fifthText;

    @NonNull public final AppCompatTextView sixthText;

    @NonNull public final WeekdayCheckView weekdayCheckView;

    public DialogExercisePlanSettingBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout footerLayout,
        @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout fourthLayout,
        @NonNull ConstraintLayout fifthLayout, @NonNull TextRadioGroupView timeGroup,
        @NonNull TextRadioGroupView lengthGroup, @NonNull TextRadioGroupView weekGroup,
        @NonNull TextRadioGroupView frequencyGroup, @NonNull TextRadioGroupView typeGroup,
        @NonNull TextRadioGroupView countGroup, @NonNull TextRadioGroupView modeGroup,
        @NonNull TextRadioGroupView sortGroup, @NonNull TextRadioGroupView levelGroup,
        @NonNull ImageView badgeImage, @NonNull ClickScaleImageView closeButton,
        @NonNull ClickScaleImageView backButton, @NonNull ImageView arrowImage,
        @NonNull ImageView helpImage, @NonNull AppCompatImageView crownImage,
        @NonNull AppCompatImageView rankArrow, @NonNull AppCompatImageView sixthImage,
        @NonNull ConstraintLayout rankContainer, @NonNull RankLevelPopView rankLevelPopView,
        @NonNull AppCompatRadioButton optionOneRadio, @NonNull AppCompatRadioButton optionTwoRadio,
        @NonNull AppCompatRadioButton optionThreeRadio, @NonNull AppCompatRadioButton optionFourRadio,
        @NonNull RadioGroup modeRadioGroup, @NonNull RadioGroup secondRadioGroup,
        @NonNull AppCompatTextView titleText, @NonNull TextView secondText,
        @NonNull AppCompatTextView descriptionText, @NonNull TextView fourthText,
        @NonNull AppCompatTextView fifthText, @NonNull AppCompatTextView sixthText,
        @NonNull WeekdayCheckView weekdayCheckView) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.timeGroup = timeGroup;
        this.lengthGroup = lengthGroup;
        this.weekGroup = weekGroup;
        this.frequencyGroup = frequencyGroup;
        this.typeGroup = typeGroup;
        this.countGroup = countGroup;
        this.modeGroup = modeGroup;
        this.sortGroup = sortGroup;
        this.levelGroup = levelGroup;
        this.badgeImage = badgeImage;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.arrowImage = arrowImage;
        this.helpImage = helpImage;
        this.crownImage = crownImage;
        this.rankArrow = rankArrow;
        this.sixthImage = sixthImage;
        this.rankContainer = rankContainer;
        this.rankLevelPopView = rankLevelPopView;
        this.optionOneRadio = optionOneRadio;
        this.optionTwoRadio = optionTwoRadio;
        this.optionThreeRadio = optionThreeRadio;
        this.optionFourRadio = optionFourRadio;
        this.modeRadioGroup = modeRadioGroup;
        this.secondRadioGroup = secondRadioGroup;
        this.titleText = titleText;
        this.secondText = secondText;
        this.descriptionText = descriptionText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.weekdayCheckView = weekdayCheckView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind cast from its argument. In this binding no other field refers
        // to that same object.
        return rootView;
    }

    @NonNull
    public static DialogExercisePlanSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes from the XML yield no LayoutParams,
        // and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExercisePlanSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the inflater build LayoutParams for the root. Attaching is always
        // done separately below, never by the inflater.
        View root = inflater.inflate(2131558537, parent, false);
        // With attachToParent true the parent must not be null, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so the caller gets either a complete binding or an
        // exception.
        return bind(root);
    }

    /**
     * Every lookup is required, so a layout that leaves out any one of the 37 views makes bind
     * throw rather than return a partial binding. The lookup order sets which id is reported when
     * several are absent. For example, with both fifthLayout and weekdayCheckView missing, the
     * message names fifthLayout, because it is checked earlier.
     */
    @NonNull
    public static DialogExercisePlanSettingBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = 2131362036;
            // findChildViewById searches below rootView and returns null when no view has the id.
            // The result is cast to the declared type, so a view of another class under the id
            // throws ClassCastException rather than the missing-view message.
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            // An id taken from the R.id class and an id written as a number go through the same
            // lookup and the same error path.
            id = R.id.footer_layout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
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

            // Nine TextRadioGroupView lookups follow in a row. Each id must name a view of that
            // class, and any one that is absent stops bind at that group.
            id = R.id.time_group;
            TextRadioGroupView timeGroup = ViewBindings.findChildViewById(rootView, id);
            if (timeGroup == null) {
                break missingId;
            }

            id = R.id.length_group;
            TextRadioGroupView lengthGroup = ViewBindings.findChildViewById(rootView, id);
            if (lengthGroup == null) {
                break missingId;
            }

            id = R.id.week_group;
            TextRadioGroupView weekGroup = ViewBindings.findChildViewById(rootView, id);
            if (weekGroup == null) {
                break missingId;
            }

            id = R.id.frequency_group;
            TextRadioGroupView frequencyGroup = ViewBindings.findChildViewById(rootView, id);
            if (frequencyGroup == null) {
                break missingId;
            }

            id = R.id.type_group;
            TextRadioGroupView typeGroup = ViewBindings.findChildViewById(rootView, id);
            if (typeGroup == null) {
                break missingId;
            }

            id = R.id.count_group;
            TextRadioGroupView countGroup = ViewBindings.findChildViewById(rootView, id);
            if (countGroup == null) {
                break missingId;
            }

            id = R.id.mode_group;
            TextRadioGroupView modeGroup = ViewBindings.findChildViewById(rootView, id);
            if (modeGroup == null) {
                break missingId;
            }

            id = R.id.sort_group;
            TextRadioGroupView sortGroup = ViewBindings.findChildViewById(rootView, id);
            if (sortGroup == null) {
                break missingId;
            }

            id = R.id.level_group;
            TextRadioGroupView levelGroup = ViewBindings.findChildViewById(rootView, id);
            if (levelGroup == null) {
                break missingId;
            }

            // badgeImage, arrowImage and helpImage are declared as ImageView, so a view of any
            // ImageView subclass found under their ids passes the cast.
            id = R.id.badge_image;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            // Both buttons are only found here; bind registers no click handling for them or for
            // any other view.
            id = R.id.close_button;
            ClickScaleImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.back_button;
            ClickScaleImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.arrow_image;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.help_image;
            ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
            if (helpImage == null) {
                break missingId;
            }

            id = R.id.crown_image;
            AppCompatImageView crownImage = ViewBindings.findChildViewById(rootView, id);
            if (crownImage == null) {
                break missingId;
            }

            // This same id is looked up as arrowImage in DialogExamResultBinding. Each binding
            // searches only its own rootView, so the shared id does not mix the two dialogs.
            id = R.id.rank_arrow;
            AppCompatImageView rankArrow = ViewBindings.findChildViewById(rootView, id);
            if (rankArrow == null) {
                break missingId;
            }

            // The AppCompatImageView type means a plain ImageView found under this id would fail
            // the cast at this assignment.
            id = 2131362826;
            AppCompatImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
            if (sixthImage == null) {
                break missingId;
            }

            id = R.id.rank_container;
            ConstraintLayout rankContainer = ViewBindings.findChildViewById(rootView, id);
            if (rankContainer == null) {
                break missingId;
            }

            // rankContainer and rankLevelPopView are separate lookups; bind does not check that
            // one sits inside the other.
            id = 2131363134;
            RankLevelPopView rankLevelPopView = ViewBindings.findChildViewById(rootView, id);
            if (rankLevelPopView == null) {
                break missingId;
            }

            // The four radio buttons are found on their own, apart from the two RadioGroups below.
            // bind links them to neither group and sets no checked state.
            id = R.id.option_one_radio;
            AppCompatRadioButton optionOneRadio = ViewBindings.findChildViewById(rootView, id);
            if (optionOneRadio == null) {
                break missingId;
            }

            id = R.id.option_two_radio;
            AppCompatRadioButton optionTwoRadio = ViewBindings.findChildViewById(rootView, id);
            if (optionTwoRadio == null) {
                break missingId;
            }

            id = R.id.option_three_radio;
            AppCompatRadioButton optionThreeRadio = ViewBindings.findChildViewById(rootView, id);
            if (optionThreeRadio == null) {
                break missingId;
            }

            id = R.id.option_four_radio;
            AppCompatRadioButton optionFourRadio = ViewBindings.findChildViewById(rootView, id);
            if (optionFourRadio == null) {
                break missingId;
            }

            // modeRadioGroup and secondRadioGroup are declared as plain RadioGroup, so a subclass
            // found under either id still passes the cast.
            id = R.id.mode_radio_group;
            RadioGroup modeRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (modeRadioGroup == null) {
                break missingId;
            }

            id = 2131363212;
            RadioGroup secondRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondRadioGroup == null) {
                break missingId;
            }

            // The declared types decide the cast. titleText, descriptionText, fifthText and
            // sixthText need an AppCompatTextView, while secondText and fourthText accept any
            // TextView, subclasses included.
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363677;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.description_text;
            AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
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

            // This is the last lookup; reaching the return below means all 37 children were found.
            id = 2131364034;
            WeekdayCheckView weekdayCheckView = ViewBindings.findChildViewById(rootView, id);
            if (weekdayCheckView == null) {
                break missingId;
            }

            // The root is cast only now, after every lookup. So when a child is absent and the
            // root is not a ConstraintLayout, the missing-view exception is thrown first.
            return new DialogExercisePlanSettingBinding((ConstraintLayout) rootView, headerLayout,
                    footerLayout, thirdLayout, fourthLayout, fifthLayout, timeGroup,
                    lengthGroup, weekGroup, frequencyGroup,
                    typeGroup, countGroup, modeGroup,
                    sortGroup, levelGroup, badgeImage, closeButton,
                    backButton, arrowImage, helpImage, crownImage, rankArrow, sixthImage,
                    rankContainer, rankLevelPopView, optionOneRadio, optionTwoRadio,
                    optionThreeRadio, optionFourRadio, modeRadioGroup, secondRadioGroup,
                    titleText, secondText, descriptionText, fourthText, fifthText, sixthText,
                    weekdayCheckView);
        }
        // id holds the value set just before the lookup that failed, so the resource name in the
        // message belongs to that view.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException, so callers of bind and of either inflate method
        // see the same exception type when a view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
