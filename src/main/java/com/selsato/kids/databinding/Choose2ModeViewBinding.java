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

/**
 * Two image views and two RelativeLayout containers under a ConstraintLayout root. Each is
 * required.
 */
public final class Choose2ModeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivView1;

  @NonNull
  public final AppCompatImageView ivView2;

  @NonNull
  public final RelativeLayout rlView1Root;

  @NonNull
  public final RelativeLayout rlView2Root;

  public Choose2ModeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivView1, @NonNull AppCompatImageView ivView2,
      @NonNull RelativeLayout rlView1Root, @NonNull RelativeLayout rlView2Root) {
    this.rootView = rootView;
    this.ivView1 = ivView1;
    this.ivView2 = ivView2;
    this.rlView1Root = rlView1Root;
    this.rlView2Root = rlView2Root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Choose2ModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Choose2ModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind works on the layout root. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(2131558496, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Choose2ModeViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ivView1, ivView2, rlView1Root, rlView2Root. The first missing one is
    // named in the exception.
    missingId: {
      id = 2131362659;
      AppCompatImageView ivView1 = ViewBindings.findChildViewById(rootView, id);
      if (ivView1 == null) {
        break missingId;
      }

      id = 2131362755;
      AppCompatImageView ivView2 = ViewBindings.findChildViewById(rootView, id);
      if (ivView2 == null) {
        break missingId;
      }

      id = 2131363232;
      RelativeLayout rlView1Root = ViewBindings.findChildViewById(rootView, id);
      if (rlView1Root == null) {
        break missingId;
      }

      id = 2131363235;
      RelativeLayout rlView2Root = ViewBindings.findChildViewById(rootView, id);
      if (rlView2Root == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout even though the two containers are RelativeLayouts.
      return new Choose2ModeViewBinding((ConstraintLayout) rootView, ivView1, ivView2, rlView1Root,
          rlView2Root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
