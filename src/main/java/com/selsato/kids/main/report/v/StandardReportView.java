/*
 * A report panel for one game: it lays out four charts and two lists, and links chart taps to move
 * selection. setReportData stores the report list, board size and language, and sizes the score
 * axis. refreshLevelStats, updateExtraordinaryChart, updateWinrateChart and setLineChartData each
 * rebuild one chart from that shared list. A tap on a chart goes through highlightMove, which
 * draws dashed limit lines, and posts a ProgressEvent on LiveDataBus. The init* methods run from
 * the constructors and capture the axis fields that the update methods later read. getSortList and
 * getExtraordinaryMoveList sort the shared reports list in place and then put it back in move
 * order.
 */
package com.selsato.kids.main.report.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.kids.databinding.LayoutStandardReportViewBinding;
import com.selsato.kids.main.report.m.CommentEntity;
import com.selsato.kids.main.report.m.ReportAnalysisBean;
import com.selsato.kids.main.report.m.ShowAnalysisBean;
import com.selsato.kids.main.report.m.ShowLevelBean;
import com.selsato.kids.main.report.v.chart.MyBarChart;
import com.selsato.kids.main.report.v.chart.MyScatterChart;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;

import com.github.mikephil.charting.highlight.Highlight;

import renderer.LabelXAxisRenderer;
import renderer.MoveBarChartRenderer;
import renderer.RoundBarChartRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.board.GoUtils;
import app.board.NumberUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class StandardReportView extends ConstraintLayout {
    /**
     * Set in initViews and used for every colour, drawable and dp lookup, including those done
     * later in listeners.
     */
    public Context context;
    public LayoutStandardReportViewBinding binding;
    public boolean hasData = false;
    /**
     * Chooses the move ranges in onRangeChecked: 19 and 13 have their own ranges, and any other
     * size falls into the last branch. setReportData overwrites it.
     */
    public int boardSize = 19;
    /**
     * Start of the move window that refreshLevelStats counts. Both ends are inclusive and measured
     * after startMoveNum is subtracted.
     */
    public int rangeStart = 0;
    /**
     * Inclusive end of that window. The default keeps every move from 0 to 722 in the count until
     * a period button is pressed.
     */
    public int rangeEnd = 722;
    /**
     * Only ever raised, never lowered, in setReportData, so it holds the largest absolute score
     * from every list passed in so far. calcAxisMax turns it into the symmetric right-axis range.
     */
    public float maxAbsScore;
    /**
     * One marker per bar of the extraordinary chart, in bar order, rebuilt on each
     * updateExtraordinaryChart. highlightMove searches it to turn a move number into a bar index.
     */
    public List<ScatterMarker> barMarkers = new ArrayList<>();
    /**
     * Created on the first updateWinrateChart. It gets an entry for every selected move that has a
     * following report, including moves whose level adds no point to the chart.
     */
    public List<ScatterMarker> scatterMarkers;
    /**
     * The next four axis fields are filled by the init* methods during construction. The update
     * and highlight methods check or use them.
     */
    public XAxis barXAxis;
    public XAxis scatterXAxis;
    public YAxis lineYAxis;
    public XAxis lineXAxis;
    public XAxis levelXAxis;
    /**
     * Subtracted from every bean's moveNum, so the charts, labels and events all work with move
     * numbers relative to it.
     */
    public int startMoveNum;
    /**
     * Entry i holds the label text for values1 entry i. updateWinrateChart removes a drop again
     * whenever no point is added for it.
     */
    public List<Double> winrateDrops;//散点图数据
    public ArrayList<Integer> circleColors;//散点图点颜色
    public ArrayList<Entry> values1;//主曲线数据
    /**
     * Both lists are rebuilt by updateWinrateChart and read later by the value formatter, so they
     * must not be swapped out between a rebuild and a redraw.
     */
    public ArrayList<Entry> values2;//附加曲线数据
    public ReportRecommendAdapter recommendAdapter;
    public List<ShowAnalysisBean> analysisList;
    public List<ReportAnalysisBean> reports;
    public List<CommentEntity.CommentData> commentList;
    /**
     * Stored so that onItemChildClick can forward adapter clicks. clearData resets it to null,
     * which silently drops later clicks.
     */
    public BaseQuickAdapter.OnItemChildClickListener<ShowAnalysisBean> itemClickListener;
    /**
     * Only the exact value "chinese" turns on the header text, the right score axis and the second
     * line data set.
     */
    public String language;

    /**
     * All three constructors delegate to initViews, so the binding, adapters and chart axes exist
     * as soon as the view is built.
     */
    public StandardReportView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public StandardReportView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public StandardReportView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @SuppressLint("NonConstantResourceId")
    public final void initViews(Context context) {
        this.context = context;
        // Attaching to this view with attachToParent true makes the inflated layout the children
        // of this ConstraintLayout.
        binding = LayoutStandardReportViewBinding.inflate(LayoutInflater.from(context), this, true);

        /*数据类型切换*/
        binding.dataTypeSwitch.setSwitchCheckListener((view, type) -> {
            onAiDataSwitched(view, type);
        });

        /*切换图表的显示*/
        binding.chartTypeSwitch.setSwitchCheckListener((view, type) -> {
            onPanelSwitched(view, type);
        });

        // Each radio button restyles only itself when its checked state flips. The group listener
        // below is what changes the counted range.
        binding.radioFourth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            applyToggleStyle1(context, buttonView, isChecked);
        });

        binding.radioFirst.setOnCheckedChangeListener((buttonView, isChecked) -> {
            applyToggleStyle2(context, buttonView, isChecked);
        });

        binding.radioSecond.setOnCheckedChangeListener((buttonView, isChecked) -> {
            applyToggleStyle3(context, buttonView, isChecked);
        });

        binding.radioThird.setOnCheckedChangeListener((buttonView, isChecked) -> {
            applyToggleStyle4(context, buttonView, isChecked);
        });

        /*统计数据时间段切换*/
        binding.periodGroup.setOnCheckedChangeListener((group, checkedId) -> {
            onRangeChecked(group, checkedId);
        });

        // The adapter is created before setRecommendations or clearData can be called, since both
        // use it without a null check.
        recommendAdapter = new ReportRecommendAdapter();
        binding.detailList.setLayoutManager(new LinearLayoutManager(context));
        binding.detailList.setAdapter(recommendAdapter);
        // The line chart is set up first because its LabelXAxisRenderer has to be installed before
        // setLineChartData casts the renderer back.
        initWinrateChart(binding.lineChart);
        initExtraordinaryChart(binding.barChart);
        initScatterChart(binding.scatterChart);
        initLevelChart(binding.customBarChart);
    }


    /*AI数据/点评切换*/
    private void onAiDataSwitched(TextView textView, int type) {
        // Type 0 shows the legend view and type 1 shows the comment view. INVISIBLE rather than
        // GONE keeps the hidden one's space, so the layout does not jump. Any other type changes
        // nothing.
        switch (type) {
            case 0:
                binding.legendLayout.setVisibility(View.VISIBLE);
                binding.chartLayout.setVisibility(View.INVISIBLE);
                break;
            case 1:
                binding.legendLayout.setVisibility(View.INVISIBLE);
                binding.chartLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /*切换图表的显示*/
    private void onPanelSwitched(TextView textView, int type) {
        // Each known type leaves exactly one of the four panels visible and removes the other
        // three from layout. An unknown type keeps the current panel.
        switch (type) {
            case 0:
                binding.footerPanel.setVisibility(View.VISIBLE);
                binding.leftPanel.setVisibility(View.GONE);
                binding.rightPanel.setVisibility(View.GONE);
                binding.summaryLayout.setVisibility(View.GONE);
                break;
            case 1:
                binding.footerPanel.setVisibility(View.GONE);
                binding.leftPanel.setVisibility(View.VISIBLE);
                binding.rightPanel.setVisibility(View.GONE);
                binding.summaryLayout.setVisibility(View.GONE);
                break;
            case 2:
                binding.footerPanel.setVisibility(View.GONE);
                binding.leftPanel.setVisibility(View.GONE);
                binding.rightPanel.setVisibility(View.VISIBLE);
                binding.summaryLayout.setVisibility(View.GONE);
                break;
            case 3:
                binding.footerPanel.setVisibility(View.GONE);
                binding.leftPanel.setVisibility(View.GONE);
                binding.rightPanel.setVisibility(View.GONE);
                binding.summaryLayout.setVisibility(View.VISIBLE);
                break;
        }
    }


    /*阶段选项选中样式*/

    private void applyToggleStyle1(Context context, CompoundButton buttonView, boolean isChecked) {
        // Checked buttons get the first colour, 11dp text and the first background; unchecked ones
        // get the other three. buttonView is ignored because the target button is hard-wired. The
        // three methods below differ only in that target.
        int textColorRes = isChecked ? 2131100015 : 2131099703;
        int textColor = ContextCompat.getColor(context, textColorRes);
        float textSize = isChecked ? 11f : 12f;
        int backgroundRes = isChecked ? 2131230876 : 2131230877;
        binding.radioFourth.setTextColor(textColor);
        binding.radioFourth.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        binding.radioFourth.setBackground(ContextCompat.getDrawable(context, backgroundRes));
    }

    private void applyToggleStyle2(Context context, CompoundButton buttonView, boolean isChecked) {
        int textColorRes = isChecked ? 2131100015 : 2131099703;
        int textColor = ContextCompat.getColor(context, textColorRes);
        float textSize = isChecked ? 11f : 12f;
        int backgroundRes = isChecked ? 2131230876 : 2131230877;
        binding.radioFirst.setTextColor(textColor);
        binding.radioFirst.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        binding.radioFirst.setBackground(ContextCompat.getDrawable(context, backgroundRes));
    }

    private void applyToggleStyle3(Context context, CompoundButton buttonView, boolean isChecked) {
        int textColorRes = isChecked ? 2131100015 : 2131099703;
        int textColor = ContextCompat.getColor(context, textColorRes);
        float textSize = isChecked ? 11f : 12f;
        int backgroundRes = isChecked ? 2131230876 : 2131230877;
        binding.radioSecond.setTextColor(textColor);
        binding.radioSecond.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        binding.radioSecond.setBackground(ContextCompat.getDrawable(context, backgroundRes));
    }

    private void applyToggleStyle4(Context context, CompoundButton buttonView, boolean isChecked) {
        int textColorRes = isChecked ? 2131100015 : 2131099703;
        int textColor = ContextCompat.getColor(context, textColorRes);
        float textSize = isChecked ? 11f : 12f;
        int backgroundRes = isChecked ? 2131230876 : 2131230877;
        binding.radioThird.setTextColor(textColor);
        binding.radioThird.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        binding.radioThird.setBackground(ContextCompat.getDrawable(context, backgroundRes));
    }

    /*分析数据时间切换*/

    private void onRangeChecked(RadioGroup group, int checkedId) {
        // The case values are view ids of the period buttons. Because both ends are inclusive, a
        // 19 board's opening window of 0 to 59 counts 60 moves. The all-moves case and every
        // endgame case read reports.size(), so setReportData must already have stored a non-null
        // list.
        switch (checkedId) {
            case 2131363162:
                // 全部
                rangeStart = 0;
                rangeEnd = reports.size();
                break;
            case 2131363159:
                // 开局
                if (boardSize == 19) {
                    rangeStart = 0;
                    rangeEnd = 59;
                } else if (boardSize == 13) {
                    rangeStart = 0;
                    rangeEnd = 23;
                } else {
                    rangeStart = 0;
                    rangeEnd = 9;
                }

                break;
            case 2131363160:
                // 中盘
                if (boardSize == 19) {
                    rangeStart = 60;
                    rangeEnd = 149;
                } else if (boardSize == 13) {
                    rangeStart = 24;
                    rangeEnd = 59;
                } else {
                    rangeStart = 10;
                    rangeEnd = 23;
                }
                break;
            case 2131363161:
                // 官子
                if (boardSize == 19) {
                    rangeStart = 150;
                    rangeEnd = reports.size();
                } else if (boardSize == 13) {
                    rangeStart = 60;
                    rangeEnd = reports.size();
                } else {
                    rangeStart = 24;
                    rangeEnd = reports.size();
                }
                break;
        }
        // Recounts on every check change. An id not listed above leaves the previous window in
        // place but still redraws.
        refreshLevelStats();
    }

    /*设置评论*/

    public void setCommentDataList(List<CommentEntity.CommentData> list) {
        // The list reference itself is kept. showCommentForMove reads it on each call.
        this.commentList = list;
    }

    /*根据手数展示评论内容*/

    public void showCommentForMove(int curMoveNum) {
        // Starts with only the AI-data label and adds the comment label when some entry's moveNum
        // equals curMoveNum. If several entries match, the last one's content ends up in noteText.
        // If none match, noteText keeps its earlier text.
        String[] strings = {"AI数据"};
        if (commentList != null && !commentList.isEmpty()) {
            for (CommentEntity.CommentData data : commentList) {
                if (data.moveNum == curMoveNum) {
                    strings = new String[]{"AI数据", "点评"};
                    binding.noteText.setText(data.content);
                }
            }
        }
        // Always resets to the AI-data view, so a move change never leaves the comment panel
        // showing.
        binding.dataTypeSwitch.setSwitchTypes(strings);
        binding.legendLayout.setVisibility(View.VISIBLE);
        binding.chartLayout.setVisibility(View.INVISIBLE);
    }

    /*刷新统计数据*/

    public void refreshLevelStats() {
        // Levels are grouped into seven buckets per side: 0, 1, 2–3, 4, 5, 6 and 11–15. Levels 7
        // to 10 and any other value fall through the switch uncounted. Moves outside
        // rangeStart..rangeEnd are skipped as well.
        if (reports == null) {
            return;
        }
        int lostBlackCount = 0;
        int badBlackCount = 0;
        int little_badBlackCount = 0;
        int doubtfulBlackCount = 0;
        int agoodBlackCount = 0;
        int bgoodBlackCount = 0;
        int cgoodBlackCount = 0;

        int lostRedCount = 0;
        int badRedCount = 0;
        int little_badRedCount = 0;
        int doubtfulRedCount = 0;
        int agoodRedCount = 0;
        int bgoodRedCount = 0;
        int cgoodRedCount = 0;
        double blackTotal;
        double redTotal;

        // Every entry in reports is tallied.
        for (int i = 0; i < reports.size(); i++) {
            // Takes the side from the bean's own isOdd when fromReport is set, otherwise from
            // GoUtils.isOdd of the absolute move number. isOdd moves go to the Black counters and
            // the rest to the Red counters.
            boolean isOdd = reports.get(i).fromReport ? reports.get(i).isOdd : GoUtils.isOdd(reports.get(i).moveNum);
            // Relative to startMoveNum, to match the units of rangeStart and rangeEnd.
            int moveNum = reports.get(i).moveNum - startMoveNum;

            if ((rangeStart <= moveNum) && (moveNum <= rangeEnd)) {
                switch (reports.get(i).level) {
                    case 0:
                        if (isOdd) {
                            lostBlackCount++;

                        } else {
                            lostRedCount++;
                        }
                        break;
                    case 1:
                        if (isOdd) {
                            badBlackCount++;

                        } else {
                            badRedCount++;
                        }
                        break;
                    case 2:
                    case 3:
                        if (isOdd) {
                            little_badBlackCount++;
                        } else {
                            little_badRedCount++;
                        }
                        break;
                    case 4:
                        if (isOdd) {
                            doubtfulBlackCount++;
                        } else {
                            doubtfulRedCount++;
                        }
                        break;
                    case 5:
                        if (isOdd) {
                            agoodBlackCount++;

                        } else {
                            agoodRedCount++;
                        }
                        break;
                    case 6:
                        if (isOdd) {
                            bgoodBlackCount++;
                        } else {
                            bgoodRedCount++;
                        }
                        break;
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        if (isOdd) {
                            cgoodBlackCount++;
                        } else {
                            cgoodRedCount++;
                        }
                        break;
                }
            }


        }
        // 顺序：11~15、0、1、2~3、4、5、6
        List<Integer> blackList = new ArrayList<>();

        // drawLevelBars relies on this index order: index 0 is the 11–15 bucket, and its label
        // code rebuilds the level names from these positions.
        blackList.add(cgoodBlackCount);
        blackList.add(lostBlackCount);
        blackList.add(badBlackCount);
        blackList.add(little_badBlackCount);
        blackList.add(doubtfulBlackCount);
        blackList.add(agoodBlackCount);
        blackList.add(bgoodBlackCount);

        List<Integer> redList = new ArrayList<>();
        redList.add(cgoodRedCount);
        redList.add(lostRedCount);
        redList.add(badRedCount);
        redList.add(little_badRedCount);
        redList.add(doubtfulRedCount);
        redList.add(agoodRedCount);
        redList.add(bgoodRedCount);

        // Each total is the sum of its side's seven buckets, so it counts only in-range moves with
        // a listed level. It is the denominator for that side's percentages.
        blackTotal = (double) (cgoodBlackCount + lostBlackCount + badBlackCount + little_badBlackCount + doubtfulBlackCount + agoodBlackCount + bgoodBlackCount);
        redTotal = (double) (cgoodRedCount + lostRedCount + badRedCount + little_badRedCount + doubtfulRedCount + agoodRedCount + bgoodRedCount);


        // The Red list goes first and becomes bar set 0 and the left text of each cell; the Black
        // list becomes set 1.
        drawLevelBars(redList, blackList, redTotal, blackTotal);
    }

    /**
     * lists and total feed set 0, and lists2 and total2 feed set 1. lists2 must be at least as
     * long as lists, because the label loop indexes both with the same i.
     */
    public final void drawLevelBars(List<Integer> lists, List<Integer> lists2, double total, double total2) {
        if (lists == null || lists2 == null) {
            return;
        }
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();

        for (int i = 0; i < lists.size(); i++) {
            BarEntry yVal = new BarEntry(i, lists.get(i));
            yVals1.add(yVal);
        }
        for (int i = 0; i < lists2.size(); i++) {
            BarEntry yVal = new BarEntry(i, lists2.get(i));
            yVals2.add(yVal);
        }

        // If data already exists, the two sets are reused and only their values are replaced. This
        // branch assumes both sets were created by the else branch on an earlier call.
        if ((binding.customBarChart.getData()) != null &&
                ((BarData) binding.customBarChart.getData()).getDataSetCount() > 0) {

            com.github.mikephil.charting.data.BarDataSet set1 = (com.github.mikephil.charting.data.BarDataSet) ((BarData) binding.customBarChart.getData()).getDataSetByIndex(0);
            com.github.mikephil.charting.data.BarDataSet set2 = (com.github.mikephil.charting.data.BarDataSet) ((BarData) binding.customBarChart.getData()).getDataSetByIndex(1);

            set1.setValues(yVals1);
            set2.setValues(yVals2);
            ((BarData) binding.customBarChart.getData()).notifyDataChanged();
        } else {

            com.github.mikephil.charting.data.BarDataSet set1 = new com.github.mikephil.charting.data.BarDataSet(yVals1, "");
            set1.setColor(ContextCompat.getColor(context, 2131099681));
            set1.setDrawValues(false);

            com.github.mikephil.charting.data.BarDataSet set2 = new com.github.mikephil.charting.data.BarDataSet(yVals2, "");
            set2.setColor(ContextCompat.getColor(context, 2131100015));
            set2.setDrawValues(false);


            BarData data = new BarData(set1, set2);
            binding.customBarChart.setData(data);
        }
        binding.customBarChart.notifyDataSetChanged();
        binding.customBarChart.invalidate();
        // Grouping uses 0.4 for group space and 0 for bar space with 0.3-wide bars. Each group is
        // then 0.4 + 2 × 0.3 = 1.0 wide, so the seven groups exactly fill the 0 to 7 axis set
        // below.
        binding.customBarChart.getBarData().setBarWidth(0.3f);
        levelXAxis.setAxisMinimum(0f);
        levelXAxis.setAxisMaximum(7f);
        binding.customBarChart.groupBars(0, 0.4f, 0);//偏移
        binding.customBarChart.setMinOffset(0);
        // A new adapter is created on every call, so the grid always shows only the latest counts.
        LevelAdapter levelAdapter = new LevelAdapter();
        List<ShowLevelBean> list = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            // Rebuilds the level name from the bucket index: i=0 gives "11", i=1 to 3 give "0",
            // "1", "2", and i=4 to 6 give "4", "5", "6". For example, i=3 gives i−1=2, which is
            // below 3, so the label is "2".
            String str;
            if (i == 0) {
                str = "11";
            } else if (i - 1 >= 3) {
                str = i + "";
            } else {
                str = (i - 1) + "";
            }

            // Each cell shows the count, a newline and the percentage. For example, 3 of 12 passes
            // 25.0 to NumberUtils.formatInteger. A zero total prints 0 instead of dividing by
            // zero.
            list.add(new ShowLevelBean(str, lists.get(i) + "\n" + (0 == total ? 0 : NumberUtils.formatInteger((lists.get(i) * 100d) / total)) + "%", lists2.get(i) + "\n" + (0 == total2 ? 0 : NumberUtils.formatInteger((lists2.get(i) * 100d) / total2)) + "%"));
        }
        levelAdapter.setList(list);
        binding.rankList.setAdapter(levelAdapter);

    }

    /*更新非凡图表*/

    public void updateExtraordinaryChart() {
        // barXAxis is set in initExtraordinaryChart, so this guard only stops calls made before
        // setup.
        if (barXAxis == null) {
            return;
        }

        // Returns null for a missing or empty report list. The code below then builds an empty
        // data set, which clears the chart rather than leaving stale bars.
        List<ReportAnalysisBean> moveList = getExtraordinaryMoveList();
        List<BarEntry> yVals1 = new ArrayList<>();

        // Cleared before refilling, so marker index i always matches bar x i of this rebuild.
        barMarkers.clear();
        if (moveList != null) {
            for (int i = 0; i < moveList.size(); i++) {
                ReportAnalysisBean bean = moveList.get(i);
                int moveNum = bean.moveNum - startMoveNum;
                boolean isOdd = bean.fromReport ? bean.isOdd : GoUtils.isOdd(moveNum + startMoveNum);

                // Maps level 11 to 15 onto bar heights: 11.5 + (level − 10) × 0.6, so level 11
                // gives 12.1 and level 15 gives 14.5. Both fit inside the left axis range of 9 to
                // 15.6 set in initExtraordinaryChart.
                float yValue = bean.level - 10;
                yValue = 11.5f + yValue * 0.6f;
                // The bar's x is its position in moveList, not its move number. !isOdd is attached
                // as the entry's data object.
                BarEntry yVal = new BarEntry(i, yValue, !isOdd);
                yVals1.add(yVal);
                barMarkers.add(new ScatterMarker(i, moveNum));
            }
        }

        com.github.mikephil.charting.data.BarDataSet set1 = new com.github.mikephil.charting.data.BarDataSet(yVals1, "label");

        BarData data = new BarData(set1);
        data.setDrawValues(false);
        binding.barChart.setData(data);
        // Truncating value + 0.5 rounds a label position to the nearest bar index. The label is
        // the 1-based relative move, so moveNum 41 with startMoveNum 0 shows "42".
        barXAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) (value + 0.5f);
                if (moveList != null && index >= 0 && index < moveList.size()) {
                    return moveList.get(index).moveNum + 1 - startMoveNum + "";
                }
                return "";
            }
        });
        // A tapped bar's float x is matched against each index. The move is then highlighted on
        // every chart and announced with selected set to true.
        binding.barChart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (moveList != null) {
                    for (int i = 0; i < moveList.size(); i++) {
                        if (i == e.getX()) {
                            int num = moveList.get(i).moveNum - startMoveNum;
                            highlightMove(num);
                            LiveDataBus.postEvent("REPORT_EVENT", "EVENT_CHANGE_PROGRESS", new ProgressEvent(num, true));
                            break;
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Uses the BarData just passed to setData. Width, offsets and axis limits are applied
        // before the notify and invalidate calls at the end.
        binding.barChart.getBarData().setBarWidth(0.13f);
        binding.barChart.setMinOffset(0);//偏移
        // A range from −0.5 to n − 0.5 centres each bar on its whole-number x with half a unit of
        // margin; for example, 10 bars span −0.5 to 9.5. The label count of n gives one label per
        // bar.
        barXAxis.setAxisMinimum(-0.5f);
        barXAxis.setAxisMaximum(yVals1.size() - 0.5f);
        barXAxis.setLabelCount(yVals1.size());
        binding.barChart.notifyDataSetChanged();
        binding.barChart.invalidate();
    }


    /**
     * Stores the list and listener, passes the current language to the adapter, then loads the
     * list with pickPosition highlighted. Child clicks on the given view id reach the stored
     * listener through onItemChildClick.
     */
    public void setRecommendations(List<ShowAnalysisBean> list, int pickPosition, BaseQuickAdapter.OnItemChildClickListener<ShowAnalysisBean> itemChildClickListenerChild) {
        this.analysisList = list;
        this.itemClickListener = itemChildClickListenerChild;
        recommendAdapter.setLanguage(language);
        recommendAdapter.setListWithHighlight(list, pickPosition);
        recommendAdapter.addOnItemChildClickListener(2131362019, (helper, view, position) -> onItemChildClick(helper, view, position));
    }

    /*报告传入*/

    public void setReportData(List<ReportAnalysisBean> list, int boardSize, String language) {
        // The language-dependent visibility is applied before the null check, so it still updates
        // when list is null.
        this.language = language;
        binding.headerText.setVisibility("chinese".equals(language) ? View.VISIBLE : View.GONE);
        lineYAxis.setDrawAxisLine("chinese".equals(language));
        lineYAxis.setDrawLabels("chinese".equals(language));

        this.boardSize = boardSize;
        this.reports = list;
        if (reports == null) {
            return;
        }
        // Scans every score for the largest absolute value. The result only grows over repeated
        // calls.
        int size = reports.size();
        for (int i = 0; i < size; i++) {
            float absScore = Math.abs(reports.get(i).score);
            if (maxAbsScore < absScore) {
                maxAbsScore = absScore;
            }
        }
        if (lineYAxis != null) {
            // The score axis is symmetric around zero. A max of 23.4 gives calcAxisMax 30, so the
            // axis runs from −30 to 30.
            lineYAxis.setAxisMaximum(calcAxisMax(maxAbsScore));
            lineYAxis.setAxisMinimum(-calcAxisMax(maxAbsScore));
        }
    }

    /*更新散点图*/

    public void updateWinrateChart() {
        // getSortList reorders reports and returns up to five moves per side with level 4 to 10,
        // sorted by move. It returns null only when reports is null.
        List<ReportAnalysisBean> sortList = getSortList();
        if (sortList == null) {
            return;
        }

        if (scatterXAxis == null) {
            return;
        }
        // (int)(value + 0.5) turns a label position into a sortList index, so 1.6 picks entry 2.
        // The label is the 1-based relative move number.
        scatterXAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                double index = value + 0.5;

                if (0 <= index && (sortList.size() - 1) >= value) {
                    return sortList.get((int) index).moveNum + 1 - startMoveNum + "";
                }
                return "";
            }
        });
        // The chart x of a point is its index in sortList, so a tap maps back through sortList to
        // a relative move before highlighting and posting.
        binding.scatterChart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                for (int i = 0; i < sortList.size(); i++) {
                    if (i == e.getX()) {
                        int num = sortList.get(i).moveNum - startMoveNum;
                        highlightMove(num);
                        LiveDataBus.postEvent("REPORT_EVENT", "EVENT_CHANGE_PROGRESS", new ProgressEvent(num, true));
                        break;
                    }
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // The five working lists are reused and cleared, not replaced, so the value formatter
        // below always reads the data of the latest rebuild.
        if (values1 == null) {
            values1 = new ArrayList<>();
        } else {
            values1.clear();
        }

        if (values2 == null) {
            values2 = new ArrayList<>();
        } else {
            values2.clear();
        }

        if (scatterMarkers == null) {
            scatterMarkers = new ArrayList<>();
        } else {
            scatterMarkers.clear();
        }
        if (winrateDrops == null) {
            winrateDrops = new ArrayList<>();
        } else {
            winrateDrops.clear();
        }

        if (circleColors == null) {
            circleColors = new ArrayList<>();
        } else {
            circleColors.clear();
        }
        // For each selected move, the inner loop finds the report whose relative move is exactly
        // one higher. That report supplies nextValue, the winrate after the reply. A move with no
        // following report adds nothing.
        for (int i = 0; i < sortList.size(); i++) {
            ReportAnalysisBean report = sortList.get(i);
            int moveNum = report.moveNum - startMoveNum;

            for (int j = 0; j < reports.size(); j++) {
                if (moveNum == reports.get(j).moveNum - startMoveNum - 1) {
                    boolean isOdd = report.fromReport ? report.isOdd : GoUtils.isOdd(moveNum + startMoveNum);
                    float value, nextValue;
                    // Without fromReport, value is the bean's optionsFirstWinrate unchanged, and
                    // only the reply's winrate is flipped to 100 − winrate on odd moves. With
                    // fromReport, both values are flipped on odd moves.
                    if (!report.fromReport) {
                        if (isOdd) {
                            nextValue = 100 - reports.get(j).winrate;
                        } else {
                            nextValue = reports.get(j).winrate;
                        }
                        value = report.optionsFirstWinrate;
                        Log.d("ReportView", "isOdd: " + isOdd + "  moveNum : " + moveNum + " nextNum : " + (moveNum + 1) + " ; value : " + value + " ; optionsFirstWinrate : " + report.optionsFirstWinrate + "  ；" + " nextValue : " + nextValue);

                    } else {
                        // Worked example with fromReport on an odd move: winrate 40 becomes value
                        // 60, and a reply winrate of 70 becomes nextValue 30.
                        nextValue = reports.get(j).winrate;
                        if (isOdd) {
                            nextValue = 100 - nextValue;
                        }
                        value = report.winrate;
                        if (isOdd) {
                            value = 100 - value;
                        }
                        Log.d("ReportView", "moveNum : " + moveNum + " nextNum : " + (moveNum + 1) + " ; value : " + value + "  " + " ;nextValue : " + nextValue);

                    }
                    // For the example, 60 − 30 gives 30.0 after rounding to one decimal. It is
                    // stored negated, so the label reads "-30.0%".
                    double winsDown = NumberUtils.roundToOneDecimal(value - nextValue);
                    winrateDrops.add(-winsDown);
                    scatterMarkers.add(new ScatterMarker(i, moveNum));
                    double level = report.level;
                    // If the winrate fell, or rose by less than 1, the point sits 20 above value;
                    // otherwise it sits at nextValue. In the example, 30 − 60 < 1 puts it at y 80.
                    // The left axis of −50 to 150 leaves room above 100.
                    BubbleEntry bubbleEntry = new BubbleEntry(i, (nextValue - value < 1) ? value + 20 : nextValue, 0, ContextCompat.getDrawable(context, 2131690396), !isOdd);
                    // Only levels 4, 5 and 6 add points and colours. winrateDrops and
                    // scatterMarkers were already appended above for every paired move; other
                    // levels take their drop back out so winrateDrops stays aligned with values1.
                    switch ((int) level) {
                        // Levels 4, 5 and 6 differ only in the colour used for the value text. The
                        // stone icon at nextValue is chosen by side.
                        case 4:
                            values1.add(bubbleEntry);
                            values2.add(new BubbleEntry(i, nextValue, 0, ContextCompat.getDrawable(context, isOdd ? 2131690173 : 2131690172), !isOdd));
                            circleColors.add(ContextCompat.getColor(getContext(), 2131099740));
                            break;
                        case 5:
                            values1.add(bubbleEntry);
                            values2.add(new BubbleEntry(i, nextValue, 0, ContextCompat.getDrawable(context, isOdd ? 2131690173 : 2131690172), !isOdd));
                            circleColors.add(ContextCompat.getColor(getContext(), 2131099754));
                            break;
                        case 6:
                            values1.add(bubbleEntry);
                            values2.add(new BubbleEntry(i, nextValue, 0, ContextCompat.getDrawable(context, isOdd ? 2131690173 : 2131690172), !isOdd));
                            circleColors.add(ContextCompat.getColor(getContext(), 2131099756));
                            break;
                        default:
                            winrateDrops.remove(winrateDrops.size() - 1);
                            break;
                    }
                }
            }
        }

        // Forcing values1.size() + 1 labels spaces them evenly across the axis.
        scatterXAxis.setLabelCount(values1.size() + 1, true);

        // Set 0 draws the icon at each drop point plus the drop text in the matching circleColors
        // colour. Set 1 draws only the stone icons.
        ScatterDataSet dropPointSet = new ScatterDataSet(values1, "DS 1");
        ScatterDataSet stoneIconSet = new ScatterDataSet(values2, "DS 2");
        dropPointSet.setDrawIcons(true);
        dropPointSet.setDrawValues(true);
        stoneIconSet.setDrawIcons(true);
        stoneIconSet.setDrawValues(false);
        dropPointSet.setValueTextColors(circleColors);
        dropPointSet.setValueTextSize(10);
        dropPointSet.setColor(ContextCompat.getColor(context, 2131099982));
        dropPointSet.setDrawHorizontalHighlightIndicator(false);
        stoneIconSet.setDrawHorizontalHighlightIndicator(false);
        dropPointSet.setDrawVerticalHighlightIndicator(false);
        stoneIconSet.setDrawVerticalHighlightIndicator(false);

        // Finds the label by linear search on y, so the first values1 entry whose y equals the
        // drawn value supplies the text. The index lines up because winrateDrops is trimmed to
        // match values1.
        dropPointSet.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                for (int i = 0; i < values1.size(); i++) {
                    if (value == values1.get(i).getY()) {
                        return "" + winrateDrops.get(i) + "%";
                    }
                }

                return "";
            }
        });

        ArrayList<com.github.mikephil.charting.interfaces.datasets.IScatterDataSet> dataSets = new ArrayList<>();
        dataSets.add(dropPointSet);
        dataSets.add(stoneIconSet);

        ScatterData data = new ScatterData(dataSets);
        binding.scatterChart.setData(data);

        binding.scatterChart.notifyDataSetChanged();
        binding.scatterChart.invalidate();
    }


    /**
     * 获取非凡的层级
     */
    private List<ReportAnalysisBean> getExtraordinaryMoveList() {
        // Sorts the shared reports by level from highest to lowest, then keeps the first five
        // level ≥ 11 moves of each side. Even-side moves are listed before odd-side ones, and both
        // the result and reports are then put back in move order.
        List<ReportAnalysisBean> originList = reports;
        List<ReportAnalysisBean> list = new ArrayList<>();
        if (originList == null || originList.size() == 0) {
            return null;
        }
        Collections.sort(originList, (o1, o2) -> compareByLevel(o1, o2));
        int countNotOdd = 0;
        int countOdd = 0;
        List<ReportAnalysisBean> listNotOdd = new ArrayList<>();
        List<ReportAnalysisBean> listOdd = new ArrayList<>();
        for (int i = 0; i < originList.size(); i++) {
            ReportAnalysisBean bean = originList.get(i);
            int moveNum = bean.moveNum - startMoveNum;
            if (bean.level < 11) {
                continue;
            }
            // moveNum + startMoveNum is just the bean's absolute move. Here the side always comes
            // from GoUtils.isOdd, even when fromReport is set.
            boolean isOdd = GoUtils.isOdd(moveNum + startMoveNum);
            if (isOdd) {
                if (countOdd < 5) {
                    listOdd.add(bean);
                    countOdd++;
                }
            } else {
                if (countNotOdd < 5) {
                    listNotOdd.add(bean);
                    countNotOdd++;
                }
            }
        }
        list.addAll(listNotOdd);
        list.addAll(listOdd);
        sortByMoveNum(list);
        sortByMoveNum(reports);
        return list;
    }

    /**
     * Sorting by evaluate and then reversing gives descending evaluate. The loop keeps the first
     * five moves per side with level above 3 and up to 10. Like getExtraordinaryMoveList, it
     * leaves reports re-sorted by move number. If nothing qualifies it returns an empty list, not
     * null.
     */
    private List<ReportAnalysisBean> getSortList() {
        List<ReportAnalysisBean> originList = reports;
        if (originList == null) {
            return null;
        }
        Collections.sort(originList, (o1, o2) -> compareByEvaluate(o1, o2));
        Collections.reverse(originList);
        List<ReportAnalysisBean> list = new ArrayList<>();
        int countNotOdd = 0;
        int countOdd = 0;
        List<ReportAnalysisBean> listNotOdd = new ArrayList<>();
        List<ReportAnalysisBean> listOdd = new ArrayList<>();
        for (int i = 0; i < originList.size(); i++) {
            ReportAnalysisBean bean = originList.get(i);
            int moveNum = bean.moveNum - startMoveNum;

            if (!(bean.level > 3 && bean.level <= 10)) {
                continue;
            }
            // Same side rule as refreshLevelStats: the bean's own isOdd when fromReport is set,
            // otherwise GoUtils.isOdd.
            boolean isOdd = bean.fromReport ? bean.isOdd : GoUtils.isOdd(moveNum + startMoveNum);
            if (isOdd) {
                if (countOdd < 5) {
                    listOdd.add(bean);
                    countOdd++;
                }
            } else {
                if (countNotOdd < 5) {
                    listNotOdd.add(bean);
                    countNotOdd++;
                }
            }
        }
        list.addAll(listNotOdd);
        list.addAll(listOdd);
        sortByMoveNum(list);
        sortByMoveNum(reports);
        return list;
    }

    /**
     * Compares second to first, so sorting with it puts higher levels first.
     */
    public static int compareByLevel(ReportAnalysisBean first, ReportAnalysisBean second) {
        return Integer.valueOf(second.level).compareTo(first.level);
    }

    /**
     * Orders by evaluate from low to high. getSortList reverses the result afterwards.
     */
    public static int compareByEvaluate(ReportAnalysisBean first, ReportAnalysisBean second) {
        return Double.valueOf(first.evaluate).compareTo(Double.valueOf(second.evaluate));
    }

    /**
     * Sorts in place by moveNum with O(n²) swaps. For each i, any earlier element larger than
     * list[i] is swapped in, so after pass i the prefix up to i is ascending. For example, [3,1,2]
     * becomes [1,3,2] and then [1,2,3].
     */
    public final void sortByMoveNum(List<ReportAnalysisBean> list) {
        int len = list.size();
        for (int i = 0; i < len; i++) {
            for (int j = 0; j < i; j++) {
                double value1 = (double) list.get(j).moveNum;
                double value2 = list.get(i).moveNum;
                if (value1 > value2) {
                    swapEntries(list, i, j);
                }
            }
        }
    }

    /**
     * Swaps two positions through List.set, so the list must support set.
     */
    public final void swapEntries(List<ReportAnalysisBean> list, int i, int j) {
        ReportAnalysisBean e1 = list.get(i);
        ReportAnalysisBean e2 = list.get(j);
        list.set(i, e2);
        list.set(j, e1);
    }


    /**
     * number is a relative move. The line chart uses it directly as x. The scatter and bar charts
     * use chart indexes, so their markers are searched for the first entry with that move. When no
     * marker matches, the old line is still removed and no new one is drawn.
     */
    public final void highlightMove(int number) {
        if (lineXAxis != null) {
            LimitLine line = new LimitLine(number);
            // Dashes are 10 on and 4 off with no phase, and all three charts use the same line
            // style.
            line.enableDashedLine(10f, 4f, 0f);
            line.setLineColor(ContextCompat.getColor(context, 2131099703));
            line.setLineWidth(1.7f);
            lineXAxis.removeAllLimitLines();
            lineXAxis.addLimitLine(line);
            binding.lineChart.invalidate();
        }

        if (scatterXAxis != null) {
            scatterXAxis.removeAllLimitLines();
            if (scatterMarkers != null) {
                for (int i = 0; i < scatterMarkers.size(); i++) {
                    if (number == scatterMarkers.get(i).moveNum) {
                        LimitLine line = new LimitLine(scatterMarkers.get(i).index);
                        line.enableDashedLine(10f, 4f, 0f);
                        line.setLineColor(ContextCompat.getColor(context, 2131099703));
                        line.setLineWidth(1.7f);
                        scatterXAxis.addLimitLine(line);
                        break;
                    }
                }
            }

            binding.scatterChart.invalidate();
        }

        if (barXAxis != null) {
            barXAxis.removeAllLimitLines();
            for (int i = 0; i < barMarkers.size(); i++) {
                if (number == barMarkers.get(i).moveNum) {
                    LimitLine line = new LimitLine(barMarkers.get(i).index);
                    line.enableDashedLine(10f, 4f, 0f);
                    line.setLineColor(ContextCompat.getColor(context, 2131099703));
                    line.setLineWidth(1.7f);
                    barXAxis.addLimitLine(line);
                    break;
                }
            }
        }
    }

    /**
     * xVal is a line-chart x and is compared with an int move number, so only whole values match.
     * Every report with that relative move triggers highlightMove.
     */
    public void highlightMoveAt(float xVal) {
        if (reports == null) {
            return;
        }
        for (int i = 0; i < reports.size(); i++) {
            int number = reports.get(i).moveNum - startMoveNum;
            if (number == xVal) {
                float score = GoUtils.isOdd(number) ? reports.get(i).score : reports.get(i).score;
                highlightMove(number);
            }
        }
    }

    /*向上取整到下一个 10 的倍数*/
    public final int calcAxisMax(float value) {
        // Truncates the value and steps up to the next multiple of 10, even from an exact
        // multiple: 23.4 gives 30, 20 gives 30, and 0 gives 10.
        int intValue = (int) value;
        return (intValue + 10 - intValue % 10);
    }

    /**
     * Plots moves from startMoveNum up to curNum − 1. Reports are read by list position, i −
     * startMoveNum, so reports must be in move order, as getSortList and getExtraordinaryMoveList
     * leave it. Positions beyond the list are filled with zero points.
     */
    public void setLineChartData(int curNum) {
        if (reports == null) {
            return;
        }
        ((LabelXAxisRenderer) binding.lineChart.getRendererXAxis()).setLastLabel("" + (reports.size() - 1));
        // Asks for at most six labels without forcing them, so short games get fewer labels.
        lineXAxis.setLabelCount(Math.min(reports.size() - 1, 6), false);
        lineXAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Any label that equals maxX or falls within one below it prints maxX, so 119.4
                // with a max of 120 reads " 120". The others are truncated to whole moves.
                int maxX = (int) lineXAxis.getAxisMaximum();
                if (value == maxX || ((value < maxX) && ((value + 1) > maxX))) {
                    return " " + maxX;
                }
                return " " + (int) value;
            }
        });

        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        // With startMoveNum 0, curNum 5 and three reports, x 0 to 2 come from the reports and x 3
        // and 4 are zero points.
        for (int i = startMoveNum; i < curNum; i++) {
            if (i < reports.size() + startMoveNum) {
                ReportAnalysisBean bean = reports.get(i - startMoveNum);

                int moveNum = bean.moveNum - startMoveNum;

                float hb = bean.winrate;
                float hbChange = bean.score;
                values1.add(new Entry(moveNum, hb));
                values2.add(new Entry(moveNum, hbChange));
            } else {
                values1.add(new Entry(i, 0f));
                values2.add(new Entry(i, 0f));

            }
        }

        // Existing sets are updated in place. Set 1 is touched only for "chinese", because only
        // then was it created.
        if (binding.lineChart.getData() != null &&
                ((com.github.mikephil.charting.data.LineData) binding.lineChart.getData()).getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) ((com.github.mikephil.charting.data.LineData) binding.lineChart.getData()).getDataSetByIndex(0);
            set1.setValues(values1);
            if ("chinese".equals(language)) {
                LineDataSet set2 = (LineDataSet) ((com.github.mikephil.charting.data.LineData) binding.lineChart.getData()).getDataSetByIndex(1);
                set2.setValues(values2);
            }

            ((com.github.mikephil.charting.data.LineData) binding.lineChart.getData()).notifyDataChanged();
        } else {
            // The winrate line is drawn against the left 0–100 axis and the score line against the
            // right axis. Both skip circles, values and highlight crosshairs.
            LineDataSet set1 = new LineDataSet(values1, "黑胜率");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(ContextCompat.getColor(context, 2131099713));
            set1.setDrawCircles(false);
            set1.setLineWidth(1f);
            set1.setFillAlpha(65);
            set1.setFillColor(ContextCompat.getColor(context, 2131099713));
            set1.setDrawCircleHole(false);
            set1.setHighLightColor(ContextCompat.getColor(context, 2131099727));
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawVerticalHighlightIndicator(false);
            set1.setDrawValues(false);

            LineDataSet set2 = new LineDataSet(values2, "黑领先目");
            set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set2.setColor(ContextCompat.getColor(context, 2131099746));
            set2.setDrawCircles(false);
            set2.setLineWidth(1f);
            set2.setFillAlpha(65);
            set2.setFillColor(ContextCompat.getColor(context, 2131099746));
            set2.setDrawCircleHole(false);
            set2.setHighLightColor(ContextCompat.getColor(context, 2131099727));
            set2.setDrawHorizontalHighlightIndicator(false);
            set2.setDrawVerticalHighlightIndicator(false);
            set2.setDrawValues(false);

            com.github.mikephil.charting.data.LineData data;
            // Other languages get only the winrate line, which matches the hidden right axis.
            if ("chinese".equals(language)) {
                data = new com.github.mikephil.charting.data.LineData(set1, set2);
            } else {
                data = new com.github.mikephil.charting.data.LineData(set1);
            }
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(9f);

            binding.lineChart.setData(data);
        }

        binding.lineChart.notifyDataSetChanged();
        binding.lineChart.invalidate();
    }

    /**
     * Clears the recommendation list with −1 as the highlight and drops the listener, so later
     * clicks are ignored until setRecommendations is called again.
     */
    public void clearData() {
        analysisList = null;
        itemClickListener = null;
        recommendAdapter.setListWithHighlight(null, -1);
    }

    /**
     * Forwards the new selection to the adapter when it exists.
     */
    public void setOptionsPosition(int position) {
        if (recommendAdapter != null) {
            recommendAdapter.setSelectedPosition(position);
        }
    }

    /**
     * Forwards to the listener stored by setRecommendations, or does nothing when it is null.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(adapter, view, position);
        }
    }

    /**
     * The level chart takes no touch input, hides its x axis, both y axes and the legend, and
     * starts the left axis at 0 so bars grow from zero. The seven-column grid matches the seven
     * level buckets.
     */
    public final void initLevelChart(MyBarChart barChart) {
        barChart.getDescription().setEnabled(false);
        barChart.setDrawBorders(false);
        barChart.setTouchEnabled(false);
        barChart.setNoDataText("暂无数据");
        barChart.setNoDataTextColor(ContextCompat.getColor(context, 2131099727));
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setAxisMinimum(0f);
        levelXAxis = barChart.getXAxis();
        levelXAxis.setEnabled(false);
        Legend legend = barChart.getLegend();
        legend.setEnabled(false);

        // Left is fetched again and disabled, then the variable is reused for the right axis, so
        // both y axes are off.
        YAxis rightAxis = barChart.getAxisLeft();
        rightAxis.setEnabled(false);
        rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        // A radius of 0 gives square corners with the custom renderer.
        RoundBarChartRenderer barChartRender = new RoundBarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        barChartRender.setRadius(0f);
        barChart.setRenderer(barChartRender);
        binding.rankList.setLayoutManager(new GridLayoutManager(getContext(), 7));
    }

    /**
     * Drag is allowed but scaling is not. The hidden left axis is pinned to 9 to 15.6, which holds
     * the bar heights of 12.1 to 14.5 from updateExtraordinaryChart.
     */
    public final void initExtraordinaryChart(BarChart chart) {
        chart.setNoDataText("暂无数据");
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(true);
        chart.setNoDataTextColor(ContextCompat.getColor(context, 2131099727));

        chart.setDragEnabled(true);

        chart.setScaleEnabled(false);

        chart.setExtraBottomOffset(6f);
        chart.setExtraLeftOffset(6f);
        chart.setExtraRightOffset(6f);

        // Read from binding.barChart, which is the same chart initViews passes in.
        barXAxis = binding.barChart.getXAxis();
        barXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        barXAxis.setTextColor(ContextCompat.getColor(context, 2131099703));
        barXAxis.setTextSize(11f);//字体大小
        barXAxis.setAxisLineColor(ContextCompat.getColor(context, 2131099715));
        barXAxis.setDrawAxisLine(true);
        barXAxis.setDrawGridLines(false);
        barXAxis.setAxisLineWidth(1f);//X轴线高
        barXAxis.setDrawLabels(true);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setAxisMaximum(15.6f);
        leftAxis.setAxisMinimum(9f);
        leftAxis.setLabelCount(5);
        leftAxis.setGridColor(ContextCompat.getColor(context, 2131099703));
        leftAxis.setTextColor(ContextCompat.getColor(context, 2131099703));
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);

        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);


        // Installed after the axes are configured and used for every later draw of this chart.
        chart.setRenderer(new MoveBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
    }

    /*胜率折线图*/
    public final void initWinrateChart(LineChart lineChart) {
        // A tap highlights the tapped x on every chart. The event is marked as selected only when
        // that move also has a scatter marker.
        lineChart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                //设置选中
                highlightMoveAt(e.getX());
                boolean marked = false;
                if (scatterMarkers != null) {
                    for (int i = 0; i < scatterMarkers.size(); i++) {
                        if ((int) e.getX() == scatterMarkers.get(i).moveNum) {
                            marked = true;
                            break;
                        }
                    }
                }
                LiveDataBus.postEvent("REPORT_EVENT", "EVENT_CHANGE_PROGRESS", new ProgressEvent((int) e.getX(), marked));
            }

            @Override
            public void onNothingSelected() {
            }
        });
        lineChart.setScaleEnabled(false);
        lineChart.setNoDataText("暂无数据");
        lineChart.setNoDataTextColor(ContextCompat.getColor(context, 2131099727));
        lineChart.getDescription().setEnabled(false);
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(11f);
        l.setTextColor(ContextCompat.getColor(context, 2131099727));
        l.setTextSize(11f);
        // Legend spacing is converted from dp so it scales with the screen.
        l.setXEntrySpace(AutoSizeUtils.dp2px(context, 10.5f));
        l.setFormToTextSpace(AutoSizeUtils.dp2px(context, 1.5f));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        l.setDrawInside(false);

        //重设置x轴
        LabelXAxisRenderer xAxis_renderer = new LabelXAxisRenderer(binding.lineChart.getViewPortHandler(), binding.lineChart.getXAxis(),
                binding.lineChart.getTransformer(YAxis.AxisDependency.LEFT));
        binding.lineChart.setXAxisRenderer(xAxis_renderer);

        lineXAxis = lineChart.getXAxis();
        lineXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        lineXAxis.setTextColor(ContextCompat.getColor(context, 2131099730));
        lineXAxis.setDrawGridLines(false);
        lineXAxis.setDrawAxisLine(true);
        lineXAxis.setAxisLineColor(ContextCompat.getColor(context, 2131099730));
        lineXAxis.setAxisLineWidth(1.5f);
        lineXAxis.setTextSize(11f);//Text Size

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(ContextCompat.getColor(context, 2131099730));//字体
        leftAxis.setAxisLineColor(ContextCompat.getColor(context, 2131099713));//线条
        leftAxis.setAxisLineWidth(AutoSizeUtils.dp2px(context, 1f));//线条高
        leftAxis.setTextSize(10f);//字体大小
        // A −1 to 101 range keeps the 0 and 100 values off the edges. Three forced labels land at
        // −1, 50 and 101, which the formatter shows as 0, 50 and 100.
        leftAxis.setAxisMaximum(101f);
        leftAxis.setAxisMinimum(-1f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setLabelCount(3, true);
        leftAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == -1) {
                    return "0";
                } else if (value == 50) {
                    return "50";
                } else {
                    return "100";
                }
            }
        });
        // The right axis shows the score. Its range comes from setReportData, and with three
        // forced labels they fall at −max, 0 and max, with a zero line drawn.
        lineYAxis = lineChart.getAxisRight();
        lineYAxis.setTextSize(10f);
        lineYAxis.setTextColor(ContextCompat.getColor(context, 2131099730));//字体
        lineYAxis.setAxisLineColor(ContextCompat.getColor(context, 2131099746));
        lineYAxis.setAxisLineWidth(AutoSizeUtils.dp2px(context, 1f));//线条高
        lineYAxis.setDrawGridLines(false);
        lineYAxis.setDrawZeroLine(true);
        lineYAxis.setLabelCount(3, true);
    }

    /**
     * 散点图
     */
    public final void initScatterChart(MyScatterChart chart) {
        // Touch and drag stay on so points can be tapped. The second setScaleEnabled call wins, so
        // scaling is off.
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(true);
        chart.setNoDataText("暂无数据");
        chart.setNoDataTextColor(ContextCompat.getColor(context, 2131099727));

        chart.setDragEnabled(true);

        chart.setScaleEnabled(true);
        chart.setScaleEnabled(false);

        scatterXAxis = chart.getXAxis();
        scatterXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        scatterXAxis.setTextColor(ContextCompat.getColor(context, 2131099730));
        scatterXAxis.setDrawGridLines(false);
        // Granularity 1 keeps x labels on whole indices. Centred labels are why the label
        // formatter adds 0.5.
        scatterXAxis.setCenterAxisLabels(true);
        scatterXAxis.setTextSize(11f);//Text Size
        scatterXAxis.setGranularity(1f);
        scatterXAxis.setAxisLineWidth(1.5f);
        scatterXAxis.setAxisLineColor(ContextCompat.getColor(context, 2131099730));

        YAxis leftAxis = chart.getAxisLeft();
        // The axis runs from −50 to 150 with five forced grid lines at −50, 0, 50, 100 and 150.
        // The formatter names −50, 50 and 150 as 0, 50 and 100 and blanks the rest.
        leftAxis.setAxisMaximum(150f);
        leftAxis.setAxisMinimum(-50f);

        leftAxis.setLabelCount(5, true);
        leftAxis.setDrawLabels(false);
        leftAxis.setGridColor(ContextCompat.getColor(context, 2131099730));
        leftAxis.setTextColor(ContextCompat.getColor(context, 2131099730));
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(ContextCompat.getColor(context, 2131099730));
        leftAxis.setGridLineWidth(1f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String temp = (int) value + "";
                switch (temp) {
                    case "150":
                        temp = "100";
                        break;
                    case "50":
                        temp = "50";
                        break;
                    case "-50":
                        temp = "0";
                        break;
                    case "15":
                        temp = "";
                        break;
                    case "85":
                        temp = "";
                        break;

                    default:
                        temp = "";
                        break;
                }

                return temp;
            }
        });


        chart.getAxisLeft().setEnabled(true);
        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);
    }


    /**
     * Posted on the report event bus with a relative move number. Bar and scatter taps always set
     * selected; line-chart taps set it only when the move has a scatter marker.
     */
    public static class ProgressEvent {
        public int moveNum;
        public boolean selected;

        public ProgressEvent(int moveNum, boolean selected) {
            this.moveNum = moveNum;
            this.selected = selected;
        }
    }

    /**
     * Links a chart x index to the relative move it stands for, so highlightMove can find where a
     * move sits on the scatter and bar charts.
     */
    public static class ScatterMarker {
        public int index;
        public int moveNum;

        public ScatterMarker(int index, int moveNum) {
            this.index = index;
            this.moveNum = moveNum;
        }
    }
}
