/*
 * Turns the activity_set_person_info layout into one object holding typed references to its root
 * ConstraintLayout and twenty-two child views: seven text views, an edit field, eight image views,
 * three layouts and a radio group with two buttons. Callers either use an inflate overload, which
 * inflates the layout and hands the root to bind, or call bind directly on a view that already
 * holds this layout. bind resolves each child by id in a fixed order and builds the object only
 * when every one is found. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

public final class ActivitySetPersonInfoBinding implements ViewBinding {
  /**
   * The layout's top view, which the constructor receives already cast; getRoot returns this same
   * instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatImageView thirdImageView;

  /**
   * This is the only child whose type comes from the project's own view package. If the view
   * tagged scale_image_view in the layout is of another class, the assignment in bind throws
   * ClassCastException instead of reaching the missing-id report.
   */
  @NonNull
  public final ClickScaleImageView scaleImageView;

  @NonNull
  public final AppCompatImageView fourthImageView;

  @NonNull
  public final AppCompatImageView fifthImageView;

  @NonNull
  public final AppCompatImageView sixthImageView;

  @NonNull
  public final AppCompatImageView seventhImageView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbFemale;

  @NonNull
  public final AppCompatRadioButton secondRadioButton;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final AppCompatTextView fourthTextView;

  @NonNull
  public final AppCompatTextView fifthTextView;

  @NonNull
  public final AppCompatTextView sixthTextView;

  @NonNull
  public final AppCompatTextView seventhTextView;

  public ActivitySetPersonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView,
      @NonNull AppCompatEditText editText, @NonNull AppCompatImageView firstImageView,
      @NonNull AppCompatImageView secondImageView, @NonNull AppCompatImageView thirdImageView,
      @NonNull ClickScaleImageView scaleImageView, @NonNull AppCompatImageView fourthImageView,
      @NonNull AppCompatImageView fifthImageView, @NonNull AppCompatImageView sixthImageView,
      @NonNull AppCompatImageView seventhImageView, @NonNull ConstraintLayout firstLayout,
      @NonNull ConstraintLayout secondLayout, @NonNull LinearLayout linearLayout,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton rbFemale,
      @NonNull AppCompatRadioButton secondRadioButton, @NonNull AppCompatTextView thirdTextView,
      @NonNull AppCompatTextView fourthTextView, @NonNull AppCompatTextView fifthTextView,
      @NonNull AppCompatTextView sixthTextView, @NonNull AppCompatTextView seventhTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.editText = editText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.scaleImageView = scaleImageView;
    this.fourthImageView = fourthImageView;
    this.fifthImageView = fifthImageView;
    this.sixthImageView = sixthImageView;
    this.seventhImageView = seventhImageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.linearLayout = linearLayout;
    this.radioGroup = radioGroup;
    this.rbFemale = rbFemale;
    this.secondRadioButton = secondRadioButton;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received rather than creating one, so repeated calls give the
    // same instance.
    return rootView;
  }

  @NonNull
  public static ActivitySetPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller has to place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is refused here, so the inflater can build the
    // root's layout params from it; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_set_person_info, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since it is
      // dereferenced here.
      parent.addView(root);
    }
    // Both the attached and the detached path go through the same lookups, so a missing child
    // fails the same way in either case.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only on one from inflate. rootView has
   * to be the layout's root itself, since the lookups search below it and the constructor call
   * casts it.
   */
  @NonNull
  public static ActivitySetPersonInfoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The checks run in a fixed order and stop at the first miss. For example, if both edit_text
      // and radio_group were absent, the message would name only edit_text.
      id = R.id.first_text_view;
      // A missing id and a wrongly typed view end differently here. The first gives null and is
      // reported after the block, while the second throws ClassCastException on this assignment.
      AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.first_image_view;
      AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.second_image_view;
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.third_image_view;
      AppCompatImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.scale_image_view;
      ClickScaleImageView scaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageView == null) {
        break missingId;
      }

      id = R.id.fourth_image_view;
      AppCompatImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.fifth_image_view;
      AppCompatImageView fifthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fifthImageView == null) {
        break missingId;
      }

      id = R.id.sixth_image_view;
      AppCompatImageView sixthImageView = ViewBindings.findChildViewById(rootView, id);
      if (sixthImageView == null) {
        break missingId;
      }

      id = R.id.seventh_image_view;
      AppCompatImageView seventhImageView = ViewBindings.findChildViewById(rootView, id);
      if (seventhImageView == null) {
        break missingId;
      }

      id = R.id.first_layout;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_female;
      AppCompatRadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.second_radio_button;
      AppCompatRadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.third_text_view;
      AppCompatTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourth_text_view;
      AppCompatTextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.fifth_text_view;
      AppCompatTextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.sixth_text_view;
      AppCompatTextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.seventh_text_view;
      AppCompatTextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySetPersonInfoBinding((ConstraintLayout) rootView, firstTextView,
          secondTextView, editText, firstImageView, secondImageView, thirdImageView, scaleImageView,
          fourthImageView, fifthImageView, sixthImageView, seventhImageView, firstLayout,
          secondLayout, linearLayout, radioGroup, rbFemale, secondRadioButton,
          thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView);
    }
    // getResourceName gives the full name, so R.id.edit_text becomes
    // "com.selsato.kids:id/edit_text" and the message names the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads get
    // either a fully bound object or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
