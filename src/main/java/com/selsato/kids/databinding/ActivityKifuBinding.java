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
 * Typed handle on the views of R.layout.activity_kifu. Every field is non-null once built, because
 * bind throws before construction if any required view is absent.
 */
public final class ActivityKifuBinding implements ViewBinding {

  /**
   * This is the inflated layout root itself. bind casts it, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AiResultView aiResultView;

  @NonNull
  public final AreaDetailView areaDetailView;

  @NonNull
  public final BoardView boardView;

  @NonNull
  public final ChessInfoView chessInfoView;

  @NonNull
  public final ChessToolsView chessToolsView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatImageView imageViewFive;

  @NonNull
  public final AppCompatImageView imageViewFour;

  @NonNull
  public final AppCompatImageView imageViewOne;

  @NonNull
  public final AppCompatImageView imageViewSix;

  @NonNull
  public final AppCompatImageView imageViewThree;

  @NonNull
  public final AppCompatImageView imageViewTwo;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final PlaceMode1View placeModeView;

  @NonNull
  public final RatingBarView ratingBarView;

  @NonNull
  public final ControlProgressView seekBarView;

  @NonNull
  public final AppCompatTextView textViewOne;

  @NonNull
  public final AppCompatTextView textViewThree;

  @NonNull
  public final AppCompatTextView textViewTwo;

  /**
   * Arguments are stored as given, with no checks. Only bind ensures they are non-null and come
   * from one inflated tree.
   */
  public ActivityKifuBinding(@NonNull ConstraintLayout rootView, @NonNull AiResultView aiResultView,
      @NonNull AreaDetailView areaDetailView, @NonNull BoardView boardView,
      @NonNull ChessInfoView chessInfoView, @NonNull ChessToolsView chessToolsView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout topLayout,
      @NonNull AppCompatImageView imageViewFive, @NonNull AppCompatImageView imageViewFour,
      @NonNull AppCompatImageView imageViewOne, @NonNull AppCompatImageView imageViewSix,
      @NonNull AppCompatImageView imageViewThree, @NonNull AppCompatImageView imageViewTwo,
      @NonNull LottieAnimationView lottieView, @NonNull PlaceMode1View placeModeView,
      @NonNull RatingBarView ratingBarView, @NonNull ControlProgressView seekBarView,
      @NonNull AppCompatTextView textViewOne, @NonNull AppCompatTextView textViewThree,
      @NonNull AppCompatTextView textViewTwo) {
    this.rootView = rootView;
    this.aiResultView = aiResultView;
    this.areaDetailView = areaDetailView;
    this.boardView = boardView;
    this.chessInfoView = chessInfoView;
    this.chessToolsView = chessToolsView;
    this.containerLayout = containerLayout;
    this.topLayout = topLayout;
    this.imageViewFive = imageViewFive;
    this.imageViewFour = imageViewFour;
    this.imageViewOne = imageViewOne;
    this.imageViewSix = imageViewSix;
    this.imageViewThree = imageViewThree;
    this.imageViewTwo = imageViewTwo;
    this.lottieView = lottieView;
    this.placeModeView = placeModeView;
    this.ratingBarView = ratingBarView;
    this.seekBarView = seekBarView;
    this.textViewOne = textViewOne;
    this.textViewThree = textViewThree;
    this.textViewTwo = textViewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKifuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-generated LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, while a non-null parent still
    // supplies the root's LayoutParams. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_kifu, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required id in the order below. That order decides
   * which id is reported when several are missing.
   */
  @NonNull
  public static ActivityKifuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aiResultView;
      // findChildViewById casts to the declared type without checking. A view with this id but
      // another class throws ClassCastException here instead of being reported missing.
      AiResultView aiResultView = ViewBindings.findChildViewById(rootView, id);
      if (aiResultView == null) {
        break missingId;
      }

      id = R.id.areaDetailView;
      AreaDetailView areaDetailView = ViewBindings.findChildViewById(rootView, id);
      if (areaDetailView == null) {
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

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.imageViewFive;
      AppCompatImageView imageViewFive = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFive == null) {
        break missingId;
      }

      id = R.id.imageViewFour;
      AppCompatImageView imageViewFour = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFour == null) {
        break missingId;
      }

      id = R.id.imageViewOne;
      AppCompatImageView imageViewOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOne == null) {
        break missingId;
      }

      id = R.id.imageViewSix;
      AppCompatImageView imageViewSix = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSix == null) {
        break missingId;
      }

      id = R.id.imageViewThree;
      AppCompatImageView imageViewThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThree == null) {
        break missingId;
      }

      id = R.id.imageViewTwo;
      AppCompatImageView imageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwo == null) {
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

      id = R.id.ratingBarView;
      RatingBarView ratingBarView = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarView == null) {
        break missingId;
      }

      id = R.id.seekBarView;
      ControlProgressView seekBarView = ViewBindings.findChildViewById(rootView, id);
      if (seekBarView == null) {
        break missingId;
      }

      id = R.id.textViewOne;
      AppCompatTextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = R.id.textViewThree;
      AppCompatTextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = R.id.textViewTwo;
      AppCompatTextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityKifuBinding((ConstraintLayout) rootView, aiResultView, areaDetailView,
          boardView, chessInfoView, chessToolsView, containerLayout, topLayout,
          imageViewFive, imageViewFour, imageViewOne, imageViewSix, imageViewThree, imageViewTwo,
          lottieView, placeModeView, ratingBarView, seekBarView, textViewOne, textViewThree,
          textViewTwo);
    }
    // Gives the full resource name for the message, such as com.selsato.kids:id/boardView.
    String missingId = rootView.getResources().getResourceName(id);
    // A binding is never returned with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
