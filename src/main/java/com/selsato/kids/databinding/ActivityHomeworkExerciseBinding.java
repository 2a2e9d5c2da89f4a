/*
 * Binds the homework exercise screen's layout to typed fields. inflate builds the
 * activity_homework_exercise view tree, and bind looks up each required child by ID. If any child
 * is absent, bind stops and throws; otherwise it passes every child, with the root cast to
 * ConstraintLayout, to the constructor. The constructor only stores the references, so each field
 * is set once and never changes, and the object keeps no other state. Callers use inflate for a
 * new tree or bind for a tree they already hold, and getRoot returns the root that bind received.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.R;
import com.selsato.kids.main.wisdom.exercise.v.ExplainBtnView;
import com.selsato.kids.view.BusinessControlView;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.LevelView;
import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.kids.view.board.boardview.ExplainBoardView;

/**
 * Each call to bind creates a new instance, so bindings made from different trees share no
 * references.
 */
public final class ActivityHomeworkExerciseBinding implements ViewBinding {
    /**
     * The layout's top-level view. bind receives it as a plain View and casts it, and getRoot
     * returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BoardView boardView;

    @NonNull
    public final ConstraintLayout boardLayout;

    @NonNull
    public final ConstraintLayout pageLayout;

    @NonNull
    public final BusinessControlView controlView;

    @NonNull
    public final ExplainBoardView explainBoardView;

    @NonNull
    public final ExplainBtnView explainBtnView;

    /**
     * Guidelines are ConstraintLayout helpers that other views are positioned against. They are
     * looked up like any other child, so a layout without them also makes bind fail.
     */
    @NonNull
    public final Guideline glStart;

    @NonNull
    public final Guideline glEnd;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView nextButton;

    @NonNull
    public final AppCompatImageView hintMarkView;

    @NonNull
    public final AppCompatImageView ivShare;

    /**
     * Typed ClickScaleImageView, unlike the neighbouring image views. The field type must match
     * the class used in the layout, because the lookup casts without checking.
     */
    @NonNull
    public final ClickScaleImageView explainButton;

    @NonNull
    public final AppCompatImageView settingButton;

    @NonNull
    public final AppCompatImageView expandButton;

    @NonNull
    public final AppCompatImageView audioButton;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final ClickScaleImageView ivLeftArrow;

    @NonNull
    public final ClickScaleImageView ivRightArrow;

    @NonNull
    public final LinearLayout explainLayout;

    @NonNull
    public final LottieAnimationView explainAnimation;

    @NonNull
    public final RecyclerView selectorList;

    @NonNull
    public final RecyclerView homeworkList;

    @NonNull
    public final AppCompatTextView exerciseTitle;

    @NonNull
    public final AppCompatTextView trialButton;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView tvBottomLeft;

    @NonNull
    public final AppCompatTextView tvBottomRight;

    @NonNull
    public final AppCompatTextView hintButton;

    @NonNull
    public final AppCompatTextView answerButton;

    @NonNull
    public final AppCompatTextView homeworkTitle;

    @NonNull
    public final LevelView levelName;

    @NonNull
    public final AppCompatTextView popViewTitle;

    @NonNull
    public final AppCompatTextView popViewReport;

    @NonNull
    public final AppCompatTextView popViewRight;

    @NonNull
    public final AppCompatTextView popViewLeft;

    @NonNull
    public final AppCompatTextView popViewCenter;

    /**
     * Declared as plain View, so a view of any class with this ID satisfies the lookup.
     */
    @NonNull
    public final View popViewLine;

    public ActivityHomeworkExerciseBinding(@NonNull ConstraintLayout rootView, @NonNull BoardView boardView,
            @NonNull ConstraintLayout boardLayout, @NonNull ConstraintLayout pageLayout,
            @NonNull BusinessControlView controlView, @NonNull ExplainBoardView explainBoardView,
            @NonNull ExplainBtnView explainBtnView, @NonNull Guideline glStart, @NonNull Guideline glEnd,
            @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView nextButton,
            @NonNull AppCompatImageView hintMarkView, @NonNull AppCompatImageView ivShare,
            @NonNull ClickScaleImageView explainButton, @NonNull AppCompatImageView settingButton,
            @NonNull AppCompatImageView expandButton, @NonNull AppCompatImageView audioButton,
            @NonNull AppCompatImageView ivBackground, @NonNull ClickScaleImageView ivLeftArrow,
            @NonNull ClickScaleImageView ivRightArrow, @NonNull LinearLayout explainLayout,
            @NonNull LottieAnimationView explainAnimation, @NonNull RecyclerView selectorList,
            @NonNull RecyclerView homeworkList, @NonNull AppCompatTextView exerciseTitle,
            @NonNull AppCompatTextView trialButton, @NonNull AppCompatTextView statusText,
            @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView tvBottomLeft,
            @NonNull AppCompatTextView tvBottomRight, @NonNull AppCompatTextView hintButton,
            @NonNull AppCompatTextView answerButton, @NonNull AppCompatTextView homeworkTitle,
            @NonNull LevelView levelName, @NonNull AppCompatTextView popViewTitle,
            @NonNull AppCompatTextView popViewReport, @NonNull AppCompatTextView popViewRight,
            @NonNull AppCompatTextView popViewLeft, @NonNull AppCompatTextView popViewCenter,
            @NonNull View popViewLine) {
        this.rootView = rootView;
        this.boardView = boardView;
        this.boardLayout = boardLayout;
        this.pageLayout = pageLayout;
        this.controlView = controlView;
        this.explainBoardView = explainBoardView;
        this.explainBtnView = explainBtnView;
        this.glStart = glStart;
        this.glEnd = glEnd;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.hintMarkView = hintMarkView;
        this.ivShare = ivShare;
        this.explainButton = explainButton;
        this.settingButton = settingButton;
        this.expandButton = expandButton;
        this.audioButton = audioButton;
        this.ivBackground = ivBackground;
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.explainLayout = explainLayout;
        this.explainAnimation = explainAnimation;
        this.selectorList = selectorList;
        this.homeworkList = homeworkList;
        this.exerciseTitle = exerciseTitle;
        this.trialButton = trialButton;
        this.statusText = statusText;
        this.titleView = titleView;
        this.tvBottomLeft = tvBottomLeft;
        this.tvBottomRight = tvBottomRight;
        this.hintButton = hintButton;
        this.answerButton = answerButton;
        this.homeworkTitle = homeworkTitle;
        this.levelName = levelName;
        this.popViewTitle = popViewTitle;
        this.popViewReport = popViewReport;
        this.popViewRight = popViewRight;
        this.popViewLeft = popViewLeft;
        this.popViewCenter = popViewCenter;
        this.popViewLine = popViewLine;
    }

    /**
     * Returns the object bind received, which is the view to attach or show for this screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree. With no parent, the root's layout_ attributes are not turned into
     * LayoutParams, and nothing is attached.
     */
    @NonNull
    public static ActivityHomeworkExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root's layout_ attributes become
     * LayoutParams suited to that parent.
     */
    @NonNull
    public static ActivityHomeworkExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, the inflater would return the parent
        // instead of the new root, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.activity_homework_exercise, parent, false);
        if (attachToParent) {
            // Attaching by hand needs a non-null parent; with attachToParent true and a null
            // parent, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a tree from any source. Each lookup writes its ID into id before searching, so when
     * a lookup returns null and breaks out, id still holds the ID of the missing view. The lookups
     * run in field order, and only the first absent view is reported.
     */
    @NonNull
    public static ActivityHomeworkExerciseBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // break missingId skips the rest of the block, including the return, and lands on the
        // throw below. Leaving the block any other way is impossible, because the block ends in a
        // return.
        missingId: {
            id = R.id.board_view;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when no view has this ID. If rootView is not a
            // ViewGroup, every lookup returns null, so board_view is reported missing. The result
            // is cast without a check, so a view of another class with this ID throws
            // ClassCastException here instead of being reported as missing.
            BoardView boardView = ViewBindings.findChildViewById(rootView, id);
            if (boardView == null) {
                break missingId;
            }

            // Example: if board_view is found but board_layout is not, id still holds
            // R.id.board_layout when the break runs, and the exception names board_layout.
            id = R.id.board_layout;
            ConstraintLayout boardLayout = ViewBindings.findChildViewById(rootView, id);
            if (boardLayout == null) {
                break missingId;
            }

            id = R.id.page_layout;
            ConstraintLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
            if (pageLayout == null) {
                break missingId;
            }

            id = R.id.control_view;
            BusinessControlView controlView = ViewBindings.findChildViewById(rootView, id);
            if (controlView == null) {
                break missingId;
            }

            id = R.id.explain_board_view;
            ExplainBoardView explainBoardView = ViewBindings.findChildViewById(rootView, id);
            if (explainBoardView == null) {
                break missingId;
            }

            id = R.id.explain_btn_view;
            ExplainBtnView explainBtnView = ViewBindings.findChildViewById(rootView, id);
            if (explainBtnView == null) {
                break missingId;
            }

            // A layout that drops this Guideline fails here just like a missing visible view.
            id = R.id.gl_start;
            Guideline glStart = ViewBindings.findChildViewById(rootView, id);
            if (glStart == null) {
                break missingId;
            }

            id = R.id.gl_end;
            Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
            if (glEnd == null) {
                break missingId;
            }

            id = R.id.back_button;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.next_button;
            AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.hint_mark_view;
            AppCompatImageView hintMarkView = ViewBindings.findChildViewById(rootView, id);
            if (hintMarkView == null) {
                break missingId;
            }

            id = R.id.iv_share;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            // A view with this ID must be a ClickScaleImageView or a subclass of it; a plain
            // AppCompatImageView with this ID throws ClassCastException at this assignment.
            id = R.id.explain_button;
            ClickScaleImageView explainButton = ViewBindings.findChildViewById(rootView, id);
            if (explainButton == null) {
                break missingId;
            }

            id = R.id.setting_button;
            AppCompatImageView settingButton = ViewBindings.findChildViewById(rootView, id);
            if (settingButton == null) {
                break missingId;
            }

            id = R.id.expand_button;
            AppCompatImageView expandButton = ViewBindings.findChildViewById(rootView, id);
            if (expandButton == null) {
                break missingId;
            }

            id = R.id.audio_button;
            AppCompatImageView audioButton = ViewBindings.findChildViewById(rootView, id);
            if (audioButton == null) {
                break missingId;
            }

            id = R.id.iv_background;
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_left_arrow;
            ClickScaleImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftArrow == null) {
                break missingId;
            }

            id = R.id.iv_right_arrow;
            ClickScaleImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.explain_layout;
            LinearLayout explainLayout = ViewBindings.findChildViewById(rootView, id);
            if (explainLayout == null) {
                break missingId;
            }

            id = R.id.explain_animation;
            LottieAnimationView explainAnimation = ViewBindings.findChildViewById(rootView, id);
            if (explainAnimation == null) {
                break missingId;
            }

            id = R.id.selector_list;
            RecyclerView selectorList = ViewBindings.findChildViewById(rootView, id);
            if (selectorList == null) {
                break missingId;
            }

            id = R.id.homework_list;
            RecyclerView homeworkList = ViewBindings.findChildViewById(rootView, id);
            if (homeworkList == null) {
                break missingId;
            }

            id = R.id.exercise_title;
            AppCompatTextView exerciseTitle = ViewBindings.findChildViewById(rootView, id);
            if (exerciseTitle == null) {
                break missingId;
            }

            id = R.id.trial_button;
            AppCompatTextView trialButton = ViewBindings.findChildViewById(rootView, id);
            if (trialButton == null) {
                break missingId;
            }

            id = R.id.status_text;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.title_view;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_bottom_left;
            AppCompatTextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomLeft == null) {
                break missingId;
            }

            id = R.id.tv_bottom_right;
            AppCompatTextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomRight == null) {
                break missingId;
            }

            id = R.id.hint_button;
            AppCompatTextView hintButton = ViewBindings.findChildViewById(rootView, id);
            if (hintButton == null) {
                break missingId;
            }

            id = R.id.answer_button;
            AppCompatTextView answerButton = ViewBindings.findChildViewById(rootView, id);
            if (answerButton == null) {
                break missingId;
            }

            id = R.id.homework_title;
            AppCompatTextView homeworkTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeworkTitle == null) {
                break missingId;
            }

            id = R.id.level_name;
            LevelView levelName = ViewBindings.findChildViewById(rootView, id);
            if (levelName == null) {
                break missingId;
            }

            id = R.id.pop_view_title;
            AppCompatTextView popViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (popViewTitle == null) {
                break missingId;
            }

            id = R.id.pop_view_report;
            AppCompatTextView popViewReport = ViewBindings.findChildViewById(rootView, id);
            if (popViewReport == null) {
                break missingId;
            }

            id = R.id.pop_view_right;
            AppCompatTextView popViewRight = ViewBindings.findChildViewById(rootView, id);
            if (popViewRight == null) {
                break missingId;
            }

            id = R.id.pop_view_left;
            AppCompatTextView popViewLeft = ViewBindings.findChildViewById(rootView, id);
            if (popViewLeft == null) {
                break missingId;
            }

            id = R.id.pop_view_center;
            AppCompatTextView popViewCenter = ViewBindings.findChildViewById(rootView, id);
            if (popViewCenter == null) {
                break missingId;
            }

            // The last lookup. Because the type is View, only absence, never a class mismatch, can
            // stop bind here.
            id = R.id.pop_view_line;
            View popViewLine = ViewBindings.findChildViewById(rootView, id);
            if (popViewLine == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. The cast of rootView runs after
            // all the searches, so a root that is not a ConstraintLayout throws ClassCastException
            // even when every child is present.
            return new ActivityHomeworkExerciseBinding((ConstraintLayout) rootView, boardView, boardLayout,
                    pageLayout, controlView, explainBoardView, explainBtnView, glStart, glEnd, backButton,
                    nextButton, hintMarkView, ivShare, explainButton, settingButton, expandButton, audioButton, ivBackground, ivLeftArrow,
                    ivRightArrow, explainLayout, explainAnimation, selectorList, homeworkList,
                    exerciseTitle, trialButton, statusText, titleView, tvBottomLeft, tvBottomRight, hintButton, answerButton,
                    homeworkTitle, levelName, popViewTitle, popViewReport, popViewRight, popViewLeft,
                    popViewCenter, popViewLine);
        }
        // getResourceName returns the ID's full name in package:type/entry form, for example
        // ending in id/board_view. The message therefore names the missing view by its layout name
        // rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
