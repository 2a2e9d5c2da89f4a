/*
 * Binds the item_pet_tools_train layout: a ConstraintLayout root holding a BadgeTextView and two
 * image views. Both inflate overloads end in bind, which resolves the three children by id in
 * order and throws, naming the first one it cannot find. A binding that bind returns has every
 * field set.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.BadgeTextView;

/**
 * <p>
 * 物品选择-训练
 */
public final class ItemPetToolsTrainBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Resolved from R.id.tv_package_number as a BadgeTextView; if that id is on a view of another
   * type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BadgeTextView tvPackageNumber;

  @NonNull
  public final AppCompatImageView itemPetToolsCheck;

  @NonNull
  public final AppCompatImageView itemPetToolsImg;

  /**
   * Stores the given views unchecked; bind is what ensures that they match the layout ids.
   */
  public ItemPetToolsTrainBinding(@NonNull ConstraintLayout root,
      @NonNull BadgeTextView tvPackageNumber, @NonNull AppCompatImageView itemPetToolsCheck,
      @NonNull AppCompatImageView itemPetToolsImg) {
    this.root = root;
    this.tvPackageNumber = tvPackageNumber;
    this.itemPetToolsCheck = itemPetToolsCheck;
    this.itemPetToolsImg = itemPetToolsImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPetToolsTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetToolsTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and handled by hand, so the
    // returned root is the item view itself; parent must be non-null if attaching.
    View root = inflater.inflate(R.layout.item_pet_tools_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetToolsTrainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Failed lookups break here with id left on the failing view; for example, if
    // item_pet_tools_check is absent, tv_package_number resolves, id becomes
    // R.id.item_pet_tools_check and the break follows.
    missingId: {
      id = R.id.tv_package_number;
      BadgeTextView tvPackageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageNumber == null) {
        break missingId;
      }

      id = R.id.item_pet_tools_check;
      AppCompatImageView itemPetToolsCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemPetToolsCheck == null) {
        break missingId;
      }

      id = R.id.item_pet_tools_img;
      AppCompatImageView itemPetToolsImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPetToolsImg == null) {
        break missingId;
      }

      return new ItemPetToolsTrainBinding((ConstraintLayout) rootView, tvPackageNumber, itemPetToolsCheck,
          itemPetToolsImg);
    }
    // Runs only after a break, and turns the id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
