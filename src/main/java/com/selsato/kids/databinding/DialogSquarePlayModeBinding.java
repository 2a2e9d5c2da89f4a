/*
 * Turns the dialog_square_play_mode layout into a typed holder of its root ConstraintLayout and
 * ten named child views. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up every
 * child by id in a fixed order and builds the holder only once all ten are found. Otherwise it
 * throws a NullPointerException naming the first id that came back null. The holder has no other
 * state: each field is final and set once by the constructor.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.main.square.playsquare.v.Choose2ModeView;
import com.selsato.kids.main.square.playsquare.v.ChooseModeView;
import com.selsato.kids.view.ClickScaleImageView;

public final class DialogSquarePlayModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final ClickScaleImageView firstModeButton;

  @NonNull
  public final ClickScaleImageView secondModeButton;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  @NonNull
  public final ClickScaleImageView closeButton;

  @NonNull
  public final AppCompatImageView eighthImage;

  @NonNull
  public final RelativeLayout modeContainer;

  /**
   * chooseModeView and choose2ModeView are typed as the project's own view classes, so the layout
   * must declare those classes, or subclasses of them, under these ids for bind to succeed.
   */
  @NonNull
  public final ChooseModeView chooseModeView;

  @NonNull
  public final Choose2ModeView choose2ModeView;

  public DialogSquarePlayModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull ClickScaleImageView firstModeButton,
      @NonNull ClickScaleImageView secondModeButton, @NonNull AppCompatImageView thirdImage,
      @NonNull AppCompatImageView fourthImage, @NonNull ClickScaleImageView closeButton,
      @NonNull AppCompatImageView eighthImage, @NonNull RelativeLayout modeContainer,
      @NonNull ChooseModeView chooseModeView, @NonNull Choose2ModeView choose2ModeView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.firstModeButton = firstModeButton;
    this.secondModeButton = secondModeButton;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.closeButton = closeButton;
    this.eighthImage = eighthImage;
    this.modeContainer = modeContainer;
    this.chooseModeView = chooseModeView;
    this.choose2ModeView = choose2ModeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSquarePlayModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSquarePlayModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, so attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.dialog_square_play_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSquarePlayModeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.backImage;
      // The result is assigned to a typed local, so a view found under this id but of a different
      // class throws ClassCastException here rather than breaking out of the block.
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.firstModeButton;
      ClickScaleImageView firstModeButton = ViewBindings.findChildViewById(rootView, id);
      if (firstModeButton == null) {
        break missingId;
      }

      id = R.id.secondModeButton;
      ClickScaleImageView secondModeButton = ViewBindings.findChildViewById(rootView, id);
      if (secondModeButton == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourthImage;
      AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ClickScaleImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.eighthImage;
      AppCompatImageView eighthImage = ViewBindings.findChildViewById(rootView, id);
      if (eighthImage == null) {
        break missingId;
      }

      id = R.id.modeContainer;
      RelativeLayout modeContainer = ViewBindings.findChildViewById(rootView, id);
      if (modeContainer == null) {
        break missingId;
      }

      id = R.id.chooseModeView;
      ChooseModeView chooseModeView = ViewBindings.findChildViewById(rootView, id);
      if (chooseModeView == null) {
        break missingId;
      }

      id = R.id.choose2ModeView;
      Choose2ModeView choose2ModeView = ViewBindings.findChildViewById(rootView, id);
      if (choose2ModeView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new DialogSquarePlayModeBinding((ConstraintLayout) rootView, backImage, firstModeButton,
          secondModeButton, thirdImage, fourthImage, closeButton, eighthImage, modeContainer,
          chooseModeView, choose2ModeView);
    }
    // id still holds the last id assigned before the break; with both thirdImage and closeButton
    // absent, the message names thirdImage, the earlier one in lookup order, and getResourceName
    // gives it as a package:id/entry style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
