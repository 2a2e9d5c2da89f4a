/*
 * Hosts two lists in one screen: the games in play (PlayingListFragment) and the players
 * (PlayerListFragment), both placed in frame_layout and switched by a radio group. initViewData
 * adds the playing list first and marks it current. switchTab hides the current fragment and shows
 * the other, adding it on first use, then updateSearchBox swaps the keyword in the shared search
 * box so each tab keeps its own. Search text and the filter popup's chosen type are posted on
 * LiveDataBus under "PLAY_LIST_TAG", with a key picked from isPlayingListSelected. initData only
 * changes the layout on pads.
 */
package com.selsato.kids.main.square.playlist.v;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityPlayRoomListBinding;
import com.selsato.kids.main.square.playlist.vm.PlayRoomViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.SoftKeyboardListener;
import com.selsato.kids.utils.voice.VoiceUtil;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 对局列表界面
 */
public class PlayRoomListActivity extends CustomBindingModelActivity<ActivityPlayRoomListBinding, PlayRoomViewModel> {
    public FragmentManager fragmentManager;
    public PlayingListFragment playingListFragment;
    public PlayerListFragment playerListFragment;
    /**
     * Fragment now visible, which switchTab hides before it shows or adds the other one.
     */
    public Fragment currentFragment;
    public PlayerTypePopup filterPopup;// 筛选弹窗
    /**
     * Set in initViewData and switchTab; it picks the bus key the search text goes out under.
     */
    public boolean isPlayingListSelected = false;// false-对局者 true-对局
    /**
     * Filled on a switch to radio_button1 with the box text at that moment, which is the playing
     * tab's keyword, and put back on a switch to radio_button2.
     */
    public String playerSearchText = "";
    /**
     * Filled on a switch to radio_button2 with the players tab's keyword, and put back on a switch
     * to radio_button1.
     */
    public String playingSearchText = "";

    @Override
    public void initData() {
        // Phones keep the layout from XML; only pads get the shadow image and the ratio-sized
        // video area.
        if (!DeviceUtils.isPad(this)) return;

        dataBinding.constraintLayout4.setImageResource(R.mipmap.img_bg_layout_shadow);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.videoContainer.getLayoutParams();
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // A height of 0 together with dimensionRatio "h,16:9" makes ConstraintLayout work the
        // height out from the width, e.g. a width of 1600px gives 900px.
        params.height = 0;
        params.dimensionRatio = "h,16:9";
        dataBinding.videoContainer.setLayoutParams(params);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void initViewData() {
        super.initViewData();

        playingListFragment = new PlayingListFragment();
        playerListFragment = new PlayerListFragment();
        fragmentManager = getSupportFragmentManager();

        // commitAllowingStateLoss lets the transaction run even after the activity state has been
        // saved, at the cost of the change maybe not being restored.
        fragmentManager.beginTransaction().add(R.id.frame_layout, playingListFragment).commitAllowingStateLoss();
        currentFragment = playingListFragment;
        // The playing list is shown first, so its bus key is used until the tab changes.
        isPlayingListSelected = true;

        // 切换选项卡事件监听
        dataBinding.imageView1.setOnCheckedChangeListener((group, checkedId) -> switchTab(group, checkedId));

        // A checked tab gets the selected image and is drawn higher and taller (top margin 3.5dp,
        // height 121dp, against 24dp and 116dp when unchecked); dp2px turns these into pixels for
        // the screen.
        dataBinding.guideline4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            dataBinding.guideline4.setBackgroundResource(isChecked ? R.mipmap.img_bg_square_left_top : R.mipmap.img_bg_square_right_top);

            // 封装的动态拿到RadioButton的布局参数对象
            RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) dataBinding.guideline4.getLayoutParams();

            // 设置RadioButton左上右下的长度(四方向)
            params.topMargin = AutoSizeUtils.dp2px(this, isChecked ? 3.5f : 24);
            params.setMarginStart(AutoSizeUtils.dp2px(this, isChecked ? 37.5f : 43.5f));
            params.height = AutoSizeUtils.dp2px(this, isChecked ? 121f : 116f);
            dataBinding.guideline4.setLayoutParams(params);
        });  // 顶部选项卡样式变化事件

        // Same styling for the other tab, with its own top margin (29dp unchecked) and a start
        // margin that is -7dp when unchecked so the two images overlap.
        dataBinding.guideline3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            dataBinding.guideline3.setBackgroundResource(isChecked ? R.mipmap.img_bg_square_left : R.mipmap.img_bg_square_right);

            // 封装的动态拿到RadioButton的布局参数对象
            RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) dataBinding.guideline3.getLayoutParams();

            // 设置RadioButton左上右下的长度(四方向)
            params.topMargin = AutoSizeUtils.dp2px(this, isChecked ? 3.5f : 29);
            params.setMarginStart(AutoSizeUtils.dp2px(this, isChecked ? 0f : -7f));
            params.height = AutoSizeUtils.dp2px(this, isChecked ? 121f : 116f);
            dataBinding.guideline3.setLayoutParams(params);
        });// 底部选项卡样式变化事件

        // 关闭
        dataBinding.linearLayout.setOnClickListener(this::onBackClck);
        dataBinding.constraintLayout2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on typing and also on the setText in updateSearchBox; switchTab sets the
                // flag before that call, so restored text goes out under the new tab's key.
                if (isPlayingListSelected) {// 正在对局
                    LiveDataBus.postEvent("PLAY_LIST_TAG", "PLAYING_LIST_TAG", s.toString());
                } else {// 对局者
                    LiveDataBus.postEvent("PLAY_LIST_TAG", "PLAYER_LIST_TAG", s.toString());
                }
            }
        });// 搜索关键字变化回调

        // Both keyboard callbacks are empty, so registering has no visible effect here.
        SoftKeyboardListener.setListener(this, new SoftKeyboardListener.OnSoftKeyboardChangeListener() {
            @Override
            public void keyBoardShow(int height) {// 打开键盘
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });// 键盘显示隐藏回调

        dataBinding.imageView2.setOnClickListener(this::onClick);
    }

    /**
     * 选项卡切换事件
     */
    private void switchTab(RadioGroup group, int checkId) {
        switch (checkId) {
            case R.id.radio_button1:
                // An added fragment is only hidden or shown, which keeps its list and scroll
                // state.
                if (playerListFragment.isAdded()) {
                    fragmentManager.beginTransaction().hide(currentFragment).show(playerListFragment).commitAllowingStateLoss();
                } else {
                    // The remove runs as its own transaction before the add.
                    fragmentManager.beginTransaction().remove(playerListFragment).commit();
                    fragmentManager.beginTransaction().hide(currentFragment).add(R.id.frame_layout, playerListFragment).commitAllowingStateLoss();
                }
                currentFragment = playerListFragment;
                isPlayingListSelected = false;// 对弈者
                break;
            case R.id.radio_button2:
                if (playingListFragment.isAdded()) {
                    fragmentManager.beginTransaction().hide(currentFragment).show(playingListFragment).commitAllowingStateLoss();
                } else {
                    fragmentManager.beginTransaction().remove(playingListFragment).commit();
                    fragmentManager.beginTransaction().hide(currentFragment).add(R.id.frame_layout, playingListFragment).commitAllowingStateLoss();
                }
                currentFragment = playingListFragment;
                isPlayingListSelected = true;// 正在对局
                break;
            default:
                break;
        }
        // Played on every checked change, including the default branch where no fragment changes.
        VoiceUtil.setSoundSource(PlayRoomListActivity.this, R.raw.back);
        SoftKeyboardListener.hideKeyboard(dataBinding.constraintLayout2);// 隐藏键盘

        // Called last so that the flag and current fragment already match the new tab when the box
        // text changes.
        updateSearchBox(checkId);
    }

    /**
     * Hides or shows the filter button and divider for the chosen tab and swaps the box text with
     * the stored keyword; the two fields trade places on each switch, e.g. type "a" on the playing
     * tab, switch to players (playerSearchText becomes "a"), then switch back and "a" is restored.
     */
    public final void updateSearchBox(int checkId) {
        if (checkId == R.id.radio_button2) {
            dataBinding.imageView2.setVisibility(View.GONE);// 隐藏过滤icon
            dataBinding.guideline1.setVisibility(View.GONE);// 隐藏过滤分割线
            dataBinding.constraintLayout2.setHint("棋手姓名");

            playingSearchText = dataBinding.constraintLayout2.getText().toString();
            dataBinding.constraintLayout2.setText(playerSearchText);
        } else if (checkId == R.id.radio_button1) {
            dataBinding.imageView2.setVisibility(View.VISIBLE);// 显示过滤icon
            dataBinding.guideline1.setVisibility(View.VISIBLE);// 显示过滤分割线
            dataBinding.constraintLayout2.setHint("棋手姓名");

            playerSearchText = dataBinding.constraintLayout2.getText().toString();
            dataBinding.constraintLayout2.setText(playingSearchText);
        }
    }

    /**
     * 返回按钮事件回调
     */
    private void onBackClck(View view) {
        VoiceUtil.setSoundSource(PlayRoomListActivity.this, R.raw.back);
        finish();
    }

    // 筛选点击事件
    private void onClick(View view) {
        // Tapping the filter button acts as a toggle: an existing popup is dismissed and dropped,
        // and only a tap with no popup builds a new one.
        VoiceUtil.setSoundSource(this, R.raw.back);
        if (filterPopup != null) {
            if (filterPopup.isShowing())
                filterPopup.dismiss();

            filterPopup = null;
            return;
        }

        filterPopup = new PlayerTypePopup(this);

        // The popup starts with the label now shown on the button as its current choice.
        filterPopup.updateFilter(dataBinding.imageView2.getText().toString());
        filterPopup.createArrowAnimators(dataBinding.guideline1);
        // A choice updates the button label and posts the type for the players list, then closes
        // the popup.
        filterPopup.setListener((type, text) -> {
            dataBinding.imageView2.setText(text);
            LiveDataBus.postEvent("PLAY_LIST_TAG", "PLAYER_LIST_FILTER_TYPE_TAG", type);

            filterPopup.dismiss();
        });

        filterPopup.setWidth(dataBinding.imageView2.getWidth());
        // Shown 3dp under the button and as wide as it.
        filterPopup.showAsDropDown(dataBinding.imageView2, 0, AutoSizeUtils.dp2px(this, 3));
        // Clears the field on every dismiss, so the next tap opens a fresh popup.
        filterPopup.setOnDismissListener(() -> clearFilterPopup());
    }

    private void clearFilterPopup() {
        filterPopup = null;
    }
}
