/*
 * Binds one inflated screen layout to typed references for 44 descendant views plus its root, so
 * callers can reach each view without repeated lookups. Control enters through either inflate
 * overload or directly through bind. Both inflate overloads end in bind. bind looks up every
 * required descendant under the given root and passes all of them, with the root, to the
 * constructor. If any lookup fails, no instance is created and bind throws with the resource name
 * of the first missing view. The resulting object only holds references and has no other mutable
 * state.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.selsato.kids.main.pvp.v.ChessToolsView;
import com.selsato.kids.main.wisdom.exercise.v.ExplainBtnView;
import com.selsato.kids.view.BusinessControlView;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.RoundProgressView;
import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.kids.view.board.boardview.ExplainBoardView;

/**
 * Immutable holder for one layout's views: every field is final and set once by the constructor,
 * so a new binding is needed whenever the layout is inflated again.
 */
public final class ActivityExamBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, which getRoot returns. bind fills it by casting the View it was
   * given, so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This and every following field is a descendant of rootLayout. When the binding comes from
   * bind, none of them can be null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final BoardView boardView;

  @NonNull
  public final ChessToolsView chessToolsView;

  /**
   * Several fields share the type ConstraintLayout. Only the constructor's argument order tells
   * them apart, not their types.
   */
  @NonNull
  public final ConstraintLayout boardContainer;

  @NonNull
  public final ConstraintLayout bottomPanelLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout playerInfoLayout;

  @NonNull
  public final ConstraintLayout explainPanelLayout;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final BusinessControlView businessControlView;

  @NonNull
  public final ExplainBoardView explainBoardView;

  @NonNull
  public final ExplainBtnView explainBtnView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView undoImage;

  @NonNull
  public final AppCompatImageView confirmButton;

  @NonNull
  public final ClickScaleImageView scaleImageButton;

  @NonNull
  public final AppCompatImageView settingButton;

  @NonNull
  public final AppCompatImageView listArrow;

  @NonNull
  public final AppCompatImageView replayImage;

  @NonNull
  public final ClickScaleImageView submitButton;

  @NonNull
  public final ClickScaleImageView voiceButton;

  @NonNull
  public final AppCompatImageView helpImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LottieAnimationView explainAnimation;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final RecyclerView exerciseRecyclerView;

  @NonNull
  public final TextView blackNameText;

  @NonNull
  public final TextView blackCaptureText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final TextView whiteCaptureText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView questionTypeText;

  @NonNull
  public final RoundProgressView timeProgress;

  @NonNull
  public final AppCompatTextView questionNumberText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView countingHint;

  @NonNull
  public final AppCompatTextView remainingTimeText;

  @NonNull
  public final AppCompatTextView resultText;

  @NonNull
  public final AppCompatTextView timerText;

  @NonNull
  public final TextView whiteNameText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores each argument as given, with no null or type checks of its own. Parameters of the same
   * type, such as the six ConstraintLayout arguments after chessToolsView, must stay in the same
   * order as the call in bind. Swapping two of them would still compile but would wire the wrong
   * views to the fields.
   */
  public ActivityExamBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull BoardView boardView, @NonNull ChessToolsView chessToolsView,
      @NonNull ConstraintLayout boardContainer, @NonNull ConstraintLayout bottomPanelLayout,
      @NonNull ConstraintLayout toolbarLayout, @NonNull ConstraintLayout playerInfoLayout,
      @NonNull ConstraintLayout explainPanelLayout, @NonNull ConstraintLayout overlayLayout,
      @NonNull BusinessControlView businessControlView, @NonNull ExplainBoardView explainBoardView,
      @NonNull ExplainBtnView explainBtnView, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull AppCompatImageView coverImage,
      @NonNull AppCompatImageView undoImage, @NonNull AppCompatImageView confirmButton,
      @NonNull ClickScaleImageView scaleImageButton, @NonNull AppCompatImageView settingButton,
      @NonNull AppCompatImageView listArrow, @NonNull AppCompatImageView replayImage,
      @NonNull ClickScaleImageView submitButton, @NonNull ClickScaleImageView voiceButton,
      @NonNull AppCompatImageView helpImage, @NonNull LinearLayout bottomLayout,
      @NonNull LottieAnimationView explainAnimation, @NonNull RecyclerView contentRecyclerView,
      @NonNull RecyclerView exerciseRecyclerView, @NonNull TextView blackNameText,
      @NonNull TextView blackCaptureText, @NonNull AppCompatTextView hintText,
      @NonNull AppCompatTextView tipText, @NonNull TextView whiteCaptureText,
      @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView questionTypeText,
      @NonNull RoundProgressView timeProgress, @NonNull AppCompatTextView questionNumberText,
      @NonNull TextView infoText, @NonNull TextView countingHint,
      @NonNull AppCompatTextView remainingTimeText, @NonNull AppCompatTextView resultText,
      @NonNull AppCompatTextView timerText, @NonNull TextView whiteNameText,
      @NonNull TextView titleText) {
    // The parameter is named rootView but is stored in rootLayout. getRoot reads this field.
    this.rootLayout = rootView;
    this.dividerView = dividerView;
    this.boardView = boardView;
    this.chessToolsView = chessToolsView;
    this.boardContainer = boardContainer;
    this.bottomPanelLayout = bottomPanelLayout;
    this.toolbarLayout = toolbarLayout;
    this.playerInfoLayout = playerInfoLayout;
    this.explainPanelLayout = explainPanelLayout;
    this.overlayLayout = overlayLayout;
    this.businessControlView = businessControlView;
    this.explainBoardView = explainBoardView;
    this.explainBtnView = explainBtnView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.coverImage = coverImage;
    this.undoImage = undoImage;
    this.confirmButton = confirmButton;
    this.scaleImageButton = scaleImageButton;
    this.settingButton = settingButton;
    this.listArrow = listArrow;
    this.replayImage = replayImage;
    this.submitButton = submitButton;
    this.voiceButton = voiceButton;
    this.helpImage = helpImage;
    this.bottomLayout = bottomLayout;
    this.explainAnimation = explainAnimation;
    this.contentRecyclerView = contentRecyclerView;
    this.exerciseRecyclerView = exerciseRecyclerView;
    this.blackNameText = blackNameText;
    this.blackCaptureText = blackCaptureText;
    this.hintText = hintText;
    this.tipText = tipText;
    this.whiteCaptureText = whiteCaptureText;
    this.statusText = statusText;
    this.questionTypeText = questionTypeText;
    this.timeProgress = timeProgress;
    this.questionNumberText = questionNumberText;
    this.infoText = infoText;
    this.countingHint = countingHint;
    this.remainingTimeText = remainingTimeText;
    this.resultText = resultText;
    this.timerText = timerText;
    this.whiteNameText = whiteNameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. This way
    // LayoutInflater returns the layout's own root rather than the parent. A non-null parent is
    // still passed so the inflater can build layout params suited to it. The root is attached
    // separately below.
    View root = inflater.inflate(2131558436, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the root has
      // already been added to parent.
      parent.addView(root);
    }
    // bind either returns a fully populated binding or throws. No partially filled instance can
    // escape.
    return bind(root);
  }

  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block instead of nested ifs. Any break skips straight past the return statement to
    // the error path. Reaching the end of the block means every lookup succeeded.
    missingId: {
      // id is set before each lookup, not after it. For example, if the BoardView lookup returns
      // null, the break leaves id holding the value assigned just before that lookup, and that is
      // the view reported.
      id = 2131361908;
      // findChildViewById is generic and returns null when nothing under rootView has this ID. A
      // view that exists but has a different class fails differently: it throws ClassCastException
      // at this assignment instead of reaching the missing-view path.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131361916;
      BoardView boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      id = 2131361961;
      ChessToolsView chessToolsView = ViewBindings.findChildViewById(rootView, id);
      if (chessToolsView == null) {
        break missingId;
      }

      id = 2131361979;
      ConstraintLayout boardContainer = ViewBindings.findChildViewById(rootView, id);
      if (boardContainer == null) {
        break missingId;
      }

      id = 2131362042;
      ConstraintLayout bottomPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelLayout == null) {
        break missingId;
      }

      id = 2131362059;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = 2131362069;
      ConstraintLayout playerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoLayout == null) {
        break missingId;
      }

      id = 2131362071;
      ConstraintLayout explainPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (explainPanelLayout == null) {
        break missingId;
      }

      id = 2131362117;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = 2131362137;
      BusinessControlView businessControlView = ViewBindings.findChildViewById(rootView, id);
      if (businessControlView == null) {
        break missingId;
      }

      // The next two lookups use consecutive IDs but are checked independently. A failure in the
      // second still reports its own ID.
      id = 2131362273;
      ExplainBoardView explainBoardView = ViewBindings.findChildViewById(rootView, id);
      if (explainBoardView == null) {
        break missingId;
      }

      id = 2131362274;
      ExplainBtnView explainBtnView = ViewBindings.findChildViewById(rootView, id);
      if (explainBtnView == null) {
        break missingId;
      }

      // Guideline is a View subclass, so it is looked up and null-checked the same way even though
      // it draws nothing.
      id = 2131362328;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = 2131362393;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // Image fields use two types. A view declared as AppCompatImageView in the layout cannot be
      // assigned to a ClickScaleImageView variable, or the reverse, without a cast failure here.
      id = 2131362494;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131362542;
      AppCompatImageView undoImage = ViewBindings.findChildViewById(rootView, id);
      if (undoImage == null) {
        break missingId;
      }

      id = 2131362549;
      AppCompatImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362550;
      ClickScaleImageView scaleImageButton = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageButton == null) {
        break missingId;
      }

      id = 2131362572;
      AppCompatImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = 2131362639;
      AppCompatImageView listArrow = ViewBindings.findChildViewById(rootView, id);
      if (listArrow == null) {
        break missingId;
      }

      id = 2131362743;
      AppCompatImageView replayImage = ViewBindings.findChildViewById(rootView, id);
      if (replayImage == null) {
        break missingId;
      }

      id = 2131362754;
      ClickScaleImageView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362781;
      ClickScaleImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      id = 2131362856;
      AppCompatImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = 2131362909;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362974;
      LottieAnimationView explainAnimation = ViewBindings.findChildViewById(rootView, id);
      if (explainAnimation == null) {
        break missingId;
      }

      // Both RecyclerView lookups only fetch the views. Attaching adapters or layout managers is
      // not done anywhere in this class.
      id = 2131363201;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = 2131363202;
      RecyclerView exerciseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecyclerView == null) {
        break missingId;
      }

      id = 2131363480;
      TextView blackNameText = ViewBindings.findChildViewById(rootView, id);
      if (blackNameText == null) {
        break missingId;
      }

      id = 2131363484;
      TextView blackCaptureText = ViewBindings.findChildViewById(rootView, id);
      if (blackCaptureText == null) {
        break missingId;
      }

      id = 2131363522;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131363579;
      AppCompatTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = 2131363581;
      TextView whiteCaptureText = ViewBindings.findChildViewById(rootView, id);
      if (whiteCaptureText == null) {
        break missingId;
      }

      id = 2131363587;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131363724;
      AppCompatTextView questionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeText == null) {
        break missingId;
      }

      // The view found here is a RoundProgressView, unlike the text views on either side of it.
      // Changing its declared type in the layout requires changing this line and the matching
      // field together.
      id = 2131363785;
      RoundProgressView timeProgress = ViewBindings.findChildViewById(rootView, id);
      if (timeProgress == null) {
        break missingId;
      }

      id = 2131363786;
      AppCompatTextView questionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberText == null) {
        break missingId;
      }

      id = 2131363791;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131363818;
      TextView countingHint = ViewBindings.findChildViewById(rootView, id);
      if (countingHint == null) {
        break missingId;
      }

      id = 2131363823;
      AppCompatTextView remainingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeText == null) {
        break missingId;
      }

      id = 2131363851;
      AppCompatTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = 2131363920;
      AppCompatTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = 2131363944;
      TextView whiteNameText = ViewBindings.findChildViewById(rootView, id);
      if (whiteNameText == null) {
        break missingId;
      }

      // This is the last required view. Only after its check passes can control reach the
      // constructor call.
      id = 2131363947;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only when all 44 lookups returned non-null. The cast of rootView happens here, after
      // the lookups. The argument order must match the constructor's parameter order one for one.
      return new ActivityExamBinding((ConstraintLayout) rootView, dividerView, boardView,
          chessToolsView, boardContainer, bottomPanelLayout, toolbarLayout, playerInfoLayout,
          explainPanelLayout, overlayLayout, businessControlView, explainBoardView,
          explainBtnView, startGuideline, endGuideline, coverImage, undoImage, confirmButton,
          scaleImageButton, settingButton, listArrow, replayImage, submitButton, voiceButton, helpImage,
          bottomLayout, explainAnimation, contentRecyclerView, exerciseRecyclerView, blackNameText, blackCaptureText, hintText,
          tipText, whiteCaptureText, statusText, questionTypeText, timeProgress, questionNumberText, infoText,
          countingHint, remainingTimeText, resultText, timerText, whiteNameText, titleText);
    }
    // Reached only through a break, with id holding the failing lookup's ID. getResourceName turns
    // it into a readable resource name. If the ID is unknown to these resources, this call throws
    // Resources.NotFoundException instead of producing the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException naming the missing view. No binding is
    // returned, and if inflate attached the root, the root remains in its parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
