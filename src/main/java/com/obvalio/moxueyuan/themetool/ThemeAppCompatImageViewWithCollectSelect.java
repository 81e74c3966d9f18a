/*
 * Collect icon view: when selected it shows a solid icon tinted with the theme color, and
 * otherwise an outline icon tinted gray. It registers with SkinColorManager while attached, which
 * paints it at once and again on each theme change.
 */
package com.obvalio.moxueyuan.themetool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.R;

/**
 * 收藏图标，选中时使用主题色
 */
public class ThemeAppCompatImageViewWithCollectSelect extends ImageView implements ThemeUIInterface {
    public ThemeAppCompatImageViewWithCollectSelect(Context context) {
        super(context);
    }

    public ThemeAppCompatImageViewWithCollectSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeAppCompatImageViewWithCollectSelect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void changeCustomColor() {
        // Only attach and theme changes call this, so after setSelected the caller must call
        // changeCustomColor again for the icon to swap. Each branch builds a fresh drawable, so
        // tinting it affects no other view.
        if (isSelected()){//收藏
            VectorDrawableCompat icon = VectorDrawableCompat.create(getResources(), R.drawable.ic_course_collect_solid_icon, null);
            icon.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
            setImageDrawable(icon);
        }else {
            VectorDrawableCompat icon = VectorDrawableCompat.create(getResources(), R.drawable.ic_course_collect_icon, null);
            icon.setTint(getResources().getColor(R.color.text_gray_jiua));
            setImageDrawable(icon);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        SkinColorManager.getInstance().addListener(this);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        SkinColorManager.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }
}
