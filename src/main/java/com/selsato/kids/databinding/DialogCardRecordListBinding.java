/*
 * Binds the dialog_card_record_list layout: a nested ConstraintLayout, a ClickScaleImageView from
 * the app's own view package, a SmartRefreshLayout, a RecyclerView and a LottieAnimationView. The
 * inflate overloads inflate the layout and call bind, which looks up the five IDs in order and
 * constructs the binding only when all of them exist. Otherwise it throws a NullPointerException
 * with the first missing view's resource name.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;

public final class DialogCardRecordListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * An app-defined view type; bind resolves it with the same generic lookup as the library views,
   * so the element under R.id.click_scale_image_view must be of this class.
   */
  @NonNull
  public final ClickScaleImageView clickScaleImageView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  public DialogCardRecordListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull ClickScaleImageView clickScaleImageView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.layout = layout;
    this.clickScaleImageView = clickScaleImageView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching happens afterwards and
    // only when requested.
    View root = inflater.inflate(R.layout.dialog_card_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardRecordListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if lottie_animation_view is the only missing ID, the first four lookups
      // succeed, the fifth breaks out, and the exception names lottie_animation_view.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.click_scale_image_view;
      ClickScaleImageView clickScaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (clickScaleImageView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The root passed to bind becomes rootView and must be a ConstraintLayout for this cast.
      return new DialogCardRecordListBinding((ConstraintLayout) rootView, layout, clickScaleImageView, smartRefreshLayout, recyclerView, lottieAnimationView);
    }
    // Same reporting path as every lookup above: id still holds the ID of the view that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
