/*
 * Inflates or binds the item_course_index layout and keeps typed references to three
 * ConstraintLayouts, a Guideline, four image views, a RankStarView and four text views. Both
 * inflate overloads pass the inflated root to bind. bind finds twelve children by id in a fixed
 * order and takes thirdLayout from the root itself, so thirdLayout and rootView are the same
 * object. If any lookup fails, bind throws with the resource name of the first missing id and no
 * instance is built.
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
import com.selsato.kids.view.RankStarView;

public final class ItemCourseIndexBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to thirdLayout, since bind passes the same cast root for
   * both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  /**
   * Not found by id but taken from the root view, so changes made through it also affect rootView.
   */
  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final AppCompatImageView imageFourth;

  @NonNull
  public final RankStarView rankStar;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  /**
   * Assigns the fields without validation; bind supplies them only after every lookup has
   * succeeded.
   */
  public ItemCourseIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull ConstraintLayout thirdLayout, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imageFirst, @NonNull AppCompatImageView imageSecond,
      @NonNull AppCompatImageView imageThird, @NonNull AppCompatImageView imageFourth,
      @NonNull RankStarView rankStar, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull TextView textThird, @NonNull TextView textFourth) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.guideline = guideline;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.rankStar = rankStar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root receives no container
   * layout params.
   */
  @NonNull
  public static ItemCourseIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can create matching layout params; attachToRoot is always
    // false here, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_course_index, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCourseIndexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks here with id naming the view that was missing, skipping all later
    // lookups.
    missingId: {
      id = 2131361990;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131362029;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException at this point rather than with the missing-view message.
      ConstraintLayout thirdLayout = (ConstraintLayout) rootView;

      id = 2131362339;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131362503;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131362584;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = 2131362653;
      AppCompatImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = 2131362660;
      AppCompatImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = 2131363340;
      RankStarView rankStar = ViewBindings.findChildViewById(rootView, id);
      if (rankStar == null) {
        break missingId;
      }

      id = 2131363516;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131363553;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131363678;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = 2131363899;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      // Reached only if all twelve lookups returned non-null views; the root is cast a second time
      // for the rootView field.
      return new ItemCourseIndexBinding((ConstraintLayout) rootView, firstLayout, secondLayout,
          thirdLayout, guideline, imageFirst, imageSecond, imageThird, imageFourth, rankStar,
          textFirst, textSecond, textThird, textFourth);
    }
    // Resolves the numeric id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
