/*
 * A reminder dialog with a title, a message and a close icon. Callers fill in the text after
 * construction. Its width is the shared dialog width minus 20 dp, converted to pixels. Closing
 * through the icon cancels the dialog.
 */
package com.obvalio.moxueyuan.course;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

/**
 * 学习时间提醒dialog
 */

public class StudyTimeAlertDialog extends CommonBaseDialog {

    private TextView vTitleTxt;
    private TextView vMessageTxt;
    private ImageView vCloseImg;

    private Context context;

    public StudyTimeAlertDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_study_time_alert_layout, null);
        setCommonContentViewMethod(context, view, Utils.calculateDialogWidth(context) - Tooklkit.dip2px(context, 20.0), LinearLayout.LayoutParams.WRAP_CONTENT);

        initViews(view);

    }

    private void initViews(View v) {
        vTitleTxt = (TextView) v.findViewById(R.id.dialog_study_time_alert_title_tv);
        vMessageTxt = (TextView) v.findViewById(R.id.dialog_study_time_alert_msg_tv);

        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vMessageTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vCloseImg = (ImageView) v.findViewById(R.id.dialog_study_time_alert_close_img);
        vCloseImg.setOnClickListener(new View.OnClickListener() { // 关闭dialog
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    /**
     * 设置提醒信息
     *
     * @param msg 信息
     */
    public void setAlertMsg(String msg) {
        // Does nothing if the views are missing. An empty message hides its view. Otherwise the
        // HTML is parsed and flattened to plain text, so "<b>Hi</b>" shows "Hi".
        if(vMessageTxt == null) return;
        if (TextUtils.isEmpty(msg)) {
            vMessageTxt.setText("");
            vMessageTxt.setVisibility(View.GONE);
        } else {
            vMessageTxt.setText(Html.fromHtml(msg).toString());
            vMessageTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置提醒标题
     *
     * @param title 标题
     */
    public void setAlertTitle(String title) {
        if(vTitleTxt == null) return;
        // An empty title falls back to the default reminder string. Visibility is not touched, so
        // a title hidden by setTitleHideMethod stays hidden.
        if (TextUtils.isEmpty(title)) {
            vTitleTxt.setText(context.getString(R.string.reminder));
        } else {
            vTitleTxt.setText(title);
        }
    }

    /**
     * 隐藏标题部分
     */
    public void setTitleHideMethod() {
        if (vTitleTxt != null) {
            vTitleTxt.setVisibility(View.GONE);
        }
    }
}
