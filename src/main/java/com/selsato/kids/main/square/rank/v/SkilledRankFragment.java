/*
 * Shows one skill ranking, with a paged list of players below and the current user's own rank,
 * level and award count above. Requests go to RankViewModel, and the results come back through its
 * rank LiveData to handleRankData. That method passes the page to RefreshLoadDelegate, which
 * drives pull-to-refresh and load-more on the adapter, and it also fills the user's own row. When
 * the fragment is initialised and not hidden, the user's rank data is also posted on LiveDataBus
 * under "RANK_EVENT"/"RANK_USER_ITEM". Showing the fragment again after it has been hidden reloads
 * from page 0.
 */
package com.selsato.kids.main.square.rank.v;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;
import com.selsato.b_applib.ui.fragment.BaseBindingModelFragment;
import com.selsato.kids.databinding.FragmentSkilledRankBinding;
import com.selsato.kids.main.square.rank.m.UserRankBean;
import com.selsato.kids.main.square.rank.vm.RankViewModel;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.ViewUtils;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.srwing.b_applib.recycle_adapter.adapter.delegate.LOADMODE;

public class SkilledRankFragment extends BaseBindingModelFragment<FragmentSkilledRankBinding,RankViewModel> {
    public RankSkilledAdapter adapter;
    public RefreshLoadDelegate refreshDelegate;
    public int pageSize = 10;
    /**
     * Every request from this fragment uses this ranking id, together with the page size of 10.
     */
    public int rankId = 320;
    /**
     * Set during initViewData. Together with isHidden, it decides whether bindSelfRank posts the
     * bus event.
     */
    public boolean isInit = false;
    public boolean isHidden = false;

    @Override
    public void initViewData() {
        GxyLogger.i("TAG", getClass().getSimpleName() + " initViewData()");

        // The observer is registered before the first request is sent, so the first result has a
        // receiver. handleRankData uses refreshDelegate, which therefore must be built before any
        // result can arrive.
        observeRankData();
        isInit = true;

        adapter = new RankSkilledAdapter();
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyView(ViewUtils.getRankEmptyView(requireActivity()));
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        dataBinding.recyclerView.setAdapter(adapter);

        // Pages count from 0 here, matching the page 0 that refreshRankList requests. The delegate
        // supplies the page and the size to both callbacks, and both send the same request.
        refreshDelegate = RefreshLoadDelegate.builder(requireActivity())
                .observeRefresh(dataBinding.refreshLayout)
                .observeAdapter(adapter)
                .setStartIndex(0)
                .setPageSize(pageSize)
                .subscribeRefresh(this::loadRefreshPage)
                .subscribeLoadMore(this::loadMorePage)
                .build();

        refreshRankList();
    }

    /**
     * Shows the progress dialog and puts the delegate into refresh mode before asking for page 0.
     * handleRankData hides the dialog again on success and on failure.
     */
    public final void refreshRankList(){
        ProgressDialog.show(requireActivity());
        refreshDelegate.setLoadMode(LOADMODE.MODE_REFRESH);
        viewModel.requestUserRank(rankId,0,pageSize);
    }

    private void loadRefreshPage(int page, int pageSize) {
        viewModel.requestUserRank(rankId,page,pageSize);
    }

    private void loadMorePage(int page, int pageSize) {
        viewModel.requestUserRank(rankId,page,pageSize);
    }

    public final void observeRankData() {
        viewModel.getRankLiveData().observe(this,this::handleRankData);
    }

    /**
     * The view model posts null for any failure or nonzero response code, and that null becomes
     * onRequestFail on the delegate.
     */
    private void handleRankData(UserRankBean bean) {
        ProgressDialog.hide();
        if (bean != null) {
            refreshDelegate.addRLData(bean.data.allRank);
            // Load-more is switched back on after every successful page.
            dataBinding.refreshLayout.setEnableLoadMore(true);
            bindSelfRank(bean.data);
        } else {
            refreshDelegate.onRequestFail();
        }
    }


    /**
     * Expects dataBean.selfRank to be present, because its fields are read without a null check.
     */
    @SuppressLint("SetTextI18n")
    public final void bindSelfRank(UserRankBean.DataBean dataBean){
        UserRankBean.DataBean.RankItem item = dataBean.selfRank;
        dataBinding.textThird.setText(item.rankNo + "");
        ImageLoaderUtils.loadImageView(requireActivity(),item.photoFile,dataBinding.imageThird);
        dataBinding.textSecond.setText(item.nickname);
        dataBinding.levelView.setText(MapUtil.getLevelNameMap(item.level));
        dataBinding.textFirst.setText(item.goalDifference +"");
        dataBinding.strokeText.setText(item.awardCount + "");
        // Which of the two images is shown depends on the award count
        if (item.awardCount >= 5000){
            dataBinding.imageSecond.setVisibility(View.GONE);
            dataBinding.imageFirst.setVisibility(View.VISIBLE);
        }else {
            dataBinding.imageSecond.setVisibility(View.VISIBLE);
            dataBinding.imageFirst.setVisibility(View.GONE);
        }
        // A result that arrives while the fragment is hidden updates its views but is not
        // broadcast on the bus.
        if (isInit && !isHidden){
            LiveDataBus.postEvent("RANK_EVENT","RANK_USER_ITEM", dataBean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveDataBus.removeEvent("RANK_EVENT", Object.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        if (!isHidden) {
            // Showing the fragment again after it was hidden always triggers a fresh page-0 load,
            // together with the progress dialog.
            refreshRankList();
        }
        GxyLogger.i("TAG", "skilled onHiddenChanged: " + hidden);
    }

}
