package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view that survives drawing a bitmap that was recycled while still shown (for example when
 * an image loader reclaims it for a list row that scrolled away): that frame is skipped instead of
 * crashing the app.
 */
public class TryCatchImageView extends ImageView {

    public TryCatchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
