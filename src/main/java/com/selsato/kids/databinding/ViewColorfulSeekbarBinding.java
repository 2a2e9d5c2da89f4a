/*
 * Wraps the view_colorful_seekbar layout, whose ConstraintLayout root holds three
 * AppCompatImageView children. bind finds the three images by id under the root and throws with
 * the name of the first absent id. The root itself is exposed twice, as rootView and as
 * colorfulSeekbarContainer. The inflate overloads create the view and hand it to bind.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ViewColorfulSeekbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView colorfulSeekbarImage1;

  @NonNull
  public final AppCompatImageView colorfulSeekbarImage2;

  @NonNull
  public final AppCompatImageView colorfulSeekbarImage3;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout colorfulSeekbarContainer;

  public ViewColorfulSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView colorfulSeekbarImage1,
      @NonNull AppCompatImageView colorfulSeekbarImage2,
      @NonNull AppCompatImageView colorfulSeekbarImage3,
      @NonNull ConstraintLayout colorfulSeekbarContainer) {
    this.rootView = rootView;
    this.colorfulSeekbarImage1 = colorfulSeekbarImage1;
    this.colorfulSeekbarImage2 = colorfulSeekbarImage2;
    this.colorfulSeekbarImage3 = colorfulSeekbarImage3;
    this.colorfulSeekbarContainer = colorfulSeekbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorfulSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorfulSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to parent below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_colorful_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorfulSeekbarBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // Lookups go image 1, 2, 3. If image 2 is absent, id still holds its value when the block is
    // left, so image 3 is never searched and the message names image 2.
    missingId: {
      id = R.id.colorfulSeekbarImage1;
      AppCompatImageView colorfulSeekbarImage1 = ViewBindings.findChildViewById(rootView, id);
      if (colorfulSeekbarImage1 == null) {
        break missingId;
      }

      id = R.id.colorfulSeekbarImage2;
      AppCompatImageView colorfulSeekbarImage2 = ViewBindings.findChildViewById(rootView, id);
      if (colorfulSeekbarImage2 == null) {
        break missingId;
      }

      id = R.id.colorfulSeekbarImage3;
      AppCompatImageView colorfulSeekbarImage3 = ViewBindings.findChildViewById(rootView, id);
      if (colorfulSeekbarImage3 == null) {
        break missingId;
      }

      // No lookup is needed for the container because it is the root. Its id therefore takes no
      // part in the missing-view check.
      ConstraintLayout colorfulSeekbarContainer = (ConstraintLayout) rootView;

      return new ViewColorfulSeekbarBinding((ConstraintLayout) rootView, colorfulSeekbarImage1,
          colorfulSeekbarImage2, colorfulSeekbarImage3, colorfulSeekbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
