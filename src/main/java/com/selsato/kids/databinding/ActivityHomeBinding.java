/*
 * Binds the views of the activity_home layout to final typed fields: nested ConstraintLayouts,
 * eight Guidelines, image and text buttons, two LottieAnimationView fields, and views from this
 * app's own home and pet packages. Either inflate overload inflates activity_home and passes the
 * root to bind. bind looks up 37 required children in a fixed order and throws a
 * NullPointerException naming the first absent id. Only when all of them are found does bind cast
 * the root to ConstraintLayout and call the constructor, so a binding returned by bind or inflate
 * never holds a missing view.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.R;
import com.selsato.kids.main.home.v.MoreOperationView;
import com.selsato.kids.main.home.v.PlayerInfoView;
import com.selsato.kids.main.pet.v.PetView;
import com.selsato.kids.view.ClickScaleConstraintLayout;
import com.selsato.kids.view.ClickScaleImageView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Each field is final and assigned once by the constructor. Through bind they all come from one
   * inflated tree and are all non-null, because bind checks every one before constructing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ClickScaleConstraintLayout robotEntrance;

  @NonNull
  public final ConstraintLayout fourthLayout;

  /**
   * The eight Guideline fields are looked up like any other view, so a guideline removed from
   * activity_home makes bind fail even if no code reads its field.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final Guideline fourthGuideline;

  @NonNull
  public final Guideline fifthGuideline;

  @NonNull
  public final Guideline sixthGuideline;

  @NonNull
  public final Guideline seventhGuideline;

  @NonNull
  public final Guideline eighthGuideline;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final ClickScaleImageView settingButton;

  @NonNull
  public final AppCompatImageView schoolMenuButton;

  @NonNull
  public final ClickScaleImageView bulletinButton;

  @NonNull
  public final ClickScaleImageView schoolHallButton;

  @NonNull
  public final ClickScaleImageView labButton;

  @NonNull
  public final AppCompatImageView supportButton;

  @NonNull
  public final AppCompatImageView certificateButton;

  @NonNull
  public final ClickScaleImageView wisdomButton;

  @NonNull
  public final AppCompatTextView levelTestButton;

  @NonNull
  public final AppCompatTextView levelTestTip;

  @NonNull
  public final AppCompatImageView unreadDot;

  @NonNull
  public final ClickScaleImageView playSquareButton;

  @NonNull
  public final AppCompatImageView eighthImage;

  @NonNull
  public final ClickScaleImageView courseButton;

  @NonNull
  public final AppCompatImageView ninthImage;

  @NonNull
  public final LottieAnimationView avatarAnimation;

  @NonNull
  public final LottieAnimationView petEggAnimation;

  @NonNull
  public final MoreOperationView moreMenuView;

  @NonNull
  public final PetView petView;

  /**
   * tvBalance and tvPoints are declared as plain TextView, so the layout may use TextView or any
   * subclass for them. The other text fields require AppCompatTextView or a subclass.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final AppCompatTextView tvSchoolName;

  @NonNull
  public final PlayerInfoView userInfoView;

  public ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ClickScaleConstraintLayout robotEntrance,
      @NonNull ConstraintLayout fourthLayout, @NonNull Guideline topGuideline,
      @NonNull Guideline secondGuideline, @NonNull Guideline thirdGuideline,
      @NonNull Guideline fourthGuideline, @NonNull Guideline fifthGuideline,
      @NonNull Guideline sixthGuideline, @NonNull Guideline seventhGuideline,
      @NonNull Guideline eighthGuideline, @NonNull AppCompatImageView ivBackground,
      @NonNull ClickScaleImageView settingButton, @NonNull AppCompatImageView schoolMenuButton,
      @NonNull ClickScaleImageView bulletinButton, @NonNull ClickScaleImageView schoolHallButton,
      @NonNull ClickScaleImageView labButton, @NonNull AppCompatImageView supportButton,
      @NonNull AppCompatImageView certificateButton, @NonNull ClickScaleImageView wisdomButton,
      @NonNull AppCompatTextView levelTestButton, @NonNull AppCompatTextView levelTestTip,
      @NonNull AppCompatImageView unreadDot, @NonNull ClickScaleImageView playSquareButton,
      @NonNull AppCompatImageView eighthImage, @NonNull ClickScaleImageView courseButton,
      @NonNull AppCompatImageView ninthImage, @NonNull LottieAnimationView avatarAnimation,
      @NonNull LottieAnimationView petEggAnimation,
      @NonNull MoreOperationView moreMenuView, @NonNull PetView petView,
      @NonNull TextView tvBalance, @NonNull TextView tvPoints,
      @NonNull AppCompatTextView tvSchoolName, @NonNull PlayerInfoView userInfoView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.contentLayout = contentLayout;
    this.robotEntrance = robotEntrance;
    this.fourthLayout = fourthLayout;
    this.topGuideline = topGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.fourthGuideline = fourthGuideline;
    this.fifthGuideline = fifthGuideline;
    this.sixthGuideline = sixthGuideline;
    this.seventhGuideline = seventhGuideline;
    this.eighthGuideline = eighthGuideline;
    this.ivBackground = ivBackground;
    this.settingButton = settingButton;
    this.schoolMenuButton = schoolMenuButton;
    this.bulletinButton = bulletinButton;
    this.schoolHallButton = schoolHallButton;
    this.labButton = labButton;
    this.supportButton = supportButton;
    this.certificateButton = certificateButton;
    this.wisdomButton = wisdomButton;
    this.levelTestButton = levelTestButton;
    this.levelTestTip = levelTestTip;
    this.unreadDot = unreadDot;
    this.playSquareButton = playSquareButton;
    this.eighthImage = eighthImage;
    this.courseButton = courseButton;
    this.ninthImage = ninthImage;
    this.avatarAnimation = avatarAnimation;
    this.petEggAnimation = petEggAnimation;
    this.moreMenuView = moreMenuView;
    this.petView = petView;
    this.tvBalance = tvBalance;
    this.tvPoints = tvPoints;
    this.tvSchoolName = tvSchoolName;
    this.userInfoView = userInfoView;
  }

  /**
   * Returns the root stored at construction, the same instance on each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached and receives no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than parent, which bind needs.
    // parent is still passed so the root's layout parameters fit its type.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The generic findChildViewById result is cast to the declared type at each assignment. A view
   * with the right id but a different class therefore throws ClassCastException rather than
   * reaching the missing-view path. If the same id occurs under two direct children of rootView,
   * the match under the earlier child is the one bound.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. The earliest here
      // wins: if both pet_view and tv_school_name are absent, only pet_view is named.
      id = R.id.first_layout;
      // findChildViewById searches only beneath the root's children and returns null when rootView
      // is not a ViewGroup. In that case every lookup fails, and the message names first_layout.
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // The field is contentLayout but the id is content_layout. Renaming the field does not change
      // the lookup, and renaming the id in the layout must be mirrored here.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // robotEntrance is typed ClickScaleConstraintLayout rather than ConstraintLayout, so the
      // layout must declare that class or a subclass for this id.
      id = R.id.robot_entrance;
      ClickScaleConstraintLayout robotEntrance = ViewBindings.findChildViewById(rootView, id);
      if (robotEntrance == null) {
        break missingId;
      }

      id = R.id.fourth_layout;
      ConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      // A Guideline is still a View with an id, so findChildViewById finds it the same way as any
      // visible child.
      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.second_guideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.third_guideline;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = R.id.fourth_guideline;
      Guideline fourthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fourthGuideline == null) {
        break missingId;
      }

      id = R.id.fifth_guideline;
      Guideline fifthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fifthGuideline == null) {
        break missingId;
      }

      id = R.id.sixth_guideline;
      Guideline sixthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (sixthGuideline == null) {
        break missingId;
      }

      id = R.id.seventh_guideline;
      Guideline seventhGuideline = ViewBindings.findChildViewById(rootView, id);
      if (seventhGuideline == null) {
        break missingId;
      }

      id = R.id.eighth_guideline;
      Guideline eighthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (eighthGuideline == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.setting_button;
      ClickScaleImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      // The field is schoolMenuButton but the id is school_menu_button, the same id name activity_friend
      // uses. Each lookup searches only under this rootView, so sharing the id across layouts does
      // not clash.
      id = R.id.school_menu_button;
      AppCompatImageView schoolMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (schoolMenuButton == null) {
        break missingId;
      }

      // bulletin_button, school_hall_button, lab_button and wisdom_button expect
      // ClickScaleImageView, while support_button and certificate_button expect
      // AppCompatImageView. Changing a layout element's class for one of these ids breaks the cast
      // at its assignment.
      id = R.id.bulletin_button;
      ClickScaleImageView bulletinButton = ViewBindings.findChildViewById(rootView, id);
      if (bulletinButton == null) {
        break missingId;
      }

      id = R.id.school_hall_button;
      ClickScaleImageView schoolHallButton = ViewBindings.findChildViewById(rootView, id);
      if (schoolHallButton == null) {
        break missingId;
      }

      id = R.id.lab_button;
      ClickScaleImageView labButton = ViewBindings.findChildViewById(rootView, id);
      if (labButton == null) {
        break missingId;
      }

      id = R.id.support_button;
      AppCompatImageView supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.certificate_button;
      AppCompatImageView certificateButton = ViewBindings.findChildViewById(rootView, id);
      if (certificateButton == null) {
        break missingId;
      }

      id = R.id.wisdom_button;
      ClickScaleImageView wisdomButton = ViewBindings.findChildViewById(rootView, id);
      if (wisdomButton == null) {
        break missingId;
      }

      // level_test_button must be an AppCompatTextView or a subclass despite its button name;
      // declaring it as an ImageView would throw ClassCastException here.
      id = R.id.level_test_button;
      AppCompatTextView levelTestButton = ViewBindings.findChildViewById(rootView, id);
      if (levelTestButton == null) {
        break missingId;
      }

      id = R.id.level_test_tip;
      AppCompatTextView levelTestTip = ViewBindings.findChildViewById(rootView, id);
      if (levelTestTip == null) {
        break missingId;
      }

      id = R.id.unread_dot;
      AppCompatImageView unreadDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadDot == null) {
        break missingId;
      }

      id = R.id.play_square_button;
      ClickScaleImageView playSquareButton = ViewBindings.findChildViewById(rootView, id);
      if (playSquareButton == null) {
        break missingId;
      }

      id = R.id.eighth_image;
      AppCompatImageView eighthImage = ViewBindings.findChildViewById(rootView, id);
      if (eighthImage == null) {
        break missingId;
      }

      id = R.id.course_button;
      ClickScaleImageView courseButton = ViewBindings.findChildViewById(rootView, id);
      if (courseButton == null) {
        break missingId;
      }

      id = R.id.ninth_image;
      AppCompatImageView ninthImage = ViewBindings.findChildViewById(rootView, id);
      if (ninthImage == null) {
        break missingId;
      }

      id = R.id.avatar_animation;
      LottieAnimationView avatarAnimation = ViewBindings.findChildViewById(rootView, id);
      if (avatarAnimation == null) {
        break missingId;
      }

      id = R.id.pet_egg_animation;
      LottieAnimationView petEggAnimation = ViewBindings.findChildViewById(rootView, id);
      if (petEggAnimation == null) {
        break missingId;
      }

      // MoreOperationView, PetView and PlayerInfoView are this app's own view classes. Their
      // constructors run during LayoutInflater.inflate, before bind, so a failure inside them
      // surfaces from inflation rather than from these lookups.
      id = R.id.more_menu_view;
      MoreOperationView moreMenuView = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuView == null) {
        break missingId;
      }

      id = R.id.pet_view;
      PetView petView = ViewBindings.findChildViewById(rootView, id);
      if (petView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // tv_school_name requires AppCompatTextView, while tv_balance and tv_points above accept any
      // TextView. Each lookup's variable type alone sets what the layout must declare.
      id = R.id.tv_school_name;
      AppCompatTextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // user_info_view is the last required id; passing this check means all 37 children were
      // found.
      id = R.id.user_info_view;
      PlayerInfoView userInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoView == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a root that is not a
      // ConstraintLayout passes all lookups and then fails here with ClassCastException. The
      // arguments are positional and must follow the constructor's parameter order.
      return new ActivityHomeBinding((ConstraintLayout) rootView, firstLayout, secondLayout,
          contentLayout, robotEntrance, fourthLayout, topGuideline, secondGuideline, thirdGuideline,
          fourthGuideline, fifthGuideline, sixthGuideline, seventhGuideline, eighthGuideline,
          ivBackground, settingButton, schoolMenuButton, bulletinButton, schoolHallButton,
          labButton, supportButton, certificateButton, wisdomButton, levelTestButton, levelTestTip,
          unreadDot, playSquareButton, eighthImage, courseButton, ninthImage,
          avatarAnimation, petEggAnimation, moreMenuView, petView, tvBalance,
          tvPoints, tvSchoolName, userInfoView);
    }
    // getResourceName gives the full name, for example com.selsato.kids:id/user_info_view, so the
    // message names exactly which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares an exception, and a
    // missing view surfaces directly at the call to either one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
