/*
 * Shows an AI lab screen that summarises move-quality levels from recent games as a pie chart and
 * seven percentage labels, above a list of games that switches between reports and recommended
 * kifu. initViewData sets up the adapter and click listeners, registers the LiveData observers,
 * draws a placeholder chart and shows a progress dialog. It then asks the view model for recent-op
 * data under the "capture" rule and for the report list. Each load callback hides the dialog, so
 * every request here is preceded by ProgressDialog.show. curMode is the shared state that picks
 * which list is loaded, which empty-state text appears and what the view-all button sends.
 */
package com.selsato.kids.main.ailab.v;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityAiLabBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.ailab.m.RecentOpBean;
import com.selsato.kids.main.ailab.m.RecommendGenerateKifuBean;
import com.selsato.kids.main.ailab.m.ReportBean;
import com.selsato.kids.main.ailab.vm.AiLabViewModel;
import com.selsato.kids.main.kifu.m.GameMetaListBean;
import com.selsato.kids.main.kifu.v.KifuListActivity;
import com.selsato.kids.main.report.v.ReportActivity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.dialog.TitleInformDialog;
import com.srwing.b_applib.launch.GetGxyLauncher;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.board.GoUtils;

public class AiLabActivity extends CustomBindingModelActivity<ActivityAiLabBinding, AiLabViewModel> {
    /**
     * Pattern "#" prints a whole number with no decimals, e.g. 33.3 -> "33". It serves both the
     * level labels and the chart's value text.
     */
    public DecimalFormat intFormat = new DecimalFormat("#");
    public LabKifuAdapter labKifuAdapter;
    /**
     * Starts at REPORT to match the report list loaded in initViewData. setCurMode returns early
     * when the mode is unchanged, so this value also decides which tab's first tap triggers a
     * reload.
     */
    public CUR_MODE curMode = CUR_MODE.REPORT;

    //启动类
    public GetGxyLauncher launcher;

    public enum CUR_MODE {
        REPORT,
        KIFU
    }

    /**
     * Bound only to the layout_item1 child of each row. pos indexes the adapter's current list.
     */
    private void onItemChildClick(BaseQuickAdapter<?, ?> adpt, View view, int pos) {
        openReport(labKifuAdapter.getItem(pos));
    }

    @Override
    public void initData() {
        // Only pads get the larger title image and a resized layoutItem4. Width -1 (match parent)
        // with height 0 and ratio "h,16:9" makes ConstraintLayout derive the height from the
        // width.
        if (!DeviceUtils.isPad(this)) {
            return;
        }
        dataBinding.imageView1.setImageResource(R.mipmap.ic_large_dao_ai_lab_title);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.layoutItem4.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.layoutItem4.setLayoutParams(layoutParams);
    }

    @Override
    public void initViewData() {
        super.initViewData();

        // openReport relies on this launcher, and it also receives the result that comes back from
        // ReportActivity.
        launcher = new GetGxyLauncher(this);
        labKifuAdapter = new LabKifuAdapter();
        // Taps on a row's layout_item1 child are routed to onItemChildClick, which opens that
        // row's report.
        labKifuAdapter.addOnItemChildClickListener(R.id.layout_item1, this::onItemChildClick);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recyclerView.setAdapter(labKifuAdapter);

        dataBinding.imageView2.setOnClickListener(this::onBackClick);

        dataBinding.switchTypeView.setSwitchCheckListener(this::onSwitchChecked);
        dataBinding.clickScaleTextView1.setOnClickListener(this::onReportTabClick);
        dataBinding.clickScaleTextView2.setOnClickListener(this::onKifuTabClick);
        dataBinding.clickScaleTextView3.setOnClickListener(this::onKifuListClick);

        observeViewModel();

        // Shows 0% labels and seven equal slices until recent-op data arrives.
        resetOpLevels();
        // One dialog covers both requests below, and whichever callback arrives first hides it.
        ProgressDialog.show(AiLabActivity.this);
        // "capture" matches switch state 0, the state handled first in onSwitchChecked.
        viewModel.loadRecentOp("capture");
        viewModel.loadReportList();
    }

    public final void observeViewModel() {

        // 加载最近对局
        viewModel.getRecentOpLiveData().observe(this, dataBean -> {
            onRecentOpLoaded(dataBean);
        });

        // 加载报告
        viewModel.getReportLiveData().observe(this, dataBean -> {
            onReportLoaded(dataBean);
        });

        // 加载推荐棋谱
        viewModel.getRecommendKifuLiveData().observe(this, recommendGenerateKifuBean -> {
            onRecommendLoaded(recommendGenerateKifuBean);
        });

    }

    private void onBackClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.voice_bugong);
        finish();
    }

    private void onSwitchChecked(TextView textView, int checkState) {
        // State 0 reloads the "capture" rule data and state 1 the "chinese" rule data. Any other
        // state is ignored, and no dialog is shown for it.
        if (checkState == 0) {
            ProgressDialog.show(AiLabActivity.this);
            viewModel.loadRecentOp("capture");
        } else if (checkState == 1) {
            ProgressDialog.show(AiLabActivity.this);
            viewModel.loadRecentOp("chinese");
        }
    }

    private void onReportTabClick(View view) {
        // Repeated taps rejected by GoUtils.isClickWithin(100) do nothing.
        if (GoUtils.isClickWithin(100)) return;
        setCurMode(CUR_MODE.REPORT);
    }

    private void onKifuTabClick(View view) {
        if (GoUtils.isClickWithin(100)) return;
        setCurMode(CUR_MODE.KIFU);
    }

    private void onKifuListClick(View v) {
        Intent intent = new Intent(this, KifuListActivity.class);
        // In REPORT mode the string extra GAME_TYPE "-1" is sent. In KIFU mode no extra is added.
        if(curMode== CUR_MODE.REPORT) {
            intent.putExtra("GAME_TYPE","-1");
        }
        startActivity(intent);
    }


    /**
     * Reloads the list for the current mode only when the result is RESULT_OK with data and its
     * REPORT_ANALYZE_STATUS differs from the opened item's analyzeStatus. A missing extra counts
     * as 0. For example, analyzeStatus 0 with a returned 2 reloads, while a returned 0 or no extra
     * does not.
     */
    private void onReportResult(GameMetaListBean gameMetaListBean, ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {

            int curStatus = result.getData().getIntExtra("REPORT_ANALYZE_STATUS", 0);
            if (curStatus != gameMetaListBean.analyzeStatus) {
                // Logs the item's previous status, not the returned one.
                GxyLogger.i("TAG", "status change: " + gameMetaListBean.analyzeStatus);

                ProgressDialog.show(AiLabActivity.this);
                if (curMode == CUR_MODE.REPORT) {
                    viewModel.loadReportList();
                } else {
                    viewModel.loadRecommendKifu();
                }

            }
        }
    }

    private void onRecentOpLoaded(RecentOpBean.DataBean dataBean) {
        // The dialog is hidden even when the bean or its levelList is null, and in that case the
        // chart and labels stay as they were.
        ProgressDialog.hide();

        if (dataBean != null) {
            List<RecentOpBean.DataItem> itemList = dataBean.levelList;
            if (itemList != null) {
                int totalCount = 0;
                // The total adds up every level in the list, including levels that fall in no
                // label range (such as 7 to 10). Those levels lower every displayed percentage.
                for (RecentOpBean.DataItem dataItem : itemList) {
                    totalCount += dataItem.count;
                }

                showOpLevels(dataBean, totalCount);

            }
        }
    }

    private void onReportLoaded(ReportBean.DataBean dataBean) {
        ProgressDialog.hide();

        // A null content list still reaches showGames, which then shows the empty-state layout.
        if (dataBean != null) {
            showGames(dataBean.content);
        }
    }


    private void onRecommendLoaded(RecommendGenerateKifuBean recommendGenerateKifuBean) {
        ProgressDialog.hide();

        if (recommendGenerateKifuBean != null) {
            showGames(recommendGenerateKifuBean.data);
        }
    }

    /**
     * Tapping the active tab returns early, so it neither restyles nor reloads. The active tab
     * gets bg_white10 with gray text and the other tab gets bg_white15 with white text, and then
     * the list for the new mode is requested.
     */
    public final void setCurMode(CUR_MODE mode) {
        if (mode == curMode) {
            return;
        }
        curMode = mode;

        dataBinding.clickScaleTextView1.setBackgroundResource(curMode == CUR_MODE.REPORT ? R.mipmap.bg_white10 : R.mipmap.bg_white15);
        dataBinding.clickScaleTextView1.setTextColor(ContextCompat.getColor(AiLabActivity.this, curMode == CUR_MODE.REPORT ? R.color.gray_262626 : R.color.white));
        dataBinding.clickScaleTextView2.setBackgroundResource(curMode == CUR_MODE.REPORT ? R.mipmap.bg_white15 : R.mipmap.bg_white10);
        dataBinding.clickScaleTextView2.setTextColor(ContextCompat.getColor(AiLabActivity.this, curMode == CUR_MODE.REPORT ? R.color.white : R.color.gray_262626));

        dataBinding.clickScaleTextView3.setText(curMode == CUR_MODE.REPORT ? "查看全部报告" : "查看全部棋谱");

        ProgressDialog.show(AiLabActivity.this);
        if (curMode == CUR_MODE.REPORT) {
            viewModel.loadReportList();
        } else {
            viewModel.loadRecommendKifu();
        }
    }

    /**
     * isEmpty marks the placeholder chart: its values are hidden and its value lines do not take
     * slice colours. Entry values are fractions of the total that the formatter turns into
     * percentages, e.g. 0.25 -> "25%".
     */
    public final void updatePieChart(boolean isEmpty, List<PieEntry> entries, List<Integer> colors) {

        dataBinding.pieChart.getDescription().setEnabled(false);
        dataBinding.pieChart.getLegend().setEnabled(false);

        dataBinding.pieChart.setHoleRadius(0f); // 设置中空位置的半径（百分数）
        dataBinding.pieChart.setTransparentCircleRadius(0f);

        dataBinding.pieChart.setDragDecelerationFrictionCoef(0.95f);
        dataBinding.pieChart.setRotationAngle(270f);
        dataBinding.pieChart.setHighlightPerTapEnabled(false);
        dataBinding.pieChart.setEntryLabelColor(Color.BLACK);
        dataBinding.pieChart.setRotationEnabled(false);


        PieDataSet pieDataSet = new PieDataSet(entries, "");

        pieDataSet.setColors(colors);// 设置每个饼块的颜色

        pieDataSet.setValueTextSize(16f);
        pieDataSet.setValueTextColor(Color.YELLOW);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // Colour 0 is transparent, so value lines are visible only when slice colours are used for
        // them below.
        pieDataSet.setValueLineColor(0);

        if (isEmpty) {
            pieDataSet.setUsingSliceColorAsValueLineColor(false);
        } else {
            pieDataSet.setUsingSliceColorAsValueLineColor(true);
        }
        // Replaces the BLACK entry label colour set earlier in this method.
        dataBinding.pieChart.setEntryLabelColor(getResources().getColor(R.color.color_404040));

        pieDataSet.setValueLinePart1Length(1.3f);
        pieDataSet.setValueLinePart2Length(0.8f);

        pieDataSet.setValueLineVariableLength(false);
        pieDataSet.setValueLinePart1OffsetPercentage(100);

        pieDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return intFormat.format(value * 100) + "%";
            }
        });

        ChartData<com.github.mikephil.charting.interfaces.datasets.IPieDataSet> chartData = new PieData(pieDataSet);
        chartData.setDrawValues(!isEmpty);
        // ChartData applies these colours and this size to every data set. Each value label
        // therefore takes its slice's colour at size 11, overriding the yellow and the 16f set on
        // pieDataSet.
        chartData.setValueTextColors(colors);
        chartData.setValueTextSize(11f);

        dataBinding.pieChart.setData(chartData);
        dataBinding.pieChart.invalidate();
    }

    public final void showGames(List<GameMetaListBean> recommendKifuList) {
        // Scrolls to the top first so that a newly submitted list is shown from its first row.
        dataBinding.recyclerView.scrollToPosition(0);
        labKifuAdapter.submitList(recommendKifuList);

        if (recommendKifuList == null || recommendKifuList.isEmpty()) {
            dataBinding.layoutItem1.setVisibility(View.VISIBLE);
        } else {
            dataBinding.layoutItem1.setVisibility(View.GONE);
        }

        // The empty-state text is chosen by curMode at the time the list arrives.
        dataBinding.textView3.setText(curMode == CUR_MODE.REPORT ? "你还没有报告，请联系老师为你生成吧！" : "你还没有可推荐的棋谱，快去下棋吧！");
    }

    public void showOpLevels(RecentOpBean.DataBean dataBean, int totalCount) {
        
        // The format receives the literal 10 followed by dataBean's win and lose counts.
        dataBinding.textView2.setText(String.format(getString(R.string.last_game), 10, dataBean.winNum, dataBean.loseNum));

        // A zero total falls back to the placeholder chart, which also avoids dividing by zero in
        // the labels.
        if (totalCount == 0) {
            resetOpLevels();

        } else {
            // Each label is the inclusive level range's count times 100 over the total, rounded by
            // intFormat. Levels 2 and 3 share one label and levels 11 to 15 share another.
            // Example: level 2 = 3 and level 3 = 2 out of 20 gives "可下25%".
            dataBinding.opLevelView1.setOpLevelDes("最佳" + intFormat.format(countLevelRange(dataBean, 0, 0) * 100f / totalCount) + "%");
            dataBinding.opLevelView2.setOpLevelDes("很好" + intFormat.format(countLevelRange(dataBean, 1, 1) * 100f / totalCount) + "%");
            dataBinding.opLevelView4.setOpLevelDes("可下" + intFormat.format(countLevelRange(dataBean, 2, 3) * 100f / totalCount) + "%");
            dataBinding.opLevelView5.setOpLevelDes("欠佳" + intFormat.format(countLevelRange(dataBean, 4, 4) * 100f / totalCount) + "%");
            dataBinding.opLevelView6.setOpLevelDes("失误" + intFormat.format(countLevelRange(dataBean, 5, 5) * 100f / totalCount) + "%");
            dataBinding.opLevelView7.setOpLevelDes("恶手" + intFormat.format(countLevelRange(dataBean, 6, 6) * 100f / totalCount) + "%");
            dataBinding.opLevelView3.setOpLevelDes("妙手" + intFormat.format(countLevelRange(dataBean, 11, 15) * 100f / totalCount) + "%");

            // Sorts the bean's own list in place using DataItem's ordering, and the slices follow
            // that order.
            Collections.sort(dataBean.levelList);

            List<PieEntry> entries = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            int miaoshou = 0;

            // Each item at level 0 to 6 adds its own slice, so levels 2 and 3 become two slices
            // with the same colour. Levels 11 to 15 are summed into one slice, and any other level
            // adds no slice.
            for (RecentOpBean.DataItem dataItem : dataBean.levelList) {
                switch (dataItem.level) {
                    case 0://最佳
                        entries.add(new PieEntry(dataItem.count / (float) totalCount, ""));
                        colors.add(GoUtils.colorForLevel(0));
                        break;
                    case 1://很好
                        entries.add(new PieEntry(dataItem.count / (float) totalCount, ""));
                        colors.add(GoUtils.colorForLevel(1));
                        break;
                    case 2:
                    case 3://可下

                        entries.add(new PieEntry(dataItem.count / (float) totalCount, ""));
                        colors.add(GoUtils.colorForLevel(2));
                        break;
                    case 4://欠佳

                        entries.add(new PieEntry(dataItem.count / (float) totalCount, ""));
                        colors.add(GoUtils.colorForLevel(4));
                        break;
                    case 5://失误

                        entries.add(new PieEntry(dataItem.count / (float) totalCount, ""));
                        colors.add(GoUtils.colorForLevel(5));
                        break;
                    case 6://恶手

                        entries.add(new PieEntry(dataItem.count / (float) totalCount, ""));
                        colors.add(GoUtils.colorForLevel(6));
                        break;

                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15://妙手
                        miaoshou += dataItem.count;
                        break;
                }
            }

            if (miaoshou != 0) {
                // The combined slice and its colour are both inserted at index 0 to keep entries
                // and colors aligned. This matches resetOpLevels, which also puts
                // colorForLevel(11) first.
                entries.add(0, new PieEntry(miaoshou / (float) totalCount, ""));
                colors.add(0, GoUtils.colorForLevel(11));
            }

            updatePieChart(false, entries, colors);
        }

        GxyLogger.i("TAG", "totalCount: " + totalCount);
    }


    // 打开报告
    public final void openReport(GameMetaListBean dateListBean) {
        // A null item or a tap rejected by GoUtils.isQuickClick opens nothing.
        if (dateListBean == null || GoUtils.isQuickClick()) {
            return;
        }

        // 这里控制 是否有权限 使用 报告功能
        if (!InfoManager.getInstance().getUserInformation().schoolVipFlag){
            new TitleInformDialog()
                    .setMessage("你的机构会员已到期，暂不能使用该功能。请联系所在学校激活机构会员。如你不再接受该教师管理，请联系教师解除你们之间的师生关系。")
                    .setHideCancel(true)
                    .showAllowingStateLoss(getSupportFragmentManager(),"TitleInformDialog");
            return;
        }


        // The IDs are passed as strings and the board size keeps its field type. The callback
        // captures this item so onReportResult can compare its analyzeStatus.
        Map map = new HashMap<>();
        map.put("GAME_ID", "" + dateListBean.id);
        map.put("GAME_ROOM_ID", "" + dateListBean.gameroomId);
        map.put("BOARD_SIZE", dateListBean.boardSize);
        launcher.launch(this, ReportActivity.class, map, result -> onReportResult(dateListBean, result));
    }

    /**
     * Sums the counts for levels in the inclusive range [min, max]. A null bean or list gives 0,
     * e.g. min 11 and max 15 collects every level from 11 to 15.
     */
    public final int countLevelRange(RecentOpBean.DataBean dataBean, int min, int max) {//[min, max]区间总数
        int count = 0;
        if (dataBean != null && dataBean.levelList != null) {
            for (RecentOpBean.DataItem dataItem : dataBean.levelList) {
                if (dataItem.level >= min && dataItem.level <= max) {
                    count += dataItem.count;
                }
            }
        }
        return count;
    }

    public final void resetOpLevels() {
        dataBinding.opLevelView1.setOpLevelDes("最佳0%");
        dataBinding.opLevelView2.setOpLevelDes("很好0%");
        dataBinding.opLevelView4.setOpLevelDes("可下0%");
        dataBinding.opLevelView5.setOpLevelDes("欠佳0%");
        dataBinding.opLevelView6.setOpLevelDes("失误0%");
        dataBinding.opLevelView7.setOpLevelDes("恶手0%");
        dataBinding.opLevelView3.setOpLevelDes("妙手0%");

        List<Integer> colors = new ArrayList<>();
        // This colour order (11, 0, 1, 2, 4, 5, 6) follows the label groups, with the combined 11
        // to 15 group first, as showOpLevels places it.
        colors.add(GoUtils.colorForLevel(11));
        colors.add(GoUtils.colorForLevel(0));
        colors.add(GoUtils.colorForLevel(1));
        colors.add(GoUtils.colorForLevel(2));
        colors.add(GoUtils.colorForLevel(4));
        colors.add(GoUtils.colorForLevel(5));
        colors.add(GoUtils.colorForLevel(6));

        List<PieEntry> entries = new ArrayList<>();
        // 0.14285714285 is about 1/7, so the seven slices are equal, and isEmpty true hides their
        // value text.
        for (int i = 0; i < 7; i++)
            entries.add(new PieEntry(0.14285714285f, ""));

        updatePieChart(true, entries, colors);
    }
}
