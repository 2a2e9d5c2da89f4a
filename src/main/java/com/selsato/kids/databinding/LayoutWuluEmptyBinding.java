/*
 * Binds the layout_wulu_empty layout, a ConstraintLayout root holding one required TextView,
 * emptyMessage. Both inflate overloads end in bind, which looks up that text view and either
 * builds the binding or throws with the missing ID's resource name.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class LayoutWuluEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView emptyMessage;

  public LayoutWuluEmptyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView emptyMessage) {
    this.rootLayout = rootLayout;
    this.emptyMessage = emptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutWuluEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWuluEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is done on the next lines, so bind
    // receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.layout_wulu_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWuluEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so a break here can only report empty_message.
      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout fails with ClassCastException.
      return new LayoutWuluEmptyBinding((ConstraintLayout) rootView, emptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
