/*
 * Gives typed access to the views of the activity_train layout. inflate creates the tree and
 * passes its root to bind. bind looks up one container, four guidelines, five images and a
 * RecyclerView in a fixed order, then builds the binding. Several fields are read from IDs whose
 * names differ from their own, so the IDs inside bind decide what each field holds. The first
 * missing view makes bind throw a NullPointerException naming its ID.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

/**
 * Every field except rootView is filled by bind from a child of the root.
 */
public final class ActivityTrainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this from ID layout_fourth, not layout_top.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * The four guidelines come from the train_guideline_* IDs.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final Guideline guidelineThird;

  @NonNull
  public final Guideline guidelineFourth;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * The four icon fields are read from IDs shifted against their names: imageIconFirst from
   * image_icon, imageIconSecond from image_icon_first, imageIconThird from image_icon_second and
   * imageIconFourth from image_icon_eleventh.
   */
  @NonNull
  public final AppCompatImageView imageIconFirst;

  @NonNull
  public final AppCompatImageView imageIconSecond;

  @NonNull
  public final AppCompatImageView imageIconThird;

  @NonNull
  public final AppCompatImageView imageIconFourth;

  @NonNull
  public final RecyclerView trainList;

  /**
   * Stores the arguments without checks. bind checks each one for null first.
   */
  public ActivityTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTop, @NonNull Guideline guidelineTop,
      @NonNull Guideline guidelineSecond, @NonNull Guideline guidelineThird,
      @NonNull Guideline guidelineFourth, @NonNull AppCompatImageView imageBack,
      @NonNull AppCompatImageView imageIconFirst, @NonNull AppCompatImageView imageIconSecond,
      @NonNull AppCompatImageView imageIconThird, @NonNull AppCompatImageView imageIconFourth,
      @NonNull RecyclerView trainList) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.guidelineTop = guidelineTop;
    this.guidelineSecond = guidelineSecond;
    this.guidelineThird = guidelineThird;
    this.guidelineFourth = guidelineFourth;
    this.imageBack = imageBack;
    this.imageIconFirst = imageIconFirst;
    this.imageIconSecond = imageIconSecond;
    this.imageIconThird = imageIconThird;
    this.imageIconFourth = imageIconFourth;
    this.trainList = trainList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks here, and id then holds the ID that was not found.
    missingId: {
      // Renaming layout_fourth in the layout breaks this lookup even though the field is called
      // layoutTop.
      id = R.id.layout_fourth;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.train_guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.train_guideline_second;
      Guideline guidelineSecond = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSecond == null) {
        break missingId;
      }

      id = R.id.train_guideline_third;
      Guideline guidelineThird = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThird == null) {
        break missingId;
      }

      id = R.id.train_guideline_fourth;
      Guideline guidelineFourth = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFourth == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // If the layout's IDs for these icons change, these four lookups must change with them,
      // following the mapping above.
      id = R.id.image_icon;
      AppCompatImageView imageIconFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageIconFirst == null) {
        break missingId;
      }

      id = R.id.image_icon_first;
      AppCompatImageView imageIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageIconSecond == null) {
        break missingId;
      }

      id = R.id.image_icon_second;
      AppCompatImageView imageIconThird = ViewBindings.findChildViewById(rootView, id);
      if (imageIconThird == null) {
        break missingId;
      }

      id = R.id.image_icon_eleventh;
      AppCompatImageView imageIconFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageIconFourth == null) {
        break missingId;
      }

      id = R.id.train_list;
      RecyclerView trainList = ViewBindings.findChildViewById(rootView, id);
      if (trainList == null) {
        break missingId;
      }

      // Argument order must match the constructor. Ten of the views share three types, so a swap
      // would compile and go unnoticed.
      return new ActivityTrainBinding((ConstraintLayout) rootView, layoutTop, guidelineTop,
          guidelineSecond, guidelineThird, guidelineFourth, imageBack, imageIconFirst,
          imageIconSecond, imageIconThird, imageIconFourth, trainList);
    }
    // Because lookups run in order, the name reported is the first missing view. Example: with
    // layout_fourth present and train_list absent, the message names train_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
