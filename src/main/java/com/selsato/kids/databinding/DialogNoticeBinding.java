/*
 * Gives typed access to the views of R.layout.dialog_notice: an image view, a nested
 * ConstraintLayout and three text views under a ConstraintLayout root. inflate builds the tree and
 * hands its root to bind. bind looks up the five children in a fixed order and throws on the first
 * missing one. Unlike its neighbours, this binding keeps no second reference to the root.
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

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as AppCompatImageView. The view at its ID must be castable to that type, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores the references without checks. The three AppCompatTextView parameters share a type, so
   * swapping them still compiles.
   */
  public DialogNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull ConstraintLayout panelLayout,
      @NonNull AppCompatTextView bodyText, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.panelLayout = panelLayout;
    this.bodyText = bodyText;
    this.dateText = dateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; adding to it is done separately below.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    // attachToParent true needs a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The first lookup, so a root lacking this child is reported with this ID.
      id = 2131362590;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131363241;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = 2131363536;
      AppCompatTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = 2131363680;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131363825;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed. A missing child is therefore
      // always reported before a root of the wrong type.
      return new DialogNoticeBinding((ConstraintLayout) rootView, iconImage, panelLayout,
          bodyText, dateText, titleText);
    }
    // id holds the ID of the failed lookup, since each one is assigned just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
