/*
 * Binds R.layout.activity_study to typed fields by the same route: inflate builds the tree and
 * passes it to bind, and bind finds each child under the root by id. bind throws for the first
 * child that is absent and otherwise wraps the children with the root in a new binding. rankStars
 * has the app's RankStarView type, so the element with id rank_stars must be that class or a
 * subclass, while line is kept as a plain View. Several fields share AppCompatImageView, so the
 * constructor relies on argument order to place them.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.RankStarView;

/**
 * Keeps the views of R.layout.activity_study. Field names are the ids in camel case with
 * underscores dropped: v_0_1 becomes lockIcon and v_1 becomes bookIcon, so a search for an id in the XML must
 * use the underscored form.
 */
public final class ActivityStudyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStudyTop;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconPrimary;

  @NonNull
  public final AppCompatImageView iconSecondary;

  /**
   * Typed as View, so an element of any view class with id line satisfies bind.
   */
  @NonNull
  public final View line;

  /**
   * lockIcon, coinIcon, timerIcon and trophyIcon are filled from the ids v_0_1 to v_0_4, in that
   * order. Their names are not derived from those ids.
   */
  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final AppCompatImageView coinIcon;

  @NonNull
  public final AppCompatImageView timerIcon;

  @NonNull
  public final AppCompatImageView trophyIcon;

  @NonNull
  public final AppCompatImageView bookIcon;

  @NonNull
  public final AppCompatImageView gemIcon;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatImageView flagIcon;

  @NonNull
  public final RankStarView rankStars;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  /**
   * lockIcon, coinIcon, timerIcon and trophyIcon are the seventh to tenth parameters, counting
   * rootView as the first. All four share one type, so swapping two of them at a call site still
   * compiles but binds the wrong views.
   */
  public ActivityStudyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clStudyTop,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView iconPrimary,
      @NonNull AppCompatImageView iconSecondary, @NonNull View line, @NonNull AppCompatImageView lockIcon,
      @NonNull AppCompatImageView coinIcon, @NonNull AppCompatImageView timerIcon,
      @NonNull AppCompatImageView trophyIcon, @NonNull AppCompatImageView bookIcon,
      @NonNull AppCompatImageView gemIcon, @NonNull AppCompatImageView playIcon,
      @NonNull AppCompatImageView flagIcon, @NonNull RankStarView rankStars,
      @NonNull TextView scoreText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.clStudyTop = clStudyTop;
    this.contentLayout = contentLayout;
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.line = line;
    this.lockIcon = lockIcon;
    this.coinIcon = coinIcon;
    this.timerIcon = timerIcon;
    this.trophyIcon = trophyIcon;
    this.bookIcon = bookIcon;
    this.gemIcon = gemIcon;
    this.playIcon = playIcon;
    this.flagIcon = flagIcon;
    this.rankStars = rankStars;
    this.scoreText = scoreText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attaching is done by addView so that
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block and skips the return, so the code after the block
    // runs only when some id was not found.
    missingId: {
      id = R.id.cl_study_top;
      ConstraintLayout clStudyTop = ViewBindings.findChildViewById(rootView, id);
      if (clStudyTop == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.icon_primary;
      AppCompatImageView iconPrimary = ViewBindings.findChildViewById(rootView, id);
      if (iconPrimary == null) {
        break missingId;
      }

      id = R.id.icon_secondary;
      AppCompatImageView iconSecondary = ViewBindings.findChildViewById(rootView, id);
      if (iconSecondary == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Read into v_01, which the return passes as lockIcon. v_0_2 to v_0_4 below fill coinIcon,
      // timerIcon and trophyIcon the same way.
      id = R.id.v_0_1;
      AppCompatImageView v_01 = ViewBindings.findChildViewById(rootView, id);
      if (v_01 == null) {
        break missingId;
      }

      id = R.id.v_0_2;
      AppCompatImageView v_02 = ViewBindings.findChildViewById(rootView, id);
      if (v_02 == null) {
        break missingId;
      }

      id = R.id.v_0_3;
      AppCompatImageView v_03 = ViewBindings.findChildViewById(rootView, id);
      if (v_03 == null) {
        break missingId;
      }

      id = R.id.v_0_4;
      AppCompatImageView v_04 = ViewBindings.findChildViewById(rootView, id);
      if (v_04 == null) {
        break missingId;
      }

      // bookIcon comes from its own id, book_icon, separate from the v_0_ series above.
      id = R.id.book_icon;
      AppCompatImageView bookIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookIcon == null) {
        break missingId;
      }

      id = R.id.gem_icon;
      AppCompatImageView gemIcon = ViewBindings.findChildViewById(rootView, id);
      if (gemIcon == null) {
        break missingId;
      }

      id = R.id.play_icon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.flag_icon;
      AppCompatImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      // If the element with this id is not a RankStarView, the assignment throws
      // ClassCastException, which the missing-view message below does not cover.
      id = R.id.rank_stars;
      RankStarView rankStars = ViewBindings.findChildViewById(rootView, id);
      if (rankStars == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. The cast of rootView fails
      // with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityStudyBinding((ConstraintLayout) rootView, clStudyTop, contentLayout, iconPrimary,
          iconSecondary, line, v_01, v_02, v_03, v_04, bookIcon, gemIcon, playIcon, flagIcon, rankStars, scoreText, timeText);
    }
    // Example: if only time_text is absent, every earlier lookup passes and id is R.id.time_text
    // at the break. The thrown message then ends with the resource name of time_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
