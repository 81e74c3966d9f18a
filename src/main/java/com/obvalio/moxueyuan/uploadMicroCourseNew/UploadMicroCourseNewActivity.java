/*
 * Builds a course from a cover image, a title, a list of chapters and a set of options, then sends
 * it to the server as a draft or as a release. onCreate always starts a settings request and a
 * categories-and-default-covers request. It adds a detail request when a draft id or a course id
 * arrives in the intent. Every reply comes back through onNetAPISuccess and is routed by its task
 * tag. Two pager pages, a chapter fragment and a setting fragment, share the activity's fields and
 * are reached through forwarding methods that do nothing while the fragment is null. A submit
 * reads views inside the setting fragment, so that fragment must be created before either button
 * is pressed.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.info.CourseClassifyInfo;
import com.obvalio.moxueyuan.info.MicroCourseSettingInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.MicroCourseSettingInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Uri2PathUtil;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroCourseClassifyInfoData;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroCourseInfo;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroCourseInfoData;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroCourseUploadChapterInfo;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroImagesInfo;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.VodParams;
import com.obvalio.moxueyuan.uploadPicture.UploadPictureTask;
import com.obvalio.moxueyuan.view.TabIndicatorBottomBarMXYHome;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Acts as the listener for every request made through apiExecutor, and as the click listener for
 * the cover-edit image and the two submit buttons.
 */
public class UploadMicroCourseNewActivity extends BaseActivity implements OnNetAPIListener,View.OnClickListener{

    /**
     * Created once in onCreate, and every request passes this activity as its listener, so all
     * replies arrive in onNetAPISuccess with the tag they were sent with.
     */
    private NetAPIExecutor apiExecutor;
    private Gson gson;
    /**
     * The order of these names fixes the page indexes: 0 is the chapter page and 1 is the setting
     * page, which getFragmentForPage and the setCurrentItem calls rely on.
     */
    private List<String> listTabNames = new ArrayList<>();
    /**
     * Filled by getViewForTab with each tab's TextView, and read by the page-change listener to
     * restyle the tabs.
     */
    private ArrayList<TextView> listTabTxt =new ArrayList<>();

    /**
     * Draft detail and rejected-course detail both use this tag, so both replies are parsed by the
     * same branch.
     */
    private final int TASK_TAG_GET_MICRO_COURSE_DETAIL = 1;//获取微课详情，包括基本信息、章节信息
    private final int TASK_TAG_GET_MICRO_COURSE_SETTING = 2;//获取微课设置信息
    private final int TASK_TAG_SAVE_DRAFT = 3;//保存草稿
    private final int TASK_TAG_UPLOAD_MICRO_COURSE = 4;//上传微课
    private final int TASK_TAG_GET_COURSE_CATEGORY_AND_DEFAULT_COVER_IMG = 5;//获取分类

    private ImageView vCourseCoverImg;//封面图片
    private ImageView vCourseCoverModifyImg;//编辑封面
    private EditText vCourseTitleEdit;//标题
    private Button vSaveDraftBtn;//草稿按钮
    private Button vReleaseBtn;
    private IndicatorViewPager indicatorViewPager;//标签页指示器
    private ScrollIndicatorView vScroIndicator;//主页tabBar
    private ViewPager vUploadCoursePager;//主页ViewPage
    private MyIndicatorAdapter myIndicatorAdapter;
    private LayoutInflater inflate;//填充布局

    private TrainTwoInchPhotoDialog backAlertDialog;//返回提示框

    /**
     * Set only by a successful detail reply; it stays null for a brand-new course.
     */
    protected MicroCourseInfo microCourseInfo;//微课信息对象
    /**
     * This same list is handed to the save and upload requests. A new course starts with one blank
     * chapter, and a detail reply appends the chapters it loads.
     */
    protected ArrayList<MicroCourseUploadChapterInfo> listMicroCourseChapterInfo =new ArrayList<>();//章节列表

    private UploadMicroCourseChapterFragment uploadMicroCourseChapterFragment;//第一个子fragment
    private UploadMicroCourseSettingFragment uploadMicroCourseSettingFragment;//第二个子fragment

    /**
     * Holds the last successful settings reply, and the permission and upload-signature strings
     * below are copied out of it.
     */
    protected MicroCourseSettingInfo settingInfo;// 微课设置信息

    /**
     * Taken from the intent; if it is non-empty it wins over courseId when choosing which detail
     * request to send. Both ids are passed to the save and release requests.
     */
    private String draftId;//草稿箱id

    private String courseId;//课程id

    /**
     * These four flags are copied from the settings reply and stay null until that reply succeeds.
     */
    protected String isCheck;
    protected String isAdmin;
    protected String isTeacher;
    protected String miniCourseAllView;
    /**
     * The app id and the two signatures are set only when the settings reply carries VodParams;
     * otherwise they keep their earlier values.
     */
    protected String appID;// app id
    protected String signatureMp3; // mp3上传签名
    protected String signatureMp4; // mp4上传签名

    /**
     * Rewritten from the title box by checkIsOkSubmit just before each request is sent.
     */
    private String titleStr;//微课课程名称
    /**
     * This class only reads the classification id and name: release refuses an empty id, and both
     * values go into the draft and release requests.
     */
    protected String classsification;// 微课分类id
    protected String classificationName;// 微课分类名称
    /**
     * Filled from the loaded course image, the first default cover, notifyOptions, or a path
     * picked from the album. A release is refused while it is empty.
     */
    private String selectCoverImgUrl;// 微课封面图片地址
    protected String teacherName;// 教师名称
    protected String teacherId; // 老师id
    protected String teacherDurationStr;// 老师课程时间
    /**
     * Starts as "0"; checkIsOkSubmit sets it to "1" or "0" on every submit, together with the cash
     * and score strings.
     */
    protected String isCharge = "0";// 是否设置收费
    protected String cashValueStr;// 现金
    protected String scoreValueStr;// 积分
    /**
     * An empty value means no range is chosen: a release is refused, while a draft sends "0" in
     * its place. The values "2" and "3" make the submit methods fetch ids from the setting
     * fragment.
     */
    protected String rangeVisible = "";// 可见范围，2按部门，3按职位
    protected String visibleDepts;// 可见部门
    protected String visiblePosts;// 可见岗位
    protected String detailStr;//课程描述
    protected String internalEnable;//内训
    protected String externalEnable;//外训

    /**
     * Read from the "fromFlag" extra and set to 0 when the extra is absent.
     */
    protected int fromFlag;//跳转来源标记
    private List<String> permissionsOfAddDialog;//动态申请权限
    private MicroCourseSelectCoverDialog microCourseSelectCoverDialog;//选择封面图dialog
    private PermissionUtils permissionUtils;//权限工具类
    protected ArrayList<CourseClassifyInfo> listCourseClassifyInfo;//微课课程分类集合
    private ArrayList<String> listDefaultCoverImg;//默认封面图集合

    /**
     * Sent with the album intent and matched in onActivityResult to recognise that reply.
     */
    private final int PICTURE = 22;//从相册选择封面图片的请求码
    /**
     * Chooses the exit route in uploadCompletedMethod; it starts at 1.
     */
    private int fromTag = 1;//从什么模块跳转而来，1：从权限发布课程列表跳转，0：从权限发布课程结果页面跳转
    /**
     * Holds the result of the last checkIsOkSubmitMethod call. onClick uses its own local of the
     * same name.
     */
    private boolean isOkSubmit;//是否能够发布课程（章节中，标题，课程封面，课程分类，可见范围均设置才可以发布课程）

    private UploadMicroCourseTipDialog uploadMicroCourseTipDialog;//显示上传课程成功提示框

    /**
     * initView runs before any request is sent, because replies write into the title box and the
     * cover view. The requests are async, so the settings, categories and detail replies can
     * arrive in any order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_upload_micro_course_new);
        setTitleText(getString(R.string.micro_class_title_upload));
        inflate = LayoutInflater.from(getApplicationContext());
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        draftId = getIntent().getStringExtra("draftCourseId");
        courseId = getIntent().getStringExtra("courseId");
        fromFlag = getIntent().getIntExtra("fromFlag", 0);

        initView();

        // The flag is saved before the dialog is shown, so the tip appears only once as long as
        // the stored preference is kept.
        if(CustomApp.app.pr.getBoolean("isAlreadyShowFirstAddMicroCourseTipDialog")==false){//是否已显示首次添加微课提示框
            CustomApp.app.pr.saveBoolean("isAlreadyShowFirstAddMicroCourseTipDialog", true);//设置为已显示
            new AddMicroCourseOnceTipDialog(this).show();//首次进入时显示
        }

        callGetMicroCourseSettingNetwork();
        callGetMicroCourseCategoryAndDefaultCoverImgNetwork();

        // When both ids are present, only the draft detail is fetched.
        if(!Utils.isNull(draftId)){
            callGetMicroCourseDraftDetailNetwork();
        }else if(!Utils.isNull(courseId)){
            callGetMicroCourseDetailNetwork();
        }else{
            // A fresh course gets one empty chapter so the chapter page has a row to edit. That
            // chapter has no name, so it fails checkIsOkSubmitMethod until it is filled in.
            listMicroCourseChapterInfo.add(new MicroCourseUploadChapterInfo());
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Pages that Android makes anew, as after a rotation, do not pass through
        // getFragmentForPage, so they are kept here.
        if (fragment instanceof UploadMicroCourseChapterFragment) {
            uploadMicroCourseChapterFragment = (UploadMicroCourseChapterFragment) fragment;
        } else if (fragment instanceof UploadMicroCourseSettingFragment) {
            uploadMicroCourseSettingFragment = (UploadMicroCourseSettingFragment) fragment;
        }
    }

    /**
     * Finds the views, wires the clicks and sets fonts, then builds the tab indicator and pager
     * and hands off to upData for the adapter.
     */
    private void initView() {
        vCourseCoverImg = findViewById(R.id.upload_micro_course_new_cover_img);
        vCourseCoverModifyImg = findViewById(R.id.upload_micro_course_new_cover_modify_img);
        vCourseTitleEdit = findViewById(R.id.upload_micro_course_new_title_edit);
        vSaveDraftBtn = findViewById(R.id.upload_micro_course_new_save_draft_btn);
        vReleaseBtn = findViewById(R.id.upload_micro_course_new_save_release_btn);
        vScroIndicator = (ScrollIndicatorView) findViewById(R.id.upload_micro_course_new_tab_indicator);
        vUploadCoursePager = (ViewPager) findViewById(R.id.upload_micro_course_new_tab_viewpager);
        vCourseCoverModifyImg.setOnClickListener(this);
        vSaveDraftBtn.setOnClickListener(this);
        vReleaseBtn.setOnClickListener(this);

        vCourseTitleEdit.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vSaveDraftBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vReleaseBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);

        int left = Tooklkit.dip2px(this, 20);
        int right = Tooklkit.dip2px(this, 3);
        // The scroll bar under the tabs takes its colour from the current theme colour.
        int colorValue = SkinColorManager.getInstance().getCustomColorIntValue();
        vScroIndicator.setScrollBar(new TabIndicatorBottomBarMXYHome(this, left, right, colorValue));
        // With only two pages, a limit of 3 keeps both pages created, so the setting fragment
        // exists before its tab is opened. The submit path reads its views directly.
        vUploadCoursePager.setOffscreenPageLimit(3);

        indicatorViewPager = new IndicatorViewPager(vScroIndicator, vUploadCoursePager);
        upData();
    }

    /**
     * Adds the two tab labels, chapter first and setting second, attaches the fragment adapter,
     * and restyles the tabs whenever the page changes.
     */
    private void upData(){
        listTabNames.add(getString(R.string.chapter_label_str));
        listTabNames.add(getString(R.string.mine_setting_help));
        myIndicatorAdapter = new MyIndicatorAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(myIndicatorAdapter);

        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // The current tab gets the gray_san colour, the sixteen size and the medium font,
                // and all others get gray_liu, fourteen and regular. This matches the first
                // styling in getViewForTab. For example, moving to page 1 restyles index 1 as
                // current and index 0 as plain.
                for (int i = 0; i < listTabTxt.size(); i++) {
                    if (i == currentItem) {
                        listTabTxt.get(i).setTextColor(getResources().getColor(R.color.text_gray_san));
                        listTabTxt.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_sixteen));
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNMEDIUM);
                    } else {
                        listTabTxt.get(i).setTextColor(getResources().getColor(R.color.text_gray_liu));
                        listTabTxt.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
                        listTabTxt.get(i).setTypeface(CustomApp.app.typeSHSCNREGULAR);
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.upload_micro_course_new_cover_modify_img) {
            // The dialog is created once. Its options are built only at that moment, from whatever
            // default covers have arrived by then; later clicks just show the same dialog.
            if(microCourseSelectCoverDialog == null){
                microCourseSelectCoverDialog = new MicroCourseSelectCoverDialog(this);
                if(listDefaultCoverImg != null && listDefaultCoverImg.size() > 0){
                    ArrayList<OptionInfo> listOptions = new ArrayList<>();
                    OptionInfo option;
                    int lastSelectIndex = 0;
                    // Option ids are 1-based strings of the index. Example: with three covers and
                    // selectCoverImgUrl equal to the second URL, option "2" is checked and
                    // lastSelectIndex becomes 1. If no URL matches, nothing is checked and the
                    // index stays 0.
                    for (int i = 0; i < listDefaultCoverImg.size(); i++) {
                        option = new OptionInfo();
                        option.setId(String.valueOf(i + 1));
                        String imgUrl = listDefaultCoverImg.get(i);//获取到的默认封面图集合
                        option.setValue(imgUrl);
                        if(Utils.isNull(selectCoverImgUrl)){
                            if(i == 0){
                                option.setChecked(true);//如果封面图为空，默认设置第一个为选中
                            }else{
                                option.setChecked(false);
                            }
                        }else{
                            if(imgUrl.equals(selectCoverImgUrl)){
                                option.setChecked(true);
                                lastSelectIndex = i;
                            }else{
                                option.setChecked(false);
                            }
                        }
                        listOptions.add(option);
                    }
                    microCourseSelectCoverDialog.setDefaultTypeIndex(lastSelectIndex);
                    microCourseSelectCoverDialog.setOptionsData(listOptions);
                }
            }
            microCourseSelectCoverDialog.show();
        } else if (id == R.id.upload_micro_course_new_save_draft_btn) {
            // Both submit paths check the chapters first and the page fields second, and send the
            // request only when both pass.
            boolean isOkSubmit = checkIsOkSubmitMethod();//先判断是否能提交，目前只是校验，章节的标题已经章节是否已经设置好【视频，音频，图片，其他】
            if(isOkSubmit){
                if(checkIsOkSubmit(1)){//校验草稿提交的数据
                    callSaveDraftNetwork();//调用网络接口
                }
            }
        } else if (id == R.id.upload_micro_course_new_save_release_btn) {
            boolean isOkSubmit = checkIsOkSubmitMethod();//先判断是否能提交，目前只是校验，章节的标题已经章节是否已经设置好【视频，音频，图片，其他】
            if(isOkSubmit){
                if(checkIsOkSubmit(2)){//校验发布提交的数据
                    callUploadMicroCourseNetwork();//调用网络接口
                }
            }
        }
    }

    @Override
    public void onNetAPISuccess(String json, int reqID) {
        MicroCourseInfoData microCourseInfoData = null;
        MicroCourseSettingInfoData microCourseSettingInfoData;
        BaseInfoData baseInfoData;
        MicroCourseClassifyInfoData microCourseClassifyInfoData;
        if(reqID == TASK_TAG_GET_MICRO_COURSE_DETAIL){
            try {
                microCourseInfoData = gson.fromJson(json, MicroCourseInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // Detail and save/release failures show NetUtils' error reminder; settings and
            // category failures are silent.
            if(microCourseInfoData != null && microCourseInfoData.getCode() == 200){//判断通讯是否成功
                if(microCourseInfoData.getData() != null){
                    microCourseInfo = microCourseInfoData.getData();
                    // The loaded title fills the title box, which checkIsOkSubmit reads back on
                    // submit.
                    vCourseTitleEdit.setText(microCourseInfo.getTitle());

                    String image = microCourseInfo.getImage();
                    // The course image is kept only when non-empty, so a cover already taken from
                    // the default list is not cleared.
                    if (!Utils.isNull(image)) {
                        this.selectCoverImgUrl = image;
                        GlideApp.with(this).asBitmap().placeholder(R.drawable.datingkechengmorentu).load(image).into(vCourseCoverImg);
                    }

                    if(microCourseInfo.getChapterList() != null && microCourseInfo.getChapterList().size() > 0){
                        MicroCourseUploadChapterInfo uploadChapterInfo;
                        String type;
                        String fileType;
                        String filePath;
                        // Maps the server's type string onto the chapter types used locally:
                        // images 1, imageText 2, audio 3, video 4, link 6. Files use their
                        // extension: xls/xlsx 51, pdf 52, ppt/pptx 53, doc/docx 54, txt 55. Any
                        // other type or extension leaves chapterType as it came, and
                        // checkIsOkSubmitMethod rejects it if that is 0.
                        for(int i = 0; i < microCourseInfo.getChapterList().size(); i++){
                            uploadChapterInfo = microCourseInfo.getChapterList().get(i);
                            type = uploadChapterInfo.getType();
                            if("images".equals(type)){//图片文件
                                uploadChapterInfo.setChapterType(1);
                            }else if("imageText".equals(type)){//图文
                                uploadChapterInfo.setChapterType(2);
                            }else if("audio".equals(type)){//音频
                                uploadChapterInfo.setChapterType(3);
                            }else if("video".equals(type)){//视频
                                uploadChapterInfo.setChapterType(4);
                            }else if("file".equals(type)){//文件
                                fileType = uploadChapterInfo.getExt();
                                if("xls".equals(fileType) || "xlsx".equals(fileType)){//excel
                                    uploadChapterInfo.setChapterType(51);
                                }else if ("pdf".equals(fileType)) {//pdf
                                    uploadChapterInfo.setChapterType(52);
                                }else if ("ppt".equals(fileType) || "pptx".equals(fileType)) {//ppt
                                    uploadChapterInfo.setChapterType(53);
                                }else if ("doc".equals(fileType) || "docx".equals(fileType)) {//word
                                    uploadChapterInfo.setChapterType(54);
                                }else if ("txt".equals(fileType)) {//TXT
                                    uploadChapterInfo.setChapterType(55);
                                }
                            }else if("link".equals(type)){//链接
                                uploadChapterInfo.setChapterType(6);
                            }
                            // Every loaded chapter is marked as having content, so only its type
                            // and name decide whether it passes the submit check.
                            uploadChapterInfo.setHaveChapterContent(true);//设置为有章节内容
                            filePath = uploadChapterInfo.getFileUrl();
                            // Drops the query part of the file URL, for example "a.mp4?t=1"
                            // becomes "a.mp4". A URL with no "?" is kept as it is.
                            if(!Utils.isNull(filePath) && filePath.contains("?")){
                                uploadChapterInfo.setFileUrl(filePath.substring(0, filePath.indexOf("?")));
                            }
                            // Chapters are appended. The list is empty at this point because the
                            // blank seed chapter is added only when no id was given.
                            listMicroCourseChapterInfo.add(uploadChapterInfo);
                        }
                        // Refreshes the chapter list only if the chapter page already exists.
                        if(uploadMicroCourseChapterFragment != null){
                            uploadMicroCourseChapterFragment.uploadMicroCourseAdapter.notifyDataSetChanged();
                        }
                    }
                    // The setting page is refreshed after both the detail reply and the settings
                    // reply, since either one can arrive last.
                    if(uploadMicroCourseSettingFragment != null){
                        uploadMicroCourseSettingFragment.setDataInfoMethod();
                    }
                }
            } else{
                NetUtils.onErrorRemind(this, json, "", null);//错误提示
            }
        }else if(reqID == TASK_TAG_GET_MICRO_COURSE_SETTING){
            try {
                microCourseSettingInfoData = gson.fromJson(json, MicroCourseSettingInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                microCourseSettingInfoData = null;
            }
            if(microCourseSettingInfoData != null &&  microCourseSettingInfoData.getCode() == 200){
                if(microCourseSettingInfoData.getData() != null){
                    settingInfo = microCourseSettingInfoData.getData();
                    isCheck = settingInfo.getIsCheck();
                    isAdmin = settingInfo.getIsAdmin();
                    isTeacher = settingInfo.getIsTeacher();
                    miniCourseAllView = settingInfo.getMiniCourseAllView();
                    VodParams vodParams = settingInfo.getVodParams();
                    if(vodParams != null){
                        appID = vodParams.getAppId();
                        signatureMp3 = vodParams.getSignature_mp3();
                        signatureMp4 = vodParams.getSignature_mp4();
                    }

                    if(uploadMicroCourseSettingFragment != null){
                        uploadMicroCourseSettingFragment.setDataInfoMethod();
                    }
                }
            }
        }else if(reqID == TASK_TAG_SAVE_DRAFT){
            try {
                baseInfoData = gson.fromJson(json, BaseInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                baseInfoData = null;
            }
            if(baseInfoData != null && baseInfoData.getCode() == 200){
                showUploadMicroCourseTipDialog(getString(R.string.save_success_str));
            } else{
                NetUtils.onErrorRemind(this, json, "", null);//错误提示
            }
        }else if(reqID == TASK_TAG_UPLOAD_MICRO_COURSE){
            try {
                baseInfoData = gson.fromJson(json, BaseInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                baseInfoData = null;
            }
            if(baseInfoData != null && baseInfoData.getCode() == 200){
                // The server's message is shown when it is non-empty; otherwise the stock
                // send-success text is used.
                showUploadMicroCourseTipDialog(!Utils.isNull(baseInfoData.getMsg()) ? baseInfoData.getMsg() : getString(R.string.topic_send_success));
            } else{
                NetUtils.onErrorRemind(this, json, "", null);//错误提示
            }
        }else if(reqID == TASK_TAG_GET_COURSE_CATEGORY_AND_DEFAULT_COVER_IMG){
            try {
                microCourseClassifyInfoData = gson.fromJson(json, MicroCourseClassifyInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                microCourseClassifyInfoData = null;
            }
            // A failed category reply leaves both the classification list and the default covers
            // null, so the cover dialog would then open with no options.
            if(microCourseClassifyInfoData != null && microCourseClassifyInfoData.getCode() == 200){
                listCourseClassifyInfo = microCourseClassifyInfoData.getData();//课程分类

                listDefaultCoverImg = microCourseClassifyInfoData.getDefaultCover();//获取默认的图片信息
                if(listDefaultCoverImg != null && !listDefaultCoverImg.isEmpty()){
                    // The first default cover is used only when no cover is set yet. If the detail
                    // reply came first, its image stays; if it comes later with a non-empty image,
                    // it replaces this default.
                    if(Utils.isNull(selectCoverImgUrl)){//如果选中的图片地址为空
                        selectCoverImgUrl = listDefaultCoverImg.get(0);
                        GlideApp.with(this).asBitmap().placeholder(R.drawable.datingkechengmorentu).load(selectCoverImgUrl).into(vCourseCoverImg);//赋值到当前封面图上
                    }
                }
            }
        }
    }

    //获取草稿详情
    private void callGetMicroCourseDraftDetailNetwork() {//草稿箱中的进入课程
        // Loads a saved draft by draftId; the reply is handled under the shared detail tag.
        Call<ResponseBody> call = CustomApp.app.netService.getMicroCourseDraftDetail(NetAPIParamsUtils.getMicroCourseDraftDetailParams(this, CustomApp.app.userid, draftId));
        apiExecutor.async(TASK_TAG_GET_MICRO_COURSE_DETAIL, call, getString(R.string.com_loading), this);
    }

    //获取已驳回课程详情
    private void callGetMicroCourseDetailNetwork() {//已驳回的进入课程
        // Loads a rejected course by courseId under the same detail tag as a draft.
        Call<ResponseBody> call = CustomApp.app.netService.getRejectCourseDetail(NetAPIParamsUtils.getRejectCourseDetailParams(this, CustomApp.app.userid, courseId));
        apiExecutor.async(TASK_TAG_GET_MICRO_COURSE_DETAIL, call, getString(R.string.com_loading), this);
    }

    private void callGetMicroCourseSettingNetwork() {//请求访问设置接口
        Call<ResponseBody> call = CustomApp.app.netService.getMicroCourseSetting(NetAPIParamsUtils.getMicroCourseSettingParams(this, CustomApp.app.userid));
        // The settings and category requests pass an empty loading text, while detail, save and
        // release pass com_loading.
        apiExecutor.async(TASK_TAG_GET_MICRO_COURSE_SETTING, call, "", this);
    }

    //保存草稿
    private void callSaveDraftNetwork(){//保存草稿相关设置
        // Only range "2" fills visibleDepts and only "3" fills visiblePosts, each from the setting
        // fragment's id string. Any other range leaves both fields as they were. The setting
        // fragment must not be null here.
        if("2".equals(rangeVisible)){//按部门
            visibleDepts = uploadMicroCourseSettingFragment.getDepartmentOrPositionIdStrMethod();
        }else if("3".equals(rangeVisible)){//按职位
            visiblePosts = uploadMicroCourseSettingFragment.getDepartmentOrPositionIdStrMethod();
        }
        // "0" stands in for an unset range only in the draft sent, so a release still asks for one.
        Call<ResponseBody> call = CustomApp.app.netService.microCourseSaveDraft(NetAPIParamsUtils.microCourseSaveDraftParams(this
                , CustomApp.app.userid, titleStr, detailStr, selectCoverImgUrl, classsification, classificationName, teacherName, teacherId, teacherDurationStr
                , isCharge, cashValueStr, scoreValueStr, Utils.isNull(rangeVisible) ? "0" : rangeVisible, "update", draftId, courseId, listMicroCourseChapterInfo, visibleDepts, visiblePosts,internalEnable,externalEnable));
        apiExecutor.async(TASK_TAG_SAVE_DRAFT, call, R.string.com_loading, this);
    }

    //上传微课
    private void callUploadMicroCourseNetwork() {
        // Same id collection as the draft path. rangeVisible is sent unchanged because
        // checkIsOkSubmit(2) has already refused an empty range.
        if("2".equals(rangeVisible)){//按部门
            visibleDepts = uploadMicroCourseSettingFragment.getDepartmentOrPositionIdStrMethod();
        }else if("3".equals(rangeVisible)){//按职位
            visiblePosts = uploadMicroCourseSettingFragment.getDepartmentOrPositionIdStrMethod();
        }
        Call<ResponseBody> call = CustomApp.app.netService.uploadMicroCourse(NetAPIParamsUtils.uploadMicroCourseParams(this
                , CustomApp.app.userid, titleStr, detailStr, selectCoverImgUrl, classsification, classificationName, teacherName, teacherId, teacherDurationStr
                , isCharge, cashValueStr, scoreValueStr, rangeVisible, draftId, courseId, listMicroCourseChapterInfo, visibleDepts, visiblePosts,internalEnable,externalEnable));
        apiExecutor.async(TASK_TAG_UPLOAD_MICRO_COURSE, call, R.string.com_loading, this);
    }


    //获取课程分类、默认的封面信息
    private void callGetMicroCourseCategoryAndDefaultCoverImgNetwork() {//微课课程分类
        // One request returns both the course categories and the default cover URLs.
        Call<ResponseBody> call = CustomApp.app.netService.getMicroCourseCategory(NetAPIParamsUtils.getMicroCourseCategoryParams(this, CustomApp.app.userid));
        apiExecutor.async(TASK_TAG_GET_COURSE_CATEGORY_AND_DEFAULT_COVER_IMG, call, "", this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//里面是RESULT_OK才进入
        super.onActivityResult(requestCode, resultCode, data);
        // The local path goes into selectCoverImgUrl first. UploadCourseCoverImgTask replaces it
        // with the uploaded path on success; if the upload fails, no cover is left.
        if(requestCode == PICTURE && resultCode == RESULT_OK){//获取从媒体库中的返回封面信息
            // If no file path can be resolved from the Uri, the preview still shows the picked
            // image, but no upload starts, the dialog stays open and the cover field is left
            // empty.
            if(data != null){
                Uri uri = data.getData();//Uri类
                if(uri != null){
                    selectCoverImgUrl = Uri2PathUtil.getRealPathFromUri(UploadMicroCourseNewActivity.this, uri);//给封面图赋值当前选定的图片路径
                    vCourseCoverImg.setImageURI(uri);
                    if(!Utils.isNull(selectCoverImgUrl)){
                        if(microCourseSelectCoverDialog != null){
                            microCourseSelectCoverDialog.selectCoverImgFromAlbumSuccessMethod();//修改选中的封面类型为选中媒体库中的图片
                            microCourseSelectCoverDialog.cancel();
                        }

                        Logger.i("这是选择的图片地址", selectCoverImgUrl);
                        ArrayList<String> listPath = new ArrayList<>();
                        listPath.add(selectCoverImgUrl);
                        // The upload runs in UploadCourseCoverImgTask, whose callbacks overwrite
                        // selectCoverImgUrl when it ends.
                        new UploadCourseCoverImgTask().execute(listPath, "", this);
                    }
                }
            }
        }
    }

    //从相册中选择图片
    protected void startSelectImgFromAlbum(){
        // Asks for any openable image through ACTION_GET_CONTENT; the reply comes back in
        // onActivityResult under the PICTURE code.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, PICTURE);
    }

    /**
     * Makes the given URL the current cover and loads it into the cover view with the default
     * placeholder.
     */
    protected void notifyOptions(String imgUrl){
        this.selectCoverImgUrl = imgUrl;
        GlideApp.with(this).asBitmap().placeholder(R.drawable.datingkechengmorentu).load(selectCoverImgUrl).into(vCourseCoverImg);//赋值到当前封面图上
    }

    protected boolean checkAddDialogPermissions(){
        // The permission helper and the permission list are built lazily. The list is set back to
        // null after a grant, so the next call rebuilds it.
        if(permissionUtils == null){
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if(permissionsOfAddDialog == null){
            permissionsOfAddDialog = new ArrayList<>();
            // On Android 13 (TIRAMISU) and later the request asks for READ_MEDIA_AUDIO and
            // READ_MEDIA_VIDEO; below that it asks for READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//结果是true，说明当前是安卓13或者以上版本
                permissionsOfAddDialog.add(Manifest.permission.READ_MEDIA_AUDIO);
                permissionsOfAddDialog.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else{//其余：采用旧版本关于存储权限的申请
                permissionsOfAddDialog.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return permissionUtils.requestPermissions(permissionsOfAddDialog);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(permissionUtils != null && permissionsOfAddDialog != null){
            if(permissionUtils.dealRequestPermissionsResult(permissionsOfAddDialog, requestCode, permissions, grantResults)){//如果申请成功了，子fragment中相应的都跳转出来
                permissionsOfAddDialog = null;
                if(uploadMicroCourseChapterFragment != null){
                    if(uploadMicroCourseChapterFragment.chapterSelectType == 3){
                        uploadMicroCourseChapterFragment.goToSelectVideoMethod();//跳转至选择视频
                    }else if(uploadMicroCourseChapterFragment.chapterSelectType == 4){
                        uploadMicroCourseChapterFragment.goToSelectWordMethod();//跳转至选择word
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            Utils.deleteFileKir(getExternalFilesDir("/moxueyuan/worktemp").getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This and the forwarding methods below pass the call on to the chapter fragment, and do
     * nothing while that fragment is null.
     */
    protected void showSelectChapterDialog(int chapterPosition){//转至子fragment中显示选择章节弹窗
        if(uploadMicroCourseChapterFragment != null){
            uploadMicroCourseChapterFragment.showSelectChapterDialog(chapterPosition);//传至展示出弹窗
        }
    }

    /**
     * Asks for confirmation only when there is at least one chapter; a fresh course already has
     * its seed chapter, so it normally asks. The dialog is built once and reused, and OK finishes
     * the activity.
     */
    private void backMethod() {//微课设置的时候按返回键
        if(listMicroCourseChapterInfo.size() > 0){//如果章节集合有数据，显示返回确认框
            if(backAlertDialog == null){
                backAlertDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
                    @Override
                    public void onOkBtnClick() {
                        UploadMicroCourseNewActivity.this.finish();
                    }
                });
                backAlertDialog.setMessageText(getString(R.string.work_word_type_back_warn));//设置返回提示语

                backAlertDialog.setOkBtnText(getString(R.string.ok_btn));
                backAlertDialog.setCancelBtnText(getString(R.string.cancel_btn));
            }
            backAlertDialog.show();
        }else{
            UploadMicroCourseNewActivity.this.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so leaving the page goes through backMethod.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backMethod();
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    protected void deleteItemByIndex(int selectPosition){//删除当前选定的章节，会传入微课内部，其实删除的是里面的集合，要修改哪个内部的集合，调用哪个子fragment
        if(uploadMicroCourseChapterFragment != null){
            uploadMicroCourseChapterFragment.deleteItemByIndex(selectPosition);//到上传微课章节中修改
        }
    }


    public void setSelectPosition(int selectPosition){//设置选中的章节索引，以作修改某章节中的内容
        if(uploadMicroCourseChapterFragment != null){
            uploadMicroCourseChapterFragment.setSelectPosition(selectPosition);//到上传微课章节中修改
        }
    }

    public void goToMicroCourseImageTextActivity(int position, ArrayList<MicroImagesInfo> listImgs, int chapterType, int operationType){
        if(uploadMicroCourseChapterFragment != null){
            uploadMicroCourseChapterFragment.goToMicroCourseImageTextActivity(position, listImgs, chapterType, operationType);
        }
    }

    public void goToMicroCourseWebViewActivity(int position, String contentStr){
        if(uploadMicroCourseChapterFragment != null){
            uploadMicroCourseChapterFragment.goToMicroCourseWebViewActivity(position, contentStr);
        }
    }

    public void goToMicroCourseUrlPreviewActivity(int position, String urlStr){
        if(uploadMicroCourseChapterFragment != null){
            uploadMicroCourseChapterFragment.goToMicroCourseUrlPreviewActivity(position, urlStr);
        }
    }

    public void afterAddChapterMethod(int position){
        if(uploadMicroCourseChapterFragment != null){
            uploadMicroCourseChapterFragment.afterAddChapterMethod(position);
        }
    }


    public void beforeAddChapterMethod(int position){
        if(uploadMicroCourseChapterFragment != null){
            uploadMicroCourseChapterFragment.beforeAddChapterMethod(position);
        }
    }

    /**
     * Type 1 is a draft and type 2 is a release. The method copies the title, description and
     * teaching time from the views into fields, then checks them. It dereferences the setting
     * fragment's views, so that fragment must already exist.
     */
    private boolean checkIsOkSubmit(int sumbitType){//校验数据是否符合提交的条件
        boolean isOk = true;
        titleStr = vCourseTitleEdit.getText().toString().trim();
        detailStr = uploadMicroCourseSettingFragment.vCourseDetailEdit.getText().toString().trim();
        teacherDurationStr = uploadMicroCourseSettingFragment.vTeachingDurationEdit.getText().toString().trim();

        // For a release the checks run in this order: title, cover, classification, range. The
        // first missing item shows a toast and stops; the last two also switch to the setting
        // page.
        if(sumbitType == 2){//发布信息校验
            if(Utils.isNull(titleStr)){
                CustomApp.app.customToast(getResources().getString(R.string.micro_classs_title_empty_tip));//课程名称不能为空
                return false;
            }
            if(Utils.isNull(selectCoverImgUrl)){
                CustomApp.app.customToast(getResources().getString(R.string.micro_course_no_select_cover_tip));//请选择课程封面
                return false;
            }
            if(Utils.isNull(classsification)){
                CustomApp.app.customToast(getResources().getString(R.string.mine_share_micro_course_clasify_empty_tip));//课程分类不能为空
                indicatorViewPager.setCurrentItem(1,true);//跳转至子设置fragment
                return false;
            }
            if(Utils.isNull(rangeVisible)){
                CustomApp.app.customToast(getResources().getString(R.string.please_selected_visible_range));//请选择可见范围
                indicatorViewPager.setCurrentItem(1,true);//跳转至子设置fragment
                return false;
            }
        }else if(sumbitType == 1){//草稿箱信息校验
            // An empty draft title becomes the label plus the current time in seconds, for example
            // 12345678 ms gives the label followed by "12345".
            if(Utils.isNull(titleStr)){//标题如果为空，以“未设置标题 + 当前时间戳（秒）”传
                titleStr = getString(R.string.micro_course_not_set_name_label) +System.currentTimeMillis()/1000+"";
            }
        }

        // Charging counts only when the switch is checked and the price layout is visible. A
        // checked switch with a hidden layout is treated as free, which sets isCharge to "0" and
        // clears both values.
        if(uploadMicroCourseSettingFragment.vChargeFeeBtn.isChecked() && uploadMicroCourseSettingFragment.vChargeInputLayout.isShown()){//是否设置收费
            //收费，现金和积分不能都为空
            isCharge = "1";
            cashValueStr = uploadMicroCourseSettingFragment.vChargeCashValueEdit.getText().toString().trim();
            scoreValueStr = uploadMicroCourseSettingFragment.vChargeScoreValueEdit.getText().toString().trim();
            // Empty cash and empty score together block only a release; a draft is still sent with
            // isCharge "1" and both values empty.
            if(Utils.isNull(cashValueStr) && Utils.isNull(scoreValueStr)){
                if(sumbitType == 2){//如果提交为发布
                    String str = getString(R.string.mine_share_micro_course_cash_and_score_empty_tip) +
                            CustomApp.app.scoreCustomName;
                    CustomApp.app.customToast(str);//现金和积分不能同时为空
                    return false;
                }
            }
        }else{
            isCharge = "0";
            cashValueStr = "";
            scoreValueStr = "";
        }

        // Every failing check returns early, so reaching this point means the data passed.
        return isOk;
    }

    /**
     * Fails on an empty list, or stops at the first chapter with no name or with no content or
     * type. Null entries are skipped. On failure it switches to the chapter page so the problem is
     * visible.
     */
    protected boolean checkIsOkSubmitMethod(){
        boolean isOk = true;
        if(listMicroCourseChapterInfo.isEmpty()){
            CustomApp.app.customToast(getString(R.string.micro_course_please_add_chapter_and_content_tip));//请添加章节内容
            isOk = false;
        }else{
            if(!listMicroCourseChapterInfo.isEmpty()){//保证课程里面至少有章节内容
                MicroCourseUploadChapterInfo uploadChapterInfo;
                int size = listMicroCourseChapterInfo.size();
                for(int i = 0; i < size; i++){
                    uploadChapterInfo = listMicroCourseChapterInfo.get(i);
                    if(uploadChapterInfo != null){//获取所有的集合，若课程里面有一个标题为空或者章节默认类型为空提醒用户填入对应课程后再提交。
                        if(Utils.isNull(uploadChapterInfo.getName())){//如果章节名称为空
                            CustomApp.app.customToast(getString(R.string.micro_course_please_input_chapter_name));//请输入章节名称
                            isOk = false;
                            break;
                        }else if(!uploadChapterInfo.isHaveChapterContent() || uploadChapterInfo.getChapterType() == 0){//如果章节没有内容或内容类型未设置
                            CustomApp.app.customToast(getString(R.string.micro_course_please_input_chapter_content));//请添加章节内容
                            isOk = false;
                            break;
                        }
                    }
                }
            }
        }
        this.isOkSubmit = isOk;//赋值给内容是否合格的标志
        if(isOk == false){
            indicatorViewPager.setCurrentItem(0,true);//跳转至选择章节内容的fragment
        }
        return isOk;
    }


    public void refreshCheckPositionOrDepartmentCountTipMethod(int size){//修改提示menu数量的显示
        if(uploadMicroCourseSettingFragment != null){
            uploadMicroCourseSettingFragment.refreshCheckPositionOrDepartmentCountTipMethod(size);
        }

        // Both submit buttons follow the count: for example, 0 disables both and 2 enables both.
        vReleaseBtn.setEnabled(size != 0);//修改发布按钮的状态
        vSaveDraftBtn.setEnabled(size != 0);//修改草稿按钮的状态

    }

    private void showUploadMicroCourseTipDialog(String tip){
        // The dialog is created once; later calls only change its text before showing it.
        if(uploadMicroCourseTipDialog == null){
            uploadMicroCourseTipDialog = new UploadMicroCourseTipDialog(this, tip);
        }
        uploadMicroCourseTipDialog.setTipStr(tip);
        uploadMicroCourseTipDialog.show();
    }

    /**
     * With fromTag 1 it restarts the filtered course list with CLEAR_TOP, which removes activities
     * above it if it is already on the stack. Otherwise it returns RESULT_OK to the caller. Both
     * routes finish this page.
     */
    protected void uploadCompletedMethod(){//结束该页面
        if(fromTag == 1){
            Intent intent = new Intent(this, MineShareMicroCourseFilterListActivity.class);//单独启动活动
            intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }else{
            setResult(RESULT_OK);
            finish();
        }
    }


    /**
     * On success, the uploaded path replaces the local one. On error the local path is cleared, so
     * it is never sent as the cover.
     */
    class UploadCourseCoverImgTask extends UploadPictureTask { //选完封面后上传图片

        @Override
        protected void uploadSuccess(ArrayList<String> listFilePath) {
            // A success with an empty or null list leaves the local path in place.
            if(listFilePath != null && !listFilePath.isEmpty()){
                selectCoverImgUrl = listFilePath.get(0);
            }
        }

        @Override
        protected void uploadError(String error) {
            selectCoverImgUrl = null;
        }
    }

    /**
     * Supplies the two tab views and the two page fragments in the order of listTabNames.
     */
    private class MyIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyIndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return listTabNames == null ? 0 : listTabNames.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild its pages whenever the adapter
            // reports a change.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // An existing tab view is reused when one is passed in. Every call adds the view to
            // listTabTxt, including reused ones.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.layout_course_tab_textview, container, false);
            }
            TextView text = (TextView) convertView;//填充布局
            text.setText(listTabNames.get(position));
            if (position == 0) {
                text.setTextColor(getResources().getColor(R.color.text_gray_san));
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_sixteen));
                text.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
            } else {
                text.setTextColor(getResources().getColor(R.color.text_gray_liu));
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_for_fourteen));
                text.setTypeface(CustomApp.app.typeSHSCNREGULAR);
            }
            listTabTxt.add(text);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            Fragment fragment = null;
            if (position == 0) {
                uploadMicroCourseChapterFragment = UploadMicroCourseChapterFragment.newInstance(UploadMicroCourseNewActivity.this);
                fragment = uploadMicroCourseChapterFragment;
            }else{
                uploadMicroCourseSettingFragment = UploadMicroCourseSettingFragment.newInstance(UploadMicroCourseNewActivity.this);
                fragment = uploadMicroCourseSettingFragment;
            }
            return fragment;
        }
    }
}
