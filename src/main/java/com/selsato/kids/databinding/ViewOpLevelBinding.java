/*
 * Binds the view_op_level layout: a LinearLayout root holding a TextView and a plain View, both
 * found by id. bind looks up the text first, then the divider, and throws naming the first one
 * missing. The inflate overloads create the tree and delegate to bind.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ViewOpLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View opLevelDivider;

  @NonNull
  public final TextView opLevelText;

  /**
   * The constructor takes the text before the divider, the reverse of the field order above.
   * Positional callers must follow this parameter list, since both accept a View subtype and a
   * swap may still compile.
   */
  public ViewOpLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView opLevelText,
      @NonNull View opLevelDivider) {
    this.rootView = rootView;
    this.opLevelText = opLevelText;
    this.opLevelDivider = opLevelDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOpLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOpLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_op_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOpLevelBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.opLevelText;
      TextView opLevelText = ViewBindings.findChildViewById(rootView, id);
      if (opLevelText == null) {
        break missingId;
      }

      id = R.id.opLevelDivider;
      // The divider is typed only as View, so any view class with this id passes the check.
      View opLevelDivider = ViewBindings.findChildViewById(rootView, id);
      if (opLevelDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a different root class throws
      // ClassCastException.
      return new ViewOpLevelBinding((LinearLayout) rootView, opLevelText, opLevelDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
