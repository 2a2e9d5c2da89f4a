/*
 * Shows and edits the settings stored in InfoManager's setting info: board place mode, AI speed,
 * music and sound volume, coordinate display and invite-play permission. initViewData fills every
 * control from the stored values and only then attaches listeners. Most listeners write the new
 * value back and call writeSettingInfo at once. The invite-play box instead goes through the view
 * model: a tap shows a progress dialog and sends the new state, and onInvitePlayResult either
 * saves that state or flips the box back. Taps on the value text open or close the place-mode
 * popup kept in placeModePopup.
 */
package com.selsato.kids.main.setting.v;

import android.view.View;
import android.widget.CompoundButton;

import com.selsato.b_applib.ui.fragment.BaseBindingModelFragment;
import com.selsato.kids.databinding.FragmentSystemSettingBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.setting.vm.SettingViewModel;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.view.dialog.ProgressDialog;

import java.util.HashMap;
import java.util.Map;

import app.board.MediaPlayerPool;
import strings.KidsStrings;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 系统设置
 */
public class SystemSettingFragment extends BaseBindingModelFragment<FragmentSystemSettingBinding, SettingViewModel> {

    /**
     * Maps seek bar positions 0 to 4 to the stored AI speeds 0, 2, 4, 6 and 8; it is null until
     * initSpeedOptions runs.
     */
    public Map<Integer, Integer> speedOptions;
    /**
     * The popup currently built, or null when none is open; showPlaceModePopup uses null to choose
     * between opening and closing.
     */
    public PlaceModePopup placeModePopup;

    @Override
    public void initViewData() {
        // Registered first so the server's reply to an invite toggle reaches onInvitePlayResult.
        observeInvitePlay();
        //棋盘摆放方式设置
        int playPlaceMode = InfoManager.getInstance().getSettingInfo().playPlaceMode;
        // The stored mode value is the key into the KidsStrings table for the label text.
        dataBinding.valueText.setText(KidsStrings.getStrings().get(playPlaceMode));
        dataBinding.valueText.setOnClickListener(this::showPlaceModePopup);

        //AI下棋倍数
        initSpeedOptions();
        // initSpeedOptions must run before this lookup. A stored speed of 6 gives index 3; a value
        // not in the map, such as 5, gives -1, and the bar keeps its default position.
        int index = findSpeedIndex(InfoManager.getInstance().getSettingInfo().playAiSpeed);
        // Max 4 matches the highest key in speedOptions.
        dataBinding.seekBarFirst.setMaxProgress(4);
        if (index != -1) {
            dataBinding.seekBarFirst.setProgress(index);
        }
        //音乐音量
        int musicToneVolume = InfoManager.getInstance().getSettingInfo().musicVolume;
        dataBinding.seekBarSecond.setProgress(musicToneVolume);
        // The label comes from the same stored value, so 70 shows "70%".
        dataBinding.titleText.setText(musicToneVolume + "%");
        //声音音量
        int soundToneVolume = InfoManager.getInstance().getSettingInfo().soundVolume;
        dataBinding.seekBarThird.setProgress(soundToneVolume);
        dataBinding.summaryText.setText(soundToneVolume + "%");
        //显示坐标
        dataBinding.secondCheckBox.setChecked(InfoManager.getInstance().getSettingInfo().showCoordinate);
        //是否可以邀请对弈
        dataBinding.firstCheckBox.setChecked(InfoManager.getInstance().getSettingInfo().invitePlay);
        // Listeners are attached only after the initial values are set, so filling the controls
        // writes nothing back.
        dataBinding.seekBarFirst.setChangeListener(this::onAiSpeedChanged);
        dataBinding.seekBarSecond.setChangeListener(this::onMusicVolumeChanged);
        dataBinding.seekBarThird.setChangeListener(this::onSoundVolumeChanged);
        dataBinding.secondCheckBox.setOnCheckedChangeListener(SystemSettingFragment::onShowCoordinateChanged);
        // A click listener rather than a check-change listener, so the revert in
        // onInvitePlayResult does not send another request.
        dataBinding.firstCheckBox.setOnClickListener(this::onInvitePlayClicked);
    }

    public final void observeInvitePlay() {
        //更新是否可以邀请对弈的状态
        viewModel.getInviteState().observe(this, this::onInvitePlayResult);
    }

    /**
     * A non-null entity means success, and the box's current state is saved; null means failure,
     * and the user's toggle is undone. The progress dialog is hidden in both cases.
     */
    private void onInvitePlayResult(BaseEntity baseEntity) {
        ProgressDialog.hide();
        if (baseEntity != null) {
            InfoManager.getInstance().getSettingInfo().invitePlay = dataBinding.firstCheckBox.isChecked();
            InfoManager.getInstance().writeSettingInfo();
        } else {
            dataBinding.firstCheckBox.setChecked(!dataBinding.firstCheckBox.isChecked());
        }
    }

    public final void initSpeedOptions() {
        speedOptions = new HashMap<>();
        speedOptions.put(0, 0);
        speedOptions.put(1, 2);
        speedOptions.put(2, 4);
        speedOptions.put(3, 6);
        speedOptions.put(4, 8);
    }

    /**
     * Scans the map entries and returns the first key whose value equals the argument, or -1 if
     * none does; for example, 8 gives 4.
     */
    public final int findSpeedIndex(int value) {
        for (Map.Entry<Integer, Integer> entry : speedOptions.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return -1;
    }

    /**
     * A null lookup, meaning an index outside 0 to 4, leaves the stored speed unchanged.
     */
    private void onAiSpeedChanged(int index) {
        Integer speed = speedOptions.get(index);
        if (speed != null) {
            InfoManager.getInstance().getSettingInfo().playAiSpeed = speed;
            InfoManager.getInstance().writeSettingInfo();
        }
    }

    private void onMusicVolumeChanged(int progress) {
        dataBinding.titleText.setText(progress + "%");
        InfoManager.getInstance().getSettingInfo().musicVolume = progress;
        InfoManager.getInstance().writeSettingInfo();
        // Scales the percentage to a 0 to 1 float for every pooled player; 50 becomes 0.5.
        MediaPlayerPool.getInstance().setVolumeAll((float) InfoManager.getInstance().getSettingInfo().musicVolume / 100);
    }

    /**
     * Sound volume is only stored here and not applied to any player.
     */
    private void onSoundVolumeChanged(int progress) {
        dataBinding.summaryText.setText(progress + "%");
        InfoManager.getInstance().getSettingInfo().soundVolume = progress;
        InfoManager.getInstance().writeSettingInfo();
    }

    /**
     * Static because it touches no fragment state, only the shared setting info.
     */
    public static void onShowCoordinateChanged(CompoundButton buttonView, boolean isChecked) {
        InfoManager.getInstance().getSettingInfo().showCoordinate = isChecked;
        InfoManager.getInstance().writeSettingInfo();
    }

    private void onInvitePlayClicked(View view) {
        ProgressDialog.show(requireActivity());
        // By the time the click arrives the box has already toggled, so its state is the new value
        // requested.
        viewModel.updateInviteSetting(InfoManager.getInstance().getSelsatoNum(), dataBinding.firstCheckBox.isChecked());
    }

    /**
     * Works as a toggle. If a popup exists it is dismissed and cleared. Otherwise a new one is
     * built at the value text's width and dropped 3dp below it.
     */
    private void showPlaceModePopup(View anchor) {
        if (placeModePopup != null) {
            if (placeModePopup.isShowing()) {
                placeModePopup.dismiss();
            }
            placeModePopup = null;
        } else {
            placeModePopup = new PlaceModePopup(getContext());
            placeModePopup.setupAnimators(dataBinding.imageThird);
            placeModePopup.setPlaceModeListener(this::onPlaceModeSelected);
            placeModePopup.setWidth(dataBinding.valueText.getWidth());
            placeModePopup.showAsDropDown(dataBinding.valueText, 0, AutoSizeUtils.dp2px(requireActivity(), 3));
        }
    }

    /**
     * Updates the label, stores and saves the mode, then closes the popup and clears the field so
     * the next tap builds a fresh one.
     */
    private void onPlaceModeSelected(int mode) {
        dataBinding.valueText.setText(KidsStrings.getStrings().get(mode));
        InfoManager.getInstance().getSettingInfo().playPlaceMode = mode;
        InfoManager.getInstance().writeSettingInfo();
        placeModePopup.dismiss();
        placeModePopup = null;
    }
}
