package com.obvalio.moxueyuan.exam;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.PagerAdapter;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.ChoiceItem;
import com.obvalio.moxueyuan.info.ExaminationDetailInfo;
import com.obvalio.moxueyuan.info.PracticeAnswerInfo;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 考试
 */
public class ExamActivity extends BaseActivity implements OnNetAPIListener, CustomHandler.Callback {

    class ExamTypeVPagerAdapter extends PagerAdapter {
        private LinearLayout vQuestionTypeContainerLayout;

        /**
         * 填空题：按答案数生成输入框，并回填已作答内容
         */
        private void setFillView(final QuestionInfo subQuestionInfo, ScrollView examQuestionBodySc) {
            View vQuestionTypeNoImplement = getLayoutInflater().inflate(R.layout.exam_question_fill_block,
                    null);
            LinearLayout vConflictLayout = (LinearLayout) vQuestionTypeNoImplement
                    .findViewById(R.id.exam_test_fill_block_conflict_layout);

            int answernum = 0;
            if (!Utils.isNull(subQuestionInfo.getAnswernum())) {
                answernum = Integer.parseInt(subQuestionInfo.getAnswernum());
            }

            if (answernum > 0) {
                // listFillBlockEt is shared across pages and only reset here, so with no boxes it
                // keeps the previous question's fields.
                listFillBlockEt.clear();

                // One array per question, shared by all its boxes through a tag. Each box writes
                // only its own slot, and slots start as "" rather than null.
                final String[] fillBlockItemArr = new String[answernum];
                for (int j = 0; j < answernum; j++) {
                    fillBlockItemArr[j] = "";
                }

                for (int j = 0; j < answernum; j++) {
                    View view = getLayoutInflater().inflate(R.layout.exam_test_fill_block_layout, null);
                    final LinearLayout vStokeContentLayout = (LinearLayout) view
                            .findViewById(R.id.exam_test_fill_block_item_content_stoke_layout);
                    final EditText vFillBlockEt = (EditText) view.findViewById(R.id.exam_test_fill_block_et);
                    TextView vSerialNumberTxt = (TextView) view
                            .findViewById(R.id.exam_test_fill_block_serial_number_txt);

                    vSerialNumberTxt.setText((j + 1) + ".");
                    vSerialNumberTxt.setTypeface(tf);
                    vFillBlockEt.setTypeface(tf);
                    listFillBlockEt.add(vFillBlockEt);

                    // Box position and the shared array travel as tags, so the watcher reads them
                    // back from the view instead of from captured loop state.
                    vFillBlockEt.setTag(R.id.fill_block_position, j);
                    vFillBlockEt.setTag(R.id.fill_block_item_arr, fillBlockItemArr);

                    // Copy and paste are blocked only when examDetailInfo.getF12() is "1".
                    if ("1".equals(examDetailInfo.getF12())) {
                        Utils.disableCopyAndPaste(vFillBlockEt, ExamActivity.this);
                    }

                    vFillBlockEt.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

                        }

                        @Override
                        public void afterTextChanged(Editable arg0) {
                            // Runs on every text change, including restores that are not saved
                            // below.
                            doSomethingOnPage();

                            // A false flag means this change came from the restore loop further
                            // down. That change is skipped and the flag is re-armed, so a restore
                            // is never saved back as a user edit.
                            if (!isNeedChangeFillBlock)
                                isNeedChangeFillBlock = true;
                            else {
                                String position = vFillBlockEt.getTag(R.id.fill_block_position).toString();
                                String[] l = (String[]) vFillBlockEt.getTag(R.id.fill_block_item_arr);
                                if (!Utils.isNull(position) && l != null) {
                                    int p = Integer.parseInt(position);
                                    l[p] = vFillBlockEt.getText().toString().trim();

                                    // The shared array only holds slots typed in this build of the
                                    // view. Other slots are refilled from the stored list so
                                    // earlier answers survive. Example: stored ["a","b","c"], box
                                    // 2 typed "x" gives ["a","x","c"].
                                    if (listExamFiles.get(question_index).get("userchoiceanswer") != null
                                            && listExamFiles.get(question_index)
                                            .get("userchoiceanswer") instanceof ArrayList) {
                                        ArrayList<String> list = (ArrayList<String>) listExamFiles
                                                .get(question_index).get("userchoiceanswer");

                                        if (list != null && list.size() > 0) {
                                            for (int i = 0; i < l.length; i++) {
                                                if (i < list.size() && i != p)
                                                    l[i] = list.get(i);
                                            }
                                        }
                                    }
                                    vFillBlockEt.setTag(R.id.fill_block_item_arr, l);

                                    // Example: ["a","x","c"] becomes "a,x,c". Entries are joined
                                    // without escaping, so an answer that contains a comma cannot
                                    // be told apart from two answers.
                                    String answerStr = "";
                                    ArrayList<String> userChoiceList = new ArrayList<String>();
                                    for (int j = 0; j < l.length; j++) {
                                        if (j != l.length - 1)
                                            answerStr += l[j] + ",";
                                        else
                                            answerStr += l[j];

                                        userChoiceList.add(l[j]);
                                    }

                                    // Both stores are indexed by the current page, not by question
                                    // id. listExamFiles keeps the list form and listAnswers keeps
                                    // the comma string.
                                    if (question_index < listExamFiles.size())
                                        listExamFiles.get(question_index).put("userchoiceanswer", userChoiceList);

                                    if (question_index < listAnswers.size())
                                        listAnswers.get(question_index).put("userchoiceanswer", answerStr);
                                }
                            }
                        }
                    });

                    vFillBlockEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            if (hasFocus) {
                                // The focused box gets the highlighted border, and the others fall
                                // back to the plain one.
                                vStokeContentLayout.setBackground(fillStokeContentPressedDrawable);
                            } else
                                vStokeContentLayout.setBackgroundResource(R.drawable.shape_exam_edit_bg);
                        }
                    });

                    // In exercise mode, unless parse is 1, a question that already has a practice
                    // record is read-only.
                    if (mapPracticeQuestion != null && isExerciseModel && parse != 1
                            && mapPracticeQuestion.get(subQuestionInfo.getId()) != null) {
                        vFillBlockEt.setEnabled(false);
                        vStokeContentLayout.setBackgroundResource(R.drawable.shape_exam_edit_bg_disable);
                    }

                    vConflictLayout.addView(view);
                }
            }

            // Restores the saved answer of the first entry whose id matches this question. A null
            // entry or the string "null" is shown as empty.
            for (int j = 0; j < listExamFiles.size(); j++) {
                Object idO = listExamFiles.get(j).get("id");
                if (idO != null && idO.toString().equals(subQuestionInfo.getId())) {
                    if (listExamFiles.get(j).get("userchoiceanswer") != null && listExamFiles.get(j)
                            .get("userchoiceanswer") instanceof ArrayList) {
                        ArrayList<String> array = (ArrayList<String>) listExamFiles.get(j).get("userchoiceanswer");

                        if (array != null) {
                            for (int k = 0; k < listFillBlockEt.size(); k++) {
                                if (k < array.size()) {
                                    if (array.get(k) != null && !"null".equals(array.get(k))) {
                                        // Both flags are set before each programmatic setText, so
                                        // the watcher ignores the change it fires.
                                        isNeedChangeFillBlock = false;
                                        CustomApp.app.isNotCheckEditText = true;
                                        listFillBlockEt.get(k).setText(array.get(k));
                                    } else {
                                        isNeedChangeFillBlock = false;
                                        CustomApp.app.isNotCheckEditText = true;
                                        listFillBlockEt.get(k).setText("");
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
            }

            vQuestionTypeContainerLayout.addView(vQuestionTypeNoImplement);

        }

        /**
         * Judge question with two options. Clicks store the option's origin order, not the A/B
         * letter, so shuffled display still records the same answer.
         */
        private void setJudgeView(QuestionInfo subQuestionInfo, TextView vExamUserChoiceTxt) {
            // Defaults used when the question has no choices.
            String correctOrder = "0";

            String wrongOrder = "1";
            String userChoice = null;
            // No break, so the last entry with a matching id wins.
            for (int j = 0; j < listExamFiles.size(); j++) {
                Object idO = listExamFiles.get(j).get("id");
                if (idO != null && idO.toString().equals(subQuestionInfo.getId())) {
                    Object singleChoiceO = listExamFiles.get(j).get("userchoiceanswer");
                    if (singleChoiceO != null)
                        userChoice = singleChoiceO.toString();
                }
            }

            View vQuestionTypeNoImplement = getLayoutInflater().inflate(R.layout.exam_question_judge, null);
            final TextView vCorrectOptionTxt = (TextView) vQuestionTypeNoImplement
                    .findViewById(R.id.exam_test_judge_choiceA_tv);
            final TextView vWrongOptionTxt = (TextView) vQuestionTypeNoImplement
                    .findViewById(R.id.exam_test_judeg_choiceB_tv);
            final ImageView vCorrectOptionImg = (ImageView) vQuestionTypeNoImplement
                    .findViewById(R.id.exam_test_judge_choiceA_img);
            final ImageView vWrongOptionImg = (ImageView) vQuestionTypeNoImplement
                    .findViewById(R.id.exam_test_judge_choiceB_img);
            final LinearLayout vCorrectOptionLayout = (LinearLayout) vQuestionTypeNoImplement
                    .findViewById(R.id.exam_test_judge_choiceA_layout);
            final LinearLayout vWrongOptionLayout = (LinearLayout) vQuestionTypeNoImplement
                    .findViewById(R.id.exam_test_judge_choiceB_layout);

            vCorrectOptionTxt.setTypeface(tf);
            vWrongOptionTxt.setTypeface(tf);

            if (subQuestionInfo != null && subQuestionInfo.getListchoice() != null
                    && subQuestionInfo.getListchoice().size() > 0) {
                ArrayList<ChoiceItem> dataList;
                // With disorderly "1", the randomList result is cached per question id. Rebuilding
                // the page then shows the same order, and the source list is not the one passed
                // in.
                if ("1".equals(disorderly)) {
                    if (questionOptionMap.get(subQuestionInfo.getId()) == null) {
                        ArrayList<ChoiceItem> nList = new ArrayList<ChoiceItem>();
                        nList.addAll(subQuestionInfo.getListchoice());
                        dataList = randomList(nList);
                        questionOptionMap.put(subQuestionInfo.getId(), dataList);
                    } else {
                        dataList = questionOptionMap.get(subQuestionInfo.getId());
                    }
                } else {
                    dataList = subQuestionInfo.getListchoice();
                }

                if (dataList != null) {
                    // Reads two choices, but only a non-empty list is checked, so one choice
                    // throws IndexOutOfBoundsException.
                    String optionstitle1 = dataList.get(0).getOptionstitle();
                    String optionstitle2 = dataList.get(1).getOptionstitle();

                    correctOrder = dataList.get(0).getOriginOrder();
                    wrongOrder = dataList.get(1).getOriginOrder();
                    if (!Utils.isNull(optionstitle1) && !Utils.isNull(optionstitle2)) {
                        vCorrectOptionTxt.setText("A、" + optionstitle1);
                        vWrongOptionTxt.setText("B、" + optionstitle2);
                    }
                }
            }

            // Highlights the saved answer by comparing it with the origin orders. If nothing
            // matches, both options stay in their layout default.
            if (correctOrder.equals(userChoice)) {
                vCorrectOptionTxt.setTextColor(customColor);
                vWrongOptionTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
                vCorrectOptionImg.setImageDrawable(danXuanSelectImg);
                vWrongOptionImg.setImageDrawable(danXuanImg);
            } else if (wrongOrder.equals(userChoice)) {
                vWrongOptionTxt.setTextColor(customColor);
                vCorrectOptionTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
                vCorrectOptionImg.setImageDrawable(danXuanImg);
                vWrongOptionImg.setImageDrawable(danXuanSelectImg);
            }

            // Tags hold origin orders, and the click handlers store them as the answer.
            vCorrectOptionLayout.setTag(correctOrder);
            vWrongOptionLayout.setTag(wrongOrder);

            View.OnClickListener onClickListener;
            vCorrectOptionLayout.setOnClickListener(onClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    if (question_index < listExamFiles.size())
                        listExamFiles.get(question_index).put("userchoiceanswer", arg0.getTag().toString());

                    if (question_index < listAnswers.size())
                        listAnswers.get(question_index).put("userchoiceanswer", arg0.getTag().toString());

                    vCorrectOptionTxt.setTextColor(customColor);
                    vWrongOptionTxt.setTextColor(getResources().getColor(R.color.text_gray_san));
                    // The letter shown is the display position, which is not the stored origin
                    // order.
                    vExamUserChoiceTxt.setText("A");

                    vCorrectOptionImg.setImageDrawable(danXuanSelectImg);
                    vWrongOptionImg.setImageDrawable(danXuanImg);

                    // TTS
                    String announceStr = getString(R.string.exam_user_choice) + "A";
                    Utils.announceAccessibilityText(ExamActivity.this, announceStr);
                }
            });

            vWrongOptionLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    vWrongOptionTxt.setTextColor(customColor);
                    vCorrectOptionTxt.setTextColor(getResources().getColor(R.color.text_gray_san));

                    if (question_index < listExamFiles.size())
                        listExamFiles.get(question_index).put("userchoiceanswer", arg0.getTag().toString());

                    if (question_index < listAnswers.size())
                        listAnswers.get(question_index).put("userchoiceanswer", arg0.getTag().toString());

                    vExamUserChoiceTxt.setText("B");

                    vCorrectOptionImg.setImageDrawable(danXuanImg);
                    vWrongOptionImg.setImageDrawable(danXuanSelectImg);
                    // TTS
                    String announceStr = getString(R.string.exam_user_choice) + "B";
                    Utils.announceAccessibilityText(ExamActivity.this, announceStr);
                }
            });

            // Locks an answered practice question by dropping both listeners after they were set.
            if (mapPracticeQuestion != null && isExerciseModel && parse != 1) {
                if (subQuestionInfo != null && subQuestionInfo.getId() != null
                        && mapPracticeQuestion.get(subQuestionInfo.getId()) != null) {
                    vCorrectOptionLayout.setOnClickListener(null);
                    vWrongOptionLayout.setOnClickListener(null);
                }
            }

            vQuestionTypeContainerLayout.addView(vQuestionTypeNoImplement);
        }
    }

    /**
     * Highlight color for the chosen option.
     */
    private int customColor;
    /**
     * Practice records keyed by question id. A non-null entry marks the question as answered in
     * exercise mode.
     */
    private Map<String, PracticeAnswerInfo> mapPracticeQuestion;
    private int parse;
    /**
     * Index of the page being edited. It indexes both listExamFiles and listAnswers.
     */
    private int question_index;
    private Typeface tf = CustomApp.app.typeSHSCNREGULAR;
    private ArrayList<EditText> listFillBlockEt;
    /**
     * Cleared just before a programmatic setText on a fill box, and restored by that box's
     * watcher.
     */
    private boolean isNeedChangeFillBlock;

    private boolean isExerciseModel;
    private ExaminationDetailInfo examDetailInfo;
    /**
     * One map per question with "id" and "userchoiceanswer". Fill answers are an ArrayList and
     * judge answers a String.
     */
    private List<Map<String, Object>> listExamFiles = new ArrayList<Map<String, Object>>();
    /**
     * Parallel to listExamFiles. "userchoiceanswer" is always a String here.
     */
    private List<Map<String, String>> listAnswers = new ArrayList<Map<String, String>>();

    /**
     * "1" turns on option shuffling for judge questions.
     */
    private String disorderly;
    /**
     * Cached option order per question id, used while disorderly is "1".
     */
    private Map<String, ArrayList<ChoiceItem>> questionOptionMap;

    private VectorDrawableCompat danXuanImg;
    private VectorDrawableCompat danXuanSelectImg;
    private GradientDrawable fillStokeContentPressedDrawable;

}
