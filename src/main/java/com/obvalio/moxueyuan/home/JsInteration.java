/*
 * Exposes native actions to the page shown in a WebView: every method marked @JavascriptInterface
 * can be called from the page's script, receiving plain strings and mostly a JSON string. Most
 * navigation methods parse that JSON with Gson into H5ParameterInfo, pick a target screen from one
 * of its fields and start it from the stored context, passing the id under the extra key that
 * screen reads. closeWebViewOutSideActivity instead copies enterprise and login data from the page
 * into CustomApp.app and its preferences, then either returns a result to the caller or restarts
 * at BaseFrameActivity. Context and WebView are fixed at construction and shared by all calls.
 */
package com.obvalio.moxueyuan.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultActivity;
import com.obvalio.moxueyuan.exam.ExamResultNoticeActivity;
import com.obvalio.moxueyuan.info.CodeUrlDetailInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.H5ParameterInfo;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.infoData.EnterpriseInfoData;
import com.obvalio.moxueyuan.login.CancelAccouontActivity;
import com.obvalio.moxueyuan.login.ForgetPasswordActivity;
import com.obvalio.moxueyuan.mine.MineChangePwdActivity;
import com.obvalio.moxueyuan.mine.MineChangeTelActivity;
import com.obvalio.moxueyuan.mine.MineShareActivity;
import com.obvalio.moxueyuan.mine.MineShareMedalActivity;
import com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * WebView与H5页面的JS交互类
 */
public class JsInteration {

    /**
     * Host used to start every screen; the close methods test its type before finishing it.
     */
    private Context context;
    /**
     * Only refreshWebViewPage uses it.
     */
    private WebView webView;

    JsInteration(Context context,WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @JavascriptInterface
    public void openWordMethod(String url){
        if(!Utils.isNull(url) && context != null){
            Uri uri = Uri.parse(url) ;
            Intent intent = new Intent() ;
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            // NEW_TASK lets startActivity succeed even when the stored context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @JavascriptInterface
    public void closeWebViewActivity(){
        if(context instanceof Activity && !((Activity)context).isFinishing()){
            ((Activity)context).finish();
        }
    }

    @JavascriptInterface
    public void closeWebViewOutSideActivity(String jsonData){
        if(context instanceof MoXueYuanWebActivity && !((MoXueYuanWebActivity)context).isFinishing()){
            Gson gson = new Gson();
            CodeUrlDetailInfo info = ((MoXueYuanWebActivity)context).getCodeUrlDetailInfo();
            // The eid already held by the activity's CodeUrlDetailInfo takes priority over the one
            // sent by the page.
            String eidLast = "";
            if(info != null){
                eidLast = info.getEid();
            }
            OutSideH5JsonInfo data = null;
            try {
                data = gson.fromJson(jsonData, OutSideH5JsonInfo.class);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Everything below, including the final finish(), needs a parsed resultJson.
            if(data != null && data.getResultJson() != null){
                EnterpriseInfoData enterpriseInfoData = data.getResultJson().getEnterprise();
                // Stored app state changes only when an enterprise is present; the return or
                // restart step further down runs either way.
                if(enterpriseInfoData != null){
                    CustomApp.app.enterpriseInfoData = enterpriseInfoData;
                    CustomApp.app.saveenterpriseInfo();
                    // Example: no CodeUrlDetailInfo eid, page sends eid "42", so enterprise "42"
                    // is looked up and saved.
                    if(Utils.isNull(eidLast)){
                        eidLast = data.getResultJson().getEid();
                    }
                    //赋值企业信息
                    EnterpriseInfo enterpriseInfo = CustomApp.app.getEnterpriseInfoByEid(eidLast);
                    // Unknown eid gets a placeholder with empty avatar and name and staffing "1",
                    // so later fields always have an object to read.
                    if(enterpriseInfo == null){
                        enterpriseInfo = new EnterpriseInfo();
                        enterpriseInfo.setAvatar("");
                        enterpriseInfo.setEnterprise("");
                        enterpriseInfo.setStaffing("1");
                        enterpriseInfo.setEid(eidLast);
                    }
                    CustomApp.app.enterpriseInfo = enterpriseInfo;
                    CustomApp.app.saveEnterprise();

                    CustomApp.app.saveEid(eidLast);
                    //赋值loginInfo
                    LoginInfo loginInfo = data.getResultJson().getData();
                    CustomApp.app.loginInfo = loginInfo;
                    CustomApp.app.saveLoginInfo();

                    CustomApp.app.saveLoginInfoA();
                    //注册数据
                    CustomApp.app.userid = loginInfo.getUserid();
                    CustomApp.app.token = loginInfo.getToken();
                    // An empty staffing value leaves the previously held staffing unchanged.
                    if (!Utils.isNull(enterpriseInfo.getStaffing())) {
                        CustomApp.app.staffing = enterpriseInfo.getStaffing();
                    }

                    CustomApp.app.imgUrl = enterpriseInfo.getAvatar();
                    CustomApp.app.pr.saveString("token", loginInfo.getToken());
                    CustomApp.app.pr.saveString("userid", loginInfo.getUserid());
                    CustomApp.app.pr.saveString("tel", loginInfo.getTel());
                }

                // Defaults to 1, so without paramsJson the result-returning branch is taken.
                int loginEnterMode = 1;
                String phoneNumber = "";
                if(data.getParamsJson() != null){
                    // The value read by getPassword is the one sent back under "content_code".
                    phoneNumber = data.getParamsJson().getPassword();
                    loginEnterMode = Utils.parseInt(data.getParamsJson().getLoginEnterMode());
                }
                // Mode 1 returns result code 1 with content_code to the activity that started this
                // one; any other mode passes this activity to exitExcept and opens
                // BaseFrameActivity, and both paths then finish this activity.
                if(loginEnterMode == 1){
                    Intent intent = new Intent();
                    intent.putExtra("content_code", phoneNumber);
                    ((Activity)context).setResult(1,intent);
                }else{
                    Intent intent = new Intent(context,BaseFrameActivity.class);
                    CustomApp.app.exitExcept((Activity)context);
                    context.startActivity(intent);
                }
                ((Activity)context).finish();
            }
        }
    }

    //调用分享界面
    @JavascriptInterface
    public void startShareActivity(String domain,String string,String title,String targetUrl,String url){
        if(context != null){
            Intent intent = null;
            if("3".equals(domain)){
                intent = new Intent(context,MineShareMedalActivity.class);
            }else{
                intent = new Intent(context,MineShareActivity.class);
            }
            intent.putExtra("shareType", Utils.parseInt(domain));
            intent.putExtra("title",string);
            intent.putExtra("text",title);
            intent.putExtra("img",targetUrl);
            intent.putExtra("shareUrl",url);
            // CLEAR_TOP removes activities stacked above an existing instance of the target
            // instead of adding a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            context.startActivity(intent);
        }
    }

    //进入培训详情和地图
    @JavascriptInterface
    public void goTrainDetail(String method){
        Logger.i("接收到了进入培训的H5调用方法",""+method);
        Gson gson = new Gson();
        H5ParameterInfo info = null;
        try {
            info = gson.fromJson(method, H5ParameterInfo.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if(info != null){
            String trainId = info.getId();
            int from_mode = Utils.parseInt(info.getDisplay_mode());
            Intent intent = new Intent();
            if(from_mode == 1){
                intent.setClass(context,TrainMapActivity.class);
            }else {
                intent.setClass(context,TrainDetailActivity.class);
            }
            intent.putExtra("taskId",trainId);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    //进入微课详情
    @JavascriptInterface
    public void goCourseDetail(String method){
        Logger.i("接收到了进入课程的H5调用方法",""+method);
        Gson gson = new Gson();
        H5ParameterInfo info = null;
        try {
            info = gson.fromJson(method, H5ParameterInfo.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if(info != null){
            String taskId = info.getId();
            Intent intent = new Intent();
            intent.setClass(context, CourseDetailActivity.class);
            intent.putExtra("courseId", taskId);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    //进入考试详情
    @JavascriptInterface
    public void goExamDetail(String method){
        Logger.i("接收到了进入考试的H5调用方法",""+method);
        Gson gson = new Gson();
        H5ParameterInfo info = null;
        try {
            info = gson.fromJson(method, H5ParameterInfo.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if(info != null){
            String taskId = info.getId();
            String content_code = info.getContent_code();
            int examType = Utils.parseInt(info.getExamType());
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            if(examType == 0){
                intent.setClass(context, ExamBeginActivity.class);
                bundle.putString("examId", taskId);
                bundle.putString("content_code", content_code);
                intent.putExtras(bundle);
            }else if(examType == 1){
                // The notice screen gets only the examId extra set after the branches, no
                // content_code.
                intent.setClass(context, ExamResultNoticeActivity.class);
            }else {
                intent.setClass(context, ExamResultActivity.class);
                bundle.putString("examId", taskId);
                bundle.putString("content_code", content_code);
                intent.putExtras(bundle);
            }
            // Set in every branch, so types 0 and 2 carry examId both here and in the bundle.
            intent.putExtra("examId",taskId);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    //进入活动详情
    @JavascriptInterface
    public void goActiveDetail(String method){
        Logger.i("接收到了进入活动详情的H5调用方法",""+method);
        Gson gson = new Gson();
        H5ParameterInfo info = null;
        try {
            info = gson.fromJson(method, H5ParameterInfo.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if(info != null){
            String trainId = info.getId();
            Intent intent = new Intent();
            intent.setClass(context, ActiveOfflineDetailActivity.class);
            intent.putExtra("trainId",trainId);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    //修改手机号接口
    @JavascriptInterface
    public void modifyUserTelephoneNumber(String method){
        Logger.i("接收到了进入修改手机号页面的H5调用方法",""+method);
        Gson gson = new Gson();
        H5ParameterInfo info = null;
        try {
            info = gson.fromJson(method, H5ParameterInfo.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if(info != null){
            boolean isCompletionPhoneNumber = false;
            if("N".equals(info.getExist())){
                isCompletionPhoneNumber = true;
            }
            if(isCompletionPhoneNumber){
                Intent intent = new Intent(context, ForgetPasswordActivity.class);
                intent.putExtra("isCompletionPhoneNumber",isCompletionPhoneNumber);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }else{
                Intent intent = new Intent(context, MineChangeTelActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        }
    }

    //修改密码接口
    @JavascriptInterface
    public void modifyUserPassword(String method){
        Logger.i("接收到了进入修改密码页面的H5调用方法",""+method);
        Gson gson = new Gson();
        H5ParameterInfo info = null;
        try {
            info = gson.fromJson(method, H5ParameterInfo.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if(info != null){
            String isPass = info.getExist();
            Intent intent = new Intent();
            intent.setClass(context, MineChangePwdActivity.class);
            if(!Utils.isNull(isPass) && "N".equals(isPass)){
                intent.putExtra("isFromPersonalSettingPwd", true);
            }
            intent.putExtra("isPass",isPass);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    @JavascriptInterface
    public void cancelPhoneNumber(String method){
        Logger.i("接收到了进入注销账号页面的H5调用方法",""+method);
        Gson gson = new Gson();
        H5ParameterInfo info = null;
        try {
            info = gson.fromJson(method, H5ParameterInfo.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if(info != null){
            info.getExist();
        }
        Intent intent = new Intent();
        intent.setClass(context, CancelAccouontActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void refreshWebViewPage(){
        if(webView != null){
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.reload();
                }
            });
        }
    }

    @JavascriptInterface
    public void onDownload(String apkUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl))
                .setClassName(context.getPackageName(), "MXYDownload");
        context.startActivity(intent);
    }
}
