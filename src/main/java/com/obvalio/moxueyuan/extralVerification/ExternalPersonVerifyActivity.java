/*
 * Collects a name, phone number, SMS code and, when the "is_outsider" extra is "2", a password,
 * then submits them to an outsider login request. The send-code button checks the phone and
 * requests a code for the chosen dial prefix joined to the number; a successful reply disables the
 * button and runs a 60-second countdown that re-enables it. The OK button re-reads and checks
 * every field, then posts them with the intent extras type, asid and eid. Both replies come back
 * through onNetAPISuccess, told apart by task tag. A submit reply with code 200 stores any
 * enterprise and login data on the shared CustomApp.app object, returns result code 1 with the
 * password and closes the screen.
 */
package com.obvalio.moxueyuan.extralVerification;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.info.CountryPhoneCodeInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.EnterpriseInfoData;
import com.obvalio.moxueyuan.infoData.LoginInfoData;
import com.obvalio.moxueyuan.login.CountryPhoneCodeSelectDialog;
import com.obvalio.moxueyuan.login.EnterpriseChooseActivity;
import com.obvalio.moxueyuan.login.PhoneCodeSelectInterface;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Acts as its own click listener, network reply listener and dial-prefix picker callback, so every
 * view event and server reply is routed through this one instance.
 */
public class ExternalPersonVerifyActivity extends BaseActivity implements View.OnClickListener, OnNetAPIListener, PhoneCodeSelectInterface {


    private TextView vCountryPhoneCodeSelectTxt;
    private EditText vNameEdit;
    private EditText vPhoneEdit;
    private EditText vCodeEdit;
    private Button vSendCodeBtn,vBtnOk;
    private TextView vLoginTxt,vTitleTxt, vTipTxt;
    private ImageView vCloseImg;
    private RelativeLayout vPwdLayout;
    private EditText vPwdEdit;


    //电话区号的选择
    private String selectPhoneCodeStr = "+86";
    /**
     * Built on the first tap of the prefix text and reused for later taps.
     */
    private CountryPhoneCodeSelectDialog countryPhoneCodeSelectDialog;


    private Gson gson;
    private NetAPIExecutor netAPIExecutor;
    /**
     * The two task tags let onNetAPISuccess tell which of the two requests a reply belongs to.
     */
    private final int TASK_TAG_GET_CODE = 1;
    private final int TASK_TAG_SUBMIT = 2;
    /**
     * Filled by isOkSubmit just before a submit; telStr is also set by a send-code tap, where it
     * is not trimmed.
     */
    private String telStr,codeStr,passwordStr,nameStr ;

    /**
     * Created in initTimer, started only after a code is sent, cancelled in onDestroy.
     */
    private CountDownTimer timer;


    private DialogTrainTwoInchPhotoOkListener listener;


    /**
     * Intent extras read once in onCreate; is_outsider decides whether a password is shown and
     * required, and type, asid and eid are sent with the submit.
     */
    private String type,asid,is_outsider,eid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_axtral_person_verify);
        setTopNavGone();


        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        type = getIntent().getStringExtra("type");
        asid = getIntent().getStringExtra("asid");
        is_outsider = getIntent().getStringExtra("is_outsider");
        eid = getIntent().getStringExtra("eid");

        // Must run after the extras are read, because initView tests is_outsider to decide whether
        // to show the password row.
        initView();
        initTimer();


    }

    private void initView() {

        vCountryPhoneCodeSelectTxt = (TextView)findViewById(R.id.external_person_country_phone_code_txt);


        vPwdLayout = (RelativeLayout)findViewById(R.id.external_person_pwd_edit_layout);
        vNameEdit = (EditText) findViewById(R.id.external_person_name_edit);
        vPhoneEdit = (EditText) findViewById(R.id.external_person_phone_edit);
        vCodeEdit = (EditText) findViewById(R.id.external_person_code_edit);
        vPwdEdit = (EditText)findViewById(R.id.external_person_pwd_edit);
        vSendCodeBtn = (Button) findViewById(R.id.external_person_get_code_btn);
        vBtnOk = (Button)findViewById(R.id.external_person_ok_btn);

        vLoginTxt = (TextView) findViewById(R.id.external_person_login_txt);
        vTitleTxt = (TextView)findViewById(R.id.external_person_title_txt);
        vTipTxt = (TextView)findViewById(R.id.external_person_tip_txt);
        vCloseImg = (ImageView)findViewById(R.id.external_person_close_img);

        vLoginTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vNameEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPhoneEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCodeEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPwdEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSendCodeBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vBtnOk.setTypeface(CustomApp.app.typeSHSCNMEDIUM);


        vCountryPhoneCodeSelectTxt.setOnClickListener(this);
        vBtnOk.setOnClickListener(this);
        vSendCodeBtn.setOnClickListener(this);
        vLoginTxt.setOnClickListener(this);
        vCloseImg.setOnClickListener(this);
        // The password row is made visible only here and only for "2"; for any other value,
        // including a missing extra, it keeps the visibility set in the layout.
        if("2".equals(is_outsider)){    //账号
            vPwdLayout.setVisibility(View.VISIBLE);
        }



    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.external_person_get_code_btn:
                // Only emptiness and mobile format are checked here; the name and code fields play
                // no part in sending a code.
                telStr = vPhoneEdit.getText().toString();
                if (Utils.isNull(telStr)) {
                    CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.login_username_warn));
                    return;
                }

                if (!Utils.isMobile(telStr)) {
                    CustomApp.app.customToast(Gravity.CENTER, 0, getResources().getString(R.string.forget_tel_wrong_toast));
                    return;
                }
                callGetAuthCodeTask();
                break;
            case R.id.external_person_ok_btn:
                // isOkSubmit also copies the trimmed field values into the fields that
                // callSubmitOutsidersTask sends, so it must run first.
                if(isOkSubmit()){
                    callSubmitOutsidersTask();
                }
                break;
            case R.id.external_person_login_txt:   //去登录
                intent = new Intent(this,EnterpriseChooseActivity.class);
                startActivity(intent);
                break;
            case R.id.external_person_close_img:
                finish();
                break;
            case R.id.external_person_country_phone_code_txt://国家电话区号
                if(countryPhoneCodeSelectDialog == null){
                    countryPhoneCodeSelectDialog = new CountryPhoneCodeSelectDialog(this,this);
                }
                countryPhoneCodeSelectDialog.show();
                break;
        }

    }

    @Override
    public void onNetAPISuccess(String response, int taskTag) {
        // An empty or null reply is dropped without any message to the user.
        if (Utils.isNull(response)) {
            return;
        }
        if (taskTag == TASK_TAG_GET_CODE) {
            BaseInfoData baseInfo = null;
            try {
                // A parse failure leaves baseInfo null, which dealGetAuthCodeResult treats as a
                // failed send.
                baseInfo = gson.fromJson(response, BaseInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dealGetAuthCodeResult(baseInfo, response);
        }else if(taskTag == TASK_TAG_SUBMIT){
            LoginInfoData loginInfo = null;
            try {
                loginInfo = gson.fromJson(response, LoginInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only code 200 counts as success; a null parse result or any other code goes to
            // NetUtils.onErrorRemind and the screen stays open.
            if (loginInfo != null && loginInfo.getCode() == 200) {
                EnterpriseInfoData enterpriseInfoData = loginInfo.getEnterprise();
                // With no enterprise data nothing is stored, yet the result is still set and the
                // screen closed below.
                if (enterpriseInfoData != null){
                    CustomApp.app.enterpriseInfoData = enterpriseInfoData;
                    CustomApp.app.saveenterpriseInfo();
                    // Looks up a saved entry for this eid; when none exists, a placeholder with
                    // empty avatar and name and staffing "1" is used instead.
                    EnterpriseInfo local = CustomApp.app.getEnterpriseInfoByEid(eid);
                    EnterpriseInfo enterpriseInfo = null;
                    if (local == null) {
                        enterpriseInfo = new EnterpriseInfo();
                        enterpriseInfo.setAvatar("");
                        enterpriseInfo.setEnterprise("");
                        enterpriseInfo.setStaffing("1");
                        enterpriseInfo.setEid(eid);
                    } else {
                        enterpriseInfo = local;
                    }
                    CustomApp.app.enterpriseInfo = enterpriseInfo;
                    CustomApp.app.saveEnterprise();
                    CustomApp.app.saveEid(eid);

                    LoginInfo loginInfoData  = loginInfo.getData();          //登录用户信息
                    CustomApp.app.loginInfo = loginInfoData;
                    CustomApp.app.saveLoginInfo();
                    CustomApp.app.saveLoginInfoA();

                    //用户token
                    CustomApp.app.userid = loginInfoData.getUserid();
                    CustomApp.app.token = loginInfoData.getToken();
                    // Staffing is overwritten only when non-empty; the placeholder's "1" always
                    // passes this check.
                    if (!Utils.isNull(enterpriseInfo.getStaffing())) {
                        CustomApp.app.staffing = enterpriseInfo.getStaffing();
                    }
                    CustomApp.app.imgUrl = enterpriseInfo.getAvatar();
                    // Token, user id and phone are also written under the keys "token", "userid"
                    // and "tel" through CustomApp.app.pr.
                    CustomApp.app.pr.saveString("token",loginInfoData.getToken());
                    CustomApp.app.pr.saveString("userid",loginInfoData.getUserid());
                    CustomApp.app.pr.saveString("tel",loginInfoData.getTel());
                }

                Intent intent = new Intent();
                intent.putExtra("content_code",passwordStr);
                // Result code 1 carries the password under "content_code"; when the password row
                // is hidden the value is whatever trimmed text the field holds, usually empty.
                setResult(1,intent);
                finish();

            }else{
                NetUtils.onErrorRemind(this, response,"",null);
            }

        }

    }




    //初始化计时服务
    private void initTimer() {
        // Runs 60000 ms with a tick every 1000 ms; a tick at 59400 ms left shows 59400 / 1000 = 59
        // through integer division.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                vSendCodeBtn.setText(String.format(getResources().getString(R.string.forget_time_down_text),"" + millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // The button was disabled when the code was sent, so re-enabling it here ends the
                // lockout.
                vSendCodeBtn.setEnabled(true);
                vSendCodeBtn.setText(R.string.forget_send_code_btn);
            }
        };
    }

    //获取验证吗
    private void callGetAuthCodeTask() {
        // The number is sent as the selected prefix, a dash and the typed number, for example
        // "+86-" followed by the digits, with the literal type "login".
        Call<ResponseBody> comAppUserExistCall = CustomApp.app.appApiInterface.commSendMessage(AppApiParamsCreator.commSendMessageParams(this,
                selectPhoneCodeStr+"-"+telStr,"login",""));
        netAPIExecutor.async(TASK_TAG_GET_CODE, comAppUserExistCall, R.string.loading, this);
    }

    //提交
    private void callSubmitOutsidersTask(){
        // The dial prefix is not part of this request; only telStr is sent as the phone.
        Call<ResponseBody> call = CustomApp.app.netService.loginOutsiders(NetAPIParamsUtils.loginOutsidersParams(this,eid,nameStr,telStr,codeStr,type,asid,passwordStr));
        netAPIExecutor.async(TASK_TAG_SUBMIT, call, R.string.loading, this);

    }


    private void dealGetAuthCodeResult(BaseInfoData baseInfo, String response) {
        // When NetUtils recognises a custom error code in the reply, this method stops here and
        // shows nothing of its own.
        if (NetUtils.isCustomErrorCodeMethod(response, false)) {
            return;
        }

        // Status "Y" marks a sent code; the button is disabled before the countdown starts so taps
        // during the 60 seconds do nothing.
        if (baseInfo != null && "Y".equals(baseInfo.getStatus())) {
            vSendCodeBtn.setEnabled(false);
            timer.start();
            CustomApp.app.customToast(getResources().getString(R.string.com_send_success));
            vCodeEdit.requestFocus();

        } else {
            NetUtils.onErrorRemind(this, response,"",null);
        }
    }

    //判断数据是否可以提交
    private boolean isOkSubmit(){
        // All four fields are trimmed, then checked in order name, phone empty, phone format,
        // code, password; the first failure shows its toast and returns false.
        nameStr = vNameEdit.getText().toString().trim();
        telStr = vPhoneEdit.getText().toString().trim();
        codeStr =  vCodeEdit.getText().toString().trim();
        passwordStr = vPwdEdit.getText().toString().trim();
        if (Utils.isNull(nameStr)) {
            CustomApp.app.customToast(getResources().getString(R.string.please_enter_username));
            return false;
        }
        if (Utils.isNull(telStr)) {
            CustomApp.app.customToast(getResources().getString(R.string.login_username_warn));
            return false;
        }

        if (!Utils.isMobile(telStr)) {
            CustomApp.app.customToast(getResources().getString(R.string.forget_tel_wrong_toast));
            return false;
        }
        if (Utils.isNull(codeStr)) {
            CustomApp.app.customToast(getResources().getString(R.string.register_code_et_warn));
            return false;
        }
        // The password is required only when is_outsider is "2", matching the row shown in
        // initView.
        if("2".equals(is_outsider) && Utils.isNull(passwordStr)){
            CustomApp.app.customToast(getResources().getString(R.string.login_password_warn));
            return false;
        }
        return true;
    }

    //select country callback
    @Override
    public void onSelectPhoneCodeMethod(CountryPhoneCodeInfo countryPhoneCodeInfo) {
        // A null selection is ignored; a chosen number replaces the prefix used by the next code
        // request and updates the displayed text.
        if(countryPhoneCodeInfo != null){
            selectPhoneCodeStr = countryPhoneCodeInfo.getNumber();
            vCountryPhoneCodeSelectTxt.setText(selectPhoneCodeStr);


        }
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they do not update the send-code button after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
