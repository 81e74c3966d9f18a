/*
 * Lets a user build an ordered list of audio and video files plus a title, then hands both to
 * SubmitDialog as JSON for upload. Files come from the system picker (opened from the popup or the
 * adapter's menus), from share intents, or as one item passed in the launching intent. Every route
 * follows the same steps: resolve the Uri into the shared filePath, fileName and requestType
 * fields, ask for read permission, then check the size and add or replace an adapter item. While a
 * permission request is pending, that last step and any remaining shared files wait for
 * onRequestPermissionsResult.
 */
package com.obvalio.moxueyuan.uploadCourse;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Uri2PathUtil;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class VideoAudioUploadActivity extends BaseActivity{

    private final String TAG = "VideoAudioUploadActivity";

    /**
     * These request codes also serve as media type values in requestType and in
     * startSelectMediaMethod's argument.
     */
    private final int REQUEST_ADD_AUDIO_CODE = 1;   //添加音频的请求码
    private final int REQUEST_ADD_VIDEO_CODE = 2;   //添加视频的请求码

    private EditText etTitle;

    private LinearLayout vParentLayout;

    private ImageView vAddFirstImg;

    private ListView lvContent;
    private ArrayList<UploadVideoAudioInfo> dataSourceList;
    protected VideoAudioUploadAdapter adapter;
    private int contentWidth;   //ListView内容宽度值
    /**
     * 1610612736 bytes is 1.5 GiB (1536 × 1024 × 1024); a larger file is refused with a toast
     * instead of being added.
     */
    private long maxSize = 1610612736L;   //最大上传容量
    /**
     * These three fields hold the most recent pick. They are written when a Uri is resolved and
     * read by dealSetAudioSelFile or dealSetVideoSelFile, possibly later from the permission
     * callback.
     */
    private long fileSize;
    private String fileName;
    private String filePath;

    private PopupWindow popupWindow;

    /**
     * When true, the next accepted file replaces the current item through toggleUploadData instead
     * of being inserted; only the adapter's edit-toggle callback sets it to true.
     */
    private boolean isModifyItem; //是否是修改item

    //请求SD读写权限相关
    private PermissionUtils permissionUtils;
    private List<String> permissionsOfSDCard;    //SD卡读写权限
    /**
     * Chooses which media permission is asked for on Android 13 and above, and which handler
     * onRequestPermissionsResult resumes; any value other than the audio code resumes the video
     * handler.
     */
    private int requestType = REQUEST_ADD_AUDIO_CODE;    //请求类型：1-音频；2-视频
    /**
     * Holds the permission helper's last return value; dealShareUriList reads it after each Uri to
     * decide whether to stop and wait.
     */
    private boolean isWaitingPermission;   //是否正在等待授权
    /**
     * Shared Uris not yet processed when a permission request interrupted the loop; null when
     * nothing is queued.
     */
    private List<Uri> pendingShareUris;    //等待授权后继续处理的分享文件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_video_audio_upload);
        setTitleText(R.string.audio_video_title);
        showLeftTop();
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        showRightNav();
        setRightNavText(R.string.upload_course_tijiao);
        setRightNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Utils.isLogin(VideoAudioUploadActivity.this)) return;
                // Submitting needs a non-empty title and at least one item; a missing title and an
                // empty list give the same toast.
                if(TextUtils.equals("", etTitle.getText().toString()) || adapter==null || adapter.getCount()<=0){
                    CustomApp.app.customToast(getResources().getString(R.string.please_input_content_or_title));
                } else {
                    String title = etTitle.getText().toString();
                    // Length counts Java chars, so a 61-character title is rejected while exactly
                    // 60 passes.
                    if(title.length() > 60){
                        CustomApp.app.customToast(getResources().getString(R.string.title_cannot_exceed_60_words));
                    } else {
                        ArrayList<UploadVideoAudioInfo> uploadData = adapter.getData();
                        String jsonText;
                        // If serialization throws, the click does nothing and no message is shown.
                        try{
                            jsonText = new Gson().toJson(uploadData);
                        } catch (Exception e){
                            return;
                        }
                        // SubmitDialog receives the title, the item list as JSON and the flag
                        // marking this as an audio/video post; CLEAR_TOP reuses a SubmitDialog
                        // already in the task by closing the activities above it.
                        Intent intent = new Intent(VideoAudioUploadActivity.this, SubmitDialog.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("title", etTitle.getText().toString());
                        intent.putExtra("postType", false);
                        intent.putExtra("jsonText", jsonText);
                        intent.putExtra("isUploadAudioVideo", true);    //是否是上传音频/视频
                        startActivity(intent);
                    }
                }
            }
        });
        // initView must run before the share handling, because the latter adds items through the
        // adapter that initView creates.
        initView();
        getExternalShareDataMethod();
    }

    private void initView(){
        etTitle = (EditText) findViewById(R.id.upload_pic_tex_title);
        lvContent = (ListView) findViewById(R.id.upload_video_audio_course_listview);
        vAddFirstImg = (ImageView) findViewById(R.id.upload_video_audio_add_first_iv);
        vParentLayout = (LinearLayout) findViewById(R.id.activity_video_audio_upload);
        // Width available to list rows: the Tooklkit.getWidth value minus the list's left and
        // right padding; it is also used as the popup width.
        contentWidth = Tooklkit.getWidth(this) - lvContent.getPaddingLeft() - lvContent.getPaddingRight();
        dataSourceList = new ArrayList<>();
        //外部传入的数据源
        UploadVideoAudioInfo uploadVideoAudioInfo = (UploadVideoAudioInfo) getIntent().getSerializableExtra("uploadinfo");
        // An item passed in under "uploadinfo" becomes the list's first entry.
        if(uploadVideoAudioInfo!=null){
            dataSourceList.add(uploadVideoAudioInfo);
        }
        // The adapter works on dataSourceList and reports its menu clicks to
        // MyUploadPopMenuListener.
        adapter = new VideoAudioUploadAdapter(this, dataSourceList, contentWidth);
        adapter.setOnClickMenulistener(new MyUploadPopMenuListener());
        lvContent.setAdapter(adapter);
        setListeners();
    }

    private void setListeners(){
        etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus clears the list's highlighted item by passing -1; losing focus
                // hides the soft keyboard.
                if(hasFocus){
                    if(adapter != null){
                        adapter.updateCurSelectedPos(-1);  //去掉原来的选中效果
                    }
                }
                if (!hasFocus) {
                    Utils.hideSoftInput(etTitle);
                }
            }
        });
        // The add image is the entry point while the list is empty; it is hidden once the first
        // file is accepted.
        vAddFirstImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelPopWindow();
                etTitle.clearFocus();
            }
        });
    }

    /**
     * 添加音频/视频的选择弹窗
     */
    private void showSelPopWindow() {
        // The popup is inflated once and reused; both of its rows start a fresh add, not a
        // replace, of audio or video.
        if (popupWindow == null) {
            View mMoreLayout = LayoutInflater.from(this).inflate(R.layout.upload_video_audio_menu_add, null);
            LinearLayout vAddAudioLayout = (LinearLayout) mMoreLayout.findViewById(R.id.upload_menu_add_audio_ll);    //添加音频
            LinearLayout vAddVideoLayout = (LinearLayout) mMoreLayout.findViewById(R.id.upload_menu_add_video_ll);    //添加视频

            vAddAudioLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isModifyItem = false;
                    startSelectMediaMethod(REQUEST_ADD_AUDIO_CODE);
                }
            });
            vAddVideoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isModifyItem = false;
                    startSelectMediaMethod(REQUEST_ADD_VIDEO_CODE);
                }
            });

            // The popup is focusable and as wide as the list content, with a ColorDrawable of
            // color 0 as its background.
            popupWindow = new PopupWindow(mMoreLayout, contentWidth,
                    ActionBar.LayoutParams.WRAP_CONTENT, true);
            // 设置整个popupwindow的样式。
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Shown under the title field, shifted 20 pixels down.
        popupWindow.showAsDropDown(etTitle, 0, 20);
    }

    /**
     * 处理选择音频文件的结果
     */
    private void dealSetAudioSelFile(){
        // The size is measured here, after any permission grant, not when the Uri is resolved.
        fileSize = getFileSize(filePath);
        // An empty name (a path lacking "/" or ".") or a size of -1 or 0, such as a missing or
        // empty file, rejects the pick with a warning.
        if(Utils.isNull(fileName) || fileSize<=0){
            CustomApp.app.customToast(getResources().getString(R.string.audio_video_warn_str));
        } else {
            if(fileSize <= maxSize){
                UploadVideoAudioInfo info = new UploadVideoAudioInfo();
                info.setType("audio");
                info.setTitle(fileName);
                info.setFilePath(filePath);
                info.setFileSize(fileSize);
                ArrayList<UploadVideoAudioInfo> addData = new ArrayList<>();
                addData.add(info);
                // The swap flag is reset here when a file is accepted, and whenever an add is started.
                if(isModifyItem){
                    isModifyItem = false;
                    adapter.toggleUploadData(addData);
                } else {
                    // A new item is inserted at the position given by the adapter's
                    // getCurAddDirection().
                    adapter.AddUploadData(adapter.getCurAddDirection(), addData);
                }
                if(vAddFirstImg!=null && vAddFirstImg.getVisibility()==View.VISIBLE){
                    vAddFirstImg.setVisibility(View.GONE);
                }
            } else {
                CustomApp.app.customToast(getResources().getString(R.string.audio_video_total_size_warm));
            }
        }
    }

    /**
     * 处理选择视频文件的结果
     */
    private void dealSetVideoSelFile(){
        // Same flow as the audio handler, except that the item's type is "video".
        fileSize = getFileSize(filePath);
        if(Utils.isNull(fileName) || fileSize<=0){
            CustomApp.app.customToast(getResources().getString(R.string.audio_video_warn_str));
        } else {
            if(fileSize <= maxSize){
                UploadVideoAudioInfo info = new UploadVideoAudioInfo();
                info.setType("video");
                info.setTitle(fileName);
                info.setFilePath(filePath);
                info.setFileSize(fileSize);
                ArrayList<UploadVideoAudioInfo> addData = new ArrayList<>();
                addData.add(info);
                if(isModifyItem){
                    isModifyItem = false;
                    adapter.toggleUploadData(addData);
                } else {
                    adapter.AddUploadData(adapter.getCurAddDirection(), addData);
                }
                if(vAddFirstImg!=null && vAddFirstImg.getVisibility()==View.VISIBLE){
                    vAddFirstImg.setVisibility(View.GONE);
                }
            } else {
                CustomApp.app.customToast(getResources().getString(R.string.audio_video_total_size_warm));
            }
        }
    }

    /**
     * For either request code, the Uri is resolved into filePath and fileName and the media type
     * is recorded; the file is then handled now or left for the permission callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_ADD_AUDIO_CODE){  //添加音频的结果
            if(resultCode == Activity.RESULT_OK && data!=null){
                Uri uri = data.getData();
                if (uri != null) {
                    filePath = Uri2PathUtil.getRealPathFromUri(VideoAudioUploadActivity.this, uri);
                    fileName = getFileNameWithoutSuffix(filePath);
                    requestType = REQUEST_ADD_AUDIO_CODE;
                    // A true return means a request is pending, so handling is deferred to
                    // onRequestPermissionsResult.
                    boolean hasPermission = checkPermissionsOfSDCard();
                    if(!hasPermission){
                        dealSetAudioSelFile();
                    }
                }
            }
        } else if(requestCode == REQUEST_ADD_VIDEO_CODE){   //添加视频的结果
            if(resultCode == Activity.RESULT_OK && data!=null){
                Uri uri = data.getData();
                if (uri != null) {
                    filePath = Uri2PathUtil.getRealPathFromUri(VideoAudioUploadActivity.this, uri);
                    fileName = getFileNameWithoutSuffix(filePath);
                    requestType = REQUEST_ADD_VIDEO_CODE;
                    boolean hasPermission = checkPermissionsOfSDCard();
                    if(!hasPermission){
                        dealSetVideoSelFile();
                    }
                }
            }
        }
        // The add popup is closed after any returned result, including cancellations.
        if(popupWindow!=null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    /**
     * Any mediaType other than the audio code opens the video picker, and the same code is used as
     * the request code so that onActivityResult can route the result.
     */
    private void startSelectMediaMethod(int mediaType){
        Intent intent = new Intent();
        // Audio picks are narrowed to audio/mp3 when the Utils brand check returns true; otherwise
        // any audio MIME type is offered.
        if (mediaType == REQUEST_ADD_AUDIO_CODE) {
            //选择音频
            if(Utils.checkPhoneBrandXiaoMi()){
                intent.setType("audio/mp3");
            } else {
                intent.setType("audio/*"); //选择音频
            }
        } else {
            //选择视频
            intent.setType("video/*"); //选择视频
        }
        // GET_CONTENT with the OPENABLE category asks for a Uri that can be opened as a stream.
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (mediaType == REQUEST_ADD_AUDIO_CODE) {
            //选择音频
            startActivityForResult(intent, REQUEST_ADD_AUDIO_CODE);
        } else {
            //选择视频
            startActivityForResult(intent, REQUEST_ADD_VIDEO_CODE);
        }
    }

    /**
     * 获取文件名（不含后缀部分）
     */
    private String getFileNameWithoutSuffix(String path){
        // This returns the part between the last "/" and the last ".". For
        // example "/sdcard/Music/song.mp3" gives "song". It returns "" for an empty path, when
        // either character is missing, or when the last "." comes before the last "/".
        if(TextUtils.isEmpty(path)){
            return "";
        }
        int slashIndex = path.lastIndexOf("/");
        int dotIndex = path.lastIndexOf(".");
        if(slashIndex==-1 || dotIndex==-1 || dotIndex<slashIndex){
            return "";
        }
        return path.substring(slashIndex+1, dotIndex);
    }

    /**
     * 返回文件大小，字节单位；获取失败返回-1
     */
    private long getFileSize(String path){
        // Starts at -1, which stays the result when the file is absent or any exception occurs,
        // including a null path.
        long size = -1;
        try {
            File file = new File(path);
            if(file.exists()){
                FileInputStream fis = new FileInputStream(new File(path));
                try {
                    // The size is the available() count of a freshly opened stream; the stream is
                    // closed in finally even if that call throws.
                    size = fis.available();
                } finally {
                    fis.close();
                }
                Logger.i(TAG, "选取的文件大小=" + size);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Receives callbacks from the adapter's item menus: a plain click drops title focus,
     * edit-toggle starts a replacing pick, and the add entries start inserting picks.
     */
    private class MyUploadPopMenuListener implements VideoAudioUploadAdapter.UploadPopMenuListener{

        @Override
        public void onItemClicked() {
            etTitle.clearFocus();
        }

        @Override
        public void onClickEditToggle(int mediaType) {
            if(adapter != null){
                // The flag is set before the picker opens, so the result is routed to
                // toggleUploadData.
                isModifyItem = true;
                startSelectMediaMethod(mediaType);
            }
        }

        @Override
        public void onClickAddAudio() {
            isModifyItem = false;
            startSelectMediaMethod(REQUEST_ADD_AUDIO_CODE);
        }

        @Override
        public void onClickAddVido() {
            isModifyItem = false;
            startSelectMediaMethod(REQUEST_ADD_VIDEO_CODE);
        }
    }

    /**
     * 检测SD读写权限
     */
    private boolean checkPermissionsOfSDCard(){
        // The helper is created lazily and cached. The permission list is cached too, except on
        // Android 13 and above, where it is rebuilt for each pick.
        if(permissionUtils == null){
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if(permissionsOfSDCard == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsOfSDCard = new ArrayList<>();
            // On Android 13 and above, the list holds only the media permission for the type
            // of the current pick.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //Android 13
                if(requestType == REQUEST_ADD_AUDIO_CODE){
                    //请求音频读写权限
                    permissionsOfSDCard.add(Manifest.permission.READ_MEDIA_AUDIO);
                } else if(requestType == REQUEST_ADD_VIDEO_CODE){
                    //请求视频读写权限
                    permissionsOfSDCard.add(Manifest.permission.READ_MEDIA_VIDEO);
                }
            } else {
                //Android 13以下
                permissionsOfSDCard.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        // The value from requestPermissions is both stored and returned; callers treat true as
        // "wait for the callback" and false as "continue now".
        isWaitingPermission = permissionUtils.requestPermissions(permissionsOfSDCard);
        return isWaitingPermission;
    }

    /**
     * 处理SD卡读写权限的请求结果，授权后继续处理所选文件
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only after checkPermissionsOfSDCard has built the helper and the list; the list
        // passed on comes from the latest check, which matches requestType.
        if(permissionUtils!=null&&permissionsOfSDCard!=null){
            boolean result = permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard, requestCode, permissions, grantResults);
            // On success, the file recorded before the request is processed by the handler that
            // requestType selects.
            if(result) {
                if (requestType == REQUEST_ADD_AUDIO_CODE) {
                    dealSetAudioSelFile();
                } else {
                    dealSetVideoSelFile();
                }
            }
            // The queue is taken and cleared before resuming, so a new permission wait inside
            // dealShareUriList can store its own remainder; when the result is false, the
            // remaining shared files are dropped.
            List<Uri> rest = pendingShareUris;
            pendingShareUris = null;
            if(result && rest != null){
                dealShareUriList(rest);
            }
        }
    }

    /**
     * 获取外部分享数据
     */
    private void getExternalShareDataMethod(){
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // Share intents without a MIME type are ignored. SEND_MULTIPLE passes a list of stream
        // Uris, and SEND passes a single one, which dealSelectUriMethod skips if it is null.
        if(type !=null ){
            if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
                ArrayList<Uri> fileList = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                if(fileList!=null){
                    dealShareUriList(fileList);
                }
            } else if(Intent.ACTION_SEND.equals(action)){
                Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                dealSelectUriMethod(uri);
            }
        }
    }

    private void dealShareUriList(List<Uri> uris){
        for(int i=0; i<uris.size(); i++){
            // The flag is reset before each Uri, so only that Uri's permission check can stop the
            // loop; files with other extensions never set it.
            isWaitingPermission = false;
            dealSelectUriMethod(uris.get(i));
            if(isWaitingPermission){
                // Example: with three Uris and a wait on the first, the queue holds the second and
                // third, and the permission callback processes the first.
                pendingShareUris = new ArrayList<>(uris.subList(i+1, uris.size()));
                return;
            }
        }
    }

    private void dealSelectUriMethod(Uri uri){
        if(uri!=null){
            // Writes the same shared fields as a picker result, so the handlers called later read
            // this Uri's path and name.
            filePath = Uri2PathUtil.getRealPathFromUri(VideoAudioUploadActivity.this, uri);
            fileName = getFileNameWithoutSuffix(filePath);
            // The type is decided by the path's extension, in either case. Paths that end in
            // neither ".mp3" nor ".mp4" are ignored without a message.
            if(filePath.toLowerCase().endsWith(".mp3")){
                requestType = REQUEST_ADD_AUDIO_CODE;
                boolean hasPermission = checkPermissionsOfSDCard();
                if(!hasPermission){
                    dealSetAudioSelFile();
                }
            } else if(filePath.toLowerCase().endsWith(".mp4")){
                requestType = REQUEST_ADD_VIDEO_CODE;
                boolean hasPermission = checkPermissionsOfSDCard();
                if(!hasPermission){
                    dealSetVideoSelFile();
                }
            }
        }
    }

}
