/*
 * Runs the screen where a logged-in user changes their phone number in two steps. To get an SMS
 * code, the user solves a slider check in a WebView; the page hands its result to getSlideData
 * through the "android" bridge, which posts to customHandler, and doGetCodeSlide then sends the
 * SMS request and starts a 60 s countdown when it succeeds. Saving runs checkData, then the
 * phone-exists check, then either the exists dialog or the change request directly. All requests
 * finish in onNetAPISuccess, which picks a branch by task tag, and telStr, codeStr, passwordStr
 * and slideCodeInfo carry the inputs between these steps.
 */
package com.obvalio.moxueyuan.mine;

import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.exam.ExamAnswerWarmDialog;
import com.obvalio.moxueyuan.info.CountryPhoneCodeInfo;
import com.obvalio.moxueyuan.info.SlideCodeInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.ChangePwdOrTelResultInfoData;
import com.obvalio.moxueyuan.infoData.TelExistInfoData;
import com.obvalio.moxueyuan.login.Code;
import com.obvalio.moxueyuan.login.CountryPhoneCodeSelectDialog;
import com.obvalio.moxueyuan.login.PhoneCodeSelectInterface;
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

public class MineChangeTelActivity extends BaseActivity implements OnNetAPIListener, PhoneCodeSelectInterface {
    /**
     * Task tags tell the shared onNetAPISuccess callback which request finished, so the three
     * values must stay distinct from each other.
     */
    private final int taskTag_GetAuthCode = 1;//发送短信验证码
    private final int taskTag_ChangeTel = 2;//更新手机号
    private final int taskTag_judge = 3;//手机号判断
    private TextView vCountryPhoneCodeSelectTxt;
    /**
     * Default dialling prefix, replaced by onSelectPhoneCodeMethod and joined to the number with
     * "-" in SMS requests; for example "+86" and "12345678901" are sent as "+86-12345678901".
     */
    private String selectPhoneCodeStr = "+86";
    private CountryPhoneCodeSelectDialog countryPhoneCodeSelectDialog;
    private TextView vPersonalTelChangeNowTxtv;//当前手机号
    private EditText vPersonalTelEt;//新手机号
    private EditText vPersonalCodeEt;//验证码
    private EditText vPersonalPwdEt;//登录密码
    private Button vPersonalTelCodeBtn;//获取验证码
    private Button vPersonalTelChangeOkBtn;//保存
    private ImageView vPwdEye;//密码可见性

    private CountDownTimer timer;//获取短信时间倒计时
    private ExamAnswerWarmDialog warmDialog;//警告弹框
    private MineChangeTelExistDialog telExistDialog;

    private String telStr;//用户输入的手机号
    private String codeStr;//用户输入的验证码
    private String passwordStr;//用户输入的登录密码


    /**
     * 0 means the password is hidden and 1 means it is shown; only the eye icon's click listener
     * flips it.
     */
    private int eyeFlag;//密码可见性
    private String slideCodeUrl="https://m.learning.example/apps/helper/al-verify.html";//滑动验证码链接
    private WebView webView;//滑动验证码WebView
    /**
     * Evaluated in the WebView to reset the slider, so the user must slide again after a failed
     * send, an empty phone field or the end of the countdown.
     */
    private String ncResetMethodUrl="javascript:ncReset()";//重置验证码
    /**
     * Message codes for customHandler only; they share values with the task tags but the two sets
     * are never compared with each other.
     */
    private final int HANDLER_CODE_RESET_SLIDE=1;
    private final int HANDLER_CODE_GET_CODE=2;
    private CustomHandler customHandler;
    /**
     * Filled by getSlideData from the page's JSON and read when HANDLER_CODE_GET_CODE is handled.
     */
    private SlideCodeInfo slideCodeInfo=null;//滑动验证码
    private NetAPIExecutor apiExecutor;//网络请求管理
    private Gson gson;//json转实体类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.mine_personal_tel_activity_layout);
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson=new Gson();
        init();
        initTitle();
        setListener();
        // Bridge methods run on a WebView thread, not the UI thread, so getSlideData posts
        // messages here and the UI work and requests run in this callback.
        customHandler=new CustomHandler(this);
        customHandler.setCallback(new CustomHandler.Callback() {
            @Override
            public void handleCustomMessage(Message msg) {
                switch (msg.what){
                    case HANDLER_CODE_RESET_SLIDE:
                        webView.loadUrl(ncResetMethodUrl);
                        break;
                    case HANDLER_CODE_GET_CODE:
                        //获取验证码
                        doGetCodeSlide(telStr,slideCodeInfo.getSessionId(),slideCodeInfo.getToken(),slideCodeInfo.getSig(),slideCodeInfo.getScene());
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching views after destroy, and
        // destroying the WebView releases the slider page.
        if (timer != null) {
            timer.cancel();
        }
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    private void init(){
        vCountryPhoneCodeSelectTxt=this.findViewById(R.id.mine_personal_change_tel_country_phone_code_txt);
        vPersonalTelChangeNowTxtv = (TextView) findViewById(R.id.mine_personal_tel_change_now_txtv);
        vPersonalTelEt = (EditText) findViewById(R.id.mine_personal_tel_et);
        vPersonalCodeEt = (EditText) findViewById(R.id.mine_personal_code_et);
        vPersonalPwdEt = (EditText) findViewById(R.id.mine_personal_pwd_et);
        vPersonalTelCodeBtn = (Button) findViewById(R.id.mine_personal_tel_code_btn);
        vPersonalTelChangeOkBtn = (Button) findViewById(R.id.mine_personal_tel_change_ok_btn);
        vPwdEye = (ImageView) findViewById(R.id.mine_personal_pwd_eye);

        //初始化倒计时控件
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long interval) {
                vPersonalTelCodeBtn.setText(String.format(getResources().getString(R.string.forget_time_down_text),(interval / 1000)+""));
            }

            @Override
            public void onFinish() {
                // When the countdown ends the button is hidden again and the slider resets, so the
                // next code needs a new slide.
                vPersonalTelCodeBtn.setVisibility(View.GONE);
                vPersonalTelCodeBtn.setEnabled(true);
                vPersonalTelCodeBtn.setText(R.string.forget_send_code_btn);
                webView.loadUrl(ncResetMethodUrl);
            }
        };

        // The current number is shown only when loginInfo holds a phone number, but the text
        // itself is read from the "userTel" preference.
        if (CustomApp.app.loginInfo != null &&
                !Utils.isNull(CustomApp.app.loginInfo.getTel())) {
            String nowTel = getString(R.string.dang_qian_shou_ji_hao)
                    + CustomApp.app.pr.getString("userTel");
            vPersonalTelChangeNowTxtv.setText(nowTel);
        }

        webView=findViewById(R.id.mine_personal_slide_code_web_view);
        WebSettings webSettings=webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // No caching, so the slider page is fetched again on every load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        // The page reaches testJsInterface as the JavaScript object "android" and reports the
        // slide result by calling getSlideData.
        webView.addJavascriptInterface(new testJsInterface(), "android");
        //加载网页
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any SSL error the load is cancelled, so the slider page does not appear.
                handler.cancel();
            }
        });
        webView.loadUrl(slideCodeUrl);
    }

    private void initTitle() {
        showLeftTop();
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        setTitleText(R.string.mine_personal_tel_change_title);
    }

    private void setListener(){
        //获取验证码
        vPersonalTelCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks that the field is non-empty and a mobile number before requesting a code
                // with type "reteacher" and no slider data.
                telStr = vPersonalTelEt.getText().toString();
                if (Utils.isNull(telStr)) {
                    CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.mine_personal_tel_change_new_warn));
                } else if (!Utils.isMobile(telStr)) {
                    CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.forget_tel_wrong_toast));
                } else {
                    callGetAuthCodeTask("reteacher");
                }
            }
        });
        //修改手机号
        vPersonalTelChangeOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkData();
            }
        });
        //密码可见性
        vPwdEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between plain and masked text; setSelection then moves the cursor back
                // to the end of the password after the input type changes.
                if (eyeFlag == 0) {
                    eyeFlag = 1;
                    vPwdEye.setImageResource(R.drawable.zhuce_mimaxianshi_sel);
                    vPersonalPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    vPersonalPwdEt.setSelection(vPersonalPwdEt.getEditableText().length());
                } else {
                    eyeFlag = 0;
                    vPwdEye.setImageResource(R.drawable.zhuce_mimayincang_sel);
                    vPersonalPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    vPersonalPwdEt.setSelection(vPersonalPwdEt.getEditableText().length());
                }
            }
        });
        //国家编码选择
        vCountryPhoneCodeSelectTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The picker is made on first click and reused; the chosen code comes back through
            // onSelectPhoneCodeMethod.
            if (countryPhoneCodeSelectDialog == null) {
                countryPhoneCodeSelectDialog = new CountryPhoneCodeSelectDialog(MineChangeTelActivity.this,
                        MineChangeTelActivity.this);
            }
            countryPhoneCodeSelectDialog.show();
        }
        });
    }
    //手机号判断
    private void callUpdateTelJudgeTask(){
        // Sends the user id, new number and SMS code; the answer is handled in the taskTag_judge
        // branch, which decides whether the change request goes out.
        Call<ResponseBody> updateTelJudgeCall=CustomApp.app.netService.updateTelJudge(NetAPIParamsUtils.updateTelJudgeParams(this,
                CustomApp.app.userid, telStr, codeStr));
        apiExecutor.async(taskTag_judge,updateTelJudgeCall,R.string.loading,this);
    }
    //获取指定手机号短信验证码
    private void callGetAuthCodeTask(String type) {
        // Sends the prefixed number, the given type and an empty third argument, without the
        // slider fields that doGetCodeSlide adds.
        Call<ResponseBody> getAuthCodeTaskCall = CustomApp.app.appApiInterface.commSendMessage(AppApiParamsCreator.commSendMessageParams(this,
                selectPhoneCodeStr + "-" + telStr, type,""));
        apiExecutor.async(taskTag_GetAuthCode, getAuthCodeTaskCall, R.string.loading, this);
    }
    //滑动验证码获取短信验证码
    private void doGetCodeSlide(String mobile,String sessionId,String token,String sig,String scene) {
        // Same request as callGetAuthCodeTask but with the slider session, token, sig and scene;
        // its result also lands in the taskTag_GetAuthCode branch.
        Call<ResponseBody> getAuthCodeTaskCall = CustomApp.app.appApiInterface.commSendMessage(AppApiParamsCreator.commSendMessageParams(this,
                selectPhoneCodeStr + "-" + mobile, "reteacher", "",sessionId,token,sig,scene));
        apiExecutor.async(taskTag_GetAuthCode, getAuthCodeTaskCall, R.string.com_loading, this);
    }
    //显示验证码弹窗
    private void showCodeDialog() {
        // Shows an image captcha made locally by Code; a correct entry only disables the code
        // button and starts the countdown, and no request is sent from here.
        final CommonBaseDialog builder = new CommonBaseDialog(this, R.style.Dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.code_custom_dialog, null);
        final ImageView vCodeImgv = (ImageView) view.findViewById(R.id.dialog_code_imgv);
        final EditText vCodeEt = (EditText) view.findViewById(R.id.dialog_code_input_et);
        TextView closeTxtv = (TextView) view.findViewById(R.id.dialog_close_txtv);
        TextView changeTxtv = (TextView) view.findViewById(R.id.dialog_code_change_txtv);
        final TextView vCodeWrongTxtv=(TextView)view.findViewById(R.id.code_wrong);
        TextView okTxtv = (TextView) view.findViewById(R.id.dialog_ok_txtv);
        closeTxtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.cancel();
            }
        });

        changeTxtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Draws a new captcha image when the change label is tapped.
                vCodeImgv.setImageBitmap(Code.getInstance().createBitmap());
            }
        });

        okTxtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = vCodeEt.getText().toString();
                // The input is upper-cased before it is compared with Code's current value; a
                // mismatch shows the error text and leaves the dialog open.
                if (Code.getInstance().getCode().equals(code.toUpperCase())) {
                    vPersonalTelCodeBtn.setEnabled(false);
                    timer.start();
                    builder.cancel();
                } else {
                    vCodeWrongTxtv.setVisibility(View.VISIBLE);
                }
            }
        });

        vCodeImgv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vCodeImgv.setImageBitmap(Code.getInstance().createBitmap());
            }
        });
        vCodeImgv.setImageBitmap(Code.getInstance().createBitmap());
        builder.setCommonContentViewMethod(this,view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.show();
    }


    /**
     * Checks run in order and the first failure shows its toast and stops; the phone-exists check
     * starts only when all of them pass.
     */
    private void checkData(){
        telStr = vPersonalTelEt.getText().toString();
        codeStr = vPersonalCodeEt.getText().toString();
        passwordStr = vPersonalPwdEt.getText().toString();
        if (Utils.isNull(telStr)) {
            CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.mine_personal_tel_change_new_warn));
        } else if (!Utils.isMobile(telStr)) {
            CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.forget_tel_wrong_toast));
        } else if (Utils.isNull(codeStr)) {
            CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.register_code_et_warn));
        } else if (Utils.isNull(passwordStr)) {
            CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.mine_personal_tel_change_pwd_empty_warm));
        } else if (!Utils.pwdFormatCheck(passwordStr)) {
            CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.forget_pwd_format_wrong_toast));
        } else {
            callUpdateTelJudgeTask();
        }
    }
    //修改手机号
    private void callChangeTelTask() {
        // Sends the user id, new number, SMS code and password; it is called only from the judge
        // branch or the exists dialog's confirm button.
        Call<ResponseBody> callChangeTelTask = CustomApp.app.netService.changeTel(NetAPIParamsUtils.changeTelParams(this, CustomApp.app.userid, telStr, codeStr, passwordStr));
        apiExecutor.async(taskTag_ChangeTel, callChangeTelTask, R.string.loading, this);
    }

    @Override
    public void onNetAPISuccess(String returnString, int taskTag) {
        // Any parse failure leaves these null, and the result handlers treat null as an error.
        BaseInfoData baseInfoData=null;
        ChangePwdOrTelResultInfoData changePwdOrTelResultInfoData=null;
        switch (taskTag) {
            case taskTag_GetAuthCode:
                //短信验证码
                try {
                    baseInfoData=gson.fromJson(returnString,BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dealGetAuthCodeResult(baseInfoData,returnString);
                break;
            case taskTag_ChangeTel:
                //修改手机号
                try {
                    changePwdOrTelResultInfoData=gson.fromJson(returnString,ChangePwdOrTelResultInfoData.class);
                    baseInfoData=changePwdOrTelResultInfoData;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dealChangeTelResult(changePwdOrTelResultInfoData,returnString);
                break;
            case taskTag_judge:
                //手机号判断
                TelExistInfoData telExistInfoData=null;
                try {
                    telExistInfoData=gson.fromJson(returnString,TelExistInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Responses that NetUtils recognises as a custom error code are dealt with there,
                // and this branch then stops.
                if (NetUtils.isCustomErrorCodeMethod(returnString,true)){
                    return;
                }
                // Only code 200 continues; is_have == 1 with a non-empty list opens the confirm
                // dialog, while for example is_have == 0 sends the change request at once.
                if (telExistInfoData!=null&&telExistInfoData.getCode()==200){
                    if (telExistInfoData.getIs_have()==1&&telExistInfoData.getData()!=null&&telExistInfoData.getData().size()>0){
                        //弹框提示手机号将绑定的账号
                        if (telExistDialog==null||!telExistDialog.isShowing()){
                            // The dialog is created for each response unless it is showing, so it
                            // lists the current accounts; confirming sends the change and closes it.
                            telExistDialog=new MineChangeTelExistDialog(this, telExistInfoData.getData(), null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callChangeTelTask();
                                    telExistDialog.cancel();
                                }
                            });
                        }
                        // A dialog that is already showing is left as it is and shown again.
                        telExistDialog.show();
                    }else {
                        //无账号，直接更换手机号
                        callChangeTelTask();
                    }
                }else {
                    // A null parse or a code other than 200 is passed to the shared error
                    // reminder.
                    NetUtils.onErrorRemind(this,returnString,"",null);
                }
                break;
        }
    }
    //处理短信验证码
    private void dealGetAuthCodeResult(BaseInfoData baseInfoData,String returnString){
        if (NetUtils.isCustomErrorCodeMethod(returnString,true)){
            return;
        }
        // A null result or a status other than "Y" resets the slider; an empty phone field gets
        // its own toast, and other failures use the shared error reminder.
        if (baseInfoData==null||!"Y".equals(baseInfoData.getStatus())){
            //重置验证码
            webView.loadUrl(ncResetMethodUrl);
            if (Utils.isNull(vPersonalTelEt.getText().toString().trim())){
                CustomApp.app.customToast(getString(R.string.login_username_warn));
            }else {
                NetUtils.onErrorRemind(this,returnString,"",null);
            }
            return;
        }
        if ("Y".equals(baseInfoData.getStatus())) {
            // On success the hidden code button is made visible as the disabled countdown display
            // before the timer starts.
            vPersonalTelCodeBtn.setVisibility(View.VISIBLE);
            vPersonalTelCodeBtn.setEnabled(false);
            timer.start();
            CustomApp.app.customToast(getResources().getString(R.string.com_send_success));
        }else {
            CustomApp.app.customToast(baseInfoData.getMsg());
        }
    }

    //处理修改手机号结果
    private void dealChangeTelResult(ChangePwdOrTelResultInfoData changePwdOrTelResultInfoData,String returnString){
        if (NetUtils.isCustomErrorCodeMethod(returnString,true)){
            return;
        }
        // A missing result or a code other than 200 goes to the error reminder; a 200 result with
        // null data ends without any message.
        if (changePwdOrTelResultInfoData==null||changePwdOrTelResultInfoData.getCode()!=200){
            NetUtils.onErrorRemind(this,returnString,"",null);
            return;
        }
        if (changePwdOrTelResultInfoData.getData()==null){
            return;
        }
        if ("Y".equals(changePwdOrTelResultInfoData.getData().getStatus())){
            // On status "Y" the user is logged out, so the next login uses the new number, and the
            // success toast is shown.
            CustomApp.app.exitLogin(this);
            CustomApp.app.customToast(getString(R.string.success_modify_phone));
        }else if (!Utils.isNull(changePwdOrTelResultInfoData.getData().getErr_msg())){
            // The warning dialog is made once and reused, with its text replaced by the server's
            // err_msg each time.
            if (warmDialog==null){
                warmDialog=new ExamAnswerWarmDialog(this);
            }
            warmDialog.setWarmContent(changePwdOrTelResultInfoData.getData().getErr_msg());
            warmDialog.show();
        }
    }

    @Override
    public void onSelectPhoneCodeMethod(CountryPhoneCodeInfo countryPhoneCodeInfo){
        // A null selection is ignored; otherwise the chosen number becomes the prefix for later
        // SMS requests and the label text.
        if (countryPhoneCodeInfo!=null){
            selectPhoneCodeStr=countryPhoneCodeInfo.getNumber();
            vCountryPhoneCodeSelectTxt.setText(selectPhoneCodeStr);
        }
    }
    /**
     * Bridge object exposed to the slider page; its method runs on a WebView thread, so it sends
     * delayed messages to customHandler instead of calling views or requests itself.
     */
    public class testJsInterface {
        //滑动验证码
        @JavascriptInterface
        public void getSlideData(String arg) {
            // An empty argument is ignored; an empty phone field gets a toast and a slider reset
            // 200 ms later, and no request is sent.
            if (!Utils.isNull(arg)){
                String telText=vPersonalTelEt.getText().toString();
                telStr = vPersonalTelEt.getText().toString();
                if (Utils.isNull(telText)){
                    CustomApp.app.customToast(getString(R.string.login_username_warn));
                    customHandler.sendEmptyMessageDelayed(HANDLER_CODE_RESET_SLIDE,200);
                    return;
                }
                try {
                    slideCodeInfo=new Gson().fromJson(arg, SlideCodeInfo.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // The SMS request is posted 200 ms later only when slideCodeInfo is non-null.
                if (slideCodeInfo!=null){
                    customHandler.sendEmptyMessageDelayed(HANDLER_CODE_GET_CODE,200);
                }
            }
        }
    }

}
