/*
 * Binds the free directory progress layout, giving typed access to the ConstraintLayout root, a
 * progress container and a progress view. inflate creates the tree and passes the root to bind.
 * bind resolves the two children and throws, naming the first absent ID, when one is missing.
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

public final class LayoutFreeDirectoryProgressViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final View progressView;

  public LayoutFreeDirectoryProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout progressContainer,
      @NonNull View progressView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.progressContainer = progressContainer;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeDirectoryProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeDirectoryProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_free_directory_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeDirectoryProgressViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // contentLayout is the root itself, cast before any lookup. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException before any missing-view
      // check runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.progressContainer;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      // The field is typed as plain View, so any widget class carrying this ID satisfies the
      // lookup.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same object, so changes made through either field
      // affect one view.
      return new LayoutFreeDirectoryProgressViewBinding((ConstraintLayout) rootView, contentLayout,
          progressContainer, progressView);
    }
    // This is reached only by a break, when id holds R.id.progressContainer or R.id.progressView,
    // whichever was found absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
