/*
 * Each time SkinColorManager calls changeCustomColor, the drawable for the checked state inside
 * the state-list background is recolored with the current theme color. The button registers with
 * the manager on attach and unregisters on detach. Other states keep their own drawables, and a
 * background that is not a StateListDrawable is left unchanged.
 */
package com.obvalio.moxueyuan.themetool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/**
 * Switch whose "on" background takes the theme color.
 */
public class ThemeToggleButton extends ToggleButton implements ThemeUIInterface {

    public ThemeToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void changeCustomColor() {
        if (getBackground() instanceof StateListDrawable) {
            int color = SkinColorManager.getInstance().getCustomColorIntValue();
            // Null when the background has no drawable for the checked state, and then nothing
            // changes.
            Drawable checked = SkinColorManager.getInstance().getStateListDrawableByState((StateListDrawable) getBackground(), android.R.attr.state_checked);
            // A shape is filled with the color; an image is tinted with it.
            if (checked instanceof GradientDrawable) {
                ((GradientDrawable) checked).setColor(color);
            } else if (checked != null) {
                checked.setTint(color);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Registration lasts only while attached and is removed in onDetachedFromWindow.
        SkinColorManager.getInstance().addListener(this);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        SkinColorManager.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }
}
