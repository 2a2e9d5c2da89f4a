/*
 * Binds the home more-operation layout: a LinearLayout root, two text views and a RecyclerView.
 * inflate builds the tree and passes the root to bind. bind finds the three children by ID in a
 * fixed order and either returns the binding or throws naming the first missing ID.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class LayoutHomeMoreOperationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is an AppCompatTextView, bound from ID firstOperationImage; secondImage follows the
   * same pattern with secondOperationImage.
   */
  @NonNull
  public final AppCompatTextView firstImage;

  @NonNull
  public final AppCompatTextView secondImage;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutHomeMoreOperationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView firstImage, @NonNull AppCompatTextView secondImage,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The root is attached solely by the addView call
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_more_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMoreOperationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.firstOperationImage;
      // A view with this ID that is not an AppCompatTextView throws ClassCastException at this
      // assignment, not the missing-view error.
      AppCompatTextView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondOperationImage;
      AppCompatTextView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point, but the root must still be a LinearLayout
      // or the cast throws.
      return new LayoutHomeMoreOperationBinding((LinearLayout) rootView, firstImage, secondImage,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
