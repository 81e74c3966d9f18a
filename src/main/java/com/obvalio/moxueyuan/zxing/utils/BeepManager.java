/*
 * Plays a short beep and vibrates when a scan succeeds. One MediaPlayer is created lazily, reused
 * for every beep and freed by close.
 */
package com.obvalio.moxueyuan.zxing.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.obvalio.moxueyuan.R;

/**
 * 扫码成功的提示音和振动；静音或振动模式下不响
 */
public final class BeepManager {

	private static final long VIBRATE_DURATION = 200L;

	private final Activity activity;
	private MediaPlayer mediaPlayer;

	public BeepManager(Activity activity) {
		this.activity = activity;
		// The volume keys change the music stream, which the beep plays on.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	public synchronized void playBeepSoundAndVibrate() {
		AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// Sound plays only in the normal ringer mode. Silent and vibrate modes skip it, but the
		// vibration below still runs.
		if (audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
			if (mediaPlayer == null) {
				// MediaPlayer.create returns null on failure, and the null check below then skips
				// the sound.
				mediaPlayer = MediaPlayer.create(activity, R.raw.beep);
			}
			if (mediaPlayer != null) {
				// Rewinds, so a beep that is still playing or has already finished starts again
				// from the beginning.
				mediaPlayer.seekTo(0);
				mediaPlayer.start();
			}
		}
		// Vibration depends only on the VIBRATE permission, not on the ringer mode.
		if (activity.checkSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
			Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
			if (vibrator != null) {
				vibrator.vibrate(VIBRATE_DURATION);
			}
		}
	}

	public synchronized void close() {
		if (mediaPlayer != null) {
			// After release, the next beep creates a new player.
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
}
