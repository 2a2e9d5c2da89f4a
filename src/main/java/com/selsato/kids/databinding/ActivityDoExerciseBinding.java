/*
 * Holds typed references to the views of the activity_do_exercise layout, so callers reach each
 * one as a field instead of looking it up by id. An instance comes from inflate, which builds the
 * layout and can attach it to a parent, or from bind, which wraps a view tree that already exists;
 * inflate always ends in bind. bind finds all 35 child views in a fixed order and builds the
 * instance only if every one is present. Otherwise it throws NullPointerException naming the first
 * id it could not find.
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
 * Every field is final and is set once in the constructor, so an instance keeps pointing at the
 * same views for its whole life; re-inflating the layout needs a new instance.
 */
public final class ActivityDoExerciseBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot hands it out under the
   * ViewBinding contract.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoardView boardView;

  @NonNull
  public final ConstraintLayout boardContainer;

  @NonNull
  public final ConstraintLayout sidePanel;

  @NonNull
  public final BusinessControlView controlView;

  @NonNull
  public final ExplainBoardView explainBoardView;

  @NonNull
  public final ExplainBtnView explainBtnView;

  @NonNull
  public final AppCompatImageView audioButton;

  @NonNull
  public final AppCompatImageView settingButton;

  @NonNull
  public final AppCompatImageView answerToggleButton;

  @NonNull
  public final AppCompatImageView exerciseHint;

  @NonNull
  public final ClickScaleImageView backButton;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatImageView hintMarkView;

  @NonNull
  public final AppCompatImageView refreshButton;

  @NonNull
  public final ClickScaleImageView retryButton;

  @NonNull
  public final ClickScaleImageView explainButton;

  @NonNull
  public final LinearLayout explainLayout;

  @NonNull
  public final LottieAnimationView explainAnimation;

  @NonNull
  public final RecyclerView selectorList;

  @NonNull
  public final AppCompatTextView doneNumTextView;

  @NonNull
  public final AppCompatTextView infoView;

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
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final LevelView levelNameText;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView trialButton;

  @NonNull
  public final AppCompatTextView hintButton;

  @NonNull
  public final AppCompatTextView answerButton;

  @NonNull
  public final AppCompatTextView tvTrySolution;

  @NonNull
  public final AppCompatTextView tvTrySolutionCount;

  public ActivityDoExerciseBinding(@NonNull ConstraintLayout rootView, @NonNull BoardView boardView,
      @NonNull ConstraintLayout boardContainer, @NonNull ConstraintLayout sidePanel,
      @NonNull BusinessControlView controlView,
      @NonNull ExplainBoardView explainBoardView,
      @NonNull ExplainBtnView explainBtnView, @NonNull AppCompatImageView audioButton,
      @NonNull AppCompatImageView settingButton, @NonNull AppCompatImageView answerToggleButton,
      @NonNull AppCompatImageView exerciseHint, @NonNull ClickScaleImageView backButton,
      @NonNull AppCompatImageView headerImage, @NonNull AppCompatImageView hintMarkView,
      @NonNull AppCompatImageView refreshButton, @NonNull ClickScaleImageView retryButton,
      @NonNull ClickScaleImageView explainButton, @NonNull LinearLayout explainLayout,
      @NonNull LottieAnimationView explainAnimation, @NonNull RecyclerView selectorList,
      @NonNull AppCompatTextView doneNumTextView,
      @NonNull AppCompatTextView infoView, @NonNull AppCompatTextView exerciseTitle,
      @NonNull AppCompatTextView restartText, @NonNull AppCompatTextView showAnswerText,
      @NonNull AppCompatTextView skipNumTextView,
      @NonNull AppCompatTextView successNumTextView, @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView titleView, @NonNull LevelView levelNameText,
      @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView trialButton, @NonNull AppCompatTextView hintButton,
      @NonNull AppCompatTextView answerButton, @NonNull AppCompatTextView tvTrySolution,
      @NonNull AppCompatTextView tvTrySolutionCount) {
    this.rootView = rootView;
    this.boardView = boardView;
    this.boardContainer = boardContainer;
    this.sidePanel = sidePanel;
    this.controlView = controlView;
    this.explainBoardView = explainBoardView;
    this.explainBtnView = explainBtnView;
    this.audioButton = audioButton;
    this.settingButton = settingButton;
    this.answerToggleButton = answerToggleButton;
    this.exerciseHint = exerciseHint;
    this.backButton = backButton;
    this.headerImage = headerImage;
    this.hintMarkView = hintMarkView;
    this.refreshButton = refreshButton;
    this.retryButton = retryButton;
    this.explainButton = explainButton;
    this.explainLayout = explainLayout;
    this.explainAnimation = explainAnimation;
    this.selectorList = selectorList;
    this.doneNumTextView = doneNumTextView;
    this.infoView = infoView;
    this.exerciseTitle = exerciseTitle;
    this.restartText = restartText;
    this.showAnswerText = showAnswerText;
    this.skipNumTextView = skipNumTextView;
    this.successNumTextView = successNumTextView;
    this.statusText = statusText;
    this.titleView = titleView;
    this.levelNameText = levelNameText;
    this.tv3 = tv3;
    this.trialButton = trialButton;
    this.hintButton = hintButton;
    this.answerButton = answerButton;
    this.tvTrySolution = tvTrySolution;
    this.tvTrySolutionCount = tvTrySolutionCount;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflater cannot build
   * LayoutParams for the root, so the root's own layout_ attributes are not applied until a parent
   * adds it.
   */
  @NonNull
  public static ActivityDoExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
   * called directly.
   */
  @NonNull
  public static ActivityDoExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build LayoutParams that suit
    // parent without adding the view yet. Adding is then done below, only on request.
    View root = inflater.inflate(R.layout.activity_do_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing a required id fails
    // here, right after inflation.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, which lets a caller wrap a hierarchy inflated
   * elsewhere. It fails fast rather than leaving a field null.
   */
  @NonNull
  public static ActivityDoExerciseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first missing view.
    int id;
    // The labelled block is the only way out when a lookup fails: break skips the return, and
    // control falls through to the throw below with id still naming the failed lookup.
    missingId: {
      id = R.id.board_view;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches. Its generic result is cast to
      // the type of the variable, so a view of another class under this id fails with
      // ClassCastException, not the null path.
      BoardView boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      // Order matters only for reporting. If both board_container and side_panel are absent, the
      // break happens here, and only board_container appears in the message.
      id = R.id.board_container;
      ConstraintLayout boardContainer = ViewBindings.findChildViewById(rootView, id);
      if (boardContainer == null) {
        break missingId;
      }

      id = R.id.side_panel;
      ConstraintLayout sidePanel = ViewBindings.findChildViewById(rootView, id);
      if (sidePanel == null) {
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

      id = R.id.audio_button;
      AppCompatImageView audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.setting_button;
      AppCompatImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.answer_toggle_button;
      AppCompatImageView answerToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (answerToggleButton == null) {
        break missingId;
      }

      id = R.id.exercise_hint;
      AppCompatImageView exerciseHint = ViewBindings.findChildViewById(rootView, id);
      if (exerciseHint == null) {
        break missingId;
      }

      id = R.id.back_button;
      ClickScaleImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header_image;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.hint_mark_view;
      AppCompatImageView hintMarkView = ViewBindings.findChildViewById(rootView, id);
      if (hintMarkView == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      AppCompatImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      ClickScaleImageView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.explain_button;
      ClickScaleImageView explainButton = ViewBindings.findChildViewById(rootView, id);
      if (explainButton == null) {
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

      // The RecyclerView is returned as found; nothing here sets an adapter or layout manager, so
      // both are still unset until the caller provides them.
      id = R.id.selector_list;
      RecyclerView selectorList = ViewBindings.findChildViewById(rootView, id);
      if (selectorList == null) {
        break missingId;
      }

      id = R.id.done_num_text_view;
      AppCompatTextView doneNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneNumTextView == null) {
        break missingId;
      }

      id = R.id.info_view;
      AppCompatTextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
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

      // The variable type is LevelView, not AppCompatTextView. A view of a different class under
      // level_name_text throws ClassCastException on this assignment.
      id = R.id.level_name_text;
      LevelView levelNameText = ViewBindings.findChildViewById(rootView, id);
      if (levelNameText == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.trial_button;
      AppCompatTextView trialButton = ViewBindings.findChildViewById(rootView, id);
      if (trialButton == null) {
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

      id = R.id.tv_try_solution;
      AppCompatTextView tvTrySolution = ViewBindings.findChildViewById(rootView, id);
      if (tvTrySolution == null) {
        break missingId;
      }

      // Last required lookup. Reaching the next line means all 35 ids resolved.
      id = R.id.tv_try_solution_count;
      AppCompatTextView tvTrySolutionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTrySolutionCount == null) {
        break missingId;
      }

      // The cast is unchecked until runtime: a root that is not a ConstraintLayout throws
      // ClassCastException here, even though every child was found.
      return new ActivityDoExerciseBinding((ConstraintLayout) rootView, boardView, boardContainer,
          sidePanel, controlView, explainBoardView, explainBtnView, audioButton,
          settingButton, answerToggleButton, exerciseHint, backButton, headerImage, hintMarkView,
          refreshButton, retryButton, explainButton, explainLayout, explainAnimation,
          selectorList, doneNumTextView, infoView, exerciseTitle, restartText,
          showAnswerText, skipNumTextView, successNumTextView, statusText, titleView, levelNameText, tv3,
          trialButton, hintButton, answerButton, tvTrySolution, tvTrySolutionCount);
    }
    // getResourceName gives the full name in package:type/entry form. For example, a missing
    // side_panel yields a name ending in id/side_panel, so the message points at the exact entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because the failure is a required view resolving to null. No
    // partial instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
