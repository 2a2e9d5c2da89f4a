/*
 * Holds typed references to the views of R.layout.activity_store, so callers reach them by field
 * instead of by id lookups. A binding comes either from inflate, which builds the view tree from
 * the layout and can add it to a parent, or from bind on a tree that already exists; inflate
 * always ends in bind. bind looks up every child by id and builds the binding only when all are
 * found; otherwise it throws, naming the first id that was not found. The root must be a
 * ConstraintLayout, and getRoot returns it for setContentView or for adding elsewhere.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;

public final class ActivityStoreBinding implements ViewBinding {
  /**
   * The layout's own top view. bind casts the view it receives rather than searching for it, so
   * this is the object passed to bind, not one of its children.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clStoreContent;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivDot1;

  @NonNull
  public final AppCompatImageView ivDot2;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatImageView ivAnim;

  @NonNull
  public final AppCompatImageView ivStoreOpen;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * subtitleText and priceText are plain TextView while the other text fields are
   * AppCompatTextView. Each field type is the type bind assigns the lookup result to, so an XML
   * element whose type does not fit fails there with ClassCastException rather than being reported
   * as a missing view.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores each view as given without checking it. bind is the path that makes sure every argument
   * was found, so direct callers must supply non-null views from the same tree.
   */
  public ActivityStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clStoreContent, @NonNull ConstraintLayout footerLayout,
      @NonNull AppCompatImageView moreIcon, @NonNull AppCompatImageView ivDot,
      @NonNull AppCompatImageView ivDot1, @NonNull AppCompatImageView ivDot2,
      @NonNull AppCompatImageView shareIcon, @NonNull AppCompatImageView searchIcon,
      @NonNull AppCompatImageView ivAnim, @NonNull AppCompatImageView ivStoreOpen,
      @NonNull RecyclerView itemList, @NonNull AppCompatTextView labelText, @NonNull TextView subtitleText,
      @NonNull TextView priceText, @NonNull AppCompatTextView detailText,
      @NonNull AppCompatTextView countText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.clStoreContent = clStoreContent;
    this.footerLayout = footerLayout;
    this.moreIcon = moreIcon;
    this.ivDot = ivDot;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.shareIcon = shareIcon;
    this.searchIcon = searchIcon;
    this.ivAnim = ivAnim;
    this.ivStoreOpen = ivStoreOpen;
    this.itemList = itemList;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
    this.countText = countText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params for the root. The
   * root's layout_ attributes are therefore not applied until it is placed in one.
   */
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. A non-null parent then only supplies
    // layout params, and inflate returns the layout's own root instead of the parent, which is
    // what bind needs; attaching happens in the next step. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets a failed lookup break past the return to the throw below. id still
    // holds the failing id because each one is set just before its lookup.
    missingId: {
      // findChildViewById searches the descendants of rootView, so an id on rootView itself is
      // never matched.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_store_content;
      ConstraintLayout clStoreContent = ViewBindings.findChildViewById(rootView, id);
      if (clStoreContent == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.more_icon;
      AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_dot_1;
      AppCompatImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.iv_dot_2;
      AppCompatImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.share_icon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      AppCompatImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_store_open;
      AppCompatImageView ivStoreOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreOpen == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.label_text;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.count_text;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivityStoreBinding((ConstraintLayout) rootView, clTop, clStoreContent,
          footerLayout, moreIcon, ivDot, ivDot1, ivDot2, shareIcon, searchIcon, ivAnim, ivStoreOpen,
          itemList, labelText, subtitleText, priceText, detailText, countText, titleText);
    }
    // Example: if iv_dot_1 is absent, the break leaves id equal to R.id.iv_dot_1. getResourceName
    // then gives a name of the form package:id/iv_dot_1, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
