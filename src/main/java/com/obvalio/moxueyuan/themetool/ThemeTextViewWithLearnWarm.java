package com.obvalio.moxueyuan.themetool;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

/**
 * Weekday toggle of the learning reminder: when selected, its text and shape border take the theme
 * color, otherwise gray. Call changeCustomColor again after changing the selected state.
 */
public class ThemeTextViewWithLearnWarm extends TextView implements ThemeUIInterface {

    public ThemeTextViewWithLearnWarm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void changeCustomColor() {
        int color = isSelected() ? SkinColorManager.getInstance().getCustomColorIntValue()
                : getResources().getColor(R.color.text_gray_san);
        setTextColor(color);
        if (getBackground() instanceof GradientDrawable) {
            // mutate keeps the other weekdays, which share this shape, at their own color.
            ((GradientDrawable) getBackground().mutate()).setStroke(Tooklkit.dip2px(getContext(), 1.0),
                    isSelected() ? color : getResources().getColor(R.color.divider_line));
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
