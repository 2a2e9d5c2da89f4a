/*
 * Binds a RelativeLayout root that holds an edit text and an eye icon image. bind finds both
 * children in order, edit text first, and throws NullPointerException naming the first one that is
 * absent. The inflate overloads inflate the layout and then call bind, attaching the result to the
 * parent only on request.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BPasswordViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etPass;

  @NonNull
  public final AppCompatImageView ivEyes;

  public BPasswordViewBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatEditText etPass,
      @NonNull AppCompatImageView ivEyes) {
    this.rootView = rootView;
    this.etPass = etPass;
    this.ivEyes = ivEyes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BPasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a true attachToParent is honoured by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(2131558493, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BPasswordViewBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups: if etPass is absent, ivEyes is never searched, and the exception names the
    // etPass ID.
    missingId: {
      id = 2131362210;
      AppCompatEditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = 2131362484;
      AppCompatImageView ivEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // children were found.
      return new BPasswordViewBinding((RelativeLayout) rootView, etPass, ivEyes);
    }
    // id holds whichever lookup failed, since each break leaves it at the value set just before
    // that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
