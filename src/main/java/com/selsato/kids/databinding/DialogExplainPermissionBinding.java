/*
 * Binds a dialog layout whose FrameLayout root holds a single TextView, messageText. inflate
 * creates the layout and passes the root to bind. bind finds the TextView by id and returns the
 * binding, or throws NullPointerException with that id's resource name when it is absent.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class DialogExplainPermissionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView messageText;

  /**
   * Stores the references unchecked; messageText is non-null only because bind builds the object
   * after a successful lookup.
   */
  public DialogExplainPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExplainPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExplainPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflating so the returned root is the new FrameLayout rather
    // than the parent.
    View root = inflater.inflate(2131558540, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExplainPermissionBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing id is reported.
    int id;
    missingId: {
      // DialogForgetPwdBinding uses this id for textView2; the search stays inside rootView, so
      // both layouts can use it.
      id = 2131363899;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Here the root must be a FrameLayout, not a ConstraintLayout as in the neighbouring
      // bindings; a root of any other class throws ClassCastException.
      return new DialogExplainPermissionBinding((FrameLayout) rootView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
