/*
 * Edit text whose state-list background outline follows the theme color, in one of two layouts
 * chosen by the view's tag. Tag "7" means plain shapes whose focused and selected entries get a
 * theme outline. Any other tag means layered entries, where the second layer of the focused entry
 * gets the lighter theme color. It registers with SkinColorManager from attach to detach.
 */
package com.obvalio.moxueyuan.themetool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.EditText;

public class ThemeEditText extends EditText implements ThemeUIInterface {
    public ThemeEditText(Context context) {
        super(context);
    }

    public ThemeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void changeCustomColor() {
        //修改背景描边
        if (getBackground() != null && getBackground() instanceof StateListDrawable) {
            StateListDrawable stateListDrawable = (StateListDrawable) getBackground();
            // toString lets both a String "7" and an Integer 7 tag select this mode.
            if (getTag() != null && "7".equals(getTag().toString())) {//tag为7时直接修改聚焦和选中状态的描边
                int customColor = SkinColorManager.getInstance().getCustomColorIntValue();
                // The focused and selected entries are looked up separately, because an entry
                // matches here only if it contains that exact state.
                Drawable drawableS = SkinColorManager.getInstance().getStateListDrawableByState(stateListDrawable, android.R.attr.state_focused);
                if (drawableS != null && drawableS instanceof GradientDrawable) {
                    ((GradientDrawable) drawableS).setStroke(2, customColor);
                }

                Drawable drawableSelect = SkinColorManager.getInstance().getStateListDrawableByState(stateListDrawable, android.R.attr.state_selected);
                if (drawableSelect != null && drawableSelect instanceof GradientDrawable) {
                    ((GradientDrawable) drawableSelect).setStroke(2, customColor);
                }
            } else {
                // Nothing changes unless the shape shown now is a LayerDrawable, even when the
                // focused entry is one.
                if (stateListDrawable.getCurrent() instanceof LayerDrawable) {
                    Drawable drawable = SkinColorManager.getInstance().getStateListDrawableByState(stateListDrawable, android.R.attr.state_focused);
                    if (drawable != null && drawable instanceof LayerDrawable) {
                        LayerDrawable layerDrawable = (LayerDrawable) drawable;
                        // Index 1 is the second layer. Only that layer gets the 2-pixel outline in
                        // getCustomLightColorIntValue; the other layers keep their colors.
                        if (layerDrawable.getDrawable(1) != null && layerDrawable.getDrawable(1) instanceof GradientDrawable) {
                            ((GradientDrawable) layerDrawable.getDrawable(1)).setStroke(2, SkinColorManager.getInstance().getCustomLightColorIntValue());
                        }
                    }
                }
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
