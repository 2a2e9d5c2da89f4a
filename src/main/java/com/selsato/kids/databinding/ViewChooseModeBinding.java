/*
 * Keeps typed references to the view_choose_mode layout: a ConstraintLayout root, three
 * AppCompatImageViews and three RelativeLayouts. Callers either inflate the layout through an
 * inflate overload or pass an existing root to bind. Both paths end in bind, which resolves the
 * six children in a fixed order and returns a binding only when all six are present. The first
 * child that cannot be found stops the lookup and is named in a NullPointerException built from
 * its resource name.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from.
 */
public final class ViewChooseModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chooseModeImage1;

  @NonNull
  public final AppCompatImageView chooseModeImage2;

  @NonNull
  public final AppCompatImageView chooseModeImage3;

  @NonNull
  public final RelativeLayout chooseModeLayout1;

  @NonNull
  public final RelativeLayout chooseModeLayout2;

  @NonNull
  public final RelativeLayout chooseModeLayout3;

  public ViewChooseModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chooseModeImage1, @NonNull AppCompatImageView chooseModeImage2,
      @NonNull AppCompatImageView chooseModeImage3, @NonNull RelativeLayout chooseModeLayout1,
      @NonNull RelativeLayout chooseModeLayout2, @NonNull RelativeLayout chooseModeLayout3) {
    this.rootView = rootView;
    this.chooseModeImage1 = chooseModeImage1;
    this.chooseModeImage2 = chooseModeImage2;
    this.chooseModeImage3 = chooseModeImage3;
    this.chooseModeLayout1 = chooseModeLayout1;
    this.chooseModeLayout2 = chooseModeLayout2;
    this.chooseModeLayout3 = chooseModeLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChooseModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout attributes. The caller must then
    // supply layout params when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChooseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's own root, which bind needs; attaching to
    // parent follows only when asked.
    View root = inflater.inflate(R.layout.view_choose_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChooseModeBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // The images are resolved before the layouts. For example, if the first image and the second
    // layout are both absent, the error names the first image's id, because the search stops at
    // its first failure.
    missingId: {
      id = R.id.chooseModeImage1;
      AppCompatImageView chooseModeImage1 = ViewBindings.findChildViewById(rootView, id);
      if (chooseModeImage1 == null) {
        break missingId;
      }

      id = R.id.controlImage1;
      AppCompatImageView chooseModeImage2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseModeImage2 == null) {
        break missingId;
      }

      id = R.id.controlImage3;
      AppCompatImageView chooseModeImage3 = ViewBindings.findChildViewById(rootView, id);
      if (chooseModeImage3 == null) {
        break missingId;
      }

      id = R.id.chooseModeLayout1;
      RelativeLayout chooseModeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (chooseModeLayout1 == null) {
        break missingId;
      }

      id = R.id.chooseModeLayout2;
      RelativeLayout chooseModeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseModeLayout2 == null) {
        break missingId;
      }

      id = R.id.chooseModeLayout3;
      RelativeLayout chooseModeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (chooseModeLayout3 == null) {
        break missingId;
      }

      return new ViewChooseModeBinding((ConstraintLayout) rootView, chooseModeImage1,
          chooseModeImage2, chooseModeImage3, chooseModeLayout1, chooseModeLayout2,
          chooseModeLayout3);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
