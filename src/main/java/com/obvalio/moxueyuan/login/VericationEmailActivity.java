/*
 * Screen for adding an email address, where the user enters an address and a verification code.
 * The send button rejects an empty or badly formatted address before it calls callGetAuthCodeTask,
 * and the OK button checks that both fields are filled before it calls callCompletionEmailTask.
 * When a code response parses with code 200, the send button is disabled and a 60-second
 * CountDownTimer shows the seconds left on it, then re-enables it. The timer is built once in
 * onCreate and cancelled in onDestroy.
 */
package com.obvalio.moxueyuan.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.ThemeEditText;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

/**
 * 补充邮箱
 */
public class VericationEmailActivity extends BaseActivity implements
        OnNetAPIListener {

    private Button vSendCodeBtn, vOkBtn;
    private ThemeEditText vEmailEdit, vCodeEdit;

    /**
     * Both the send-code click handler and checkInputComplete overwrite emailStr, so it holds
     * whichever address was read last.
     */
    private String emailStr, codeStr;// 邮箱账号、获取的code验证码

    /**
     * Built once by initTimer, started only after a successful code response, and cancelled in
     * onDestroy.
     */
    private CountDownTimer timer;// 倒计时重新获取验证码
    /**
     * Request tags that tell responses apart in onNetAPISuccess, whose switch handles only
     * TAG_GET_CODE.
     */
    private final int TAG_GET_CODE = 1;
    private final int TAG_COMPLETION_EMAIL = 2;// 完善邮箱的Tag值
    // 网络请求
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentXml(R.layout.activity_verication_email);

        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);

        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();

        initView();
        initTimer();

    }

    /**
     * 初始化界面view
     */
    private void initView() {
        setTitleText(R.string.verication_email);

        vEmailEdit = (ThemeEditText) findViewById(R.id.verication_email_email_et);
        vCodeEdit = (ThemeEditText) findViewById(R.id.verication_email_code_et);
        vSendCodeBtn = (Button) findViewById(R.id.verication_email_send_code_btn);
        vOkBtn = (Button) findViewById(R.id.verication_email_ok_btn);

        vEmailEdit.changeCustomColor();
        vCodeEdit.changeCustomColor();

        // 获取验证按钮
        vSendCodeBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //获取输入的邮箱
                emailStr = vEmailEdit.getText().toString().trim();
                // The empty check comes before the format check, so blank input shows the "please
                // input" message rather than a format error.
                if (Utils.isNull(emailStr)) {
                    CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.please_input_email));
                    return;
                }
                if (!Utils.checkEmail(emailStr)) {
                    CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.email_format_error));
                    return;
                }
                callGetAuthCodeTask();
            }
        });
        // 完成
        vOkBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (checkInputComplete()) {
                    callCompletionEmailTask();
                }
            }
        });
    }

    /**
     * 倒计时件验证信息
     */
    private void initTimer() {
        // Runs for 60000 ms with 1000 ms ticks. The seconds shown are truncated by integer
        // division, so 59400 ms left shows 59.
        timer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                vSendCodeBtn.setText(String.format(getResources().getString(
                        R.string.forget_time_down_text), millisUntilFinished
                        / 1000 + ""));
            }

            public void onFinish() {
                // Re-enables the button that dealGetAuthCodeResult disabled, so a new code can be
                // requested.
                vSendCodeBtn.setEnabled(true);
                vSendCodeBtn.setText(R.string.forget_send_code_btn);
            }
        };
    }

    /**
     * 检查输入信息是否完整，提示错误信息
     *
     * @return true, 成功；false, 失败
     */
    private boolean checkInputComplete() {
        // Re-reads both fields so that text typed after the code was sent is used. Only emptiness
        // is checked here, not the email format.
        emailStr = vEmailEdit.getText().toString().trim();
        codeStr = vCodeEdit.getText().toString().trim();

        if (Utils.isNull(emailStr)) {
            CustomApp.app.customToast(getResources().getString(R.string.please_input_email));
            return false;
        }
        if (Utils.isNull(codeStr)) {
            CustomApp.app.customToast(getResources().getString(R.string.register_code_et_warn));
            return false;
        }
        return true;
    }

    /**
     * 网络请求成功的回调，TAG_GET_CODE #获取验证码
     */
    @Override
    public void onNetAPISuccess(String response, int apiTag) {

        // A null or empty response is dropped without any message to the user.
        if (Utils.isNull(response))
            return;
        switch (apiTag) {
            case TAG_GET_CODE: {
                BaseInfoData getAuthCodeInfo = null;
                // A parse failure becomes null, which dealGetAuthCodeResult treats like a non-200
                // result and passes to onErrorRemind.
                try {
                    getAuthCodeInfo = gson.fromJson(response, BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    getAuthCodeInfo = null;
                }
                dealGetAuthCodeResult(getAuthCodeInfo, response);
                break;
            }
        }
    }

    /**
     * 处理获取验证码的请求
     *
     * @param getAuthCodeInfo
     */
    private void dealGetAuthCodeResult(BaseInfoData getAuthCodeInfo,
                                       String response) {
        // 异常错误码、或者服务器返回需要重新登录
        if (NetUtils.isCustomErrorCodeMethod(response, true)) {
            // When NetUtils flags the response as a custom error code or a relogin case, nothing
            // more is done here.
            return;
        }
        // Only code 200 counts as success. The button stays disabled until the timer's onFinish
        // runs.
        if (getAuthCodeInfo != null && getAuthCodeInfo.getCode() == 200) {
            vSendCodeBtn.setEnabled(false);
            timer.start();
            CustomApp.app.customToast(getResources().getString(R.string.com_send_success));
            vCodeEdit.requestFocus();
        } else {
            NetUtils.onErrorRemind(VericationEmailActivity.this, response, "",
                    null);
        }
    }

    /**
     * 获取验证码
     */
    private void callGetAuthCodeTask() {

    }


    /**
     * 完善邮箱
     */
    private void callCompletionEmailTask() {
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, which would otherwise keep writing to the button of a
        // destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
