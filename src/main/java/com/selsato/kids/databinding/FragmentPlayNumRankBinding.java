/*
 * Wraps the fragment_play_num_rank layout in an object whose final fields point at the root and
 * fourteen views inside it. Both inflate overloads inflate the layout and then pass the result to
 * bind, and bind can also be called directly on an existing view tree. bind looks up every
 * required view by id in a fixed order and calls the constructor only when all of them are found.
 * A missing view stops the lookup with an exception that names the first absent id, so no
 * half-filled binding is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.LevelView;
import com.selsato.kids.view.StrokeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPlayNumRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final LinearLayoutCompat linearFirst;

  @NonNull
  public final LinearLayoutCompat linearSecond;

  /**
   * This field is filled from the id rankRecyclerView, not recyclerView, so renaming that id in
   * the layout also means changing the lookup in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StrokeTextView strokeText;

  @NonNull
  public final LevelView levelView;

  /**
   * The four text fields keep the underscore names text_first to text_fourth. There is one more of
   * them than there are image fields.
   */
  @NonNull
  public final TextView text_first;

  @NonNull
  public final TextView text_second;

  @NonNull
  public final TextView text_third;

  @NonNull
  public final TextView text_fourth;

  /**
   * Filled from the id viewPlaceholder. It is required like every other field, so removing that
   * view from the layout makes bind throw.
   */
  @NonNull
  public final View extraView;

  public FragmentPlayNumRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageFirst, @NonNull AppCompatImageView imageSecond,
      @NonNull AppCompatImageView imageThird, @NonNull LinearLayoutCompat linearFirst,
      @NonNull LinearLayoutCompat linearSecond, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StrokeTextView strokeText,
      @NonNull LevelView levelView, @NonNull TextView text_first, @NonNull TextView text_second,
      @NonNull TextView text_third, @NonNull TextView text_fourth, @NonNull View extraView) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.strokeText = strokeText;
    this.levelView = levelView;
    this.text_first = text_first;
    this.text_second = text_second;
    this.text_third = text_third;
    this.text_fourth = text_fourth;
    this.extraView = extraView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayNumRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayNumRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it, while attaching is
    // always false here. Attaching happens in the next step, and only when asked for, so
    // attachToParent being true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_play_num_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayNumRankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break lands on the throw below with id
    // still holding the view that failed. The first absent view in this order is the one reported.
    // For example, if both image_second and levelView are missing, the message names image_second.
    missingId: {
      id = R.id.image_first;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      AppCompatImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.linear_first;
      LinearLayoutCompat linearFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearFirst == null) {
        break missingId;
      }

      id = R.id.linear_second;
      LinearLayoutCompat linearSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearSecond == null) {
        break missingId;
      }

      id = R.id.rankRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.strokeText;
      StrokeTextView strokeText = ViewBindings.findChildViewById(rootView, id);
      if (strokeText == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView text_first = ViewBindings.findChildViewById(rootView, id);
      if (text_first == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView text_second = ViewBindings.findChildViewById(rootView, id);
      if (text_second == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView text_third = ViewBindings.findChildViewById(rootView, id);
      if (text_third == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView text_fourth = ViewBindings.findChildViewById(rootView, id);
      if (text_fourth == null) {
        break missingId;
      }

      id = R.id.viewPlaceholder;
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Otherwise this cast throws a
      // ClassCastException even though every child was found.
      return new FragmentPlayNumRankBinding((ConstraintLayout) rootView, imageFirst, imageSecond,
          imageThird, linearFirst, linearSecond, recyclerView, refreshLayout, strokeText, levelView,
          text_first, text_second, text_third, text_fourth, extraView);
    }
    // getResourceName gives the full package:type/name form of the failed id. The local String
    // reuses the label's name, which Java allows because labels and variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
