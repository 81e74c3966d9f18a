/*
 * Button whose state-list background follows the theme: the shape shown now gets the theme fill
 * and the pressed entry gets the hover color. It also sets the hover color on several
 * pressed-shape resources. It registers with SkinColorManager from attach to detach.
 */
package com.obvalio.moxueyuan.themetool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.obvalio.moxueyuan.R;

public class ThemeButtonWithBgSelectColor extends Button implements ThemeUIInterface {


    public ThemeButtonWithBgSelectColor(Context context) {
        super(context);
    }

    public ThemeButtonWithBgSelectColor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeButtonWithBgSelectColor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void changeCustomColor() {
        // A background that is not a StateListDrawable is left alone, and in that case the
        // pressed-shape resources below are not updated either.
        if (getBackground() != null && getBackground() instanceof StateListDrawable) {
            int customColor = SkinColorManager.getInstance().getCustomColorIntValue();
            int hoverColor = SkinColorManager.getInstance().getHoverColorIntValue();
            // getCurrent is the entry for the state the button is in now, so only that shape is
            // filled, and only while the button is enabled. A disabled button keeps its own fill.
            if (getBackground().getCurrent() instanceof GradientDrawable) {
                if (isEnabled()) {
                    ((GradientDrawable) getBackground().getCurrent()).setColor(customColor);
                }
            }
            StateListDrawable stateListDrawable = (StateListDrawable) getBackground();
            //更改按下状态颜色
            Drawable drawable = SkinColorManager.getInstance().getStateListDrawableByState(stateListDrawable, android.R.attr.state_pressed);
            // The resource shapes after this are loaded without mutate(), so setColor changes the
            // state Android shares with other drawables loaded from the same resource.
            if (drawable != null) {
                drawable.setTint(hoverColor);
            }
            ((GradientDrawable) getResources().getDrawable(R.drawable.login_btn_pressed_shape)).setColor(hoverColor);
            ((GradientDrawable) getResources().getDrawable(R.drawable.goods_exchange_pressed_shape)).setColor(hoverColor);
            ((GradientDrawable) getResources().getDrawable(R.drawable.train_state_shape_pressed)).setColor(hoverColor);
            ((GradientDrawable) getResources().getDrawable(R.drawable.shape_pay_btn_pressed)).setColor(hoverColor);
            ((GradientDrawable) getResources().getDrawable(R.drawable.shape_oval_btn_pressed)).setColor(hoverColor);
            ((GradientDrawable) getResources().getDrawable(R.drawable.shape_red_rounded_bg_pressed)).setColor(hoverColor);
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
