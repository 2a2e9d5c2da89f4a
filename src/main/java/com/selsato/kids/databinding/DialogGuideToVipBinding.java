/*
 * Binds a dialog layout made of an image, a body container and three text views, giving callers
 * typed fields in place of findViewById calls. inflate turns the layout resource into a view tree
 * and hands its root to bind, and bind can also be called on a tree inflated elsewhere. Each
 * required child is looked up in turn; the first one absent aborts with a NullPointerException
 * naming it, so a returned binding has every field set.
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

public final class DialogGuideToVipBinding implements ViewBinding {
  /**
   * getRoot returns this same object unchanged; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView descriptionText;

  @NonNull
  public final ConstraintLayout layBody;

  @NonNull
  public final AppCompatTextView buttonText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvTitle;

  public DialogGuideToVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView descriptionText, @NonNull ConstraintLayout layBody,
      @NonNull AppCompatTextView buttonText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.layBody = layBody;
    this.buttonText = buttonText;
    this.titleText = titleText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideToVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideToVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; if attaching was requested, it happens through addView
    // afterwards.
    View root = inflater.inflate(2131558545, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideToVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, so when several views are absent, the exception names the
    // earliest one, starting with descriptionText.
    missingId: {
      id = 2131362590;
      AppCompatImageView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131363241;
      ConstraintLayout layBody = ViewBindings.findChildViewById(rootView, id);
      if (layBody == null) {
        break missingId;
      }

      id = 2131363453;
      AppCompatTextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = 2131363813;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363898;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root raises
      // ClassCastException here even though all children were found.
      return new DialogGuideToVipBinding((ConstraintLayout) rootView, descriptionText, layBody, buttonText,
          titleText, tvTitle);
    }
    // The id left over from the failed step supplies the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
