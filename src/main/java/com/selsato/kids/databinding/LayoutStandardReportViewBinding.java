/*
 * Binds the views of the layout_standard_report_view layout to typed final fields, so callers
 * reach its charts, lists, switches, radio buttons and texts without repeated lookups. Callers
 * either inflate the layout through an inflate overload or pass an already inflated root to bind.
 * Both paths end in bind, which resolves every required child by its resource ID and passes them
 * all to the constructor. A binding is all or nothing: if any listed ID is absent, no object is
 * built and bind throws instead. The root must be a ConstraintLayout, because bind casts it to
 * that type.
 */
package com.selsato.kids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.selsato.kids.R;
import com.selsato.kids.main.ailab.v.SwitchTypeView;
import com.selsato.kids.main.report.v.chart.MyBarChart;
import com.selsato.kids.main.report.v.chart.MyScatterChart;

public final class LayoutStandardReportViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, and the view that getRoot hands out under the ViewBinding
   * contract.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * customBarChart and barChart are separate views with separate IDs. The first is typed as
   * MyBarChart from the app's report chart package, and the second is the charting library's
   * BarChart.
   */
  @NonNull
  public final MyBarChart customBarChart;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ConstraintLayout legendLayout;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout centerPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final SwitchTypeView chartTypeSwitch;

  /**
   * radioFirst to radioFourth are filled from the standard_report_view_0557 through
   * standard_report_view_055a IDs, in that order. Renaming the fields does not change which view
   * each one holds.
   */
  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioButton radioThird;

  @NonNull
  public final RadioButton radioFourth;

  @NonNull
  public final TextView summaryText;

  /**
   * periodGroup is a lookup of its own: bind does not check that the four radio buttons sit inside
   * this group.
   */
  @NonNull
  public final RadioGroup periodGroup;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final MyScatterChart scatterChart;

  @NonNull
  public final SwitchTypeView dataTypeSwitch;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  /**
   * Stores each argument as is, with no lookups and no null checks. Whether each field matches the
   * right view depends on the caller, normally bind, passing the views in this parameter order.
   */
  public LayoutStandardReportViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MyBarChart customBarChart, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout chartLayout, @NonNull ConstraintLayout summaryLayout,
      @NonNull ConstraintLayout legendLayout, @NonNull BarChart barChart,
      @NonNull TextView headerText, @NonNull LineChart lineChart, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout centerPanel, @NonNull LinearLayout rightPanel,
      @NonNull LinearLayout bottomPanel, @NonNull LinearLayout footerPanel,
      @NonNull SwitchTypeView chartTypeSwitch, @NonNull RadioButton radioFirst,
      @NonNull RadioButton radioSecond, @NonNull RadioButton radioThird,
      @NonNull RadioButton radioFourth, @NonNull TextView summaryText,
      @NonNull RadioGroup periodGroup, @NonNull RecyclerView rankList,
      @NonNull RecyclerView detailList, @NonNull MyScatterChart scatterChart,
      @NonNull SwitchTypeView dataTypeSwitch, @NonNull TextView noteText,
      @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.customBarChart = customBarChart;
    this.headerLayout = headerLayout;
    this.chartLayout = chartLayout;
    this.summaryLayout = summaryLayout;
    this.legendLayout = legendLayout;
    this.barChart = barChart;
    this.headerText = headerText;
    this.lineChart = lineChart;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.bottomPanel = bottomPanel;
    this.footerPanel = footerPanel;
    this.chartTypeSwitch = chartTypeSwitch;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.radioFourth = radioFourth;
    this.summaryText = summaryText;
    this.periodGroup = periodGroup;
    this.rankList = rankList;
    this.detailList = detailList;
    this.scatterChart = scatterChart;
    this.dataTypeSwitch = dataTypeSwitch;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  /**
   * Returns the same view that bind received, already narrowed to ConstraintLayout, so callers can
   * add it to a container or set it as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutStandardReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStandardReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when a parent is given. The parent only supplies
    // layout params for the root, and the inflater returns the inflated root instead of the
    // parent.
    View root = inflater.inflate(R.layout.layout_standard_report_view, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true, parent must be
    // non-null, or parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. A missing ID therefore throws only once the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutStandardReportViewBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up. After a break, it names the first child
    // that was not found.
    int id;
    // The labeled block lets any failed lookup jump to the error path below with break, which
    // skips the constructor call.
    missingId: {
      // Lookups run in a fixed order, and when several IDs are missing only the first in this
      // order is reported. For example, with custom_bar_chart present and header_layout absent,
      // the break at header_layout leaves id equal to R.id.header_layout, and the message names
      // header_layout.
      id = R.id.custom_bar_chart;
      MyBarChart customBarChart = ViewBindings.findChildViewById(rootView, id);
      if (customBarChart == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.chart_layout;
      ConstraintLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.legend_layout;
      ConstraintLayout legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.left_panel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.center_panel;
      LinearLayout centerPanel = ViewBindings.findChildViewById(rootView, id);
      if (centerPanel == null) {
        break missingId;
      }

      id = R.id.right_panel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.footer_panel;
      LinearLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      id = R.id.chart_type_switch;
      SwitchTypeView chartTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeSwitch == null) {
        break missingId;
      }

      // These four IDs are looked up one by one and feed radioFirst, radioSecond, radioThird and
      // radioFourth in the order shown.
      id = R.id.standard_report_view_0557;
      RadioButton radioFirst = ViewBindings.findChildViewById(rootView, id);
      if (radioFirst == null) {
        break missingId;
      }

      id = R.id.standard_report_view_0558;
      RadioButton radioSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioSecond == null) {
        break missingId;
      }

      id = R.id.standard_report_view_0559;
      RadioButton radioThird = ViewBindings.findChildViewById(rootView, id);
      if (radioThird == null) {
        break missingId;
      }

      id = R.id.standard_report_view_055a;
      RadioButton radioFourth = ViewBindings.findChildViewById(rootView, id);
      if (radioFourth == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.period_group;
      RadioGroup periodGroup = ViewBindings.findChildViewById(rootView, id);
      if (periodGroup == null) {
        break missingId;
      }

      id = R.id.rank_list;
      RecyclerView rankList = ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      id = R.id.detail_list;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.scatter_chart;
      MyScatterChart scatterChart = ViewBindings.findChildViewById(rootView, id);
      if (scatterChart == null) {
        break missingId;
      }

      id = R.id.data_type_switch;
      SwitchTypeView dataTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dataTypeSwitch == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new LayoutStandardReportViewBinding((ConstraintLayout) rootView, customBarChart,
          headerLayout, chartLayout, summaryLayout, legendLayout, barChart, headerText, lineChart,
          leftPanel, centerPanel, rightPanel, bottomPanel, footerPanel, chartTypeSwitch,
          radioFirst, radioSecond, radioThird, radioFourth, summaryText, periodGroup, rankList,
          detailList, scatterChart, dataTypeSwitch, noteText, footerText);
    }
    // Turns the numeric ID left in id into its full resource name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the method's NonNull result true for every
    // normal return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
