/*
 * Binds the item_place_mode layout, whose root is itself an AppCompatTextView, so bind needs no
 * child lookups and both fields point at that one view.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selsato.kids.R;

/**
 * <p>
 * 放置模式
 */
public final class ItemPlaceModeBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView root;

  /**
   * The same object as root, because bind passes rootView for both arguments, so text set through
   * either field changes the one view.
   */
  @NonNull
  public final AppCompatTextView text;

  public ItemPlaceModeBinding(@NonNull AppCompatTextView root, @NonNull AppCompatTextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlaceModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand; attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.item_place_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceModeBinding bind(@NonNull View rootView) {
    // Checks for null explicitly in place of lookups; a non-null view of another type fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPlaceModeBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
