package com.SelraNo.LibStringHandle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * One-line marquee: the text enters from the right edge, runs to the left and out, and starts
 * again, mSpeed pixels per frame. Spans in the text (colors, sizes) are kept.
 */
public class AutoScrollTextView extends TextView {

	/**
	 * Pixels moved per frame.
	 */
	public float mSpeed = 1;

	private StaticLayout textLayout;
	private float viewWidth;
	private float step;
	private boolean scrolling;

	public AutoScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Measures the text for scrolling. Call it after setText; the screen width stands in for the
	 * view's width until the view has one.
	 */
	public void init(WindowManager windowManager) {
		CharSequence text = getText();
		int textWidth = (int) Math.ceil(Layout.getDesiredWidth(text, getPaint()));
		textLayout = StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), Math.max(1, textWidth)).build();
		viewWidth = getWidth();
		if (viewWidth <= 0) {
			Point size = new Point();
			windowManager.getDefaultDisplay().getSize(size);
			viewWidth = size.x;
		}
		step = 0;
	}

	public void startScroll() {
		scrolling = true;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (textLayout == null) {
			super.onDraw(canvas);
			return;
		}
		float x = viewWidth - step;
		float y = (getHeight() - textLayout.getHeight()) / 2f;
		getPaint().setColor(getCurrentTextColor());
		canvas.save();
		canvas.translate(x, y);
		textLayout.draw(canvas);
		canvas.restore();
		if (scrolling) {
			step += mSpeed;
			// Once the whole text has left on the left, it comes in again on the right.
			if (step > viewWidth + textLayout.getWidth()) {
				step = 0;
			}
			invalidate();
		}
	}
}
