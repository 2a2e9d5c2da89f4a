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

import com.selsato.kids.view.ClickScaleImageView;

/**
 * Holds a typed reference to every view in one inflated layout. All fields are final and non-null
 * once built, so callers need no lookups or null checks.
 */
public final class ActivityWisdomHomeworkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rlBallType;

  @NonNull
  public final ConstraintLayout rlGongType;

  @NonNull
  public final ConstraintLayout rlLianType;

  @NonNull
  public final ConstraintLayout rlRallType;

  @NonNull
  public final ConstraintLayout rlReadType;

  @NonNull
  public final AppCompatImageView ivBallType;

  @NonNull
  public final AppCompatImageView ivGongType;

  @NonNull
  public final AppCompatImageView ivLianType;

  @NonNull
  public final AppCompatImageView ivRallType;

  @NonNull
  public final AppCompatImageView ivSelectBallType;

  @NonNull
  public final AppCompatImageView ivSelectGongType;

  @NonNull
  public final ClickScaleImageView ivSelectHomework;

  @NonNull
  public final ClickScaleImageView ivSelectHomeworkUse;

  @NonNull
  public final AppCompatImageView ivSelectLianType;

  @NonNull
  public final AppCompatImageView ivSelectRallType;

  @NonNull
  public final AppCompatImageView ivSelectReadType;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final RecyclerView rvSelectHomework;

  @NonNull
  public final AppCompatTextView tvBallTips;

  @NonNull
  public final AppCompatTextView tvBallType;

  @NonNull
  public final AppCompatTextView tvGongTips;

  @NonNull
  public final AppCompatTextView tvGongType;

  @NonNull
  public final AppCompatTextView tvLianTips;

  @NonNull
  public final AppCompatTextView tvLianType;

  @NonNull
  public final AppCompatTextView tvRallTips;

  @NonNull
  public final AppCompatTextView tvRallType;

  @NonNull
  public final AppCompatTextView tvReadTips;

  @NonNull
  public final AppCompatTextView tvReadType;

  /**
   * Every argument is stored as given. The parameters iv_record and iv_star go into the fields
   * ivRecord and ivStar.
   */
  public ActivityWisdomHomeworkBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rlBallType,
      @NonNull ConstraintLayout rlGongType, @NonNull ConstraintLayout rlLianType,
      @NonNull ConstraintLayout rlRallType, @NonNull ConstraintLayout rlReadType,
      @NonNull AppCompatImageView ivBallType, @NonNull AppCompatImageView ivGongType,
      @NonNull AppCompatImageView ivLianType, @NonNull AppCompatImageView ivRallType,
      @NonNull AppCompatImageView ivSelectBallType, @NonNull AppCompatImageView ivSelectGongType,
      @NonNull ClickScaleImageView ivSelectHomework,
      @NonNull ClickScaleImageView ivSelectHomeworkUse, @NonNull AppCompatImageView ivSelectLianType,
      @NonNull AppCompatImageView ivSelectRallType, @NonNull AppCompatImageView ivSelectReadType,
      @NonNull AppCompatImageView iv_record, @NonNull AppCompatImageView iv_star,
      @NonNull RecyclerView rvSelectHomework, @NonNull AppCompatTextView tvBallTips,
      @NonNull AppCompatTextView tvBallType, @NonNull AppCompatTextView tvGongTips,
      @NonNull AppCompatTextView tvGongType, @NonNull AppCompatTextView tvLianTips,
      @NonNull AppCompatTextView tvLianType, @NonNull AppCompatTextView tvRallTips,
      @NonNull AppCompatTextView tvRallType, @NonNull AppCompatTextView tvReadTips,
      @NonNull AppCompatTextView tvReadType) {
    this.rootView = rootView;
    this.rlBallType = rlBallType;
    this.rlGongType = rlGongType;
    this.rlLianType = rlLianType;
    this.rlRallType = rlRallType;
    this.rlReadType = rlReadType;
    this.ivBallType = ivBallType;
    this.ivGongType = ivGongType;
    this.ivLianType = ivLianType;
    this.ivRallType = ivRallType;
    this.ivSelectBallType = ivSelectBallType;
    this.ivSelectGongType = ivSelectGongType;
    this.ivSelectHomework = ivSelectHomework;
    this.ivSelectHomeworkUse = ivSelectHomeworkUse;
    this.ivSelectLianType = ivSelectLianType;
    this.ivSelectRallType = ivSelectRallType;
    this.ivSelectReadType = ivSelectReadType;
    this.ivRecord = iv_record;
    this.ivStar = iv_star;
    this.rvSelectHomework = rvSelectHomework;
    this.tvBallTips = tvBallTips;
    this.tvBallType = tvBallType;
    this.tvGongTips = tvGongTips;
    this.tvGongType = tvGongType;
    this.tvLianTips = tvLianTips;
    this.tvLianType = tvLianType;
    this.tvRallTips = tvRallTips;
    this.tvRallType = tvRallType;
    this.tvReadTips = tvReadTips;
    this.tvReadType = tvReadType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWisdomHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one, and the caller has to add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWisdomHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns the layout root and not the parent. The
    // parent is still used to build matching layout params, and bind below gets the root it
    // expects.
    View root = inflater.inflate(2131558489, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWisdomHomeworkBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was not
    // found.
    int id;
    // The first null lookup leaves this block. Views are checked in this fixed order, so only the
    // first missing one is reported and later ones are never tried.
    missingId: {
      id = 2131361994;
      ConstraintLayout rlBallType = ViewBindings.findChildViewById(rootView, id);
      if (rlBallType == null) {
        break missingId;
      }

      id = 2131362003;
      ConstraintLayout rlGongType = ViewBindings.findChildViewById(rootView, id);
      if (rlGongType == null) {
        break missingId;
      }

      id = 2131362004;
      ConstraintLayout rlLianType = ViewBindings.findChildViewById(rootView, id);
      if (rlLianType == null) {
        break missingId;
      }

      id = 2131362005;
      ConstraintLayout rlRallType = ViewBindings.findChildViewById(rootView, id);
      if (rlRallType == null) {
        break missingId;
      }

      id = 2131362042;
      ConstraintLayout rlReadType = ViewBindings.findChildViewById(rootView, id);
      if (rlReadType == null) {
        break missingId;
      }

      id = 2131362494;
      AppCompatImageView ivBallType = ViewBindings.findChildViewById(rootView, id);
      if (ivBallType == null) {
        break missingId;
      }

      id = 2131362507;
      AppCompatImageView ivGongType = ViewBindings.findChildViewById(rootView, id);
      if (ivGongType == null) {
        break missingId;
      }

      id = 2131362514;
      AppCompatImageView ivLianType = ViewBindings.findChildViewById(rootView, id);
      if (ivLianType == null) {
        break missingId;
      }

      id = 2131362520;
      AppCompatImageView ivRallType = ViewBindings.findChildViewById(rootView, id);
      if (ivRallType == null) {
        break missingId;
      }

      id = 2131362531;
      AppCompatImageView ivSelectBallType = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBallType == null) {
        break missingId;
      }

      id = 2131362533;
      AppCompatImageView ivSelectGongType = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectGongType == null) {
        break missingId;
      }

      id = 2131362557;
      ClickScaleImageView ivSelectHomework = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHomework == null) {
        break missingId;
      }

      id = 2131362558;
      ClickScaleImageView ivSelectHomeworkUse = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectHomeworkUse == null) {
        break missingId;
      }

      id = 2131362617;
      AppCompatImageView ivSelectLianType = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectLianType == null) {
        break missingId;
      }

      id = 2131362618;
      AppCompatImageView ivSelectRallType = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectRallType == null) {
        break missingId;
      }

      id = 2131362619;
      AppCompatImageView ivSelectReadType = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectReadType == null) {
        break missingId;
      }

      id = 2131362637;
      AppCompatImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = 2131362869;
      AppCompatImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = 2131363202;
      RecyclerView rvSelectHomework = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectHomework == null) {
        break missingId;
      }

      id = 2131363598;
      AppCompatTextView tvBallTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBallTips == null) {
        break missingId;
      }

      id = 2131363599;
      AppCompatTextView tvBallType = ViewBindings.findChildViewById(rootView, id);
      if (tvBallType == null) {
        break missingId;
      }

      id = 2131363600;
      AppCompatTextView tvGongTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGongTips == null) {
        break missingId;
      }

      id = 2131363601;
      AppCompatTextView tvGongType = ViewBindings.findChildViewById(rootView, id);
      if (tvGongType == null) {
        break missingId;
      }

      id = 2131363642;
      AppCompatTextView tvLianTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLianTips == null) {
        break missingId;
      }

      id = 2131363645;
      AppCompatTextView tvLianType = ViewBindings.findChildViewById(rootView, id);
      if (tvLianType == null) {
        break missingId;
      }

      id = 2131363745;
      AppCompatTextView tvRallTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRallTips == null) {
        break missingId;
      }

      id = 2131363746;
      AppCompatTextView tvRallType = ViewBindings.findChildViewById(rootView, id);
      if (tvRallType == null) {
        break missingId;
      }

      id = 2131363870;
      AppCompatTextView tvReadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTips == null) {
        break missingId;
      }

      id = 2131363898;
      AppCompatTextView tvReadType = ViewBindings.findChildViewById(rootView, id);
      if (tvReadType == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityWisdomHomeworkBinding((ConstraintLayout) rootView, rlBallType, rlGongType,
          rlLianType, rlRallType, rlReadType, ivBallType, ivGongType, ivLianType, ivRallType,
          ivSelectBallType, ivSelectGongType, ivSelectHomework, ivSelectHomeworkUse,
          ivSelectLianType, ivSelectRallType, ivSelectReadType, ivRecord, ivStar, rvSelectHomework,
          tvBallTips, tvBallType, tvGongTips, tvGongType, tvLianTips, tvLianType, tvRallTips,
          tvRallType, tvReadTips, tvReadType);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its resource
    // name for the message. The local variable is separate from the block label of the same name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws here and is never returned as null, so a binding never holds a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
