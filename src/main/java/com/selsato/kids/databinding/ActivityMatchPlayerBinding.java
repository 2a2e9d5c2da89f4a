/*
 * Wraps the match player layout: inflate creates it from a numeric layout id and optionally
 * attaches it to a parent, then bind finds seven required child views and stores them with the
 * root in final fields. bind throws as soon as one lookup returns null, naming that id, so any
 * returned binding has every field set.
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

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding of activity_match_player.
 */
public final class ActivityMatchPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView frameImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView scoreText;

  /**
   * Stores references without checks; the views are non-null because bind calls this only after
   * all seven lookups succeed.
   */
  public ActivityMatchPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImage, @NonNull AppCompatImageView frameImage,
      @NonNull ConstraintLayout contentLayout, @NonNull GifImageView gifView,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView scoreText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.frameImage = frameImage;
    this.contentLayout = contentLayout;
    this.gifView = gifView;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated view itself. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(2131558450, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131361906;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131361907;
      AppCompatImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      // contentLayout is found through the R.id constant while the other lookups use numeric ids;
      // the lookup and error path treat both the same way.
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // gifView must be a GifImageView from the GIF library; any other class under this id fails
      // the cast on assignment.
      id = 2131362305;
      GifImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = 2131362571;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131363695;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131363849;
      AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups, so a root of another class
      // throws ClassCastException here rather than reporting a missing view.
      return new ActivityMatchPlayerBinding((ConstraintLayout) rootView, avatarImage, frameImage,
          contentLayout, gifView, iconImage, nameText, scoreText);
    }
    // id still holds the last failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if avatarImage is missing, the block exits with id 2131361906, and the message
    // carries that resource's name; no later lookups run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
