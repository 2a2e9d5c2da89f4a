/*
 * Holds direct references to the root and sixteen child views of one dialog layout so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout, optionally
 * attach it, and hand the root to bind; a caller with an already inflated root can call bind
 * directly. bind looks each child up by id in a fixed order and constructs the object only when
 * all are present; otherwise it throws a NullPointerException naming the first absent id. The
 * resulting fields are final, and bind supplies the same root object for both rootView and
 * rootContainer.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.view.ColorfulSeekBar;

public final class DialogUpgradeBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through bind it is the same object as rootContainer.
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
  public final Guideline guidelineFour;

  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final ColorfulSeekBar colorfulSeekBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewSix;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Parameter order differs from field order: layoutTwo comes after the four guidelines, and
   * appCompatTextView comes before textViewSix. Many parameters share a type, so a swapped argument
   * still compiles; keep this exact order.
   */
  public DialogUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout layoutThree, @NonNull ConstraintLayout rootContainer,
      @NonNull Guideline guidelineFour, @NonNull Guideline guidelineOne,
      @NonNull Guideline guidelineThree, @NonNull Guideline guidelineTwo,
      @NonNull ConstraintLayout layoutTwo, @NonNull ColorfulSeekBar colorfulSeekBar,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView textViewFive,
      @NonNull TextView textViewFour, @NonNull TextView textViewOne,
      @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textViewSix,
      @NonNull TextView textViewThree, @NonNull TextView textViewTwo) {
    // Arguments are stored without null checks; @NonNull is only an annotation, so a caller other
    // than bind must pass real views itself.
    this.rootView = rootView;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.rootContainer = rootContainer;
    this.guidelineFour = guidelineFour;
    this.guidelineOne = guidelineOne;
    this.guidelineThree = guidelineThree;
    this.guidelineTwo = guidelineTwo;
    this.colorfulSeekBar = colorfulSeekBar;
    this.nestedScrollView = nestedScrollView;
    this.textViewFive = textViewFive;
    this.textViewFour = textViewFour;
    this.textViewOne = textViewOne;
    this.textViewSix = textViewSix;
    this.textViewThree = textViewThree;
    this.textViewTwo = textViewTwo;
    this.appCompatTextView = appCompatTextView;
  }

  /**
   * Satisfies ViewBinding by returning rootView, the root that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root has no parent to generate its layout
   * params from and stays detached until the caller places getRoot() somewhere.
   */
  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: with true, inflate would return parent instead
    // of the inflated root, and bind would then search the wrong view; parent is passed only so
    // the root's layout params are built from it.
    View root = inflater.inflate(2131558588, parent, false);
    if (attachToParent) {
      // Dereferences parent directly, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in ascending id order and stop at the first null, so only one missing view is ever
   * reported: with layoutOne and layoutThree both absent, the message names the id of layoutOne,
   * the first one looked up.
   */
  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block to the error path after it; full success
    // returns from inside, so the code after the block runs only on a missing view.
    missingId: {
      id = 2131362028;
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = 2131362042;
      ConstraintLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      // Placed after the first two lookups, this cast throws ClassCastException for a
      // non-ConstraintLayout root only when layoutOne and layoutThree were both found; if either
      // is missing, the missing-view error is thrown instead.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = 2131362309;
      Guideline guidelineFour = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFour == null) {
        break missingId;
      }

      id = 2131362312;
      Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = 2131362370;
      Guideline guidelineThree = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThree == null) {
        break missingId;
      }

      id = 2131362371;
      Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTwo == null) {
        break missingId;
      }

      id = 2131363241;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = 2131363285;
      ColorfulSeekBar colorfulSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (colorfulSeekBar == null) {
        break missingId;
      }

      id = 2131363363;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = 2131363510;
      TextView textViewFive = ViewBindings.findChildViewById(rootView, id);
      if (textViewFive == null) {
        break missingId;
      }

      id = 2131363606;
      TextView textViewFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewFour == null) {
        break missingId;
      }

      id = 2131363723;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = 2131363785;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = 2131363927;
      TextView textViewSix = ViewBindings.findChildViewById(rootView, id);
      if (textViewSix == null) {
        break missingId;
      }

      id = 2131363928;
      TextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = 2131363929;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      // rootContainer fills both the first and the fourth parameter, which is why rootView and
      // rootContainer end up as the same object.
      return new DialogUpgradeBinding(rootContainer, layoutOne, layoutThree, rootContainer,
          guidelineFour, guidelineOne, guidelineThree, guidelineTwo, layoutTwo, colorfulSeekBar,
          nestedScrollView, textViewFive, textViewFour, textViewOne, appCompatTextView, textViewSix,
          textViewThree, textViewTwo);
    }
    // id still holds the value whose lookup returned null; getResourceName turns it into the
    // package:type/entry form that the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
