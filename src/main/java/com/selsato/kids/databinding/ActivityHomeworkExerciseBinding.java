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
 * Holds one reference per view of R.layout.activity_homework_exercise. Every field is final and
 * non-null because bind either finds all of them or throws, so callers never need a null check.
 * The references are fixed at construction and do not follow views added or replaced later.
 */
public final class ActivityHomeworkExerciseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BoardView boardView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ConstraintLayout bottomCl;

    @NonNull
    public final BusinessControlView controlView;

    @NonNull
    public final ExplainBoardView explainBoardView;

    @NonNull
    public final ExplainBtnView explainButtonView;

    @NonNull
    public final Guideline glStart;

    @NonNull
    public final Guideline glEnd;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final AppCompatImageView ivHint;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final ClickScaleImageView ivClose;

    @NonNull
    public final AppCompatImageView ivUndo;

    @NonNull
    public final AppCompatImageView ivRedo;

    @NonNull
    public final AppCompatImageView ivSound;

    @NonNull
    public final AppCompatImageView ivMusic;

    @NonNull
    public final ClickScaleImageView ivLeftArrow;

    @NonNull
    public final ClickScaleImageView ivRightArrow;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final RecyclerView topRecyclerView;

    @NonNull
    public final RecyclerView bottomRecyclerView;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvRight;

    @NonNull
    public final AppCompatTextView tvTimer;

    @NonNull
    public final AppCompatTextView tvStep;

    @NonNull
    public final AppCompatTextView tvBottomLeft;

    @NonNull
    public final AppCompatTextView tvBottomRight;

    @NonNull
    public final AppCompatTextView tvTip;

    @NonNull
    public final AppCompatTextView tvResult;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final LevelView levelView;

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

    @NonNull
    public final View popViewLine;

    /**
     * Nothing is checked here. A direct caller must pass views from the same inflated tree in
     * exactly this parameter order. Many neighbours share a type, so a swap would still compile
     * and bind the wrong view.
     */
    public ActivityHomeworkExerciseBinding(@NonNull ConstraintLayout rootView, @NonNull BoardView boardView,
            @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout bottomCl,
            @NonNull BusinessControlView controlView, @NonNull ExplainBoardView explainBoardView,
            @NonNull ExplainBtnView explainButtonView, @NonNull Guideline glStart, @NonNull Guideline glEnd,
            @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivNext,
            @NonNull AppCompatImageView ivHint, @NonNull AppCompatImageView ivShare,
            @NonNull ClickScaleImageView ivClose, @NonNull AppCompatImageView ivUndo,
            @NonNull AppCompatImageView ivRedo, @NonNull AppCompatImageView ivSound,
            @NonNull AppCompatImageView ivMusic, @NonNull ClickScaleImageView ivLeftArrow,
            @NonNull ClickScaleImageView ivRightArrow, @NonNull LinearLayout progressLayout,
            @NonNull LottieAnimationView animationView, @NonNull RecyclerView topRecyclerView,
            @NonNull RecyclerView bottomRecyclerView, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTimer,
            @NonNull AppCompatTextView tvStep, @NonNull AppCompatTextView tvBottomLeft,
            @NonNull AppCompatTextView tvBottomRight, @NonNull AppCompatTextView tvTip,
            @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvDesc,
            @NonNull LevelView levelView, @NonNull AppCompatTextView popViewTitle,
            @NonNull AppCompatTextView popViewReport, @NonNull AppCompatTextView popViewRight,
            @NonNull AppCompatTextView popViewLeft, @NonNull AppCompatTextView popViewCenter,
            @NonNull View popViewLine) {
        this.rootView = rootView;
        this.boardView = boardView;
        this.clTop = clTop;
        this.bottomCl = bottomCl;
        this.controlView = controlView;
        this.explainBoardView = explainBoardView;
        this.explainButtonView = explainButtonView;
        this.glStart = glStart;
        this.glEnd = glEnd;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.ivHint = ivHint;
        this.ivShare = ivShare;
        this.ivClose = ivClose;
        this.ivUndo = ivUndo;
        this.ivRedo = ivRedo;
        this.ivSound = ivSound;
        this.ivMusic = ivMusic;
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.progressLayout = progressLayout;
        this.animationView = animationView;
        this.topRecyclerView = topRecyclerView;
        this.bottomRecyclerView = bottomRecyclerView;
        this.tvTitle = tvTitle;
        this.tvRight = tvRight;
        this.tvTimer = tvTimer;
        this.tvStep = tvStep;
        this.tvBottomLeft = tvBottomLeft;
        this.tvBottomRight = tvBottomRight;
        this.tvTip = tvTip;
        this.tvResult = tvResult;
        this.tvDesc = tvDesc;
        this.levelView = levelView;
        this.popViewTitle = popViewTitle;
        this.popViewReport = popViewReport;
        this.popViewRight = popViewRight;
        this.popViewLeft = popViewLeft;
        this.popViewCenter = popViewCenter;
        this.popViewLine = popViewLine;
    }

    /**
     * Returns the same root passed to bind. This is the view to hand to setContentView or add to a
     * container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against.
     * Whoever attaches the view later supplies its layout params.
     */
    @NonNull
    public static ActivityHomeworkExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to build layout params. The view is then added here, and only when
     * asked. If attachToParent is true with a null parent, addView throws NullPointerException.
     * bind searches from root, so attaching first does not change what is found.
     */
    @NonNull
    public static ActivityHomeworkExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root. With true, inflate would return
        // parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_homework_exercise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView and wraps them. rootView must be the top of
     * activity_homework_exercise, since it is cast to ConstraintLayout at the end. Any other root
     * type throws ClassCastException after all lookups succeed. Each found view is also cast to
     * its field type. A view of another class under the same id throws ClassCastException rather
     * than the message below.
     */
    @NonNull
    public static ActivityHomeworkExerciseBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // id is written before each lookup, so after a break it still holds the id that failed.
        // The lookup order therefore decides which id is reported when several are absent: the
        // first one in this list.
        missingId: {
            id = R.id.board_view;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself. It returns null when rootView is not a ViewGroup, so such a root fails here.
            // A null rootView also returns null here and then throws at getResources below.
            BoardView boardView = (BoardView) ViewBindings.findChildViewById(rootView, id);
            if (boardView == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.bottom_cl;
            ConstraintLayout bottomCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomCl == null) {
                break missingId;
            }

            id = R.id.control_view;
            BusinessControlView controlView = (BusinessControlView) ViewBindings.findChildViewById(rootView, id);
            if (controlView == null) {
                break missingId;
            }

            id = R.id.explain_board_view;
            ExplainBoardView explainBoardView = (ExplainBoardView) ViewBindings.findChildViewById(rootView, id);
            if (explainBoardView == null) {
                break missingId;
            }

            id = R.id.explain_button_view;
            ExplainBtnView explainButtonView = (ExplainBtnView) ViewBindings.findChildViewById(rootView, id);
            if (explainButtonView == null) {
                break missingId;
            }

            id = R.id.gl_start;
            Guideline glStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (glStart == null) {
                break missingId;
            }

            id = R.id.gl_end;
            Guideline glEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (glEnd == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_next;
            AppCompatImageView ivNext = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_hint;
            AppCompatImageView ivHint = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHint == null) {
                break missingId;
            }

            id = R.id.iv_share;
            AppCompatImageView ivShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ClickScaleImageView ivClose = (ClickScaleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_undo;
            AppCompatImageView ivUndo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUndo == null) {
                break missingId;
            }

            id = R.id.iv_redo;
            AppCompatImageView ivRedo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRedo == null) {
                break missingId;
            }

            id = R.id.iv_sound;
            AppCompatImageView ivSound = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSound == null) {
                break missingId;
            }

            id = R.id.iv_music;
            AppCompatImageView ivMusic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMusic == null) {
                break missingId;
            }

            id = R.id.iv_left_arrow;
            ClickScaleImageView ivLeftArrow = (ClickScaleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeftArrow == null) {
                break missingId;
            }

            id = R.id.iv_right_arrow;
            ClickScaleImageView ivRightArrow = (ClickScaleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            LinearLayout progressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.top_recycler_view;
            RecyclerView topRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (topRecyclerView == null) {
                break missingId;
            }

            id = R.id.bottom_recycler_view;
            RecyclerView bottomRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (bottomRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_right;
            AppCompatTextView tvRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            AppCompatTextView tvTimer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.tv_step;
            AppCompatTextView tvStep = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStep == null) {
                break missingId;
            }

            id = R.id.tv_bottom_left;
            AppCompatTextView tvBottomLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBottomLeft == null) {
                break missingId;
            }

            id = R.id.tv_bottom_right;
            AppCompatTextView tvBottomRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBottomRight == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            AppCompatTextView tvTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_result;
            AppCompatTextView tvResult = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.level_view;
            LevelView levelView = (LevelView) ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }

            id = R.id.pop_view_title;
            AppCompatTextView popViewTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (popViewTitle == null) {
                break missingId;
            }

            id = R.id.pop_view_report;
            AppCompatTextView popViewReport = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (popViewReport == null) {
                break missingId;
            }

            id = R.id.pop_view_right;
            AppCompatTextView popViewRight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (popViewRight == null) {
                break missingId;
            }

            id = R.id.pop_view_left;
            AppCompatTextView popViewLeft = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (popViewLeft == null) {
                break missingId;
            }

            id = R.id.pop_view_center;
            AppCompatTextView popViewCenter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (popViewCenter == null) {
                break missingId;
            }

            id = R.id.pop_view_line;
            // Kept as a plain View with no cast, so any view class under pop_view_line is
            // accepted.
            View popViewLine = ViewBindings.findChildViewById(rootView, id);
            if (popViewLine == null) {
                break missingId;
            }

            // Reached only when all 39 lookups returned a view. No field is built before then, so
            // a failed bind never leaves a partial binding.
            return new ActivityHomeworkExerciseBinding((ConstraintLayout) rootView, boardView, clTop,
                    bottomCl, controlView, explainBoardView, explainButtonView, glStart, glEnd, ivBack,
                    ivNext, ivHint, ivShare, ivClose, ivUndo, ivRedo, ivSound, ivMusic, ivLeftArrow,
                    ivRightArrow, progressLayout, animationView, topRecyclerView, bottomRecyclerView,
                    tvTitle, tvRight, tvTimer, tvStep, tvBottomLeft, tvBottomRight, tvTip, tvResult,
                    tvDesc, levelView, popViewTitle, popViewReport, popViewRight, popViewLeft,
                    popViewCenter, popViewLine);
        }
        // Reached only through break. getResourceName throws Resources.NotFoundException if the id
        // has no name in rootView's resources, and that exception then replaces the message below.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, the same type a null rootView produces.
        // Catching that type around bind covers both cases.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
