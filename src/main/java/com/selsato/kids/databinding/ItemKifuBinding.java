/*
 * Holds the views of the item_kifu layout: a ConstraintLayout root with three
 * ClickScaleImageViews, an image, a RatingBarView, two LevelViews and six text views. The inflate
 * overloads create the tree from the layout and hand its root to bind, which can also take a tree
 * inflated elsewhere. bind resolves thirteen children by id in a fixed order. It returns a binding
 * only when all of them are found, and otherwise throws naming the first one that is absent. Each
 * field is final and set once, so a binding always refers to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.LevelView;
import com.selsato.kids.view.RatingBarView;

public final class ItemKifuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClickScaleImageView clickImageFirst;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ClickScaleImageView clickImageSecond;

  @NonNull
  public final ClickScaleImageView clickImageThird;

  @NonNull
  public final RatingBarView ratingBar;

  @NonNull
  public final LevelView levelViewFirst;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textFive;

  @NonNull
  public final LevelView levelViewSecond;

  @NonNull
  public final AppCompatTextView textSix;

  /**
   * Stores the thirteen children and the root as given, with no checks. bind passes only views it
   * has found.
   */
  public ItemKifuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClickScaleImageView clickImageFirst, @NonNull AppCompatImageView imageView,
      @NonNull ClickScaleImageView clickImageSecond, @NonNull ClickScaleImageView clickImageThird,
      @NonNull RatingBarView ratingBar, @NonNull LevelView levelViewFirst,
      @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo,
      @NonNull AppCompatTextView textThree, @NonNull AppCompatTextView textFour,
      @NonNull AppCompatTextView textFive, @NonNull LevelView levelViewSecond,
      @NonNull AppCompatTextView textSix) {
    this.rootView = rootView;
    this.clickImageFirst = clickImageFirst;
    this.imageView = imageView;
    this.clickImageSecond = clickImageSecond;
    this.clickImageThird = clickImageThird;
    this.ratingBar = ratingBar;
    this.levelViewFirst = levelViewFirst;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.levelViewSecond = levelViewSecond;
    this.textSix = textSix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands out the root as a ConstraintLayout rather than the plain View type of the ViewBinding
    // interface.
    return rootView;
  }

  @NonNull
  public static ItemKifuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the root and it is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. The parent still lets it build layout params for the
    // root. Attaching happens below only when asked, and then parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_kifu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKifuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup writes id first, so a break leaves id pointing at the failed view. For example,
    // if ratingBar and textSix are both absent, the block stops at ratingBar, and its value is the
    // one reported.
    missingId: {
      id = 2131362542;
      // The generic return type casts the result to the declared class. A view of a different
      // class under this id throws ClassCastException here, not the missing-view exception.
      ClickScaleImageView clickImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (clickImageFirst == null) {
        break missingId;
      }

      id = 2131362752;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362844;
      ClickScaleImageView clickImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (clickImageSecond == null) {
        break missingId;
      }

      id = 2131362856;
      ClickScaleImageView clickImageThird = ViewBindings.findChildViewById(rootView, id);
      if (clickImageThird == null) {
        break missingId;
      }

      id = 2131363152;
      RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = 2131363482;
      LevelView levelViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (levelViewFirst == null) {
        break missingId;
      }

      id = 2131363484;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131363638;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131363820;
      AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131363896;
      AppCompatTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131363899;
      AppCompatTextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = 2131363945;
      // Looks up the second LevelView under a different id from levelViewFirst, so both must exist
      // as separate views.
      LevelView levelViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (levelViewSecond == null) {
        break missingId;
      }

      id = 2131363947;
      AppCompatTextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only when every child is present.
      return new ItemKifuBinding((ConstraintLayout) rootView, clickImageFirst, imageView,
          clickImageSecond, clickImageThird, ratingBar, levelViewFirst, textOne, textTwo,
          textThree, textFour, textFive, levelViewSecond, textSix);
    }
    // getResourceName maps the failing id to its resource name for the message. For an id the
    // resources do not contain, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
