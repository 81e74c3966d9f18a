/*
 * Runs the SDK liveness check and takes the frame keyed "bestImage0" as a base64 photo. For
 * operationType 1 it posts the photo to the face login API; for types 2 and 3 it posts it to the
 * face verification API. The parsed response ends the screen with a RESULT_OK intent, or counts a
 * failure and restarts detection through onResume. Type 3 first requests an id in onCreate, and
 * later verification calls carry that id. It also hides the close button and swallows Back.
 * Failure counts come in through the intent and are checked against a limit.
 */
package com.obvalio.moxueyuan.faceLogin;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.infoData.FaceVerifiedInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Iterator;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 活体检测
 */

public class FaceLivenessExpActivity extends FaceLivenessActivity implements OnNetAPIListener {
    private NetAPIExecutor netAPIExecutor;
    private Gson gson;
    /**
     * These tags are passed with each async call and come back as netTag, which tells
     * onNetAPISuccess which response it is parsing.
     */
    private final int TAG_POST_PICTURE_INFO_GET_ID = 1;//学习人脸识别验证获取ID
    private final int TAG_POST_PICTURE_INFO = 2;//人脸识别验证
    private final int TAG_POST_FACE_LOGIN = 3;//人脸识别登录

    private int operationType; //1.登录 2.找回密码和修改密码 3.自测和笔试前的人脸识别验证
    /**
     * Starts empty and is overwritten from the data of the get-id and verification responses;
     * every verification request sends the current value.
     */
    private String id = "";
    /**
     * Holds the "bestImage0" frame from the latest successful pass and keeps it until a newer one
     * replaces it. It is sent to the server and also returned in the login result.
     */
    private String photo = "";
    private String type = "";
    private String pid = "";
    private String asid = "";
    private String hintStr = "";
    /**
     * The limit and the running count both come from the caller. A limit of 0 turns off failure
     * counting entirely in dealRecognitionFailedMethod.
     */
    private int examMostFailCount = 0;
    private int examCurrentFailCount = 0;
    private boolean isFromExamActivity;
    private int cutScreenNum;//用于记录进入人脸识别次数，统计切屏次数
    private int timeOut = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = new Gson();
        netAPIExecutor = NetAPIExecutor.newInstance(this);

        // A missing extra defaults to 1, so the screen behaves as a login.
        operationType = getIntent().getIntExtra("operationType", 1);
        type = getIntent().getStringExtra("type");
        pid = getIntent().getStringExtra("pid");
        asid = getIntent().getStringExtra("asid");
        hintStr = getIntent().getStringExtra("hintStr");
        examMostFailCount = getIntent().getIntExtra("examMostFailCount", 0);
        examCurrentFailCount = getIntent().getIntExtra("examCurrentFailCount", 0);
        isFromExamActivity = getIntent().getBooleanExtra("isFromExamActivity", false);

        // For type 3 the close button is hidden and onKeyDown swallows Back, so the user cannot
        // leave without a result.
        if (operationType == 3) {
            mCloseView.setVisibility(View.GONE);
        } else {
            mCloseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // The id request goes out before any photo has been captured, and its response stores the
        // id used by later verification calls.
        if (operationType == 3) {
            //人脸识别验证获取ID
            callUploadImgNetWork(TAG_POST_PICTURE_INFO_GET_ID);
        }
    }

    @Override
    public void onResume() {
        // 一定要在super.onResume()之前调用此语句
        if (mIsCompletion) {
            // Clearing the flag makes the next completed pass count as new. This matters because
            // onResume is also called directly to retry after failures and timeouts, not only by
            // the system. Removing the child views drops the thumbnails from the previous pass.
            mIsCompletion = false;
            if (mImageLayout != null) {
                mImageLayout.removeAllViews();
            }
        }
        super.onResume();
        // The caller's hint is shown again on every resume. A successful capture hides it in
        // onLivenessCompletion.
        if (!Utils.isNull(hintStr) && vBottomTitleTipTxt != null) {
            vBottomTitleTipTxt.setText(hintStr);
            vBottomTitleTipTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 每次检测结束后返回;
     * FaceStatusEnum code 检测状态码;
     * String message 状态码提示信息;
     * images 截取的人脸图片
     * 检测结束，mIsCompletion=true;
     */
    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        super.onLivenessCompletion(status, message, base64ImageMap);
        Logger.i("人脸识别信息反馈", "message=" + message + " status=" + status);
        // The base class runs first and sets mIsCompletion when detection ends; only a finished OK
        // pass triggers an upload.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            // 停止活体检测
            onStop();
            // When several frames are returned, only the one keyed "bestImage0" is kept. If that
            // key is absent, photo keeps its earlier value.
            if (base64ImageMap != null && base64ImageMap.size() > 0) {
                if (vBottomTitleTipTxt != null) {
                    vBottomTitleTipTxt.setVisibility(View.GONE);
                }
                Iterator<String> keyIterator = base64ImageMap.keySet().iterator();
                while (keyIterator.hasNext()) {
                    String key = keyIterator.next();
                    Log.i("我的人脸图片key=", key);
                    Log.i("我的人脸图片=", base64ImageMap.get(key));
                    if ("bestImage0".equals(key)) {
                        photo = base64ImageMap.get(key);
                    }
                }
            }

            if (!Utils.isNull(photo)) {
                // Any operationType other than 1, 2 or 3 sends nothing.
                if (operationType == 1) { //登录
                    callFaceLoginUploadImgNetWork();
                } else if (operationType == 2 || operationType == 3) { //找回密码和修改密码 、 自测和笔试前的人脸识别验证
                    callUploadImgNetWork(TAG_POST_PICTURE_INFO);
                }
            }

            if (mTipsTopView != null) {
                // Removes the retry listener that a timeout may have installed, so tapping the tip
                // no longer restarts detection.
                mTipsTopView.setOnClickListener(null);
            }
        } else if (status == FaceStatusEnum.Error_DetectTimeout
                || status == FaceStatusEnum.Error_LivenessTimeout
                || status == FaceStatusEnum.Error_Timeout) { //超时
            onStop();

            if (mTipsTopView != null) {
                String timeOutString = getString(R.string.face_check_time_out);
                mTipsTopView.setText(timeOutString);
                // After a timeout, tapping the tip calls onResume, which clears mIsCompletion and
                // starts a fresh detection.
                mTipsTopView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onResume();
                    }
                });
            }
        }
    }


    @Override
    public void finish() {
        super.finish();
    }


    @Override
    public void onNetAPISuccess(String result, int netTag) {
        switch (netTag) {
            case TAG_POST_PICTURE_INFO_GET_ID: //人脸识别验证获取ID
                FaceVerifiedInfoData vVerifiedInfoData = null;
                try {
                    vVerifiedInfoData = gson.fromJson(result, FaceVerifiedInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!Utils.isNull(result)) {
                    Logger.i("学习人脸识别验证获取ID", result);
                }
                // A parsed response with status "Y" supplies the id. A failed parse or any other
                // status is passed to NetUtils.onErrorRemind with the raw result.
                if (vVerifiedInfoData != null     //有返回信息
                        && "Y".equals(vVerifiedInfoData.getStatus())) {
                    if (vVerifiedInfoData.getData() != null) {
                        id = vVerifiedInfoData.getData().getId();
                        Logger.i("学习人脸识别验证获取ID1==", id);
                    }
                } else {
                    NetUtils.onErrorRemind(FaceLivenessExpActivity.this, result, "", null);
                }
                break;
            case TAG_POST_PICTURE_INFO:  //人脸识别验证
                FaceVerifiedInfoData recognitionInfoData = null;
                try {
                    recognitionInfoData = gson.fromJson(result, FaceVerifiedInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // When this check returns true, handling stops here. There is no retry and no
                // failure count, and the screen stays as it is.
                if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                    return;
                }

                if (!Utils.isNull(result)) {
                    // 响应中含验证码，不记录内容
                    Logger.i("学习人脸识别验证", "response length=" + result.length());
                }

                // Success needs the outer status "Y" and also data.status "Y". Example: outer "Y"
                // with data.status "N" shows errorMsg, counts one failure and restarts detection.
                if (recognitionInfoData != null     //有返回信息
                        && "Y".equals(recognitionInfoData.getStatus())
                        ) {
                    String status = "";
                    String errorMsg = "";
                    String verified = "";
                    String failures = "";
                    if (recognitionInfoData.getData() != null) {
                        id = recognitionInfoData.getData().getId();
                        verified = recognitionInfoData.getData().getVerified();
                        failures = recognitionInfoData.getData().getFailures();
                        status = recognitionInfoData.getData().getStatus();
                        errorMsg = recognitionInfoData.getData().getErrorMsg();
                    }


                    // On success, verified and failures are added to the result only when present,
                    // and cutScreenNum is added only for callers coming from the exam screen.
                    if ("Y".equals(status)) {
                        Intent resultIntent = new Intent();
                        if(!Utils.isNull(verified)){
                            resultIntent.putExtra("verified", verified); //验证码
                        }
                        if(!Utils.isNull(failures)){
                            resultIntent.putExtra("failures", failures);
                        }
                        if (isFromExamActivity) {
                            resultIntent.putExtra("cutScreenNum", cutScreenNum); //记录切屏次数
                        }
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    } else {
                        if (!Utils.isNull(errorMsg)) {
                            CustomApp.app.customToast(errorMsg);
                        }
                        dealRecognitionFailedMethod();
                        onResume();
                    }
                } else if (recognitionInfoData != null && "N".equals(recognitionInfoData.getStatus())) {
                    dealRecognitionFailedMethod();
                    onResume();
                } else {
                    onResume();
                }
                break;
            case TAG_POST_FACE_LOGIN:  //人脸识别登录
                FaceVerifiedInfoData faceLoginInfoData = null;
                try {
                    faceLoginInfoData = gson.fromJson(result, FaceVerifiedInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if(!Utils.isNull(result)){
                    // 响应中含登录票据，不记录内容
                    Logger.i("学习人脸识别登录", "response length=" + result.length());
                }
                if (faceLoginInfoData != null     //有返回信息
                        && "Y".equals(faceLoginInfoData.getStatus())
                        ) {
                    String ticket = "";
                    if (faceLoginInfoData.getData() != null) {
                        ticket = faceLoginInfoData.getData().getTicket();
                    }

                    // A login succeeds only when data carries a non-empty ticket; the ticket and
                    // the photo go back to the caller.
                    if (!Utils.isNull(ticket)) {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("ticket", ticket);
                        // The face sign-in screen signs in with the picture itself.
                        resultIntent.putExtra("imgString", photo);
                        if(isFromExamActivity){
                            resultIntent.putExtra("cutScreenNum", cutScreenNum); //记录切屏次数
                        }
                        setResult(RESULT_OK, resultIntent);
                        finish();
                    } else if(!Utils.isNull("")){

                        CommAlertDialog vErrorDialog = new CommAlertDialog(this);
                        String iKnowStr = getString(R.string.i_know);
                        vErrorDialog.setAlertMsg("");
                        vErrorDialog.setAlertAction("", iKnowStr, new CommAlertDialog.OnDialogAlertActionListener() {

                            @Override
                            public void onClickAction(int type) {
                                if (type == 2) {
                                    finish();
                                }
                            }
                        });
                        vErrorDialog.show();
                    }
                } else if (faceLoginInfoData != null
                        ) {
                    // Code 500 shows a dialog with the server's msg, or a default warning if msg
                    // is empty. Its action type 2 closes the screen.
                    if(faceLoginInfoData.getCode() == 500){ //有返回数据 ，但是有错误
                        String errorInfo = faceLoginInfoData.getMsg();
                        if (Utils.isNull(errorInfo)) {
                            errorInfo = getString(R.string.face_login_no_submit_picture_warn);
                        }
                        CommAlertDialog vErrorDialog = new CommAlertDialog(this);
                        String iKnowStr = getString(R.string.i_know);
                        vErrorDialog.setAlertMsg(errorInfo);
                        vErrorDialog.setAlertAction("", iKnowStr, new CommAlertDialog.OnDialogAlertActionListener() {

                            @Override
                            public void onClickAction(int type) {
                                if (type == 2) {
                                    finish();
                                }
                            }
                        });
                        vErrorDialog.show();
                    } else { //有返回数据 ，但是没有错误
                        // Responses that are not errors but carry no usable ticket status restart
                        // detection.
                        onResume();
                    }
                } else { //无返回数据
                    onResume();
                }
                break;
        }
    }



    /**
     * 学习人脸识别登录
     */
    private void callFaceLoginUploadImgNetWork() {
        // The login request carries only the photo, and the executor shows the face_login_ing text
        // while it runs.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.faceIdLogin(AppApiParamsCreator.faceIdLoginParams(this, photo));
        netAPIExecutor.async(TAG_POST_FACE_LOGIN, call, R.string.face_login_ing, this);
    }

    /**
     * @param netTAG 请求标识，获取ID时不显示进度，验证时显示进度
     */
    private void callUploadImgNetWork(int netTAG) {
        // The request bundles the id, photo, type, pid, asid, user id and operationType. The
        // get-id call runs with no progress text, the verification call shows the face_login_ing
        // text, and any other tag builds the call without sending it.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.faceIdVerification(AppApiParamsCreator.faceIdVerificationParams(this, id, photo, type, pid, asid, CustomApp.app.userid, operationType));
        if (netTAG == TAG_POST_PICTURE_INFO_GET_ID) {
            netAPIExecutor.async(netTAG, call, "", this);
        } else if (netTAG == TAG_POST_PICTURE_INFO) {
            netAPIExecutor.async(netTAG, call, R.string.face_login_ing, this);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {   //activity返回键处理
            // Returning true consumes Back for type 3, so the base class never gets the chance to
            // close the screen.
            if (operationType == 3) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理人脸识别失败
     */
    private void dealRecognitionFailedMethod() {
        // Example: limit 3 with a current count of 1 from the intent. One failure raises the count
        // to 2, leaving 1, which shows the last-chance toast for type 3. The next failure reaches
        // 3, so the screen returns isFailCountOverStep=true and finishes.
        if (examMostFailCount > 0) {
            examCurrentFailCount++;

            if (examCurrentFailCount >= examMostFailCount) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("isFailCountOverStep", true);
                if(isFromExamActivity){
                    resultIntent.putExtra("cutScreenNum", cutScreenNum); //记录切屏次数
                }
                setResult(RESULT_OK, resultIntent);
                finish();
                return;
            }

            int residueCount = examMostFailCount - examCurrentFailCount;
            if (residueCount == 1 && operationType == 3) { //只剩最后一次机会时提醒
                CustomApp.app.customToast(getResources().getString(R.string.face_check_exam_error_num_warn));
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return to this screen after it was stopped counts as one screen switch when the
        // caller is the exam screen. The total is reported in every result intent.
        if(isFromExamActivity){
            cutScreenNum++;
        }
    }
}
