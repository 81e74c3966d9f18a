/*
 * Scroller that runs every scroll for a fixed duration, 500 ms by default or the value given to
 * the three-argument constructor, whatever duration a caller asks for.
 */
package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 控制ViewPage切换速度的类
 * 
 */
public class ViewPagerScrollerFixed extends Scroller {
	// 控制ViewPager的切换速度变量
	private  int duration = 500;

	public ViewPagerScrollerFixed(Context context) {
		super(context);
		
	}

	public ViewPagerScrollerFixed(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}

	public ViewPagerScrollerFixed(Context context, Interpolator interpolator,
			int duration) {
		super(context, interpolator);
		this.duration = duration;
	}


	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		super.startScroll(startX, startY, dx, dy, duration);// 调用父类方法，duration为自定义滑动时长

	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		// The duration argument is ignored in favour of the field, so callers such as ViewPager
		// cannot change the speed.
		super.startScroll(startX, startY, dx, dy, this.duration);
	}
}
