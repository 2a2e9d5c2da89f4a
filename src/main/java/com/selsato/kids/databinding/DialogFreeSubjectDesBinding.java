/*
 * Binds a dialog layout whose ConstraintLayout root holds a header ConstraintLayout, a
 * ClickScaleImageView, an AppCompatImageView, another ConstraintLayout, an AppCompatTextView and
 * three TextViews. inflate builds the layout from a LayoutInflater and hands the root to bind.
 * bind looks up eight children by id, keeps the root itself as rootContainer, and returns the
 * binding only when all of them are found. A missing child ends the lookup with a
 * NullPointerException naming its id.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.view.ClickScaleImageView;

@SuppressWarnings("ALL")
public final class DialogFreeSubjectDesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * This field is not looked up: bind assigns the root view, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Typed as ClickScaleImageView, so if the view under this id is of another class, the assignment
   * in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ClickScaleImageView scaleImageView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layoutF;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * The three TextView parameters share a type, so swapping any two still compiles and binds the
   * wrong views; keep the order bind uses.
   */
  public DialogFreeSubjectDesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout rootContainer,
      @NonNull ClickScaleImageView scaleImageView, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout layoutF, @NonNull AppCompatTextView titleText,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.rootContainer = rootContainer;
    this.scaleImageView = scaleImageView;
    this.imageView = imageView;
    this.layoutF = layoutF;
    this.titleText = titleText;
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
  public static DialogFreeSubjectDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeSubjectDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params without attaching, so the returned binding wraps the
    // new root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(2131558543, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeSubjectDesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // headerLayout and layoutF use the same ids as in DialogFreeDirectoryListBinding; each
      // search stays within the given root, so the shared ids do not conflict.
      id = 2131362042;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root of another class throws
      // ClassCastException here once headerLayout has been found.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = 2131362577;
      ClickScaleImageView scaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageView == null) {
        break missingId;
      }

      id = 2131362590;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363241;
      ConstraintLayout layoutF = ViewBindings.findChildViewById(rootView, id);
      if (layoutF == null) {
        break missingId;
      }

      id = 2131363431;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363737;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131363895;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131363921;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The binding is built only when all eight lookups succeeded, and rootView and rootContainer
      // receive the same object.
      return new DialogFreeSubjectDesBinding((ConstraintLayout) rootView, headerLayout,
          rootContainer, scaleImageView, imageView, layoutF, titleText, textView1, textView2,
          textView3);
    }
    // id holds the lookup that broke out; for example, if textView1 and textView3 are both absent,
    // only the name of 2131363737 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
