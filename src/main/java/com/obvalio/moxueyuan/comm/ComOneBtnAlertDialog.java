/*
 * Shows one message with a single action button and a separate close area. The constructor wires
 * both, falling back to cancel() when no click listener is supplied. The message view and the
 * button stay exposed, so callers can restyle them after construction.
 */
package com.obvalio.moxueyuan.comm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.tools.Utils;

public class ComOneBtnAlertDialog extends CommonBaseDialog {
    private TextView msgTxt;//消息内容
    private ThemeButtonWithBgSelectColor okBtn;

    //关闭按钮容器，增加关闭按钮点击区域
    private LinearLayout vCloseBtnLayout;

    /**
     * msgTxt is shown as given, and okTxt replaces the layout's default label only when
     * Utils.isNull reports it as not null. A non-null okclick fully replaces the default cancel
     * handler, so it must close the dialog itself if that is wanted.
     */
    public ComOneBtnAlertDialog(Context context, String msgTxt, String okTxt, View.OnClickListener okclick) {
        super(context, R.style.CustomDialogStyle);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_one_btn_alert, null);
        setCommonContentViewMethod(context,v, Utils.calculateDialogWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        this.msgTxt = (TextView) v.findViewById(R.id.dialog_one_btn_alert_msg_tv);
        this.okBtn = (ThemeButtonWithBgSelectColor) v.findViewById(R.id.dialog_one_btn_alert_action_btn);
        this.vCloseBtnLayout = (LinearLayout) v.findViewById(R.id.dialog_one_btn_alert_close_btn_layout);
        this.msgTxt.setText(msgTxt);
        if(okclick==null){
            this.okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // cancel() rather than dismiss() is used here, so any OnCancelListener on the
                    // dialog runs before it is dismissed.
                    cancel();
                }
            });
        }else{
            this.okBtn.setOnClickListener(okclick);
        }
        if(!Utils.isNull(okTxt))
            this.okBtn.setText(okTxt);


        //关闭按钮操作
        vCloseBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close area also uses cancel(), so closing and the default button path end
                // the same way.
                cancel();
            }
        });
    }

    public TextView getMsgTxt() {
        return msgTxt;
    }

    public ThemeButtonWithBgSelectColor getOkBtn() {
        return okBtn;
    }

    /**
     * 设置提示信息的对其方式
     */
    public void setMsgGravity(int gravity){
        // Takes android.view.Gravity flags, for example Gravity.LEFT | Gravity.CENTER_VERTICAL,
        // and applies them straight to the message view, so it also works after show().
        if(msgTxt != null){
            msgTxt.setGravity(gravity);
        }
    }
}
