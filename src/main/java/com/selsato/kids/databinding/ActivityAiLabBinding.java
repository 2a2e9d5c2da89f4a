/*
 * View binding for the activity_ai_lab layout. An inflate overload builds the layout and hands the
 * root to bind, which looks up each required child by id in a fixed order and passes them, in that
 * same order, to the constructor; callers then read the children from the final fields. If any id
 * is absent, bind stops at the first one and throws a NullPointerException that names it, so a
 * layout edit that drops or renames an id fails when the binding is created rather than later.
 */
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
import com.selsato.kids.main.ailab.v.KidsPieChart;
import com.selsato.kids.main.ailab.v.OpLevelView;
import com.selsato.kids.main.ailab.v.SwitchTypeView;
import com.selsato.kids.view.clickscale.ClickScaleTextView;

public final class ActivityAiLabBinding implements ViewBinding {
  /**
   * The layout's root, also returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The six layoutItem fields map to the ids layout_item1 to layout_item6.
   */
  @NonNull
  public final ConstraintLayout layoutItem1;

  @NonNull
  public final ConstraintLayout layoutItem2;

  @NonNull
  public final ConstraintLayout layoutItem3;

  @NonNull
  public final ConstraintLayout layoutItem4;

  @NonNull
  public final ConstraintLayout layoutItem5;

  @NonNull
  public final ConstraintLayout layoutItem6;

  /**
   * Found by id op_ai_guideline; a Guideline has no visible content, yet bind still requires it.
   */
  @NonNull
  public final Guideline opAiGuideline;

  /**
   * Found by id op_ai_screenshots; imageView2 below uses op_ai_screenshots1, while
   * opAiScreenshots2 and opAiScreenshots3 match their own ids.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView opAiScreenshots2;

  @NonNull
  public final AppCompatImageView opAiScreenshots3;

  /**
   * The seven opLevelView fields use the ids opLevelView1 to opLevelView7.
   */
  @NonNull
  public final OpLevelView opLevelView1;

  @NonNull
  public final OpLevelView opLevelView2;

  @NonNull
  public final OpLevelView opLevelView3;

  @NonNull
  public final OpLevelView opLevelView4;

  @NonNull
  public final OpLevelView opLevelView5;

  @NonNull
  public final OpLevelView opLevelView6;

  @NonNull
  public final OpLevelView opLevelView7;

  /**
   * Found by id op_pie_chart.
   */
  @NonNull
  public final KidsPieChart pieChart;

  /**
   * Found by id op_switchTypeView.
   */
  @NonNull
  public final SwitchTypeView switchTypeView;

  /**
   * Found by id op_vipModes.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id tvDataContent1, not by an id that matches the field name.
   */
  @NonNull
  public final TextView textView3;

  /**
   * Found by id tvDataContent2; the other data text, from tvDataContent1, is textView3.
   */
  @NonNull
  public final TextView tvDataContent2;

  /**
   * Found by id tv_level_down.
   */
  @NonNull
  public final ClickScaleTextView clickScaleTextView3;

  /**
   * Found by id tv_level_name.
   */
  @NonNull
  public final TextView textView2;

  /**
   * Found by id tv_level_play.
   */
  @NonNull
  public final ClickScaleTextView clickScaleTextView2;

  /**
   * Found by id tv_level_select.
   */
  @NonNull
  public final ClickScaleTextView clickScaleTextView1;

  /**
   * bind passes each view in parameter order; many parameters share a type, so swapping two at a
   * call site still compiles but binds the wrong views.
   */
  public ActivityAiLabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutItem1, @NonNull ConstraintLayout layoutItem2,
      @NonNull ConstraintLayout layoutItem3, @NonNull ConstraintLayout layoutItem4,
      @NonNull ConstraintLayout layoutItem5, @NonNull ConstraintLayout layoutItem6,
      @NonNull Guideline opAiGuideline, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView opAiScreenshots2,
      @NonNull AppCompatImageView opAiScreenshots3, @NonNull OpLevelView opLevelView1,
      @NonNull OpLevelView opLevelView2, @NonNull OpLevelView opLevelView3,
      @NonNull OpLevelView opLevelView4, @NonNull OpLevelView opLevelView5,
      @NonNull OpLevelView opLevelView6, @NonNull OpLevelView opLevelView7,
      @NonNull KidsPieChart pieChart, @NonNull SwitchTypeView switchTypeView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView3,
      @NonNull TextView tvDataContent2, @NonNull ClickScaleTextView clickScaleTextView3,
      @NonNull TextView textView2, @NonNull ClickScaleTextView clickScaleTextView2,
      @NonNull ClickScaleTextView clickScaleTextView1) {
    this.rootView = rootView;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.layoutItem3 = layoutItem3;
    this.layoutItem4 = layoutItem4;
    this.layoutItem5 = layoutItem5;
    this.layoutItem6 = layoutItem6;
    this.opAiGuideline = opAiGuideline;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.opAiScreenshots2 = opAiScreenshots2;
    this.opAiScreenshots3 = opAiScreenshots3;
    this.opLevelView1 = opLevelView1;
    this.opLevelView2 = opLevelView2;
    this.opLevelView3 = opLevelView3;
    this.opLevelView4 = opLevelView4;
    this.opLevelView5 = opLevelView5;
    this.opLevelView6 = opLevelView6;
    this.opLevelView7 = opLevelView7;
    this.pieChart = pieChart;
    this.switchTypeView = switchTypeView;
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
    this.tvDataContent2 = tvDataContent2;
    this.clickScaleTextView3 = clickScaleTextView3;
    this.textView2 = textView2;
    this.clickScaleTextView2 = clickScaleTextView2;
    this.clickScaleTextView1 = clickScaleTextView1;
  }

  /**
   * Returns the same root that was passed to bind, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiLabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; attaching happens below only when asked, and with
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ai_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so a missing child fails here the same way as for a root passed
    // to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityAiLabBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found,
    // which the exception message uses.
    int id;
    // 任一必需子视图缺失时跳出，抛出带资源名的异常
    missingId: {
      id = R.id.layout_item1;
      // ViewBindings.findChildViewById searches the views under rootView, so a child nested inside
      // one of the ConstraintLayouts is found too.
      ConstraintLayout layoutItem1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem1 == null) {
        break missingId;
      }

      id = R.id.layout_item2;
      ConstraintLayout layoutItem2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem2 == null) {
        break missingId;
      }

      id = R.id.layout_item3;
      ConstraintLayout layoutItem3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem3 == null) {
        break missingId;
      }

      id = R.id.layout_item4;
      ConstraintLayout layoutItem4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem4 == null) {
        break missingId;
      }

      id = R.id.layout_item5;
      ConstraintLayout layoutItem5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem5 == null) {
        break missingId;
      }

      id = R.id.layout_item6;
      ConstraintLayout layoutItem6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem6 == null) {
        break missingId;
      }

      id = R.id.op_ai_guideline;
      Guideline opAiGuideline = ViewBindings.findChildViewById(rootView, id);
      if (opAiGuideline == null) {
        break missingId;
      }

      // Checks run in declaration order, so when several ids are missing, only the first in this
      // order, starting with layout_item1, is reported.
      id = R.id.op_ai_screenshots;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.op_ai_screenshots1;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.op_ai_screenshots2;
      AppCompatImageView opAiScreenshots2 = ViewBindings.findChildViewById(rootView, id);
      if (opAiScreenshots2 == null) {
        break missingId;
      }

      id = R.id.op_ai_screenshots3;
      AppCompatImageView opAiScreenshots3 = ViewBindings.findChildViewById(rootView, id);
      if (opAiScreenshots3 == null) {
        break missingId;
      }

      id = R.id.opLevelView1;
      OpLevelView opLevelView1 = ViewBindings.findChildViewById(rootView, id);
      if (opLevelView1 == null) {
        break missingId;
      }

      id = R.id.opLevelView2;
      OpLevelView opLevelView2 = ViewBindings.findChildViewById(rootView, id);
      if (opLevelView2 == null) {
        break missingId;
      }

      id = R.id.opLevelView3;
      OpLevelView opLevelView3 = ViewBindings.findChildViewById(rootView, id);
      if (opLevelView3 == null) {
        break missingId;
      }

      id = R.id.opLevelView4;
      OpLevelView opLevelView4 = ViewBindings.findChildViewById(rootView, id);
      if (opLevelView4 == null) {
        break missingId;
      }

      id = R.id.opLevelView5;
      OpLevelView opLevelView5 = ViewBindings.findChildViewById(rootView, id);
      if (opLevelView5 == null) {
        break missingId;
      }

      id = R.id.opLevelView6;
      OpLevelView opLevelView6 = ViewBindings.findChildViewById(rootView, id);
      if (opLevelView6 == null) {
        break missingId;
      }

      id = R.id.opLevelView7;
      OpLevelView opLevelView7 = ViewBindings.findChildViewById(rootView, id);
      if (opLevelView7 == null) {
        break missingId;
      }

      id = R.id.op_pie_chart;
      KidsPieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.op_switchTypeView;
      SwitchTypeView switchTypeView = ViewBindings.findChildViewById(rootView, id);
      if (switchTypeView == null) {
        break missingId;
      }

      id = R.id.op_vipModes;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDataContent1;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvDataContent2;
      TextView tvDataContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDataContent2 == null) {
        break missingId;
      }

      id = R.id.tv_level_down;
      ClickScaleTextView clickScaleTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (clickScaleTextView3 == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_level_play;
      ClickScaleTextView clickScaleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (clickScaleTextView2 == null) {
        break missingId;
      }

      id = R.id.tv_level_select;
      ClickScaleTextView clickScaleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (clickScaleTextView1 == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the cast requires the layout's root
      // to be a ConstraintLayout, otherwise it throws a ClassCastException.
      return new ActivityAiLabBinding((ConstraintLayout) rootView, layoutItem1, layoutItem2,
          layoutItem3, layoutItem4, layoutItem5, layoutItem6, opAiGuideline, imageView1,
          imageView2, opAiScreenshots2, opAiScreenshots3, opLevelView1, opLevelView2,
          opLevelView3, opLevelView4, opLevelView5, opLevelView6, opLevelView7, pieChart,
          switchTypeView, recyclerView, textView3, tvDataContent2, clickScaleTextView3, textView2,
          clickScaleTextView2, clickScaleTextView1);
    }
    // This is reached only through break. getResourceName gives the full name, such as
    // com.selsato.kids:id/layout_item1, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
