/*
 * Shows a paged grid of game rooms filtered by a search keyword and, when a room is tapped, runs a
 * join sequence through PlayRoomViewModel. RefreshLoadDelegate drives paging: its refresh and
 * load-more callbacks both call loadRoomPage with the current keyword, and the results come back
 * through roomPageLiveData. Joining takes three steps in order. startJoinRoom requests the user's
 * connection status. onUserStatusLoaded then either fetches the pending room's details or
 * reconnects the WebSocket. Finally, onRoomDetailsLoaded opens the PvP or PvE screen according to
 * the game type. The keyword changes through a LiveDataBus event, which restarts paging from page
 * 0.
 */
package com.selsato.kids.main.square.playlist.v;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;
import com.selsato.b_applib.ui.fragment.BaseBindingModelFragment;
import com.selsato.kids.R;
import com.selsato.kids.databinding.FragmentPlayingListBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.pve.v.PveActivity;
import com.selsato.kids.main.pvp.v.PvpActivity;
import com.selsato.kids.main.square.playlist.m.PlayRoomListBean;
import com.selsato.kids.main.square.playlist.vm.PlayRoomViewModel;
import com.selsato.kids.utils.ViewUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.decoration.RecyclerViewSpacing;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.websocket.WebSocketManager;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.selsato.kids.websocket.bean.PlayRoomInfoDetailsEntity;
import com.selsato.kids.websocket.bean.UserStatusEntity;
import com.srwing.b_applib.recycle_adapter.adapter.delegate.LOADMODE;

import java.util.ArrayList;
import java.util.List;

public class PlayingListFragment extends BaseBindingModelFragment<FragmentPlayingListBinding, PlayRoomViewModel> {
    private static final String TAG = "PlayingList";

    public GridLayoutManager layoutManager;
    public RefreshLoadDelegate refreshDelegate;
    public PlayingListAdapter adapter;
    /**
     * An empty string rather than null, because it is sent as the key parameter and compared with
     * equals in onPlayingTagEvent.
     */
    public String keyword = "";

    /**
     * Set when a join starts and cleared by joinPendingRoom, so a status result only leads to a
     * room-details request while a join is pending.
     */
    public boolean joining;

    public int clickedRoomId;
    public boolean joinClicked;
    /**
     * Holds the tapped room id between the status request and the details request; it is reset to
     * 0 once the details have been requested.
     */
    public int pendingRoomId;

    @Override
    public void initViewData() {
        adapter = new PlayingListAdapter();
        // Starts with one span so the empty-view text fills the row; onRoomListLoaded switches to
        // two spans once a page holds rooms.
        layoutManager = new GridLayoutManager(getContext(), 1);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.addItemDecoration(new RecyclerViewSpacing(3, 3, 0));
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyView(ViewUtils.getEmptyViewTv(requireActivity(), "未找到符合条件的棋局"));

        // Start index 0 and page size 15 match the direct loadRoomPage(0, 15, keyword) call below,
        // which loads the first page without going through the delegate.
        refreshDelegate = RefreshLoadDelegate.builder(requireActivity())
                .observeRefresh(dataBinding.refreshLayout)
                .observeAdapter(adapter)
                .setStartIndex(0)
                .setPageSize(15)
                .subscribeRefresh(this::loadRefreshPage)
                .subscribeLoadMore(this::loadMorePage)
                .build();

        // roomPageLiveData is a plain MutableLiveData, so a result posted before observeViewModel
        // registers is still delivered to the new observer as the latest value.
        viewModel.loadRoomPage(0, 15, keyword);

        observeViewModel();
    }

    public final void observeViewModel() {
        viewModel.getRoomPageLiveData().observe(this, this::onRoomListLoaded);
        viewModel.getUserStatusLiveData().observe(this, this::onUserStatusLoaded);
        viewModel.getRoomDetailsLiveData().observe(this, this::onRoomDetailsLoaded);
        LiveDataBus.observeEvent(this, "PLAY_LIST_TAG", this::onPlayingTagEvent);
    }

    private void onRoomListLoaded(PlayRoomListBean response) {
        if (response != null) {
            // copyRoomList turns a null data list into an empty one before the page is handed to
            // the delegate.
            refreshDelegate.addRLData(copyRoomList(response.data));

            // Example: page 0 with no rooms gives one span for the empty view and turns load-more
            // off. Page 0 with rooms, or any later page (even an empty one), gives two spans and
            // turns load-more on.
            if (response.page == 0 && (response.data == null || response.data.size() == 0)) {
                layoutManager.setSpanCount(1);
                dataBinding.refreshLayout.setEnableLoadMore(false);
            } else {
                layoutManager.setSpanCount(2);
                dataBinding.refreshLayout.setEnableLoadMore(true);
            }
        } else {
            // A null response means the view model saw a failure or a non-zero code, so the
            // delegate is told of the failure instead of receiving data.
            refreshDelegate.onRequestFail();
        }
    }

    private void onUserStatusLoaded(UserStatusEntity response) {
        // Hides the dialog opened by startJoinRoom on every status result, failures included,
        // before anything else is checked.
        ProgressDialog.hide();
        if (response == null) {
            return;
        }

        // Status 1 leads to fetching the pending room's details. Any other value only asks for a
        // WebSocket connection and leaves joining set, so the tapped room stays pending.
        if (response.data.appConnectionStatus == 1) {
            joinPendingRoom();
        } else {
            WebSocketManager.getInstance().connectWebSocket();
        }
    }

    private void onRoomDetailsLoaded(PlayRoomInfoDetailsEntity response) {
        // The view model posts here only for a non-null response whose code is 0.
        GameRoomInfoDtoBean item = response.data;
        // Types 980 and 982 open PvpActivity with IS_30S_END set to false; 900 and 902 open
        // PveActivity; any other type starts nothing.
        switch (item.gameMetaDto.gameType) {
            case "980":
            case "982":
                Intent intent1 = new Intent(requireActivity(), PvpActivity.class);
                intent1.putExtra("GAME_ROOM_INFO", item);
                intent1.putExtra("IS_30S_END", false);
                startActivity(intent1);
                break;

            case "900":
            case "902":
                Intent intent2 = new Intent(requireActivity(), PveActivity.class);
                intent2.putExtra("GAME_ROOM_INFO", item);
                startActivity(intent2);
                break;
        }
    }

    private void onPlayingTagEvent(String tag, Object event) {
        // Ignores events with another tag, a non-String payload, or the keyword already in use, so
        // repeating the same search does not reload.
        if ("PLAYING_LIST_TAG".equals(tag) && event instanceof String && !keyword.equals(event)) {
            keyword = (String) event;
            // 重新加载房间列表
            refreshDelegate.setLoadMode(LOADMODE.MODE_REFRESH);
            viewModel.loadRoomPage(0, 15, keyword);
            GxyLogger.d(TAG, "playing " + keyword);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.click);
        GameRoomInfoDtoBean item = this.adapter.getItem(position);
        // getItem can return null for a position with no item, and such taps are ignored.
        if (item != null) {
            joinClicked = true;
            clickedRoomId = item.id;
            startJoinRoom(clickedRoomId);
        }
    }

    // 刷新加载分页数据
    private void loadRefreshPage(int page, int pageSize) {
        viewModel.loadRoomPage(page, pageSize, keyword);
    }

    // 加载更多分页数据
    private void loadMorePage(int page, int pageSize) {
        viewModel.loadRoomPage(page, pageSize, keyword);
    }

    /**
     * Sets the pending state before the status request so onUserStatusLoaded has a room to join; a
     * second tap before the reply overwrites pendingRoomId.
     */
    public final void startJoinRoom(int gameId) {
        joining = true;
        pendingRoomId = gameId;
        ProgressDialog.show(requireActivity());
        viewModel.loadUserStatus(InfoManager.getInstance().getSelsatoNum());
    }

    /**
     * Returns a new list in every case, so the delegate never receives null or the response's own
     * list object.
     */
    public final List<GameRoomInfoDtoBean> copyRoomList(List<GameRoomInfoDtoBean> source) {
        List<GameRoomInfoDtoBean> target = new ArrayList<>();
        if (source != null && source.size() != 0) {
            target.addAll(source);
        }
        return target;
    }

    public final void joinPendingRoom() {
        // Clears joining before the request, so each pending join leads to at most one details
        // request even if status results repeat.
        if (joining) {
            joining = false;
            viewModel.loadRoomDetails(pendingRoomId);
            pendingRoomId = 0;
        }
    }
}
