/*
 * Binds a layout resource whose root is a ConstraintLayout holding one TextView and four
 * ClickScaleImageView children, and exposes each as a final field. Callers either inflate the
 * resource through one of the inflate overloads, which delegate to bind, or pass an already
 * inflated root straight to bind. bind looks up each child by resource id and either returns a
 * binding with every field filled or throws, so a returned binding never carries a null view.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.view.ClickScaleImageView;

public final class ViewPlaceMode1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClickScaleImageView firstImage;

  @NonNull
  public final ClickScaleImageView fourthImage;

  @NonNull
  public final ClickScaleImageView secondImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ClickScaleImageView thirdImage;

  /**
   * Stores the views exactly as given, without checking them; only bind ensures they are non-null
   * and all come from the same root.
   */
  public ViewPlaceMode1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
      @NonNull ClickScaleImageView firstImage, @NonNull ClickScaleImageView fourthImage,
      @NonNull ClickScaleImageView secondImage, @NonNull ClickScaleImageView thirdImage) {
    this.rootView = rootView;
    this.textView = textView;
    this.firstImage = firstImage;
    this.fourthImage = fourthImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceMode1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached anywhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceMode1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attachment happens below by hand, so the parent only
    // supplies layout params and the returned root is always the inflated layout itself.
    View root = inflater.inflate(2131558851, parent, false);
    // With attachToParent true the parent must be non-null, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceMode1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, when a break leaves the block, it still holds the id
      // of the first view that was not found; later children are then never looked up.
      id = 2131362578;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131362596;
      ClickScaleImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362659;
      ClickScaleImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131362755;
      ClickScaleImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131362837;
      ClickScaleImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewPlaceMode1Binding((ConstraintLayout) rootView, textView, firstImage,
          fourthImage, secondImage, thirdImage);
    }
    // Reached only through a break: the numeric id is turned into its resource name so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
