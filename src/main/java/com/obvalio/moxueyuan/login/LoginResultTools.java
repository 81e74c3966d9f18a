/*
 * Applies a login response. On success it stores the token, user id, phone number, login flag and
 * enterprise data in the app object and its preferences, optionally shows a success toast, and
 * registers push services for the user. dealLoginResult returns true only on that success path and
 * false for every other outcome. Non-200 or unparsed data also gets an error reminder. A lazily
 * created executor serves the push-token binding request.
 */
package com.obvalio.moxueyuan.login;

import android.app.Activity;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.infoData.EnterpriseInfoData;
import com.obvalio.moxueyuan.infoData.LoginInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tencentPush.TencentPushTools;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LoginResultTools {
    /**
     * Flag passed with the push-token binding request, whose response has no listener.
     */
    private final int TASK_TAG_TPNS_USER_BINDING = 6;//tpns绑定用户token
    private Activity activity;
    private NetAPIExecutor apiExecutor;

    public LoginResultTools(Activity activity) {
        this.activity = activity;
    }

    public static LoginResultTools newInstance(Activity activity){
        return new LoginResultTools(activity);
    }

    /**
     * Same as the three-argument form, with the success toast enabled.
     */
    public boolean dealLoginResult(LoginInfoData data, String response){
        return dealLoginResult(data,response,true);
    }

    /**
     * Checks run in order. A custom error code in the raw response returns false at once, without
     * the generic reminder below. A code of 200 with null login data also returns false, and shows
     * no reminder.
     */
    public boolean dealLoginResult(LoginInfoData data, String response,boolean isShowToast) {
        if(NetUtils.isCustomErrorCodeMethod(response, true)){//自定义错误码的处理，返回true跳出
            return false;
        }
        if (data != null && data.getCode() == 200) {
            LoginInfo loginInfo = data.getData();
            if (loginInfo != null) {
                CustomApp.app.loginInfo = loginInfo;
                CustomApp.app.token = loginInfo.getToken();
                CustomApp.app.userid = loginInfo.getUserid();
                // The head image saved here is the app's current imgUrl, not a value taken from
                // this response.
                CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                CustomApp.app.saveLoginInfo();
                CustomApp.app.saveLoginInfoA();

                CustomApp.app.saveEid(data.getEid());//保存eid
                CustomApp.app.pr.saveString("token", loginInfo.getToken());
                CustomApp.app.pr.saveString("userid", loginInfo.getUserid());
                CustomApp.app.pr.saveString("tel", loginInfo.getTel());
                CustomApp.app.pr.saveString("userTel", loginInfo.getTel());
                CustomApp.app.pr.saveBoolean("isLogin", true);
                if(isShowToast){
                    String loginErr = loginInfo.getRuleErr();//登录错误提示字段
                    String passwordExpire = loginInfo.getExpire();//密码过期提示
                    // This reduces to: neither flag is "Y". With either flag "Y" there is no
                    // toast, whether the other flag is null or not.
                    if (!"Y".equals(loginErr) && !"Y".equals(passwordExpire)){//有登录错误或密码过期提示时，不显示登录成功提示
                        CustomApp.app.customToast(activity.getResources().getString(R.string.login_success));
                    }
                }

                // Enterprise data is stored and saved here, before the push tags below read it
                // back through getenterpriseInfo.
                EnterpriseInfoData enterpriseInfoData = data.getEnterprise();//获取企业信息
                CustomApp.app.enterpriseInfoData = enterpriseInfoData;
                CustomApp.app.saveenterpriseInfo();//保存企业信息到本地

                // Push setup needs a non-empty user id, which was just taken from the login data,
                // and a non-null activity for registration.
                if(!Utils.isNull(CustomApp.app.userid) && activity != null){//接入信鸽推送
                    TencentPushTools.getInstance().openXiaoMiPushMethod();//登录成功后，打开小米推送开关
                    // Registration is asynchronous and its callbacks only log the device token or
                    // the error code and message. The account and tags are set right afterwards,
                    // without waiting for the result.
                    XGPushManager.registerPush(activity, new XGIOperateCallback() {//在登录成功以后才注册信鸽推送
                        @Override
                        public void onSuccess(Object data, int flag) {
                            Logger.i("TPush","注册成功，设备token为：" + data.toString());
                        }

                        @Override
                        public void onFail(Object data, int errCode, String msg) {
                            Logger.i("TPush","注册失败，错误码：" + errCode + ",错误信息：" + msg);
                        }
                    });
                    TencentPushTools.getInstance().setAccount();//设置当前账号
                    TencentPushTools.getInstance().setAppVersionTags();//手机版本标签
                    if(CustomApp.app.getenterpriseInfo() != null){
                        TencentPushTools.getInstance().setEidTags(CustomApp.app.getenterpriseInfo());//设置eid标签
                    }
                    // Receives this response's enterprise data directly, which may be null.
                    TencentPushTools.getInstance().setAccountAndAllTag(enterpriseInfoData);
                }
                return true;
            }
        } else {
            NetUtils.onErrorRemind(activity, response, "", null);
        }
        return false;
    }

    /**
     * 绑定用户userid与tpns返回的token
     */
    private void callTPNSBindingUserTokenNetwork(String token) {
        // The executor is created on first use and reused by later calls.
        if (apiExecutor == null) {
            apiExecutor = NetAPIExecutor.newInstance(activity);
        }
        Call<ResponseBody> call = CustomApp.app.appApiInterface.tpnsUserBinding(
                AppApiParamsCreator.tpnsUserBindingParams(activity, token));
        // The request is sent with an empty loading text and no listener, so nothing here handles
        // its result.
        apiExecutor.async(TASK_TAG_TPNS_USER_BINDING, call, "", null);
    }


}
