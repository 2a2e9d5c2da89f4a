/*
 * A dialog for picking a play mode. refreshModes gets the modes offered for the user's level and
 * shows the three-card picker, the two-card picker or a single fixed card, each with a default
 * selection. The pickers write their changes into selectedMode. Confirm passes selectedMode and
 * the toggled flag to selectListener and dismiss the dialog. The toggle swaps several images and
 * calls refreshModes again, which resets the selection to its default.
 */
package com.selsato.kids.main.square.playsquare.v;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogSquarePlayModeBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;

import java.util.List;

import me.jessyan.autosize.AutoSize;

public class PlayModeDialog extends BaseBindingDialog<DialogSquarePlayModeBinding> {
	@Nullable
	public List<PlayProvider.PlayMode> modes;

	@Nullable
	public PlayProvider.PlayMode selectedMode;

	@Nullable
	public ModeSelectListener selectListener;

	/**
	 * Starts true and reaches the listener as its selectSelf argument.
	 */
	public boolean toggled = true;

	public interface ModeSelectListener {
		void onModeSelected(PlayProvider.PlayMode mode, boolean selectSelf);
	}

	@Override
	public void initData() {
		super.initData();
		dataBinding.firstModeButton.setOnClickListener(this::onCloseClick);
		dataBinding.eighthImage.setOnClickListener(this::onToggleClick);

		// Neither picker's setData calls its listener, so the default selection comes only from
		// refreshModes.
		refreshModes();

		// three
		dataBinding.chooseModeView.setModeChangeListener(this::onLeftModeSelected);

		// two
		dataBinding.choose2ModeView.setModeChangeListener(this::onRightModeSelected);

		dataBinding.closeButton.setOnClickListener(this::onConfirmClick);

		// rule button
		dataBinding.secondModeButton.setOnClickListener(this::onRuleClick);
	}

	private void onCloseClick(View v) {
		VoiceUtil.setSoundSource(requireActivity(), R.raw.kids_select_avatar);
		dismissAllowingStateLoss();
	}

	private void onToggleClick(View v) {
		VoiceUtil.setSoundSource(requireActivity(), R.raw.kids_select_avatar);
		toggled = !toggled;
		// The toggle, the image next to it and the confirm button each switch between two images
		// based on toggled.
		dataBinding.eighthImage.setImageResource(toggled ? R.mipmap.ic_jianye : R.mipmap.ic_hunlei);
		dataBinding.fourthImage.setImageResource(toggled ? R.mipmap.ic_toggle_to_p : R.mipmap.ic_toggle_to_ai);
		dataBinding.closeButton.setImageResource(toggled ? R.mipmap.kids_submit : R.mipmap.close_button_shape);
		// The modes are read again and selectedMode goes back to its default, dropping any earlier
		// pick.
		refreshModes();
	}

	private void onLeftModeSelected(PlayProvider.PlayMode mode) {
		selectedMode = mode;
		Log.i("ChooseMode", "" + mode + "  " + toggled);
	}

	private void onRightModeSelected(PlayProvider.PlayMode mode) {
		selectedMode = mode;
		Log.i("ChooseMode 2", "" + mode + "  " + toggled);
	}

	private void onConfirmClick(View v) {
		VoiceUtil.setSoundSource(requireActivity(), R.raw.kids_select_avatar);
		// The dialog closes only when a listener is set; without one the tap just plays the sound.
		if (selectListener != null) {
			selectListener.onModeSelected(selectedMode, toggled);
			dismissAllowingStateLoss();
		}

	}

	private void onRuleClick(View v) {
		VoiceUtil.setSoundSource(requireActivity(), R.raw.kids_select_avatar);
		PlaySquarerRuleDialog dialog = new PlaySquarerRuleDialog();
		dialog.showAllowingStateLoss(requireActivity().getSupportFragmentManager(), "PlaySquarerRuleDialog");
	}

	/**
	 * Used here only for the single-mode card; child 1 of the image's parent must be a TextView.
	 */
	public final void setModeIcon(AppCompatImageView imageView, @NonNull PlayProvider.PlayMode mode) {
		int resId = -1;
		switch (mode) {
			case SIZE_9_C_3:
				resId = R.mipmap.ic_lianluan;
				break;
			case SIZE_13_C_5:
				resId = R.mipmap.ic_digui;
				break;
			case SIZE_9:
				resId = R.mipmap.ic_9;
				break;
			case SIZE_13:
				resId = R.mipmap.ic_13;
				break;
			case SIZE_19:
				resId = R.mipmap.ic_19;
				break;
		}
		if (resId != -1) {
			imageView.setImageResource(resId);
		}
		((TextView) ((ViewGroup) imageView.getParent()).getChildAt(1)).setText(PlayProvider.buildRuleName(mode.size, mode.rule));
	}

	public void setSelectListener(@Nullable ModeSelectListener selectListener) {
		this.selectListener = selectListener;
	}

	public final void refreshModes() {
		// A list of any size other than 1, 2 or 3, including an empty one, matches no case and
		// leaves the views and selectedMode as they were.
		modes = PlayProvider.getPlayModesForElo(InfoManager.getInstance().getUserInformation().level);
		switch (modes.size()) {
			case 3:
				dataBinding.chooseModeView.setData(modes);
				// The middle mode is the default because ChooseModeView puts modes.get(1) in the
				// middle card.
				selectedMode = modes.get(1);
				dataBinding.chooseModeView.setVisibility(View.VISIBLE);
				dataBinding.choose2ModeView.setVisibility(View.GONE);
				dataBinding.modeContainer.setVisibility(View.GONE);
				break;
			case 2:
				dataBinding.choose2ModeView.setData(modes);
				// With two modes, the first is the default, the card that the two-card picker's
				// selectedIndex of 0 starts on.
				selectedMode = modes.get(0);
				dataBinding.chooseModeView.setVisibility(View.GONE);
				dataBinding.choose2ModeView.setVisibility(View.VISIBLE);
				dataBinding.modeContainer.setVisibility(View.GONE);
				break;
			case 1:
				selectedMode = modes.get(0);
				setModeIcon(dataBinding.thirdImage, selectedMode);
				dataBinding.modeContainer.setBackgroundResource(R.drawable.play_square_left_bg);
				dataBinding.chooseModeView.setVisibility(View.GONE);
				dataBinding.choose2ModeView.setVisibility(View.GONE);
				dataBinding.modeContainer.setVisibility(View.VISIBLE);
				break;
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Density is converted before super inflates the views, with a design size of 720dp on
		// tablets and 540dp on other devices; the false flag bases the conversion on height rather
		// than width.
		AutoSize.autoConvertDensity(requireActivity(), DeviceUtils.isPad(requireContext()) ? 720f : 540f, false);
		return super.onCreateView(inflater, container, savedInstanceState);
	}
}
