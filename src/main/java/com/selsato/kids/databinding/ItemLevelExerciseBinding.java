/*
 * Wraps the item_level_exercise layout so callers get its root ConstraintLayout and its
 * CircleTextView child as typed fields. Each inflate overload builds the view tree and passes it
 * to bind. bind can also wrap a tree inflated elsewhere, and it throws if the child is absent.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.CircleTextView;

public final class ItemLevelExerciseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleTextView levelText;

  public ItemLevelExerciseBinding(@NonNull ConstraintLayout rootView, @NonNull CircleTextView levelText) {
    this.rootView = rootView;
    this.levelText = levelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false, so parent only supplies layout parameters here.
    // The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_level_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelExerciseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The levelText field is looked up under R.id.level_text.
      id = R.id.level_text;
      CircleTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemLevelExerciseBinding((ConstraintLayout) rootView, levelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
