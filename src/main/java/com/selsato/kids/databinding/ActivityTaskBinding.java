/*
 * Gives typed access to the views of the activity_task layout. inflate creates the tree and passes
 * its root to bind. bind finds each required child by ID in a fixed order, then builds the binding
 * through the constructor. If a child is missing, bind stops at the first absent one and throws a
 * NullPointerException naming its ID. All fields are final and set once.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

/**
 * getRoot returns the root passed to bind, and the other fields are views found beneath it.
 */
public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackground;

  /**
   * Tab and indicator images come in daily and weekly pairs, and bind requires all four.
   */
  @NonNull
  public final AppCompatImageView dailyTab;

  @NonNull
  public final AppCompatImageView weeklyTab;

  @NonNull
  public final AppCompatImageView dailyIndicator;

  @NonNull
  public final AppCompatImageView weeklyIndicator;

  /**
   * The six icon fields are read from IDs image_icon_sixth to image_icon_eleventh, matching their
   * names.
   */
  @NonNull
  public final AppCompatImageView imageIconSixth;

  @NonNull
  public final AppCompatImageView imageIconSeventh;

  @NonNull
  public final AppCompatImageView imageIconEighth;

  @NonNull
  public final AppCompatImageView imageIconNinth;

  @NonNull
  public final AppCompatImageView imageIconTenth;

  @NonNull
  public final AppCompatImageView imageIconEleventh;

  /**
   * rvTask is typed as a RecyclerView, so the rv_task element must be one, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final RecyclerView rvTask;

  /**
   * This field is filled from ID task_title_text, so its name and its layout ID differ.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores the arguments without checks. bind is what makes sure none of them is null.
   */
  public ActivityTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView dailyTab,
      @NonNull AppCompatImageView weeklyTab, @NonNull AppCompatImageView dailyIndicator,
      @NonNull AppCompatImageView weeklyIndicator, @NonNull AppCompatImageView imageIconSixth,
      @NonNull AppCompatImageView imageIconSeventh, @NonNull AppCompatImageView imageIconEighth,
      @NonNull AppCompatImageView imageIconNinth, @NonNull AppCompatImageView imageIconTenth,
      @NonNull AppCompatImageView imageIconEleventh, @NonNull RecyclerView rvTask,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.dailyTab = dailyTab;
    this.weeklyTab = weeklyTab;
    this.dailyIndicator = dailyIndicator;
    this.weeklyIndicator = weeklyIndicator;
    this.imageIconSixth = imageIconSixth;
    this.imageIconSeventh = imageIconSeventh;
    this.imageIconEighth = imageIconEighth;
    this.imageIconNinth = imageIconNinth;
    this.imageIconTenth = imageIconTenth;
    this.imageIconEleventh = imageIconEleventh;
    this.rvTask = rvTask;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, and parent only supplies
    // layout parameters. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Any other type fails the final cast after all lookups
   * succeed.
   */
  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this block to the error code below, with id left at the
    // failed lookup's ID.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.daily_tab;
      AppCompatImageView dailyTab = ViewBindings.findChildViewById(rootView, id);
      if (dailyTab == null) {
        break missingId;
      }

      id = R.id.weekly_tab;
      AppCompatImageView weeklyTab = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTab == null) {
        break missingId;
      }

      id = R.id.daily_indicator;
      AppCompatImageView dailyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dailyIndicator == null) {
        break missingId;
      }

      id = R.id.weekly_indicator;
      AppCompatImageView weeklyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (weeklyIndicator == null) {
        break missingId;
      }

      id = R.id.image_icon_sixth;
      AppCompatImageView imageIconSixth = ViewBindings.findChildViewById(rootView, id);
      if (imageIconSixth == null) {
        break missingId;
      }

      id = R.id.image_icon_seventh;
      AppCompatImageView imageIconSeventh = ViewBindings.findChildViewById(rootView, id);
      if (imageIconSeventh == null) {
        break missingId;
      }

      id = R.id.image_icon_eighth;
      AppCompatImageView imageIconEighth = ViewBindings.findChildViewById(rootView, id);
      if (imageIconEighth == null) {
        break missingId;
      }

      id = R.id.image_icon_ninth;
      AppCompatImageView imageIconNinth = ViewBindings.findChildViewById(rootView, id);
      if (imageIconNinth == null) {
        break missingId;
      }

      id = R.id.image_icon_tenth;
      AppCompatImageView imageIconTenth = ViewBindings.findChildViewById(rootView, id);
      if (imageIconTenth == null) {
        break missingId;
      }

      id = R.id.image_icon_eleventh;
      AppCompatImageView imageIconEleventh = ViewBindings.findChildViewById(rootView, id);
      if (imageIconEleventh == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      // The exception message would show task_title_text, not title_text, since that is the ID
      // looked up here.
      id = R.id.task_title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The order must match the constructor's parameters. Most of them are AppCompatImageView, so
      // a swap would compile unnoticed.
      return new ActivityTaskBinding((ConstraintLayout) rootView, contentLayout, ivBack,
          ivBackground, dailyTab, weeklyTab, dailyIndicator, weeklyIndicator,
          imageIconSixth, imageIconSeventh, imageIconEighth, imageIconNinth, imageIconTenth,
          imageIconEleventh, rvTask, titleText);
    }
    // getResourceName gives the package:type/name form of the missing ID, such as the iv_back
    // entry if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
