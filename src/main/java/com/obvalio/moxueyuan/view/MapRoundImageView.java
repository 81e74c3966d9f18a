/*
 * Clips the image view's own drawing to a rounded rectangle that covers the whole view, rebuilding
 * the clip path on every draw so it follows any change of size.
 */
package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view drawn with rounded corners, used for banners and covers.
 */
public class MapRoundImageView extends ImageView {

    /**
     * Kept as fields so that onDraw reuses them instead of creating new objects each frame.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    /**
     * Corner radius in pixels, 6 dp.
     */
    private final float radius;

    public MapRoundImageView(Context context) {
        this(context, null);
    }

    public MapRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At a display density of 2.0 the radius is 12 px, and at 3.0 it is 18 px.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The save and restore limit the clip to this image's drawing, so whatever is drawn later
        // on the same canvas is not cut.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
