package com.obvalio.moxueyuan.exam;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.ExaminationDetailInfo;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ViewPagerCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 考试、练习
 */
public class ExamActivity extends BaseActivity implements CustomHandler.Callback,
        OnNetAPIListener {
    private NetAPIExecutor apiExecutor;
    private int taskTag_exame_question = 1;
    private int taskTag_exame_commit = 2;
    private int question_index;// 答题时的编号从0开始
    private long maxTimeInMilliseconds;// 可用时长，毫秒数
    private long restTimeMillis;// 剩余时间

    private ArrayList<QuestionInfo> listExam;
    private ViewPagerCompat vExamPager;
    private ExamTypeVPagerAdapter vPagerAdapter;
    private ProgressBar vTimeCountDownProgressBar;// 显示时间
    private TextView vTimeCountDownTxt;// 倒计时时间显示

    private ExaminationDetailInfo examDetailInfo;
    private String exitExamDialogMsg;
    private CountDownTimer timer;
    private boolean isOutOffExamEndTime;// 是否超过了考试允许的最晚时间
    private String originalFrom;// 题的来源
    private boolean isExerciseModel;// 是否是练习模式

    /**
     * 获取题目所需要的参数
     */
    private String examId = "";
    private String type;
    private String jsonStr;//提交时使用
    private String questid;//试题编号
    private String showType;
    private String previewParams;
    private long totalTime;
    private String myexammd5key;
    private String trainId;
    private String strSavedKeyExamFiles;
    private String strSavedKeyAnswers;
    private String strSavedKeyUsedTime;
    /**
     * 本地保存题目及答案的文件信息
     */
    private List<Map<String, Object>> listExamFiles = new ArrayList<Map<String, Object>>();
    private List<Map<String, String>> listAnswers = new ArrayList<Map<String, String>>();
    private Gson gson = new Gson();
    private CommAlertDialog exitWarmDialog;// 退出考试警告弹窗
    private int submitExamType;// 提交类型：4 计时结束，6 超过考试最晚时间

    /**
     * 提交时使用
     */
    private String operateTypeStr;    //操作类型
    private String operateTypeSignature;    //签名串
    private boolean isTakeWrongExamQuestions;//true  考试错题解析

    private void initType() {
        // Saved progress is loaded first. Blank entries are built only when nothing was saved.
        readExamAnswerFromLocalXml();
        int size = listExam.size();
        // With no saved state, one answer entry and one display entry are created per question, in
        // the same order as listExam.
        if (listExamFiles.size() <= 0) {
            for (int i = 0; i < size; i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("id", listExam.get(i).getId());
                // Type "4" is fill-in-the-blank. It gets one empty string per blank, so answernum
                // "3" gives ["", "", ""]. A missing answernum leaves a single empty string. A
                // non-numeric answernum makes parseInt throw.
                if ("4".equals(listExam.get(i).getType())) {
                    // 如果是填空题
                    ArrayList<String> listStrings = new ArrayList<String>();
                    String answernum = listExam.get(i).getAnswernum();
                    if (!Utils.isNull(answernum)) {
                        int countFillNum = Integer.parseInt(answernum);
                        for (int j = 0; j < countFillNum; j++) {
                            listStrings.add("");
                        }
                        map.put("userchoiceanswer", listStrings);
                    } else {
                        map.put("userchoiceanswer", "");
                    }
                } else {
                    // 音频上传
                    if ("5".equals(listExam.get(i).getType())) {
                        map.put("userchoiceurl", "");
                        map.put("userchoicefilename", "");
                    }
                    map.put("userchoiceanswer", "");
                }
                listExamFiles.add(map);
                Map<String, String> map2 = new HashMap<String, String>();
                map2.put("show", getString(R.string.weidati));
                map2.put("id", listExam.get(i).getId());
                map2.put("userchoiceanswer", "");
                map2.put("type", listExam.get(i).getType());
                map2.put("rightorwrong", "");
                map2.put("index", String.valueOf(listExam.get(i).getIndex()));
                listAnswers.add(map2);
            }
        } else {
            if (null != examDetailInfo) {
                String paperType = examDetailInfo.getPaperType();
                if (!Utils.isNull(paperType)) {
                    //试卷类型为2时，listExamFiles和listAnswers需要按题目顺序重新初始化
                    if ("2".equals(paperType)) {
                        List<Map<String, Object>> listExamFilesTmp = new ArrayList<Map<String, Object>>();
                        List<Map<String, String>> listAnswersTmp = new ArrayList<Map<String, String>>();
                        for (int i = 0; i < size; i++) {
                            String id = listExam.get(i).getId();
                            Map<String, Object> mapObjectFile = getInfoFromExamFilesByQid(id);
                            if (null != mapObjectFile) {
                                listExamFilesTmp.add(mapObjectFile);
                            } else {
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("id", listExam.get(i).getId());
                                if ("4".equals(listExam.get(i).getType())) {
                                    // 如果是填空题
                                    ArrayList<String> listStrings = new ArrayList<String>();
                                    String answernum = listExam.get(i).getAnswernum();
                                    if (!Utils.isNull(answernum)) {
                                        int countFillNum = Integer.parseInt(answernum);
                                        for (int j = 0; j < countFillNum; j++) {
                                            listStrings.add("");
                                        }
                                        map.put("userchoiceanswer", listStrings);
                                    } else {
                                        map.put("userchoiceanswer", "");
                                    }
                                } else {
                                    // 音频上传
                                    if ("5".equals(listExam.get(i).getType())) {
                                        map.put("userchoiceurl", "");
                                        map.put("userchoicefilename", "");
                                    }
                                    map.put("userchoiceanswer", "");
                                }
                                listExamFilesTmp.add(map);
                            }
                            Map<String, String> mapObjectAnswer = getInfoFromListAnswersByQid(id);
                            if (null != mapObjectAnswer) {
                                String index = String.valueOf(i);
                                // A reused display entry takes its position in this list as its
                                // index. A new entry takes the question's own index.
                                mapObjectAnswer.put("index", index);
                                listAnswersTmp.add(mapObjectAnswer);
                            } else {
                                Map<String, String> map2 = new HashMap<String, String>();
                                map2.put("show", getString(R.string.weidati));
                                map2.put("id", listExam.get(i).getId());
                                map2.put("userchoiceanswer", "");
                                map2.put("type", listExam.get(i).getType());
                                map2.put("rightorwrong", "");
                                map2.put("index", String.valueOf(listExam.get(i).getIndex()));
                                listAnswersTmp.add(map2);
                            }
                        }
                        // The saved lists are replaced only when something was rebuilt. With no
                        // questions, they stay as read.
                        if (listExamFilesTmp.size() > 0) {
                            listExamFiles.clear();
                            listExamFiles.addAll(listExamFilesTmp);
                        }
                        if (listAnswersTmp.size() > 0) {
                            listAnswers.clear();
                            listAnswers.addAll(listAnswersTmp);
                        }
                        listExamFilesTmp.clear();
                        listAnswersTmp.clear();
                    }
                }
            }
        }

        vExamPager = (ViewPagerCompat) findViewById(R.id.exam_question_vpager);
        vPagerAdapter = new ExamTypeVPagerAdapter(this, listExam);
        vExamPager.setAdapter(vPagerAdapter);
        vExamPager.setOffscreenPageLimit(0);
        vPagerAdapter.notifyDataSetChanged();

        vExamPager.setOnPageChangeListener(new ViewPagerCompat.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Answers are saved on every page change. The remaining time is saved only in exam
                // mode, so practice mode never resumes a countdown.
                if (!isExerciseModel) {
                    saveExamAnswerToLocalXml();
                    saveUsedTimeToLocalXml();
                } else {
                    saveExamAnswerToLocalXml();
                }
                question_index = position;
                setMyBeforeAnswer(listExam.get(question_index), vPagerAdapter.vExamUserChoiceContainerLayout, vPagerAdapter.vExamUserChoiceTxt,
                        vPagerAdapter.vExerciseCommitBtn, vPagerAdapter.vExamRightAnswerLayout, vPagerAdapter.vExamAnswerKeyLayout,
                        vPagerAdapter.vExamAnswerAnalyzeLayout, vPagerAdapter.vQuestionExerciseResultContentLayout);
                if (vPagerAdapter != null) {
                    vPagerAdapter.setStatus();
                }
                // The first page cannot go back. On the last page, next becomes submit. A single
                // question is both first and last.
                if (question_index > 0 && question_index < listExam.size() - 1) {
                    //上一步：可操作；下一步：可操作
                    setForwardBtnEnableMethod();
                    setNextBtnEnableMethod();
                    setNextBtnNormal();
                } else if (question_index == 0) {
                    //上一步：不可操作；下一步：可操作
                    setForwardBtnDisableMethod(1);
                    setNextBtnEnableMethod();
                    if (listExam.size() == 1) {
                        setNextBtnSubmit();
                    } else {
                        setNextBtnNormal();
                    }
                } else if (question_index == listExam.size() - 1) {
                    //上一步：可操作；下一步：提交
                    setForwardBtnEnableMethod();
                    setNextBtnEnableMethod();
                    setNextBtnSubmit();
                }
                setQuestionProgress();
                customAudioVideoOnPauseMethod();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 从考试入口过来的
        if ("exam".equals(showType)) {
            if (listExam != null && listExam.size() != 0) {
                vExamPager.setCurrentItem(question_index);
                if (vPagerAdapter != null) {
                    vPagerAdapter.setStatus();
                }
            }
        }
        // 如果该旧题，做过，且显示做完答案的
        else {
            answerQuestionBackSetData();
        }
        // A positive last question id reopens the exam at that page. A value of 0 stays where the
        // pager already is.
        int lastnum = Utils.parseInt(examDetailInfo.getLastid());
        if (lastnum > 0) {
            vExamPager.setCurrentItem(lastnum, true);
        }
    }

    /**
     * 保存文件
     */
    private void saveExamAnswerToLocalXml() {
        // Both keys must be set. Storage uses apply, so the write finishes in the background.
        if (!Utils.isNull(strSavedKeyExamFiles) && !Utils.isNull(strSavedKeyAnswers)) {
            String strExamFiles = listExamFiles != null ? gson.toJson(listExamFiles) : "[]";
            String strAnswers = listAnswers != null ? gson.toJson(listAnswers) : "[]";
            SharedPreferences.Editor editor = CustomApp.app.sp.edit();
            editor.putString(strSavedKeyExamFiles, strExamFiles).putString(strSavedKeyAnswers, strAnswers).apply();// 异步提交
        }
    }

    private void removeExamInfoFromLocalXml() {
        if (!Utils.isNull(strSavedKeyExamFiles) && !Utils.isNull(strSavedKeyAnswers)) {
            CustomApp.app.sp.edit().remove(strSavedKeyExamFiles).remove(strSavedKeyAnswers).apply();
        }
        // The time key is removed on its own, so it is cleared even when the answer keys are not
        // set.
        if (!Utils.isNull(strSavedKeyUsedTime)) {
            CustomApp.app.sp.edit().remove(strSavedKeyUsedTime).apply();
        }
    }

    private void readExamAnswerFromLocalXml() {
        if (!Utils.isNull(strSavedKeyExamFiles) && !Utils.isNull(strSavedKeyAnswers)) {
            String strExamFiles = CustomApp.app.sp.getString(strSavedKeyExamFiles, "[]");
            // Both lists are replaced outright by the stored data. A missing key reads as "[]" and
            // gives empty lists.
            listExamFiles = gson.fromJson(strExamFiles, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            String strAnswers = CustomApp.app.sp.getString(strSavedKeyAnswers, "[]");
            listAnswers = gson.fromJson(strAnswers, new TypeToken<List<Map<String, String>>>() {
            }.getType());
        }
    }

    private void saveUsedTimeToLocalXml() {
        if (!Utils.isNull(strSavedKeyUsedTime)) {
            SharedPreferences.Editor editor = CustomApp.app.sp.edit();
            editor.putLong(strSavedKeyUsedTime, restTimeMillis).apply();
        }
    }

    private long readUsedTimeFromLocalXml() {
        if (!Utils.isNull(strSavedKeyUsedTime)) {
            long millisSec = CustomApp.app.sp.getLong(strSavedKeyUsedTime, 0);
            return millisSec;
        }
        return 0;
    }

    /**
     * 如果该旧题，做过，且显示做完答案的方法
     */
    private void answerQuestionBackSetData() {
        if (listExam.size() != 0) {
            setQuestionProgress();
            vExamPager.setCurrentItem(question_index);
        }
    }

    /**
     * 启动线程的方法
     */
    private void startThread(int whichThread) {
        // Open dialogs are closed before any request. 0 loads the questions, 1 submits the exam,
        // and any other value only closes the dialogs.
        closeAllAlertDialogs();
        switch (whichThread) {
            case 0:
                examQuestionListTask();
                break;
            case 1:
                examCompleteTask();
                break;
        }
    }

    /**
     * 显示时间进度，maxTimes 计时最大值
     */
    private void showCountDown() {
        // The value read back is the remaining time that saveUsedTimeToLocalXml stored from
        // restTimeMillis. A resumed exam therefore counts down from where it stopped. A value of 0
        // means nothing was saved, and the full duration is kept.
        long usedTimeMillis = readUsedTimeFromLocalXml();
        restTimeMillis = usedTimeMillis;
        if (usedTimeMillis > 0) {
            // A saved value can only shorten the available time, never lengthen it. For example,
            // 3,600,000 ms allowed and 900,000 ms saved gives a 900,000 ms timer.
            if (maxTimeInMilliseconds > usedTimeMillis) {
                maxTimeInMilliseconds = usedTimeMillis;
            }
        }
        // End times arrive in seconds and are converted to milliseconds. A missing or zero end
        // time skips the clamp below.
        long examEndTimeMillis = Utils.parseLong(examDetailInfo.getEnd()) * 1000;
        long reendMillis = Utils.parseLong(examDetailInfo.getReend()) * 1000;
        long currentTimeMillis = System.currentTimeMillis();
        long examEndTimeMillis_new = maxTimeInMilliseconds + currentTimeMillis;
        String is_reexam = examDetailInfo.getIs_reexam();        //是否申请补考
        // The retake deadline applies only when a retake was requested and that deadline is not
        // earlier than the normal end time. Otherwise the normal end time governs.
        if (!Utils.isNull(is_reexam) && "Y".equals(is_reexam) && reendMillis >= examEndTimeMillis) {            //申请了补考 则使用可补考时间
            // If the timer would run past the deadline, it is cut to end at the deadline and the
            // exam is flagged as over time. For example, 3,600,000 ms available with the deadline
            // 600,000 ms away gives a 600,000 ms timer.
            if (examEndTimeMillis_new > reendMillis && reendMillis != 0) {        //如果现在时间+可用时间>可补考时间 则设置超时考试，自动提交
                maxTimeInMilliseconds = reendMillis - currentTimeMillis;
                isOutOffExamEndTime = true;
            }
        } else {        //否则使用考试时间
            if (examEndTimeMillis_new > examEndTimeMillis && examEndTimeMillis != 0) {        //如果现在时间+可用时间>考试时间 则设置超时考试，自动提交
                maxTimeInMilliseconds = examEndTimeMillis - currentTimeMillis;
                isOutOffExamEndTime = true;
            }
        }

        newAndStartTimer(maxTimeInMilliseconds);
    }

    private void newAndStartTimer(long millisSec) {
        // The timer ticks once a second, and each tick refreshes the text, the exit warning and
        // the progress bar.
        timer = new CountDownTimer(millisSec, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                restTimeMillis = millisUntilFinished;
                vTimeCountDownTxt.setText(Utils.getHourMinuteSecondForExam(restTimeMillis / 1000));
                if (!Utils.isNull(exitExamDialogMsg) && exitWarmDialog != null && exitWarmDialog.isShowing() && !isExerciseModel)
                    exitWarmDialog.setAlertMsg(String.format(exitExamDialogMsg, Utils.getFormattedTimeText(ExamActivity.this, restTimeMillis / 1000)));
                // Progress is seconds elapsed since this timer started. For example, a maximum of
                // 600,000 with 540,000 left gives 60.
                long progressTime = (maxTimeInMilliseconds - millisUntilFinished) / 1000;
                vTimeCountDownProgressBar.setProgress((int) progressTime);
            }

            @Override
            public void onFinish() {
                // When the timer runs out, the exam is submitted automatically. The type is 6 when
                // the deadline shortened the timer and 4 when the normal duration ran out.
                cancel();
                if (isOutOffExamEndTime) {
                    submitExamType = 6;
                } else {
                    submitExamType = 4;
                }
                commitExamMethod();
            }
        };
        timer.start();
    }

    /**
     * 请求试题信息
     */
    public void examQuestionListTask() {
        Call<ResponseBody> call_exa;
        // The wrong-question review asks for questions with a "Y" flag. The normal request passes
        // empty values in its place.
        if (isTakeWrongExamQuestions) {
            call_exa = CustomApp.app.netService
                    .getExaminationDetailQuestions(NetAPIParamsUtils
                            .getExaminationDetailQuestionsParmas(this, CustomApp.app.userid, examId, type, questid, "0", previewParams, "", trainId, originalFrom,
                                    "Y"));
        } else {
            call_exa = CustomApp.app.netService
                    .getExaminationDetailQuestions(NetAPIParamsUtils
                            .getExaminationDetailQuestionsParmas(this, CustomApp.app.userid, examId, type, questid, "0", previewParams, "", trainId, originalFrom,
                                    "", ""));
        }
        // The task tag lets the shared listener tell the question-list response apart from the
        // submit response.
        apiExecutor.async(taskTag_exame_question, call_exa, R.string.com_loading, this);
    }

    /**
     * 提交考试试题
     */
    public void examCompleteTask() {

        // No submission happens unless some time has actually been used. The elapsed value sent
        // below is therefore always a positive number of seconds.
        if (totalTime <= 0) {
            return;
        }

        if (totalTime <= restTimeMillis) {
            return;
        }

        String is_reexam = "";
        // The wrong-question retake flags its submission with "Y". Other submissions send an empty
        // value.
        if (isTakeWrongExamQuestions) {
            is_reexam = "Y";
        }

        Call<ResponseBody> call_gra = CustomApp.app.netService
                .getGrade(NetAPIParamsUtils.getGradeParams(this, CustomApp.app.userid, examId, jsonStr,
                        (totalTime - restTimeMillis) / 1000 + "", type, questid, myexammd5key, previewParams, String.valueOf(submitExamType), trainId, originalFrom,
                        is_reexam, operateTypeStr, operateTypeSignature));
        apiExecutor.async(taskTag_exame_commit, call_gra, R.string.exam_submit_loading_str, this);
    }

}
