/*
 * Binds item_package_tools: a ConstraintLayout root with a BadgeTextView, two AppCompatImageViews
 * and an AppCompatTextView. inflate produces the tree and calls bind. bind resolves the four
 * children in a fixed order under a labeled block. It throws a NullPointerException naming the
 * first id that has no view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.BadgeTextView;

public final class ItemPackageToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeTextView bottomLeftImage;

  /**
   * Filled from the view with id R.id.iv_avatar, the same id that item_package_avatars binds to
   * its ivAvatar field.
   */
  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView title;

  public ItemPackageToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeTextView bottomLeftImage, @NonNull AppCompatImageView ivFlag,
      @NonNull AppCompatImageView ivRight, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bottomLeftImage = bottomLeftImage;
    this.ivFlag = ivFlag;
    this.ivRight = ivRight;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides layout parameters during inflation. The tree is attached by addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_package_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_left_image;
      BadgeTextView bottomLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftImage == null) {
        break missingId;
      }

      // ivFlag is looked up under R.id.iv_avatar, so the layout must give that image this id for
      // bind to succeed.
      id = R.id.iv_avatar;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemPackageToolsBinding((ConstraintLayout) rootView, bottomLeftImage, ivFlag,
          ivRight, title);
    }
    // Example: if bottom_left_image is missing, the first lookup already breaks out with id equal
    // to R.id.bottom_left_image. The message names that resource, and the other three ids are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
