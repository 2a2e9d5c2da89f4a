/*
 * Holds typed references to the six TextView children of fragment_about_us and to its
 * ConstraintLayout root. The inflate overloads create the layout and pass the root to bind. bind
 * resolves each child id in turn, then either builds the holder or throws for the first child it
 * cannot find. All fields are public and final, set only through the constructor.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView guideline1;

  @NonNull
  public final TextView imageView1;

  @NonNull
  public final TextView guideline2;

  @NonNull
  public final TextView constraintLayout2;

  @NonNull
  public final TextView guideline4;

  @NonNull
  public final TextView constraintLayout6;

  /**
   * The public constructor takes the views as given; only bind confirms that they were found under
   * rootView.
   */
  public FragmentAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guideline1, @NonNull TextView imageView1, @NonNull TextView guideline2, @NonNull TextView constraintLayout2, @NonNull TextView guideline4, @NonNull TextView constraintLayout6) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.imageView1 = imageView1;
    this.guideline2 = guideline2;
    this.constraintLayout2 = constraintLayout2;
    this.guideline4 = guideline4;
    this.constraintLayout6 = constraintLayout6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout attributes get no parent to build layout
    // params from, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The root is added only by the
    // addView below, and bind runs on it either way.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and id is reassigned before each lookup, so the code after the
    // block reports whichever view was missing first. For example, if image_view1 is absent,
    // guideline1 passes and the exception names image_view1; later views are never looked up.
    missingId: {
      id = R.id.guideline1;
      TextView guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.image_view1;
      TextView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      TextView guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.constraint_layout2;
      TextView constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      TextView guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.constraint_layout6;
      TextView constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      // The cast requires fragment_about_us to have a ConstraintLayout root; any other root type
      // throws ClassCastException here.
      return new FragmentAboutUsBinding((ConstraintLayout) rootView, guideline1, imageView1, guideline2, constraintLayout2, guideline4, constraintLayout6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
