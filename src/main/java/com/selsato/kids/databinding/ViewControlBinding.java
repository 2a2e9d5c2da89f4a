/*
 * Binds the view_control layout: a ConstraintLayout root and four AppCompatImageView children
 * found by id. The inflate overloads create the view tree and pass it to bind. bind resolves the
 * images one by one and either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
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

public final class ViewControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView controlImage1;

  @NonNull
  public final AppCompatImageView controlImage2;

  @NonNull
  public final AppCompatImageView controlImage3;

  @NonNull
  public final AppCompatImageView controlImage4;

  public ViewControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView controlImage1, @NonNull AppCompatImageView controlImage2,
      @NonNull AppCompatImageView controlImage3, @NonNull AppCompatImageView controlImage4) {
    this.rootView = rootView;
    this.controlImage1 = controlImage1;
    this.controlImage2 = controlImage2;
    this.controlImage3 = controlImage3;
    this.controlImage4 = controlImage4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_control, parent, false);
    // Adding the view after inflation, instead of letting the inflater attach it, keeps bind
    // working on the layout's own root rather than on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControlBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // The labelled block is a single exit for every failed lookup. Each null check breaks out
    // here, skipping the constructor, and the code after the block reports id.
    missingId: {
      id = R.id.controlImage1;
      AppCompatImageView controlImage1 = ViewBindings.findChildViewById(rootView, id);
      if (controlImage1 == null) {
        break missingId;
      }

      id = R.id.controlImage2;
      AppCompatImageView controlImage2 = ViewBindings.findChildViewById(rootView, id);
      if (controlImage2 == null) {
        break missingId;
      }

      id = R.id.controlImage3;
      AppCompatImageView controlImage3 = ViewBindings.findChildViewById(rootView, id);
      if (controlImage3 == null) {
        break missingId;
      }

      id = R.id.controlImage4;
      AppCompatImageView controlImage4 = ViewBindings.findChildViewById(rootView, id);
      if (controlImage4 == null) {
        break missingId;
      }

      // Reached only when all four images were found, so every view passed to the constructor is
      // non-null.
      return new ViewControlBinding((ConstraintLayout) rootView, controlImage1, controlImage2,
          controlImage3, controlImage4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
