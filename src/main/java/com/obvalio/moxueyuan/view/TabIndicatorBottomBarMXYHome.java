/*
 * Supplies the indicator library with an image-based bar under the tabs. Each constructor tints a
 * drawable resource with the given color and sizes the ImageView; getWidth and getHeight fall back
 * to the tab size, and changeColor retints the stored drawable.
 */
package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.R;
import com.shizhefei.view.indicator.slidebar.ScrollBar;

/**
 * MxyHome 滑动条
 */
public class TabIndicatorBottomBarMXYHome implements ScrollBar {
    private int height;
    private int width;
    private ImageView imageView;
    private ViewGroup.LayoutParams layoutParams;
    /**
     * Set only on the line-image path; it stays null when the type 1 constructor is used, so
     * changeColor then does nothing.
     */
    private Drawable drawable;

    public TabIndicatorBottomBarMXYHome(Context context, int width, int height, int color) {
        this.width = width;
        this.height = height;
        imageView = new ImageView(context);
        layoutParams = new ViewGroup.LayoutParams(width, height);
        imageView.setLayoutParams(layoutParams);

        drawable = context.getResources().getDrawable(R.drawable.home_line_img);
        // SRC_IN paints the color over the image's opaque pixels while keeping its shape and
        // alpha.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        imageView.setImageDrawable(drawable);
    }

    public TabIndicatorBottomBarMXYHome(Context context, int width, int height, int color, int type) {
        this.width = width;
        this.height = height;
        imageView = new ImageView(context);
        // Type 1 uses the community vector icon tinted with setTint; any other type falls through
        // to the same line image as the four-argument constructor.
        if (type == 1) {
            VectorDrawableCompat vd = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_community_selected_icon, null);
            // If the vector cannot be created, the ImageView is left without an image but still
            // gets its layout params.
            if (vd != null) {
                vd.setTint(color);
                imageView.setImageDrawable(vd);
            }
            layoutParams = new ViewGroup.LayoutParams(width, height);
            imageView.setLayoutParams(layoutParams);
            imageView.invalidate();
        } else {
            layoutParams = new ViewGroup.LayoutParams(width, height);
            imageView.setLayoutParams(layoutParams);

            drawable = context.getResources().getDrawable(R.drawable.home_line_img);
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            imageView.setImageDrawable(drawable);
        }
    }

    public void changeColor(int color) {
        if (drawable != null && imageView != null) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            imageView.setImageDrawable(drawable);
        }
    }

    @Override
    public int getHeight(int tabHeight) {
        // Non-positive width or height, such as MATCH_PARENT, takes the tab size and is written
        // into the layout params.
        if (height <= 0 && layoutParams != null) {
            layoutParams.height = tabHeight;
            return tabHeight;
        }
        return height;
    }

    @Override
    public int getWidth(int tabwidth) {
        if (width <= 0 && layoutParams != null) {
            layoutParams.width = tabwidth;
            return tabwidth;
        }
        return width;
    }

    @Override
    public View getSlideView() {
        return imageView;
    }

    /**
     * 设置滑动条在TabView的下面或上面
     */
    @Override
    public Gravity getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * 滑动Tab的时候回调
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
