/*
 * Image view that shows an on icon tinted with the theme color when selected, and an off icon
 * tinted with the divider color otherwise. It is registered with SkinColorManager from attach to
 * detach, so it is painted when attached and repainted on every theme change.
 */
package com.obvalio.moxueyuan.themetool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.R;

/**
 * 主题颜色管理，选中时图标使用主题色
 */
public class ThemeAppCompatImageViewWithLearnWarm extends ImageView implements ThemeUIInterface {
    public ThemeAppCompatImageViewWithLearnWarm(Context context) {
        super(context);
    }

    public ThemeAppCompatImageViewWithLearnWarm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeAppCompatImageViewWithLearnWarm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void changeCustomColor() {
        // The selected flag is read only when this runs, so after a setSelected call the old icon
        // stays until changeCustomColor is called again.
        if (isSelected()) {
            VectorDrawableCompat icon = VectorDrawableCompat.create(getResources(), R.drawable.ic_mine_on_icon, null);
            icon.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
            setImageDrawable(icon);
        } else {
            VectorDrawableCompat icon = VectorDrawableCompat.create(getResources(), R.drawable.ic_mine_off_icon, null);
            icon.setTint(getResources().getColor(R.color.divider_line));
            setImageDrawable(icon);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // addListener calls changeCustomColor right away, so registering here also does the first
        // paint.
        SkinColorManager.getInstance().addListener(this);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        SkinColorManager.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }
}
