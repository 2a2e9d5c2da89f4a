/*
 * Binds a layout whose root is a LinearLayout holding three AppCompatImageView stars, so callers
 * get typed references instead of repeated lookups. The inflate overloads load the resource and
 * hand the root to bind, which resolves the three stars in a fixed order and fails fast with a
 * NullPointerException naming the first one it cannot find.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRankStarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView starOne;

  @NonNull
  public final AppCompatImageView starThree;

  @NonNull
  public final AppCompatImageView starTwo;

  /**
   * Parameters arrive as starOne, starThree, starTwo, the order bind looks them up in; since all
   * three share a type, swapping two would compile but bind the wrong stars.
   */
  public ViewRankStarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView starOne,
      @NonNull AppCompatImageView starThree, @NonNull AppCompatImageView starTwo) {
    this.rootView = rootView;
    this.starOne = starOne;
    this.starThree = starThree;
    this.starTwo = starTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; only the addView call below does, and a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(2131558852, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankStarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stars are checked as starOne, starThree, then starTwo, so a layout missing both of the
      // last two reports starThree.
      id = 2131362798;
      AppCompatImageView starOne = ViewBindings.findChildViewById(rootView, id);
      if (starOne == null) {
        break missingId;
      }

      id = 2131362799;
      AppCompatImageView starThree = ViewBindings.findChildViewById(rootView, id);
      if (starThree == null) {
        break missingId;
      }

      id = 2131362800;
      AppCompatImageView starTwo = ViewBindings.findChildViewById(rootView, id);
      if (starTwo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even after all
      // three stars were found.
      return new ViewRankStarBinding((LinearLayout) rootView, starOne, starThree, starTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
