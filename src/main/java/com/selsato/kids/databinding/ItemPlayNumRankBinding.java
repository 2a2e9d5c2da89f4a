/*
 * Binds the item_play_num_rank layout: a LinearLayoutCompat root with four image views, a
 * StrokeTextView, a LevelView and four TextViews. Both inflate overloads create the view tree and
 * delegate to bind, which can also be called on a tree inflated elsewhere. bind resolves the ten
 * children by id in a fixed order and stops at the first one that is absent, then throws, naming
 * it. As a result, a returned binding never has a partly filled set of fields.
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
import com.selsato.kids.view.StrokeTextView;

/**
 * <p>
 * 对弈次数排名
 */
public final class ItemPlayNumRankBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayoutCompat, so the layout root must be of that type or
   * binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * Resolved from R.id.rank_image_one; secondImage, thirdImage and fourthImage follow in the same
   * way from rank_image_two, rank_image_three and rank_image_four.
   */
  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatImageView fourthImage;

  /**
   * Looked up as a StrokeTextView; the generic lookup result is cast on assignment, so a view of
   * another type under stroke_text throws in bind.
   */
  @NonNull
  public final StrokeTextView strokeText;

  /**
   * Resolved from R.id.level_view as a LevelView.
   */
  @NonNull
  public final LevelView levelView;

  /**
   * Resolved from R.id.number_text; nameText, countText and extraText come from name_text,
   * count_text and extra_text in that order.
   */
  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView extraText;

  /**
   * Stores the eleven views without any check; only bind guarantees that they come from the
   * matching ids.
   */
  public ItemPlayNumRankBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
      @NonNull AppCompatImageView thirdImage, @NonNull AppCompatImageView fourthImage,
      @NonNull StrokeTextView strokeText, @NonNull LevelView levelView,
      @NonNull TextView numberText, @NonNull TextView nameText, @NonNull TextView countText,
      @NonNull TextView extraText) {
    this.root = root;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.strokeText = strokeText;
    this.levelView = levelView;
    this.numberText = numberText;
    this.nameText = nameText;
    this.countText = countText;
    this.extraText = extraText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlayNumRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and the root's XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayNumRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards, so the result is always the
    // layout root; attaching with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_play_num_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayNumRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, with id still holding
    // the id that failed. For example, if level_view is absent, the four images and stroke_text
    // resolve first, id is then R.id.level_view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.rank_image_one;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.rank_image_two;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.rank_image_three;
      AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.rank_image_four;
      AppCompatImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      // Child lookups search only inside rootView's own tree, so ids that are also used in other
      // layouts resolve to this item's views.
      id = R.id.stroke_text;
      StrokeTextView strokeText = ViewBindings.findChildViewById(rootView, id);
      if (strokeText == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed, and the root cast happens only at this point,
      // after the children are resolved.
      return new ItemPlayNumRankBinding((LinearLayoutCompat) rootView, firstImage, secondImage,
          thirdImage, fourthImage, strokeText, levelView, numberText, nameText, countText,
          extraText);
    }
    // Runs only after a break; getResourceName turns the failing numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
