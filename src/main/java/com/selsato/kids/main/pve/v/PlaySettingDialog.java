/*
 * Lets the user change stored play settings during a game: the stone-placing mode through a
 * drop-down popup, AI speed, sound volume and coordinate display. Each change is written to
 * InfoManager's setting object and saved at once with writeSettingInfo, so closing the dialog
 * needs no extra save. AI speed uses a five-step slider whose positions 0 to 4 map through
 * speedMap to stored values 0, 2, 4, 6 and 8. Any dismissal notifies dismissListener before the
 * base class handles it.
 */
package com.selsato.kids.main.pve.v;

import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.DialogPveSettingBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.setting.v.PlaceModePopup;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;
import strings.KidsStrings;

/**
 * 对局中的设置窗口
 *
 */
public class PlaySettingDialog extends BaseBindingDialog<DialogPveSettingBinding> {
    public Map<Integer, Integer> speedMap;
    public PlaceModePopup playModePopup;
    public SettingDismissListener dismissListener;
    public boolean hideSettings;

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        // A defaultWidth of -1 means the width is a ratio of the screen width; any other value is
        // used as a pixel width.
        if (defaultWidth == -1)
            layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * defaultWidthRatio);
        else
            layoutParams.width = defaultWidth;

        // The height uses the same width ratio against the screen height, so a ratio of 0.8 on a
        // 1920x1080 screen gives 1536 by 864.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * defaultWidthRatio);
        layoutParams.gravity = defaultGravity;
        layoutParams.windowAnimations = defaultAnimation;
        return layoutParams;
    }

    @Override
    public void initData() {
        // hideSettings must be set before the dialog is shown, since it is applied only here.
        dataBinding.itemLayoutOne.setVisibility(hideSettings ? View.GONE : View.VISIBLE);

        int playPlaceMode = InfoManager.getInstance().getSettingInfo().playPlaceMode;
        // The title is looked up in the KidsStrings map using the stored mode number as the key.
        dataBinding.titleText.setText((CharSequence) KidsStrings.getStrings().get(playPlaceMode));

        dataBinding.titleText.setOnClickListener(this::onPlaceModeClick);

        // The map has to exist before findSpeedKey runs and before any slider change reaches
        // applyAiSpeed.
        initSpeedMap();

        int speedKey = findSpeedKey(InfoManager.getInstance().getSettingInfo().playAiSpeed);
        // Maximum 4 matches the slider keys 0 to 4 in speedMap.
        dataBinding.soundSeekBar.setMaxProgress(4);
        // A stored speed that is not in the map, such as 3, gives -1 and the slider keeps its
        // default position.
        if (speedKey != -1) {
            dataBinding.soundSeekBar.setProgress(speedKey);
        }
        dataBinding.soundSeekBar.setChangeListener(this::applyAiSpeed);


        int soundVolume = InfoManager.getInstance().getSettingInfo().soundVolume;
        dataBinding.musicSeekBar.setProgress(soundVolume);
        dataBinding.labelOne.setText(soundVolume + "%");
        dataBinding.musicSeekBar.setChangeListener(this::applySoundVolume);

        dataBinding.checkBox.setChecked(InfoManager.getInstance().getSettingInfo().showCoordinate);
        dataBinding.checkBox.setOnCheckedChangeListener(PlaySettingDialog::applyShowCoordinate);

        dataBinding.iconTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
    }

    public PlaySettingDialog setHideSettings(boolean hideSettings) {
        this.hideSettings = hideSettings;
        return this;
    }

    /**
     * Key is the slider position and value is the stored AI speed; for example position 2 stores
     * speed 4.
     */
    public final void initSpeedMap() {

        speedMap = new HashMap<>();
        speedMap.put(0, 0);
        speedMap.put(1, 2);
        speedMap.put(2, 4);
        speedMap.put(3, 6);
        speedMap.put(4, 8);
    }

    /**
     * Reverse lookup over the map; the Integer value is unboxed for the comparison, so it compares
     * numbers. It returns -1 when no value matches.
     */
    public final int findSpeedKey(int target) {
        for (Map.Entry<Integer, Integer> entry : speedMap.entrySet()) {
            if (entry.getValue() == target) {
                return entry.getKey();
            }
        }
        return -1;
    }

    /**
     * The title acts as a toggle: a tap while a popup reference exists closes the popup and clears
     * it, and the next tap builds a new one.
     */
    private void onPlaceModeClick(View view) {
        if (playModePopup != null) {
            if (playModePopup.isShowing()) {
                playModePopup.dismiss();
            }
            playModePopup = null;
            return;
        }

        playModePopup = new PlaceModePopup(getActivity());
        playModePopup.setupAnimators(dataBinding.iconFour);
        playModePopup.setPlaceModeListener(this::applyPlayPlaceMode);
        playModePopup.setWidth(dataBinding.titleText.getWidth());
        // The popup matches the title's width and drops down 3 dp below it.
        playModePopup.showAsDropDown(dataBinding.titleText, 0, AutoSizeUtils.dp2px(requireActivity(), 3.0f));
    }

    private void applyPlayPlaceMode(int playPlaceMode) {
        dataBinding.titleText.setText((CharSequence) KidsStrings.getStrings().get(playPlaceMode));
        InfoManager.getInstance().getSettingInfo().playPlaceMode = playPlaceMode;
        InfoManager.getInstance().writeSettingInfo();

        // playModePopup is non-null here because this callback is registered only on the popup
        // itself.
        playModePopup.dismiss();
        playModePopup = null;
    }

    private void applyAiSpeed(int progress) {
        Integer speed = speedMap.get(progress);
        // Progress values outside 0 to 4 have no map entry and are ignored.
        if (speed != null) {
            InfoManager.getInstance().getSettingInfo().playAiSpeed = speed;
            InfoManager.getInstance().writeSettingInfo();
        }
    }

    private void applySoundVolume(int progress) {
        dataBinding.labelOne.setText(progress + "%");

        // The volume is stored as the raw slider progress, the same number shown with a percent
        // sign.
        InfoManager.getInstance().getSettingInfo().soundVolume = progress;
        InfoManager.getInstance().writeSettingInfo();
    }

    public static void applyShowCoordinate(CompoundButton buttonView, boolean isChecked) {
        InfoManager.getInstance().getSettingInfo().showCoordinate = isChecked;
        InfoManager.getInstance().writeSettingInfo();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (dismissListener != null) {
            // The caller's listener runs before the base onDismiss.
            dismissListener.dismiss();
        }
        super.onDismiss(dialog);
    }

    public interface SettingDismissListener {
        void dismiss();
    }

    public void setOnDismissListener(SettingDismissListener listener) {
        this.dismissListener = listener;
    }
}
