/*
 * Shows a paged list of players and lets the user follow, open, invite, view game records of, or
 * befriend each one. Pages come from PlayRoomViewModel.loadUserPage using the current levelType
 * and playerKey filters. RefreshLoadDelegate drives refresh and load-more and receives the results
 * in onPlayAllUsers. Bus events change a filter and restart loading from index 0. The follow
 * button requests that user's zone info; handleUserStatus turns it into a status, and a watch-room
 * or room-list request then ends in startGameRoom, which opens a game screen. initViewData must
 * run before any callback, because it creates the adapter and the delegate that the callbacks use.
 */
package com.selsato.kids.main.square.playlist.v;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.board.GoUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;
import com.selsato.b_applib.ui.fragment.BaseBindingModelFragment;
import com.selsato.kids.R;
import com.selsato.kids.databinding.FragmentPlayerListBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.kifu.v.ViewKifuListActivity;
import com.selsato.kids.main.pve.v.PveActivity;
import com.selsato.kids.main.pvp.v.PvpActivity;
import com.selsato.kids.main.square.player.m.GameZoneUserInfoBean;
import com.selsato.kids.main.square.player.v.PlayerInfoActivity;
import com.selsato.kids.main.square.playlist.m.GameZoneUserDtoBean;
import com.selsato.kids.main.square.playlist.m.PlayAllUserBean;
import com.selsato.kids.main.square.playlist.vm.PlayRoomViewModel;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.ViewUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.srwing.b_applib.recycle_adapter.adapter.delegate.LOADMODE;

import java.util.List;

public class PlayerListFragment extends BaseBindingModelFragment<FragmentPlayerListBinding, PlayRoomViewModel> {
    /**
     * Search text sent with every page request. It starts empty and is replaced only when a bus
     * event carries a different String.
     */
    public String playerKey = "";
    /**
     * Level filter sent with every page request. It starts at -1 and is replaced only when a bus
     * event carries a different Integer.
     */
    public int levelType = -1;
    public PlayerListAdapter adapter;
    /**
     * Holds the paging state for the list. It is created in initViewData, so the bus and LiveData
     * callbacks depend on it already existing.
     */
    public RefreshLoadDelegate refreshDelegate;

    /**
     * Wires each row button to its handler and sets up paging. It then registers the observers,
     * shows a progress dialog and requests the first page (start 0, size 15); onPlayAllUsers hides
     * that dialog when the page arrives.
     */
    @Override
    public void initViewData() {
        adapter = new PlayerListAdapter();
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        dataBinding.recyclerView.setAdapter(adapter);
        adapter.setEmptyViewEnable(true);
        // The empty-view text reads "no players matching the conditions were found".
        adapter.setEmptyView(ViewUtils.getEmptyViewTv(requireActivity(), "未找到符合条件的棋手"));

        adapter.addOnItemChildClickListener(R.id.tvFollow, (a, v, p) -> onFollowClick(a, v, p));
        adapter.addOnItemChildClickListener(R.id.itemId, (a, v, p) -> openPlayerInfo(a, v, p));
        adapter.addOnItemChildClickListener(R.id.llInvite, (a, v, p) -> onInviteClick(a, v, p));
        adapter.addOnItemChildClickListener(R.id.tvKifu, (a, v, p) -> openKifuList(a, v, p));
        adapter.addOnItemChildClickListener(R.id.llBuddy, (a, v, p) -> addBuddy(a, v, p));

        // The start index 0 and page size 15 here match the literal values used for the first load
        // and for filter reloads. The delegate passes its own start and count to loadRefresh and
        // loadMore.
        refreshDelegate = RefreshLoadDelegate.builder(requireActivity())
                .observeRefresh(dataBinding.refreshLayout)
                .observeAdapter(adapter)
                .setStartIndex(0)
                .setPageSize(15)
                .subscribeRefresh((i, s) -> loadRefresh(i, s))
                .subscribeLoadMore((i, s) -> loadMore(i, s))
                .build();

        observeViewModel();

        ProgressDialog.show(requireActivity());
        viewModel.loadUserPage(0, 15, levelType, playerKey);
    }

    public final void observeViewModel() {

        // Bus events are handed to onEventReceived as a key and a payload. Each LiveData observer
        // below handles the reply to one specific view-model request.
        LiveDataBus.observeEvent(this, "PLAY_LIST_TAG", (a, v) -> onEventReceived(a, v));

        viewModel.getAllUserLiveData().observe(this, e -> onPlayAllUsers(e));

        viewModel.getGameZoneLiveData().observe(this, e -> onUserInfoLoaded(e));

        viewModel.getWatchRoomLiveData().observe(this, e -> onPlayListLoaded(e));

        viewModel.getRoomListLiveData().observe(this, e -> onPlayingListLoaded(e));

        viewModel.getAddFriendLiveData().observe(this, e -> onEntityLoaded(e));
    }

    /**
     * Refresh and load-more send the same request; only the start and count supplied by the
     * delegate differ.
     */
    private void loadRefresh(int start, int number) {
        viewModel.loadUserPage(start, number, levelType, playerKey);
    }

    private void loadMore(int start, int number) {
        viewModel.loadUserPage(start, number, levelType, playerKey);
    }

    /**
     * Handles the reply to loadWatchRooms from handleUserStatus and hides the dialog shown there.
     * A null list only hides the dialog, while an empty list reaches the closed-room toast in
     * startGameRoom.
     */
    private void onPlayListLoaded(List<GameRoomInfoDtoBean> roomList) {
        ProgressDialog.hide();
        if (roomList != null) {
            startGameRoom(roomList);
        }
    }

    /**
     * Same handling, for the loadRoomList reply about a player who is in a game.
     */
    private void onPlayingListLoaded(List<GameRoomInfoDtoBean> roomList) {
        ProgressDialog.hide();
        if (roomList != null) {
            startGameRoom(roomList);
        }

    }

    /**
     * Each key reloads only when its value actually changes, so repeating the same search or
     * filter sends no request. The delegate is switched to refresh mode before the request from
     * index 0, so the incoming page goes through its refresh path.
     */
    private void onEventReceived(String key, Object data) {
        switch (key) {
            case "PLAYER_LIST_TAG":
                if (data instanceof String) {
                    String key_ = (String) data;
                    if (!playerKey.equals(key_)) {
                        playerKey = key_;
                        refreshDelegate.setLoadMode(LOADMODE.MODE_REFRESH);
                        viewModel.loadUserPage(0, 15, levelType, playerKey);
                        GxyLogger.d("TAG_PlayerList", "player key: " + playerKey);
                    }
                }
                break;
            case "PLAYER_LIST_FILTER_TYPE_TAG":
                // Payloads of any other type are ignored, as are non-String payloads for the
                // search key above.
                if (data instanceof Integer) {
                    int type = (int) data;
                    if (type != levelType) {
                        levelType = type;
                        refreshDelegate.setLoadMode(LOADMODE.MODE_REFRESH);
                        viewModel.loadUserPage(0, 15, levelType, playerKey);
                        GxyLogger.d("TAG_PlayerList", "player levelType: " + levelType);
                    }
                }
                break;
        }
    }

    /**
     * A null bean counts as a failed request. Otherwise its data list goes to the delegate, which
     * handles it according to its current load mode.
     */
    private void onPlayAllUsers(PlayAllUserBean allUserBean) {
        ProgressDialog.hide();

        if (allUserBean != null) {
            refreshDelegate.addRLData(allUserBean.data);
        } else {
            refreshDelegate.onRequestFail();
        }
    }

    private void onUserInfoLoaded(GameZoneUserInfoBean bean) {
        if (bean == null) {
            return;
        }
        handleUserStatus(bean);
    }

    /**
     * Requests the tapped player's zone info. The reply arrives in onUserInfoLoaded and goes on to
     * handleUserStatus, which acts only when the reply's forWatch flag is set.
     */
    private void onFollowClick(BaseQuickAdapter a, View v, int p) {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.game_button);
        // Every row handler returns quietly when no item exists at the tapped position.
        GameZoneUserDtoBean item = adapter.getItem(p);
        if (item == null) {
            return;
        }
        viewModel.loadGameZoneUser(item.userCode, true);
    }

    private void openPlayerInfo(BaseQuickAdapter a, View v, int p) {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.game_button);
        GameZoneUserDtoBean item = adapter.getItem(p);
        if (item != null) {
            Intent intent = new Intent(requireActivity(), PlayerInfoActivity.class);
            intent.putExtra("PLAYER_USER_CODE", item.userCode);
            startActivity(intent);
        }
    }

    private void onInviteClick(BaseQuickAdapter a, View v, int p) {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.game_button);

        GameZoneUserDtoBean item = adapter.getItem(p);
        if (item == null) {
            return;
        }

        viewModel.inviteUser(item.userCode, "");
        // The toast ("you are inviting <nickname> to play") appears immediately, without waiting
        // for any reply to the invite.
        GxyToastUtils.showToast("你正在邀请" + item.nickname + "对弈");
    }

    private void openKifuList(BaseQuickAdapter a, View v, int p) {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.game_button);

        GameZoneUserDtoBean item = adapter.getItem(p);
        if (item != null) {
            Intent intent = new Intent(requireActivity(), ViewKifuListActivity.class);
            intent.putExtra("USER_CODE", item.userCode);
            startActivity(intent);
        }
    }

    private void addBuddy(BaseQuickAdapter a, View v, int p) {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.game_button);

        GameZoneUserDtoBean item = adapter.getItem(p);
        if (item == null) {
            return;
        }
        // A buddyType of 10 or more counts as already a friend: for example, 10 or 20 gives the
        // "already friends" toast, while 0 sends addFriend with 10. The dialog shown for that
        // request is hidden by onEntityLoaded.
        if (item.buddyType >= 10) {
            GxyToastUtils.showToast("已是好友");
        } else {
            ProgressDialog.show(requireActivity());
            viewModel.addFriend(item.userCode, 10);
        }
    }

    /**
     * Only the first room in the list is used. Game types "980" and "982" open PvpActivity with
     * IS_30S_END false; any other type, including null, opens PveActivity. A null or empty list
     * shows a room-closed toast instead.
     */
    public final void startGameRoom(List<GameRoomInfoDtoBean> gameRoomInfoDtoBeans) {
        if (gameRoomInfoDtoBeans == null || gameRoomInfoDtoBeans.size() == 0) {
            GxyToastUtils.showToast("对局房间已经关闭");
            return;
        }
        GameRoomInfoDtoBean gameRoomInfoDtoBean = gameRoomInfoDtoBeans.get(0);
        String gameType = gameRoomInfoDtoBean.gameMetaDto.gameType;
        if ("980".equals(gameType) || "982".equals(gameType)) {
            startActivity(new Intent(requireActivity(), PvpActivity.class)
                    .putExtra("GAME_ROOM_INFO", gameRoomInfoDtoBean)
                    .putExtra("IS_30S_END", false));
        } else {
            startActivity(new Intent(requireActivity(), PveActivity.class)
                    .putExtra("GAME_ROOM_INFO", gameRoomInfoDtoBean));
        }

    }

    /**
     * Static because it only touches the shared progress dialog; the content of the reply is
     * ignored.
     */
    public static void onEntityLoaded(StringEntity entity) {
        ProgressDialog.hide();
    }

    /**
     * Folds the viewer's own level and the player's level, app and web statuses, connection
     * states, invite restrictions and follow type into one code. It acts only when forWatch is
     * set: a watching player leads to loadWatchRooms, a playing player leads to loadRoomList, and
     * anything else leads to a room-closed toast.
     */
    public final void handleUserStatus(GameZoneUserInfoBean bean) {
        GameZoneUserDtoBean data = bean.data;
        if (data == null) return;

        int code = GoUtils.resolveCode(
                InfoManager.getInstance().getUserInformation().level,
                data.level,
                data.appUserStatus,
                data.webUserStatus,
                data.appConnectionStatus,
                data.webConnectionStatus,
                GoUtils.mapColorCode(data.inviteAble,
                        data.inviterFollowRestrict,
                        data.inviterLevelRestrict),
                data.followType);

        // Map the resolved status code to the label that decides the action below
        String tvStatus = "";
        // Codes 10 and 20 become "watching" when either the app or the web detail is WSGAME_WATCH,
        // and "online" otherwise. 90 becomes offline, -111 refused and 40 playing. Any other code
        // leaves the label empty, which later falls to the toast.
        switch (code) {
            case 10:
            case 20:
                String appDetail = data.appUserStatusDetail;
                String webDetail = data.webUserStatusDetail;

                if ("WSGAME_WATCH".equals(appDetail) || "WSGAME_WATCH".equals(webDetail)) {
                    tvStatus = "观战";
                } else {
                    tvStatus = "在线";
                }
                break;
            case 90:
                tvStatus = "离线";
                break;
            case -111:
                tvStatus = "拒绝";
                break;
            case 40:
                tvStatus = "对弈";
                break;
            default:
                break;
        }
        GxyLogger.d("", "tvStatus: " + tvStatus);

        // Each request here shows a progress dialog that the matching observer hides when the
        // reply arrives.
        if (bean.forWatch) {
            if ("观战".equals(tvStatus)) {
                ProgressDialog.show(requireActivity());
                viewModel.loadWatchRooms(data.userCode);

            } else if ("对弈".equals(tvStatus)) {
                ProgressDialog.show(requireActivity());
                viewModel.loadRoomList(data.userCode);

            } else {
                GxyToastUtils.showToast("对局房间已关闭");
            }
        }
    }
}
