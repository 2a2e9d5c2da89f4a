/*
 * Binds item_more_operation, a layout whose root is a single AppCompatImageView. bind does no id
 * lookups: it casts the root and stores it as both rootView and icon, so the two fields are one
 * object.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.selsato.kids.R;

import java.util.Objects;

public final class ItemMoreOperationBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView icon;

  public ItemMoreOperationBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreOperationBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView". There is
    // no missing-id path because nothing is searched.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout root is not an AppCompatImageView.
    AppCompatImageView icon = (AppCompatImageView) rootView;

    return new ItemMoreOperationBinding((AppCompatImageView) rootView, icon);
  }
}
