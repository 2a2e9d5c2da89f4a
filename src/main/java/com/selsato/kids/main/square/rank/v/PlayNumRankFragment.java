/*
 * Shows the games-played ranking as a paged, pull-to-refresh list with a header for the current
 * user's rank. Requests go through RankViewModel.requestUserRank, and the single LiveData reply is
 * handled by onUserRankLoaded for both first and later pages, which passes the rows to
 * RefreshLoadDelegate. rankType selects weekly (100) or monthly (110) data and changes on
 * RANK_EVENT_TIME_TYPE bus messages. A change reloads the list only once initViewData has run and
 * the fragment is visible. Each loaded page also posts the user's own rank data back on the bus as
 * RANK_USER_ITEM.
 */
package com.selsato.kids.main.square.rank.v;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;
import com.selsato.b_applib.ui.fragment.BaseBindingModelFragment;
import com.selsato.kids.databinding.FragmentPlayNumRankBinding;
import com.selsato.kids.main.square.rank.m.RankEvent;
import com.selsato.kids.main.square.rank.m.UserRankBean;
import com.selsato.kids.main.square.rank.vm.RankViewModel;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.ViewUtils;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.srwing.b_applib.recycle_adapter.adapter.delegate.LOADMODE;

import java.util.List;

/**
 * 对弈局数 - 排行榜
 */
public class PlayNumRankFragment extends BaseBindingModelFragment<FragmentPlayNumRankBinding, RankViewModel> {
    public RankPlayNumAdapter adapter;
    public int pageSize = 10;
    public RefreshLoadDelegate refreshLoadDelegate;
    // 100: 周榜, 110: 月榜
    public int rankType = 100;

    /**
     * Becomes true in initViewData, after which the delegate exists and refreshData can run;
     * events that arrive earlier only change rankType.
     */
    public boolean init = false;
    /**
     * Holds the last onHiddenChanged value. A hidden fragment neither reloads on period changes
     * nor posts self-rank data.
     */
    public boolean onHidden = false;

    /**
     * 对弈对局数据
     */
    private void onUserRankLoaded(UserRankBean userRankBean) {
        ProgressDialog.hide();

        if (userRankBean != null) {
            // A null or empty allRank on page 0 means the ranking has no entries, so extraView
            // shows as a placeholder; later pages always hide it.
            if (userRankBean.page == 0) {
                List<UserRankBean.DataBean.RankItem> allRank = userRankBean.data.allRank;
                if (allRank == null || allRank.size() == 0) {
                    dataBinding.extraView.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.extraView.setVisibility(View.GONE);
                }
            } else {
                dataBinding.extraView.setVisibility(View.GONE);
            }

            refreshLoadDelegate.addRLData(userRankBean.data.allRank);
            dataBinding.refreshLayout.setEnableLoadMore(true);
            showSelfRank(userRankBean.data);
        } else {
            // A null value is passed to the delegate as a failed request instead of adding rows.
            refreshLoadDelegate.onRequestFail();
        }
    }

    /**
     * Refresh and load-more send the same request. rankType is read when the call is made, so a
     * switch between week and month affects the next page requested.
     */
    private void onRefresh(int startIndex, int pageSize) {
        viewModel.requestUserRank(rankType, startIndex, pageSize);
    }

    private void onLoadMore(int startIndex, int pageSize) {
        viewModel.requestUserRank(rankType, startIndex, pageSize);
    }

    /**
     * 排行榜的事件处理
     */
    private void onRankEvent(String key, Object object) {
        switch (key) {
            case RankEvent.RANK_EVENT_TIME_TYPE:
                if (!(object instanceof String)) {
                    return;
                }
                boolean runMonth = RankEvent.RANK_EVENT_TIME_TYPE_MONTH.equals(object);
                GxyLogger.i("TAG", "play_num receive: " + runMonth);
                // Only the month value selects 110; the week value and any other string fall back
                // to 100.
                rankType = runMonth ? 110 : 100;
                if (init && !onHidden) {
                    refreshData();
                }
                break;
        }
    }

    public PlayNumRankFragment() {
        // Subscribes with the fragment as owner. The init check in onRankEvent still covers events
        // that arrive before initViewData has built the delegate.
        LiveDataBus.observeEvent(this, RankEvent.RANK_EVENT, (type, obj) -> onRankEvent(type, obj));
    }

    public final void refreshData() {
        ProgressDialog.show(requireActivity());
        // Sets refresh mode explicitly because this page-0 request does not come through the
        // delegate's own refresh callback.
        refreshLoadDelegate.setLoadMode(LOADMODE.MODE_REFRESH);
        viewModel.requestUserRank(rankType, 0, pageSize);
    }

    public final void observeRankData() {
        viewModel.getRankLiveData().observe(this, userRankBean -> onUserRankLoaded(userRankBean));
    }

    @Override
    public void initViewData() {
        observeRankData();
        init = true;
        adapter = new RankPlayNumAdapter();
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyView(ViewUtils.getRankEmptyView(requireActivity()));
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        dataBinding.recyclerView.setAdapter(adapter);
        refreshLoadDelegate = RefreshLoadDelegate.builder(requireActivity())
                .observeRefresh(dataBinding.refreshLayout)
                .observeAdapter(adapter)
                .setStartIndex(0)
                .setPageSize(pageSize)
                .subscribeRefresh((nextPageIndex, rowsPerPage) -> onRefresh(nextPageIndex, rowsPerPage))
                .subscribeLoadMore((nextPageIndex, rowsPerPage) -> onLoadMore(nextPageIndex, rowsPerPage))
                .build();
        // Loads the first page now, because onHiddenChanged only runs on later visibility changes.
        refreshData();
    }

    /**
     * 显示当前用户的排名信息
     */
    @SuppressLint("SetTextI18n")
    public final void showSelfRank(UserRankBean.DataBean data) {
        UserRankBean.DataBean.RankItem selfRank = data.selfRank;
        // ------ 排序 ------
        if (selfRank.rankNo == 0 || selfRank.rankNo >= 1000) {
            dataBinding.text_second.setText("999+");
        } else {
            dataBinding.text_second.setText("" + selfRank.rankNo);
        }
        dataBinding.text_second.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selfRank.rankNo >= 100 ? 16 : 33);

        ImageLoaderUtils.loadImageView(requireActivity(), selfRank.photoFile, dataBinding.imageThird);
        // 名称
        dataBinding.text_first.setText(selfRank.nickname);
        // 级别
        dataBinding.levelView.setText(MapUtil.getLevelNameMap(selfRank.level));

        // 场次
        dataBinding.text_third.setText("" + selfRank.gameNum);
        // 胜率
        dataBinding.text_fourth.setText((int) (selfRank.winRate * 100) + "%");

        // 奖励数量
        dataBinding.strokeText.setText("" + selfRank.awardCount);
        // An award count of 5000 or more swaps imageSecond for imageFirst; 4999 still shows
        // imageSecond.
        if (selfRank.awardCount >= 5000) {
            dataBinding.imageSecond.setVisibility(View.GONE);
            dataBinding.imageFirst.setVisibility(View.VISIBLE);
        } else {
            dataBinding.imageSecond.setVisibility(View.VISIBLE);
            dataBinding.imageFirst.setVisibility(View.GONE);
        }

        // Only the initialized, visible fragment posts, so a hidden rank fragment does not send
        // its self-rank data to RANK_USER_ITEM listeners.
        if (init && !onHidden) {
            LiveDataBus.postEvent(RankEvent.RANK_EVENT, RankEvent.RANK_USER_ITEM, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveDataBus.removeEvent(RankEvent.RANK_EVENT, Object.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onHidden = hidden;
        // Becoming visible always reloads the first page with the current rankType, which applies
        // any period change received while hidden.
        if (!onHidden) {
            refreshData();
        }
        GxyLogger.i("TAG", "play_no onHiddenChanged: " + hidden);
    }
}
