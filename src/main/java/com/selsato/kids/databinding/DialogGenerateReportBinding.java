/*
 * Wraps one inflated dialog layout so callers reach its close and confirm buttons, close icon,
 * content container and two text views as typed fields instead of repeated lookups. A caller gets
 * an instance either from a LayoutInflater through inflate, which builds the view tree and then
 * delegates to bind, or from an already inflated tree by calling bind directly. bind looks up each
 * child in a fixed order and either returns a fully populated instance or throws, so a binding it
 * returns never holds a null view.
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

import com.selsato.kids.view.clickscale.ClickScaleTextView;

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the single
 * view tree it was built from.
 */
public final class DialogGenerateReportBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout, so a layout whose root element is another type
   * fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClickScaleTextView closeButton;

  @NonNull
  public final ClickScaleTextView confirmButton;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView remainingText;

  @NonNull
  public final AppCompatTextView tvTitle;

  public DialogGenerateReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClickScaleTextView closeButton, @NonNull ClickScaleTextView confirmButton,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView remainingText, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.ivClose = ivClose;
    this.contentLayout = contentLayout;
    this.remainingText = remainingText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenerateReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root element's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenerateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; this keeps the returned
    // view the inflated root rather than the parent, and attaching is done separately below.
    View root = inflater.inflate(2131558544, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenerateReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed, and
    // views found earlier have no effect on the message.
    missingId: {
      id = 2131362551;
      // findChildViewById searches the root's descendants rather than the root itself and returns
      // null instead of throwing when nothing matches.
      ClickScaleTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362554;
      ClickScaleTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362590;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131363241;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363536;
      AppCompatTextView remainingText = ViewBindings.findChildViewById(rootView, id);
      if (remainingText == null) {
        break missingId;
      }

      id = 2131363815;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new DialogGenerateReportBinding((ConstraintLayout) rootView, closeButton, confirmButton,
          ivClose, contentLayout, remainingText, tvTitle);
    }
    // Turns the numeric id into its resource name for a readable message; if the id has no name,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
