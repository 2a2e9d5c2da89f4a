/*
 * Shows a player's profile screen: avatar, pet, nickname, level, age, region and win/loss counts;
 * a live status badge that decides which action buttons are enabled; a six-point line chart of
 * level or win rate; and a short list of game records. initViewData reads the player code from the
 * Intent, registers one observer per PlayerInfoViewModel LiveData and then starts five loads, so
 * every later screen update arrives through those observer callbacks. The level-rank result is
 * kept in levelRank and shared by both chart builders and their axis formatters. A challenge tap
 * reloads the player info, and the status binding then decides whether to fetch a room and open a
 * PVP or PVE game screen.
 */
package com.selsato.kids.main.square.player.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityPlayerInfoBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.PetBean;
import com.selsato.kids.information.bean.UserInformationBean;
import com.selsato.kids.main.kifu.m.GameMetaListBean;
import com.selsato.kids.main.kifu.m.KifuEntity;
import com.selsato.kids.main.kifu.m.KifuListBean;
import com.selsato.kids.main.kifu.v.KifuActivity;
import com.selsato.kids.main.kifu.v.ViewKifuListActivity;
import com.selsato.kids.main.pve.v.PveActivity;
import com.selsato.kids.main.pvp.v.PvpActivity;
import com.selsato.kids.main.splash.m.UserInformationEntity;
import com.selsato.kids.main.splash.vm.SplashViewModel;
import com.selsato.kids.main.square.player.m.GameZoneUserInfoBean;
import com.selsato.kids.main.square.player.m.LevelRankBean;
import com.selsato.kids.main.square.player.vm.PlayerInfoViewModel;
import com.selsato.kids.main.square.playlist.m.GameZoneUserDtoBean;
import com.selsato.kids.main.square.setting.v.DropDownPopup;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.selsato.kids.websocket.bean.UserStatusEntity;

import com.github.mikephil.charting.data.LineData;

import com.github.mikephil.charting.formatter.ValueFormatter;

import app.board.GoUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import me.jessyan.autosize.utils.AutoSizeUtils;

import charts.CustomLineChartRenderer;
import charts.TitledXAxisRenderer;
import charts.TitledYAxisRenderer;

/**
 * Each field is filled by the callbacks below rather than in a constructor. The view model's
 * observers write them, and the click handlers and chart builders read them.
 */
public class PlayerInfoActivity extends CustomBindingModelActivity<ActivityPlayerInfoBinding, PlayerInfoViewModel> {
    /**
     * Target player's code, read once from the PLAYER_USER_CODE extra and passed to every view
     * model request and to the record-list screen.
     */
    public String userCode;
    /**
     * True when the shown player is the logged-in user; bindUserStatus then hides the invite and
     * add-friend controls.
     */
    public boolean isSelf;
    /**
     * Last level-rank result; null until onLevelRankLoaded runs, and both charts return early
     * while it is null.
     */
    public LevelRankBean levelRank;
    /**
     * Latest app status pushed through the user-status observer; the value 40 makes the challenge
     * and invite taps do nothing.
     */
    public int appUserStatus;

    /**
     * Non-null only while the chart-type drop-down is open; both the toggle path and the popup's
     * dismiss listener reset it to null.
     */
    public DropDownPopup optionPopup;

    @Override
    public void initData() {
        // Only tablets get the resized chart container; on other devices the layout file's sizes
        // stay as they are.
        if (!DeviceUtils.isPad(this)) {
            return;
        }
        ConstraintLayout.LayoutParams sixthLayout = (ConstraintLayout.LayoutParams) dataBinding.sixthLayout.getLayoutParams();
        sixthLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // A height of 0 (match constraint) is required for ConstraintLayout to apply the dimension
        // ratio; "h,16:9" makes the height follow the full width, e.g. a width of 1600 px gives a
        // height of 900 px.
        sixthLayout.height = 0;
        sixthLayout.dimensionRatio = "h,16:9";
        dataBinding.sixthLayout.setLayoutParams(sixthLayout);
    }

    @Override
    public void initViewData() {
        // The window is stretched to full screen before the base class sets up its views.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.initViewData();

        userCode = getIntent().getStringExtra("PLAYER_USER_CODE");
        // A null userCode simply makes isSelf false, because equals is called on the self code.
        isSelf = InfoManager.getInstance().getSelfInfoBean().selsatoNum.equals(userCode);

        // Placeholder text and colour shown until a chart dataset is set.
        dataBinding.chart.setNoDataText("无数据");
        dataBinding.chart.setNoDataTextColor(ContextCompat.getColor(this, 2131099720));
        setupOptionButton();

        dataBinding.thirdImage.setOnClickListener(this::onBackClick);
        dataBinding.ninthLayout.setOnClickListener(this::onChallengeClick);
        dataBinding.ninthLabel.setOnClickListener(this::onInviteClick);
        dataBinding.firstLabel.setOnClickListener(this::onAddFriendClick);
        dataBinding.sixteenthLabel.setOnClickListener(this::onViewKifuListClick);

        // The observers are registered before the loads below are started. The eight LiveData
        // sources map one-to-one onto the handler methods further down.
        viewModel.getUserInfo().observe(this, this::onUserInfoLoaded);
        viewModel.getZoneUserInfo().observe(this, this::onGameZoneUserLoaded);
        viewModel.getUserStatus().observe(this, this::onWsUserStatusChanged);
        viewModel.getRoomList().observe(this, this::onWatchRoomsLoaded);
        // The two room-list sources feed handlers that behave identically: both hide the progress
        // dialog and pass the list to startGameRoom.
        viewModel.getWatchRoomList().observe(this, this::onPlayRoomsLoaded);
        viewModel.getLevelRank().observe(this, this::onLevelRankLoaded);
        viewModel.getFriendResult().observe(this, PlayerInfoActivity::onRequestDone);
        viewModel.getKifuList().observe(this, this::onKifuListLoaded);

        // One progress dialog covers all five requests. Several of the callbacks hide it, so it
        // closes on the first of them to arrive.
        ProgressDialog.show(this);
        viewModel.loadUserInformation(userCode);
        // The false argument marks a plain profile load; the challenge tap repeats this call with
        // true.
        viewModel.loadPlayerInfo(userCode, false);
        viewModel.loadUserStatus();
        viewModel.loadLevelRank(userCode);
        viewModel.searchKifus(userCode, "", "9");
    }

    /**
     * Maps a level name onto a single chart scale where kyu names fill indexes 1 to 25 and dan
     * names follow from 26 upward. Two dan forms alternate: "Nd-" takes the odd index before "Nd".
     * For example "25k" gives 1, "1k" gives 25, "1d-" gives 26 and "1d" gives 27. An empty or null
     * name falls back to 1. Any name that matches none of the suffixes also keeps 1.
     */
    public final int levelNameToIndex(String levelName) {
        int index = 1;
        if (TextUtils.isEmpty(levelName)) {
            return index;
        }
        if (levelName.contains("k")) {
            // Strips the trailing "k" and counts down from 25, e.g. "3k" gives 25 - 3 + 1 = 23.
            String levelStr = levelName.substring(0, levelName.length() - 1);
            int k = Integer.parseInt(levelStr);
            index = 25 - k + 1;
        }
        if (levelName.contains("d-")) {
            // Strips the two-character "d-" suffix, e.g. "2d-" gives 25 + 4 - 1 = 28.
            String levelStr = levelName.substring(0, levelName.length() - 2);
            int d = Integer.parseInt(levelStr);
            index = 25 + 2 * d - 1;
        } else if (levelName.contains("d")) {
            String levelStr = levelName.substring(0, levelName.length() - 1);
            int d = Integer.parseInt(levelStr);
            index = 25 + 2 * d;
        }
        return index;
    }

    /**
     * Inverse of levelNameToIndex, used to label the level chart's Y axis. Indexes outside 1..43
     * give an empty label. For example 43 gives 43 - 25 = 18, which is even, so the label is "9d".
     * Likewise 26 leaves 1, which is odd, so the label is (0 + 1) + "d-" = "1d-".
     */
    public final String indexToLevelName(int index) {
        if ((index < 1) || (index > 43)) {
            return "";
        } else if (index <= 25) {
            int k = 25 - index + 1;
            return k + "k";
        } else {
            index = index - 25;
            if (index % 2 == 0) {
                int d = index / 2;
                return d + "d";
            } else {
                int d = (index / 2) + 1;
                return d + "d-";
            }
        }
    }

    /**
     * Chooses the Y range of the level chart. It starts from the full 1..43 scale and narrows to
     * the first and fifth levelVertical entries when exactly five are given. A span below 4 is
     * widened to 4 only at either end of the scale. Otherwise the span is rounded to the nearest
     * multiple of 4, so the five labels forced in drawLevelChart fall on whole indexes. For
     * example min 10 and max 20 give delta 10, then (int)(2.5 + 0.5) * 4 = 12, so the range
     * becomes 10..22.
     */
    public final Pair<Integer, Integer> computeAxisRange(LevelRankBean entity) {
        int maxIndex = 43;
        int minIndex = 1;
        if (entity.data.levelVertical.size() == 5) {
            minIndex = levelNameToIndex(MapUtil.getLevelNameMap(entity.data.levelVertical.get(0)));
            maxIndex = levelNameToIndex(MapUtil.getLevelNameMap(entity.data.levelVertical.get(4)));

            int delta = maxIndex - minIndex;
            if (delta < 4) {
                // At the bottom end the range becomes 1..5 and at the top end 39..43. A short span
                // in the middle of the scale is left as it is.
                if (minIndex == 1) {
                    maxIndex = 5;
                } else if (maxIndex == 43) {
                    minIndex = 39;
                }
            } else {
                int new_delta = (int) (delta * 1.0f / 4 + 0.5f) * 4;
                maxIndex = minIndex + new_delta;
                // Rounding up can pass the top of the scale, so the maximum is capped at 43.
                if (maxIndex > 43) {
                    maxIndex = 43;
                }
            }
        }
        return new Pair<>(minIndex, maxIndex);
    }

    /**
     * The two labels are the chart options in order: index 0 selects the level chart and index 1
     * the win-rate chart, as onOptionSelected expects.
     */
    public final void setupOptionButton() {
        List<String> list = new ArrayList<>();
        list.add("等级变化");
        list.add("胜率变化");
        dataBinding.fourthLayout.setOnClickListener(view -> showOptionPopup(list, view));
    }

    /**
     * Acts as a toggle. A tap while a popup exists dismisses it and drops the reference, and a tap
     * while none exists builds and shows a new one. The current title text is passed in so the
     * popup knows which option is active.
     */
    private void showOptionPopup(List<String> list, View anchorView) {
        VoiceUtil.setSoundSource(this, 2131820556);

        if (optionPopup != null) {
            if (optionPopup.isShowing()) {
                optionPopup.dismiss();
            }

            optionPopup = null;
        } else {
            optionPopup = new DropDownPopup(this, list, dataBinding.titleText.getText().toString());
            optionPopup.createAnimators(dataBinding.oval);
            optionPopup.setListener(this::onOptionSelected);
            // The popup is sized to the width of the anchor row and opens directly beneath it.
            optionPopup.setWidth(dataBinding.fourthLayout.getWidth());
            optionPopup.showAsDropDown(dataBinding.fourthLayout, 0, AutoSizeUtils.dp2px(this, 0));
            // Also clears the field when the popup is closed from outside, so the next tap opens a
            // new one rather than taking the close branch.
            optionPopup.setOnDismissListener(this::clearOptionPopup);
        }
    }

    private void onOptionSelected(int index, String name) {
        // Picking the option already in the title only closes the popup; the chart is redrawn only
        // when the selection changes.
        if (!name.equals(dataBinding.titleText.getText().toString())) {
            dataBinding.titleText.setText(name);

            if (index == 0) {
                drawLevelChart();
            } else {
                drawWinRateChart();
            }
        }

        optionPopup.dismiss();
    }

    private void clearOptionPopup() {
        optionPopup = null;
    }

    public final void clearChart() {
    }

    /**
     * Draws the level history as six points, one per entry in changeData, and does nothing unless
     * exactly six are present. The X formatter indexes changeData with the axis value, so this
     * count matches the 0..5 X range and its six forced labels. Custom axis renderers add the axis
     * titles.
     */
    public final void drawLevelChart() {
        if ((levelRank == null) || (levelRank.data.changeData.size() != 6)) {
            return;
        }

        clearChart();
        XAxis xAxis;
        YAxis axisLeft;
        dataBinding.chart.setRenderer(new CustomLineChartRenderer(dataBinding.chart,
                dataBinding.chart.getAnimator(),
                dataBinding.chart.getViewPortHandler()));
        TitledXAxisRenderer xAxisRenderer = new TitledXAxisRenderer(dataBinding.chart.getViewPortHandler(), dataBinding.chart.getXAxis(),
                dataBinding.chart.getTransformer(YAxis.AxisDependency.LEFT));
        xAxisRenderer.setXAxisTitle("时间");
        dataBinding.chart.setXAxisRenderer(xAxisRenderer);
        TitledYAxisRenderer leftYAxisRenderer = new TitledYAxisRenderer(dataBinding.chart.getViewPortHandler(), dataBinding.chart.getAxisLeft(),
                dataBinding.chart.getTransformer(YAxis.AxisDependency.LEFT));
        leftYAxisRenderer.setYAxisTitle("等级");
        dataBinding.chart.setRendererLeftYAxis(leftYAxisRenderer);

        Pair<Integer, Integer> axisRange = computeAxisRange(levelRank);

        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < levelRank.data.changeData.size(); i++) {
            int index = levelRank.data.changeData.get(i).level;
            int indexY = levelNameToIndex(MapUtil.getLevelNameMap(index));
            // A level of 0 is not mapped through the level names; its point is pinned to the
            // bottom of the computed range.
            if (index == 0) {
                indexY = axisRange.getFirst();
            }
            values.add(new Entry(i, indexY));
        }
        LineDataSet set1 = new LineDataSet(values, "");
        set1.setColor(Color.parseColor("#29AB13"));
        set1.setLineWidth(3.0f);
        set1.setCircleRadius(1.5f);
        set1.setCircleColor(Color.parseColor("#29AB13"));
        set1.setDrawCircles(true);
        set1.setDrawCircleHole(false);
        set1.setDrawValues(false);
        set1.setMode(LineDataSet.Mode.LINEAR);

        LineData lineData = new LineData(set1);

        xAxis = dataBinding.chart.getXAxis();
        axisLeft = dataBinding.chart.getAxisLeft();
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineWidth(3.0f);
        xAxis.setAxisLineColor(Color.parseColor("#6A3819"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(6, true);
        xAxis.setTextColor(Color.parseColor("#6A3819"));
        xAxis.setTextSize(13);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridLineWidth(1.0f);
        axisLeft.setGridColor(Color.parseColor("#3B6A3819"));
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{10, 10}, 0));

        YAxis axisRight = dataBinding.chart.getAxisRight();
        axisRight.setEnabled(false);

        axisLeft.setAxisLineWidth(3.0f);
        axisLeft.setAxisLineColor(Color.parseColor("#6A3819"));
        // Five forced labels split the range computed above into four equal steps, which
        // computeAxisRange keeps a whole number of indexes wide where it can.
        axisLeft.setLabelCount(5, true);
        axisLeft.setTextColor(Color.parseColor("#6A3819"));
        axisLeft.setTextSize(13);

        xAxis.setAxisMinimum(0.0f);
        xAxis.setAxisMaximum(5.0f);
        xAxis.setGranularity(1.0f);
        xAxis.setAvoidFirstLastClipping(true);
        axisLeft.setAxisMinimum(axisRange.getFirst());  // 最小值
        axisLeft.setAxisMaximum(axisRange.getSecond());  // 最大值
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Turns each Y label back into a level name, e.g. 27 becomes "1d".
                return getLevelName(PlayerInfoActivity.this, (int) value);
            }
        });

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Each X label is the month of the changeData entry at that position, so labels
                // 0..5 read from the six entries.
                LevelRankBean.DataBean.LevelRankStatus bean = getLevelRank(PlayerInfoActivity.this).data.changeData.get((int) value);
                return bean.month + "月";
            }
        });

        dataBinding.chart.getDescription().setEnabled(false);
        dataBinding.chart.setExtraOffsets(0.0f, 40.0f, 0.0f, 10.0f);
        dataBinding.chart.getLegend().setEnabled(false);

        // Dragging and scaling are turned off so the fixed six-point layout cannot be moved.
        dataBinding.chart.setDragEnabled(false);
        dataBinding.chart.setScaleXEnabled(false);
        dataBinding.chart.setScaleYEnabled(false);
        dataBinding.chart.setData(lineData);
        dataBinding.chart.invalidate();
    }

    /**
     * Same layout as drawLevelChart, but it plots winRates on a fixed 0..100 axis with no level
     * mapping. The six forced Y labels fall every 20 units: 0, 20, 40, 60, 80, 100.
     */
    public final void drawWinRateChart() {
        if ((levelRank == null) || (levelRank.data.changeData.size() != 6)) {
            return;
        }

        YAxis axisLeft;
        XAxis xAxis;
        TitledXAxisRenderer xAxisRenderer = new TitledXAxisRenderer(dataBinding.chart.getViewPortHandler(), dataBinding.chart.getXAxis(),
                dataBinding.chart.getTransformer(YAxis.AxisDependency.LEFT));
        xAxisRenderer.setXAxisTitle("时间");
        dataBinding.chart.setXAxisRenderer(xAxisRenderer);
        TitledYAxisRenderer leftYAxisRenderer = new TitledYAxisRenderer(dataBinding.chart.getViewPortHandler(), dataBinding.chart.getAxisLeft(),
                dataBinding.chart.getTransformer(YAxis.AxisDependency.LEFT));
        leftYAxisRenderer.setYAxisTitle("胜率");
        dataBinding.chart.setRendererLeftYAxis(leftYAxisRenderer);

        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < levelRank.data.changeData.size(); i++) {
            LevelRankBean.DataBean.LevelRankStatus bean = levelRank.data.changeData.get(i);
            // winRates is plotted as is, so values outside 0..100 fall outside the fixed axis
            // range.
            values.add(new Entry(i, (float)bean.winRates));
        }

        LineDataSet set1 = new LineDataSet(values, "");
        set1.setColor(Color.parseColor("#29AB13"));
        set1.setLineWidth(3.0f);
        set1.setCircleRadius(1.5f);
        set1.setCircleColor(Color.parseColor("#29AB13"));
        set1.setDrawCircles(true);
        set1.setDrawCircleHole(false);
        set1.setDrawValues(false);
        set1.setMode(LineDataSet.Mode.LINEAR);

        LineData lineData = new LineData(set1);

        xAxis = dataBinding.chart.getXAxis();
        axisLeft = dataBinding.chart.getAxisLeft();
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineWidth(3.0f);
        xAxis.setAxisLineColor(Color.parseColor("#6A3819"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(6, true);
        xAxis.setTextColor(Color.parseColor("#6A3819"));
        xAxis.setTextSize(13);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridLineWidth(1.0f);
        axisLeft.setGridColor(Color.parseColor("#3B6A3819"));
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{10, 10}, 0));

        YAxis axisRight = dataBinding.chart.getAxisRight();
        axisRight.setEnabled(false);

        axisLeft.setAxisLineWidth(3.0f);
        axisLeft.setAxisLineColor(Color.parseColor("#6A3819"));
        axisLeft.setLabelCount(6, true);
        axisLeft.setTextColor(Color.parseColor("#6A3819"));
        axisLeft.setTextSize(13);

        xAxis.setAxisMinimum(0.0f);
        xAxis.setAxisMaximum(5.0f);
        xAxis.setGranularity(1.0f);
        xAxis.setAvoidFirstLastClipping(true);
        axisLeft.setAxisMinimum(0.0f);  // 最小值
        axisLeft.setAxisMaximum(100.0f);  // 最大值
        axisLeft.setGranularity(20.0f);     // 间隔
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int)value;
            }
        });

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                LevelRankBean.DataBean.LevelRankStatus bean = getLevelRank(PlayerInfoActivity.this).data.changeData.get((int) value);
                return bean.month + "月";
            }
        });

        dataBinding.chart.getDescription().setEnabled(false);
        dataBinding.chart.setExtraOffsets(0.0f, 40.0f, 0.0f, 10.0f);
        dataBinding.chart.getLegend().setEnabled(false);

        dataBinding.chart.setDragEnabled(false);
        dataBinding.chart.setScaleXEnabled(false);
        dataBinding.chart.setScaleYEnabled(false);
        dataBinding.chart.setData(lineData);
        dataBinding.chart.invalidate();
    }

    @SuppressLint("SetTextI18n")
    public final void bindUserInfo(UserInformationBean userInfo) {
        if (userInfo == null) {
            return;
        }

        StoreEntity.StoreBean userAvatar = SplashViewModel.findStoreBean(userInfo.avatarId, InfoManager.getInstance().getResList());
        if (userAvatar != null) { // 用户个人信息
            ImageLoaderUtils.loadImageView(this, userAvatar.itemDetail.background, dataBinding.secondImage);
            // The avatar's waiting animation is loaded from the store item's URL and started at
            // once.
            dataBinding.animationView.setAnimationFromUrl(userAvatar.itemDetail.waiting);
            dataBinding.animationView.playAnimation();
        }

        StoreEntity.StoreBean petAvatar = SplashViewModel.findStoreBean(userInfo.petAvatarId, InfoManager.getInstance().getResList());
        if (petAvatar != null) {
            PetBean bean = new PetBean();
            bean.resource = petAvatar;
            // The pet view receives a bean holding only the store resource, with a click handler
            // that does nothing.
            dataBinding.petView.updateView(bean, false, false, PlayerInfoActivity::onPetClick);
        }

        dataBinding.tenthLabel.setText(userInfo.nickname);
        dataBinding.levelView.setText(MapUtil.getLevelNameMap(userInfo.level));
        dataBinding.thirdLabel.setText(userInfo.age + "岁");
        dataBinding.secondLabel.setText(userInfo.province + "  " + userInfo.city);

        dataBinding.fifthLabel.setText("" + userInfo.winNum);
        dataBinding.fourthLabel.setText("" + userInfo.loseNum);
        dataBinding.seventhLabel.setText("" + userInfo.levelWinNum);
        dataBinding.sixthLabel.setText("" + userInfo.levelLoseNum);
        dataBinding.fourteenthLabel.setText("" + userInfo.lastWinNum);
        dataBinding.thirteenthLabel.setText("" + userInfo.lastLoseNum);
    }

    public static void onPetClick(View view) {
    }

    /**
     * Sets the status badge and decides which actions are available. GoUtils.resolveCode combines
     * the viewer's and the player's levels with the player's app and web statuses, connection
     * flags, invite restrictions and follow type to produce one code. Both action controls start
     * disabled, and each case enables only what it allows. After that the visibility rules for
     * self, friend and the watch-or-play follow-up are applied.
     */
    public final void bindUserStatus(GameZoneUserInfoBean playerInfo) {
        GameZoneUserDtoBean data = playerInfo.data;
        if (data == null) {
            return;
        }

        int statusCode = GoUtils.resolveCode(
                InfoManager.getInstance().getUserInformation().level,
                data.level,
                data.appUserStatus,
                data.webUserStatus,
                data.appConnectionStatus,
                data.webConnectionStatus,
                GoUtils.mapColorCode(data.inviteAble, data.inviterFollowRestrict, data.inviterLevelRestrict),
                data.followType
        );

        boolean isCanClick = false;
        // The challenge row starts disabled and is enabled again only in the spectating and
        // playing cases.
        dataBinding.ninthLayout.setEnabled(false);

        switch (statusCode) {
            case -111 -> {
                dataBinding.statusLabel.setText("拒绝");
                dataBinding.statusLabel.setTextColor(ContextCompat.getColor(this, 2131099719));
                dataBinding.fifthImage.setVisibility(View.GONE);
            }
            case 90 -> {
                dataBinding.statusLabel.setText("离线");
                dataBinding.statusLabel.setTextColor(ContextCompat.getColor(this, 2131099725));
                dataBinding.fifthImage.setVisibility(View.GONE);
            }
            // Codes 10 and 20 both count as online. They are the only codes that allow an invite,
            // and the spectating detail on either the app or the web side turns the badge into the
            // watch state.
            case 10,
                    20 -> {
                String statusApp = data.appUserStatusDetail;
                String statusWeb = data.webUserStatusDetail;
                if ("WSGAME_WATCH".equals(statusApp) || "WSGAME_WATCH".equals(statusWeb)) {
                    dataBinding.statusLabel.setText("观战");
                    dataBinding.statusLabel.setTextColor(ContextCompat.getColor(this, 2131099701));
                    dataBinding.fifthImage.setVisibility(View.VISIBLE);
                    dataBinding.fifthImage.setImageResource(2131690071);
                    dataBinding.ninthLayout.setEnabled(true);
                } else {
                    dataBinding.statusLabel.setText("在线");
                    dataBinding.statusLabel.setTextColor(ContextCompat.getColor(this, 2131099702));
                    dataBinding.fifthImage.setVisibility(View.GONE);
                }
                isCanClick = true;
            }
            case 40 -> {
                dataBinding.statusLabel.setText("对弈");
                dataBinding.statusLabel.setTextColor(ContextCompat.getColor(this, 2131099748));
                dataBinding.fifthImage.setVisibility(View.VISIBLE);
                dataBinding.fifthImage.setImageResource(2131690070);
                dataBinding.ninthLayout.setEnabled(true);
            }
            case 30 -> {
                dataBinding.statusLabel.setText("学习");
                dataBinding.statusLabel.setTextColor(ContextCompat.getColor(this, 2131099748));
                dataBinding.fifthImage.setVisibility(View.GONE);
            }
        }

        if (isCanClick) {
            dataBinding.ninthLabel.setEnabled(true);
            dataBinding.ninthLabel.setBackgroundResource(2131690211);
        } else {
            dataBinding.ninthLabel.setEnabled(false);
            dataBinding.ninthLabel.setBackgroundResource(2131689977);
        }

        if (isSelf) {
            dataBinding.ninthLabel.setVisibility(View.GONE);
            dataBinding.firstLabel.setVisibility(View.GONE);
        } else {

            dataBinding.ninthLabel.setVisibility(View.VISIBLE);

            // For buddyType 10 the add-friend label is made INVISIBLE rather than GONE, so it
            // keeps its space while the image takes its place.
            if (data.buddyType == 10) {
                dataBinding.firstLabel.setVisibility(View.INVISIBLE);
                dataBinding.firstImage.setVisibility(View.VISIBLE);
            } else {
                dataBinding.firstLabel.setVisibility(View.VISIBLE);
                dataBinding.firstImage.setVisibility(View.GONE);
            }
        }

        GxyLogger.d("TAG_PlayerInfoActivity", "tvStatus: " + dataBinding.statusLabel.getText());

        // The label text just set selects the follow-up: spectating fetches through
        // loadWatchRoomList and playing fetches through loadRoomList. Any other state shows a
        // toast instead, since there is no game to join.
        if (playerInfo.forWatch) {
            if (dataBinding.statusLabel.getText().equals("观战")) {
                ProgressDialog.show(this);
                viewModel.loadWatchRoomList(userCode);
            } else if (dataBinding.statusLabel.getText().equals("对弈")) {
                ProgressDialog.show(this);
                viewModel.loadRoomList(userCode);
            } else {
                GxyToastUtils.showToast("对方已退出");
            }
        }
    }

    /**
     * Hides the shared progress dialog even when the result is null; only a non-null result
     * updates the header.
     */
    private void onUserInfoLoaded(UserInformationEntity result) {
        ProgressDialog.hide();
        if (result != null) {
            bindUserInfo(result.data);
        }
    }

    private void onWsUserStatusChanged(UserStatusEntity.WsUserBean result) {
        // The pushed result is dereferenced without a null check.
        appUserStatus = result.appUserStatus;
    }

    private void onGameZoneUserLoaded(GameZoneUserInfoBean result) {
        if (result != null) {
            bindUserStatus(result);
        }
    }

    private void onWatchRoomsLoaded(List<GameRoomInfoDtoBean> result) {
        ProgressDialog.hide();
        if (result != null) {
            startGameRoom(result);
        }
    }

    /**
     * Only the first room in the list is opened. Game types "980" and "982" go to the PVP screen
     * with IS_30S_END set to false, and every other type goes to the PVE screen. The room is
     * passed as the GAME_ROOM_INFO extra in both cases.
     */
    public final void startGameRoom(List<GameRoomInfoDtoBean> roomList) {
        // An empty list means the player has left, and a toast is shown instead of opening a
        // screen.
        if (roomList == null || roomList.size() == 0) {
            GxyToastUtils.showToast("对方已经退出");
        } else {
            GameRoomInfoDtoBean data = roomList.get(0);
            if ("980".equals(data.gameMetaDto.gameType) || "982".equals(data.gameMetaDto.gameType)) { // PVP房间
                startActivity(new Intent(this, PvpActivity.class)
                        .putExtra("GAME_ROOM_INFO", data)
                        .putExtra("IS_30S_END", false));
            } else  // PVE房间
                {
                startActivity(new Intent(this, PveActivity.class).putExtra("GAME_ROOM_INFO", data));
            }
        }
    }

    private void onPlayRoomsLoaded(List<GameRoomInfoDtoBean> result) {
        ProgressDialog.hide();
        if (result != null) {
            startGameRoom(result);
        }
    }

    /**
     * The result is stored before drawing so that a later switch to the win-rate chart, and the
     * X-axis formatter, can read it.
     */
    private void onLevelRankLoaded(LevelRankBean entity) {
        ProgressDialog.hide();
        if (entity != null) {
            levelRank = entity;
            drawLevelChart();
        }
    }

    /**
     * Only closes the dialog opened by onAddFriendClick; the friend request's result is not
     * inspected.
     */
    public static void onRequestDone(StringEntity result) {
        ProgressDialog.hide();
    }

    private void onAddFriendClick(View view) {
        // The dialog is shown before the quick-click check; the request itself is sent only when
        // isQuickClick returns false.
        ProgressDialog.show(this);
        if (!GoUtils.isQuickClick()) {

            VoiceUtil.setSoundSource(this, 2131820556);

            // Sends the friend request with type 10, the same value bindUserStatus treats as an
            // existing buddy.
            viewModel.requestFriend(userCode, 10);
        }
    }

    /**
     * Opens the full record list for this player, keyed by the USER_CODE extra.
     */
    private void onViewKifuListClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);

        Intent intent = new Intent(this, ViewKifuListActivity.class);
        intent.putExtra("USER_CODE", userCode);
        startActivity(intent);
    }

    /**
     * Fills the short record list from the search started in initViewData. A null result or an
     * empty gameMetaList shows the empty-state label and builds no adapter.
     */
    private void onKifuListLoaded(KifuListBean entity) {
        ProgressDialog.hide();
        if ((entity == null) || entity.data.gameMetaList.isEmpty()) {
            dataBinding.eleventhLabel.setVisibility(View.VISIBLE);
            return;
        }

        RecyclerViewCornerRadius cornerRadius = new RecyclerViewCornerRadius(dataBinding.recyclerView);
        cornerRadius.setCornerRadius(AutoSizeUtils.dp2px(this, 10));
        dataBinding.recyclerView.addItemDecoration(cornerRadius);

        PlayerKIfuAdapter adapter = new PlayerKIfuAdapter();
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.submitList(entity.data.gameMetaList);
        // Only taps on the btn_open child of a row open a record; the tap is passed on with the
        // adapter that holds the list.
        adapter.addOnItemChildClickListener(R.id.btn_open, (adapter1, view, position) -> onKifuItemClick(adapter, adapter1, view, position));
        dataBinding.eleventhLabel.setVisibility(View.GONE);
    }

    private void onKifuItemClick(PlayerKIfuAdapter adapter, BaseQuickAdapter<GameMetaListBean, ?> baseQuickAdapter, View view, int position) {
        // The item is looked up by position and skipped when getItem returns null, so no screen
        // opens for it.
        GameMetaListBean bean = adapter.getItem(position);
        if (bean != null) {
            VoiceUtil.setSoundSource(this, 2131820556);
            openKifu(bean);
        }
    }

    /**
     * Wraps the chosen game in a new KifuEntity and starts the record screen with it as the
     * KIFU_ENTITY extra.
     */
    public final void openKifu(GameMetaListBean gameMetaBean) {
        KifuEntity kifuEntity = new KifuEntity();
        kifuEntity.gameMetaBean = gameMetaBean;

        Intent intent = new Intent(this, KifuActivity.class);
        intent.putExtra("KIFU_ENTITY", kifuEntity);
        startActivity(intent);
    }

    /**
     * A player app status of 40 ignores the tap. Otherwise the player info is reloaded with true,
     * and bindUserStatus then handles the forWatch follow-up.
     */
    private void onChallengeClick(View view) {
        if (appUserStatus == 40) {
            return;
        }

        VoiceUtil.setSoundSource(this, 2131820556);
        viewModel.loadPlayerInfo(userCode, true);
    }

    /**
     * Blocked by the same status 40 rule as the challenge tap. The toast reads the nickname from
     * the label bindUserInfo filled, so before that load it shows whatever the label holds.
     */
    private void onInviteClick(View view) {
        if (appUserStatus == 40) {
            return;
        }
        VoiceUtil.setSoundSource(this, 2131820556);
        viewModel.inviteUser(userCode, "");
        GxyToastUtils.showToast("你正在邀请" + dataBinding.tenthLabel.getText().toString() + "对弈");
    }

    private void onBackClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        finish();
    }

    /**
     * Static accessor used by the anonymous axis formatters to read the stored rank at draw time
     * rather than when the formatter was created.
     */
    public static LevelRankBean getLevelRank(PlayerInfoActivity activity) {
        return activity.levelRank;
    }

    /**
     * Static bridge from the Y-axis formatter to indexToLevelName.
     */
    public static String getLevelName(PlayerInfoActivity activity, int level) {
        return activity.indexToLevelName(level);
    }
}
