/*
 * Holds typed references to the views of one dialog layout: a ConstraintLayout root with a
 * CheckBox, six AppCompatImageViews, two ConstraintLayouts, two RelativeLayouts, a SettingSeekBar,
 * an AppCompatTextView and a TextView. Callers either give a LayoutInflater to inflate, which
 * builds the layout and hands its root to bind, or give an existing root straight to bind. bind
 * finds the fourteen children by id and constructs the object only when all of them are found.
 * Otherwise it throws NullPointerException naming the first missing id. The fields are final, so
 * an instance stays tied to the one view tree it was bound from.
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

import com.selsato.kids.view.SettingSeekBar;

@SuppressWarnings("ALL")
public final class DialogExercisePlaySettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, which getRoot returns; bind gets it by casting the view it was given,
   * so it is the same object the caller passed in or the one inflate built.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final ConstraintLayout layoutA;

  @NonNull
  public final RelativeLayout relativeLayoutA;

  @NonNull
  public final RelativeLayout relativeLayoutB;

  @NonNull
  public final ConstraintLayout layoutB;

  /**
   * Typed as SettingSeekBar, so if the view under this id is of another class, the assignment in
   * bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SettingSeekBar seekBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView textView;

  /**
   * Stores the views exactly as given and checks none of them; the non-null promise on the fields
   * holds because bind calls this only after every lookup succeeded.
   */
  public DialogExercisePlaySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatImageView imageView4, @NonNull AppCompatImageView imageView5,
      @NonNull AppCompatImageView imageView6, @NonNull ConstraintLayout layoutA,
      @NonNull RelativeLayout relativeLayoutA, @NonNull RelativeLayout relativeLayoutB,
      @NonNull ConstraintLayout layoutB, @NonNull SettingSeekBar seekBar,
      @NonNull AppCompatTextView titleText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.layoutA = layoutA;
    this.relativeLayoutA = relativeLayoutA;
    this.relativeLayoutB = relativeLayoutB;
    this.layoutB = layoutB;
    this.seekBar = seekBar;
    this.titleText = titleText;
    this.textView = textView;
  }

  /**
   * Satisfies ViewBinding while returning the concrete ConstraintLayout type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static DialogExercisePlaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExercisePlaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false so inflate returns the new root rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(2131558538, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the lookups search the same tree either
    // way.
    return bind(root);
  }

  @NonNull
  public static DialogExercisePlaySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break skips the return and lands after the block with id still set to the lookup that
    // failed; for example, if the CheckBox is found but the first image view is not, id is
    // 2131362571 when the block is left.
    missingId: {
      id = 2131361948;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362571;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // DialogExerciseVipGuideBinding uses the same id for its imageView; each search is limited
      // to rootView, so ids only need to be unique within one inflated tree.
      id = 2131362590;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131362685;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131362712;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131362716;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131362790;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = 2131362929;
      ConstraintLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = 2131362933;
      RelativeLayout relativeLayoutA = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutA == null) {
        break missingId;
      }

      id = 2131362951;
      RelativeLayout relativeLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutB == null) {
        break missingId;
      }

      // This id also names layout in DialogExerciseVipGuideBinding and layoutF in both Free
      // bindings; the lookup is scoped to this root, so the reuse causes no clash.
      id = 2131363241;
      ConstraintLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = 2131363288;
      SettingSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = 2131363764;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363872;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the top view is a ConstraintLayout; any other root class fails here with
      // ClassCastException even after every child lookup has passed.
      return new DialogExercisePlaySettingBinding((ConstraintLayout) rootView, checkBox, imageView1,
          imageView2, imageView3, imageView4, imageView5, imageView6, layoutA, relativeLayoutA,
          relativeLayoutB, layoutB, seekBar, titleText, textView);
    }
    // This line is reached only through a break, so id always holds a failed lookup;
    // getResourceName turns that number back into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
