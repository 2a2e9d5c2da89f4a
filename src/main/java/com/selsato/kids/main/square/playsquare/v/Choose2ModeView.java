/*
 * A picker with two cards: setData puts an icon and a rule label on each card. A tap on the card
 * that is not in front plays a sound, passes that card's mode to the listener and animates both
 * cards into swapped size, tilt, offset and elevation. The animator field doubles as a busy flag:
 * it is set when a swap starts and cleared when the first card's animation ends, and taps are
 * ignored while it is set. selectedIndex records which card is in front, so tapping that card
 * again does nothing.
 */
package com.selsato.kids.main.square.playsquare.v;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.kids.R;
import com.selsato.kids.databinding.Choose2ModeViewBinding;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.utils.voice.VoiceUtil;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class Choose2ModeView extends ConstraintLayout {
	public Choose2ModeViewBinding binding;
	public ViewPropertyAnimator animator;
	/**
	 * Length in milliseconds of both cards' animations, so the two cards finish moving together.
	 */
	public final int animationDuration = 170;

	@Nullable
	public ChooseModeView.ModeChangeListener modeListener;
	@Nullable
	public List<PlayProvider.PlayMode> modes;

	// 0 represent left, 1 represent right
	public int selectedIndex = 0;

	public Choose2ModeView(@NonNull Context context) {
		super(context);
		initViews();
	}

	public Choose2ModeView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public Choose2ModeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	public final void initViews() {
		// Attaching to this view makes the layout's cards its children.
		binding = Choose2ModeViewBinding.inflate(LayoutInflater.from(getContext()), this,
				true);

		// Clipping is turned off so scaled, tilted and shifted cards can draw outside this view's
		// bounds.
		setClipChildren(false);
		setClipToPadding(false);

		// bind click event
		binding.firstImage.setOnClickListener(this::onLeftClick);
		binding.secondImage.setOnClickListener(this::onRightClick);
	}

	public void setData(List<PlayProvider.PlayMode> modes) {
		// Icons are set only for exactly two modes; any other list is still stored, but selectLeft
		// and selectRight then skip the listener because they check the size too.
		if (modes != null && modes.size() == 2) {
			setModeIcon(binding.firstImage, modes.get(0));
			setModeIcon(binding.secondImage, modes.get(1));
		}
		this.modes = modes;
	}

	/**
	 * Mode to mipmap lookup; a mode outside these five cases keeps the current image. The label is
	 * child 1 of the image's parent, so the layout must put a TextView there.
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

	public void setModeChangeListener(@Nullable ChooseModeView.ModeChangeListener modeListener) {
		this.modeListener = modeListener;
	}

	private void onLeftClick(View v) {
		// A non-null animator means a swap is still running.
		if (animator != null) {
			return;
		}
		// selectedIndex changes before the animation starts, so the state already names the new
		// card while the cards are still moving.
		if (selectedIndex == 1) {
			VoiceUtil.setSoundSource(getContext(), R.raw.kids_select_avatar);
			selectedIndex = 0;
			selectLeft();
		}
	}

	private void onRightClick(View v) {
		if (animator != null) {
			return;
		}
		if (selectedIndex == 0) {
			VoiceUtil.setSoundSource(getContext(), R.raw.kids_select_avatar);
			selectedIndex = 1;
			selectRight();

		}
	}

	public final void selectLeft() {
		if (modeListener != null && modes != null && modes.size() == 2) {
			modeListener.onModeChanged(modes.get(0));
		}

		// scaleX and scaleY set absolute values, while rotationBy and translation*By add to the
		// current pose; selectRight applies exactly the opposite deltas (-2 degrees, -40dp,
		// -17dp), so alternating taps return the card to its starting pose.
		animator = binding.firstLayout.animate().scaleX(1f).scaleY(1f)
				.rotationBy(2)
				.translationXBy(AutoSizeUtils.dp2px(getContext(), 40f))
				.translationYBy(AutoSizeUtils.dp2px(getContext(), 17f))
				.setDuration(animationDuration).setListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					// The highlight backgrounds swap only after the motion ends.
					binding.firstLayout.setBackgroundResource(R.drawable.play_square_left_bg);
					binding.secondLayout.setBackgroundResource(R.drawable.play_square_right_bg);
					// The view's animator is reused by later animate() calls, so the listener is
					// removed before the animator is cleared; clearing it lets taps through again.
					animator.setListener(null);
					animator = null;
				}

				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);
				}
			});
		animator.start();

		// The card moving to the front gets the higher elevation and is drawn over the other card.
		binding.firstLayout.setElevation(2.f);

		// The second card shrinks to 0.67 and moves 50dp right and 10dp up. It has no listener;
		// the first card's listener alone ends the swap.
		binding.secondLayout.animate().scaleX(.67f).scaleY(.67f)
				.translationXBy(AutoSizeUtils.dp2px(getContext(), 50f))
				.translationYBy(AutoSizeUtils.dp2px(getContext(), -10f)).setDuration(animationDuration).start();

		binding.secondLayout.setElevation(0.f);
	}

	public final void selectRight() {
		if (modeListener != null && modes != null && modes.size() == 2) {
			modeListener.onModeChanged(modes.get(1));
		}

		// The first card shrinks to 0.67 and moves back by -40dp and -17dp with a -2 degree tilt,
		// undoing selectLeft's deltas.
		animator = binding.firstLayout.animate().scaleX(.67f).scaleY(.67f)
				.rotationBy(-2)
				.translationXBy(AutoSizeUtils.dp2px(getContext(), -40f))
				.translationYBy(AutoSizeUtils.dp2px(getContext(), -17f))
				.setDuration(animationDuration).setListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					// The highlight moves to the second card.
					binding.firstLayout.setBackgroundResource(R.drawable.play_square_right_bg);
					binding.secondLayout.setBackgroundResource(R.drawable.play_square_left_bg);
					animator.setListener(null);
					animator = null;
				}

				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);
				}
			});
		animator.start();

		binding.firstLayout.setElevation(0.f);

		// The second card grows back to full size by undoing selectLeft's 50dp and -10dp offsets.
		binding.secondLayout.animate().scaleX(1f).scaleY(1f)
				.translationXBy(AutoSizeUtils.dp2px(getContext(), -50f))
				.translationYBy(AutoSizeUtils.dp2px(getContext(), 10f)).setDuration(animationDuration).start();

		binding.secondLayout.setElevation(2.f);

	}
}
