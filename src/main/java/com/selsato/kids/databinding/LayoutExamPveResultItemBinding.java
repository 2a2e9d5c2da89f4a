/*
 * Binds the exam result item layout: a LinearLayout root holding an icon image and a
 * CircleTextView. inflate builds the view tree and passes its root to bind. bind finds the two
 * children by ID and returns them together with the root, or throws naming the first ID that is
 * absent.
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

public final class LayoutExamPveResultItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final CircleTextView circleText;

  public LayoutExamPveResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull LinearLayout itemLayout,
      @NonNull CircleTextView circleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.itemLayout = itemLayout;
    this.circleText = circleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExamPveResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExamPveResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_exam_pve_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExamPveResultItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // itemLayout is the root itself, cast rather than looked up, because findChildViewById
      // searches only below the root. rootView and itemLayout therefore hold the same object.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.circleText;
      // The lookup result is assigned without a type check. A view with this ID that is not a
      // CircleTextView causes ClassCastException here rather than the missing-view error.
      CircleTextView circleText = ViewBindings.findChildViewById(rootView, id);
      if (circleText == null) {
        break missingId;
      }

      return new LayoutExamPveResultItemBinding((LinearLayout) rootView, iconImage, itemLayout,
          circleText);
    }
    // getResourceName returns the full package:type/entry form, so a missing circle text is
    // reported as com.selsato.kids:id/circleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
