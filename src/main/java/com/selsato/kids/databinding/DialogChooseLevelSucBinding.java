/*
 * Gives typed access to three child views of the R.layout.dialog_choose_level_suc layout: a
 * TextView, a ClickScaleImageView and an AppCompatTextView. inflate produces the tree and forwards
 * its root to bind, which resolves each view and throws if any is absent.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

public final class DialogChooseLevelSucBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The id used for confirmText also serves a different field in the opponent binding. The search
   * is limited to this root, so only this layout's view is returned.
   */
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ClickScaleImageView closeButton;

  @NonNull
  public final AppCompatTextView submitTv;

  public DialogChooseLevelSucBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmText, @NonNull ClickScaleImageView closeButton,
      @NonNull AppCompatTextView submitTv) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.closeButton = closeButton;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseLevelSucBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseLevelSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_level_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseLevelSucBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The block exits at the first null, so later views are never searched and the error names
      // that first missing id.
      id = 2131362590;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = 2131363534;
      ClickScaleImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131363536;
      AppCompatTextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, and any other type
      // throws a ClassCastException here.
      return new DialogChooseLevelSucBinding((ConstraintLayout) rootView, confirmText, closeButton,
          submitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
