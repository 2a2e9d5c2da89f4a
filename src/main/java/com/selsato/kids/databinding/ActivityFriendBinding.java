/*
 * Binds the views of the activity_friend layout to typed, final fields so callers can reach them
 * without their own id lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up 19 required children by id in a fixed order and builds the binding only once
 * every one of them is found. The first absent id ends the search and is reported in a
 * NullPointerException that carries its resource name. The root that bind receives is cast to
 * ConstraintLayout, so the layout's root must be one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFriendBinding implements ViewBinding {
  /**
   * Each field is final and assigned once in the constructor. A binding returned by bind holds
   * views from one inflated tree, all non-null, because bind checks each one before constructing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ClickScaleImageView topScaleImage;

  @NonNull
  public final AppCompatImageView primaryImage;

  @NonNull
  public final AppCompatImageView secondaryImage;

  @NonNull
  public final AppCompatImageView tertiaryImage;

  @NonNull
  public final AppCompatImageView quaternaryImage;

  @NonNull
  public final AppCompatImageView quinaryImage;

  @NonNull
  public final ClickScaleImageView bottomScaleImage;

  @NonNull
  public final AppCompatImageView senaryImage;

  @NonNull
  public final AppCompatImageView septenaryImage;

  @NonNull
  public final AppCompatImageView octonaryImage;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final RecyclerView friendRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView firstTitleText;

  @NonNull
  public final AppCompatTextView secondTitleText;

  @NonNull
  public final AppCompatTextView thirdTitleText;

  @NonNull
  public final AppCompatTextView fourthTitleText;

  @NonNull
  public final AppCompatTextView emptyText;

  public ActivityFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ClickScaleImageView topScaleImage,
      @NonNull AppCompatImageView primaryImage, @NonNull AppCompatImageView secondaryImage,
      @NonNull AppCompatImageView tertiaryImage, @NonNull AppCompatImageView quaternaryImage,
      @NonNull AppCompatImageView quinaryImage, @NonNull ClickScaleImageView bottomScaleImage,
      @NonNull AppCompatImageView senaryImage, @NonNull AppCompatImageView septenaryImage,
      @NonNull AppCompatImageView octonaryImage, @NonNull AppCompatImageView emptyImage,
      @NonNull RecyclerView friendRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView firstTitleText, @NonNull AppCompatTextView secondTitleText,
      @NonNull AppCompatTextView thirdTitleText, @NonNull AppCompatTextView fourthTitleText,
      @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.topScaleImage = topScaleImage;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.tertiaryImage = tertiaryImage;
    this.quaternaryImage = quaternaryImage;
    this.quinaryImage = quinaryImage;
    this.bottomScaleImage = bottomScaleImage;
    this.senaryImage = senaryImage;
    this.septenaryImage = septenaryImage;
    this.octonaryImage = octonaryImage;
    this.emptyImage = emptyImage;
    this.friendRecyclerView = friendRecyclerView;
    this.refreshLayout = refreshLayout;
    this.firstTitleText = firstTitleText;
    this.secondTitleText = secondTitleText;
    this.thirdTitleText = thirdTitleText;
    this.fourthTitleText = fourthTitleText;
    this.emptyText = emptyText;
  }

  /**
   * Returns the instance stored at construction, the same one on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than parent, which
    // bind needs. A non-null parent is still passed so the inflater can build layout parameters
    // that suit its type.
    View root = inflater.inflate(R.layout.activity_friend, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and a NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed or the whole call fails; no view in this layout is optional. The
   * result of findChildViewById is cast to the type of the variable it is assigned to. A view that
   * has the right id but an unrelated class therefore throws ClassCastException at that assignment
   * instead of reaching the missing-view message.
   */
  @NonNull
  public static ActivityFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_layout;
      // findChildViewById searches beneath the root's children, not the root itself, and returns
      // null when rootView is not a ViewGroup; in that case this first lookup fails and
      // content_layout is the id reported.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.top_scale_image;
      ClickScaleImageView topScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (topScaleImage == null) {
        break missingId;
      }

      id = R.id.primary_image;
      AppCompatImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = R.id.secondary_image;
      AppCompatImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.tertiary_image;
      AppCompatImageView tertiaryImage = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryImage == null) {
        break missingId;
      }

      id = R.id.quaternary_image;
      AppCompatImageView quaternaryImage = ViewBindings.findChildViewById(rootView, id);
      if (quaternaryImage == null) {
        break missingId;
      }

      id = R.id.quinary_image;
      AppCompatImageView quinaryImage = ViewBindings.findChildViewById(rootView, id);
      if (quinaryImage == null) {
        break missingId;
      }

      id = R.id.bottom_scale_image;
      ClickScaleImageView bottomScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomScaleImage == null) {
        break missingId;
      }

      id = R.id.senary_image;
      AppCompatImageView senaryImage = ViewBindings.findChildViewById(rootView, id);
      if (senaryImage == null) {
        break missingId;
      }

      id = R.id.septenary_image;
      AppCompatImageView septenaryImage = ViewBindings.findChildViewById(rootView, id);
      if (septenaryImage == null) {
        break missingId;
      }

      id = R.id.octonary_image;
      AppCompatImageView octonaryImage = ViewBindings.findChildViewById(rootView, id);
      if (octonaryImage == null) {
        break missingId;
      }

      id = R.id.empty_image;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.friend_recycler_view;
      RecyclerView friendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (friendRecyclerView == null) {
        break missingId;
      }

      // When several ids are missing, the one earliest in this sequence is reported: if both
      // refresh_layout and empty_text are absent, the message names refresh_layout only.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.first_title_text;
      AppCompatTextView firstTitleText = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleText == null) {
        break missingId;
      }

      id = R.id.second_title_text;
      AppCompatTextView secondTitleText = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleText == null) {
        break missingId;
      }

      id = R.id.third_title_text;
      AppCompatTextView thirdTitleText = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitleText == null) {
        break missingId;
      }

      id = R.id.fourth_title_text;
      AppCompatTextView fourthTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fourthTitleText == null) {
        break missingId;
      }

      // empty_text is the last check, so reaching the constructor below means all 19 children were
      // found.
      id = R.id.empty_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a layout whose root is not a
      // ConstraintLayout passes every lookup and then fails here with ClassCastException. The
      // arguments are positional and must follow the constructor's parameter order.
      return new ActivityFriendBinding((ConstraintLayout) rootView, contentLayout, topScaleImage,
          primaryImage, secondaryImage, tertiaryImage, quaternaryImage, quinaryImage,
          bottomScaleImage, senaryImage, septenaryImage, octonaryImage, emptyImage,
          friendRecyclerView, refreshLayout, firstTitleText, secondTitleText, thirdTitleText,
          fourthTitleText, emptyText);
    }
    // id always holds an R.id constant here, so getResourceName yields a full name such as
    // com.selsato.kids:id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares an exception, and a
    // missing view surfaces directly at the call to either one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
