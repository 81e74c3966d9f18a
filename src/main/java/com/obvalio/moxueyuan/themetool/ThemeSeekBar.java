/*
 * Tints the third layer of a SeekBar's layered progress drawable with SkinColorManager's custom
 * color through an SRC_IN filter, and only when that layer is a ClipDrawable. The view is
 * registered with SkinColorManager from attach to detach.
 */
package com.obvalio.moxueyuan.themetool;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class ThemeSeekBar extends SeekBar implements ThemeUIInterface{

    public ThemeSeekBar(Context context) {
        super(context);
    }

    public ThemeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void changeCustomColor() {
        int color=SkinColorManager.getInstance().getCustomColorIntValue();
        if(getProgressDrawable()!=null && getProgressDrawable() instanceof LayerDrawable){
            LayerDrawable layerDrawable=(LayerDrawable)getProgressDrawable();
            // A null layer fails instanceof, so this one test covers both null and the wrong type;
            // a three-layer list with a ScaleDrawable at index 2 is left untouched.
            if(layerDrawable.getNumberOfLayers()>2 && layerDrawable.getDrawable(2) instanceof ClipDrawable){
                ClipDrawable scaleDrawable=(ClipDrawable)layerDrawable.getDrawable(2);
                scaleDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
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
