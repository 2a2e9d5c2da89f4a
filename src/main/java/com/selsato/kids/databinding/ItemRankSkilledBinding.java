/*
 * Holds typed references to the views of the item_rank_skilled layout, so callers can reach them
 * without repeated lookups. An instance comes either from inflate, which builds the layout and
 * hands its root to bind, or from bind on a view that is already inflated. bind finds all eight
 * child views by id and calls the constructor only when every one is present; the first absent
 * view ends the call with an exception naming it. The root must be a LinearLayoutCompat, because
 * bind casts it to that type.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.LevelView;

public final class ItemRankSkilledBinding implements ViewBinding {

  /**
   * Root of the bound layout and the value getRoot returns; the child fields below are views found
   * under it.
   */
  @NonNull public final LinearLayoutCompat rootLayout;

  @NonNull public final AppCompatImageView imageOne;

  @NonNull public final AppCompatImageView imageTwo;

  @NonNull public final AppCompatImageView imageThree;

  @NonNull public final TextView textOne;

  @NonNull public final LevelView levelView;

  @NonNull public final TextView textTwo;

  @NonNull public final TextView textThree;

  @NonNull public final TextView textFour;

  public ItemRankSkilledBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo,
      @NonNull AppCompatImageView imageThree, @NonNull TextView textOne,
      @NonNull LevelView levelView, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour) {
    this.rootLayout = rootLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.textOne = textOne;
    this.levelView = levelView;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemRankSkilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankSkilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view itself is returned and bound; a given parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_rank_skilled, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankSkilledBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the failing id, which skips the
    // constructor call.
    missingId: {
      id = 2131362628;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131362632;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131362696;
      AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = 2131363636;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131363681;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = 2131363721;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131363728;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131363729;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ItemRankSkilledBinding((LinearLayoutCompat) rootView, imageOne, imageTwo,
          imageThree, textOne, levelView, textTwo, textThree, textFour);
    }
    // Turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
