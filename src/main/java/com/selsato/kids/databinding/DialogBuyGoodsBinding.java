/*
 * Binds the dialog_buy_goods layout to public final fields. Its twelve required views include
 * three ConstraintLayout and AppCompatRadioButton fields, an AppCompatCheckBox and several text
 * views. inflate builds the view tree from that layout and passes its root to bind, and bind can
 * also take a root supplied by the caller. Each ID is resolved in turn inside a labelled block,
 * and the binding is created only when every one resolves, so a built instance never holds a null
 * view.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class DialogBuyGoodsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  /**
   * The ConstraintLayout and radio button fields are declared and resolved alternately: layout,
   * radioButton, layout2, radioButton2, layout1, radioButton1. The suffix-2 pair therefore comes
   * before the suffix-1 pair.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * Public constructor: building an instance directly skips the lookups in bind, so the caller is
   * then responsible for passing non-null views.
   */
  public DialogBuyGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView1, @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView textView6, @NonNull ConstraintLayout layout, @NonNull AppCompatRadioButton radioButton, @NonNull ConstraintLayout layout2, @NonNull AppCompatRadioButton radioButton2, @NonNull ConstraintLayout layout1, @NonNull AppCompatRadioButton radioButton1, @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView3) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.layout = layout;
    this.radioButton = radioButton;
    this.layout2 = layout2;
    this.radioButton2 = radioButton2;
    this.layout1 = layout1;
    this.radioButton1 = radioButton1;
    this.checkBox = checkBox;
    this.textView = textView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own root rather than the
    // parent, which bind needs; parent still provides layout params.
    View root = inflater.inflate(R.layout.dialog_buy_goods, parent, false);
    // With true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break always leaves the ID of the
    // failing view there.
    missingId: {
      id = R.id.image_view1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.text_view5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view6;
      AppCompatTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.radio_button;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // layout2 is resolved before layout1, so if both are missing, the message names layout2.
      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.radio_button2;
      AppCompatRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.radio_button1;
      AppCompatRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new DialogBuyGoodsBinding((ConstraintLayout) rootView, imageView1, textView5, textView6, layout, radioButton, layout2, radioButton2, layout1, radioButton1, checkBox, textView, textView3);
    }
    // For example, if check_box is absent, the first nine lookups pass, id is R.id.check_box, and
    // its resource name ends the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
