/*
 * Bottom-anchored dialog for applying settings to several selected courses at once. Four check
 * boxes (charge type, classification, teacher, visible range) each unlock one section. A counter
 * of checked boxes decides whether the confirm button is enabled. Choices are written straight
 * into public fields of the host MineShareMicroCourseFilterListActivity, which acts as the shared
 * state: the classification and visible-range pickers report back through callbacks, while the
 * teacher picker is started as an activity for result on the host. The visible-range options are
 * built once in the constructor from the host's settingInfo as it is at that moment.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.customUserInfo.SingleSelectDialog;
import com.obvalio.moxueyuan.customUserInfo.SingleSelectDialogOnclickInterface;
import com.obvalio.moxueyuan.info.MicroCourseScopeInfo;
import com.obvalio.moxueyuan.info.TeacherLabelInfo;
import com.obvalio.moxueyuan.teacher.ApplyTeacherLabelAdapter;
import com.obvalio.moxueyuan.themetool.ThemeButtonWithBgSelectColor;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 * 多选课程设置对话框
 */
class MineMicroCourseMultiOperateDialog extends CommonBaseDialog implements View.OnClickListener {

    /**
     * Request code passed to the host's startActivityForResult for the teacher picker; the host
     * receives the result under this code.
     */
    protected final int CODE_SELECT_TEACHER = 0x17;//选择老师

    /**
     * Host screen whose public fields (classification, teacher, visible range, settingInfo, role
     * flags) this dialog reads and writes as its shared state.
     */
    private MineShareMicroCourseFilterListActivity activity;

    /**
     * Section switches; each one's listener shows or hides its section and moves openCount by one.
     */
    private CheckBox vChargeCheck;
    private CheckBox vClassifyCheck;
    private CheckBox vTeacherCheck;
    private CheckBox vVisibleCheck;

    private RelativeLayout vChargeFeeContentLayout;//收费内容layout
    private RelativeLayout vClassifyContentLayout;//分类内容layout
    private RelativeLayout vTeacherContentLayout;//适用老师内容layout
    private RelativeLayout vVisibleContentLayout;//可见范围内容layout

    private TextView vClassifyContentTxt;
    protected TextView vTeacherContentTxt;
    private TextView vVisibleContentTxt;

    private ImageView vClassifyContentArrowImg;
    private ImageView vTeacherContentArrowImg;
    private ImageView vVisibleContentArrowImg;

    //是否收费
    private RadioGroup vChargeToggleContentRadioGroup;
    private RadioButton vChargeFreeBtn;//免费
    private RadioButton vChargeFeeBtn;//收费
    private EditText vChargeCashValueEdit; // 现金值
    private EditText vChargeScoreValueEdit;//积分值

    private GridView positionGridView;//部门或岗位显示view
    private TextView vGridCountTipTxt;
    private TextView vPositionTipTxt;//部门或岗位提示view
    private LinearLayout vPositionContentLayout;//部门或岗位提示父layout

    private LinearLayout vInternalViewContentLayout;
    private LinearLayout vExternalViewContentLayout;

    private ToggleButton vInternalViewToggleBtn;
    private ToggleButton vExternalViewToggleBtn;

    private ThemeButtonWithBgSelectColor okBtn;
    private FrameLayout closeBtnLayout;

    /**
     * Sizes the dialog to the full screen width and 600 dp high at the bottom of the window, binds
     * the views and listeners, then builds the visible-range picker. Because that picker is only
     * built here, later changes to the host's settingInfo do not change its options.
     */
    public MineMicroCourseMultiOperateDialog(MineShareMicroCourseFilterListActivity activity) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_mine_micro_course_multi_operate, null);
        setCommonContentViewMethod(activity, view, Tooklkit.getWidth(activity), (int) Tooklkit.dip2px(activity, 600));

        initViews(view);
        initSelectViewScopeDialogMethod();
    }

    /**
     * Binds every view by id, attaches the label adapter, and wires the charge radio buttons and
     * the four section check boxes.
     */
    private void initViews(View v) {
        okBtn = (ThemeButtonWithBgSelectColor) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_ok_button);
        closeBtnLayout = (FrameLayout) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_close_button_layout);

        vChargeCheck = (CheckBox) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_charge_type_label_flag_check);
        vClassifyCheck = (CheckBox) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_classify_label_flag_check);
        vTeacherCheck = (CheckBox) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_teacher_label_flag_check);
        vVisibleCheck = (CheckBox) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_visible_range_label_flag_check);

        vChargeToggleContentRadioGroup = (RadioGroup) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_charge_radio_group);
        vChargeFeeContentLayout = (RelativeLayout) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_charge_content_layout);
        vClassifyContentLayout = (RelativeLayout) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_classify_content_layout);
        vTeacherContentLayout = (RelativeLayout) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_teacher_content_layout);
        vVisibleContentLayout = (RelativeLayout) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_visible_range_content_layout);

        vClassifyContentTxt = (TextView) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_classify_value_txt);
        vTeacherContentTxt = (TextView) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_teacher_value_txt);
        vVisibleContentTxt = (TextView) v.findViewById(R.id.submit_micro_course_setting_fragment_visible_range_value_txt);

        vClassifyContentArrowImg = (ImageView) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_classify_arrow_img);
        vTeacherContentArrowImg = (ImageView) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_teacher_arrow_img);
        vVisibleContentArrowImg = (ImageView) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_visible_range_arrow_img);

        vChargeFreeBtn = (RadioButton) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_charge_type_free_btn);
        vChargeFeeBtn = (RadioButton) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_charge_type_fee_btn);

        vChargeCashValueEdit = (EditText) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_charge_cash_value_edit);
        vChargeScoreValueEdit = (EditText) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_charge_score_value_edit);

        positionGridView = (GridView) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_grid_view);
        vGridCountTipTxt = (TextView) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_grid_tip_txt);
        vPositionTipTxt = (TextView) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_no_position_tip_txt);
        vPositionContentLayout = (LinearLayout) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_position_content_layout);

        vInternalViewContentLayout = (LinearLayout) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_internal_view_content_layout);
        vExternalViewContentLayout = (LinearLayout) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_external_view_content_layout);

        vInternalViewToggleBtn = (ToggleButton) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_internal_view_toggle_btn);
        vExternalViewToggleBtn = (ToggleButton) v.findViewById(R.id.dialog_mine_micro_course_multi_operate_external_view_toggle_btn);

        // listLabel already exists here because field initialisers run before the constructor
        // body. setPositionOrDepartmentDataMethod refills this same list object in place and then
        // calls notifyDataSetChanged.
        labelAdapter = new ApplyTeacherLabelAdapter(activity, listLabel, 2);
        positionGridView.setAdapter(labelAdapter);

        vChargeFreeBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vChargeFeeBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        // Cash and score inputs are visible only while the paid option is selected; choosing free
        // hides them again.
        vChargeFeeBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    vChargeFeeContentLayout.setVisibility(View.VISIBLE);
                } else {
                    vChargeFeeContentLayout.setVisibility(View.GONE);
                }
            }
        });

        // Each section check box changes openCount by exactly one per toggle, so the count tracks
        // how many sections are checked; for example, checking charge and teacher gives 2, and
        // unchecking teacher brings it back to 1.
        vChargeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    openCount++;
                    vChargeToggleContentRadioGroup.setVisibility(View.VISIBLE);
                } else {
                    openCount--;
                    vChargeToggleContentRadioGroup.setVisibility(View.GONE);
                }
                // Re-evaluated on every toggle so the confirm button follows the count
                // immediately.
                checkBottomBtnStateMethod();
            }
        });

        // The classification value and arrow appear only while the section is enabled; onClick
        // also ignores the row while it is unchecked.
        vClassifyCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    openCount++;
                    vClassifyContentTxt.setVisibility(View.VISIBLE);
                    vClassifyContentArrowImg.setVisibility(View.VISIBLE);
                } else {
                    openCount--;
                    vClassifyContentTxt.setVisibility(View.GONE);
                    vClassifyContentArrowImg.setVisibility(View.GONE);
                }
                checkBottomBtnStateMethod();
            }
        });

        vTeacherCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    openCount++;
                    vTeacherContentTxt.setVisibility(View.VISIBLE);
                    vTeacherContentArrowImg.setVisibility(View.VISIBLE);
                } else {
                    openCount--;
                    vTeacherContentTxt.setVisibility(View.GONE);
                    vTeacherContentArrowImg.setVisibility(View.GONE);
                }
                checkBottomBtnStateMethod();
            }
        });

        vVisibleCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    openCount++;
                    vVisibleContentTxt.setVisibility(View.VISIBLE);
                    vVisibleContentArrowImg.setVisibility(View.VISIBLE);
                } else {
                    openCount--;
                    vVisibleContentTxt.setVisibility(View.GONE);
                    vVisibleContentArrowImg.setVisibility(View.GONE);
                }
                checkBottomBtnStateMethod();
            }
        });

        // Only the three selectable rows and the two buttons go through onClick; the charge
        // section works through its radio buttons alone.
        closeBtnLayout.setOnClickListener(this);
        okBtn.setOnClickListener(this);
        vClassifyContentLayout.setOnClickListener(this);
        vTeacherContentLayout.setOnClickListener(this);
        vVisibleContentLayout.setOnClickListener(this);
    }

    /**
     * Count of currently checked section boxes; the confirm button is enabled only while it is
     * above zero.
     */
    private int openCount;
    /**
     * Replaced by a freshly built picker on every click on the classification row.
     */
    private MicroCourseSelectClassifyDialog microCourseSelectClassifyDialog;
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Confirm and close both only cancel the dialog in this method.
        if (vId == R.id.dialog_mine_micro_course_multi_operate_ok_button) {
            cancel();
        } else if (vId == R.id.dialog_mine_micro_course_multi_operate_close_button_layout) {
            cancel();
        } else if (vId == R.id.dialog_mine_micro_course_multi_operate_classify_content_layout) {
            // Unchecked sections ignore row clicks, so the picker opens only while classification
            // is enabled.
            if (vClassifyCheck.isChecked()) {
                microCourseSelectClassifyDialog = new MicroCourseSelectClassifyDialog(activity, new MicroCourseSelectClassifyDialogOnclickInterface() {
                    @Override
                    public void onClickOkMethod(String optionsId, String value) {
                        // The picked id and name are stored on the host, so they outlive this
                        // dialog and preselect the next picker that is built.
                        activity.classsification = optionsId;
                        activity.classificationName = value;
                        vClassifyContentTxt.setText(value);
                    }
                });
                // Options are handed over only when the host holds a non-empty list; a null or
                // empty list sets none from here.
                if (activity.listCourseClassifyInfo != null && !activity.listCourseClassifyInfo.isEmpty()) {
                    microCourseSelectClassifyDialog.setOptionsData(activity.listCourseClassifyInfo);
                }
                // The previous choice is preselected only when the host already has a
                // classification id.
                if (!Utils.isNull(activity.classsification)) {
                    microCourseSelectClassifyDialog.setSelectInfo(activity.classsification, activity.classificationName);
                }
                microCourseSelectClassifyDialog.show();
            }
        } else if (vId == R.id.dialog_mine_micro_course_multi_operate_teacher_content_layout) {
            if (vTeacherCheck.isChecked()) {
                // Any existing teacher id and name are passed as extras only when Utils.isNull
                // reports the id as present.
                Intent teacherIntent = new Intent(activity, SelectTeacherActivity.class);
                if (!Utils.isNull(activity.teacherId)) {
                    teacherIntent.putExtra("teacherId",activity.teacherId);
                    teacherIntent.putExtra("teacherName",activity.teacherName);
                }
                // True only for a teacher who is not an admin. For example, isTeacher "Y" with
                // isAdmin "N" gives true, while isAdmin "Y" gives false whatever isTeacher holds.
                teacherIntent.putExtra("isSingleTeacher","Y".equals(activity.isTeacher) && !"Y".equals(activity.isAdmin)?true:false);
                // SINGLE_TOP reuses the picker if it is already on top of the task instead of
                // stacking a second copy.
                teacherIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Started on the host activity, so the result is delivered there rather than to
                // this dialog.
                activity.startActivityForResult(teacherIntent, CODE_SELECT_TEACHER);
            }
        } else if (vId == R.id.dialog_mine_micro_course_multi_operate_visible_range_content_layout) {
            //可见范围
            if (vVisibleCheck.isChecked()) {
                if (selectViewScopeDialog != null) {
                    selectViewScopeDialog.show();
                }
            }
        }
    }


    /**
     * 可见范围选择对话框
     */
    private SingleSelectDialog selectViewScopeDialog;
    /**
     * Visible-range options. Their ids "0" to "3" are the values written into
     * activity.rangeVisible and checked in setPositionOrDepartmentDataMethod.
     */
    private ArrayList<OptionInfo> listSelectViewScopeOption = new ArrayList<>();
    /**
     * Builds the single-select picker. "0" (only yourself) is always offered. "1" (everyone), "2"
     * (same department) and "3" (same position) are added only when the matching scope flag equals
     * "1". With no settingInfo or scope only "0" remains; for example, scope_all "0",
     * scope_department "1" and scope_position "1" yield options 0, 2 and 3.
     */
    private void initSelectViewScopeDialogMethod() {
        // Clearing first keeps the options from doubling if this method runs again.
        listSelectViewScopeOption.clear();
        selectViewScopeDialog = new SingleSelectDialog(activity, Tooklkit.dip2px(activity, 290));
        OptionInfo optionInfo = new OptionInfo();
        optionInfo.setId("0");
        optionInfo.setValue(activity.getString(R.string.micro_class_visible_only_for_yourself));
        listSelectViewScopeOption.add(optionInfo);
        if (activity.settingInfo != null) {
            MicroCourseScopeInfo info = activity.settingInfo.getScope();
            if (info != null) {
                if ("1".equals(info.getScope_all())) {
                    OptionInfo optionInfo1 = new OptionInfo();
                    optionInfo1.setId("1");
                    optionInfo1.setValue(activity.getString(R.string.micro_class_visible_to_all));
                    listSelectViewScopeOption.add(optionInfo1);
                }
                if ("1".equals(info.getScope_department())) {
                    OptionInfo optionInfo2 = new OptionInfo();
                    optionInfo2.setId("2");
                    optionInfo2.setValue(activity.getString(R.string.same_department_label_str));
                    listSelectViewScopeOption.add(optionInfo2);
                }
                if ("1".equals(info.getScope_position())) {
                    OptionInfo optionInfo3 = new OptionInfo();
                    optionInfo3.setId("3");
                    optionInfo3.setValue(activity.getString(R.string.same_position_label_str));
                    listSelectViewScopeOption.add(optionInfo3);
                }
            }
        }
        selectViewScopeDialog.setOptionsData(listSelectViewScopeOption);
        selectViewScopeDialog.setListener(new SingleSelectDialogOnclickInterface() {
            @Override
            public void onItemClickMethod(OptionInfo optionInfo) {
                // The chosen id is stored on the host before the department or position check,
                // which may reset it to "" when no labels exist.
                if (optionInfo != null) {
                    activity.rangeVisible = optionInfo.getId();
                    vVisibleContentTxt.setText(optionInfo.getValue());
                    setPositionOrDepartmentDataMethod(optionInfo.getId());

                }
            }
        });
    }

    private ArrayList<TeacherLabelInfo> listLabel = new ArrayList<>();
    private ApplyTeacherLabelAdapter labelAdapter;
    /**
     * For "2" shows the department labels from settingInfo, and for "3" the position labels, with
     * every label marked selected; any other id hides the label area. When settingInfo is null the
     * area is shown but listLabel keeps its previous contents.
     */
    private void setPositionOrDepartmentDataMethod(String dataId) {
        if ("2".equals(dataId)) {
            vPositionContentLayout.setVisibility(View.VISIBLE);
            if (activity.settingInfo != null) {
                listLabel.clear();
                if (activity.settingInfo.getUser_dept() != null) {
                    // addAll copies references, so the setSelect(true) loop also marks the label
                    // objects held in settingInfo.
                    listLabel.addAll(activity.settingInfo.getUser_dept());
                    for (int i = 0; i < listLabel.size(); i++) {
                        listLabel.get(i).setSelect(true);
                    }
                }
                if (!listLabel.isEmpty()) {
                    vPositionTipTxt.setVisibility(View.GONE);
                    positionGridView.setVisibility(View.VISIBLE);
                    labelAdapter.notifyDataSetChanged();
                } else {
                    vPositionTipTxt.setVisibility(View.VISIBLE);
                    positionGridView.setVisibility(View.GONE);
                    vPositionTipTxt.setText(activity.getString(R.string.micro_course_please_empty_department_tip));
                    activity.rangeVisible = "";
                }
            }
        } else if ("3".equals(dataId)) {
            vPositionContentLayout.setVisibility(View.VISIBLE);
            if (activity.settingInfo != null) {
                listLabel.clear();
                if (activity.settingInfo.getUser_position() != null) {
                    listLabel.addAll(activity.settingInfo.getUser_position());
                    for (int i = 0; i < listLabel.size(); i++) {
                        listLabel.get(i).setSelect(true);
                    }
                }
                if (!listLabel.isEmpty()) {
                    vPositionTipTxt.setVisibility(View.GONE);
                    positionGridView.setVisibility(View.VISIBLE);
                    labelAdapter.notifyDataSetChanged();
                } else {
                    vPositionTipTxt.setVisibility(View.VISIBLE);
                    positionGridView.setVisibility(View.GONE);
                    vPositionTipTxt.setText(activity.getString(R.string.micro_course_please_empty_position_tip));
                    activity.rangeVisible = "";
                }
            }
        } else {
            // Ids "0" and "1" need no label list, so the area is hidden.
            vPositionContentLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Enables confirm and reapplies its theme colour when at least one section is checked.
     * Otherwise it only disables the button and does not touch the colour.
     */
    private void checkBottomBtnStateMethod() {
        if (openCount > 0) {
            okBtn.setEnabled(true);
            okBtn.changeCustomColor();
        } else {
            okBtn.setEnabled(false);
        }
    }


}
