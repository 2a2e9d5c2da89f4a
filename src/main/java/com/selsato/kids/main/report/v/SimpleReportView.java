/*
 * Shows an analysis report for one side of a game of black and white moves. It has a trend line
 * chart of win rate, and for Chinese also score, per move; a pie chart of how many of that side's
 * moves fall in each level bucket; two recommendation options; a move comment; and a progress
 * readout. Each constructor calls init, which builds the charts and sets the xAxis and rightAxis
 * fields. setReportData must then supply the list, side and language before setLineChartData or
 * setPieChartData draw anything, because both return early while the list is null. The
 * move-selection helpers sort the shared reportAnalysisList in place and then sort it back by
 * moveNum. setLineChartData depends on that ascending order when it reads reports by index.
 */
package com.selsato.kids.main.report.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.kids.databinding.LayoutSimpleReportViewBinding;
import com.selsato.kids.main.report.m.CommentEntity;
import com.selsato.kids.main.report.m.ReportAnalysisBean;
import com.selsato.kids.main.report.m.ShowAnalysisBean;
import com.selsato.kids.main.report.v.chart.SimpleTrendChart;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.PieData;

import com.github.mikephil.charting.formatter.ValueFormatter;

import popup.PiePopupWindow;

import com.github.mikephil.charting.highlight.Highlight;

import renderer.LabelXAxisRenderer;
import renderer.TrendXAxisRenderer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.board.GoUtils;
import app.board.NumberUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SimpleReportView extends ConstraintLayout {
    public Context context;
    /**
     * One entry per analysed move. selectTopReports and selectHighLevelReports reorder it in place
     * and finish by sorting it ascending by moveNum, so after either call index k holds the k-th
     * move in move order.
     */
    public List<ReportAnalysisBean> reportAnalysisList;
    public LayoutSimpleReportViewBinding binding;
    /**
     * Only the exact string "chinese" turns on the score line, the right axis and the lead text in
     * buildAnalysisText. Any other value, including null, leaves them off.
     */
    public String language;
    /**
     * 1 means black's moves are the ones reported. The move selectors need exactly -1 to pick
     * white's moves, while setPieChartData treats any value other than 1 as white.
     */
    public int side = 1;
    /**
     * Largest absolute score seen. It is never reset, so over repeated setReportData calls it only
     * grows, and the right axis keeps the widest range so far.
     */
    public float maxScore;
    public List<CommentEntity.CommentData> commentDataList;
    public YAxis rightAxis;
    public XAxis xAxis;
    /**
     * Subtracted from each moveNum to get a chart x position, and used as the first x of padded or
     * placeholder entries. It defaults to 0.
     */
    public int moveOffset;
    public AlphaChangeListener alphaListener;
    public List<ShowAnalysisBean> showAnalysisList;
    /**
     * The pattern "#" has no fraction digits and DecimalFormat rounds half-even by default, so
     * 37.6 formats as "38" and 12.5 as "12".
     */
    public DecimalFormat integerFormat = new DecimalFormat("#");

    /**
     * Every constructor ends in init, so binding and both chart axes exist before any public
     * setter can run.
     */
    public SimpleReportView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SimpleReportView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimpleReportView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout attached to this view, then sets up both charts. initTrendChart must
     * come after inflation because it reads binding.u. It also assigns xAxis and rightAxis, which
     * setReportData and setLineChartData dereference without a check.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void init(Context context) {
        this.context = context;
        binding = LayoutSimpleReportViewBinding.inflate(LayoutInflater.from(context), this, true);
        initTrendChart(binding.u);
        initPieChart();

        // Tapping H opens the pie popup through onPieClick.
        binding.H.setOnClickListener(this::onPieClick);
    }

    /**
     * Taps that GoUtils.isQuickClick reports as too quick are dropped. Otherwise
     * setPieChartData(true) opens the popup, and it does nothing while no report list has been
     * set.
     */
    private void onPieClick(View view) {
        if (GoUtils.isQuickClick()) return;
        setPieChartData(true);
    }

    /**
     * -1 clears both selections. Any other position only ever sets a selection, never clears one:
     * m or l becomes selected when the bean in its tag sits at that index of showAnalysisList
     * (indexOf uses equals).
     */
    public void setOptionsPosition(int txtPosition){
        if(txtPosition == -1){
            binding.m.setSelected(false);
            binding.l.setSelected(false);
            return;
        }
        if(showAnalysisList != null){
            Object sideObj = binding.m.getTag();
            Object winRateObj = binding.l.getTag();
            if(sideObj instanceof ShowAnalysisBean){
                int indexOf = showAnalysisList.indexOf((ShowAnalysisBean)sideObj);
                if(indexOf == txtPosition){
                    binding.m.setSelected(true);
                }
            }
            if(winRateObj instanceof ShowAnalysisBean){
                int indexOf = showAnalysisList.indexOf((ShowAnalysisBean) winRateObj);
                if(indexOf == txtPosition){
                    binding.l.setSelected(true);
                }
            }
        }
    }

    //显示折线图评论
    public void showCommentForMove(int moveNum) {
        // Hidden first, so a move without a comment shows nothing. If several comments share the
        // moveNum, the loop keeps going and the last one's content stays.
        binding.o.setVisibility(GONE);
        if (commentDataList == null || commentDataList.isEmpty()) return;
        for (CommentEntity.CommentData commentData : commentDataList) {
            if (commentData.moveNum == moveNum) {
                binding.o.setVisibility(VISIBLE);
                binding.C.setText(commentData.content);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void setAnalyzeProgress(int moveCount, int currentMove) {
        // Equal values hide the readout. Otherwise moveCount is the numerator: with moveCount 30
        // and currentMove 120 the ratio is 0.25, the text reads "25%" and the progress is set to
        // 0.25.
        if (moveCount == currentMove) {
            binding.y.setVisibility(GONE);
            binding.e.setVisibility(GONE);
        } else {
            binding.y.setVisibility(VISIBLE);
            binding.e.setVisibility(VISIBLE);
            binding.y.setText((int) (100 * (moveCount * 1f / currentMove)) + "%");
            binding.e.setProgress(moveCount * 1f / currentMove);
        }
    }

    /**
     * Gets 0.6 when the pie popup opens and 1 when it is dismissed, through setPieChartData and
     * restoreAlpha.
     */
    public interface AlphaChangeListener {
        void onAlphaChanged(float alpha);
    }

    public void setChangeAlphaListener(AlphaChangeListener listener) {
        this.alphaListener = listener;
    }

    public void setCommentDataList(List<CommentEntity.CommentData> commentDataList) {
        this.commentDataList = commentDataList;
    }

    /**
     * Handles a tap on m, whose tag is the first recommendation. Both selection states are read
     * before anything changes, because the branches below decide from the earlier states, not from
     * the toggled one.
     */
    private void onFirstOptionClick(List<ShowAnalysisBean> dataList, BaseQuickAdapter.OnItemChildClickListener<ShowAnalysisBean> listener, View view) {

        boolean selected1 = binding.l.isSelected();
        boolean selected = binding.m.isSelected();

        binding.l.setSelected(false);
        Object tag = binding.m.getTag();
        if (tag instanceof ShowAnalysisBean){
            ShowAnalysisBean dataBean = (ShowAnalysisBean) tag;
            binding.m.setSelected(!binding.m.isSelected());
            int indexOf = dataList.indexOf(dataBean);
            if (indexOf != -1) {
                if(listener != null){
                    // The rule looks only at the first list item. When its level is 0..15, the
                    // listener runs only if l was not selected before the tap, and m ends up
                    // toggled with l cleared. For any other level the listener runs on every tap
                    // and m keeps the toggle from above.
                    if (!dataList.isEmpty() && dataList.get(0).level >= 0 && dataList.get(0).level <= 15) {
                        if(!selected1)listener.onItemClick(null,null,indexOf);
                        if (!selected) {
                            binding.m.setSelected(true);
                            binding.l.setSelected(false);
                        } else {
                            binding.m.setSelected(false);
                            binding.l.setSelected(false);
                        }
                    } else {
                        listener.onItemClick(null,null,indexOf);
                    }
                }
            }
        }
    }

    /**
     * Mirrors onFirstOptionClick for l. Here, though, the listener call depends on m's earlier
     * state and the final toggle on l's own earlier state.
     */
    private void onSecondOptionClick(List<ShowAnalysisBean> dataList, BaseQuickAdapter.OnItemChildClickListener<ShowAnalysisBean> listener, View view) {
        boolean selected1 = binding.l.isSelected();
        boolean selected = binding.m.isSelected();
        binding.m.setSelected(false);
        Object tag = binding.l.getTag();
        if (tag instanceof ShowAnalysisBean){
            ShowAnalysisBean dataBean = (ShowAnalysisBean) tag;
            binding.l.setSelected(!binding.l.isSelected());
            int indexOf = dataList.indexOf(dataBean);
            if (indexOf != -1) {
                if(listener != null){
                    // Same first-item level test as the first option. The listener runs only if m
                    // was not selected before the tap; l is then toggled and m cleared.
                    if (!dataList.isEmpty() && dataList.get(0).level >= 0 && dataList.get(0).level <= 15) {
                        if(!selected)listener.onItemClick(null,null,indexOf);
                        if (!selected1) {
                            binding.m.setSelected(false);
                            binding.l.setSelected(true);
                        } else {
                            binding.m.setSelected(false);
                            binding.l.setSelected(false);
                        }
                    } else {
                        listener.onItemClick(null,null,indexOf);
                    }
                }
            }
        }
    }

    /**
     * Resets both options and their click handlers for a new list; each handler captures this
     * dataList and listener. m always gets the first bean. l gets the last bean whose level is
     * 0..15. The groups q and p show only when m or l gets a bean.
     */
    @SuppressLint("SetTextI18n")
    public void setRecommendations(List<ShowAnalysisBean> dataList, BaseQuickAdapter.OnItemChildClickListener<ShowAnalysisBean> listener){
        this.showAnalysisList = dataList;

        binding.m.setSelected(false);
        binding.m.setTag(null);
        binding.m.setOnClickListener(view -> onFirstOptionClick(dataList,listener,view));
        binding.l.setSelected(false);
        binding.l.setTag(null);
        binding.l.setOnClickListener(view -> onSecondOptionClick(dataList,listener,view));

        binding.q.setVisibility(GONE);
        binding.p.setVisibility(GONE);
        // With levels [20, 3, 12], m shows entry 0. l first takes entry 1, then is overwritten by
        // entry 2. If entry 0 itself has a level of 0..15 and no later one does, both options show
        // the same bean.
        for (int i = 0; i < dataList.size(); i++) {
            ShowAnalysisBean analysisBean = dataList.get(i);
            if (i == 0) {
                binding.m.setTag(analysisBean);
                binding.F.setText(buildAnalysisText(analysisBean));
                binding.q.setVisibility(VISIBLE);
            }
            if (analysisBean.level >= 0 && analysisBean.level <= 15) {
                binding.l.setTag(analysisBean);
                binding.E.setText(buildAnalysisText(analysisBean));
                binding.p.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Starts from the move text and appends black's win rate as a percent. For Chinese it also
     * appends which side leads and the absolute delta followed by 目.
     */
    public final String buildAnalysisText(ShowAnalysisBean bean) {
        StringBuilder sb = new StringBuilder(bean.move);
        double winrate = bean.winrate;
        double whiteWinrate;
        double blackWinrate;
        // isOdd means winrate is white's share, so black's is 100 minus it. With winrate 0.6 and
        // isOdd false, black gets 60 (after NumberUtils.roundToOneDecimal) and white gets 100
        // minus that.
        if (bean.isOdd) {
            whiteWinrate = NumberUtils.roundToOneDecimal(winrate * 100);
            blackWinrate = NumberUtils.roundToOneDecimal(100 - whiteWinrate);
        } else {
            blackWinrate = NumberUtils.roundToOneDecimal(winrate * 100);
            whiteWinrate = NumberUtils.roundToOneDecimal(100 - blackWinrate);
        }
        sb.append("，黑胜率");
        sb.append(blackWinrate);
        sb.append("%");
        // White under 50 names black as leading; exactly 50 or more names white.
        if ("chinese".equals(language)) {
            sb.append("，");
            sb.append(whiteWinrate < 50 ? "黑领先" : "白领先");
            sb.append(Math.abs(bean.delta));
            sb.append("目");
        }
        return sb.toString();
    }

    /**
     * 初始化折线图
     */
    public final void initTrendChart(SimpleTrendChart lineChart) {
        // Tapping a point draws the dashed marker at its x and posts a ProgressEvent on
        // LiveDataBus under "REPORT_EVENT", with the x truncated to int.
        lineChart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                highlightMoveAt(e.getX());
                LiveDataBus.postEvent("REPORT_EVENT", "EVENT_CHANGE_PROGRESS", new StandardReportView.ProgressEvent((int) e.getX(), false));
            }

            @Override
            public void onNothingSelected() {

            }
        });
        lineChart.setScaleEnabled(false);
        lineChart.setNoDataText("暂无数据");
        lineChart.setNoDataTextColor(ContextCompat.getColor(context, 2131099727));
        lineChart.getDescription().setEnabled(false);//描述
        //图例
        Legend legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setFormSize(11f);
        legend.setTextColor(ContextCompat.getColor(context, 2131099727));
        legend.setTextSize(11f);
        legend.setXEntrySpace(AutoSizeUtils.dp2px(context, 10.5f));
        legend.setFormToTextSpace(AutoSizeUtils.dp2px(context, 1.5f));
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        // The legend is fully styled but then switched off, so none of the settings above it show
        // unless it is enabled again.
        legend.setEnabled(false);
        // Installs TrendXAxisRenderer before the axis is fetched. setLineChartData later casts
        // getRendererXAxis back to this class to set the last label.
        TrendXAxisRenderer labelXAxisRenderer_ = new TrendXAxisRenderer(binding.u.getViewPortHandler(), binding.u.getXAxis(), binding.u.getTransformer(YAxis.AxisDependency.LEFT));
        binding.u.setXAxisRenderer(labelXAxisRenderer_);
        xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴位置
        xAxis.setTextColor(ContextCompat.getColor(context, 2131099730));//X轴字体颜色
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);//画网格线
        xAxis.setAxisLineColor(ContextCompat.getColor(context, 2131099730));//网格线颜色
        xAxis.setAxisLineWidth(1.5f);//线宽
        xAxis.setTextSize(11f);//字体大小

        //左侧Y轴-----------------------------------------------------
        YAxis yAxis_left = lineChart.getAxisLeft();
        yAxis_left.setTextColor(ContextCompat.getColor(context, 2131099730));//标签颜色
        yAxis_left.setAxisLineColor(ContextCompat.getColor(context, 2131099713));//网格线颜色
        yAxis_left.setAxisLineWidth(AutoSizeUtils.dp2px(context, 1));//线宽
        yAxis_left.setTextSize(10f);//字体大小
        // The range -1..101 with three forced labels puts labels at -1, 50 and 101. The formatter
        // below maps exactly those values to "0", "50" and "100"; any value other than -1 or 50
        // prints "100".
        yAxis_left.setAxisMaximum(101f);//顶部最大值
        yAxis_left.setAxisMinimum(-1f);//底部最小值(最下面标签)
        yAxis_left.setDrawGridLines(false);//是否绘制零线
        //当轴最小值和最大值不是精确到指定的标签数量时 true
        yAxis_left.setLabelCount(3, true);
        yAxis_left.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == -1f) return "0";
                if (value == 50f) return "50";
                return "100";
            }
        });
        //右侧Y轴------------------------------------------------------
        rightAxis = lineChart.getAxisRight();
        // No range is set here. setReportData sizes this axis from the largest absolute score.
        rightAxis.setTextSize(10f);//字体大小
        rightAxis.setTextColor(ContextCompat.getColor(context, 2131099730));//标签颜色
        rightAxis.setAxisLineColor(ContextCompat.getColor(context, 2131099746));//网格线颜色
        rightAxis.setAxisLineWidth(AutoSizeUtils.dp2px(context, 1));//线宽
        rightAxis.setDrawGridLines(false);//是否绘制零线
        rightAxis.setDrawZeroLine(true);
        // setLabelCount with force true spreads the three labels evenly from the axis minimum to
        // its maximum.
        rightAxis.setLabelCount(3, true); //当轴最小值和最大值不是精确到指定的标签数量时 true
    }

    /**
     * Hides the four views that showPending shows. Chart t's data is left as it is.
     */
    public void showAnalyzing() {
        binding.t.setVisibility(GONE);
        binding.D.setVisibility(GONE);
        binding.B.setVisibility(GONE);
        binding.h.setVisibility(GONE);
    }

    /**
     * Shows a placeholder chart t with flat zero lines and the side icons before analysis data
     * exists. The left axis uses the same -1..101 labelling as the trend chart. The right axis is
     * fixed at ±120, so no maxScore is needed.
     */
    public void showPending(int moveCount, int side) {
        binding.t.setVisibility(VISIBLE);
        binding.D.setVisibility(VISIBLE);
        binding.B.setVisibility(VISIBLE);
        binding.h.setVisibility(VISIBLE);
        // Both icons switch on side: 1 takes the first resource of each pair and any other value
        // the second. setReportData and getMoveIcon use the same pairs.
        binding.i.setImageResource(side == 1 ? 2131689974 : 2131690169);
        binding.k.setImageResource(side == 1 ? 2131690172 : 2131690173);
        binding.t.setScaleEnabled(false);
        binding.t.getDescription().setEnabled(false);//描述
        binding.t.getLegend().setEnabled(false);//图例
        LabelXAxisRenderer labelXAxisRenderer = new LabelXAxisRenderer(binding.t.getViewPortHandler(), binding.t.getXAxis(), binding.t.getTransformer(YAxis.AxisDependency.LEFT));
        binding.t.setXAxisRenderer(labelXAxisRenderer);
        final XAxis winRateXAxis = binding.t.getXAxis();
        winRateXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴位置
        winRateXAxis.setTextColor(ContextCompat.getColor(context, 2131099730));//X轴字体颜色
        winRateXAxis.setDrawGridLines(false);
        winRateXAxis.setDrawAxisLine(true);//画网格线
        winRateXAxis.setAxisLineColor(ContextCompat.getColor(context, 2131099730));//网格线颜色
        winRateXAxis.setAxisLineWidth(1.5f);//线宽
        winRateXAxis.setTextSize(11f);//字体大小

        //左侧Y轴-----------------------------------------------------
        YAxis winRateLeftAxis = binding.t.getAxisLeft();
        winRateLeftAxis.setTextColor(ContextCompat.getColor(context, 2131099730));//标签颜色
        winRateLeftAxis.setAxisLineColor(ContextCompat.getColor(context, 2131099713));//网格线颜色
        winRateLeftAxis.setAxisLineWidth(AutoSizeUtils.dp2px(context, 1));//线宽
        winRateLeftAxis.setTextSize(10f);//字体大小
        winRateLeftAxis.setAxisMaximum(101f);//顶部最大值
        winRateLeftAxis.setAxisMinimum(-1f);//底部最小值
        winRateLeftAxis.setDrawGridLines(false);//是否绘制零线
        winRateLeftAxis.setLabelCount(3, true);
        winRateLeftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == -1f) return "0";
                if (value == 50f) return "50";
                return "100";
            }
        });
        //右侧Y轴------------------------------------------------------
        YAxis winRateRightAxis = binding.t.getAxisRight();
        winRateRightAxis.setTextSize(10f);//字体大小
        winRateRightAxis.setTextColor(ContextCompat.getColor(context, 2131099730));//标签颜色
        winRateRightAxis.setAxisLineColor(ContextCompat.getColor(context, 2131099746));//网格线颜色
        winRateRightAxis.setAxisLineWidth(AutoSizeUtils.dp2px(context, 1));//线宽
        winRateRightAxis.setDrawGridLines(false);//是否绘制零线
        winRateRightAxis.setDrawZeroLine(false);
        winRateRightAxis.setLabelCount(3, true);
        winRateRightAxis.setAxisMaximum(120f);//顶部最大值
        winRateRightAxis.setAxisMinimum(-120f);//底部最小值

        // The cast works because a LabelXAxisRenderer was installed on this chart a few lines
        // above.
        LabelXAxisRenderer rendererXAxis = (LabelXAxisRenderer) binding.t.getRendererXAxis();
        // The last x label is moveCount - 1. For moveCount 80 the last label is "79" and at most
        // min(79, 6) = 6 labels are requested, not forced to even spacing.
        int lastIndex = moveCount - 1;
        rendererXAxis.setLastLabel("" + lastIndex);
        winRateXAxis.setLabelCount(Math.min(lastIndex, 6), false);
        // A label equal to the axis maximum, or one within 1 below it, prints as the maximum. With
        // max 79, a label at 78.4 shows " 79" and one at 72 shows " 72". Every label starts with a
        // space.
        winRateXAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int max = (int) winRateXAxis.getAxisMaximum();
                if (value == max || value < max && value + 1 > max)
                    return " " + max;
                return " " + (int) value;
            }
        });

        //空数据，所有点为0
        ArrayList<Entry> values_left = new ArrayList<>();
        ArrayList<Entry> values_right = new ArrayList<>();
        // One zero point per move, for x from moveOffset to moveCount - 1. Nothing is added when
        // moveOffset is at least moveCount.
        for (int i = moveOffset; i < moveCount; i++) {
            values_left.add(new Entry(i, 0f));
            values_right.add(new Entry(i, 0f));
        }
        // Reusing the data reads data sets 0 and 1, so it depends on the two sets created in the
        // else branch of an earlier call.
        if (binding.t.getData() != null && ((LineData) binding.t.getData()).getDataSetCount() > 0) {
            LineDataSet dataSet_left = (LineDataSet) ((LineData) binding.t.getData()).getDataSetByIndex(0);
            LineDataSet dataSet_right = (LineDataSet) ((LineData) binding.t.getData()).getDataSetByIndex(1);
            dataSet_left.setValues(values_left);
            dataSet_right.setValues(values_right);
            ((LineData) binding.t.getData()).notifyDataChanged();
        } else {
            LineDataSet leftLineDataSet = new LineDataSet(values_left, "黑胜率");
            leftLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            leftLineDataSet.setColor(ContextCompat.getColor(context, 2131099982));
            leftLineDataSet.setDrawCircles(false);//是否有点
            leftLineDataSet.setLineWidth(1f);//线宽
            leftLineDataSet.setFillAlpha(65);
            leftLineDataSet.setFillColor(ContextCompat.getColor(context, 2131099713));
            leftLineDataSet.setDrawCircleHole(false);//*是否有圈
            leftLineDataSet.setHighLightColor(ContextCompat.getColor(context, 2131099727));
            leftLineDataSet.setDrawHorizontalHighlightIndicator(false);
            leftLineDataSet.setDrawVerticalHighlightIndicator(false);
            leftLineDataSet.setDrawValues(false);
            LineDataSet rightLineDataSet = new LineDataSet(values_right, "黑领先目");
            rightLineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            rightLineDataSet.setColor(ContextCompat.getColor(context, 2131099982));
            rightLineDataSet.setDrawCircles(false);//是否有点
            rightLineDataSet.setLineWidth(1f);//线宽
            rightLineDataSet.setFillAlpha(65);
            rightLineDataSet.setFillColor(ContextCompat.getColor(context, 2131099746));
            rightLineDataSet.setDrawCircleHole(false);//*是否有圈
            rightLineDataSet.setHighLightColor(ContextCompat.getColor(context, 2131099727));
            rightLineDataSet.setDrawHorizontalHighlightIndicator(false);
            rightLineDataSet.setDrawVerticalHighlightIndicator(false);
            rightLineDataSet.setDrawValues(false);
            LineData data = new LineData(leftLineDataSet, rightLineDataSet);
            data.setValueTextColor(-1);
            data.setValueTextSize(9f);
            binding.t.setData(data);
        }
        // notifyDataSetChanged recomputes axis ranges from the new values, and invalidate then
        // redraws.
        binding.t.notifyDataSetChanged();
        binding.t.invalidate();
    }

    /**
     * Stores the report state that the chart and pie methods read. Language visibility and axis
     * drawing are applied before the null check, so a null list still updates them and leaves
     * later chart and pie calls returning early.
     */
    public void setReportData(List<ReportAnalysisBean> reportAnalysisList,int side, String language) {
        this.language = language;

        binding.j.setVisibility("chinese".equals(language) ? VISIBLE : GONE);
        binding.v.setVisibility("chinese".equals(language) ? VISIBLE : GONE);

        // The right axis line and labels appear only for Chinese, matching the score line that
        // setLineChartData adds only in that case.
        rightAxis.setDrawAxisLine("chinese".equals(language));
        rightAxis.setDrawLabels("chinese".equals(language));

        this.reportAnalysisList = reportAnalysisList;
        this.side = side;
        if (reportAnalysisList == null) return;
        // Takes the largest absolute score. For scores [-12.4, 8, 27.9], maxScore becomes 27.9,
        // unless an earlier call left a larger value.
        for (int i = 0; i < this.reportAnalysisList.size(); i++) {
            float delta = Math.abs(this.reportAnalysisList.get(i).score);
            if (maxScore < delta) {
                maxScore = delta;
            }
        }
        // With maxScore 27.9, computeAxisMax gives 30, so the score axis runs from -30 to 30.
        if (rightAxis != null) {
            rightAxis.setAxisMaximum(computeAxisMax(maxScore));
            rightAxis.setAxisMinimum(-computeAxisMax(maxScore));
        }
        binding.i.setImageResource(side == 1 ? 2131689974 : 2131690169);
        binding.k.setImageResource(side == 1 ? 2131690172 : 2131690173);
    }

    /**
     * Draws win rate and score for moves up to moveIndex - 1 and marks selected moves with icons.
     * It needs setReportData first, for the list, the side and the right axis range.
     */
    public void setLineChartData(int moveIndex) {
        if (reportAnalysisList == null) return;
        TrendXAxisRenderer labelXAxisRenderer = (TrendXAxisRenderer) binding.u.getRendererXAxis();
        // The last x label is list size - 1, and at most six labels are requested. The formatter
        // matches the one in showPending.
        labelXAxisRenderer.setLastLabel(reportAnalysisList.size() - 1 + "");
        xAxis.setLabelCount(Math.min(reportAnalysisList.size() - 1, 6), false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int max = (int) xAxis.getAxisMaximum();
                if (value == max || value < max && value + 1 > max)
                    return " " + max;
                return " " + (int) value;
            }
        });

        ArrayList<Entry> values_left = new ArrayList<>();
        ArrayList<Entry> values_right = new ArrayList<>();
        List<ReportAnalysisBean> analysisList = new ArrayList<>();
        // Both selectors reorder reportAnalysisList and then sort it back by moveNum. That restore
        // must happen before the loop below reads reports by position. The list is non-null here,
        // so selectTopReports cannot return null.
        analysisList.addAll(selectTopReports(3));//level 4~10 的手数
        List<ReportAnalysisBean> highLevelReports = selectHighLevelReports(3);//level>=11 的手数
        if (highLevelReports != null) {
            analysisList.addAll(highLevelReports);
        }
        // A loop index inside the list maps to the report at i - moveOffset, placed at x = moveNum
        // - moveOffset. Past the list end, points are padded at x = i with 0. With moveOffset 0,
        // 50 reports and moveIndex 60, x 0..49 come from reports and 50..59 are zeros.
        for (int i = moveOffset; i < moveIndex; i++) {
            if (i < reportAnalysisList.size() + moveOffset) {
                ReportAnalysisBean report = reportAnalysisList.get(i - moveOffset);
                int currentMove = report.moveNum;
                int x = currentMove - moveOffset;
                float y_winrate = report.winrate;
                float y_score = report.score;
                // Each win-rate point carries the icon from getMoveIcon, which may be null. Score
                // points carry none.
                Drawable moveIcon = getMoveIcon(analysisList, currentMove);
                values_left.add(new Entry(x, y_winrate, moveIcon));
                values_right.add(new Entry(x, y_score));
            }else {
                values_left.add(new Entry(i, 0f));
                values_right.add(new Entry(i, 0f));
            }
        }
        // When data already exists only the values are swapped. The score set at index 1 is
        // touched only for Chinese, because the data holds that set only when it was built in
        // Chinese.
        if (binding.u.getData() != null && ((LineData) binding.u.getData()).getDataSetCount() > 0) {
            LineDataSet dataSet_left = (LineDataSet) ((LineData) binding.u.getData()).getDataSetByIndex(0);
            dataSet_left.setValues(values_left);
            if ("chinese".equals(language)) {
                LineDataSet dataSet_right = (LineDataSet) ((LineData) binding.u.getData()).getDataSetByIndex(1);
                dataSet_right.setValues(values_right);
            }
            ((LineData) binding.u.getData()).notifyDataChanged();
        } else {
            LineDataSet leftLineDataSet = new LineDataSet(values_left, "黑胜率");// 黑胜率
            leftLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            leftLineDataSet.setColor(ContextCompat.getColor(context, 2131099713));
            leftLineDataSet.setDrawCircles(false);//是否有点
            leftLineDataSet.setLineWidth(1f);//线宽
            leftLineDataSet.setFillAlpha(65);
            leftLineDataSet.setFillColor(ContextCompat.getColor(context, 2131099713));
            leftLineDataSet.setDrawCircleHole(false);//*是否有圈
            leftLineDataSet.setHighLightColor(ContextCompat.getColor(context, 2131099727));
            leftLineDataSet.setDrawHorizontalHighlightIndicator(false);
            leftLineDataSet.setDrawVerticalHighlightIndicator(false);
            leftLineDataSet.setDrawValues(false);
            // The later call wins, so points are drawn on the win-rate line despite the false set
            // a few lines up.
            leftLineDataSet.setDrawCircles(true);
            // Icons are attached to the win-rate entries but not drawn by this new data set.
            leftLineDataSet.setDrawIcons(false);
            LineDataSet rightLineDataSet = new LineDataSet(values_right, "黑领先目");
            rightLineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            rightLineDataSet.setColor(ContextCompat.getColor(context, 2131099746));
            rightLineDataSet.setDrawCircles(false);//是否有点
            rightLineDataSet.setLineWidth(1f);//线宽
            rightLineDataSet.setFillAlpha(65);
            rightLineDataSet.setFillColor(ContextCompat.getColor(context, 2131099746));
            rightLineDataSet.setDrawCircleHole(false);//*是否有圈
            rightLineDataSet.setHighLightColor(ContextCompat.getColor(context, 2131099727));
            rightLineDataSet.setDrawHorizontalHighlightIndicator(false);
            rightLineDataSet.setDrawVerticalHighlightIndicator(false);
            rightLineDataSet.setDrawValues(false);
            final LineData data;
            // For any other language the chart holds only the win-rate set, so the score line is
            // absent.
            if ("chinese".equals(language)) {
                data = new LineData(leftLineDataSet, rightLineDataSet);
            } else {
                data = new LineData(leftLineDataSet);
            }
            data.setValueTextColor(-1);
            data.setValueTextSize(9f);
            binding.u.setData(data);
        }
        binding.u.notifyDataSetChanged();
        binding.u.invalidate(); // refresh
    }

    /**
     * Sorts ascending by moveNum in place in O(n²) steps. For each i, every earlier element larger
     * than element i is swapped with it, which inserts the new element into the sorted prefix. [5,
     * 2, 9, 1] becomes [2, 5, 9, 1] at i = 1 and [1, 2, 5, 9] at i = 3.
     */
    public final void sortByMoveNum(List<ReportAnalysisBean> preAnalysisList) {
        int length = preAnalysisList.size();
        for (int i = 0; i < length; i++) {
            final int finalI = i;
            for (int j = 0; j < finalI; j++) {
                if ((double) preAnalysisList.get(j).moveNum > (double) preAnalysisList.get(finalI).moveNum) {
                    swapReports(preAnalysisList, finalI, j);
                }
            }
        }
    }

    /**
     * Swaps the two positions in place and needs a list that supports set.
     */
    public final void swapReports(List<ReportAnalysisBean> preAnalysisList, int index1, int index2) {
        ReportAnalysisBean temp = preAnalysisList.get(index1);
        preAnalysisList.set(index1, preAnalysisList.get(index2));
        preAnalysisList.set(index2, temp);
    }

    /**
     * Does nothing until initTrendChart has assigned xAxis. Otherwise it puts a single dashed
     * vertical line at position on the trend chart.
     */
    public final void drawLimitLine(int position) {
        //添加限制线
        if (xAxis != null) {
            LimitLine limitLine = new LimitLine(position);
            limitLine.enableDashedLine(10f, 4f, 0f);
            limitLine.setLineColor(ContextCompat.getColor(context, 2131099703));
            limitLine.setLineWidth(1.7f);
            // Earlier lines are cleared first, so at most one marker is ever shown.
            xAxis.removeAllLimitLines();
            xAxis.addLimitLine(limitLine);
            binding.u.invalidate();
        }
    }

    /**
     * Finds reports whose moveNum - moveOffset equals the position exactly. A position with a
     * fraction matches none, and each match redraws the marker at that index.
     */
    public void highlightMoveAt(float position) {
        if (this.reportAnalysisList == null) return;
        for (int i = 0; i < reportAnalysisList.size(); i++) {
            int index = reportAnalysisList.get(i).moveNum - moveOffset;
            if (index == position) {
                float pointY;
                if (GoUtils.isOdd(index)) {
                    pointY = reportAnalysisList.get(i).score;
                } else {
                    pointY = reportAnalysisList.get(i).score;
                }
                drawLimitLine(index);
            }
        }
    }

    /**
     * Truncates to int, then rounds up to the next multiple of 10 strictly above it: 23.7 gives
     * 30, 30 gives 40 and 0 gives 10.
     */
    public final int computeAxisMax(float maxScore) {
        int num = (int) maxScore;
        int last2 = num % 10;
        return num + 10 - last2;
    }

    /***
     * 筛选 level 在 4~10 之间的手数，每方最多 maxCount 个
     * */
    public final List<ReportAnalysisBean> selectTopReports(int maxCount) {
        // Keeps only moves of the reported side, highest evaluate first. Reports of the other
        // side, and all reports when side is neither 1 nor -1, are skipped.
        if (reportAnalysisList == null) return null;
        //按evaluate从大到小排序
        Collections.sort(reportAnalysisList, (reportBean1, reportBean2) -> compareByEvaluate(reportBean1, reportBean2));
        Collections.reverse(reportAnalysisList);
        List<ReportAnalysisBean> analysisList = new ArrayList<>();
        List<ReportAnalysisBean> blackList = new ArrayList<>();
        List<ReportAnalysisBean> whiteList = new ArrayList<>();
        for (int i = 0; i < reportAnalysisList.size(); i++) {
            ReportAnalysisBean bean = reportAnalysisList.get(i);
            int moveNum = bean.moveNum - moveOffset;
            if (bean.level > 3 && bean.level <= 10) {
                // Reports marked fromReport supply their own parity. Others use moveNum, since
                // adding moveOffset back undoes the subtraction above.
                boolean isOdd = bean.fromReport ? bean.isOdd : GoUtils.isOdd(moveNum + moveOffset);
                if (isOdd && -1 == side) {//白走
                    if (whiteList.size() < maxCount) {
                        whiteList.add(bean);
                    }
                } else if (!isOdd && 1 == side) {//黑走
                    if (blackList.size() < maxCount) {
                        blackList.add(bean);
                    }
                }
            }
        }
        // The chosen moves are returned ascending by moveNum. reportAnalysisList is restored to
        // moveNum order too.
        analysisList.addAll(blackList);
        analysisList.addAll(whiteList);
        sortByMoveNum(analysisList);
        sortByMoveNum(reportAnalysisList);
        return analysisList;
    }

    /**
     * Compares through Double.compareTo, so NaN sorts above every number and -0.0 below 0.0.
     */
    public static int compareByEvaluate(ReportAnalysisBean reportAnalysisBean1, ReportAnalysisBean reportAnalysisBean2) {
        Double double1 = Double.valueOf(reportAnalysisBean1.evaluate);
        Double double2 = Double.valueOf(reportAnalysisBean2.evaluate);
        return double1.compareTo(double2);
    }

    /***
     * 筛选 level>=11 的手数，每方最多 maxCount 个
     * */
    public final List<ReportAnalysisBean> selectHighLevelReports(int maxCount) {
        // Returns null for a null or empty list. After the descending level sort, the first three
        // qualifying moves of the reported side are the highest-level ones.
        if (reportAnalysisList == null || reportAnalysisList.isEmpty()) return null;
        //按level从大到小排序
        Collections.sort(reportAnalysisList, (reportBean1, reportBean2) -> compareByLevel(reportBean1, reportBean2));
        List<ReportAnalysisBean> analysisList = new ArrayList<>();
        List<ReportAnalysisBean> blackList = new ArrayList<>();
        List<ReportAnalysisBean> whiteList = new ArrayList<>();
        for (int i = 0; i < reportAnalysisList.size(); i++) {
            ReportAnalysisBean bean = reportAnalysisList.get(i);
            int moveNum = bean.moveNum - moveOffset;
            // Same parity rule as selectTopReports.
            boolean isOdd = bean.fromReport ? bean.isOdd : GoUtils.isOdd(moveNum + moveOffset);
            if (bean.level >= 11) {
                if (isOdd && -1 == side) {//白走
                    if (whiteList.size() < maxCount) {
                        whiteList.add(bean);
                    }
                } else if (!isOdd && 1 == side) {//黑走
                    if (blackList.size() < maxCount) {
                        blackList.add(bean);
                    }
                }
            }
        }
        analysisList.addAll(blackList);
        analysisList.addAll(whiteList);
        sortByMoveNum(analysisList);
        sortByMoveNum(reportAnalysisList);
        return analysisList;
    }

    /**
     * The second argument's level is compared against the first's, which gives descending order.
     */
    public static int compareByLevel(ReportAnalysisBean reportAnalysisBean1, ReportAnalysisBean reportAnalysisBean2) {
        return Integer.compare(reportAnalysisBean2.level, reportAnalysisBean1.level);
    }

    /**
     * Returns the icon for currentMove when a selected report has that moveNum with level 4..6 or
     * 11..15. Levels 7..10, which selectTopReports can pick, and moves not in analysisList get
     * null. Each call also resets images i and k from side.
     */
    public final Drawable getMoveIcon(List<ReportAnalysisBean> analysisList, int currentMove) {
        binding.i.setImageResource(side == 1 ? 2131689974 : 2131690169);
        binding.k.setImageResource(side == 1 ? 2131690172 : 2131690173);
        for (ReportAnalysisBean analysis : analysisList) {
            if (currentMove == analysis.moveNum) {
                if (analysis.level >= 4 && analysis.level <= 6) {
                    return ContextCompat.getDrawable(context, side == 1 ? 2131690172 : 2131690173);
                } else if (analysis.level >= 11 && analysis.level <= 15) {
                    return ContextCompat.getDrawable(context, side == 1 ? 2131689974 : 2131690169);
                }
            }
        }
        return null;
    }

    /**
     * 初始化饼图
     */
    public final void initPieChart() {
        // Color order 11, 0, 1, 2, 4, 5, 6 matches the bucket order that setPieChartData uses for
        // entries and counts.
        List<Integer> colors = new ArrayList<>();
        colors.add(GoUtils.colorForLevel(11));
        colors.add(GoUtils.colorForLevel(0));
        colors.add(GoUtils.colorForLevel(1));
        colors.add(GoUtils.colorForLevel(2));
        colors.add(GoUtils.colorForLevel(4));
        colors.add(GoUtils.colorForLevel(5));
        colors.add(GoUtils.colorForLevel(6));

        List<PieEntry> entries = new ArrayList<>();
        // Seven zero-valued slices give an empty initial chart with a fixed color per slice.
        for (int i = 0; i < 7; i++) {
            entries.add(new PieEntry(0, ""));
        }
        setupPieChart(true, entries, colors);
    }

    /**
     * Rebuilds pie s from the given entries and colors, which must have the same length and order.
     * When showValue is true, values are not drawn.
     */
    public final void setupPieChart(boolean showValue, List<PieEntry> pieEntries, List<Integer> colors) {
        binding.s.getDescription().setEnabled(false);//描述
        binding.s.getLegend().setEnabled(false);//图例
        binding.s.setHoleRadius(0);//中心空洞的半径
        binding.s.setTransparentCircleRadius(0);//透明圆半径
        binding.s.setDragDecelerationFrictionCoef(0.95f);//设置阻力摩擦系数[0,1]
        binding.s.setRotationAngle(270);//设置初始旋转角度
        binding.s.setHighlightPerTapEnabled(false);//选中调整突出,点击突出
        binding.s.setEntryLabelColor(Color.BLACK);//ENTRY名称的颜色
        binding.s.setRotationEnabled(false);//是否可以手动旋转
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        pieDataSet.setColors(colors);
        pieDataSet.setValueTextSize(16f);//设置Y的值的字体
        pieDataSet.setValueTextColor(Color.YELLOW);//设置Y的值字体颜色
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);//设置Y的值位置
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);//设置X标签位置
        pieDataSet.setValueLineColor(0);//设置Y的值连接扇形距离
        // Only picks whether value lines take slice colors. The value line color set just above is
        // 0, which is a fully transparent color int.
        if (showValue) {
            pieDataSet.setUsingSliceColorAsValueLineColor(false);//设置是否显示Y值
        } else {
            pieDataSet.setUsingSliceColorAsValueLineColor(true);//设置是否显示Y值
        }
        // This later call replaces the Color.BLACK entry label color set above.
        binding.s.setEntryLabelColor(getResources().getColor(2131099681));
        pieDataSet.setValueLinePart1Length(1.3f);
        pieDataSet.setValueLinePart2Length(0.8f);
        pieDataSet.setValueLineVariableLength(false);
        pieDataSet.setValueLinePart1OffsetPercentage(100f);

        // Entries hold fractions from setPieChartData, so 0.42 becomes "42%". The integerFormat
        // field supplies the rounding.
        pieDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                final float realValue = value * 100;
                return getPercentFormat(SimpleReportView.this).format(realValue) + "%";
            }
        });

        ChartData<com.github.mikephil.charting.interfaces.datasets.IPieDataSet> data = new PieData(pieDataSet);
        data.setDrawValues(!showValue);
        data.setValueTextColors(colors);
        data.setValueTextSize(11f);
        binding.s.setData(data);
        binding.s.invalidate();
    }

    /**
     * Counts the reported side's moves per level bucket and shows them as fractions. With
     * showValue true they appear in a popup; otherwise they go in the embedded pie. Nothing
     * happens while the list is null.
     */
    public void setPieChartData(boolean showValue) {
        if (reportAnalysisList == null) return;
        int whiteCount_11 = 0;
        int blackCount_11 = 0;
        int whiteCount_0 = 0;
        int blackCount_0 = 0;
        int whiteCount_1 = 0;
        int blackCount_1 = 0;
        int whiteCount_2 = 0;
        int blackCount_2 = 0;
        int whiteCount_4 = 0;
        int blackCount_4 = 0;
        int whiteCount_5 = 0;
        int blackCount_5 = 0;
        int whiteCount_6 = 0;
        int blackCount_6 = 0;
        // Every report in the list is counted.
        for (int i = 0; i < reportAnalysisList.size(); i++) {
            ReportAnalysisBean analysis = reportAnalysisList.get(i);
            boolean isOdd = analysis.fromReport ? analysis.isOdd : GoUtils.isOdd(analysis.moveNum);
            // An odd move counts for white. Levels 2 and 3 share a bucket, 11..15 share one, and
            // levels 7..10 or outside these cases are not counted.
            switch (analysis.level) {
                case 0:
                    if (isOdd) {
                        whiteCount_0++;
                    } else {
                        blackCount_0++;
                    }
                    break;
                case 1:
                    if (isOdd) {
                        whiteCount_1++;
                    } else {
                        blackCount_1++;
                    }
                    break;
                case 2:
                case 3:
                    if (isOdd) {
                        whiteCount_2++;
                    } else {
                        blackCount_2++;
                    }
                    break;
                case 4:
                    if (isOdd) {
                        whiteCount_4++;
                    } else {
                        blackCount_4++;
                    }
                    break;
                case 5:
                    if (isOdd) {
                        whiteCount_5++;
                    } else {
                        blackCount_5++;
                    }
                    break;
                case 6:
                    if (isOdd) {
                        whiteCount_6++;
                    } else {
                        blackCount_6++;
                    }
                    break;
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    if (isOdd) {
                        whiteCount_11++;
                    } else {
                        blackCount_11++;
                    }
                    break;
                default:
                    break;
            }
        }
        List<PieEntry> pieEntries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // Only nonzero buckets become slices, in the fixed order 11, 0, 1, 2, 4, 5, 6. Each slice
        // adds its color alongside, so colors stay aligned after zeros are skipped.
        if (side == 1) {//黑走
            if (blackCount_11 != 0) {
                pieEntries.add(new PieEntry(blackCount_11, ""));
                colors.add(GoUtils.colorForLevel(11));
            }
            if (blackCount_0 != 0) {
                pieEntries.add(new PieEntry(blackCount_0, ""));
                colors.add(GoUtils.colorForLevel(0));
            }
            if (blackCount_1 != 0) {
                pieEntries.add(new PieEntry(blackCount_1, ""));
                colors.add(GoUtils.colorForLevel(1));
            }
            if (blackCount_2 != 0) {
                pieEntries.add(new PieEntry(blackCount_2, ""));
                colors.add(GoUtils.colorForLevel(2));
            }
            if (blackCount_4 != 0) {
                pieEntries.add(new PieEntry(blackCount_4, ""));
                colors.add(GoUtils.colorForLevel(4));
            }
            if (blackCount_5 != 0) {
                pieEntries.add(new PieEntry(blackCount_5, ""));
                colors.add(GoUtils.colorForLevel(5));
            }
            if (blackCount_6 != 0) {
                pieEntries.add(new PieEntry(blackCount_6, ""));
                colors.add(GoUtils.colorForLevel(6));
            }
        } else {//白走
            if (whiteCount_11 != 0) {
                pieEntries.add(new PieEntry(whiteCount_11, ""));
                colors.add(GoUtils.colorForLevel(11));
            }
            if (whiteCount_0 != 0) {
                pieEntries.add(new PieEntry(whiteCount_0, ""));
                colors.add(GoUtils.colorForLevel(0));
            }
            if (whiteCount_1 != 0) {
                pieEntries.add(new PieEntry(whiteCount_1, ""));
                colors.add(GoUtils.colorForLevel(1));
            }
            if (whiteCount_2 != 0) {
                pieEntries.add(new PieEntry(whiteCount_2, ""));
                colors.add(GoUtils.colorForLevel(2));
            }
            if (whiteCount_4 != 0) {
                pieEntries.add(new PieEntry(whiteCount_4, ""));
                colors.add(GoUtils.colorForLevel(4));
            }
            if (whiteCount_5 != 0) {
                pieEntries.add(new PieEntry(whiteCount_5, ""));
                colors.add(GoUtils.colorForLevel(5));
            }
            if (whiteCount_6 != 0) {
                pieEntries.add(new PieEntry(whiteCount_6, ""));
                colors.add(GoUtils.colorForLevel(6));
            }
        }
        // All seven raw counts, zeros included, in bucket order, for the popup alongside the
        // filtered slices.
        List<Integer> schoolWhite = new ArrayList<>();
        schoolWhite.add(whiteCount_11);
        schoolWhite.add(whiteCount_0);
        schoolWhite.add(whiteCount_1);
        schoolWhite.add(whiteCount_2);
        schoolWhite.add(whiteCount_4);
        schoolWhite.add(whiteCount_5);
        schoolWhite.add(whiteCount_6);

        List<Integer> schoolBlack = new ArrayList<>();
        schoolBlack.add(blackCount_11);
        schoolBlack.add(blackCount_0);
        schoolBlack.add(blackCount_1);
        schoolBlack.add(blackCount_2);
        schoolBlack.add(blackCount_4);
        schoolBlack.add(blackCount_5);
        schoolBlack.add(blackCount_6);

        // Turns counts into fractions of the total: counts 3 and 1 give 0.75 and 0.25. When no
        // bucket is nonzero the list is empty and sum stays 0 without any division.
        float sum = 0;
        for (PieEntry pieEntry : pieEntries) {
            sum += pieEntry.getY();
        }
        for (PieEntry pieEntry : pieEntries) {
            pieEntry.setY(pieEntry.getY() / sum);
        }
        // The popup path dims the host through the listener before showing. The embedded pie is
        // then left unchanged.
        if (showValue) {
            //显示气泡信息
            if (alphaListener != null) {
                alphaListener.onAlphaChanged(0.6f);
            }
            // The popup takes the fractions, colors, total and the side's seven raw counts. It is
            // sized to this view plus 3dp and opened below M.
            PiePopupWindow popupWindow = new PiePopupWindow(getContext());
            popupWindow.setData(pieEntries, colors, sum, side == 1 ? schoolBlack : schoolWhite);
            popupWindow.setHeight(getHeight() + AutoSizeUtils.dp2px(getContext(), 3));
            popupWindow.setWidth(getWidth() + AutoSizeUtils.dp2px(getContext(), 3));
            popupWindow.showAsDropDown(binding.M, -AutoSizeUtils.dp2px(getContext(), 1.6f), AutoSizeUtils.dp2px(getContext(), 0));
            // Dismissing the popup restores alpha 1 through restoreAlpha.
            popupWindow.setOnDismissListener(SimpleReportView.this::restoreAlpha);
        } else {
            setupPieChart(true, pieEntries, colors);
        }
    }

    /**
     * Undoes the 0.6 dimming set when the pie popup opened.
     */
    private void restoreAlpha() {
        if (alphaListener != null) {
            alphaListener.onAlphaChanged(1);
        }
    }

    /**
     * Drops the recommendation list, so setOptionsPosition selects nothing, and hides q, p and o.
     * Chart data and option tags stay.
     */
    public void clearData() {
        this.showAnalysisList = null;
        binding.q.setVisibility(GONE);
        binding.p.setVisibility(GONE);
        binding.o.setVisibility(GONE);
    }

    /**
     * Static access to the instance's integerFormat, used by the pie value formatter.
     */
    public static DecimalFormat getPercentFormat(SimpleReportView SimpleReportView) {
        return SimpleReportView.integerFormat;
    }

    /**
     * Static access to the trend chart's xAxis, which is null before initTrendChart runs.
     */
    public static XAxis getXAxis(SimpleReportView SimpleReportView) {
        return SimpleReportView.xAxis;
    }
}
