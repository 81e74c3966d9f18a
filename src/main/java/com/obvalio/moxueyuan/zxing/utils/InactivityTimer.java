/*
 * Finishes the activity after five minutes without reported activity, using one delayed Runnable
 * on the main looper that each call cancels or posts again.
 */
package com.obvalio.moxueyuan.zxing.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 扫码页面无操作5分钟后自动关闭，避免相机一直开着耗电
 */
public final class InactivityTimer {

	/**
	 * 5 * 60 * 1000 = 300000 ms.
	 */
	private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable finishRunnable;

	public InactivityTimer(final Activity activity) {
		finishRunnable = new Runnable() {
			@Override
			public void run() {
				activity.finish();
			}
		};
		onActivity();
	}

	/**
	 * 有操作（如扫到码）时重新计时
	 */
	public void onActivity() {
		// Removing first keeps at most one finish pending, so each call restarts the full delay.
		handler.removeCallbacks(finishRunnable);
		handler.postDelayed(finishRunnable, INACTIVITY_DELAY_MS);
	}

	public void onResume() {
		onActivity();
	}

	public void onPause() {
		handler.removeCallbacks(finishRunnable);
	}

	public void shutdown() {
		handler.removeCallbacks(finishRunnable);
	}
}
