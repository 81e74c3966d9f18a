/*
 * Handles a tap on one step item of a training's task list. It first checks training validity,
 * user permission and, when hosted by TrainDetailActivity, that screen's own gates. It may then
 * ask for an external password and a one-time study confirmation before routing by content type to
 * the matching screen, dialog or network request. The host must push training state through the
 * setters (trainId, stateValid, study_type, confirmationPrompt and others) before clicks arrive.
 * Network replies return through onNetAPISuccess, keyed by the request type passed to
 * apiExecutor.async. Choices in the course warning dialog return through onClickAction.
 */
package com.obvalio.moxueyuan.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultActivity;
import com.obvalio.moxueyuan.exam.ExamResultNoticeActivity;
import com.obvalio.moxueyuan.extralVerification.ExternalPwdVerifyDialog;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.AssessmentInfo;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.info.RelationInfo;
import com.obvalio.moxueyuan.info.TaskDetailInfo;
import com.obvalio.moxueyuan.infoData.AssessmentInfoData;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.ExamDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainSignUpAndOut.TrainSignInAndOutActivity;
import com.obvalio.moxueyuan.trainSignUpAndOut.TrainSignUpActivity;
import com.obvalio.moxueyuan.work.WorkDetailActivity;
import com.obvalio.moxueyuan.work.WorkUploadActivity;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * describe : 培训步骤内容点击监听处理
 */
public class MyTrainContentClickListener implements View.OnClickListener, OnNetAPIListener, CommAlertDialog.OnDialogAlertActionListener {
    /**
     * The item, position and dialog flag given here are what every onClick acts on. infoClickItem
     * starts as the same item but is replaced whenever showTrainTimeWarmDialog runs. The context
     * is cast to Activity below, so any other Context type fails with a ClassCastException.
     */
    public MyTrainContentClickListener(Context context,TaskDetailInfo.TaskDetailStepContent infoClickItem
            ,int pos,boolean isShowdialog,TrainItemNotStudyListener notStudyListener) {
        this.context = context;
        this.info = infoClickItem;
        this.fpos = pos;
        this.isShowDialog = isShowdialog;
        this.infoClickItem = infoClickItem;
        this.notStudyListener = notStudyListener;

        apiExecutor = NetAPIExecutor.newInstance(context);

        String leftStr = context.getString(R.string.task_course_study_warm_left);
        String rightStr = context.getString(R.string.task_course_study_warm_right);
        String msgStr = context.getString(R.string.task_course_study_warm_title);
        warmDialog = new CommAlertDialog((Activity) context);
        warmDialog.setAlertMsg(msgStr);
        // Registering this object as the action listener routes both buttons of the course warning
        // dialog to onClickAction.
        warmDialog.setAlertAction(leftStr, rightStr, this);
        warmDialog.getAlertActionLeftView().setTextColor(context.getResources().getColor(R.color.text_gray_liu));

        // Fills the permission message template with the training label, so it is built once
        // rather than on every denied click.
        permissionsTipStr = String.format(context.getString(R.string.permissions_tip), context.getString(R.string.train_str));
    }

    /**
     * Sent as the type in the exam detail request and forwarded as fromGoToType; this class only
     * ever sets it to "1".
     */
    private String typeValue = "1";
    /**
     * Kept so the exam detail reply can be matched against the exam that was actually tapped, and
     * reused by goExamBeginActivity.
     */
    private String clickExamId;//点击的考试

    private TrainTwoInchPhotoDialog trainTimeWarmDialog;
    private TrainAssessmentDetailDialog assessmentDetailDialog;

    public NetAPIExecutor apiExecutor;
    private CommAlertDialog warmDialog;

    private Context context;//上下文
    private String contentId;
    private String contentName;
    private String questid;
    private String trainName;
    private String previewParams = "";

    private int positionClick;
    private TrainItemNotStudyListener notStudyListener;

    /**
     * Any non-empty value, combined with an item lock of "Y" and stateValid not "N", blocks the
     * item with the order-of-study message.
     */
    private String study_type = "1";//是否需要学员按顺序学习
    private String stateValid;//培训状态是否有效 Y是 N否
    private String stateValidText;//培训状态不可用提示语

    private int trainStateInt;
    private String trainStudyTime;
    private String userState;
    private String trainId;
    /**
     * Once true, dealOnClickMethod skips the study confirmation dialog and jumps straight to the
     * item. It is set after recording learning succeeds, or by the host.
     */
    private boolean isAlreadyShowTrainWarmDialog;//是否已经显示过弹窗
    private String confirmationPrompt;
    private boolean isRole;//是否有权限

    /**
     * info, fpos and isShowDialog feed onClick. infoClickItem holds the item replayed after the
     * record-learning request succeeds.
     */
    private TaskDetailInfo.TaskDetailStepContent info;
    private int fpos;
    private boolean isShowDialog;
    private TaskDetailInfo.TaskDetailStepContent infoClickItem;
    private String permissionsTipStr;

    @Override
    public void onClick(View v) {
        // An invalid state blocks the click only when a message exists. If stateValidText is
        // empty, the click carries on and later checks on stateValid decide.
        if(!"Y".equals(stateValid)){//为空，或不等于“Y”
            if(!Utils.isNull(stateValidText)){
                CustomApp.app.customToast(stateValidText);
                return;
            }
        }
        if(!isRole){
            CustomApp.app.customToast(permissionsTipStr);
            return;
        }

        // The extra gates apply only when the host is TrainDetailActivity; any other host goes
        // straight to dealOnClickMethod.
        if(context instanceof TrainDetailActivity){
            boolean isEnable = ((TrainDetailActivity)context).isCheckEnableEnterMethod();
            if(!isEnable){
                return;
            }

            // While the host shows its own photo warning dialog, the tap is swallowed with no
            // message.
            boolean isShowWarmDialog = ((TrainDetailActivity)context).isShowTwoInchPhotoWarmDialogMethod();
            if(isShowWarmDialog){//弹窗时
                return;
            }

            String strPwd = ((TrainDetailActivity)context).getIsPasswordOutsider();
            // "N" means the external password has not been verified yet. On success the host is
            // marked "Y", so later taps skip the password dialog.
            if("N".equals(strPwd)){
                //需要验证外部密码
                ExternalPwdVerifyDialog verifyDialog = new ExternalPwdVerifyDialog(context, trainId, "train", new DialogTrainTwoInchPhotoOkListener() {
                    @Override
                    public void onOkBtnClick() {
                        ((TrainDetailActivity)context).setIsPasswordOutsider("Y");
                        dealOnClickMethod(info,fpos,isShowDialog);
                    }
                });

                verifyDialog.show();
            }else{
                dealOnClickMethod(info,fpos,isShowDialog);
            }
        }else{
            dealOnClickMethod(info,fpos,isShowDialog);
        }
    }

    //处理点击
    private void dealOnClickMethod(TaskDetailInfo.TaskDetailStepContent info,int pos,boolean isShowdialog){
        // The confirmation appears only under TrainDetailActivity, when it has not been confirmed
        // yet and a prompt text exists. In every other case the tap goes directly to
        // itemJumpMethod.
        if(context instanceof TrainDetailActivity){
            if(!isAlreadyShowTrainWarmDialog && !Utils.isNull(confirmationPrompt)){
                String lockStr = info.getLock();
                // The same lock rule as in itemJumpMethod is checked here, so a locked item shows
                // its message instead of the confirmation dialog.
                if(!Utils.isNull(lockStr) && "Y".equals(lockStr)
                        && !Utils.isNull(study_type) && !"N".equals(stateValid)){
                    //需要按顺序学习
                    String lockMsg = info.getLock_text();
                    if (!Utils.isNull(lockMsg)){
                        CustomApp.app.customToast(lockMsg);
                    }else{
                        CustomApp.app.customToast(context.getResources().getString(R.string.learn_order_warm));
                    }
                }else{
                    // If stateValid is anything other than "Y", the tap ends here silently, with
                    // neither the dialog nor a jump.
                    if(!Utils.isNull(stateValid) && "Y".equals(stateValid)){
                        showTrainTimeWarmDialog(info,pos,isShowdialog);
                    }
                }
            }else{
                itemJumpMethod(info,pos,isShowdialog);
            }
        }else{
            itemJumpMethod(info,pos,isShowdialog);
        }
    }

    //条目跳转
    private void itemJumpMethod(TaskDetailInfo.TaskDetailStepContent info,int pos,boolean isShowdialog) {
        // Routes one step item by content_type, from "0" to "11", after the lock, charge-tip and
        // state checks; an unknown type does nothing.
        if(info == null){
            return;
        }
        String contentType = info.getContent_type();
        String lockStr = info.getLock();
        // Lock rule: lock "Y", a non-empty study_type and stateValid not "N" together block the
        // item. The item's own lock_text is preferred over the default message.
        if(!Utils.isNull(lockStr) && "Y".equals(lockStr)
                && !Utils.isNull(study_type) && !"N".equals(stateValid)){
            //需要按顺序学习
            String lockMsg = info.getLock_text();
            if (!Utils.isNull(lockMsg)){
                CustomApp.app.customToast(lockMsg);
            }else{
                CustomApp.app.customToast(context.getResources().getString(R.string.learn_order_warm));
            }
            return;
        }

        if(context instanceof TrainDetailActivity){
            // The host may show a charge prompt and consume the tap; in that case nothing is
            // opened.
            if(((TrainDetailActivity)context).checkShowChargeTipDialog()){
                return;
            }
        }

        // With stateValid exactly "N", no content type is opened. Null or any other value passes.
        if(!"N".equals(stateValid)){//为空，或不等于“N”

            if("0".equals(contentType)){//课程
                // Id, name and position are stored in fields because goToCourseDetail and
                // onClickAction read them later, after the warning dialog closes.
                contentId = info.getContent_id();
                contentName = info.getName();

                positionClick = pos;

                // With the flag set, the user first chooses in the warning dialog, and
                // onClickAction then decides between opening the course and the not-study path.
                if(isShowdialog){
                    warmDialog.show();
                }else{
                    //跳转
                    goToCourseDetail();
                }
            }else if("1".equals(contentType)){//考试
                // Exam items do not jump directly; the exam detail reply in onNetAPISuccess picks
                // the target screen.
                typeValue = "1";
                onNetworkCall(info.getContent_id());
            }else if("2".equals(contentType)){//离线活动
                //跳转
                Intent intent = new Intent();
                intent.setClass(context, ActiveOfflineDetailActivity.class);
                intent.putExtra("trainId",info.getContent_id());
                intent.putExtra("questid",questid);
                intent.putExtra("previewParams",previewParams);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }else if("3".equals(contentType)){//评估
                String isShowStr = info.getIs_show_detail();
                if(!Utils.isNull(isShowStr) && "0".equals(isShowStr)){
                    //详情可查看
                    callAssessmentDetailNetwork(info.getContent_id());
                }else{
                    CustomApp.app.customToast(context.getResources().getString(R.string.unable_assessment_detail_warm));
                }
            }else if("4".equals(contentType)){//作业
                String contentState = info.getContent_state();
                String taskId = info.getContent_id();
                Intent intent = new Intent();
                // Only content_state "4" opens the upload screen, and only then is the submission
                // window checked. Times are in seconds and a value of 0 disables that bound.
                // Example: start 1000 with now 900 shows the not-started message; end 800 with now
                // 900 shows the finished message.
                if("4".equals(contentState)){
                    //判断作业提交时间是否已开始、结束
                    long startTime = Utils.parseLong(info.getStart_time());//秒
                    long endTime = Utils.parseLong(info.getEnd_time());//秒
                    long nowTime = System.currentTimeMillis() / 1000;//秒

                    //判断是否开始、结束
                    if(startTime > 0 && startTime > nowTime){
                        String str = context.getString(R.string.work_submit_time_no_start_tip);
                        CustomApp.app.customToast(str);
                        return;
                    }else if(endTime > 0 && endTime < nowTime){
                        String str = context.getString(R.string.work_submit_time_already_finish_tip);
                        CustomApp.app.customToast(str);
                        return;
                    }
                }

                // Every other content_state opens the read-only work detail screen without any
                // time check.
                if("4".equals(contentState)){
                    intent.setClass(context, WorkUploadActivity.class);
                }else{
                    intent.setClass(context, WorkDetailActivity.class);
                }

                intent.putExtra("taskid",taskId);
                context.startActivity(intent);

            }else if("5".equals(contentType)){//问卷
                // The end time arrives in seconds and is scaled to milliseconds to compare with
                // the clock; 0 means no end. Both branches cast the context to
                // TrainDetailActivity, so this type requires that host.
                long nowTime = System.currentTimeMillis();
                long endTime = Utils.parseLong(info.getEnd_time()) * 1000;//毫秒
                if(endTime <= nowTime && endTime != 0){//问卷结束后
                    ((TrainDetailActivity)context).showQuestionnaireWarmDialog();
                }else{
                    //跳转问卷详情
                    MoXueYuanWebActivity.goQuestionnaireDetailActivity((TrainDetailActivity)context, info.getContent_id(), trainId, 3, 1);
                }
            }else if("6".equals(contentType)){//会议
                Intent intentmeeting = new Intent(context, MoXueYuanWebActivity.class);
                intentmeeting.putExtra("loadType", 6);
                // A relative path that the web screen resolves when it is started with loadType 6.
                String meetingUrl = "meeting/detail/" + info.getContent_id();
                intentmeeting.putExtra("meetingBaseUrl", meetingUrl);
                context.startActivity(intentmeeting);
            }else if("7".equals(contentType)){//转盘
                //跳转H5页面
                Intent intentWheel = new Intent(context, MoXueYuanWebActivity.class);
                intentWheel.putExtra("loadType", 32);
                // The content id goes in as the prizeid query value for the H5 page opened with
                // loadType 32.
                String webUrl = "plus/wheel?prizeid="+info.getContent_id();
                intentWheel.putExtra("pathUrl", webUrl);
                context.startActivity(intentWheel);
            }else if("8".equals(contentType)){//报名
                Intent intent = new Intent(context, TrainSignUpActivity.class);
                intent.putExtra("signupId",info.getContent_id());
                // Training start and end times are attached only when the host can supply them;
                // other hosts send just the signup id.
                if(context instanceof TrainDetailActivity){
                    String startTime = ((TrainDetailActivity)context).getTrainStartTime();
                    String endTime = ((TrainDetailActivity)context).getTrainEndTime();
                    intent.putExtra("train_start_time",startTime);
                    intent.putExtra("train_end_time",endTime);
                }
                context.startActivity(intent);
            }else if("9".equals(contentType)){//签到签退
                Intent intent = new Intent(context, TrainSignInAndOutActivity.class);
                intent.putExtra("signInOrOutId",info.getContent_id());
                if(context instanceof TrainDetailActivity){
                    String startTime = ((TrainDetailActivity)context).getTrainStartTime();
                    String endTime = ((TrainDetailActivity)context).getTrainEndTime();
                    intent.putExtra("train_start_time",startTime);
                    intent.putExtra("train_end_time",endTime);
                }
                context.startActivity(intent);
            }else if("10".equals(contentType)){//请假条
                Intent intent = new Intent(context, TrainSignInAndOutActivity.class);
                intent.putExtra("signInOrOutId",info.getContent_id());
                // A leave request reuses the sign-in/out screen, and signType 2 tells that screen
                // which mode to show.
                intent.putExtra("signType",2);//请假条
                if(context instanceof TrainDetailActivity){
                    String startTime = ((TrainDetailActivity)context).getTrainStartTime();
                    String endTime = ((TrainDetailActivity)context).getTrainEndTime();
                    intent.putExtra("train_start_time",startTime);
                    intent.putExtra("train_end_time",endTime);
                }
                context.startActivity(intent);
            }else if("11".equals(contentType)){//练习
                String url = info.getLink();
                Intent intentLcyware = new Intent(context, MoXueYuanWebActivity.class);

                // A link supplied by the item is used as-is. Only when it is empty and enterprise
                // info exists is a practice URL built. If both are missing, the url extra stays
                // empty.
                if(Utils.isNull(url) && CustomApp.app.enterpriseInfo != null){
                    ArrayList<RelationInfo> relationInfoList = new ArrayList<>();
                    RelationInfo relationInfo = new RelationInfo();
                    relationInfo.setId(trainId);//当前对应的培训id
                    // The relation ties the practice to the current training: the training id with
                    // type 3.
                    relationInfo.setType(3);

                    relationInfoList.add(relationInfo);
                    //relationInfoList json
                    Gson gson = new Gson();
                    String listJson = gson.toJson(relationInfoList);
                    //urlencode
                    try {
                        // The JSON list is URL-encoded so it can sit inside a query value.
                        listJson = URLEncoder.encode(listJson, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }

                    // Example: secdomain plus "knowledge/#/practice/p1?resource_relation=" plus
                    // the encoded JSON list, for content id p1.
                    url = CustomApp.app.enterpriseInfo.getSecdomain() + "knowledge/#/practice/"+info.getContent_id()+"?resource_relation="+listJson;
                }

                intentLcyware.putExtra("url",url);
                context.startActivity(intentLcyware);
            }
        }
    }

    private void goToCourseDetail(){
        // Relies on contentId and contentName having been set by the course branch of
        // itemJumpMethod. CLEAR_TOP reuses an existing course screen in the back stack.
        Intent intent = new Intent();
        intent.setClass(context, CourseDetailActivity.class);
        intent.putExtra("courseId",contentId);
        intent.putExtra("courseName",contentName);
        intent.putExtra("type","1");
        intent.putExtra("questid",questid);
        intent.putExtra("trainName",trainName);
        intent.putExtra("previewParams",previewParams);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onClickAction(int actionId) {
        // Action id 1 opens the course. Any other id reports the stored position to the not-study
        // listener and requests the course details.
        if (actionId == 1) {
            goToCourseDetail();
        }else{
            if(notStudyListener != null){
                notStudyListener.notStudyActionClick(positionClick);
            }
            callCourseDetailNetWork();
        }

        // The dialog is dismissed after either choice.
        warmDialog.cancel();
    }

    //获取课程信息接口
    private void callCourseDetailNetWork() {
        // The course detail request is sent with request type 2 and a loading id of 0.
        Call<ResponseBody> call = CustomApp.app.netService.getDetailsInfo(NetAPIParamsUtils
                .getDetailsInfoParams(context, CustomApp.app.userid,contentId,"1",questid,previewParams,"","","","","")
        );
        apiExecutor.async(2, call, 0, this);
    }

    private void onNetworkCall(String examId) {
        // The id must be stored before the request, because the reply compares its first exam id
        // against it.
        clickExamId = examId;
        Call<ResponseBody> call = CustomApp.app.netService.getExaminationDetails(
                NetAPIParamsUtils.getExaminationDetailsParams(context, CustomApp.app.userid,clickExamId,typeValue,questid,previewParams,"","","")
        );
        apiExecutor.async(1, call, 0, this);
    }

    private void callRecordUserLearningNetwork(String trainId){
        // An empty training id sends nothing, so the stored item is never replayed.
        if(!Utils.isNull(trainId)){
            Call<ResponseBody> call = CustomApp.app.netService.recordUserLearning(
                    NetAPIParamsUtils.recordUserLearningParams(context, CustomApp.app.userid,trainId)
            );
            apiExecutor.async(3, call, 0, this);
        }
    }

    @Override
    public void onNetAPISuccess(String response, int requestType) {
        if (requestType == 1){
            ExamDetailInfoData infoData = null;
            try {
                infoData = new Gson().fromJson(response, ExamDetailInfoData.class);
            } catch (Exception e) {
            }

            if (NetUtils.isCustomErrorCodeMethod(response,true)) {//返回异常
                return;
            }

            if (infoData != null && infoData.getCode() == 200) {
                boolean flag = false;
                if (infoData.getData() != null){

                    if (infoData.getData() != null && infoData.getData().size() > 0){
                        // Only the first exam in the list is inspected. A missing list, a null
                        // first entry, an empty id or an id mismatch all fall back to the exam
                        // start screen.
                        ExaminationInfo checkInfo = infoData.getData().get(0);
                        if (checkInfo != null){
                            String examId = checkInfo.getId();
                            if (!Utils.isNull(examId) && !Utils.isNull(clickExamId)){
                                if ( examId.equals(clickExamId) ){
                                    // 根据考试id,跳转到对应的页面

                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    String taskType = checkInfo.getType();
                                    // Completed "0" or "3" opens the exam start screen. Otherwise
                                    // a mark of "1" opens the result screen, and any other or
                                    // missing mark opens the result notice screen. The two result
                                    // screens read different jumpFrom/from_into keys.
                                    if ( "0".equals(checkInfo.getCompleted()) || "3".equals(checkInfo.getCompleted()) ){
                                        // 去考试页面考试
                                        bundle.putString("jumpFrom","train_detail");
                                        bundle.putString("type",taskType);
                                        intent.setClass(context, ExamBeginActivity.class);

                                    }else{
                                        if (checkInfo.getMark() != null){
                                            if ("1".equals(checkInfo.getMark())){
                                                flag = true;
                                                // 去考试结果页
                                                bundle.putString("jumpFrom","train_detail");
                                                intent.setClass(context, ExamResultActivity.class);

                                            }else{
                                                // 去公示结果详情页
                                                bundle.putString("from_into","train_detail");
                                                intent.setClass(context, ExamResultNoticeActivity.class);
                                            }

                                        }else{
                                            // 去公示结果详情页
                                            bundle.putString("from_into","train_detail");
                                            intent.setClass(context, ExamResultNoticeActivity.class);
                                        }
                                    }

                                    bundle.putString("examId",checkInfo.getId());

                                    intent.putExtra("fromGoToType",typeValue);
                                    intent.putExtra("questid",questid);
                                    bundle.putString("previewParams",previewParams);
                                    intent.putExtras(bundle);

                                    // Only the result screen is started with NEW_TASK; the start
                                    // and notice screens use CLEAR_TOP.
                                    if (flag){
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    }else{
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    }

                                    context.startActivity(intent);

                                }else{
                                    //跳转考试开始页
                                    goExamBeginActivity();
                                }

                            }else{
                                //跳转考试开始页
                                goExamBeginActivity();
                            }

                        }else{
                            //跳转考试开始页
                            goExamBeginActivity();
                        }

                    }else{
                        //跳转考试开始页
                        goExamBeginActivity();
                    }

                }else{
                    //跳转考试开始页
                    goExamBeginActivity();
                }

            }else{
                // A non-200 code, or a failed parse, is passed to the shared error reminder.
                NetUtils.onErrorRemind((Activity)context,response,"",null);
            }

        }else if(requestType == 3){
            BaseInfoData infoData = null;
            try {
                infoData = new Gson().fromJson(response,BaseInfoData.class);
            }catch (Exception e){
                e.printStackTrace();
            }

            if (NetUtils.isCustomErrorCodeMethod(response,true)) {//返回异常
                return;
            }

            if(infoData != null && infoData.getCode() == 200){
                // The flag is set before the replay, so itemJumpMethod runs once for the confirmed
                // item and later taps skip the confirmation.
                if(!isAlreadyShowTrainWarmDialog){
                    isAlreadyShowTrainWarmDialog = true;
                    itemJumpMethod(infoClickItem,fpos,isShowDialog);
                }
            }else {
                if(infoData != null && !Utils.isNull(infoData.getMsg())){
                    CustomApp.app.customToast(infoData.getMsg());
                }
            }

        }else if(requestType == 4){
            AssessmentInfoData infoData = null;
            try {
                infoData = new Gson().fromJson(response, AssessmentInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (NetUtils.isCustomErrorCodeMethod(response,true)) {//返回异常
                return;
            }

            if(infoData != null && infoData.getCode() == 200){
                AssessmentInfo infoContent = infoData.getData();
                if(infoContent != null && context != null){
                    // The assessment dialog is created on first use and reused for later replies.
                    if(assessmentDetailDialog == null){
                        assessmentDetailDialog = new TrainAssessmentDetailDialog(context);
                    }

                    assessmentDetailDialog.show(infoContent);
                }

            }else {
                if(infoData != null && !Utils.isNull(infoData.getMsg())){
                    CustomApp.app.customToast(infoData.getMsg());
                }
            }
        }
    }

    //跳转考试开始页
    private void goExamBeginActivity(){
        // Opens the exam start screen with the stored clickExamId; it is used whenever the reply
        // cannot be matched to the tapped exam.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        intent.setClass(context, ExamBeginActivity.class);
        bundle.putString("from_into","train_detail");
        bundle.putString("examId",clickExamId);
        bundle.putString("previewParams",previewParams);
        intent.putExtra("fromGoToType",typeValue);
        intent.putExtra("questid",questid);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    //设置跳转链接参数
    public void setPreviewParams(String previewParams) {
        this.previewParams = previewParams;
    }

    //弹当前培训多久
    public void showTrainTimeWarmDialog(TaskDetailInfo.TaskDetailStepContent infoClickItem,int fpos,boolean isShowDialog){
        // The item, position and dialog flag are stored so a successful record-learning reply can
        // reopen exactly this item.
        this.infoClickItem = infoClickItem;
        this.fpos = fpos;
        this.isShowDialog = isShowDialog;

        // The dialog is built once, using the values present at that moment. Later calls reuse it,
        // so a newer confirmationPrompt is not shown.
        if(trainTimeWarmDialog == null){
            //弹窗
            String studyDuration =  String.format(context.getString(R.string.train_study_time_start_warm),trainStudyTime);
            if(Utils.isNull(trainStudyTime)){
                studyDuration = context.getResources().getString(R.string.train_study_time_start_warm_no_time);
            }

            String msg = this.confirmationPrompt;
            String okStr = context.getString(R.string.ok_btn);
            String cancelStr = context.getString(R.string.cancel_btn);

            // Casts the context to TrainDetailActivity, so this method requires that host.
            trainTimeWarmDialog = new TrainTwoInchPhotoDialog((TrainDetailActivity) context, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    // OK does nothing without a training id. With a study time set, the host is
                    // first told to start its end-of-study reminder. The record-learning request
                    // then replays the item when it succeeds.
                    if (!Utils.isNull(trainId)) {
                        if (!Utils.isNull(trainStudyTime)) {
                            if(context instanceof TrainDetailActivity){
                                ((TrainDetailActivity)context).setEndStudyTimeWarmMethod();
                            }
                        }

                        callRecordUserLearningNetwork(trainId);
                    }
                }
            });

            trainTimeWarmDialog.setMessageText(msg);
            trainTimeWarmDialog.setOkBtnText(okStr);
            trainTimeWarmDialog.setCancelBtnText(cancelStr);
        }

        trainTimeWarmDialog.show();
    }

    //设置培训状态
    public void setTrainStateInt(int trainStateInt) {
        this.trainStateInt = trainStateInt;
    }

    //设置培训学习时长
    public void setTrainStudyTime(String trainStudyTime) {
        this.trainStudyTime = trainStudyTime;
    }

    //设置当前用户状态
    public void setUserState(String userState) {
        this.userState = userState;
    }

    //设置培训id
    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    //设置是否已经显示过弹窗
    public void setAlreadyShowTrainWarmDialog(boolean alreadyShowTrainWarmDialog) {
        // Passing true makes later taps skip the study confirmation dialog.
        isAlreadyShowTrainWarmDialog = alreadyShowTrainWarmDialog;
    }

    //设置确认提示文字
    public void setConfirmationPrompt(String confirmationPrompt) {
        this.confirmationPrompt = confirmationPrompt;
    }

    //设置是否需要学员按顺序学习
    public void setStudy_type(String study_type) {
        this.study_type = study_type;
    }

    //设置questid参数
    public void setQuestid(String questid) {
        this.questid = questid;
    }

    //设置培训状态是否有效
    public void setStateValid(String stateValid) {
        // "Y" counts as valid and "N" blocks all content types. Any other value passes
        // itemJumpMethod but stops dealOnClickMethod before the confirmation.
        this.stateValid = stateValid;
    }

    //设置培训名称
    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    //设置是否有权限
    public void setRole(boolean role) {
        isRole = role;
    }

    //设置培训状态不可用提示语
    public void setStateValidText(String stateValidText) {
        this.stateValidText = stateValidText;
    }

    //评估id
    private void callAssessmentDetailNetwork(String evaluationid){
        // An empty evaluation id sends no request. Otherwise request type 4 runs with the loading
        // text shown, and the reply opens the assessment dialog.
        if(!Utils.isNull(evaluationid)){
            Call<ResponseBody> call = CustomApp.app.netService.getAssessmentDetail(
                    NetAPIParamsUtils.getAssessmentDetailParams(context, CustomApp.app.userid, questid, evaluationid)
            );
            apiExecutor.async(4, call, R.string.com_loading, this);
        }
    }

}
