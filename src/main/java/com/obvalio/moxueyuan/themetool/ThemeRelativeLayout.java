/*
 * Applies SkinColorManager's custom color to a RelativeLayout's background. A StateListDrawable
 * gets 2-pixel custom-color borders on its focused and selected GradientDrawable children. Any
 * other background, or none, becomes a plain custom color. The view is registered with
 * SkinColorManager from attach to detach.
 */
package com.obvalio.moxueyuan.themetool;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ThemeRelativeLayout extends RelativeLayout implements  ThemeUIInterface{

    public ThemeRelativeLayout(Context context) {
        super(context);
    }

    public ThemeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void changeCustomColor() {
        if(getBackground()!=null){
            // The ColorDrawable branch and the two else-branches all call setBackgroundColor. On a
            // ColorDrawable it recolors that drawable; other types are replaced by a new
            // ColorDrawable, which later calls then meet in this first branch.
            if(getBackground() instanceof ColorDrawable){
                setBackgroundColor(SkinColorManager.getInstance().getCustomColorIntValue());
            }else if(getBackground() instanceof StateListDrawable){
                StateListDrawable drawable = (StateListDrawable)getBackground();
                int color=SkinColorManager.getInstance().getCustomColorIntValue();
                // Only the focused and selected children are given borders; pressed and default
                // children keep the colors their XML gives them.
                Drawable focusDrawable=SkinColorManager.getInstance().getStateListDrawableByState(drawable,android.R.attr.state_focused);
                if(focusDrawable!=null&&focusDrawable instanceof GradientDrawable){
                    GradientDrawable gradientDrawable=(GradientDrawable)focusDrawable;
                    gradientDrawable.setStroke(2,color);
                }
                Drawable selectedDrawable=SkinColorManager.getInstance().getStateListDrawableByState(drawable,android.R.attr.state_selected);
                if(selectedDrawable!=null&&selectedDrawable instanceof GradientDrawable){
                    GradientDrawable gradientDrawable=(GradientDrawable)selectedDrawable;
                    gradientDrawable.setStroke(2,color);
                }
            }else{
                setBackgroundColor(SkinColorManager.getInstance().getCustomColorIntValue());
            }
        }else{
            setBackgroundColor(SkinColorManager.getInstance().getCustomColorIntValue());
        }

    }

    @Override
    protected void onAttachedToWindow() {
        //注册当前View 到颜色切换中心
        SkinColorManager.getInstance().addListener(this);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        //从颜色切换中心移除当前View
        SkinColorManager.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }
}
