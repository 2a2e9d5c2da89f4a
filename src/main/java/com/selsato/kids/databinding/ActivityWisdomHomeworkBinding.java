/*
 * Wraps the layout root of one screen's views and holds direct, typed references to 29 named child
 * views, so callers can skip repeated findViewById calls. The inflate methods inflate the layout
 * and hand the root to bind, which looks up every child in a fixed order and builds the holder
 * only when all are found. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource. Each reference is final and set once in the
 * constructor, so the holder reflects the view tree as it stood when bind ran.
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
import com.selsato.kids.view.ClickScaleImageView;

public final class ActivityWisdomHomeworkBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatImageView previousButton;

  @NonNull
  public final AppCompatImageView nextButton;

  /**
   * Despite its name, this field is an image view, not a layout container.
   */
  @NonNull
  public final AppCompatImageView hintLayout;

  @NonNull
  public final AppCompatImageView ivRallType;

  @NonNull
  public final AppCompatImageView ivSelectBallType;

  @NonNull
  public final AppCompatImageView statusIndicator;

  /**
   * The back and work-plan buttons use the project's ClickScaleImageView class, unlike the other
   * image views here, which are AppCompatImageView.
   */
  @NonNull
  public final ClickScaleImageView backButton;

  @NonNull
  public final ClickScaleImageView workPlanButton;

  @NonNull
  public final AppCompatImageView dateIndicator;

  @NonNull
  public final AppCompatImageView sortIndicator;

  @NonNull
  public final AppCompatImageView ivSelectReadType;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final RecyclerView homeworkRecycler;

  @NonNull
  public final AppCompatTextView leftPageText;

  @NonNull
  public final AppCompatTextView tvBallType;

  @NonNull
  public final AppCompatTextView rightPageText;

  @NonNull
  public final AppCompatTextView statusFilterText;

  @NonNull
  public final AppCompatTextView tvLianTips;

  @NonNull
  public final AppCompatTextView dateFilterText;

  @NonNull
  public final AppCompatTextView planDateText;

  @NonNull
  public final AppCompatTextView sortFilterText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView planTitleText;

  /**
   * Every argument is stored as given. The parameters iv_record and iv_star go into the fields
   * backgroundImage and emptyImage.
   */
  public ActivityWisdomHomeworkBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout statusLayout, @NonNull ConstraintLayout dateLayout,
      @NonNull ConstraintLayout sortLayout, @NonNull ConstraintLayout emptyLayout,
      @NonNull AppCompatImageView previousButton, @NonNull AppCompatImageView nextButton,
      @NonNull AppCompatImageView hintLayout, @NonNull AppCompatImageView ivRallType,
      @NonNull AppCompatImageView ivSelectBallType, @NonNull AppCompatImageView statusIndicator,
      @NonNull ClickScaleImageView backButton,
      @NonNull ClickScaleImageView workPlanButton, @NonNull AppCompatImageView dateIndicator,
      @NonNull AppCompatImageView sortIndicator, @NonNull AppCompatImageView ivSelectReadType,
      @NonNull AppCompatImageView iv_record, @NonNull AppCompatImageView iv_star,
      @NonNull RecyclerView homeworkRecycler, @NonNull AppCompatTextView leftPageText,
      @NonNull AppCompatTextView tvBallType, @NonNull AppCompatTextView rightPageText,
      @NonNull AppCompatTextView statusFilterText, @NonNull AppCompatTextView tvLianTips,
      @NonNull AppCompatTextView dateFilterText, @NonNull AppCompatTextView planDateText,
      @NonNull AppCompatTextView sortFilterText, @NonNull AppCompatTextView hintText,
      @NonNull AppCompatTextView planTitleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.statusLayout = statusLayout;
    this.dateLayout = dateLayout;
    this.sortLayout = sortLayout;
    this.emptyLayout = emptyLayout;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.hintLayout = hintLayout;
    this.ivRallType = ivRallType;
    this.ivSelectBallType = ivSelectBallType;
    this.statusIndicator = statusIndicator;
    this.backButton = backButton;
    this.workPlanButton = workPlanButton;
    this.dateIndicator = dateIndicator;
    this.sortIndicator = sortIndicator;
    this.ivSelectReadType = ivSelectReadType;
    this.backgroundImage = iv_record;
    this.emptyImage = iv_star;
    this.homeworkRecycler = homeworkRecycler;
    this.leftPageText = leftPageText;
    this.tvBallType = tvBallType;
    this.rightPageText = rightPageText;
    this.statusFilterText = statusFilterText;
    this.tvLianTips = tvLianTips;
    this.dateFilterText = dateFilterText;
    this.planDateText = planDateText;
    this.sortFilterText = sortFilterText;
    this.hintText = hintText;
    this.planTitleText = planTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, not a copy, so changes made through it show on
    // screen.
    return rootView;
  }

  @NonNull
  public static ActivityWisdomHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWisdomHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards; with attach
    // true, LayoutInflater would return the parent instead of the layout root, and bind would then
    // cast and search the wrong view.
    View root = inflater.inflate(2131558489, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind, such as one for a missing child, reaches the caller after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWisdomHomeworkBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last ID tried when a break jumps
    // to the error path.
    int id;
    // Each lookup breaks out of this block as soon as one returns null, so later views are never
    // searched and the constructor never runs with a null field; only after all 29 lookups succeed
    // does the return execute.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById returns a generic type, so the assignment casts it; a view with this ID
      // but another class throws ClassCastException here rather than taking the missing-ID path.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.status_layout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.date_layout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      ConstraintLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.previous_button;
      AppCompatImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.hint_layout;
      AppCompatImageView hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      // This ID is written as a literal number, not an R.id field; it matches only while the
      // layout's view gets that same value in the resource table.
      id = 2131362520;
      AppCompatImageView ivRallType = ViewBindings.findChildViewById(rootView, id);
      if (ivRallType == null) {
        break missingId;
      }

      id = 2131362531;
      AppCompatImageView ivSelectBallType = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBallType == null) {
        break missingId;
      }

      id = R.id.status_indicator;
      AppCompatImageView statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.back_button;
      ClickScaleImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.work_plan_button;
      ClickScaleImageView workPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (workPlanButton == null) {
        break missingId;
      }

      id = R.id.date_indicator;
      AppCompatImageView dateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dateIndicator == null) {
        break missingId;
      }

      id = R.id.sort_indicator;
      AppCompatImageView sortIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sortIndicator == null) {
        break missingId;
      }

      id = 2131362619;
      AppCompatImageView ivSelectReadType = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectReadType == null) {
        break missingId;
      }

      id = R.id.background_image;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.empty_image;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.homework_recycler;
      RecyclerView homeworkRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeworkRecycler == null) {
        break missingId;
      }

      id = R.id.left_page_text;
      AppCompatTextView leftPageText = ViewBindings.findChildViewById(rootView, id);
      if (leftPageText == null) {
        break missingId;
      }

      id = 2131363599;
      AppCompatTextView tvBallType = ViewBindings.findChildViewById(rootView, id);
      if (tvBallType == null) {
        break missingId;
      }

      id = R.id.right_page_text;
      AppCompatTextView rightPageText = ViewBindings.findChildViewById(rootView, id);
      if (rightPageText == null) {
        break missingId;
      }

      id = R.id.status_filter_text;
      AppCompatTextView statusFilterText = ViewBindings.findChildViewById(rootView, id);
      if (statusFilterText == null) {
        break missingId;
      }

      id = 2131363642;
      AppCompatTextView tvLianTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLianTips == null) {
        break missingId;
      }

      id = R.id.date_filter_text;
      AppCompatTextView dateFilterText = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterText == null) {
        break missingId;
      }

      id = R.id.plan_date_text;
      AppCompatTextView planDateText = ViewBindings.findChildViewById(rootView, id);
      if (planDateText == null) {
        break missingId;
      }

      id = R.id.sort_filter_text;
      AppCompatTextView sortFilterText = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.plan_title_text;
      AppCompatTextView planTitleText = ViewBindings.findChildViewById(rootView, id);
      if (planTitleText == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a root of the wrong class would raise ClassCastException.
      return new ActivityWisdomHomeworkBinding((ConstraintLayout) rootView, contentLayout, statusLayout,
          dateLayout, sortLayout, emptyLayout, previousButton, nextButton, hintLayout, ivRallType,
          ivSelectBallType, statusIndicator, backButton, workPlanButton,
          dateIndicator, sortIndicator, ivSelectReadType, backgroundImage, emptyImage, homeworkRecycler,
          leftPageText, tvBallType, rightPageText, statusFilterText, tvLianTips, dateFilterText, planDateText,
          sortFilterText, hintText, planTitleText);
    }
    // Reached only through a break; for example, if statusLayout is absent, id still holds
    // R.id.status_layout, and getResourceName turns it into a "package:type/entry" string, or
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so a log shows which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
