/*
 * Binds the explain button layout, a ConstraintLayout root with two images and two text views, to
 * typed fields. Both inflate overloads inflate the layout and delegate to bind. bind resolves the
 * four children in a fixed order, firstImage, secondImage, secondText, then firstText, and builds
 * the binding only when all are found.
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

public final class LayoutExplainBtnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView firstText;

  /**
   * Both text fields share the AppCompatTextView type, and both image fields share one type too.
   * Swapping secondText and firstText, or the two images, in a call compiles and silently binds
   * the wrong views.
   */
  public LayoutExplainBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
      @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView firstText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.firstText = firstText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExplainBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExplainBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the root joins parent only through the addView call below. That
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_explain_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExplainBtnBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.firstImage;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.secondText;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // firstText is checked last, so a missing firstText is reported only when the other three
      // views exist.
      id = R.id.first_text;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded. The cast still requires a
      // ConstraintLayout root, else it throws ClassCastException.
      return new LayoutExplainBtnBinding((ConstraintLayout) rootView, firstImage, secondImage,
          secondText, firstText);
    }
    // For example, a layout lacking only secondImage reaches here with id set to R.id.secondImage.
    // The message then ends with its full name, com.selsato.kids:id/secondImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
