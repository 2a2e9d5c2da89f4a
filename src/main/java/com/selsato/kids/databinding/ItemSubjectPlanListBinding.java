/*
 * Wraps the views of item_subject_plan_list: a ClickScaleConstraintLayout root holding three
 * Guidelines, an image view, a RatingBarView, a LevelView and six text views. inflate builds the
 * tree and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind casts the
 * root first, then runs twelve id lookups in the order the constructor takes its arguments,
 * breaking out on the first null and throwing with that id's name. A returned binding therefore
 * has all fourteen fields set, two of them to the root.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleConstraintLayout;
import com.selsato.kids.view.LevelView;
import com.selsato.kids.view.RatingBarView;

/**
 * Binding for R.layout.item_subject_plan_list. rootView and itemLayout are the
 * same object, and every other field is a child found by id.
 */
public final class ItemSubjectPlanListBinding implements ViewBinding {
    @NonNull
    public final ClickScaleConstraintLayout rootView;

    @NonNull
    public final ClickScaleConstraintLayout itemLayout;

    /**
     * The three Guideline fields are bound like any other view. The layout must keep these
     * guidelines with these ids or bind throws, even though guidelines draw nothing.
     */
    @NonNull
    public final Guideline locLessonPlanListUnlockStart;

    @NonNull
    public final Guideline locLessonPlanListEndStart;

    @NonNull
    public final Guideline locLessonPlanListEndEnd;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RatingBarView ratingBar;

    @NonNull
    public final TextView firstText;

    /**
     * Looked up before loc_lesson_plan_list_unlock_lesson, third_text and fourth_text, so if
     * several of these are missing, fifth_text is the one reported.
     */
    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView locLessonPlanListUnlockLesson;

    @NonNull
    public final LevelView levelView;

    @NonNull
    public final TextView tvLessonPlanListEndRewardContent;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * Assigns the arguments as given without checks. Construct through bind to get views that all
     * belong to one tree.
     */
    public ItemSubjectPlanListBinding(@NonNull ClickScaleConstraintLayout rootView,
            @NonNull ClickScaleConstraintLayout itemLayout,
            @NonNull Guideline locLessonPlanListUnlockStart,
            @NonNull Guideline locLessonPlanListEndStart,
            @NonNull Guideline locLessonPlanListEndEnd,
            @NonNull AppCompatImageView iconImage,
            @NonNull RatingBarView ratingBar,
            @NonNull TextView firstText,
            @NonNull TextView fifthText,
            @NonNull TextView locLessonPlanListUnlockLesson,
            @NonNull LevelView levelView,
            @NonNull TextView tvLessonPlanListEndRewardContent,
            @NonNull TextView thirdText,
            @NonNull TextView fourthText) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.locLessonPlanListUnlockStart = locLessonPlanListUnlockStart;
        this.locLessonPlanListEndStart = locLessonPlanListEndStart;
        this.locLessonPlanListEndEnd = locLessonPlanListEndEnd;
        this.iconImage = iconImage;
        this.ratingBar = ratingBar;
        this.firstText = firstText;
        this.fifthText = fifthText;
        this.locLessonPlanListUnlockLesson = locLessonPlanListUnlockLesson;
        this.levelView = levelView;
        this.tvLessonPlanListEndRewardContent = tvLessonPlanListEndRewardContent;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public ClickScaleConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubjectPlanListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so the root's layout attributes are not resolved
        // against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubjectPlanListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the return value is the item root that bind casts. The parent,
        // if any, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.item_subject_plan_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubjectPlanListBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that a break leaves it on the id that failed.
        int id;
        missingId: {
            // The root view itself is the list item layout
            ClickScaleConstraintLayout itemLayout = (ClickScaleConstraintLayout) rootView;

            // Each null result breaks to the throw after the block. For example, with all three
            // guidelines present and icon_image absent, id is R.id.icon_image and the eight later
            // lookups are skipped.
            id = R.id.loc_lesson_plan_list_unlock_start;
            Guideline locLessonPlanListUnlockStart = ViewBindings.findChildViewById(rootView, id);
            if (locLessonPlanListUnlockStart == null) {
                break missingId;
            }

            id = R.id.loc_lesson_plan_list_end_start;
            Guideline locLessonPlanListEndStart = ViewBindings.findChildViewById(rootView, id);
            if (locLessonPlanListEndStart == null) {
                break missingId;
            }

            id = R.id.loc_lesson_plan_list_end_end;
            Guideline locLessonPlanListEndEnd = ViewBindings.findChildViewById(rootView, id);
            if (locLessonPlanListEndEnd == null) {
                break missingId;
            }

            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.fifth_text;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = R.id.loc_lesson_plan_list_unlock_lesson;
            TextView locLessonPlanListUnlockLesson = ViewBindings.findChildViewById(rootView, id);
            if (locLessonPlanListUnlockLesson == null) {
                break missingId;
            }

            // LevelView and RatingBarView are found the same way as the plain views. Their
            // declared types come only from the assignment, so a view of another type under this
            // id would fail with a cast error, not a missing-id error.
            id = R.id.level_view;
            LevelView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }

            id = R.id.tv_lesson_plan_list_end_reward_content;
            TextView tvLessonPlanListEndRewardContent = ViewBindings.findChildViewById(rootView, id);
            if (tvLessonPlanListEndRewardContent == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The last lookup; control reaches the return only when this one also succeeds.
            id = R.id.fourth_text;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // The same root object fills both the rootView and itemLayout
            // parameters.
            return new ItemSubjectPlanListBinding((ClickScaleConstraintLayout) rootView, itemLayout,
                    locLessonPlanListUnlockStart, locLessonPlanListEndStart, locLessonPlanListEndEnd,
                    iconImage, ratingBar, firstText,
                    fifthText, locLessonPlanListUnlockLesson, levelView,
                    tvLessonPlanListEndRewardContent, thirdText, fourthText);
        }
        // Reached only by a break, so id is one of the twelve ids above, and getResourceName turns
        // it into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
