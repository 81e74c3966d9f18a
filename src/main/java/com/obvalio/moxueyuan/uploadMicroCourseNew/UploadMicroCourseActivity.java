/*
 * Lets a user build a micro course as an ordered list of chapters, each filled with pictures, rich
 * text, audio or video, a document or a link, and then hands the list to
 * SubmitMicroCourseActivity. At start it loads the settings and, when a draft id or a rejected
 * course id is passed, the existing chapters; otherwise it seeds one blank chapter. Picking a
 * chapter kind opens an editor or a system picker, and onActivityResult writes the outcome into
 * the chapter at selectPosition. Audio and video go through a queue: each entry fetches a
 * signature, the shared publisher uploads the file, and its completion starts the next entry.
 * Every change to the list ends in checkIsOkSubmitMethod, which enables or disables the submit
 * button.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew;

import android.Manifest;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.customUserInfo.SingleSelectDialog;
import com.obvalio.moxueyuan.customUserInfo.SingleSelectDialogOnclickInterface;
import com.obvalio.moxueyuan.dragListViewSwipe.DragSortListView;
import com.obvalio.moxueyuan.info.MicroCourseSettingInfo;
import com.obvalio.moxueyuan.infoData.AudioVideoSignatureInfoData;
import com.obvalio.moxueyuan.infoData.MicroCourseSettingInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Uri2PathUtil;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadCourse.UploadData;
import com.obvalio.moxueyuan.uploadCourse.UploadVideoAudioInfo;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.ImagesContentData;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroCourseInfo;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroCourseInfoData;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroCourseUploadChapterInfo;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.MicroImagesInfo;
import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.VodParams;
import com.obvalio.moxueyuan.uploadPicture.UploadFileTask;
import com.obvalio.moxueyuan.videoupload.TXUGCPublish;
import com.obvalio.moxueyuan.videoupload.TXUGCPublishTypeDef;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tooklkit.Tooklkit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Implements the click listener for the back, add-chapter and submit views. It also implements
 * OnNetAPIListener, so the settings and detail replies come back to onNetAPISuccess, told apart by
 * their task tag.
 */
public class UploadMicroCourseActivity extends BaseActivity implements View.OnClickListener, OnNetAPIListener{

    /** 界面控件 **/
    private LinearLayout vBackLayout;
    private TextView vTitleTxt;
    private LinearLayout vAddChapterLayout;
    private TextView vAddChapterLabelTxt;
    private TextView vSubmitTxt;
    private DragSortListView vMicroCourseContentListView;
    /**
     * Chapters in display order; the adapter is built on this list. The positions passed around
     * the class (selectPosition, deletePosition and the currentIndex of uploads) are indexes into
     * it.
     */
    private ArrayList<MicroCourseUploadChapterInfo> listMicroCourseChapterInfo = new ArrayList<>();
    private UploadMicroCourseAdapter uploadMicroCourseAdapter;
    /** 上传进度框 **/
    private TextView progressNoticeTxt;
    private ProgressBar vProgressBar;
    private TextView vProgressTxt;
    /** 选择器 **/
    private SingleSelectDialog chapterSelectDialog;
    /**
     * Five picker entries with ids "1" to "5", filled in onCreate. The dialog listener parses the
     * id to choose the editor or picker to open.
     */
    private ArrayList<OptionInfo> listOption = new ArrayList<>();
    /**
     * Id of the last picked option. onRequestPermissionsResult uses it to reopen the matching
     * picker after a grant: 3 for audio and video, 4 for documents.
     */
    private int chapterSelectType;
    // 选中item的位置
    private int selectPosition;
    /**
     * Read inside the delete dialog's OK handler. That dialog is built only once, so this field
     * carries the index from the latest deleteItemByIndex call.
     */
    private int deletePosition;
    /**
     * The request codes 101 to 104, 1 and 2 are all distinct, so onActivityResult can branch on
     * the request code alone.
     */
    private final int CODE_GO_TO_PREVIEW_URL = 101;
    private final int CODE_GO_TO_IMAGE_TEXT = 102;
    private final int CODE_GO_TO_SUBMIT_ACTIVITY = 103;
    private final int CODE_GO_TO_WEB_VIEW_ACTIVITY = 104;
    private final int REQUEST_CODE_VIDEO_AUDIO = 1;
    private final int REQUEST_CODE_FILE = 2;
    /**
     * Confirmation dialogs, built on first use and reused on later calls.
     */
    private TrainTwoInchPhotoDialog backAlertDialog;
    private TrainTwoInchPhotoDialog delAlertDialog;
    /** 视频上传 **/
    private TXUGCPublish mVideoPublish;
    /**
     * Upload parameters, first filled from the settings reply and then overwritten by each
     * signature reply. startUploadAudioVideoMethod reads them when a file upload begins.
     */
    private String appID;
    private String signatureMp4;
    private String signatureMp3;
    private CommonBaseDialog videoUploadTipDialog;
    /** 多选的音视频依次上传，第一个为正在上传的 **/
    private ArrayList<CallGetAudioVideoSignature> audioVideoUploadQueue = new ArrayList<>();
    /** 微课设置及页面参数 **/
    private String isCheck;
    /**
     * Flags copied from the settings reply and passed unchanged to SubmitMicroCourseActivity as
     * extras.
     */
    private String isAdmin;
    private String isTeacher;
    private String miniCourseAllView;
    /**
     * Both ids come from the launch intent. A non-empty draft id takes precedence over a course
     * id, both when choosing the detail request and when choosing the extras sent on submit.
     */
    private String draftCourseId;
    private String courseId;
    /**
     * Result of the last checkIsOkSubmitMethod run, read by the submit click.
     */
    private boolean isOkSubmit;
    /**
     * Launch extra, 0 when absent. Value 1 makes a successful submit return its result to the
     * caller instead of opening the filtered list screen.
     */
    private int fromFlag;
    private PermissionUtils permissionUtils;
    /**
     * Built on first use and set back to null after a granted request, so the next check rebuilds
     * it for the running SDK level.
     */
    private List<String> permissionsOfAddDialog;
    /** 网络请求 **/
    private NetAPIExecutor apiExecutor;
    /**
     * The draft detail and the rejected course detail both use this tag, so one parsing branch
     * handles either reply.
     */
    private final int TASK_TAG_GET_MICRO_COURSE_DETAIL = 1;
    private final int TASK_TAG_GET_MICRO_COURSE_SETTING = 2;
    private Gson gson;
    private MicroCourseSettingInfo settingInfo;
    /**
     * Detail loaded for a draft or a rejected course. It is sent on submit only in those two
     * cases.
     */
    private MicroCourseInfo microCourseInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_upload_micro_course);
        setTopNavGone();
        //数据准备
        OptionInfo option1 = new OptionInfo();
        // Options 1, 2 and 4 carry the 200 MB tip, option 3 carries the 3 GB tip and option 5 has
        // none. The order of the adds is the order shown in the dialog.
        OptionInfo option2 = new OptionInfo();
        OptionInfo option3 = new OptionInfo();
        OptionInfo option4 = new OptionInfo();
        OptionInfo option5 = new OptionInfo();
        String photoTip = getString(R.string.two_hundred_M_within_tip);
        String videoTip = getString(R.string.three_G_within_tip);
        option1.setId("1");
        option1.setValue(getString(R.string.micro_class_image));
        option1.setTipStr(photoTip);
        option2.setId("2");
        option2.setValue(getString(R.string.micro_class_text_image));
        option2.setTipStr(photoTip);
        option3.setId("3");
        option3.setValue(getString(R.string.micro_class_audio_video));
        option3.setTipStr(videoTip);
        option4.setId("4");
        option4.setValue(getString(R.string.micro_class_file));
        option4.setTipStr(photoTip);
        option5.setId("5");
        option5.setValue(getString(R.string.micro_class_url));
        listOption.add(option1);
        listOption.add(option2);
        listOption.add(option3);
        listOption.add(option4);
        listOption.add(option5);
        // The executor and Gson are created before initView, because initView may start a detail
        // request that uses the executor.
        apiExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        draftCourseId = getIntent().getStringExtra("draftCourseId");
        courseId = getIntent().getStringExtra("courseId");
        fromFlag = getIntent().getIntExtra("fromFlag", 0);
        // initView reads draftCourseId and courseId, so the extras must be read before it runs.
        initView();
        callGetMicroCourseSettingNetwork();
        /** 首次进入时显示 AddMicroCourseOnceTipDialog 提示框 **/
        if(!CustomApp.app.pr.getBoolean("isAlreadyShowFirstAddMicroCourseTipDialog")){
            // The flag is saved before the dialog is shown, so the tip appears only on the first
            // entry for as long as the stored flag persists.
            CustomApp.app.pr.saveBoolean("isAlreadyShowFirstAddMicroCourseTipDialog", true);
            new AddMicroCourseOnceTipDialog(this).show();
        }
        // Runs last, after initView has added the blank chapter at position 0 that a shared file
        // fills.
        getExternalShareDataMethod();
    }

    /**
     * Binds the views and listeners, then fills the chapter list. A draft id or a course id starts
     * the matching detail request, whose reply appends the chapters later. With neither id, one
     * blank chapter is added so there is something to edit.
     */
    private void initView(){
        vBackLayout = (LinearLayout)findViewById(R.id.upload_micro_course_back_layout);
        vTitleTxt = (TextView)findViewById(R.id.upload_micro_course_title_txt);
        vAddChapterLayout = (LinearLayout)findViewById(R.id.upload_micro_course_add_chapter_content_layout);
        vAddChapterLabelTxt = (TextView)findViewById(R.id.upload_micro_course_add_chapter_txt);
        vSubmitTxt = (TextView)findViewById(R.id.upload_micro_course_submit_txt);
        vMicroCourseContentListView = (DragSortListView)findViewById(R.id.upload_micro_course_content_list_view);
        vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vAddChapterLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vSubmitTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vBackLayout.setOnClickListener(this);
        vAddChapterLayout.setOnClickListener(this);
        vSubmitTxt.setOnClickListener(this);
        // The drop listener reorders chapters, the remove listener marks a row in the adapter, and
        // the scroll profile sets the speed of drag scrolling.
        vMicroCourseContentListView.setDropListener(onDrop);
        vMicroCourseContentListView.setDragScrollProfile(ssProfile);
        vMicroCourseContentListView.setRemoveListener(onRemove);
        // 从草稿过来
        if(!Utils.isNull(draftCourseId)){
            callGetMicroCourseDraftDetailNetwork();
        }
        //课程 如果不为空则是精品库打回
        else if(!Utils.isNull(courseId)){
            callGetMicroCourseDetailNetwork();
        }else{
            listMicroCourseChapterInfo.add(new MicroCourseUploadChapterInfo());
        }
        // The adapter is created after the list is seeded. Detail replies arrive later and append
        // to this same list.
        uploadMicroCourseAdapter = new UploadMicroCourseAdapter(this, listMicroCourseChapterInfo);
        vMicroCourseContentListView.setAdapter(uploadMicroCourseAdapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.upload_micro_course_back_layout){
            backMethod();
        }else if(id == R.id.upload_micro_course_add_chapter_content_layout){
            // A blank chapter is appended at the end. Clearing the delete mark and re-checking
            // keeps the submit button disabled until the new chapter has a name, a type and
            // content.
            listMicroCourseChapterInfo.add(new MicroCourseUploadChapterInfo());
            uploadMicroCourseAdapter.setSelectDelPosition(-1);
            uploadMicroCourseAdapter.notifyDataSetChanged();
            vMicroCourseContentListView.setSelection(130);
            checkIsOkSubmitMethod();
        }else if(id == R.id.upload_micro_course_submit_txt){
            // Before leaving, content data is dropped from every chapter whose type is not 1, so
            // only picture chapters carry their image list in the extra.
            if(isOkSubmit){
                for (int i = 0; i < listMicroCourseChapterInfo.size(); i++){
                    if(listMicroCourseChapterInfo.get(i).getChapterType() != 1)
                        listMicroCourseChapterInfo.get(i).setContentData(null);
                 }
                // The course detail and its id are added only for a draft or a rejected course. A
                // new course sends just the flags and the chapter list.
                Intent intent = new Intent(this, SubmitMicroCourseActivity.class);
                // 从草稿过来
                if(!Utils.isNull(draftCourseId)){
                    intent.putExtra("microCourseInfo", microCourseInfo);
                    intent.putExtra("draftId", draftCourseId);
                }//课程 如果不为空则是精品库打回
                else if(!Utils.isNull(courseId)){
                    intent.putExtra("microCourseInfo", microCourseInfo);
                    intent.putExtra("courseId", courseId);
                }
                intent.putExtra("isAdmin", isAdmin);
                intent.putExtra("isCheck", isCheck);
                intent.putExtra("isTeacher", isTeacher);
                intent.putExtra("miniCourseAllView", miniCourseAllView);
                intent.putExtra("listMicroCourseChapterInfo", listMicroCourseChapterInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The result comes back under CODE_GO_TO_SUBMIT_ACTIVITY, where it decides whether
                // this screen closes.
                startActivityForResult(intent, CODE_GO_TO_SUBMIT_ACTIVITY);
            }else{
                CustomApp.app.customToast(getResources().getString(R.string.mine_share_micro_course_chapter_empty_tip));
            }
        }
    }

    /**
     * 判断条件是否成立 可以上传
     * @return true表示成立 可以上传
     */
    protected boolean checkIsOkSubmitMethod(){
        // Passes only when the list is non-empty and every non-null chapter has a name, has
        // content and has a type other than 0. Null entries are skipped rather than counted as
        // failures. For example, three chapters where the second has no name give false. The
        // button state and isOkSubmit are then set to match the result.
        boolean isOk = false;
        if(listMicroCourseChapterInfo.size() > 0){
            isOk = true;
            for (int i = 0; i < listMicroCourseChapterInfo.size(); i++){
                MicroCourseUploadChapterInfo chapterInfo = listMicroCourseChapterInfo.get(i);
                if(chapterInfo != null){
                    if(Utils.isNull(chapterInfo.getName()) || !chapterInfo.isHaveChapterContent() || chapterInfo.getChapterType() == 0){
                        isOk = false;
                        break;
                    }
                }
            }
        }
        if(isOk){
            vSubmitTxt.setEnabled(true);
        }else{
            vSubmitTxt.setEnabled(false);
        }
        isOkSubmit = isOk;
        return isOk;
    }

    @Override
    protected void onResume() {
        super.onResume();
        CustomApp.app.setSystemBarColor(this, 2);
    }

    /** 选择 选择章节上传微课的方式 **/
    protected void showSelectChapterDialog(int selectPosition){
        // Stored first, because every result handler later looks up the chapter by this index.
        this.selectPosition = selectPosition;
        // The dialog and its listener are built once. The listener reads selectPosition through
        // the outer instance, so it acts on the index passed in the latest call.
        if(chapterSelectDialog == null){
            chapterSelectDialog = new SingleSelectDialog(this, Tooklkit.dip2px(this, 341.0));
            chapterSelectDialog.setNeedSetCheckedState(false);
            chapterSelectDialog.setOptionsData(listOption);
            chapterSelectDialog.setListener(new SingleSelectDialogOnclickInterface() {
                @Override
                public void onItemClickMethod(OptionInfo optionInfo) {
                    // Id 1 opens the picture editor in add mode, 2 opens the rich-text editor with
                    // empty content, and 3 opens the audio/video picker once permission is in
                    // place. Id 4 opens the document picker and 5 opens a URL input dialog bound
                    // to the selected index.
                    int optionID = Utils.parseInt(optionInfo.getId());
                    chapterSelectType = optionID;
                    if(optionID == 1){
                        goToMicroCourseImageTextActivity(UploadMicroCourseActivity.this.selectPosition, null, 1, 1);
                    }else if(optionID == 2){
                        goToMicroCourseWebViewActivity(UploadMicroCourseActivity.this.selectPosition, "");
                    }else if(optionID == 3){
                        // A true return from the permission check means a request is pending; the
                        // picker is then opened later from onRequestPermissionsResult.
                        if(!checkAddDialogPermissions()){
                            goToSelectVideoMethod();
                        }
                    }else if(optionID == 4){
                        goToSelectWordMethod();
                    }else if(optionID == 5){
                        MicroCourseUrlInputDialog microCourseUrlInputDialog = new MicroCourseUrlInputDialog(UploadMicroCourseActivity.this, 1);
                        microCourseUrlInputDialog.setIndex(UploadMicroCourseActivity.this.selectPosition);
                        microCourseUrlInputDialog.show();
                    }
                }
            });
        }
        chapterSelectDialog.show();
    }

    /**
     *  进入 MicroCourseUrlPreviewActivity activity
     */
    protected void goToMicroCourseUrlPreviewActivity(int index, String url){
        // The index travels with the intent, but the returned link is applied to the chapter at
        // selectPosition in onActivityResult.
        Intent toMicroCourseUrlPreviewIntent = new Intent(this, MicroCourseUrlPreviewActivity.class);
        toMicroCourseUrlPreviewIntent.putExtra("index", index);
        toMicroCourseUrlPreviewIntent.putExtra("urlStr", url);
        toMicroCourseUrlPreviewIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(toMicroCourseUrlPreviewIntent, CODE_GO_TO_PREVIEW_URL);
    }

    /**
     *  进入 ImageAndTextMicroCourseActivity 图文混排 activity
     * @param operationType  1：新增
     */
    protected void goToMicroCourseImageTextActivity(int index, ArrayList<MicroImagesInfo> listData, int chapterType, int operationType){
        // The picture list is attached only when one is given; a new chapter passes null. The
        // result returns under CODE_GO_TO_IMAGE_TEXT.
        Intent intent = new Intent(this, ImageAndTextMicroCourseActivity.class);
        intent.putExtra("index", index);
        if(listData != null)
            intent.putExtra("listImg", listData);
        intent.putExtra("chapterType", chapterType);
        intent.putExtra("operationType", operationType);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, CODE_GO_TO_IMAGE_TEXT);
    }

    /**
     * 进入WebViewMicroCourseActivity 富文本的编辑界面
     */
    protected void goToMicroCourseWebViewActivity(int index, String content){
        // The result returns under CODE_GO_TO_WEB_VIEW_ACTIVITY, where the chapter becomes a
        // rich-text chapter.
        Intent intent = new Intent(this, WebViewMicroCourseActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("contentStr", content);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, CODE_GO_TO_WEB_VIEW_ACTIVITY);
    }

    /** 去选择文档文件 **/
    private void goToSelectWordMethod(){
        // The wildcard type together with EXTRA_MIME_TYPES limits the system picker to Word,
        // Excel, PowerPoint, plain text and PDF. Multiple selection is allowed, so the result
        // holds either one URI in getData or several in the clip data.
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        String[] mimetypes = {"application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                "application/vnd.ms-excel","application/x-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  // .xls & .xlsx
                "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .ppt & .pptx
                "text/plain",
                "application/pdf"
        };
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_FILE);
    }

    /** 去 选择视频 **/
    private void goToSelectVideoMethod(){
        // Set up the same way as the document picker but limited to video and audio types; the
        // result arrives under REQUEST_CODE_VIDEO_AUDIO.
        Intent intent = new Intent();
        intent.setType("*/*");
        String[] mimetypes = {"video/*", "audio/*"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        intent.setAction(android.content.Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_VIDEO_AUDIO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chapter at selectPosition is looked up once for all branches. An out-of-range index
        // leaves it null, and the branches that edit it directly check for null first.
        MicroCourseUploadChapterInfo selectChapterInfo = null;
        try{
            selectChapterInfo = listMicroCourseChapterInfo.get(selectPosition);
        }catch (Exception e){
            e.printStackTrace();
            selectChapterInfo = null;
        }
        if(requestCode == CODE_GO_TO_PREVIEW_URL){
            if(resultCode == RESULT_OK && data != null && selectChapterInfo != null){
                String urlStr = data.getStringExtra("urlStr");
                String titleStr = data.getStringExtra("titleStr");
                // A link chapter is type 6 with kind "link". The page title becomes the chapter
                // name only when the chapter has no name yet.
                selectChapterInfo.setChapterType(6);
                selectChapterInfo.setType("link");
                selectChapterInfo.setFileUrl(urlStr);
                selectChapterInfo.setHaveChapterContent(true);
                if(!Utils.isNull(titleStr) && Utils.isNull(selectChapterInfo.getName()))
                    selectChapterInfo.setName(titleStr);
            }
        }else if(requestCode == CODE_GO_TO_IMAGE_TEXT){
            if(resultCode == RESULT_OK && data != null && selectChapterInfo != null){
                // The editor reports its chapter type, which defaults to 2 when absent. The
                // content is overwritten only by a non-empty string.
                int chapterType = data.getIntExtra("chapterType", 2);
                String contentStr = data.getStringExtra("contentStr");
                selectChapterInfo.setChapterType(chapterType);
                if(!Utils.isNull(contentStr))
                    selectChapterInfo.setContent(contentStr);
                if(chapterType == 1){
                    ArrayList<UploadData> imgDataList = (ArrayList<UploadData>)data.getSerializableExtra("imgDataList");
                    if(imgDataList != null && imgDataList.size() > 0){
                        ImagesContentData imagesContentData = new ImagesContentData();
                        ArrayList<MicroImagesInfo> listMicroImagesInfo = new ArrayList<>();
                        for(int i = 0; i < imgDataList.size(); i++){
                            MicroImagesInfo imagesInfo = new MicroImagesInfo();
                            String imgPath = imgDataList.get(i).getImgpath();
                            imagesInfo.setFilePath(imgPath);
                            if(!imgPath.startsWith("http://") && !imgPath.startsWith("https://"))
                                imgPath = Constants.APP_URI + imgPath;
                            imagesInfo.setFileUrl(imgPath);
                            imagesInfo.setType("image");
                            listMicroImagesInfo.add(imagesInfo);
                        }
                        imagesContentData.setList(listMicroImagesInfo);
                        selectChapterInfo.setContentData(imagesContentData);
                        selectChapterInfo.setFilePath(imgDataList.get(0).getImgpath());
                    }
                    // The kind is set to "images" even when no picture list came back, and the
                    // chapter is still marked as having content.
                    selectChapterInfo.setType("images");
                }
                selectChapterInfo.setHaveChapterContent(true);
            }
        }else if(requestCode == CODE_GO_TO_SUBMIT_ACTIVITY){
            if(resultCode == RESULT_OK && data != null){
                // With fromFlag 1 the submit result goes back to the caller. Otherwise the same
                // result intent is retargeted to MineShareMicroCourseFilterListActivity. Both
                // paths close this screen.
                if(fromFlag == 1){
                    setResult(RESULT_OK, data);
                }else{
                    data.setClass(this, MineShareMicroCourseFilterListActivity.class);
                    data.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(data);
                }
                finish();
            }
        }else if(requestCode == REQUEST_CODE_VIDEO_AUDIO){
            if(resultCode == RESULT_OK && data != null){
                // A single pick fills the selected chapter. With several picks, the first fills
                // the selected chapter and each later one gets a new chapter appended at the end,
                // indexed by the list size before the append. For example, with 2 chapters and 3
                // picks, the extra two land at indexes 2 and 3.
                Uri uri = data.getData();
                if(uri != null){
                    addAudioVideoItemMethod(selectChapterInfo, uri, selectPosition);
                }else{
                    ClipData clipData = data.getClipData();
                    ClipData.Item clipDataItem;
                    if(clipData!=null){
                        for(int i = 0; i < clipData.getItemCount(); i++){
                            clipDataItem = clipData.getItemAt(i);
                            if(clipDataItem != null){
                                uri = clipDataItem.getUri();
                                if(uri != null){
                                    if(i == 0){
                                        addAudioVideoItemMethod(selectChapterInfo, uri, selectPosition);
                                    }else{
                                        MicroCourseUploadChapterInfo chapterInfo = new MicroCourseUploadChapterInfo();
                                        addAudioVideoItemMethod(chapterInfo, uri, listMicroCourseChapterInfo.size());
                                        listMicroCourseChapterInfo.add(chapterInfo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }else if(requestCode == REQUEST_CODE_FILE){
            if(resultCode == RESULT_OK && data != null){
                // Same single and multiple handling as for audio and video, but through the
                // document path.
                Uri uri = data.getData();
                if(uri != null){
                    addFileItemMethod(selectChapterInfo, uri, selectPosition);
                }else{
                    ClipData clipData = data.getClipData();
                    ClipData.Item clipDataItem;
                    if(clipData!=null){
                        for(int i = 0; i < clipData.getItemCount(); i++){
                            clipDataItem = clipData.getItemAt(i);
                            if(clipDataItem != null){
                                uri = clipDataItem.getUri();
                                if(uri != null){
                                    if(i == 0){
                                        addFileItemMethod(selectChapterInfo, uri, selectPosition);
                                    }else{
                                        MicroCourseUploadChapterInfo chapterInfo = new MicroCourseUploadChapterInfo();
                                        addFileItemMethod(chapterInfo, uri, listMicroCourseChapterInfo.size());
                                        listMicroCourseChapterInfo.add(chapterInfo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }else if(requestCode == CODE_GO_TO_WEB_VIEW_ACTIVITY){
            if(resultCode == RESULT_OK && data != null && selectChapterInfo != null){
                // Rich-text results mark the chapter as "imageText" and drop any picture list it
                // held. A chapter switched from pictures therefore no longer carries its old
                // images.
                int chapterType = data.getIntExtra("chapterType", 2);
                String contentStr = data.getStringExtra("contentStr");
                selectChapterInfo.setChapterType(chapterType);
                if(!Utils.isNull(contentStr))
                    selectChapterInfo.setContent(contentStr);
                selectChapterInfo.setType("imageText");
                selectChapterInfo.setHaveChapterContent(true);
                selectChapterInfo.setContentData(null);
            }
        }
        // Runs for every request code, including cancelled results, so the list and the submit
        // button always reflect the current data.
        uploadMicroCourseAdapter.notifyDataSetChanged();
        checkIsOkSubmitMethod();
    }

    private void backMethod(){
        // When any chapter exists, leaving needs confirmation; the dialog is built once and its OK
        // finishes the activity. An empty list finishes at once.
        if(listMicroCourseChapterInfo.size() > 0){
            if(backAlertDialog == null){
                backAlertDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
                    @Override
                    public void onOkBtnClick() {
                        finish();
                    }
                });
                backAlertDialog.setMessageText(getString(R.string.work_word_type_back_warn));
                backAlertDialog.setOkBtnText(getString(R.string.ok_btn));
                backAlertDialog.setCancelBtnText(getString(R.string.cancel_btn));
            }
            backAlertDialog.show();
        }else{
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed to the same confirmation as the back button.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            backMethod();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void deleteItemByIndex(int index){
        // The index is stored before the dialog is shown. The OK handler removes the chapter only
        // if the index is still within the list, then clears the delete mark and re-checks the
        // submit state.
        deletePosition = index;
        if(delAlertDialog == null){
            delAlertDialog = new TrainTwoInchPhotoDialog(this, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick() {
                    if(deletePosition < listMicroCourseChapterInfo.size()){
                        listMicroCourseChapterInfo.remove(deletePosition);
                        uploadMicroCourseAdapter.setSelectDelPosition(-1);
                        uploadMicroCourseAdapter.notifyDataSetChanged();
                        checkIsOkSubmitMethod();
                    }
                }
            });
            delAlertDialog.setMessageText(getString(R.string.mine_share_micro_course_delete_chapter_confirm));
            delAlertDialog.setOkBtnText(getString(R.string.ok_btn));
            delAlertDialog.setCancelBtnText(getString(R.string.cancel_btn));
        }
        delAlertDialog.show();
    }

    /** 获取选择视频上传的签名信息 **/
    private static class CallGetAudioVideoSignature extends AsyncTask<Integer, Integer, String> {
        /**
         * Holds the activity weakly; if the screen is gone, both steps return without work. Each
         * instance is one queue entry: it fetches a signature for one file and, on success, starts
         * that file's upload.
         */
        WeakReference<UploadMicroCourseActivity> uploadMicroCourseActivityWeakReference;
        String filePath;
        int currentIndex;
        int mediaType;

        CallGetAudioVideoSignature(UploadMicroCourseActivity uploadMicroCourseActivity, String filePath, int mediaType, int currentIndex){
            uploadMicroCourseActivityWeakReference = new WeakReference<UploadMicroCourseActivity>(uploadMicroCourseActivity);
            this.filePath = filePath;
            this.currentIndex = currentIndex;
            this.mediaType = mediaType;
        }

        @Override
        protected String doInBackground(Integer... integers) {
            // mediaType 4 is sent as "2"; every other value, including audio's 3, is sent as "3".
            String mediaTypeStr = "3";
            if(mediaType == 4){
                mediaTypeStr = "2";
            }
            UploadMicroCourseActivity activity = uploadMicroCourseActivityWeakReference.get();
            if(activity == null)
                return null;
            Call<ResponseBody> call = CustomApp.app.netService.getTcUploadAudioVideoSignature(
                    NetAPIParamsUtils.getTcUploadAudioVideoSignatureParams(activity, CustomApp.app.userid, "microCourse", mediaTypeStr));
            // Runs the request synchronously on the background thread and returns the body string,
            // which onPostExecute parses.
            return activity.apiExecutor.exec(call);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            UploadMicroCourseActivity activity = uploadMicroCourseActivityWeakReference.get();
            if(activity == null)
                return;
            // An empty reply, a JSON error and a code other than 200 all fall through to the error
            // prompt and the reset below.
            if(!Utils.isNull(s)){
                AudioVideoSignatureInfoData audioVideoSignatureInfoData = null;
                try {
                    audioVideoSignatureInfoData = new Gson().fromJson(s, AudioVideoSignatureInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if(audioVideoSignatureInfoData != null && audioVideoSignatureInfoData.getCode() == 200){
                    if(audioVideoSignatureInfoData.getData() != null){
                        // The signature replaces the shared field for its media type, so the
                        // upload that starts next reads the new value.
                        activity.appID = audioVideoSignatureInfoData.getData().getAppId();
                        if(mediaType == 4){
                            activity.signatureMp4 = audioVideoSignatureInfoData.getData().getSignature();
                        }else if(mediaType == 3){
                            activity.signatureMp3 = audioVideoSignatureInfoData.getData().getSignature();
                        }
                    }
                    // The upload starts only after a code-200 signature reply. On any other reply
                    // the chapter is marked as having no content.
                    activity.startUploadAudioVideoMethod(filePath, mediaType, currentIndex);
                    return;
                }
            }
            NetUtils.onErrorRemind(activity, s, "", null);
            // The reset also moves the queue on, so one failed file does not stall the files
            // behind it.
            activity.resetAudioVideoChapterMethod(currentIndex);
        }
    }

    /** 签名获取失败或上传未能开始时 章节标记为无内容 **/
    private void resetAudioVideoChapterMethod(int currentIndex){
        // The bounds are checked because the list may have changed while the request was running.
        // Submit state is re-checked and the queue is advanced in every case.
        if(currentIndex >= 0 && currentIndex < listMicroCourseChapterInfo.size()){
            listMicroCourseChapterInfo.get(currentIndex).setHaveChapterContent(false);
            uploadMicroCourseAdapter.notifyDataSetChanged();
        }
        checkIsOkSubmitMethod();
        uploadNextAudioVideoMethod();
    }

    /** 当前音视频上传结束后上传下一个，全部结束后关闭进度框 **/
    private void uploadNextAudioVideoMethod(){
        // The head of the queue is the entry that just finished. With more than one entry, it is
        // removed and the next one is started. Otherwise the queue is emptied and an open progress
        // dialog is cancelled, and that dialog's cancel listener also stops the publisher.
        if(audioVideoUploadQueue.size() > 1){
            audioVideoUploadQueue.remove(0);
            audioVideoUploadQueue.get(0).execute();
        }else{
            audioVideoUploadQueue.clear();
            if(videoUploadTipDialog != null && videoUploadTipDialog.isShowing()){
               videoUploadTipDialog.cancel();
            }
        }
    }

    /** 腾讯云视频、音频上传回调 */
    private class TXVideoPushListener implements TXUGCPublishTypeDef.ITXVideoPublishListener {

        // 当前处理的item的位置
        private int currentIndex;

        /**
         * Index of the chapter this listener fills. It is set before the upload starts and used by
         * onPublishComplete.
         */
        public int getCurrentIndex() {
            return currentIndex;
        }

        public void setCurrentIndex(int currentIndex) {
            this.currentIndex = currentIndex;
        }

        @Override
        public void onPublishProgress(long uploadBytes, long totalBytes) {
            if(vProgressTxt != null){
                // The percentage is a float ratio of the byte counts, truncated to int. For
                // example, 30 of 120 bytes gives 25, shown as "( 25% )". The progress views exist
                // only after initAndShowDialog has run, hence the null check.
                int progressPercent = (int) (((float)uploadBytes / totalBytes)*100);
                vProgressBar.setProgress(progressPercent);
                String progressText = "( " + progressPercent + "% )";
                vProgressTxt.setText(progressText);
            }
        }

        @Override
        public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
            // The result message is only logged. A returned URL is made absolute the same way as
            // picture paths and stored with the file id on the chapter, if that index still
            // exists. The queue moves on whether or not a URL came back.
            if(!Utils.isNull(result.descMsg)){
                Logger.i("音视频微课章节上传结果", result.descMsg);
            }
            if(!Utils.isNull(result.videoURL)){
                String videoPath = result.videoURL;
                if(!Utils.isNull(videoPath) && !videoPath.startsWith("http://") && !videoPath.startsWith("https://"))
                    videoPath = Constants.APP_URI + videoPath;
                if(currentIndex < listMicroCourseChapterInfo.size()){
                    listMicroCourseChapterInfo.get(currentIndex).setFileUrl(videoPath);
                    listMicroCourseChapterInfo.get(currentIndex).setFileId(result.videoId);
                }
            }
            uploadNextAudioVideoMethod();
        }
    }

    /** 开始执行音视频上传方法  */
    private void startUploadAudioVideoMethod(String filePath, int mediaType, int currentIndex){

        // Without an app id nothing is uploaded and the queue moves on; the chapter keeps its
        // content mark.
        if(!Utils.isNull(appID)){
            // The publisher is created once with the application context and then reused. Each
            // upload gets a new listener carrying its own chapter index.
            if(mVideoPublish == null)
                mVideoPublish = new TXUGCPublish(this.getApplicationContext(),appID);
            TXVideoPushListener txVideoPushListener = new TXVideoPushListener();
            txVideoPushListener.setCurrentIndex(currentIndex);
            // The single publisher keeps one listener and cancels a running upload when it starts
            // another, so picked files are uploaded one at a time through audioVideoUploadQueue.
            mVideoPublish.setListener(txVideoPushListener);
            mVideoPublish.setAppId(Utils.parseInt(appID));
            TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
            // Audio (type 3) uses the mp3 signature; every other type uses the mp4 one.
            if(mediaType == 3){
                param.signature = signatureMp3;
            }else{
                param.signature = signatureMp4;
            }
            param.videoPath = filePath;
            param.enableHttps = true;
            int result = mVideoPublish.publishVideo(param);
            Logger.i("音视频微课章节上传结果", result + "");
            // A refused start brings no callback, so it is reported and handled as a failed
            // signature; the progress dialog is shown only for a started upload.
            if(result != 0){
                CustomApp.app.customToast(getResources().getString(R.string.upload_files_failed));
                resetAudioVideoChapterMethod(currentIndex);
                return;
            }
            initAndShowDialog(getString(R.string.audio_video_uploading));
        }else{
            uploadNextAudioVideoMethod();
        }
    }

    /**
     * @param notice  进度框上的提示信息
     */
    private void initAndShowDialog(String notice){
        // Skipped while the activity is finishing.
        if(this.isFinishing())
            return;
        // Built once and reused. The progress views are bound only here, which is why the progress
        // listener checks them for null.
        if(videoUploadTipDialog == null){
            videoUploadTipDialog = new CommonBaseDialog(this, R.style.Dialog);
            View view = LayoutInflater.from(this).inflate(R.layout.horizontal_progress_layout, null);
            progressNoticeTxt = (TextView)view.findViewById(R.id.progress_uploading_txt);
            progressNoticeTxt.setTypeface(CustomApp.app.typeMSYHL);
            vProgressBar = (ProgressBar)view.findViewById(R.id.progress_img_pb);
            vProgressTxt = (TextView)view.findViewById(R.id.progress_value_txt);
            vProgressTxt.setTypeface(CustomApp.app.typeMSYHL);
            vProgressBar.setMax(100);
            vProgressTxt.setText("( 0% )");
            videoUploadTipDialog.setCommonContentViewMethod(this, view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if(videoUploadTipDialog.getWindow() != null)
                videoUploadTipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            videoUploadTipDialog.setCanceledOnTouchOutside(false);
            // Cancelling stops the running upload and drops every waiting file. Dismissing on its
            // own stops the upload but leaves the queue as it is.
            videoUploadTipDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if(mVideoPublish != null)
                        mVideoPublish.canclePublish();
                    audioVideoUploadQueue.clear();
                }
            });
            videoUploadTipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if(mVideoPublish != null)
                        mVideoPublish.canclePublish();
                }
            });
        }
        if(!Utils.isNull(notice))
            progressNoticeTxt.setText(notice);
        videoUploadTipDialog.show();
    }

    /** 上传文件 start **/
    private void addAudioVideoItemMethod(MicroCourseUploadChapterInfo selectChapterInfo, Uri fileUri, int currentIndex){
        // Resolves the picked URI to a file path. If no path is resolved, the chapter is left
        // untouched.
        String audioVideoPath = Uri2PathUtil.getRealPathFromUri(this, fileUri);
        if(Utils.isNull(audioVideoPath))
            return;
        // Everything after the last dot is the suffix, for example "/sdcard/a.b/clip.mp4" gives
        // "mp4". A path with no dot yields the whole path. The comparison ignores case, so
        // "MP4" is accepted.
        String pathSuffix = audioVideoPath.substring(audioVideoPath.lastIndexOf(".") + 1);
        int chapterType;
        // mp3, m4a, amr and aac make an audio chapter (type 3), and mp4 makes a video chapter
        // (type 4). Any other suffix is refused with a toast before the chapter is changed.
        if("mp3".equalsIgnoreCase(pathSuffix) || "m4a".equalsIgnoreCase(pathSuffix) || "amr".equalsIgnoreCase(pathSuffix) || "aac".equalsIgnoreCase(pathSuffix)){
            selectChapterInfo.setType("audio");
            chapterType = 3;
        }else if("mp4".equalsIgnoreCase(pathSuffix)){
            selectChapterInfo.setType("video");
            chapterType = 4;
        }else{
            CustomApp.app.customToast(getResources().getString(R.string.upload_file_is_incorrect_format));
            return;
        }
        // 音视频最大 3G
        float fileSize = Utils.getFileSize(audioVideoPath) / 1024f /1024 /1024;
        if(fileSize > 3.0F){
            CustomApp.app.customToast(getResources().getString(R.string.three_G_within_tip_str));
            return;
        }
        // The size is stored as a byte-count string, for example "1048576" for 1 MiB.
        selectChapterInfo.setSize(String.valueOf((Utils.getFileSize(audioVideoPath))));
        selectChapterInfo.setExt(pathSuffix);
        selectChapterInfo.setDuration(Utils.getRingDuringSecondValueStr(audioVideoPath));
        selectChapterInfo.setFilePath(audioVideoPath);
        selectChapterInfo.setChapterType(chapterType);
        selectChapterInfo.setHaveChapterContent(true);
        // The file name is the part after the last slash, so "/sdcard/Movies/clip.mp4" gives
        // "clip.mp4". It is used only when the chapter has no name yet.
        String fileName = audioVideoPath.substring(audioVideoPath.lastIndexOf("/") + 1);
        if(!Utils.isNull(fileName) && Utils.isNull(selectChapterInfo.getName()))
            selectChapterInfo.setName(fileName);
        // The chapter is marked as having content before its upload starts. Only the first queued
        // task is executed here; later tasks wait for uploadNextAudioVideoMethod, so uploads run
        // one at a time.
        audioVideoUploadQueue.add(new CallGetAudioVideoSignature(this, audioVideoPath, chapterType, currentIndex));
        if(audioVideoUploadQueue.size() == 1)
            audioVideoUploadQueue.get(0).execute();
    }

    private void addFileItemMethod(MicroCourseUploadChapterInfo selectChapterInfo, Uri fileUri, int currentIndex){
        String fileFilePath = Uri2PathUtil.getRealPathFromUri(this, fileUri);
        if(Utils.isNull(fileFilePath))
            return;
        // The suffix is taken the same way as for audio and video but compared case-sensitively,
        // so "report.PDF" is refused. The types are 51 for Excel, 52 for PDF, 53 for PowerPoint,
        // 54 for Word and 55 for text.
        String pathSuffix = fileFilePath.substring(fileFilePath.lastIndexOf(".")+1);
        int fileChapterType = 0;
        if("xls".equals(pathSuffix) || "xlsx".equals(pathSuffix)){
            fileChapterType = 51;
        }else if("pdf".equals(pathSuffix)){
            fileChapterType = 52;
        }else if("ppt".equals(pathSuffix) || "pptx".equals(pathSuffix)){
            fileChapterType = 53;
        }else if("doc".equals(pathSuffix) || "docx".equals(pathSuffix)){
            fileChapterType = 54;
        }else if("txt".equals(pathSuffix)){
            fileChapterType = 55;
        }else{
            CustomApp.app.customToast(getResources().getString(R.string.upload_file_is_incorrect_format));
            return;
        }
        // 文件最大 200M
        float fileSize = Utils.getFileSize(fileFilePath) / 1024f /1024;
        if(fileSize > 200.0F){
            CustomApp.app.customToast(getResources().getString(R.string.two_hundred_M_within_tip_str));
            return;
        }
        selectChapterInfo.setType("file");
        selectChapterInfo.setExt(pathSuffix);
        selectChapterInfo.setSize(String.valueOf((Utils.getFileSize(fileFilePath))));
        selectChapterInfo.setFilePath(fileFilePath);
        selectChapterInfo.setChapterType(fileChapterType);
        selectChapterInfo.setHaveChapterContent(true);
        String fileName = fileFilePath.substring((fileFilePath.lastIndexOf("/") + 1));
        if(!Utils.isNull(fileName) && Utils.isNull(selectChapterInfo.getName()))
            selectChapterInfo.setName(fileName);


        // Uri2PathUtil.fileSplitList receives a timestamp string, the path, 2*1024*1024 and the
        // URI. An upload task starts only when it returns a non-empty list.
        ArrayList<String> fileSplitList = Uri2PathUtil.fileSplitList(this,
                System.currentTimeMillis() + "",
                fileFilePath,
                2*1024*1024,
                fileUri);

        if(fileSplitList != null && fileSplitList.size() > 0){
            // Each document gets its own task bound to the chapter index. Unlike audio and video,
            // document uploads are not queued.
            UploadAudioVideoFileTask uploadAudioVideoFileTask = new UploadAudioVideoFileTask(currentIndex);
            UploadVideoAudioInfo uploadVideoAudioInfo = new UploadVideoAudioInfo();
            uploadVideoAudioInfo.setType(pathSuffix);
            uploadVideoAudioInfo.setFilePath(fileFilePath);
            uploadVideoAudioInfo.setTitle(Utils.getFileNameWithSuffix(fileFilePath));
            uploadVideoAudioInfo.setFileSize(Utils.getFileSize(fileFilePath));
            uploadAudioVideoFileTask.setCurUploadInfo(uploadVideoAudioInfo);
            uploadAudioVideoFileTask.execute(fileSplitList, getString(R.string.file_word_upload_tip), this);
        }
    }

    /** 文件分片上传  **/
    class UploadAudioVideoFileTask extends UploadFileTask{

        /**
         * Chapter index captured when the task is created. The result is written to that index
         * even if rows were reordered in the meantime.
         */
        private int currentIndex;

        public UploadAudioVideoFileTask(int currentIndex){
            super();
            setUploadType(2);
            this.currentIndex = currentIndex;
        }

        @Override
        protected void uploadSuccess(ArrayList<String> result) {
            // Uses the first returned path: the raw value goes to filePath and an absolute form to
            // fileUrl, so "doc/a.pdf" becomes Constants.APP_URI + "doc/a.pdf". An index no longer
            // in the list is caught and only printed.
            if(result != null && result.size() > 0 && listMicroCourseChapterInfo != null && listMicroCourseChapterInfo.size() > 0){
                try {
                    String imgUrl = result.get(0);
                    if(!Utils.isNull(imgUrl) && !imgUrl.startsWith("http://") && !imgUrl.startsWith("https://"))
                        imgUrl = Constants.APP_URI + imgUrl;
                    listMicroCourseChapterInfo.get(currentIndex).setFilePath(result.get(0));
                    listMicroCourseChapterInfo.get(currentIndex).setFileUrl(imgUrl);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void uploadError(String msg) {
            // A non-empty error message is shown as a toast; the chapter keeps its content mark.
            if(!Utils.isNull(msg))
                CustomApp.app.customToast(msg);
        }
    }
    /** 上传文件 end **/

    /**
     * 获取草稿箱详情
     */
    private void callGetMicroCourseDraftDetailNetwork(){
        Call<ResponseBody> call = CustomApp.app.netService.getMicroCourseDraftDetail(
                NetAPIParamsUtils.getMicroCourseDraftDetailParams(this, CustomApp.app.userid, draftCourseId)
        );
        // Shows the loading text while running; the reply is handled under
        // TASK_TAG_GET_MICRO_COURSE_DETAIL.
        apiExecutor.async(TASK_TAG_GET_MICRO_COURSE_DETAIL, call, getString(R.string.com_loading), this);
    }

    /**
     * 获取课程详情
     */
    private void callGetMicroCourseDetailNetwork(){
        Call<ResponseBody> call = CustomApp.app.netService.getRejectCourseDetail(
                NetAPIParamsUtils.getRejectCourseDetailParams(this, CustomApp.app.userid, courseId)
        );
        // The rejected course detail shares the draft detail's tag, so both are parsed the same
        // way.
        apiExecutor.async(TASK_TAG_GET_MICRO_COURSE_DETAIL, call, getString(R.string.com_loading), this);
    }

    @Override
    public void onNetAPISuccess(String result, int taskTag) {
        // Detail replies turn each server chapter into a local one. The kind string picks
        // chapterType: images 1, imageText 2, audio 3, video 4, file 51 to 55 by extension, link
        // 6. Every chapter is then marked as having content and appended to the list.
        if(taskTag == TASK_TAG_GET_MICRO_COURSE_DETAIL){
            MicroCourseInfoData microCourseInfoData = null;
            try{
                microCourseInfoData = gson.fromJson(result, MicroCourseInfoData.class);
            }catch(JsonSyntaxException e){
                e.printStackTrace();
            }
            if(microCourseInfoData != null && microCourseInfoData.getCode() == 200){
                if(microCourseInfoData.getData() != null){
                    microCourseInfo = microCourseInfoData.getData();

                    if(microCourseInfo.getChapterList() != null && microCourseInfo.getChapterList().size() > 0){
                        for (int i = 0; i < microCourseInfo.getChapterList().size(); i++){
                            MicroCourseUploadChapterInfo uploadChapterInfo = microCourseInfo.getChapterList().get(i);
                            String type = uploadChapterInfo.getType();
                            if("images".equals(type)){
                                uploadChapterInfo.setChapterType(1);
                            }else if("imageText".equals(type)){
                                uploadChapterInfo.setChapterType(2);
                            }else if("audio".equals(type)){
                                uploadChapterInfo.setChapterType(3);
                            }else if("video".equals(type)){
                                uploadChapterInfo.setChapterType(4);
                            }else if("file".equals(type)){
                                // A file with any other extension keeps the chapter type it
                                // arrived with.
                                String ext = uploadChapterInfo.getExt();
                                if("xls".equals(ext) || "xlsx".equals(ext))
                                    uploadChapterInfo.setChapterType(51);
                                else if("pdf".equals(ext))
                                    uploadChapterInfo.setChapterType(52);
                                else if("ppt".equals(ext) || "pptx".equals(ext))
                                    uploadChapterInfo.setChapterType(53);
                                else if("doc".equals(ext) || "docx".equals(ext))
                                    uploadChapterInfo.setChapterType(54);
                                else if("txt".equals(ext))
                                    uploadChapterInfo.setChapterType(55);
                            }else if("link".equals(type)){
                                uploadChapterInfo.setChapterType(6);
                            }
                            uploadChapterInfo.setHaveChapterContent(true);
                            String fileUrlStr = uploadChapterInfo.getFileUrl();
                            if(!Utils.isNull(fileUrlStr) && fileUrlStr.contains("?")){
                                fileUrlStr = fileUrlStr.substring(0, fileUrlStr.indexOf("?"));
                                uploadChapterInfo.setFileUrl(fileUrlStr);
                            }
                            listMicroCourseChapterInfo.add(uploadChapterInfo);
                        }
                        // The refresh and re-check happen only when at least one chapter arrived;
                        // an empty chapter list leaves the list unchanged.
                        uploadMicroCourseAdapter.notifyDataSetChanged();
                        checkIsOkSubmitMethod();
                    }
                }
            }else{
                // A parse failure or a non-200 code shows the server error prompt. A 200 reply
                // with null data does nothing.
                NetUtils.onErrorRemind(this, result, "", null);
            }
        }else if(taskTag == TASK_TAG_GET_MICRO_COURSE_SETTING){
            MicroCourseSettingInfoData settingInfoData = null;
            try{
                settingInfoData = gson.fromJson(result, MicroCourseSettingInfoData.class);
            }catch(JsonSyntaxException e){
                e.printStackTrace();
            }
            // Settings failures are silent. The flags then stay null, and the upload parameters
            // stay unset until a signature reply fills them.
            if(settingInfoData != null && settingInfoData.getCode() == 200){
                if(settingInfoData.getData() != null){
                    settingInfo = settingInfoData.getData();
                    isCheck = settingInfo.getIsCheck();
                    isAdmin = settingInfo.getIsAdmin();
                    isTeacher = settingInfo.getIsTeacher();
                    miniCourseAllView = settingInfo.getMiniCourseAllView();
                    // 获取微课音视频上传的参数
                    VodParams vodParams = settingInfo.getVodParams();
                    // These are the default upload parameters; each signature reply overwrites
                    // them later.
                    if(vodParams != null){
                        appID = vodParams.getAppId();
                        signatureMp3 = vodParams.getSignature_mp3();
                        signatureMp4 = vodParams.getSignature_mp4();
                    }
                }
            }
        }
    }

    /**
     * 获取微课设置详情
     */
    private void callGetMicroCourseSettingNetwork(){
        Call<ResponseBody> call = CustomApp.app.netService.getMicroCourseSetting(
                NetAPIParamsUtils.getMicroCourseSettingParams(this, CustomApp.app.userid)
        );
        // Passes an empty loading text, unlike the two detail requests.
        apiExecutor.async(TASK_TAG_GET_MICRO_COURSE_SETTING, call, "", this);
    }

    private DragSortListView.DropListener onDrop =
            new DragSortListView.DropListener() {
                @Override
                public void drop(int from, int to) {
                    // The delete mark is cleared first. The row is then moved through the adapter
                    // by removing it from its old place and inserting it at the drop position.
                    MicroCourseUploadChapterInfo item = (MicroCourseUploadChapterInfo) uploadMicroCourseAdapter.getItem(from);
                    uploadMicroCourseAdapter.setSelectDelPosition(-1);
                    uploadMicroCourseAdapter.notifyDataSetChanged();
                    uploadMicroCourseAdapter.remove(item);
                    uploadMicroCourseAdapter.insert(item, to);
                }
            };
    private DragSortListView.RemoveListener onRemove =
            new DragSortListView.RemoveListener() {
                @Override
                public void remove(int which) {
                    // A swipe only records the row in the adapter and redraws the list; it does
                    // not remove the chapter from the list here.
                    uploadMicroCourseAdapter.setSelectDelPosition(which);
                    uploadMicroCourseAdapter.notifyDataSetChanged();
                }
            };
    private DragSortListView.DragScrollProfile ssProfile =
            new DragSortListView.DragScrollProfile() {
                @Override
                public float getSpeed(float w, long t) {
                    // Above 0.8, the speed is the item count divided by 0.001, so 5 rows give
                    // 5000. At or below 0.8 it scales linearly, so 0.5 gives 5.
                    if (w > 0.8F) {
                        return (float) uploadMicroCourseAdapter.getCount() / 0.001F;
                    } else {
                        return 10.0f * w;
                    }
                }
            };
    /** 获取外部文件分享的参数  **/
    private void getExternalShareDataMethod(){
        // Handles files shared into the app; without a MIME type it does nothing. It relies on the
        // blank chapter that initView adds at position 0 when neither a draft id nor a course id
        // is passed.
        Intent intent = getIntent();
        String action = intent.getAction();
        if(intent.getType() == null)
            return;
        if(Intent.ACTION_SEND_MULTIPLE.equals(action)){
            ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            if(uris != null){
                Uri tempUri = null;
                MicroCourseUploadChapterInfo tempMicroCourseUploadChapterInfo = null;
                for (int i = 0; i < uris.size(); i++){
                    tempUri = uris.get(i);
                    if(tempUri != null){
                        String filePath = Uri2PathUtil.getRealPathFromUri(this, tempUri);
                        if(!Utils.isNull(filePath)){
                            // The first shared file fills the existing chapter 0. Each later file
                            // gets a new chapter appended, and the loop index is passed as its
                            // position.
                            if(i == 0){
                                tempMicroCourseUploadChapterInfo = listMicroCourseChapterInfo.get(0);
                            }else{
                                tempMicroCourseUploadChapterInfo = new MicroCourseUploadChapterInfo();
                                listMicroCourseChapterInfo.add(tempMicroCourseUploadChapterInfo);
                            }
                            addFileItemMethod(tempMicroCourseUploadChapterInfo, tempUri, i);
                        }
                    }
                }
                uploadMicroCourseAdapter.notifyDataSetChanged();
            }
        }else if(Intent.ACTION_SEND.equals(action)){
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if(uri != null){
                String filePath = Uri2PathUtil.getRealPathFromUri(this, uri);
                if(!Utils.isNull(filePath)){
                    // A single shared file fills chapter 0.
                    addFileItemMethod(listMicroCourseChapterInfo.get(0), uri, 0);
                    uploadMicroCourseAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Sets the index that onActivityResult uses to pick the chapter to fill.
     */
    public void setSelectPosition(int selectPosition){
        this.selectPosition = selectPosition;
    }

    //-----------------------动态权限申请--------------------------------------
    private boolean checkAddDialogPermissions(){
        // The helper and the permission list are built once and reused. Android 13 (TIRAMISU) and
        // later ask for the audio and video media permissions; older versions ask for external
        // storage read.
        if(permissionUtils == null){
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if(permissionsOfAddDialog == null){
            permissionsOfAddDialog = new ArrayList<>();
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                permissionsOfAddDialog.add(Manifest.permission.READ_MEDIA_AUDIO);
                permissionsOfAddDialog.add(Manifest.permission.READ_MEDIA_VIDEO);
            }else{
                permissionsOfAddDialog.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        // Returns the helper's answer; showSelectChapterDialog opens the picker only when the
        // answer is false.
        return permissionUtils.requestPermissions(permissionsOfAddDialog);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the helper reports the result as granted, the list is cleared for the next check
        // and the picker matching the last picked option is opened.
        if(permissionUtils != null && permissionsOfAddDialog != null){
            boolean requestPermissionResult = permissionUtils.dealRequestPermissionsResult(permissionsOfAddDialog, requestCode, permissions, grantResults);
            if(requestPermissionResult){
                permissionsOfAddDialog = null;
                if(chapterSelectType == 3){
                    goToSelectVideoMethod();
                }else if(chapterSelectType == 4){
                    goToSelectWordMethod();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the work folder under the app's external files directory. Any exception,
        // including a null directory from getExternalFilesDir, is caught and printed.
        try{
            Utils.deleteFileKir(getExternalFilesDir("/moxueyuan/worktemp").getAbsolutePath());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void afterAddChapterMethod(int position){
        // Inserts a blank chapter at position and shifts the chapter already there down. For
        // example, position 2 in a list of 4 puts the blank at index 2 and the old chapter at 3.
        listMicroCourseChapterInfo.add(position, new MicroCourseUploadChapterInfo());
        uploadMicroCourseAdapter.setSelectDelPosition(-1);
        uploadMicroCourseAdapter.notifyDataSetChanged();
        checkIsOkSubmitMethod();
    }

    public void beforeAddChapterMethod(int position){
        // Inserts a blank chapter right after position; for example, position 2 puts it at index
        // 3.
        listMicroCourseChapterInfo.add(position + 1, new MicroCourseUploadChapterInfo());
        uploadMicroCourseAdapter.setSelectDelPosition(-1);
        uploadMicroCourseAdapter.notifyDataSetChanged();
        checkIsOkSubmitMethod();
    }
}
