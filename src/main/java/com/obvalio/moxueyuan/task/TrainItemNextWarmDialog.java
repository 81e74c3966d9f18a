/*
 * Shows a confirmation dialog for the next step of a training, then opens that step when the user
 * taps OK or when an optional three-second countdown ends. The constructor fills the views from a
 * step record, setAutoNextTipTxtShowMethod starts the countdown, and continueTrainMethod picks a
 * destination screen by the step's content type. Exam and assessment steps first send an async
 * request whose answer returns through onNetAPISuccess, told apart by tag. After OK or the
 * countdown, a delayed handler message dismisses the dialog and finishes the hosting activity.
 */
package com.obvalio.moxueyuan.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultActivity;
import com.obvalio.moxueyuan.exam.ExamResultNoticeActivity;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.AssessmentInfo;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.info.RelationInfo;
import com.obvalio.moxueyuan.info.TaskDetailInfo;
import com.obvalio.moxueyuan.infoData.AssessmentInfoData;
import com.obvalio.moxueyuan.infoData.ExamDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Logger;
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
 * Acts both as the listener for its own network requests and as the callback of its own handler,
 * so request results and delayed close messages come back to this same instance.
 */
public class TrainItemNextWarmDialog extends CommonBaseDialog implements OnNetAPIListener, CustomHandler.Callback {

    /**
     * Sends the exam and assessment requests asynchronously and reports to this dialog, which
     * passes itself as the listener.
     */
    private NetAPIExecutor apiExecutor;

    /**
     * 获取考试详情接口
     */
    private final int tagGetExamDetail = 7;
    /**
     * 获取测评详情接口
     */
    private final int TAG_GET_ASSESSMENT = 8;
    /**
     * 问卷调查已结束的提示框
     */
    private CommAlertDialog questionnaireEndWarnDialog;
    /**
     * 参数
     */
    private String previewParams = "";

    /**
     * 执行问卷调查操作请求码
     */
    private final int reqCodeOfQuestionnaire = 1;
    /**
     * 跳转后关闭的消息码
     */
    private final int HANDLER_FINISH_JUMP_CODE = 1;


    /**
     * Starts every jump; the questionnaire, error-reminder and final-finish paths cast it to
     * Activity, so they need it to be one.
     */
    private Context context;
    /**
     * 最终的类型
     */
    private String typeStr;
    /**
     * 培训名称
     */
    private String trainName;
    /**
     * 子步骤的信息
     */
    private TaskDetailInfo.TaskDetailStepContent info;
    /**
     * 培训id
     */
    private String questid;
    /**
     * Carries the delayed close message to handleCustomMessage, because the constructor registers
     * this dialog as its callback.
     */
    private CustomHandler customHandler;

    /**
     * 标题
     */
    private TextView vTitle;
    /**
     * 任务名称
     */
    private TextView vName;
    /**
     * 子步骤名称
     */
    private TextView vTypeName;
    /**
     * 状态
     */
    private TextView vState;
    /**
     * 时间
     */
    private TextView vTime;
    /**
     * 取消
     */
    private Button vCancelTxt;
    /**
     * 确定
     */
    private Button vOkTxt;
    /**
     * 倒计时提示
     */
    private TextView vAutoNextTipTxt;
    /**
     * Parser for exam detail responses; the assessment branch builds its own instance instead.
     */
    private Gson gson;
    /**
     * 点击考试id
     */
    private String clickExamId;
    /**
     * Non-null only while the auto-next countdown runs; setAutoNextTipTxtHideMethod cancels it and
     * resets it to null.
     */
    private CountDownTimer timer;

    /**
     * Reads the train name and train id from the step record right away, so info must not be null
     * here. The view is inflated without a parent, sized to a computed dialog width with content
     * height, and touching outside does not dismiss it.
     */
    public TrainItemNextWarmDialog(Context context, String typeStr, TaskDetailInfo.TaskDetailStepContent info, String previewParams) {
        super(context, R.style.CustomDialogStyle);
        View mView = LayoutInflater.from(context).inflate(R.layout.train_item_next_warm_dialog, null);
        this.setCommonContentViewMethod(context, mView, Utils.calculateDialogWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setCanceledOnTouchOutside(false);
        this.context = context;
        this.typeStr = typeStr;
        this.info = info;
        this.previewParams = previewParams;
        this.trainName = info.getTrainName();
        this.questid = info.getTrainId();
        apiExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        customHandler = new CustomHandler();
        // Routes HANDLER_FINISH_JUMP_CODE messages into handleCustomMessage.
        customHandler.setCallback(this);
        // Views are filled last so that context, info, trainName and typeStr are already set when
        // initViews reads them.
        initViews(mView);
    }

    /**
     * Binds the dialog views, applies the app typeface, shows the step details and wires the two
     * buttons.
     */
    private void initViews(View mView) {
        vTitle = (TextView) mView.findViewById(R.id.dialog_train_next_alert_title_tv);
        vName = (TextView) mView.findViewById(R.id.dialog_train_next_alert_name_tv);
        vTypeName = (TextView) mView.findViewById(R.id.dialog_train_next_alert_item_name_tv);
        vState = (TextView) mView.findViewById(R.id.dialog_train_next_alert_state_tv);
        vTime = (TextView) mView.findViewById(R.id.dialog_train_next_alert_time_tv);
        vCancelTxt = (Button) mView.findViewById(R.id.dialog_train_next_alert_action_left_tv);
        vOkTxt = (Button) mView.findViewById(R.id.dialog_train_next_alert_action_right_tv);
        vAutoNextTipTxt = (TextView) mView.findViewById(R.id.dialog_train_next_alert_auto_next_tip_txt);

        vTitle.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vName.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTypeName.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vState.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTime.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCancelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vOkTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAutoNextTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        //展示信息
        String titleText = context.getString(R.string.item_train_next_warm_title);
        // The title format takes the label from getTypeNameStrMethod; an empty or unknown type
        // gives an empty label in the formatted title.
        titleText = String.format(titleText, getTypeNameStrMethod(typeStr));
        vTitle.setText(titleText);
        vName.setText(trainName);
        // Shows the step's type text and its name joined by a full-width colon.
        String typeNameText = info.getContent_type_txt() + "：" + info.getName();
        vTypeName.setText(typeNameText);
        //判断进度是否为空
        if (!Utils.isNull(info.getProgress())) {
            // Progress is rendered as HTML so server markup shows as styled text; empty progress
            // hides the row instead of leaving a blank line, and the time row below is handled the
            // same way.
            vState.setText(Html.fromHtml(info.getProgress()));
        } else {
            vState.setVisibility(View.GONE);
        }
        //判断时间是否为空
        if (!Utils.isNull(info.getTime())) {
            vTime.setText(info.getTime());
        } else {
            vTime.setVisibility(View.GONE);
        }

        vCancelTxt.setText(context.getResources().getString(R.string.cancel_btn));
        vCancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the countdown only when it is actually running, so cancelling before any
                // countdown started just closes the dialog.
                if (vAutoNextTipTxt.getVisibility() == View.VISIBLE && timer != null) {
                    //移除倒计时
                    setAutoNextTipTxtHideMethod();
                }
                // A plain cancel leaves the hosting activity open, unlike the OK and countdown
                // paths, which also finish it.
                cancel();
            }
        });

        vOkTxt.setText(context.getResources().getString(R.string.ok_btn));
        vOkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the countdown so onFinish does not open the step a second time.
                setAutoNextTipTxtHideMethod();
                continueTrainMethod();
                // Posting the close 500 ms later means it runs after continueTrainMethod has
                // returned; handleCustomMessage then dismisses the dialog and finishes the host
                // activity.
                customHandler.sendEmptyMessageDelayed(HANDLER_FINISH_JUMP_CODE, 500);
            }
        });
    }

    /**
     * 获取类型名称
     */
    private String getTypeNameStrMethod(String typeStr) {
        // Returns an empty string for null, empty or unrecognized codes; only "0", "1" and "2" map
        // to labels.
        String typeNameStr = "";
        if (!Utils.isNull(typeStr)) {
            if ("0".equals(typeStr)) {
                typeNameStr = context.getResources().getString(R.string.course);
            } else if ("1".equals(typeStr)) {
                typeNameStr = context.getResources().getString(R.string.task_exam);
            } else if ("2".equals(typeStr)) {
                typeNameStr = context.getResources().getString(R.string.task_active);
            }
        }
        return typeNameStr;
    }

    /**
     * 继续任务
     */
    private void continueTrainMethod() {
        // Steps whose full value is "2" open nothing, and an unknown content_type also does
        // nothing.
        if (info != null) {
            String full = info.getFull();
            String content_id = info.getContent_id();
            String content_type = info.getContent_type();
            // Course, offline activity and homework jumps close the dialog at once, exam and
            // assessment close it after a successful response, while questionnaire, meeting,
            // wheel, sign-up, sign-in, sign-out and practice jumps leave it open.
            if (!"2".equals(full)) {
                if ("0".equals(content_type)) {
                    //进入在线课程详情
                    Intent intent = new Intent();
                    intent.setClass(context, CourseDetailActivity.class);
                    intent.putExtra("courseId", content_id);
                    intent.putExtra("courseName", info.getName());
                    intent.putExtra("type", "1");//学习
                    intent.putExtra("questid", questid);
                    intent.putExtra("trainName", trainName);
                    intent.putExtra("previewParams", previewParams);
                    // CLEAR_TOP brings an existing course screen forward instead of stacking a
                    // second copy when one is already in the task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    cancel();

                } else if ("1".equals(content_type)) {
                    //请求网络查询考试状态
                    onNetworkCall(content_id);

                } else if ("2".equals(content_type)) {
                    //跳转到线下活动详情
                    Intent intent = new Intent();
                    intent.setClass(context, ActiveOfflineDetailActivity.class);//跳转到线下活动详情页
                    intent.putExtra("trainId", content_id);
                    intent.putExtra("questid", questid);
                    intent.putExtra("previewParams", previewParams);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    cancel();

                } else if ("3".equals(content_type)) {
                    //评估
                    //先判断是否可以进入详情
                    String is_show_detail = info.getIs_show_detail();
                    // The detail request is sent only when is_show_detail is exactly "0"; any
                    // other value, including empty, shows a toast instead.
                    if (!Utils.isNull(is_show_detail) && "0".equals(is_show_detail)) {
                        //请求网络获取
                        callAssessmentDetailNetwork(content_id);
                    } else {
                        CustomApp.app.customToast(context.getResources().getString(R.string.unable_assessment_detail_warm));
                    }

                } else if ("4".equals(content_type)) {
                    //作业
                    //进入作业详情或则上传作业
                    String content_state = info.getContent_state();
                    Intent jumpIntent = new Intent();
                    // A content_state of "4" opens the upload screen and every other state opens
                    // the detail screen, both keyed by content_id under taskid.
                    if ("4".equals(content_state)) {
                        jumpIntent.setClass(context, WorkUploadActivity.class);
                    } else {
                        jumpIntent.setClass(context, WorkDetailActivity.class);
                    }
                    jumpIntent.putExtra("taskid", content_id);
                    context.startActivity(jumpIntent);
                    cancel();

                } else if ("5".equals(content_type)) {
                    //问卷调查
                    //先进行截止时间的校验
                    long long_end_time = Utils.parseLong(info.getEnd_time());
                    long curr_time = System.currentTimeMillis();
                    // end_time is in seconds and is scaled to milliseconds; for example end_time
                    // 100 gives 100000 ms, long past, so the warning dialog shows instead of the
                    // questionnaire.
                    long millisecond_end_time = long_end_time * 1000L;
                    // A result of 0 counts as no deadline, so such questionnaires always open.
                    if (millisecond_end_time <= curr_time && millisecond_end_time != 0L) {
                        showQuestionnaireWarmDialog();
                    } else {
                        // Casts context to Activity, so this path needs an Activity host.
                        MoXueYuanWebActivity.goQuestionnaireDetailActivity((Activity) context, content_id, questid, 3, 1);
                    }

                } else if ("6".equals(content_type)) {
                    //会议
                    Intent jumpIntent = new Intent(context, MoXueYuanWebActivity.class);
                    jumpIntent.putExtra("loadType", 6);
                    // Passes a relative meeting path under the meetingBaseUrl key together with
                    // loadType 6.
                    String urlStr = "meeting/detail/" + content_id;
                    jumpIntent.putExtra("meetingBaseUrl", urlStr);
                    context.startActivity(jumpIntent);

                } else if ("7".equals(content_type)) {
                    //大转盘
                    Intent intent = new Intent(context, MoXueYuanWebActivity.class);
                    intent.putExtra("loadType", 32);
                    // Uses the step's content id as the prizeid query value for the wheel page
                    // opened with loadType 32.
                    String urlStr = "plus/wheel?prizeid=" + info.getContent_id();
                    intent.putExtra("pathUrl", urlStr);
                    context.startActivity(intent);
                } else if ("8".equals(content_type)) {
                    //报名
                    Intent jumpIntent = new Intent(context, TrainSignUpActivity.class);
                    jumpIntent.putExtra("signupId", info.getContent_id());
                    // Train start and end times are added only when the host is a
                    // TrainDetailActivity; from any other host the sign-up screen gets no time
                    // extras.
                    if (context instanceof TrainDetailActivity) {
                        String trainStartTime = ((TrainDetailActivity) context).getTrainStartTime();
                        String trainEndTime = ((TrainDetailActivity) context).getTrainEndTime();
                        jumpIntent.putExtra("train_start_time", trainStartTime);
                        jumpIntent.putExtra("train_end_time", trainEndTime);
                    }
                    context.startActivity(jumpIntent);
                } else if ("9".equals(content_type)) {
                    //签到
                    Intent jumpIntent = new Intent(context, TrainSignInAndOutActivity.class);
                    jumpIntent.putExtra("signInOrOutId", info.getContent_id());
                    // Same time extras rule as sign-up: added only for a TrainDetailActivity host.
                    if (context instanceof TrainDetailActivity) {
                        String trainStartTime = ((TrainDetailActivity) context).getTrainStartTime();
                        String trainEndTime = ((TrainDetailActivity) context).getTrainEndTime();
                        jumpIntent.putExtra("train_start_time", trainStartTime);
                        jumpIntent.putExtra("train_end_time", trainEndTime);
                    }
                    context.startActivity(jumpIntent);
                } else if ("10".equals(content_type)) {
                    //签退
                    Intent jumpIntent = new Intent(context, TrainSignInAndOutActivity.class);
                    jumpIntent.putExtra("signInOrOutId", info.getContent_id());
                    // signType 2 marks sign-out; the sign-in branch starts the same activity
                    // without this extra.
                    jumpIntent.putExtra("signType", 2);
                    if (context instanceof TrainDetailActivity) {
                        String trainStartTime = ((TrainDetailActivity) context).getTrainStartTime();
                        String trainEndTime = ((TrainDetailActivity) context).getTrainEndTime();
                        jumpIntent.putExtra("train_start_time", trainStartTime);
                        jumpIntent.putExtra("train_end_time", trainEndTime);
                    }
                    context.startActivity(jumpIntent);
                } else if ("11".equals(content_type)) {
                    //练习
                    String link = info.getLink();
                    Intent jumpIntent = new Intent(context, MoXueYuanWebActivity.class);
                    // A link supplied with the step is used as is; only when it is empty and
                    // enterprise info is loaded is a practice URL built from the enterprise
                    // secdomain.
                    if (Utils.isNull(link) && CustomApp.app.enterpriseInfo != null) {
                        // The resource_relation parameter is a JSON array holding one relation
                        // with the train id and type 3, URL-encoded so its brackets and quotes
                        // survive in the query string.
                        ArrayList<RelationInfo> relationInfos = new ArrayList<>();
                        RelationInfo relationInfo = new RelationInfo();
                        relationInfo.setId(questid);
                        relationInfo.setType(3);
                        relationInfos.add(relationInfo);
                        String jsonStr = new Gson().toJson(relationInfos);
                        String encodedString = null;
                        try {
                            encodedString = URLEncoder.encode(jsonStr, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            // UTF-8 is a charset every Java platform must support, so this wrap is
                            // not expected to run.
                            throw new RuntimeException(e);
                        }
                        link = CustomApp.app.enterpriseInfo.getSecdomain() + "knowledge/#/practice/" + info.getContent_id() + "?resource_relation" + "=" + encodedString;
                    }
                    // If the link is empty and no enterprise info is loaded, the empty value is
                    // passed as the url unchanged.
                    jumpIntent.putExtra("url", link);
                    context.startActivity(jumpIntent);
                }
            }
        }
    }

    /**
     * 发起网络请求
     */
    private void onNetworkCall(String examId) {
        // Kept so the response handler can check that the returned exam is the one tapped and can
        // fall back to it.
        this.clickExamId = examId;
        Call<ResponseBody> getCall = CustomApp.app.netService.getExaminationDetails(
                NetAPIParamsUtils.getExaminationDetailsParams(context, CustomApp.app.userid, examId, "1", questid, previewParams, "", "", ""));
        // Passes 0 where the assessment request passes a loading string resource.
        apiExecutor.async(tagGetExamDetail, getCall, 0, this);
    }

    @Override
    public void onNetAPISuccess(String response, int requestCodeOrTag) {
        // Empty responses are ignored entirely, so the dialog stays open.
        if (!Utils.isNull(response)) {
            if (requestCodeOrTag == tagGetExamDetail) {
                ExamDetailInfoData detailInfoData = null;
                try {
                    // A parse failure leaves detailInfoData null, which leads to the error
                    // reminder below unless the custom error check returns first.
                    detailInfoData = gson.fromJson(response, ExamDetailInfoData.class);
                } catch (Exception e) {
                }
                // Returns before any jump or dismissal when NetUtils recognizes a custom error
                // code in the response.
                if (NetUtils.isCustomErrorCodeMethod(response, true)) {
                    return;
                }
                if (detailInfoData != null && detailInfoData.getCode() == 200) {
                    if (detailInfoData.getData() != null && detailInfoData.getData() != null && detailInfoData.getData().size() > 0) {
                        ArrayList<ExaminationInfo> examinationInfos = detailInfoData.getData();
                        ExaminationInfo examinationInfo = examinationInfos.get(0);
                        if (examinationInfo != null) {
                            String idStr = examinationInfo.getId();
                            String typeStr = examinationInfo.getType();
                            // Chooses a screen by completion state only when the first returned
                            // exam's id equals the tapped id; a mismatch, a null first entry or an
                            // empty list all fall back to goExamBeginActivity.
                            if (!Utils.isNull(idStr) && !Utils.isNull(clickExamId) && idStr.equals(clickExamId)) {
                                boolean isLinkResultActivity = false;
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                //进行跳转操作
                                if ("0".equals(examinationInfo.getCompleted()) || "3".equals(examinationInfo.getCompleted())) {
                                    //去考试
                                    bundle.putString("jumpFrom", "train_detail");
                                    bundle.putString("type", typeStr);
                                    // completed "0" or "3" opens the exam start screen and also
                                    // passes the exam type.
                                    intent.setClass(context, ExamBeginActivity.class);
                                } else {
                                    // Otherwise mark "1" opens the result screen and any other
                                    // mark the result notice screen; for example completed "1"
                                    // with mark "0" lands on ExamResultNoticeActivity.
                                    if ("1".equals(examinationInfo.getMark())) {
                                        bundle.putString("jumpFrom", "train_detail");
                                        intent.setClass(context, ExamResultActivity.class);
                                        isLinkResultActivity = true;
                                    } else {
                                        bundle.putString("from_into", "train_detail");
                                        intent.setClass(context, ExamResultNoticeActivity.class);
                                    }
                                }
                                bundle.putString("examId", examinationInfo.getId());
                                intent.putExtra("fromGoToType", 1);
                                intent.putExtra("questid", questid);
                                bundle.putString("previewParams", previewParams);
                                intent.putExtras(bundle);
                                // The result screen is started with NEW_TASK, while the start and
                                // notice screens use CLEAR_TOP.
                                if (isLinkResultActivity) {
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                } else {
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                }
                                context.startActivity(intent);
                            } else {
                                goExamBeginActivity();
                            }
                        } else {
                            goExamBeginActivity();
                        }
                    } else {
                        goExamBeginActivity();
                    }
                    // Dismisses the dialog on every code 200 response, whichever screen was
                    // chosen.
                    cancel();
                } else {
                    // Non-200 or unparsable data hands the raw response to the shared error
                    // reminder, which casts context to Activity.
                    NetUtils.onErrorRemind((Activity) context, response, "", null);
                }

            } else if (requestCodeOrTag == TAG_GET_ASSESSMENT) {
                //获取测评详情
                AssessmentInfoData assessmentInfoData = null;
                try {
                    // Parsed with a local Gson rather than the field; an exception is only printed
                    // and leaves the data null.
                    Gson gson = new Gson();
                    assessmentInfoData = gson.fromJson(response, AssessmentInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (NetUtils.isCustomErrorCodeMethod(response, true)) {
                    return;
                }
                // A 200 response with data opens the assessment detail dialog; this dialog is
                // closed on 200 even when the data is null.
                if (assessmentInfoData != null && assessmentInfoData.getCode() == 200) {
                    AssessmentInfo assessmentInfo = assessmentInfoData.getData();

                    //跳转到测评详情dialog
                    if (assessmentInfo != null && context != null) {
                        new TrainAssessmentDetailDialog(context).show(assessmentInfo);
                    }
                    cancel();
                } else {
                    // Failures show the server message only when one is present; otherwise nothing
                    // is shown and the dialog stays open.
                    if (assessmentInfoData != null && !Utils.isNull(assessmentInfoData.getMsg())) {
                        CustomApp.app.customToast(assessmentInfoData.getMsg());
                    }
                }
            }
        }
    }

    /**
     * 去考试类型的进入activity
     */
    private void goExamBeginActivity() {
        // Fallback entry into the exam start screen with the tapped exam id; unlike the matched
        // path it uses the from_into key and passes no exam type.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, ExamBeginActivity.class);
        bundle.putString("from_into", "train_detail");
        bundle.putString("examId", clickExamId);
        intent.putExtra("fromGoToType", 1);
        intent.putExtra("questid", questid);
        bundle.putString("previewParams", previewParams);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 发送测评详情请求
     *
     * @param assessmentId 测评id
     */
    private void callAssessmentDetailNetwork(String assessmentId) {
        // An empty id sends nothing, so the dialog simply stays open.
        if (!Utils.isNull(assessmentId)) {
            Call<ResponseBody> getCall = CustomApp.app.netService.getAssessmentDetail(NetAPIParamsUtils.getAssessmentDetailParams(context, CustomApp.app.userid, questid, assessmentId));
            apiExecutor.async(TAG_GET_ASSESSMENT, getCall, R.string.com_loading, this);
        }
    }

    /**
     * 提示问卷调查已结束
     */
    private void showQuestionnaireWarmDialog() {
        // Built once on first use and reused on later taps; its only action is a left button with
        // no listener.
        if (questionnaireEndWarnDialog == null) {
            String actionLeftText = context.getString(R.string.i_know);
            String alertInfoBody = context.getString(R.string.questionaire_finish_warn);
            questionnaireEndWarnDialog = new CommAlertDialog((Activity) context);
            questionnaireEndWarnDialog.setAlertMsg(alertInfoBody);
            questionnaireEndWarnDialog.setAlertAction(actionLeftText, "", null);
            questionnaireEndWarnDialog.getAlertActionLeftView().setTextColor(context.getResources().getColor(R.color.text_gray_liu));
        }
        questionnaireEndWarnDialog.show();
    }

    /**
     * 设置自动跳转文本显示的控制
     */
    public void setAutoNextTipTxtShowMethod() {
        // Shows "3s" immediately so the tip has text before the first tick replaces it.
        vAutoNextTipTxt.setVisibility(View.VISIBLE);
        String tipText = String.format(context.getString(R.string.next_item_time_count_tip_str), "3s");
        vAutoNextTipTxt.setText(tipText);

        // Ticks about once a second over three seconds; onFinish then repeats what tapping OK
        // does.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adds one so the display counts 3, 2, 1 rather than 2, 1, 0: with 2990 ms left,
                // integer division gives 2, plus 1 is 3, and only then is "s" appended.
                String countText = millisUntilFinished / 1000 + 1 + "s";
                String tipText = String.format(context.getString(R.string.next_item_time_count_tip_str), countText);
                //当前的语言
                String currLanguage = Utils.getLanguageForParams(context);
                // By default characters 6 up to 8 of the formatted tip are colored; for English
                // the last two are colored instead, so a 20-character tip highlights 18 to 20. The
                // count must sit at those positions in each translation.
                int startIndex = 6;
                int endIndex = 8;
                if (!Utils.isNull(currLanguage) && currLanguage.startsWith("en")) {
                    startIndex = tipText.length() - 2;
                    endIndex = tipText.length();
                }
                SpannableStringBuilder builder = new SpannableStringBuilder(tipText);
                // The highlight color comes from the current skin.
                int colorValueInt = SkinColorManager.getInstance().getCustomColorIntValue();
                //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                ForegroundColorSpan redSpan = new ForegroundColorSpan(colorValueInt);
                builder.setSpan(redSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                vAutoNextTipTxt.setText(builder);
            }

            @Override
            public void onFinish() {
                // Same steps as the OK button: open the step, then close after 500 ms.
                continueTrainMethod();
                customHandler.sendEmptyMessageDelayed(HANDLER_FINISH_JUMP_CODE, 500);
            }
        };
        timer.start();
    }

    /**
     * 设置自动跳转文本隐藏的控制
     */
    public void setAutoNextTipTxtHideMethod() {
        // Calling this with no countdown running just hides the tip; nulling the timer lets the
        // cancel button's check see that nothing is running.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        vAutoNextTipTxt.setVisibility(View.GONE);
    }

    @Override
    public void handleCustomMessage(Message msg) {
        if (msg.what == HANDLER_FINISH_JUMP_CODE) {
            // Dismisses through safeCancel, then finishes the host when context is an Activity.
            safeCancel();
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }

    public void safeCancel() {
        // Skips dismissal when the dialog is not showing or its owner activity is missing,
        // finishing or destroyed, and logs instead of throwing if the window is already detached.
        if (!isShowing()) {
            return;
        }
        Activity ownerActivity = getOwnerActivity();
        if (ownerActivity == null || ownerActivity.isFinishing() || ownerActivity.isDestroyed()) {
            return;
        }
        try {
            cancel();
        } catch (IllegalArgumentException e) {
            Logger.w("TrainItemNextWarmDialog Dialog already detached", e.getMessage());
        }
    }
}
