/*
 * Each time SkinColorManager calls changeCustomColor, the text colors are rebuilt as a state list
 * and the border of the selected background shape is restroked with the current theme color. The
 * view registers with the manager on attach and unregisters on detach, so it hears about theme
 * changes only while attached.
 */
package com.obvalio.moxueyuan.themetool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

/**
 * Suggestion tag: while selected, its text and the border of its selected background take the
 * theme color. The colors follow the selected state by themselves once set.
 */
public class ThemeTextViewWithSuggestBackground extends TextView implements ThemeUIInterface {

    public ThemeTextViewWithSuggestBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void changeCustomColor() {
        int color = SkinColorManager.getInstance().getCustomColorIntValue();
        int normal = getResources().getColor(R.color.text_gray_san);
        // Only the second of the four colors is the theme color; the other three are the gray
        // normal color, so only one state shows the theme.
        setTextColor(SkinColorManager.getInstance().createColorStateListWithSelect(normal, color, normal, normal));
        // A background that is not a state list is left untouched, and only the text is recolored.
        if (getBackground() instanceof StateListDrawable) {
            // Picks the drawable used for the selected state; a drawable that is not a shape keeps
            // its own border.
            Drawable selected = SkinColorManager.getInstance().getStateListDrawableByState((StateListDrawable) getBackground(), android.R.attr.state_selected);
            if (selected instanceof GradientDrawable) {
                ((GradientDrawable) selected).setStroke(Tooklkit.dip2px(getContext(), 1.0), color);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Registering on attach pairs with removal on detach, so a detached view is not kept by
        // the manager or recolored.
        SkinColorManager.getInstance().addListener(this);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        SkinColorManager.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }
}
