/*
 * Holds typed references to every view of the level exercise screen, so callers reach the board,
 * control panels, image buttons, two lists, a Lottie animation and many text labels through fields
 * instead of repeated lookups. Creation runs through inflate, which inflates a layout by its
 * numeric resource id, optionally adds it to a parent, and hands the root to bind. bind looks up
 * all thirty-eight child views in a fixed order and builds the object only when every one is
 * found; otherwise it throws, naming the first id that failed. After construction the references
 * are final, and getRoot returns the root ConstraintLayout.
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
import com.selsato.kids.main.wisdom.exercise.v.ExplainBtnView;
import com.selsato.kids.view.BusinessControlView;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.LevelView;
import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.kids.view.board.boardview.ExplainBoardView;

/**
 * A final class whose public fields are all final, so a binding's set of views cannot change after
 * bind returns; callers read the fields directly rather than calling findViewById.
 */
public final class ActivityLevelExerciseBinding implements ViewBinding {
  /**
   * This is the inflated root itself, not a looked-up child; bind casts the view it is given to
   * ConstraintLayout to fill this field, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoardView boardView;

  @NonNull
  public final ConstraintLayout buttonRow;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final BusinessControlView controlView;

  @NonNull
  public final ExplainBoardView inputView;

  @NonNull
  public final ExplainBtnView myControlView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView drawerImage;

  @NonNull
  public final AppCompatImageView flipImage;

  @NonNull
  public final AppCompatImageView nextImage;

  @NonNull
  public final ClickScaleImageView zoomInImage;

  @NonNull
  public final AppCompatImageView toolImage1;

  @NonNull
  public final AppCompatImageView toolImage2;

  @NonNull
  public final AppCompatImageView toolImage3;

  @NonNull
  public final AppCompatImageView toolImage4;

  @NonNull
  public final ClickScaleImageView zoomOutImage;

  @NonNull
  public final ClickScaleImageView backImage;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView sideListView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView coinText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView moveText;

  @NonNull
  public final AppCompatTextView rankText;

  @NonNull
  public final AppCompatTextView resultText;

  @NonNull
  public final AppCompatTextView stepText;

  @NonNull
  public final AppCompatTextView timerText;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView answerText;

  @NonNull
  public final AppCompatTextView levelText;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies bind; only the presence
   * of the id is checked.
   */
  @NonNull
  public final View topSpace;

  public ActivityLevelExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoardView boardView, @NonNull ConstraintLayout buttonRow,
      @NonNull ConstraintLayout controlLayout, @NonNull ConstraintLayout rightLayout,
      @NonNull BusinessControlView controlView, @NonNull ExplainBoardView inputView,
      @NonNull ExplainBtnView myControlView, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatImageView drawerImage, @NonNull AppCompatImageView flipImage,
      @NonNull AppCompatImageView nextImage, @NonNull ClickScaleImageView zoomInImage,
      @NonNull AppCompatImageView toolImage1, @NonNull AppCompatImageView toolImage2,
      @NonNull AppCompatImageView toolImage3, @NonNull AppCompatImageView toolImage4,
      @NonNull ClickScaleImageView zoomOutImage, @NonNull ClickScaleImageView backImage,
      @NonNull LinearLayout buttonLayout, @NonNull LottieAnimationView lottieView,
      @NonNull RecyclerView sideListView, @NonNull RecyclerView listView,
      @NonNull AppCompatTextView coinText, @NonNull AppCompatTextView countText,
      @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView moveText,
      @NonNull AppCompatTextView rankText, @NonNull AppCompatTextView resultText,
      @NonNull AppCompatTextView stepText, @NonNull AppCompatTextView timerText,
      @NonNull LevelView levelView, @NonNull AppCompatTextView tipText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView scoreText, @NonNull AppCompatTextView answerText,
      @NonNull AppCompatTextView levelText, @NonNull View topSpace) {
    this.rootView = rootView;
    this.boardView = boardView;
    this.buttonRow = buttonRow;
    this.controlLayout = controlLayout;
    this.rightLayout = rightLayout;
    this.controlView = controlView;
    this.inputView = inputView;
    this.myControlView = myControlView;
    this.closeImage = closeImage;
    this.drawerImage = drawerImage;
    this.flipImage = flipImage;
    this.nextImage = nextImage;
    this.zoomInImage = zoomInImage;
    this.toolImage1 = toolImage1;
    this.toolImage2 = toolImage2;
    this.toolImage3 = toolImage3;
    this.toolImage4 = toolImage4;
    this.zoomOutImage = zoomOutImage;
    this.backImage = backImage;
    this.buttonLayout = buttonLayout;
    this.lottieView = lottieView;
    this.sideListView = sideListView;
    this.listView = listView;
    this.coinText = coinText;
    this.countText = countText;
    this.hintText = hintText;
    this.moveText = moveText;
    this.rankText = rankText;
    this.resultText = resultText;
    this.stepText = stepText;
    this.timerText = timerText;
    this.levelView = levelView;
    this.tipText = tipText;
    this.titleText = titleText;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.answerText = answerText;
    this.levelText = levelText;
    this.topSpace = topSpace;
  }

  /**
   * Satisfies ViewBinding, so code holding only the interface can still get the top view of the
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated detached; with no parent,
   * LayoutInflater builds no layout params for the root from its XML attributes.
   */
  @NonNull
  public static ActivityLevelExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityLevelExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout's own root rather than the
    // parent, while a given parent still supplies layout params. If inflate attached the view
    // itself, it would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(2131558449, parent, false);
    // Attaching by hand after inflation has the same visible result as letting inflate attach, but
    // keeps root pointing at the new view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the view already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view that has these ids beneath it, not only one from inflate. The given view must
   * be a ConstraintLayout, or the cast in the final return throws ClassCastException, and that
   * happens only after all lookups succeed.
   */
  @NonNull
  public static ActivityLevelExerciseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block replaces thirty-eight nested ifs. Each failed lookup breaks out with id
    // still set to the id it just tried, and leaving the block this way is the only route to the
    // throw, since success returns from inside.
    missingId: {
      // Worked case: if this first lookup returns null, id is 2131361916 when the block exits, so
      // the message names that resource and no later lookup runs.
      id = 2131361916;
      // findChildViewById returns a generic type that is cast on assignment. A view of another
      // class under this id therefore throws ClassCastException instead of yielding null.
      BoardView boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      // Lookups run in ascending id order, so when several views are missing, only the one with
      // the lowest id is reported.
      id = 2131361997;
      ConstraintLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = 2131362042;
      ConstraintLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = 2131362117;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = 2131362137;
      BusinessControlView controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = 2131362273;
      ExplainBoardView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = 2131362274;
      ExplainBtnView myControlView = ViewBindings.findChildViewById(rootView, id);
      if (myControlView == null) {
        break missingId;
      }

      id = 2131362494;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131362514;
      AppCompatImageView drawerImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerImage == null) {
        break missingId;
      }

      id = 2131362533;
      AppCompatImageView flipImage = ViewBindings.findChildViewById(rootView, id);
      if (flipImage == null) {
        break missingId;
      }

      id = 2131362549;
      AppCompatImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      // zoomInImage, zoomOutImage and backImage are declared as ClickScaleImageView, so the layout
      // must use that class for these three ids, unlike the other image fields.
      id = 2131362550;
      ClickScaleImageView zoomInImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomInImage == null) {
        break missingId;
      }

      id = 2131362572;
      AppCompatImageView toolImage1 = ViewBindings.findChildViewById(rootView, id);
      if (toolImage1 == null) {
        break missingId;
      }

      id = 2131362639;
      AppCompatImageView toolImage2 = ViewBindings.findChildViewById(rootView, id);
      if (toolImage2 == null) {
        break missingId;
      }

      id = 2131362693;
      AppCompatImageView toolImage3 = ViewBindings.findChildViewById(rootView, id);
      if (toolImage3 == null) {
        break missingId;
      }

      id = 2131362705;
      AppCompatImageView toolImage4 = ViewBindings.findChildViewById(rootView, id);
      if (toolImage4 == null) {
        break missingId;
      }

      id = 2131362754;
      ClickScaleImageView zoomOutImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutImage == null) {
        break missingId;
      }

      id = 2131362781;
      ClickScaleImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = 2131362909;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = 2131362974;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // sideListView and listView are both RecyclerView with neighbouring ids; only the id decides
      // which list lands in which field.
      id = 2131363201;
      RecyclerView sideListView = ViewBindings.findChildViewById(rootView, id);
      if (sideListView == null) {
        break missingId;
      }

      id = 2131363202;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // From here most lookups are AppCompatTextView. A mix-up of text ids in the layout would
      // still bind without error and show text in the wrong label.
      id = 2131363494;
      AppCompatTextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = 2131363495;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131363496;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131363497;
      AppCompatTextView moveText = ViewBindings.findChildViewById(rootView, id);
      if (moveText == null) {
        break missingId;
      }

      id = 2131363522;
      AppCompatTextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = 2131363579;
      AppCompatTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = 2131363587;
      AppCompatTextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = 2131363589;
      AppCompatTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // levelView must be the app's LevelView class; it is the only non-text view among the later
      // lookups.
      id = 2131363681;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = 2131363724;
      AppCompatTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = 2131363786;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363823;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131363851;
      AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = 2131363899;
      AppCompatTextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = 2131363920;
      AppCompatTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means all thirty-eight ids were found.
      id = 2131363988;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The arguments are passed positionally in the constructor's order.
      return new ActivityLevelExerciseBinding((ConstraintLayout) rootView, boardView, buttonRow,
          controlLayout, rightLayout, controlView, inputView, myControlView, closeImage,
          drawerImage, flipImage, nextImage, zoomInImage, toolImage1, toolImage2, toolImage3,
          toolImage4, zoomOutImage, backImage, buttonLayout, lottieView, sideListView, listView,
          coinText, countText, hintText, moveText, rankText, resultText, stepText, timerText,
          levelView, tipText, titleText, nameText, scoreText, answerText, levelText, topSpace);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message;
    // if the id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is constructed on this path, so the caller never receives a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
