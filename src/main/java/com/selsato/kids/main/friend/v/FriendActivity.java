/*
 * Shows the user's paged friend list and drives the actions on it: delete, invite, open a profile,
 * and join a friend's game as viewer or player. Clicks call FriendViewModel, and results come back
 * through LiveData observers registered in initViewData. Those observers update the list, hide the
 * shared ProgressDialog, and open dialogs or activities. Paging runs through RefreshLoadDelegate
 * from page 0 with pageSize items, and refreshFriendList resets it to page 0. Watching takes two
 * steps: a user-info load picks a label from GoUtils.resolveCode, then a room-list load leads
 * openGameRoom to start PvpActivity or PveActivity for the first room.
 */
package com.selsato.kids.main.friend.v;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityFriendBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.friend.v.adapter.FriendListAdapter;
import com.selsato.kids.main.friend.v.dialog.NotificationDialog;
import com.selsato.kids.main.friend.v.dialog.SearchFriendDialog;
import com.selsato.kids.main.friend.v.dialog.TipsDialog;
import com.selsato.kids.main.friend.vm.FriendViewModel;
import com.selsato.kids.main.pve.v.PveActivity;
import com.selsato.kids.main.pvp.v.PvpActivity;
import com.selsato.kids.main.square.player.m.GameZoneUserInfoBean;
import com.selsato.kids.main.square.player.v.PlayerInfoActivity;
import com.selsato.kids.main.square.playlist.m.GameZoneUserDtoBean;
import com.selsato.kids.main.square.playlist.m.PlayAllUserBean;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.srwing.b_applib.recycle_adapter.adapter.delegate.LOADMODE;

import listener.DialogButtonListener;

import java.util.List;
import java.util.Locale;

import app.board.GoUtils;

/**
 * @Description: Page for managing user friends, including friend list, friend request, delete friend, etc.
 * @Description: 获取用户好友列表页，包括好友列表、添加好友、删除好友等功能
 */
public class FriendActivity extends CustomBindingModelActivity<ActivityFriendBinding, FriendViewModel> {

    /**
     * Holds the latest delete-confirmation dialog so onFriendDeleted can close it once the server
     * confirms; pressing confirm does not dismiss it by itself.
     */
    public TipsDialog tipsDialog;

    /**
     * Used both as the delegate's page size and for the page-0 request in refreshFriendList, so
     * the two stay in step.
     */
    public int pageSize = 10; // 默认每页10条数据
    public RefreshLoadDelegate refreshDelegate;
    public FriendListAdapter friendAdapter;

    @Override
    public void initData() {
        // Phones keep the layout as inflated; only pads get the square background and the
        // ratio-constrained content area.
        if (!DeviceUtils.isPad(this)) return;
        // 设置背景图片
        dataBinding.primaryImage.setImageResource(R.mipmap.bg_square);
        // 设置内容区域比例
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // A height of 0 means match-constraint, which lets the "h,16:9" ratio derive the height
        // from the full width; for example, a 1600-pixel-wide area becomes 900 pixels tall.
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.contentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void initViewData() {
        super.initViewData();
        // The %s is replaced by the user's number from InfoManager; Locale.CHINA only fixes the
        // formatting.
        dataBinding.thirdTitleText.setText(String.format(Locale.CHINA, "我的小镇编号：%s", InfoManager.getInstance().getSelsatoNum()));

        // 好友列表
        friendAdapter = new FriendListAdapter();
        // Child-click listeners are keyed by view id inside each row. Each handler reads the row's
        // item by position and returns if it is null.
        friendAdapter.addOnItemChildClickListener(R.id.delete_image, (adapter, view, position) -> showDeleteFriendDialog(adapter, view, position));
        // A successful delete result arrives here, which closes the confirm dialog and reloads the
        // list.
        viewModel.getDeleteFriendStatus().observe(this, this::onFriendDeleted);
        friendAdapter.addOnItemChildClickListener(R.id.invite_text, (adapter, view, position) -> onInviteItemClick(adapter, view, position));
        friendAdapter.addOnItemChildClickListener(R.id.arrow_image, (adapter, view, position) -> onPlayerInfoClick(adapter, view, position));
        friendAdapter.addOnItemChildClickListener(R.id.remove_text, (adapter, view, position) -> onRemoveItemClick(adapter, view, position));
        viewModel.getGameZoneUserInfoData().observe(this, this::onUserInfoLoaded);
        viewModel.getWatchRoomList().observe(this, this::onWatchRoomsLoaded);
        viewModel.getRoomList().observe(this, this::onRoomsLoaded);

        // 刷新加载辅助类
        refreshDelegate = RefreshLoadDelegate.builder(this)
                .observeRefresh(dataBinding.refreshLayout)
                .observeAdapter(friendAdapter)
                .setStartIndex(0)
                .setPageSize(pageSize)
                .subscribeRefresh(this::onRefreshPage)
                .subscribeLoadMore(this::onLoadMorePage)
                .build();
        dataBinding.friendRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.friendRecyclerView.setAdapter(friendAdapter);
        // The delegate is built above this observer and before the refreshFriendList call below,
        // because both that call and onFriendListLoaded use refreshDelegate.
        viewModel.getFriendList().observe(this, this::onFriendListLoaded);

        // 搜索好友
        dataBinding.topScaleImage.setOnClickListener(this::showSearchFriendDialog);
        // 复制小镇编号
        dataBinding.bottomScaleImage.setOnClickListener(this::copySelsatoNum);
        // 通知
        dataBinding.septenaryImage.setOnClickListener(this::showNotificationDialog);
        // 返回
        dataBinding.quinaryImage.setOnClickListener(this::onBackClick);

        // 检测未读消息
        viewModel.getUnreadMsgState().observe(this, this::updateNoticeBadge);

        // 进入页面后主动刷新
        refreshFriendList();
        // Asks for the unread flag once on entry; the observer registered above toggles the badge
        // image.
        viewModel.checkUnreadMsg(InfoManager.getInstance().getSelsatoNum());
    }

    /**
     * Refresh and load-more both map straight to loadFriends, with the page number supplied by the
     * delegate counting from its start index 0.
     */
    private void onRefreshPage(int page, int pageSize) {
        viewModel.loadFriends(page, pageSize);
    }

    private void onLoadMorePage(int page, int pageSize) {
        viewModel.loadFriends(page, pageSize);
    }

    /**
     * 邀请好友对弈
     */
    private void onInviteItemClick(BaseQuickAdapter<GameZoneUserDtoBean, ?> adapter, View view, int position) {
        GameZoneUserDtoBean bean = adapter.getItem(position);
        if (bean == null) return;
        // After the click sound, inviteToPlay decides from the friend's status codes whether to
        // send an invite or only show a toast.
        VoiceUtil.setSoundSource(FriendActivity.this, R.raw.button_v);
        // 状态码初步判断
        inviteToPlay(bean);
    }

    /**
     * 跳转到好友个人信息页
     */
    private void onPlayerInfoClick(BaseQuickAdapter<GameZoneUserDtoBean, ?> adapter, View view, int position) {
        GameZoneUserDtoBean bean = adapter.getItem(position);
        if (bean == null) return;
        VoiceUtil.setSoundSource(FriendActivity.this, R.raw.button_v);
        Intent intent = new Intent(this, PlayerInfoActivity.class);
        // The friend's code is passed under the PLAYER_USER_CODE extra key.
        intent.putExtra("PLAYER_USER_CODE", bean.userCode);
        startActivity(intent);
    }

    /**
     * 查询好友状态，进行观战或对弈
     */
    private void onRemoveItemClick(BaseQuickAdapter<GameZoneUserDtoBean, ?> adapter, View view, int position) {
        GameZoneUserDtoBean bean = adapter.getItem(position);
        if (bean == null) return;
        VoiceUtil.setSoundSource(FriendActivity.this, R.raw.button_v);

        // 解析状态码，根据现状进行对弈或者旁观
        viewModel.loadGameZoneUserInfo(bean.userCode, true);
        // This spinner is hidden in onUserInfoLoaded for every result, including null.
        // handleWatchOrPlay then opens a room only if the returned bean has forWatch set.
        ProgressDialog.show(this);
    }

    private void onUserInfoLoaded(GameZoneUserInfoBean bean) {
        // Hides the spinner before the null check so a failed load still clears it.
        ProgressDialog.hide();
        if (bean == null) return;
        handleWatchOrPlay(bean);
    }

    /**
     * The watch and play room lists end the same way: hide the spinner and open the first room. A
     * null list is ignored here, while an empty one gets a toast in openGameRoom.
     */
    private void onWatchRoomsLoaded(List<GameRoomInfoDtoBean> data) {
        ProgressDialog.hide();
        if (data != null) openGameRoom(data);
    }

    private void onRoomsLoaded(List<GameRoomInfoDtoBean> data) {
        ProgressDialog.hide();
        if (data != null) openGameRoom(data);
    }

    private void onFriendListLoaded(PlayAllUserBean dataResult) {
        ProgressDialog.hide();
        if (dataResult != null) {
            // Page 0 marks a fresh load, so the selection is cleared before the delegate takes the
            // new items.
            if (dataResult.page == 0) friendAdapter.clearSelection();
            refreshDelegate.addRLData(dataResult.data);
            // The empty state shows only for page 0 with no rows; any other case, including an
            // empty later page, hides it and keeps the existing rows.
            if (dataResult.page == 0 && friendAdapter.getItemCount() == 0){
                dataBinding.emptyText.setVisibility(View.VISIBLE);
                dataBinding.emptyImage.setVisibility(View.VISIBLE);
            } else {
                dataBinding.emptyText.setVisibility(View.GONE);
                dataBinding.emptyImage.setVisibility(View.GONE);
            }
        } else {
            // A null result is reported to the delegate as a failed request so it can end its
            // refresh or load-more state.
            refreshDelegate.onRequestFail();
        }
    }

    /**
     * 删除好友
     */
    private void showDeleteFriendDialog(BaseQuickAdapter<GameZoneUserDtoBean, ?> adapter, View view, int position) {
        GameZoneUserDtoBean bean = adapter.getItem(position);
        if (bean == null) return;
        VoiceUtil.setSoundSource(FriendActivity.this, R.raw.button_v);
        // 删除确认弹框
        tipsDialog = new TipsDialog();
        tipsDialog.setOnDialogBtnClickListener(new DialogButtonListener() {
            @Override
            public void onCancel() {
                if (tipsDialog != null) tipsDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm() {
                // An empty user code skips the request and leaves the dialog open.
                if (!TextUtils.isEmpty(bean.userCode)) {
                    viewModel.deleteFriend(bean.userCode);
                }
            }

        });
        // With no nickname the footer is left empty rather than showing a half sentence.
        tipsDialog.setFooter(TextUtils.isEmpty(bean.nickname) ? "" : "确定要和" + bean.nickname + " 删除好友吗？");
        tipsDialog.setTitleAndMessage("确认", "再想想");
        tipsDialog.show(getSupportFragmentManager(), "TipsDialog");
    }

    /**
     * 删除好友结果
     */
    private void onFriendDeleted(Boolean result) {
        // Only a true result acts: it shows a toast, closes the confirm dialog and reloads from
        // page 0; false changes nothing on screen.
        if (result) {
            GxyToastUtils.showToast("删除成功");
            if (tipsDialog != null) tipsDialog.dismissAllowingStateLoss();
            refreshFriendList();
        }
    }

    /**
     * 搜索好友
     */
    private void showSearchFriendDialog(View view) {
        VoiceUtil.setSoundSource(FriendActivity.this, R.raw.button_v);
        new SearchFriendDialog().show(getSupportFragmentManager(), "SearchFriendDialog");
    }

    /**
     * 复制小镇编号
     */
    private void copySelsatoNum(View view) {
        VoiceUtil.setSoundSource(FriendActivity.this, R.raw.button_v);
        //获取剪贴板管理器对象
        android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData clipData = ClipData.newPlainText("label", InfoManager.getInstance().getSelsatoNum());
        // 将ClipData内容放到系统剪贴板里。
        clipboardManager.setPrimaryClip(clipData);
        GxyToastUtils.showToast("文本已复制到剪贴板");
    }

    /**
     * 展示通知（好友邀请未读点状态）
     */
    private void showNotificationDialog(View view) {
        // Opening the notices clears the unread badge locally without asking the server again.
        dataBinding.octonaryImage.setVisibility(View.GONE);
        NotificationDialog notificationDialog = new NotificationDialog();
        // Whenever the dialog fires its refresh listener, the friend list reloads from page 0.
        notificationDialog.setOnRefreshListener(this::refreshFriendList);
        notificationDialog.show(getSupportFragmentManager(), "NotificationDialog");
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        VoiceUtil.setSoundSource(FriendActivity.this, R.raw.button_v);
        finish();
    }

    /**
     * 更新未读消息内容
     */
    private void updateNoticeBadge(boolean result) {
        // true shows the badge image, false hides it.
        dataBinding.octonaryImage.setVisibility(result ? View.VISIBLE : View.GONE);
    }

    /**
     * 刷新好友列表
     */
    public final void refreshFriendList() {
        // Paired with ProgressDialog.hide in onFriendListLoaded.
        ProgressDialog.show(this);
        // The mode is set to refresh before the page-0 request so the delegate handles the next
        // result as a refresh rather than an appended page. Scrolling to the top matches the reset
        // list.
        refreshDelegate.setLoadMode(LOADMODE.MODE_REFRESH);
        dataBinding.friendRecyclerView.scrollToPosition(0);
        viewModel.loadFriends(0, pageSize);
    }

    /**
     * 邀请好友对弈
     */
    public final void inviteToPlay(GameZoneUserDtoBean bean) {
        // Combines both players' levels, the friend's app and web status and connection values, a
        // color code from the three invite restrictions, and the follow type into one case number
        // for the switch below.
        int statusSelect = GoUtils.resolveCode(
                InfoManager.getInstance().getUserInformation().level, // 个人实力
                bean.level, // 对方实力
                bean.appUserStatus, // APPStatus
                bean.webUserStatus, // WEBStatus
                bean.appConnectionStatus, // APPConnection
                bean.webConnectionStatus, // WEBConnection
                GoUtils.mapColorCode(
                        bean.inviteAble,
                        bean.inviterFollowRestrict,
                        bean.inviterLevelRestrict),
                bean.followType
        );
        // Cases 10 and 20 send an invite with an empty second argument, while 30, 40 and 90 only
        // show a toast. Any other number does nothing and shows no message.
        switch (statusSelect) {
            case 10:
            case 20: // 你正在邀请对方对弈
                viewModel.inviteUser(bean.userCode, "");
                GxyToastUtils.showToast("你正在邀请" + bean.nickname + "对弈");
                break;

            case 30: // 对方正在学习，不可以被邀请
                GxyToastUtils.showToast("好友学习中，无法邀请");
                break;

            case 40: // 对方对弈中，不可以被邀请
                GxyToastUtils.showToast("好友对弈中，无法邀请");
                break;

            case 90: // 对方离线，不可以被邀请
                GxyToastUtils.showToast("好友离线，无法邀请");
                break;

        }
    }

    /**
     * 观战 / 对弈
     */
    public final void handleWatchOrPlay(GameZoneUserInfoBean bean) {
        // With no user data there is nothing to resolve; the spinner was already hidden in
        // onUserInfoLoaded.
        if (bean.data == null) return;
        int statusSelect = GoUtils.resolveCode(
                InfoManager.getInstance().getUserInformation().level, // 个人实力
                bean.data.level, // 对方实力
                bean.data.appUserStatus, // APPStatus
                bean.data.webUserStatus, // WEBStatus
                bean.data.appConnectionStatus, // APPConnection
                bean.data.webConnectionStatus, // WEBConnection
                GoUtils.mapColorCode(
                        bean.data.inviteAble,
                        bean.data.inviterFollowRestrict,
                        bean.data.inviterLevelRestrict),
                bean.data.followType
        );

        // Stays empty for any case number not listed below, which leads to the room-closed toast
        // when forWatch is set.
        String tvStatus = "";

        switch (statusSelect) {
            case -111:
                tvStatus = "拒绝";
                break;

            case 10:
            case 20:
                String appUserStatusDetail = bean.data.appUserStatusDetail;
                String webUserStatusDetail = bean.data.webUserStatusDetail;
                // Either client reporting WSGAME_WATCH marks the friend as watching. For example,
                // case 20 with the app detail WSGAME_WATCH yields 观战, and the watch room list is
                // then loaded.
                if ("WSGAME_WATCH".equals(appUserStatusDetail) || "WSGAME_WATCH".equals(webUserStatusDetail)) {
                    tvStatus = "观战";
                } else {
                    tvStatus = "在线";
                }
                break;

            case 40:
                tvStatus = "对弈";
                break;

            case 90:
                tvStatus = "离线";
                break;
        }
        GxyLogger.d("TAG", "tvStatus: " + tvStatus);

        // Without forWatch the label is only logged and nothing opens.
        if (bean.forWatch) {
            if ("观战".equals(tvStatus)) {
                // A second spinner covers the room-list load; onWatchRoomsLoaded or onRoomsLoaded
                // hides it.
                ProgressDialog.show(this);
                viewModel.loadWatchRoomList(bean.data.userCode);
            } else if ("对弈".equals(tvStatus)) {
                ProgressDialog.show(this);
                viewModel.loadRoomList(bean.data.userCode);
            } else {
                GxyToastUtils.showToast("对局房间已关闭");
            }
        }
    }

    /**
     * 打开房间
     */
    public final void openGameRoom(List<GameRoomInfoDtoBean> roomInfoDtoBeans) {
        // Only the first room is used; a null or empty list gets a toast instead.
        if (roomInfoDtoBeans == null || roomInfoDtoBeans.size() == 0) {
            GxyToastUtils.showToast("对局房间已经关闭");
            return;
        }
        GameRoomInfoDtoBean gameRoomInfoDtoBean = roomInfoDtoBeans.get(0);
        // Game type 980 or 982 opens PvpActivity with IS_30S_END set to false; every other type
        // opens PveActivity with only the room.
        if ("980".equals(gameRoomInfoDtoBean.gameMetaDto.gameType) || "982".equals(gameRoomInfoDtoBean.gameMetaDto.gameType)) {
            startActivity(new Intent(this, PvpActivity.class)
                    .putExtra("GAME_ROOM_INFO", gameRoomInfoDtoBean)
                    .putExtra("IS_30S_END", false));
        } else {
            startActivity(new Intent(this, PveActivity.class)
                    .putExtra("GAME_ROOM_INFO", gameRoomInfoDtoBean));
        }
    }

}
