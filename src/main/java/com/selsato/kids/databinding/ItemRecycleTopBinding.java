/*
 * Wraps the item_recycle_top layout: a ConstraintLayout root holding one icon image and one
 * CircleTextView. Instances come from inflate, which creates the view tree and delegates to bind,
 * or from bind on an existing tree. bind requires both children and throws otherwise.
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
import com.selsato.kids.view.CircleTextView;

public final class ItemRecycleTopBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final AppCompatImageView imageIcon;

  @NonNull public final CircleTextView circleTextView;

  public ItemRecycleTopBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView imageIcon, @NonNull CircleTextView circleTextView) {
    this.rootLayout = rootLayout;
    this.imageIcon = imageIcon;
    this.circleTextView = circleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRecycleTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done separately, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.item_recycle_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, so when both views are absent the error names the icon's id.
    missingId: {
      id = 2131362588;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = 2131363892;
      CircleTextView circleTextView = ViewBindings.findChildViewById(rootView, id);
      if (circleTextView == null) {
        break missingId;
      }

      // The root is not searched for but cast directly, so it must be a ConstraintLayout.
      return new ItemRecycleTopBinding((ConstraintLayout) rootView, imageIcon, circleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
