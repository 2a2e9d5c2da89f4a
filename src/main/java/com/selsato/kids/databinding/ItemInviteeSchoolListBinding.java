/*
 * Holds the views of the item_invitee_school_list layout: a ConstraintLayout root with two images,
 * two LinearLayouts and five text views. Either inflate overload creates the tree and passes its
 * root to bind, and bind also accepts an existing tree. bind searches the children by id in a
 * fixed order, and any absent view ends it with an exception naming that view.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ItemInviteeSchoolListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSecond2;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  /**
   * Assigns the references unchecked. bind supplies only views it has found.
   */
  public ItemInviteeSchoolListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageFirst, @NonNull AppCompatImageView imageSecond,
      @NonNull LinearLayout layoutFirst, @NonNull LinearLayout layoutSecond,
      @NonNull TextView textSecond, @NonNull TextView textSecond2, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textSecond = textSecond;
    this.textSecond2 = textSecond2;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, narrowing the View return type of ViewBinding,
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemInviteeSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteeSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. The parent only provides layout params, and
    // attaching is done below on request. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_invitee_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteeSchoolListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block exits at the first absent view in lookup order. For example, if layoutSecond and
    // textFive are both missing, id still holds layoutSecond's value when the block breaks, and
    // textFive is never searched.
    missingId: {
      id = 2131362496;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131362498;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = 2131362922;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = 2131362943;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.textSecond;
      // The result is cast to TextView through the generic return type, so a view of another class
      // under this id throws ClassCastException here.
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.textSecond2;
      TextView textSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (textSecond2 == null) {
        break missingId;
      }

      id = 2131363844;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131363846;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131363896;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a ConstraintLayout thus
      // throws ClassCastException only when all nine children were found.
      return new ItemInviteeSchoolListBinding((ConstraintLayout) rootView, imageFirst, imageSecond,
          layoutFirst, layoutSecond, textSecond, textSecond2, textThree, textFour, textFive);
    }
    // Converts the failing id into its resource name for the message. An id unknown to the
    // resources makes getResourceName throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
