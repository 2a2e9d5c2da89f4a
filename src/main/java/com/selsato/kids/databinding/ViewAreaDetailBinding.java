/*
 * Binds view_area_detail so callers can reach its bar container and three text views through final
 * fields. inflate builds the tree and hands it to bind. bind checks the four children in order and
 * throws with the resource name of the first one not found.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

/**
 * Binds view_area_detail. It has a LinearLayout barLayout and three AppCompatTextView fields under a
 * ConstraintLayout root, all required.
 */
public final class ViewAreaDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  /**
   * Assigns the fields without checks. Non-null views are guaranteed only when the holder comes
   * from bind.
   */
  public ViewAreaDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout barLayout,
      @NonNull AppCompatTextView header, @NonNull AppCompatTextView secondText,
      @NonNull AppCompatTextView thirdText) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.header = header;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAreaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching happens in the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_area_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAreaDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The barLayout must be a LinearLayout in the layout. Any other type throws ClassCastException
      // at this assignment.
      id = R.id.header;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      // header, secondText and thirdText use literal integer IDs, which must equal what the
      // layout's IDs resolve to. On a miss, the message shows whatever resource name that number
      // maps to.
      id = 2131363555;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131363680;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363825;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root. Any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new ViewAreaDetailBinding((ConstraintLayout) rootView, barLayout, header, secondText,
          thirdText);
    }
    // id is the first ID whose lookup returned null, since each lookup overwrites it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
