/*
 * Gives typed, final references to the views of an inflated layout tree rooted at a
 * ConstraintLayout, including a BoardView, an AiResultView, a ChessToolsView, a PlaceMode1View, a
 * ControlProgressView and a LottieAnimationView. The inflate methods create the tree and hand it
 * to bind; bind may also be called on a tree that already exists. bind looks each required child
 * up by resource ID, stops with an exception at the first missing one, and otherwise calls the
 * constructor. One child, bottomBar, is not kept as a plain view but wrapped in its own
 * LayoutPvpTestTimeBinding, so this binding nests another.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.R;
import com.selsato.kids.main.pvp.v.ChessToolsView;
import com.selsato.kids.view.AiResultView;
import com.selsato.kids.view.AreaDetailView;
import com.selsato.kids.view.ChessInfoView;
import com.selsato.kids.view.ControlProgressView;
import com.selsato.kids.view.PlaceMode1View;
import com.selsato.kids.view.board.boardview.BoardView;

public final class ActivityPveBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to ConstraintLayout inside the constructor
   * call; a root of any other type makes bind fail with a ClassCastException only after all
   * lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AiResultView aiView;

  @NonNull
  public final AreaDetailView areaDetailView;

  @NonNull
  public final BoardView boardView;

  @NonNull
  public final ChessInfoView chessInfoView;

  @NonNull
  public final ChessToolsView chessToolsView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView settingButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageView placeModeButton;

  @NonNull
  public final AppCompatImageView ivAddAi;

  @NonNull
  public final AppCompatImageView seventhImage;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Holds a LayoutPvpTestTimeBinding built from the found view, not the view itself, so the views
   * of that subtree are reached through that object rather than through this class.
   */
  @NonNull
  public final LayoutPvpTestTimeBinding bottomBar;

  @NonNull
  public final LottieAnimationView levelAnim;

  @NonNull
  public final PlaceMode1View placeMode1View;

  @NonNull
  public final ControlProgressView controlProgressView;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView firstText;

  /**
   * Only assigns fields.
   */
  public ActivityPveBinding(@NonNull ConstraintLayout rootView, @NonNull AiResultView aiView,
      @NonNull AreaDetailView areaDetailView, @NonNull BoardView boardView,
      @NonNull ChessInfoView chessInfoView, @NonNull ChessToolsView chessToolsView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout firstLayout,
      @NonNull ConstraintLayout secondLayout, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView settingButton, @NonNull AppCompatImageView shareButton,
      @NonNull AppCompatImageView placeModeButton, @NonNull AppCompatImageView ivAddAi,
      @NonNull AppCompatImageView seventhImage, @NonNull AppCompatImageView backButton,
      @NonNull LayoutPvpTestTimeBinding bottomBar,
      @NonNull LottieAnimationView levelAnim, @NonNull PlaceMode1View placeMode1View,
      @NonNull ControlProgressView controlProgressView, @NonNull AppCompatTextView secondText,
      @NonNull AppCompatTextView fourthText, @NonNull AppCompatTextView thirdText,
      @NonNull AppCompatTextView firstText) {
    // Arguments are positional and several share a type, such as the AppCompatImageView and
    // AppCompatTextView ones, so bind must pass them in exactly this order or views end up in the
    // wrong fields without any error.
    this.rootView = rootView;
    this.aiView = aiView;
    this.areaDetailView = areaDetailView;
    this.boardView = boardView;
    this.chessInfoView = chessInfoView;
    this.chessToolsView = chessToolsView;
    this.constraintLayout4 = constraintLayout4;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstImage = firstImage;
    this.settingButton = settingButton;
    this.shareButton = shareButton;
    this.placeModeButton = placeModeButton;
    this.ivAddAi = ivAddAi;
    this.seventhImage = seventhImage;
    this.backButton = backButton;
    this.bottomBar = bottomBar;
    this.levelAnim = levelAnim;
    this.placeMode1View = placeMode1View;
    this.controlProgressView = controlProgressView;
    this.secondText = secondText;
    this.fourthText = fourthText;
    this.thirdText = thirdText;
    this.firstText = firstText;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the view to attach when the caller
   * inflated without a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching; the caller attaches getRoot itself.
   */
  @NonNull
  public static ActivityPveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only shapes the root's layout parameters, then
   * adds the root to parent by hand when asked, and binds last.
   */
  @NonNull
  public static ActivityPveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The integer is the layout resource to inflate.
    View root = inflater.inflate(2131558462, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups top to bottom; the first one that returns null breaks out, leaving id set to
   * that view's resource ID for the error message below.
   */
  @NonNull
  public static ActivityPveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Worked case: if aiView is found but areaDetailView is not, id is 2131361886 at the break
      // and the message names that resource.
      id = 2131361875;
      AiResultView aiView = ViewBindings.findChildViewById(rootView, id);
      if (aiView == null) {
        break missingId;
      }

      id = 2131361886;
      AreaDetailView areaDetailView = ViewBindings.findChildViewById(rootView, id);
      if (areaDetailView == null) {
        break missingId;
      }

      id = 2131361916;
      BoardView boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      id = 2131361960;
      ChessInfoView chessInfoView = ViewBindings.findChildViewById(rootView, id);
      if (chessInfoView == null) {
        break missingId;
      }

      id = 2131361961;
      ChessToolsView chessToolsView = ViewBindings.findChildViewById(rootView, id);
      if (chessToolsView == null) {
        break missingId;
      }

      id = 2131362007;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = 2131362042;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131362494;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362507;
      AppCompatImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = 2131362528;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = 2131362781;
      AppCompatImageView placeModeButton = ViewBindings.findChildViewById(rootView, id);
      if (placeModeButton == null) {
        break missingId;
      }

      id = 2131362784;
      AppCompatImageView ivAddAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAi == null) {
        break missingId;
      }

      id = 2131362825;
      AppCompatImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhImage == null) {
        break missingId;
      }

      id = 2131362859;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131362882;
      // Fetched as a plain View because this subtree is wrapped by its own binding class below
      // rather than stored directly.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups; any exception from LayoutPvpTestTimeBinding.bind
      // propagates straight out of this method and is not turned into the missing-ID message
      // below.
      LayoutPvpTestTimeBinding binding_bottomBar = LayoutPvpTestTimeBinding.bind(bottomBar);

      id = 2131362994;
      LottieAnimationView levelAnim = ViewBindings.findChildViewById(rootView, id);
      if (levelAnim == null) {
        break missingId;
      }

      id = 2131363129;
      PlaceMode1View placeMode1View = ViewBindings.findChildViewById(rootView, id);
      if (placeMode1View == null) {
        break missingId;
      }

      id = 2131363308;
      ControlProgressView controlProgressView = ViewBindings.findChildViewById(rootView, id);
      if (controlProgressView == null) {
        break missingId;
      }

      id = 2131363638;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363672;
      AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131363829;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131363899;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup, so a wrong root type
      // is reported only when all children exist.
      return new ActivityPveBinding((ConstraintLayout) rootView, aiView, areaDetailView, boardView,
          chessInfoView, chessToolsView, constraintLayout4, firstLayout, secondLayout,
          firstImage, settingButton, shareButton, placeModeButton, ivAddAi, seventhImage,
          backButton, binding_bottomBar, levelAnim, placeMode1View, controlProgressView, secondText,
          fourthText, thirdText, firstText);
    }
    // Reached only by a break; getResourceName renders the failed ID as its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
