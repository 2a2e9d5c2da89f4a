/*
 * Gives the activity_pet screen typed access to its ConstraintLayout root and 26 required child
 * views. These include several nested ConstraintLayouts, five Lottie animation views, an edit
 * field, text views, and the app's PetView and PetBtnView. inflate builds the tree from the layout
 * and passes it to bind, which resolves each camelCase id in a fixed order and builds the holder
 * only when all are present. The root field and constructor are private, so bind is the sole entry
 * to a holder and getRoot the sole route to the root.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.R;
import com.selsato.kids.main.pet.v.PetBtnView;
import com.selsato.kids.main.pet.v.PetView;

public final class ActivityPetBinding implements ViewBinding {
  /**
   * Reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCertificate;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvBalance;

  /**
   * layoutNoPet, layoutSelectEgg, layoutEggCreated, layoutClaim and layoutMenu are all required at
   * once, so one layout file holds every one of these groups; this class never changes their
   * visibility and leaves that to callers.
   */
  @NonNull
  public final ConstraintLayout layoutNoPet;

  @NonNull
  public final ConstraintLayout layoutSelectEgg;

  /**
   * The five LottieAnimationView fields from here to lottieSelectedEgg are only located; no
   * animation is loaded, started or stopped in this class.
   */
  @NonNull
  public final LottieAnimationView lottieEggOne;

  @NonNull
  public final LottieAnimationView lottieEggTwo;

  @NonNull
  public final LottieAnimationView lottieArrowOne;

  @NonNull
  public final LottieAnimationView lottieArrowTwo;

  @NonNull
  public final LottieAnimationView lottieSelectedEgg;

  @NonNull
  public final ConstraintLayout layoutEggCreated;

  @NonNull
  public final AppCompatImageView ivEgg;

  /**
   * btnStart, btnClaim and btnCancel are AppCompatTextView, so the layout views at those ids must
   * be that class or a subclass; no click listener is set here.
   */
  @NonNull
  public final AppCompatTextView btnStart;

  @NonNull
  public final ConstraintLayout layoutClaim;

  @NonNull
  public final AppCompatImageView ivPetPhoto;

  /**
   * etPetName is an AppCompatEditText; reading or validating the typed name is up to the code
   * holding the binding.
   */
  @NonNull
  public final AppCompatEditText etPetName;

  @NonNull
  public final AppCompatTextView btnClaim;

  @NonNull
  public final AppCompatTextView btnCancel;

  /**
   * PetView, and the PetBtnView held by petBtnView, are app types constructed by the inflater, so
   * failures in their constructors surface from inflate, not from bind.
   */
  @NonNull
  public final PetView petView;

  @NonNull
  public final AppCompatTextView tvPetName;

  @NonNull
  public final AppCompatTextView tvPetElo;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final PetBtnView petBtnView;

  /**
   * Private; its only caller is bind, which has already confirmed that every argument exists.
   */
  private ActivityPetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBackground, @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCertificate, @NonNull AppCompatTextView tvPoints, @NonNull AppCompatTextView tvBalance, @NonNull ConstraintLayout layoutNoPet, @NonNull ConstraintLayout layoutSelectEgg, @NonNull LottieAnimationView lottieEggOne, @NonNull LottieAnimationView lottieEggTwo, @NonNull LottieAnimationView lottieArrowOne, @NonNull LottieAnimationView lottieArrowTwo, @NonNull LottieAnimationView lottieSelectedEgg, @NonNull ConstraintLayout layoutEggCreated, @NonNull AppCompatImageView ivEgg, @NonNull AppCompatTextView btnStart, @NonNull ConstraintLayout layoutClaim, @NonNull AppCompatImageView ivPetPhoto, @NonNull AppCompatEditText etPetName, @NonNull AppCompatTextView btnClaim, @NonNull AppCompatTextView btnCancel, @NonNull PetView petView, @NonNull AppCompatTextView tvPetName, @NonNull AppCompatTextView tvPetElo, @NonNull ConstraintLayout layoutMenu, @NonNull PetBtnView petBtnView) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivCertificate = ivCertificate;
    this.tvPoints = tvPoints;
    this.tvBalance = tvBalance;
    this.layoutNoPet = layoutNoPet;
    this.layoutSelectEgg = layoutSelectEgg;
    this.lottieEggOne = lottieEggOne;
    this.lottieEggTwo = lottieEggTwo;
    this.lottieArrowOne = lottieArrowOne;
    this.lottieArrowTwo = lottieArrowTwo;
    this.lottieSelectedEgg = lottieSelectedEgg;
    this.layoutEggCreated = layoutEggCreated;
    this.ivEgg = ivEgg;
    this.btnStart = btnStart;
    this.layoutClaim = layoutClaim;
    this.ivPetPhoto = ivPetPhoto;
    this.etPetName = etPetName;
    this.btnClaim = btnClaim;
    this.btnCancel = btnCancel;
    this.petView = petView;
    this.tvPetName = tvPetName;
    this.tvPetElo = tvPetElo;
    this.layoutMenu = layoutMenu;
    this.petBtnView = petBtnView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ActivityPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so attaching stays under the flag below;
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source; the lookups below expect the ids of activity_pet and fail on
   * any other layout's tree at its first absent id.
   */
  @NonNull
  public static ActivityPetBinding bind(@NonNull View rootView) {
    int id;
    // Each break lands after this block with id still set to the view that was not found, and the
    // message then names that view.
    missingId: {
      // These ids are camelCase and match the field names, unlike the snake_case ids in the
      // package screen's binding; a rename must be made in the layout and here together.
      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCertificate;
      AppCompatImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.layoutNoPet;
      ConstraintLayout layoutNoPet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPet == null) {
        break missingId;
      }

      id = R.id.layoutSelectEgg;
      ConstraintLayout layoutSelectEgg = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectEgg == null) {
        break missingId;
      }

      id = R.id.lottieEggOne;
      LottieAnimationView lottieEggOne = ViewBindings.findChildViewById(rootView, id);
      if (lottieEggOne == null) {
        break missingId;
      }

      id = R.id.lottieEggTwo;
      LottieAnimationView lottieEggTwo = ViewBindings.findChildViewById(rootView, id);
      if (lottieEggTwo == null) {
        break missingId;
      }

      id = R.id.lottieArrowOne;
      LottieAnimationView lottieArrowOne = ViewBindings.findChildViewById(rootView, id);
      if (lottieArrowOne == null) {
        break missingId;
      }

      id = R.id.lottieArrowTwo;
      LottieAnimationView lottieArrowTwo = ViewBindings.findChildViewById(rootView, id);
      if (lottieArrowTwo == null) {
        break missingId;
      }

      id = R.id.lottieSelectedEgg;
      LottieAnimationView lottieSelectedEgg = ViewBindings.findChildViewById(rootView, id);
      if (lottieSelectedEgg == null) {
        break missingId;
      }

      id = R.id.layoutEggCreated;
      ConstraintLayout layoutEggCreated = ViewBindings.findChildViewById(rootView, id);
      if (layoutEggCreated == null) {
        break missingId;
      }

      id = R.id.ivEgg;
      AppCompatImageView ivEgg = ViewBindings.findChildViewById(rootView, id);
      if (ivEgg == null) {
        break missingId;
      }

      id = R.id.btnStart;
      AppCompatTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.layoutClaim;
      ConstraintLayout layoutClaim = ViewBindings.findChildViewById(rootView, id);
      if (layoutClaim == null) {
        break missingId;
      }

      id = R.id.ivPetPhoto;
      AppCompatImageView ivPetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPetPhoto == null) {
        break missingId;
      }

      // A view at etPetName that is not an AppCompatEditText throws ClassCastException at this
      // assignment, since the generic lookup result is cast to the variable's type.
      id = R.id.etPetName;
      AppCompatEditText etPetName = ViewBindings.findChildViewById(rootView, id);
      if (etPetName == null) {
        break missingId;
      }

      id = R.id.btnClaim;
      AppCompatTextView btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.petView;
      PetView petView = ViewBindings.findChildViewById(rootView, id);
      if (petView == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      AppCompatTextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tvPetElo;
      AppCompatTextView tvPetElo = ViewBindings.findChildViewById(rootView, id);
      if (tvPetElo == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      ConstraintLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.petBtnView;
      PetBtnView petBtnView = ViewBindings.findChildViewById(rootView, id);
      if (petBtnView == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order; many neighbours share AppCompatTextView or
      // ConstraintLayout, so a swapped pair would compile and bind the wrong views silently.
      return new ActivityPetBinding((ConstraintLayout) rootView, ivBackground, clContent, ivBack, ivCertificate, tvPoints, tvBalance, layoutNoPet, layoutSelectEgg, lottieEggOne, lottieEggTwo, lottieArrowOne, lottieArrowTwo, lottieSelectedEgg, layoutEggCreated, ivEgg, btnStart, layoutClaim, ivPetPhoto, etPetName, btnClaim, btnCancel, petView, tvPetName, tvPetElo, layoutMenu, petBtnView);
    }
    // For example, a tree without tvPetElo produces "Missing required view with ID:
    // com.selsato.kids:id/tvPetElo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
