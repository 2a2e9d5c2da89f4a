/*
 * Wraps the fragment_skilled_rank layout in an object whose final fields point at the
 * ConstraintLayout root and thirteen views inside it. Calls to either inflate overload inflate the
 * layout and then reach bind, which can also be given an existing view tree. bind finds each
 * required view by id in a fixed order and calls the constructor only after all are found. If any
 * view is absent, it throws an exception naming the first one that is missing.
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

public final class FragmentSkilledRankBinding implements ViewBinding {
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
   * Filled from the id rankRecyclerView. Changing that id in the layout requires changing the
   * lookup in bind as well.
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
   * The three text fields here are camel-cased as textFirst to textThird, while their ids in bind
   * are text_first to text_third.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  public FragmentSkilledRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageFirst, @NonNull AppCompatImageView imageSecond,
      @NonNull AppCompatImageView imageThird, @NonNull LinearLayoutCompat linearFirst,
      @NonNull LinearLayoutCompat linearSecond, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StrokeTextView strokeText,
      @NonNull LevelView levelView, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull TextView textThird) {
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
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind after it was cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSkilledRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkilledRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the parent is used only for layout params. The root is added
    // below only when attachToParent is true, so a null parent with true is not allowed.
    View root = inflater.inflate(R.layout.fragment_skilled_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkilledRankBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves the failing id in place for the throw below.
    // Lookups stop at the first missing view. For example, with both strokeText and textThird
    // absent, only strokeText is reported.
    missingId: {
      id = R.id.image_first;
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

      // The search covers descendants of rootView but not rootView itself, and a miss returns
      // null.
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
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // lookups have already passed.
      return new FragmentSkilledRankBinding((ConstraintLayout) rootView, imageFirst, imageSecond,
          imageThird, linearFirst, linearSecond, recyclerView, refreshLayout, strokeText, levelView,
          textFirst, textSecond, textThird);
    }
    // getResourceName returns the full package:type/name string for the id that failed. The String
    // local shares its name with the block label, which Java permits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
