package com.obvalio.moxueyuan.exam;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.community.SendTopicSelectFileDialog;
import com.obvalio.moxueyuan.info.ExaminationDetailInfo;
import com.obvalio.moxueyuan.info.PracticeAnswerInfo;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.MyDealConflictLinearLayout;
import com.tooklkit.Tooklkit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamActivity extends BaseActivity implements OnNetAPIListener, CustomHandler.Callback {

    private EditText vSimpleAnswerEt;
    private SendTopicSelectFileDialog sendTopicSelectFileDialog;
    private int cameraPermissionType;// 选择图片的来源

    private boolean isExerciseModel;

    private int parse;

    private int question_index;

    private Map<Integer, ImageView> showFileImageDelBtnListMap = new HashMap<>();// 文件删除按钮列表
    private Map<Integer, ImageView> showFileImageListMap = new HashMap<>();// 图片集合
    private Map<Integer, TextView> showFileNameTxtListMap = new HashMap<>();// 文件名列表

    private Typeface tf = CustomApp.app.typeSHSCNREGULAR;

    // 用户答案
    private List<Map<String, String>> listAnswers = new ArrayList<>();

    // 文件和答案
    private List<Map<String, Object>> listExamFiles = new ArrayList<>();

    // 考试详情对象
    private ExaminationDetailInfo examDetailInfo;

    private Map<String, PracticeAnswerInfo> mapPracticeQuestion;// 做过的题目结果

    class ExamTypeVPagerAdapter extends PagerAdapter {

        private LinearLayout vQuestionTypeContainerLayout;

        /**
         * 设置简答题布局
         *
         * @param position
         *         题目位置
         * @param info
         *         题目的某些属性
         * @param scrollView
         *         外层滚动视图
         */
        private void setSimpleAnswerView(final int position, final QuestionInfo info, final ScrollView scrollView) {
            View view = getLayoutInflater().inflate(R.layout.exam_question_simple_answer, null);
            // This field is reassigned every time a simple-answer page is built, so it always
            // refers to the most recently built editor.
            vSimpleAnswerEt = view.findViewById(R.id.exam_test_simple_answer_et);
            LinearLayout vSimpleAnswerLayout = view.findViewById(R.id.exam_test_simple_answer_select_file_layout);
            TextView vSimpleAnswerSelFileTxt = view.findViewById(R.id.exam_test_simple_answer_select_file_txt);
            vSimpleAnswerSelFileTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            final TextView vSimpleAnswerAttachmentNameTxt = view.findViewById(R.id.exam_test_simple_answer_show_file_name_txt);
            final ImageView vSimpleFileAddImg = view.findViewById(R.id.exam_test_simple_answer_file_add_or_type_img);
            final ImageView vAttachmentDelImg = view.findViewById(R.id.exam_test_simple_answer_show_file_del_img);

            String audiostate = info.getAudiostate();

            if (!Utils.isNull(audiostate) && "1".equals(audiostate)) {// 是否有答案附件
                vSimpleAnswerLayout.setVisibility(View.VISIBLE);
                // Tag "1" means no attachment is chosen and a click opens the picker. Tag "2"
                // means an attachment is shown and a click does nothing.
                vSimpleFileAddImg.setTag("1");
                vSimpleFileAddImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object object = vSimpleFileAddImg.getTag();
                        if (object != null && "1".equals(object.toString())) {
                            // The dialog is created once and reused for every question that allows
                            // attachments.
                            if (sendTopicSelectFileDialog == null) {
                                sendTopicSelectFileDialog = new SendTopicSelectFileDialog(ExamActivity.this);
                                sendTopicSelectFileDialog.setCameraTipTitleMethod(getString(R.string.camera_take_picture));
                            }
                            // Set on every click, not only when the dialog is created, because the
                            // dialog instance is shared.
                            cameraPermissionType = 5;
                            sendTopicSelectFileDialog.show();
                        }
                    }
                });
                vAttachmentDelImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vAttachmentDelImg.setVisibility(View.GONE);
                        vSimpleFileAddImg.setImageResource(R.drawable.topic_imgadd_icon);
                        vSimpleFileAddImg.setTag("1");
                        // Empty strings are stored instead of removing the keys, so the restore
                        // step below finds non-null values and takes the "not selected" branch.
                        listExamFiles.get(position).put("userchoiceurl", "");
                        listExamFiles.get(position).put("userchoicefilename", "");
                        vSimpleAnswerAttachmentNameTxt.setText("");
                    }
                });
                // These maps are keyed by page position, so rebuilding the same position replaces
                // the views stored earlier.
                showFileImageDelBtnListMap.put(position, vAttachmentDelImg);
                showFileImageListMap.put(position, vSimpleFileAddImg);
                showFileNameTxtListMap.put(position, vSimpleAnswerAttachmentNameTxt);
            } else {
                vSimpleAnswerLayout.setVisibility(View.GONE);
            }

            MyDealConflictLinearLayout layout = view.findViewById(R.id.exam_test_simple_conflict_layout);
            layout.setParentScrollview(scrollView);
            layout.setEditeText(vSimpleAnswerEt);

            vSimpleAnswerEt.setTypeface(tf);
            // When F12 is "1", copy and paste are disabled in the answer box.
            if ("1".equals(examDetailInfo.getF12())) {
                Utils.disableCopyAndPaste(vSimpleAnswerEt, ExamActivity.this);
            }

            // Entries are matched by id string. If several entries share the id, the last one
            // decides the text and the attachment state.
            for (int i = 0; i < listExamFiles.size(); i++) {
                Object o = listExamFiles.get(i).get("id");
                if (o != null && o.toString().equals(info.getId())) {
                    Object o2 = listExamFiles.get(i).get("userchoiceanswer");
                    if (o2 != null) {
                        CustomApp.app.isNotCheckEditText = true;
                        vSimpleAnswerEt.setText(o2.toString());
                    }
                    Object objFileName = listExamFiles.get(i).get("userchoicefilename");
                    Object objUrl = listExamFiles.get(i).get("userchoiceurl");
                    if (objFileName != null && objUrl != null) {
                        String fileName = objFileName.toString();
                        if (!Utils.isNull(fileName)) {// 已选择附件，显示附件
                            vSimpleAnswerAttachmentNameTxt.setText(fileName);
                            // With no dot, lastIndexOf gives -1, so the whole name becomes the
                            // suffix ("report" stays "report"). "a.PDF" gives "pdf". Unknown
                            // suffixes fall through to image loading.
                            String suffix = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
                            vAttachmentDelImg.setVisibility(View.VISIBLE);
                            vSimpleFileAddImg.setTag("2");
                            if (!Utils.isNull(suffix)) {
                                if (suffix.equals("ppt") || suffix.equals("pptx")) {// ppt文件图
                                    vSimpleFileAddImg.setImageResource(R.drawable.exam_ppt_icon);
                                } else if (suffix.equals("doc") || suffix.equals("docx")) {// word文件图
                                    vSimpleFileAddImg.setImageResource(R.drawable.exam_word_icon);
                                } else if (suffix.equals("text") || suffix.equals("txt") || suffix.equals
                                        ("xml") || suffix.equals("html")) {// text文件图
                                    vSimpleFileAddImg.setImageResource(R.drawable.type_txt_icon);
                                } else if (suffix.equals("pdf")) {// pdf文件图
                                    vSimpleFileAddImg.setImageResource(R.drawable.exam_pdf_icon);
                                } else {
                                    String url = objUrl.toString();
                                    // A relative path is prefixed with the fixed base address.
                                    // Absolute http or https URLs are used as they are.
                                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                        url = "https://m.elearn.example/" + url;
                                    }
                                    // This test is case-sensitive on the URL, unlike the
                                    // lowercased suffix, so ".GIF" is loaded as a bitmap.
                                    if (url.endsWith(".gif")) {
                                        GlideApp.with(ExamActivity.this)
                                                .asGif()
                                                .load(url)
                                                .into(vSimpleFileAddImg);
                                    } else {
                                        GlideApp.with(ExamActivity.this)
                                                .asBitmap()
                                                .load(url)
                                                .placeholder(R.drawable.qiyexiangce_morentu)
                                                .into(vSimpleFileAddImg);
                                    }
                                }
                            }
                        } else {// 未选择附件，显示添加图标
                            vAttachmentDelImg.setVisibility(View.GONE);
                            vSimpleFileAddImg.setTag("1");
                        }
                    }
                }
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each question block gets a 5 dp bottom margin inside the container.
            params.setMargins(0, 0, 0, Tooklkit.dip2px(ExamActivity.this, 5.0));
            vQuestionTypeContainerLayout.addView(view, params);

            // The watcher is attached only after the saved answer has been restored above, so
            // restoring text does not call doSomethingOnPage or rewrite the stored answer.
            vSimpleAnswerEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    doSomethingOnPage();
                    String str = s.toString();
                    // The answer is stored under question_index, the current page index, not under
                    // the position this view was built for. Each list is written only when that
                    // index is within its size, so one list can be updated while the other is
                    // skipped.
                    if (question_index < listExamFiles.size()) {
                        listExamFiles.get(question_index).put("userchoiceanswer", str);
                    }
                    if (question_index < listAnswers.size()) {
                        listAnswers.get(question_index).put("userchoiceanswer", str);
                    }
                }
            });

            // In exercise mode with parse not equal to 1, a question that already has a result in
            // mapPracticeQuestion becomes read-only.
            if (mapPracticeQuestion != null && isExerciseModel && parse != 1) {
                PracticeAnswerInfo practiceAnswerInfo = mapPracticeQuestion.get(info.getId());
                if (practiceAnswerInfo != null) { // 说明该题已答
                    vSimpleAnswerEt.setEnabled(false);
                }
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's view is itself the key object for that page.
            return view == object;
        }

    }

    public class CustomJavascriptInterface {
        private Context context;

        CustomJavascriptInterface(Context c) {
            context = c;
        }

        /**
         * This method is exposed to page scripts. A null or empty src is ignored, and any other
         * value opens the viewer with a one-image list.
         */
        @JavascriptInterface
        public void openImage(String src) {
            if (!Utils.isNull(src)) {
                // 放大查看图片
                ArrayList<String> imgList = new ArrayList<>();
                imgList.add(src);
                Intent intent = new Intent(context, ShowImgActivity.class);
                intent.putExtra("img", imgList);
                // CLEAR_TOP reuses an existing ShowImgActivity in the task and finishes the
                // activities above it, so repeated taps do not stack viewers.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

}
