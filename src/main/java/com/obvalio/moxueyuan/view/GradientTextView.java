/*
 * Paints text with a linear gradient set as the text paint's shader. Both colors default to the
 * current text color, so a missing attribute gives that color at its end.
 */
package com.obvalio.moxueyuan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;

/**
 * Text drawn in a gradient from startColor to endColor, left to right, or top to bottom when
 * isVertrial is set.
 */
public class GradientTextView extends TextView {

    private final int startColor;
    private final int endColor;
    private final boolean vertical;

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientTextViewSetAttr);
        startColor = a.getColor(R.styleable.GradientTextViewSetAttr_startColor, getCurrentTextColor());
        endColor = a.getColor(R.styleable.GradientTextViewSetAttr_endColor, getCurrentTextColor());
        vertical = a.getBoolean(R.styleable.GradientTextViewSetAttr_isVertrial, false);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt on each size change so the gradient spans exactly the view: in a 200 px wide
        // view it runs from x 0 to 200, and clamping keeps the end colors beyond.
        getPaint().setShader(new LinearGradient(0, 0, vertical ? 0 : w, vertical ? h : 0,
                startColor, endColor, Shader.TileMode.CLAMP));
    }
}
