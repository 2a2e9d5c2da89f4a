/*
 * Inflates or binds the item_exam_fall_result layout and keeps its LinearLayout root, an
 * AppCompatImageView and a CircleTextView. Both inflate overloads pass the root to bind, which
 * finds the two children by id and reuses the root as contentLayout. A missing child makes bind
 * throw with its resource name.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.CircleTextView;

public final class ItemExamFallResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Taken from the root in bind, so it is the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CircleTextView circleText;

  public ItemExamFallResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull LinearLayout contentLayout,
      @NonNull CircleTextView circleText) {
    this.rootView = rootView;
    this.image = image;
    this.contentLayout = contentLayout;
    this.circleText = circleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamFallResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamFallResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching is done below when requested.
    View root = inflater.inflate(R.layout.item_exam_fall_result, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamFallResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = 2131362752;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException after the image is found but before the circle text is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = 2131363820;
      CircleTextView circleText = ViewBindings.findChildViewById(rootView, id);
      if (circleText == null) {
        break missingId;
      }

      // Both rootView and contentLayout receive the same cast root.
      return new ItemExamFallResultBinding((LinearLayout) rootView, image, contentLayout,
          circleText);
    }
    // Resolves the id left by the failed lookup so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
