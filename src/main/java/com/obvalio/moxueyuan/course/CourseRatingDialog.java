/*
 * Builds a dialog anchored to the bottom of the screen in which the user stars a course and its
 * teachers, writes a remark, optionally ticks an anonymous box, and posts everything through
 * OnRatingDialogClickListener. The constructor inflates the layout, wires the widgets and, when
 * teachers are given, asks the server for teacher rating dimensions. onNetAPISuccess then chooses
 * between one teacher star bar and a per-dimension list, and builds one block per teacher for
 * separate grading. A RadioGroup switches gradeType between batch ("1") and separate ("2") views.
 * Star changes fill the remark box with a stock phrase until the user types their own text. On
 * post, three getters turn the collected stars into strings, each left empty when a required star
 * is still at zero.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.CourseTeacherInfo;
import com.obvalio.moxueyuan.info.SeparatelyGradeInfo;
import com.obvalio.moxueyuan.info.TeacherLabelInfo;
import com.obvalio.moxueyuan.infoData.TeacherLabelInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.teacher.TeacherRatingDimenAdapter;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 课程评价类
 */
public class CourseRatingDialog extends CommonBaseDialog implements View.OnClickListener,
        OnNetAPIListener {

    /**
     * 查询讲师多维度评分标签 的访问标识
     */
    private final int TAG_GET_TEACHER_DIMENSION = 1;
    /**
     * 查询讲师多维度评分标签列表
     */
    private ArrayList<TeacherLabelInfo> listDimension;
    /**
     * 课程标签控件
     */
    private TextView vCourseLabelTxt;
    /**
     * 讲师标签控件
     */
    private TextView vTeacherLabelTxt;
    /**
     * 选择课程评分的控件
     */
    private RatingBar rbCourseRating;
    /**
     * 选择讲师评分的控件
     */
    private RatingBar rbTeacherRating;
    /**
     * 填写评论内容的控件
     */
    private EditText etRatingSay;
    /**
     * 多维度评分list列表
     */
    private ListView vTeacherDimensionList;
    /**
     * 多维度评分list列表适配器
     */
    private TeacherRatingDimenAdapter teacherRatingDimenAdapter;
    /**
     * 取消按扭控件
     */
    private Button btnCancel;
    /**
     * 提交评论按钮控件
     */
    private Button btnPost;
    /**
     * 是否匿名提交的控件
     */
    private CheckBox niMingCheck;
    /**
     * 关闭课程评分窗体的控件
     */
    private LinearLayout vCloseBtnLayout;

    /**
     * 当前对话框上下文环境
     */
    private Activity context;
    /**
     * 对话框按扭点击监听器
     */
    private OnRatingDialogClickListener listener;
    /**
     * 评论内容是否已被用户修改（不同于标准评语）
     */
    private boolean isRatingSayEdited;
    /**
     * 是否关闭了评分入口
     */
    private boolean hasClosedRatting;
    /**
     * 选中的图标
     */
    private VectorDrawableCompat selectImg;
    /**
     * 未选中的图标
     */
    private VectorDrawableCompat noSelectImg;
    /**
     * 数据解析类
     */
    private Gson gson = new Gson();
    /**
     * 提交评论标准评论数组
     */
    private String[] strArrRatingSay;
    /**
     * 课程id
     */
    private String courseId;
    /**
     * Stored by setAllowAnonymous; the value "1" is the only one that changes the dialog, by
     * showing the anonymous checkbox.
     */
    private String allowAnonymous;
    /**
     * 讲师列表
     */
    private ArrayList<CourseTeacherInfo> teacherList;
    /**
     * 讲师个数
     */
    private int teacherSize;
    /**
     * 讲师评分类型 1:批量评分 2:单独评分
     */
    private String gradeType = "1";
    /**
     * 批量评分或单独评分切换 单选框组 控件
     */
    private RadioGroup vTeacherGradeTypeRadioGroup;
    /**
     * 批量评分按钮控件
     */
    private RadioButton vTeacherGradeTypeBatchBtn;
    /**
     * 单独评分按钮控件
     */
    private RadioButton vTeacherGradeTypeSeparatelyBtn;
    /**
     * 是否是多维度评分
     */
    private boolean isDimensionGrade;
    /**
     * 单独评分的内容区域scrollView,当切换到“单独评分”时显示
     */
    private ScrollView vTeacherGradeSeparatelyScrollView;
    /**
     * 单独评分内容区域的layout
     */
    private LinearLayout vTeacherGradeSeparatelyContentLayout;
    /**
     * 多个老师多维度评分的Map集合
     * Map<讲师id,ArrayList<RatingBar>>
     */
    private Map<String, ArrayList<RatingBar>> separatelyGradeDimensionMap = new HashMap<>();
    /**
     * 多个老师单维度评分的Map集合
     * Map<讲师id,RatingBar>
     */
    private Map<String, RatingBar> separatelyGradeMap = new HashMap<>();
    /**
     * 网络访问执行器
     */
    private NetAPIExecutor netAPIExecutor;
    private final String TAG = "CourseRatingDialog";


    /**
     * 构建函数
     *
     * @param context            当前对话框上下文环境
     * @param isShowTeacherLabel 是否显示讲师标签控件
     * @param commentClosed      是否关闭了评论入口
     * @param hasClosedRatting   是否关闭了评分入口
     * @param onClickListener    对话框按扭监听器
     */
    CourseRatingDialog(Activity context, boolean isShowTeacherLabel, boolean commentClosed,
                       boolean hasClosedRatting, OnRatingDialogClickListener onClickListener,
                       String courseId, ArrayList<CourseTeacherInfo> teacherList) {
        super(context, R.style.CustomDialogStyle);
        listener = onClickListener;
        this.hasClosedRatting = hasClosedRatting;
        this.context = context;
        this.courseId = courseId;
        this.teacherList = teacherList;
        // teacherSize stays 0 for a null or empty list. initViews reads it to hide the
        // batch/separate switch, and the loops in onNetAPISuccess use it, so it must be set before
        // initViews runs.
        if (teacherList != null && teacherList.size() > 0) {
            teacherSize = teacherList.size();
        }
        getWindow().setGravity(Gravity.BOTTOM);
        // The executor created here runs the dimension request asynchronously and reports back
        // through this dialog's OnNetAPIListener methods.
        netAPIExecutor = NetAPIExecutor.newInstance(context);
        // The content view is inflated without a parent and handed to the base dialog at full
        // screen width and wrapped height.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_rating, null);
        setCommonContentViewMethod(context, contentView, Tooklkit.getWidth(context),
                ViewGroup.LayoutParams.WRAP_CONTENT, 1300);
        // Only the selected icon is tinted with the current skin color; the null check guards
        // against a failed create.
        selectImg = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_test_correct_icon, null);
        noSelectImg = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_live_dannoselect_icon, null);
        if (selectImg != null) {
            selectImg.setTint(SkinColorManager.getInstance().getCustomColorIntValue());
        }
        // initViews must run after hasClosedRatting and teacherSize are set, because it reads both
        // to decide which sections and switches to show.
        initViews(contentView, isShowTeacherLabel);

        // With comments closed, the remark box is hidden and made unfocusable, and strArrRatingSay
        // stays null. That turns off both the stock-phrase filling in resetRatingEditText and the
        // edit tracking in the TextWatcher.
        if (commentClosed) {
            etRatingSay.setHint(R.string.comment_has_closed);
            etRatingSay.setHintTextColor(Color.parseColor("#cccccc"));
            etRatingSay.setFocusable(false);
            etRatingSay.setFocusableInTouchMode(false);
            etRatingSay.setVisibility(View.GONE);
        } else {
            etRatingSay.setVisibility(View.VISIBLE);
            Resources res = context.getResources();
            strArrRatingSay = res.getStringArray(R.array.course_rating_say);
        }
        // Starts with an empty remark box. This clear only takes effect when the stock phrases
        // were loaded, because resetRatingEditText returns at once while strArrRatingSay is null.
        resetRatingEditText(true);
        // The dimension request is sent only when there are teachers. Without it, isDimensionGrade
        // stays false and no per-teacher blocks are built, so both separate-grade strings stay
        // empty on post.
        if (teacherList != null && teacherList.size() > 0) {
            callGetTeacherDimensionListNetwork();
        }
    }

    /**
     * 当访问网络成功的回调函数
     *
     * @param response    网络返回的内容
     * @param messageWhat 访问时的标识
     */
    @Override
    public void onNetAPISuccess(String response, int messageWhat) {
        // An empty response is ignored, and the widgets keep their layout defaults.
        if (!Utils.isNull(response)) {
            switch (messageWhat) {
                // TAG_GET_TEACHER_DIMENSION is the only tag this dialog sends, so it is the only
                // case handled.
                case TAG_GET_TEACHER_DIMENSION://查询讲师多维度评分标签
                    TeacherLabelInfoData teacherLabelInfoData = null;
                    try {
                        teacherLabelInfoData = gson.fromJson(response, TeacherLabelInfoData.class);
                        // Dimension mode is taken only when the reply has code 200 and a non-empty
                        // data list; any other code, or an empty list, falls back to the single
                        // teacher star bar. listDimension keeps the list so getTeacherGradeStr can
                        // read each label's teacher grade on post.
                        if (teacherLabelInfoData != null && teacherLabelInfoData.getCode() == 200) {//查询讲师评分标签成功
                            if (teacherLabelInfoData.getData() != null && teacherLabelInfoData.getData().size() > 0) {
                                listDimension = teacherLabelInfoData.getData();
                                // This adapter drives the shared dimension list shown in batch
                                // mode; the same label list is also handed to every per-teacher
                                // adapter built below.
                                teacherRatingDimenAdapter = new TeacherRatingDimenAdapter(context, listDimension);
                                vTeacherDimensionList.setAdapter(teacherRatingDimenAdapter);
                                vTeacherDimensionList.setVisibility(View.VISIBLE);
                                rbTeacherRating.setVisibility(View.GONE);
                                isDimensionGrade = true;
                            } else {//老师没有做多维度评分
                                vTeacherDimensionList.setVisibility(View.GONE);
                                rbTeacherRating.setVisibility(View.VISIBLE);
                                isDimensionGrade = false;
                            }
                        } else {//老师没有做多维度评分
                            vTeacherDimensionList.setVisibility(View.GONE);
                            rbTeacherRating.setVisibility(View.VISIBLE);
                            isDimensionGrade = false;
                        }
                        // One LayoutParams object, with a 20dp top margin and horizontal
                        // centering, is reused for every teacher block added below.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, Tooklkit.dip2px(context, 20), 0, 0);
                        params.gravity = Gravity.CENTER_HORIZONTAL;
                        // Each teacher gets a block in the separate-grade layout, in teacherList
                        // order. In dimension mode, every block gets a fresh adapter over the same
                        // label list, and the list returned by its getRatingBarList is stored
                        // under the teacher id for getTeacherSeparatelyDimensionGradeStr. A null
                        // teacher still gets a block without a name but no map entry, so its stars
                        // are never read. When two teachers share an id, only the later one stays
                        // in the map.
                        if (isDimensionGrade) {//多维度评分
                            if (teacherLabelInfoData != null && teacherLabelInfoData.getData() != null) {
                                separatelyGradeDimensionMap.clear();
                                for (int i = 0; i < teacherSize; i++) {
                                    View viewService = LayoutInflater.from(context).inflate(R.layout.dialog_rating_teacher_dimension_item, null, false);
                                    TextView vTeacherDimenNameTxt = (TextView) viewService.findViewById(R.id.dialog_rating_teacher_dimension_item_name_txt);
                                    ListView vTeacherDimenList = (ListView) viewService.findViewById(R.id.dialog_rating_teacher_dimension_item_list);
                                    CourseTeacherInfo teacherInfo = teacherList.get(i);
                                    if (teacherInfo != null) {
                                        vTeacherDimenNameTxt.setText(teacherInfo.getTname());
                                    }
                                    ArrayList<TeacherLabelInfo> listLabelInfos = teacherLabelInfoData.getData();
                                    TeacherRatingDimenAdapter adapter = new TeacherRatingDimenAdapter(context, listLabelInfos);
                                    vTeacherDimenList.setAdapter(adapter);
                                    vTeacherGradeSeparatelyContentLayout.addView(viewService, params);
                                    if (teacherInfo != null) {
                                        separatelyGradeDimensionMap.put(teacherInfo.getTid(), adapter.getRatingBarList());
                                    }
                                }
                            }
                        } else {//单维度评分
                            // Single-dimension mode: each block holds one RatingBar, stored in
                            // separatelyGradeMap under the teacher id for
                            // getTeacherSeparatelyGradeStr. Null teachers and duplicate ids behave
                            // the same way as in the dimension branch.
                            separatelyGradeMap.clear();
                            for (int i = 0; i < teacherSize; i++) {
                                View viewService = LayoutInflater.from(context).inflate(R.layout.dialog_rating_teacher_one_item, null, false);
                                TextView vTeacherOneNameTxt = (TextView) viewService.findViewById(R.id.dialog_rating_teacher_one_item_name_txt);
                                RatingBar vTeacherOneItemRb = (RatingBar) viewService.findViewById(R.id.dialog_rating_teacher_one_item_rb);
                                CourseTeacherInfo teacherInfo = teacherList.get(i);
                                if (teacherInfo != null) {
                                    vTeacherOneNameTxt.setText(teacherInfo.getTname());
                                }
                                vTeacherGradeSeparatelyContentLayout.addView(viewService, params);
                                if (teacherInfo != null) {
                                    separatelyGradeMap.put(teacherInfo.getTid(), vTeacherOneItemRb);
                                }
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

    }

    /**
     * 初始化控件
     *
     * @param view               当前窗体根布局
     * @param isShowTeacherLabel 是否显示讲师评分区域
     */
    private void initViews(View view, boolean isShowTeacherLabel) {
        rbCourseRating = (RatingBar) view.findViewById(R.id.dialog_rating_course_rb);
        rbTeacherRating = (RatingBar) view.findViewById(R.id.dialog_rating_teacher_rb);
        LinearLayout llTeacherLabel = (LinearLayout) view.findViewById(R.id.dialog_rating_teacher_grade_layout);
        LinearLayout llCourseLabel = (LinearLayout) view.findViewById(R.id.dialog_rating_course_grade_layout);
        niMingCheck = (CheckBox) view.findViewById(R.id.dialog_rating_niming_check);
        vTeacherDimensionList = (ListView) view.findViewById(R.id.dialog_rating_teacher_dimension_list);
        vCloseBtnLayout = (LinearLayout) view.findViewById(R.id.dialog_rating_course_grade_close_btn_layout);
        vCourseLabelTxt = (TextView) view.findViewById(R.id.dialog_rating_course_label_txt);
        vTeacherLabelTxt = (TextView) view.findViewById(R.id.dialog_rating_teacher_label_txt);
        // Both label texts use the medium typeface held by the application object; the switch
        // buttons below use the regular one.
        vCourseLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTeacherLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        vTeacherGradeTypeRadioGroup = (RadioGroup) view.findViewById(R.id.dialog_rating_teacher_grade_type_radio_group);
        vTeacherGradeTypeBatchBtn = (RadioButton) view.findViewById(R.id.dialog_rating_teacher_grade_type_batch_btn);
        vTeacherGradeTypeSeparatelyBtn = (RadioButton) view.findViewById(R.id.dialog_rating_teacher_grade_type_separately_btn);
        vTeacherGradeSeparatelyScrollView = view.findViewById(R.id.dialog_rating_teacher_separately_content_scroll_view);
        vTeacherGradeSeparatelyContentLayout = view.findViewById(R.id.dialog_rating_teacher_separately_content_layout);
        vTeacherGradeTypeBatchBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTeacherGradeTypeSeparatelyBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // The batch/separate switch is shown only for two or more teachers. With one teacher or
        // none it stays hidden, and gradeType keeps "1".
        if (teacherSize > 1) {
            vTeacherGradeTypeRadioGroup.setVisibility(View.VISIBLE);
        } else {
            vTeacherGradeTypeRadioGroup.setVisibility(View.GONE);
        }
        // Batch mode sets gradeType to "1", hides the per-teacher blocks, and shows whichever
        // shared teacher widget matches isDimensionGrade: the dimension list or the single star
        // bar.
        vTeacherGradeTypeBatchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    gradeType = "1";
                    vTeacherGradeSeparatelyScrollView.setVisibility(View.GONE);
                    if (isDimensionGrade) {
                        vTeacherDimensionList.setVisibility(View.VISIBLE);
                        rbTeacherRating.setVisibility(View.GONE);
                    } else {
                        vTeacherDimensionList.setVisibility(View.GONE);
                        rbTeacherRating.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Separate mode sets gradeType to "2" and hides both shared teacher widgets, leaving only
        // the per-teacher blocks visible.
        vTeacherGradeTypeSeparatelyBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    gradeType = "2";
                    vTeacherGradeSeparatelyScrollView.setVisibility(View.VISIBLE);
                    vTeacherDimensionList.setVisibility(View.GONE);
                    rbTeacherRating.setVisibility(View.GONE);
                }
            }
        });
        // The close area cancels the dialog through cancel(), not through the listener path used
        // by the cancel button.
        vCloseBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        // Swaps the checkbox icon between the tinted check and the plain icon on each toggle.
        niMingCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    niMingCheck.setButtonDrawable(selectImg);
                } else {
                    niMingCheck.setButtonDrawable(noSelectImg);
                }
            }
        });
        // With rating closed, both star sections are hidden and no rating listeners are attached,
        // so star changes never touch the remark box. Otherwise the course section is shown, and
        // the teacher section appears only when isShowTeacherLabel is true.
        if (hasClosedRatting) {
            llCourseLabel.setVisibility(View.GONE);
            llTeacherLabel.setVisibility(View.GONE);
        } else {
            llCourseLabel.setVisibility(View.VISIBLE);
            rbCourseRating.setOnRatingBarChangeListener(new OnMyRatingBarChangeListener());
            if (isShowTeacherLabel) {
                llTeacherLabel.setVisibility(View.VISIBLE);
                rbTeacherRating.setOnRatingBarChangeListener(new OnMyRatingBarChangeListener());
            } else {
                llTeacherLabel.setVisibility(View.GONE);
            }
        }
        etRatingSay = (EditText) view.findViewById(R.id.dialog_rating_say_et);

        // Tracks whether the remark is the user's own text. Here, edited is true when the text
        // equals one of the stock phrases; only non-empty text that matches none of them sets
        // isRatingSayEdited. The flag is never reset, so once it is set, star changes no longer
        // replace the remark. Text written by resetRatingEditText is always a stock phrase or
        // empty, so it never sets the flag.
        etRatingSay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isRatingSayEdited && strArrRatingSay != null) {
                    String text = s.toString();
                    if (!Utils.isNull(text)) {
                        boolean edited = false;
                        for (String str : strArrRatingSay) {
                            if (text.equals(str)) {// 等于任何一个标准评语，则不算作用户修改
                                edited = true;
                                break;
                            }
                        }
                        if (!edited) {
                            isRatingSayEdited = true;
                        }
                    }

                }

            }
        });
        // Both buttons route to this dialog's onClick, which tells them apart by view id.
        btnCancel = (Button) view.findViewById(R.id.dialog_rating_cancel_btn);
        btnCancel.setOnClickListener(this);

        btnPost = (Button) view.findViewById(R.id.dialog_rating_post_btn);
        btnPost.setOnClickListener(this);

    }


    /**
     * 切换课程评分星级与输入框内容
     *
     * @param isForceClear 是否强迫清除评论文字
     */
    private void resetRatingEditText(boolean isForceClear) {
        // Does nothing when the remark box is missing or the stock phrases were not loaded, which
        // happens when comments are closed. A forced call only clears the text.
        if (etRatingSay != null && strArrRatingSay != null) {
            if (isForceClear) {
                etRatingSay.setText("");
                return;
            }
            // While the remark is unedited, the course star count, truncated to an int, picks the
            // stock phrase: a rating of 3.5 gives len 3 and strArrRatingSay[2]. Zero stars clear
            // the box, and a count past the end of the array writes an empty string. Only
            // rbCourseRating is read, even when the teacher bar fired the change.
            if (!isRatingSayEdited) {
                int len = (int) rbCourseRating.getRating();
                if (len <= 0) {
                    etRatingSay.setText("");
                    return;
                }
                String ratingSay = "";
                if (strArrRatingSay != null && strArrRatingSay.length >= len) {
                    ratingSay = strArrRatingSay[len - 1];
                }
                etRatingSay.setText(ratingSay);
                // Moves the cursor to the end of the filled phrase so that typing appends to it.
                etRatingSay.setSelection(etRatingSay.getText().length());
            }
        }
    }

    /**
     * 对话框按扭监听器
     */
    public interface OnRatingDialogClickListener {
        /**
         * 发表评论按扭
         *
         * @param gradeType                               评分方式 1：批量评分 2：单独评分
         * @param course_score                            课程评分
         * @param teacher_score                           老师评分
         * @param say_str                                 发表意见
         * @param isNiming                                是否匿名
         * @param grade                                   讲师多维度评分结果
         * @param separatelyGradeStr                      单独评分时，评分的json数组
         * @param separatelyDimensionalGradeAverageScores 单独评分并且为多维度评分时，各讲师评分的json数组
         */
        void onClickPost(String gradeType, float course_score, float teacher_score, String say_str,
                         boolean isNiming, String grade, String separatelyGradeStr,
                         String separatelyDimensionalGradeAverageScores);

        /**
         * 取消按扭
         */
        void onClickCancel();
    }

    /**
     * 对课程评分事件监听
     */
    private class OnMyRatingBarChangeListener implements RatingBar.OnRatingBarChangeListener {

        /**
         * Shared by the course and teacher star bars. Only changes made by the user refill the
         * remark; programmatic rating changes are filtered out through fromUser.
         */
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            if (fromUser) {
                if (strArrRatingSay != null) {
                    resetRatingEditText(false);
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        // The cancel button only forwards to listener.onClickCancel; this method does not close
        // the dialog for either button.
        switch (v.getId()) {
            case R.id.dialog_rating_cancel_btn:
                if (listener != null) {
                    listener.onClickCancel();
                }
                break;
            case R.id.dialog_rating_post_btn:
                // Both top-level star values are read even when the teacher bar is hidden or
                // replaced by the dimension list. All three grade strings are built regardless of
                // gradeType, so the listener must pick the ones that match it. With no listener,
                // nothing is posted.
                float course_score = rbCourseRating.getRating();
                float teacher_score = rbTeacherRating.getRating();
                if (listener != null) {
                    String grade = "";
                    String separatelyGradeStr = "";
                    String separatelyDimensionalGradeAverageScores = "";
                    grade = getTeacherGradeStr();
                    separatelyGradeStr = getTeacherSeparatelyGradeStr();
                    separatelyDimensionalGradeAverageScores = getTeacherSeparatelyDimensionGradeStr();
                    listener.onClickPost(gradeType, course_score, teacher_score, etRatingSay.getText().toString(),
                            niMingCheck.isChecked(), grade, separatelyGradeStr, separatelyDimensionalGradeAverageScores);
                    break;
                }
        }

    }

    /**
     * 设置匿名提交控件 匿名评课：1-开启，0-关闭
     *
     * @param allowAnonymous 是否允许匿名提交
     */
    public void setAllowAnonymous(String allowAnonymous) {
        // The value is stored, and the checkbox is made visible only for "1". Any other value,
        // including null, leaves its visibility unchanged.
        this.allowAnonymous = allowAnonymous;
        if (niMingCheck != null) {
            if ("1".equals(allowAnonymous)) {
                if (!Utils.isNull(allowAnonymous)) {
                    niMingCheck.setVisibility(View.VISIBLE);
                } else {
                    niMingCheck.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * 发送网络请求：查询讲师多维度评分标签
     */
    private void callGetTeacherDimensionListNetwork() {
        // The request carries the user id, the course id and the first teacher's tuid, or an empty
        // string when that first entry is null. The reply arrives in onNetAPISuccess under
        // TAG_GET_TEACHER_DIMENSION.
        String classLabelId = "";
        if (teacherList != null && teacherList.size() > 0 && teacherList.get(0) != null) {
            classLabelId = teacherList.get(0).getTuid();
        }
        Call<ResponseBody> call = CustomApp.app.netService.getTeacherDimensionList(NetAPIParamsUtils.getTeacherDimensionListParams(context, CustomApp.app.userid, courseId, classLabelId));
        netAPIExecutor.async(TAG_GET_TEACHER_DIMENSION, call, "", this);
    }

    /**
     * 获取讲师多维度评分的星级
     * 返回格式：{"维度id":星级,...}，有未评分的维度时返回空字符串
     *
     * @return 返回具体星级数据
     */
    private String getTeacherGradeStr() {
        // Reads the teacher grade held by each label in listDimension, in list order, and joins
        // them as "id":value pairs. The values are floats, so labels 7 and 9 rated 4 and 5 give
        // {"7":4.0,"9":5.0}. If listDimension was never set, the result is an empty string.
        String gradeStr = "";
        String result = "";
        int count = 0;
        if (listDimension != null && listDimension.size() > 0) {
            for (int i = 0; i < listDimension.size(); i++) {
                TeacherLabelInfo info = listDimension.get(i);
                float ratings = info.getTeacherGrade();
                if (ratings > 0) {
                    count++;
                }
                if (i != listDimension.size() - 1) {
                    gradeStr = gradeStr + "\"" + info.getId() + "\":" + ratings + ",";
                } else {
                    gradeStr = gradeStr + "\"" + info.getId() + "\":" + ratings;
                }
            }
            // One unrated dimension discards the whole string, so the listener gets either every
            // dimension or none.
            if (count < listDimension.size()) {
                return result;
            }
        }
        if (!Utils.isNull(gradeStr)) {
            result = "{" + gradeStr + "}";
        }
        Logger.i("讲师多维度评分结果", result);
        return result;
    }

    /**
     * 获取多个老师单个维度评分的json数组，有未评分的老师时返回空字符串
     *
     * @return json数组
     */
    private String getTeacherSeparatelyGradeStr() {
        // Walks separatelyGradeMap in HashMap order, not teacher order, and truncates each rating
        // to an int, so 4.5 stars send 4. The first teacher found at zero stars returns an empty
        // string at once, and a null RatingBar entry is skipped. The collected entries are
        // serialized by Gson into a JSON array. The map is filled only in single-dimension mode,
        // so in dimension mode this returns empty.
        String result = "";
        List<SeparatelyGradeInfo> listInfos = new ArrayList<>();
        if (separatelyGradeMap != null && separatelyGradeMap.size() > 0) {
            Set<String> keySet = separatelyGradeMap.keySet();
            for (String key : keySet) {
                RatingBar ratingBar = separatelyGradeMap.get(key);
                if (ratingBar != null) {
                    if (ratingBar.getRating() > 0) {
                        SeparatelyGradeInfo gradeInfo = new SeparatelyGradeInfo();
                        gradeInfo.setTid(Utils.parseLong(key));
                        gradeInfo.setGrade((int) ratingBar.getRating());
                        listInfos.add(gradeInfo);
                    } else {
                        return "";
                    }

                }
            }
            if (listInfos.size() > 0) {
                Gson gson = new Gson();
                result = gson.toJson(listInfos);
            }

        }
        return result;

    }

    /**
     * 讲师评分分别评分多维度的星级，有未评分的维度时返回空字符串
     */
    private String getTeacherSeparatelyDimensionGradeStr() {
        // For each teacher, builds an object that maps dimension tag to integer rating from the
        // RatingBars stored by onNetAPISuccess, reading each tag from the bar's R.id.list_item_id
        // tag. For example, dimensions tagged 3 and 5 rated 4 and 2 give {"3":4,"5":2}. A zero
        // star for any teacher empties the whole result.
        List<SeparatelyDimensionGradeInfo> listInfos = new ArrayList<>();
        String result = "";
        if (separatelyGradeDimensionMap != null && separatelyGradeDimensionMap.size() > 0) {
            Set<String> keySet = separatelyGradeDimensionMap.keySet();
            for (String key : keySet) {
                ArrayList<RatingBar> listRatingBars = separatelyGradeDimensionMap.get(key);
                if (listRatingBars != null && listRatingBars.size() > 0) {
                    String gradeJson = "";
                    int count = 0;
                    for (int i = 0; i < listRatingBars.size(); i++) {
                        RatingBar ratingBar = listRatingBars.get(i);
                        int rating = (int) ratingBar.getRating();
                        String tag = ratingBar.getTag(R.id.list_item_id).toString();
                        if (rating > 0) {
                            count++;
                        }
                        if (i != listRatingBars.size() - 1) {
                            gradeJson = gradeJson + "\"" + tag + "\":" + rating + ",";
                        } else {
                            gradeJson = gradeJson + "\"" + tag + "\":" + rating;
                        }

                    }
                    if (count < listRatingBars.size()) {
                        return "";
                    }
                    if (!Utils.isNull(gradeJson)) {
                        gradeJson = "{" + gradeJson + "}";
                    }
                    // Each per-teacher object string is paired with its teacher id before being
                    // collected.
                    SeparatelyDimensionGradeInfo singleDimensionalInfo = new SeparatelyDimensionGradeInfo();
                    singleDimensionalInfo.setTid(key);
                    singleDimensionalInfo.setGrade(gradeJson);
                    listInfos.add(singleDimensionalInfo);
                }
            }
        }
        // Entries are joined by their toString output, separated by commas inside square brackets,
        // in HashMap key order. With no entries, the result stays an empty string.
        if (listInfos != null && listInfos.size() > 0) {
            int size = listInfos.size();
            for (int i = 0; i < size; i++) {
                SeparatelyDimensionGradeInfo info = listInfos.get(i);
                String entryText = info.toString();
                if (i == size - 1) {
                    result = result + entryText;
                } else {
                    result = result + entryText + ",";
                }
            }
            result = "[" + result + "]";
        }
        Logger.i("讲师评分分别评分多维度", result);
        return result;
    }

}
