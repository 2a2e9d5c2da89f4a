/*
 * Binds dialog_rank_receive_award: a ConstraintLayout root with an icon image, a LinearLayout, an
 * inner ConstraintLayout and three text views for rank, score and title. Both inflate overloads
 * end in bind, which looks up the six children in a fixed order. bind either builds the binding
 * from all six or throws a NullPointerException naming the first id it could not find.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class DialogRankReceiveAwardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView rankText;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * containerLayout is the fourth parameter, after iconImage and linearLayout, although the fields
   * declare it first. bind passes arguments in this parameter order. Swapping the three
   * AppCompatTextView arguments would still compile but bind the wrong text views.
   */
  public DialogRankReceiveAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatTextView rankText,
      @NonNull AppCompatTextView scoreText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.linearLayout = linearLayout;
    this.rankText = rankText;
    this.scoreText = scoreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankReceiveAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankReceiveAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes are resolved against it.
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_rank_receive_award, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankReceiveAwardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: icon, linear layout, container, rank, score, title. id always
    // holds the most recent lookup's id, so after a break it names the missing view.
    missingId: {
      id = 2131362506;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362904;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131363241;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131363453;
      AppCompatTextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = 2131363476;
      AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = 2131363555;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and containerLayout are both ConstraintLayout, but only rootView comes from the
      // cast. containerLayout is found below rootView, so the two are always distinct views.
      return new DialogRankReceiveAwardBinding((ConstraintLayout) rootView, iconImage,
          linearLayout, containerLayout, rankText, scoreText, titleText);
    }
    // Reached only when a lookup returned null. An id unknown to the resources makes
    // getResourceName throw Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
