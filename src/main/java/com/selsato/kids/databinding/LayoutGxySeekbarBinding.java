/*
 * Binds the seekbar layout, a ConstraintLayout root with a FrameLayout and three images, to typed
 * fields. Either inflate overload inflates the layout and passes the root to bind. bind checks the
 * frame layout first and then the three images. A missing child ends binding with a
 * NullPointerException naming the first absent ID.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class LayoutGxySeekbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  /**
   * The three image parameters share one type, so the compiler cannot catch them in the wrong
   * order. bind passes thirdImage before firstImage and secondImage.
   */
  public LayoutGxySeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView thirdImage,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.thirdImage = thirdImage;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGxySeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGxySeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true. The explicit addView
    // below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_gxy_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGxySeekbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // thirdImage is bound from ID imageView, so a missing scope image is reported as imageView.
      // Each lookup searches only under its own root, so other layouts that use the same ID do not
      // interfere.
      id = R.id.imageView;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.seekBarBottomImage;
      // firstImage comes from seekBarBottomImage and secondImage from seekBarTopImage, so the
      // field names give no hint of which IDs are checked.
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.seekBarTopImage;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      return new LayoutGxySeekbarBinding((ConstraintLayout) rootView, frameLayout, thirdImage,
          firstImage, secondImage);
    }
    // For example, with seekBarTopImage absent, id still holds R.id.seekBarTopImage from the last
    // assignment, and the message ends with com.selsato.kids:id/seekBarTopImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
