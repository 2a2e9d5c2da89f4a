/*
 * Builds the top bar of the course video player in code: a 36dp square back button, with an icon
 * and a centered white "返回" label stacked in one frame, followed by a white title text. As a
 * player control component it reacts only to visibility changes from the controller. It shows
 * itself when the controls show and collapses to GONE when they hide, and it ignores play, player,
 * progress and lock callbacks.
 */
package com.selsato.kids.main.course.study.v;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selsato.kids.R;

import me.jessyan.autosize.utils.AutoSizeUtils;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

//课程视频顶部的标题栏(返回按钮 + 标题)
public class CourseTitleView extends LinearLayout implements IControlComponent {

    public ImageView backImage;
    public TextView titleText;

    public CourseTitleView(@NonNull Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.TOP);
        // One size serves both the icon's frame and the back cell in the row, so the label is
        // centered over a 36dp square whose pixel size follows AutoSize's dp scaling.
        int size = AutoSizeUtils.dp2px(context, 36);
        backImage = new ImageView(context);
        // The icon keeps the id R.id.back; this class attaches no click handler to it.
        backImage.setId(R.id.back);
        backImage.setImageResource(R.drawable.finish_activity_icon);
        FrameLayout backFrame = new FrameLayout(context);
        backFrame.addView(backImage, new FrameLayout.LayoutParams(size, size));
        TextView backText = new TextView(context);
        backText.setText("返回");
        backText.setTextColor(Color.WHITE);
        backFrame.addView(backText, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(backFrame, new LayoutParams(size, size));
        titleText = new TextView(context);
        titleText.setTextColor(Color.WHITE);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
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
