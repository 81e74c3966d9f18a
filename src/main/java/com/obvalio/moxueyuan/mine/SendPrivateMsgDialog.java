/*
 * Wraps a CommonBaseDialog in which the user writes a private message to otherUserId and sends it.
 * The constructor builds the dialog, stops outside touches from closing it, and wires up the
 * widgets; show and close just show or cancel the inner dialog. The send button rejects empty
 * input and otherwise posts the text with the current user id through NetAPIExecutor.
 * MyNetWorkListener then handles the reply: on success it closes the dialog, shows a toast and
 * clears the box; otherwise it passes the result to NetUtils.onErrorRemind.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 *
 * 用户发送私信的dialog
 */


public class SendPrivateMsgDialog {

    /**
     * This must be an Activity, because the error path casts it to one.
     */
    private Context context;
    private CommonBaseDialog dialog;

    private EditText contentEdit;//发送的内容
    private TextView numWarmTxt;//消息的数量提示信息
    private Button cancelBtn;//取消按钮
    private Button okBtn;//确定按钮
    private NetAPIExecutor apiExecutor;

    /**
     * One Gson instance is reused to parse every send reply.
     */
    private Gson gson = new Gson();
    private String otherUserId;//要发送信息的用户id

    public SendPrivateMsgDialog(Context context,
                                String otherUserId){
        this.context = context;
        this.otherUserId = otherUserId;
        apiExecutor = NetAPIExecutor.newInstance(context);
        dialog=new CommonBaseDialog(context, R.style.CustomDialogStyle);
        // Outside touches are ignored so a half-written message isn't lost by a stray tap.
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.send_private_msg_dialg_layout, null);

        //对话框的宽度和高度
        ViewGroup.LayoutParams lParams = new ViewGroup.LayoutParams(Tooklkit.dip2px(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT);

        // The dialog is 300 dp wide and its height wraps the content.
        dialog.setCommonContentViewMethod(context ,view, Tooklkit.dip2px(context, 300),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        //初始化控件
        initView(view);
    }

    /**
     * 初始化控件方法
     */
    private void initView(View view) {
        contentEdit = (EditText)view.findViewById(R.id.send_private_msg_dialog_edit);
        numWarmTxt = (TextView)view.findViewById(R.id.send_private_msg_dialog_num_warm_txt);
        cancelBtn = (Button)view.findViewById(R.id.send_private_msg_dialog_cancel_btn);
        okBtn = (Button)view.findViewById(R.id.send_private_msg_dialog_ok_btn);

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label shows the current length over 300 and updates on each edit; for
                // example, 12 characters give "12/300". This only updates the label and does not
                // limit the input.
                String text = s.toString().length() + "/300";
                numWarmTxt.setText(text);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();//关闭弹出框
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String content = contentEdit.getText().toString();
                // Empty input only raises a toast, and no request is made.
                if(Utils.isNull(content))
                {
                    CustomApp.app.customToast(context.getResources().getString(R.string.please_input_content));
                }else
                {
                    //发送私信
                    sendPrivateMessageTask(content);
                }
            }
        });
    }

    /**
     * 显示对话框
     */
    public void show() {
        dialog.show();
    }

    /**
     * 关闭对话框
     */
    public void close(){
        dialog.cancel();
    }


    /**
     * 发送私信的请求
     */
    private void sendPrivateMessageTask(String content) {
        // The request carries the current user's id from CustomApp.app.userid, the typed content
        // and the recipient otherUserId.
        Call<ResponseBody> call=CustomApp.app.netService.userSendPrivateMessage(NetAPIParamsUtils.userSendPrivateMessageParams(context,CustomApp.app.userid,content,otherUserId));
        // The call runs asynchronously with request id 1 and the com_loading string, and its
        // result comes back to MyNetWorkListener.
        apiExecutor.async(1, call,R.string.com_loading,new MyNetWorkListener());
    }

    class MyNetWorkListener implements OnNetAPIListener {
        @Override
        public void onNetAPISuccess(String result, int statusCode) {
            // Only statusCode 1 is handled; any other status leaves the dialog as it is.
            if (statusCode == 1) {

                BaseInfoData data = null;

                try {
                    // If parsing fails, data stays null and the reply falls through to the error
                    // branch below.
                    data = gson.fromJson(result, BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //返回的是自定义的错误码时直接返回
                if(NetUtils.isCustomErrorCodeMethod(result, true))
                {
                    // The custom-error-code check runs before the code check, and when it matches
                    // nothing more happens here.
                    return;
                }

                // A code of 200 counts as sent.
                if(data != null && data.getCode() == 200)
                {
                    if(dialog.isShowing())
                    {
                        close();
                    }

                    CustomApp.app.customToast(context.getResources().getString(R.string.yi_fa_song));
                    // The box is cleared after closing, so a later show of this same instance
                    // starts empty.
                    contentEdit.setText("");
                }else {
                    // The cast requires an Activity context; any other context throws
                    // ClassCastException here.
                    NetUtils.onErrorRemind((Activity) context,result,"",null);
                }
            }
        }
    }
}
