/*
 * Plays short sound effects through one shared SoundPool, loading each path on first use and
 * caching its sample id. playEffect and playEffectQueued follow the same steps. They skip below
 * API 23 or at zero effect volume, and play at once if the id is cached. Otherwise they load by
 * the path's ResourcePath kind and play once the pool reports the load is complete.
 * playEffectQueued also stores a second path and posts a delayed handler message, which plays that
 * path through playEffect. playLoaded scales the volume by both the system music stream and the
 * effect setting.
 */
package app.board;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selsato.kids.KidsApplication;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.view.board.ResourcePath;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 音效播放
 */
public class SoundPlayer {

	public static SoundPlayer instance = new SoundPlayer();

	public static SoundPlayer getInstance() {
		if (instance == null) {
			instance = new SoundPlayer();
		}
		return instance;
	}

	public SoundPool soundPool;
	/**
	 * Maps each path to its sample id. An id of 0 marks a failed asset load and counts as not
	 * loaded, so the next call tries again.
	 */
	public Map<String, Integer> soundIds;

	public SoundPlayer() {
		// At most four effects play at once, on the music stream.
		this.soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		this.soundIds = new HashMap<>();
	}

	/**
	 * Set by playEffectQueued and read when the handler's delayed message fires, so a later queued
	 * call replaces the path that will play.
	 */
	public String pendingPath;

	// 播放音效
	public void playEffect(final Context context, final String soundPath) {
		Context applicationContext = KidsApplication.instance;
		// API 23以下不播放
		if (Build.VERSION.SDK_INT < 23) {
			return;
		}

		// 如果音量为0，不做任何播放操作
		int muscVolume = InfoManager.getInstance().getSettingInfo().soundVolume;
		if (muscVolume <= 0) {
			return;
		}

		if (TextUtils.isEmpty(soundPath)) {
			return;
		}

		// 如果之前已经加载过，直接播放
		Integer soundId = soundIds.get(soundPath);
		if (soundId != null && soundId.intValue() != 0) {
			playLoaded(applicationContext, soundPath);
			return;
		}

		// 未加载过，加载后播放
		if (ResourcePath.ASSETS.matches(soundPath)) {
			try {
				AssetManager am = KidsApplication.instance.getAssets();
				AssetFileDescriptor afd = am.openFd(soundPath);
				soundId = soundPool.load(afd, 1);
				afd.close();
			} catch (IOException e) {
				e.printStackTrace();
				soundId = 0;
			}
		} else if (ResourcePath.FILE.matches(soundPath)) {
			soundId = soundPool.load(ResourcePath.FILE.extract(soundPath), 1);
		} else if (ResourcePath.RAW.matches(soundPath)) {
			soundId = soundPool.load(applicationContext, Integer.parseInt(ResourcePath.RAW.extract(soundPath)), 1);
		} else {
			soundId = soundPool.load(soundPath, 1);
		}

		// 缓存声音ID
		soundIds.put(soundPath, soundId);

		// 加载完成后播放
		soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
			// SoundPool keeps a single listener, so this replaces any earlier one; the callback
			// plays the path whose cached id is the sampleId that finished.
			onLoadCompletePlay(applicationContext, soundPath, soundPool, sampleId, status);
		});
	}

	private void onLoadCompletePlay(Context context, String soundPath, SoundPool soundPool, int sampleId, int status) {
		String loadedPath = pathForSample(sampleId);
		// Status 0 means the sample loaded. The path is found by reverse lookup because the
		// listener may fire for any pending load.
		if (status == 0 && loadedPath != null) {
			playLoaded(context, loadedPath);
		}
	}

	/**
	 * Scans the cache and returns the first path with that id, or null.
	 */
	private String pathForSample(int sampleId) {
		for (Map.Entry<String, Integer> entry : soundIds.entrySet()) {
			if (entry.getValue() != null && entry.getValue().intValue() == sampleId) {
				return entry.getKey();
			}
		}
		return null;
	}

	/**
	 * Built with the no-argument constructor, so messages run on the looper of the thread that
	 * created the SoundPlayer. Message what 62 is the only one acted on.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			if(msg.what == 62) {
				playEffect(KidsApplication.instance, pendingPath);
			}
		}
	};

	// 播放音效，并在300毫秒后播放下一个音效
	public void playEffectQueued(final Context context, final String soundPath, String soundPathPending) {
		Context applicationContext = KidsApplication.instance;
		// API 23以下不播放
		if (Build.VERSION.SDK_INT < 23) {
			return;
		}

		// Stored before the volume and path checks, so it is updated even when this call plays
		// nothing.
		this.pendingPath = soundPathPending;

		// 如果音量为0，不做任何播放操作
		int muscVolume = InfoManager.getInstance().getSettingInfo().soundVolume;
		if (muscVolume <= 0) {
			return;
		}

		if (TextUtils.isEmpty(soundPath)) {
			return;
		}

		// 如果之前已经加载过，直接播放
		Integer soundId = soundIds.get(soundPath);
		if (soundId != null && soundId.intValue() != 0) {
			playLoaded(applicationContext, soundPath);
		} else {
			// 未加载过，加载后播放
			if (ResourcePath.ASSETS.matches(soundPath)) {
				AssetManager am = KidsApplication.instance.getAssets();
				try {
					AssetFileDescriptor afd = am.openFd(soundPath);
					soundId = soundPool.load(afd, 1);
					afd.close();
				} catch (IOException e) {
					e.printStackTrace();
					soundId = 0;
				}
			} else if (ResourcePath.FILE.matches(soundPath)) {
				soundId = soundPool.load(ResourcePath.FILE.extract(soundPath), 1);
			} else if (ResourcePath.RAW.matches(soundPath)){
				soundId = soundPool.load(applicationContext, Integer.parseInt(ResourcePath.RAW.extract(soundPath)), 1);
			} else {
				soundId = soundPool.load(soundPath, 1);
			}

			// 缓存声音ID
			soundIds.put(soundPath, soundId);

			soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
				onLoadCompleteHold(applicationContext, soundPath, soundPool, sampleId, status);
			});

		}

		if (soundPathPending != null) {
			// Reached only when no early return happened. After 300 ms the handler plays whatever
			// pendingPath holds at that time.
			handler.sendEmptyMessageDelayed(62, 300);
		}

	}

	private void onLoadCompleteHold(Context context, String soundPath, SoundPool soundPool, int sampleId, int status) {
		String loadedPath = pathForSample(sampleId);
		if (status == 0 && loadedPath != null) {
			playLoaded(context, loadedPath);
		}
	}

	public final void playLoaded(Context context, String soundPath) {
		AudioManager am = (AudioManager) KidsApplication.instance.getSystemService(Context.AUDIO_SERVICE);
		if (am != null) {
			float currentVolume = (float) am.getStreamVolume(AudioManager.STREAM_MUSIC);
			float maxVolumn = (float) am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

			int muscVolume = InfoManager.getInstance().getSettingInfo().soundVolume;
			// Example: a stream at 10 of 15 and a setting of 60 give 10 / 15 × 0.6 = 0.4 for both
			// channels.
			float volume = currentVolume / maxVolumn * ((float) muscVolume / 100);
			// Uses priority 1, no loop and normal rate. The path must already be in soundIds,
			// since a missing entry cannot unbox to an int.
			soundPool.play(soundIds.get(soundPath), volume, volume, 1, 0, 1);
		}
	}

}
