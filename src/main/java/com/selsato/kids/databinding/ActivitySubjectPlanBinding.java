/*
 * Holds typed references to the views of the activity_subject_plan layout, so callers can reach
 * them without their own findViewById calls. The two inflate methods build the view tree and hand
 * its root to bind. bind can also be called directly on a tree that is already inflated. bind
 * looks up each required child by ID in a fixed order and, if all are found, passes them with the
 * root to the constructor. The first absent view stops the lookups and raises a
 * NullPointerException that names its ID. The fields are final, so a binding keeps pointing at the
 * same view objects for its whole lifetime.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. When the binding
 * comes from bind, every field other than rootView was found beneath that root.
 */
public final class ActivitySubjectPlanBinding implements ViewBinding {
  /**
   * The root of the layout, which getRoot also returns. bind fills it by casting the view it was
   * given, so it is that same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The seven ConstraintLayout fields, layoutTop through layoutSeventh, come from IDs layout_top
   * to layout_seventh. bind fails if any one of them is missing, whether or not code uses it.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final ConstraintLayout layoutFourth;

  @NonNull
  public final ConstraintLayout layoutFifth;

  @NonNull
  public final ConstraintLayout layoutSixth;

  @NonNull
  public final ConstraintLayout layoutSeventh;

  /**
   * Guidelines are ConstraintLayout positioning helpers. They are bound like any other view, so
   * deleting one from the layout makes bind throw.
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
  public final Guideline guidelineFifth;

  @NonNull
  public final Guideline guidelineSixth;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageIcon;

  /**
   * The field is typed as the app's ClickScaleImageView, so the image_photo element must be that
   * class or a subclass. Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ClickScaleImageView imagePhoto;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final AppCompatImageView imageStatus;

  @NonNull
  public final AppCompatImageView imageMark;

  @NonNull
  public final ClickScaleImageView imageAction;

  @NonNull
  public final RecyclerView planList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * This is a plain TextView, unlike the other text fields, so any TextView subclass in the layout
   * satisfies it.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatTextView actionText;

  public ActivitySubjectPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTop, @NonNull ConstraintLayout layoutSecond,
      @NonNull ConstraintLayout layoutThird, @NonNull ConstraintLayout layoutFourth,
      @NonNull ConstraintLayout layoutFifth, @NonNull ConstraintLayout layoutSixth,
      @NonNull ConstraintLayout layoutSeventh, @NonNull Guideline guidelineTop,
      @NonNull Guideline guidelineSecond, @NonNull Guideline guidelineThird,
      @NonNull Guideline guidelineFourth, @NonNull Guideline guidelineFifth,
      @NonNull Guideline guidelineSixth, @NonNull AppCompatImageView imageBack,
      @NonNull AppCompatImageView imageIcon, @NonNull ClickScaleImageView imagePhoto,
      @NonNull AppCompatImageView imageArrow, @NonNull AppCompatImageView imageStatus,
      @NonNull AppCompatImageView imageMark, @NonNull ClickScaleImageView imageAction,
      @NonNull RecyclerView planList, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView labelText,
      @NonNull AppCompatTextView valueText, @NonNull TextView hintText,
      @NonNull AppCompatTextView actionText) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.guidelineTop = guidelineTop;
    this.guidelineSecond = guidelineSecond;
    this.guidelineThird = guidelineThird;
    this.guidelineFourth = guidelineFourth;
    this.guidelineFifth = guidelineFifth;
    this.guidelineSixth = guidelineSixth;
    this.imageBack = imageBack;
    this.imageIcon = imageIcon;
    this.imagePhoto = imagePhoto;
    this.imageArrow = imageArrow;
    this.imageStatus = imageStatus;
    this.imageMark = imageMark;
    this.imageAction = imageAction;
    this.planList = planList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.actionText = actionText;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivitySubjectPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ActivitySubjectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_subject_plan, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind then throws, the view is already inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout holding all the listed IDs. A root of
   * another type passes every lookup and then fails the cast with a ClassCastException.
   */
  @NonNull
  public static ActivitySubjectPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it. Only a
    // complete set of views reaches the return inside the block.
    missingId: {
      // Lookups run in this fixed order, so the exception names the first missing view in the
      // sequence. Example: if layout_third and plan_list are both absent, id is R.id.layout_third
      // at the break, and that is the ID reported.
      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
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

      id = R.id.layout_fourth;
      ConstraintLayout layoutFourth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = R.id.layout_fifth;
      ConstraintLayout layoutFifth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFifth == null) {
        break missingId;
      }

      id = R.id.layout_sixth;
      ConstraintLayout layoutSixth = ViewBindings.findChildViewById(rootView, id);
      if (layoutSixth == null) {
        break missingId;
      }

      id = R.id.layout_seventh;
      ConstraintLayout layoutSeventh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeventh == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guideline_second;
      Guideline guidelineSecond = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSecond == null) {
        break missingId;
      }

      id = R.id.guideline_third;
      Guideline guidelineThird = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThird == null) {
        break missingId;
      }

      id = R.id.guideline_fourth;
      Guideline guidelineFourth = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFourth == null) {
        break missingId;
      }

      id = R.id.guideline_fifth;
      Guideline guidelineFifth = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFifth == null) {
        break missingId;
      }

      id = R.id.guideline_sixth;
      Guideline guidelineSixth = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSixth == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ClickScaleImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_status;
      AppCompatImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.image_mark;
      AppCompatImageView imageMark = ViewBindings.findChildViewById(rootView, id);
      if (imageMark == null) {
        break missingId;
      }

      id = R.id.image_action;
      ClickScaleImageView imageAction = ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

      id = R.id.plan_list;
      RecyclerView planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.label_text;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.action_text;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many parameters share a
      // type, so swapping two would still compile but bind the wrong views.
      return new ActivitySubjectPlanBinding((ConstraintLayout) rootView, layoutTop, layoutSecond,
          layoutThird, layoutFourth, layoutFifth, layoutSixth, layoutSeventh, guidelineTop,
          guidelineSecond, guidelineThird, guidelineFourth, guidelineFifth, guidelineSixth,
          imageBack, imageIcon, imagePhoto, imageArrow, imageStatus, imageMark, imageAction,
          planList, titleText, subtitleText, labelText, valueText, hintText, actionText);
    }
    // id still holds the ID of the lookup that failed, because each lookup assigns it before
    // searching. getResourceName turns it into the full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never get a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
