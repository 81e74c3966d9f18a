/*
 * Gives an ImageView pinch zoom, double-tap zoom and drag panning by rewriting its image matrix.
 * update() computes baseMatrix from the scale type and the view and drawable sizes, and clears
 * userMatrix. The gesture callbacks change userMatrix, and apply() then corrects it so the image
 * stays in place and draws baseMatrix followed by userMatrix. The view must be in MATRIX scale
 * mode for the matrix to show. All touch events are consumed, so taps and long presses reach the
 * view only through the listener and performLongClick.
 */
package com.obvalio.moxueyuan.photoView;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * Gives an image view pinch zoom, double-tap zoom and panning. The image is placed by its scale
 * type (base matrix) and the user's zoom and pan are applied on top of that (user matrix). A
 * single tap goes to the view tap listener and a long press to the view's long click listener.
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    /**
     * Upper limit of the user zoom; the lower limit is 1, the size set by the scale type.
     */
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final ImageView imageView;
    /**
     * Fitting from the scale type; changed only by update().
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * Zoom and pan from gestures, applied after baseMatrix; apply() moves it further when the
     * image would leave the view.
     */
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private OnViewTapListener viewTapListener;

    @SuppressLint("ClickableViewAccessibility")
    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                // Keeps the zoom between 1 and MAX_SCALE.
                factor = Math.max(1f / scale, Math.min(factor, MAX_SCALE / scale));
                // Scaling about the finger focus point keeps the point under the fingers still.
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(PhotoViewAttacher.this.imageView, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1.01 margin absorbs float drift after pinching back to 1. A double tap on a
                // zoomed image returns it to the fitted size; otherwise it doubles the zoom around
                // the tapped point.
                if (getScale() > 1.01f) {
                    userMatrix.reset();
                } else {
                    userMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The scroll distance is the previous position minus the new one, so it is negated
                // to move the image with the finger.
                userMatrix.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                PhotoViewAttacher.this.imageView.performLongClick();
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    /**
     * MATRIX is ignored because it gives no fitting rule for update(); a null is ignored too.
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        if (scaleType != null && scaleType != ImageView.ScaleType.MATRIX) {
            this.scaleType = scaleType;
            update();
        }
    }

    /**
     * Only scale and translation ever go into userMatrix, so its X scale is the current zoom.
     */
    private float getScale() {
        float[] values = new float[9];
        userMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Places the image again by its scale type and drops the user's zoom, after a new image or a
     * new size.
     */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        // Size of the content area inside the padding, which is where ImageView draws the matrix.
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        userMatrix.reset();
        // Until the view is laid out or has an image with a known size, both matrices stay
        // identity.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0 && viewWidth > 0 && viewHeight > 0) {
            float dw = drawable.getIntrinsicWidth();
            float dh = drawable.getIntrinsicHeight();
            float scale;
            switch (scaleType) {
                case CENTER:
                    scale = 1f;
                    break;
                case CENTER_CROP:
                    // Example: a 200x200 image in a 1000x500 view gets scale max(5, 2.5) = 5, so
                    // it is 1000x1000, then dx = 0 and dy = -250, cropping top and bottom equally.
                    scale = Math.max(viewWidth / dw, viewHeight / dh);
                    break;
                case CENTER_INSIDE:
                    scale = Math.min(1f, Math.min(viewWidth / dw, viewHeight / dh));
                    break;
                case FIT_XY:
                    // FIT_XY stretches each axis on its own and needs no centring, so it returns
                    // here.
                    baseMatrix.setScale(viewWidth / dw, viewHeight / dh);
                    apply();
                    return;
                default:
                    // Covers FIT_CENTER, FIT_START and FIT_END: the largest scale that keeps the
                    // whole image inside the view.
                    scale = Math.min(viewWidth / dw, viewHeight / dh);
                    break;
            }
            float dx = (viewWidth - dw * scale) / 2;
            float dy = (viewHeight - dh * scale) / 2;
            if (scaleType == ImageView.ScaleType.FIT_START) {
                dx = 0;
                dy = 0;
            } else if (scaleType == ImageView.ScaleType.FIT_END) {
                // Doubling the centring offset moves the image to the right and bottom edges.
                dx *= 2;
                dy *= 2;
            }
            baseMatrix.setScale(scale, scale);
            baseMatrix.postTranslate(dx, dy);
        }
        apply();
    }

    /**
     * Keeps the zoomed image covering the view where it can (no empty edge inside the view), and
     * centred along a side that is smaller than the view, then shows it.
     */
    private void apply() {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(userMatrix);
            // The image's intrinsic bounds are mapped through the combined matrix to get where it
            // would be drawn.
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
            float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
            // The correction goes into userMatrix, so it lasts through the following gestures.
            userMatrix.postTranslate(correction(rect.left, rect.right, viewWidth), correction(rect.top, rect.bottom, viewHeight));
        }
        // Recomputed because userMatrix changed after the first drawMatrix was built.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    private static float correction(float start, float end, float size) {
        // Example: an image side spanning 100 to 400 in a 1000 view is 300 wide, and (1000 - 300)
        // / 2 - 100 = 250 moves it to 350..650, centred.
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        // A wider image is never left with an empty gap: start 50 moves by -50; start -600 with
        // end 900 in a 1000 view moves by 100.
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ViewParent parent = v.getParent();
        if (parent != null) {
            // A zoomed image keeps the drag for panning; at normal size a pager around it may page.
            parent.requestDisallowInterceptTouchEvent(getScale() > 1.01f || event.getPointerCount() > 1);
        }
        // Both detectors see every event, so a pinch and a drag can happen in the same gesture.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returning true consumes every event, which keeps the gesture detectors receiving the
        // whole sequence.
        return true;
    }
}
