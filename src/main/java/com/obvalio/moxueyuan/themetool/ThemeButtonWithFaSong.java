/*
 * Send button recolored to the theme in two modes. When enabled and clickable, its shown
 * background becomes a transparent shape with a theme outline. Otherwise it shows a gray outline,
 * and the enabled entry gets the theme outline in advance. In both modes the pressed entry is
 * filled with the theme color, and the text turns white when pressed.
 */
package com.obvalio.moxueyuan.themetool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.obvalio.moxueyuan.R;

/**
 * 发送按钮
 */
public class ThemeButtonWithFaSong extends Button implements ThemeUIInterface {

    public ThemeButtonWithFaSong(Context context) {
        super(context);
    }

    public ThemeButtonWithFaSong(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeButtonWithFaSong(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void changeCustomColor() {
        int customColor = SkinColorManager.getInstance().getCustomColorIntValue();
        // Text states: pressed+enabled is white over the filled pressed background, enabled is the
        // theme color, and a disabled button in a focused window is gray.
        setTextColor(SkinColorManager.getInstance().createColorStateList(customColor, getResources().getColor(R.color.white), customColor, getResources().getColor(R.color.exam_answer_detail_gray)));
        GradientDrawable gradientDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.fasong_press_shap);
        gradientDrawable.setColor(customColor);
        //可发送时
        if (isEnabled() && isClickable()) {
            // getCurrent is the shape for the present state, here the enabled one. Stroke widths
            // are in pixels.
            GradientDrawable gradientDrawableEnable = (GradientDrawable) getBackground().getCurrent();
            gradientDrawableEnable.setColor(getResources().getColor(R.color.transparent));
            gradientDrawableEnable.setStroke(2, customColor);
        } else {//不可发送时
            GradientDrawable gradientDrawableUnable = (GradientDrawable) getResources().getDrawable(R.drawable.sq_fasong_unable_shap);
            gradientDrawableUnable.setColor(getResources().getColor(R.color.transparent));
            gradientDrawableUnable.setStroke(2, getResources().getColor(R.color.exam_answer_detail_gray));
            if (getBackground() instanceof StateListDrawable) {
                StateListDrawable stateListDrawable = (StateListDrawable) getBackground();
                // Coloring the enabled entry now means its outline is already themed when the
                // button later becomes enabled without another theme change.
                Drawable dd = SkinColorManager.getInstance().getStateListDrawableByState(stateListDrawable, android.R.attr.state_enabled);
                if (dd instanceof GradientDrawable) {
                    ((GradientDrawable) dd).setColor(getResources().getColor(R.color.transparent));
                    ((GradientDrawable) dd).setStroke(2, customColor);
                }
            }
        }

        // Runs in both modes, so the pressed state always shows the solid theme fill that the
        // white pressed text sits on.
        if (getBackground() instanceof StateListDrawable) {
            StateListDrawable stateListDrawable = (StateListDrawable) getBackground();
            Drawable drawable = SkinColorManager.getInstance().getStateListDrawableByState(stateListDrawable, android.R.attr.state_pressed);
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(customColor);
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
