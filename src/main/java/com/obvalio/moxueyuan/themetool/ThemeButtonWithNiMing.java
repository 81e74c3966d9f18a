/*
 * Toggle-style button whose text and background outline take the theme color when selected. It
 * registers with SkinColorManager from attach to detach, which paints it at once and again on each
 * theme change.
 */
package com.obvalio.moxueyuan.themetool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.obvalio.moxueyuan.R;

public class ThemeButtonWithNiMing extends Button implements ThemeUIInterface {
    public ThemeButtonWithNiMing(Context context) {
        super(context);
    }

    public ThemeButtonWithNiMing(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeButtonWithNiMing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void changeCustomColor() {
        int customColor = SkinColorManager.getInstance().getCustomColorIntValue();
        // Selected+enabled text takes the theme color and other states use gray. The window-focus
        // slot is 0, a fully transparent color, so a disabled, unfocused button in a focused
        // window shows invisible text.
        setTextColor(SkinColorManager.getInstance().createColorStateListWithSelect(getResources().getColor(R.color.text_gray_liu),
                customColor, getResources().getColor(R.color.text_gray_liu), 0));
        //更改背景选中的描边
        if (getBackground() != null && getBackground() instanceof StateListDrawable) {
            StateListDrawable stateListDrawable = (StateListDrawable) getBackground();
            // Only the selected entry gets the 4-pixel theme outline; the other entries keep their
            // drawn colors.
            Drawable drawable = SkinColorManager.getInstance().getStateListDrawableByState(stateListDrawable, android.R.attr.state_selected);
            if (drawable != null&&drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setStroke(4, customColor);
            }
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
