/*
 * Drives a face-recognition flow that either logs the user in or only uploads a face photo,
 * depending on the integer extra "operationType" (default 1). A start-button tap checks the camera
 * permission, then posts a handler message that opens FaceLivenessExpActivity for a result. The
 * returned "imgString" extra is sent to the faceIdLogin endpoint, tagged 3 for login or 2 for
 * upload-only, and onNetAPISuccess branches on that tag. In login mode the fields loginInfo and
 * eid, filled from the tag-3 response, must still be set when the tag-4 enterprise-list response
 * arrives, because that branch stores them app-wide and finishes with RESULT_OK.
 */
package com.obvalio.moxueyuan.faceLogin;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.HomeEnterpriseInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tencentPush.TencentPushTools;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * 人脸识别登录开始界面
 */
public class FaceLoginStartActivity extends BaseActivity implements OnNetAPIListener, CustomHandler.Callback {
    /**
     * Request tags passed to netAPIExecutor.async and echoed back as requestTag in
     * onNetAPISuccess; tag 0x01 has no case there.
     */
    private final int TAG_GET_PICTURE_INFO = 0x01;
    private final int TAG_POST_PICTURE_INFO = 0x02;
    private final int TAG_POST_FACE_LOGIN = 0x03;
    /**
     * Starts true and is never changed here, so the click handler always takes the permission
     * branch.
     */
    private boolean isAlreadyCollectPicture = true;
    private final int REQUEST_CODE_DIRECTION = 1;
    private Button startBtn;

    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    private LoginInfo loginInfo;
    private String eid;
    private CommAlertDialog alertDialog;
    private CustomHandler handler;
    /**
     * Message what value that handleCustomMessage turns into the launch of the liveness screen.
     */
    private final int TAG_ENTER_BAI_DU_FACE_DISCERN = 0x10;

    /**
     * 1 means upload the photo as a login, 2 means upload only; any other value makes
     * onActivityResult ignore the photo.
     */
    private int operationType;
    private final int TAG_GET_ENTERPRISE_LIST = 0x04;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_face_login_start);
        setTitleText(getString(R.string.face_login_title));
        // The handler calls back into handleCustomMessage on this activity, so setCallback must
        // run before any startFaceDiscern call.
        handler = new CustomHandler();
        handler.setCallback(this);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        gson = new Gson();
        netAPIExecutor = NetAPIExecutor.newInstance(this);

        Intent intent = getIntent();
        operationType = intent.getIntExtra("operationType", 1);

        initView();
    }

    private void initView() {
        startBtn = (Button) findViewById(R.id.face_login_start_submit_btn);
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAlreadyCollectPicture){
                    // Request code 99 is not checked later; onRequestPermissionsResult reacts to
                    // every permission result the same way.
                    requestPermissions(99, Manifest.permission.CAMERA);
                }else {
                    showNoPictureWarnDialog();
                }
            }
        });
    }


    /**
     * 显示没有采集照片警告dialog
     */
    private void showNoPictureWarnDialog() {
        // The dialog is built once and reused, so later calls only show it again.
        if(alertDialog==null){
            String msg = getString(R.string.face_login_no_submit_picture_warn);
            String rightText = getString(R.string.face_login_back_login);
            alertDialog = new CommAlertDialog(FaceLoginStartActivity.this);
            alertDialog.setAlertMsg(msg);
            alertDialog.setAlertAction("", rightText, new CommAlertDialog.OnDialogAlertActionListener() {
                @Override
                public void onClickAction(int index) {
                    // Only action index 2, the right-hand button, finishes; the left label is
                    // empty.
                    if(index==2){
                        // 返回到登录界面
                        finish();
                    }
                }
            });
        }
        alertDialog.show();
    }

    @Override
    public void onNetAPISuccess(String result, int requestTag) {
        /**如果是自定义错误,则返回true,此时就不要再执行接下来的代码了*/

        switch (requestTag) {
            // Upload-only response: a JSON parse failure leaves infoData null, which ends in the
            // same error reminder as a non-200 code.
            case TAG_POST_PICTURE_INFO: {
                //基本的返回解析
                BaseInfoData infoData = null;
                try {
                    infoData = gson.fromJson(result, BaseInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A true result from this check ends handling before the code is inspected, so
                // neither success nor the reminder runs.
                if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                    return;
                }

                //成功
                if (infoData != null && infoData.getCode() == 200) {
                    successMethod();
                } else if (infoData == null) {
                    NetUtils.onErrorRemind(this, result, "", null);
                } else {
                    NetUtils.onErrorRemind(this, result, "", null);
                }
            }
            break;
            case TAG_POST_FACE_LOGIN: { //人脸登录
                // loginInfo is kept in a field because the later enterprise-list response stores
                // it; if userid or token is empty that request is never made and the screen stays
                // open.
                loginInfo = gson.fromJson(result, LoginInfo.class);
                if (loginInfo != null) {
                    //取userid
                    String userid = loginInfo.getUserid();
                    //取token
                    String token = loginInfo.getToken();
                    Logger.i("SSO登录获得的userid", "userid=" + userid);
                    long expires = 0;
                    try {
                        JSONObject object = new JSONObject(result);
                        // eid and expire are read only when "eid" is present; if "expire" is then
                        // missing, getLong throws, eid stays set and expires stays 0.
                        if (object.has("eid")) {
                            eid = object.getString("eid");
                            expires = object.getLong("expire");
                            Logger.i("登录eid", "登录eid=" + eid + " expire=" + expires);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                        return;
                    }
                    /**获取企业列表*/
                    if (!Utils.isNull(userid) && !Utils.isNull(token)) {
                        loginInfo.setUserid(userid);
                        loginInfo.setToken(token);
                        loginInfo.setExpires(expires);
                        callGetEnterpriseList(userid);
                    }
                }
            }
            break;
            case TAG_GET_ENTERPRISE_LIST: {
                // 获取企业列表成功
                HomeEnterpriseInfoData infoData = null;
                try {
                    infoData = gson.fromJson(result, HomeEnterpriseInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (infoData != null && infoData.getCode() == 200) {

                    if (infoData.getEnterprise() != null) {

                        // The full enterprise list is saved before matching eid, so when no
                        // enterprise matches, the list is kept but login data is not saved and the
                        // activity stays open.
                        CustomApp.app.enterpriseInfoData = infoData.getEnterprise();
                        // 存储企业信息
                        CustomApp.app.saveenterpriseInfo();
                        /*这里需要找到与之对应的企业*/
                        EnterpriseInfo enterpriseInfo = CustomApp.app
                                .getEnterpriseInfoByEid(eid);
                        if (enterpriseInfo == null) {
                            return;
                        }
                        // The order matters: the matched enterprise, then login info in memory and
                        // storage, then the token, userid and isLogin preferences, then push tags
                        // for all enterprises.
                        CustomApp.app.enterpriseInfo = enterpriseInfo;
                        CustomApp.app.saveEnterprise();
                        //存储登录信息
                        CustomApp.app.loginInfo = loginInfo;
                        CustomApp.app.saveLoginInfo();
                        CustomApp.app.saveSSOLoginInfo(loginInfo);

                        //token
                        CustomApp.app.pr.saveString("token", loginInfo.getToken());
                        //userid
                        CustomApp.app.pr.saveString("userid", loginInfo.getUserid());
                        //登录状态
                        CustomApp.app.pr.saveBoolean("isLogin", true);

                        //userid
                        CustomApp.app.userid = loginInfo.getUserid();

                        // 设置企业tag
                        TencentPushTools.getInstance().setEidTags(infoData.getEnterprise());

                        // Login is saved above either way, but RESULT_OK and finish happen only
                        // when eid is not empty by Utils.isNull.
                        if (!Utils.isNull(eid)) {
                            //保存固定的用户eid
                            CustomApp.app.saveEid(eid);
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }
            }
            break;
        }
    }

    /**
     * 开始人脸识别
     */
    private void startFaceDiscern() {
        // Routes the launch through the handler rather than calling goToFaceDiscernMethod
        // directly, so it runs in handleCustomMessage.
        handler.sendEmptyMessage(TAG_ENTER_BAI_DU_FACE_DISCERN);
    }

    /**
     * 跳转进入人脸识别界面
     */
    private void goToFaceDiscernMethod() {
        Intent intent = new Intent(this, FaceLivenessExpActivity.class);
        // REQUEST_CODE_DIRECTION ties the returned photo to onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_DIRECTION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a null data Intent, for example when the liveness screen
        // returns nothing, skips the upload.
        if (requestCode == REQUEST_CODE_DIRECTION) {
            if (data != null) {
                String imgString = data.getStringExtra("imgString");
                if (operationType == 1) {
                    // 调用接口上传（登录）
                    callFaceLoginUploadImgNetWork(imgString);
                } else if (operationType == 2) {
                    // 调用接口上传
                    callUploadImgNetWork(imgString);
                }
            }
        }
    }

    /**
     * 照片上传成功方法（不是登录）
     */
    private void successMethod() {
        // 发送人脸识别成功广播
        Intent intent = new Intent();
        // Upload-only success is signalled by a broadcast with this action; no activity result is
        // set.
        intent.setAction("com.obvalio.moxueyuan.action.face_discern_success");
        sendBroadcast(intent);
        finish();
    }

    /**
     * 调用接口上传照片（登录）
     * @param param
     */
    private void callFaceLoginUploadImgNetWork(String param) {
        Call<ResponseBody> call = CustomApp.app.appApiInterface
                .faceIdLogin(AppApiParamsCreator.faceIdLoginParams(this,
                        param));
        // The tag 0x03 response is routed to the login branch of onNetAPISuccess;
        // R.string.face_login_ing is passed as the progress text.
        netAPIExecutor.async(TAG_POST_FACE_LOGIN, call, R.string.face_login_ing, this);

    }

    private void callUploadImgNetWork(String param) {
        Call<ResponseBody> call = CustomApp.app.appApiInterface
                .faceIdLogin(AppApiParamsCreator.faceIdLoginParams(this,
                        param));
        // The same faceIdLogin call and parameters as the login path; only tag 0x02 makes the
        // response count as a photo upload.
        netAPIExecutor.async(TAG_POST_PICTURE_INFO, call, R.string.face_login_ing, this);

    }

    /**
     * 动态申请权限
     */
    public void requestPermissions(int requestCode, String permission) {
        // A null or empty permission does nothing, not even start the flow.
        if (permission != null && permission.length() > 0) {
            try {
                // If granted, the flow starts at once; otherwise the system dialog is shown and
                // onRequestPermissionsResult continues it. Any exception is only printed.
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{permission}, requestCode);
                } else {
                    // 已经拥有权限，直接开始
                    startFaceDiscern();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean anyGranted = false;
        // Any single granted entry counts; with the one camera permission requested, that is the
        // camera result. An empty permissions array leaves anyGranted false.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                anyGranted = true;
            }
        }
        if (!anyGranted) {
            // Camera not granted: do not start; pressing the start button asks again.
            return;
        } else {
            startFaceDiscern();
        }
    }

    private void callGetEnterpriseList(String param) {
        Call<ResponseBody> call = CustomApp.app.netService
                .homeGetEnterprise(NetAPIParamsUtils.homeGetEnterpriseParams(this, param));
        // An empty loading text is passed for this follow-up request, unlike the face uploads.
        netAPIExecutor.async(TAG_GET_ENTERPRISE_LIST, call, "", this);

    }

    @Override
    public void handleCustomMessage(Message msg) {
        // Other message codes are ignored.
        if (msg.what == TAG_ENTER_BAI_DU_FACE_DISCERN) {
            goToFaceDiscernMethod();
        }
    }
}
