/*
 * Binds the item_pet_tools_profile layout, a ConstraintLayout with two image views and a text
 * view, to final fields. The inflate overloads create the view tree and pass it to bind, and bind
 * can also take a tree inflated elsewhere. bind resolves the three children in order and either
 * returns a complete binding or throws, naming the first id it could not find.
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

/**
 * <p>
 * 物品选择- 详情
 */
public final class ItemPetToolsProfileBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView itemPetToolsProfileCheck;

  @NonNull
  public final AppCompatImageView itemPetToolsImg;

  @NonNull
  public final AppCompatTextView itemPetToolsName;

  /**
   * Does no validation itself; bind is the path that guarantees that each argument came from the
   * matching ids.
   */
  public ItemPetToolsProfileBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView itemPetToolsProfileCheck, @NonNull AppCompatImageView itemPetToolsImg,
      @NonNull AppCompatTextView itemPetToolsName) {
    this.root = root;
    this.itemPetToolsProfileCheck = itemPetToolsProfileCheck;
    this.itemPetToolsImg = itemPetToolsImg;
    this.itemPetToolsName = itemPetToolsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPetToolsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetToolsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens by hand below, so a null parent with
    // attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.item_pet_tools_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetToolsProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The id variable is updated before each lookup, so when a break leaves this block it still
    // names the view that was absent; for example, a missing item_pet_tools_name leaves id at
    // R.id.item_pet_tools_name after the first two lookups succeed.
    missingId: {
      id = R.id.item_pet_tools_profile_check;
      AppCompatImageView itemPetToolsProfileCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemPetToolsProfileCheck == null) {
        break missingId;
      }

      id = R.id.item_pet_tools_img;
      AppCompatImageView itemPetToolsImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPetToolsImg == null) {
        break missingId;
      }

      id = R.id.item_pet_tools_name;
      AppCompatTextView itemPetToolsName = ViewBindings.findChildViewById(rootView, id);
      if (itemPetToolsName == null) {
        break missingId;
      }

      return new ItemPetToolsProfileBinding((ConstraintLayout) rootView, itemPetToolsProfileCheck, itemPetToolsImg,
          itemPetToolsName);
    }
    // Converts the numeric id into its resource name for the exception text; this runs only when a
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
