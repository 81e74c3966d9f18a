/*
 * Tints the third layer of a ProgressBar's layered progress drawable with SkinColorManager's
 * custom color and leaves the other layers as they are. That layer must be a ScaleDrawable or a
 * ClipDrawable; other layer types, fewer than three layers, or a progress drawable that is not a
 * LayerDrawable change nothing. Registration with SkinColorManager lasts from attach to detach.
 */
package com.obvalio.moxueyuan.themetool;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ThemeProgressBar extends ProgressBar implements  ThemeUIInterface{

    public ThemeProgressBar(Context context) {
        super(context);
    }

    public ThemeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void changeCustomColor() {
        int color=SkinColorManager.getInstance().getCustomColorIntValue();
        if(getProgressDrawable()!=null && getProgressDrawable() instanceof LayerDrawable){
            LayerDrawable layerDrawable=(LayerDrawable)getProgressDrawable();
            // The count check guards index 2: a two-layer list has only indices 0 and 1, so
            // nothing is tinted.
            if(layerDrawable.getNumberOfLayers()>2 && layerDrawable.getDrawable(2)!=null){
                if(layerDrawable.getDrawable(2) instanceof ScaleDrawable){
                    ScaleDrawable scaleDrawable=(ScaleDrawable)layerDrawable.getDrawable(2);
                    // SRC_IN keeps the layer's shape and alpha but replaces its colors, so only
                    // the part this wrapper shows takes the custom color.
                    scaleDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }else if(layerDrawable.getDrawable(2) instanceof ClipDrawable){
                    ClipDrawable scaleDrawable=(ClipDrawable)layerDrawable.getDrawable(2);
                    scaleDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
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
