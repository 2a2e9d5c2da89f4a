/*
 * Collects the thirty required child views of view_pet_btn into final fields. The four tab buttons
 * are ConstraintLayouts, each paired with a plain View background, and there is a separate image
 * view, gameBtn. Four panel ConstraintLayouts, feedLayout, profileLayout, trainLayout and
 * playLayout, come with the controls named after each; feed, profile and train each include a
 * RecyclerView. The constructor is private, so instances come only from inflate or bind, which
 * runs every id check and throws on the first absent view. The binding keeps no state besides
 * these references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ViewPetBtnBinding implements ViewBinding {
  /**
   * The root is kept private; getRoot is the only access to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This tab button is a ConstraintLayout, so it can hold child views; its background is bound
   * separately as feedBtnBg.
   */
  @NonNull
  public final ConstraintLayout feedBtn;

  /**
   * Typed as plain View, so only View methods apply without a cast, and the lookup in bind accepts
   * any view class under this id.
   */
  @NonNull
  public final View feedBtnBg;

  /**
   * Same pairing as feedBtn: a ConstraintLayout button, with its background in profileBtnBg.
   */
  @NonNull
  public final ConstraintLayout profileBtn;

  @NonNull
  public final View profileBtnBg;

  /**
   * Same pairing again, with the background in trainBtnBg.
   */
  @NonNull
  public final ConstraintLayout trainBtn;

  @NonNull
  public final View trainBtnBg;

  /**
   * The last of the four button and background pairs; playBtnBg holds its background.
   */
  @NonNull
  public final ConstraintLayout playBtn;

  @NonNull
  public final View playBtnBg;

  /**
   * Unlike the four tab buttons, gameBtn is a single image view with no separate background field.
   */
  @NonNull
  public final AppCompatImageView gameBtn;

  /**
   * bind requires this panel and its four feed views below whatever their visibility, since
   * lookups by id also find hidden views.
   */
  @NonNull
  public final ConstraintLayout feedLayout;

  /**
   * The binding sets no adapter or layout manager on this list or on the other two RecyclerViews,
   * so they show no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView feedRecyclerView;

  /**
   * Bound alongside feedRecyclerView; the binding sets the visibility of neither, leaving that to
   * its user.
   */
  @NonNull
  public final ConstraintLayout feedEmptyLayout;

  @NonNull
  public final AppCompatTextView storeHintText;

  /**
   * An AppCompatTextView; the binding attaches no click listener to this view or to any other.
   */
  @NonNull
  public final AppCompatTextView feedUseBtn;

  /**
   * Unlike the feed group, the profile group has only a list, with no empty layout and no action
   * view bound.
   */
  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final RecyclerView profileRecyclerView;

  /**
   * The train group is the largest: a list, a detail ConstraintLayout, and eight views after it,
   * from trainDetailText to trainStartBtn.
   */
  @NonNull
  public final ConstraintLayout trainLayout;

  @NonNull
  public final RecyclerView trainRecyclerView;

  @NonNull
  public final ConstraintLayout trainDetailLayout;

  @NonNull
  public final AppCompatTextView trainDetailText;

  @NonNull
  public final AppCompatTextView trainTimeText;

  @NonNull
  public final AppCompatTextView trainStaminaText;

  @NonNull
  public final AppCompatTextView trainMoodText;

  /**
   * Of the views after trainDetailLayout, this is the only image view; the rest are text views.
   */
  @NonNull
  public final AppCompatImageView trainPriceIcon;

  @NonNull
  public final AppCompatTextView trainPriceText;

  @NonNull
  public final AppCompatTextView trainRemainingTimeText;

  @NonNull
  public final AppCompatTextView trainStartBtn;

  /**
   * The play group is a rule text and a start view, with no list.
   */
  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final AppCompatTextView playRuleText;

  @NonNull
  public final AppCompatTextView playStartBtn;

  /**
   * The argument order matches the field order, and bind passes the thirty found views in that
   * same order, so adding or reordering a field means changing the fields, this signature and the
   * call in bind together.
   */
  private ViewPetBtnBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout feedBtn, @NonNull View feedBtnBg, @NonNull ConstraintLayout profileBtn, @NonNull View profileBtnBg, @NonNull ConstraintLayout trainBtn, @NonNull View trainBtnBg, @NonNull ConstraintLayout playBtn, @NonNull View playBtnBg, @NonNull AppCompatImageView gameBtn, @NonNull ConstraintLayout feedLayout, @NonNull RecyclerView feedRecyclerView, @NonNull ConstraintLayout feedEmptyLayout, @NonNull AppCompatTextView storeHintText, @NonNull AppCompatTextView feedUseBtn, @NonNull ConstraintLayout profileLayout, @NonNull RecyclerView profileRecyclerView, @NonNull ConstraintLayout trainLayout, @NonNull RecyclerView trainRecyclerView, @NonNull ConstraintLayout trainDetailLayout, @NonNull AppCompatTextView trainDetailText, @NonNull AppCompatTextView trainTimeText, @NonNull AppCompatTextView trainStaminaText, @NonNull AppCompatTextView trainMoodText, @NonNull AppCompatImageView trainPriceIcon, @NonNull AppCompatTextView trainPriceText, @NonNull AppCompatTextView trainRemainingTimeText, @NonNull AppCompatTextView trainStartBtn, @NonNull ConstraintLayout playLayout, @NonNull AppCompatTextView playRuleText, @NonNull AppCompatTextView playStartBtn) {
    this.rootView = rootView;
    this.feedBtn = feedBtn;
    this.feedBtnBg = feedBtnBg;
    this.profileBtn = profileBtn;
    this.profileBtnBg = profileBtnBg;
    this.trainBtn = trainBtn;
    this.trainBtnBg = trainBtnBg;
    this.playBtn = playBtn;
    this.playBtnBg = playBtnBg;
    this.gameBtn = gameBtn;
    this.feedLayout = feedLayout;
    this.feedRecyclerView = feedRecyclerView;
    this.feedEmptyLayout = feedEmptyLayout;
    this.storeHintText = storeHintText;
    this.feedUseBtn = feedUseBtn;
    this.profileLayout = profileLayout;
    this.profileRecyclerView = profileRecyclerView;
    this.trainLayout = trainLayout;
    this.trainRecyclerView = trainRecyclerView;
    this.trainDetailLayout = trainDetailLayout;
    this.trainDetailText = trainDetailText;
    this.trainTimeText = trainTimeText;
    this.trainStaminaText = trainStaminaText;
    this.trainMoodText = trainMoodText;
    this.trainPriceIcon = trainPriceIcon;
    this.trainPriceText = trainPriceText;
    this.trainRemainingTimeText = trainRemainingTimeText;
    this.trainStartBtn = trainStartBtn;
    this.playLayout = playLayout;
    this.playRuleText = playRuleText;
    this.playStartBtn = playStartBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPetBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPetBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; the explicit addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pet_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPetBtnBinding bind(@NonNull View rootView) {
    int id;
    // Thirty checks run in field order, and each sets id before its lookup, so a break leaves id
    // at the first view not found. For example, if trainPriceIcon is missing, the twenty-three
    // checks before it pass, the six after it never run, and the exception names trainPriceIcon.
    missingId: {
      id = R.id.feedBtn;
      ConstraintLayout feedBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedBtn == null) {
        break missingId;
      }

      id = R.id.feedBtnBg;
      // The target type here is View, so any view class satisfies this lookup. The
      // ConstraintLayout, RecyclerView and AppCompat lookups instead need the layout to declare
      // compatible classes, or the assignment throws ClassCastException.
      View feedBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (feedBtnBg == null) {
        break missingId;
      }

      id = R.id.profileBtn;
      ConstraintLayout profileBtn = ViewBindings.findChildViewById(rootView, id);
      if (profileBtn == null) {
        break missingId;
      }

      id = R.id.profileBtnBg;
      View profileBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnBg == null) {
        break missingId;
      }

      id = R.id.trainBtn;
      ConstraintLayout trainBtn = ViewBindings.findChildViewById(rootView, id);
      if (trainBtn == null) {
        break missingId;
      }

      id = R.id.trainBtnBg;
      View trainBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (trainBtnBg == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ConstraintLayout playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.playBtnBg;
      View playBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (playBtnBg == null) {
        break missingId;
      }

      id = R.id.gameBtn;
      AppCompatImageView gameBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameBtn == null) {
        break missingId;
      }

      id = R.id.feedLayout;
      ConstraintLayout feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.feedRecyclerView;
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.feedEmptyLayout;
      ConstraintLayout feedEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedEmptyLayout == null) {
        break missingId;
      }

      id = R.id.storeHintText;
      AppCompatTextView storeHintText = ViewBindings.findChildViewById(rootView, id);
      if (storeHintText == null) {
        break missingId;
      }

      id = R.id.feedUseBtn;
      AppCompatTextView feedUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedUseBtn == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profileRecyclerView;
      RecyclerView profileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileRecyclerView == null) {
        break missingId;
      }

      id = R.id.trainLayout;
      ConstraintLayout trainLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainLayout == null) {
        break missingId;
      }

      id = R.id.trainRecyclerView;
      RecyclerView trainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trainRecyclerView == null) {
        break missingId;
      }

      id = R.id.trainDetailLayout;
      ConstraintLayout trainDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainDetailLayout == null) {
        break missingId;
      }

      id = R.id.trainDetailText;
      AppCompatTextView trainDetailText = ViewBindings.findChildViewById(rootView, id);
      if (trainDetailText == null) {
        break missingId;
      }

      id = R.id.trainTimeText;
      AppCompatTextView trainTimeText = ViewBindings.findChildViewById(rootView, id);
      if (trainTimeText == null) {
        break missingId;
      }

      id = R.id.trainStaminaText;
      AppCompatTextView trainStaminaText = ViewBindings.findChildViewById(rootView, id);
      if (trainStaminaText == null) {
        break missingId;
      }

      id = R.id.trainMoodText;
      AppCompatTextView trainMoodText = ViewBindings.findChildViewById(rootView, id);
      if (trainMoodText == null) {
        break missingId;
      }

      id = R.id.trainPriceIcon;
      AppCompatImageView trainPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (trainPriceIcon == null) {
        break missingId;
      }

      id = R.id.trainPriceText;
      AppCompatTextView trainPriceText = ViewBindings.findChildViewById(rootView, id);
      if (trainPriceText == null) {
        break missingId;
      }

      id = R.id.trainRemainingTimeText;
      AppCompatTextView trainRemainingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (trainRemainingTimeText == null) {
        break missingId;
      }

      id = R.id.trainStartBtn;
      AppCompatTextView trainStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (trainStartBtn == null) {
        break missingId;
      }

      id = R.id.playLayout;
      ConstraintLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.playRuleText;
      AppCompatTextView playRuleText = ViewBindings.findChildViewById(rootView, id);
      if (playRuleText == null) {
        break missingId;
      }

      id = R.id.playStartBtn;
      AppCompatTextView playStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (playStartBtn == null) {
        break missingId;
      }

      // This line is reached only after all thirty lookups succeed; the cast requires
      // view_pet_btn's root to be a ConstraintLayout.
      return new ViewPetBtnBinding((ConstraintLayout) rootView, feedBtn, feedBtnBg, profileBtn, profileBtnBg, trainBtn, trainBtnBg, playBtn, playBtnBg, gameBtn, feedLayout, feedRecyclerView, feedEmptyLayout, storeHintText, feedUseBtn, profileLayout, profileRecyclerView, trainLayout, trainRecyclerView, trainDetailLayout, trainDetailText, trainTimeText, trainStaminaText, trainMoodText, trainPriceIcon, trainPriceText, trainRemainingTimeText, trainStartBtn, playLayout, playRuleText, playStartBtn);
    }
    // This runs only after a break. The resource name makes the message readable, and because
    // later views are never checked, one run reports one missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
