package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.view.ClickScaleConstraintLayout;
import com.selsato.kids.view.ClickScaleImageView;

/**
 * Keeps the views of R.layout.activity_subject_index. The ids here mix camel case (clTop,
 * rvSubjects, tvItem8) with underscored ones (cl_content, iv_dot_1, iv_store_open); field names
 * are always camel case, so the field name alone does not tell which form the XML uses.
 */
public final class ActivitySubjectIndexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * The element under this id must be a ClickScaleConstraintLayout or a subclass; a plain
   * ConstraintLayout there makes bind throw ClassCastException.
   */
  @NonNull
  public final ClickScaleConstraintLayout clStartStudy;

  @NonNull
  public final ConstraintLayout clStudy;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clStudy2;

  @NonNull
  public final ClickScaleConstraintLayout clTop1;

  /**
   * A Guideline is a View, so it is looked up like the others and a missing guideline also makes
   * bind fail.
   */
  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final Guideline g3;

  @NonNull
  public final AppCompatImageView ivDot1;

  /**
   * ivItem3 and ivItem5 are AppCompatImageView while ivItem4, ivItem6 and ivItem7 are
   * ClickScaleImageView; each field type follows the element type of its id, so changing an
   * element in the XML changes the type callers see.
   */
  @NonNull
  public final AppCompatImageView ivItem3;

  @NonNull
  public final ClickScaleImageView ivItem4;

  @NonNull
  public final AppCompatImageView ivItem5;

  @NonNull
  public final ClickScaleImageView ivItem6;

  @NonNull
  public final ClickScaleImageView ivItem7;

  @NonNull
  public final AppCompatImageView ivStoreOpen;

  @NonNull
  public final RecyclerView rvSubjects;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvItem7;

  @NonNull
  public final TextView tvItem8;

  public ActivitySubjectIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clBottom,
      @NonNull ClickScaleConstraintLayout clStartStudy, @NonNull ConstraintLayout clStudy,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clStudy2,
      @NonNull ClickScaleConstraintLayout clTop1, @NonNull Guideline g1,
      @NonNull Guideline g2, @NonNull Guideline g3, @NonNull AppCompatImageView ivDot1,
      @NonNull AppCompatImageView ivItem3, @NonNull ClickScaleImageView ivItem4,
      @NonNull AppCompatImageView ivItem5, @NonNull ClickScaleImageView ivItem6,
      @NonNull ClickScaleImageView ivItem7, @NonNull AppCompatImageView ivStoreOpen,
      @NonNull RecyclerView rvSubjects, @NonNull TextView tv1, @NonNull TextView tvHeader,
      @NonNull TextView tvItem1, @NonNull TextView tvItem2, @NonNull TextView tvItem3,
      @NonNull TextView tvItem4, @NonNull TextView tvItem5, @NonNull TextView tvItem6,
      @NonNull TextView tvItem7, @NonNull TextView tvItem8) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.clBottom = clBottom;
    this.clStartStudy = clStartStudy;
    this.clStudy = clStudy;
    this.clContent = clContent;
    this.clStudy2 = clStudy2;
    this.clTop1 = clTop1;
    this.g1 = g1;
    this.g2 = g2;
    this.g3 = g3;
    this.ivDot1 = ivDot1;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.ivItem5 = ivItem5;
    this.ivItem6 = ivItem6;
    this.ivItem7 = ivItem7;
    this.ivStoreOpen = ivStoreOpen;
    this.rvSubjects = rvSubjects;
    this.tv1 = tv1;
    this.tvHeader = tvHeader;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params for parent but is attached below, so the returned view is always
    // the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_subject_index, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectIndexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Twenty-eight views are checked in this order; the first one missing ends the search, and the
    // break leaves id set to it for the message below.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clStartStudy;
      ClickScaleConstraintLayout clStartStudy = ViewBindings.findChildViewById(rootView, id);
      if (clStartStudy == null) {
        break missingId;
      }

      id = R.id.clStudy;
      ConstraintLayout clStudy = ViewBindings.findChildViewById(rootView, id);
      if (clStudy == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clStudy2;
      ConstraintLayout clStudy2 = ViewBindings.findChildViewById(rootView, id);
      if (clStudy2 == null) {
        break missingId;
      }

      id = R.id.clTop1;
      ClickScaleConstraintLayout clTop1 = ViewBindings.findChildViewById(rootView, id);
      if (clTop1 == null) {
        break missingId;
      }

      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g2;
      Guideline g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.g3;
      Guideline g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = R.id.iv_dot_1;
      AppCompatImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.ivItem3;
      AppCompatImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.ivItem4;
      ClickScaleImageView ivItem4 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem4 == null) {
        break missingId;
      }

      id = R.id.ivItem5;
      AppCompatImageView ivItem5 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem5 == null) {
        break missingId;
      }

      id = R.id.ivItem6;
      ClickScaleImageView ivItem6 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem6 == null) {
        break missingId;
      }

      id = R.id.ivItem7;
      ClickScaleImageView ivItem7 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem7 == null) {
        break missingId;
      }

      id = R.id.iv_store_open;
      AppCompatImageView ivStoreOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreOpen == null) {
        break missingId;
      }

      id = R.id.rvSubjects;
      RecyclerView rvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (rvSubjects == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvItem1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tvItem2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tvItem3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tvItem4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tvItem5;
      TextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tvItem6;
      TextView tvItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6 == null) {
        break missingId;
      }

      id = R.id.tvItem7;
      TextView tvItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem7 == null) {
        break missingId;
      }

      id = R.id.tvItem8;
      TextView tvItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem8 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a ConstraintLayout;
      // the arguments must stay in the constructor's parameter order, since most neighbours share
      // a type and a swap would still pass the type check.
      return new ActivitySubjectIndexBinding((ConstraintLayout) rootView, clTop, clBottom,
          clStartStudy, clStudy, clContent, clStudy2, clTop1, g1, g2, g3, ivDot1, ivItem3, ivItem4,
          ivItem5, ivItem6, ivItem7, ivStoreOpen, rvSubjects, tv1, tvHeader, tvItem1, tvItem2, tvItem3,
          tvItem4, tvItem5, tvItem6, tvItem7, tvItem8);
    }
    // Reached only through a break, so id is always the R.id constant of the missing view and the
    // lookup yields its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
