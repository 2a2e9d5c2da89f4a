/*
 * Wraps the inflated item_search_friend layout with four image views, four text views and a
 * LevelView, all held in final fields so callers need no findViewById calls of their own. The
 * inflate methods build the view tree and hand it to bind. bind looks each child up in a fixed
 * order and throws, naming the first id it cannot find; only if all nine lookups succeed does it
 * construct the binding. Several fields are filled from ids that do not follow the field's own
 * name, so the field-to-id mapping below must stay in step with the layout.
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
import com.selsato.kids.view.LevelView;

public final class ItemSearchFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView firstImage;

  /**
   * Filled from the fourth_image id.
   */
  @NonNull
  public final AppCompatImageView secondImage;

  /**
   * Filled from the friend_image id.
   */
  @NonNull
  public final AppCompatImageView thirdImage;

  /**
   * Filled from the sixth_image id.
   */
  @NonNull
  public final AppCompatImageView fourthImage;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  /**
   * A custom view from com.selsato.kids.view; the levelView id must resolve to that class.
   */
  @NonNull
  public final LevelView levelView;

  /**
   * Filled from the third_text id, after the three friend_ texts.
   */
  @NonNull
  public final AppCompatTextView fourthText;

  /**
   * Stores the views without checking them; bind reaches this only once every lookup is non-null.
   */
  public ItemSearchFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
      @NonNull AppCompatImageView thirdImage, @NonNull AppCompatImageView fourthImage,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
      @NonNull AppCompatTextView thirdText, @NonNull LevelView levelView,
      @NonNull AppCompatTextView fourthText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.levelView = levelView;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false gives the root layout parameters from
    // the parent while still returning the root itself.
    View root = inflater.inflate(R.layout.item_search_friend, parent, false);
    // attachToParent set to true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor; id is left holding
    // the view that was missing.
    missingId: {
      id = R.id.first_image;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      // Order here sets which id is reported when several are missing: only the first absent one,
      // in this order, appears in the message.
      id = R.id.fourth_image;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.friend_image;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.sixth_image;
      AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.friend_first_text;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.friend_second_text;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.friend_third_text;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Lookups that return a view of the wrong type throw ClassCastException on assignment
      // instead of reaching the null check.
      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.third_text;
      AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new ItemSearchFriendBinding((ConstraintLayout) rootView, firstImage, secondImage,
          thirdImage, fourthImage, firstText, secondText, thirdText, levelView, fourthText);
    }
    // For example, if friend_image is absent while first_image and fourth_image exist, id is
    // R.id.friend_image and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
