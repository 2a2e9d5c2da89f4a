/*
 * Binds the explain view layout, whose ConstraintLayout root contains a BoardView, a content
 * layout, two images, a Lottie animation view, an ExplainProgressView and two text views. Either
 * inflate overload inflates the layout and passes the root to bind. bind resolves the eight
 * children one by one and builds the binding with all of them, so every field is set once an
 * instance exists. A missing child aborts binding with a NullPointerException naming that child's
 * ID.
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

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.R;
import com.selsato.kids.view.ExplainProgressView;
import com.selsato.kids.view.board.boardview.BoardView;

public final class LayoutExplainViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BoardView boardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ExplainProgressView progressView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Takes the eight children in the same order bind finds them. firstImage and secondImage share a
   * type, as do firstText and secondText, so mixing up adjacent arguments compiles without error.
   */
  public LayoutExplainViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoardView boardView, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
      @NonNull LottieAnimationView animationView, @NonNull ExplainProgressView progressView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.boardView = boardView;
    this.contentLayout = contentLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.animationView = animationView;
    this.progressView = progressView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExplainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExplainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same inflate-then-bind path as the other overload. parent is used only for
    // layout parameters unless attachToParent asks for the addView below, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_explain_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExplainViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.boardView;
      BoardView boardView = ViewBindings.findChildViewById(rootView, id);
      if (boardView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Fields drop the explain prefix of their IDs: firstImage comes from explainFirstImage, and
      // likewise for the second image, the progress view and both texts. Error messages therefore
      // name the prefixed ID.
      id = R.id.explainFirstImage;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.explainSecondImage;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.animationView;
      // The declared type drives the unchecked cast inside findChildViewById. A view with this ID
      // of another class throws ClassCastException here instead of reaching the missing-view
      // branch.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.explainProgressView;
      ExplainProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.explainFirstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.explainSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. If both boardView and explainSecondText are
      // absent, the first check breaks out and the message names only boardView.
      return new LayoutExplainViewBinding((ConstraintLayout) rootView, boardView, contentLayout,
          firstImage, secondImage, animationView, progressView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
