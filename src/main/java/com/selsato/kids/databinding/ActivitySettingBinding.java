/*
 * Wraps the activity_setting layout in an object holding its root ConstraintLayout, a FrameLayout
 * content area, two image views, four radio buttons and the RadioGroup. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up all eight children by id in a
 * fixed order and throws a NullPointerException naming the first missing one, so it never builds a
 * partial object.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Bound from R.id.setting_second_image_view, so searching the layout for an id spelled like the
   * field will not find it.
   */
  @NonNull
  public final AppCompatImageView secondImageView;

  /**
   * Bound from R.id.tab_system_btn. Likewise secondSwitch, thirdSwitch and fourthSwitch come from
   * tab_my_btn, tab_card_btn and tab_about_btn, in that order.
   */
  @NonNull
  public final RadioButton firstSwitch;

  @NonNull
  public final RadioButton secondSwitch;

  @NonNull
  public final RadioButton thirdSwitch;

  @NonNull
  public final RadioButton fourthSwitch;

  @NonNull
  public final RadioGroup tabGroup;

  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutContent, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatImageView secondImageView, @NonNull RadioButton firstSwitch,
      @NonNull RadioButton secondSwitch, @NonNull RadioButton thirdSwitch,
      @NonNull RadioButton fourthSwitch, @NonNull RadioGroup tabGroup) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.closeButton = closeButton;
    this.secondImageView = secondImageView;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.fourthSwitch = fourthSwitch;
    this.tabGroup = tabGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params; attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.setting_second_image_view;
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.tab_system_btn;
      RadioButton firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.tab_my_btn;
      RadioButton secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.tab_card_btn;
      RadioButton thirdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (thirdSwitch == null) {
        break missingId;
      }

      id = R.id.tab_about_btn;
      RadioButton fourthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fourthSwitch == null) {
        break missingId;
      }

      // The group is looked up after its buttons, so when a button and the group are both missing,
      // the button's id is the one reported.
      id = R.id.tab_group;
      RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivitySettingBinding((ConstraintLayout) rootView, layoutContent, closeButton,
          secondImageView, firstSwitch, secondSwitch, thirdSwitch, fourthSwitch,
          tabGroup);
    }
    // This resolves to a name such as "com.selsato.kids:id/layoutContent", so the message shows the
    // id as declared.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller gets either every view bound or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
