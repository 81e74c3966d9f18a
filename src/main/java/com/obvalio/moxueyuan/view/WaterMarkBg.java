/*
 * Drawable that tiles a translucent, rotated text label over a square about the size of the
 * screen's diagonal, so the tilted grid still covers the screen. draw casts the context to
 * Activity for the screen size, so the context passed in must be an Activity. Constructors set
 * only the fields they take, and the rest keep their defaults. setAlpha and setColorFilter do
 * nothing, so opacity and color come only from constructor values.
 */
package com.obvalio.moxueyuan.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

public class WaterMarkBg extends Drawable {
//文字距左上角的间距，单位是dp
private static final int PADDING = 25;

//水印文字
private String label;

//Activity的context
private Context context;

//paint用来绘制水印
private Paint paint;

//文字大小
private int fontSize = 12;

//水印文字颜色
private int textColor;

//水印密度，决定文字间距
private float density = 0.3f;

//透明度（0-1）
private float alpha = 0.15f;

//水印角度
private int degress = -13;


//构造函数
public WaterMarkBg(Context context, String label, float density) {
 this.label = label;
 this.context = context;
 this.density = density;
 this.textColor = context.getResources().getColor(R.color.text_gray_jiu);
}
//构造函数
public WaterMarkBg(Context context, String label, int textColor) {
 // The only constructor that leaves density at 0.3 while taking a caller color.
 this.label = label;
 this.context = context;
 this.textColor = textColor;
}

//构造函数
public WaterMarkBg(Context context, String label) {
 this.label = label;
 this.context = context;
 this.textColor = context.getResources().getColor(R.color.text_gray_jiu);
}

//构造函数
public WaterMarkBg(Context context, String label, float density, int textColor,
  float alpha) {
 this.label = label;
 this.context = context;
 this.density = density;

 // A color of 0 falls back to the gray resource, and an alpha of 0 keeps the 0.15 default.
 if (textColor != 0) {
  this.textColor = textColor;
 } else {
  this.textColor = context.getResources().getColor(R.color.text_gray_jiu);
 }

 if (alpha != 0) {
  this.alpha = alpha;
 }
}

//构造函数
public WaterMarkBg(Context context, String label, int degress, int fontSize) {
 this.label = label;
 this.context = context;
 this.degress = degress;
 this.fontSize = fontSize;

 this.textColor = context.getResources().getColor(R.color.text_gray_jiu);
}

//构造函数
public WaterMarkBg(Context context, String label, int fontSize, int textColor,
  float density) {
 this.label = label;
 this.context = context;
 this.fontSize = fontSize;
 this.textColor = textColor;
 this.density = density;
}

//构造函数
public WaterMarkBg(Context context, String label, int degress, int fontSize,
  int textColor, float density) {
 this.label = label;
 this.context = context;
 this.degress = degress;
 this.fontSize = fontSize;
 this.textColor = textColor;
 this.density = density;
}

@Override
public void draw(Canvas canvas) {

 //文字到左上角的间距
 float padding = TypedValue
   .applyDimension(TypedValue.COMPLEX_UNIT_DIP, PADDING, context
     .getResources().getDisplayMetrics());
 //屏幕宽
 int bitmapWidth = Tooklkit.getWidth((Activity) context);

 //屏幕高
 int bitmapHeight = Tooklkit.getHeight((Activity) context);

 //斜边，作为XY轴的范围
 int radius = 0;
 //斜边
 if (bitmapWidth > bitmapHeight) {
  // Side times √2, taken from the longer screen side. Example: 1080×1920 gives √(1920²·2) ≈ 2715
  // px.
  radius = (int) Math.sqrt(bitmapWidth * bitmapWidth * 2);
 } else {
  radius = (int) Math.sqrt(bitmapHeight * bitmapHeight * 2);
 }

 //构造Paint
 paint = new Paint(Paint.ANTI_ALIAS_FLAG);
 Rect rect = new Rect();
 // Size is converted from sp to px first, so the measured bounds match what is drawn.
 paint.setTextSize(sp2px(context, fontSize));
 paint.getTextBounds(this.label, 0, this.label.length(), rect);
 int textWidth = rect.width();

 int textHeight = rect.height();

 try {
  //绘制背景
  int bg = 0;
  canvas.drawColor(bg);

  //设置画笔
  paint.setColor(textColor);
  // Applied after setColor, so it overrides the color's own alpha. The default 0.15 gives 38 out
  // of 255.
  paint.setAlpha((int) (alpha * 255)); //0-255
  paint.setDither(true);
  paint.setFilterBitmap(true);

  //在画布上移动X、Y轴
  if (bitmapWidth > bitmapHeight) {
   // Shifts the origin left by the overshoot plus padding so the rotated grid starts off-screen.
   // For 1920 and 2715, the shift is 1920 − 2715 − padding.
   canvas.translate(bitmapWidth - radius - padding, 0);
  } else {
   canvas.translate(bitmapHeight - radius - padding, 0);
  }
  canvas.rotate(degress);


  // Extra gap between labels, chosen by exact float match on density. Any value not listed, such
  // as 0.25f, keeps 100.
  int awidth = 100;
  //根据密度确定水印之间的额外间距
  if (density == 0.5f)
   awidth = 20;
  else if (density == 0.4f)
   awidth = 60;
  else if (density == 0.3f)
   awidth = 100;
  else if (density == 0.2f)
   awidth = 145;
  else if (density == 0.1f)
   awidth = 200;
  else if (density == 0.08f)
   awidth = 240;
  else if (density == 0.05f)
   awidth = 280;
  else if (density == 0.03f)
   awidth = 320;
  else if (density == 0.02f)
   awidth = 360;
  else if (density == 0.01f)
   awidth = 400;
  // The outer variable is used as the x coordinate, stepped by text width + padding + gap. The
  // inner one is used as y, stepped by text height + padding + gap.
  for (int positionY = 0; positionY <= radius; positionY = (int) (positionY + textWidth + padding + awidth)) {
   int i = 0;

   for (int positionX = 0; positionX <= radius; positionX = (int) (positionX + padding
     + textHeight + awidth)) {
    // Odd rows are shifted right by half the text width, which staggers the pattern.
    if (i % 2 == 0) {
     canvas.drawText(label, positionY, positionX, paint);
    } else {
     canvas.drawText(label, textWidth / 2 + positionY, positionX, paint);
    }
    i++;
   }
  }

  canvas.save();
 } catch (OutOfMemoryError e) {
  e.printStackTrace();
 }
}

@Override
public void setAlpha(int alpha) {

}

@Override
public void setColorFilter(ColorFilter cf) {

}

@Override
public int getOpacity() {
 // Returns 0, the same value as PixelFormat.UNKNOWN.
 return 0;
}

//将sp值转换为px值，保证文字大小不变
public static int sp2px(Context context, float spValue) {
 final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
 // Rounds to the nearest pixel. Example: 12 sp at scaledDensity 3 gives 36 + 0.5 = 36.5, which
 // truncates to 36.
 return (int) (spValue * fontScale + 0.5f);

}
}
