package com.obvalio.moxueyuan.exercise;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.exam.ExamAnswerDetailActivity;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.FileSelectUtils;
import com.obvalio.moxueyuan.tools.Uri2PathUtil;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.ViewPagerCompat;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 习题操作 类
 */
public class ExerciseActivity extends BaseActivity implements OnNetAPIListener {
    private VectorDrawableCompat btnForwardDisableDrawable;
    private StateListDrawable sdForward, sdNext;
    private ViewPagerCompat vExercisePager;  // 题目显示
    private Button vNextQuestionBtn, vForwardQuestionBtn;  // 下一题 上一题 按钮
    private LinearLayout vSubmitBtnLayout; // 提交试卷 选项
    private ExamTypeVPagerAdapter vPagerAdapter;
    private TrainTwoInchPhotoDialog exitWarmDialog; // 退出 操作 提示
    private Gson gson; // 通过Gson 得到 字符串信息
    private TrainTwoInchPhotoDialog removeTipDialog; // 移除 错题提示框
    private LinearLayout vAnswerSheetBtnLayout, vRemoveBtnLayout;

    private ArrayList<QuestionInfo> listExercise; // 用来保存 获取到的题目列表
    /**
     * One map per question, index-aligned with listExercise, holding the id and the user's answer.
     * Fill-in-the-blank questions store a list of strings.
     */
    private List<Map<String, Object>> listExamFiles = new ArrayList<>();
    /**
     * One map per question, index-aligned with listExercise. It is sent to the answer sheet as
     * JSON.
     */
    private List<Map<String, String>> listAnswers = new ArrayList<>();
    /**
     * The index of the question shown now. The pager, the buttons and the attachment maps all use
     * it.
     */
    private int question_index;
    /**
     * This holds the multi-choice answer as a comma-separated string.
     */
    private String userMultiSelectQuestionChoice;
    private boolean isExerciseModel;

    private String exerciseId = "";
    private String examId; // 试卷id
    private String trainId;
    private String originalFrom;
    private String answerStr; // 转换成 字符串 保存到的  列表里
    private String showType; // 列表类型


    /***
     * 用来显示 上传的文件
     */

    private Map<Integer, TextView> showFileNameTxtListMap; // 当前 文件名称
    /**
     * Keyed by question index, like the other two maps.
     */
    private Map<Integer, ImageView> showFileImageDelBtnListMap; // 当前 删除 图标按钮
    private Map<Integer, ImageView> showFileImageListMap; // 当前 添加 图片按钮
    private CommAlertDialog alertDialog, alertFileTypeNoSupportDialog;
    private String mNewCoursePicture;
    private String path; // 文件地址保存

    private void initListener() {
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exit dialog is shown only if it has been created. If it is null, pressing
                // back does nothing.
                if (isExerciseModel) { // 如果是单纯的 静态练习 则直接关闭
                    finish();
                } else {
                    if (exitWarmDialog != null) {  // 进行判断 是 练习还是 考试 如果是考试 则弹出提示框
                        exitWarmDialog.show();
                    }
                }
            }
        });

        vSubmitBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToSubmitExercise();
            }
        });

        vForwardQuestionBtn.setOnClickListener(new View.OnClickListener() { // 上一题
            @Override
            public void onClick(View v) {
                // The index stops at 0, so pressing back on the first question only refreshes the
                // buttons.
                if (question_index > 0) {
                    question_index--; // 但位置大于 0 的时候 --
                }
                // Going back from the last question changes the button from submit back to next,
                // but only while a later question exists.
                String nextBtnText = vNextQuestionBtn.getText().toString();
                String testBtnStr = getString(R.string.exam_test_assign);
                if (listExercise != null && listExercise.size() > 0 && question_index + 1 < listExercise.size()
                        && testBtnStr.equals(nextBtnText)) {
                    setNextBtnNormal();
                }
                setProgressBarValue();
                if (question_index > 0) {
                    vForwardQuestionBtn.setClickable(true);
                    vNextQuestionBtn.setClickable(true);

                    vForwardQuestionBtn.setEnabled(true);
                    vNextQuestionBtn.setEnabled(true);

                    vForwardQuestionBtn.setBackground(sdForward);
                    vNextQuestionBtn.setBackground(sdNext);

                } else {
                    vForwardQuestionBtn.setClickable(false);
                    vForwardQuestionBtn.setEnabled(false);

                    vNextQuestionBtn.setClickable(true);
                    vNextQuestionBtn.setEnabled(true);

                    vForwardQuestionBtn.setBackground(btnForwardDisableDrawable);
                    vNextQuestionBtn.setBackground(sdNext);

                }
                vExercisePager.setCurrentItem(question_index);
            }
        });

        vNextQuestionBtn.setOnClickListener(new View.OnClickListener() { // 下一题
            @Override
            public void onClick(View v) {
                String nextBtnText = vNextQuestionBtn.getText().toString();
                final String testBtnStr = getResources().getString(R.string.exam_test_assign);
                if (isMultipleChoiceForSingle()) {
                    CustomApp.app.customToast(getResources().getString(R.string.multi_choice_select_one_warm));
                } else {
                    // The button text tells the last question apart from the others. When it shows
                    // the submit text, pressing it submits instead of moving forward.
                    if (testBtnStr.equals(nextBtnText)) {
                        goToSubmitExercise();
                    } else {
                        goToNextQuestionMethod();
                    }
                }
            }
        });

        vAnswerSheetBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The answers are turned into JSON when the button is clicked, so the sheet shows
                // the current state. The request code must match the 200 handled in
                // onActivityResult.
                answerStr = gson.toJson(listAnswers);
                Intent intent1 = new Intent(ExerciseActivity.this, ExamAnswerDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("showType", getString(R.string.weidati));
                bundle.putString("answerStr", answerStr);
                // If the questions have not loaded yet, the sheet gets a count of "0".
                if (listExercise != null)
                    bundle.putString("allcount", "" + listExercise.size());
                else
                    bundle.putString("allcount", "0");

                bundle.putString("exerciseId", exerciseId);
                bundle.putString("examId", examId);
                intent1.putExtras(bundle);
                intent1.putExtra("trainId", trainId);
                intent1.putExtra("originalFrom", originalFrom);
                startActivityForResult(intent1, 200);
            }
        });

        vRemoveBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created once. Its OK handler reads question_index when it is
                // clicked, so it always removes the question shown at that moment.
                if (removeTipDialog == null) {
                    removeTipDialog = new TrainTwoInchPhotoDialog(ExerciseActivity.this, new DialogTrainTwoInchPhotoOkListener() {
                        @Override
                        public void onOkBtnClick() { // 网络连接 请求 错题删除
                            QuestionInfo questionInfo = listExercise.get(question_index);
                            String qid = questionInfo.getId();
                            callRemoveWrongQuestionNetwork(qid);
                        }
                    });
                    // The message is filled with a count of "1" because one question is removed at
                    // a time.
                    String tipMsg = String.format(getString(R.string.wrong_question_delete_tip), "1");
                    removeTipDialog.setMessageText(tipMsg);
                    removeTipDialog.setOkBtnText(getString(R.string.ok_btn));
                    removeTipDialog.getMsgTxt().setGravity(Gravity.CENTER_HORIZONTAL);
                }
                removeTipDialog.show();
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 is the answer sheet started below. Only a result code of 0 is handled as its
        // return.
        if (resultCode == 0 && requestCode == 200) {
            Bundle bundle = data != null ? data.getExtras() : null;
            if (bundle != null) {
                String question_indexStr = bundle.getString("question_index");
                // A missing or empty index keeps the current question. The showType is taken only
                // together with a new index.
                if (question_indexStr != null && !question_indexStr.equals("")) {
                    question_index = Utils.parseInt(bundle.getString("question_index"));
                    showType = bundle.getString("showType");
                }
            }
            // The buttons are set for three cases: the first question, the last question (next
            // becomes submit), and any other question.
            if (question_index == 0) {

                vForwardQuestionBtn.setClickable(false);
                vForwardQuestionBtn.setEnabled(false);

                vNextQuestionBtn.setClickable(true);
                vNextQuestionBtn.setEnabled(true);

                vForwardQuestionBtn.setBackground(btnForwardDisableDrawable);
                vNextQuestionBtn.setBackground(sdNext);

                // With only one question, the first question is also the last, so the submit text
                // is left in place.
                if (vNextQuestionBtn.getText().toString().equals(getString(R.string.exam_test_assign)) && listExercise.size() > 1) {
                    setNextBtnNormal();
                }

            } else if (listExercise != null && listExercise.size() != 0 && question_index == listExercise.size() - 1) {
                vForwardQuestionBtn.setClickable(true);
                vForwardQuestionBtn.setEnabled(true);
                vNextQuestionBtn.setClickable(true);
                vNextQuestionBtn.setEnabled(true);

                vForwardQuestionBtn.setBackground(sdForward);
                vNextQuestionBtn.setBackground(sdNext);

                setNextBtnSubmit();

            } else {
                vForwardQuestionBtn.setClickable(true);
                vForwardQuestionBtn.setEnabled(true);
                vNextQuestionBtn.setClickable(true);
                vNextQuestionBtn.setEnabled(true);

                vForwardQuestionBtn.setBackground(sdForward);
                vNextQuestionBtn.setBackground(sdNext);

                setNextBtnNormal();

            }

            if (listExercise.size() != 0) {
                setProgressBarValue();
                if (question_index == 0) {
                    vForwardQuestionBtn.setClickable(false);
                    vForwardQuestionBtn.setEnabled(false);

                    vForwardQuestionBtn.setBackground(btnForwardDisableDrawable);
                }
                vExercisePager.setCurrentItem(question_index);
            }

        } else if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                path = mNewCoursePicture;
                // The photo is checked the same way as a picked file: the size first, then the
                // type. It is uploaded only if both checks pass.
                if (FileSelectUtils.getFileSize(path) > 5) {
                    if (alertDialog == null) {
                        alertDialog = new CommAlertDialog(ExerciseActivity.this);
                        alertDialog.setAlertAction(getString(R.string.com_konw), "", null);
                        alertDialog.setTitle(getString(R.string.reminder));
                        alertDialog.setAlertMsg(getString(R.string.attachment_out_warm));
                    }
                    alertDialog.show();
                } else if (!FileSelectUtils.isSupportSelectFileType(path)) {
                    if (alertFileTypeNoSupportDialog == null) {
                        alertFileTypeNoSupportDialog = new CommAlertDialog(ExerciseActivity.this);
                        alertFileTypeNoSupportDialog.setAlertAction(getString(R.string.com_konw), "", null);
                        alertFileTypeNoSupportDialog.setTitle(getString(R.string.reminder));
                        alertFileTypeNoSupportDialog.setAlertMsg(getString(R.string.no_support_file_type_warm));
                    }
                    alertFileTypeNoSupportDialog.show();
                } else {

                    String[] valueT = path.split("/");
                    // split drops trailing empty parts, so a path made only of slashes gives an
                    // empty array and is skipped.
                    if (valueT.length > 0) {
                        String fileName = valueT[valueT.length - 1];
                        // The views are looked up by the current question index. The upload still
                        // runs when the views for that index are missing, as long as none of the
                        // maps is empty.
                        if (showFileImageDelBtnListMap.size() > 0 && showFileImageListMap.size() > 0 && showFileNameTxtListMap.size() > 0) {
                            TextView showFileNameTxt = showFileNameTxtListMap.get(question_index);
                            ImageView showFileImageDelBtn = showFileImageDelBtnListMap.get(question_index);
                            ImageView showFileImage = showFileImageListMap.get(question_index);
                            if (showFileNameTxt != null && showFileImageDelBtn != null && showFileImage != null) {
                                showFileNameTxt.setText(fileName);
                                GlideApp.with(this)
                                        .asBitmap()
                                        .load(path)
                                        .placeholder(R.drawable.qiyexiangce_morentu)
                                        .into(showFileImage);
                                showFileImageDelBtn.setVisibility(View.VISIBLE);
                                // The tag "2" is set on the image each time an attachment is shown
                                // for a question.
                                showFileImage.setTag("2");
                            }
                            uploadPictureAndFileMethod(path, question_index, fileName);
                        }
                    }
                }
            }
        } else if (requestCode == 1) {
            // A file URI is used as it is. Any other URI is copied into the app's external files
            // directory first, so the size and type checks below always run on a local path.
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    path = uri.getPath();
                } else {
                    String fileName = Uri2PathUtil.getFileNameByUri(this, uri);
                    String dirsCourse = "/moxueyuan/worktemp";
                    String dir = getExternalFilesDir(dirsCourse).getAbsolutePath();
                    // Only the last name segment is kept, so a display name that contains
                    // separators cannot leave the worktemp directory.
                    String saveFileName = dir + File.separator + baseFileName(fileName);
                    Uri2PathUtil.saveFileFromUri(this, uri, saveFileName);
                    path = saveFileName;
                }

                if (FileSelectUtils.getFileSize(path) > 5) { // 附件尺寸 不能大于5M
                    if (alertDialog == null) {
                        alertDialog = new CommAlertDialog(ExerciseActivity.this);
                        alertDialog.setAlertAction(getString(R.string.com_konw), "", null);
                        alertDialog.setTitle(getString(R.string.reminder));
                        alertDialog.setAlertMsg(getString(R.string.attachment_out_warm));
                    }
                    alertDialog.show();
                } else if (!FileSelectUtils.isSupportSelectFileType(path)) { // 判断文件类型是否支持上传
                    if (alertFileTypeNoSupportDialog == null) {
                        alertFileTypeNoSupportDialog = new CommAlertDialog(ExerciseActivity.this);
                        alertFileTypeNoSupportDialog.setAlertAction(getString(R.string.com_konw), "", null);
                        alertFileTypeNoSupportDialog.setTitle(getString(R.string.reminder));
                        alertFileTypeNoSupportDialog.setAlertMsg(getString(R.string.no_support_file_type_warm));
                    }
                    alertFileTypeNoSupportDialog.show();
                } else {
                    String[] valueT = path.split("/");
                    if (valueT.length > 0) {
                        String fileName = valueT[valueT.length - 1];
                        // Without a dot, lastIndexOf gives -1 and the whole name is used, e.g.
                        // "README" gives "readme", while "Report.PDF" gives "pdf".
                        String extPrefix = fileName.substring(fileName.lastIndexOf(".") + 1);
                        extPrefix = extPrefix.toLowerCase(); // 文件后缀
                        if (showFileImageDelBtnListMap.size() > 0 && showFileImageListMap.size() > 0 && showFileNameTxtListMap.size() > 0) {
                            TextView showFileNameTxt = showFileNameTxtListMap.get(question_index);
                            ImageView showFileImageDelBtn = showFileImageDelBtnListMap.get(question_index);
                            ImageView showFileImage = showFileImageListMap.get(question_index);
                            if (showFileNameTxt != null && showFileImageDelBtn != null && showFileImage != null) {
                                showFileNameTxt.setText(fileName);
                                showFileImageDelBtn.setVisibility(View.VISIBLE);
                                showFileImage.setTag("2");
                                if (!Utils.isNull(extPrefix)) {
                                    if (extPrefix.equals("ppt") || extPrefix.equals("pptx")) {
                                        showFileImage.setImageResource(R.drawable.exam_ppt_icon);
                                    } else if (extPrefix.equals("doc") || extPrefix.equals("docx")) {
                                        showFileImage.setImageResource(R.drawable.exam_word_icon);
                                    } else if (extPrefix.equals("text") || extPrefix.equals("txt") || extPrefix.equals("xml") || extPrefix.equals("html")) {
                                        showFileImage.setImageResource(R.drawable.type_txt_icon);
                                    } else if (extPrefix.equals("pdf")) {
                                        showFileImage.setImageResource(R.drawable.exam_pdf_icon);
                                    } else {
                                        // This check uses the original path without lowercasing,
                                        // so only a lowercase ".gif" ending is loaded as an
                                        // animation.
                                        if (path.endsWith(".gif")) {
                                            GlideApp.with(this).asGif()
                                                    .load(path)
                                                    .into(showFileImage);
                                        } else {
                                            GlideApp.with(this)
                                                    .asBitmap()
                                                    .load(path)
                                                    .placeholder(R.drawable.qiyexiangce_morentu)
                                                    .into(showFileImage);
                                        }
                                    }
                                }
                            }
                            uploadPictureAndFileMethod(path, question_index, fileName);
                        }
                    }
                }
            }
        }
    }


    private void initQuestionData(ArrayList<QuestionInfo> questionList) {
        if (questionList != null) {
            listExercise = new ArrayList<>();
            listExercise.addAll(questionList);
            for (int i = 0; i < listExercise.size(); i++) {
                // An entry is added only when the list size equals i, so listExamFiles and
                // listAnswers keep the same index as listExercise, and entries made by an earlier
                // load are never replaced.
                if (listExamFiles.size() == i) {
                    Map<String, Object> userchoiceanswers = new HashMap<>();
                    userchoiceanswers.put("id", listExercise.get(i).getId());
                    if ("4".equals(listExercise.get(i).getType())) { // 填空题 保存 id 和 userchoiceanswer得到 当前 数组 列表 填空的个数为answernum
                        ArrayList<String> userchoiceanswerList = new ArrayList<>();
                        String answernum = listExercise.get(i).getAnswernum();
                        if (!Utils.isNull(answernum)) {
                            // Type "4" starts with one empty string per blank, e.g. answernum "3"
                            // gives ["", "", ""]. answernum must be numeric here, since
                            // Integer.parseInt throws on anything else.
                            int fillSize = Integer.parseInt(answernum);
                            for (int c = 0; c < fillSize; c++) {
                                userchoiceanswerList.add("");
                            }
                            userchoiceanswers.put("userchoiceanswer", userchoiceanswerList);
                        } else {
                            userchoiceanswers.put("userchoiceanswer", "");
                        }
                    } else {
                        userchoiceanswers.put("userchoiceanswer", "");
                    }
                    listExamFiles.add(userchoiceanswers);

                    // These keys are what the answer sheet reads after listAnswers is turned into
                    // JSON. "show" starts as the unanswered text for every question.
                    Map<String, String> answers = new HashMap<>(); // 用来保存 答案信息 在答题卡做判断使用 主要保存 这6项
                    answers.put("show", getString(R.string.weidati));
                    answers.put("id", listExercise.get(i).getId());
                    answers.put("userchoiceanswer", "");
                    answers.put("type", listExercise.get(i).getType());
                    answers.put("rightorwrong", "");
                    answers.put("index", String.valueOf(listExercise.get(i).getIndex()));
                    listAnswers.add(answers);
                }
            }
            vPagerAdapter = new ExamTypeVPagerAdapter(this, listExercise);
            vExercisePager.setAdapter(vPagerAdapter);
            int cacheSize = 0;
            // The pager's offscreen page limit is set to 0 here.
            vExercisePager.setOffscreenPageLimit(cacheSize);
            vExercisePager.setOnPageChangeListener(new ViewPagerCompat.OnPageChangeListener() {

                @Override
                public void onPageSelected(int i) {   // 页面被选中执行 scrollChangePageMethod 方法
                    // question_index is set before scrollChangePageMethod runs, so that method and
                    // everything after it see the new page.
                    question_index = i;
                    scrollChangePageMethod(i);
                    customAudioVideoOnPauseMethod();
                    if (vPagerAdapter != null)
                        vPagerAdapter.setStatus();
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }

            });

            // With no questions, neither the progress value nor startTime runs.
            if (listExercise.size() != 0) {
                setProgressBarValue();
                if (question_index == 0) {
                    vForwardQuestionBtn.setClickable(false);
                    vForwardQuestionBtn.setEnabled(false);
                    vForwardQuestionBtn.setBackground(btnForwardDisableDrawable);
                }
                // On the first load question_index is usually 0, so the back button starts
                // disabled.
                vExercisePager.setCurrentItem(question_index, true);
                startTime();
            }
        } else
            showNoDataLayout();
    }

    private void initQuestionDataForMore(ArrayList<QuestionInfo> questionList) { // 加载更多 追加到当前问题列表中
        // An empty or null batch is ignored, and so is any batch that arrives before
        // initQuestionData has built listExercise.
        if (questionList != null && questionList.size() > 0 && listExercise != null) {
            int fileListCount = listExercise.size(); // 得到习题 数量 此处指 当前问题列表中
            listExercise.addAll(questionList);
            // The loop starts at the old size, so only the questions just appended get new answer
            // entries.
            for (int i = fileListCount; i < listExercise.size(); i++) { // 获得 当前 集合
                if (listExamFiles.size() == i) {
                    Map<String, Object> userchoiceanswers = new HashMap<>();
                    userchoiceanswers.put("id", listExercise.get(i).getId());
                    if ("4".equals(listExercise.get(i).getType())) { // 填空题 保存 id 和 userchoiceanswer得到 当前 数组 列表 填空的个数为answernum
                        ArrayList<String> userchoiceanswerList = new ArrayList<>();
                        String answernum = listExercise.get(i).getAnswernum();
                        if (!Utils.isNull(answernum)) {
                            int fillSize = Integer.parseInt(answernum);
                            for (int c = 0; c < fillSize; c++) {
                                userchoiceanswerList.add("");
                            }
                            userchoiceanswers.put("userchoiceanswer", userchoiceanswerList);
                        } else {
                            userchoiceanswers.put("userchoiceanswer", "");
                        }
                    } else {
                        userchoiceanswers.put("userchoiceanswer", "");
                    }
                    listExamFiles.add(userchoiceanswers);

                    Map<String, String> answers = new HashMap<>();
                    answers.put("show", getString(R.string.weidati));
                    answers.put("id", listExercise.get(i).getId());
                    answers.put("userchoiceanswer", "");
                    answers.put("type", listExercise.get(i).getType());
                    answers.put("rightorwrong", "");
                    answers.put("index", String.valueOf(listExercise.get(i).getIndex()));
                    listAnswers.add(answers);
                }
            }
            // After appending, the adapter refreshes and the progress value is recalculated for
            // the new total.
            if (vPagerAdapter != null) {
                vPagerAdapter.setStatus();
                setProgressBarValue();
            }
        }
    }


    private static String baseFileName(String name) {
        // A null name gives null. Otherwise only the last path segment is returned, e.g.
        // "a/b/c.pdf" gives "c.pdf".
        if (name == null) {
            return null;
        }
        return new File(name).getName();
    }

    // 当前题目是否为多选题 且只选了一个选项
    public boolean isMultipleChoiceForSingle() {
        QuestionInfo questionInfo = null;
        // The bounds check lets this return false instead of throwing when the list is empty or
        // the index is past its end.
        if (listExercise != null && listExercise.size() > 0 && question_index < listExercise.size()) {
            questionInfo = listExercise.get(question_index);
        }
        // This is true only for a type 3 question with at most one comma-separated choice, e.g.
        // "A" gives true and "A,C" gives false. An empty choice gives false, so the user can still
        // move on.
        return ((questionInfo != null && Utils.parseInt(questionInfo.getType()) == 3) && !Utils.isNull(userMultiSelectQuestionChoice) && userMultiSelectQuestionChoice.split(",").length <= 1);
    }

}
