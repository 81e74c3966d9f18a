package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view whose top two corners are rounded and bottom two square, for a cover that sits at the
 * top of a rounded dialog.
 */
public class HalfRoundImageView extends ImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float[] radii = new float[8];

    public HalfRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float r = 8 * context.getResources().getDisplayMetrics().density;
        // Order is top-left, top-right, bottom-right, bottom-left, each as an x and y radius.
        radii[0] = radii[1] = radii[2] = radii[3] = r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
