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

import com.selsato.kids.view.RadioGridLayout;

/**
 * Binds seven check boxes, four radio buttons and a RadioGridLayout; all twelve are required.
 */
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

  @NonNull
  public final RadioGridLayout gridLayout;

  @NonNull
  public final AppCompatRadioButton radioButtonFour;

  @NonNull
  public final AppCompatRadioButton radioButtonOne;

  @NonNull
  public final AppCompatRadioButton radioButtonThree;

  @NonNull
  public final AppCompatRadioButton radioButtonTwo;

  /**
   * Eleven buttons of two types go in by position, so a misordered check box or radio button
   * compiles but binds the wrong view. Parameter order follows the lookup order in bind, not the
   * field names.
   */
  public ViewWeekdayCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton radioButtonFour, @NonNull AppCompatRadioButton radioButtonOne,
      @NonNull AppCompatRadioButton radioButtonThree, @NonNull AppCompatCheckBox checkBoxFive,
      @NonNull AppCompatCheckBox checkBoxFour, @NonNull AppCompatCheckBox checkBoxOne,
      @NonNull AppCompatCheckBox checkBoxSeven, @NonNull AppCompatCheckBox checkBoxSix,
      @NonNull AppCompatCheckBox checkBoxThree, @NonNull AppCompatCheckBox checkBoxTwo,
      @NonNull AppCompatRadioButton radioButtonTwo, @NonNull RadioGridLayout gridLayout) {
    this.rootView = rootView;
    this.radioButtonFour = radioButtonFour;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonThree = radioButtonThree;
    this.checkBoxFive = checkBoxFive;
    this.checkBoxFour = checkBoxFour;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxSeven = checkBoxSeven;
    this.checkBoxSix = checkBoxSix;
    this.checkBoxThree = checkBoxThree;
    this.checkBoxTwo = checkBoxTwo;
    this.radioButtonTwo = radioButtonTwo;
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
    // Inflated detached; with attachToParent true the caller must pass a non-null parent.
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
      // Lookups run in this order; when several views are absent, only the first is reported.
      id = 2131363172;
      AppCompatRadioButton radioButtonFour = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFour == null) {
        break missingId;
      }

      id = 2131363173;
      AppCompatRadioButton radioButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOne == null) {
        break missingId;
      }

      id = 2131363174;
      AppCompatRadioButton radioButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonThree == null) {
        break missingId;
      }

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

      // radioButtonTwo is looked up after the check boxes, so it is reported missing only when
      // every earlier view was found.
      id = 2131363182;
      AppCompatRadioButton radioButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTwo == null) {
        break missingId;
      }

      id = 2131363215;
      // The lookup returns a generic type, so a view of another class with this id throws
      // ClassCastException at this assignment.
      RadioGridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      return new ViewWeekdayCheckBinding((ConstraintLayout) rootView, radioButtonFour,
          radioButtonOne, radioButtonThree, checkBoxFive, checkBoxFour, checkBoxOne, checkBoxSeven,
          checkBoxSix, checkBoxThree, checkBoxTwo, radioButtonTwo, gridLayout);
    }
    // Every successful path returns inside the block, so here id always holds the failed lookup's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
