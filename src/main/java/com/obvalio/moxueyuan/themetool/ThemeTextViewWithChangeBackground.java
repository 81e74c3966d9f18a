/*
 * Recolors a TextView's background from SkinColorManager. A GradientDrawable is filled with the
 * light variant of the custom color. A StateListDrawable has its current child set to the custom
 * color, and a pressed-style resource recolored with the hover color. Any other background becomes
 * a plain custom color, and with no background nothing changes. Registration with SkinColorManager
 * lasts from attach to detach.
 */
package com.obvalio.moxueyuan.themetool;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;

/**
 * 用于处理根据色系改变背景色的TextView
 */

public class ThemeTextViewWithChangeBackground extends TextView implements ThemeUIInterface{

    public ThemeTextViewWithChangeBackground(Context context) {
        super(context);
    }

    public ThemeTextViewWithChangeBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeTextViewWithChangeBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void changeCustomColor() {
        if(getBackground()!=null){
            if(getBackground() instanceof GradientDrawable){
                GradientDrawable gradientDrawable=(GradientDrawable)getBackground();
                gradientDrawable.setColor(SkinColorManager.getInstance().getCustomLightColorIntValue());
            }else if(getBackground() instanceof StateListDrawable) {
                // Whether a tag is present decides which child types are expected. With no tag,
                // the children are GradientDrawables and the loaded resource is
                // shape_active_circle_press_bg. With any tag, they are ColorDrawables and the
                // loaded resource is the exam_begin_bt_dark_red color.
                Object tag=getTag();
                int color=SkinColorManager.getInstance().getCustomColorIntValue();
                int pressedColor=SkinColorManager.getInstance().getHoverColorIntValue();
                // The current child depends on the view's state when this runs, so a pressed or
                // selected view gets the custom color on that child rather than on its default
                // one.
                if(tag==null){
                    if(getBackground().getCurrent() instanceof GradientDrawable) {
                        GradientDrawable bg = (GradientDrawable) getBackground().getCurrent();//返回当前状态下的drawable
                        bg.setColor(color);
                    }
                    // The cast assumes the resource inflates to a GradientDrawable; the drawable
                    // loaded here is not assigned to this view, only its color is changed.
                    GradientDrawable gradientDrawable=(GradientDrawable)getResources().getDrawable(R.drawable.shape_active_circle_press_bg);
                    gradientDrawable.setColor(pressedColor);
                }else{
                    if(getBackground().getCurrent() instanceof ColorDrawable) {
                        ColorDrawable bg = (ColorDrawable) getBackground().getCurrent();//返回当前状态下的drawable
                        bg.setColor(color);
                    }

                    // Loading a color resource as a drawable gives a ColorDrawable here, so the
                    // cast holds; as above, only its color is set and it is not attached to the
                    // view.
                    ColorDrawable gradientDrawable=(ColorDrawable) getResources().getDrawable(R.color.exam_begin_bt_dark_red);
                    gradientDrawable.setColor(pressedColor);
                }
            }else{
                setBackgroundColor(SkinColorManager.getInstance().getCustomColorIntValue());
            }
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
