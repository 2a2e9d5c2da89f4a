/*
 * Binds the report header layout: a root ConstraintLayout plus nineteen child views, namely two
 * nested ConstraintLayouts, a guideline, six image views, a LinearLayout and nine text views.
 * inflate creates the tree and passes its root to bind, which resolves each child by id in the
 * order containers, guideline, images, stats layout, then texts. It leaves through an exception
 * naming the first id it cannot find, so a returned binding has every field set. Fields are
 * public, final and assigned once in the constructor.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class LayoutReportHeaderViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * avatarImage and shareImage are AppCompatImageView while the other four images are plain
   * ImageView; the layout must hold views of matching types or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView medalImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  /**
   * Parameters are grouped by view kind (layouts, guideline, images, stats layout, texts) rather
   * than following field declaration order, and many share a type, so callers must follow this
   * signature position by position; a swapped pair of TextViews would compile and show data in the
   * wrong place.
   */
  public LayoutReportHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull Guideline guideline, @NonNull AppCompatImageView avatarImage,
      @NonNull ImageView badgeImage, @NonNull ImageView iconImage,
      @NonNull AppCompatImageView shareImage, @NonNull ImageView medalImage,
      @NonNull ImageView starImage, @NonNull LinearLayout statsLayout, @NonNull TextView countText,
      @NonNull TextView dateText, @NonNull TextView levelText, @NonNull TextView nameText,
      @NonNull TextView rankText, @NonNull TextView scoreText, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.guideline = guideline;
    this.levelText = levelText;
    this.medalImage = medalImage;
    this.nameText = nameText;
    this.rankText = rankText;
    this.shareImage = shareImage;
    this.scoreText = scoreText;
    this.starImage = starImage;
    this.subtitleText = subtitleText;
    this.statsLayout = statsLayout;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the inflated root rather than the parent;
    // passing parent still gives the root layout params derived from it, and attaching then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_report_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportHeaderViewBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Each step overwrites id before its lookup, so views checked after a failing one are never
    // looked up at all.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Although a Guideline draws nothing, it is required here like any other view, so a layout
      // without it makes every bind of this header fail.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.share_image;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.medal_image;
      ImageView medalImage = ViewBindings.findChildViewById(rootView, id);
      if (medalImage == null) {
        break missingId;
      }

      id = R.id.star_image;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      // statsLayout is the only LinearLayout in the set; if the view at this id has another type,
      // the generic lookup result fails at this assignment.
      id = R.id.stats_layout;
      LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Arguments must match the constructor's grouped order; the cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new LayoutReportHeaderViewBinding((ConstraintLayout) rootView, contentLayout,
          headerLayout, guideline, avatarImage, badgeImage, iconImage, shareImage, medalImage,
          starImage, statsLayout, countText, dateText, levelText, nameText, rankText, scoreText,
          subtitleText, titleText, timeText);
    }
    // For example, a layout without time_text reaches this line after all eighteen earlier lookups
    // succeed, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
