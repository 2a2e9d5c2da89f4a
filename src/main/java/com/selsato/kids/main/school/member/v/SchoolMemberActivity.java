/*
 * Shows a school's members in a paged list that can be searched and sorted, and lets the user
 * watch, invite, befriend or open a member. initViewData wires the adapter, a RefreshLoadDelegate
 * and the view model observers, then loads page 0. Search text, sort choice and paging all request
 * through the view model using the shared keyword, schoolId and sortType fields, and results
 * return via LiveData to onMemberListLoaded. The watch button fetches the member's info,
 * handlePlayerStatus turns it into a status label, and for watching or playing members it requests
 * rooms, whose first entry startGameRoom opens.
 */
package com.selsato.kids.main.school.member.v;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivitySchoolMemberBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.pve.v.PveActivity;
import com.selsato.kids.main.pvp.v.PvpActivity;
import com.selsato.kids.main.school.member.m.SchoolMemberListEntity;
import com.selsato.kids.main.school.member.m.SortTypeBean;
import com.selsato.kids.main.school.member.vm.SchoolMemberViewModel;
import com.selsato.kids.main.square.player.m.GameZoneUserInfoBean;
import com.selsato.kids.main.square.player.v.PlayerInfoActivity;
import com.selsato.kids.main.square.playlist.m.GameZoneUserDtoBean;
import com.selsato.kids.main.square.setting.v.DropDownPopup;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.base.BaseTextWatcher;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.srwing.b_applib.recycle_adapter.adapter.delegate.LOADMODE;

import java.util.ArrayList;
import java.util.List;

import app.board.GoUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SchoolMemberActivity extends CustomBindingModelActivity<ActivitySchoolMemberBinding, SchoolMemberViewModel> {

    public SchoolMemberAdapter adapter;
    public RefreshLoadDelegate refreshDelegate;
    /**
     * Used both for the delegate's paging and for the explicit page-0 request in reloadMembers, so
     * the two sizes stay aligned.
     */
    public int pageSize = 30;
    /**
     * Set only while a popup built by toggleSortPopup exists; cleared on dismiss so the next tap
     * builds a fresh one.
     */
    public DropDownPopup sortPopup;
    public int schoolId;
    /**
     * Starts at 2, the value of the first option in getSortTypes.
     */
    public int sortType = 2;
    /**
     * Starts null, so requests carry a null keyword until the search box is edited.
     */
    public String keyword;// 搜索内容

    /**
     * Called from the getRoomList observer. It hides the dialog that handlePlayerStatus shows
     * before requesting rooms; a null list only hides it.
     */
    private void onRoomListReady(List list) {
        ProgressDialog.hide();

        if (list == null) return;

        startGameRoom(list);
    }

    /**
     * Every list result arrives here, whether from refresh or load-more. A non-null entity hands
     * its members to the delegate and re-enables load more; a null one reports failure to the
     * delegate instead.
     */
    private void onMemberListLoaded(SchoolMemberListEntity data) {
        ProgressDialog.hide();

        if (data != null) {
            refreshDelegate.addRLData(data.data);
            dataBinding.refreshLayout.setEnableLoadMore(true);
        } else {
            refreshDelegate.onRequestFail();
        }
    }

    /**
     * Observer callback for member info requested by onWatchClick; null results are dropped.
     */
    private void onPlayerInfoLoaded(GameZoneUserInfoBean data) {
        if (data == null) return;

        handlePlayerStatus(data);
    }

    /**
     * Handles the watch-room list observer exactly as onRoomListReady handles the room list.
     */
    private void onRoomListUpdated(List list) {
        ProgressDialog.hide();

        if (list == null) return;

        startGameRoom(list);
    }

    /**
     * The position indexes a newly built getSortTypes list, so it must be 0 or 1 in the popup's
     * order. Example: position 1 shows "状态", sets sortType to 1 and reloads from page 0, and only
     * then closes the popup.
     */
    private void onSortTypeSelected(int position, String text) {
        dataBinding.thirdText.setText(text);

        SortTypeBean value = getSortTypes().get(position);
        sortType = value.sortType;

        reloadMembers();

        sortPopup.dismiss();
    }

    /**
     * Runs on every dismissal, including one triggered from onSortTypeSelected, so the field never
     * refers to a closed popup.
     */
    private void onPopupDismissed() {
        sortPopup = null;
    }

    /**
     * Works as a toggle. With a popup present it closes and forgets it; otherwise it builds one
     * anchored under thirdText at that view's width and passes it the current label text.
     */
    private void toggleSortPopup(View view) {
        VoiceUtil.setSoundSource(this, R.raw.sound_go_stone);
        if (sortPopup != null) {
            if (sortPopup.isShowing()) {
                sortPopup.dismiss();
            }
            sortPopup = null;
        } else {
            sortPopup = new DropDownPopup(this, getSortTypes(), dataBinding.thirdText.getText().toString());
            sortPopup.createAnimators(dataBinding.iconImage);

            sortPopup.setListener((position, selectedText) -> {
                onSortTypeSelected(position, selectedText);
            });

            sortPopup.setWidth(dataBinding.thirdText.getWidth());
            sortPopup.showAsDropDown(dataBinding.thirdText, 0, AutoSizeUtils.dp2px(this, 0));
            sortPopup.setOnDismissListener(() -> {
                onPopupDismissed();
            });
        }
    }

    private void onBackClicked(View view) {
        closeActivity();
    }

    /**
     * Refresh callback from the delegate, which was configured with start index 0 and the page
     * size.
     */
    private void loadMembers(int start, int count) {
        viewModel.loadSchoolMemberList(keyword, schoolId, sortType, start, count);
    }

    /**
     * Load-more callback; it issues the same request with whatever start and count the delegate
     * passes.
     */
    private void loadMoreMembers(int start, int count) {
        viewModel.loadSchoolMemberList(keyword, schoolId, sortType, start, count);
    }

    /**
     * isQuickClick drops rapid repeat taps. This does not open a room directly: it requests the
     * member's live info, and handlePlayerStatus then decides which room list to load.
     */
    private void onWatchClick(BaseQuickAdapter adapter, View view, int position) {
        if (GoUtils.isQuickClick()) return;

        VoiceUtil.setSoundSource(this, R.raw.sound_go_stone);

        GameZoneUserDtoBean item = (GameZoneUserDtoBean) adapter.getItem(position);
        if (item != null) {
            viewModel.loadGameZoneUserInfo(item.userCode, true);
        }
    }

    private void onPlayerInfoClick(BaseQuickAdapter adapter, View view, int position) {
        if (GoUtils.isQuickClick()) return;

        VoiceUtil.setSoundSource(this, R.raw.sound_go_stone);

        GameZoneUserDtoBean item = (GameZoneUserDtoBean) adapter.getItem(position);
        if (item != null) {
            Intent intent = new Intent(SchoolMemberActivity.this, PlayerInfoActivity.class);
            intent.putExtra("PLAYER_USER_CODE", item.userCode);
            startActivity(intent);
        }
    }

    /**
     * Sends the invite with an empty second argument and shows a toast naming the member right
     * away, without waiting for a reply.
     */
    private void onInviteClick(BaseQuickAdapter adapter, View view, int position) {
        if (GoUtils.isQuickClick()) return;

        VoiceUtil.setSoundSource(this, R.raw.sound_go_stone);

        GameZoneUserDtoBean item = (GameZoneUserDtoBean) adapter.getItem(position);
        if (item != null) {
            viewModel.inviteUser(item.userCode, "");
            GxyToastUtils.showToast("你正在邀请" + item.nickname + "对弈");
        }
    }

    /**
     * A buddyType of 10 or more counts as already a friend. Lower values send a friend request
     * with type 10.
     */
    private void onAddBuddyClick(BaseQuickAdapter adapter, View view, int position) {
        if (GoUtils.isQuickClick()) return;

        VoiceUtil.setSoundSource(this, R.raw.sound_go_stone);

        GameZoneUserDtoBean item = (GameZoneUserDtoBean) adapter.getItem(position);
        if (item == null) return;

        if (item.buddyType >= 10) {
            GxyToastUtils.showToast("已是好友");
        } else {
            viewModel.addFriend(item.userCode, 10);
        }
    }

    public final void closeActivity() {
        finish();
    }

    /**
     * Builds a new list on every call. Its order (rank 2, status 1) must match the positions that
     * onSortTypeSelected receives.
     */
    public final List<SortTypeBean> getSortTypes() {
        List<SortTypeBean> sortTypes = new ArrayList<>();
        sortTypes.add(new SortTypeBean("段位", 2));
        sortTypes.add(new SortTypeBean("状态", 1));
        return sortTypes;
    }

    /**
     * Every reload (first load, search edit, sort change) goes through here. The delegate is put
     * into refresh mode before page 0 is requested.
     */
    public final void reloadMembers() {
        refreshDelegate.setLoadMode(LOADMODE.MODE_REFRESH);
        viewModel.loadSchoolMemberList(keyword, schoolId, sortType, 0, pageSize);
    }

    public final void initSortListener() {
        dataBinding.thirdText.setOnClickListener(this::toggleSortPopup);
    }

    @Override
    public void initData() {

        // Only tablets reshape the header.
        if (!DeviceUtils.isPad(this)) {
            return;
        }

        // Width -1 is MATCH_PARENT, and height 0 lets the constraint ratio decide. "h,16:9"
        // derives height from width, so a 1600px-wide header becomes 900px tall.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.headerLayout.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.headerLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void initViewData() {
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        super.initViewData();

        initPlayer("file:///android_asset/bgm/kids_school_hall.mp3");

        // If the extra is missing, the school id is 0, and that value is still sent with every
        // request.
        schoolId = getIntent().getIntExtra("SCHOOL_ID", 0);

        // Observers are registered before any request is made.
        observeViewModel();
        initSortListener();

        dataBinding.closeImage.setOnClickListener(this::onBackClicked);

        adapter = new SchoolMemberAdapter();

        dataBinding.memberList.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.memberList.setAdapter(adapter);

        // Must be built before the search watcher and the first reloadMembers call, because both
        // use refreshDelegate and would otherwise find it null.
        refreshDelegate = RefreshLoadDelegate.builder(this)
                .observeRefresh(dataBinding.refreshLayout)
                .observeAdapter(adapter)
                .setStartIndex(0)
                .setPageSize(pageSize)
                .subscribeRefresh(this::loadMembers)
                .subscribeLoadMore(this::loadMoreMembers)
                .build();

        // Each child view id in a row maps to one action. The adapter parameter in these lambdas
        // shadows the field.
        adapter.addOnItemChildClickListener(R.id.watchText, (adapter, view1, position) -> onWatchClick(adapter, view1, position));
        adapter.addOnItemChildClickListener(R.id.headImage, (adapter, view1, position) -> onPlayerInfoClick(adapter, view1, position));
        adapter.addOnItemChildClickListener(R.id.inviteText, (adapter, view1, position) -> onInviteClick(adapter, view1, position));
        adapter.addOnItemChildClickListener(R.id.addFriendText, (adapter, view1, position) -> onAddBuddyClick(adapter, view1, position));

        // Every edit, including clearing the box, stores the text as the keyword and reloads from
        // page 0.
        dataBinding.searchInput.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();
                reloadMembers();
            }
        });

        reloadMembers();
    }

    /**
     * Each LiveData is observed with this activity as lifecycle owner, so callbacks stop once it
     * is destroyed.
     */
    public final void observeViewModel() {

        ((SchoolMemberViewModel) viewModel).getSchoolMemberList().observe(this, data -> {
            onMemberListLoaded(data);
        });

        ((SchoolMemberViewModel) viewModel).getGameZoneUserInfo().observe(this, data -> {
            onPlayerInfoLoaded(data);
        });

        ((SchoolMemberViewModel) viewModel).getWatchRoomList().observe(this, data -> {
            onRoomListUpdated(data);
        });

        ((SchoolMemberViewModel) viewModel).getRoomList().observe(this, data -> {
            onRoomListReady(data);
        });
    }

    /**
     * Maps the member's resolveCode result to a label, as the adapter does, but with no case for
     * 30, which leaves the label empty. Only results marked forWatch lead to action: "观战" loads
     * the watch-room list and "对弈" loads the room list, each behind a progress dialog; any other
     * label shows a closed-room toast. Example: code 20 with appUserStatusDetail "WSGAME_WATCH"
     * gives "观战".
     */
    public final void handlePlayerStatus(GameZoneUserInfoBean data) {
        GameZoneUserDtoBean item = data.data;
        if (item == null) return;

        String tvStatus = "";

        int myLevel = InfoManager.getInstance().getUserInformation().level;
        int code = GoUtils.resolveCode(myLevel, item.level, item.appUserStatus, item.webUserStatus, item.appConnectionStatus, item.webConnectionStatus, GoUtils.mapColorCode(item.inviteAble, item.inviterFollowRestrict, item.inviterLevelRestrict), item.followType);
        switch (code) {
            case -111:
                tvStatus = "拒绝";
                break;
            case 10:
            case 20:
                String appUserStatautsDetail = item.appUserStatusDetail;
                String webUserStatautsDetail = item.webUserStatusDetail;
                if ("WSGAME_WATCH".equals(appUserStatautsDetail) || "WSGAME_WATCH".equals(webUserStatautsDetail)) {
                    tvStatus = "观战";
                } else
                    tvStatus = "在线";
                break;
            case 40:
                tvStatus = "对弈";
                break;
            case 90:
                tvStatus = "离线";
                break;
        }
        GxyLogger.d("", "tvStatus: " + tvStatus);
        if (data.forWatch) {
            if ("观战".equals(tvStatus)) {
                ProgressDialog.show(this);
                viewModel.loadWatchRoomList(item.userCode);
            } else if ("对弈".equals(tvStatus)) {
                ProgressDialog.show(this);
                viewModel.loadRoomList(item.userCode);
            } else {
                GxyToastUtils.showToast("对局房间已关闭");
            }
        }
    }

    /**
     * A null or empty list shows a toast. Otherwise only the first room is used: gameType "980" or
     * "982" opens PvpActivity with IS_30S_END false, and any other type opens PveActivity.
     */
    public final void startGameRoom(List<GameRoomInfoDtoBean> data) {
        if (data == null || data.size() == 0) {
            GxyToastUtils.showToast("对局房间已经关闭");
            return;
        }

        GameRoomInfoDtoBean roomInfo = data.get(0);

        if ("980".equals(roomInfo.gameMetaDto.gameType) || "982".equals(roomInfo.gameMetaDto.gameType)) {
            Intent intent = new Intent(this, PvpActivity.class);
            intent.putExtra("GAME_ROOM_INFO", roomInfo);
            intent.putExtra("IS_30S_END", false);
            startActivity(intent);
        } else {
            // pve
            Intent intent = new Intent(this, PveActivity.class);
            intent.putExtra("GAME_ROOM_INFO", roomInfo);
            startActivity(intent);
        }
    }
}
