/*
 * Shows a welcome image, then opens the next activity after a delay and finishes the current one.
 * The delayed step is posted to the main thread.
 */
package com.SelraNo;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

/**
 * 界面工具
 */
public class Tool {
	Activity activity;

	public Tool(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 显示欢迎页, delayMs毫秒后进入next界面并关闭当前界面
	 */
	public void showWelcomePage(final Activity current, final Class<?> next, ImageView img, int delayMs) {
		if (img != null) {
			img.setVisibility(View.VISIBLE);
		}
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				// Skips the jump if the page was already finishing during the delay, so leaving
				// early opens nothing.
				if (current.isFinishing()) return;
				current.startActivity(new Intent(current, next));
				current.finish();
			}
		}, delayMs);
	}
}
