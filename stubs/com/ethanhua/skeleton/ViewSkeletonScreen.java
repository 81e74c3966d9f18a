// Stand-in for the Skeleton library's ViewSkeletonScreen: swaps a view for a placeholder layout with a moving shimmer.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public class ViewSkeletonScreen implements SkeletonScreen {

    public static class Builder {

        private final View view;
        private int layoutRes;
        private int duration = 1000;
        private boolean shimmer = true;
        private int colorRes;
        private int angle = 20;

        Builder(View view) {
            this.view = view;
        }

        public Builder load(int skeletonLayoutRes) {
            layoutRes = skeletonLayoutRes;
            return this;
        }

        /** Milliseconds for one sweep of the shimmer. */
        public Builder duration(int millis) {
            duration = millis;
            return this;
        }

        public Builder shimmer(boolean show) {
            shimmer = show;
            return this;
        }

        public Builder color(int shimmerColorRes) {
            colorRes = shimmerColorRes;
            return this;
        }

        /** Tilt of the shimmer band, in degrees. */
        public Builder angle(int degrees) {
            angle = degrees;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private final View actualView;
    private final View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        Context context = actualView.getContext();
        ViewGroup parent = (ViewGroup) actualView.getParent();
        View placeholder = LayoutInflater.from(context).inflate(builder.layoutRes, parent, false);
        if (builder.shimmer) {
            // Without a color() call this stub uses half-transparent white, while the Skeleton
            // library falls back to its own shimmer colour resource.
            int color = builder.colorRes != 0 ? ContextCompat.getColor(context, builder.colorRes) : 0x80ffffff;
            ShimmerLayout shimmer = new ShimmerLayout(context, color, builder.angle, builder.duration);
            shimmer.addView(placeholder);
            placeholder = shimmer;
        }
        skeletonView = placeholder;
    }

    private void show() {
        swap(actualView, skeletonView);
    }

    @Override
    public void hide() {
        swap(skeletonView, actualView);
    }

    /** Puts to in from's place in its parent, with from's layout params. */
    private static void swap(View from, View to) {
        ViewGroup parent = (ViewGroup) from.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(from);
        ViewGroup.LayoutParams params = from.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(to, index, params);
    }

    /** Draws a tilted light band that sweeps over its content while attached. */
    private static class ShimmerLayout extends FrameLayout {

        private final Paint paint = new Paint();
        private final ValueAnimator animator;
        private final int color;
        private final int angle;
        private float progress;

        ShimmerLayout(Context context, int color, int angle, int duration) {
            super(context);
            this.color = color;
            this.angle = angle;
            setWillNotDraw(false);
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(duration);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            animator.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            animator.cancel();
            super.onDetachedFromWindow();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            int width = getWidth();
            int height = getHeight();
            float band = width / 3f;
            float x = -band + progress * (width + band);
            int clear = ColorUtils.setAlphaComponent(color, 0);
            paint.setShader(new LinearGradient(x, 0, x + band, 0, new int[]{clear, color, clear}, null, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.rotate(angle, width / 2f, height / 2f);
            canvas.drawRect(-width, -height, 2 * width, 2 * height, paint);
            canvas.restore();
        }
    }
}
