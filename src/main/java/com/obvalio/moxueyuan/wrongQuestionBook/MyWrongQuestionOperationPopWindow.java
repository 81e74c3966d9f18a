/*
 * Shows a popup with one delete entry. Tapping it asks MyWrongQuestionActivity to show its remove
 * confirmation dialog and then closes the popup. show places the popup near the bottom end of an
 * anchor view's window and ignores repeat calls while it is open.
 */
package com.obvalio.moxueyuan.wrongQuestionBook;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;

public class MyWrongQuestionOperationPopWindow extends PopupWindow {
    private Activity activity;

    private View contentView;
    private TextView vDelTxt;

    public MyWrongQuestionOperationPopWindow(Activity activity) {
        this.activity = activity;

        contentView = LayoutInflater.from(activity).inflate(R.layout.layout_my_wrong_question_operation_pop_window, null);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable, outside-touchable and a non-null background drawable together let an outside
        // tap or the back key close the popup.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initView(contentView);
    }

    private void initView(View contentView) {
        vDelTxt = (TextView) contentView.findViewById(R.id.my_wrong_question_operation_pop_window_del_btn);
        vDelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vDelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(activity instanceof MyWrongQuestionActivity) {
                    ((MyWrongQuestionActivity) activity).initShowRemoveTipDialogMethod();
                }
                // Dismisses whether or not the activity is MyWrongQuestionActivity.
                dismiss();
            }
        });
    }

    public void show(View parent) {
        // Keeps a second tap from stacking another show call on the open popup.
        if(isShowing()) {
            return;
        }

        if (parent != null) {
            // The offsets are raw pixels, not dp, so the on-screen gap varies with screen density.
            showAtLocation(parent, Gravity.BOTTOM | Gravity.END, -50, 135);
        }
    }
}
