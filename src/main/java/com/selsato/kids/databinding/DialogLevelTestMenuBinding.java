/*
 * Binds a dialog layout containing a menu container, a guideline, a background image and two
 * scaling image buttons, giving callers typed references. inflate builds the view tree from the
 * layout resource and forwards its root to bind, which checks each child in order and returns a
 * complete binding or throws for the first missing one. The constructor and bind take the views in
 * lookup order, which differs from the order the fields are declared in.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.view.ClickScaleImageView;

/**
 * The six references are final, so a binding stays tied to the tree bind was given.
 */
public final class DialogLevelTestMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final ClickScaleImageView firstButton;

  @NonNull
  public final ClickScaleImageView secondButton;

  /**
   * A Guideline is a constraint helper that is never drawn, yet it is looked up like any other
   * view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout menuLayout;

  /**
   * Arguments are positional and ordered unlike the fields. firstButton and secondButton share a type,
   * so swapping them compiles.
   */
  public DialogLevelTestMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout menuLayout, @NonNull Guideline guideline,
      @NonNull AppCompatImageView backgroundImage, @NonNull ClickScaleImageView firstButton,
      @NonNull ClickScaleImageView secondButton) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.guideline = guideline;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelTestMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLevelTestMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that, when a parent is given, it only provides layout params.
    View root = inflater.inflate(2131558550, parent, false);
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelTestMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block sends each failed lookup to the error path with id still set to the
    // missing view.
    missingId: {
      id = 2131362042;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = 2131362311;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131362507;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = 2131362699;
      // The two buttons are found under separate ids, so each field refers to its own view.
      ClickScaleImageView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131362836;
      ClickScaleImageView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all five
      // lookups have passed.
      return new DialogLevelTestMenuBinding((ConstraintLayout) rootView, menuLayout, guideline,
          backgroundImage, firstButton, secondButton);
    }
    // Turns the failing id into its resource name; an id with no name makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
