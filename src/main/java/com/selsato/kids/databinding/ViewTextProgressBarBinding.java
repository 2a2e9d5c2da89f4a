/*
 * Binds a ConstraintLayout-rooted layout with a text view and a plain View that serves as the
 * progress bar. bind first takes the root itself as the progress layout, then looks up
 * progressText and progressBar, returning a binding only when both exist. Because the root fills
 * two fields, rootView and progressLayout refer to the same object in every binding bind creates.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTextProgressBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so code needing a specific widget class has to cast it.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final AppCompatTextView progressText;

  public ViewTextProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout progressLayout, @NonNull AppCompatTextView progressText,
      @NonNull View progressBar) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params unless attachToParent is true, in
    // which case it must be non-null.
    View root = inflater.inflate(2131558854, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is also exposed as the progress layout.
      ConstraintLayout progressLayout = (ConstraintLayout) rootView;

      // The root cast above runs before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view NullPointerException.
      id = 2131363785;
      AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = 2131363981;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Changes made through progressLayout also show on rootView, since both fields point to the
      // root.
      return new ViewTextProgressBarBinding(progressLayout, progressLayout, progressText,
          progressBar);
    }
    // Only reached after a break, with id holding the first missing child's id, progressText
    // before progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
