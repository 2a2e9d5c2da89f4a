/*
 * Maps the ten required child views of the view_pet layout onto final fields: one
 * ConstraintLayout, six LottieAnimationViews, a PetLevelProgressView and two PetProgressBarViews.
 * Because the constructor is private, instances come only from inflate or bind, and both paths end
 * in bind. bind finds every child by id and throws if any is absent. The root stays private and is
 * exposed through getRoot.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.R;
import com.selsato.kids.main.pet.v.PetLevelProgressView;
import com.selsato.kids.main.pet.v.PetProgressBarView;

public final class ViewPetBinding implements ViewBinding {
  /**
   * This field is private, unlike the child fields, so callers reach the root only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final LottieAnimationView constraintLayout2;

  @NonNull
  public final LottieAnimationView constraintLayout3;

  @NonNull
  public final LottieAnimationView constraintLayout6;

  @NonNull
  public final LottieAnimationView lottieStudy;

  @NonNull
  public final LottieAnimationView lottieLearning;

  @NonNull
  public final LottieAnimationView lottieBulb;

  @NonNull
  public final PetLevelProgressView levelProgress;

  @NonNull
  public final PetProgressBarView staminaBar;

  @NonNull
  public final PetProgressBarView moodBar;

  /**
   * The constructor is private, so every instance comes from bind, which has already found each
   * argument under rootView.
   */
  private ViewPetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout1, @NonNull LottieAnimationView constraintLayout2, @NonNull LottieAnimationView constraintLayout3, @NonNull LottieAnimationView constraintLayout6, @NonNull LottieAnimationView lottieStudy, @NonNull LottieAnimationView lottieLearning, @NonNull LottieAnimationView lottieBulb, @NonNull PetLevelProgressView levelProgress, @NonNull PetProgressBarView staminaBar, @NonNull PetProgressBarView moodBar) {
    this.rootView = rootView;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout6 = constraintLayout6;
    this.lottieStudy = lottieStudy;
    this.lottieLearning = lottieLearning;
    this.lottieBulb = lottieBulb;
    this.levelProgress = levelProgress;
    this.staminaBar = staminaBar;
    this.moodBar = moodBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching waits for the
    // explicit addView, so bind sees the same view either way, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPetBinding bind(@NonNull View rootView) {
    int id;
    // The ten ids are looked up in declaration order, and each is stored in id first. A null
    // result jumps past the return, so id then names the first missing view. For example, a layout
    // without lottieBulb fails after the six earlier checks pass, and the checks for
    // levelProgress, staminaBar and moodBar never run.
    missingId: {
      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LottieAnimationView constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      LottieAnimationView constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      LottieAnimationView constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.lottieStudy;
      LottieAnimationView lottieStudy = ViewBindings.findChildViewById(rootView, id);
      if (lottieStudy == null) {
        break missingId;
      }

      id = R.id.lottieLearning;
      LottieAnimationView lottieLearning = ViewBindings.findChildViewById(rootView, id);
      if (lottieLearning == null) {
        break missingId;
      }

      id = R.id.lottieBulb;
      LottieAnimationView lottieBulb = ViewBindings.findChildViewById(rootView, id);
      if (lottieBulb == null) {
        break missingId;
      }

      id = R.id.levelProgress;
      PetLevelProgressView levelProgress = ViewBindings.findChildViewById(rootView, id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.staminaBar;
      PetProgressBarView staminaBar = ViewBindings.findChildViewById(rootView, id);
      if (staminaBar == null) {
        break missingId;
      }

      id = R.id.moodBar;
      PetProgressBarView moodBar = ViewBindings.findChildViewById(rootView, id);
      if (moodBar == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeed; the cast requires view_pet's top
      // element to be a ConstraintLayout.
      return new ViewPetBinding((ConstraintLayout) rootView, constraintLayout1, constraintLayout2, constraintLayout3, constraintLayout6, lottieStudy, lottieLearning, lottieBulb, levelProgress, staminaBar, moodBar);
    }
    // This line runs only after a break; the id becomes its resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
