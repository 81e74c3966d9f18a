package com.obvalio.moxueyuan.exam;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.ExamOperaTypeInfo;
import com.obvalio.moxueyuan.info.ExamResultInfo;
import com.obvalio.moxueyuan.info.ExaminationDetailInfo;
import com.obvalio.moxueyuan.info.PracticeAnswerInfo;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.ExamResultInfoData;
import com.obvalio.moxueyuan.infoData.ExaminationDetailInfoData;
import com.obvalio.moxueyuan.infoData.FaceVerifiedInfoData;
import com.obvalio.moxueyuan.infoData.PracticeAnswerInfoData;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.CameraAutoTakeBitmapUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tooklkit.Tooklkit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * Exam screen. It loads the exam detail, runs the answer countdown, submits answers and receives
 * the network replies. Every reply arrives in onNetAPISuccess and is routed by task tag.
 */
public class ExamActivity extends BaseActivity implements OnNetAPIListener, CustomHandler.Callback {

    private ArrayList<ExaminationDetailInfo> listExamDetailInfo = new ArrayList<>();

    private int taskTag_exame_question = 1;
    private int taskTag_exame_commit = 2;

    private List<Map<String, Object>> listExamFiles = new ArrayList<>();
    private Gson gson = new Gson();
    private RelativeLayout vHaveDataLayout;

    private CountDownTimer timer;//答题倒计时
    private TextView vQuestionFeedbackTxt;

    private ArrayList<QuestionInfo> listExam;
    private String examId = "";
    private long totalTime;//答题计时
    private long maxTimeInMilliseconds = 0L;//考试时间
    private ExaminationDetailInfo examDetailInfo;
    private String myexammd5key;
    private boolean isExerciseModel;

    private LinearLayout vNoDataLayout;//无数据显示
    private LinearLayout vNoNetLayout;//断网显示

    private CommNetworkDialog getResultLoadingDialog;//获取批看结果展示dialog
    private CustomHandler handler;

    private String jumpFrom = "";//表示页面的跳转来源，

    private String disorderly;//是否乱序
    private int parse;
    private int mySnapFailNumber;//记录拍照失败次数。
    private int submitExamType;//提交考试的类型
    private int capture_most_failures;//允许的最多拍照失败次数。
    private boolean isNeedCheckScreen;
    private String split_screen;
    private boolean isOkSubmitExam;//标记，提交是否成功
    private boolean isBackSaved;//标记，没有提交，点击返回已经保存
    private String noOpenStateStr;

    private int noOpenTimeValue;

    private Timer antiCheatTimer;

    private CameraAutoTakeBitmapUtils cameraAutoTakeBitmapUtils;

    private String commitQuestionId;

    private ExaminationDetailInfoData examDetailInfoData;

    private ExamResultInfo examResultInfo;
    private ExamResultInfoData examResultInfoData;
    private long faceVerificationRemainder;
    private String feedback;
    private String jsonStr;
    private Map<String, PracticeAnswerInfo> mapPracticeQuestion;
    private String operateTypeSignature;
    private String operateTypeStr;
    private String type;
    private Button vNextQuestionBtn;
    private TextView vNoDataTipTxt;
    private ExamTypeVPagerAdapter vPagerAdapter;
    private ProgressBar vTimeCountDownProgressBar;
    private int time;
    private String previewParams;
    private final String TEMP_TAKE_PICTURE;

    @Override//网络请求成功
    public void onNetAPISuccess(String msg, int taskTag) {
        if (taskTag == taskTag_exame_question) {
            try {
                // If parsing fails, examDetailInfoData is not reset to null, so it keeps whatever
                // the previous load left in it.
                examDetailInfoData = gson.fromJson(msg, ExaminationDetailInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (NetUtils.isCustomErrorCodeMethod(msg, true)) {
                return;
            }
            if (NetUtils.isCustomErrorCodeMethod(msg, true)) {
                return;
            }
            if (examDetailInfoData != null) {
                if (examDetailInfoData.getCode() == 200) {
                    listExamDetailInfo.clear();
                    listExamDetailInfo.addAll(examDetailInfoData.getData());
                    if (listExamDetailInfo != null && listExamDetailInfo.size() != 0) {
                        examDetailInfo = listExamDetailInfo.get(0);
                        if (examDetailInfo != null) {
                            ExamOperaTypeInfo uniqueOperationData = examDetailInfo.getUniqueOperationData();
                            if (uniqueOperationData != null) {
                                operateTypeStr = uniqueOperationData.getOperateTypeStr();
                                operateTypeSignature = uniqueOperationData.getOperateTypeSignature();
                            }
                            //禁止截屏
                            if ("1".equals(examDetailInfo.getSwitch_screen())) {
                                // FLAG_SECURE blocks screenshots and screen capture of this
                                // window. It is set only when switch_screen is "1" and is never
                                // cleared in this class.
                                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                            }
                            if ("1".equals(examDetailInfo.getRecycle())) {
                                CustomApp.app.customToast(getResources().getString(R.string.exam_recycle_tip_str));
                            }
                            disorderly = examDetailInfo.getDisorderly();
                            String detailType = examDetailInfo.getType();
                            // Exercise mode applies only when type is "3".
                            isExerciseModel = !Utils.isNull(detailType) && "3".equals(detailType);
                            String examTime = examDetailInfo.getTime();
                            if (!Utils.isNull(examTime)) {
                                try {
                                    // The server time is in minutes. For example, "90" gives
                                    // 5,400,000 ms. A non-numeric value keeps the previous
                                    // totalTime.
                                    totalTime = Long.parseLong(examTime) * 60000L;
                                } catch (NumberFormatException e) {
                                    //格式错误时保持原值
                                }
                            }
                            if (!Utils.isNull(examDetailInfo.getMyexammd5key())) {
                                myexammd5key = examDetailInfo.getMyexammd5key();
                            }
                            parse = Utils.parseInt(examDetailInfo.getParse());
                            listExam = examDetailInfo.getListquestion();
                            if (listExam != null && listExam.size() != 0) {
                                vHaveDataLayout.setVisibility(View.VISIBLE);
                                vNoDataLayout.setVisibility(View.GONE);
                                vNoNetLayout.setVisibility(View.GONE);
                                initChoiceItemOrder();
                                if (examDetailInfo.getTime() != null && !examDetailInfo.getTime().equals("")) {
                                    // A null or empty time gives 1 ms here, never 0.
                                    maxTimeInMilliseconds = Long.valueOf(examDetailInfo.getTime()) * 60000L;
                                } else {
                                    maxTimeInMilliseconds = 1L;
                                }
                                String isRecord = examDetailInfo.getIsRecord();
                                if (!Utils.isNull(isRecord) && "N".equals(isRecord)) {
                                    // When isRecord is "N", locally saved progress is removed
                                    // before showCountDown runs.
                                    removeExamInfoFromLocalXml();
                                }
                                showCountDown();
                                // The progress bar counts in seconds, so "90" minutes gives a
                                // maximum of 5400.
                                int maxSeconds = Utils.parseInt(examDetailInfo.getTime()) * 60;
                                vTimeCountDownProgressBar.setMax(maxSeconds);
                                setForwardBtnDisableMethod(2);
                                setNextBtnEnableMethod();
                                // With a single question, the next button becomes the submit
                                // button straight away.
                                if (listExam.size() == 1) {
                                    setNextBtnSubmit();
                                }
                                initType();
                                setWaterMarkMethod();
                                if (examDetailInfo != null) {
                                    noOpenStateStr = examDetailInfo.getHandle();
                                    String handle_timeout = examDetailInfo.getHandle_timeout();
                                    // The anti-cheat timer starts only when handle is "1" and
                                    // handle_timeout is present. A timeout that is not an integer
                                    // is logged, and the timer is not started.
                                    if (!Utils.isNull(noOpenStateStr) && "1".equals(noOpenStateStr)
                                            && !Utils.isNull(handle_timeout)) {
                                        try {
                                            noOpenTimeValue = Integer.parseInt(handle_timeout);
                                            startAntiCheatTimer();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                initShowFaceWarn();
                                feedback = examDetailInfo.getFeedback();
                                if (vQuestionFeedbackTxt != null) {
                                    if ("1".equals(feedback)) {
                                        vQuestionFeedbackTxt.setVisibility(View.VISIBLE);
                                    } else {
                                        vQuestionFeedbackTxt.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                vHaveDataLayout.setVisibility(View.GONE);
                                vNoDataLayout.setVisibility(View.VISIBLE);
                                vNoNetLayout.setVisibility(View.GONE);
                                String openReexamWrongQuestion = examDetailInfo.getOpenReexamWrongQuestion();
                                String wrong_questions = examDetailInfo.getWrong_questions();
                                if ("Y".equals(openReexamWrongQuestion) || "1".equals(wrong_questions)) {
                                    vNoDataTipTxt.setText(getString(R.string.exercise_error_question_tip_str));
                                }
                            }
                            split_screen = examDetailInfo.getSplit_screen();
                            // This is a one-shot flag. It is cleared before the check, so the
                            // split-screen handling runs at most once per time the flag is set,
                            // even if the questions are reloaded.
                            if (isNeedCheckScreen) {
                                isNeedCheckScreen = false;
                                if (isInMultiWindowMode() && "1".equals(split_screen)) {
                                    startDealSplitScreenMethod();
                                }
                            }
                        } else {
                            vHaveDataLayout.setVisibility(View.GONE);
                            vNoDataLayout.setVisibility(View.VISIBLE);
                            vNoNetLayout.setVisibility(View.GONE);
                        }
                    } else {
                        vHaveDataLayout.setVisibility(View.GONE);
                        vNoDataLayout.setVisibility(View.VISIBLE);
                        vNoNetLayout.setVisibility(View.GONE);
                    }
                } else {
                    vNoDataLayout.setVisibility(View.VISIBLE);
                    vNoNetLayout.setVisibility(View.GONE);
                    NetUtils.onErrorRemind(this, msg, "", null);
                }
            } else {
                vNoDataLayout.setVisibility(View.GONE);
                vNoNetLayout.setVisibility(View.VISIBLE);
                NetUtils.onErrorRemind(this, msg, "", null);
            }
        } else if (taskTag == taskTag_exame_commit) {
            try {
                examResultInfoData = gson.fromJson(msg, ExamResultInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (NetUtils.isCustomErrorCodeMethod(msg, true)) {
                return;
            }
            if (examResultInfoData != null) {
                if (examResultInfoData.getCode() == 200) {
                    if ((examResultInfo = examResultInfoData.getData()) != null) {
                        // Success is marked, and the local record removed, only when autograding
                        // is non-empty. Otherwise a 200 reply with data leaves isOkSubmitExam
                        // false.
                        if (examDetailInfo != null && !Utils.isNull(examDetailInfo.getAutograding())) {
                            isOkSubmitExam = true;
                            removeExamInfoFromLocalXml();
                            if ("1".equals(examDetailInfo.getAutograding())) {//自动批改，跳转成绩通知页
                                Intent intent = new Intent(this, ExamResultNoticeActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("examId", examId);
                                bundle.putString("from_into", jumpFrom);
                                bundle.putString("previewParams", previewParams);
                                intent.putExtras(bundle);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                // Coming from the course detail, the result page is started for
                                // result with request code 9 and this screen stays open. Otherwise
                                // this screen finishes.
                                if ("course_detail".equals(jumpFrom)) {
                                    startActivityForResult(intent, 9);
                                    if (timer != null) {
                                        timer.cancel();
                                    }
                                } else {
                                    startActivity(intent);
                                    if (timer != null) {
                                        timer.cancel();
                                    }
                                    finish();
                                }
                            } else {//等待批看结果
                                // For manual grading, show a loading dialog that cannot be
                                // cancelled and stop the countdown. Then poll through handler
                                // message 1 every 3 s. Each tag 10 reply re-posts the poll until
                                // againExam is "N".
                                if (getResultLoadingDialog == null) {
                                    String loadingStr = getResources().getString(R.string.exam_get_report_loading);
                                    getResultLoadingDialog = new CommNetworkDialog(this, loadingStr);
                                    getResultLoadingDialog.getDialog().setCancelable(false);
                                }
                                getResultLoadingDialog.show();
                                if (timer != null) {
                                    timer.cancel();
                                }
                                if (handler != null) {
                                    handler.sendEmptyMessageDelayed(1, 3000L);
                                }
                            }
                        }
                    }
                    // Message 17 and the knowScore reset happen after every 200 reply, even when
                    // the data is null or autograding is missing. The key is per user, enterprise
                    // and exam.
                    if (handler != null) {
                        handler.sendEmptyMessage(17);
                    }
                    String knowScoreKey = CustomApp.app.userid + "_" + CustomApp.app.getEid() + "_" + examId + "_knowScore";
                    CustomApp.app.pr.saveBoolean(knowScoreKey, false);
                } else if (!Utils.isNull(examResultInfoData.getMsg())) {
                    // With a message present: 505 shows it and, if the begin screen is recorded,
                    // removes that screen and finishes this one. 503 only shows it, with no
                    // resubmit. Other codes report the error and resubmit.
                    if (examResultInfoData.getCode() == 505) {
                        CustomApp.app.customToast(examResultInfoData.getMsg());
                        if (ExamBeginActivity.examBeginActivity != null) {
                            if (CustomApp.app.isActivityExist(ExamBeginActivity.examBeginActivity)) {
                                CustomApp.app.removeActivity(ExamBeginActivity.examBeginActivity, false);
                            }
                            finish();
                        }
                    } else if (examResultInfoData.getCode() == 503) {
                        CustomApp.app.customToast(examResultInfoData.getMsg());
                    } else {
                        NetUtils.onErrorRemind(this, msg, "", null);
                        repeatSubmitExam();
                    }
                } else {
                    repeatSubmitExam();
                }
            } else {
                BaseInfoData baseInfoData;
                try {
                    baseInfoData = gson.fromJson(msg, BaseInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    baseInfoData = null;
                }
                if (baseInfoData == null) {
                    NetUtils.onErrorRemind(this, msg, "", null);
                } else if (!Utils.isNull(baseInfoData.getMsg())) {
                    if (baseInfoData.getCode() == 505) {
                        CustomApp.app.customToast(baseInfoData.getMsg());
                        if (CustomApp.app.isActivityExist(ExamBeginActivity.examBeginActivity)) {
                            CustomApp.app.removeActivity(ExamBeginActivity.examBeginActivity, false);
                        }
                        finish();
                    } else {
                        NetUtils.onErrorRemind(this, msg, "", null);
                    }
                }
                // Every reply that does not parse as ExamResultInfoData ends here with
                // repeatSubmitExam, whatever its code.
                repeatSubmitExam();
            }
        } else if (taskTag == 3) {//练习模式单题批改结果
            PracticeAnswerInfoData practiceData;
            try {
                practiceData = gson.fromJson(msg, PracticeAnswerInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
                practiceData = null;
            }
            if (NetUtils.isCustomErrorCodeMethod(msg, true)) {
                return;
            }
            if (practiceData != null && practiceData.getCode() == 200) {
                if (practiceData.getData() != null && practiceData.getData().size() > 0) {
                    // The result is stored under the current commitQuestionId. That id must still
                    // name the question being graded when the reply arrives.
                    PracticeAnswerInfo answerInfo = (PracticeAnswerInfo) practiceData.getData().get(0);
                    if (answerInfo != null) {
                        if (mapPracticeQuestion != null) {
                            mapPracticeQuestion.put(commitQuestionId, answerInfo);
                        }
                        if (vPagerAdapter != null) {
                            vPagerAdapter.setStatus();
                        }
                    }
                }
            } else {
                NetUtils.onErrorRemind(this, msg, "", null);
            }
        } else if (taskTag == 9) {//人脸抓拍上传结果
            FaceVerifiedInfoData faceData = null;
            try {
                faceData = gson.fromJson(msg, FaceVerifiedInfoData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (NetUtils.isCustomErrorCodeMethod(msg, true)) {
                return;
            }
            if (faceData != null && faceData.getData() != null && "Y".equals(faceData.getStatus())) {
                int count = Utils.parseInt(faceData.getData().getCount());
                if (cameraAutoTakeBitmapUtils != null) {
                    cameraAutoTakeBitmapUtils.uploadPhotoSuccessRefreshCountMethod(count);
                }
                String errorMsg = faceData.getData().getErrorMsg();
                if (!Utils.isNull(errorMsg)) {
                    CustomApp.app.customToast(errorMsg);
                }
                // The server-reported failure count can force a submit with type 7 once it reaches
                // the limit. A limit of 0 or below turns this off.
                if (capture_most_failures > 0
                        && Utils.parseInt(faceData.getData().getFailures()) >= capture_most_failures) {
                    submitExamType = 7;
                    commitExamMethod();
                }
            } else if (faceData != null && "N".equals(faceData.getStatus())) {
                // Status "N" is counted locally. With a limit of 3, the third "N" reply forces the
                // submit and resets the count, so the next "N" counts from 1 again.
                int failNumber = ++mySnapFailNumber;
                if (capture_most_failures > 0 && failNumber >= capture_most_failures) {
                    submitExamType = 7;
                    commitExamMethod();
                    mySnapFailNumber = 0;
                }
            }
        } else if (taskTag == 10) {//查询批看结果
            ExaminationDetailInfoData resultData = null;
            try {
                resultData = gson.fromJson(msg, ExaminationDetailInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (NetUtils.isCustomErrorCodeMethod(msg, false)) {
                return;
            }
            // A non-200 poll reply schedules nothing more, so polling stops there.
            if (resultData != null && resultData.getCode() == 200) {
                String isTips = "";
                boolean isNoticeResult = false;
                ArrayList<ExaminationDetailInfo> detailList = resultData.getData();
                if (detailList != null && !detailList.isEmpty()) {
                    ExaminationDetailInfo detail = detailList.get(0);
                    if (detail != null) {
                        isTips = detail.getIsTips();
                        String againExam = detail.getAgainExam();
                        if (!Utils.isNull(againExam) && "N".equals(againExam)) {
                            isNoticeResult = true;
                        }
                    }
                }
                // againExam "N" means the graded result is ready. Close the dialog, open the
                // result page and stop polling.
                if (isNoticeResult) {
                    if (getResultLoadingDialog != null && getResultLoadingDialog.isShowing()) {
                        getResultLoadingDialog.close();
                    }
                    goToExamResultActivityMethod(isTips);
                    if (handler != null) {
                        handler.sendEmptyMessage(17);
                    }
                } else {
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(1, 3000L);
                    }
                }
            }
        }
    }

    /**
     * Answers are saved before listExamFiles is serialized. jsonStr is set before startThread(1)
     * is called.
     */
    private void commitExamMethod() {
        callSaveAnawerNetwork();
        jsonStr = gson.toJson(listExamFiles);
        startThread(1);
    }

    private void setNextBtnSubmit() {
        // The submit label uses 28dp right padding, while the normal label below uses 23dp.
        vNextQuestionBtn.setPadding(0, 0, Tooklkit.dip2px(this, 28.0), 0);
        vNextQuestionBtn.setText(getString(R.string.exam_test_assign));
        setNextBtnParams();
    }

    private void setNextBtnNormal() {
        vNextQuestionBtn.setPadding(0, 0, Tooklkit.dip2px(this, 23.0), 0);
        vNextQuestionBtn.setText(getString(R.string.exam_next_question));
        setNextBtnParams();
    }

    @Override
    protected void onDestroy() {

        // Answers are always saved. The used time is saved only when the exam is not in exercise
        // mode, was not saved on back and was not submitted.
        if (isExerciseModel || isBackSaved || isOkSubmitExam) {
            saveExamAnswerToLocalXml();
        } else {
            saveExamAnswerToLocalXml();
            saveUsedTimeToLocalXml();
        }
        if (faceVerificationRemainder > 0) {
            // The cast applies before the division. For example, 125,500 ms is stored as 125 s. A
            // remainder under 1000 ms stores nothing.
            int time_use = (int) faceVerificationRemainder / 1000;
            if (time_use > 0) {
                String verifiKey = "FACE_VERIFICATION_" + CustomApp.app.userid + "_" + CustomApp.app.getEid() + "_" + examId;
                CustomApp.app.pr.saveInt(verifiKey, time_use);
            }
        }

        if (cameraAutoTakeBitmapUtils != null) {
            cameraAutoTakeBitmapUtils.onDestroySaveFacePictureTime();
        }

        super.onDestroy();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (handler != null) {
            // Passing null drops every pending message, including the 3 s poll, so nothing fires
            // after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        closeAllAlertDialogs();

        if (getResultLoadingDialog != null && getResultLoadingDialog.isShowing()) {
            getResultLoadingDialog.close();
        }

        if (antiCheatTimer != null) {
            antiCheatTimer.cancel();
            antiCheatTimer = null;
        }

        if (cameraAutoTakeBitmapUtils != null) {
            cameraAutoTakeBitmapUtils.cameraClose();
            cameraAutoTakeBitmapUtils = null;
        }

        try {
            // getExternalFilesDir can return null when storage is unavailable. That failure, like
            // a failed delete, is only logged.
            Utils.deleteFileKir(TEMP_TAKE_PICTURE);
            Utils.deleteFileKir(getExternalFilesDir("/moxueyuan/worktemp").getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        releaseMethod();
    }
}
