package com.obvalio.moxueyuan.exercise;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.PagerAdapter;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.community.SendTopicSelectFileDialog;
import com.obvalio.moxueyuan.info.ChoiceItem;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.MyDealConflictLinearLayout;
import com.tooklkit.Tooklkit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Screen for answering one exercise set, with one pager page per question. Answers are kept in two
 * parallel lists indexed by question position.
 */
public class ExerciseActivity extends BaseActivity implements OnNetAPIListener {
    private int exerciseParseType;
    private boolean isExerciseModel;
    private int customColor;
    //当前题目的Index
    private int question_index;
    private int cameraPermissionType;

    /**
     * Created on the first attachment tap and reused after that.
     */
    private SendTopicSelectFileDialog sendTopicSelectFileDialog;

    /**
     * When false, the fill-blank watcher skips one save and then sets this back to true, so text
     * restored by code is not written back as a new answer.
     */
    private boolean isNeedChangeFillBlock;//是否需要改变填空题填充值

    private VectorDrawableCompat danXuanImg, danXuanSelectImg;//单选按钮图片
    //填空题输入框获得焦点时的背景
    private GradientDrawable fillStokeContentPressedDrawable;

    /**
     * Each entry is keyed by "id", "userchoiceanswer", "userchoiceurl" and "userchoicefilename".
     * For fill-blank questions the answer is an ArrayList with one string per blank.
     */
    private List<Map<String, Object>> listExamFiles = new ArrayList<>();//题目数据
    /**
     * Holds the same answers as listExamFiles at the same positions, but always as strings.
     * Fill-blank answers are joined with commas.
     */
    private List<Map<String, String>> listAnswers = new ArrayList<>();//答案

    private Typeface tf;

    private Map<String, QuestionInfo> mapPracticeQuestion;

    /**
     * Refers only to the most recently built short-answer editor.
     */
    private EditText vSimpleAnswerEt;
    /**
     * Keyed by question position j, so each page's attachment views can be found again when that
     * page's attachment changes.
     */
    private Map<Integer, ImageView> showFileImageDelBtnListMap, showFileImageListMap;
    private Map<Integer, TextView> showFileNameTxtListMap;
    /**
     * Cleared and refilled by every fill-blank page that has blanks, so it only holds that page's
     * editors.
     */
    private ArrayList<EditText> listFillBlockEt;

    public class CustomJavascriptInterface {
        private Context context;

        CustomJavascriptInterface(Context c) {
            context = c;
        }

        @JavascriptInterface
        public void openImage(String img) {
            // Null or empty image values open nothing.
            if (!Utils.isNull(img)) {
                ArrayList<String> listImg = new ArrayList<>();
                listImg.add(img);
                Intent intent = new Intent(context, ShowImgActivity.class);
                // ShowImgActivity takes a list under "img", so the single image is wrapped in a
                // one-item list.
                intent.putExtra("img", listImg);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    //适配器
    class ExamTypeVPagerAdapter extends PagerAdapter {
        private LinearLayout vQuestionTypeContainerLayout;

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages are returned as their own views, so identity is enough to match them.
            return arg0 == arg1;
        }

        /**
         * 判断题
         *
         * @param data
         */
        @SuppressLint("SetTextI18n")
        private void setJudgeView(QuestionInfo data, TextView vUserChoiceAnswerTxt) {
            String choice = null;
            //单选按钮
            for (int i = 0; i < listExamFiles.size(); i++) {
                //当前选择选项匹配上了题目ID
                if (listExamFiles.get(i).get("id") != null && listExamFiles.get(i).get("id").toString().equals(data.getId())) {
                    //显示用户当前选择哪个选项
                    if (listExamFiles.get(i).get("userchoiceanswer") != null) {
                        choice = listExamFiles.get(i).get("userchoiceanswer").toString();
                    }

                }
            }
            View vSelectView = getLayoutInflater().inflate(R.layout.exam_question_judge, null);
            final LinearLayout vRLayout = vSelectView.findViewById(R.id.exam_test_judge_choiceA_layout);
            final LinearLayout vXLayout = vSelectView.findViewById(R.id.exam_test_judge_choiceB_layout);
            final TextView vRText = vSelectView.findViewById(R.id.exam_test_judge_choiceA_tv);
            final TextView vXText = vSelectView.findViewById(R.id.exam_test_judeg_choiceB_tv);
            final ImageView vRImg = vSelectView.findViewById(R.id.exam_test_judge_choiceA_img);
            final ImageView vXImg = vSelectView.findViewById(R.id.exam_test_judge_choiceB_img);
            vRText.setTypeface(tf);
            vXText.setTypeface(tf);
            if (data != null && data.getListchoice() != null) {
                if (data.getListchoice().size() > 0) {
                    String strA = ((ChoiceItem) data.getListchoice().get(0)).getOptionstitle();
                    // Reads the first two choices, so a judge question is expected to carry at
                    // least two.
                    String strB = ((ChoiceItem) data.getListchoice().get(1)).getOptionstitle();
                    // Option labels are replaced only when both titles are non-empty. Otherwise
                    // the layout's default text stays.
                    if (!Utils.isNull(strA) && !Utils.isNull(strB)) {
                        vRText.setText("A、" + strA);
                        vXText.setText("B、" + strB);
                    }
                }

            }
            // Any stored value other than "0" or "1" leaves both options in their default look.
            if ("0".equals(choice)) {
                vRText.setTextColor(customColor);
                vXText.setTextColor(getResources().getColor(R.color.text_gray_san));
                vRImg.setImageDrawable(danXuanSelectImg);
                vXImg.setImageDrawable(danXuanImg);
            } else if ("1".equals(choice)) {
                vXText.setTextColor(customColor);
                vRText.setTextColor(getResources().getColor(R.color.text_gray_san));
                vRImg.setImageDrawable(danXuanImg);
                vXImg.setImageDrawable(danXuanSelectImg);
            }
            // Listeners write to question_index at click time, not to the index of the page being
            // built. They depend on question_index pointing at the page on screen.
            vRLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //单选按钮
                    listExamFiles.get(question_index).put("userchoiceanswer", "0");
                    listAnswers.get(question_index).put("userchoiceanswer", "0");
                    vRText.setTextColor(customColor);
                    vXText.setTextColor(getResources().getColor(R.color.text_gray_san));
                    vUserChoiceAnswerTxt.setText("A");
                    vRImg.setImageDrawable(danXuanSelectImg);
                    vXImg.setImageDrawable(danXuanImg);
                }
            });

            vXLayout.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View arg0) {
                    vXText.setTextColor(customColor);
                    vRText.setTextColor(getResources().getColor(R.color.text_gray_san));
                    //单选按钮
                    if(question_index < listExamFiles.size()) {
                        listExamFiles.get(question_index).put("userchoiceanswer", "1");
                    }
                    if(question_index < listAnswers.size()) {
                        listAnswers.get(question_index).put("userchoiceanswer", "1");
                    }
                    vUserChoiceAnswerTxt.setText("B");
                    vRImg.setImageDrawable(danXuanImg);
                    vXImg.setImageDrawable(danXuanSelectImg);
                }
            });
            // In exercise mode, unless exerciseParseType is 1, a question already in
            // mapPracticeQuestion is locked. The click listeners set above are removed again here.
            if (mapPracticeQuestion != null && isExerciseModel && exerciseParseType != 1) {
                if (data != null && data.getId() != null && mapPracticeQuestion.get(data.getId()) != null) {//用户已做完后不能再让其做题
                    vRLayout.setOnClickListener(null);
                    vXLayout.setOnClickListener(null);
                }
            }
            vQuestionTypeContainerLayout.addView(vSelectView);
        }

        /**
         * 填空题
         *
         * @param data        数据源
         * @param vScrollview
         */
        private void setFillView(final QuestionInfo data, ScrollView vScrollview) {
            View vSelectView = getLayoutInflater().inflate(R.layout.exam_question_fill_block, null);
            LinearLayout vConflightLayout = vSelectView.findViewById(R.id.exam_test_fill_block_conflict_layout);
            int fill_num;
            if (!Utils.isNull(data.getAnswernum())) {
                fill_num = Integer.parseInt(data.getAnswernum());
            } else {
                fill_num = 0;
            }
            if (fill_num > 0) {
                listFillBlockEt.clear();
                // One array is shared by all boxes of this question through the view tag. Each box
                // writes only its own slot.
                final String[] fillBlockArr = new String[fill_num];
                for (int i = 0; i < fill_num; i++) {
                    fillBlockArr[i] = "";
                }
                for (int i = 0; i < fill_num; i++) {
                    View itemView = getLayoutInflater().inflate(R.layout.exam_test_fill_block_layout, null);
                    final LinearLayout vStokeContentLayout = itemView.findViewById(R.id.exam_test_fill_block_item_content_stoke_layout);
                    final EditText vFillBlockEt = (EditText) itemView.findViewById(R.id.exam_test_fill_block_et);
                    TextView vSerialNumberTxt = (TextView) itemView.findViewById(R.id.exam_test_fill_block_serial_number_txt);
                    vSerialNumberTxt.setText((i + 1) + ".");
                    vSerialNumberTxt.setTypeface(tf);
                    vFillBlockEt.setTypeface(tf);

                    listFillBlockEt.add(vFillBlockEt);
                    vFillBlockEt.setTag(R.id.fill_block_position, i);
                    vFillBlockEt.setTag(R.id.fill_block_item_arr, fillBlockArr);
                    // Added before any text is restored. The restore below therefore clears
                    // isNeedChangeFillBlock just before each setText, so the watcher skips that
                    // one call.
                    vFillBlockEt.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @SuppressWarnings("unchecked")
                        @Override
                        public void afterTextChanged(Editable s) {
                            if (isNeedChangeFillBlock) {
                                Object tagPositionObject = vFillBlockEt.getTag(R.id.fill_block_position);
                                String tagPosition = tagPositionObject.toString();
                                String[] tagFillBlockArr = (String[]) vFillBlockEt.getTag(R.id.fill_block_item_arr);
                                if (!Utils.isNull(tagPosition) && tagFillBlockArr != null) {
                                    int position = Integer.parseInt(tagPosition);
                                    // Only the edited slot takes the new text. The other slots are
                                    // refilled from the saved answer list, because the shared
                                    // array can be stale.
                                    tagFillBlockArr[position] = s.toString().trim();

                                    //其余空位取已保存的答案
                                    if (question_index < listExamFiles.size() && listExamFiles.get(question_index).get("userchoiceanswer") != null
                                            && listExamFiles.get(question_index).get("userchoiceanswer") instanceof ArrayList) {
                                        ArrayList<String> userchoiceanswerList = (ArrayList<String>) listExamFiles.get(question_index).get("userchoiceanswer");
                                        if (userchoiceanswerList != null && userchoiceanswerList.size() > 0) {
                                            for (int i = 0; i < tagFillBlockArr.length; i++) {
                                                if (i < userchoiceanswerList.size() && i != position) {
                                                    tagFillBlockArr[i] = userchoiceanswerList.get(i);
                                                }
                                            }
                                        }
                                    }
                                    vFillBlockEt.setTag(R.id.fill_block_item_arr, tagFillBlockArr);
                                    ArrayList<String> listChoiceAnswers = new ArrayList<>();
                                    String str = "";
                                    // Joins the slots with commas. For example, three blanks "a",
                                    // "", "c" give "a,,c" in listAnswers and ["a", "", "c"] in
                                    // listExamFiles.
                                    for (int index = 0; index < tagFillBlockArr.length; index++) {
                                        if (index != tagFillBlockArr.length - 1) {
                                            str += tagFillBlockArr[index] + ",";
                                        } else {
                                            str += tagFillBlockArr[index];
                                        }
                                        listChoiceAnswers.add(tagFillBlockArr[index]);
                                    }
                                    listExamFiles.get(question_index).put("userchoiceanswer", listChoiceAnswers);
                                    listAnswers.get(question_index).put("userchoiceanswer", str);
                                }
                            } else {
                                isNeedChangeFillBlock = true;
                            }
                        }
                    });
                    // Swaps in the highlighted border while the box has focus and restores the
                    // normal one when focus leaves.
                    vFillBlockEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                vStokeContentLayout.setBackground(fillStokeContentPressedDrawable);
                            } else {
                                vStokeContentLayout.setBackgroundResource(R.drawable.shape_exam_edit_bg);
                            }
                        }
                    });
                    //已答过题的题目不可编辑
                    if (mapPracticeQuestion != null && isExerciseModel && exerciseParseType != 1) {
                        if (mapPracticeQuestion.get(data.getId()) != null) {
                            vFillBlockEt.setEnabled(false);
                            vStokeContentLayout.setBackgroundResource(R.drawable.shape_exam_edit_bg_disable);
                        }
                    }
                    vConflightLayout.addView(itemView);
                }
                // Restores saved blanks for this question from the first entry with a matching id.
                // Stored "null" strings are shown as empty boxes.
                for (int i = 0; i < listExamFiles.size(); i++) {
                    if (listExamFiles.get(i).get("id") != null && listExamFiles.get(i).get("id").toString().equals(data.getId())) {
                        //显示用户填写的答案
                        if (listExamFiles.get(i).get("userchoiceanswer") != null && listExamFiles.get(i).get("userchoiceanswer") instanceof ArrayList) {
                            ArrayList<String> userchoiceanswerList = (ArrayList<String>) listExamFiles.get(i).get("userchoiceanswer");
                            if (userchoiceanswerList != null) {
                                for (int j = 0; j < listFillBlockEt.size(); j++) {
                                    if (j < userchoiceanswerList.size()) {
                                        if (userchoiceanswerList.get(j) != null && !"null".equals(userchoiceanswerList.get(j))) {
                                            // Must be cleared right before setText so the watcher
                                            // does not save the restored value as a user edit.
                                            isNeedChangeFillBlock = false;
                                            listFillBlockEt.get(j).setText(userchoiceanswerList.get(j));
                                        } else {
                                            isNeedChangeFillBlock = false;
                                            listFillBlockEt.get(j).setText("");
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
                vQuestionTypeContainerLayout.addView(vSelectView);
            }
        }

        /**
         * 简答题
         *
         * @param j
         * @param data
         * @param vScrollview
         */
        @SuppressLint("ClickableViewAccessibility")
        private void setSimpleAnswerView(final int j, final QuestionInfo data, ScrollView vScrollview) {
            View vSelectView = getLayoutInflater().inflate(R.layout.exam_question_simple_answer, null);
            vSimpleAnswerEt = vSelectView.findViewById(R.id.exam_test_simple_answer_et);
            LinearLayout vSelectFileLayout = vSelectView.findViewById(R.id.exam_test_simple_answer_select_file_layout);
            TextView vSelectFileTxt = vSelectView.findViewById(R.id.exam_test_simple_answer_select_file_txt);
            vSelectFileTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            final TextView vSimpleAnswerAttachmentNameTxt = vSelectView.findViewById(R.id.exam_test_simple_answer_show_file_name_txt);
            final ImageView vSimpleFileAddImg = vSelectView.findViewById(R.id.exam_test_simple_answer_file_add_or_type_img);
            final ImageView vAttachmentDelImg = vSelectView.findViewById(R.id.exam_test_simple_answer_show_file_del_img);
            // Attachment controls appear only when audiostate is "1".
            String audiostate = data.getAudiostate();//"1"时可以上传附件
            if (!Utils.isNull(audiostate) && "1".equals(audiostate)) {
                vSelectFileLayout.setVisibility(View.VISIBLE);
                // Tag "1" means no attachment, so tapping opens the picker. Tag "2" means a file
                // is attached, and the tap does nothing.
                vSimpleFileAddImg.setTag("1");
                vSimpleFileAddImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object tag = vSimpleFileAddImg.getTag();
                        if (tag != null && "1".equals(tag.toString())) {
                            if (sendTopicSelectFileDialog == null) {
                                sendTopicSelectFileDialog = new SendTopicSelectFileDialog(ExerciseActivity.this);
                                sendTopicSelectFileDialog.setCameraTipTitleMethod(getString(R.string.camera_take_picture));
                            }
                            // Set before the picker is shown.
                            cameraPermissionType = 5;
                            sendTopicSelectFileDialog.show();
                        }

                    }
                });
                // Clears the attachment for position j, not question_index, and resets the add
                // button to its empty state.
                vAttachmentDelImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vAttachmentDelImg.setVisibility(View.GONE);
                        vSimpleFileAddImg.setImageResource(R.drawable.topic_imgadd_icon);
                        vSimpleFileAddImg.setTag("1");
                        listExamFiles.get(j).put("userchoiceurl", "");
                        listExamFiles.get(j).put("userchoicefilename", "");
                        vSimpleAnswerAttachmentNameTxt.setText("");
                    }
                });
                showFileImageDelBtnListMap.put(j, vAttachmentDelImg);
                showFileImageListMap.put(j, vSimpleFileAddImg);
                showFileNameTxtListMap.put(j, vSimpleAnswerAttachmentNameTxt);
            } else {
                vSelectFileLayout.setVisibility(View.GONE);
            }
            MyDealConflictLinearLayout vSimpleAnswerConflightLayout = vSelectView.findViewById(R.id.exam_test_simple_conflict_layout);
            vSimpleAnswerConflightLayout.setParentScrollview(vScrollview);
            vSimpleAnswerConflightLayout.setEditeText(vSimpleAnswerEt);
            vSimpleAnswerEt.setTypeface(tf);
            // Restores the saved text and attachment for every entry whose id matches this
            // question.
            for (int i = 0; i < listExamFiles.size(); i++) {
                if (listExamFiles.get(i).get("id") != null && listExamFiles.get(i).get("id").toString().equals(data.getId())) {
                    if (listExamFiles.get(i).get("userchoiceanswer") != null) {
                        vSimpleAnswerEt.setText(listExamFiles.get(i).get("userchoiceanswer").toString());
                    }
                    if (!Utils.isNull(audiostate) && "1".equals(audiostate)) {
                        Object userchoicefilenameObject = listExamFiles.get(i).get("userchoicefilename");
                        Object userchoiceurlObject = listExamFiles.get(i).get("userchoiceurl");
                        // An attachment is shown only when both name and url were stored. An empty
                        // name, as left by delete, shows the empty state.
                        if (userchoicefilenameObject != null && userchoiceurlObject != null) {
                            String userchoicefilename = userchoicefilenameObject.toString();
                            if (!Utils.isNull(userchoicefilename)) {
                                vSimpleAnswerAttachmentNameTxt.setText(userchoicefilename);
                                // Text after the last dot, lower-cased: "Plan.PPTX" gives "pptx".
                                // A name with no dot yields the whole name.
                                String suffix = userchoicefilename.substring(userchoicefilename.lastIndexOf(".") + 1).toLowerCase();
                                vAttachmentDelImg.setVisibility(View.VISIBLE);
                                vSimpleFileAddImg.setTag("2");
                                if (!Utils.isNull(suffix)) {
                                    if (suffix.equals("ppt") || suffix.equals("pptx")) {
                                        vSimpleFileAddImg.setImageResource(R.drawable.exam_ppt_icon);
                                    } else if (suffix.equals("doc") || suffix.equals("docx")) {
                                        vSimpleFileAddImg.setImageResource(R.drawable.exam_word_icon);
                                    } else if (suffix.equals("text") || suffix.equals("txt") || suffix.equals("xml") || suffix.equals("html")) {
                                        vSimpleFileAddImg.setImageResource(R.drawable.type_txt_icon);
                                    } else if (suffix.equals("pdf")) {
                                        vSimpleFileAddImg.setImageResource(R.drawable.exam_pdf_icon);
                                    } else {
                                        // Any other suffix is treated as an image and loaded from
                                        // its url. Relative urls get a fixed https host prepended.
                                        String userchoiceurl = userchoiceurlObject.toString();
                                        if (!userchoiceurl.startsWith("http://") && !userchoiceurl.startsWith("https://")) {
                                            userchoiceurl = "https://m.learning.example/" + userchoiceurl;
                                        }
                                        // Urls ending in ".gif" are loaded as animated images.
                                        // Everything else loads as a bitmap with a placeholder.
                                        if (userchoiceurl.endsWith(".gif")) {
                                            GlideApp.with(ExerciseActivity.this)
                                                    .asGif()
                                                    .load(userchoiceurl)
                                                    .into(vSimpleFileAddImg);
                                        } else {
                                            GlideApp.with(ExerciseActivity.this)
                                                    .asBitmap()
                                                    .load(userchoiceurl)
                                                    .placeholder(R.drawable.qiyexiangce_morentu)
                                                    .into(vSimpleFileAddImg);
                                        }
                                    }
                                }
                            } else {
                                vAttachmentDelImg.setVisibility(View.GONE);
                                vSimpleFileAddImg.setTag("1");
                            }
                        }
                    }
                }
            }
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Leaves a 5 dp gap below the short-answer block.
            layout.setMargins(0, 0, 0, Tooklkit.dip2px(ExerciseActivity.this, 5.0));
            vQuestionTypeContainerLayout.addView(vSelectView, layout);
            // Added after the saved text is restored, so restoring does not write the answer back.
            // Later edits are saved under question_index.
            vSimpleAnswerEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    listExamFiles.get(question_index).put("userchoiceanswer", s.toString());
                    listAnswers.get(question_index).put("userchoiceanswer", s.toString());

                }
            });
            // Same lock rule as the other question types. Answered questions cannot be edited.
            if (mapPracticeQuestion != null && isExerciseModel && exerciseParseType != 1) {
                if (mapPracticeQuestion.get(data.getId()) != null) {
                    vSimpleAnswerEt.setEnabled(false);
                }
            }
        }


    }
}
