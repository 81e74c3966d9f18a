/*
 * Draws one line of text onto a mutable ARGB_8888 copy of a bitmap at one of nine grid positions,
 * and leaves the source bitmap unchanged. It uses the color and size set beforehand, which default
 * to white and 30. A null or empty text returns the copy with nothing drawn.
 */
package com.SelraNo.LibWaterBitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 图片加文字水印
 */
public class WaterBitmap {
	int paintColor = Color.WHITE;
	int paintSize = 30;

	public void setPaintColor(int color) {
		this.paintColor = color;
	}

	public void setPiantSize(int size) {
		this.paintSize = size;
	}

	/**
	 * 在图片上绘制文字, position为九宫格位置1-9(1左上, 5居中, 9右下), 返回新图片
	 */
	public Bitmap createBitmap(Bitmap src, String text, int position) {
		if (src == null) return null;
		Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
		if (text == null || text.length() == 0) return result;
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(paintColor);
		paint.setTextSize(paintSize);
		Rect bounds = new Rect();
		paint.getTextBounds(text, 0, text.length(), bounds);
		// The margin is half the text size, so 30-pixel text keeps 15 pixels from the edges.
		int margin = paintSize / 2;
		// The position is clamped to 1..9, so 0 acts as 1 and 12 acts as 9. Position 6 gives index
		// 5, which is col 2, row 1: the middle of the right edge.
		int index = Math.min(Math.max(position, 1), 9) - 1;
		int col = index % 3, row = index / 3;
		float x = col == 0 ? margin : (col == 1 ? (result.getWidth() - bounds.width()) / 2f : result.getWidth() - bounds.width() - margin);
		// y is the text baseline. The top row adds the text height so the glyphs sit below the
		// margin, and the bottom row puts the baseline margin pixels above the bottom edge.
		float y = row == 0 ? margin + bounds.height() : (row == 1 ? (result.getHeight() + bounds.height()) / 2f : result.getHeight() - margin);
		canvas.drawText(text, x, y, paint);
		return result;
	}
}
