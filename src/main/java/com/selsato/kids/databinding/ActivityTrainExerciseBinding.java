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
 * Holds the root and 36 child views of R.layout.activity_train_exercise. All of them are non-null
 * once bind returns, so callers need no null checks.
 */
public final class ActivityTrainExerciseBinding implements ViewBinding {
  /**
   * This is the inflated layout root returned by getRoot. Every other field lies beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoardView board;

  @NonNull
  public final ConstraintLayout studentLayout;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final BusinessControlView controlView;

  @NonNull
  public final ExplainBoardView jsonBoard;

  @NonNull
  public final ExplainBtnView explainBtn;

  @NonNull
  public final AppCompatImageView scoutImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  @NonNull
  public final ClickScaleImageView firstClickImage;

  @NonNull
  public final AppCompatImageView firstNewImage;

  @NonNull
  public final AppCompatImageView secondNewImage;

  @NonNull
  public final AppCompatImageView thirdNewImage;

  @NonNull
  public final ClickScaleImageView secondClickImage;

  @NonNull
  public final ClickScaleImageView thirdClickImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView firstNewText;

  @NonNull
  public final AppCompatTextView secondNewText;

  @NonNull
  public final AppCompatTextView firstNewInscribeText;

  @NonNull
  public final AppCompatTextView secondNewInscribeText;

  @NonNull
  public final AppCompatTextView thirdNewInscribeText;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final AppCompatTextView firstScoreText;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView advanceInscribeFirstText;

  @NonNull
  public final AppCompatTextView advanceInscribeSecondText;

  @NonNull
  public final AppCompatTextView advanceInscribeThirdText;

  @NonNull
  public final AppCompatTextView inscribeText;

  /**
   * Arguments are positional and many share a type. Swapping two AppCompatTextView arguments still
   * compiles but wires the wrong view, so keep this order matched to the call in bind.
   */
  public ActivityTrainExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoardView board, @NonNull ConstraintLayout studentLayout,
      @NonNull ConstraintLayout btnLayout, @NonNull BusinessControlView controlView,
      @NonNull ExplainBoardView jsonBoard, @NonNull ExplainBtnView explainBtn,
      @NonNull AppCompatImageView scoutImage, @NonNull AppCompatImageView secondImage,
      @NonNull AppCompatImageView thirdImage, @NonNull AppCompatImageView fourthImage,
      @NonNull ClickScaleImageView firstClickImage, @NonNull AppCompatImageView firstNewImage,
      @NonNull AppCompatImageView secondNewImage, @NonNull AppCompatImageView thirdNewImage,
      @NonNull ClickScaleImageView secondClickImage, @NonNull ClickScaleImageView thirdClickImage,
      @NonNull LinearLayout linearLayout, @NonNull LottieAnimationView lottieView,
      @NonNull RecyclerView recyclerList, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText,
      @NonNull AppCompatTextView fourthText, @NonNull AppCompatTextView firstNewText,
      @NonNull AppCompatTextView secondNewText, @NonNull AppCompatTextView firstNewInscribeText,
      @NonNull AppCompatTextView secondNewInscribeText,
      @NonNull AppCompatTextView thirdNewInscribeText, @NonNull LevelView levelView,
      @NonNull AppCompatTextView firstScoreText,
      @NonNull AppCompatTextView scoreText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView advanceInscribeFirstText,
      @NonNull AppCompatTextView advanceInscribeSecondText,
      @NonNull AppCompatTextView advanceInscribeThirdText,
      @NonNull AppCompatTextView inscribeText) {
    this.rootView = rootView;
    this.board = board;
    this.studentLayout = studentLayout;
    this.btnLayout = btnLayout;
    this.controlView = controlView;
    this.jsonBoard = jsonBoard;
    this.explainBtn = explainBtn;
    this.scoutImage = scoutImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstClickImage = firstClickImage;
    this.firstNewImage = firstNewImage;
    this.secondNewImage = secondNewImage;
    this.thirdNewImage = thirdNewImage;
    this.secondClickImage = secondClickImage;
    this.thirdClickImage = thirdClickImage;
    this.linearLayout = linearLayout;
    this.lottieView = lottieView;
    this.recyclerList = recyclerList;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.firstNewText = firstNewText;
    this.secondNewText = secondNewText;
    this.firstNewInscribeText = firstNewInscribeText;
    this.secondNewInscribeText = secondNewInscribeText;
    this.thirdNewInscribeText = thirdNewInscribeText;
    this.levelView = levelView;
    this.firstScoreText = firstScoreText;
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.advanceInscribeFirstText = advanceInscribeFirstText;
    this.advanceInscribeSecondText = advanceInscribeSecondText;
    this.advanceInscribeThirdText = advanceInscribeThirdText;
    this.inscribeText = inscribeText;
  }

  /**
   * Returns the same ConstraintLayout on every call; nothing is inflated here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating lets parent's LayoutParams be applied to root. Adding root is
    // left to the lines below, so bind always gets the inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_train_exercise, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All 36 lookups must succeed. A single absent id aborts the whole bind with
   * NullPointerException, so every id must exist below rootView in each resource-qualified variant
   * of activity_train_exercise.
   */
  @NonNull
  public static ActivityTrainExerciseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Leaving this block through break skips the return, so the throw below is reached only when a
    // lookup fails. The order of lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.board;
      BoardView board = ViewBindings.findChildViewById(rootView, id);
      if (board == null) {
        break missingId;
      }

      id = R.id.student_layout;
      ConstraintLayout studentLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentLayout == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.control_view;
      BusinessControlView controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.json_board;
      ExplainBoardView jsonBoard = ViewBindings.findChildViewById(rootView, id);
      if (jsonBoard == null) {
        break missingId;
      }

      id = R.id.explain_btn;
      ExplainBtnView explainBtn = ViewBindings.findChildViewById(rootView, id);
      if (explainBtn == null) {
        break missingId;
      }

      // scout_image and second_image are also the ids ActivityTrainDetailBinding uses for its
      // firImage and thiImage fields. Renaming them in resources affects both bindings.
      id = R.id.scout_image;
      AppCompatImageView scoutImage = ViewBindings.findChildViewById(rootView, id);
      if (scoutImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.first_click_image;
      ClickScaleImageView firstClickImage = ViewBindings.findChildViewById(rootView, id);
      if (firstClickImage == null) {
        break missingId;
      }

      id = R.id.first_new_image;
      AppCompatImageView firstNewImage = ViewBindings.findChildViewById(rootView, id);
      if (firstNewImage == null) {
        break missingId;
      }

      id = R.id.second_new_image;
      AppCompatImageView secondNewImage = ViewBindings.findChildViewById(rootView, id);
      if (secondNewImage == null) {
        break missingId;
      }

      id = R.id.third_new_image;
      AppCompatImageView thirdNewImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdNewImage == null) {
        break missingId;
      }

      id = R.id.second_click_image;
      ClickScaleImageView secondClickImage = ViewBindings.findChildViewById(rootView, id);
      if (secondClickImage == null) {
        break missingId;
      }

      id = R.id.third_click_image;
      ClickScaleImageView thirdClickImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdClickImage == null) {
        break missingId;
      }

      // linearLayout and levelView are spelled in camelCase, unlike the other ids, and R.id
      // references must keep that exact spelling.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.first_text;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.first_new_text;
      AppCompatTextView firstNewText = ViewBindings.findChildViewById(rootView, id);
      if (firstNewText == null) {
        break missingId;
      }

      id = R.id.second_new_text;
      AppCompatTextView secondNewText = ViewBindings.findChildViewById(rootView, id);
      if (secondNewText == null) {
        break missingId;
      }

      id = R.id.first_new_inscribe_text;
      AppCompatTextView firstNewInscribeText = ViewBindings.findChildViewById(rootView, id);
      if (firstNewInscribeText == null) {
        break missingId;
      }

      id = R.id.second_new_inscribe_text;
      AppCompatTextView secondNewInscribeText = ViewBindings.findChildViewById(rootView, id);
      if (secondNewInscribeText == null) {
        break missingId;
      }

      id = R.id.third_new_inscribe_text;
      AppCompatTextView thirdNewInscribeText = ViewBindings.findChildViewById(rootView, id);
      if (thirdNewInscribeText == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.first_score_text;
      AppCompatTextView firstScoreText = ViewBindings.findChildViewById(rootView, id);
      if (firstScoreText == null) {
        break missingId;
      }

      id = R.id.score_text;
      AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.time_text;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.advance_inscribe_first_text;
      AppCompatTextView advanceInscribeFirstText = ViewBindings.findChildViewById(rootView, id);
      if (advanceInscribeFirstText == null) {
        break missingId;
      }

      id = R.id.advance_inscribe_second_text;
      AppCompatTextView advanceInscribeSecondText = ViewBindings.findChildViewById(rootView, id);
      if (advanceInscribeSecondText == null) {
        break missingId;
      }

      // advance_inscribe_third_text is also looked up by ActivityTrainDetailBinding for its
      // fouText field.
      id = R.id.advance_inscribe_third_text;
      AppCompatTextView advanceInscribeThirdText = ViewBindings.findChildViewById(rootView, id);
      if (advanceInscribeThirdText == null) {
        break missingId;
      }

      id = R.id.inscribe_text;
      AppCompatTextView inscribeText = ViewBindings.findChildViewById(rootView, id);
      if (inscribeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a ConstraintLayout.
      // This is checked only after all child lookups have passed.
      return new ActivityTrainExerciseBinding((ConstraintLayout) rootView, board, studentLayout,
          btnLayout, controlView, jsonBoard, explainBtn, scoutImage, secondImage, thirdImage,
          fourthImage, firstClickImage, firstNewImage, secondNewImage, thirdNewImage,
          secondClickImage, thirdClickImage, linearLayout, lottieView, recyclerList, firstText,
          secondText, thirdText, fourthText, firstNewText, secondNewText, firstNewInscribeText,
          secondNewInscribeText, thirdNewInscribeText, levelView, firstScoreText,
          scoreText, timeText, advanceInscribeFirstText, advanceInscribeSecondText,
          advanceInscribeThirdText, inscribeText);
    }
    // id holds the value assigned just before the failed lookup. If only time_text is absent, the
    // message ends in "id/time_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
