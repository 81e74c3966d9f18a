/*
 * A modal dialog that must pass an SMS code check before study of a course chapter can go on. The
 * caller calls checkDialogShow, which fetches a verify id, and the dialog shows itself only when
 * that id comes back non-empty. The user then asks for a code, which is sent along with the verify
 * id, and submits it. A response code of 200 calls listener.checkSuccess and closes the dialog.
 * All three requests run through one NetAPIExecutor with this dialog as the callback, and
 * onNetAPISuccess tells the responses apart by tag. A 60-second countdown locks the get-code
 * button after a successful send, and dismiss resets it.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.CourseVerifyInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 学习时验证码验证
 *
 */
public class StudyIdentifyCodeCheckDialog extends CommonBaseDialog implements View.OnClickListener, OnNetAPIListener {

    private Context context;
    /**
     * May be null. A successful check then just closes the dialog.
     */
    private StudyIdentifyCodeCheckInterface listener;
    private String courseid;
    private String chapterid;
    private String telStr; //手机号码
    private String codeStr;
    /**
     * Set only from the verify-id response. It is sent with both the get-code and the check
     * requests, and stays null until that response arrives.
     */
    private String verifyId; // 用验证码id
    private CountDownTimer timer;
    private NetAPIExecutor netAPIExecutor; //接口管理类
    private Gson gson = new Gson();

    private EditText vPhoneEdit;
    private EditText vCodeEdit;
    private Button vGetCodeBtn;
    private View vMiddleLine;
    private TextView vCancelTxt;
    private TextView vOkTxt;

    /**
     * The request tags that onNetAPISuccess switches on. The three values must stay distinct.
     */
    private final int TAG_GET_CODE = 1; //获取验证码 tag
    private final int TAG_CHECK_CODE = 2; //验证 tag
    private final int TAG_GET_COURSE_VERIFY_ID = 3;//获取已展示的验证码id

    public StudyIdentifyCodeCheckDialog(Context context, StudyIdentifyCodeCheckInterface listener,
                                        String courseid, String chapterid) {
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.listener = listener;
        this.courseid = courseid;
        this.chapterid = chapterid;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_study_identify_code_check, null);
        setCommonContentViewMethod(context, view, Utils.calculateDialogWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT);

        // Neither the back key nor an outside touch closes the dialog. The user leaves through the
        // cancel button, when shown, or a successful check.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        netAPIExecutor = NetAPIExecutor.newInstance(context);
        initViews(view);
    }

    private void initViews(View view) {
        vPhoneEdit = (EditText) view.findViewById(R.id.dialog_study_identify_code_check_tel_et);
        vCodeEdit = (EditText) view.findViewById(R.id.dialog_study_identify_code_check_code_et);
        vGetCodeBtn = (Button) view.findViewById(R.id.dialog_study_identify_code_check_get_code_btn);
        // Looked up through the dialog's findViewById, not the inflated view, so it depends on the
        // dialog already holding this layout.
        vMiddleLine = findViewById(R.id.dialog_study_identify_code_check_line_middle);
        vCancelTxt = (TextView) view.findViewById(R.id.dialog_study_identify_code_check_cancel_btn);
        vOkTxt = (TextView) view.findViewById(R.id.dialog_study_identify_code_check_ok_btn);

        vCodeEdit.requestFocus();

        vGetCodeBtn.setOnClickListener(this);
        vOkTxt.setOnClickListener(this);
        vCancelTxt.setOnClickListener(this);

        // Runs 60 000 ms with one tick per second. The label uses whole seconds by integer
        // division, so 59 400 ms shows "59". The timer is created here but only started after a
        // send status of "Y".
        timer = new CountDownTimer((long) 60000, (long) 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                vGetCodeBtn.setText(String.format(context.getResources().getString(R.string.forget_time_down_text), "" + millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                vGetCodeBtn.setEnabled(true);
                vGetCodeBtn.setText(R.string.forget_send_code_btn);
            }
        };

        // When the login info has a phone number, the field is filled from the stored "userTel"
        // preference and locked against editing.
        if (CustomApp.app.getLoginInfo() != null && !Utils.isNull(CustomApp.app.getLoginInfo().getTel())) {
            telStr = CustomApp.app.pr.getString("userTel");
            vPhoneEdit.setText(telStr);
            vPhoneEdit.setEnabled(false);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The code is requested only after the number is non-empty and passes Utils.isMobile.
            // The first check that fails shows a toast and stops.
            case R.id.dialog_study_identify_code_check_get_code_btn:   // 获取验证码
                telStr = vPhoneEdit.getText().toString();
                if (Utils.isNull(telStr)) {
                    CustomApp.app.customToast(Gravity.CENTER, Toast.LENGTH_SHORT, getContext().getResources().getString(R.string.login_username_warn));
                    return;
                } else if (!Utils.isMobile(telStr)) {
                    CustomApp.app.customToast(Gravity.CENTER, Toast.LENGTH_SHORT, context.getResources().getString(R.string.forget_tel_wrong_toast));
                    return;
                } else {
                    callGetAuthCodeTask("coursecode");
                }
                break;
            case R.id.dialog_study_identify_code_check_ok_btn:// 验证
                // Checks run in order: empty number, number format, empty code. The first one that
                // fails shows its toast and no request is sent.
                telStr = vPhoneEdit.getText().toString().trim();
                codeStr = vCodeEdit.getText().toString().trim();

                if (Utils.isNull(telStr)) {
                    CustomApp.app.customToast(Gravity.CENTER, Toast.LENGTH_SHORT, context.getResources().getString(R.string.login_username_warn));
                    return;
                } else if (!Utils.isMobile(telStr)) {
                    CustomApp.app.customToast(Gravity.CENTER, Toast.LENGTH_SHORT, context.getResources().getString(R.string.forget_tel_wrong_toast));
                    return;
                }

                if (Utils.isNull(codeStr)) {
                    CustomApp.app.customToast(Gravity.CENTER, Toast.LENGTH_SHORT, context.getResources().getString(R.string.register_code_et_warn));
                    return;
                }

                callCheckCodeMethod();
                break;
            case R.id.dialog_study_identify_code_check_cancel_btn:
                cancel();
                break;
        }
    }

    /**
     * 获取已展示的验证码id
     */
    private void callCourseVerifyIdNetwork() {
        // The reply goes to the TAG_GET_COURSE_VERIFY_ID branch, which is where the dialog gets
        // shown.
        Call<ResponseBody> call = CustomApp.app.netService.getCourseVerifyId(NetAPIParamsUtils.getCourseVerifyIdParams(context, CustomApp.app.userid, telStr, courseid, chapterid, "1", ""));
        netAPIExecutor.async(TAG_GET_COURSE_VERIFY_ID, call, R.string.loading, this);
    }

    /**
     * 获取验证码
     */
    private void callGetAuthCodeTask(String type) {
        Call<ResponseBody> call = CustomApp.app.appApiInterface.coursIdentifyGetCode(AppApiParamsCreator.coursIdentifyGetCodeParams(context, CustomApp.app.userid, telStr, "4", type, verifyId));
        netAPIExecutor.async(TAG_GET_CODE, call, R.string.loading, this);
    }

    /**
     * 校验验证码
     */
    private void callCheckCodeMethod() {
        Call<ResponseBody> call = CustomApp.app.netService.courseStudyCheckCode(NetAPIParamsUtils.courseStudyCheckCodeParams(context, CustomApp.app.userid, telStr, codeStr, verifyId));
        netAPIExecutor.async(TAG_CHECK_CODE, call, R.string.loading, this);
    }


    /**
     * 获取验证码回调
     *
     * @param data
     */
    private void dealGetAuthCodeResult(BaseInfoData data, String result) {
        // If NetUtils treats the result as a custom error, nothing more is done here.
        if (NetUtils.isCustomErrorCodeMethod(result, true)) {//判断是否自定义错误
            return;
        }
        if (data != null) {
            // A status of "Y" means the code was sent: the button is locked and the countdown
            // starts. Other statuses show the server message if there is one. Null data, from a
            // parse failure, goes to the generic error reminder, which casts the context to
            // Activity.
            if ("Y".equals(data.getStatus())) {
                vGetCodeBtn.setEnabled(false);
                timer.start();
                CustomApp.app.customToast(context.getResources().getString(R.string.com_send_success));
            } else {
                if (!Utils.isNull(data.getMsg())) {
                    CustomApp.app.customToast(data.getMsg());
                }
            }
        } else {
            NetUtils.onErrorRemind((Activity) context, result, "", null);
        }
    }

    @Override
    public void onNetAPISuccess(String result, int requestNo) {
        // An empty result is ignored in every branch, with no message shown.
        if (!Utils.isNull(result)) {
            BaseInfoData data = null;
            if (requestNo == TAG_GET_CODE) {   // 获取验证码
                // Only this branch catches every Exception during parsing. The other two catch
                // only JsonSyntaxException.
                try {
                    data = gson.fromJson(result, BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dealGetAuthCodeResult(data, result);
            } else if (requestNo == TAG_CHECK_CODE) {  //验证
                try {
                    data = gson.fromJson(result, BaseInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

                // The result is parsed before the custom-error check. Success here means code 200,
                // not status "Y".
                if (NetUtils.isCustomErrorCodeMethod(result, true)) {//判断是否自定义错误
                    return;
                }
                if (data != null && data.getCode() == 200) {
                    if (listener != null) {
                        listener.checkSuccess();
                    }
                    // Clears the code and cancels the dialog, which ends in the dismiss override
                    // and resets the countdown.
                    vCodeEdit.setText("");
                    cancel();
                } else if (data != null && !Utils.isNull(data.getMsg())) {
                    CustomApp.app.customToast(data.getMsg());
                }
            } else if (requestNo == TAG_GET_COURSE_VERIFY_ID) {
                CourseVerifyInfoData info = null;
                try {
                    info = gson.fromJson(result, CourseVerifyInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

                if (NetUtils.isCustomErrorCodeMethod(result, true)) {//判断是否自定义错误
                    return;
                }
                // A 200 response with no data or an empty verify id neither shows the dialog nor
                // tells the user. A non-200 response goes to the generic error reminder.
                if (info != null && info.getCode() == 200) {
                    if (info.getData() != null) {
                        verifyId = info.getData().getVerifyid();

                        if (!Utils.isNull(verifyId)) {
                            show();
                        }
                    }
                } else {
                    NetUtils.onErrorRemind((Activity) context, result, "", null);
                }
            }
        }

    }

    /**
     * 显示时窗口只显示验证按钮，其他按钮隐藏
     */
    public void setOneOkBtnMethod() {
        // Hides the cancel button and divider and gives OK the single-button background.
        // setNormalBtnMethod reverses all three.
        vCancelTxt.setVisibility(View.GONE);
        vMiddleLine.setVisibility(View.GONE);
        vOkTxt.setBackgroundResource(R.drawable.shape_roundrect_white_b_sel);
    }

    /**
     * 显示正常状态
     */
    public void setNormalBtnMethod() {
        vCancelTxt.setVisibility(View.VISIBLE);
        vMiddleLine.setVisibility(View.VISIBLE);
        vOkTxt.setBackgroundResource(R.drawable.shape_roundrect_white_br_sel);
    }


    /**
     * 获取验证码id，获取成功后显示弹窗
     */
    public void checkDialogShow() {
        // Does not show the dialog directly. show runs only from the verify-id response handler.
        callCourseVerifyIdNetwork();
    }

    @Override
    public void dismiss() {
        // Stops the countdown and restores the button so that a reopened dialog starts ready to
        // send.
        if (timer != null) {
            timer.cancel();
            vGetCodeBtn.setEnabled(true);
            vGetCodeBtn.setText(R.string.forget_send_code_btn);
        }

        super.dismiss();
    }
}
