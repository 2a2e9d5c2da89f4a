/*
 * Binds a ConstraintLayout-rooted layout that contains a LinearLayout and a TextView, and exposes
 * both as fields. inflate loads the resource with an optional parent and delegates to bind. bind
 * requires both children to be present, checks switchLayout before typeText, and throws a
 * NullPointerException carrying the resource name of whichever is missing first.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSwitchTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final TextView typeText;

  public ViewSwitchTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout switchLayout, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.switchLayout = switchLayout;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwitchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; a given parent only supplies layout params, and with
    // attachToParent true it must be non-null or addView throws.
    View root = inflater.inflate(2131558853, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitchTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If switchLayout is missing, typeText is never looked up and the error names switchLayout's
      // id even when both are absent.
      id = 2131362944;
      LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = 2131363543;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new ViewSwitchTypeBinding((ConstraintLayout) rootView, switchLayout, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
