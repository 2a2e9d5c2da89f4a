/*
 * Gives typed access to the views of the payment method dialog: a check box, three radio buttons,
 * three row containers, four images, an options LinearLayout, a ScrollView and nine text views.
 * inflate creates R.layout.dialog_pay_method and calls bind, which resolves twenty-two children
 * one after another. The first missing child ends the search, and bind throws a
 * NullPointerException naming that id. When all are present they are passed positionally to the
 * constructor, which stores each in a final field, so one binding always refers to one view tree.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this class; all access
 * to views other than the root goes through the public fields.
 */
public final class DialogPayMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Read from R.id.check_box; like every field here it is never null after bind returns, because
   * any failed lookup throws first.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * The three radio buttons are independent fields; this class sets no listeners or checked state
   * on them and leaves that to callers.
   */
  @NonNull
  public final AppCompatRadioButton radioFirst;

  @NonNull
  public final AppCompatRadioButton radioSecond;

  @NonNull
  public final AppCompatRadioButton radioThird;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final AppCompatImageView imageFourth;

  /**
   * options_container and scroll_view are looked up after the images, so their absence is reported
   * only when every earlier lookup has passed.
   */
  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final AppCompatTextView textThird;

  @NonNull
  public final AppCompatTextView textFourth;

  @NonNull
  public final AppCompatTextView textFifth;

  @NonNull
  public final AppCompatTextView textSixth;

  @NonNull
  public final AppCompatTextView textSeventh;

  @NonNull
  public final AppCompatTextView textEighth;

  @NonNull
  public final AppCompatTextView textNinth;

  /**
   * The parameter order, root first and then the twenty-two children, must match the argument list
   * at the end of bind; many adjacent parameters share a type, so a swap would still compile.
   */
  public DialogPayMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatRadioButton radioFirst,
      @NonNull AppCompatRadioButton radioSecond, @NonNull AppCompatRadioButton radioThird,
      @NonNull ConstraintLayout layoutFirst, @NonNull ConstraintLayout layoutSecond,
      @NonNull ConstraintLayout layoutThird, @NonNull AppCompatImageView imageFirst,
      @NonNull AppCompatImageView imageSecond, @NonNull AppCompatImageView imageThird,
      @NonNull AppCompatImageView imageFourth, @NonNull LinearLayout optionsContainer,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView textFirst,
      @NonNull AppCompatTextView textSecond, @NonNull AppCompatTextView textThird,
      @NonNull AppCompatTextView textFourth, @NonNull AppCompatTextView textFifth,
      @NonNull AppCompatTextView textSixth, @NonNull AppCompatTextView textSeventh,
      @NonNull AppCompatTextView textEighth, @NonNull AppCompatTextView textNinth) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.optionsContainer = optionsContainer;
    this.scrollView = scrollView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's root even when parent is given, which bind
    // requires; parent then only lends layout params.
    View root = inflater.inflate(R.layout.dialog_pay_method, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayMethodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id names the first one that is missing.
    int id;
    // Lookup order decides the error: if both scroll_view and text_amount are absent, the twelve
    // earlier lookups pass, scroll_view fails thirteenth, and it is the one reported.
    missingId: {
      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.radio_first;
      AppCompatRadioButton radioFirst = ViewBindings.findChildViewById(rootView, id);
      if (radioFirst == null) {
        break missingId;
      }

      id = R.id.radio_second;
      AppCompatRadioButton radioSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioSecond == null) {
        break missingId;
      }

      id = R.id.radio_third;
      AppCompatRadioButton radioThird = ViewBindings.findChildViewById(rootView, id);
      if (radioThird == null) {
        break missingId;
      }

      id = R.id.layout_first;
      ConstraintLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_second;
      ConstraintLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layout_third;
      ConstraintLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      // The image ids are image_method_first, icon_image, image_method_third and
      // image_method_fourth, so imageSecond is tied to icon_image, the one image id outside the
      // image_method_ pattern.
      id = R.id.image_method_first;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_method_third;
      AppCompatImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.image_method_fourth;
      AppCompatImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.options_container;
      // The generic lookup is cast to LinearLayout on assignment, so if the view with this id has
      // another type, a ClassCastException is thrown here.
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_method_first;
      AppCompatTextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_method_second;
      AppCompatTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_method_third;
      AppCompatTextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // textFourth reads text_amount, textSixth reads text_second and textEighth reads
      // text_detail; the other six text fields use text_method_ ids with matching ordinals.
      id = R.id.text_amount;
      AppCompatTextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_method_fifth;
      AppCompatTextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.text_second;
      AppCompatTextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.text_method_seventh;
      AppCompatTextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = R.id.text_detail;
      AppCompatTextView textEighth = ViewBindings.findChildViewById(rootView, id);
      if (textEighth == null) {
        break missingId;
      }

      id = R.id.text_method_ninth;
      AppCompatTextView textNinth = ViewBindings.findChildViewById(rootView, id);
      if (textNinth == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; otherwise every child
      // found above is passed in the constructor's order.
      return new DialogPayMethodBinding((ConstraintLayout) rootView, checkBox, radioFirst,
          radioSecond, radioThird, layoutFirst, layoutSecond, layoutThird, imageFirst, imageSecond,
          imageThird, imageFourth, optionsContainer, scrollView, textFirst, textSecond, textThird,
          textFourth, textFifth, textSixth, textSeventh, textEighth, textNinth);
    }
    // Turns the numeric id held when the block was left into its resource name, so the message
    // identifies the missing view, for example one naming scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
