/*
 * Binds the item_school_list layout: a ConstraintLayout root with two images, a
 * ClickScaleImageView, a LinearLayout and two text views. inflate creates the tree and delegates
 * to bind. bind finds the six children by id in field order and either builds the binding or
 * throws with the name of the first missing id. Three of the ids are referenced through R.id
 * constants and three as plain integers, and both kinds are looked up the same way.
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
import com.selsato.kids.view.ClickScaleImageView;

public final class ItemSchoolListBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final AppCompatImageView imageOne;

  @NonNull public final ClickScaleImageView clickImage;

  @NonNull public final AppCompatImageView imageTwo;

  @NonNull public final LinearLayout infoLayout;

  @NonNull public final TextView textTitle;

  @NonNull public final TextView textSubtitle;

  /**
   * Stores the views exactly as bind resolved them; no lookup or check happens here.
   */
  public ItemSchoolListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView imageOne, @NonNull ClickScaleImageView clickImage,
      @NonNull AppCompatImageView imageTwo, @NonNull LinearLayout infoLayout,
      @NonNull TextView textTitle, @NonNull TextView textSubtitle) {
    this.rootLayout = rootLayout;
    this.imageOne = imageOne;
    this.clickImage = clickImage;
    this.imageTwo = imageTwo;
    this.infoLayout = infoLayout;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; a parent here only provides
    // layout params.
    View root = inflater.inflate(R.layout.item_school_list, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362589;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      // The ClickScaleImageView field is resolved through R.id.clickQuitSelf, so the layout must
      // give that id to this view.
      id = R.id.clickQuitSelf;
      ClickScaleImageView clickImage = ViewBindings.findChildViewById(rootView, id);
      if (clickImage == null) {
        break missingId;
      }

      // imageTwo is found under R.id.clickMore, and textSubtitle below under R.id.clickSwitch; the
      // field names do not follow the id names.
      id = R.id.clickMore;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131362922;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131363828;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.clickSwitch;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      // Every child was found; the root is cast without a lookup, so it must be a
      // ConstraintLayout.
      return new ItemSchoolListBinding((ConstraintLayout) rootView, imageOne, clickImage, imageTwo,
          infoLayout, textTitle, textSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
