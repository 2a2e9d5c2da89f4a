/*
 * Binds the dialog_pve_setting layout. inflate creates the view tree, and bind resolves its 22
 * required child views by resource ID and passes them to the constructor, which stores them in
 * public final fields. Callers use those fields to reach the check box, icons, item and slider
 * layouts, the two SettingSeekBar views and the labels, and use getRoot for the ConstraintLayout
 * to display. bind either returns a binding with every field set or throws, naming the first ID it
 * could not find.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.SettingSeekBar;

/**
 * Fields are assigned once in the constructor and never reassigned, so the binding stays tied to
 * the tree it was built from.
 */
public final class DialogPveSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The platform CheckBox type. The view the layout declares for R.id.checkBox must be assignable
   * to it, or bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * The seven icon fields, iconOne to iconSeven, are filled from IDs icon_1 to icon_7 in bind,
   * which pairs each field with its ID explicitly.
   */
  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final AppCompatImageView iconSix;

  @NonNull
  public final AppCompatImageView iconSeven;

  @NonNull
  public final ConstraintLayout itemLayoutOne;

  @NonNull
  public final ConstraintLayout itemLayoutTwo;

  @NonNull
  public final RelativeLayout sliderLayoutOne;

  @NonNull
  public final RelativeLayout sliderLayoutTwo;

  @NonNull
  public final ConstraintLayout layoutLayout;

  /**
   * Both seek bars use the app's SettingSeekBar type and are told apart only by ID. Passing
   * soundSeekBar and musicSeekBar to the constructor in swapped order would still compile.
   */
  @NonNull
  public final SettingSeekBar soundSeekBar;

  @NonNull
  public final SettingSeekBar musicSeekBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * labelOne sits between tvTitle3 and tvTitle5 in the fields, the constructor and bind, and there
   * is no tvTitle4 field.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  /**
   * Performs no null or type checks. bind is the path that ensures every argument was found in the
   * layout.
   */
  public DialogPveSettingBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo,
      @NonNull AppCompatImageView iconThree, @NonNull AppCompatImageView iconFour,
      @NonNull AppCompatImageView iconFive, @NonNull AppCompatImageView iconSix,
      @NonNull AppCompatImageView iconSeven, @NonNull ConstraintLayout itemLayoutOne,
      @NonNull ConstraintLayout itemLayoutTwo, @NonNull RelativeLayout sliderLayoutOne,
      @NonNull RelativeLayout sliderLayoutTwo, @NonNull ConstraintLayout layoutLayout,
      @NonNull SettingSeekBar soundSeekBar, @NonNull SettingSeekBar musicSeekBar,
      @NonNull AppCompatTextView titleText, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView labelOne, @NonNull TextView tvTitle5,
      @NonNull TextView tvTitle6) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.itemLayoutOne = itemLayoutOne;
    this.itemLayoutTwo = itemLayoutTwo;
    this.sliderLayoutOne = sliderLayoutOne;
    this.sliderLayoutTwo = sliderLayoutTwo;
    this.layoutLayout = layoutLayout;
    this.soundSeekBar = soundSeekBar;
    this.musicSeekBar = musicSeekBar;
    this.titleText = titleText;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.labelOne = labelOne;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the new root rather than
    // parent, which bind needs. parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_pve_setting, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPveSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Every break leaves the block past the return, with id holding the ID that just failed. For
    // example, if icon_3 is absent, id is still R.id.icon_3 when control reaches the exception
    // path.
    missingId: {
      id = R.id.checkBox;
      // A null result means no view with this ID was found. A view with the right ID but the wrong
      // type instead throws ClassCastException at this assignment.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.icon_1;
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_2;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.icon_3;
      AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.icon_4;
      AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = R.id.icon_5;
      AppCompatImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = R.id.icon_6;
      AppCompatImageView iconSix = ViewBindings.findChildViewById(rootView, id);
      if (iconSix == null) {
        break missingId;
      }

      id = R.id.icon_7;
      AppCompatImageView iconSeven = ViewBindings.findChildViewById(rootView, id);
      if (iconSeven == null) {
        break missingId;
      }

      id = R.id.item_layout_1;
      ConstraintLayout itemLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutOne == null) {
        break missingId;
      }

      id = R.id.item_layout_2;
      ConstraintLayout itemLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutTwo == null) {
        break missingId;
      }

      id = R.id.slider_layout_1;
      RelativeLayout sliderLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayoutOne == null) {
        break missingId;
      }

      id = R.id.slider_layout_2;
      RelativeLayout sliderLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (sliderLayoutTwo == null) {
        break missingId;
      }

      id = R.id.layout_layout;
      ConstraintLayout layoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLayout == null) {
        break missingId;
      }

      id = R.id.sound_seek_bar;
      SettingSeekBar soundSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (soundSeekBar == null) {
        break missingId;
      }

      id = R.id.music_seek_bar;
      SettingSeekBar musicSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.tv_title_5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title_6;
      TextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout, and
      // this is reached only after all 22 lookups succeed.
      return new DialogPveSettingBinding((ConstraintLayout) rootView, checkBox, iconOne, iconTwo,
          iconThree, iconFour, iconFive, iconSix, iconSeven, itemLayoutOne, itemLayoutTwo,
          sliderLayoutOne, sliderLayoutTwo, layoutLayout, soundSeekBar, musicSeekBar, titleText,
          tvTitle1, tvTitle2, tvTitle3, labelOne, tvTitle5, tvTitle6);
    }
    // getResourceName is reached only after a lookup fails, so name resolution happens only on the
    // error path. In the icon_3 case, the resulting name ends in ":id/icon_3".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.selsato.kids:id/slider_music", and the
    // exception type is NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
