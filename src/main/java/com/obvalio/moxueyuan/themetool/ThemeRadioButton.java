/*
 * Applies theme colors to a RadioButton. A GradientDrawable button gets a thick border from a gray
 * resource. A StateListDrawable button gets its checked state's border in the custom color. With
 * no button drawable, a StateListDrawable background has its checked layer filled with a
 * translucent custom color, and the text takes the custom color while checked. A tag of "1" then
 * sets the text color again. The constructors keep the context for reading resources, and
 * registration with SkinColorManager lasts from attach to detach.
 */
package com.obvalio.moxueyuan.themetool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

public class ThemeRadioButton extends RadioButton implements ThemeUIInterface{

    /**
     * Set by every constructor; changeCustomColor needs it for color resources and for the
     * Tooklkit.dip2px call.
     */
    private Context context;

    public ThemeRadioButton(Context context) {
        super(context);
        this.context=context;
    }

    public ThemeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public ThemeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    @Override
    public void changeCustomColor() {
        int colorNormal=context.getResources().getColor(R.color.text_gray_c);
        int strokeLarger= Tooklkit.dip2px(context,3.0);
        int color=SkinColorManager.getInstance().getCustomColorIntValue();
        // The leading character of the theme color string is replaced by "#1A", adding an alpha of
        // 0x1A (26 of 255). Example: "#3388FF" becomes "#1A3388FF". This needs a "#RRGGBB" value;
        // an "#AARRGGBB" string would give eleven characters, and parseColor throws
        // IllegalArgumentException on that.
        int hoverColor=Color.parseColor("#1A"+SkinColorManager.getInstance().getCustomThemeColor().substring(1));
        if(getButtonDrawable()!=null){
            // A plain shape always gets the gray colorNormal border, not the custom color,
            // whatever the checked state.
            if(getButtonDrawable() instanceof GradientDrawable){
                GradientDrawable gradientDrawable=(GradientDrawable)getButtonDrawable();
                gradientDrawable.setStroke(strokeLarger,colorNormal);
            }else if(getButtonDrawable() instanceof StateListDrawable){
                StateListDrawable stateListDrawable=(StateListDrawable)getButtonDrawable();
                Drawable drawableSelected=SkinColorManager.getInstance().getStateListDrawableByState(stateListDrawable, android.R.attr.state_checked);
                if(drawableSelected instanceof GradientDrawable){
                    GradientDrawable gradientDrawable=(GradientDrawable)drawableSelected;
                    gradientDrawable.setStroke(strokeLarger,color);
                }
            }
        }else if(getBackground() instanceof StateListDrawable){
            StateListDrawable stateListDrawable=(StateListDrawable)getBackground();
            Drawable drawableChecked=SkinColorManager.getInstance().getStateListDrawableByState(stateListDrawable, android.R.attr.state_checked);
            // Only layer 1 of the checked state's layer list gets the translucent fill; a checked
            // drawable that is not a LayerDrawable, including null, is skipped.
            if(drawableChecked instanceof LayerDrawable){
                LayerDrawable layerDrawable=(LayerDrawable)drawableChecked;
                if(layerDrawable.getDrawable(1)!=null){
                    if(layerDrawable.getDrawable(1) instanceof GradientDrawable){
                        GradientDrawable gradientDrawable=(GradientDrawable)layerDrawable.getDrawable(1);
                        gradientDrawable.setColor(hoverColor);
                    }
                }
            }
            // The text color follows isChecked at the moment of the call, so checking or
            // unchecking later does not change it until changeCustomColor runs again.
            if(isChecked()){
                setTextColor(color);
            }else{
                setTextColor(context.getResources().getColor(R.color.text_gray_san));
            }
        }
        // This runs after the drawable branches, whatever they did, so with this tag an unchecked
        // button uses text_gray_jiu even where the block above set text_gray_san. An Integer 1 tag
        // also matches, since its toString is "1".
        if(getTag()!=null && getTag().toString().equals("1")){
            if(isChecked()){
                setTextColor(color);
            }else{
                setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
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
