/*
 * Gives typed access to the views of the pet stamina package dialog: a container, two images, a
 * RecyclerView and three text views. The inflate overloads build
 * R.layout.dialog_package_pet_stamina and pass the root to bind. bind checks seven child ids in
 * order and either throws, naming the first missing id, or constructs the binding with all of
 * them. The fields are final and are assigned only in the constructor.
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

public final class DialogPackagePetStaminaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout staminaLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  /**
   * Bound from R.id.item_list, the same id the notification dialog binding reads; each lookup
   * searches only within the root passed to bind, so the two do not clash.
   */
  @NonNull
  public final RecyclerView petList;

  /**
   * The three text fields map to text_third, text_summary and text_detail in that order, so
   * textFirst holds the view whose id says third.
   */
  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final AppCompatTextView textThird;

  public DialogPackagePetStaminaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout staminaLayout, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatImageView badgeImage, @NonNull RecyclerView petList,
      @NonNull AppCompatTextView textFirst, @NonNull AppCompatTextView textSecond,
      @NonNull AppCompatTextView textThird) {
    this.rootView = rootView;
    this.staminaLayout = staminaLayout;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.petList = petList;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackagePetStaminaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackagePetStaminaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params, because attachToRoot is false; the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.dialog_package_pet_stamina, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackagePetStaminaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id names the first one that is missing.
    int id;
    // Seven lookups run top to bottom; for example, if only text_summary is absent, the first five
    // succeed and the thrown message names text_summary.
    missingId: {
      id = R.id.content_bg;
      ConstraintLayout staminaLayout = ViewBindings.findChildViewById(rootView, id);
      if (staminaLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView petList = ViewBindings.findChildViewById(rootView, id);
      if (petList == null) {
        break missingId;
      }

      id = R.id.text_third;
      AppCompatTextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_summary;
      AppCompatTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_detail;
      AppCompatTextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout, and the argument
      // order must match the constructor's parameters.
      return new DialogPackagePetStaminaBinding((ConstraintLayout) rootView, staminaLayout,
          iconImage, badgeImage, petList, textFirst, textSecond, textThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
