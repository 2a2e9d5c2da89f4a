/*
 * Bottom control bar for a xyz.doikki VideoView, with play/pause, a seek bar, position and
 * duration text, a fullscreen toggle and a playback-speed picker, plus a thin mini progress bar
 * shown while the bar is hidden. The player's controller hands over a ControlWrapper through
 * attach and then drives the view through onPlayStateChanged, onPlayerStateChanged,
 * onVisibilityChanged, onLockStateChanged and repeated setProgress calls. The isTracking flag is
 * shared between the SeekBar callbacks and setProgress so periodic updates do not overwrite the
 * thumb while the user drags it. attach must run before any click or state callback, since they
 * all use controlWrapper, and setVideoView must run before a speed choice can reach the player.
 */
package com.selsato.kids.main.course.study.v;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.selsato.kids.R;
import com.selsato.kids.utils.PopupWindowUtil;

import java.util.ArrayList;
import java.util.List;

import app.board.NumberUtils;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class VodControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public ControlWrapper controlWrapper;


    public LinearLayout bottomBar;
    public SeekBar seekBar;
    public TextView positionText;
    public TextView durationText;
    public ImageView playPauseButton;

    public ImageView fullScreenButton;
    public ProgressBar miniProgressBar;
    public TextView speedText;

    /**
     * True from the start of a drag until release; while true, setProgress returns without
     * touching the bar or the texts.
     */
    public boolean isTracking;
    /**
     * When false, the mini progress bar's visibility is never changed by this class, and while
     * playing the bottom bar is hidden.
     */
    public boolean miniProgressEnabled = true;  // 默认情况下需要 miniProgressBar

    public VideoView videoView;
    public SpeedChangeListener speedChangeListener;

    public interface SpeedChangeListener {
        void onSpeedChanged(float speed);
    }

    public VodControlView(@NonNull Context context) {
        super(context);
        // Starts hidden; onPlayStateChanged makes it visible only once playback reaches
        // STATE_PLAYING.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        fullScreenButton = findViewById(R.id.fullscreen);
        fullScreenButton.setOnClickListener(this);

        bottomBar = findViewById(R.id.bottom_bar);

        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);

        positionText = findViewById(R.id.position);
        durationText = findViewById(R.id.duration);
        playPauseButton = findViewById(R.id.playpause);
        playPauseButton.setOnClickListener(this);

        miniProgressBar = findViewById(R.id.mini_progress);

        speedText = findViewById(R.id.speed_text); // 初始化speedText
        speedText.setOnClickListener(this); // 设置speedText点击事件

        //Android 5.1 及以下 SeekBar 高度改为自适应
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // On API 22 and below the seek bar's fixed layout height is replaced by WRAP_CONTENT.
            seekBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    public VodControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        fullScreenButton = findViewById(R.id.fullscreen);
        fullScreenButton.setOnClickListener(this);

        bottomBar = findViewById(R.id.bottom_bar);

        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);

        positionText = findViewById(R.id.position);
        durationText = findViewById(R.id.duration);
        playPauseButton = findViewById(R.id.playpause);
        playPauseButton.setOnClickListener(this);

        miniProgressBar = findViewById(R.id.mini_progress);

        speedText = findViewById(R.id.speed_text); // 初始化speedText
        speedText.setOnClickListener(this); // 设置speedText点击事件

        //Android 5.1 及以下 SeekBar 高度改为自适应
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            seekBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    public VodControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        fullScreenButton = findViewById(R.id.fullscreen);
        fullScreenButton.setOnClickListener(this);

        bottomBar = findViewById(R.id.bottom_bar);

        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);

        positionText = findViewById(R.id.position);
        durationText = findViewById(R.id.duration);
        playPauseButton = findViewById(R.id.playpause);
        playPauseButton.setOnClickListener(this);

        miniProgressBar = findViewById(R.id.mini_progress);

        speedText = findViewById(R.id.speed_text); // 初始化speedText
        speedText.setOnClickListener(this); // 设置speedText点击事件

        //Android 5.1 及以下 SeekBar 高度改为自适应
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            seekBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * The constructors look up views by id in whatever this returns, so a replacement layout needs
     * all the same ids.
     */
    public int getLayoutId() {
        return R.layout.layout_std_vod_control_view;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    public void setMiniProgressEnabled(boolean enable) {
        this.miniProgressEnabled = enable;
    }


    /**
     * The popup is anchored to speedText in the top activity, and nothing is shown if there is
     * none. Choosing "1.0X" resets the label to "倍速", and any other choice shows its own label.
     * The number taken from the label is parsed as a float and applied to videoView. If videoView
     * was never set, only the label changes and speedChangeListener is not called.
     */
    public final void showSpeedPopup() {
        List<String> list = new ArrayList<>();
        list.add("0.75X");
        list.add("1.0X");
        list.add("1.25X");
        list.add("1.5X");
        list.add("2.0X");

        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null)
            return;
        PopupWindowUtil.showPopupWindowForStr(activity, speedText, list);
        PopupWindowUtil.setOnItemClickListener((v, position) -> {
            // 更新倍速按钮的文本
            speedText.setText(list.get(position).equals("1.0X") ? "倍速" : list.get(position));
            // 设置视频播放器的速度
            if (videoView != null) {
                String select = list.get(position);

                String result = NumberUtils.extractNumber(select);
                float speed = Float.parseFloat(result);
                videoView.setSpeed(speed);  // 设置播放速度
                if (speedChangeListener != null) {
                    speedChangeListener.onSpeedChanged(speed);
                }
            }
        });
    }


    public final void onFullScreenClick() {
        // scanForActivity finds the Activity behind this view's context, which toggleFullScreen
        // uses.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        controlWrapper.toggleFullScreen(activity);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fullscreen) {
            onFullScreenClick();
        } else if (id == R.id.playpause) {
            controlWrapper.togglePlay();
        } else if (id ==R.id.speed_text) {
            showSpeedPopup();
        }
    }


    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The full bar and the mini bar take turns: showing the controls hides the mini bar at
        // once, and hiding them brings the mini bar back with a 300ms fade-in.
        if (isVisible) {
            bottomBar.setVisibility(VISIBLE);
            if (anim != null) {
                bottomBar.startAnimation(anim);
            }
            if (miniProgressEnabled) {
                miniProgressBar.setVisibility(GONE);
            }
        } else {
            bottomBar.setVisibility(GONE);
            if (anim != null) {
                bottomBar.startAnimation(anim);
            }
            if (miniProgressEnabled) {
                miniProgressBar.setVisibility(VISIBLE);
                AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                animation.setDuration(300);
                miniProgressBar.startAnimation(animation);
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
            // Idle and completed reset both bars to zero so the next playback starts from an empty
            // bar.
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                miniProgressBar.setProgress(0);
                miniProgressBar.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                // The selected state of playPauseButton mirrors playing (true) versus paused
                // (false).
                playPauseButton.setSelected(true);
                if (miniProgressEnabled) {
                    // Which bar shows at playback start follows whether the controller is
                    // currently showing its controls.
                    if (controlWrapper.isShowing()) {
                        miniProgressBar.setVisibility(GONE);
                        bottomBar.setVisibility(VISIBLE);
                    } else {
                        bottomBar.setVisibility(GONE);
                        miniProgressBar.setVisibility(VISIBLE);
                    }
                } else {
                    bottomBar.setVisibility(GONE);
                }
                setVisibility(VISIBLE);
                //开始刷新进度
                controlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                playPauseButton.setSelected(false);
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // During buffering the button follows the actual playing state rather than
                // assuming one.
                playPauseButton.setSelected(controlWrapper.isPlaying());
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                fullScreenButton.setSelected(false);
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                fullScreenButton.setSelected(true);
                break;
        }
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // With a display cutout, padding equal to the cutout height is added on the side the
        // cutout sits on: left in landscape, right in reverse landscape, none in portrait. Other
        // orientations keep their current padding.
        if (activity != null && controlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = controlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                bottomBar.setPadding(0, 0, 0, 0);
                miniProgressBar.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                bottomBar.setPadding(cutoutHeight, 0, 0, 0);
                miniProgressBar.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                bottomBar.setPadding(0, 0, cutoutHeight, 0);
                miniProgressBar.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        if (isTracking) {
            return;
        }
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // The position is scaled to the seek bar's max. With a max of 1000, position 30000
                // and duration 120000 give 250. The mini bar is given the same value, so both bars
                // are expected to share that max.
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                miniProgressBar.setProgress(pos);
            } else {
                // An unknown or zero duration disables dragging but still updates the texts below.
                seekBar.setEnabled(false);
            }
            int percent = controlWrapper.getBufferedPercentage();
            // The buffered percentage (0 to 100) is multiplied by 10, which fills a bar whose max
            // is 1000; at 95 or more it jumps straight to full.
            if (percent >= 95) { //缓冲达到 95% 时直接显示为满
                seekBar.setSecondaryProgress(seekBar.getMax());
                miniProgressBar.setSecondaryProgress(miniProgressBar.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
                miniProgressBar.setSecondaryProgress(percent * 10);
            }
        }

        if (positionText != null) {
            positionText.setText(PlayerUtils.stringForTime(position));
        }
        if (durationText != null) {
            durationText.setText(PlayerUtils.stringForTime(duration));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isTracking = true;
        //视频拖动的时候不循环刷新了
        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the text here; no seek happens until the drag ends.
        if (!fromUser) {
            return;
        }

        long duration = controlWrapper.getDuration();
        // The multiplication is done in long so that a large duration times progress cannot
        // overflow. With duration 120000, progress 500 and max 1000, the preview is 60000ms.
        long newPosition = (duration * progress) / this.seekBar.getMax();
        if (positionText != null) {
            positionText.setText(PlayerUtils.stringForTime((int) newPosition));
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // One seek is made on release, from the final thumb position, using the same scaling as
        // onProgressChanged.
        long duration = controlWrapper.getDuration();
        long newPosition = (duration * seekBar.getProgress()) / this.seekBar.getMax();
        controlWrapper.seekTo((int) newPosition);
        // isTracking is cleared only after the seek is requested, so no setProgress update lands
        // in between and moves the thumb back.
        isTracking = false;
        //拖动结束后重新开始刷新进度
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
    }

    public void setSpeedChangeListener(SpeedChangeListener listener) {
        this.speedChangeListener = listener;
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar and brings back the mini bar; unlocking shows the bar with no
        // animation.
        onVisibilityChanged(!isLocked, null);
    }
}
