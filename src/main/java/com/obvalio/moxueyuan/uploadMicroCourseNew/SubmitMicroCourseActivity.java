/*
 * Collects a micro course's title, details, cover, classification, teacher, teaching duration,
 * charge and visibility, then either saves them as a draft or publishes them. onCreate reads the
 * launch extras, initView binds the form and pre-fills it from any passed MicroCourseInfo, and an
 * async request loads the classification list and default cover URLs. Every request goes through
 * apiExecutor with an integer tag, and onNetAPISuccess uses that tag to pick the handling. Several
 * sources write selectCoverImgUrl: the passed course, the default-cover response, notifyOptions,
 * an album pick and the upload task. checkIsOkSubmit must run before either submit call, because
 * it fills the title, detail, duration and charge fields those calls send.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.customUserInfo.SingleSelectDialog;
import com.obvalio.moxueyuan.customUserInfo.SingleSelectDialogOnclickInterface;
import com.obvalio.moxueyuan.info.CourseClassifyInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Uri2PathUtil;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroChargeInfo;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroCourseClassifyInfoData;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroCourseInfo;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroCourseUploadChapterInfo;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroLecturerInfo;
import com.obvalio.moxueyuan.uploadPicture.UploadPictureTask;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 微课上传和草稿保存界面
 */
public class SubmitMicroCourseActivity extends BaseActivity implements View.OnClickListener,
        OnNetAPIListener {
    private ImageView vCourseCoverImg;//选择的微课封面图
    private TextView vSelectCoverTxt;//选择封面
    private RelativeLayout vCourseCoverContentLayout;//课程封面内容布局
    private TextView vCourseTitleLabelTxt;//微课名称
    private TextView vCourseDetailLabelTxt;//微课详情
    private TextView vCourseClassifyLabelTxt;//课程分类标题
    private TextView vCourseClassifyValueTxt;//课程分类值
    private RelativeLayout vCourseClassifyContentLayout;//课程分类内容布局
    private TextView vCourseTeacherLabelTxt;//微课老师标题
    private TextView vCourseTeacherValueTxt;//微课老师的值
    private RelativeLayout vCourseTeacherContentLayout;//微课老师内容布局
    private TextView vCourseChargeTypeLabelTxt;//微课收费标题
    private RadioButton vChargeFreeBtn;//微课收免费标题
    private RadioButton vChargeFeeBtn;//微课付费标题
    private RelativeLayout vCourseChargeTypeContentLayout;//微课收费类型内容布局
    private RelativeLayout vChargeInputLayout;//付费输入框内容
    private TextView vChargeCashLabelTxt;//付现金标题
    private EditText vChargeCashValueEdit;//付现金值
    private TextView vChargeScoreLabelTxt;//或付积分标题
    private EditText vChargeScoreValueEdit;//付积分值
    private EditText vCourseTitleEdit;//微课名称
    private EditText vCourseDetailEdit;//微课详情
    private TextView vCourseVisibleRangeLabelTxt;//可见范围标题
    private TextView vCourseVisibleRangeValueTxt;//可见范围值
    private RelativeLayout vCourseVisibleRangeContentLayout;//可见范围内容布局
    private TextView vSaveDraftsTxt;//存草稿
    private TextView vReleaseTxt;//发布
    private ImageView vChargeFeeDescriptionImg;//显示“付费”文案框

    private SingleSelectDialog selectViewScopeDialog;//选择可见范围
    /**
     * Holds the id of the chosen visibility option, "0" or "1". It stays "" while nothing is
     * chosen, and publishing then refuses to continue.
     */
    private String rangeVisible = "";//选择的可见范围值

    /**
     * checkIsOkSubmit rewrites this on every attempt, so its value matches the charge radio state
     * at the last save or publish attempt.
     */
    private String isCharge = "0";//是否付费，0免费，1收费
    /**
     * Set from the cash box only while the fee option is active. It is cleared to "" when the
     * course is free.
     */
    private String cashValueStr;//现金值
    private String scoreValueStr;//积分值

    /*
     操作草稿的草稿 id（更新草稿）
     */
    private String draftId;
    /**
     * 已发布的微课更新，传微课 id
     */
    private String courseId;
    /**
     * 修改传过来的微课数据实体
     */
    private MicroCourseInfo microCourseInfo;
    /**
     * 修改传过来的微课章节数据集合
     */
    private ArrayList<MicroCourseUploadChapterInfo> listMicroCourseChapterInfo;

    /*
    选择封面照片返回的请求码
     */
    private final int PICTURE = 22;
    /*
     选择封面dialog
     */
    private MicroCourseSelectCoverDialog microCourseSelectCoverDialog;
    //微课老师列表返回的请求码
    private final int CODE_SELECT_TEACHER = 23;

    /*
    解析网络请求返回的 json
     */
    private Gson gson;
    //存草稿结果标志
    private final int TASK_TAG_SAVE_DRAFT = 2;
    //保存发布微课的结果标志
    private final int TASK_TAG_UPLOAD_MICRO_COURSE = 3;
    //获取微课分类和默认封面图结果标志
    private final int TASK_TAG_GET_COURSE_CATEGORY_AND_DEFAULT_COVER_IMG = 4;
    /**
     * 微课分类集合
     */
    private ArrayList<CourseClassifyInfo> listCourseClassifyInfo;
    /**
     * 网络服务
     */
    private NetAPIExecutor apiExecutor;

    /**
     * 默认图片集合地址
     */
    private ArrayList<String> listDefaultCoverImg;

    private String titleStr;//微课标题
    private String detailStr;//微课详情
    /**
     * After an album pick this holds a local file path until the upload callback replaces it with
     * the returned path. An upload error sets it to null.
     */
    private String selectCoverImgUrl;//选择的封面图地址（原路径或网络路径）
    /**
     * A null or empty value blocks publishing. It is filled from the passed course or from the
     * classification dialog.
     */
    private String classsification;//微课分类id
    private String classificationName;//微课分类名称
    private String teacherDurationStr;//讲课时长

    private MicroCourseFeeDescriptionDialog feeAlertDialog;//付费说明弹框

    /*
    微课分类弹出框
     */
    private MicroCourseSelectClassifyDialog microCourseSelectClassifyDialog;

    /**
     * The intent extras for the existing course are read before initView because initView
     * pre-fills the form from them. The role flags are read afterwards and only decide which rows
     * are shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_submit_micro_course);
        setTitleText(getString(R.string.micro_class_information_title));

        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();

        // Missing extras leave these null, and they are still passed as they are to both the draft
        // and publish requests.
        draftId = getIntent().getStringExtra("draftId");
        courseId = getIntent().getStringExtra("courseId");
        microCourseInfo = (MicroCourseInfo) getIntent().getSerializableExtra("microCourseInfo");
        listMicroCourseChapterInfo = (ArrayList<MicroCourseUploadChapterInfo>) getIntent().getSerializableExtra("listMicroCourseChapterInfo");

        initView();

        /**
         * 获取微课分类列表和默认封面图集合
         */
        callGetMicroCourseCategoryAndDefaultCoverImgNetwork();

        /**
         * 是否需要审核
         */
        isCheck = getIntent().getStringExtra("isCheck");

        /**
         * 用来判断是不是管理员、讲师上传的文件以及是否可以多讲师授课
         */
        isAdmin = getIntent().getStringExtra("isAdmin");
        isTeacher = getIntent().getStringExtra("isTeacher");
        miniCourseAllView = getIntent().getStringExtra("miniCourseAllView");

        // Stays "" when there is no enterprise object, so only a non-empty type is logged.
        String enterpriseType = "";
        if (CustomApp.app.getEnterprise() != null) {
            enterpriseType = CustomApp.app.getEnterprise().getType();
            if (!Utils.isNull(enterpriseType)) {
                Logger.i("我的管理员类型：", "type=" + enterpriseType);
            }
        }
        Utils.parseInt(enterpriseType);
        // Only the exact string "Y" counts. A null or any other value hides the teacher and
        // duration rows, but teacherDurationStr is still read from the (possibly pre-filled) edit
        // box on submit.
        if ("Y".equals(isAdmin) || "Y".equals(isTeacher)) {
            //老师或者管理员，显示老师和时长
            vCourseTeacherContentLayout.setVisibility(View.VISIBLE);
            vTeachingDurationLayout.setVisibility(View.VISIBLE);
        } else {
            vCourseTeacherContentLayout.setVisibility(View.GONE);
            vTeachingDurationLayout.setVisibility(View.GONE);
        }
    }

    private TextView vTeachingDurationLabelTxt;//讲课时长标题
    private TextView vTeachingDurationLabelUnitTxt;//讲课时长单位
    private EditText vTeachingDurationEdit;//讲课时长
    private RelativeLayout vTeachingDurationLayout;//讲课时长布局

    /*
    课程可见范围
     */
    private ArrayList<OptionInfo> listSelectViewScopeOption = new ArrayList<>();

    /**
     * Read together with isAdmin after a successful publish to choose which tab index the caller
     * receives.
     */
    private String isCheck;// Y ： 需要审核 ，N ：自动通过
    private String isAdmin;//是否是管理员
    private String isTeacher;//是否是讲师
    private String miniCourseAllView;

    /**
     * Comes from the passed lecturer or from the teacher picker. It is also handed back to the
     * picker as the current selection.
     */
    private String teacherId;//讲课老师 id
    private String teacherName;//讲课老师 name

    /*
    初始化控件
     */
    private void initView() {
        // Binds every view and applies the fonts and listeners, then pre-fills the form only when
        // microCourseInfo was passed in.
        vCourseTitleLabelTxt = (TextView) findViewById(R.id.submit_micro_course_title_label_txt);
        vCourseTitleEdit = (EditText) findViewById(R.id.submit_micro_course_title_edit);

        vCourseCoverImg = (ImageView) findViewById(R.id.submit_micro_course_cover_img);
        vSelectCoverTxt = (TextView) findViewById(R.id.submit_micro_course_select_cover_txt);
        vCourseCoverContentLayout = (RelativeLayout) findViewById(R.id.submit_micro_course_cover_layout);

        vCourseDetailLabelTxt = (TextView) findViewById(R.id.submit_micro_course_detail_label_txt);
        vCourseDetailEdit = (EditText) findViewById(R.id.submit_micro_course_default_edit);

        //课程分类
        vCourseClassifyContentLayout = (RelativeLayout) findViewById(R.id.submit_micro_course_classify_content_layout);
        vCourseClassifyLabelTxt = (TextView) findViewById(R.id.submit_micro_course_classify_label_txt);
        vCourseClassifyValueTxt = (TextView) findViewById(R.id.submit_micro_course_classify_value_txt);

        //讲课老师
        vCourseTeacherContentLayout = (RelativeLayout) findViewById(R.id.submit_micro_course_teacher_content_layout);
        vCourseTeacherLabelTxt = (TextView) findViewById(R.id.submit_micro_course_teacher_label_txt);
        vCourseTeacherValueTxt = (TextView) findViewById(R.id.submit_micro_course_teacher_value_txt);

        vCourseChargeTypeContentLayout = (RelativeLayout) findViewById(R.id.submit_micro_course_charge_type_content_layout);
        vCourseChargeTypeLabelTxt = (TextView) findViewById(R.id.submit_micro_course_charge_type_label_txt);
        vChargeFreeBtn = (RadioButton) findViewById(R.id.submit_micro_course_charge_type_free_btn);
        vChargeFeeBtn = (RadioButton) findViewById(R.id.submit_micro_course_charge_type_fee_btn);


        vCourseVisibleRangeContentLayout = (RelativeLayout) findViewById(R.id.submit_micro_visible_range_content_layout);
        vCourseVisibleRangeLabelTxt = (TextView) findViewById(R.id.submit_micro_course_visible_range_label_txt);
        vCourseVisibleRangeValueTxt = (TextView) findViewById(R.id.submit_micro_course_visible_range_value_txt);

        vSaveDraftsTxt = (TextView) findViewById(R.id.submit_micro_course_save_drafts_txt);
        vReleaseTxt = (TextView) findViewById(R.id.submit_micro_course_release_txt);


        /*
        讲课时长
         */
        vTeachingDurationLayout = (RelativeLayout) findViewById(R.id.submit_micro_course_teacher_duration_content_layout);
        vTeachingDurationLabelTxt = (TextView) findViewById(R.id.submit_micro_course_teacher_duration_label_txt);
        vTeachingDurationLabelUnitTxt = (TextView) findViewById(R.id.submit_micro_course_teacher_duration_label_unit_txt);
        vTeachingDurationEdit = (EditText) findViewById(R.id.submit_micro_course_teacher_duration_value_edit);
        // The unit label is the minute string in parentheses, for example "(" + minute + ")".
        String time = "("+getString(R.string.rank_minute)+")";
        vTeachingDurationLabelUnitTxt.setText(time);

        vChargeInputLayout = (RelativeLayout) findViewById(R.id.submit_micro_course_charge_content_layout);
        vChargeCashLabelTxt = (TextView) findViewById(R.id.submit_micro_course_charge_cash_label_txt);
        vChargeCashValueEdit = (EditText) findViewById(R.id.submit_micro_course_charge_cash_value_edit);
        vChargeScoreLabelTxt = (TextView) findViewById(R.id.submit_micro_course_charge_or_label_txt);
        vChargeScoreValueEdit = (EditText) findViewById(R.id.submit_micro_course_charge_score_value_edit);
        // The score hint ends with the app's custom name for points.
        String scoreHint = getString(R.string.mine_share_micro_course_input_score_hint) + CustomApp.app.scoreCustomName;
        vChargeScoreValueEdit.setHint(scoreHint);

        vChargeCashLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vChargeCashValueEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vChargeScoreLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vChargeScoreValueEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vCourseTitleLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vCourseTitleEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSelectCoverTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCourseDetailEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCourseDetailLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vCourseClassifyLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vCourseClassifyValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vCourseTeacherLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vCourseTeacherValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        vCourseChargeTypeLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vCourseVisibleRangeLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vChargeFreeBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vChargeFeeBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vCourseVisibleRangeValueTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vSaveDraftsTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vReleaseTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTeachingDurationLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTeachingDurationLabelUnitTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTeachingDurationEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        TextView titleFlagTxt = (TextView) findViewById(R.id.submit_micro_course_title_label_flag_txt);
        TextView classifyFlagTxt = (TextView) findViewById(R.id.submit_micro_course_classify_label_flag_txt);
        TextView chargeTypeFlagTxt = (TextView) findViewById(R.id.submit_micro_course_charge_type_label_flag_txt);
        TextView visibleRangeFlagTxt = (TextView) findViewById(R.id.submit_micro_course_visible_range_label_flag_txt);
        titleFlagTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        classifyFlagTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        chargeTypeFlagTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        visibleRangeFlagTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        vChargeFeeDescriptionImg = (ImageView) findViewById(R.id.submit_micro_course_charge_type_fee_description_img);

        // Every tap target routes to onClick, which branches on the view id.
        vCourseCoverContentLayout.setOnClickListener(this);
        vCourseClassifyContentLayout.setOnClickListener(this);
        vCourseTeacherContentLayout.setOnClickListener(this);
        vSaveDraftsTxt.setOnClickListener(this);
        vReleaseTxt.setOnClickListener(this);
        vChargeFeeDescriptionImg.setOnClickListener(this);
        vCourseVisibleRangeContentLayout.setOnClickListener(this);

        vChargeFeeBtn.setOnCheckedChangeListener(new CompoundButton
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The charge input layout is shown only while the fee option is checked.
                // checkIsOkSubmit tests isShown on that layout to decide whether the course is
                // charged.
                if (isChecked) {
                    //选中付费布局
                    vChargeInputLayout.setVisibility(View.VISIBLE);
                } else {
                    //关闭付费布局
                    vChargeInputLayout.setVisibility(View.GONE);
                }
            }
        });

        /*
        可见范围
         */
        initSelectViewScopeDialogMethod();


        /**
         * 如果修改请求
         */
        if (microCourseInfo != null) {

            vCourseTitleEdit.setText(microCourseInfo.getTitle());
            vCourseDetailEdit.setText(microCourseInfo.getDetails());

            // The classification is copied into fields so that a publish without reopening the
            // dialog still sends it.
            classsification = microCourseInfo.getClassification();
            classificationName = microCourseInfo.getClassificationName();
            vCourseClassifyValueTxt.setText(microCourseInfo.getClassificationName());

            MicroLecturerInfo lecturerInfo = microCourseInfo.getLecturer();
            // The teacher and duration are restored only when the lecturer has a non-empty uid. A
            // lecturer without a uid leaves the teacher unset.
            if (lecturerInfo != null && !Utils.isNull(lecturerInfo.getUid())) {
                vCourseTeacherValueTxt.setText(lecturerInfo.getName());

                teacherName = lecturerInfo.getName();
                teacherId = lecturerInfo.getUid();

                if(!Utils.isNull(lecturerInfo.getTime())){
                    vTeachingDurationEdit.setText(lecturerInfo.getTime());
                }
            }

            // Only "1" counts as charged, so any other value, including null, selects free.
            // Checking the fee button fires the listener above and shows the amount inputs.
            boolean isChargeFee = "1".equals(microCourseInfo.getIscharge());
            if (isChargeFee) {
                vChargeFreeBtn.setChecked(false);
                vChargeFeeBtn.setChecked(true);
                MicroChargeInfo microChargeInfo = microCourseInfo.getCharge();
                if (microChargeInfo != null) {
                    vChargeCashValueEdit.setText(microChargeInfo.getNum());
                    vChargeScoreValueEdit.setText(microChargeInfo.getIntegral());
                }
            } else {
                vChargeFreeBtn.setChecked(true);
                vChargeFeeBtn.setChecked(false);
            }

            String imgPath = microCourseInfo.getImage();
            if (!Utils.isNull(imgPath)) {
                // A stored image becomes the cover. Because selectCoverImgUrl is now non-empty,
                // the default-cover response will not overwrite it.
                selectCoverImgUrl = imgPath;
                /*
                加载网络图片
                 */
                GlideApp.with(this)
                        .asBitmap()
                        .placeholder(R.drawable
                                .datingkechengmorentu)
                        .load(imgPath)
                        .into(vCourseCoverImg);
            }

            // Options are matched by id and each option's checked flag is reset. If no id matches,
            // for example when the stored range is null, rangeVisible stays "" and publishing will
            // ask for a range.
            String visibleRange = microCourseInfo.getVisibleRange();
            for (int i = 0; i < listSelectViewScopeOption.size(); i++) {
                OptionInfo optionInfo = listSelectViewScopeOption.get(i);
                boolean isCheck = optionInfo.getId().equals(visibleRange);
                optionInfo.setChecked(isCheck);
                if (isCheck) {
                    rangeVisible = optionInfo.getId();
                    vCourseVisibleRangeValueTxt.setText(optionInfo.getValue());
                }
            }

            // The list is re-sent so the dialog reflects the checked flags that were just
            // restored.
            if (selectViewScopeDialog != null) {
                selectViewScopeDialog.setOptionsData(listSelectViewScopeOption);
            }
        }
    }

    /**
     * 选择可见范围
     */
    private void initSelectViewScopeDialogMethod() {
        // The null guard means the two options are added only once, even if this runs again.
        if (selectViewScopeDialog == null) {
            selectViewScopeDialog = new SingleSelectDialog(this);

            OptionInfo optionInfoSelf = new OptionInfo();
            optionInfoSelf.setId("0");
            optionInfoSelf.setValue(getString(R.string.micro_class_visible_only_for_yourself));
            OptionInfo optionInfoAll = new OptionInfo();
            optionInfoAll.setId("1");
            optionInfoAll.setValue(getString(R.string.micro_class_visible_to_all));

            listSelectViewScopeOption.add(optionInfoSelf);
            listSelectViewScopeOption.add(optionInfoAll);

            selectViewScopeDialog.setOptionsData(listSelectViewScopeOption);
            selectViewScopeDialog.setListener(new SingleSelectDialogOnclickInterface() {
                @Override
                public void onItemClickMethod(OptionInfo parentInfo) {
                    // Both the id used for submission and the label shown are taken from the
                    // tapped option.
                    if (parentInfo != null) {
                        rangeVisible = parentInfo.getId();
                        vCourseVisibleRangeValueTxt.setText(parentInfo.getValue());
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int  id = v.getId();
        // The cover dialog is created once and reused. The default covers are copied into it only
        // at that first creation, and only if they have already loaded.
        if (id == R.id.submit_micro_course_cover_layout) {
            //选择卡片照片
            if (microCourseSelectCoverDialog == null) {
                microCourseSelectCoverDialog = new MicroCourseSelectCoverDialog(this);
                if (listDefaultCoverImg != null && listDefaultCoverImg.size() > 0) {
                    ArrayList<OptionInfo> listOptions = new ArrayList<>();
                    int defaultSelectType = 0;
                    for (int i = 0; i < listDefaultCoverImg.size(); i++) {
                        OptionInfo optionInfo = new OptionInfo();
                        // Option ids are 1-based positions, so the third cover gets id "3".
                        // defaultSelectType holds the 0-based index of the match.
                        optionInfo.setId(String.valueOf(i + 1));
                        String imgUrl = listDefaultCoverImg.get(i);
                        optionInfo.setValue(imgUrl);
                        /*
                        设置选中的选项，已经是选中的选项，则设置选中效果
                         */
                        if (Utils.isNull(selectCoverImgUrl)) {
                            if (i == 0) {
                                optionInfo.setChecked(true);
                            } else {
                                optionInfo.setChecked(false);
                            }
                        } else {
                            if (imgUrl.equals(selectCoverImgUrl)) {
                                optionInfo.setChecked(true);
                                defaultSelectType = i;
                            } else {
                                optionInfo.setChecked(false);
                            }
                        }
                        listOptions.add(optionInfo);
                    }
                    microCourseSelectCoverDialog
                            .setDefaultTypeIndex(defaultSelectType);
                    microCourseSelectCoverDialog.setOptionsData(listOptions);
                }
            }
            microCourseSelectCoverDialog.show();
        } else if (id == R.id.submit_micro_course_classify_content_layout) {
            //选择分类
            microCourseSelectClassifyDialog = new
                    MicroCourseSelectClassifyDialog(this, new MicroCourseSelectClassifyDialogOnclickInterface() {
                @Override
                public void onClickOkMethod(String classsificationId, String classificationName) {
                    classsification = classsificationId;
                    SubmitMicroCourseActivity.this.classificationName = classificationName;
                    vCourseClassifyValueTxt.setText(classificationName);
                }
            });
            // If the classification request has not succeeded yet, the dialog opens without
            // options.
            if (listCourseClassifyInfo != null && listCourseClassifyInfo.size() > 0) {
                microCourseSelectClassifyDialog.setOptionsData(listCourseClassifyInfo);
            }
            if (!Utils.isNull(classsification)) {
                microCourseSelectClassifyDialog.setSelectInfo(classsification,classificationName);
            }
            microCourseSelectClassifyDialog.show();

        } else if (id == R.id.submit_micro_course_teacher_content_layout) {
            //选择老师
            Intent intent = new Intent(this,SelectTeacherActivity.class);
            if(!Utils.isNull(teacherId)){
                intent.putExtra("teacherId",teacherId);
                intent.putExtra("teacherName",teacherName);
            }
            // A single-teacher pick is requested only for a teacher who is not an admin. For
            // example, isTeacher "Y" with isAdmin "N" gives true, while both "Y" gives false.
            intent.putExtra("isSingleTeacher",("Y".equals(isTeacher)) && !"Y".equals(isAdmin));
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, CODE_SELECT_TEACHER);
        }else if (id == R.id.submit_micro_course_save_drafts_txt) {
            //保存草稿
            if (checkIsOkSubmit(1)) {
                callSaveDraftNetwork();
            }
        } else if (id == R.id.submit_micro_course_release_txt) {
            //点击发布按钮监听事件
            if (checkIsOkSubmit(2)) {
                callUploadMicroCourseNetwork();
            }
        } else if (id == R.id.submit_micro_course_charge_type_fee_description_img) {
            // The fee description dialog is created on the first tap and reused after that.
            if (feeAlertDialog == null) {
                feeAlertDialog = new MicroCourseFeeDescriptionDialog(this);
            }
            feeAlertDialog.show();
        } else if (id == R.id.submit_micro_visible_range_content_layout) {
            if (selectViewScopeDialog != null) {
                selectViewScopeDialog.show();
            }
        }
    }

    /**
     * 从相册中选择封面
     */
    protected void startSelectImgFromAlbum() {
        // The picked image comes back through onActivityResult under the PICTURE request code.
        Intent intent = new Intent();
        intent.setType("image/*");//选择图片
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data is ignored, and the current cover stays.
        if (requestCode == PICTURE && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                // The preview is set straight from the URI. The upload happens only when a file
                // path can be resolved, so if the path is empty the cover field stays empty and
                // publishing is refused.
                selectCoverImgUrl = Uri2PathUtil.getRealPathFromUri(this, uri);
                vCourseCoverImg.setImageURI(uri);

                if (!Utils.isNull(selectCoverImgUrl)) {
                    if (microCourseSelectCoverDialog != null) {
                        microCourseSelectCoverDialog.
                                selectCoverImgFromAlbumSuccessMethod();
                        // The cover dialog is notified and closed only after a usable path was
                        // found.
                        microCourseSelectCoverDialog.cancel();
                    }

                    //上传选择的封面图
                    Logger.i("这是选择的图片地址", selectCoverImgUrl);
                    ArrayList<String> listAlbumPhotoFile = new ArrayList<String>();
                    listAlbumPhotoFile.add(selectCoverImgUrl);
                    // The upload runs asynchronously. Until UploadCourseCoverImgTask reports back,
                    // selectCoverImgUrl holds the local path.
                    new UploadCourseCoverImgTask().execute(listAlbumPhotoFile, "", this);
                }
            }
        } else if (requestCode == CODE_SELECT_TEACHER && resultCode == RESULT_OK && data != null) {
            //选择老师，设置老师显示
            teacherId = data.getStringExtra("teacherId");
            teacherName = data.getStringExtra("teacherName");
            if(!Utils.isNull(teacherId)&&!Utils.isNull(teacherName)){
                vCourseTeacherValueTxt.setText(teacherName);
            }
        }
    }


    /**
     * 上传封面图
     */
    class UploadCourseCoverImgTask extends UploadPictureTask {

        @Override
        protected void uploadSuccess(ArrayList<String> listUploadImgPath) {
            // The local path is replaced with the first returned path. An empty result leaves the
            // local path in place.
            if (listUploadImgPath != null && listUploadImgPath.size() > 0) {
                selectCoverImgUrl = listUploadImgPath.get(0);
            }

        }

        @Override
        protected void uploadError(String error) {
            // Clearing the cover makes the next publish check ask for a cover again.
            selectCoverImgUrl = null;
        }
    }

    /**
     * 检查是否可以提交资料了
     *
     * @param saveOrSubmit 校验类型：2 必填项校验，1 标题为空时使用默认值（草稿）
     * @return 是否可以提交
     */
    private boolean checkIsOkSubmit(int saveOrSubmit) {
        // These trimmed values are stored in fields because the network methods read the fields
        // rather than the views.
        titleStr = vCourseTitleEdit.getText().toString().trim();
        detailStr = vCourseDetailEdit.getText().toString().trim();
        teacherDurationStr = vTeachingDurationEdit.getText().toString().trim();

        if (saveOrSubmit == 2) {
            if (Utils.isNull(titleStr)) {
                CustomApp.app.customToast(getResources().getString(R.string.micro_classs_title_empty_tip));
                return false;
            }
            if (Utils.isNull(selectCoverImgUrl)) {
                CustomApp.app.customToast(getResources().getString(R.string.micro_course_no_select_cover_tip));
                return false;
            }
            if (Utils.isNull(classsification)) {
                CustomApp.app.customToast(getResources().getString(R.string.mine_share_micro_course_clasify_empty_tip));
                return false;
            }
            if (Utils.isNull(rangeVisible)) {
                CustomApp.app.customToast(getResources().getString(R.string.please_selected_visible_range));
                return false;
            }
        } else if (saveOrSubmit == 1) {
            if (Utils.isNull(titleStr)) {
                //没有名称设置成当前时间（秒）
                String label = getString(R.string.micro_course_not_set_name_label);
                // The fallback title is the label plus the current epoch time in seconds, for
                // example 1234567890123 ms becomes label + "1234567890".
                titleStr = label+ System.currentTimeMillis()/1000;

            }
        }

        /*
        付费或免费
         */
        if (vChargeFeeBtn.isChecked() && vChargeInputLayout.isShown()) {
            isCharge = "1";
            cashValueStr = vChargeCashValueEdit.getText().toString().trim();
            scoreValueStr = vChargeScoreValueEdit.getText().toString().trim();

            // Publishing needs at least one of cash or score. A draft passes even with both empty
            // and sends them as "".
            if (Utils.isNull(cashValueStr) && Utils.isNull(scoreValueStr) && saveOrSubmit == 2) {
                String scoreName = CustomApp.app.scoreCustomName;
                String tipStr = getResources().getString(R.string
                        .mine_share_micro_course_cash_and_score_empty_tip) + scoreName;
                CustomApp.app.customToast(tipStr);
                return false;
            }
        } else {
            // Clearing the amounts stops text typed earlier from being sent for a free course.
            isCharge = "0";
            cashValueStr = "";
            scoreValueStr = "";
        }
        return true;
    }

    /**
     * 存草稿
     */
    private void callSaveDraftNetwork() {
        //存草稿的网络请求
        // An unset range is sent as "0", visible only to yourself, without choosing it for a
        // later release.
        Call<ResponseBody> responseBodyCall = CustomApp
                .app.netService.microCourseSaveDraft(NetAPIParamsUtils
                .microCourseSaveDraftParams(SubmitMicroCourseActivity.this, CustomApp.app.userid,
                        titleStr, detailStr, selectCoverImgUrl, classsification,
                        classificationName, teacherName, teacherId,
                        teacherDurationStr, isCharge, cashValueStr, scoreValueStr,
                        Utils.isNull(rangeVisible) ? "0" : rangeVisible, "update",
                        draftId, courseId, listMicroCourseChapterInfo,
                        "", "", "", ""));

        // The tag lets onNetAPISuccess tell this response apart, and the loading text is shown
        // while the request runs.
        apiExecutor.async(this.TASK_TAG_SAVE_DRAFT, responseBodyCall, R.string.com_loading, this);
    }


    /**
     * 发布微课
     */
    private void callUploadMicroCourseNetwork() {
        //发布按钮的网络请求
        Call<ResponseBody> responseBodyCall = CustomApp
                .app.netService.uploadMicroCourse(NetAPIParamsUtils
                .uploadMicroCourseParams(SubmitMicroCourseActivity.this, CustomApp.app.userid,
                        titleStr, detailStr, selectCoverImgUrl, classsification,classificationName, teacherName, teacherId,
                        teacherDurationStr, isCharge, cashValueStr, scoreValueStr, rangeVisible,
                        draftId, courseId, listMicroCourseChapterInfo,
                        "", "", "", ""));

        // rangeVisible is sent unchanged here, because checkIsOkSubmit(2) has already rejected an
        // empty value.
        apiExecutor.async(this.TASK_TAG_UPLOAD_MICRO_COURSE, responseBodyCall, R.string.com_loading, this);
    }

    @Override
    public void onNetAPISuccess(String serverString, int taskTag) {
        // An empty response body is ignored for every tag, with no toast shown.
        if (!Utils.isNull(serverString)) {
            if (taskTag == TASK_TAG_SAVE_DRAFT) {
                BaseInfoData baseInfoData = null;

                try {
                    // A parse failure leaves baseInfoData null, which falls through to the error
                    // reminder just like a non-200 code.
                    baseInfoData = gson.fromJson(serverString, BaseInfoData.class);
                } catch (JsonSyntaxException exception) {
                    exception.printStackTrace();
                }

                if (baseInfoData != null && baseInfoData.getCode() == 200) {
                    CustomApp.app.customToast(getString(R.string.save_success_str));

                    Intent intent = new Intent();
                    // After a successful draft save the caller receives tab index 3 and this
                    // screen closes.
                    intent.putExtra("goToFragmentIndex", 3);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    NetUtils.onErrorRemind(this, serverString, "", null);
                }
            } else if (taskTag == TASK_TAG_UPLOAD_MICRO_COURSE) {
                BaseInfoData baseInfoData = null;

                try {
                    baseInfoData = gson.fromJson(serverString, BaseInfoData.class);
                } catch (JsonSyntaxException exception) {
                    exception.printStackTrace();
                }

                if (baseInfoData != null && baseInfoData.getCode() == 200) {
                    // The server message is shown when there is one, otherwise a generic success
                    // text.
                    if (!Utils.isNull(baseInfoData.getMsg())) {
                        CustomApp.app.customToast(baseInfoData.getMsg());
                    } else {
                        CustomApp.app.customToast(getString(R.string.topic_send_success));
                    }

                    Intent intent = new Intent();
                    int type = 0;
                    // The index is 1 when the user is an admin or review is off ("N"), and 0
                    // otherwise. For example, isAdmin "N" with isCheck "Y" gives 0.
                    if ("Y".equals(isAdmin) || "N".equals(isCheck)) {
                        type = 1;
                    }
                    intent.putExtra("goToFragmentIndex", type);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    NetUtils.onErrorRemind(this, serverString, "", null);
                }
            } else if (taskTag == TASK_TAG_GET_COURSE_CATEGORY_AND_DEFAULT_COVER_IMG) {
                /**
                 * 获取分类
                 */
                MicroCourseClassifyInfoData infoData = null;
                try {
                    infoData = gson.fromJson(serverString, MicroCourseClassifyInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (infoData != null && infoData.getCode() == 200) {
                    // Both lists are stored for the classification and cover dialogs, which read
                    // them when they are opened.
                    listCourseClassifyInfo = infoData.getData();
                    listDefaultCoverImg = infoData.getDefaultCover();
                    if (listDefaultCoverImg != null && listDefaultCoverImg.size() > 0) {
                        // The first default cover is used only when nothing has been chosen yet,
                        // so a passed or picked cover is kept.
                        if (Utils.isNull(selectCoverImgUrl)) {
                            selectCoverImgUrl = listDefaultCoverImg.get(0);

                            /*
                            加载网络图片
                             */
                            GlideApp.with(this)
                                    .asBitmap()
                                    .placeholder(R.drawable.datingkechengmorentu)
                                    .load(selectCoverImgUrl)
                                    .into(vCourseCoverImg);
                        }
                    }
                }
            }

        }
    }

    /**
     * 选择封面图片
     *
     * @param imgUrl 选择的封面图地址
     */
    protected void notifyOptions(String imgUrl) {
        // Sets the cover to the given URL without uploading it, unlike an album pick.
        selectCoverImgUrl = imgUrl;
        /*
        加载网络图片
         */
        GlideApp
                .with(this)
                .asBitmap()
                .placeholder(R.drawable.datingkechengmorentu)
                .load(imgUrl)
                .into(vCourseCoverImg);
    }

    /**
     * 获取分类和默认封面图
     */
    private void callGetMicroCourseCategoryAndDefaultCoverImgNetwork() {
        Call<ResponseBody> responseBodyCall = CustomApp
                .app.netService.getMicroCourseCategory(NetAPIParamsUtils
                .getMicroCourseCategoryParams(this, CustomApp.app.userid));
        // The empty loading text is passed because this request starts on its own from onCreate.
        apiExecutor.async(this.TASK_TAG_GET_COURSE_CATEGORY_AND_DEFAULT_COVER_IMG, responseBodyCall, "", this);
    }
}
