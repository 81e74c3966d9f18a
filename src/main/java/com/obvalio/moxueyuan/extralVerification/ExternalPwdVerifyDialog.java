/*
 * Shows a password prompt and checks the typed password with the server, sending
 * CustomApp.app.userid together with the id_2 and type values given to the constructor. OK needs a
 * non-empty password before it sends the request. A reply with code 200 calls the listener's
 * onOkBtnClick and cancels the dialog; any other code goes to NetUtils.onErrorRemind. The cancel
 * button also finishes the host Activity, and every cancel clears the field.
 */
package com.obvalio.moxueyuan.extralVerification;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExternalPwdVerifyDialog extends CommonBaseDialog implements View.OnClickListener, OnNetAPIListener{

    private Context context;

    private Button cancelBtn,okBtn;

    private TextView titleTxt;
    private EditText pwdEdit;
    private String pwdStr;
    private DialogTrainTwoInchPhotoOkListener okListener;
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    private String id_2,type;

    public ExternalPwdVerifyDialog(Context context,String id_2,String type,DialogTrainTwoInchPhotoOkListener okListener) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.id_2 = id_2;
        this.type = type;
        this.okListener = okListener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_external_pwd_verify, null);
        // Width is the helper's dialog width less 50; height wraps the content.
        setCommonContentViewMethod(context, view, Utils.calculateDialogWidth(context) - 50, RelativeLayout.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);

        titleTxt = (TextView)view.findViewById(R.id.dialog_pwd_verify_title_txt);
        pwdEdit = (EditText)view.findViewById(R.id.dialog_pwd_verify_edit);
        cancelBtn = (Button) view.findViewById(R.id.dialog_pwd_verify_cancel_btn);
        okBtn = (Button) view.findViewById(R.id.dialog_pwd_verify_ok_btn);

        titleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        pwdEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        okBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        cancelBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        okBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        netAPIExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();

        // Clears the field on every cancel, including the one after a successful check, so a
        // reopened dialog starts empty.
        this.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if(pwdEdit!=null){
                    pwdEdit.setText("");
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_pwd_verify_cancel_btn:
                this.cancel();
                // The host is closed only when the dialog was built with an Activity context.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
            case R.id.dialog_pwd_verify_ok_btn:
                pwdStr = pwdEdit.getText().toString().trim();
                // An empty or blank password shows a toast and sends no request.
                if(!Utils.isNull(pwdStr)){
                    callVerifyPwdNetwork();
                }else{
                    CustomApp.app.customToast(context.getResources().getString(R.string.login_password_warn));
                }
                break;
        }

    }

    private void callVerifyPwdNetwork(){
            Call<ResponseBody> dataCall = CustomApp.app.netService.outsidersCode(NetAPIParamsUtils.outsidersCodeParams(context, CustomApp.app.userid, id_2,pwdStr,type));
            // The tag is not checked in onNetAPISuccess, since this is the only request the dialog
            // makes.
            netAPIExecutor.async(0x01, dataCall, R.string.com_loading, this);
    }

    @Override
    public void onNetAPISuccess(String response, int taskTag) {
        // An empty reply is ignored and the dialog stays open.
        if(!Utils.isNull(response)){
            try {
                BaseInfoData baseInfoData = gson.fromJson(response,BaseInfoData.class);
                if(baseInfoData != null && baseInfoData.getCode() == 200){
                    if(okListener != null){
                        okListener.onOkBtnClick();
                    }
                    cancel();
                }else{
                    NetUtils.onErrorRemind((Activity) context,response,"",null);
                }
            }catch (Exception e){
                // A parse failure is only printed; the dialog stays open with the typed password
                // still in place.
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns the last trimmed password from an OK tap, or null before the first tap; cancelling
     * clears the field but not this value.
     */
    public String getPwdStr() {
        return pwdStr;
    }
}
