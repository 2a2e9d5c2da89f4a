/*
 * Gives the activity_kifu layout's views as typed fields, so callers don't repeat id lookups.
 * Callers start from one of the inflate overloads, which build the view tree from the layout
 * resource and hand its root to bind. They can also call bind directly on a tree inflated
 * elsewhere. bind looks up twenty child views by id in a fixed order and passes them, with the
 * root, to the constructor only when every one is found. The first id not found ends the lookups
 * and becomes an exception naming that id, so bind never returns a binding with absent views.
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
import com.selsato.kids.view.RatingBarView;
import com.selsato.kids.view.board.boardview.BoardView;

/**
 * Every field is final and public and is set once by the constructor. When the binding comes from
 * bind, all fields point into the one tree under rootView, and each bind call gives a new object.
 */
public final class ActivityKifuBinding implements ViewBinding {

  /**
   * Root of the layout, returned by getRoot. bind fills it by casting the view it receives to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AiResultView aiResultView;

  @NonNull
  public final AreaDetailView winRateView;

  @NonNull
  public final BoardView boardView;

  @NonNull
  public final ChessInfoView chessInfoView;

  @NonNull
  public final ChessToolsView chessToolsView;

  @NonNull
  public final ConstraintLayout boardLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageView resultImage;

  @NonNull
  public final AppCompatImageView imageViewSix;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatImageView gameTypeIcon;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final PlaceMode1View placeModeView;

  @NonNull
  public final RatingBarView gradeView;

  @NonNull
  public final ControlProgressView controlProgressView;

  @NonNull
  public final AppCompatTextView resultText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  public ActivityKifuBinding(@NonNull ConstraintLayout rootView, @NonNull AiResultView aiResultView,
      @NonNull AreaDetailView winRateView, @NonNull BoardView boardView,
      @NonNull ChessInfoView chessInfoView, @NonNull ChessToolsView chessToolsView,
      @NonNull ConstraintLayout boardLayout, @NonNull ConstraintLayout topLayout,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView shareButton,
      @NonNull AppCompatImageView resultImage, @NonNull AppCompatImageView imageViewSix,
      @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatImageView gameTypeIcon,
      @NonNull LottieAnimationView lottieView, @NonNull PlaceMode1View placeModeView,
      @NonNull RatingBarView gradeView, @NonNull ControlProgressView controlProgressView,
      @NonNull AppCompatTextView resultText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView titleText) {
    // Stores each view as given. The lookups and null checks happen in bind, not here.
    this.rootView = rootView;
    this.aiResultView = aiResultView;
    this.winRateView = winRateView;
    this.boardView = boardView;
    this.chessInfoView = chessInfoView;
    this.chessToolsView = chessToolsView;
    this.boardLayout = boardLayout;
    this.topLayout = topLayout;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.resultImage = resultImage;
    this.imageViewSix = imageViewSix;
    this.backgroundImage = backgroundImage;
    this.gameTypeIcon = gameTypeIcon;
    this.lottieView = lottieView;
    this.placeModeView = placeModeView;
    this.gradeView = gradeView;
    this.controlProgressView = controlProgressView;
    this.resultText = resultText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received. When the binding came from bind, every other field
    // is a descendant of this view, so attaching it brings all of them along.
    return rootView;
  }

  @NonNull
  public static ActivityKifuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout parameters from a container and is not
    // attached; the caller must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root itself rather than parent.
    // A non-null parent still supplies layout parameters for the root's layout attributes.
    View root = inflater.inflate(R.layout.activity_kifu, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityKifuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order. With both aiResultView and winRateView missing, only
      // aiResultView is reported, because the block is left at the first null.
      id = R.id.aiResultView;
      // findChildViewById is generic. A view that has this id but another class fails here with
      // ClassCastException rather than giving null.
      AiResultView aiResultView = ViewBindings.findChildViewById(rootView, id);
      if (aiResultView == null) {
        break missingId;
      }

      id = R.id.winRateView;
      AreaDetailView winRateView = ViewBindings.findChildViewById(rootView, id);
      if (winRateView == null) {
        break missingId;
      }

      id = R.id.boardView;
      BoardView boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      id = R.id.chessInfoView;
      ChessInfoView chessInfoView = ViewBindings.findChildViewById(rootView, id);
      if (chessInfoView == null) {
        break missingId;
      }

      id = R.id.chessToolsView;
      ChessToolsView chessToolsView = ViewBindings.findChildViewById(rootView, id);
      if (chessToolsView == null) {
        break missingId;
      }

      id = R.id.boardLayout;
      ConstraintLayout boardLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.resultImage;
      AppCompatImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.imageViewSix;
      AppCompatImageView imageViewSix = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSix == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.gameTypeIcon;
      AppCompatImageView gameTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeIcon == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.placeModeView;
      PlaceMode1View placeModeView = ViewBindings.findChildViewById(rootView, id);
      if (placeModeView == null) {
        break missingId;
      }

      id = R.id.gradeView;
      RatingBarView gradeView = ViewBindings.findChildViewById(rootView, id);
      if (gradeView == null) {
        break missingId;
      }

      id = R.id.controlProgressView;
      ControlProgressView controlProgressView = ViewBindings.findChildViewById(rootView, id);
      if (controlProgressView == null) {
        break missingId;
      }

      id = R.id.resultText;
      AppCompatTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast needs rootView to be a
      // ConstraintLayout; otherwise a ClassCastException comes instead of a binding.
      return new ActivityKifuBinding((ConstraintLayout) rootView, aiResultView, winRateView,
          boardView, chessInfoView, chessToolsView, boardLayout, topLayout,
          backButton, shareButton, resultImage, imageViewSix, backgroundImage, gameTypeIcon,
          lottieView, placeModeView, gradeView, controlProgressView, resultText, subtitleText,
          titleText);
    }
    // Gives the full resource name for the message, such as com.selsato.kids:id/boardView.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view path ends here, so bind either returns a binding with all fields set or
    // throws. It never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
