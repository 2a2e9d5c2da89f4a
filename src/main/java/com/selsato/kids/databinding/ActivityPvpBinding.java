/*
 * Binds the views of the activity_pvp layout into typed final fields, including a nested
 * LayoutPvpTestTimeBinding built from the view found at R.id.testTimeView. inflate creates the
 * tree and passes its root to bind. bind looks up each required ID in a fixed order, wraps the
 * test-time view in its own binding, and constructs this object only when every lookup succeeds.
 * On the first missing ID it stops and throws with that ID's resource name.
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

/**
 * Several fields come from IDs whose names differ from the field names. middleLayout comes from
 * R.id.layout, secondImage and thirdImage from the pvp-prefixed IDs, and sixthImage from
 * R.id.infoView, so read bind, not the field name, to learn which view a field holds.
 */
public final class ActivityPvpBinding implements ViewBinding {
  /**
   * The root that bind casts to ConstraintLayout; getRoot returns this same object.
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
  public final ConstraintLayout topLayout;

  /**
   * Holds the view found under R.id.layout; bind's local for it is named layout.
   */
  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  @NonNull
  public final AppCompatImageView fifthImage;

  /**
   * Holds the view found under R.id.infoView, read here as AppCompatImageView;
   * ActivityRadishBinding reads the same ID as a TextView, so each layout must give that ID the
   * type its own binding expects.
   */
  @NonNull
  public final AppCompatImageView sixthImage;

  @NonNull
  public final AppCompatImageView seventhImage;

  /**
   * A binding, not a view: the sub-layout's views are reached through it, and its root is the view
   * bind found at R.id.testTimeView.
   */
  @NonNull
  public final LayoutPvpTestTimeBinding testTimeBinding;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final PlaceMode1View placeModeView;

  @NonNull
  public final ControlProgressView progressView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  /**
   * Stores the 24 references as given, with no lookups or checks.
   */
  public ActivityPvpBinding(@NonNull ConstraintLayout rootView, @NonNull AiResultView aiResultView,
      @NonNull AreaDetailView areaDetailView, @NonNull BoardView boardView,
      @NonNull ChessInfoView chessInfoView, @NonNull ChessToolsView chessToolsView,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout middleLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView secondImage, @NonNull AppCompatImageView thirdImage,
      @NonNull AppCompatImageView fourthImage, @NonNull AppCompatImageView fifthImage,
      @NonNull AppCompatImageView sixthImage, @NonNull AppCompatImageView seventhImage,
      @NonNull LayoutPvpTestTimeBinding testTimeBinding,
      @NonNull LottieAnimationView animationView, @NonNull PlaceMode1View placeModeView,
      @NonNull ControlProgressView progressView, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText,
      @NonNull AppCompatTextView fourthText) {
    this.rootView = rootView;
    this.aiResultView = aiResultView;
    this.areaDetailView = areaDetailView;
    this.boardView = boardView;
    this.chessInfoView = chessInfoView;
    this.chessToolsView = chessToolsView;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.containerLayout = containerLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.testTimeBinding = testTimeBinding;
    this.animationView = animationView;
    this.placeModeView = placeModeView;
    this.progressView = progressView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPvpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by addView below, so bind receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pvp, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPvpBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first absent
    // view and skips the rest. For example, if every view up to boardView exists but chessInfoView
    // does not, the throw reports R.id.chessInfoView, and no lookup after it runs.
    missingId: {
      id = R.id.aiResultView;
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

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The view under R.id.layout is passed in the middleLayout position of the constructor.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.firstImage;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      // secondImage and thirdImage read the pvpSecondImage and pvpThirdImage IDs, while
      // firstImage, fourthImage, fifthImage and seventhImage use IDs named like their fields.
      id = R.id.pvpSecondImage;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.pvpThirdImage;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourthImage;
      AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.fifthImage;
      AppCompatImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      // If the view with this ID is not an AppCompatImageView, the assignment fails with
      // ClassCastException rather than reaching the missing-view throw.
      id = R.id.infoView;
      AppCompatImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = R.id.seventhImage;
      AppCompatImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhImage == null) {
        break missingId;
      }

      id = R.id.testTimeView;
      // Typed as plain View because it is not stored itself; it only has to exist so it can be
      // handed to the nested binding.
      View testTimeView = ViewBindings.findChildViewById(rootView, id);
      if (testTimeView == null) {
        break missingId;
      }
      // An exception from the nested bind propagates directly and bypasses the throw at the end of
      // this method.
      LayoutPvpTestTimeBinding testTimeBinding = LayoutPvpTestTimeBinding.bind(testTimeView);

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.placeModeView;
      PlaceMode1View placeModeView = ViewBindings.findChildViewById(rootView, id);
      if (placeModeView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ControlProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.firstText;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityPvpBinding((ConstraintLayout) rootView, aiResultView, areaDetailView,
          boardView, chessInfoView, chessToolsView, topLayout, layout, containerLayout, firstImage,
          secondImage, thirdImage, fourthImage, fifthImage, sixthImage, seventhImage,
          testTimeBinding, animationView, placeModeView, progressView, firstText, secondText,
          thirdText, fourthText);
    }
    // Converts the numeric ID to its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
