/*
 * Applies SkinColorManager's custom color to a LinearLayout's background, choosing the approach by
 * the background's type. A LayerDrawable gets a border on its first layer. A StateListDrawable has
 * either its focused and selected borders or its current and pressed tints set, depending on
 * whether a tag is present. Any other background, or none, is replaced by a plain custom color.
 * The view is a SkinColorManager listener only between attach and detach.
 */
package com.obvalio.moxueyuan.themetool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ThemeLinearLayout extends LinearLayout implements  ThemeUIInterface{

    public ThemeLinearLayout(Context context) {
        super(context);
    }

    public ThemeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void changeCustomColor() {
        if(getBackground()!=null){
            if(getBackground() instanceof LayerDrawable){
                LayerDrawable layerDrawable=(LayerDrawable)getBackground();
                // Only layer 0 is changed, and only when it is a GradientDrawable; it gets a
                // 4-pixel border in the custom color, and other layers keep their own colors.
                if(layerDrawable.getDrawable(0)!=null){
                    if(layerDrawable.getDrawable(0) instanceof GradientDrawable){
                        GradientDrawable gradientDrawable=(GradientDrawable)layerDrawable.getDrawable(0);
                        gradientDrawable.setStroke(4,SkinColorManager.getInstance().getCustomColorIntValue());
                    }
                }
            }else if(getBackground() instanceof StateListDrawable){
                StateListDrawable drawable = (StateListDrawable)getBackground();
                int color=SkinColorManager.getInstance().getCustomColorIntValue();
                int pressedColor=SkinColorManager.getInstance().getCustomDarkerColorIntValue();
                // With no tag, the focused and selected states get 2-pixel borders in the custom
                // color. With any tag, the fills are tinted instead: the current child with the
                // custom color and the pressed child with the darker variant.
                if(getTag()==null){
                    Drawable focusDrawable=SkinColorManager.getInstance().getStateListDrawableByState(drawable,android.R.attr.state_focused);
                    if(focusDrawable!=null && focusDrawable instanceof GradientDrawable){
                        GradientDrawable gradientDrawable=(GradientDrawable)focusDrawable;
                        gradientDrawable.setStroke(2,color);
                    }
                    Drawable selectedDrawable=SkinColorManager.getInstance().getStateListDrawableByState(drawable,android.R.attr.state_selected);
                    if(selectedDrawable!=null && selectedDrawable instanceof GradientDrawable){
                        GradientDrawable gradientDrawable=(GradientDrawable)selectedDrawable;
                        gradientDrawable.setStroke(2,color);
                    }
                }else {
                    // Which child is current depends on the view's state at the moment of the
                    // call, so a view that is pressed or selected then gets the custom tint on
                    // that child rather than on its default one.
                    Drawable normalDrawable=drawable.getCurrent();//返回当前状态下的drawable
                    if(normalDrawable !=null && normalDrawable instanceof GradientDrawable){
                        GradientDrawable gradientDrawable=(GradientDrawable)normalDrawable;
                        gradientDrawable.setTint(color);
                    }
                    Drawable clickDrawable=SkinColorManager.getInstance().getStateListDrawableByState(drawable,android.R.attr.state_pressed);
                    if(clickDrawable!=null && clickDrawable instanceof GradientDrawable){
                        GradientDrawable gradientDrawable=(GradientDrawable)clickDrawable;
                        gradientDrawable.setTint(pressedColor);
                    }
                }
            }else{
                // setBackgroundColor swaps the old drawable for a ColorDrawable, so after this
                // path or the one below runs, later calls find a ColorDrawable and come back to
                // this else-branch.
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
