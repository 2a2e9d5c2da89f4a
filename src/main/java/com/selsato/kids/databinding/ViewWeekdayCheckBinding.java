/*
 * Binds a ConstraintLayout-rooted layout that combines four radio buttons, seven check boxes and a
 * RadioGridLayout, and exposes each as a field. inflate loads the resource and passes the root to
 * bind, which looks up the twelve children in a fixed order and returns a binding only if all are
 * found. The first missing child ends the search, and its resource name goes into the
 * NullPointerException message. The radio buttons firstRadioButton through fourthRadioButton are
 * bound to the ids everyDay, oneDay, twoDay and selfDay respectively.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.RadioGridLayout;

public final class ViewWeekdayCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxFive;

  @NonNull
  public final AppCompatCheckBox checkBoxFour;

  @NonNull
  public final AppCompatCheckBox checkBoxOne;

  @NonNull
  public final AppCompatCheckBox checkBoxSeven;

  @NonNull
  public final AppCompatCheckBox checkBoxSix;

  @NonNull
  public final AppCompatCheckBox checkBoxThree;

  @NonNull
  public final AppCompatCheckBox checkBoxTwo;

  /**
   * Typed as RadioGridLayout; if the view found under its id is of another class, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RadioGridLayout gridLayout;

  @NonNull
  public final AppCompatRadioButton fourthRadioButton;

  @NonNull
  public final AppCompatRadioButton firstRadioButton;

  @NonNull
  public final AppCompatRadioButton thirdRadioButton;

  @NonNull
  public final AppCompatRadioButton secondRadioButton;

  /**
   * Parameters come in bind's lookup order, which is neither field order nor the order the names
   * suggest: the check boxes arrive as Five, Four, One, Seven, Six, Three, Two and
   * secondRadioButton comes second to last. Neighbours of the same type mean a reordering compiles
   * but binds the wrong views.
   */
  public ViewWeekdayCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton fourthRadioButton, @NonNull AppCompatRadioButton firstRadioButton,
      @NonNull AppCompatRadioButton thirdRadioButton, @NonNull AppCompatCheckBox checkBoxFive,
      @NonNull AppCompatCheckBox checkBoxFour, @NonNull AppCompatCheckBox checkBoxOne,
      @NonNull AppCompatCheckBox checkBoxSeven, @NonNull AppCompatCheckBox checkBoxSix,
      @NonNull AppCompatCheckBox checkBoxThree, @NonNull AppCompatCheckBox checkBoxTwo,
      @NonNull AppCompatRadioButton secondRadioButton, @NonNull RadioGridLayout gridLayout) {
    this.rootView = rootView;
    this.fourthRadioButton = fourthRadioButton;
    this.firstRadioButton = firstRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.checkBoxFive = checkBoxFive;
    this.checkBoxFour = checkBoxFour;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxSeven = checkBoxSeven;
    this.checkBoxSix = checkBoxSix;
    this.checkBoxThree = checkBoxThree;
    this.checkBoxTwo = checkBoxTwo;
    this.secondRadioButton = secondRadioButton;
    this.gridLayout = gridLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeekdayCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeekdayCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and with attachToParent true it
    // must be non-null or addView throws.
    View root = inflater.inflate(2131558856, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeekdayCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The radio buttons for selfDay, everyDay and twoDay are checked before any check box, so a
      // missing radio button is reported ahead of a missing check box.
      id = R.id.selfDay;
      AppCompatRadioButton fourthRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthRadioButton == null) {
        break missingId;
      }

      id = R.id.everyDay;
      AppCompatRadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.twoDay;
      AppCompatRadioButton thirdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadioButton == null) {
        break missingId;
      }

      // The seven check boxes are looked up in the alphabetical order of their field names, Five
      // through Two, each time setting id first so a failure names that box.
      id = 2131363175;
      AppCompatCheckBox checkBoxFive = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFive == null) {
        break missingId;
      }

      id = 2131363176;
      AppCompatCheckBox checkBoxFour = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFour == null) {
        break missingId;
      }

      id = 2131363177;
      AppCompatCheckBox checkBoxOne = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOne == null) {
        break missingId;
      }

      id = 2131363178;
      AppCompatCheckBox checkBoxSeven = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSeven == null) {
        break missingId;
      }

      id = 2131363179;
      AppCompatCheckBox checkBoxSix = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSix == null) {
        break missingId;
      }

      id = 2131363180;
      AppCompatCheckBox checkBoxThree = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxThree == null) {
        break missingId;
      }

      id = 2131363181;
      AppCompatCheckBox checkBoxTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTwo == null) {
        break missingId;
      }

      // secondRadioButton is looked up after the check boxes, so it is reported missing only when
      // every earlier view was found.
      id = R.id.oneDay;
      AppCompatRadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      // gridLayout is the last lookup; its absence is reported only if all eleven buttons and
      // boxes were found.
      id = 2131363215;
      RadioGridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ViewWeekdayCheckBinding((ConstraintLayout) rootView, fourthRadioButton,
          firstRadioButton, thirdRadioButton, checkBoxFive, checkBoxFour, checkBoxOne, checkBoxSeven,
          checkBoxSix, checkBoxThree, checkBoxTwo, secondRadioButton, gridLayout);
    }
    // id still holds the failing lookup's id; getResourceName turns it into a readable name for
    // the message and would itself throw if the id had no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
