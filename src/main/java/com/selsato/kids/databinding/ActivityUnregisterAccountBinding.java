/*
 * Binds the views of the activity_unregister_account layout, among them a WebView and a CheckBox,
 * to public final fields. The inflate overloads inflate that layout and pass its root to bind.
 * bind checks five child IDs in turn and builds the binding only if all of them are found. The
 * constructor is public, so an instance can also be built directly, and then no lookup or null
 * check takes place.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ActivityUnregisterAccountBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so both give the same root instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final AppCompatImageView constraintLayout5;

  @NonNull
  public final WebView guideline2;

  @NonNull
  public final CheckBox CoordChecker;

  @NonNull
  public final TextView constraintLayout6;

  public ActivityUnregisterAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout1, @NonNull AppCompatImageView constraintLayout5, @NonNull WebView guideline2, @NonNull CheckBox CoordChecker, @NonNull TextView constraintLayout6) {
    this.rootView = rootView;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout5 = constraintLayout5;
    this.guideline2 = guideline2;
    this.CoordChecker = CoordChecker;
    this.constraintLayout6 = constraintLayout6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; when attachToParent is true the root is added here
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_unregister_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives each lookup a single exit: any null breaks to the exception below,
    // with id naming the failed view.
    missingId: {
      id = R.id.constraint_layout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraint_layout5;
      AppCompatImageView constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      WebView guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.coord_checker;
      CheckBox CoordChecker = ViewBindings.findChildViewById(rootView, id);
      if (CoordChecker == null) {
        break missingId;
      }

      id = R.id.constraint_layout6;
      TextView constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must itself be a ConstraintLayout
      // for the cast to succeed.
      return new ActivityUnregisterAccountBinding((ConstraintLayout) rootView, constraintLayout1, constraintLayout5, guideline2, CoordChecker, constraintLayout6);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
