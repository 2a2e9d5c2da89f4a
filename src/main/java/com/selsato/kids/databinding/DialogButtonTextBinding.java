/*
 * Binds a dialog layout with a button area and a text view into an object with final, typed
 * fields. `inflate` creates the views from `R.layout.dialog_button_text`, adds them to a parent if
 * asked, and passes the root to `bind`. `bind` looks up four required views by id, takes
 * `containerLayout` from the root itself, and either returns the holder or throws an exception
 * naming the first missing id.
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

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

public final class DialogButtonTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ClickScaleImageView scaleImage;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView textView;

  public DialogButtonTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull ClickScaleImageView scaleImage, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.containerLayout = containerLayout;
    this.scaleImage = scaleImage;
    this.image = image;
    this.contentLayout = contentLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only provides layout params; attaching happens below and requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_button_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot trigger the missing-view exception. A root
      // that is not a `ConstraintLayout` fails on this cast, after button_layout has been checked
      // and before the remaining ids are.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The field names differ from the ids: `scaleImage` comes from scale_button, `image` from
      // second_image, and `textView` from button_text.
      id = R.id.scale_button;
      ClickScaleImageView scaleImage = ViewBindings.findChildViewById(rootView, id);
      if (scaleImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.button_text;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogButtonTextBinding((ConstraintLayout) rootView, buttonLayout, containerLayout,
          scaleImage, image, contentLayout, textView);
    }
    // For example, if button_layout, scale_button and second_image are found but content_layout is
    // not, `id` is `R.id.content_layout` here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
