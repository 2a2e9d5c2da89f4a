/*
 * Holds typed references to the views of the activity_free_subject layout, so callers reach them
 * through fields instead of repeated id lookups. A caller either inflates the layout through one
 * of the two inflate methods or hands an already inflated root to bind. Both routes end in bind,
 * which finds each of 43 required children by id, stops at the first one that is absent, and
 * otherwise passes them all with the root to the constructor. Every field is final and set once,
 * so a binding reflects the view tree as it was when bound.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.main.subject.index.v.DirectoryProgressView;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.LevelView;
import com.selsato.kids.view.RatingBarView;
import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.kids.view.clickscale.ClickScaleTextView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. The instance only holds references to views that live in the inflated tree.
 */
public final class ActivityFreeSubjectBinding implements ViewBinding {
  /**
   * The same object bind was given, cast to ConstraintLayout, and the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.boardView; the layout has a second BoardView under its own id, held in
   * boardViewSecond, and likewise a second RatingBarView.
   */
  @NonNull
  public final BoardView boardView;

  @NonNull
  public final RatingBarView ratingBarView;

  /**
   * layoutFirst through layoutEighth are eight ConstraintLayout containers below the root, each
   * found under the id of the same name.
   */
  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final ConstraintLayout layoutFourth;

  @NonNull
  public final ConstraintLayout layoutFifth;

  @NonNull
  public final ConstraintLayout layoutSixth;

  @NonNull
  public final ConstraintLayout layoutSeventh;

  @NonNull
  public final ConstraintLayout layoutEighth;

  /**
   * guidelineFirst to guidelineSeventh are bound like any other child, so removing one from the
   * layout XML makes bind throw unless its field and lookup go too.
   */
  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final Guideline guidelineThird;

  @NonNull
  public final Guideline guidelineFourth;

  @NonNull
  public final Guideline guidelineFifth;

  @NonNull
  public final Guideline guidelineSixth;

  @NonNull
  public final Guideline guidelineSeventh;

  @NonNull
  public final AppCompatImageView imageViewFirst;

  @NonNull
  public final AppCompatImageView imageViewSecond;

  @NonNull
  public final ClickScaleTextView textViewFirst;

  @NonNull
  public final ClickScaleTextView textViewSecond;

  @NonNull
  public final AppCompatImageView imageViewThird;

  @NonNull
  public final ClickScaleTextView textViewThird;

  /**
   * Typed ClickScaleImageView and found under R.id.scaleImageView; the similarly named field below
   * has a different type.
   */
  @NonNull
  public final ClickScaleImageView scaleImageView;

  /**
   * Typed as a plain AppCompatImageView, not ClickScaleImageView, and found under
   * R.id.click_scale_image_view, the one snake_case id in this layout, so search the XML by that
   * name.
   */
  @NonNull
  public final AppCompatImageView clickScaleImageView;

  @NonNull
  public final ClickScaleTextView textViewFourth;

  @NonNull
  public final AppCompatImageView imageViewFifth;

  @NonNull
  public final DirectoryProgressView directoryProgressView;

  @NonNull
  public final BoardView boardViewSecond;

  @NonNull
  public final RatingBarView ratingBarViewSecond;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final TextView textViewSixth;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final TextView textViewSeventh;

  @NonNull
  public final TextView textViewEighth;

  @NonNull
  public final ClickScaleTextView textViewNinth;

  @NonNull
  public final TextView textViewTenth;

  @NonNull
  public final TextView textViewEleventh;

  @NonNull
  public final TextView textViewTwelfth;

  @NonNull
  public final TextView textViewThirteenth;

  @NonNull
  public final TextView textViewFourteenth;

  @NonNull
  public final ClickScaleTextView textViewFifteenth;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View dividerView;

  public ActivityFreeSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoardView boardView, @NonNull RatingBarView ratingBarView,
      @NonNull ConstraintLayout layoutFirst, @NonNull ConstraintLayout layoutSecond,
      @NonNull ConstraintLayout layoutThird, @NonNull ConstraintLayout layoutFourth,
      @NonNull ConstraintLayout layoutFifth, @NonNull ConstraintLayout layoutSixth,
      @NonNull ConstraintLayout layoutSeventh, @NonNull ConstraintLayout layoutEighth,
      @NonNull Guideline guidelineFirst, @NonNull Guideline guidelineSecond,
      @NonNull Guideline guidelineThird, @NonNull Guideline guidelineFourth,
      @NonNull Guideline guidelineFifth, @NonNull Guideline guidelineSixth,
      @NonNull Guideline guidelineSeventh, @NonNull AppCompatImageView imageViewFirst,
      @NonNull AppCompatImageView imageViewSecond, @NonNull ClickScaleTextView textViewFirst,
      @NonNull ClickScaleTextView textViewSecond, @NonNull AppCompatImageView imageViewThird,
      @NonNull ClickScaleTextView textViewThird, @NonNull ClickScaleImageView scaleImageView,
      @NonNull AppCompatImageView clickScaleImageView, @NonNull ClickScaleTextView textViewFourth,
      @NonNull AppCompatImageView imageViewFifth,
      @NonNull DirectoryProgressView directoryProgressView, @NonNull BoardView boardViewSecond,
      @NonNull RatingBarView ratingBarViewSecond, @NonNull TextView textViewFifth,
      @NonNull TextView textViewSixth, @NonNull LevelView levelView,
      @NonNull TextView textViewSeventh, @NonNull TextView textViewEighth,
      @NonNull ClickScaleTextView textViewNinth, @NonNull TextView textViewTenth,
      @NonNull TextView textViewEleventh, @NonNull TextView textViewTwelfth,
      @NonNull TextView textViewThirteenth, @NonNull TextView textViewFourteenth,
      @NonNull ClickScaleTextView textViewFifteenth, @NonNull View dividerView) {
    this.rootView = rootView;
    this.boardView = boardView;
    this.ratingBarView = ratingBarView;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.layoutEighth = layoutEighth;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.guidelineThird = guidelineThird;
    this.guidelineFourth = guidelineFourth;
    this.guidelineFifth = guidelineFifth;
    this.guidelineSixth = guidelineSixth;
    this.guidelineSeventh = guidelineSeventh;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.imageViewThird = imageViewThird;
    this.textViewThird = textViewThird;
    this.scaleImageView = scaleImageView;
    this.clickScaleImageView = clickScaleImageView;
    this.textViewFourth = textViewFourth;
    this.imageViewFifth = imageViewFifth;
    this.directoryProgressView = directoryProgressView;
    this.boardViewSecond = boardViewSecond;
    this.ratingBarViewSecond = ratingBarViewSecond;
    this.textViewFifth = textViewFifth;
    this.textViewSixth = textViewSixth;
    this.levelView = levelView;
    this.textViewSeventh = textViewSeventh;
    this.textViewEighth = textViewEighth;
    this.textViewNinth = textViewNinth;
    this.textViewTenth = textViewTenth;
    this.textViewEleventh = textViewEleventh;
    this.textViewTwelfth = textViewTwelfth;
    this.textViewThirteenth = textViewThirteenth;
    this.textViewFourteenth = textViewFourteenth;
    this.textViewFifteenth = textViewFifteenth;
    this.dividerView = dividerView;
  }

  /**
   * Returns the same object on every call; the ConstraintLayout return type lets callers use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from; the caller attaches the root itself.
   */
  @NonNull
  public static ActivityFreeSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent; bind needs
    // that root and casts it to ConstraintLayout. parent, when non-null, still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_free_subject, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // the root is added as parent's last child before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all required ids, whether inflated here or elsewhere;
   * rootView must itself be a ConstraintLayout or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityFreeSubjectBinding bind(@NonNull View rootView) {
    // Looks up every child in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the throw below.
    // Because id is assigned before every lookup, on a break it still holds the id that was not
    // found.
    missingId: {
      // Lookups run in field order and stop at the first absent view, so when several are absent,
      // restoring one may just expose the next.
      id = R.id.boardView;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has this id; a view with the id but of another type fails at this assignment
      // with ClassCastException instead of reaching the null check.
      BoardView boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      id = R.id.ratingBarView;
      RatingBarView ratingBarView = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarView == null) {
        break missingId;
      }

      id = R.id.layoutFirst;
      ConstraintLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layoutSecond;
      ConstraintLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layoutThird;
      ConstraintLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.layoutFourth;
      ConstraintLayout layoutFourth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = R.id.layoutFifth;
      ConstraintLayout layoutFifth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFifth == null) {
        break missingId;
      }

      id = R.id.layoutSixth;
      ConstraintLayout layoutSixth = ViewBindings.findChildViewById(rootView, id);
      if (layoutSixth == null) {
        break missingId;
      }

      id = R.id.layoutSeventh;
      ConstraintLayout layoutSeventh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeventh == null) {
        break missingId;
      }

      id = R.id.layoutEighth;
      ConstraintLayout layoutEighth = ViewBindings.findChildViewById(rootView, id);
      if (layoutEighth == null) {
        break missingId;
      }

      id = R.id.guidelineFirst;
      Guideline guidelineFirst = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFirst == null) {
        break missingId;
      }

      id = R.id.guidelineSecond;
      Guideline guidelineSecond = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSecond == null) {
        break missingId;
      }

      id = R.id.guidelineThird;
      Guideline guidelineThird = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThird == null) {
        break missingId;
      }

      id = R.id.guidelineFourth;
      Guideline guidelineFourth = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFourth == null) {
        break missingId;
      }

      id = R.id.guidelineFifth;
      Guideline guidelineFifth = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFifth == null) {
        break missingId;
      }

      id = R.id.guidelineSixth;
      Guideline guidelineSixth = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSixth == null) {
        break missingId;
      }

      id = R.id.guidelineSeventh;
      Guideline guidelineSeventh = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeventh == null) {
        break missingId;
      }

      id = R.id.imageViewFirst;
      AppCompatImageView imageViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirst == null) {
        break missingId;
      }

      id = R.id.imageViewSecond;
      AppCompatImageView imageViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecond == null) {
        break missingId;
      }

      id = R.id.textViewFirst;
      ClickScaleTextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = R.id.textViewSecond;
      ClickScaleTextView textViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = R.id.imageViewThird;
      AppCompatImageView imageViewThird = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThird == null) {
        break missingId;
      }

      id = R.id.textViewThird;
      ClickScaleTextView textViewThird = ViewBindings.findChildViewById(rootView, id);
      if (textViewThird == null) {
        break missingId;
      }

      id = R.id.scaleImageView;
      ClickScaleImageView scaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageView == null) {
        break missingId;
      }

      id = R.id.click_scale_image_view;
      AppCompatImageView clickScaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (clickScaleImageView == null) {
        break missingId;
      }

      id = R.id.textViewFourth;
      ClickScaleTextView textViewFourth = ViewBindings.findChildViewById(rootView, id);
      if (textViewFourth == null) {
        break missingId;
      }

      id = R.id.imageViewFifth;
      AppCompatImageView imageViewFifth = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFifth == null) {
        break missingId;
      }

      id = R.id.directoryProgressView;
      DirectoryProgressView directoryProgressView = ViewBindings.findChildViewById(rootView, id);
      if (directoryProgressView == null) {
        break missingId;
      }

      id = R.id.boardViewSecond;
      BoardView boardViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (boardViewSecond == null) {
        break missingId;
      }

      id = R.id.ratingBarViewSecond;
      RatingBarView ratingBarViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarViewSecond == null) {
        break missingId;
      }

      id = R.id.textViewFifth;
      TextView textViewFifth = ViewBindings.findChildViewById(rootView, id);
      if (textViewFifth == null) {
        break missingId;
      }

      id = R.id.textViewSixth;
      TextView textViewSixth = ViewBindings.findChildViewById(rootView, id);
      if (textViewSixth == null) {
        break missingId;
      }

      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.textViewSeventh;
      TextView textViewSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeventh == null) {
        break missingId;
      }

      id = R.id.textViewEighth;
      TextView textViewEighth = ViewBindings.findChildViewById(rootView, id);
      if (textViewEighth == null) {
        break missingId;
      }

      id = R.id.textViewNinth;
      ClickScaleTextView textViewNinth = ViewBindings.findChildViewById(rootView, id);
      if (textViewNinth == null) {
        break missingId;
      }

      id = R.id.textViewTenth;
      TextView textViewTenth = ViewBindings.findChildViewById(rootView, id);
      if (textViewTenth == null) {
        break missingId;
      }

      id = R.id.textViewEleventh;
      TextView textViewEleventh = ViewBindings.findChildViewById(rootView, id);
      if (textViewEleventh == null) {
        break missingId;
      }

      id = R.id.textViewTwelfth;
      TextView textViewTwelfth = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwelfth == null) {
        break missingId;
      }

      id = R.id.textViewThirteenth;
      TextView textViewThirteenth = ViewBindings.findChildViewById(rootView, id);
      if (textViewThirteenth == null) {
        break missingId;
      }

      id = R.id.textViewFourteenth;
      TextView textViewFourteenth = ViewBindings.findChildViewById(rootView, id);
      if (textViewFourteenth == null) {
        break missingId;
      }

      id = R.id.textViewFifteenth;
      ClickScaleTextView textViewFifteenth = ViewBindings.findChildViewById(rootView, id);
      if (textViewFifteenth == null) {
        break missingId;
      }

      // Last of the 43 lookups; once it passes, every local is non-null.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type (nine ConstraintLayout including the root, seven Guideline, several TextView), so
      // swapping two of the same type would still compile and bind the wrong view to a field.
      return new ActivityFreeSubjectBinding((ConstraintLayout) rootView, boardView, ratingBarView,
          layoutFirst, layoutSecond, layoutThird, layoutFourth, layoutFifth, layoutSixth,
          layoutSeventh, layoutEighth, guidelineFirst, guidelineSecond, guidelineThird,
          guidelineFourth, guidelineFifth, guidelineSixth, guidelineSeventh, imageViewFirst,
          imageViewSecond, textViewFirst, textViewSecond, imageViewThird, textViewThird,
          scaleImageView, clickScaleImageView, textViewFourth, imageViewFifth, directoryProgressView,
          boardViewSecond, ratingBarViewSecond, textViewFifth, textViewSixth, levelView,
          textViewSeventh, textViewEighth, textViewNinth, textViewTenth, textViewEleventh,
          textViewTwelfth, textViewThirteenth, textViewFourteenth, textViewFifteenth, dividerView);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so an
    // absent levelView yields a message ending in id/levelView, thrown to the caller as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
