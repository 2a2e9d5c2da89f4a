/*
 * Inflating and binding item_notification_list_style2 share one path. inflate builds the view
 * tree, optionally adds it to the parent, and passes it to bind. bind performs a single id lookup
 * and either returns a binding or throws.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

/**
 * Holds the views of item_notification_list_style2. The messageText field is the only child view
 * bound.
 */
public final class ItemNotificationListStyle2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageText;

  public ItemNotificationListStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationListStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationListStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater, so attaching happens only through the addView below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_notification_list_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationListStyle2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // messageText is found under R.id.tv_des, so the layout must give that view this id.
      id = R.id.tv_des;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemNotificationListStyle2Binding((ConstraintLayout) rootView, messageText);
    }
    // Reached only when the tv_des lookup returns null; getResourceName turns R.id.tv_des into its
    // full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
