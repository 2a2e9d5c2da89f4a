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
 * Holds references to the views of the activity_task layout: a top layout, a back image, eleven
 * icon images, the task list and a title. Each one is required, and each field is set once in the
 * constructor.
 */
public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageIconFirst;

  @NonNull
  public final AppCompatImageView imageIconSecond;

  @NonNull
  public final AppCompatImageView imageIconThird;

  @NonNull
  public final AppCompatImageView imageIconFourth;

  @NonNull
  public final AppCompatImageView imageIconFifth;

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

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Eleven AppCompatImageView parameters appear in a row. If the order in bind's call differs from
   * this list, the code still compiles but the icons are swapped. Keep both lists in the same
   * order.
   */
  public ActivityTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTop, @NonNull AppCompatImageView imageBack,
      @NonNull AppCompatImageView imageIconFirst, @NonNull AppCompatImageView imageIconSecond,
      @NonNull AppCompatImageView imageIconThird, @NonNull AppCompatImageView imageIconFourth,
      @NonNull AppCompatImageView imageIconFifth, @NonNull AppCompatImageView imageIconSixth,
      @NonNull AppCompatImageView imageIconSeventh, @NonNull AppCompatImageView imageIconEighth,
      @NonNull AppCompatImageView imageIconNinth, @NonNull AppCompatImageView imageIconTenth,
      @NonNull AppCompatImageView imageIconEleventh, @NonNull RecyclerView taskList,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.imageBack = imageBack;
    this.imageIconFirst = imageIconFirst;
    this.imageIconSecond = imageIconSecond;
    this.imageIconThird = imageIconThird;
    this.imageIconFourth = imageIconFourth;
    this.imageIconFifth = imageIconFifth;
    this.imageIconSixth = imageIconSixth;
    this.imageIconSeventh = imageIconSeventh;
    this.imageIconEighth = imageIconEighth;
    this.imageIconNinth = imageIconNinth;
    this.imageIconTenth = imageIconTenth;
    this.imageIconEleventh = imageIconEleventh;
    this.taskList = taskList;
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
    // attachToRoot is false so that the layout root, not the parent, reaches bind. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_fourth;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_icon_first;
      AppCompatImageView imageIconFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageIconFirst == null) {
        break missingId;
      }

      id = R.id.image_icon_second;
      AppCompatImageView imageIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageIconSecond == null) {
        break missingId;
      }

      id = R.id.image_icon_third;
      AppCompatImageView imageIconThird = ViewBindings.findChildViewById(rootView, id);
      if (imageIconThird == null) {
        break missingId;
      }

      id = R.id.image_icon_fourth;
      AppCompatImageView imageIconFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageIconFourth == null) {
        break missingId;
      }

      id = R.id.image_icon_fifth;
      AppCompatImageView imageIconFifth = ViewBindings.findChildViewById(rootView, id);
      if (imageIconFifth == null) {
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

      id = R.id.task_list;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      // The field titleText is filled from the ID task_title_text, not from title_text.
      id = R.id.task_title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityTaskBinding((ConstraintLayout) rootView, layoutTop, imageBack,
          imageIconFirst, imageIconSecond, imageIconThird, imageIconFourth, imageIconFifth,
          imageIconSixth, imageIconSeventh, imageIconEighth, imageIconNinth, imageIconTenth,
          imageIconEleventh, taskList, titleText);
    }
    // id is the ID of the lookup that broke out of the block. Only that first missing view is
    // reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
