/*
 * Overlay shown when a course video finishes, offering replay, a next step whose label and target
 * follow completeType, a back button and a finish icon. It stays GONE until the player reports
 * playback completed, then shows and moves to the front; any other play state hides it again. Each
 * button hands its click to the single OnVideoCompleteListener set by setOnVideoComplete, and a
 * click with no listener does nothing.
 */
package com.selsato.kids.main.course.study.v;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.selsato.kids.databinding.DkplayerCourseVideoCompleteBinding;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 课程视频播放完成的view. completeType: 1 next part, 2 next video, 3 next question, 4 finish the section.
 */
public class CourseVideoCompleteView extends FrameLayout implements IControlComponent {

    public interface OnVideoCompleteListener {
        void postClickAgainDemoListener();

        void postClickNextDemoListener();

        void onFlowNextPartClick();

        void onReplayClick();

        void onFinishClick();
    }

    public DkplayerCourseVideoCompleteBinding binding;
    public OnVideoCompleteListener listener;
    public int completeType = 1;

    public CourseVideoCompleteView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
        binding = DkplayerCourseVideoCompleteBinding.inflate(LayoutInflater.from(context), this, true);
        binding.textViewOne.setText("重播");
        binding.textViewThree.setText("返回");
        setClick(binding.imageViewOne, binding.textViewOne, v -> {
            if (listener != null) listener.onReplayClick();
        });
        setClick(binding.imageViewTwo, binding.textViewTwo, v -> onNextClick());
        // The third button, labelled "返回", reports postClickAgainDemoListener rather than
        // onFinishClick.
        setClick(binding.imageViewThree, binding.textViewThree, v -> {
            if (listener != null) listener.postClickAgainDemoListener();
        });
        binding.imageView_four.setOnClickListener(v -> {
            if (listener != null) listener.onFinishClick();
        });
        // Sets the second button's starting label to match the default type 1.
        setCompleteType(1);
    }

    /**
     * Icon and text of one button share a handler, so either can be tapped.
     */
    private void setClick(View image, View text, OnClickListener l) {
        image.setOnClickListener(l);
        text.setOnClickListener(l);
    }

    private void onNextClick() {
        if (listener == null) return;
        // Type 1 goes to the next part, type 4 finishes, and every other value, including 2 and 3,
        // asks for the next demo.
        if (completeType == 1) listener.onFlowNextPartClick();
        else if (completeType == 4) listener.onFinishClick();
        else listener.postClickNextDemoListener();
    }

    public void setCompleteType(int type) {
        completeType = type;
        // Example: type 3 shows "下一题"; any type other than 1, 2 or 3 shows "完成".
        binding.textViewTwo.setText(type == 1 ? "下一部分" : type == 2 ? "下一节" : type == 3 ? "下一题" : "完成");
    }

    public void setOnVideoComplete(OnVideoCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Controller show and hide are ignored here, so visibility depends only on the play state.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            setVisibility(VISIBLE);
            bringToFront();
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
