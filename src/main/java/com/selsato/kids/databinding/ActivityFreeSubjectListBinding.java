/*
 * Holds typed references to the views of the activity_free_subject_list layout, among them two
 * RecyclerViews and three ClickScaleImageViews. inflate builds the tree and hands its root to
 * bind, which finds twenty required children by id, throws at the first absent one, and otherwise
 * passes them all with the root to the constructor; bind also accepts a root inflated elsewhere.
 * Several fields are found under ids whose names differ from the field names, so the id used in
 * bind, not the field name, decides which view in the layout a field holds.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

public final class ActivityFreeSubjectListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Plain View found under R.id.layoutFourth, so in the XML it is the view with that id.
   */
  @NonNull
  public final View dividerFirst;

  /**
   * Found under R.id.layoutFifth; layoutSecond comes from R.id.layoutNinth and layoutThird from
   * R.id.layoutEighth.
   */
  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  /**
   * Plain View found under R.id.layoutSixth.
   */
  @NonNull
  public final View dividerSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  /**
   * guidelineFirst and guidelineSecond match their ids, but guidelineThird is found under
   * R.id.guidelineFourth and guidelineFourth under R.id.guidelineFifth.
   */
  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final Guideline guidelineThird;

  @NonNull
  public final Guideline guidelineFourth;

  /**
   * imageViewFirst and imageViewSecond match their ids; imageViewThird is found under
   * R.id.imageViewSixth.
   */
  @NonNull
  public final AppCompatImageView imageViewFirst;

  @NonNull
  public final AppCompatImageView imageViewSecond;

  @NonNull
  public final AppCompatImageView imageViewThird;

  @NonNull
  public final ClickScaleImageView scaleImageViewFirst;

  /**
   * Found under R.id.scaleImageView, the same id ActivityFreeSubjectBinding uses for its own
   * scaleImageView field; the first and third match their ids.
   */
  @NonNull
  public final ClickScaleImageView scaleImageViewSecond;

  @NonNull
  public final ClickScaleImageView scaleImageViewThird;

  /**
   * Both RecyclerViews are stored as found; nothing here sets an adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  /**
   * Found under R.id.textViewThirteenth; textViewSecond is found under R.id.textViewSixteenth.
   */
  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  /**
   * Stores each argument as given; bind calls it only after all twenty lookups have returned
   * non-null views.
   */
  public ActivityFreeSubjectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View dividerFirst,
      @NonNull ConstraintLayout layoutFirst, @NonNull ConstraintLayout layoutSecond,
      @NonNull View dividerSecond, @NonNull ConstraintLayout layoutThird,
      @NonNull Guideline guidelineFirst, @NonNull Guideline guidelineSecond,
      @NonNull Guideline guidelineThird, @NonNull Guideline guidelineFourth,
      @NonNull AppCompatImageView imageViewFirst, @NonNull AppCompatImageView imageViewSecond,
      @NonNull AppCompatImageView imageViewThird, @NonNull ClickScaleImageView scaleImageViewFirst,
      @NonNull ClickScaleImageView scaleImageViewSecond,
      @NonNull ClickScaleImageView scaleImageViewThird, @NonNull RecyclerView recyclerViewFirst,
      @NonNull RecyclerView recyclerViewSecond, @NonNull TextView textViewFirst,
      @NonNull TextView textViewSecond) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerFirst = dividerFirst;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.dividerSecond = dividerSecond;
    this.layoutThird = layoutThird;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.guidelineThird = guidelineThird;
    this.guidelineFourth = guidelineFourth;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.scaleImageViewFirst = scaleImageViewFirst;
    this.scaleImageViewSecond = scaleImageViewSecond;
    this.scaleImageViewThird = scaleImageViewThird;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent LayoutParams; the caller attaches it.
   */
  @NonNull
  public static ActivityFreeSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind casts to ConstraintLayout;
    // parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_free_subject_list, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the constructor call casts it after the lookups
   * succeed.
   */
  @NonNull
  public static ActivityFreeSubjectListBinding bind(@NonNull View rootView) {
    // Looks up every child in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the return; id still holds the id just
    // tried, which the throw below reports.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The id is R.id.layoutFourth though the local is dividerFirst, so an absent view here is
      // reported as layoutFourth.
      id = R.id.layoutFourth;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.layoutFifth;
      ConstraintLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layoutNinth;
      ConstraintLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layoutSixth;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.layoutEighth;
      ConstraintLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.guidelineFirst;
      Guideline guidelineFirst = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFirst == null) {
        break missingId;
      }

      id = R.id.guidelineSecond;
      Guideline guidelineSecond = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSecond == null) {
        break missingId;
      }

      id = R.id.guidelineFourth;
      Guideline guidelineThird = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThird == null) {
        break missingId;
      }

      id = R.id.guidelineFifth;
      Guideline guidelineFourth = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFourth == null) {
        break missingId;
      }

      id = R.id.imageViewFirst;
      AppCompatImageView imageViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirst == null) {
        break missingId;
      }

      id = R.id.imageViewSecond;
      AppCompatImageView imageViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecond == null) {
        break missingId;
      }

      id = R.id.imageViewSixth;
      AppCompatImageView imageViewThird = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThird == null) {
        break missingId;
      }

      id = R.id.scaleImageViewFirst;
      ClickScaleImageView scaleImageViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageViewFirst == null) {
        break missingId;
      }

      id = R.id.scaleImageView;
      ClickScaleImageView scaleImageViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageViewSecond == null) {
        break missingId;
      }

      id = R.id.scaleImageViewThird;
      ClickScaleImageView scaleImageViewThird = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageViewThird == null) {
        break missingId;
      }

      id = R.id.recyclerViewFirst;
      RecyclerView recyclerViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFirst == null) {
        break missingId;
      }

      id = R.id.recyclerViewSecond;
      RecyclerView recyclerViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSecond == null) {
        break missingId;
      }

      id = R.id.textViewThirteenth;
      TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = R.id.textViewSixteenth;
      TextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      // Arguments must follow the constructor order; with three AppCompatImageView, three
      // ClickScaleImageView and four Guideline in a row, a swap within one type would still
      // compile.
      return new ActivityFreeSubjectListBinding((ConstraintLayout) rootView, contentLayout,
          dividerFirst, layoutFirst, layoutSecond, dividerSecond, layoutThird, guidelineFirst,
          guidelineSecond, guidelineThird, guidelineFourth, imageViewFirst, imageViewSecond,
          imageViewThird, scaleImageViewFirst, scaleImageViewSecond, scaleImageViewThird,
          recyclerViewFirst, recyclerViewSecond, textViewFirst, textViewSecond);
    }
    // Names the failed resource in full, so when the view behind textViewSecond is absent the
    // message ends in id/textViewSixteenth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
