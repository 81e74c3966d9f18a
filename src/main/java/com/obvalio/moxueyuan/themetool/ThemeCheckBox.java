/*
 * Check box whose checked text takes the theme color and whose checked look is themed in one of
 * two ways. With a background, it swaps between checked and unchecked shape resources and outlines
 * the checked one in the theme color. Without one, it tints the checked entry of its button
 * drawable. It registers with SkinColorManager from attach to detach.
 */
package com.obvalio.moxueyuan.themetool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.obvalio.moxueyuan.R;

public class ThemeCheckBox extends CheckBox implements ThemeUIInterface {
    public ThemeCheckBox(Context context) {
        super(context);
    }

    public ThemeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void changeCustomColor() {
        int customColor = SkinColorManager.getInstance().getCustomColorIntValue();
        int uncheck = getResources().getColor(R.color.text_gray_liu);
        // The window-focus slot is 0, which is fully transparent, so a disabled, unfocused box in
        // a focused window hides its text.
        setTextColor(SkinColorManager.getInstance().createColorStateListWithChecked(uncheck, customColor, uncheck, 0));
        // The mode is fixed by whether a background existed at first, since setBackgroundResource
        // leaves it non-null. Checking the box does not rerun this, so changeCustomColor must be
        // called after setChecked for the background to switch.
        if (getBackground() != null) {
            if (isChecked()) {
                setBackgroundResource(R.drawable.shape_course_filter_checked);
                GradientDrawable shapeDrawable = (GradientDrawable) getBackground();
                shapeDrawable.setColor(getResources().getColor(R.color.transparent));
                shapeDrawable.setStroke(2, customColor);
            } else {
                setBackgroundResource(R.drawable.shape_course_filter_uncheck);
            }
        } else {
            if (getButtonDrawable() != null && getButtonDrawable() instanceof StateListDrawable) {
                StateListDrawable stateListDrawable = (StateListDrawable) getButtonDrawable();
                Drawable drawable = SkinColorManager.getInstance().getStateListDrawableByState(stateListDrawable, android.R.attr.state_checked);
                if (drawable != null) {
                    drawable.setTint(customColor);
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
