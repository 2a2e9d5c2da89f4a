/*
 * Holds direct references to the root and nineteen child views of a dialog layout that mixes
 * containers, guidelines, image views, a Lottie animation view and text views. inflate creates the
 * root and, when asked, attaches it to a parent, then delegates to bind; bind can also be called
 * on a root inflated elsewhere. bind finds each child by id in ascending id order and builds the
 * object only if all nineteen are found; otherwise it throws a NullPointerException that names the
 * first missing id. The root is cast to ConstraintLayout and stored in both rootView and
 * rootContainer.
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

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.view.ClickScaleImageView;

public final class DialogViewCertificateBinding implements ViewBinding {
  /**
   * getRoot returns this; when created by bind it is the very object also stored in rootContainer.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ClickScaleImageView clickScaleImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewTwo;

  /**
   * Despite the view prefix, viewOne and the eight viewPoint fields that follow are Guideline
   * instances, each resolved by id in bind like the other children.
   */
  @NonNull
  public final Guideline viewOne;

  @NonNull
  public final Guideline viewPointFive;

  @NonNull
  public final Guideline viewPointFour;

  @NonNull
  public final Guideline viewPointNine;

  @NonNull
  public final Guideline viewPointOne;

  @NonNull
  public final Guideline viewPointSeven;

  @NonNull
  public final Guideline viewPointSix;

  @NonNull
  public final Guideline viewPointThree;

  @NonNull
  public final Guideline viewPointTwo;

  /**
   * Parameters follow bind's lookup order, with layoutTwo right after rootContainer and the nine
   * guidelines ahead of the image and text views, while fields are declared in another order; most
   * parameters share a type with a neighbour, so a swapped argument still compiles and binds the
   * wrong view.
   */
  public DialogViewCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutOne, @NonNull ConstraintLayout layoutThree,
      @NonNull ConstraintLayout rootContainer, @NonNull ConstraintLayout layoutTwo,
      @NonNull Guideline viewOne, @NonNull Guideline viewPointFive,
      @NonNull Guideline viewPointFour, @NonNull Guideline viewPointNine,
      @NonNull Guideline viewPointOne, @NonNull Guideline viewPointSeven,
      @NonNull Guideline viewPointSix, @NonNull Guideline viewPointThree,
      @NonNull Guideline viewPointTwo, @NonNull ClickScaleImageView clickScaleImageView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView textViewFour, @NonNull TextView textViewOne,
      @NonNull TextView textViewThree, @NonNull TextView textViewTwo) {
    // Stores the arguments unchecked; the @NonNull annotations document the contract but do not
    // enforce it at run time.
    this.rootView = rootView;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.rootContainer = rootContainer;
    this.clickScaleImageView = clickScaleImageView;
    this.appCompatImageView = appCompatImageView;
    this.lottieAnimationView = lottieAnimationView;
    this.textViewFour = textViewFour;
    this.textViewOne = textViewOne;
    this.textViewThree = textViewThree;
    this.textViewTwo = textViewTwo;
    this.viewOne = viewOne;
    this.viewPointFive = viewPointFive;
    this.viewPointFour = viewPointFour;
    this.viewPointNine = viewPointNine;
    this.viewPointOne = viewPointOne;
    this.viewPointSeven = viewPointSeven;
    this.viewPointSix = viewPointSix;
    this.viewPointThree = viewPointThree;
    this.viewPointTwo = viewPointTwo;
  }

  /**
   * Returns rootView, which satisfies the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the returned root is detached and its layout params
   * are not derived from any parent.
   */
  @NonNull
  public static DialogViewCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the inflated root itself, which is what bind
    // must search; attaching, if requested, happens in the next step.
    View root = inflater.inflate(2131558589, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, since parent
      // is dereferenced without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only after all nineteen children are found; one null lookup ends the search, so the
   * error reports only the earliest missing view in lookup order, for example layoutOne's id when
   * layoutOne and textViewTwo are both absent.
   */
  @NonNull
  public static DialogViewCertificateBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Success returns from inside this block; any break skips the return and falls through to the
    // exception below.
    missingId: {
      id = 2131361985;
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = 2131362042;
      ConstraintLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      // The cast comes after layoutOne and layoutThree are found, so a root of another type
      // surfaces as ClassCastException only when those two exist.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = 2131362111;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = 2131362319;
      Guideline viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = 2131362324;
      Guideline viewPointFive = ViewBindings.findChildViewById(rootView, id);
      if (viewPointFive == null) {
        break missingId;
      }

      id = 2131362338;
      Guideline viewPointFour = ViewBindings.findChildViewById(rootView, id);
      if (viewPointFour == null) {
        break missingId;
      }

      id = 2131362340;
      Guideline viewPointNine = ViewBindings.findChildViewById(rootView, id);
      if (viewPointNine == null) {
        break missingId;
      }

      id = 2131362342;
      Guideline viewPointOne = ViewBindings.findChildViewById(rootView, id);
      if (viewPointOne == null) {
        break missingId;
      }

      id = 2131362344;
      Guideline viewPointSeven = ViewBindings.findChildViewById(rootView, id);
      if (viewPointSeven == null) {
        break missingId;
      }

      id = 2131362379;
      Guideline viewPointSix = ViewBindings.findChildViewById(rootView, id);
      if (viewPointSix == null) {
        break missingId;
      }

      id = 2131362381;
      Guideline viewPointThree = ViewBindings.findChildViewById(rootView, id);
      if (viewPointThree == null) {
        break missingId;
      }

      id = 2131362396;
      Guideline viewPointTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewPointTwo == null) {
        break missingId;
      }

      id = 2131362571;
      ClickScaleImageView clickScaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (clickScaleImageView == null) {
        break missingId;
      }

      id = 2131362772;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = 2131362992;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = 2131363512;
      TextView textViewFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewFour == null) {
        break missingId;
      }

      id = 2131363513;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = 2131363514;
      TextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = 2131363844;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      // rootContainer is passed as both rootView and rootContainer, so the two fields share one
      // object.
      return new DialogViewCertificateBinding(rootContainer, layoutOne, layoutThree,
          rootContainer, layoutTwo, viewOne, viewPointFive, viewPointFour, viewPointNine,
          viewPointOne, viewPointSeven, viewPointSix, viewPointThree, viewPointTwo,
          clickScaleImageView, appCompatImageView, lottieAnimationView, textViewFour, textViewOne,
          textViewThree, textViewTwo);
    }
    // Reached only by a break, with id left at the failing lookup; the resolved resource name
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
