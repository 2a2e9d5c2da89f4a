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

import com.selsato.kids.R;
import com.selsato.kids.view.RankStarView;

/**
 * Keeps the views of R.layout.activity_study. Field names are the ids in camel case with
 * underscores dropped: v_0_1 becomes v01 and v_1 becomes v1, so a search for an id in the XML must
 * use the underscored form.
 */
public final class ActivityStudyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStudyTop;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivAnim;

  @NonNull
  public final AppCompatImageView ivAnim7;

  /**
   * Declared as plain View, so any view type under this id is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView v01;

  @NonNull
  public final AppCompatImageView v02;

  @NonNull
  public final AppCompatImageView v03;

  @NonNull
  public final AppCompatImageView v04;

  @NonNull
  public final AppCompatImageView v1;

  @NonNull
  public final AppCompatImageView v2;

  @NonNull
  public final AppCompatImageView v3;

  @NonNull
  public final AppCompatImageView v4;

  /**
   * The element under this id must be a RankStarView or a subclass of it; anything else makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RankStarView rankStarViewSub;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTime;

  public ActivityStudyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clStudyTop,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivAnim,
      @NonNull AppCompatImageView ivAnim7, @NonNull View line, @NonNull AppCompatImageView v01,
      @NonNull AppCompatImageView v02, @NonNull AppCompatImageView v03,
      @NonNull AppCompatImageView v04, @NonNull AppCompatImageView v1,
      @NonNull AppCompatImageView v2, @NonNull AppCompatImageView v3,
      @NonNull AppCompatImageView v4, @NonNull RankStarView rankStarViewSub,
      @NonNull TextView tv2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clStudyTop = clStudyTop;
    this.clContent = clContent;
    this.ivAnim = ivAnim;
    this.ivAnim7 = ivAnim7;
    this.line = line;
    this.v01 = v01;
    this.v02 = v02;
    this.v03 = v03;
    this.v04 = v04;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.rankStarViewSub = rankStarViewSub;
    this.tv2 = tv2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params for parent but is attached below, so the returned view is always
    // the layout root; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Views are checked in this order, and only the first missing one is reported; a later missing
    // view shows up only once the earlier one is fixed.
    missingId: {
      id = R.id.cl_study_top;
      ConstraintLayout clStudyTop = ViewBindings.findChildViewById(rootView, id);
      if (clStudyTop == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      AppCompatImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_anim7;
      AppCompatImageView ivAnim7 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim7 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.v_0_1;
      AppCompatImageView v_01 = ViewBindings.findChildViewById(rootView, id);
      if (v_01 == null) {
        break missingId;
      }

      id = R.id.v_0_2;
      AppCompatImageView v_02 = ViewBindings.findChildViewById(rootView, id);
      if (v_02 == null) {
        break missingId;
      }

      id = R.id.v_0_3;
      AppCompatImageView v_03 = ViewBindings.findChildViewById(rootView, id);
      if (v_03 == null) {
        break missingId;
      }

      id = R.id.v_0_4;
      AppCompatImageView v_04 = ViewBindings.findChildViewById(rootView, id);
      if (v_04 == null) {
        break missingId;
      }

      id = R.id.v_1;
      AppCompatImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      AppCompatImageView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      AppCompatImageView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_4;
      AppCompatImageView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.rankStarViewSub;
      RankStarView rankStarViewSub = ViewBindings.findChildViewById(rootView, id);
      if (rankStarViewSub == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new ActivityStudyBinding((ConstraintLayout) rootView, clStudyTop, clContent, ivAnim,
          ivAnim7, line, v_01, v_02, v_03, v_04, v1, v2, v3, v4, rankStarViewSub, tv2, tvTime);
    }
    // The thrown message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
