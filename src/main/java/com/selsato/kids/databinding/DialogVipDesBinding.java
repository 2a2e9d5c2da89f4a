/*
 * Holds the root and four child views of a small dialog layout: two ConstraintLayouts, a
 * ClickScaleImageView and an AppCompatImageView. inflate builds the root, optionally attaches it,
 * and passes it to bind, which resolves each child by id and throws a NullPointerException naming
 * the first id it cannot find.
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

import com.selsato.kids.view.ClickScaleImageView;

public final class DialogVipDesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout b;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ClickScaleImageView d;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * layoutTwo comes last among the parameters, matching bind's lookup order rather than field
   * order; the four ConstraintLayout parameters would accept a swapped argument silently.
   */
  public DialogVipDesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout b,
      @NonNull ConstraintLayout rootContainer, @NonNull ClickScaleImageView d,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layoutTwo) {
    this.rootView = rootView;
    this.b = b;
    this.layoutTwo = layoutTwo;
    this.rootContainer = rootContainer;
    this.d = d;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the inflated root for bind while still giving
    // it layout params from parent.
    View root = inflater.inflate(2131558590, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipDesBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362042;
      ConstraintLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      // The cast happens once b is found, so a missing b is reported before a wrong root type
      // would be.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = 2131362577;
      ClickScaleImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = 2131362590;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363241;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      // rootContainer fills both root slots, giving rootView and rootContainer the same object.
      return new DialogVipDesBinding(rootContainer, b, rootContainer,
          d, imageView, layoutTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
