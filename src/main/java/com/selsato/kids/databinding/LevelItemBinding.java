/*
 * Binds the level_item layout: a LinearLayout root with three required TextViews for name, score
 * and status. Callers inflate it, optionally into a parent, or bind an existing root. bind looks
 * up the three texts in order and stops at the first missing one. The result keeps direct
 * references to the views, so later access needs no further lookups.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class LevelItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView levelNameText;

  @NonNull
  public final TextView levelScoreText;

  @NonNull
  public final TextView levelStatusText;

  public LevelItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView levelNameText,
      @NonNull TextView levelScoreText, @NonNull TextView levelStatusText) {
    this.rootLayout = rootLayout;
    this.levelNameText = levelNameText;
    this.levelScoreText = levelScoreText;
    this.levelStatusText = levelStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when parent is given, because parent only shapes the layout
    // params. Attaching happens below when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If level_name_text is present but level_score_text is not, the second break leaves id at
      // R.id.level_score_text, and that name goes into the message.
      id = R.id.level_name_text;
      TextView levelNameText = ViewBindings.findChildViewById(rootView, id);
      if (levelNameText == null) {
        break missingId;
      }

      id = R.id.level_score_text;
      TextView levelScoreText = ViewBindings.findChildViewById(rootView, id);
      if (levelScoreText == null) {
        break missingId;
      }

      id = R.id.level_status_text;
      TextView levelStatusText = ViewBindings.findChildViewById(rootView, id);
      if (levelStatusText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other root type fails this cast.
      return new LevelItemBinding((LinearLayout) rootView, levelNameText, levelScoreText,
          levelStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
