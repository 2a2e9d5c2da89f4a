/*
 * Exposes a dialog layout's action text, two further text views, an image and a content container
 * as typed fields. inflate turns the layout resource into a view tree and delegates to bind, which
 * can also be called on its own with an existing tree. bind looks each child up in a fixed order
 * and returns a complete binding only when all five are present; otherwise it throws with the name
 * of the first one missing.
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

/**
 * All references are final and set once, so the binding never changes which views it holds.
 */
public final class DialogInvitePlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatImageView accUserLevel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView secondText;

  public DialogInvitePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionText, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatImageView accUserLevel, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView secondText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.firstText = firstText;
    this.accUserLevel = accUserLevel;
    this.contentLayout = contentLayout;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; the parent only shapes its
    // layout params.
    View root = inflater.inflate(2131558549, parent, false);
    // Requesting attachment without a parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitePlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step overwrites id before searching, so the error path always reports the lookup that
    // just failed, never an earlier one.
    missingId: {
      id = 2131362547;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131362553;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131362590;
      AppCompatImageView accUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (accUserLevel == null) {
        break missingId;
      }

      id = 2131363241;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363536;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new DialogInvitePlayBinding((ConstraintLayout) rootView, actionText, firstText,
          accUserLevel, contentLayout, secondText);
    }
    // Resolves the id to its resource name for the message; getResourceName throws
    // Resources.NotFoundException instead if the id is unnamed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
