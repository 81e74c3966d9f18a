package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.obvalio.moxueyuan.R;

/**
 * Seek bar whose thumb (the tick) is drawn at tick_with by tick_height when auto_adjust_tick is
 * set, whatever the size of the thumb image.
 */
public class TickSeekBar extends SeekBar {

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TickSeekBar);
        boolean autoAdjust = a.getBoolean(R.styleable.TickSeekBar_auto_adjust_tick, false);
        int width = a.getDimensionPixelSize(R.styleable.TickSeekBar_tick_with, 0);
        int height = a.getDimensionPixelSize(R.styleable.TickSeekBar_tick_height, 0);
        a.recycle();
        Drawable thumb = getThumb();
        if (autoAdjust && thumb != null && width > 0 && height > 0) {
            LayerDrawable sized = new LayerDrawable(new Drawable[]{thumb});
            sized.setLayerSize(0, width, height);
            setThumb(sized);
        }
    }
}
