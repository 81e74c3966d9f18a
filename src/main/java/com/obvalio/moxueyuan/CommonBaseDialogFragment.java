/*
 * DialogFragment base whose subclasses build their view by calling the extended onCreateView
 * overloads, which wrap the subclass layout in common_pop_window_parent beside a watermark
 * overlay. 300 ms later the overlay is sized to the given dimensions or to the content's measured
 * size. setWaterMarkBgShowMethod works only after one of those overloads has stored the overlay.
 */
package com.obvalio.moxueyuan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.obvalio.moxueyuan.view.WaterMarkBg;

/**
 * @dw:公共弹窗DialogFragment
 */
public class CommonBaseDialogFragment extends DialogFragment{

	private View rootView;
	private View waterMarkBg;

	/**
	 * @param layoutInflater
	 * @param container
	 * @param savedInstanceState
	 * @param layoutId 子类的布局主项layoutId
	 * @param width 要放入的View预设宽度（0=自动填充）
	 * @param height 要放入的View预设高度（0=自动填充）
	 * @return View 父弹窗控件
	 */
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState, int layoutId,final int width, final int height) {

		// These overloads take extra parameters, so the framework never calls them; a subclass
		// must call one from its own onCreateView.
		rootView = layoutInflater.inflate(R.layout.common_pop_window_parent, container, false);
		final View contentView = layoutInflater.inflate(layoutId , container, false);
		LinearLayout content_layout = (LinearLayout) rootView.findViewById(R.id.common_pop_window_parent_content_layout);
		// Both sizes must be positive for fixed LinearLayout params; otherwise the content is
		// added without explicit params.
		if (width > 0 && height > 0){
			content_layout.addView(contentView, new LinearLayout.LayoutParams(width, height));
		} else {
			content_layout.addView(contentView);
		}
		waterMarkBg = rootView.findViewById(R.id.common_pop_window_layout_water_mark_bg_view);
		// The delay is fixed at 300 ms here rather than taken as a parameter; a side not laid out
		// by then measures 0.
		waterMarkBg.postDelayed(new Runnable() {
			@Override
			public void run() {
				int final_width = width;
				if (final_width <= 0){
					final_width = contentView.getMeasuredWidth();
				}
				int final_height = height;
				if (final_height <= 0){
					final_height = contentView.getMeasuredHeight();
				}
				RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(final_width, final_height);
				waterMarkBg.setLayoutParams(param);
			}
		}, 300);
		
		return rootView;
	}

	/**
	 * @param layoutInflater
	 * @param container
	 * @param savedInstanceState
	 * @param layoutId 子类的布局主项layoutId
	 * @return View 父弹窗控件
	 */
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState, int layoutId) {
		// Passes 0 for both sizes, so the overlay always follows the content's measured size.
		return this.onCreateView(layoutInflater, container, savedInstanceState, layoutId, 0, 0);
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
