/*
 * Builds the settings page for uploading a micro course, covering detail text, classification,
 * lecturer and teaching time, free or paid pricing, visible range, and internal/external view
 * switches. Every choice is written straight into fields of the host UploadMicroCourseNewActivity
 * rather than kept here. onCreateView inflates the layout, and initView finds the widgets, sets
 * fonts and wires listeners before calling setDataInfoMethod. setDataInfoMethod fills the form
 * from the activity's existing course data and settings. Picking a visible range of "2" or "3"
 * runs setPositionOrDepartmentDataMethod, which loads departments or positions into listLabel;
 * getDepartmentOrPositionIdStrMethod later reads the checked entries of that list back as a
 * comma-joined id string.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.customUserInfo.SingleSelectDialog;
import com.obvalio.moxueyuan.customUserInfo.SingleSelectDialogOnclickInterface;
import com.obvalio.moxueyuan.info.MicroCourseOutsiderInfo;
import com.obvalio.moxueyuan.info.MicroCourseScopeInfo;
import com.obvalio.moxueyuan.info.MicroCourseViewInfo;
import com.obvalio.moxueyuan.info.TeacherLabelInfo;
import com.obvalio.moxueyuan.teacher.ApplyTeacherLabelAdapter;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroChargeInfo;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroLecturerInfo;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 * 上传微课-设置页面fragment
 */
public class UploadMicroCourseSettingFragment extends Fragment implements View.OnClickListener{
    /**
     * Request code for the lecturer picker; onActivityResult only handles results that carry this
     * same code.
     */
    private final int CODE_SELECT_TEACHER = 23;
    /**
     * Shared form state lives on this activity: classification, teacher id and name, rangeVisible,
     * and the internal/external flags. It is set by newInstance, or in onCreateView when it is
     * still null.
     */
    private UploadMicroCourseNewActivity activity;
    private MicroCourseSelectClassifyDialog microCourseSelectClassifyDialog;
    /**
     * Created on the first tap of the fee description icon and then reused for every later tap.
     */
    private MicroCourseFeeDescriptionDialog feeAlertDialog;

    protected EditText vChargeCashValueEdit, vChargeScoreValueEdit, vTeachingDurationEdit, vCourseDetailEdit;
    protected RelativeLayout vChargeInputLayout;
    protected RadioButton vChargeFeeBtn;
    private RadioButton vChargeFreeBtn;

    private TextView vChargeCashLabelTxt, vChargeScoreLabelTxt,
            vCourseDetailLabelTxt, vCourseClassifyLabelTxt, vCourseClassifyValueTxt,
            vCourseTeacherLabelTxt, vCourseTeacherValueTxt, vCourseChargeTypeLabelTxt,
            vCourseVisibleRangeLabelTxt, vCourseVisibleRangeValueTxt,
            vTeachingDurationLabelTxt, vTeachingDurationLabelUnitTxt, vGridCountTipTxt, vPositionTipTxt;

    private RelativeLayout vCourseClassifyContentLayout, vCourseTeacherContentLayout, vCourseChargeTypeContentLayout,
            vCourseVisibleRangeContentLayout, vTeachingDurationLayout;
    private ImageView vChargeFeeDescriptionImg;

    /**
     * Rebuilt on each setDataInfoMethod call from listSelectViewScopeOption.
     */
    private SingleSelectDialog selectViewScopeDialog;
    private GridView positionGridView;
    private ApplyTeacherLabelAdapter labelAdapter;
    /**
     * Visible range choices with ids "0" to "3"; which ids are present depends on the scope flags
     * in activity.settingInfo.
     */
    private ArrayList<OptionInfo> listSelectViewScopeOption = new ArrayList<>();
    /**
     * The same list instance is handed to labelAdapter, so filling it in place and calling
     * notifyDataSetChanged updates the grid. The selected flags on its entries are what
     * getDepartmentOrPositionIdStrMethod reads.
     */
    private ArrayList<TeacherLabelInfo> listLabel = new ArrayList<>();
    private LinearLayout vPositionContentLayout, vInternalViewContentLayout,
            vExternalViewContentLayout;
    private ToggleButton vInternalViewToggleBtn, vExternalViewToggleBtn;

    /**
     * Every handler reads and writes form state on the activity passed here; a fragment that
     * Android makes anew takes its activity in onCreateView instead.
     */
    public static UploadMicroCourseSettingFragment newInstance(UploadMicroCourseNewActivity microCourseNewActivity){
        UploadMicroCourseSettingFragment uploadMicroCourseSettingFragment = new UploadMicroCourseSettingFragment();
        uploadMicroCourseSettingFragment.activity = microCourseNewActivity;
        return uploadMicroCourseSettingFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment created by Android without newInstance has no activity field set, so it is
        // taken from getActivity(); the cast assumes the host is always
        // UploadMicroCourseNewActivity.
        if(activity == null){
            activity = (UploadMicroCourseNewActivity) getActivity();
        }
        View rootView = inflater.inflate(R.layout.fragment_upload_micro_course_setting_layout, container, false);
        initView(rootView);
        return rootView;
    }

    private void initView(View view){
        vCourseDetailLabelTxt = (TextView)view.findViewById(R.id.submit_micro_course_setting_fragment_detail_label_txt);
        vCourseDetailEdit = (EditText)view.findViewById(R.id.submit_micro_course_setting_fragment_default_edit);
        vCourseClassifyContentLayout = (RelativeLayout)view.findViewById(R.id.submit_micro_course_setting_fragment_classify_content_layout);
        vCourseClassifyLabelTxt = (TextView)view.findViewById(R.id.submit_micro_course_setting_fragment_classify_label_txt);
        vCourseClassifyValueTxt = (TextView)view.findViewById(R.id.submit_micro_course_setting_fragment_classify_value_txt);

        vCourseTeacherContentLayout = (RelativeLayout)view.findViewById(R.id.submit_micro_course_setting_fragment_teacher_content_layout);
        vCourseTeacherLabelTxt = (TextView)view.findViewById(R.id.submit_micro_course_setting_fragment_teacher_label_txt);
        vCourseTeacherValueTxt = (TextView)view.findViewById(R.id.submit_micro_course_setting_fragment_teacher_value_txt);

        vCourseChargeTypeContentLayout = (RelativeLayout)view.findViewById(R.id.submit_micro_course_setting_fragment_charge_type_content_layout);
        vCourseChargeTypeLabelTxt = (TextView)view.findViewById(R.id.submit_micro_course_setting_fragment_charge_type_label_txt);
        vChargeFreeBtn = (RadioButton)view.findViewById(R.id.submit_micro_course_setting_fragment_charge_type_free_btn);
        vChargeFeeBtn = (RadioButton)view.findViewById(R.id.submit_micro_course_setting_fragment_charge_type_fee_btn);

        vCourseVisibleRangeContentLayout = (RelativeLayout)view.findViewById(R.id.submit_micro_setting_fragment_visible_range_content_layout);
        vCourseVisibleRangeLabelTxt = (TextView)view.findViewById(R.id.submit_micro_course_setting_fragment_visible_range_label_txt);
        vCourseVisibleRangeValueTxt = (TextView)view.findViewById(R.id.submit_micro_course_setting_fragment_visible_range_value_txt);

        vTeachingDurationLayout = (RelativeLayout)view.findViewById(R.id.submit_micro_course_setting_fragment_teacher_duration_content_layout);
        vTeachingDurationLabelTxt = (TextView)view.findViewById(R.id.submit_micro_course_setting_fragment_teacher_duration_label_txt);
        vTeachingDurationLabelUnitTxt = (TextView)view.findViewById(R.id.submit_micro_course_setting_fragment_teacher_duration_label_unit_txt);
        vTeachingDurationEdit = (EditText) view.findViewById(R.id.submit_micro_course_setting_fragment_teacher_duration_value_edit);
        // The minute unit is wrapped in parentheses, for example "(" + minute text + ")", and
        // shown beside the duration label.
        String durationTeacher = "("+getString(R.string.rank_minute)+")";
        vTeachingDurationLabelUnitTxt.setText(durationTeacher);

        vChargeInputLayout = (RelativeLayout)view.findViewById(R.id.submit_micro_course_setting_fragment_charge_content_layout);
        vChargeCashLabelTxt = (TextView)view.findViewById(R.id.submit_micro_course_setting_fragment_charge_cash_label_txt);
        vChargeCashValueEdit = (EditText)view.findViewById(R.id.submit_micro_course_setting_fragment_charge_cash_value_edit);
        vChargeScoreLabelTxt = (TextView)view.findViewById(R.id.submit_micro_course_setting_fragment_charge_or_label_txt);
        vChargeScoreValueEdit = (EditText)view.findViewById(R.id.submit_micro_course_setting_fragment_charge_score_value_edit);
        // The score hint is the base hint text followed by the app's custom name for points, so it
        // follows whatever CustomApp.app.scoreCustomName holds.
        String hint = getString(R.string.mine_share_micro_course_input_score_hint)+ CustomApp.app.scoreCustomName;
        vChargeScoreValueEdit.setHint(hint);

        //设置字体
        vChargeCashLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vChargeCashValueEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vChargeScoreLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vChargeScoreValueEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);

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

        vTeachingDurationLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vTeachingDurationLabelUnitTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vTeachingDurationEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        TextView vClassifyLabelFlagTxt = (TextView)view.findViewById(R.id.submit_micro_course_setting_fragment_classify_label_flag_txt);
        TextView vChargeTypeLabelFlagTxt = (TextView)view.findViewById(R.id.submit_micro_course_setting_fragment_charge_type_label_flag_txt);
        TextView vVisibleRangeLabelFlagTxt = (TextView)view.findViewById(R.id.submit_micro_course_setting_fragment_visible_range_label_flag_txt);
        vClassifyLabelFlagTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vChargeTypeLabelFlagTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vVisibleRangeLabelFlagTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        vChargeFeeDescriptionImg = (ImageView)view.findViewById(R.id.submit_micro_course_setting_fragment_charge_type_fee_description_img);
        positionGridView = (GridView)view.findViewById(R.id.submit_micro_course_setting_fragment_grid_view);
        vGridCountTipTxt = (TextView)view.findViewById(R.id.submit_micro_course_setting_fragment_grid_tip_txt);
        vPositionTipTxt = (TextView)view.findViewById(R.id.submit_micro_course_setting_fragment_no_position_tip_txt);
        vPositionContentLayout = (LinearLayout)view.findViewById(R.id.submit_micro_course_setting_fragment_position_content_layout);
        vInternalViewContentLayout = (LinearLayout)view.findViewById(R.id.submit_micro_course_setting_fragment_internal_view_content_layout);
        vExternalViewContentLayout = (LinearLayout)view.findViewById(R.id.submit_micro_course_setting_fragment_external_view_content_layout);
        vInternalViewToggleBtn = (ToggleButton) view.findViewById(R.id.submit_micro_course_setting_fragment_internal_view_toggle_btn);
        vExternalViewToggleBtn = (ToggleButton) view.findViewById(R.id.submit_micro_course_setting_fragment_external_view_toggle_btn);

        // The adapter gets listLabel itself, not a copy of it, so later changes made by
        // setPositionOrDepartmentDataMethod show up after notifyDataSetChanged.
        labelAdapter = new ApplyTeacherLabelAdapter(activity ,listLabel, 2);
        positionGridView.setAdapter(labelAdapter);

        vCourseClassifyContentLayout.setOnClickListener(this);
        vCourseTeacherContentLayout.setOnClickListener(this);
        vChargeFeeDescriptionImg.setOnClickListener(this);
        vCourseVisibleRangeContentLayout.setOnClickListener(this);
        // Only the paid button drives the price inputs: checking it shows the cash and score
        // fields, and unchecking it (when the free button takes the check) hides them.
        vChargeFeeBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    vChargeInputLayout.setVisibility(View.VISIBLE);
                }else{
                    vChargeInputLayout.setVisibility(View.GONE);
                }

            }
        });

        // The switch state is stored on the activity as the string "1" or "0", not as a boolean.
        vInternalViewToggleBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    activity.internalEnable = "1";
                }else{
                    activity.internalEnable = "0";
                }
            }
        });

        vExternalViewToggleBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    activity.externalEnable = "1";
                }else{
                    activity.externalEnable = "0";
                }
            }
        });

        //初始化数据
        setDataInfoMethod();

    }

    /**
     * Fills the form from activity.microCourseInfo when editing an existing course, then applies
     * role and settings based visibility. The scope dialog is built first so that its options
     * exist before the saved visible range is matched against them.
     */
    protected void setDataInfoMethod(){
        //视图可见范围弹窗数据
        initSelectViewScopeDialogMethod();

        if(activity.microCourseInfo != null){
            // Copies the saved classification into the activity fields as well as the label, so
            // submitting without reopening the dialog keeps the old value.
            vCourseDetailEdit.setText(activity.microCourseInfo.getDetails()); //填写的详情信息
            activity.classsification = activity.microCourseInfo.getClassification();  //选择的分类id
            activity.classificationName = activity.microCourseInfo.getClassificationName();  //选择的分类名称
            vCourseClassifyValueTxt.setText(activity.microCourseInfo.getClassificationName());
            MicroLecturerInfo lecturerInfo = activity.microCourseInfo.getLecturer(); //授课讲师
            if(lecturerInfo != null){
                // The lecturer is restored only when a uid is present, and the teaching time only
                // when it is non-empty too.
                if(!Utils.isNull(lecturerInfo.getUid())){
                    vCourseTeacherValueTxt.setText(lecturerInfo.getName()); //讲师name
                    activity.teacherName = lecturerInfo.getName();
                    activity.teacherId = lecturerInfo.getUid(); //讲师uid

                    if(!Utils.isNull(lecturerInfo.getTime())){
                        vTeachingDurationEdit.setText(lecturerInfo.getTime());
                    }
                }
            }
            // An ischarge of "1" means paid; the radio buttons are set in both branches, and any
            // other value, null included, counts as free.
            if("1".equals(activity.microCourseInfo.getIscharge())){
                vChargeFreeBtn.setChecked(false);
                vChargeFeeBtn.setChecked(true);
                //收费信息
                MicroChargeInfo chargeInfo = activity.microCourseInfo.getCharge();
                if(chargeInfo != null){
                    vChargeCashValueEdit.setText(chargeInfo.getNum()); //价格
                    vChargeScoreValueEdit.setText(chargeInfo.getIntegral());  //积分
                }
            }else{
                vChargeFreeBtn.setChecked(true);
                vChargeFeeBtn.setChecked(false);
            }
            activity.rangeVisible = activity.microCourseInfo.getVisibleRange();  //可见范围


            // Saved ranges "2" and "3" are told apart by whether visible departments exist. For
            // example, a stored "3" with a non-empty department list becomes "2", and a stored "2"
            // with no departments becomes "3".
            if("2".equals(activity.rangeVisible) || "3".equals(activity.rangeVisible) ){
                if(activity.microCourseInfo.getVisibleDepts() != null && !activity.microCourseInfo.getVisibleDepts().isEmpty()){
                    activity.rangeVisible = "2";
                }else{
                    activity.rangeVisible = "3";
                }
            }

            // Marks as checked only the option whose id equals rangeVisible. If the saved range is
            // not among the options offered by the current settings, none is checked and the range
            // label keeps its previous text.
            for (int i = 0; i < listSelectViewScopeOption.size(); i++) {
                OptionInfo optionInfo = listSelectViewScopeOption.get(i);
                optionInfo.setChecked(optionInfo.getId().equals(activity.rangeVisible));
                if(optionInfo.getId().equals(activity.rangeVisible)){
                    vCourseVisibleRangeValueTxt.setText(optionInfo.getValue());
                }

            }

            //刷新可见范围弹窗的选中状态
            if(selectViewScopeDialog != null){
                selectViewScopeDialog.setOptionsData(listSelectViewScopeOption);
            }

            // Loads the department or position grid for the restored range, or hides the grid for
            // "0" and "1".
            setPositionOrDepartmentDataMethod(activity.rangeVisible);

            MicroCourseOutsiderInfo outsiderInfo = activity.microCourseInfo.getOutsiders();
            if(outsiderInfo != null){
                // The internal switch follows outsiders.is_link and the external switch follows
                // outsiders.enable; each is on only when the value is exactly "1".
                vInternalViewToggleBtn.setChecked("1".equals(outsiderInfo.getIs_link()));
                vExternalViewToggleBtn.setChecked("1".equals(outsiderInfo.getEnable()));
            }

        }

        //如果用户不是管理员或者讲师，隐藏授课讲师和授课时长
        if("Y".equals(activity.isAdmin) || "Y".equals(activity.isTeacher)){
            // Lecturer and teaching time rows are shown only when the user is an admin or a
            // teacher, that is, when either flag equals "Y".
            vCourseTeacherContentLayout.setVisibility(View.VISIBLE);
            vTeachingDurationLayout.setVisibility(View.VISIBLE);
        }else{
            vCourseTeacherContentLayout.setVisibility(View.GONE);
            vTeachingDurationLayout.setVisibility(View.GONE);
        }

        //内部/外部可见设置
        if(activity.settingInfo != null){

            MicroCourseViewInfo viewInfo = activity.settingInfo.getView();
            if(viewInfo != null){

                //是否允许内部可见
                if("1".equals(viewInfo.getMicroCourseAllowInternalView())){
                    vInternalViewContentLayout.setVisibility(View.VISIBLE);
                }else{
                    vInternalViewContentLayout.setVisibility(View.GONE);
                }

                //是否允许外部可见
                if("1".equals(viewInfo.getMicroCourseAllowExternalView())){
                    vExternalViewContentLayout.setVisibility(View.VISIBLE);
                }else{
                    vExternalViewContentLayout.setVisibility(View.GONE);
                }

            }
        }

    }

    /**
     * Clears the option list and rebuilds it, so calling it again does not add duplicates. Option
     * "0" (visible only to yourself) is always first; "1", "2" and "3" are added in that order
     * only when their scope flag is "1". For example, scope_all="1" and scope_position="1" give
     * the ids 0, 1, 3.
     */
    private void initSelectViewScopeDialogMethod(){
        listSelectViewScopeOption.clear();
        // The dialog width is 290dp converted to pixels for the current screen.
        selectViewScopeDialog = new SingleSelectDialog(activity, Tooklkit.dip2px(activity, 290));
        OptionInfo option = new OptionInfo();
        option.setId("0");
        option.setValue(getString(R.string.micro_class_visible_only_for_yourself));
        listSelectViewScopeOption.add(option);

        if (activity.settingInfo != null) {
            MicroCourseScopeInfo scopeInfo = activity.settingInfo.getScope();
            if (scopeInfo != null) {
                if ("1".equals(scopeInfo.getScope_all())) {
                    OptionInfo option1 = new OptionInfo();
                    option1.setId("1");
                    option1.setValue(getString(R.string.micro_class_visible_to_all));
                    listSelectViewScopeOption.add(option1);
                }

                if ("1".equals(scopeInfo.getScope_department())) {
                    OptionInfo option2 = new OptionInfo();
                    option2.setId("2");
                    option2.setValue(getString(R.string.same_department_label_str));
                    listSelectViewScopeOption.add(option2);
                }

                if ("1".equals(scopeInfo.getScope_position())) {
                    OptionInfo option3 = new OptionInfo();
                    option3.setId("3");
                    option3.setValue(getString(R.string.same_position_label_str));
                    listSelectViewScopeOption.add(option3);
                }
            }
        }
        selectViewScopeDialog.setOptionsData(listSelectViewScopeOption);
        // Choosing an option stores its id as rangeVisible, shows its text, and reloads the grid.
        // For "2" or "3" with no entries, that reload can reset rangeVisible to "".
        selectViewScopeDialog.setListener(new SingleSelectDialogOnclickInterface() {
            @Override
            public void onItemClickMethod(OptionInfo optionInfo) {
                if(optionInfo != null){
                    activity.rangeVisible = optionInfo.getId();
                    vCourseVisibleRangeValueTxt.setText(optionInfo.getValue());
                    setPositionOrDepartmentDataMethod(optionInfo.getId());
                }
            }
        });

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // The classification dialog is built anew on each tap, gets the activity's classification
        // list when it is non-empty, and is preset to the current selection when one exists.
        if(id == R.id.submit_micro_course_setting_fragment_classify_content_layout){
            microCourseSelectClassifyDialog = new MicroCourseSelectClassifyDialog(activity, new MicroCourseSelectClassifyDialogOnclickInterface() {
                @Override
                public void onClickOkMethod(String classsificationId, String classsificationName) {
                    activity.classsification = classsificationId;
                    activity.classificationName = classsificationName;
                    vCourseClassifyValueTxt.setText(classsificationName);
                }

            });
            if(activity.listCourseClassifyInfo != null && !activity.listCourseClassifyInfo.isEmpty()){
                microCourseSelectClassifyDialog.setOptionsData(activity.listCourseClassifyInfo);
            }
            if(!Utils.isNull(activity.classsification)){
                microCourseSelectClassifyDialog.setSelectInfo(activity.classsification, activity.classificationName);
            }

            microCourseSelectClassifyDialog.show();
        }else if(id == R.id.submit_micro_course_setting_fragment_teacher_content_layout){
            // Opens the lecturer picker and passes the current lecturer only when a teacher id is
            // already set.
            Intent intent = new Intent(activity, SelectTeacherActivity.class);
            if(!Utils.isNull(activity.teacherId)){
                intent.putExtra("teacherId", activity.teacherId);
                intent.putExtra("teacherName", activity.teacherName);
            }
            //是否讲师，不是管理员的情况只能选择本人
            boolean isSingleTeacher = false;
            // A teacher who is not also an admin gets isSingleTeacher=true; admins, and users who
            // are neither, get false.
            if("Y".equals(activity.isTeacher) && !"Y".equals(activity.isAdmin)){
                isSingleTeacher = true;
            }else{
                isSingleTeacher = false;
            }
            intent.putExtra("isSingleTeacher", isSingleTeacher);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The picker is started from the fragment so that its result arrives in this
            // fragment's onActivityResult under CODE_SELECT_TEACHER.
            startActivityForResult(intent, CODE_SELECT_TEACHER);

        }else if(id == R.id.submit_micro_course_setting_fragment_charge_type_fee_description_img){
            //收费说明弹窗
            if(feeAlertDialog == null){
                feeAlertDialog = new MicroCourseFeeDescriptionDialog(activity);
            }
            feeAlertDialog.show();
        }else if(id == R.id.submit_micro_setting_fragment_visible_range_content_layout){
            //视图可见范围
            if(selectViewScopeDialog != null){
                selectViewScopeDialog.show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data for the lecturer request is taken.
        if (requestCode == CODE_SELECT_TEACHER && resultCode == Activity.RESULT_OK && data != null) {
            // The id and name are stored even if missing, but the label changes only when both are
            // non-empty, so a partial result can leave the old name on screen.
            activity.teacherId = data.getStringExtra("teacherId");
            activity.teacherName = data.getStringExtra("teacherName");
            if(!Utils.isNull(activity.teacherId) && !Utils.isNull(activity.teacherName)){
                vCourseTeacherValueTxt.setText(activity.teacherName);
            }
        }
    }

    /**
     * 可见部门/职位选中数量为0时显示提示
     */
    public void refreshCheckPositionOrDepartmentCountTipMethod(int totalCount){
        // Shows the "none selected" tip only for exactly zero; any other count hides it.
        if(totalCount == 0){
            vGridCountTipTxt.setVisibility(View.VISIBLE);
        }else{
            vGridCountTipTxt.setVisibility(View.GONE);
        }
    }

    /**
     * 获取部门/职位 id字符串
     */
    protected String getDepartmentOrPositionIdStrMethod(){
        // Joins the ids of the selected labels with commas and trims the trailing comma. For
        // example, selected ids "5" and "9" give "5,9," and then "5,9". The result is "" when the
        // list is empty or nothing is selected.
        String resultIdStr = "";
        if(!listLabel.isEmpty()){
            StringBuilder positionIdBuilder = new StringBuilder();
            for (int i = 0; i < listLabel.size(); i++) {
                TeacherLabelInfo labelInfo = listLabel.get(i);
                if(labelInfo != null && labelInfo.isSelect()){
                    // An entry's id is preferred, and its did is used when the id is empty, so
                    // department and position entries can both be read here.
                    String id = !Utils.isNull(labelInfo.getId())  ? labelInfo.getId() : labelInfo.getDid();
                    positionIdBuilder.append(id).append(",");
                }
            }

            resultIdStr = positionIdBuilder.toString();
            if(resultIdStr.length() > 0){
                int end = resultIdStr.length()-1;
                resultIdStr = resultIdStr.substring(0, end);
            }

        }
        return resultIdStr;
    }

    /**
     * For "2", loads the user's departments into the grid; for "3", the user's positions; for any
     * other id, hides the whole panel. Entries already saved on the course start selected, and
     * when nothing is saved, every entry starts selected.
     */
    private void setPositionOrDepartmentDataMethod(String id){

        ArrayList<TeacherLabelInfo> checkList;
        if("2".equals(id)){
            vPositionContentLayout.setVisibility(View.VISIBLE);
            if(activity.settingInfo != null){
                // The list is cleared only when settingInfo exists; without it, the grid keeps
                // whatever it showed before.
                listLabel.clear();
                if(activity.settingInfo.getUser_dept() != null){
                    checkList = null;
                    String departmentStr = "";
                    if(activity.microCourseInfo != null){
                        checkList = activity.microCourseInfo.getVisibleDepts();
                        if(checkList != null && !checkList.isEmpty()){
                            // Builds a comma-terminated id string, for example ids 4 and 11 give
                            // "4,11,"; prefixing a comma below makes each id match only whole.
                            StringBuilder departmentIdBuilder = new StringBuilder();
                            for (int i = 0; i < checkList.size(); i++) {
                                TeacherLabelInfo departmentInfo = checkList.get(i);
                                departmentIdBuilder.append(departmentInfo.getId()).append(",");
                            }
                            departmentStr = departmentIdBuilder.toString();

                        }
                    }

                    // The new labels are the same objects as in settingInfo's department list, so
                    // setting their selection below changes those shared objects.
                    listLabel.addAll(activity.settingInfo.getUser_dept());

                    for (int i = 0; i < listLabel.size(); i++) {
                        TeacherLabelInfo labelInfo = listLabel.get(i);
                        if(checkList != null && !checkList.isEmpty()){
                            // 按完整id匹配，避免"1"误匹配"11"
                            labelInfo.setSelect(("," + departmentStr).contains("," + labelInfo.getId() + ","));
                        }else{
                            // With no saved departments, every entry is selected by default.
                            labelInfo.setSelect(true);
                        }
                    }
                }
                // A non-empty list shows the grid and refreshes the adapter; an empty one shows
                // the no-department tip instead.
                if(!listLabel.isEmpty()){
                    vPositionTipTxt.setVisibility(View.GONE);
                    positionGridView.setVisibility(View.VISIBLE);
                    labelAdapter.notifyDataSetChanged();
                }else{
                    vPositionTipTxt.setVisibility(View.VISIBLE);
                    positionGridView.setVisibility(View.GONE);
                    vPositionTipTxt.setText(getString(R.string.micro_course_please_empty_department_tip));
                    // rangeVisible is cleared because a department range with no departments
                    // cannot be used; the range label text is left as it was.
                    activity.rangeVisible = "";

                }

            }


        }else if("3".equals(id)){
            vPositionContentLayout.setVisibility(View.VISIBLE);

            if(activity.settingInfo != null){
                listLabel.clear();
                if(activity.settingInfo.getUser_position() != null){
                    checkList = null;
                    String positionStr = "";

                    if(activity.microCourseInfo != null){
                        checkList = activity.microCourseInfo.getVisiblePosts();
                        if(checkList != null && !checkList.isEmpty()){
                            StringBuilder positionBuilderId = new StringBuilder();
                            // Saved position ids are joined as "id," pieces, for example "7,12,",
                            // and matched whole below.
                            for (int i = 0; i < checkList.size(); i++) {
                                positionBuilderId.append(checkList.get(i).getId()).append(",");
                            }
                            positionStr = positionBuilderId.toString();
                        }
                    }

                    listLabel.addAll(activity.settingInfo.getUser_position());

                    for (int i = 0; i < listLabel.size(); i++) {
                        TeacherLabelInfo labelInfo = listLabel.get(i);
                        if(checkList != null && !checkList.isEmpty()){
                            // 按完整id匹配，避免"1"误匹配"11"
                            labelInfo.setSelect(("," + positionStr).contains("," + labelInfo.getId() + ","));
                        }else{
                            // With no saved positions, every entry is selected by default.
                            labelInfo.setSelect(true);
                        }
                    }

                }

                if(!listLabel.isEmpty()){
                    vPositionTipTxt.setVisibility(View.GONE);
                    positionGridView.setVisibility(View.VISIBLE);
                    labelAdapter.notifyDataSetChanged();
                }else{
                    vPositionTipTxt.setVisibility(View.VISIBLE);
                    positionGridView.setVisibility(View.GONE);
                    vPositionTipTxt.setText(getString(R.string.micro_course_please_empty_position_tip));

                    // rangeVisible is cleared because a position range with no positions cannot be
                    // used.
                    activity.rangeVisible = "";
                }
            }
        }else{
            // Ranges "0" and "1" need no department or position list, so the panel is hidden but
            // listLabel is left as it was.
            vPositionContentLayout.setVisibility(View.GONE);
        }

    }

}
