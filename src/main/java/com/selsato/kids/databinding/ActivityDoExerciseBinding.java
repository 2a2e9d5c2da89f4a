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
 * Holds every id-bearing view of R.layout.activity_do_exercise that bind resolves, each as a final
 * non-null field. The fields are set once and never looked up again, so a binding keeps pointing
 * at the tree it was built from.
 */
public final class ActivityDoExerciseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoardView boardView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final BusinessControlView businessControlView;

  @NonNull
  public final ExplainBoardView explainBoardView;

  @NonNull
  public final ExplainBtnView explainButtonView;

  @NonNull
  public final AppCompatImageView explain1;

  @NonNull
  public final AppCompatImageView explain2;

  @NonNull
  public final AppCompatImageView explain3;

  @NonNull
  public final AppCompatImageView exerciseHint;

  @NonNull
  public final ClickScaleImageView exitImageView;

  @NonNull
  public final AppCompatImageView finishImageView;

  @NonNull
  public final AppCompatImageView hintImageView;

  @NonNull
  public final AppCompatImageView redoImageView;

  @NonNull
  public final ClickScaleImageView restartImageView;

  @NonNull
  public final ClickScaleImageView showAnswerImageView;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView doneNumTextView;

  @NonNull
  public final AppCompatTextView exerciseText;

  @NonNull
  public final AppCompatTextView exerciseTitle;

  @NonNull
  public final AppCompatTextView restartText;

  @NonNull
  public final AppCompatTextView showAnswerText;

  @NonNull
  public final AppCompatTextView skipNumTextView;

  @NonNull
  public final AppCompatTextView successNumTextView;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final LevelView stepLevelView;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvTryAgain;

  @NonNull
  public final AppCompatTextView tvTryHint;

  @NonNull
  public final AppCompatTextView tvTryShowAnswer;

  @NonNull
  public final AppCompatTextView tvTrySolution;

  @NonNull
  public final AppCompatTextView tvTrySolutionCount;

  /**
   * The parameter order must match the call at the end of bind. Most parameters share the type
   * AppCompatTextView, so swapping two of them still compiles and quietly binds a field to the
   * wrong view. The constructor checks nothing for null and relies on bind to have found every
   * view.
   */
  public ActivityDoExerciseBinding(@NonNull ConstraintLayout rootView, @NonNull BoardView boardView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout topLayout,
      @NonNull BusinessControlView businessControlView,
      @NonNull ExplainBoardView explainBoardView,
      @NonNull ExplainBtnView explainButtonView, @NonNull AppCompatImageView explain1,
      @NonNull AppCompatImageView explain2, @NonNull AppCompatImageView explain3,
      @NonNull AppCompatImageView exerciseHint, @NonNull ClickScaleImageView exitImageView,
      @NonNull AppCompatImageView finishImageView, @NonNull AppCompatImageView hintImageView,
      @NonNull AppCompatImageView redoImageView, @NonNull ClickScaleImageView restartImageView,
      @NonNull ClickScaleImageView showAnswerImageView, @NonNull LinearLayout countLayout,
      @NonNull LottieAnimationView lottieView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView doneNumTextView,
      @NonNull AppCompatTextView exerciseText, @NonNull AppCompatTextView exerciseTitle,
      @NonNull AppCompatTextView restartText, @NonNull AppCompatTextView showAnswerText,
      @NonNull AppCompatTextView skipNumTextView,
      @NonNull AppCompatTextView successNumTextView, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2, @NonNull LevelView stepLevelView,
      @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tvTryAgain, @NonNull AppCompatTextView tvTryHint,
      @NonNull AppCompatTextView tvTryShowAnswer, @NonNull AppCompatTextView tvTrySolution,
      @NonNull AppCompatTextView tvTrySolutionCount) {
    this.rootView = rootView;
    this.boardView = boardView;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.businessControlView = businessControlView;
    this.explainBoardView = explainBoardView;
    this.explainButtonView = explainButtonView;
    this.explain1 = explain1;
    this.explain2 = explain2;
    this.explain3 = explain3;
    this.exerciseHint = exerciseHint;
    this.exitImageView = exitImageView;
    this.finishImageView = finishImageView;
    this.hintImageView = hintImageView;
    this.redoImageView = redoImageView;
    this.restartImageView = restartImageView;
    this.showAnswerImageView = showAnswerImageView;
    this.countLayout = countLayout;
    this.lottieView = lottieView;
    this.recyclerView = recyclerView;
    this.doneNumTextView = doneNumTextView;
    this.exerciseText = exerciseText;
    this.exerciseTitle = exerciseTitle;
    this.restartText = restartText;
    this.showAnswerText = showAnswerText;
    this.skipNumTextView = skipNumTextView;
    this.successNumTextView = successNumTextView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.stepLevelView = stepLevelView;
    this.tv3 = tv3;
    this.tvTryAgain = tvTryAgain;
    this.tvTryHint = tvTryHint;
    this.tvTryShowAnswer = tvTryShowAnswer;
    this.tvTrySolution = tvTrySolution;
    this.tvTrySolutionCount = tvTrySolutionCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build LayoutParams for the layout root, so its layout_
    // attributes are dropped. The caller must supply its own, as setContentView does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps the returned view as the
    // layout root. With attach true, LayoutInflater would return parent instead, and bind would
    // search and cast the wrong view. Passing parent still lets the root's LayoutParams be built
    // from its layout_ attributes.
    View root = inflater.inflate(R.layout.activity_do_exercise, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoExerciseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so the constructor is reached
    // only when all 35 child views were found.
    missingId: {
      id = R.id.board_view;
      // The result type is inferred from the assignment. A view that has this id but a different
      // class therefore fails here with ClassCastException instead of being reported as missing.
      BoardView boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.business_control_view;
      BusinessControlView businessControlView = ViewBindings.findChildViewById(rootView, id);
      if (businessControlView == null) {
        break missingId;
      }

      id = R.id.explain_board_view;
      ExplainBoardView explainBoardView = ViewBindings.findChildViewById(rootView, id);
      if (explainBoardView == null) {
        break missingId;
      }

      id = R.id.explain_button_view;
      ExplainBtnView explainButtonView = ViewBindings.findChildViewById(rootView, id);
      if (explainButtonView == null) {
        break missingId;
      }

      id = R.id.explain_1;
      AppCompatImageView explain1 = ViewBindings.findChildViewById(rootView, id);
      if (explain1 == null) {
        break missingId;
      }

      id = R.id.explain_2;
      AppCompatImageView explain2 = ViewBindings.findChildViewById(rootView, id);
      if (explain2 == null) {
        break missingId;
      }

      id = R.id.explain_3;
      AppCompatImageView explain3 = ViewBindings.findChildViewById(rootView, id);
      if (explain3 == null) {
        break missingId;
      }

      id = R.id.exercise_hint;
      AppCompatImageView exerciseHint = ViewBindings.findChildViewById(rootView, id);
      if (exerciseHint == null) {
        break missingId;
      }

      id = R.id.exit_image_view;
      ClickScaleImageView exitImageView = ViewBindings.findChildViewById(rootView, id);
      if (exitImageView == null) {
        break missingId;
      }

      id = R.id.finish_image_view;
      AppCompatImageView finishImageView = ViewBindings.findChildViewById(rootView, id);
      if (finishImageView == null) {
        break missingId;
      }

      id = R.id.hint_image_view;
      AppCompatImageView hintImageView = ViewBindings.findChildViewById(rootView, id);
      if (hintImageView == null) {
        break missingId;
      }

      id = R.id.redo_image_view;
      AppCompatImageView redoImageView = ViewBindings.findChildViewById(rootView, id);
      if (redoImageView == null) {
        break missingId;
      }

      id = R.id.restart_image_view;
      ClickScaleImageView restartImageView = ViewBindings.findChildViewById(rootView, id);
      if (restartImageView == null) {
        break missingId;
      }

      id = R.id.show_answer_image_view;
      ClickScaleImageView showAnswerImageView = ViewBindings.findChildViewById(rootView, id);
      if (showAnswerImageView == null) {
        break missingId;
      }

      id = R.id.count_layout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.done_num_text_view;
      AppCompatTextView doneNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneNumTextView == null) {
        break missingId;
      }

      id = R.id.exercise_text;
      AppCompatTextView exerciseText = ViewBindings.findChildViewById(rootView, id);
      if (exerciseText == null) {
        break missingId;
      }

      id = R.id.exercise_title;
      AppCompatTextView exerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTitle == null) {
        break missingId;
      }

      id = R.id.restart_text;
      AppCompatTextView restartText = ViewBindings.findChildViewById(rootView, id);
      if (restartText == null) {
        break missingId;
      }

      id = R.id.show_answer_text;
      AppCompatTextView showAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (showAnswerText == null) {
        break missingId;
      }

      id = R.id.skip_num_text_view;
      AppCompatTextView skipNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipNumTextView == null) {
        break missingId;
      }

      id = R.id.success_num_text_view;
      AppCompatTextView successNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (successNumTextView == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.step_level_view;
      LevelView stepLevelView = ViewBindings.findChildViewById(rootView, id);
      if (stepLevelView == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      AppCompatTextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      id = R.id.tv_try_hint;
      AppCompatTextView tvTryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTryHint == null) {
        break missingId;
      }

      id = R.id.tv_try_show_answer;
      AppCompatTextView tvTryShowAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvTryShowAnswer == null) {
        break missingId;
      }

      id = R.id.tv_try_solution;
      AppCompatTextView tvTrySolution = ViewBindings.findChildViewById(rootView, id);
      if (tvTrySolution == null) {
        break missingId;
      }

      id = R.id.tv_try_solution_count;
      AppCompatTextView tvTrySolutionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrySolutionCount == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, the root of this layout. Any other view type
      // throws ClassCastException here, and only after every lookup has succeeded.
      return new ActivityDoExerciseBinding((ConstraintLayout) rootView, boardView, bottomLayout,
          topLayout, businessControlView, explainBoardView, explainButtonView, explain1,
          explain2, explain3, exerciseHint, exitImageView, finishImageView, hintImageView,
          redoImageView, restartImageView, showAnswerImageView, countLayout, lottieView,
          recyclerView, doneNumTextView, exerciseText, exerciseTitle, restartText,
          showAnswerText, skipNumTextView, successNumTextView, tv1, tv2, stepLevelView, tv3,
          tvTryAgain, tvTryHint, tvTryShowAnswer, tvTrySolution, tvTrySolutionCount);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view in lookup order. bind never returns null; it either returns a full binding or
    // throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
