/*
 * Wraps the popwindow_choose_level layout, a ConstraintLayout root with a ClickScaleImageView and
 * a RecyclerView, in a holder of final fields. Each inflate path funnels into bind. bind resolves
 * the two children in a fixed order and throws on the first one absent, so a holder from any
 * factory has both views set.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

public final class PopwindowChooseLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClickScaleImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  public PopwindowChooseLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClickScaleImageView closeImage, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowChooseLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowChooseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_choose_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowChooseLevelBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path while id still holds
    // the ID that was searched for. For example, if close_image exists but recycler_view does not,
    // id ends as R.id.recycler_view and the message names that view.
    missingId: {
      id = R.id.close_image;
      ClickScaleImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopwindowChooseLevelBinding((ConstraintLayout) rootView, closeImage, recyclerView);
    }
    // getResourceName turns the int back into a package:type/entry name for the message. If the ID
    // is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
