/*
 * Wraps the dialog_start_game layout as a holder for its root ConstraintLayout plus 28 child
 * views: four nested ConstraintLayouts, four Guidelines, eleven image views, two Lottie animation
 * views, two LevelViews and five TextViews. Both inflate overloads funnel into bind, which is also
 * the entry point for a root that was inflated elsewhere. bind resolves the children one by one in
 * a fixed order and constructs the holder only after all 28 are non-null. The first null lookup
 * jumps out of the labeled block to a NullPointerException naming that id. Nothing is animated,
 * filled in or listened to here; callers work on the public final fields.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.R;
import com.selsato.kids.view.LevelView;

/**
 * Instances come from the constructor, which bind calls; the class holds no logic beyond that
 * lookup and the two inflate helpers.
 */
public final class DialogStartGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  /**
   * Guidelines are views too, so they must exist under these ids in the layout just like visible
   * children, or bind fails.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final AppCompatImageView iconFourth;

  @NonNull
  public final AppCompatImageView iconFifth;

  @NonNull
  public final AppCompatImageView iconSixth;

  @NonNull
  public final AppCompatImageView iconSeventh;

  @NonNull
  public final AppCompatImageView iconEighth;

  @NonNull
  public final AppCompatImageView iconNinth;

  @NonNull
  public final AppCompatImageView iconTenth;

  @NonNull
  public final AppCompatImageView iconEleventh;

  /**
   * Held as LottieAnimationView only; the binding neither loads nor plays an animation, so
   * starting playback is left to the code using these fields.
   */
  @NonNull
  public final LottieAnimationView animationFirst;

  @NonNull
  public final LottieAnimationView animationSecond;

  /**
   * levelViewFirst and levelViewSecond share the LevelView type but have separate ids, looked up
   * at different points in bind, after animationSecond and after captionText.
   */
  @NonNull
  public final LevelView levelViewFirst;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final LevelView levelViewSecond;

  @NonNull
  public final TextView footerText;

  public DialogStartGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutOne, @NonNull ConstraintLayout layoutTwo,
      @NonNull ConstraintLayout layoutThree, @NonNull ConstraintLayout layoutFour,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineMiddle,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull AppCompatImageView iconFirst, @NonNull AppCompatImageView iconSecond,
      @NonNull AppCompatImageView iconThird, @NonNull AppCompatImageView iconFourth,
      @NonNull AppCompatImageView iconFifth, @NonNull AppCompatImageView iconSixth,
      @NonNull AppCompatImageView iconSeventh, @NonNull AppCompatImageView iconEighth,
      @NonNull AppCompatImageView iconNinth, @NonNull AppCompatImageView iconTenth,
      @NonNull AppCompatImageView iconEleventh, @NonNull LottieAnimationView animationFirst,
      @NonNull LottieAnimationView animationSecond, @NonNull LevelView levelViewFirst,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView descriptionText, @NonNull TextView captionText,
      @NonNull LevelView levelViewSecond, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.guidelineTop = guidelineTop;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.iconSixth = iconSixth;
    this.iconSeventh = iconSeventh;
    this.iconEighth = iconEighth;
    this.iconNinth = iconNinth;
    this.iconTenth = iconTenth;
    this.iconEleventh = iconEleventh;
    this.animationFirst = animationFirst;
    this.animationSecond = animationSecond;
    this.levelViewFirst = levelViewFirst;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.captionText = captionText;
    this.levelViewSecond = levelViewSecond;
    this.footerText = footerText;
  }

  /**
   * Returns the same object bind received as rootView, now typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a parent during inflation
   * and is left detached.
   */
  @NonNull
  public static DialogStartGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; inflating with false and then calling
    // addView attaches the view while keeping the returned view the layout root, whereas inflating
    // with true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_start_game, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step stores the id first and then looks it up, so a break leaves id pointing at the
    // view that was missing.
    missingId: {
      id = R.id.layoutOne;
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layoutTwo;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.layoutThree;
      ConstraintLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layoutFour;
      ConstraintLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.iconFirst;
      // Lookups search rootView's descendants by id, and each found view is assigned to a typed
      // local; an id bound to a view of another class therefore throws ClassCastException at this
      // assignment instead of breaking out.
      AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.iconSecond;
      AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.iconThird;
      AppCompatImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.iconFourth;
      AppCompatImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      id = R.id.iconFifth;
      AppCompatImageView iconFifth = ViewBindings.findChildViewById(rootView, id);
      if (iconFifth == null) {
        break missingId;
      }

      id = R.id.iconSixth;
      AppCompatImageView iconSixth = ViewBindings.findChildViewById(rootView, id);
      if (iconSixth == null) {
        break missingId;
      }

      id = R.id.iconSeventh;
      AppCompatImageView iconSeventh = ViewBindings.findChildViewById(rootView, id);
      if (iconSeventh == null) {
        break missingId;
      }

      id = R.id.iconEighth;
      AppCompatImageView iconEighth = ViewBindings.findChildViewById(rootView, id);
      if (iconEighth == null) {
        break missingId;
      }

      id = R.id.iconNinth;
      AppCompatImageView iconNinth = ViewBindings.findChildViewById(rootView, id);
      if (iconNinth == null) {
        break missingId;
      }

      id = R.id.iconTenth;
      AppCompatImageView iconTenth = ViewBindings.findChildViewById(rootView, id);
      if (iconTenth == null) {
        break missingId;
      }

      id = R.id.iconEleventh;
      AppCompatImageView iconEleventh = ViewBindings.findChildViewById(rootView, id);
      if (iconEleventh == null) {
        break missingId;
      }

      id = R.id.animationFirst;
      // When several children are absent, only the earliest missing one in this order is reported,
      // so a missing layoutTwo is named ahead of a missing animationFirst.
      LottieAnimationView animationFirst = ViewBindings.findChildViewById(rootView, id);
      if (animationFirst == null) {
        break missingId;
      }

      id = R.id.animationSecond;
      LottieAnimationView animationSecond = ViewBindings.findChildViewById(rootView, id);
      if (animationSecond == null) {
        break missingId;
      }

      id = R.id.levelViewFirst;
      LevelView levelViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (levelViewFirst == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.levelViewSecond;
      LevelView levelViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (levelViewSecond == null) {
        break missingId;
      }

      id = R.id.footerText;
      // footerText is the 28th and last lookup; getting past this check means every child is
      // present.
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new DialogStartGameBinding((ConstraintLayout) rootView, layoutOne, layoutTwo, layoutThree, layoutFour,
          guidelineTop, guidelineMiddle, guidelineBottom, guidelineEnd, iconFirst, iconSecond,
          iconThird, iconFourth, iconFifth, iconSixth, iconSeventh, iconEighth, iconNinth,
          iconTenth, iconEleventh, animationFirst, animationSecond, levelViewFirst, titleText,
          subtitleText, descriptionText, captionText, levelViewSecond, footerText);
    }
    // getResourceName turns the integer id into a readable package:id/entry name; the local String
    // can share the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
