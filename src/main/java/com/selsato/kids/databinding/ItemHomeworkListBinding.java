/*
 * Holds the views of the item_homework_list layout: a ConstraintLayout root with a
 * DisplayBoardView, two images, a LevelView and two text views. Both inflate overloads build the
 * view tree and hand its root to bind, and bind can also take a tree inflated elsewhere. bind
 * looks up each child by id and builds the binding only when every one is present.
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

public final class ItemHomeworkListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DisplayBoardView boardView;

  /**
   * Points to the same object as rootView, because bind fills it by casting the root itself rather
   * than by looking up an id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final AppCompatTextView textPrimary;

  @NonNull
  public final AppCompatTextView textSecondary;

  public ItemHomeworkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisplayBoardView boardView, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView imageFirst, @NonNull AppCompatImageView imageSecond,
      @NonNull LevelView levelView, @NonNull AppCompatTextView textPrimary,
      @NonNull AppCompatTextView textSecondary) {
    this.rootView = rootView;
    this.boardView = boardView;
    this.contentLayout = contentLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.levelView = levelView;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false means the inflater never attaches the root itself. The parent is still
    // passed so the inflater can build layout params for the root. If attachToParent is true,
    // parent must be non-null, or parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_homework_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this fixed order. If boardView and textSecondary are both absent, the block
    // breaks at the first step with id still holding boardView's value, and textSecondary is never
    // searched.
    missingId: {
      id = 2131361916;
      DisplayBoardView boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      // This cast comes after the boardView check. A root that is not a ConstraintLayout therefore
      // throws ClassCastException only once boardView has been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131362532;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131362752;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = 2131363681;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = 2131363687;
      AppCompatTextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = 2131363899;
      AppCompatTextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      return new ItemHomeworkListBinding((ConstraintLayout) rootView, boardView, contentLayout,
          imageFirst, imageSecond, levelView, textPrimary, textSecondary);
    }
    // getResourceName turns the numeric id into its resource name for the message. For an id these
    // resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
