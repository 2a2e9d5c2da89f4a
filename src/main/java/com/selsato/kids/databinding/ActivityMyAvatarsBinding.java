/*
 * Binds the avatar screen's views. inflate creates the layout from its numeric id, may add it to a
 * parent, and passes the root to bind. bind finds fourteen required children, which are nine image
 * views, two Lottie animation views, a PetView and a RecyclerView, then returns a binding holding
 * all of them or throws with the first missing id. Fields are final, so a binding's references
 * never change after construction, and getRoot returns the root ConstraintLayout.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.main.pet.v.PetView;

/**
 * The class holds only the root and the fourteen child references, with no listeners or other
 * state.
 */
public final class ActivityMyAvatarsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivPageBackground;

  @NonNull
  public final AppCompatImageView ivAvatarBackground;

  @NonNull
  public final AppCompatImageView btnConfirm;

  @NonNull
  public final AppCompatImageView btnStore;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView avatarImage6;

  @NonNull
  public final AppCompatImageView avatarImage7;

  @NonNull
  public final AppCompatImageView avatarImage8;

  @NonNull
  public final AppCompatImageView avatarImage9;

  @NonNull
  public final LottieAnimationView lottieEgg;

  @NonNull
  public final PetView petView;

  @NonNull
  public final LottieAnimationView lottieAvatar;

  @NonNull
  public final RecyclerView rvAvatars;

  /**
   * Parameters are passed positionally and nine share the AppCompatImageView type, so reordering
   * them here or in bind's call would compile but bind images to the wrong fields.
   */
  public ActivityMyAvatarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivPageBackground,
      @NonNull AppCompatImageView ivAvatarBackground, @NonNull AppCompatImageView btnConfirm,
      @NonNull AppCompatImageView btnStore, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView avatarImage6, @NonNull AppCompatImageView avatarImage7,
      @NonNull AppCompatImageView avatarImage8, @NonNull AppCompatImageView avatarImage9,
      @NonNull LottieAnimationView lottieEgg, @NonNull PetView petView,
      @NonNull LottieAnimationView lottieAvatar, @NonNull RecyclerView rvAvatars) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivPageBackground = ivPageBackground;
    this.ivAvatarBackground = ivAvatarBackground;
    this.btnConfirm = btnConfirm;
    this.btnStore = btnStore;
    this.ivBack = ivBack;
    this.avatarImage6 = avatarImage6;
    this.avatarImage7 = avatarImage7;
    this.avatarImage8 = avatarImage8;
    this.avatarImage9 = avatarImage9;
    this.lottieEgg = lottieEgg;
    this.petView = petView;
    this.lottieAvatar = lottieAvatar;
    this.rvAvatars = rvAvatars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAvatarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's own view; a given parent still supplies layout
    // params for it.
    View root = inflater.inflate(2131558451, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows any addView, so a missing view throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyAvatarsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in ascending id order, so if several views are missing, only the lowest id is
    // reported.
    missingId: {
      // Here clContent is a child found by id, not the root itself; the root is cast
      // separately at the return.
      id = 2131362042;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = 2131362455;
      AppCompatImageView ivPageBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivPageBackground == null) {
        break missingId;
      }

      id = 2131362494;
      AppCompatImageView ivAvatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBackground == null) {
        break missingId;
      }

      id = 2131362514;
      AppCompatImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = 2131362526;
      AppCompatImageView btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = 2131362533;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // avatarImage6 through avatarImage9 are checked in that order; a missing avatarImage6 stops
      // the search before 7, 8 and 9 are tried.
      id = 2131362571;
      AppCompatImageView avatarImage6 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage6 == null) {
        break missingId;
      }

      id = 2131362694;
      AppCompatImageView avatarImage7 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage7 == null) {
        break missingId;
      }

      id = 2131362825;
      AppCompatImageView avatarImage8 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage8 == null) {
        break missingId;
      }

      id = 2131362840;
      AppCompatImageView avatarImage9 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage9 == null) {
        break missingId;
      }

      // lottieEgg and lottieAvatar share a type. Swapping their ids in the layout would bind
      // the wrong views without any cast failing.
      id = 2131362980;
      LottieAnimationView lottieEgg = ViewBindings.findChildViewById(rootView, id);
      if (lottieEgg == null) {
        break missingId;
      }

      // petView must be the app's PetView class; a view of any other class under this id makes the
      // assignment throw ClassCastException.
      id = 2131362983;
      PetView petView = ViewBindings.findChildViewById(rootView, id);
      if (petView == null) {
        break missingId;
      }

      id = 2131362986;
      LottieAnimationView lottieAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lottieAvatar == null) {
        break missingId;
      }

      id = 2131363202;
      RecyclerView rvAvatars = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatars == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all fourteen lookups, so a root of
      // another class throws ClassCastException rather than a missing-view error.
      return new ActivityMyAvatarsBinding((ConstraintLayout) rootView, clContent,
          ivPageBackground, ivAvatarBackground, btnConfirm, btnStore, ivBack, avatarImage6,
          avatarImage7, avatarImage8, avatarImage9, lottieEgg, petView, lottieAvatar,
          rvAvatars);
    }
    // Worked case: if rvAvatars is the only missing view, all thirteen earlier lookups pass and id
    // is 2131363202 here, so getResourceName names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path, so the caller never holds one with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
