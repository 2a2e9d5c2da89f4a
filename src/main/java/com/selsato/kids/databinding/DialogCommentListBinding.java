/*
 * Collects eight child views of the R.layout.dialog_comment_list layout into final fields: a
 * container, a back button, a RecyclerView, a SmartRefreshLayout and four text views. inflate
 * builds the tree and defers to bind, which returns a binding only when every lookup succeeds. No
 * field of a returned binding is null. This code configures neither the list nor the refresh
 * behaviour, so callers do that after binding.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogCommentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgCl;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView commentList;

  /**
   * Typed as the SmartRefreshLayout class from the com.scwang library, so the view at its id must
   * be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView titleCl;

  @NonNull
  public final AppCompatTextView commentDetailsTv;

  @NonNull
  public final AppCompatTextView commentDetailsNumTv;

  @NonNull
  public final AppCompatTextView commentDetailsDo;

  public DialogCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgCl, @NonNull AppCompatImageView backButton,
      @NonNull RecyclerView commentList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView titleCl, @NonNull AppCompatTextView commentDetailsTv,
      @NonNull AppCompatTextView commentDetailsNumTv, @NonNull AppCompatTextView commentDetailsDo) {
    this.rootView = rootView;
    this.bgCl = bgCl;
    this.backButton = backButton;
    this.commentList = commentList;
    this.refreshLayout = refreshLayout;
    this.titleCl = titleCl;
    this.commentDetailsTv = commentDetailsTv;
    this.commentDetailsNumTv = commentDetailsNumTv;
    this.commentDetailsDo = commentDetailsDo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams, and the view returned here is always the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bgCl and backButton use the ids that the comment-details binding gives to its container
      // and avatar. Each bind searches only its own root, so the shared ids resolve to different
      // views.
      id = 2131362073;
      ConstraintLayout bgCl = ViewBindings.findChildViewById(rootView, id);
      if (bgCl == null) {
        break missingId;
      }

      id = 2131362571;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131363198;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = 2131363312;
      // A missing refresh layout stops binding here, before the text views are searched.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131363526;
      AppCompatTextView titleCl = ViewBindings.findChildViewById(rootView, id);
      if (titleCl == null) {
        break missingId;
      }

      id = 2131363740;
      AppCompatTextView commentDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailsTv == null) {
        break missingId;
      }

      id = 2131363896;
      AppCompatTextView commentDetailsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailsNumTv == null) {
        break missingId;
      }

      id = 2131363899;
      AppCompatTextView commentDetailsDo = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailsDo == null) {
        break missingId;
      }

      // All eight children were found, and the root cast is the last step that can still fail.
      return new DialogCommentListBinding((ConstraintLayout) rootView, bgCl, backButton,
          commentList, refreshLayout, titleCl, commentDetailsTv, commentDetailsNumTv,
          commentDetailsDo);
    }
    // The resource name of the id stored just before the failed lookup becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
