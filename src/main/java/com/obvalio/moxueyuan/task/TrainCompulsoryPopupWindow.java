/*
 * Popup that shows a help text, passed in at construction, in a window 350dp wide and as tall as
 * its content. The focus, touch and outside-touch settings together with a background drawable let
 * a tap outside the window dismiss it.
 */
package com.obvalio.moxueyuan.task;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

/**
 * 赛程必学任务 帮助说明dialog
 *
 */

public class TrainCompulsoryPopupWindow extends CommonBasePopWindow {


    private TextView vContentTxt;
    private Activity activity;
    private String contentStr;

    public TrainCompulsoryPopupWindow(Activity activityParam, String contentStrParam) {
        this.activity = activityParam;
        this.contentStr = contentStrParam;

        View view = LayoutInflater.from(activity).inflate(R.layout.popup_train_compulsory,null);
        setCommonContentViewMethod(this.activity, view);

        setWidth(Tooklkit.dip2px(activity,350));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置可以获取焦点
        setFocusable(true);
        // 设置可以触摸弹出框以外的区域
        setTouchable(true);
        // 点击外部关闭该窗口
        setOutsideTouchable(true);
        // A color of 0 gives a fully transparent background, so only the layout's own drawing
        // shows.
        setBackgroundDrawable(new ColorDrawable(0));
        initViews(view);
    }
    /**
     * Called from the constructor after contentStr is assigned, so the text is ready to set here.
     */
    private void initViews(View view){
        vContentTxt = (TextView)view.findViewById(R.id.popup_train_compulsory_content_txt);

        vContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR) ;
        vContentTxt.setText(contentStr);
    }

}
