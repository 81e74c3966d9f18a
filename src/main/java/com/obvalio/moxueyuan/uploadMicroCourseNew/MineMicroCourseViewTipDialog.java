/*
 * Bottom dialog, full screen width and 260 dp high, that shows a course tip made of a title, a
 * message and one action button. setTipType picks between two layouts. Type 1 is a
 * rejection-reason layout whose button asks the host MineShareMicroCourseFilterListActivity to
 * modify the rejected course. Type 2 is a not-recommended layout with a fixed explanation. The
 * close control and the action button both cancel the dialog.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.tooklkit.Tooklkit;

/**
 * 显示微课 不推荐对话框
 */
class MineMicroCourseViewTipDialog extends CommonBaseDialog {
    private Context context;

    private FrameLayout vCloseLayout;//关闭按钮
    private ImageView vCloseImage;
    private TextView vTipTitleTxt;
    private TextView vTipContentTxt;//微课不推荐理由，或者说明理由
    private Button vKnowBtn;//我知道了或者去修改按钮

    private String tipStr;

    /**
     * The context is cast to Activity to get the screen width, so a context that is not an
     * Activity throws ClassCastException here.
     */
    public MineMicroCourseViewTipDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }

        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_mine_micro_course_view_tip, null);
        setCommonContentViewMethod(context, view, Tooklkit.getWidth((Activity) context), (int) Tooklkit.dip2px(context, 260));

        initViews(view);
    }

    private void initViews(View v) {
        vCloseLayout = (FrameLayout) v.findViewById(R.id.dialog_mine_micro_course_tip_close_button_layout);
        vCloseImage = (ImageView) v.findViewById(R.id.dialog_mine_micro_course_tip_close_button_img);
        vTipTitleTxt = (TextView) v.findViewById(R.id.dialog_mine_micro_course_tip_title_txt);
        vTipContentTxt = (TextView) v.findViewById(R.id.dialog_mine_micro_course_tip_content_txt);
        vKnowBtn = (Button) v.findViewById(R.id.dialog_mine_micro_course_tip_button);

        vTipTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTipContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        vKnowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The modify step runs only for type 1 with the list activity as host; in every
                // other case the button just closes the dialog.
                if (tipType == 1 && context instanceof MineShareMicroCourseFilterListActivity) {
                    ((MineShareMicroCourseFilterListActivity) context).modifyRejectCourseMethod();
                }
                cancel();
            }
        });
    }

    public void setTipMessageStr(String msgStr) {
        tipStr = msgStr;
        if (vTipContentTxt != null) {
            vTipContentTxt.setText(msgStr);
        }
    }

    private int tipType;
    /**
     * Call this after construction, since it writes to views bound in initViews. Type 2 overwrites
     * the message with a fixed explanation, so custom text survives only if setTipMessageStr is
     * called afterwards. Type 1 keeps whatever message was set, and any other value leaves the
     * title and button unchanged.
     */
    public void setTipType(int type) {
        tipType = type;
        if (type == 1) {
            vTipTitleTxt.setText(context.getString(R.string.reject_reason_title));
            vKnowBtn.setText(context.getString(R.string.go_to_modify_label));
        } else if (type == 2) {
            vTipTitleTxt.setText(context.getString(R.string.micro_course_not_suggest_view));
            vTipContentTxt.setText(context.getString(R.string.micro_course_view_course_explain));
            vKnowBtn.setText(context.getString(R.string.com_konw));
        }
    }
}
