/*
 * PopupWindow that wraps a caller's view in common_pop_window_parent beside a watermark overlay
 * and, after a delay, sizes the overlay to the view's measured width and height. It keeps the view
 * so that later setWidth and setHeight calls with positive sizes also reach the view's layout
 * params. Call setCommonContentViewMethod before setWaterMarkBgShowMethod, which otherwise returns
 * without effect.
 */
package com.obvalio.moxueyuan;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.obvalio.moxueyuan.view.WaterMarkBg;

public class CommonBasePopWindow extends PopupWindow {

	private View customContentView;
	private View waterMarkBg;

	/**
	 * @title:super.setContentView()的替代方法
	 * @dw:立即获取水印遮罩的控件，延时等待绘制完成后自动设置水印遮罩尺寸
	 * @param baseActivity 界面上下文对象
	 * @param view 要放入的View
	 * @param delayMs 展现方法调用后，延迟水印遮罩控件的大小设定时间毫秒
	 */
	public void setCommonContentViewMethod(Activity baseActivity, View view, int delayMs){
		// Kept for setWidth and setHeight; until this runs, they size only the popup.
		customContentView = view;
		View view_parent = LayoutInflater.from(baseActivity).inflate(R.layout.common_pop_window_parent, null);

		LinearLayout content_layout = (LinearLayout) view_parent.findViewById(R.id.common_pop_window_parent_content_layout);
		content_layout.addView(view);
		waterMarkBg = view_parent.findViewById(R.id.common_pop_window_layout_water_mark_bg_view);
		waterMarkBg.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Read once when the delay ends; there is no explicit size here, so an unmeasured
				// view leaves the overlay 0 by 0.
				RelativeLayout.LayoutParams param =
						new RelativeLayout.LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight());
				waterMarkBg.setLayoutParams(param);
			}
		}, delayMs);
		
		setContentView(view_parent);
	}
	
	/**
	 * @title:super.setContentView()的替代方法
	 * @dw:立即获取水印遮罩的控件，延时等待绘制完成后自动设置水印遮罩尺寸
	 * @param baseActivity 界面上下文对象
	 * @param view 要放入的View
	 */
	public void setCommonContentViewMethod(Activity baseActivity, View view){
		setCommonContentViewMethod(baseActivity, view, 300);
	}
	
	/**
	 * @dw:水印展现方法
	 * @param baseActivity 界面上下文对象
	 * @param content 要展示水印的字符串
	 * @param textSizeDp 要展示水印的字符串字体大小：dp为单位
	 * @param textTransparentHex 展示水印字符串的透明度
	 * @param textRotate 要展示水印的字符串角度
	 */
	public void setWaterMarkBgShowMethod(Activity baseActivity, String content, float textSizeDp, int textTransparentHex, float textRotate){
		if (waterMarkBg != null){
			waterMarkBg.setVisibility(View.VISIBLE);
		} else {
			return;
		}

		WaterMarkBg waterRipples = new WaterMarkBg(baseActivity, content, textSizeDp, textTransparentHex, textRotate);
		waterMarkBg.setBackgroundDrawable(waterRipples);
	}

	@Override
	public void setWidth(int width) {
		super.setWidth(width);
		// Only positive sizes reach the content view; match_parent and wrap_content, which are
		// negative, change the popup alone.
		if (width > 0 && customContentView != null && customContentView.getLayoutParams() != null){
			customContentView.getLayoutParams().width = width;
		}
	}

	@Override
	public void setHeight(int height) {
		super.setHeight(height);
		if (height > 0 && customContentView != null && customContentView.getLayoutParams() != null){
			customContentView.getLayoutParams().height = height;
		}
	}
}
