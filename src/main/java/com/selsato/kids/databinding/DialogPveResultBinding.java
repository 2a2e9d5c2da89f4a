package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.LevelView;

/**
 * Typed handles to the views of R.layout.dialog_pve_result. Each field is resolved once in bind
 * and never reassigned, so it stays tied to the view tree this instance was built from. A freshly
 * inflated layout needs a new binding.
 */
public final class DialogPveResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgContent;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final AppCompatImageView ivIcon3;

  @NonNull
  public final ClickScaleImageView ivNext;

  @NonNull
  public final AppCompatImageView ivStar1;

  @NonNull
  public final AppCompatImageView ivStar2;

  @NonNull
  public final AppCompatImageView ivStar3;

  @NonNull
  public final AppCompatImageView ivStar4;

  @NonNull
  public final AppCompatImageView ivStar5;

  @NonNull
  public final AppCompatImageView ivStar6;

  @NonNull
  public final LinearLayout llStar1;

  @NonNull
  public final LinearLayout llStar2;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final AppCompatTextView tvBadge3;

  @NonNull
  public final AppCompatTextView tvBadge31;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvNumber1;

  @NonNull
  public final AppCompatTextView tvNumber2;

  @NonNull
  public final AppCompatTextView tvNumber3;

  @NonNull
  public final AppCompatTextView tvNumber4;

  /**
   * Unlike the other tvNumber fields, this one is declared as LevelView, so tv_number_5 in the
   * layout must be that class for bind to succeed.
   */
  @NonNull
  public final LevelView tvNumber5;

  @NonNull
  public final AppCompatTextView tvNumber6;

  @NonNull
  public final AppCompatTextView tvNumber7;

  @NonNull
  public final AppCompatTextView tvNumber8;

  @NonNull
  public final AppCompatTextView tvNumber9;

  @NonNull
  public final AppCompatTextView tvNumber91;

  @NonNull
  public final AppCompatTextView tvNumber92;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  public DialogPveResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgContent, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clHome, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivIcon1, @NonNull AppCompatImageView ivIcon2,
      @NonNull AppCompatImageView ivIcon3, @NonNull ClickScaleImageView ivNext,
      @NonNull AppCompatImageView ivStar1, @NonNull AppCompatImageView ivStar2,
      @NonNull AppCompatImageView ivStar3, @NonNull AppCompatImageView ivStar4,
      @NonNull AppCompatImageView ivStar5, @NonNull AppCompatImageView ivStar6,
      @NonNull LinearLayout llStar1, @NonNull LinearLayout llStar2,
      @NonNull LottieAnimationView lottie, @NonNull AppCompatTextView tvBadge,
      @NonNull AppCompatTextView tvBadge3, @NonNull AppCompatTextView tvBadge31,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvNumber1,
      @NonNull AppCompatTextView tvNumber2, @NonNull AppCompatTextView tvNumber3,
      @NonNull AppCompatTextView tvNumber4, @NonNull LevelView tvNumber5,
      @NonNull AppCompatTextView tvNumber6, @NonNull AppCompatTextView tvNumber7,
      @NonNull AppCompatTextView tvNumber8, @NonNull AppCompatTextView tvNumber9,
      @NonNull AppCompatTextView tvNumber91, @NonNull AppCompatTextView tvNumber92,
      @NonNull AppCompatTextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.bgContent = bgContent;
    this.clContent = clContent;
    this.clHome = clHome;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivNext = ivNext;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivStar6 = ivStar6;
    this.llStar1 = llStar1;
    this.llStar2 = llStar2;
    this.lottie = lottie;
    this.tvBadge = tvBadge;
    this.tvBadge3 = tvBadge3;
    this.tvBadge31 = tvBadge31;
    this.tvNumber = tvNumber;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
    this.tvNumber7 = tvNumber7;
    this.tvNumber8 = tvNumber8;
    this.tvNumber9 = tvNumber9;
    this.tvNumber91 = tvNumber91;
    this.tvNumber92 = tvNumber92;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPveResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container, so its layout_*
    // attributes have no effect until whoever adds it supplies some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false, even when a parent is given, means the result is always
    // the layout's own root. The parent still supplies LayoutParams for the root's layout_*
    // attributes, and adding it by hand below keeps that one code path.
    View root = inflater.inflate(R.layout.dialog_pve_result, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The single-argument inflate never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPveResultBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // id always holds the lookup in progress, so after a break it names the view that failed.
    // Lookups run in field order, so when several views are missing, only the first in this order
    // is reported.
    missingId: {
      id = R.id.bg_content;
      // findChildViewById infers its return type from the variable. A view with this ID but
      // another class throws ClassCastException here instead of yielding null.
      ConstraintLayout bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_home;
      ConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon_2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon_3;
      AppCompatImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ClickScaleImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_star_1;
      AppCompatImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      AppCompatImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      AppCompatImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      AppCompatImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      AppCompatImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.iv_star_6;
      AppCompatImageView ivStar6 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar6 == null) {
        break missingId;
      }

      id = R.id.ll_star_1;
      LinearLayout llStar1 = ViewBindings.findChildViewById(rootView, id);
      if (llStar1 == null) {
        break missingId;
      }

      id = R.id.ll_star_2;
      LinearLayout llStar2 = ViewBindings.findChildViewById(rootView, id);
      if (llStar2 == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      AppCompatTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_badge3;
      AppCompatTextView tvBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge3 == null) {
        break missingId;
      }

      id = R.id.tv_badge31;
      AppCompatTextView tvBadge31 = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge31 == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_1;
      AppCompatTextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      AppCompatTextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_3;
      AppCompatTextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_number_4;
      AppCompatTextView tvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_number_5;
      LevelView tvNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber5 == null) {
        break missingId;
      }

      id = R.id.tv_number_6;
      AppCompatTextView tvNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber6 == null) {
        break missingId;
      }

      id = R.id.tv_number_7;
      AppCompatTextView tvNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber7 == null) {
        break missingId;
      }

      id = R.id.tv_number_8;
      AppCompatTextView tvNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber8 == null) {
        break missingId;
      }

      id = R.id.tv_number_9;
      AppCompatTextView tvNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber9 == null) {
        break missingId;
      }

      id = R.id.tv_number_91;
      AppCompatTextView tvNumber91 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber91 == null) {
        break missingId;
      }

      id = R.id.tv_number_92;
      AppCompatTextView tvNumber92 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber92 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // tv_title is bound here as TextView and in the setting dialog as AppCompatTextView. Each
      // lookup searches only its own root, so the shared ID does not clash.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DialogPveResultBinding((ConstraintLayout) rootView, bgContent, clContent, clHome,
          ivIcon, ivIcon1, ivIcon2, ivIcon3, ivNext, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5,
          ivStar6, llStar1, llStar2, lottie, tvBadge, tvBadge3, tvBadge31, tvNumber, tvNumber1,
          tvNumber2, tvNumber3, tvNumber4, tvNumber5, tvNumber6, tvNumber7, tvNumber8, tvNumber9,
          tvNumber91, tvNumber92, tvTips, tvTitle, tvTitle1);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.selsato.kids:id/tv_tips". It throws Resources.NotFoundException if the ID is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not an inflation error, so callers that
    // catch by type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
