/*
 * Full-screen dialog for searching players by keyword and sending friend requests. A tap on the
 * search image copies the edit text into keyword and asks the RefreshLoadDelegate to refresh.
 * Refresh and load-more both call searchAllUsers with the stored keyword, and results come back
 * through getAllUserList into the delegate. Nothing loads until the first search, and an empty
 * list shows the 未找到符合条件的棋手 view. Tapping a row's layout_trz sends addFriend for that row's
 * userCode.
 */
package com.selsato.kids.main.friend.v.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogAddFriendBinding;
import com.selsato.kids.main.friend.v.adapter.FriendSearchListAdapter;
import com.selsato.kids.main.friend.vm.FriendViewModel;
import com.selsato.kids.main.square.playlist.m.GameZoneUserDtoBean;
import com.selsato.kids.main.square.playlist.m.PlayAllUserBean;
import com.selsato.kids.utils.ViewUtils;

/**
 * 搜索朋友弹出框
 */
public class SearchFriendDialog extends BaseMvvmDialog<DialogAddFriendBinding, FriendViewModel> {


    public FriendSearchListAdapter adapter;

    /**
     * Holds the last submitted search. It stays empty until the first search and is kept while
     * paging, so later pages match the earlier ones.
     */
    public String keyword = "";

    public RefreshLoadDelegate refreshDelegate;

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams lp) {

        // -1 means no fixed width, so the dialog spans the screen width. Height is always the full
        // screen height.
        if (defaultWidth == -1) {
            lp.width = getResources().getDisplayMetrics().widthPixels;
        } else {
            lp.width = defaultWidth;
        }


        lp.height = getResources().getDisplayMetrics().heightPixels ;
        lp.gravity = defaultGravity;
        lp.windowAnimations = defaultAnimation;
        return lp;
    }


    @Override
    public void initData() {




        adapter = new FriendSearchListAdapter();
        // The empty view set below only shows once this is enabled.
        adapter.setEmptyViewEnable(true);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(ViewUtils.getEmptyViewTv(requireActivity(), "未找到符合条件的棋手"));
        adapter.addOnItemChildClickListener(R.id.layout_trz, (adapter, view, position) -> {
            onAddFriendClick(adapter, view, position);
        });
        refreshDelegate = RefreshLoadDelegate.builder(requireActivity())
                .observeRefresh(dataBinding.refreshLayout)
                .observeAdapter(adapter)
                .setStartIndex(0)
                .setPageSize(15)
                .subscribeRefreshWithoutAnim((pageIndex, pageSize) -> refreshSearch(pageIndex, pageSize))
                .subscribeLoadMore((pageIndex, pageSize) -> loadMoreSearch(pageIndex, pageSize))
                .build();

        // A null result is treated as a failed request.
        viewModel.getAllUserList().observe(this, this::onSearchResult);

        dataBinding.scaleImage.setOnClickListener(view -> onSearchClick(view));
        dataBinding.firstImage.setOnClickListener(view -> onCancelClick(view));
    }

    /**
     * 搜索回调通知
     */
    private void onSearchResult(PlayAllUserBean data) {
        if (data != null) {
            refreshDelegate.addRLData(data.data);
        } else {
            refreshDelegate.onRequestFail();
        }
    }

    /**
     * 刷新查询棋手
     *
     * @param pageIndex 页码
     * @param pageSize  每页数量
     */
    private void refreshSearch(int pageIndex, int pageSize) {
        // Uses the stored keyword, not the live edit text.
        viewModel.searchAllUsers(pageIndex, pageSize, keyword);
    }

    /**
     * 加载更多
     *
     * @param pageIndex 页码
     * @param pageSize  每页数量
     */
    private void loadMoreSearch(int pageIndex, int pageSize) {
        viewModel.searchAllUsers(pageIndex, pageSize, keyword);
    }


    /**
     * 搜索
     *
     * @param view view
     */
    private void onSearchClick(View view) {
        // Blank input is ignored, so keyword and the current results stay as they were.
        if (dataBinding.editText.getText() == null || TextUtils.isEmpty(dataBinding.editText.getText().toString())) {
            return;
        }
        keyword = dataBinding.editText.getText().toString();
        // A new search restarts paging through the delegate.
        refreshDelegate.requestRefresh();

    }

    /**
     * 取消
     *
     * @param view view
     */
    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * 添加好友
     *
     * @param adapter adapter
     * @param view    view
     * @param id      位置
     */
    private void onAddFriendClick(BaseQuickAdapter adapter, View view, int id) {
        // id is the adapter position; a null item is ignored.
        GameZoneUserDtoBean item = (GameZoneUserDtoBean) adapter.getItem(id);
        if (item == null) {
            return;
        }
        viewModel.addFriend(item.userCode, 10);
    }
}
