/*
 * Binds the views of the activity_train_detail layout to typed final fields, so callers don't look
 * views up by id. inflate builds the view tree from the layout and hands its root to bind. bind
 * finds thirteen required child views under that root, checks each one, and passes them with the
 * root to the constructor. A missing child stops binding with an exception that names its id, so a
 * returned binding never holds a null view.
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

/**
 * Holds one reference per bound view. Every field is final and set once in the constructor, so a
 * binding stays tied to the same view tree for its whole life.
 */
public final class ActivityTrainDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final ClickScaleImageView firstClickImage;

  @NonNull
  public final ClickScaleImageView secondClickImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  /**
   * Arguments are taken by position, and several share a type, such as the four AppCompatTextView
   * parameters. Swapping two of them in a call still compiles but points a field at the wrong
   * view. bind passes them in field order.
   */
  public ActivityTrainDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout panelLayout,
      @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView secondImage, @NonNull AppCompatImageView thirdImage,
      @NonNull ClickScaleImageView firstClickImage, @NonNull ClickScaleImageView secondClickImage,
      @NonNull AppCompatImageView fourthImage, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
      @NonNull AppCompatTextView thirdText, @NonNull AppCompatTextView fourthText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.panelLayout = panelLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstClickImage = firstClickImage;
    this.secondClickImage = secondClickImage;
    this.fourthImage = fourthImage;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. A non-null parent still supplies
    // layout params for the root, and attaching happens in the next step only when asked.
    View root = inflater.inflate(R.layout.activity_train_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top ConstraintLayout of this layout. Children are searched only beneath
   * it, so the same ids used in other layouts don't interfere.
   */
  @NonNull
  public static ActivityTrainDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves this block with id still holding the id of the view just found missing. For
    // example, if panel_layout is absent, id is R.id.panel_layout, no later views are looked up,
    // and the code after the block reports it.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      // The layout ids here do not follow the field names. firstImage comes from R.id.scout_image
      // and thirdImage from R.id.second_image, so those ids must exist in this layout.
      id = R.id.first_image;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.first_click_image;
      ClickScaleImageView firstClickImage = ViewBindings.findChildViewById(rootView, id);
      if (firstClickImage == null) {
        break missingId;
      }

      id = R.id.second_click_image;
      ClickScaleImageView secondClickImage = ViewBindings.findChildViewById(rootView, id);
      if (secondClickImage == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.first_text;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // fourthText comes from R.id.advance_inscribe_third_text, the same id
      // ActivityTrainExerciseBinding uses for advanceInscribeThirdText.
      id = R.id.fourth_text;
      AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new ActivityTrainDetailBinding((ConstraintLayout) rootView, contentLayout,
          panelLayout, firstImage, secondImage, thirdImage, firstClickImage, secondClickImage, fourthImage,
          recyclerView, firstText, secondText, thirdText, fourthText);
    }
    // getResourceName turns the integer id into its full package:type/entry name, which is easier
    // to match to the layout than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no throws clause, and a caller that catches it
    // gets no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
