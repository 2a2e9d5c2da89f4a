/*
 * Gives typed access to the views of R.layout.dialog_notice_list, including a RecyclerView and a
 * SmartRefreshLayout from the com.scwang library. inflate builds the tree and passes its root to
 * bind. bind looks up seven children in a fixed order, casts the root, and either builds the
 * binding or throws naming the first missing ID. The constructor only stores what bind found.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogNoticeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Same object as rootView, as bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ClickScaleImageView closeImage;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout listHeaderLayout;

  /**
   * Only stored here. The binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout panelLayout;

  /**
   * Typed as SmartRefreshLayout, so the view at this ID must be castable to that class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores references without checks. Three parameters are ConstraintLayout, so their order in
   * bind must match.
   */
  public DialogNoticeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout dialogLayout,
      @NonNull ClickScaleImageView closeImage, @NonNull TextView headerText,
      @NonNull LinearLayout listHeaderLayout, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout panelLayout, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.dialogLayout = dialogLayout;
    this.closeImage = closeImage;
    this.headerText = headerText;
    this.listHeaderLayout = listHeaderLayout;
    this.recyclerView = recyclerView;
    this.panelLayout = panelLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root gets that parent's layout params; attaching is handled separately
    // below.
    View root = inflater.inflate(R.layout.dialog_notice_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The first lookup, so its ID is the one reported when the root lacks this child.
      id = 2131362042;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, because child lookup searches only below it.
      // headerLayout is checked first, so its absence wins over a cast failure.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = 2131362571;
      ClickScaleImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131362590;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131362913;
      LinearLayout listHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderLayout == null) {
        break missingId;
      }

      id = 2131363198;
      // The view at this ID must be a RecyclerView or a subclass, or the assignment throws
      // ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363241;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = 2131363312;
      // The last lookup: a layout missing only this view fails here, after the six lookups before
      // it succeeded.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // dialogLayout is passed both as the root and as the dialogLayout field. The two
      // ConstraintLayout children, headerLayout and panelLayout, share a type, so their order
      // must match the constructor.
      return new DialogNoticeListBinding(dialogLayout, headerLayout, dialogLayout, closeImage,
          headerText, listHeaderLayout, recyclerView, panelLayout, refreshLayout);
    }
    // id still names the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is returned. Every missing child ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
