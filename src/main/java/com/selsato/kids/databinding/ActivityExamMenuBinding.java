/*
 * Gives typed access to the views of the activity_exam_menu layout: inflate creates the layout and
 * passes its root to bind, which looks up each required child by id and builds the binding only
 * when every one exists. The fields are final and non-null, so callers use them without checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

/**
 * Holds the root and thirteen children; each field's type is what the layout must have under that
 * id, or bind fails with ClassCastException.
 */
public final class ActivityExamMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final RecyclerView guideline4;

  @NonNull
  public final AppCompatImageView imageView12;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatTextView imageView1;

  @NonNull
  public final AppCompatTextView imageView5;

  @NonNull
  public final AppCompatTextView imageView6;

  @NonNull
  public final AppCompatTextView imageView7;

  @NonNull
  public final AppCompatTextView imageView2;

  @NonNull
  public final AppCompatTextView imageView10;

  @NonNull
  public final AppCompatTextView remainCountText;

  @NonNull
  public final AppCompatImageView guideline3;

  /**
   * Private, so a binding only comes from bind after every view was found.
   */
  private ActivityExamMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6,
      @NonNull AppCompatImageView imageView4,
      @NonNull RecyclerView guideline4,
      @NonNull AppCompatImageView imageView12,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull AppCompatTextView imageView1,
      @NonNull AppCompatTextView imageView5,
      @NonNull AppCompatTextView imageView6,
      @NonNull AppCompatTextView imageView7,
      @NonNull AppCompatTextView imageView2,
      @NonNull AppCompatTextView imageView10,
      @NonNull AppCompatTextView remainCountText,
      @NonNull AppCompatImageView guideline3) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.imageView4 = imageView4;
    this.guideline4 = guideline4;
    this.imageView12 = imageView12;
    this.constraintLayout2 = constraintLayout2;
    this.imageView1 = imageView1;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView2 = imageView2;
    this.imageView10 = imageView10;
    this.remainCountText = remainCountText;
    this.guideline3 = guideline3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The binding's root is the inflated root, also when it was added to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityExamMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because inflate would then return the
    // parent; adding root by hand keeps the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_exam_menu, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamMenuBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that was not
    // found.
    int id;
    // Each step sets id, looks the view up and breaks out on null; reaching the return means all
    // thirteen were found.
    missingId: {
      id = R.id.constraintLayout6;
      // Searches each child's whole subtree, not just direct children, so views nested in inner
      // layouts are found.
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      RecyclerView guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      AppCompatImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      AppCompatTextView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatTextView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatTextView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      AppCompatTextView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatTextView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      AppCompatTextView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      // The XML id remain_count_text maps to the camel-case field remainCountText.
      id = R.id.remain_count_text;
      AppCompatTextView remainCountText = ViewBindings.findChildViewById(rootView, id);
      if (remainCountText == null) {
        break missingId;
      }

      id = R.id.guideline3;
      AppCompatImageView guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's root must be a ConstraintLayout.
      return new ActivityExamMenuBinding((ConstraintLayout) rootView, constraintLayout6, imageView4, guideline4, imageView12, constraintLayout2, imageView1, imageView5, imageView6, imageView7, imageView2, imageView10, remainCountText, guideline3);
    }
    // getResourceName gives the full package:id/name, e.g. ending id/guideline3, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout missing one of these ids breaks on bind, not later on use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
