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
 * Binding with nine avatar image slots, two Lottie views, a pet view and a list. Every one is
 * required, and bind throws on the first one missing.
 */
public final class ActivityMyAvatarsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView avatarImage1;

  @NonNull
  public final AppCompatImageView avatarImage2;

  @NonNull
  public final AppCompatImageView avatarImage3;

  @NonNull
  public final AppCompatImageView avatarImage4;

  @NonNull
  public final AppCompatImageView avatarImage5;

  @NonNull
  public final AppCompatImageView avatarImage6;

  @NonNull
  public final AppCompatImageView avatarImage7;

  @NonNull
  public final AppCompatImageView avatarImage8;

  @NonNull
  public final AppCompatImageView avatarImage9;

  @NonNull
  public final LottieAnimationView lottieEffectView;

  @NonNull
  public final PetView petView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView listView;

  /**
   * No checks here; the fields are non-null only for instances built by bind.
   */
  public ActivityMyAvatarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView avatarImage1,
      @NonNull AppCompatImageView avatarImage2, @NonNull AppCompatImageView avatarImage3,
      @NonNull AppCompatImageView avatarImage4, @NonNull AppCompatImageView avatarImage5,
      @NonNull AppCompatImageView avatarImage6, @NonNull AppCompatImageView avatarImage7,
      @NonNull AppCompatImageView avatarImage8, @NonNull AppCompatImageView avatarImage9,
      @NonNull LottieAnimationView lottieEffectView, @NonNull PetView petView,
      @NonNull LottieAnimationView lottieView, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarImage1 = avatarImage1;
    this.avatarImage2 = avatarImage2;
    this.avatarImage3 = avatarImage3;
    this.avatarImage4 = avatarImage4;
    this.avatarImage5 = avatarImage5;
    this.avatarImage6 = avatarImage6;
    this.avatarImage7 = avatarImage7;
    this.avatarImage8 = avatarImage8;
    this.avatarImage9 = avatarImage9;
    this.lottieEffectView = lottieEffectView;
    this.petView = petView;
    this.lottieView = lottieView;
    this.listView = listView;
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
    // The parent supplies LayoutParams only, and adding happens below. attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(2131558451, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAvatarsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Here contentLayout is a child found by id, not the root itself; the root is cast
      // separately at the return.
      id = 2131362042;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362455;
      AppCompatImageView avatarImage1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage1 == null) {
        break missingId;
      }

      // Several ids here also appear in other bindings. Each lookup searches only below rootView,
      // so it resolves to this layout's own view.
      id = 2131362494;
      AppCompatImageView avatarImage2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage2 == null) {
        break missingId;
      }

      id = 2131362514;
      AppCompatImageView avatarImage3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage3 == null) {
        break missingId;
      }

      id = 2131362526;
      AppCompatImageView avatarImage4 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage4 == null) {
        break missingId;
      }

      id = 2131362533;
      AppCompatImageView avatarImage5 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage5 == null) {
        break missingId;
      }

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

      // lottieEffectView and lottieView share a type. Swapping their ids in the layout would bind
      // the wrong views without any cast failing.
      id = 2131362980;
      LottieAnimationView lottieEffectView = ViewBindings.findChildViewById(rootView, id);
      if (lottieEffectView == null) {
        break missingId;
      }

      id = 2131362983;
      PetView petView = ViewBindings.findChildViewById(rootView, id);
      if (petView == null) {
        break missingId;
      }

      id = 2131362986;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = 2131363202;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root cast runs last, so a missing child is reported before a wrong root type raises
      // ClassCastException.
      return new ActivityMyAvatarsBinding((ConstraintLayout) rootView, contentLayout,
          avatarImage1, avatarImage2, avatarImage3, avatarImage4, avatarImage5, avatarImage6,
          avatarImage7, avatarImage8, avatarImage9, lottieEffectView, petView, lottieView,
          listView);
    }
    // Resolving the name requires the id to exist in these resources; otherwise
    // Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
