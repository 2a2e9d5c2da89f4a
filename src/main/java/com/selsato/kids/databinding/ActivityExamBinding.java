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
 * Holds final references to the root ConstraintLayout and the 44 child views found under it, so
 * callers need no findViewById calls. Every field is set once in the constructor and never
 * changes.
 */
public final class ActivityExamBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot. All other fields hold views found below it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final BoardView boardView;

  @NonNull
  public final ChessToolsView chessToolsView;

  @NonNull
  public final ConstraintLayout boardContainer;

  @NonNull
  public final ConstraintLayout bottomPanelLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout sidePanelLayout;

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
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView undoImage;

  @NonNull
  public final AppCompatImageView redoImage;

  @NonNull
  public final ClickScaleImageView hintImage;

  @NonNull
  public final AppCompatImageView settingsImage;

  @NonNull
  public final AppCompatImageView menuImage;

  @NonNull
  public final AppCompatImageView replayImage;

  @NonNull
  public final ClickScaleImageView nextImage;

  @NonNull
  public final ClickScaleImageView prevImage;

  @NonNull
  public final AppCompatImageView helpImage;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView answerList;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final AppCompatTextView moveText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final RoundProgressView roundProgress;

  @NonNull
  public final AppCompatTextView stepText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final AppCompatTextView resultText;

  @NonNull
  public final AppCompatTextView timerText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure each one was
   * found below the root. The arguments are positional and many share a type, so swapping two
   * ConstraintLayout or TextView arguments still compiles but binds the wrong view.
   */
  public ActivityExamBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull BoardView boardView, @NonNull ChessToolsView chessToolsView,
      @NonNull ConstraintLayout boardContainer, @NonNull ConstraintLayout bottomPanelLayout,
      @NonNull ConstraintLayout toolbarLayout, @NonNull ConstraintLayout sidePanelLayout,
      @NonNull ConstraintLayout explainPanelLayout, @NonNull ConstraintLayout overlayLayout,
      @NonNull BusinessControlView businessControlView, @NonNull ExplainBoardView explainBoardView,
      @NonNull ExplainBtnView explainBtnView, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull AppCompatImageView backImage,
      @NonNull AppCompatImageView undoImage, @NonNull AppCompatImageView redoImage,
      @NonNull ClickScaleImageView hintImage, @NonNull AppCompatImageView settingsImage,
      @NonNull AppCompatImageView menuImage, @NonNull AppCompatImageView replayImage,
      @NonNull ClickScaleImageView nextImage, @NonNull ClickScaleImageView prevImage,
      @NonNull AppCompatImageView helpImage, @NonNull LinearLayout buttonRow,
      @NonNull LottieAnimationView animationView, @NonNull RecyclerView answerList,
      @NonNull RecyclerView questionList, @NonNull TextView hintText,
      @NonNull TextView subtitleText, @NonNull AppCompatTextView countText,
      @NonNull AppCompatTextView scoreText, @NonNull TextView levelText,
      @NonNull AppCompatTextView moveText, @NonNull AppCompatTextView totalText,
      @NonNull RoundProgressView roundProgress, @NonNull AppCompatTextView stepText,
      @NonNull TextView infoText, @NonNull TextView statusText,
      @NonNull AppCompatTextView progressText, @NonNull AppCompatTextView resultText,
      @NonNull AppCompatTextView timerText, @NonNull TextView tipText,
      @NonNull TextView titleText) {
    this.rootLayout = rootView;
    this.dividerView = dividerView;
    this.boardView = boardView;
    this.chessToolsView = chessToolsView;
    this.boardContainer = boardContainer;
    this.bottomPanelLayout = bottomPanelLayout;
    this.toolbarLayout = toolbarLayout;
    this.sidePanelLayout = sidePanelLayout;
    this.explainPanelLayout = explainPanelLayout;
    this.overlayLayout = overlayLayout;
    this.businessControlView = businessControlView;
    this.explainBoardView = explainBoardView;
    this.explainBtnView = explainBtnView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.backImage = backImage;
    this.undoImage = undoImage;
    this.redoImage = redoImage;
    this.hintImage = hintImage;
    this.settingsImage = settingsImage;
    this.menuImage = menuImage;
    this.replayImage = replayImage;
    this.nextImage = nextImage;
    this.prevImage = prevImage;
    this.helpImage = helpImage;
    this.buttonRow = buttonRow;
    this.animationView = animationView;
    this.answerList = answerList;
    this.questionList = questionList;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.scoreText = scoreText;
    this.levelText = levelText;
    this.moveText = moveText;
    this.totalText = totalText;
    this.roundProgress = roundProgress;
    this.stepText = stepText;
    this.infoText = infoText;
    this.statusText = statusText;
    this.progressText = progressText;
    this.resultText = resultText;
    this.timerText = timerText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root this binding was built from, never a parent it was later attached to.
    return rootLayout;
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container. The caller
    // has to attach the root, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attachToParent is false so the call
    // returns the inflated root itself. Passing true would return the parent instead, and bind
    // would then search below the wrong view.
    View root = inflater.inflate(2131558436, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so a true attachToParent needs a non-null parent.
      // With a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated root. Every one of the 44 child IDs must be
   * present below rootView, or a NullPointerException naming the missing ID is thrown and no
   * binding is returned.
   */
  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block while id still holds the ID that was searched, so
    // the code after the block always reports the view that was not found. Only the first missing
    // view is named even when several are absent, and the order of the lookups decides which one.
    missingId: {
      id = 2131361908;
      // findChildViewById is generic, so a view found under this ID but of another type fails at
      // this assignment with ClassCastException rather than producing null.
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
      ConstraintLayout sidePanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (sidePanelLayout == null) {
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

      id = 2131362494;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = 2131362542;
      AppCompatImageView undoImage = ViewBindings.findChildViewById(rootView, id);
      if (undoImage == null) {
        break missingId;
      }

      id = 2131362549;
      AppCompatImageView redoImage = ViewBindings.findChildViewById(rootView, id);
      if (redoImage == null) {
        break missingId;
      }

      id = 2131362550;
      ClickScaleImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = 2131362572;
      AppCompatImageView settingsImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsImage == null) {
        break missingId;
      }

      id = 2131362639;
      AppCompatImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = 2131362743;
      AppCompatImageView replayImage = ViewBindings.findChildViewById(rootView, id);
      if (replayImage == null) {
        break missingId;
      }

      id = 2131362754;
      ClickScaleImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = 2131362781;
      ClickScaleImageView prevImage = ViewBindings.findChildViewById(rootView, id);
      if (prevImage == null) {
        break missingId;
      }

      id = 2131362856;
      AppCompatImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = 2131362909;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = 2131362974;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131363201;
      RecyclerView answerList = ViewBindings.findChildViewById(rootView, id);
      if (answerList == null) {
        break missingId;
      }

      id = 2131363202;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = 2131363480;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131363484;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363522;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131363579;
      AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = 2131363581;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = 2131363587;
      AppCompatTextView moveText = ViewBindings.findChildViewById(rootView, id);
      if (moveText == null) {
        break missingId;
      }

      id = 2131363724;
      AppCompatTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = 2131363785;
      RoundProgressView roundProgress = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress == null) {
        break missingId;
      }

      id = 2131363786;
      AppCompatTextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = 2131363791;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131363818;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131363823;
      AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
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
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = 2131363947;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Any other root fails this cast with
      // ClassCastException, and that happens only after all 44 children were found.
      return new ActivityExamBinding((ConstraintLayout) rootView, dividerView, boardView,
          chessToolsView, boardContainer, bottomPanelLayout, toolbarLayout, sidePanelLayout,
          explainPanelLayout, overlayLayout, businessControlView, explainBoardView,
          explainBtnView, startGuideline, endGuideline, backImage, undoImage, redoImage,
          hintImage, settingsImage, menuImage, replayImage, nextImage, prevImage, helpImage,
          buttonRow, animationView, answerList, questionList, hintText, subtitleText, countText,
          scoreText, levelText, moveText, totalText, roundProgress, stepText, infoText,
          statusText, progressText, resultText, timerText, tipText, titleText);
    }
    // Reached only through one of the breaks above. getResourceName turns the numeric ID into its
    // resource name for the message; an ID absent from the resources makes this call throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
