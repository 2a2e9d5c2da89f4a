/*
 * Binds the item_report_recommend layout, whose LinearLayout root holds three divider views, an
 * info ConstraintLayout and six text views. inflate builds the tree and passes the root to bind.
 * bind looks up each child by id and stops at the first missing one, throwing an exception with
 * its resource name. Unlike the other children, contentLayout is not looked up: it is the root
 * view itself, so rootView and contentLayout refer to the same object.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ItemReportRecommendBinding implements ViewBinding {

  /**
   * getRoot returns this field; it holds the same object as contentLayout, so changes made through
   * either field affect one view.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final View dividerTop;

  /**
   * Assigned from the root in bind rather than found by id, so it is non-null whenever bind
   * returns.
   */
  @NonNull public final LinearLayout contentLayout;

  @NonNull public final ConstraintLayout infoLayout;

  @NonNull public final View dividerBottom;

  @NonNull public final TextView textOne;

  @NonNull public final TextView textTwo;

  @NonNull public final TextView textThree;

  @NonNull public final TextView textFour;

  @NonNull public final TextView textFive;

  @NonNull public final TextView textSix;

  @NonNull public final View dividerFooter;

  /**
   * Takes views already resolved by bind; calling it directly skips the missing-view checks, so
   * each argument is taken as given.
   */
  public ItemReportRecommendBinding(@NonNull LinearLayout rootView, @NonNull View dividerTop,
      @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull View dividerBottom, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive,
      @NonNull TextView textSix, @NonNull View dividerFooter) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.dividerBottom = dividerBottom;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.dividerFooter = dividerFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root for bind; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_report_recommend, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from any lookup below leaves id holding the missing view's id, which the code after
    // the block names.
    missingId: {
      id = 2131361913;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // No lookup and no null check here: the cast makes the root double as contentLayout, and it
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = 2131362022;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131363353;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = 2131363489;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131363537;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131363679;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131363681;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131363806;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = 2131363952;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = 2131364038;
      View dividerFooter = ViewBindings.findChildViewById(rootView, id);
      if (dividerFooter == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the same root object is passed twice, as
      // rootView and as contentLayout.
      return new ItemReportRecommendBinding((LinearLayout) rootView, dividerTop, contentLayout,
          infoLayout, dividerBottom, textOne, textTwo, textThree, textFour, textFive, textSix,
          dividerFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
