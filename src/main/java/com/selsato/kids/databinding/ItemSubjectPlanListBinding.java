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
 * Binding for R.layout.item_subject_plan_list. rootView and locLessonPlanListUnlockLayout are the
 * same object, and every other field is a child found by id.
 */
public final class ItemSubjectPlanListBinding implements ViewBinding {
    @NonNull
    public final ClickScaleConstraintLayout rootView;

    /**
     * This is the same instance as rootView, not a separate child view.
     */
    @NonNull
    public final ClickScaleConstraintLayout locLessonPlanListUnlockLayout;

    /**
     * The guidelines are required like any other child. Removing one from the layout makes bind()
     * throw, even though nothing else here reads them.
     */
    @NonNull
    public final Guideline locLessonPlanListUnlockStart;

    @NonNull
    public final Guideline locLessonPlanListEndStart;

    @NonNull
    public final Guideline locLessonPlanListEndEnd;

    @NonNull
    public final AppCompatImageView locLessonPlanListUnlockIc;

    @NonNull
    public final RatingBarView locLessonPlanListUnlockRatingBar;

    @NonNull
    public final TextView locLessonPlanListUnlockType;

    @NonNull
    public final TextView locLessonPlanListUnlockName;

    @NonNull
    public final TextView locLessonPlanListUnlockLesson;

    @NonNull
    public final LevelView tvLessonPlanListUnlockLevelView;

    @NonNull
    public final TextView tvLessonPlanListEndRewardContent;

    @NonNull
    public final TextView tvLessonPlanListUnlockTime;

    @NonNull
    public final TextView tvLessonPlanListUnlockMessage;

    public ItemSubjectPlanListBinding(@NonNull ClickScaleConstraintLayout rootView,
            @NonNull ClickScaleConstraintLayout locLessonPlanListUnlockLayout,
            @NonNull Guideline locLessonPlanListUnlockStart,
            @NonNull Guideline locLessonPlanListEndStart,
            @NonNull Guideline locLessonPlanListEndEnd,
            @NonNull AppCompatImageView locLessonPlanListUnlockIc,
            @NonNull RatingBarView locLessonPlanListUnlockRatingBar,
            @NonNull TextView locLessonPlanListUnlockType,
            @NonNull TextView locLessonPlanListUnlockName,
            @NonNull TextView locLessonPlanListUnlockLesson,
            @NonNull LevelView tvLessonPlanListUnlockLevelView,
            @NonNull TextView tvLessonPlanListEndRewardContent,
            @NonNull TextView tvLessonPlanListUnlockTime,
            @NonNull TextView tvLessonPlanListUnlockMessage) {
        this.rootView = rootView;
        this.locLessonPlanListUnlockLayout = locLessonPlanListUnlockLayout;
        this.locLessonPlanListUnlockStart = locLessonPlanListUnlockStart;
        this.locLessonPlanListEndStart = locLessonPlanListEndStart;
        this.locLessonPlanListEndEnd = locLessonPlanListEndEnd;
        this.locLessonPlanListUnlockIc = locLessonPlanListUnlockIc;
        this.locLessonPlanListUnlockRatingBar = locLessonPlanListUnlockRatingBar;
        this.locLessonPlanListUnlockType = locLessonPlanListUnlockType;
        this.locLessonPlanListUnlockName = locLessonPlanListUnlockName;
        this.locLessonPlanListUnlockLesson = locLessonPlanListUnlockLesson;
        this.tvLessonPlanListUnlockLevelView = tvLessonPlanListUnlockLevelView;
        this.tvLessonPlanListEndRewardContent = tvLessonPlanListEndRewardContent;
        this.tvLessonPlanListUnlockTime = tvLessonPlanListUnlockTime;
        this.tvLessonPlanListUnlockMessage = tvLessonPlanListUnlockMessage;
    }

    @Override
    @NonNull
    public ClickScaleConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubjectPlanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null. The view is added after inflation so that
     * the returned binding wraps the item itself.
     */
    @NonNull
    public static ItemSubjectPlanListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_subject_plan_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the root first, then runs twelve lookups in field order. It throws on the first
     * missing id, so only one absent view is reported per call.
     */
    @NonNull
    public static ItemSubjectPlanListBinding bind(@NonNull View rootView) {
        int id;
        // A root that is not a ClickScaleConstraintLayout fails at the cast below with
        // ClassCastException, before any child is checked.
        missingId: {
            // The root view itself is the list item layout
            ClickScaleConstraintLayout locLessonPlanListUnlockLayout = (ClickScaleConstraintLayout) rootView;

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

            // findChildViewById searches only under this root, so an id also used in another
            // layout does not clash here.
            id = R.id.iv_remind_state;
            AppCompatImageView locLessonPlanListUnlockIc = ViewBindings.findChildViewById(rootView, id);
            if (locLessonPlanListUnlockIc == null) {
                break missingId;
            }

            id = R.id.rating_level;
            RatingBarView locLessonPlanListUnlockRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (locLessonPlanListUnlockRatingBar == null) {
                break missingId;
            }

            id = R.id.loc_lesson_plan_list_unlock_type;
            TextView locLessonPlanListUnlockType = ViewBindings.findChildViewById(rootView, id);
            if (locLessonPlanListUnlockType == null) {
                break missingId;
            }

            id = R.id.loc_lesson_plan_list_unlock_name;
            TextView locLessonPlanListUnlockName = ViewBindings.findChildViewById(rootView, id);
            if (locLessonPlanListUnlockName == null) {
                break missingId;
            }

            id = R.id.loc_lesson_plan_list_unlock_lesson;
            TextView locLessonPlanListUnlockLesson = ViewBindings.findChildViewById(rootView, id);
            if (locLessonPlanListUnlockLesson == null) {
                break missingId;
            }

            id = R.id.tv_lesson_plan_list_unlock_level_view;
            LevelView tvLessonPlanListUnlockLevelView = ViewBindings.findChildViewById(rootView, id);
            if (tvLessonPlanListUnlockLevelView == null) {
                break missingId;
            }

            id = R.id.tv_lesson_plan_list_end_reward_content;
            TextView tvLessonPlanListEndRewardContent = ViewBindings.findChildViewById(rootView, id);
            if (tvLessonPlanListEndRewardContent == null) {
                break missingId;
            }

            id = R.id.tv_lesson_plan_list_unlock_time;
            TextView tvLessonPlanListUnlockTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLessonPlanListUnlockTime == null) {
                break missingId;
            }

            id = R.id.tv_lesson_plan_list_unlock_message;
            TextView tvLessonPlanListUnlockMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvLessonPlanListUnlockMessage == null) {
                break missingId;
            }

            // The same root object fills both the rootView and locLessonPlanListUnlockLayout
            // parameters.
            return new ItemSubjectPlanListBinding((ClickScaleConstraintLayout) rootView, locLessonPlanListUnlockLayout,
                    locLessonPlanListUnlockStart, locLessonPlanListEndStart, locLessonPlanListEndEnd,
                    locLessonPlanListUnlockIc, locLessonPlanListUnlockRatingBar, locLessonPlanListUnlockType,
                    locLessonPlanListUnlockName, locLessonPlanListUnlockLesson, tvLessonPlanListUnlockLevelView,
                    tvLessonPlanListEndRewardContent, tvLessonPlanListUnlockTime, tvLessonPlanListUnlockMessage);
        }
        // id is the last id assigned, which is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
