/*
 * Gives typed access to a dialog layout's body and title containers, close image, content image
 * and title text. inflate builds the tree from the layout resource and passes the root to bind,
 * which looks up each child and either returns a complete binding or throws naming the first
 * missing view. Two lookups use R.id constants and the rest use literal ids; at run time both are
 * plain ints and resolve the same way.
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

/**
 * All references are final, so one instance always points at the same tree.
 */
public final class DialogHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layBody;

  @NonNull
  public final ConstraintLayout layTitle;

  @NonNull
  public final ClickScaleImageView closeImage;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameter order matches the field order, and bind passes the views in that order.
   */
  public DialogHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layBody, @NonNull ConstraintLayout layTitle,
      @NonNull ClickScaleImageView closeImage, @NonNull AppCompatImageView ivContent,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.layBody = layBody;
    this.layTitle = layTitle;
    this.closeImage = closeImage;
    this.ivContent = ivContent;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the return value is the inflated root even when a parent is
    // given.
    View root = inflater.inflate(2131558547, parent, false);
    // A null parent combined with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that a break carries the failing id to the error path below.
    missingId: {
      id = 2131362035;
      ConstraintLayout layBody = ViewBindings.findChildViewById(rootView, id);
      if (layBody == null) {
        break missingId;
      }

      id = 2131362073;
      ConstraintLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      // This constant is also the value that ends up in the error message if the close image is
      // missing.
      id = R.id.close_image;
      ClickScaleImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131362825;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException.
      return new DialogHelpBinding((ConstraintLayout) rootView, layBody, layTitle, closeImage,
          ivContent, titleText);
    }
    // Turns the id into its resource name; getResourceName throws Resources.NotFoundException
    // instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
