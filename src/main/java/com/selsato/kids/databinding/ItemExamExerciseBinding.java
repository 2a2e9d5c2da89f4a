/*
 * Inflates or binds the item_exam_exercise layout and keeps its ConstraintLayout root, an
 * AppCompatImageView and a CircleTextView. Both inflate overloads feed bind, which takes
 * parentLayout from the root, then looks up the image and the circle text. If either lookup fails,
 * bind throws with that view's resource name and builds nothing.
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

public final class ItemExamExerciseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the root view by bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final CircleTextView circleText;

  public ItemExamExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentLayout, @NonNull AppCompatImageView image,
      @NonNull CircleTextView circleText) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.image = image;
    this.circleText = circleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here; the view is added to parent separately and only
    // on request.
    View root = inflater.inflate(R.layout.item_exam_exercise, parent, false);
    // Callers must pass a non-null parent when asking for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamExerciseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Casting comes first, so a wrong root type fails with ClassCastException before either
      // child is searched.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = 2131362588;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363892;
      CircleTextView circleText = ViewBindings.findChildViewById(rootView, id);
      if (circleText == null) {
        break missingId;
      }

      // rootView and parentLayout get the same root; image and circleText were both checked
      // non-null above.
      return new ItemExamExerciseBinding((ConstraintLayout) rootView, parentLayout, image,
          circleText);
    }
    // id holds whichever of the two lookups failed, the image first and then the circle text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
