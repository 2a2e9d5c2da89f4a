/*
 * Binds the views of the activity_train_exercise layout to typed final fields. inflate builds the
 * tree and passes its root to bind. bind looks up 36 required child views one by one, from board
 * through sixteenthText, and builds the binding only when every one is found. The first missing
 * child ends binding with a NullPointerException naming its resource, so no field of a returned
 * binding is null. Callers reach the board, explain views, animation, list, level view and the
 * many image and text views through getRoot and the public fields.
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
 * Each public final field refers to one view inside the tree returned by getRoot. The fields are
 * set once and stay tied to that tree, so a fresh set of views needs a new inflate or bind.
 */
public final class ActivityTrainExerciseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoardView board;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final BusinessControlView businessControl;

  @NonNull
  public final ExplainBoardView explainBoard;

  @NonNull
  public final ExplainBtnView explainButton;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  /**
   * The field list mixes types: image, click-image and text fields are interleaved. The
   * constructor parameters and the lookups in bind follow this same order.
   */
  @NonNull
  public final ClickScaleImageView firstClickImage;

  @NonNull
  public final AppCompatImageView firstNewImage;

  @NonNull
  public final AppCompatImageView sixthImage;

  @NonNull
  public final AppCompatImageView seventhImage;

  @NonNull
  public final ClickScaleImageView secondClickImage;

  @NonNull
  public final ClickScaleImageView thirdClickImage;

  /**
   * Bound from R.id.linearLayout, a camel-case id unlike most in this layout, so renaming it in
   * the layout XML must be matched in bind.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final RecyclerView recyclerView;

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
  public final AppCompatTextView sixthText;

  @NonNull
  public final AppCompatTextView seventhText;

  @NonNull
  public final AppCompatTextView eighthText;

  @NonNull
  public final AppCompatTextView thirdNewInscribeText;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final AppCompatTextView tenthText;

  @NonNull
  public final AppCompatTextView eleventhText;

  @NonNull
  public final AppCompatTextView twelfthText;

  @NonNull
  public final AppCompatTextView thirteenthText;

  @NonNull
  public final AppCompatTextView fourteenthText;

  @NonNull
  public final AppCompatTextView fifteenthText;

  @NonNull
  public final AppCompatTextView sixteenthText;

  /**
   * Takes the root plus 36 children by position. Many AppCompatTextView and AppCompatImageView
   * parameters sit in a row, so a swapped pair compiles and silently binds fields to the wrong
   * views.
   */
  public ActivityTrainExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoardView board, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout btnLayout, @NonNull BusinessControlView businessControl,
      @NonNull ExplainBoardView explainBoard, @NonNull ExplainBtnView explainButton,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
      @NonNull AppCompatImageView thirdImage, @NonNull AppCompatImageView fourthImage,
      @NonNull ClickScaleImageView firstClickImage, @NonNull AppCompatImageView firstNewImage,
      @NonNull AppCompatImageView sixthImage, @NonNull AppCompatImageView seventhImage,
      @NonNull ClickScaleImageView secondClickImage, @NonNull ClickScaleImageView thirdClickImage,
      @NonNull LinearLayout linearLayout, @NonNull LottieAnimationView lottieAnimation,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText,
      @NonNull AppCompatTextView fourthText, @NonNull AppCompatTextView firstNewText,
      @NonNull AppCompatTextView sixthText, @NonNull AppCompatTextView seventhText,
      @NonNull AppCompatTextView eighthText,
      @NonNull AppCompatTextView thirdNewInscribeText, @NonNull LevelView levelView,
      @NonNull AppCompatTextView tenthText,
      @NonNull AppCompatTextView eleventhText, @NonNull AppCompatTextView twelfthText,
      @NonNull AppCompatTextView thirteenthText,
      @NonNull AppCompatTextView fourteenthText,
      @NonNull AppCompatTextView fifteenthText,
      @NonNull AppCompatTextView sixteenthText) {
    // Plain assignments with no checks here. Non-null values depend on the caller, which bind
    // guarantees through its lookups.
    this.rootView = rootView;
    this.board = board;
    this.bottomLayout = bottomLayout;
    this.btnLayout = btnLayout;
    this.businessControl = businessControl;
    this.explainBoard = explainBoard;
    this.explainButton = explainButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstClickImage = firstClickImage;
    this.firstNewImage = firstNewImage;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.secondClickImage = secondClickImage;
    this.thirdClickImage = thirdClickImage;
    this.linearLayout = linearLayout;
    this.lottieAnimation = lottieAnimation;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.firstNewText = firstNewText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.thirdNewInscribeText = thirdNewInscribeText;
    this.levelView = levelView;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, typed as ConstraintLayout. Every bound child was found
    // beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityTrainExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. A non-null parent still shapes the
    // root's layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_train_exercise, parent, false);
    // attachToParent true with a null parent fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup searches only the descendants of rootView. Ids such as first_image or
   * recycler_view, which ActivityTrainDetailBinding also uses, therefore cannot pick up a view
   * from that other layout.
   */
  @NonNull
  public static ActivityTrainExerciseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this labeled block with id naming the missing view. Because
    // the block is left at the first failure, a layout missing both board and sixteenth_text
    // reports only board.
    missingId: {
      id = R.id.board;
      // The generic lookup takes its type from the declared local. A view of another class under
      // this id throws ClassCastException here instead of yielding null.
      BoardView board = ViewBindings.findChildViewById(rootView, id);
      if (board == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.business_control;
      BusinessControlView businessControl = ViewBindings.findChildViewById(rootView, id);
      if (businessControl == null) {
        break missingId;
      }

      id = R.id.explain_board;
      ExplainBoardView explainBoard = ViewBindings.findChildViewById(rootView, id);
      if (explainBoard == null) {
        break missingId;
      }

      id = R.id.explain_button;
      ExplainBtnView explainButton = ViewBindings.findChildViewById(rootView, id);
      if (explainButton == null) {
        break missingId;
      }

      id = R.id.first_image;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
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

      // first_new_image is looked up between first_click_image and sixth_image, following the
      // field order rather than the numbering in the names.
      id = R.id.first_new_image;
      AppCompatImageView firstNewImage = ViewBindings.findChildViewById(rootView, id);
      if (firstNewImage == null) {
        break missingId;
      }

      id = R.id.sixth_image;
      AppCompatImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = R.id.seventh_image;
      AppCompatImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhImage == null) {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.sixth_text;
      AppCompatTextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventh_text;
      AppCompatTextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.eighth_text;
      AppCompatTextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      // third_new_inscribe_text sits between eighth_text and levelView, and no ninth_text is
      // looked up in this sequence.
      id = R.id.third_new_inscribe_text;
      AppCompatTextView thirdNewInscribeText = ViewBindings.findChildViewById(rootView, id);
      if (thirdNewInscribeText == null) {
        break missingId;
      }

      // LevelView is found under the camel-case id levelView, checked among the text views to keep
      // field order.
      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.tenth_text;
      AppCompatTextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.eleventh_text;
      AppCompatTextView eleventhText = ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      id = R.id.twelfth_text;
      AppCompatTextView twelfthText = ViewBindings.findChildViewById(rootView, id);
      if (twelfthText == null) {
        break missingId;
      }

      id = R.id.thirteenth_text;
      AppCompatTextView thirteenthText = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthText == null) {
        break missingId;
      }

      id = R.id.fourteenth_text;
      AppCompatTextView fourteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthText == null) {
        break missingId;
      }

      id = R.id.fifteenth_text;
      AppCompatTextView fifteenthText = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthText == null) {
        break missingId;
      }

      // sixteenth_text is the last check. Passing it means all 36 children were found.
      id = R.id.sixteenth_text;
      AppCompatTextView sixteenthText = ViewBindings.findChildViewById(rootView, id);
      if (sixteenthText == null) {
        break missingId;
      }

      // Arguments follow field order. The cast requires the given root to be a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new ActivityTrainExerciseBinding((ConstraintLayout) rootView, board, bottomLayout,
          btnLayout, businessControl, explainBoard, explainButton, firstImage, secondImage, thirdImage,
          fourthImage, firstClickImage, firstNewImage, sixthImage, seventhImage,
          secondClickImage, thirdClickImage, linearLayout, lottieAnimation, recyclerView, firstText,
          secondText, thirdText, fourthText, firstNewText, sixthText, seventhText,
          eighthText, thirdNewInscribeText, levelView, tenthText,
          eleventhText, twelfthText, thirteenthText, fourteenthText,
          fifteenthText, sixteenthText);
    }
    // id still holds the value from the failed check, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and its callers pass it on without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
