/*
 * Colors a round ImageView. A GradientDrawable image is filled with a fixed red when the custom
 * color equals a set reference color, and with the darker variant of the custom color otherwise.
 * Without such an image, a GradientDrawable background is tinted with the custom color. It stays
 * registered with SkinColorManager from attach to detach.
 */
package com.obvalio.moxueyuan.themetool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ThemeMessageCircleImageView extends ImageView implements  ThemeUIInterface{

    public ThemeMessageCircleImageView(Context context) {
        super(context);
    }

    public ThemeMessageCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeMessageCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void changeCustomColor() {
        int darkColor=SkinColorManager.getInstance().getCustomDarkerColorIntValue();
        int color=SkinColorManager.getInstance().getCustomColorIntValue();
        int defaultColor= Color.parseColor("#f62d2b");
        int newMessageColor=Color.parseColor("#ff0000");
        if(getDrawable()!=null && getDrawable() instanceof GradientDrawable) {
            GradientDrawable gradientDrawable=(GradientDrawable)getDrawable();
            // The compare is on the full int, alpha included. Example: a custom value of
            // 0xFFF62D2B equals the parsed "#f62d2b" and fills the circle with "#ff0000"; any
            // other value, even one differing only in alpha, gets darkColor.
            if(defaultColor==color){
                gradientDrawable.setColor(newMessageColor);
            }else{
                gradientDrawable.setColor(darkColor);
            }

        }else {
            if(getBackground() !=null&&getBackground() instanceof GradientDrawable) {
                GradientDrawable gradientDrawable=(GradientDrawable)getBackground();
                // setTint lays a tint over the background shape rather than changing its own fill
                // color, as the image branch does with setColor.
                gradientDrawable.setTint(color);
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
