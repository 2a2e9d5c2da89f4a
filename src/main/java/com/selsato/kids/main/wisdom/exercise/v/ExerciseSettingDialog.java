/*
 * Dialog for exercise play settings: place mode, sound volume and a show-coordinate checkbox.
 * initData loads the current values from InfoManager's setting info into the views. It wires each
 * control to a handler that writes the new value into that setting object and saves it with
 * writeSettingInfo. Place mode is picked from a PlaceModePopup shown below the title, and tapping
 * the title again closes it. Coordinate and place-mode changes are also reported to optional
 * listeners that the host sets.
 */
package com.selsato.kids.main.wisdom.exercise.v;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.DialogExercisePlaySettingBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.setting.v.PlaceModePopup;

import me.jessyan.autosize.utils.AutoSizeUtils;

import strings.KidsStrings;

public class ExerciseSettingDialog extends BaseBindingDialog<DialogExercisePlaySettingBinding> {

    /**
     * Non-null from the moment the title tap opens the popup until a second title tap or a mode
     * choice clears it.
     */
    public PlaceModePopup placeModePopup;
    public CoordinateListener coordinateListener;
    public PlaceModeListener placeModeListener;

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        // With defaultWidth at -1, the width is screen width × defaultWidthRatio: for example 2000
        // px × 0.8 gives 1600. The height always uses the same ratio, applied to the screen
        // height.
        if (defaultWidth == -1) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            layoutParams.width = (int) (dm.widthPixels * (defaultWidthRatio));
        } else {
            layoutParams.width = defaultWidth;
        }
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * defaultWidthRatio);
        layoutParams.gravity = defaultGravity;
        layoutParams.windowAnimations = defaultAnimation;

        return layoutParams;
    }

    @Override
    public void initData() {
        int placeMode = InfoManager.getInstance().getSettingInfo().playPlaceMode;
        // The title shows the label that KidsStrings maps to the stored mode number.
        dataBinding.titleText.setText(KidsStrings.getStrings().get(placeMode));
        dataBinding.titleText.setOnClickListener(this::showPlaceModePopup);

        int soundVolume = InfoManager.getInstance().getSettingInfo().soundVolume;
        dataBinding.seekBar.setProgress(soundVolume);
        dataBinding.textView.setText(soundVolume + "%");
        // Every seek bar change updates the label and saves the settings at once.
        dataBinding.seekBar.setChangeListener(this::applySoundVolume);

        boolean showCoordinate = InfoManager.getInstance().getSettingInfo().showCoordinate;
        dataBinding.checkBox.setChecked(showCoordinate);
        dataBinding.checkBox.setOnCheckedChangeListener(this::applyShowCoordinate);

        dataBinding.imageView1.setOnClickListener(this::dismissDialog);
    }

    private void dismissDialog(View view) {
        // Unlike dismiss, this does not throw if the host's state has already been saved.
        dismissAllowingStateLoss();
    }

    private void applyShowCoordinate(CompoundButton compoundButton, boolean isChecked) {
        // Saves before notifying, so a listener that reads the settings sees the new value.
        InfoManager.getInstance().getSettingInfo().showCoordinate = isChecked;
        InfoManager.getInstance().writeSettingInfo();
        if (coordinateListener != null) {
            coordinateListener.onChange();
        }
    }

    private void applySoundVolume(int soundVolume) {
        dataBinding.textView.setText(soundVolume + "%");
        InfoManager.getInstance().getSettingInfo().soundVolume = (soundVolume);
        InfoManager.getInstance().writeSettingInfo();
    }

    /**
     * Toggles the popup. A tap while the field is set dismisses it and clears the field. Otherwise
     * a new popup is built, as wide as the title and 3 dp below it.
     */
    private void showPlaceModePopup(View view) {
        if (placeModePopup != null) {
            if (placeModePopup.isShowing()) {
                placeModePopup.dismiss();
            }
            placeModePopup = null;
        } else {
            placeModePopup = new PlaceModePopup(getActivity());
            placeModePopup.setupAnimators(dataBinding.imageView3);
            placeModePopup.setPlaceModeListener(this::applyPlaceMode);
            placeModePopup.setWidth(dataBinding.titleText.getWidth());
            placeModePopup.showAsDropDown(dataBinding.titleText, 0, AutoSizeUtils.dp2px(requireActivity(), 3));
        }
    }

    private void applyPlaceMode(int placeMode) {
        // Updates the label, stores and saves the mode, notifies the host, and then closes the
        // popup and clears the field, so the next title tap opens a fresh popup.
        dataBinding.titleText.setText(KidsStrings.getStrings().get(placeMode));
        InfoManager.getInstance().getSettingInfo().playPlaceMode = (placeMode);
        InfoManager.getInstance().writeSettingInfo();
        if (placeModeListener != null) {
            placeModeListener.onPlaceModeChanged();
        }
        placeModePopup.dismiss();
        placeModePopup = null;
    }


    public void setOnCoordinateStateChangedListener(CoordinateListener coordinateListener) {
        this.coordinateListener = coordinateListener;
    }

    public interface CoordinateListener {
        void onChange();
    }

    public void setOnPlaceModeChangedListener(PlaceModeListener placeModeListener) {
        this.placeModeListener = placeModeListener;
    }

    public interface PlaceModeListener {
        void onPlaceModeChanged();
    }

}
