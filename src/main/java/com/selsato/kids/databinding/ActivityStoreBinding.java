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

/**
 * Keeps direct references to the views of R.layout.activity_store, each looked up once in bind so
 * callers need no findViewById. Every field is final and non-null, so a binding that exists always
 * holds all nineteen views.
 */
public final class ActivityStoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clStoreContent;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivDot1;

  @NonNull
  public final AppCompatImageView ivDot2;

  @NonNull
  public final AppCompatImageView ivJump;

  @NonNull
  public final AppCompatImageView ivStoreAnim;

  @NonNull
  public final AppCompatImageView ivAnim;

  @NonNull
  public final AppCompatImageView ivStoreOpen;

  @NonNull
  public final RecyclerView rvStoreContent;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final AppCompatTextView tvStoreContent;

  @NonNull
  public final AppCompatTextView tvStoreOpen;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ActivityStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clStoreContent, @NonNull ConstraintLayout clContent,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDot,
      @NonNull AppCompatImageView ivDot1, @NonNull AppCompatImageView ivDot2,
      @NonNull AppCompatImageView ivJump, @NonNull AppCompatImageView ivStoreAnim,
      @NonNull AppCompatImageView ivAnim, @NonNull AppCompatImageView ivStoreOpen,
      @NonNull RecyclerView rvStoreContent, @NonNull AppCompatTextView tvBack, @NonNull TextView tvLine,
      @NonNull TextView tvLine1, @NonNull AppCompatTextView tvStoreContent,
      @NonNull AppCompatTextView tvStoreOpen, @NonNull AppCompatTextView tvTitle) {
    // Only stores the references and checks nothing; a caller other than bind must pass views that
    // really belong to rootView.
    this.rootView = rootView;
    this.clTop = clTop;
    this.clStoreContent = clStoreContent;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivDot = ivDot;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivJump = ivJump;
    this.ivStoreAnim = ivStoreAnim;
    this.ivAnim = ivAnim;
    this.ivStoreOpen = ivStoreOpen;
    this.rvStoreContent = rvStoreContent;
    this.tvBack = tvBack;
    this.tvLine = tvLine;
    this.tvLine1 = tvLine1;
    this.tvStoreContent = tvStoreContent;
    this.tvStoreOpen = tvStoreOpen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so its layout_width and
    // layout_height attributes are dropped; use the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are made for it, but attaching is left off
    // here because the inflater would then return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block has two exits: the return at its end when every view is found, or a break
    // that falls through to the throw below with id naming the view that was missing.
    missingId: {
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

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.iv_jump;
      AppCompatImageView ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.iv_store_anim;
      AppCompatImageView ivStoreAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreAnim == null) {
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

      id = R.id.rv_store_content;
      RecyclerView rvStoreContent = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreContent == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line_1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_store_content;
      AppCompatTextView tvStoreContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreContent == null) {
        break missingId;
      }

      id = R.id.tv_store_open;
      AppCompatTextView tvStoreOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, as when bind
      // gets a view other than the inflated root.
      return new ActivityStoreBinding((ConstraintLayout) rootView, clTop, clStoreContent,
          clContent, ivBack, ivDot, ivDot1, ivDot2, ivJump, ivStoreAnim, ivAnim, ivStoreOpen,
          rvStoreContent, tvBack, tvLine, tvLine1, tvStoreContent, tvStoreOpen, tvTitle);
    }
    // id always holds an R.id constant, so the name lookup succeeds and the message shows the full
    // resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
