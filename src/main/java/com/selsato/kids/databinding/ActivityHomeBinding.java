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

/**
 * Typed references to the views of the activity_home layout, including guidelines, Lottie views
 * and the project's pet, player info and more-operation views. All 37 child fields are non-null
 * once bind returns, because bind throws before construction if any is absent.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ClickScaleConstraintLayout scaleLayout;

  @NonNull
  public final ConstraintLayout fourthLayout;

  @NonNull
  public final Guideline firstGuideline;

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
  public final AppCompatImageView firstImage;

  @NonNull
  public final ClickScaleImageView firstScaleImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final ClickScaleImageView secondScaleImage;

  @NonNull
  public final ClickScaleImageView thirdScaleImage;

  @NonNull
  public final ClickScaleImageView fourthScaleImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  @NonNull
  public final ClickScaleImageView fifthScaleImage;

  @NonNull
  public final AppCompatImageView fifthImage;

  @NonNull
  public final AppCompatImageView sixthImage;

  @NonNull
  public final AppCompatImageView seventhImage;

  @NonNull
  public final ClickScaleImageView sixthScaleImage;

  @NonNull
  public final AppCompatImageView eighthImage;

  @NonNull
  public final ClickScaleImageView seventhScaleImage;

  @NonNull
  public final AppCompatImageView ninthImage;

  @NonNull
  public final LottieAnimationView firstAnimationView;

  @NonNull
  public final LottieAnimationView secondAnimationView;

  @NonNull
  public final MoreOperationView moreOperationView;

  @NonNull
  public final PetView petView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final PlayerInfoView playerInfoView;

  /**
   * Stores references only; no argument is checked here. Argument order must match the call in
   * bind. Many neighbours share a type, for example eight Guidelines in a row, so a swapped pair
   * would compile and silently bind the wrong view.
   */
  public ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull ConstraintLayout thirdLayout, @NonNull ClickScaleConstraintLayout scaleLayout,
      @NonNull ConstraintLayout fourthLayout, @NonNull Guideline firstGuideline,
      @NonNull Guideline secondGuideline, @NonNull Guideline thirdGuideline,
      @NonNull Guideline fourthGuideline, @NonNull Guideline fifthGuideline,
      @NonNull Guideline sixthGuideline, @NonNull Guideline seventhGuideline,
      @NonNull Guideline eighthGuideline, @NonNull AppCompatImageView firstImage,
      @NonNull ClickScaleImageView firstScaleImage, @NonNull AppCompatImageView secondImage,
      @NonNull ClickScaleImageView secondScaleImage, @NonNull ClickScaleImageView thirdScaleImage,
      @NonNull ClickScaleImageView fourthScaleImage, @NonNull AppCompatImageView thirdImage,
      @NonNull AppCompatImageView fourthImage, @NonNull ClickScaleImageView fifthScaleImage,
      @NonNull AppCompatImageView fifthImage, @NonNull AppCompatImageView sixthImage,
      @NonNull AppCompatImageView seventhImage, @NonNull ClickScaleImageView sixthScaleImage,
      @NonNull AppCompatImageView eighthImage, @NonNull ClickScaleImageView seventhScaleImage,
      @NonNull AppCompatImageView ninthImage, @NonNull LottieAnimationView firstAnimationView,
      @NonNull LottieAnimationView secondAnimationView,
      @NonNull MoreOperationView moreOperationView, @NonNull PetView petView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull AppCompatTextView titleText, @NonNull PlayerInfoView playerInfoView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.scaleLayout = scaleLayout;
    this.fourthLayout = fourthLayout;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.fourthGuideline = fourthGuideline;
    this.fifthGuideline = fifthGuideline;
    this.sixthGuideline = sixthGuideline;
    this.seventhGuideline = seventhGuideline;
    this.eighthGuideline = eighthGuideline;
    this.firstImage = firstImage;
    this.firstScaleImage = firstScaleImage;
    this.secondImage = secondImage;
    this.secondScaleImage = secondScaleImage;
    this.thirdScaleImage = thirdScaleImage;
    this.fourthScaleImage = fourthScaleImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthScaleImage = fifthScaleImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.sixthScaleImage = sixthScaleImage;
    this.eighthImage = eighthImage;
    this.seventhScaleImage = seventhScaleImage;
    this.ninthImage = ninthImage;
    this.firstAnimationView = firstAnimationView;
    this.secondAnimationView = secondAnimationView;
    this.moreOperationView = moreOperationView;
    this.petView = petView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.titleText = titleText;
    this.playerInfoView = playerInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching during inflate would make the inflater
    // return the parent instead of the root, so attaching is done separately below, and bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. The earliest here
      // wins: if both pet_view and title_text are absent, only pet_view is named.
      id = R.id.first_layout;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException rather than the missing-view
      // error.
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // The field is thirdLayout but the id is content_layout. Renaming the field does not change
      // the lookup, and renaming the id in the layout must be mirrored here.
      id = R.id.content_layout;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.scale_layout;
      ClickScaleConstraintLayout scaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scaleLayout == null) {
        break missingId;
      }

      id = R.id.fourth_layout;
      ConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      // Guidelines are views in the tree and are required like any other child, so removing one
      // from the layout makes bind throw.
      id = R.id.first_guideline;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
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

      id = R.id.first_image;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.first_scale_image;
      ClickScaleImageView firstScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (firstScaleImage == null) {
        break missingId;
      }

      // The field is secondImage but the id is primary_image, the same id name activity_friend
      // uses. Each lookup searches only under this rootView, so sharing the id across layouts does
      // not clash.
      id = R.id.primary_image;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.second_scale_image;
      ClickScaleImageView secondScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (secondScaleImage == null) {
        break missingId;
      }

      id = R.id.third_scale_image;
      ClickScaleImageView thirdScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdScaleImage == null) {
        break missingId;
      }

      id = R.id.fourth_scale_image;
      ClickScaleImageView fourthScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthScaleImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.fifth_scale_image;
      ClickScaleImageView fifthScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthScaleImage == null) {
        break missingId;
      }

      id = R.id.fifth_image;
      AppCompatImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.sixth_image;
      AppCompatImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = R.id.seventh_image;
      AppCompatImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhImage == null) {
        break missingId;
      }

      id = R.id.sixth_scale_image;
      ClickScaleImageView sixthScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthScaleImage == null) {
        break missingId;
      }

      id = R.id.eighth_image;
      AppCompatImageView eighthImage = ViewBindings.findChildViewById(rootView, id);
      if (eighthImage == null) {
        break missingId;
      }

      id = R.id.seventh_scale_image;
      ClickScaleImageView seventhScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhScaleImage == null) {
        break missingId;
      }

      id = R.id.ninth_image;
      AppCompatImageView ninthImage = ViewBindings.findChildViewById(rootView, id);
      if (ninthImage == null) {
        break missingId;
      }

      id = R.id.first_animation_view;
      LottieAnimationView firstAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (firstAnimationView == null) {
        break missingId;
      }

      id = R.id.second_animation_view;
      LottieAnimationView secondAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (secondAnimationView == null) {
        break missingId;
      }

      // The project's own views are matched by id and declared class only. Replacing one in the
      // layout with a different class fails at this assignment.
      id = R.id.more_operation_view;
      MoreOperationView moreOperationView = ViewBindings.findChildViewById(rootView, id);
      if (moreOperationView == null) {
        break missingId;
      }

      id = R.id.pet_view;
      PetView petView = ViewBindings.findChildViewById(rootView, id);
      if (petView == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.player_info_view;
      PlayerInfoView playerInfoView = ViewBindings.findChildViewById(rootView, id);
      if (playerInfoView == null) {
        break missingId;
      }

      // The root cast runs last. A root other than ConstraintLayout throws ClassCastException
      // here, after all 37 children were found.
      return new ActivityHomeBinding((ConstraintLayout) rootView, firstLayout, secondLayout,
          thirdLayout, scaleLayout, fourthLayout, firstGuideline, secondGuideline, thirdGuideline,
          fourthGuideline, fifthGuideline, sixthGuideline, seventhGuideline, eighthGuideline,
          firstImage, firstScaleImage, secondImage, secondScaleImage, thirdScaleImage,
          fourthScaleImage, thirdImage, fourthImage, fifthScaleImage, fifthImage, sixthImage,
          seventhImage, sixthScaleImage, eighthImage, seventhScaleImage, ninthImage,
          firstAnimationView, secondAnimationView, moreOperationView, petView, firstTextView,
          secondTextView, titleText, playerInfoView);
    }
    // getResourceName gives the full name, for example com.selsato.kids:id/player_info_view, so the
    // message names exactly which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
