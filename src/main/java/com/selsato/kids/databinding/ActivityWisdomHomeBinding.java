/*
 * Binds a ConstraintLayout-rooted screen with a content ConstraintLayout, two AppCompatImageViews
 * and five ClickScaleImageView items. inflate creates the tree and passes it to bind. bind
 * resolves the eight children in field order and either builds the binding or throws for the first
 * id it cannot find. Lookups here name their ids through R.id fields, while the layout passed to
 * inflate is a numeric literal.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

public final class ActivityWisdomHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  /**
   * The five item fields are typed as ClickScaleImageView from the view package. The layout must
   * hold that class, or a subclass, under each item id, or bind fails with ClassCastException at
   * that assignment.
   */
  @NonNull
  public final ClickScaleImageView itemOne;

  @NonNull
  public final ClickScaleImageView itemTwo;

  @NonNull
  public final ClickScaleImageView itemThree;

  @NonNull
  public final ClickScaleImageView itemFour;

  @NonNull
  public final ClickScaleImageView itemFive;

  public ActivityWisdomHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView imageOne,
      @NonNull AppCompatImageView imageTwo, @NonNull ClickScaleImageView itemOne,
      @NonNull ClickScaleImageView itemTwo, @NonNull ClickScaleImageView itemThree,
      @NonNull ClickScaleImageView itemFour, @NonNull ClickScaleImageView itemFive) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWisdomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWisdomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root, which bind casts to
    // ConstraintLayout. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(2131558488, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWisdomHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is looked up by the same id that ActivityVipBinding binds as constraintLayout4, so
      // both bindings depend on that one id entry.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // A named R.id reference compiles only while some resource still declares that id, so a
      // removed id shows up as a build error here.
      id = R.id.image_one;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      // imageTwo uses the same id that ActivityWebViewBinding looks up as backImage. The two
      // bindings share that id entry.
      id = R.id.image_two;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.item_one;
      ClickScaleImageView itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.item_two;
      ClickScaleImageView itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.item_three;
      ClickScaleImageView itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.item_four;
      ClickScaleImageView itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }

      id = R.id.item_five;
      ClickScaleImageView itemFive = ViewBindings.findChildViewById(rootView, id);
      if (itemFive == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed. rootView is cast last, so a wrong root type
      // fails here with ClassCastException rather than with the missing-id error.
      return new ActivityWisdomHomeBinding((ConstraintLayout) rootView, contentLayout, imageOne, imageTwo,
          itemOne, itemTwo, itemThree, itemFour, itemFive);
    }
    // The message names the first missing id in lookup order, which runs from contentLayout to
    // itemFive.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the name getResourceName returned, so the failure surfaces as a null
    // view rather than as a resources error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
