/*
 * A carousel with three cards for choosing a mode. setData tags each group with its mode and sets
 * its icon, label and background, with the middle card highlighted. Tapping the image of the left
 * or right card plays a sound, passes that card's mode to the listener and animates all three
 * groups one slot round. When the animation held in the animator field ends, the leftGroup,
 * centerGroup and rightGroup fields are rotated to match the new positions on screen, and the
 * click handlers are bound again. A non-null animator blocks new rotations, and the highlight
 * moves to the incoming card once the leading animation passes 0.7 of its progress.
 */
package com.selsato.kids.main.square.playsquare.v;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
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
import com.selsato.kids.databinding.ViewChooseModeBinding;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.utils.voice.VoiceUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ChooseModeView extends ConstraintLayout {
	/**
	 * These three fields name screen positions, not fixed views; each finished rotation reassigns
	 * them.
	 */
	public ViewGroup centerGroup;
	public ViewGroup leftGroup;
	public ViewGroup rightGroup;
	public ViewPropertyAnimator animator;
	public final int animationDuration = 170;

	/**
	 * Receives the mode of the card that is moving into the middle.
	 */
	public interface ModeChangeListener {
		void onModeChanged(PlayProvider.PlayMode mode);
	}

	@Nullable
	public ModeChangeListener modeListener;

	public ChooseModeView(@NonNull Context context) {
		super(context);
		initViews();
	}

	public ChooseModeView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public ChooseModeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	public final void initViews() {
		ViewChooseModeBinding binding = ViewChooseModeBinding.inflate(LayoutInflater.from(getContext()), this,
				true);

		setClipChildren(false);
		setClipToPadding(false);

		// The binding names do not follow position: layout2 starts on the left, layout1 in the
		// middle and layout3 on the right.
		leftGroup = binding.chooseModeLayout2;
		centerGroup = binding.chooseModeLayout1;
		rightGroup = binding.chooseModeLayout3;

		// bind click event
		bindClicks();
	}

	public void setData(List<PlayProvider.PlayMode> modes) {
		if (modes == null) {
			return;
		}
		// Only a list of three is applied; the tags matter because the animate methods read each
		// card's mode from its tag.
		if (modes.size() == 3) {
			leftGroup.setTag(modes.get(0));
			centerGroup.setTag(modes.get(1));
			rightGroup.setTag(modes.get(2));

			setGroupIcon(leftGroup, modes.get(0));
			setGroupIcon(centerGroup, modes.get(1));
			setGroupIcon(rightGroup, modes.get(2));

			// The middle card gets play_square_left_bg, the background this class moves onto the
			// incoming card as it settles; the side cards get play_square_right_bg.
			leftGroup.setBackgroundResource(R.drawable.play_square_right_bg);
			centerGroup.setBackgroundResource(R.drawable.play_square_left_bg);
			rightGroup.setBackgroundResource(R.drawable.play_square_right_bg);
		}
	}

	/**
	 * The group must hold an image at child 0 and a TextView at child 1; a mode outside these
	 * cases keeps the old image.
	 */
	public final void setGroupIcon(ViewGroup group, @NonNull PlayProvider.PlayMode mode) {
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
			((AppCompatImageView) (group.getChildAt(0))).setImageResource(resId);
		}
		((TextView) group.getChildAt(1)).setText(PlayProvider.buildRuleName(mode.size, mode.rule));
	}

	public void setModeChangeListener(@Nullable ModeChangeListener modeListener) {
		this.modeListener = modeListener;
	}

	private void onLeftClick(View v) {
		VoiceUtil.setSoundSource(getContext(), R.raw.kids_select_avatar);
		Log.i("ChooseMode", "click left");
		animateLeftToRight();
	}

	private void onRightClick(View v) {
		Log.i("ChooseMode", "click right");
		VoiceUtil.setSoundSource(getContext(), R.raw.kids_select_avatar);
		animateRightToLeft();
	}

	/**
	 * Listeners go on the image of whichever group is at each position now, and the middle card's
	 * listener is cleared so tapping the selected card does nothing. This has to run again after
	 * every rotation.
	 */
	public final void bindClicks() {
		leftGroup.getChildAt(0).setOnClickListener(this::onLeftClick);
		centerGroup.getChildAt(0).setOnClickListener(null);
		rightGroup.getChildAt(0).setOnClickListener(this::onRightClick);
	}

	/**
	 * On the first frame past 0.7 the highlight moves from the middle card to the incoming left
	 * card. Removing the update listener makes this happen once per animation.
	 */
	private void onLeftAnimationUpdate(@NonNull ValueAnimator animation) {
		if (animation.getAnimatedFraction() > 0.7) {
			Log.i("ChooseMode", "ShowCenterShine fraction " + animation.getAnimatedFraction());
			animator.setUpdateListener(null);
			leftGroup.setBackgroundResource(R.drawable.play_square_left_bg);
			centerGroup.setBackgroundResource(R.drawable.play_square_right_bg);
		}
	}

	private void onRightAnimationUpdate(@NonNull ValueAnimator animation) {
		if (animation.getAnimatedFraction() > 0.7) {
			Log.i("ChooseMode", "right ShowCenterShine fraction " + animation.getAnimatedFraction());
			animator.setUpdateListener(null);
			rightGroup.setBackgroundResource(R.drawable.play_square_left_bg);
			centerGroup.setBackgroundResource(R.drawable.play_square_right_bg);
		}
	}

	/**
	 * The listener hears about the mode before any motion starts; a call made while a rotation is
	 * running returns first and reports nothing.
	 */
	public final void animateLeftToRight() {
		if (animator != null) {
			return;
		}

		if (modeListener != null) {
			modeListener.onModeChanged((PlayProvider.PlayMode) leftGroup.getTag());
		}

		Log.i("ChooseMode", "execute leftToRight");
		// The current order is captured before the fields change. At the end the old right card
		// becomes left, the old left becomes the middle and the old middle becomes right.
		List<ViewGroup> groups = new ArrayList<>();
		groups.add(leftGroup);
		groups.add(centerGroup);
		groups.add(rightGroup);

		// The left card grows to 1, moves 180dp right and tilts 10 degrees. The middle card moves
		// 200dp right and tilts 6 degrees; the right card moves -380dp and tilts -16 degrees. The
		// offsets add to 0dp and the tilts to 0 degrees, so the three positions just cycle.
		animator = leftGroup.animate().
				scaleY(1).scaleX(1)
				.translationXBy(AutoSizeUtils.dp2px(getContext(), 180))
				.rotationBy(10)
				.setDuration(animationDuration).setUpdateListener(this::onLeftAnimationUpdate).setListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				Log.i("ChooseMode", "animation start");
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				Log.i("ChooseMode", "animation end\n-------------------------------");
				leftGroup = groups.get(2);
				centerGroup = groups.get(0);
				rightGroup = groups.get(1);
				// The listener is removed because the view's animator is reused, and bindClicks
				// runs before animator is cleared so taps return with the new layout.
				animator.setListener(null);
				bindClicks();
				animator = null;
			}

		});
		animator.start();
		// Elevations 2, 0 and -2 put the card entering the middle on top and send the card
		// crossing the whole row behind the others.
		leftGroup.setElevation(2.f);

		centerGroup.animate().scaleY(.66f).scaleX(.66f)
				.translationXBy(AutoSizeUtils.dp2px(getContext(), 200))
				.rotationBy(6).setDuration(animationDuration).start();
		centerGroup.setElevation(0.f);

		rightGroup.animate().translationXBy(AutoSizeUtils.dp2px(getContext(), -380))
				.rotationBy(-16).setDuration(animationDuration).start();
		rightGroup.setElevation(-2.f);
	}

	/**
	 * This mirrors animateLeftToRight: the right card's mode is reported and that card moves into
	 * the middle.
	 */
	public final void animateRightToLeft() {
		if (animator != null) {
			return;
		}

		if (modeListener != null) {
			modeListener.onModeChanged((PlayProvider.PlayMode) rightGroup.getTag());
		}

		Log.i("ChooseMode", "execute RightToLeft");
		List<ViewGroup> groups = new ArrayList<>();
		groups.add(leftGroup);
		groups.add(centerGroup);
		groups.add(rightGroup);

		// The left card moves 380dp right and tilts 16 degrees, passing behind. The middle card
		// moves -180dp, tilts -10 degrees and shrinks to 0.66; the right card moves -200dp, tilts
		// -6 degrees and grows to 1. Again the offsets add to 0dp and the tilts to 0 degrees.
		animator = leftGroup.animate().translationXBy(AutoSizeUtils.dp2px(getContext(), 380))
				.rotationBy(16).setDuration(animationDuration).setUpdateListener(this::onRightAnimationUpdate).setListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(@NonNull Animator animation) {
				super.onAnimationStart(animation);
				Log.i("ChooseMode", "right animation start");
			}

			@Override
			public void onAnimationEnd(@NonNull Animator animation) {
				super.onAnimationEnd(animation);
				Log.i("ChooseMode", "right animation end\n-------------------------------");
				// The old middle card becomes left, the old right becomes the middle and the old
				// left becomes right.
				leftGroup = groups.get(1);
				centerGroup = groups.get(2);
				rightGroup = groups.get(0);
				animator.setListener(null);
				bindClicks();
				animator = null;
			}
		});
		leftGroup.setElevation(-2);
		animator.start();

		centerGroup.animate().translationXBy(AutoSizeUtils.dp2px(getContext(), -180))
				.rotationBy(-10).scaleX(.66f).scaleY(.66f).setDuration(animationDuration).start();
		centerGroup.setElevation(0.f);

		rightGroup.animate().translationXBy(AutoSizeUtils.dp2px(getContext(), -200))
				.rotationBy(-6).scaleY(1).scaleX(1).setDuration(animationDuration).start();
		rightGroup.setElevation(2.f);
	}
}
