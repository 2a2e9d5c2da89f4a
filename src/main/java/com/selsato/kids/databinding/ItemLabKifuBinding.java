/*
 * Holds the views of the item_lab_kifu layout: a ConstraintLayout root holding two
 * ClickScaleImageViews, two images, two LevelViews, seven text views and a ClickScaleTextView.
 * Both inflate overloads build the tree from the layout and pass its root to bind, which also
 * works on a tree inflated elsewhere. bind resolves fourteen children by id in a fixed order and
 * builds the binding only when all are present. Otherwise it throws with the name of the first
 * absent view. The fields are final and assigned once, so the binding stays tied to the one tree
 * it was built from.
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
import com.selsato.kids.view.clickscale.ClickScaleTextView;

public final class ItemLabKifuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClickScaleImageView clickImageFirst;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final ClickScaleImageView clickImageSecond;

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
  public final AppCompatTextView textSix;

  @NonNull
  public final ClickScaleTextView clickText;

  @NonNull
  public final LevelView levelViewSecond;

  @NonNull
  public final AppCompatTextView textSeven;

  /**
   * Assigns the root and all fourteen children without checks. bind passes only views it has
   * already found.
   */
  public ItemLabKifuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClickScaleImageView clickImageFirst, @NonNull AppCompatImageView imageFirst,
      @NonNull AppCompatImageView imageSecond, @NonNull ClickScaleImageView clickImageSecond,
      @NonNull LevelView levelViewFirst, @NonNull AppCompatTextView textOne,
      @NonNull AppCompatTextView textTwo, @NonNull AppCompatTextView textThree,
      @NonNull AppCompatTextView textFour, @NonNull AppCompatTextView textFive,
      @NonNull AppCompatTextView textSix, @NonNull ClickScaleTextView clickText,
      @NonNull LevelView levelViewSecond, @NonNull AppCompatTextView textSeven) {
    this.rootView = rootView;
    this.clickImageFirst = clickImageFirst;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.clickImageSecond = clickImageSecond;
    this.levelViewFirst = levelViewFirst;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.clickText = clickText;
    this.levelViewSecond = levelViewSecond;
    this.textSeven = textSeven;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, so callers need no cast beyond the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ItemLabKifuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabKifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. The parent is passed only so layout params
    // for the root can be built. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_lab_kifu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabKifuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before every lookup, so the value left at a break names the failed view. For
    // example, if imageSecond and clickText are both missing, the block stops at imageSecond, and
    // clickText is never searched.
    missingId: {
      id = 2131362542;
      // The result is cast through the generic return type. A view of another class under this id
      // throws ClassCastException at this assignment instead of the missing-view exception.
      ClickScaleImageView clickImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (clickImageFirst == null) {
        break missingId;
      }

      id = 2131362620;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131362752;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = 2131362856;
      ClickScaleImageView clickImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (clickImageSecond == null) {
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

      id = 2131363821;
      AppCompatTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131363896;
      AppCompatTextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = 2131363899;
      AppCompatTextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = 2131363936;
      // Looked up as ClickScaleTextView, so a view under this id must be that class or a subclass
      // of it.
      ClickScaleTextView clickText = ViewBindings.findChildViewById(rootView, id);
      if (clickText == null) {
        break missingId;
      }

      id = 2131363945;
      LevelView levelViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (levelViewSecond == null) {
        break missingId;
      }

      id = 2131363947;
      AppCompatTextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups pass. A root that is not a
      // ConstraintLayout throws ClassCastException only when every child was found.
      return new ItemLabKifuBinding((ConstraintLayout) rootView, clickImageFirst, imageFirst,
          imageSecond, clickImageSecond, levelViewFirst, textOne, textTwo, textThree, textFour,
          textFive, textSix, clickText, levelViewSecond, textSeven);
    }
    // Converts the failing id to its resource name for the message. An id missing from the
    // resources makes getResourceName throw Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
