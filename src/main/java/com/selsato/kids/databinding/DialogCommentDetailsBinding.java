/*
 * Binds six child views of the R.layout.dialog_comment_details layout to final fields: a nested
 * ConstraintLayout, an image and four texts. inflate creates the tree and calls bind. bind checks
 * each view by id in ascending order and builds the binding only when every view is found;
 * otherwise it throws, naming the first absent id.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class DialogCommentDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child container found by id under rootView, and a separate object from the root.
   */
  @NonNull
  public final ConstraintLayout commentDetailsCl;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatTextView commentDetailsPraiseTv;

  public DialogCommentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentDetailsCl, @NonNull AppCompatImageView avatarImage,
      @NonNull TextView nameText, @NonNull TextView timeText,
      @NonNull TextView contentText, @NonNull AppCompatTextView commentDetailsPraiseTv) {
    this.rootView = rootView;
    this.commentDetailsCl = commentDetailsCl;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.commentDetailsPraiseTv = commentDetailsPraiseTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater returns the layout root even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.dialog_comment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362073;
      ConstraintLayout commentDetailsCl = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailsCl == null) {
        break missingId;
      }

      // Typed as AppCompatImageView. If the layout holds a view of another class at this id, the
      // assignment throws a ClassCastException rather than breaking out to the missing-view error.
      id = 2131362571;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131363528;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131363529;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131363536;
      // contentText is declared as a plain TextView, so any TextView subclass placed at this id is
      // accepted.
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = 2131363899;
      AppCompatTextView commentDetailsPraiseTv = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailsPraiseTv == null) {
        break missingId;
      }

      return new DialogCommentDetailsBinding((ConstraintLayout) rootView, commentDetailsCl,
          avatarImage, nameText, timeText, contentText,
          commentDetailsPraiseTv);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
