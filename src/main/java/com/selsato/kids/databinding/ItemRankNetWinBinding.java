/*
 * Binds the item_rank_net_win layout: a LinearLayoutCompat root with four image views, a
 * StrokeTextView, a LevelView and four TextViews. The inflate overloads create the view tree and
 * delegate to bind, which can also be given a tree inflated elsewhere. bind resolves ten children
 * by id in a fixed order and returns a binding only when all of them are present; otherwise it
 * throws, naming the first missing id.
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
 * 网络赢的局数排名
 */
public final class ItemRankNetWinBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayoutCompat, so the layout root must be that type.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * Resolved from R.id.rank_image_one; the next three image fields come from rank_image_two,
   * rank_image_three and rank_image_four in turn.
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
   * Looked up as a StrokeTextView, and levelView as a LevelView; a view of another type under
   * either id throws ClassCastException on assignment in bind.
   */
  @NonNull
  public final StrokeTextView strokeText;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView extraText;

  /**
   * Stores the views without checking them; only bind ties each field to a layout id.
   */
  public ItemRankNetWinBinding(@NonNull LinearLayoutCompat root,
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
  public static ItemRankNetWinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankNetWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand, so the returned root is the item view;
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_rank_net_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankNetWinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block with id still on the failing view; for
    // example, if stroke_text is absent, the four rank images resolve, id is R.id.stroke_text, and
    // the remaining five lookups are skipped.
    missingId: {
      // These ids are searched only inside rootView's tree, so ids that this layout shares with
      // other item layouts still resolve to views of this item.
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

      id = R.id.win_count_text;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.number_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast happens only here.
      return new ItemRankNetWinBinding((LinearLayoutCompat) rootView, firstImage, secondImage,
          thirdImage, fourthImage, strokeText, levelView, numberText, nameText, countText,
          extraText);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
