/*
 * Lets a user attach document, video or audio files to a task and submit them, with typeValue
 * fixing which of the three kinds the screen handles. Picked files are appended to listSubmitInfo
 * and shown through the matching adapter. On submit, each file not yet uploaded is copied into
 * listSubmitLocalInfo and uploaded one at a time by chained UploadAudioVideoFileTask instances.
 * Only after the last upload succeeds does startSaveWorkNetworkMethod send one save request with a
 * JSON list of all files. The screen can also download an attachment, asking for storage
 * permission first on older Android versions.
 */
package com.obvalio.moxueyuan.work;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Uri2PathUtil;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadCourse.UploadVideoAudioInfo;
import com.obvalio.moxueyuan.uploadPicture.UploadFileTask;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Title: WorkSubmitActivity
 * 提交作业
 */

public class WorkSubmitActivity extends BaseActivity implements OnNetAPIListener {
    // 作业类型
    private int typeValue;
    // 内容视图
    private ListView vContentListView;
    // 提交按钮
    private Button vSubmitBtn;
    // 自定义Dialog
    private TrainTwoInchPhotoDialog alertDialog;
    /**
     * Confirmation shown when leaving with files in the list; built on first use and reused.
     */
    private TrainTwoInchPhotoDialog alertBackDialog;
    // 网络接口调用
    private NetAPIExecutor netAPIExecutor;
    /**
     * Shared by parsing the save response and building the JSON file list sent to the save call.
     */
    private Gson gson;
    /**
     * Tag passed to netAPIExecutor so onNetAPISuccess can tell the save response apart.
     */
    private final int TAG_SAVE_WORK = 1;
    /**
     * Every file shown on screen, both files passed in as already uploaded and newly picked ones;
     * a non-empty list is what triggers the leave warning.
     */
    private ArrayList<WorkUploadInfo> listSubmitInfo;
    /**
     * Rebuilt on each submit with only the files still to upload; each entry keeps its position in
     * listSubmitInfo through workOrderIndex.
     */
    private ArrayList<WorkUploadInfo> listSubmitLocalInfo;
    private String taskId;
    /**
     * Only the adapter matching typeValue is created, so the other two stay null.
     */
    private WorkWordAdapter workWordAdapter;
    private WorkVideoAdapter videoAdapter;
    private WorkAudioAdapter audioAdapter;
    /**
     * Request codes share their values with typeValue, so the picker launched for a type returns
     * under the same number.
     */
    private int REQUEST_WORD_SELECT_CODE = 1;
    private int REQUEST_VIDEO_SELECT_CODE = 2;
    private int REQUEST_AUDIO_SELECT_CODE = 3;

    // 下载的信息
    private String downUrl, nameStr;
    // 权限申请
    private PermissionUtils permissionUtils;
    /**
     * Set to null after a granted result, so the next check builds it again.
     */
    private List<String> permissionsOfSDCard;
    /**
     * The value 5 marks that a granted permission should resume the pending attachment download.
     */
    private int checkType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and nav setup come before initView, which looks up views from this layout.
        setContentXml(R.layout.activity_work_submit);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        // 初始化网络接口调用工具类
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        gson = new Gson();
        initView();
    }

    private void initView() {
        vSubmitBtn = (Button) findViewById(R.id.work_submit_submit_btn);
        vContentListView = (ListView) findViewById(R.id.work_submit_submit_list_view);

        // The add button is a list footer, so it always sits below the last attached file.
        ImageView vAddView = new ImageView(this);
        vAddView.setImageResource(R.drawable.sckc_tianjia_btn_selector);
        vContentListView.addFooterView(vAddView);

        taskId = getIntent().getStringExtra("taskId");
        // Defaults to 1, the document type, when the caller passes no type.
        typeValue = getIntent().getIntExtra("type_value", 1);
        // Files passed in by the caller show up at once and count as content for the leave warning
        // and the submit check.
        listSubmitInfo = (ArrayList<WorkUploadInfo>) getIntent().getSerializableExtra("updataList");
        if (null == listSubmitInfo)
            listSubmitInfo = new ArrayList<>();

        // Leaving with files attached asks for confirmation first; an empty list closes straight
        // away.
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                if (listSubmitInfo.size() > 0) {
                    showBackAlertDialog();
                } else {
                    finish();
                }
            }
        });
        // A typeValue other than 1, 2 or 3 sets no title and no adapter, and the add button then
        // does nothing.
        if (typeValue == 1) {
            setTitleText(R.string.word_work);
            workWordAdapter = new WorkWordAdapter(WorkSubmitActivity.this, null, listSubmitInfo);
            vContentListView.setAdapter(workWordAdapter);
        } else if (typeValue == 2) {
            setTitleText(R.string.video_work);
            videoAdapter = new WorkVideoAdapter(WorkSubmitActivity.this, null, listSubmitInfo);
            vContentListView.setAdapter(videoAdapter);
        } else if (typeValue == 3) {
            setTitleText(R.string.audio_work);
            audioAdapter = new WorkAudioAdapter(WorkSubmitActivity.this, null, listSubmitInfo);
            vContentListView.setAdapter(audioAdapter);
        }

        // 底部按钮点击添加
        vAddView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                if (typeValue == 1) {
                    goToSelectWordMethod();
                } else if (typeValue == 2) {
                    goToSelectVideoMethod();
                } else if (typeValue == 3) {
                    goToSelectAudioMethod();
                }

            }
        });

        // 底部按钮点击提交
        vSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // Submitting needs at least one file; the confirm dialog is built once and its OK
                // button starts the upload chain.
                if (listSubmitInfo.size() > 0) {
                    if (alertDialog == null) {
                        alertDialog = new TrainTwoInchPhotoDialog(WorkSubmitActivity.this, new DialogTrainTwoInchPhotoOkListener() {
                            @Override
                            public void onOkBtnClick () {
                                doUploadAudioVideoFile();
                            }
                        });
                        String messageText = getString(R.string.work_submit_warn);
                        String cancelBtnText = getString(R.string.cancel_btn);
                        String okBtnText = getString(R.string.ok_btn);
                        alertDialog.setMessageText(messageText);
                        alertDialog.setOkBtnText(okBtnText);
                        alertDialog.setCancelBtnText(cancelBtnText);
                    }
                    alertDialog.show();
                } else {
                    CustomApp.app.customToast(getResources().getString(R.string.please_add_work_before_submit_warn));
                }
            }
        });
    }

    /**
     * 调用提交保存接口
     */
    private void callSaveWorkNetWork (String mResultJson) {
        // typeValue is sent as a string, for example 2 becomes "2", together with the user id,
        // taskId and the JSON file list.
        Call<ResponseBody> call = CustomApp.app.netService.workSave(NetAPIParamsUtils.workSaveParams(this, CustomApp.app.userid, typeValue + "", taskId, mResultJson));
        // The call runs asynchronously with a loading message; its result comes back through
        // onNetAPISuccess with this tag.
        netAPIExecutor.async(TAG_SAVE_WORK, call, R.string.com_loading, this);
    }

    @Override
    public void onNetAPISuccess (String result, int tag) {
        // An empty result, unparsable JSON or any code other than 200 leaves the screen open with
        // no message from this method.
        if (!Utils.isNull(result)) {
            BaseInfoData mBaseInfo = null;
            if (tag == TAG_SAVE_WORK) {
                try {
                    mBaseInfo = gson.fromJson(result, BaseInfoData.class);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                if (null == mBaseInfo) {
                    return;
                }
                if (mBaseInfo.getCode() == 200) {
                    CustomApp.app.customToast(getResources().getString(R.string.work_upload_success));
                    // RESULT_OK tells the calling screen that the work was saved.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    }

    /**
     * 显示返回提示框
     */
    private void showBackAlertDialog () {
        if (alertBackDialog == null) {
            alertBackDialog = new TrainTwoInchPhotoDialog(WorkSubmitActivity.this, new DialogTrainTwoInchPhotoOkListener() {
                @Override
                public void onOkBtnClick () {
                    finish();
                }
            });
            String messageText = getString(R.string.work_word_type_back_warn);
            String cancelBtnText = getString(R.string.cancel_btn);
            String okBtnText = getString(R.string.ok_btn);
            alertBackDialog.setMessageText(messageText);
            alertBackDialog.setOkBtnText(okBtnText);
            alertBackDialog.setCancelBtnText(cancelBtnText);
        }
        alertBackDialog.show();
    }

    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the nav button: consumed and confirmed
        // only when files are attached.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (listSubmitInfo.size() > 0) {
                showBackAlertDialog();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy () {
        super.onDestroy();
        // Only the adapter for the current type exists, so the null checks skip the other ones.
        if (audioAdapter != null) {
            audioAdapter.releaseMethod();
        }
        if (videoAdapter != null) {
            videoAdapter.releaseMethod();
        }
    }

    /**
     * Number of files in the current upload chain, used for the "(n/size)" progress text.
     */
    private int size;

    private void doUploadAudioVideoFile () {
        // Already uploaded files are skipped; only new files go into listSubmitLocalInfo.
        if (listSubmitInfo != null && listSubmitInfo.size() > 0) {
            listSubmitLocalInfo = new ArrayList<>();
            for (int i = 0; i < listSubmitInfo.size(); i++) {
                String imagePathCode = listSubmitInfo.get(i).getImgPath();
                if (!listSubmitInfo.get(i).isAlreadyUpload()) {
                    WorkUploadInfo mUploadInfo = new WorkUploadInfo();
                    mUploadInfo.setWorkOrderIndex(i);
                    mUploadInfo.setImgPath(imagePathCode);
                    mUploadInfo.setType(listSubmitInfo.get(i).getType());
                    // The name is the text after the last "/" and the extension the text after the
                    // last "."; for "/sdcard/a/b.mp4" that gives "b.mp4" and "mp4". With no
                    // separator lastIndexOf gives -1, so the whole string is used.
                    mUploadInfo.setFileName(imagePathCode.substring(imagePathCode.lastIndexOf("/") + 1));
                    mUploadInfo.setExt(imagePathCode.substring(imagePathCode.lastIndexOf(".") + 1));
                    mUploadInfo.setFileUri(listSubmitInfo.get(i).getFileUri());
                    listSubmitLocalInfo.add(mUploadInfo);
                }
            }
            // With nothing left to upload the save request goes out straight away; otherwise the
            // chain starts at index 0.
            if (listSubmitLocalInfo.size() > 0) {
                size = listSubmitLocalInfo.size();
                startUploadAudioVideo(0);
            } else {
                startSaveWorkNetworkMethod();
            }
        }
    }

    private void startUploadAudioVideo (final int mIndex) {
        // Asks Uri2PathUtil.fileSplitList for a list of paths for this file, using a timestamp
        // string and a size argument of 1024*1024*2, which is 2,097,152 bytes.
        ArrayList<String> pathList = Uri2PathUtil.fileSplitList(WorkSubmitActivity.this, System.currentTimeMillis() + "", listSubmitLocalInfo.get(mIndex).getImgPath(), 1024 * 1024 * 2, listSubmitLocalInfo.get(mIndex).getFileUri());
        // With a null or empty list no task starts, so neither later uploads nor the save request
        // happen.
        if (pathList != null && pathList.size() > 0) {
            UploadAudioVideoFileTask uploadTask = new UploadAudioVideoFileTask(mIndex);
            UploadVideoAudioInfo mFileInfo = new UploadVideoAudioInfo();
            String filePath = listSubmitLocalInfo.get(mIndex).getImgPath();
            String typeUpload = "";
            // Video and audio are labelled by kind; documents are labelled by their extension, for
            // example "pdf".
            if (typeValue == 2) {
                typeUpload = "video";
            } else if (typeValue == 3) {
                typeUpload = "audio";
            } else {
                typeUpload = filePath.substring(filePath.lastIndexOf(".") + 1);
            }
            mFileInfo.setType(typeUpload);
            mFileInfo.setFilePath(filePath);
            mFileInfo.setTitle(Utils.getFileNameWithSuffix(filePath));
            mFileInfo.setFileSize(Utils.getFileSize(filePath));
            uploadTask.setCurUploadInfo(mFileInfo);
            String promptText = "";
            // Progress is shown as a count only when more than one file is pending; with mIndex 1
            // and size 3 the text gets "(2/3)".
            if (size > 1) {
                String mString = "(" + (mIndex + 1) + "/" + size + ")";
                if (typeValue == 2) {
                    promptText = String.format(getString(R.string.video_work_uploading_number), mString);
                } else if (typeValue == 3) {
                    promptText = String.format(getString(R.string.audio_work_uploading_number), mString);
                } else {
                    promptText = getString(R.string.word_work_uploading) + mString;
                }
            } else {
                if (typeValue == 2) {
                    promptText = getString(R.string.video_work_uploading);
                } else if (typeValue == 3) {
                    promptText = getString(R.string.audio_work_uploading);
                } else {
                    promptText = getString(R.string.word_work_uploading);
                }
            }
            // The task gets the path list, the prompt and this activity; its uploadSuccess or
            // uploadError then moves the chain on or stops it.
            uploadTask.execute(pathList, promptText, this);
        }
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, missing data, a missing Uri or a path that can't be resolved all
        // return with no message; only a wrong extension shows this error.
        String errorMsg = getResources().getString(R.string.upload_file_is_incorrect_format);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                if (null != uri) {
                    String value = Uri2PathUtil.getRealPathFromUri(this, uri);
                    if (value == null) {
                        return;
                    }
                    // Audio and video suffixes are checked ignoring case, so "MP4" is taken;
                    // document suffixes must match exactly.
                    String suffix = value.substring(value.lastIndexOf(".") + 1);

                    // Only the mp4 extension is taken for video.
                    if (requestCode == REQUEST_VIDEO_SELECT_CODE) { // 视频作业提交
                        if ("mp4".equalsIgnoreCase(suffix)) {
                            WorkUploadInfo mUploadInfo = new WorkUploadInfo();
                            // Each accepted file keeps its local path, extension and Uri; the Uri
                            // is passed to fileSplitList later at upload time.
                            mUploadInfo.setType(typeValue + "");
                            mUploadInfo.setImgPath(value);
                            mUploadInfo.setExt(suffix);
                            mUploadInfo.setFileUri(uri);
                            listSubmitInfo.add(mUploadInfo);
                            // Refreshes the list so the new file shows above the add footer.
                            videoAdapter.notifyDataSetChanged();
                        } else {
                            CustomApp.app.customToast(errorMsg);
                        }
                    } else if (requestCode == REQUEST_AUDIO_SELECT_CODE) { //音频作业提交
                        // Audio accepts the mp3, m4a, amr and aac extensions.
                        if ("mp3".equalsIgnoreCase(suffix) || "m4a".equalsIgnoreCase(suffix) || "amr".equalsIgnoreCase(suffix) || "aac".equalsIgnoreCase(suffix)) {
                            WorkUploadInfo mUploadInfo = new WorkUploadInfo();
                            mUploadInfo.setType(typeValue + "");
                            mUploadInfo.setImgPath(value);
                            mUploadInfo.setExt(suffix);
                            mUploadInfo.setFileUri(uri);
                            listSubmitInfo.add(mUploadInfo);
                            audioAdapter.notifyDataSetChanged();
                        } else {
                            CustomApp.app.customToast(errorMsg);
                        }
                    } else if (requestCode == REQUEST_WORD_SELECT_CODE) { // 文档作业提交
                        // The allowed extensions match the MIME types asked for in
                        // goToSelectWordMethod.
                        if ("txt".equals(suffix) || "ppt".equals(suffix) || "pptx".equals(suffix) || "doc".equals(suffix) || "docx".equals(suffix) || "pdf".equals(suffix) || "xls".equals(suffix) || "xlsx".equals(suffix)) {
                            WorkUploadInfo mUploadInfo = new WorkUploadInfo();
                            mUploadInfo.setType(typeValue + "");
                            mUploadInfo.setImgPath(value);
                            mUploadInfo.setExt(suffix);
                            mUploadInfo.setFileUri(uri);
                            listSubmitInfo.add(mUploadInfo);
                            workWordAdapter.notifyDataSetChanged();
                        } else {
                            CustomApp.app.customToast(errorMsg);
                        }
                    }
                }
            }
        }
    }

    private void goToSelectWordMethod () {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The broad type is narrowed by EXTRA_MIME_TYPES below, so pickers that support that extra
        // show only these document types.
        intent.setType("*/*");
        String[] mimetypes = {"application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel",
                "application/x-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "text/plain", "application/pdf"};
        // 使用Intent.EXTRA_MIME_TYPES字段列出所有支持的类型
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        // 只显示可打开的文件
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // 授予读取URI权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivityForResult(intent, REQUEST_WORD_SELECT_CODE);
    }

    private void goToSelectVideoMethod () {
        Intent mIntent = new Intent();
        // The picker is limited to video MIME types, but onActivityResult still keeps only mp4
        // files.
        mIntent.setType("video/*");
        mIntent.setAction(Intent.ACTION_GET_CONTENT);
        mIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // 授予读取URI权限
        mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(mIntent, REQUEST_VIDEO_SELECT_CODE);
    }

    private void goToSelectAudioMethod () {
        Intent mIntent = new Intent();
        // When the brand check in Utils returns true the narrower type audio/mp3 is asked for;
        // otherwise any audio type.
        if (Utils.checkPhoneBrandXiaoMi()) {
            mIntent.setType("audio/mp3");
        } else {
            mIntent.setType("audio/*");
        }
        mIntent.setAction(Intent.ACTION_GET_CONTENT);
        mIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // 授予读取URI权限
        mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(mIntent, REQUEST_AUDIO_SELECT_CODE);
        vContentListView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow (View v) {

            }

            @Override
            public void onViewDetachedFromWindow (View v) {

            }
        });
    }

    /**
     * 开始提交保存
     */
    private void startSaveWorkNetworkMethod () {
        // Builds one JSON entry per file in list order, pairing the path to save with a display
        // name.
        ArrayList<WorkUploadJsonInfo> fileList = new ArrayList<WorkUploadJsonInfo>();
        for (int i = 0; i < listSubmitInfo.size(); i++) {
            try {
                WorkUploadJsonInfo mFileInfo = new WorkUploadJsonInfo();
                // For files uploaded in this submit, imgPath was already replaced with the path
                // returned by the upload.
                String fileUrl = listSubmitInfo.get(i).getImgPath();
                String text = "";
                // Finds the original local path through workOrderIndex. For example, if item 1 was
                // "/storage/x/report.pdf" and its upload returned path P, file becomes P and text
                // becomes "report.pdf".
                for (int j = 0; j < listSubmitLocalInfo.size(); j++) {
                    if (listSubmitLocalInfo.get(j).getWorkOrderIndex() == i) {
                        text = listSubmitLocalInfo.get(j).getImgPath();
                        break;
                    }
                }
                if (Utils.isNull(text)) { // 如果附件名称为空，用原始路径兼容原始逻辑
                    text = listSubmitInfo.get(i).getImgPath();
                }
                mFileInfo.setFile(fileUrl);
                // Files passed in as already uploaded keep their stored file name as display text.
                if (listSubmitInfo.get(i).isAlreadyUpload()) {
                    mFileInfo.setText(listSubmitInfo.get(i).getFileName());
                } else {
                    mFileInfo.setText(text.substring(text.lastIndexOf("/") + 1));
                }
                fileList.add(mFileInfo);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        String mResultJson = gson.toJson(fileList);
        callSaveWorkNetWork(mResultJson);
    }


    /**
     * 附件下载
     */
    public void downloadWorkFileMethod (String urlSource, String nameSource) {
        // URL and name are kept in fields so the download can resume after the permission result
        // arrives.
        downUrl = urlSource;
        nameStr = nameSource;
        checkType = 5;
        // From API 33 on, no storage permission is requested and the download starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startDownloadAttachment();
        } else {
            // A false return is treated as permission already held, so the download starts now;
            // otherwise it waits for onRequestPermissionsResult.
            if (!checkPermissionsOfSDCard()) {
                startDownloadAttachment();
            }
        }
    }

    private boolean checkPermissionsOfSDCard () {
        // The helper and the permission list are both created lazily on first use.
        if (null == permissionUtils) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (null == permissionsOfSDCard) {
            permissionsOfSDCard = new ArrayList<String>();
            permissionsOfSDCard.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permissionUtils.requestPermissions(permissionsOfSDCard);
    }

    @Override
    public void onRequestPermissionsResult (int requestCode,
                                            String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionUtils != null && permissionsOfSDCard != null) {
            // Only a positive result from dealRequestPermissionsResult continues; a denial leaves
            // the download pending with nothing started.
            boolean result = permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard, requestCode, permissions, grantResults);
            if (result) {
                permissionsOfSDCard = null;
                if (checkType == 5) {
                    startDownloadAttachment();
                }
            }
        }
    }

    private void startDownloadAttachment () {
        // Both the URL and the file name must be non-empty before the download task runs.
        if (!Utils.isNull(downUrl) && !Utils.isNull(nameStr)) {
            new WorkDownloadAttachmentTask(this, 1).execute(downUrl, nameStr);
        }
    }

    /**
     * 上传文件任务
     */
    class UploadAudioVideoFileTask extends UploadFileTask {
        /**
         * Position in listSubmitLocalInfo, not in listSubmitInfo; workOrderIndex maps it back.
         */
        private int currentIndex;

        public UploadAudioVideoFileTask (int currentIndex) {
            super();
            // Upload type 2 is set in the constructor, before execute is called.
            setUploadType(2);
            this.currentIndex = currentIndex;
        }

        @Override
        protected void uploadSuccess (ArrayList<String> list) {
            if (list != null && list.size() > 0 && listSubmitInfo != null && listSubmitInfo.size() > 0 && listSubmitLocalInfo != null) {
                try {
                    // Only the first returned path is kept, and it replaces the local path of the
                    // original item so startSaveWorkNetworkMethod sends it.
                    String path = list.get(0);
                    listSubmitInfo.get(listSubmitLocalInfo.get(currentIndex).getWorkOrderIndex()).setImgPath(path);
                } catch (IndexOutOfBoundsException exception) {
                    exception.printStackTrace();
                }
                // The last pending file ends the chain with the save request; otherwise the next
                // task is started for the following index.
                if (currentIndex == listSubmitLocalInfo.size() - 1) { // 相同，示末尾，执行提交请求
                    startSaveWorkNetworkMethod();
                } else { // 不相同，示未到末尾，继续通知上传
                    startUploadAudioVideo(++currentIndex);
                }
            }
        }

        @Override
        protected void uploadError (String resultMsg) {
            // An error shows its message and stops the chain, so no save request is sent; an empty
            // message shows nothing.
            if (!Utils.isNull(resultMsg)) {
                CustomApp.app.customToast(resultMsg);
            }
        }
    }

    /**
     * 上传图片任务
     */
    class UploadImageTask extends WorkUploadPictureTask {

        @Override
        protected void uploadSuccess (ArrayList<String> list) {
            // Returned URLs are paired by index with listSubmitInfo, so the list must not be
            // longer than listSubmitInfo; the display text is the last path segment of each local
            // path.
            if (list != null && list.size() > 0) {
                ArrayList<WorkUploadJsonInfo> fileList = new ArrayList<WorkUploadJsonInfo>();
                for (int i = 0; i < list.size(); i++) {
                    WorkUploadJsonInfo mFileInfo = new WorkUploadJsonInfo();
                    String fileUrl = list.get(i);
                    String text = listSubmitInfo.get(i).getImgPath();
                    mFileInfo.setFile(fileUrl);
                    mFileInfo.setText(text.substring(text.lastIndexOf("/") + 1));
                    fileList.add(mFileInfo);
                }
                String mResultJson = gson.toJson(fileList);
                // Goes straight to the save request, with no per-file chain.
                callSaveWorkNetWork(mResultJson);
            }
        }

        @Override
        protected void uploadError (String resultMsg) {
            if (!Utils.isNull(resultMsg)) {
                CustomApp.app.customToast(resultMsg);
            }
        }
    }
}
