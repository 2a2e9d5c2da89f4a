/*
 * Holds typed references to the directory progress layout's root, its progress container and its
 * progress view, so callers reach them without repeated ID lookups. Either inflate overload
 * inflates the layout and hands the root to bind. Callers can also call bind directly on a root
 * they already hold. bind looks up each child under the root and either builds the binding or
 * throws a NullPointerException.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class LayoutDirectoryProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final View progressView;

  public LayoutDirectoryProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout progressContainer, @NonNull View progressView) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDirectoryProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDirectoryProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root gets layout parameters from parent but stays
    // detached until the explicit addView below. Passing attachToParent true with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_directory_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDirectoryProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new LayoutDirectoryProgressBinding((ConstraintLayout) rootView, progressContainer,
          progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
