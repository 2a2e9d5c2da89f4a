/*
 * Shows the net-win ranking as a paged, pull-to-refresh list under a header with the current
 * user's own rank. RankViewModel answers requestUserRank through one LiveData, and
 * onUserRankLoaded handles both refresh and load-more pages and passes the rows to
 * RefreshLoadDelegate. rankType picks weekly or monthly data. It is switched by
 * RANK_EVENT_TIME_TYPE messages on LiveDataBus, which reload the list only after initViewData has
 * run and while the fragment is visible. After each page, the self-rank data is posted again on
 * the same bus as RANK_USER_ITEM.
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
import com.selsato.kids.databinding.FragmentNetVictoryRankBinding;
import com.selsato.kids.main.square.rank.m.RankEvent;
import com.selsato.kids.main.square.rank.m.UserRankBean;
import com.selsato.kids.main.square.rank.vm.RankViewModel;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.ViewUtils;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.srwing.b_applib.recycle_adapter.adapter.delegate.LOADMODE;

import java.util.List;

/**
 * 网络胜利 - 排行榜
 */
public class NetWinRankFragment extends BaseBindingModelFragment<FragmentNetVictoryRankBinding, RankViewModel> {
    public RankNetWinAdapter adapter;
    public int pageSize = 10;
    public RefreshLoadDelegate refreshLoadDelegate;
    // 200: 周榜, 210: 月榜
    public int rankType = 200;

    /**
     * Set once initViewData has built the adapter and delegate. The event handlers check it
     * because the constructor subscribes before those exist, and refreshData would otherwise use a
     * null delegate.
     */
    public boolean init = false;
    /**
     * Holds the last onHiddenChanged value. While it is true, time-type changes only update
     * rankType, and no self-rank data is posted.
     */
    public boolean onHidden = false;

    /**
     * 网络胜利排行榜数据
     */
    private void onUserRankLoaded(UserRankBean userRankBean) {
        ProgressDialog.hide();

        if (userRankBean != null) {
            // On the first page, a null or empty allRank means the ranking has no entries, so the
            // placeholder shows; any later page hides it.
            if (userRankBean.page == 0) {
                List<UserRankBean.DataBean.RankItem> allRank = userRankBean.data.allRank;
                if (allRank == null || allRank.size() == 0) {
                    dataBinding.placeHolderView.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.placeHolderView.setVisibility(View.GONE);
                }
            } else {
                dataBinding.placeHolderView.setVisibility(View.GONE);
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
     * Refresh and load-more send the same request with the delegate's start index and page size.
     * rankType is read at call time, so a period switch applies to the next page fetched.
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
                // Any string other than the month value, including the week value, selects the
                // weekly list: month gives 210, anything else gives 200.
                boolean runMonth = RankEvent.RANK_EVENT_TIME_TYPE_MONTH.equals(object);
                GxyLogger.i("TAG", "net_win receive: " + runMonth);
                rankType = runMonth ? 210 : 200;
                if (init && !onHidden) {
                    refreshData();
                }
                break;
        }
    }

    public NetWinRankFragment() {
        // Subscribed in the constructor, so events can arrive before the view exists; the init
        // check in onRankEvent covers that window.
        LiveDataBus.observeEventForever(RankEvent.RANK_EVENT, (type, obj) -> onRankEvent(type, obj));
    }

    public final void refreshData() {
        ProgressDialog.show(requireActivity());
        // Sets refresh mode explicitly because this request starts at index 0 without going
        // through the delegate's own refresh callback.
        refreshLoadDelegate.setLoadMode(LOADMODE.MODE_REFRESH);
        viewModel.requestUserRank(rankType, 0, pageSize);
    }

    public final void observeRankData() {
        // Uses the fragment as lifecycle owner. Every emission, whether from a refresh or a
        // load-more, goes to onUserRankLoaded.
        viewModel.getRankLiveData().observe(this, userRankBean -> onUserRankLoaded(userRankBean));
    }

    @Override
    public void initViewData() {
        observeRankData();
        init = true;
        adapter = new RankNetWinAdapter();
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
        // The first page loads here, because onHiddenChanged only fires on later visibility
        // changes.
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
            dataBinding.third_text_view.setText("999+");
        } else {
            dataBinding.third_text_view.setText("" + selfRank.rankNo);
        }
        dataBinding.third_text_view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selfRank.rankNo >= 100 ? 16 : 33);

        ImageLoaderUtils.loadImageView(requireActivity(), selfRank.photoFile, dataBinding.third_image);
        // 名称
        dataBinding.second_text_view.setText(selfRank.nickname);
        // 级别
        dataBinding.level_view.setText(MapUtil.getLevelNameMap(selfRank.level));

        // 胜负差
        dataBinding.first_text_view.setText("" + selfRank.goalDifference);
        // 胜率
        dataBinding.fourth_text_view.setText((int) (selfRank.winRate * 100) + "%");

        // 奖励数量
        dataBinding.strokeTextView.setText("" + selfRank.awardCount);
        // Awards of 5000 or more show firstImage instead of secondImage; 4999 still shows
        // secondImage.
        if (selfRank.awardCount >= 5000) {
            dataBinding.secondImage.setVisibility(View.GONE);
            dataBinding.firstImage.setVisibility(View.VISIBLE);
        } else {
            dataBinding.secondImage.setVisibility(View.VISIBLE);
            dataBinding.firstImage.setVisibility(View.GONE);
        }

        // Posted only when initialized and visible, so only the shown rank fragment's self-rank
        // reaches RANK_USER_ITEM listeners.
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
        // Each return to visible reloads the first page with the current rankType, which picks up
        // any period change made while the fragment was hidden.
        if (!onHidden) {
            refreshData();
        }
        GxyLogger.i("TAG", "net_win onHiddenChanged: " + hidden);
    }
}
