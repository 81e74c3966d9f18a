/*
 * Dialog that puts a caller's view inside common_pop_window_parent next to a watermark overlay.
 * After a delay it sizes the overlay to the given width and height or, where a side is not
 * positive, to the view's measured size. setCommonContentViewMethod must come before
 * setWaterMarkBgShowMethod, which does nothing while the overlay is unset.
 */
package com.obvalio.moxueyuan;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obvalio.moxueyuan.view.WaterMarkBg;

public class CommonBaseDialog extends Dialog {
	private View waterMarkBg;

	public CommonBaseDialog(Context context, int theme) {
		super(context, theme);
	}
	
	/**
	 * @title:super.setContentView()的替代方法
	 * @param baseCtx 上下文对象
	 * @param view 要放入的View
	 * @param width 要放入的View预设宽度（0=自动填充）
	 * @param height 要放入的View预设高度（0=自动填充）
	 * @param delayMs 展现方法调用后，延迟水印遮罩控件的大小设定时间毫秒
	 */
	public void setCommonContentViewMethod(Context baseCtx, final View view, final int width, final int height, int delayMs){
		View view_parent = LayoutInflater.from(baseCtx).inflate(R.layout.common_pop_window_parent, null);

		// Fixed layout params go on the view only when both sizes are positive; width 0 with
		// height 400 leaves the view's own params untouched.
		if (width > 0 && height > 0){
			if (view != null) {
				view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
			}
		}
		LinearLayout content_layout = (LinearLayout) view_parent.findViewById(R.id.common_pop_window_parent_content_layout);
		content_layout.addView(view);
		waterMarkBg = view_parent.findViewById(R.id.common_pop_window_layout_water_mark_bg_view);
		// Reads the measured size once, when the delay ends, so a side not yet laid out by then
		// gives 0.
		waterMarkBg.postDelayed(new Runnable() {
			@Override
			public void run() {
				int final_width = width;
				if (final_width <= 0){
					final_width = view.getMeasuredWidth();
				}
				int final_height = height;
				if (final_height <= 0){
					final_height = view.getMeasuredHeight();
				}
				RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(final_width, final_height);
				waterMarkBg.setLayoutParams(param);
			}
		}, delayMs);
		
		// 0 maps to match_parent; other values, including negative layout constants, pass through
		// unchanged. Example: width 0 and height 400 give a match_parent by 400 content area.
		setContentView(view_parent, new ViewGroup.LayoutParams(width == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width, height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : height));
	}
	
	/**
	 * @title:super.setContentView()的替代方法
	 * @dw:延时300毫秒后自动设置水印遮罩尺寸
	 * @param baseCtx 上下文对象
	 * @param view 要放入的View
	 * @param width 要放入的View预设宽度（0=自动填充）
	 * @param height 要放入的View预设高度（0=自动填充）
	 */
	public void setCommonContentViewMethod(Context baseCtx, View view, int width, int height){
		setCommonContentViewMethod(baseCtx, view, width, height, 300);
	}
	
	/**
	 * @dw:水印展现方法
	 * @param baseCtx 上下文对象
	 * @param content 要展示水印的字符串
	 * @param textSizeDp 要展示水印的字符串字体大小：dp为单位
	 * @param textTransparentHex 展示水印字符串的透明度
	 * @param textRotate 要展示水印的字符串角度
	 */
	public void setWaterMarkBgShowMethod(Context baseCtx, String content, float textSizeDp, int textTransparentHex, float textRotate){
		if (waterMarkBg != null){
			waterMarkBg.setVisibility(View.VISIBLE);
		} else {
			return;
		}

		WaterMarkBg waterRipples = new WaterMarkBg(baseCtx, content, textSizeDp, textTransparentHex, textRotate);
		waterMarkBg.setBackgroundDrawable(waterRipples);
	}

}
