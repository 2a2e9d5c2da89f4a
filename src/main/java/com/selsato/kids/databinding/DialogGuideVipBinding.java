/*
 * Provides typed access to a dialog layout's image, body container and three text views. Its
 * fields, lookup order and ids are the same as in the guide-to-VIP binding, and only the layout
 * resource that inflate loads differs. inflate creates the tree and forwards it to bind, which
 * fills all five child fields and the root or throws for the first missing view.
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
 * Immutable holder: all six references are final and come from one view tree.
 */
public final class DialogGuideVipBinding implements ViewBinding {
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

  /**
   * Stores the references without checking them, so a direct caller passing null gets no error
   * until a field is used.
   */
  public DialogGuideVipBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogGuideVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent, when given, only contributes layout params.
    View root = inflater.inflate(2131558546, parent, false);
    // A true flag with a null parent fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // records which view was missing.
    missingId: {
      id = 2131362590;
      // findChildViewById returns null on a miss rather than throwing, which is what the null
      // checks below rely on.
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

      // Only reached after all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new DialogGuideVipBinding((ConstraintLayout) rootView, descriptionText, layBody, buttonText,
          titleText, tvTitle);
    }
    // Resolves the failing id to its resource name for the message; an id with no name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
