/*
 * Keeps one looping ExoPlayer per media URL, with its volume taken from the music volume setting.
 * getOrPlay is the entry point: under the class lock it returns the cached player for a URL, or
 * builds one with createPlayer, caches it and starts it. pauseAll and setVolumeAll then act on
 * every cached player.
 */
package app.board;

import android.text.TextUtils;

import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.information.InfoManager;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.HashMap;
import java.util.Map;
import com.selsato.kids.network.ServerFetch;

public class MediaPlayerPool {

    public static final MediaPlayerPool instance = new MediaPlayerPool();

    /**
     * Keyed by URL; entries are added in getOrPlay.
     */
    public Map<String, SimpleExoPlayer> players; // 管理当前的SimpleExoPlayer对象

    public static MediaPlayerPool getInstance() {
        return instance;
    }

    public MediaPlayerPool() {
        this.players = new HashMap<>();
    }

    // 创建SimpleExoPlayer实例，准备就绪但不自动播放
    public final SimpleExoPlayer createPlayer(final String url) {
        SimpleExoPlayer exoPlayer;
        // Each call builds a fresh player and media source; callers that want reuse go through
        // getOrPlay.
        exoPlayer = new SimpleExoPlayer.Builder(KidsApplication.instance).build();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(KidsApplication.instance, Util.getUserAgent(KidsApplication.instance, "com.example.app"));
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(ServerFetch.dataSource(KidsApplication.instance, dataSourceFactory)).createMediaSource(MediaItem.fromUri(url));

        // Repeat-all makes the single item loop until paused.
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);

        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                GxyLogger.i("TAG_Player", url + " playWhenReady " + playWhenReady);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                GxyLogger.i("TAG_Player", url + " playbackState " + playbackState);
            }
        });

        exoPlayer.setPlaybackParameters(new PlaybackParameters(1.0f, 1.0f));

        // The setting is treated as a percentage and scaled to ExoPlayer's 0 to 1 range, e.g. 60
        // becomes 0.6.
        exoPlayer.setVolume(InfoManager.getInstance().getSettingInfo().musicVolume / 100f);
        exoPlayer.setMediaSource(mediaSource);
        // prepare starts buffering while playWhenReady stays false, so the player is ready but
        // silent until play() is called.
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(false);
        return exoPlayer;
    }

    // 通过URL获得SimpleExoPlayer对象，若当前不存在则创建出来并开始播放
    public SimpleExoPlayer getOrPlay(final String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        SimpleExoPlayer player;
        synchronized (MediaPlayerPool.class) {
            // A cached player is returned as it is, without calling play, so a paused one stays
            // paused.
            if (players.containsKey(url)) {
                player = players.get(url);
            } else {
                player = createPlayer(url);
                players.put(url, player);
                // Only newly created players are started here.
                player.play();
            }
        }
        return player;
    }

    public void pauseAll() {
        for (Map.Entry<String, SimpleExoPlayer> entry : players.entrySet()) {
            SimpleExoPlayer player = entry.getValue();
            player.pause();
        }
    }

    /**
     * The value goes straight to each player, so callers pass the 0 to 1 scale rather than the
     * percentage used in createPlayer.
     */
    public void setVolumeAll(float volume) {
        for (Map.Entry<String, SimpleExoPlayer> entry : players.entrySet()) {
            SimpleExoPlayer player = entry.getValue();
            player.setVolume(volume);
        }
    }
}
