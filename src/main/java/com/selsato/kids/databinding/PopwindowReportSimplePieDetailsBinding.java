/*
 * Gathers the views of popwindow_report_simple_pie_details into one holder: a ConstraintLayout
 * with top and bottom panels, a guideline, an image, seven OpLevelView instances and a
 * KidsPieChart. bind resolves them one at a time in the order the fields are declared. The first
 * absent view stops the search and is reported by resource name in a NullPointerException. Callers
 * either inflate a fresh tree or call bind on one they inflated themselves.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsato.kids.R;
import com.selsato.kids.main.ailab.v.KidsPieChart;
import com.selsato.kids.main.ailab.v.OpLevelView;

public final class PopwindowReportSimplePieDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final OpLevelView opLevel1;

  @NonNull
  public final OpLevelView opLevel2;

  @NonNull
  public final OpLevelView opLevel3;

  @NonNull
  public final OpLevelView opLevel4;

  @NonNull
  public final OpLevelView opLevel5;

  @NonNull
  public final OpLevelView opLevel6;

  @NonNull
  public final OpLevelView opLevel7;

  @NonNull
  public final KidsPieChart pieChart;

  /**
   * Stores the views as given, with no checks. Only bind guarantees they are non-null and come
   * from one tree.
   */
  public PopwindowReportSimplePieDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout topPanel,
      @NonNull ConstraintLayout bottomPanel, @NonNull Guideline guideline,
      @NonNull ImageView imageView, @NonNull OpLevelView opLevel1, @NonNull OpLevelView opLevel2,
      @NonNull OpLevelView opLevel3, @NonNull OpLevelView opLevel4, @NonNull OpLevelView opLevel5,
      @NonNull OpLevelView opLevel6, @NonNull OpLevelView opLevel7,
      @NonNull KidsPieChart pieChart) {
    this.rootView = rootView;
    this.container = container;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.guideline = guideline;
    this.imageView = imageView;
    this.opLevel1 = opLevel1;
    this.opLevel2 = opLevel2;
    this.opLevel3 = opLevel3;
    this.opLevel4 = opLevel4;
    this.opLevel5 = opLevel5;
    this.opLevel6 = opLevel6;
    this.opLevel7 = opLevel7;
    this.pieChart = pieChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowReportSimplePieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowReportSimplePieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root. The root joins parent only through the addView
    // below, so with attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.popwindow_report_simple_pie_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowReportSimplePieDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so when a break leaves this block, id is the resource
    // that was not found.
    missingId: {
      // The root layout is bound both as root and as container
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The root was already cast to ConstraintLayout just above. A root of any other type
      // therefore fails with ClassCastException before any child lookup.
      id = R.id.top_panel;
      ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // The guideline must be present in the tree even though it draws nothing. A layout without
      // it fails here like any other missing view.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The seven OpLevelView lookups run from 1 to 7. If opLevel1 and opLevel2 are found but
      // opLevel3 is not, checking stops there and the message names opLevel3, even if opLevel5 is
      // also missing.
      id = R.id.opLevel1;
      OpLevelView opLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (opLevel1 == null) {
        break missingId;
      }

      id = R.id.opLevel2;
      OpLevelView opLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (opLevel2 == null) {
        break missingId;
      }

      id = R.id.opLevel3;
      OpLevelView opLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (opLevel3 == null) {
        break missingId;
      }

      id = R.id.opLevel4;
      OpLevelView opLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (opLevel4 == null) {
        break missingId;
      }

      id = R.id.opLevel5;
      OpLevelView opLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (opLevel5 == null) {
        break missingId;
      }

      id = R.id.opLevel6;
      OpLevelView opLevel6 = ViewBindings.findChildViewById(rootView, id);
      if (opLevel6 == null) {
        break missingId;
      }

      id = R.id.opLevel7;
      OpLevelView opLevel7 = ViewBindings.findChildViewById(rootView, id);
      if (opLevel7 == null) {
        break missingId;
      }

      // The pie chart is checked last, so its absence is reported only when every other view was
      // found.
      id = R.id.pie_chart;
      KidsPieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      return new PopwindowReportSimplePieDetailsBinding((ConstraintLayout) rootView, container,
          topPanel, bottomPanel, guideline, imageView, opLevel1, opLevel2, opLevel3, opLevel4,
          opLevel5, opLevel6, opLevel7, pieChart);
    }
    // Reached only through a break, with id naming the first missing view. getResourceName throws
    // Resources.NotFoundException instead if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
