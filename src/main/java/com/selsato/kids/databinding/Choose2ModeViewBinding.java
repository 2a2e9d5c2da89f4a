/*
 * Binds a layout that has two image views and two RelativeLayout containers under a
 * ConstraintLayout root. bind looks each one up, checks it and stores it in a final field; inflate
 * builds the view tree and hands its root to bind. A single absent child makes bind throw instead
 * of returning a partly filled holder.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class Choose2ModeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  public Choose2ModeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
      @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Choose2ModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Choose2ModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its own root; addView then attaches
    // it only when asked to, in which case parent must not be null.
    View root = inflater.inflate(2131558496, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Choose2ModeViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is firstImage, secondImage, firstLayout, secondLayout. The first missing one is
    // named in the exception.
    missingId: {
      // Literal resource IDs are used here; each must equal the ID of the matching view in the
      // inflated layout, or the lookup returns null and bind throws.
      id = 2131362659;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362755;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131363232;
      // Typed as RelativeLayout while the root is a ConstraintLayout; a view with this ID of any
      // other class fails the generic cast with ClassCastException, not with the missing-view
      // exception.
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131363235;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // The two images and the two layouts are passed in the same order as the constructor
      // parameters; the image views and the layouts have matching types, so swapping two of them
      // would still compile.
      return new Choose2ModeViewBinding((ConstraintLayout) rootView, firstImage, secondImage, firstLayout,
          secondLayout);
    }
    // Turns the failing numeric ID into its resource name for the message; for example, with
    // secondImage absent, firstImage was already found and id holds the second literal ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
