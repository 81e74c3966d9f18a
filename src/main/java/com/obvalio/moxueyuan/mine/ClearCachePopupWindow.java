/*
 * Shows a full-width popup with four cache-clearing buttons and a cancel button. All four clear
 * buttons share the listener passed in, so the caller tells them apart by view id. Cancel and taps
 * above the content area dismiss the window.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.R;

public class ClearCachePopupWindow extends CommonBasePopWindow{
    private Button vMineClearCache;
    private Button vMineClearImg;
    private Button vMineClearFile;
    private Button vMineClearLocal;
    private Button vMineCancel;

    private View vMenuView;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param l       監聽
     */
    public ClearCachePopupWindow(Activity context, View.OnClickListener l) {
        super();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        vMenuView = inflater.inflate(R.layout.mine_clear_cache_pop, null, false);
        vMineClearCache = (Button) vMenuView.findViewById(R.id.mine_cache_btn);
        vMineClearImg = (Button) vMenuView.findViewById(R.id.mine_img_cache_btn);
        vMineClearFile = (Button) vMenuView.findViewById(R.id.mine_file_cache_btn);
        vMineClearLocal = (Button) vMenuView.findViewById(R.id.mine_local_cache_btn);
        vMineCancel = (Button) vMenuView.findViewById(R.id.mine_cancel_btn);

        vMineClearCache.setOnClickListener(l);
        vMineClearImg.setOnClickListener(l);
        vMineClearFile.setOnClickListener(l);
        vMineClearLocal.setOnClickListener(l);
        vMineCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Hands the inflated menu view to the base window setup before size and focus are set.
        setCommonContentViewMethod(context, vMenuView);

        //窗口设置
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 点击外部可消失
        this.setFocusable(true);
        // PopupWindow needs a background to dismiss on outside touches; an empty BitmapDrawable
        // supplies one.
        this.setBackgroundDrawable(new BitmapDrawable());
        // 点击内容区域上方时关闭
        vMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On release, a touch above the top edge of mine_clear_rly closes the window. For
                // example, with that top at 600, a release at y 300 dismisses and one at 700 does
                // not. Every touch is consumed.
                int rlyHeight = vMenuView.findViewById(R.id.mine_clear_rly).getTop();
                int y = (int) event.getY();

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < rlyHeight) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }
}
