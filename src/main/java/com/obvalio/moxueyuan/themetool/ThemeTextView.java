/*
 * Sets a TextView's text colors from SkinColorManager through a ColorStateList, and also restyles
 * the background for one tag value. The plain tag decides whether the hover color is used and
 * whether the "task_exam" outline applies. A second tag, keyed by R.id.tag_key_data, gives a
 * method number, and only method 1 does background work.
 */
package com.obvalio.moxueyuan.themetool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Utils;

public class ThemeTextView extends TextView implements  ThemeUIInterface{

    public ThemeTextView(Context context) {
        super(context);
    }

    public ThemeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void changeCustomColor() {
        final int colorNormal=SkinColorManager.getInstance().getCustomColorIntValue();
        final int hoverColor=SkinColorManager.getInstance().getHoverColorIntValue();
        String classify="";
        if(getTag()!=null){
            classify=getTag().toString();
        }
        // Method 1 is the default when the keyed tag is absent, and any other parsed value skips
        // the background step.
        int method=1;
        if(getTag(R.id.tag_key_data)!=null){
            method= Utils.parseInt(getTag(R.id.tag_key_data).toString());
        }

        // With a non-empty tag, the first three slots all get colorNormal; without one, the second
        // slot takes the hover color. The last slot is transparent either way.
        if (!Utils.isNull(classify)) {
            setTextColor(SkinColorManager.getInstance().createColorStateList(colorNormal,colorNormal,colorNormal, Color.TRANSPARENT));
        } else {
            setTextColor(SkinColorManager.getInstance().createColorStateList(colorNormal,hoverColor,colorNormal, Color.TRANSPARENT));
        }

        switch (method) {
            case 1:
                // Only the exact tag "task_exam" gets the outline: a GradientDrawable background
                // is given the transparent resource fill and a 2-pixel border in the custom color.
                if (!Utils.isNull(classify) && "task_exam".equals(classify)) {
                    if (getBackground() != null && getBackground() instanceof GradientDrawable) {
                        GradientDrawable back = (GradientDrawable) getBackground();
                        back.setColor(getResources().getColor(R.color.transparent));
                        back.setStroke(2,colorNormal);
                    }
                }
                break;
            default:
                break;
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
