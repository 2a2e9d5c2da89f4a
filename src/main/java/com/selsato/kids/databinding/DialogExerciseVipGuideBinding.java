/*
 * Binds the views of a dialog layout whose ConstraintLayout root holds one AppCompatImageView, one
 * ConstraintLayout and three AppCompatTextViews. inflate builds the layout from a LayoutInflater
 * and passes its root to bind. bind looks up the five children by id and either returns the filled
 * object or throws NullPointerException naming the first id not found. An instance keeps only
 * references and adds no behaviour to the views.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class DialogExerciseVipGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * Takes the views unchecked; the three AppCompatTextView parameters share a type, so swapping
   * two would still compile and bind the wrong views.
   */
  public DialogExerciseVipGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout layout,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layout = layout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExerciseVipGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExerciseVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, so the binding always wraps
    // the new root and never the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(2131558539, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExerciseVipGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // DialogExercisePlaySettingBinding uses this same id for imageView2; lookups stay within
      // this root, so the two layouts do not interfere.
      id = 2131362590;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363241;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131363453;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131363813;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131363898;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned a view; the root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new DialogExerciseVipGuideBinding((ConstraintLayout) rootView, imageView, layout,
          textView1, textView2, textView3);
    }
    // The name comes from the id left by the failed lookup; for instance, if the last text view is
    // missing, the message carries the resource name of 2131363898.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
