/*
 * Holds typed references to the views of the dialog_pve_result layout, so callers can reach them
 * without repeated ID lookups. A caller gets an instance from one of the two inflate methods or
 * from bind on an existing view. inflate always ends in bind, which resolves each of the 35 child
 * views by resource ID and then passes them to the constructor. All fields are final and set once,
 * so the binding stays tied to the view tree it was made from. If any expected child is absent,
 * bind throws instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.LevelView;

/**
 * Instances are normally made through inflate or bind rather than the constructor, because those
 * are the paths that check that every view exists.
 */
public final class DialogPveResultBinding implements ViewBinding {
  /**
   * This is the same object that bind receives, cast to ConstraintLayout, and it is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutFooter;

  /**
   * The four badge images appear in the order One, Four, Two, Three here, in the constructor and
   * in bind. Because they share a type, swapped positional arguments would still compile but would
   * bind views to the wrong fields.
   */
  @NonNull
  public final AppCompatImageView imageBadgeOne;

  @NonNull
  public final AppCompatImageView imageBadgeFour;

  @NonNull
  public final AppCompatImageView imageBadgeTwo;

  @NonNull
  public final AppCompatImageView imageBadgeThree;

  /**
   * Typed as the app's ClickScaleImageView, so the layout must declare a view of that class, or a
   * subclass, for click_image. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClickScaleImageView clickImage;

  /**
   * Together with ivStar6 there are six star images, all AppCompatImageView and all required by
   * bind.
   */
  @NonNull
  public final AppCompatImageView imageStarOne;

  @NonNull
  public final AppCompatImageView imageStarTwo;

  @NonNull
  public final AppCompatImageView imageStarThree;

  @NonNull
  public final AppCompatImageView imageStarFour;

  @NonNull
  public final AppCompatImageView imageStarFive;

  @NonNull
  public final AppCompatImageView ivStar6;

  @NonNull
  public final LinearLayout rowFirst;

  @NonNull
  public final LinearLayout rowSecond;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final AppCompatTextView bonusText;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Like clickImage, this field relies on the layout declaring the matching app view type for
   * level_view.
   */
  @NonNull
  public final LevelView levelView;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView percentText;

  @NonNull
  public final AppCompatTextView rewardText;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Declared as the platform TextView rather than AppCompatTextView, so any TextView subclass the
   * layout produces for tv_title can be assigned to it.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  public DialogPveResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBackground, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutFooter, @NonNull AppCompatImageView imageBadgeOne,
      @NonNull AppCompatImageView imageBadgeFour, @NonNull AppCompatImageView imageBadgeTwo,
      @NonNull AppCompatImageView imageBadgeThree, @NonNull ClickScaleImageView clickImage,
      @NonNull AppCompatImageView imageStarOne, @NonNull AppCompatImageView imageStarTwo,
      @NonNull AppCompatImageView imageStarThree, @NonNull AppCompatImageView imageStarFour,
      @NonNull AppCompatImageView imageStarFive, @NonNull AppCompatImageView ivStar6,
      @NonNull LinearLayout rowFirst, @NonNull LinearLayout rowSecond,
      @NonNull LottieAnimationView lottieAnimation, @NonNull AppCompatTextView bonusText,
      @NonNull AppCompatTextView buttonText, @NonNull AppCompatTextView countText,
      @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView footerText,
      @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView labelText,
      @NonNull AppCompatTextView messageText, @NonNull LevelView levelView,
      @NonNull AppCompatTextView noteText, @NonNull AppCompatTextView percentText,
      @NonNull AppCompatTextView rewardText, @NonNull AppCompatTextView scoreText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView valueText, @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.layoutContent = layoutContent;
    this.layoutFooter = layoutFooter;
    this.imageBadgeOne = imageBadgeOne;
    this.imageBadgeFour = imageBadgeFour;
    this.imageBadgeTwo = imageBadgeTwo;
    this.imageBadgeThree = imageBadgeThree;
    this.clickImage = clickImage;
    this.imageStarOne = imageStarOne;
    this.imageStarTwo = imageStarTwo;
    this.imageStarThree = imageStarThree;
    this.imageStarFour = imageStarFour;
    this.imageStarFive = imageStarFive;
    this.ivStar6 = ivStar6;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.lottieAnimation = lottieAnimation;
    this.bonusText = bonusText;
    this.buttonText = buttonText;
    this.countText = countText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.labelText = labelText;
    this.messageText = messageText;
    this.levelView = levelView;
    this.noteText = noteText;
    this.percentText = percentText;
    this.rewardText = rewardText;
    this.scoreText = scoreText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.valueText = valueText;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the inflater builds no
   * LayoutParams for the root, so the root's layout_ attributes take effect only once the view is
   * added to a parent.
   */
  @NonNull
  public static DialogPveResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when the caller wants attaching. With true,
    // LayoutInflater returns the parent instead of the inflated root, but bind needs the root.
    // Passing parent still lets the inflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_pve_result, parent, false);
    // Precondition: parent must be non-null when attachToParent is true. Otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws, and in the attaching case the root has already been
    // added to parent by then.
    return bind(root);
  }

  @NonNull
  public static DialogPveResultBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block gives every failed lookup one exit. break skips the return and falls
    // through to the exception path, and id still holds the ID of the lookup that failed. For
    // example, if layout_content is absent, id stays R.id.layout_content.
    missingId: {
      id = R.id.layout_background;
      // findChildViewById returns null when no view with this ID is found. If a view has the ID
      // but a different type, the cast implied by assigning the generic result throws
      // ClassCastException instead of reaching the break.
      ConstraintLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.image_badge_one;
      AppCompatImageView imageBadgeOne = ViewBindings.findChildViewById(rootView, id);
      if (imageBadgeOne == null) {
        break missingId;
      }

      id = R.id.image_badge_four;
      AppCompatImageView imageBadgeFour = ViewBindings.findChildViewById(rootView, id);
      if (imageBadgeFour == null) {
        break missingId;
      }

      id = R.id.image_badge_two;
      AppCompatImageView imageBadgeTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageBadgeTwo == null) {
        break missingId;
      }

      id = R.id.image_badge_three;
      AppCompatImageView imageBadgeThree = ViewBindings.findChildViewById(rootView, id);
      if (imageBadgeThree == null) {
        break missingId;
      }

      id = R.id.click_image;
      ClickScaleImageView clickImage = ViewBindings.findChildViewById(rootView, id);
      if (clickImage == null) {
        break missingId;
      }

      id = R.id.image_star_one;
      AppCompatImageView imageStarOne = ViewBindings.findChildViewById(rootView, id);
      if (imageStarOne == null) {
        break missingId;
      }

      id = R.id.image_star_two;
      AppCompatImageView imageStarTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageStarTwo == null) {
        break missingId;
      }

      id = R.id.image_star_three;
      AppCompatImageView imageStarThree = ViewBindings.findChildViewById(rootView, id);
      if (imageStarThree == null) {
        break missingId;
      }

      id = R.id.image_star_four;
      AppCompatImageView imageStarFour = ViewBindings.findChildViewById(rootView, id);
      if (imageStarFour == null) {
        break missingId;
      }

      id = R.id.image_star_five;
      AppCompatImageView imageStarFive = ViewBindings.findChildViewById(rootView, id);
      if (imageStarFive == null) {
        break missingId;
      }

      id = R.id.iv_star_6;
      AppCompatImageView ivStar6 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar6 == null) {
        break missingId;
      }

      id = R.id.row_first;
      LinearLayout rowFirst = ViewBindings.findChildViewById(rootView, id);
      if (rowFirst == null) {
        break missingId;
      }

      id = R.id.row_second;
      LinearLayout rowSecond = ViewBindings.findChildViewById(rootView, id);
      if (rowSecond == null) {
        break missingId;
      }

      // This ID is written in camelCase, unlike the others. The R.id constant carries exactly the
      // name the layout gives it.
      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.bonus_text;
      AppCompatTextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = R.id.button_text;
      AppCompatTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.count_text;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.label_text;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.message_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.note_text;
      AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.percent_text;
      AppCompatTextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.reward_text;
      AppCompatTextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.score_text;
      AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.time_text;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.value_text;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // rootView is cast without a check, so calling bind on a root that is not a ConstraintLayout
      // throws ClassCastException here, only after all 35 lookups succeed. The arguments are
      // positional, so their order must match the constructor's parameter list.
      return new DialogPveResultBinding((ConstraintLayout) rootView, layoutBackground, layoutContent, layoutFooter,
          imageBadgeOne, imageBadgeFour, imageBadgeTwo, imageBadgeThree, clickImage, imageStarOne, imageStarTwo, imageStarThree, imageStarFour, imageStarFive,
          ivStar6, rowFirst, rowSecond, lottieAnimation, bonusText, buttonText, countText, detailText, footerText,
          hintText, labelText, messageText, levelView, noteText, percentText, rewardText, scoreText,
          subtitleText, timeText, valueText, tvTitle, tvTitle1);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.selsato.kids:id/tv_tips". It throws Resources.NotFoundException if the ID is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so callers that want to handle a missing
    // view must catch that type. Continuing the layout_content case, the message is the fixed
    // prefix followed by a name ending in ":id/layout_content".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
