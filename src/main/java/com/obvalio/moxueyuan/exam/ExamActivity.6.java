package com.obvalio.moxueyuan.exam;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.info.ExaminationDetailInfo;
import com.obvalio.moxueyuan.info.PracticeAnswerInfo;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.SoftKeyBoardListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadPicture.UploadFileTask;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Screen switches, idle time and the exam lists below are kept on this activity; the idle timer
 * ticks on a background Timer thread and hands its result back through handler messages.
 */
public class ExamActivity extends BaseActivity implements OnNetAPIListener,CustomHandler.Callback {
    private CommAlertDialog alertDialog;
    private CommAlertDialog alertFileTypeNoSupportDialog;
    private NetAPIExecutor apiExecutor;
    private int cutNum;
    private CustomHandler handler;
    private String noOpenStateStr;
    private TrainTwoInchPhotoDialog noOperationWarmDialog;
    private int parse;
    private String examId = "";
    private List<Map<String, Object>> listExamFiles = new ArrayList<>();
    private List<Map<String, String>> listAnswers = new ArrayList<>();
    private int time;

    class UploadMyFileAttachmentTask extends UploadFileTask {
        private int myQuestionIndex;
        private String name;

        /**
         * The index is where the result will be written in listExamFiles, so it must still point
         * at the same question when the upload finishes.
         */
        public UploadMyFileAttachmentTask(int index,String name) {
            this.myQuestionIndex=index;
            this.name=name;
        }
        @Override
        protected void uploadSuccess(ArrayList<String> result) {
            // An empty or null result leaves the question's stored file URL and name unchanged;
            // only the first URL is kept.
            if (result!=null&&result.size()>0) {
                listExamFiles.get(myQuestionIndex).put("userchoiceurl",result.get(0));
                listExamFiles.get(myQuestionIndex).put("userchoicefilename", name);
            }
        }

        @Override
        protected void uploadError(String message) {
            if (!Utils.isNull(message)) {
                CustomApp.app.customToast(message);
            }
        }
    }
    private CommAlertDialog exitWarmDialog;
    /**
     * Only dialogs that exist and are showing are dismissed, so this is safe to call before any of
     * them is created.
     */
    private void closeAllAlertDialogs() {
        if (dialogSubmitNotAnswered!=null&&dialogSubmitNotAnswered.isShowing()){
            dialogSubmitNotAnswered.dismiss();
        }
        if (submitDialog!=null&&submitDialog.isShowing()){
            submitDialog.dismiss();
        }
        if (exitWarmDialog!=null&&exitWarmDialog.isShowing()){
            exitWarmDialog.dismiss();
        }
        if (alertDialog!=null&&alertDialog.isShowing()){
            alertDialog.dismiss();
        }
        if (alertFileTypeNoSupportDialog!=null&&alertFileTypeNoSupportDialog.isShowing()){
            alertFileTypeNoSupportDialog.dismiss();
        }
    }
    //上传图片或文件
    private void uploadPictureAndFileMethod(String filePath, int index, String choiceFileName) {
        // An empty path starts no upload, so the answer entry keeps its previous file.
        if (!Utils.isNull(filePath)){
            UploadMyFileAttachmentTask fileAttachmentTask = new UploadMyFileAttachmentTask(index,choiceFileName);
            fileAttachmentTask.executeSingleFile(filePath,this);
        }
    }
    //设置水印
    private void setWaterMarkMethod() {
        // The watermark is drawn only when open_watermark is exactly "1" and watermark data is
        // present.
        if (!Utils.isNull(examDetailInfo.getOpen_watermark())&&"1".equals(examDetailInfo.getOpen_watermark())){
            if (examDetailInfo.getWatermark()!=null){
                String markTxt=examDetailInfo.getWatermark().getTxt();
                String densityStr=examDetailInfo.getWatermark().getDensity();
                String opacityStr=examDetailInfo.getWatermark().getOpacity();
                String colorStr=examDetailInfo.getWatermark().getColor();
                // These defaults stay in effect for any value that is missing or fails to parse.
                float density=0.3f;
                int textColor=Color.argb(255,0,0,0);
                float opacity=0.14f;
                try {
                    density=Float.parseFloat(densityStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (!Utils.isNull(opacityStr)){
                    try {
                        opacity=Float.parseFloat(opacityStr);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                if (!Utils.isNull(colorStr)){
                    // Color must be "r,g,b" with exactly three parts; any other shape gives black.
                    // If one part fails to parse, the parts already read are kept and the rest
                    // stay 0, so "255,x,0" gives (255,0,0).
                    String[] split=colorStr.split(",");
                    int colorR=0,colorG=0,colorB=0;
                    if (split.length==3){
                        try {
                            colorR=Integer.parseInt(split[0]);
                            colorG=Integer.parseInt(split[1]);
                            colorB=Integer.parseInt(split[2]);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    textColor=Color.argb(255,colorR,colorG,colorB);
                }
                setWaterMarkBgShowMethod(markTxt,density,textColor,opacity);
            }
        }
    }

    private SoftKeyBoardListener softKeyBoardListener;
    //获取qid获取用户作答信息
    private Map<String,Object> getInfoFromExamFilesByQid(String qid){
        // Ids are stored as Object, so they are compared through toString(). The first match wins,
        // and null means no entry for this qid.
        Map<String, Object> objectMap = null;
        for (int i=0;i<listExamFiles.size();i++) {
            Object id = listExamFiles.get(i).get("id");
            if (id!=null&&id.toString().equals(qid)){
                objectMap = listExamFiles.get(i);
                break;
            }
        }
        return objectMap;
    }
    //获取qid获取随堂练习作答信息
    private Map<String,String> getInfoFromListAnswersByQid(String qid){
        // The first entry with a matching id is returned; null means this qid has not been
        // answered yet.
        Map<String, String> objectMap = null;
        for (int i=0;i<listAnswers.size();i++) {
            String id = listAnswers.get(i).get("id");
            if (id!=null&&id.equals(qid)){
                objectMap=listAnswers.get(i);
                break;
            }
        }
        return objectMap;
    }

    private TrainTwoInchPhotoDialog cutScreenAlertDialog;
    private int customColor;
    //显示切屏弹框
    private void showCutScreenAlertDialog(String cutNumStr,String allNumStr) {
        // The dialog is built once and reused; each call only replaces the message.
        if (cutScreenAlertDialog==null){
            cutScreenAlertDialog=new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    cutScreenAlertDialog.cancel();
                }
            });
            cutScreenAlertDialog.hideCancelBtnMethod();
            cutScreenAlertDialog.setOkBtnText(getString(R.string.i_know));
            cutScreenAlertDialog.getMsgTxt().setTextColor(getResources().getColor(R.color.text_gray_liu));
        }
        String tipStr = String.format(getString(R.string.qie_ping_warm_string), cutNumStr, allNumStr);
        //设置字体大小颜色
        int colorStart=3;
        String language = Utils.getLanguageForParams(this);
        if (!Utils.isNull(language)&&language.startsWith("en")){
            colorStart=24;
        }
        int colorEnd=colorStart+cutNumStr.length();
        SpannableStringBuilder builderMsg = new SpannableStringBuilder(tipStr);
        AbsoluteSizeSpan nineSpan = new AbsoluteSizeSpan(19, true);
        builderMsg.setSpan(nineSpan, colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderMsg.setSpan(new ForegroundColorSpan(customColor), colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cutScreenAlertDialog.getMsgTxt().setText(builderMsg);
        cutScreenAlertDialog.show();
    }
    private long preCurScreenTime;

    @Override
    protected void onRestart() {
        super.onRestart();
        // preCurScreenTime is 0 until the first counted switch, so the first restart always
        // counts.
        long idle=0l,lastTime=preCurScreenTime;
        if (lastTime>0){
            idle=System.currentTimeMillis()-lastTime;
        }
        // Restarts within 2000 ms of the last counted one are ignored, so a quick bounce back
        // counts only once. The timestamp moves only when a switch is counted.
        if (idle==0||idle>2000){
            preCurScreenTime=System.currentTimeMillis();
            startDealSwitchScreenMethod();
        }
    }
    //切屏计数，超过允许次数则强制交卷
    private void startDealSwitchScreenMethod() {
        if (examDetailInfo!=null){
            String switch_screen=examDetailInfo.getSwitch_screen();
            String switch_screenNumber=examDetailInfo.getSwitch_screen_number();
            if (!Utils.isNull(switch_screen)&&"1".equals(switch_screen)
                    &&!Utils.isNull(switch_screenNumber)&&isNeedCountAdd){
                try {
                    // Parsing happens before the increment, so a bad limit leaves cutNum unchanged
                    // and shows nothing.
                    int allNum=Integer.parseInt(switch_screenNumber);
                    ++cutNum;
                    if (cutNum>allNum){
                        submitExamType=2;
                        commitExamMethod();
                    }else {
                        showCutScreenAlertDialog(cutNum+"",switch_screenNumber);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                // The first pass after isNeedCountAdd was false adds switches counted outside this
                // page instead of counting this restart. The flag is then set, so later restarts
                // count one by one.
                if (!isNeedCountAdd){
                    if (cutScreenNumOutPager>0){
                        cutNum+=cutScreenNumOutPager;
                        int allNum= Utils.parseInt(switch_screenNumber);
                        if (allNum>0){
                            if (cutNum>allNum){
                                submitExamType=2;
                                commitExamMethod();
                            }else {
                                showCutScreenAlertDialog(cutNum+"",switch_screenNumber);
                            }
                        }
                        // Cleared so the same outside switches are never added twice.
                        cutScreenNumOutPager=0;
                    }
                }
                isNeedCountAdd=true;
            }
        }
    }
    private int noOpeationTime;
    private int noOpenTimeValue;//无操作时长
    /**
     * Starts a 10-second countdown and posts message 2 one second later. doSomethingOnPage removes
     * pending message 2, so a touch stops it.
     */
    private void startWarmTimeToast() {
        time = 10;
        showNoOperationWarmDialogMethod();
        setTextContent(1);
        handler.sendEmptyMessageDelayed(2, 1000);
    }
    /**
     * The split-screen warning uses a 3-second countdown on message 18, which doSomethingOnPage
     * does not remove.
     */
    private void startSplitScreenWarmTimeToast() {
        time = 3;
        showNoOperationWarmDialogMethod();
        setTextContent(2);
        handler.sendEmptyMessageDelayed(18, 1000);
    }
    private void showNoOperationWarmDialogMethod() {
        if (noOperationWarmDialog==null){
            noOperationWarmDialog=new TrainTwoInchPhotoDialog(this,
                    new DialogTrainTwoInchPhotoOkListener() {
                        @Override
                        public void onOkBtnClick() {
                            doSomethingOnPage();
                        }
                    });
            noOperationWarmDialog.getMsgTxt().setTextColor(getResources().getColor(R.color.text_gray_liu));
            noOperationWarmDialog.hideCancelBtnMethod();
            noOperationWarmDialog.setOkBtnText(getString(R.string.continue_the_answer));
        }
        noOperationWarmDialog.show();
    }
    private void setTextContent(int type) {
        if (type==1) {
            String tipStr = String.format(getString(R.string.wu_cao_zuo_warm_string), String.valueOf(time));
            SpannableStringBuilder builderMsg = new SpannableStringBuilder(tipStr);
            // The highlight is 3 characters wide when time is 10 and 2 otherwise. It starts at 6,
            // or at 18 for English, matching the layout of the string resource.
            if (time == 10) {
                int colorStart = 18;
                String language = Utils.getLanguageForParams(this);
                if (Utils.isNull(language) || !language.startsWith("en")) {
                    colorStart = 6;
                }
                int colorEnd = colorStart + 3;
                AbsoluteSizeSpan nineSpan = new AbsoluteSizeSpan(19, true);
                builderMsg.setSpan(nineSpan, colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builderMsg.setSpan(new ForegroundColorSpan(customColor), colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                int colorStart = 18;
                String language = Utils.getLanguageForParams(this);
                if (Utils.isNull(language) || !language.startsWith("en")) {
                    colorStart = 6;
                }
                int colorEnd = colorStart + 2;
                AbsoluteSizeSpan nineSpan = new AbsoluteSizeSpan(19, true);
                builderMsg.setSpan(nineSpan, colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builderMsg.setSpan(new ForegroundColorSpan(customColor), colorStart, colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            noOperationWarmDialog.getMsgTxt().setText(builderMsg);
        }else {
            // Type 2 shows the fixed split-screen text without a countdown or highlight.
            noOperationWarmDialog.setMessageText(getString(R.string.split_screen_tip));
        }

    }
    private Timer antiCheatTimer;//无操作计时器
    /**
     * The null check keeps a single timer. The first tick comes after 1 s and then every second.
     */
    private void startAntiCheatTimer() {
        if (antiCheatTimer==null) {
            antiCheatTimer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    noOpeationTime++;
                    // The check is for equality, so message 3 is sent once per idle stretch until
                    // noOpeationTime is reset to 0.
                    if (noOpeationTime==noOpenTimeValue){
                        handler.sendEmptyMessage(3);
                    }
                }
            };
            antiCheatTimer.schedule(task, 1000, 1000);
        }
    }

    private void stopAntiCheatTimer() {
        if (antiCheatTimer != null) {
            // A cancelled Timer cannot be scheduled again, so the field is cleared to let
            // startAntiCheatTimer build a new one.
            antiCheatTimer.cancel();
            antiCheatTimer = null;
        }
    }

    /**
     * Any touch hides the idle warning, drops its countdown and starts idle time again from zero.
     */
    private void doSomethingOnPage() {
        if (noOperationWarmDialog!=null&&noOperationWarmDialog.isShowing()){
            noOperationWarmDialog.cancel();
        }
        if (handler!=null) {
            handler.removeMessages(2);
        }
        noOpeationTime=0;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Nothing is reset while the counter is still 0, so plain touches do no dialog or
            // handler work.
            if (noOpeationTime != 0) {
                doSomethingOnPage();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        final int action = ev.getActionIndex();

        // An action index outside the pointer range is consumed here instead of being passed to
        // the views.
        if (action < 0 || action >= ev.getPointerCount()) {
            // Don't attempt to dispatch an invalid touch event.
            return true;
        }
        try {
            return super.dispatchTouchEvent(ev);
        }catch (IllegalArgumentException e){
            // 忽略 pointerIndex out of range 异常
            if (e.getMessage()!=null&&e.getMessage().contains("pointerIndex")){
                Logger.e("ExamActivity Pointer index out of range ignored",e.getMessage());
                return true;
            }else{
                throw e;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CustomApp.app.setSystemBarColor(this, 1);
        // The idle timer runs only when noOpenStateStr is "1" and a positive idle limit is set.
        if (examDetailInfo!=null&&!Utils.isNull(noOpenStateStr)&&"1".equals(noOpenStateStr)&&noOpenTimeValue>0){
            startAntiCheatTimer();
        }
    }

    //软键盘显示时暂停无操作计时，隐藏后恢复
    private void setSoftKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Typing counts as activity: the timer stops and resets while the keyboard is up,
                // and restarts whenever the keyboard hides and noOpenTimeValue > 0.
                if (noOpenTimeValue>0){
                    noOpeationTime=0;
                    stopAntiCheatTimer();
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (noOpenTimeValue>0){
                    startAntiCheatTimer();
                }
            }
        });
    }

    private int submitExamType;//2表示切屏次数用完强制交卷
    private TrainTwoInchPhotoDialog dialogSubmitNotAnswered;
    private void repeatSubmitExam() {
        // This allows up to 11 retries, counter values 0 through 10, each 5 s apart via message 4.
        // The counter then goes back to 0 without a further retry.
        if (currentRepeatNum<=10) {
            ++currentRepeatNum;
            //5s后重试
            handler.sendEmptyMessageDelayed(4, 1000 * 5);
        }else {
            currentRepeatNum=0;
        }
    }
    private int currentRepeatNum;
    private TrainTwoInchPhotoDialog submitDialog;
    private ExaminationDetailInfo examDetailInfo;
    private int cutScreenNumOutPager;//页面外累计的切屏次数
    private boolean isNeedCountAdd;

    private void callCommitExerciseQuestion(String qid,String userChoiceFileUrl) {
        Call<ResponseBody> rBodyCall = CustomApp.app.netService.getExamPracticeAnswerDetail(
                NetAPIParamsUtils.getExamPracticeAnswerDetailParams(this, examId, qid,userChoiceFileUrl));
        // Request code 3 identifies this response in the OnNetAPIListener callbacks.
        apiExecutor.async(3, rBodyCall, "",this);
    }
    /**
     * 显示正确答案、答案关键词、解析及对错结果
     * @param answerInfo 作答信息
     * @param rightChoiceLayout 正确答案布局
     * @param answerKeyLayout 答案关键词布局
     * @param analyzeLayout 解析布局
     * @param errorOrCorrectLayout 对错结果布局
     */
    private void setQuestionAnswerAndAnalyze(PracticeAnswerInfo answerInfo, LinearLayout rightChoiceLayout, LinearLayout answerKeyLayout, LinearLayout analyzeLayout, LinearLayout errorOrCorrectLayout) {
        if (answerInfo != null) {
            TextView rightChoiceTv = (TextView) rightChoiceLayout.findViewById(R.id.exam_detail_right_choice_tv);
            TextView answerKeyTv = (TextView) answerKeyLayout.findViewById(R.id.exam_detail_answer_key_tv);
            WebView analyzeTv = (WebView) analyzeLayout.findViewById(R.id.exam_detail_answer_analyze_tv);
            // If there is no correct answer, rightChoiceTv keeps whatever text it had.
            if (!Utils.isNull(answerInfo.getChoiceanswer())) {
                //类型4、5展示答案本身，其他转为字母展示
                String choiceanswer = answerInfo.getChoiceanswer();
                int type = Utils.parseInt(answerInfo.getType());
                // Types 4 and 5 show the stored answer as is. Other types store zero-based option
                // indices, which are shifted by one before numberToLetter: "0,2" passes 1 and 3.
                if (type == 4 || type == 5) {
                    rightChoiceTv.setText(choiceanswer);
                } else {
                    int strLength = choiceanswer.length();
                    // With one character, only that digit is used; "1" passes 2.
                    if (strLength == 1) {
                        rightChoiceTv.setText(Utils.numberToLetter(Utils.parseInt(String.valueOf(choiceanswer.charAt(0))) + 1));
                    } else {
                        String[] ansWrSplit = choiceanswer.split(",");
                        StringBuilder answBuff = new StringBuilder();
                        for (int i = 0; i < ansWrSplit.length; i++) {
                            int parseInt = Utils.parseInt(ansWrSplit[i]) + 1;
                            if (i < ansWrSplit.length - 1) {
                                answBuff.append(Utils.numberToLetter(parseInt)).append(",");
                            } else {
                                answBuff.append(Utils.numberToLetter(parseInt));
                            }
                        }
                        rightChoiceTv.setText(answBuff.toString());
                    }
                }
            }
            if (!Utils.isNull(answerInfo.getAnalyze())) {
                fromText(answerInfo.getAnalyze(), analyzeTv);
            }else {
                analyzeLayout.setVisibility(View.GONE);
            }
            if (!Utils.isNull(answerInfo.getKeywords())) {
                answerKeyTv.setText(answerInfo.getKeywords());
            }else {
                answerKeyLayout.setVisibility(View.GONE);
            }
            int isright = Utils.parseInt(answerInfo.getIsright());
            AppCompatImageView errorOrCorrectImg = errorOrCorrectLayout.findViewById(R.id.exam_detail_error_or_correct_img);
            TextView errorOrCorrectTxt = errorOrCorrectLayout.findViewById(R.id.exam_detail_error_or_correct_txt);
            TextView vExamDetailCorrectScoreValueTxt = errorOrCorrectLayout.findViewById(R.id.exam_detail_correct_score_value_txt);
            VectorDrawableCompat correctDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_test_correct_icon, null);
            VectorDrawableCompat wrongDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_test_error_icon, null);
            if (correctDrawable != null) {
                correctDrawable.setTint(getResources().getColor(R.color.exam_result_correct_wai));
            }
            if (wrongDrawable != null) {
                wrongDrawable.setTint(getResources().getColor(R.color.exam_result_error_wai));
            }
            // isright 1 shows correct, and 0 or 2 show wrong. Any other value leaves the text and
            // icon as they were, but the fonts are still applied.
            if (isright == 1) {
                errorOrCorrectTxt.setTextColor(getResources().getColor(R.color.exam_result_correct_wai));
                errorOrCorrectTxt.setText(getString(R.string.answer_correct));
                errorOrCorrectImg.setImageDrawable(correctDrawable);
            } else if (isright == 2 || isright == 0) {
                errorOrCorrectTxt.setTextColor(getResources().getColor(R.color.exam_result_error_wai));
                errorOrCorrectTxt.setText(getString(R.string.answer_error));
                errorOrCorrectImg.setImageDrawable(wrongDrawable);
            }
            errorOrCorrectTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            vExamDetailCorrectScoreValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        }
    }
    private void setControlRightKeyAnalyzeLayoutMethod(boolean isExamMode, PracticeAnswerInfo answerInfo, LinearLayout vExamDetailRightChoiceLayout, LinearLayout vExamDetailAnswerKeyLayout, LinearLayout vExamDetailAnswerAnalyzeLayout, LinearLayout vExamDetailErrorOrCorrectLayout) {
        if (isExamMode){
            // parse 2 always shows answer and analysis. parse 3 shows them only for a wrong
            // answer. Any other parse value leaves visibility untouched in exam mode.
            if (parse==2) {
                //始终显示答案及解析
                vExamDetailRightChoiceLayout.setVisibility(View.VISIBLE);
                vExamDetailAnswerKeyLayout.setVisibility(View.VISIBLE);
                vExamDetailAnswerAnalyzeLayout.setVisibility(View.VISIBLE);
                vExamDetailErrorOrCorrectLayout.setVisibility(View.VISIBLE);
                setQuestionAnswerAndAnalyze(answerInfo, vExamDetailRightChoiceLayout, vExamDetailAnswerKeyLayout, vExamDetailAnswerAnalyzeLayout, vExamDetailErrorOrCorrectLayout);
            }else if (parse==3){
                //仅答错时显示答案及解析
                boolean isRight=false;
                // A missing answerInfo counts as wrong, so the panels are shown with only
                // visibility set.
                if (answerInfo!=null){
                    isRight="1".equals(answerInfo.getIsright());
                }
                if (isRight){
                    vExamDetailRightChoiceLayout.setVisibility(View.GONE);
                    vExamDetailAnswerKeyLayout.setVisibility(View.GONE);
                    vExamDetailAnswerAnalyzeLayout.setVisibility(View.GONE);
                    vExamDetailErrorOrCorrectLayout.setVisibility(View.GONE);
                }else {
                    vExamDetailRightChoiceLayout.setVisibility(View.VISIBLE);
                    vExamDetailAnswerKeyLayout.setVisibility(View.VISIBLE);
                    vExamDetailAnswerAnalyzeLayout.setVisibility(View.VISIBLE);
                    vExamDetailErrorOrCorrectLayout.setVisibility(View.VISIBLE);
                    setQuestionAnswerAndAnalyze(answerInfo, vExamDetailRightChoiceLayout, vExamDetailAnswerKeyLayout, vExamDetailAnswerAnalyzeLayout, vExamDetailErrorOrCorrectLayout);
                }
            }
        }else {
            // Outside exam mode the layouts may be null, so each is checked before it is hidden.
            if (vExamDetailRightChoiceLayout!=null){
                vExamDetailRightChoiceLayout.setVisibility(View.GONE);
            }
            if (vExamDetailAnswerKeyLayout!=null){
                vExamDetailAnswerKeyLayout.setVisibility(View.GONE);
            }
            if (vExamDetailAnswerAnalyzeLayout!=null){
                vExamDetailAnswerAnalyzeLayout.setVisibility(View.GONE);
            }
            if (vExamDetailErrorOrCorrectLayout!=null){
                vExamDetailErrorOrCorrectLayout.setVisibility(View.GONE);
            }
        }
    }

}
