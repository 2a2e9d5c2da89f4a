/*
 * Plays a queue of explanation audio clips with ExoPlayer and reports progress and the current
 * explanation to a PlaybackCallback. loadPlaylist builds a new player, drops entries without a
 * voicePath, queues one clip per remaining entry and prepares it without starting. play starts
 * playback and a main-thread loop that reports overall progress every 100 ms. The player listener
 * forwards state changes, stops the loop at the end, and announces each new entry when playback
 * moves between clips. The instance observes the activity lifecycle and releases the player and
 * the list when the activity is destroyed.
 */
package com.selsato.kids.view.board;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.selsato.kids.network.ServerFetch;

public class ExplainAudio implements LifecycleObserver {
    public FragmentActivity activity;
    public SimpleExoPlayer player;
    public PlaybackCallback callback;
    /**
     * Indexes in this list line up with player window indexes only because loadPlaylist removes
     * entries that have no audio.
     */
    public List<ExplanationEntity.DataBean> explanations;
    /**
     * Changed only by play and pausePlayback, not by the player listener.
     */
    public boolean isPlaying;

    public Player.Listener playerListener;

    /**
     * The handler is bound to the main looper, so progress reports run on the UI thread.
     */
    public final Handler handler;

    @SuppressLint("HandlerLeak")
    public ExplainAudio(FragmentActivity activity) {
        // Registering here makes onDestroy run on the activity's ON_DESTROY event.
        activity.getLifecycle().addObserver(this);
        this.activity = activity;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Each run reposts itself, forming a 100 ms loop that stops only when stopProgressUpdates
     * removes it.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            reportProgress();
            handler.postDelayed(this, 100);
        }
    };

    public final void startProgressUpdates() {
        // Removing any pending run first keeps repeated calls from starting two loops at once.
        stopProgressUpdates();
        handler.postDelayed(progressRunnable, 100);
    }

    public final void stopProgressUpdates() {
        handler.removeCallbacks(progressRunnable);
    }

    /**
     * The given list is kept by reference and edited in place, so the caller sees the removals,
     * and release later clears that same list.
     */
    public void loadPlaylist(List<ExplanationEntity.DataBean> explanations) {
        MediaSource mediaSource;
        this.explanations = explanations;

        player = new SimpleExoPlayer.Builder(KidsApplication.instance).build();
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(KidsApplication.instance,
                Util.getUserAgent(KidsApplication.instance, "com.selsato.kids"));

        // With repeat off, the queue plays once and reaches STATE_ENDED.
        player.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_OFF);
        playerListener = new Player.Listener() {

            @Override
            public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
                Player.Listener.super.onMediaItemTransition(mediaItem, reason);
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                // Passes the current playback state along with the new play-when-ready flag, so
                // the callback always receives both values.
                if (callback != null && player != null) {
                    callback.onPlaybackStateChanged(player.getPlaybackState(), playWhenReady);
                }
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                if (callback != null && player != null) {
                    callback.onPlaybackStateChanged(state, player.getPlayWhenReady());
                }
                // At the end of the queue, pause clears play-when-ready and the progress loop
                // stops, so no more progress reports follow.
                if (state == Player.STATE_ENDED) {
                    if (player != null) {
                        player.pause();
                    }
                    stopProgressUpdates();
                    GxyLogger.i("TAG_Player", "onPlaybackStateChanged END");
                }
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                Player.Listener.super.onPositionDiscontinuity(reason);
            }

            @Override
            public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
                GxyLogger.i("TAG_Player", "onPositionDiscontinuity " + player.getCurrentWindowIndex());
                int window = player.getCurrentWindowIndex();
                ExplanationEntity.DataBean bean = getBean(window);
                if (callback != null && bean != null) {
                    callback.onExplanationStarted(window, bean.sgf);
                }
                reportProgress();
            }


            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
                Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
            }

            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
                Player.Listener.super.onVideoSizeChanged(videoSize);
            }
        };
        player.addListener(playerListener);
        List<MediaSource> sources = new ArrayList<>();
        // An explicit iterator lets entries be removed during the loop without a
        // ConcurrentModificationException.
        for (Iterator<ExplanationEntity.DataBean> it = explanations.iterator(); it.hasNext(); ) {
            ExplanationEntity.DataBean bean = it.next();
            // Entries without a voicePath get a toast, add no clip and are removed from the list,
            // so list indices match the player windows.
            if (TextUtils.isEmpty(bean.voicePath)) {
                GxyToastUtils.showToast("缺少音频");
                it.remove();
                continue;
            }
            mediaSource = new ProgressiveMediaSource.Factory(ServerFetch.dataSource(KidsApplication.instance, factory))
                    .createMediaSource(MediaItem.fromUri(bean.voicePath));
            sources.add(mediaSource);
        }
        PlaybackParameters playbackParameters = new PlaybackParameters(1);
        player.setPlaybackParameters(playbackParameters);
        // The volume setting is divided by 100, so a setting of 60 gives 0.6.
        float volume = InfoManager.getInstance().getSettingInfo().musicVolume / 100f;
        player.setVolume(volume);
        player.addMediaSources(sources);
        player.prepare();
        // Playback waits for an explicit call to play.
        player.setPlayWhenReady(false);
    }


    /**
     * Returns null for an out-of-range window, or when no list is loaded or it has been released.
     */
    public final ExplanationEntity.DataBean getBean(int window) {
        if (explanations != null && window < explanations.size() && window >= 0) {
            return explanations.get(window);
        }
        return null;
    }

    /**
     * Overall progress is the position inside the current clip plus the duration of every earlier
     * entry. For example, with durations 3000 and 5000 and the player at 1200 in window 2, the
     * callback gets 9200, 2 and 1200.
     */
    public final void reportProgress() {
        if (player == null || callback == null || explanations == null) {
            return;
        }

        int window = player.getCurrentWindowIndex();
        int windowPosition = (int) player.getCurrentPosition();
        int currentMsec = windowPosition;

        // 累加前面各段讲解的时长，得到总进度
        for (int i = 0; i < window; i++) {
            if (i < explanations.size())
                currentMsec += explanations.get(i).duration;
        }

        callback.onProgressChanged(currentMsec, window, windowPosition);
    }

    /**
     * Stops the progress loop and tells the callback playback has paused, even when no player
     * exists.
     */
    public void pausePlayback() {
        if (player != null) {
            isPlaying = false;
            player.pause();
        }
        stopProgressUpdates();
        if (callback != null) {
            callback.onPlayStatusChanged(false);
        }
    }

    /**
     * The callback is cleared only when a player existed. After this call, play and seekTo do
     * nothing until loadPlaylist runs again.
     */
    public void release() {
        if (player != null) {
            player.stop();
            player.release();
            player.removeListener(playerListener);
            player = null;
            callback = null;
        }
        stopProgressUpdates();

        if (explanations != null) {
            explanations.clear();
            explanations = null;
        }
    }

    /**
     * The position is inside the chosen clip, not across the whole queue. A window at or beyond
     * the list size is ignored.
     */
    public void seekTo(int window, int currentMsec) {
        if (player != null && explanations != null && window < explanations.size()) {
            player.seekTo(window, currentMsec);
        }
    }

    public void setCallback(PlaybackCallback callback) {
        this.callback = callback;
    }

    /**
     * Starting playback causes no position discontinuity, so the current entry is announced here
     * directly.
     */
    public void play() {
        if (player != null) {
            isPlaying = true;
            player.play();
            startProgressUpdates();

            int window = player.getCurrentWindowIndex();
            ExplanationEntity.DataBean bean = getBean(window);
            if (callback != null && bean != null) {
                callback.onExplanationStarted(window, bean.sgf);
            }

            if (callback != null) {
                callback.onPlayStatusChanged(true);
            }
        }
    }

    /**
     * progressAll is the overall position across all clips, as computed by reportProgress.
     */
    public interface PlaybackCallback {
        /**
         * @param currentWinIndex    当前所在音频索引
         * @param currentWinPosition 当前音频内的播放位置
         */
        void onProgressChanged(int progressAll, int currentWinIndex, int currentWinPosition);

        void onPlaybackStateChanged(int playbackState, boolean isPlayWhenReady);

        /**
         * 某段讲解开始播放时回调，传入其索引和对应的棋谱
         */
        void onExplanationStarted(int currentWinIndex, String fileName);

        void onPlayStatusChanged(boolean isStartPlay);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        release();
    }
}
