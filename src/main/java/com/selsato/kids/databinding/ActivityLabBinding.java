/*
 * Gives the activity_lab layout's views as typed fields. inflate builds the tree from the layout
 * resource and passes its root to bind. bind looks up fourteen descendants by id in a fixed order
 * and gives them, with the root, to the constructor. A missing id stops the lookups at that point
 * and is turned into an exception that names it, so no partial binding is returned. Some fields
 * are filled from ids with other names, for example contentLayout from R.id.topLayout and textView
 * from R.id.labTextView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

/**
 * Fields are final and public. The three ClickScaleImageView fields are found by id like the rest
 * and must have that class in the layout.
 */
public final class ActivityLabBinding implements ViewBinding {

  /**
   * Root of the layout, returned by getRoot. bind fills it by casting the view it receives to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline labGuidelineFive;

  @NonNull
  public final Guideline labGuidelineFour;

  @NonNull
  public final Guideline labGuidelineOne;

  @NonNull
  public final Guideline labGuidelineThree;

  @NonNull
  public final Guideline labGuidelineTwo;

  @NonNull
  public final AppCompatImageView imageViewOne;

  @NonNull
  public final AppCompatImageView imageViewTwo;

  @NonNull
  public final AppCompatImageView imageViewSeven;

  @NonNull
  public final ClickScaleImageView scaleImageViewOne;

  @NonNull
  public final ClickScaleImageView scaleImageViewThree;

  @NonNull
  public final ClickScaleImageView scaleImageViewTwo;

  @NonNull
  public final AppCompatImageView imageViewThree;

  /**
   * A plain TextView, filled from R.id.labTextView.
   */
  @NonNull
  public final TextView textView;

  public ActivityLabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline labGuidelineFive,
      @NonNull Guideline labGuidelineFour, @NonNull Guideline labGuidelineOne,
      @NonNull Guideline labGuidelineThree, @NonNull Guideline labGuidelineTwo,
      @NonNull AppCompatImageView imageViewOne, @NonNull AppCompatImageView imageViewTwo,
      @NonNull AppCompatImageView imageViewSeven, @NonNull ClickScaleImageView scaleImageViewOne,
      @NonNull ClickScaleImageView scaleImageViewThree, @NonNull ClickScaleImageView scaleImageViewTwo,
      @NonNull AppCompatImageView imageViewThree, @NonNull TextView textView) {
    // Stores each view as given. All lookups and null checks happen in bind.
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.labGuidelineFive = labGuidelineFive;
    this.labGuidelineFour = labGuidelineFour;
    this.labGuidelineOne = labGuidelineOne;
    this.labGuidelineThree = labGuidelineThree;
    this.labGuidelineTwo = labGuidelineTwo;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewSeven = imageViewSeven;
    this.scaleImageViewOne = scaleImageViewOne;
    this.scaleImageViewThree = scaleImageViewThree;
    this.scaleImageViewTwo = scaleImageViewTwo;
    this.imageViewThree = imageViewThree;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which contains every other field's view when the binding
    // was built by bind.
    return rootView;
  }

  @NonNull
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_lab, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after the attach, so a missing view throws once the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // contentLayout is read from R.id.topLayout. As the first lookup, its absence is what gets
      // reported, even if other views are also missing.
      id = R.id.topLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.labGuidelineFive;
      Guideline labGuidelineFive = ViewBindings.findChildViewById(rootView, id);
      if (labGuidelineFive == null) {
        break missingId;
      }

      id = R.id.labGuidelineFour;
      Guideline labGuidelineFour = ViewBindings.findChildViewById(rootView, id);
      if (labGuidelineFour == null) {
        break missingId;
      }

      id = R.id.labGuidelineOne;
      Guideline labGuidelineOne = ViewBindings.findChildViewById(rootView, id);
      if (labGuidelineOne == null) {
        break missingId;
      }

      id = R.id.labGuidelineThree;
      Guideline labGuidelineThree = ViewBindings.findChildViewById(rootView, id);
      if (labGuidelineThree == null) {
        break missingId;
      }

      id = R.id.labGuidelineTwo;
      Guideline labGuidelineTwo = ViewBindings.findChildViewById(rootView, id);
      if (labGuidelineTwo == null) {
        break missingId;
      }

      // imageViewOne comes from R.id.imageViewFive, and imageViewTwo, next, comes from
      // R.id.imageViewFour, so the field suffixes do not match the ids.
      id = R.id.imageViewFive;
      AppCompatImageView imageViewOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOne == null) {
        break missingId;
      }

      id = R.id.imageViewFour;
      AppCompatImageView imageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwo == null) {
        break missingId;
      }

      id = R.id.imageViewSeven;
      AppCompatImageView imageViewSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSeven == null) {
        break missingId;
      }

      id = R.id.scaleImageViewOne;
      // Because findChildViewById is generic, a view with this id but not a ClickScaleImageView
      // fails here with ClassCastException instead of giving null.
      ClickScaleImageView scaleImageViewOne = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageViewOne == null) {
        break missingId;
      }

      id = R.id.scaleImageViewThree;
      ClickScaleImageView scaleImageViewThree = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageViewThree == null) {
        break missingId;
      }

      id = R.id.scaleImageViewTwo;
      ClickScaleImageView scaleImageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageViewTwo == null) {
        break missingId;
      }

      id = R.id.imageViewThree;
      AppCompatImageView imageViewThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThree == null) {
        break missingId;
      }

      // The last lookup. Getting past it means all fourteen views were found.
      id = R.id.labTextView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. The arguments must follow the
      // constructor's parameter order.
      return new ActivityLabBinding((ConstraintLayout) rootView, contentLayout, labGuidelineFive,
          labGuidelineFour, labGuidelineOne, labGuidelineThree, labGuidelineTwo, imageViewOne,
          imageViewTwo, imageViewSeven, scaleImageViewOne, scaleImageViewThree,
          scaleImageViewTwo, imageViewThree, textView);
    }
    // Produces a name like com.selsato.kids:id/textView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends here, so bind returns a full binding or throws, and never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
