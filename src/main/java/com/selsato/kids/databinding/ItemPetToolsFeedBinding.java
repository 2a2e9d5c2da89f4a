/*
 * Holds typed references to the views of the item_pet_tools_feed layout, whose root is a
 * ConstraintLayout holding a BadgeTextView, two image views and a text view. Callers get an
 * instance in one of two ways: through an inflate overload, which creates the layout and then
 * hands it to bind, or by passing an already inflated view straight to bind. bind looks up each
 * child by id in a fixed order and throws at the first one that is missing, so any binding it
 * returns has all five references set.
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

/**
 * <p>
 * 物品 喂养
 */
public final class ItemPetToolsFeedBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BadgeTextView badgeText;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Only stores the views it is given and does no lookup or check, so any caller other than bind
   * must pass views that match the layout.
   */
  public ItemPetToolsFeedBinding(@NonNull ConstraintLayout root,
      @NonNull BadgeTextView badgeText, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView secondImage, @NonNull AppCompatTextView label) {
    this.root = root;
    this.badgeText = badgeText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPetToolsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetToolsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the view itself, so the result is always
    // the layout's own root and never the parent; parent must be non-null when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.item_pet_tools_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetToolsFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path while id still holds
    // the id that failed, and reaching the return means all four lookups succeeded.
    missingId: {
      id = R.id.badge_text;
      BadgeTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.first_image;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemPetToolsFeedBinding((ConstraintLayout) rootView, badgeText, firstImage,
          secondImage, label);
    }
    // Reached only after a break: if first_image is absent, the badge_text lookup passes, id holds
    // R.id.first_image, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
