package com.obvalio.moxueyuan.exam;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.info.ExaminationDetailInfo;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Exam screen that loads questions, shows a timed countdown, keeps answers locally and on the
 * server, and handles exit and submit confirmations.
 */
public class ExamActivity extends BaseActivity implements OnNetAPIListener, CustomHandler.Callback{

    private String showType;
    private String type;
    private String originalFrom;
    private String trainId;
    private String questid;
    private boolean isNeedCheckScreen;

    private NetAPIExecutor apiExecutor;

    private TextView vQuestionStateBtn;
    private LinearLayout vQuestionStateBtnLayout;
    private TextView vSubmitExameTxt;
    private LinearLayout vSubmitExamBtnLayout;
    private Button vForwardQuestionBtn;
    private Button vNextQuestionBtn;
    private ProgressBar vTimeCountDownProgressBar;
    private TextView vTimeCountDownTxt;

    private RelativeLayout vCaptureShowLayout;
    private LinearLayout vCaptureHideLayout;
    private ImageView vCaptureHideImg;
    private LinearLayout vCaptureHideCloseBtnLayout;
    private ImageView vCaptureRedImg;

    private RelativeLayout vHaveDataLayout;
    private LinearLayout vNoDataLayout;
    private TextView vNoDataTipTxt;
    private LinearLayout vNoNetLayout;
    private LinearLayout noNetWorkRefresh;

    private FrameLayout cameraFrame;

    private int hProgress;

    private Intent initIntent;

    private Bundle initBundle;

    private String examType;

    private Typeface tf = CustomApp.app.typeSHSCNREGULAR;
    private int question_index;

    private String examId = "";
    private long restTimeMillis;
    private long maxTimeInMilliseconds = 0;

    private List<Map<String, String>> listAnswers = new ArrayList<>();
    private Gson gson = new Gson();
    private String answerStr;
    private String jumpFrom = "";

    private boolean isTakeWrongExamQuestions;

    private boolean isBackSaved;

    private String keyCutNumStr;
    private int cutNum;
    private ExamAnswerDetailCardDialog cardDialog;

    private String strSavedKeyExamFiles;
    private String strSavedKeyAnswers;
    private String strSavedKeyUsedTime;

    private CommAlertDialog exitWarmDialog;
    private String exitExamDialogMsg;

    private String previewParams;

    private boolean isExerciseModel;

    //1表示手动提交考试
    private int submitExamType;

    private ExaminationDetailInfo examDetailInfo;

    private int customColor;
    private int themeDarkerColor;
    private VectorDrawableCompat btnForwardDrawable;
    private VectorDrawableCompat btnNextDrawable;
    private VectorDrawableCompat btnForwardDisableDrawable;
    private VectorDrawableCompat btnNextDisableDrawable;
    private VectorDrawableCompat btnForwardPressedDrawable;
    private VectorDrawableCompat btnNextPressedDrawable;
    private StateListDrawable sdForward;
    private StateListDrawable sdNext;

    private void initMyView(){

        apiExecutor = NetAPIExecutor.newInstance(this);

        vHaveDataLayout = (RelativeLayout) findViewById(R.id.exam_have_data_layout);
        vNoDataLayout = (LinearLayout) findViewById(R.id.exam_no_data_layout);
        vNoNetLayout = (LinearLayout) findViewById(R.id.exam_no_network_layout);
        vNoDataTipTxt = (TextView) findViewById(R.id.no_data_txt);
        noNetWorkRefresh = (LinearLayout)findViewById(R.id.com_no_network_refresh_layout);
        noNetWorkRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A retry resets the same three layouts before loading again.
                vHaveDataLayout.setVisibility(View.INVISIBLE);
                vNoDataLayout.setVisibility(View.GONE);
                vNoNetLayout.setVisibility(View.GONE);
                startGetExam();
            }
        });

        // The data area fills the screen height minus 46dp. For example, 1920 px with 46dp as 138
        // px leaves 1782 px.
        int h = Tooklkit.getHeight(this);
        h = h - Tooklkit.dip2px(this,46);
        LinearLayout.LayoutParams layoutParams45 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, h);
        vHaveDataLayout.setLayoutParams(layoutParams45);
        // All three state layouts start hidden until the load result decides which one to show.
        vHaveDataLayout.setVisibility(View.INVISIBLE);
        vNoDataLayout.setVisibility(View.GONE);
        vNoNetLayout.setVisibility(View.GONE);

        vTimeCountDownProgressBar = (ProgressBar) findViewById(R.id.exam_time_countdown_progress_bar);
        vTimeCountDownTxt = (TextView) findViewById(R.id.exam_time_countdown_txt);
        vTimeCountDownTxt.setTypeface(tf);

        hProgress = 0;

        vQuestionStateBtn = (TextView) findViewById(R.id.exam_quetion_state_tv);
        vQuestionStateBtnLayout = (LinearLayout) findViewById(R.id.exam_answer_sheet_btn_layout);

        vQuestionStateBtn.setTypeface(tf);
        vQuestionStateBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goNotAnsweredActivity();
            }
        });

        vForwardQuestionBtn = (Button) findViewById(R.id.exam_forward_question_bt);
        vNextQuestionBtn = (Button) findViewById(R.id.exam_next_question_bt);

        btnForwardDrawable = VectorDrawableCompat.create(getResources(),R.drawable.exam_upper_icon_normal,null);
        btnNextDrawable = VectorDrawableCompat.create(getResources(),R.drawable.exam_below_icon_normal,null);
        btnForwardDisableDrawable = VectorDrawableCompat.create(getResources(),R.drawable.exam_upper_icon_disable,null);
        btnNextDisableDrawable = VectorDrawableCompat.create(getResources(),R.drawable.exam_below_icon_disable,null);
        btnForwardPressedDrawable = VectorDrawableCompat.create(getResources(),R.drawable.exam_upper_icon_pressed,null);
        btnNextPressedDrawable = VectorDrawableCompat.create(getResources(),R.drawable.exam_below_icon_pressed,null);

        // Normal icons take the theme color and pressed icons the darker shade. customColor and
        // themeDarkerColor must be set before initMyView runs; at their default 0 the tint is
        // fully transparent.
        btnNextDrawable.setTint(customColor);
        btnForwardDrawable.setTint(customColor);
        btnNextPressedDrawable.setTint(themeDarkerColor);
        btnForwardPressedDrawable.setTint(themeDarkerColor);

        sdForward = new StateListDrawable();
        // StateListDrawable uses the first matching state. The pressed entry must come before the
        // empty catch-all, or the pressed icon never appears.
        sdForward.addState(new int[]{android.R.attr.state_pressed,android.R.attr.state_enabled},btnForwardPressedDrawable);
        sdForward.addState(new int[]{},btnForwardDrawable);

        vForwardQuestionBtn.setBackground(sdForward);

        sdNext = new StateListDrawable();
        sdNext.addState(new int[]{android.R.attr.state_pressed,android.R.attr.state_enabled},btnNextPressedDrawable);
        sdNext.addState(new int[]{},btnNextDrawable);

        vNextQuestionBtn.setBackground(sdNext);

        cameraFrame = (FrameLayout)findViewById(R.id.exam_camera_frame);

        vForwardQuestionBtn.setTypeface(tf);
        vNextQuestionBtn.setTypeface(tf);

        question_index = 0;

        initIntent = getIntent();

        initBundle = initIntent.getExtras();
        if(initBundle != null){
            showType = initBundle.getString("showType");
            examId = initBundle.getString("examId");
            jumpFrom = initBundle.getString("jumpFrom");
            type = initBundle.getString("type");
            questid = initBundle.getString("questid");
            previewParams = initBundle.getString("previewParams");
            examType = initBundle.getString("examType");
        }

        // trainId and originalFrom are read from the intent even when the extras bundle above was
        // absent.
        trainId = getIntent().getStringExtra("trainId");
        originalFrom = getIntent().getStringExtra("originalFrom");

        isTakeWrongExamQuestions = initIntent.getBooleanExtra("isTakeWrongExamQuestions",false);

        // Storage keys are built only when both user id and exam id are present; otherwise they
        // stay null. For example, user "7" and exam "12" give "u_7_exam_12_files".
        if(!Utils.isNull(CustomApp.app.userid) && !Utils.isNull(examId)){
            strSavedKeyExamFiles = "u_"+CustomApp.app.userid+"_exam_"+ examId +"_files";
            strSavedKeyAnswers = "u_" + CustomApp.app.userid + "_exam_" + examId + "_no_answer";
            strSavedKeyUsedTime = "u_" + CustomApp.app.userid + "_exam_" + examId + "_used_time";
        }

        startGetExam();

        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogExit();
            }
        });

        vSubmitExameTxt= (TextView) findViewById(R.id.exam_submit_exam_txt);
        vSubmitExameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSubmitExamBtnLayout = (LinearLayout) findViewById(R.id.exam_submit_exam_btn_layout);
        vSubmitExamBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToSubmitExame();
            }
        });

        //首次进入考试时显示引导
        if (!CustomApp.app.pr.getBoolean("isNavExam")) {
            CustomApp.app.pr.saveBoolean("isNavExam", true);
            new ExamNavDialog(this).show();
        }

        //初始化考试拍摄信息的布局
        vCaptureShowLayout = (RelativeLayout)findViewById(R.id.exam_capture_auto_layout);
        vCaptureHideLayout = (LinearLayout)findViewById(R.id.exam_capture_auto_hide_layout);
        vCaptureHideImg = (ImageView)findViewById(R.id.exam_capture_layout_hide_img);
        vCaptureHideCloseBtnLayout = (LinearLayout)findViewById(R.id.exam_camera_close_content_btn_layout);
        vCaptureRedImg = (ImageView)findViewById(R.id.exam_capture_red_img);
        // Tapping the collapsed bar expands the capture panel. The close button collapses it
        // again.
        vCaptureHideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vCaptureShowLayout.setVisibility(View.VISIBLE);
                vCaptureHideLayout.setVisibility(View.GONE);
            }
        });
        vCaptureHideCloseBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vCaptureShowLayout.setVisibility(View.GONE);
                vCaptureHideLayout.setVisibility(View.VISIBLE);
            }
        });
        TextView vCaptureHideLabelTxt = (TextView)findViewById(R.id.exam_capture_hide_label_txt);
        TextView vCaptureTipsTxt = (TextView)findViewById(R.id.exam_capture_tip_txt);
        TextView vCaptureOpenLabelTxt = (TextView)findViewById(R.id.exam_capture_open_label_txt);
        vCaptureHideLabelTxt.setTypeface(tf);
        vCaptureTipsTxt.setTypeface(tf);
        vCaptureOpenLabelTxt.setTypeface(tf);
    }

    private TrainTwoInchPhotoDialog submitDialog;
    private void showDialogSubmit() {
        // The dialog is created once and reused on later submits.
        if (submitDialog == null){
            submitDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    submitExamType = 1;
                    commitExamMethod();
                }
            });
            submitDialog.setMessageText(getString(R.string.if_post_exam));
            submitDialog.setOkBtnText(getString(R.string.ok_btn));
            submitDialog.getMsgTxt().setTextColor(getResources().getColor(R.color.text_gray_liu));
        }

        submitDialog.show();

    }

    /**
     * Asks before leaving a timed exam and saves progress when the user confirms.
     */
    private void showDialogExit(){
        // With no time limit, or once time has run out, the screen closes at once and nothing is
        // saved.
        if (maxTimeInMilliseconds <=0 || restTimeMillis <= 0){
            finish();
            return;
        }

        if (exitExamDialogMsg == null){
            exitExamDialogMsg = getString(R.string.exit_exam_dialog_msg);
        }
        String content = null;
        if (isExerciseModel){
            content = getString(R.string.if_exit_exercise);
        } else {
            // The remaining time is passed in whole seconds. For example, 90500 ms becomes 90.
            content = String.format(exitExamDialogMsg,Utils.getFormattedTimeText(ExamActivity.this,restTimeMillis/1000));
        }
        // The dialog is built once. Its message is set again on every show because the remaining
        // time changes.
        if (exitWarmDialog == null){
            exitWarmDialog = new CommAlertDialog(this);
            if (isExerciseModel){
                exitWarmDialog.setAlertMsg(content);
            } else {
                exitWarmDialog.setAlertMsg(content);
                exitWarmDialog.setAlertTitle(getString(R.string.exam_exit_tip_title_str));
                exitWarmDialog.getAlertMessageView().setTextColor(getResources().getColor(R.color.text_gray_liu));
            }
            exitWarmDialog.setAlertMsgGravity(Gravity.LEFT);
            exitWarmDialog.setAlertAction(getString(R.string.cancel_btn), getString(R.string.ok_btn), new CommAlertDialog.OnDialogAlertActionListener(){
                @Override
                public void onClickAction(int clickIndex) {
                    // Only index 2 saves and closes. Any other index leaves the exam open.
                    if (clickIndex == 2){
                        if (!isExerciseModel){
                            // Exam mode also stores cutNum and the used time, so a later entry can
                            // restore them. Exercise mode keeps answers only.
                            isBackSaved = true;
                            CustomApp.app.pr.saveInt(keyCutNumStr, cutNum);
                            saveExamAnswerToLocalXml();
                            saveUsedTimeToLocalXml();
                            callSaveAnawerNetwork();
                        } else {
                            isBackSaved = true;
                            saveExamAnswerToLocalXml();
                            callSaveAnawerNetwork();
                        }
                        // finish runs after the save calls are issued. Any network save started
                        // here must not depend on the screen staying open.
                        finish();
                    }
                }
            });
        } else {
            if (isExerciseModel){
                exitWarmDialog.setAlertMsg(content);
            } else {
                exitWarmDialog.setAlertMsg(content);
                exitWarmDialog.setAlertTitle(getString(R.string.exam_exit_tip_title_str));
                exitWarmDialog.getAlertMessageView().setTextColor(getResources().getColor(R.color.text_gray_liu));
            }
        }
        exitWarmDialog.show();
    }

    private String strDialogSubmitTipsNotAnswered;

    private TrainTwoInchPhotoDialog dialogSubmitNotAnswered;

    /**
     * Shows how many questions are unanswered and offers to submit anyway or review them.
     */
    private void showDialogSubmitHasNotAnswered(int hasNotAnswered){
        // Nothing is shown for zero or a negative count.
        if (hasNotAnswered<=0){
            return;
        }
        if (strDialogSubmitTipsNotAnswered == null){
            strDialogSubmitTipsNotAnswered = getString(R.string.submit_exam_of_not_answered);
        }

        if (dialogSubmitNotAnswered == null){
            dialogSubmitNotAnswered = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener(){
                @Override
                public void onOkBtnClick() {
                    submitExamType = 1;
                    commitExamMethod();
                }
            });
            dialogSubmitNotAnswered.setOkBtnText(getString(R.string.ok_btn));
            dialogSubmitNotAnswered.getMsgTxt().setGravity(Gravity.CENTER_HORIZONTAL);
            dialogSubmitNotAnswered.getMsgTxt().setTextColor(getResources().getColor(R.color.text_gray_liu));
            dialogSubmitNotAnswered.showMessageTwoTextViewMethod();

            dialogSubmitNotAnswered.setMessageText(String.format(strDialogSubmitTipsNotAnswered, hasNotAnswered));
            dialogSubmitNotAnswered.setMessageTwoText(getString(R.string.check_not_answered));
            final TextView msgTwoTxt = dialogSubmitNotAnswered.getMsgTwoTxt();
            msgTwoTxt.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
            int padding3Int = Tooklkit.dip2px(this, 3);
            msgTwoTxt.setPadding(padding3Int,padding3Int,padding3Int,padding3Int);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) msgTwoTxt.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            msgTwoTxt.setLayoutParams(layoutParams);
            // This link closes the warning and opens the answer card instead of submitting.
            msgTwoTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogSubmitNotAnswered.dismiss();
                    goNotAnsweredActivity();
                }
            });
        } else {
            // A reused dialog only refreshes the count in its message.
            dialogSubmitNotAnswered.setMessageText(String.format(strDialogSubmitTipsNotAnswered, hasNotAnswered));
        }
        dialogSubmitNotAnswered.show();
    }

    /**
     * Opens the answer card showing unanswered questions and pauses the anti-cheat timer while it
     * is visible.
     */
    private void goNotAnsweredActivity() {
        // Answers are serialized again on every open so the card reflects the current choices.
        answerStr = gson.toJson(listAnswers);

        if (cardDialog == null){
            cardDialog = new ExamAnswerDetailCardDialog(this);
            // Cancelling the card restarts the anti-cheat timer, which is stopped each time the
            // card is shown below.
            cardDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    startAntiCheatTimer();
                }
            });
        }
        cardDialog.setJsonStr(answerStr);
        cardDialog.setShowType(getString(R.string.weidati));
        cardDialog.setExamId(examId);
        // Counts and ordering are passed only once exam details exist. Before that, the card gets
        // only the answer JSON and ids.
        if (examDetailInfo != null){
            cardDialog.setIsQuestionsListorder(examDetailInfo.getIsQuestionsListorder());
            cardDialog.setFromExamActivity(true);

            int answeredCount = 0;
            int total = listAnswers.size();
            for (int i=0;i<listAnswers.size();i++){
                Map<String, String> map = listAnswers.get(i);
                String val = map.get("userchoiceanswer");
                if (!Utils.isNull(val)){
                    answeredCount ++;
                }
            }

            // Unanswered count comes first. For example, 20 questions with 15 answered gives "5"
            // then "15".
            cardDialog.setWeiDaTiNumberMethod(String.valueOf((total - answeredCount)), String.valueOf(answeredCount));
        }
        cardDialog.setTrainId(trainId);
        cardDialog.setOriginalFrom(originalFrom);
        cardDialog.startInitDialogData();
        cardDialog.show();
        // The timer is stopped after show, so it is paused only while the card is open.
        stopAntiCheatTimer();
    }

    private void setQuestionProgress(){

        // Answers are sent to the server each time the question position is set. question_index
        // counts from 0, so the shown number adds 1.
        callSaveAnawerNetwork();

        int questionIndex = question_index + 1;
        String questionNumberText = String.valueOf(questionIndex);
    }

    private void startGetExam() {
        // Expects showType to be set in the intent extras. When it matches the unanswered label,
        // the start position comes from the extras and no load thread is started.
        if (showType.equals(getString(R.string.weidati))) {
            String web_question_index = initBundle.getString("question_index");
            // The index arrives as a string in the extras and is parsed here.
            question_index = Utils.parseInt(web_question_index);
            setQuestionProgress();
        } else {
            // Other show types turn on the screen check and start the load with startThread(0).
            isNeedCheckScreen = true;
            startThread(0);
        }
    }

    /**
     * Counts unanswered questions to choose which submit confirmation to show.
     */
    public void goToSubmitExame(){
        int notAnsweredCount = 0;
        if (listAnswers != null){
            int totalQuestionCount = listAnswers.size();
            for (int i=0;i<totalQuestionCount;i++){
                Map<String, String> stringStringMap = listAnswers.get(i);
                if (stringStringMap == null){
                    continue;
                }
                String userChoiceAnswer = stringStringMap.get("userchoiceanswer");
                if (userChoiceAnswer == null){
                    continue;
                }
                userChoiceAnswer = userChoiceAnswer.trim();
                // A missing map or missing answer is skipped, not counted. Only an answer that
                // trims to empty or to a single comma counts as unanswered. For example, answers
                // "A", " ", "," and null give a count of 2.
                if (!"".equals(userChoiceAnswer) && !",".equals(userChoiceAnswer)){
                    continue;
                }
                notAnsweredCount ++;
            }
        }

        // Any unanswered question leads to the warning dialog, which can open the answer card.
        // Otherwise the plain confirmation is shown.
        if (notAnsweredCount > 0){
            showDialogSubmitHasNotAnswered(notAnsweredCount);
        } else {
            showDialogSubmit();
        }
    }
}
