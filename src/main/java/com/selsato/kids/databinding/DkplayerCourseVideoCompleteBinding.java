/*
 * Holds the root and nine child views of a layout made of a Barrier, a GifImageView, four
 * AppCompatImageViews and three AppCompatTextViews under a ConstraintLayout root. inflate creates
 * and optionally attaches the root, then bind finds each child by id, the barrier through the
 * app's R class and the rest by fixed ids, and either builds the object or throws a
 * NullPointerException naming the first id not found. Unlike the bindings that keep a
 * rootContainer, this one stores the root only in rootView.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

import pl.droidsonroids.gif.GifImageView;

public final class DkplayerCourseVideoCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final AppCompatImageView imageViewOne;

  @NonNull
  public final AppCompatImageView imageViewThree;

  @NonNull
  public final AppCompatImageView imageViewTwo;

  @NonNull
  public final AppCompatImageView imageView_four;

  @NonNull
  public final AppCompatTextView textViewOne;

  @NonNull
  public final AppCompatTextView textViewThree;

  @NonNull
  public final AppCompatTextView textViewTwo;

  /**
   * Parameter order matches both field order and bind's lookup order; the image and text view
   * parameters share types, so swapped arguments still compile.
   */
  public DkplayerCourseVideoCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull GifImageView gifImageView,
      @NonNull AppCompatImageView imageViewOne, @NonNull AppCompatImageView imageViewThree,
      @NonNull AppCompatImageView imageViewTwo, @NonNull AppCompatImageView imageView_four,
      @NonNull AppCompatTextView textViewOne, @NonNull AppCompatTextView textViewThree,
      @NonNull AppCompatTextView textViewTwo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.gifImageView = gifImageView;
    this.imageViewOne = imageViewOne;
    this.imageViewThree = imageViewThree;
    this.imageViewTwo = imageViewTwo;
    this.imageView_four = imageView_four;
    this.textViewOne = textViewOne;
    this.textViewThree = textViewThree;
    this.textViewTwo = textViewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerCourseVideoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerCourseVideoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root, which bind needs; parent only
    // supplies layout params here.
    View root = inflater.inflate(2131558592, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine children in a fixed order and gives up at the first null, so when several are
   * absent only the earliest in that order is named in the error.
   */
  @NonNull
  public static DkplayerCourseVideoCompleteBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block; a full set of views returns from within it, so the
    // exception path after it runs only on failure.
    missingId: {
      // The barrier id is the app's own R.id.barrier.
      id = R.id.barrier;
      // Looked up first regardless of its numeric id, so a missing barrier is reported ahead of
      // every other missing view.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131362305;
      GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = 2131362536;
      AppCompatImageView imageViewOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOne == null) {
        break missingId;
      }

      id = 2131362537;
      AppCompatImageView imageViewThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThree == null) {
        break missingId;
      }

      id = 2131362548;
      AppCompatImageView imageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwo == null) {
        break missingId;
      }

      id = 2131362754;
      AppCompatImageView imageView_four = ViewBindings.findChildViewById(rootView, id);
      if (imageView_four == null) {
        break missingId;
      }

      id = 2131363460;
      AppCompatTextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = 2131363725;
      AppCompatTextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = 2131363899;
      AppCompatTextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      // The root is cast here, after all nine lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException only when every child was found.
      return new DkplayerCourseVideoCompleteBinding((ConstraintLayout) rootView, barrier,
          gifImageView, imageViewOne, imageViewThree, imageViewTwo, imageView_four, textViewOne,
          textViewThree, textViewTwo);
    }
    // id holds the failing lookup's value; getResourceName converts it to a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
