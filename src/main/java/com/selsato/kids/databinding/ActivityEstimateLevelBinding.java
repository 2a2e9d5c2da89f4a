/*
 * Binds the activity_estimate_level layout: a board view and three text views below a
 * ConstraintLayout root, found by id in a fixed order. inflate always passes the new root to bind,
 * which builds the instance only if all four are present and otherwise throws naming the first
 * missing id.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.board.boardview.BoardView;

public final class ActivityEstimateLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoardView boardView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView leftArrow;

  @NonNull
  public final TextView rightArrow;

  /**
   * Stores references without checks; bind calls it only after all four lookups succeed.
   */
  public ActivityEstimateLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoardView boardView, @NonNull TextView textView, @NonNull TextView leftArrow,
      @NonNull TextView rightArrow) {
    this.rootView = rootView;
    this.boardView = boardView;
    this.textView = textView;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstimateLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstimateLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same rule as in the other binding holds: parent is only used for LayoutParams here, and
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_estimate_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstimateLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.board_view;
      BoardView boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      // Each lookup is cast to its variable's type, so a view of another class under one of these
      // ids throws ClassCastException, not the missing-view error.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      TextView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      TextView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; anything else fails this cast after the
      // children were all found.
      return new ActivityEstimateLevelBinding((ConstraintLayout) rootView, boardView, textView,
          leftArrow, rightArrow);
    }
    // id still holds the lookup that broke out. For example, if only rightArrow is missing, the
    // message names the rightArrow entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
