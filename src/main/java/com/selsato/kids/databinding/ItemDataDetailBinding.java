/*
 * Inflates or binds the item_data_detail layout and keeps references to its ConstraintLayout root,
 * a LinearLayout, a LevelView and two AppCompatTextViews. Both inflate overloads hand the root to
 * bind, which finds four children by id and takes parentLayout from the root itself. A missing
 * child stops bind with an exception naming that child, and later lookups are skipped.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.LevelView;

public final class ItemDataDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LevelView level;

  /**
   * Not a separate child: bind fills it with the root view, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  public ItemDataDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LevelView level,
      @NonNull ConstraintLayout parentLayout, @NonNull AppCompatTextView textFirst,
      @NonNull AppCompatTextView textSecond) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.level = level;
    this.parentLayout = parentLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attachToRoot stays false and any attaching is done
    // below.
    View root = inflater.inflate(R.layout.item_data_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = 2131362959;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362996;
      LevelView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root of the wrong type throws ClassCastException
      // even when contentLayout and level were found.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = 2131363901;
      AppCompatTextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131363902;
      AppCompatTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // rootView and parentLayout receive the same cast root.
      return new ItemDataDetailBinding((ConstraintLayout) rootView, contentLayout, level,
          parentLayout, textFirst, textSecond);
    }
    // id still holds the lookup that failed, so the message reports the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
