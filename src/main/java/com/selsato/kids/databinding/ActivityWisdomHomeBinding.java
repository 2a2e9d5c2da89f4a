package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.view.ClickScaleImageView;

/**
 * Binding for a layout whose five header views are ClickScaleImageView. The layout must declare
 * those ids with that class or a subclass of it. Otherwise bind throws a ClassCastException
 * instead of the missing-view error.
 */
public final class ActivityWisdomHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clL;

  @NonNull
  public final AppCompatImageView brainIv;

  @NonNull
  public final AppCompatImageView brain2Iv;

  @NonNull
  public final ClickScaleImageView headerHashmap;

  @NonNull
  public final ClickScaleImageView headerLanguage;

  @NonNull
  public final ClickScaleImageView headerP;

  @NonNull
  public final ClickScaleImageView headerQuestion;

  @NonNull
  public final ClickScaleImageView headerSupport;

  public ActivityWisdomHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clL, @NonNull AppCompatImageView brainIv,
      @NonNull AppCompatImageView brain2Iv, @NonNull ClickScaleImageView headerHashmap,
      @NonNull ClickScaleImageView headerLanguage, @NonNull ClickScaleImageView headerP,
      @NonNull ClickScaleImageView headerQuestion, @NonNull ClickScaleImageView headerSupport) {
    this.rootView = rootView;
    this.clL = clL;
    this.brainIv = brainIv;
    this.brain2Iv = brain2Iv;
    this.headerHashmap = headerHashmap;
    this.headerLanguage = headerLanguage;
    this.headerP = headerP;
    this.headerQuestion = headerQuestion;
    this.headerSupport = headerSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWisdomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWisdomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558488, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWisdomHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clL is looked up by the same id that ActivityVipBinding binds as constraintLayout4, so
      // both bindings depend on that one id entry.
      id = 2131362042;
      ConstraintLayout clL = ViewBindings.findChildViewById(rootView, id);
      if (clL == null) {
        break missingId;
      }

      id = 2131362494;
      AppCompatImageView brainIv = ViewBindings.findChildViewById(rootView, id);
      if (brainIv == null) {
        break missingId;
      }

      // brain2Iv uses the same id that ActivityWebViewBinding looks up as backImage. The two
      // bindings share that id entry.
      id = 2131362507;
      AppCompatImageView brain2Iv = ViewBindings.findChildViewById(rootView, id);
      if (brain2Iv == null) {
        break missingId;
      }

      id = 2131362861;
      ClickScaleImageView headerHashmap = ViewBindings.findChildViewById(rootView, id);
      if (headerHashmap == null) {
        break missingId;
      }

      id = 2131362862;
      ClickScaleImageView headerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (headerLanguage == null) {
        break missingId;
      }

      id = 2131362863;
      ClickScaleImageView headerP = ViewBindings.findChildViewById(rootView, id);
      if (headerP == null) {
        break missingId;
      }

      id = 2131362864;
      ClickScaleImageView headerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (headerQuestion == null) {
        break missingId;
      }

      id = 2131362865;
      ClickScaleImageView headerSupport = ViewBindings.findChildViewById(rootView, id);
      if (headerSupport == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must also be a ConstraintLayout
      // for this cast to hold.
      return new ActivityWisdomHomeBinding((ConstraintLayout) rootView, clL, brainIv, brain2Iv,
          headerHashmap, headerLanguage, headerP, headerQuestion, headerSupport);
    }
    // The message names the first missing id in lookup order, which runs from clL to
    // headerSupport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
