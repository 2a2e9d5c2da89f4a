package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

/**
 * Holds the views of R.layout.dialog_notice_details. rootView and dialogLayout refer to the same
 * root object.
 */
public final class DialogNoticeDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ClickScaleImageView closeImage;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  public DialogNoticeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout dialogLayout,
      @NonNull ClickScaleImageView closeImage, @NonNull TextView headerText,
      @NonNull ConstraintLayout panelLayout, @NonNull TextView messageText,
      @NonNull TextView authorText, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.dialogLayout = dialogLayout;
    this.closeImage = closeImage;
    this.headerText = headerText;
    this.panelLayout = panelLayout;
    this.messageText = messageText;
    this.authorText = authorText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes LayoutParams from parent without being added to it here.
    View root = inflater.inflate(R.layout.dialog_notice_details, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout throws ClassCastException at the cast instead of the
   * missing-view exception.
   */
  @NonNull
  public static DialogNoticeDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // id is updated before each lookup, so the message after a break names the view that failed.
    missingId: {
      id = 2131362042;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // Child lookup never matches the root itself, so the root is cast. This happens after
      // containerLayout is found, so its absence is reported first.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = 2131362571;
      ClickScaleImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131362590;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131363241;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = 2131363536;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131363549;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = 2131363728;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131363899;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // dialogLayout fills both the root parameter and the dialogLayout field. Several TextView
      // parameters share a type, so a reordering here would compile and still bind the wrong
      // views.
      return new DialogNoticeDetailsBinding(dialogLayout, containerLayout, dialogLayout,
          closeImage, headerText, panelLayout, messageText, authorText, timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
