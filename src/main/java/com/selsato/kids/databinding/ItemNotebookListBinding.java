/*
 * Binds the item_notebook_list layout: a ConstraintLayout root holding a DisplayBoardView, seven
 * AppCompatImageViews, a LevelView and three AppCompatTextViews. Each inflate overload inflates
 * the tree and passes it to bind. bind looks up every child by id in a fixed order and collects
 * them into one instance with final fields. It throws on the first id it cannot find. The root is
 * stored twice, as rootView and cl.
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
import com.selsato.kids.view.board.boardview.DisplayBoardView;

public final class ItemNotebookListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DisplayBoardView boardview;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatImageView ivMusic0;

  @NonNull
  public final AppCompatImageView ivMusic1;

  @NonNull
  public final AppCompatImageView ivNoVoice;

  @NonNull
  public final AppCompatImageView ivOvertime;

  @NonNull
  public final AppCompatImageView ivShowNum;

  @NonNull
  public final AppCompatImageView ivShowStep;

  @NonNull
  public final AppCompatImageView ivShowStepLable;

  @NonNull
  public final LevelView level;

  @NonNull
  public final AppCompatTextView tvPlayer0;

  @NonNull
  public final AppCompatTextView tvPlayer1;

  @NonNull
  public final AppCompatTextView tvSgf;

  public ItemNotebookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisplayBoardView boardview, @NonNull ConstraintLayout cl,
      @NonNull AppCompatImageView ivMusic0, @NonNull AppCompatImageView ivMusic1,
      @NonNull AppCompatImageView ivNoVoice, @NonNull AppCompatImageView ivOvertime,
      @NonNull AppCompatImageView ivShowNum, @NonNull AppCompatImageView ivShowStep,
      @NonNull AppCompatImageView ivShowStepLable, @NonNull LevelView level,
      @NonNull AppCompatTextView tvPlayer0, @NonNull AppCompatTextView tvPlayer1,
      @NonNull AppCompatTextView tvSgf) {
    this.rootView = rootView;
    this.boardview = boardview;
    this.cl = cl;
    this.ivMusic0 = ivMusic0;
    this.ivMusic1 = ivMusic1;
    this.ivNoVoice = ivNoVoice;
    this.ivOvertime = ivOvertime;
    this.ivShowNum = ivShowNum;
    this.ivShowStep = ivShowStep;
    this.ivShowStepLable = ivShowStepLable;
    this.level = level;
    this.tvPlayer0 = tvPlayer0;
    this.tvPlayer1 = tvPlayer1;
    this.tvSgf = tvSgf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotebookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotebookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout parameters for the root. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true. With the
    // one-argument inflate, parent is null and attachToParent is false, so the view is returned
    // unattached.
    View root = inflater.inflate(R.layout.item_notebook_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotebookListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched for. Every null lookup breaks out of this labeled block
    // with id still naming that view, and the code after the block turns it into the error.
    missingId: {
      id = R.id.boardview;
      DisplayBoardView boardview = ViewBindings.findChildViewById(rootView, id);
      if (boardview == null) {
        break missingId;
      }

      // The cast comes after the boardview lookup, so a layout lacking boardview reports that
      // missing id even if its root is not a ConstraintLayout. Otherwise, a root of another type
      // throws ClassCastException here.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.iv_music0;
      AppCompatImageView ivMusic0 = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic0 == null) {
        break missingId;
      }

      id = R.id.iv_music1;
      AppCompatImageView ivMusic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic1 == null) {
        break missingId;
      }

      id = R.id.iv_no_voice;
      AppCompatImageView ivNoVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivNoVoice == null) {
        break missingId;
      }

      id = R.id.iv_overtime;
      AppCompatImageView ivOvertime = ViewBindings.findChildViewById(rootView, id);
      if (ivOvertime == null) {
        break missingId;
      }

      id = R.id.iv_show_num;
      AppCompatImageView ivShowNum = ViewBindings.findChildViewById(rootView, id);
      if (ivShowNum == null) {
        break missingId;
      }

      id = R.id.iv_show_step;
      AppCompatImageView ivShowStep = ViewBindings.findChildViewById(rootView, id);
      if (ivShowStep == null) {
        break missingId;
      }

      id = R.id.iv_show_step_lable;
      AppCompatImageView ivShowStepLable = ViewBindings.findChildViewById(rootView, id);
      if (ivShowStepLable == null) {
        break missingId;
      }

      id = R.id.level;
      LevelView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_player_0;
      AppCompatTextView tvPlayer0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer0 == null) {
        break missingId;
      }

      id = R.id.tv_player_1;
      AppCompatTextView tvPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer1 == null) {
        break missingId;
      }

      id = R.id.tv_sgf;
      AppCompatTextView tvSgf = ViewBindings.findChildViewById(rootView, id);
      if (tvSgf == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views, so every @NonNull field is filled.
      return new ItemNotebookListBinding((ConstraintLayout) rootView, boardview, cl, ivMusic0,
          ivMusic1, ivNoVoice, ivOvertime, ivShowNum, ivShowStep, ivShowStepLable, level,
          tvPlayer0, tvPlayer1, tvSgf);
    }
    // Example: if iv_overtime is absent, the lookups before it succeed and id still holds
    // R.id.iv_overtime. The thrown NullPointerException reads "Missing required view with ID: "
    // followed by that id's resource name, and the later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
