/*
 * Turns a SeekBar vertical by swapping width and height while sizing and measuring, rotating the
 * canvas before the stock horizontal drawing, and mapping touch Y to progress with the maximum at
 * the top.
 */
package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class VerticalSeekBar extends SeekBar {

	public VerticalSeekBar(Context context) {
		super(context);
	}

	public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public VerticalSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// 将原本的坐标系左旋转90度，再水平沿X轴反转

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Swapped so the stock track length is laid out along the view's height.
		super.onSizeChanged(h, w, oldh, oldw);
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec,
			int heightMeasureSpec) {
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		// Measures as if horizontal, then swaps the result back into vertical dimensions.
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	@Override
	protected void onDraw(Canvas c) {
		// Rotating by -90 moves the drawing above the origin; translating by minus the height in
		// the rotated frame brings it back into view.
		c.rotate(-90);
		c.translate(-getHeight(), 0);
		super.onDraw(c);

	}

	/*
	 * 重写onTouch方法
	 */

	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) { // 判断是否有效

			return false;
		}
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:

		case MotionEvent.ACTION_UP:

		case MotionEvent.ACTION_MOVE:

			// Example: max 100, height 200, touch at y 50 gives 100 - 25 = 75. A touch outside the
			// bar gives values that setProgress clamps to the range.
			setProgress(getMax() - (int) (getMax() * event.getY() / getHeight())); // 避免计算问题，用Max减去计算式子
			Log.i("Progress", getProgress() + "");
			// Runs the swapped resize again so the stock code repositions the thumb for the new
			// progress.
			onSizeChanged(getWidth(), getHeight(), 0, 0); // 刷新滑块位置

			break;

		default:

			break;

		}

		return true;

	}

}
