/*
 * Binds the pop_window_main_teacher_m layout, a ConstraintLayout root with three required
 * ImageViews and two required TextViews. Callers inflate the layout or pass an existing root to
 * bind, which finds each child in turn. The binding is built only if all five children are found;
 * otherwise a NullPointerException names the first missing ID.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class PopWindowMainTeacherMBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * avatarImage, badgeImage and iconImage are three separate ImageViews, each tied to its own ID
   * in bind.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Keeps the given views as they are. Any caller other than bind must pass views from the same
   * inflated layout for the fields to match what is on screen.
   */
  public PopWindowMainTeacherMBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView avatarImage, @NonNull ImageView badgeImage, @NonNull ImageView iconImage,
      @NonNull TextView nameText, @NonNull TextView descriptionText) {
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopWindowMainTeacherMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowMainTeacherMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The next lines attach by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_window_main_teacher_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowMainTeacherMBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With avatar_image and badge_image found but icon_image missing, the third break leaves id
      // at R.id.icon_image, and the message names icon_image.
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so any other root type throws ClassCastException here.
      return new PopWindowMainTeacherMBinding((ConstraintLayout) rootView, avatarImage, badgeImage,
          iconImage, nameText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
