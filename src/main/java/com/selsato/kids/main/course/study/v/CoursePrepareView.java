/*
 * Overlay control component for the video player. Before playback it shows the cover and a play
 * button, while loading it shows a progress bar, and after completion it shows a replay layout.
 * The player hands over its ControlWrapper through attach and reports numeric play states to
 * onPlayStateChanged, which sets what is visible. The replay button relies on that wrapper: it
 * turns on playback over mobile networks in the shared VideoViewManager instance and then restarts
 * the video. All three constructors inflate the same layout and wire up the same views. The
 * remaining player callbacks are left empty.
 */
package com.selsato.kids.main.course.study.v;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsato.kids.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoViewManager;

//课程学习界面开始播放的view
public class CoursePrepareView extends FrameLayout implements IControlComponent {

    /**
     * Null until attach is called; the replay click uses it, so attach must come first.
     */
    public ControlWrapper controlWrapper;

    public ImageView coverImage;

    public ImageView playButton; //中间播放的图标

    public ProgressBar loadingProgress;

    public FrameLayout completeLayout;

    public CoursePrepareView(@NonNull Context context) {
        super(context);
        Log.i("prepare_view","start------------------------>:");
        // attachToRoot is true, so the layout's children join this FrameLayout and the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.course_video_prepare_view,this,true);
        coverImage=(ImageView) findViewById(R.id.thumb);
        playButton=(ImageView) findViewById(R.id.start_play);
        loadingProgress=(ProgressBar) findViewById(R.id.loading);
        completeLayout=(FrameLayout) findViewById(R.id.complete_layout);
        // Replay hides the completion layout, turns on playback over mobile networks in the shared
        // VideoViewManager instance and then restarts through the wrapper.
        findViewById(R.id.replay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                completeLayout.setVisibility(GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                controlWrapper.start();
            }
        });
    }

    /**
     * Same setup as the first constructor; a change to one of the three needs to be copied to the
     * others.
     */
    public CoursePrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Log.i("prepare_view","start------------------------>:");
        LayoutInflater.from(getContext()).inflate(R.layout.course_video_prepare_view,this,true);
        coverImage=(ImageView) findViewById(R.id.thumb);
        playButton=(ImageView) findViewById(R.id.start_play);
        loadingProgress=(ProgressBar) findViewById(R.id.loading);
        completeLayout=(FrameLayout) findViewById(R.id.complete_layout);
        findViewById(R.id.replay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                completeLayout.setVisibility(GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                controlWrapper.start();
            }
        });
    }

    /**
     * Same setup again, used when a default style attribute is given.
     */
    public CoursePrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Log.i("prepare_view","start------------------------>:");
        LayoutInflater.from(getContext()).inflate(R.layout.course_video_prepare_view,this,true);
        coverImage=(ImageView) findViewById(R.id.thumb);
        playButton=(ImageView) findViewById(R.id.start_play);
        loadingProgress=(ProgressBar) findViewById(R.id.loading);
        completeLayout=(FrameLayout) findViewById(R.id.complete_layout);
        findViewById(R.id.replay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                completeLayout.setVisibility(GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                controlWrapper.start();
            }
        });
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        // Stores the wrapper that the replay button needs.
        this.controlWrapper=controlWrapper;
    }

    @Override
    public View getView() {
        // The component is its own view, so the player adds this FrameLayout directly.
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        Log.i("prepare_view","state:"+playState);
        // Any state not listed here, such as 2, leaves every visibility as it was.
        switch (playState){
            // States -1, 3, 4 and 5 hide the whole overlay.
            case -1:
            case 3:
            case 4:
            case 5:
                Log.i("prepare_view","2");
                setVisibility(GONE);
                break;
            // State 0 shows the cover and play button and hides the loading bar and completion
            // layout.
            case 0:
                Log.i("prepare_view","3");
                setVisibility(VISIBLE);
                loadingProgress.setVisibility(GONE);
                completeLayout.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                coverImage.setVisibility(VISIBLE);
                break;
            // State 1 shows the loading bar; the cover's visibility is not touched, so it keeps
            // its last setting.
            case 1:
                Log.i("prepare_view","1");
                setVisibility(VISIBLE);
                playButton.setVisibility(GONE);
                completeLayout.setVisibility(GONE);
                loadingProgress.setVisibility(VISIBLE);
                break;
            // State 8 shows the completion layout on top, while the cover, play button and loading
            // bar keep their previous visibility.
            case 8:
                Log.i("prepare_view","4");
                setVisibility(VISIBLE);
                completeLayout.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Player size changes, progress and lock changes are not used by this overlay.
     */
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
