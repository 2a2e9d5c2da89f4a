/*
 * Plays sound effects and audio URLs, keeping the latest MediaPlayer in a static field. Raw
 * resources go first to SoundPlayer and, when that throws, fall back to MediaPlayer.create on API
 * 23 and above. A URL stops the current player, then prepares and starts a new one on the calling
 * thread. stopPlaySound releases whatever player the field holds.
 */
package com.selsato.kids.utils.voice;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;

import app.board.SoundPlayer;

import com.selsato.kids.R;
import com.selsato.kids.view.board.ResourcePath;

import java.io.IOException;

public class VoiceUtil {

    private static MediaPlayer mediaPlayer;


    public static void playAudioForDropVariant(Context context, int variant) {
        // Picks a clip by count: 1 to 4 each have their own, 5 to 7 share one, and 8 or more share
        // another, so 6 plays five_to_eight_variant. Zero or a negative count plays nothing.
        if (1 == variant) {
            setSoundSource(context, R.raw.one_variant);
        } else if (2 == variant) {
            setSoundSource(context, R.raw.two_variant);
        } else if (3 == variant) {
            setSoundSource(context, R.raw.three_variant);
        } else if (4 == variant) {
            setSoundSource(context, R.raw.four_variant);
        } else if (5 <= variant && 8 > variant) {
            setSoundSource(context, R.raw.five_to_eight_variant);
        } else if (8 <= variant) {
            setSoundSource(context, R.raw.above_eight_variant);
        }
    }

    private static void setMediaSource(Context context, int soundRes) {
        // Below API 23 the fallback plays nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mediaPlayer = MediaPlayer.create(context, soundRes);
            mediaPlayer.start();
            // Frees the finished player and clears the field only if it still points to it, so a
            // newer player started meanwhile stays reachable by stopPlaySound.
            mediaPlayer.setOnCompletionListener(player -> {
                player.reset();
                player.release();
                if (mediaPlayer == player) {
                    mediaPlayer = null;
                }
            });
        }
    }

    public static void setSoundSource(Context context, int rawRes) {
        try {
            // The raw id is passed as its decimal string, wrapped as a RAW resource path.
            SoundPlayer.getInstance().playEffect(context, ResourcePath.RAW.wrap(String.valueOf(rawRes)));
        } catch (Throwable ignored) {
            try {
                setMediaSource(context, rawRes);
            } catch (Throwable ignored1) {
            }


        }
    }


    public static void stopPlaySound() {
        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public static void setSoundSource(Context context, String url) {
        // Stops and releases the previous player first, so a new URL replaces it rather than
        // overlapping it.
        stopPlaySound();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        // A data-source failure is only logged; prepare then fails too and is caught below,
        // leaving a player that never starts.
        try {
            //设置数据源
            mediaPlayer.setDataSource(context, Uri.parse(url));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // prepare is synchronous, so a remote URL blocks the calling thread until playback can
        // begin.
        try {
            //播放准备
            mediaPlayer.prepare();
            //开始播放
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
