/*
 * Binds a dialog layout holding a code input field, a close button, two title texts, a bottom
 * container and an activate button under a ConstraintLayout root. bind casts the root first, then
 * finds the six children in order and throws NullPointerException naming the first one absent. The
 * inflate overloads inflate the layout unattached, optionally add it to the parent, then call
 * bind.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.view.ClickScaleImageView;

public final class DialogActivateCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ClickScaleImageView closeButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final ConstraintLayout viewBottom;

  @NonNull
  public final TextView activateButton;

  public DialogActivateCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewContent, @NonNull EditText codeInput,
      @NonNull ClickScaleImageView closeButton, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull ConstraintLayout viewBottom, @NonNull TextView activateButton) {
    this.rootView = rootView;
    this.viewContent = viewContent;
    this.codeInput = codeInput;
    this.closeButton = closeButton;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewBottom = viewBottom;
    this.activateButton = activateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind receives the inflated root; addView attaches it when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(2131558514, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivateCardBinding bind(@NonNull View rootView) {
    // The root layout doubles as the content container.
    ConstraintLayout viewContent = (ConstraintLayout) rootView;

    // Unlike the other bindings shown, the root cast above runs before any lookup, so a root of
    // the wrong class fails at once, before children are searched.
    int id;
    missingId: {
      id = 2131362190;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = 2131362571;
      ClickScaleImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362577;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The second title and the activate button are found as plain TextView, while the first
      // title is an AppCompatTextView; each field's type decides the cast applied to its lookup.
      id = 2131362590;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = 2131363241;
      ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = 2131363455;
      TextView activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      // The same object fills both rootView and viewContent, so getRoot() and viewContent always
      // refer to one view.
      return new DialogActivateCardBinding(viewContent, viewContent, codeInput,
          closeButton, tvTitle, tvTitle2, viewBottom, activateButton);
    }
    // id keeps the value from the lookup that broke out; for example, with codeInput absent, no
    // later child is searched and that first ID is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
