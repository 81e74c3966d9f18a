/*
 * Shows a window sized like a dialog in which the user confirms a title and a cover image, then
 * submits a course to the server. onCreate reads the Intent extras, sizes the window, wires the
 * views and immediately requests a server cover. The OK button validates input, then uploads the
 * cover and the image items (uploadImgTask). Submission then goes one of two ways: a Retrofit call
 * in UploadCourseDataTask, or, for audio/video, an upload of each media file in turn followed by a
 * Volley POST. The field cover first holds a server or local picture path and is replaced by the
 * uploaded URL; isUploadImgSuccess lets a retry skip the image upload. On success the activities
 * of the upload flow are finished, the static flag is raised and a follow-up screen may be opened.
 */
package com.obvalio.moxueyuan.uploadCourse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.home.MineShareCourseListActivity;
import com.obvalio.moxueyuan.info.PictureInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.PictureInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.LanguageUtils;
import com.obvalio.moxueyuan.tools.Uri2PathUtil;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadPicture.UploadFileTask;
import com.obvalio.moxueyuan.uploadPicture.UploadPictureTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tooklkit.Tooklkit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 文件描述：创建课程，提交
 */
public class SubmitDialog extends Activity implements View.OnClickListener {
    /**
     * Set to true only in uploadSuccess; nothing in this class resets it, so other screens can
     * read it after this window closes.
     */
    public static boolean isSendCourseSuccesss = false; //课程发布成功
    public NetAPIExecutor apiExecutor;
    private LinearLayout llTitleRoot;
    private EditText etTitleText;
    private RelativeLayout rlCover;
    private ImageView ivCoverImg;
    private WebView webview;
    private ArrayList<UploadData> uploadDataList;
    private CommNetworkDialog networkDialog;
    private Gson gson = null;

    private String title; //标题
    private String cover; //封面
    private String forwardUrl; //外链地址
    private String clipStrCurrent; //剪贴板当前网址
    /**
     * True selects link mode: the title row is shown, the WebView loads forwardUrl, and the title
     * is read from the EditText instead of the Intent.
     */
    private boolean postType = false;
    private ArrayList<UploadVideoAudioInfo> uploadVideoAudioList;
    /**
     * Chooses which list type the jsonText extra is parsed into and which submit path
     * prepareToSubmit and doUploadCourse take.
     */
    private boolean isUploadAudioVideo; //是否由音视频上传

    /**
     * Becomes true once the picture upload returns URLs, after which uploadPics returns false so
     * pressing OK again goes straight to submission; upload errors reset it.
     */
    private boolean isUploadImgSuccess = false; //图片是否上传成功
    private final int REQUEST_CODE_GALLERY = 0x1101;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, which is why this runs
        // ahead of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_course_upload);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window width is 80% of Tooklkit.getWidth; for example 1080 gives (int) 864.0 = 864
        // pixels.
        lp.width = (int) (Tooklkit.getWidth(this) * 0.8f);
        getWindow().setAttributes(lp);

        setFinishOnTouchOutside(false); //点击屏幕外禁止失效
        this.apiExecutor = NetAPIExecutor.newInstance(this);
        this.gson = new Gson();

        // Order matters: the intent data (postType, forwardUrl) must be read before initData uses
        // it, and apiExecutor must exist before refreshCover starts the network task.
        initIntentData();
        initViews();
        resetCoverImageView();
        initData();
        initDialogs();

        refreshCover();
    }

    /**
     * 获取数据
     */
    private void initIntentData() {
        final Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        postType = intent.getBooleanExtra("postType", false);
        title = intent.getStringExtra("title");
        String jsonText = intent.getStringExtra("jsonText");
        isUploadAudioVideo = intent.getBooleanExtra("isUploadAudioVideo", false);
        // A parse failure is only logged, which leaves the list null; prepareToSubmit then rejects
        // the submission with a toast.
        if (!Utils.isNull(jsonText)) {
            try {
                if (isUploadAudioVideo) {
                    this.uploadVideoAudioList = gson.fromJson(jsonText, new TypeToken<List<UploadVideoAudioInfo>>() {
                    }.getType());
                } else {
                    this.uploadDataList = gson.fromJson(jsonText, new TypeToken<List<UploadData>>() {
                    }.getType());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        forwardUrl = intent.getStringExtra("forwardUrl");
        clipStrCurrent = intent.getStringExtra("clipStrCurrent");
    }

    private void initViews() {
        llTitleRoot = findViewById(R.id.dialog_course_upload_title_root_ll);

        etTitleText = findViewById(R.id.dialog_course_upload_title_et);
        rlCover = findViewById(R.id.dialog_course_upload_cover_rl);
        ivCoverImg = findViewById(R.id.dialog_course_upload_cover_img_iv);

        findViewById(R.id.dialog_course_upload_cover_refresh_ll).setOnClickListener(this);
        findViewById(R.id.dialog_course_upload_localupload_ll).setOnClickListener(this);
        findViewById(R.id.dialog_course_upload_cancel_btn).setOnClickListener(this);
        findViewById(R.id.dialog_course_upload_ok_btn).setOnClickListener(this);

        webview = findViewById(R.id.dialog_course_upload_webview);
        // Returning true after loadUrl keeps every link the page follows inside this WebView.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String receivedTitle) {
                super.onReceivedTitle(view, receivedTitle);
                if (receivedTitle != null && !receivedTitle.contains("http://") && !receivedTitle.contains("https://") && !receivedTitle.contains(".com/")) {
                    etTitleText.setText(receivedTitle);
                    etTitleText.setSelection(receivedTitle.length());
                }
            }
        });
    }

    /**
     * 强制调整封面图片控件
     */
    private void resetCoverImageView() {
        rlCover.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first because the requestLayout below would otherwise
                // trigger it again on every layout pass.
                rlCover.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = rlCover.getMeasuredWidth();
                // Keeps the cover at a 2:1 ratio; a measured width of 865 gives ceil(432.5) = 433
                // for the height.
                int height = (int) Math.ceil(width / 2.0f);
                rlCover.getLayoutParams().width = width;
                rlCover.getLayoutParams().height = height;
                rlCover.requestLayout();
            }
        });
    }

    private void initData() {
        // The title row exists only in link mode; in the other modes the title comes from the
        // Intent and cannot be edited here.
        llTitleRoot.setVisibility(postType ? View.VISIBLE : View.GONE);
        if (postType && !TextUtils.isEmpty(forwardUrl)) {
            webview.loadUrl(forwardUrl);
        }
    }

    private void initDialogs() {
        this.networkDialog = new CommNetworkDialog(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_course_upload_classify_ll: //课程分类
                break;
            case R.id.dialog_course_upload_cover_refresh_ll: //封面刷新
                refreshCover();
                break;
            case R.id.dialog_course_upload_localupload_ll: //封面本地上传
                callLocalGallery();
                break;
            case R.id.dialog_course_upload_cancel_btn: //取消
                finish();
                break;
            case R.id.dialog_course_upload_ok_btn: //确认提交
                prepareToSubmit();
                break;
        }
    }

    /**
     * 刷新封面
     */
    private void refreshCover() {
        // Task type 2 asks the server for a cover; onPostExecute shows the image and stores its
        // path in cover.
        new CustomAsyncTask(this, 2).execute();
    }

    /**
     * 调用图库
     */
    private void callLocalGallery() {
        final Intent getAlbum = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        getAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(getAlbum, REQUEST_CODE_GALLERY);
    }

    /**
     * 准备提交
     */
    private void prepareToSubmit() {
        // Outside link mode the title must have arrived in the Intent, and the list matching
        // isUploadAudioVideo must be non-empty.
        if (!postType) {
            if (isUploadAudioVideo) {
                if (TextUtils.isEmpty(title) || uploadVideoAudioList == null || uploadVideoAudioList.size() <= 0) {
                    CustomApp.app.customToast(getResources().getString(R.string.please_input_content_or_title));
                    return;
                }
            } else {
                if (TextUtils.isEmpty(title) || uploadDataList == null || uploadDataList.size() <= 0) {
                    CustomApp.app.customToast(getResources().getString(R.string.please_input_content_or_title));
                    return;
                }
            }
        } else {
            // In link mode the trimmed EditText text replaces any title from the Intent.
            title = etTitleText.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                CustomApp.app.customToast(getResources().getString(R.string.please_input_title));
                return;
            }
            if (TextUtils.isEmpty(forwardUrl)) {
                CustomApp.app.customToast(getResources().getString(R.string.please_input_forward_url));
                return;
            }
        }
        // A cover is required in every mode; it is set by a successful refreshCover or by a picked
        // gallery image.
        if (TextUtils.isEmpty(cover)) {
            CustomApp.app.customToast(getResources().getString(R.string.please_choose_cover));
            return;
        }

        // When uploadPics returns true, an asynchronous upload has started and its success
        // callback continues the chain. Only when nothing needed uploading, or it was already
        // uploaded, does submission start directly here.
        boolean isUploading = uploadPics();
        if (!isUploading) {
            if (isUploadAudioVideo) {
                doUploadAudioVideoFile();
            } else {
                doUploadCourse();
            }
        }
    }

    private void doUploadCourse() {
        // The audio/video path posts through Volley. The other path runs the Retrofit task with ""
        // as the value that the audio/video path fills with "audiovideo".
        if (isUploadAudioVideo) {
            uploadAudioVideoCourseMethod();
        } else {
            new UploadCourseDataTask(this).execute("");
        }
    }

    /**
     * 批量上传图片获取路径
     */
    public boolean uploadPics() {
        if (isUploadImgSuccess) {
            return false;
        } else {
            // The order here is cover first, then image items in list order;
            // uploadImgTask.uploadSuccess reads the returned URLs back in the same order. For
            // example, a cover plus two image items gives URLs at indices 0, 1 and 2.
            ArrayList<String> addList = new ArrayList<>();
            //0 封面
            if (cover != null && cover.length() > 2) {
                addList.add(cover);
            }
            //1 课程列表
            if (uploadDataList != null && uploadDataList.size() > 0) {
                for (int i = 0; i < uploadDataList.size(); i++) {
                    UploadData uploadData = uploadDataList.get(i);
                    // Only items with tag 1 and a non-empty image path are uploaded; in
                    // audio/video mode uploadDataList is null, so only the cover goes up.
                    if (uploadData != null && uploadData.getTag() == 1
                            && !Utils.isNull(uploadData.getImgpath())) {
                        addList.add(uploadData.getImgpath());
                    }
                }
            }

            if (addList.size() > 0) {
                new uploadImgTask().execute(addList, "", this);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 课程发布成功
     *
     * @param cid 课程ID
     */
    private void uploadSuccess(String cid) {
        //关闭dialog
        for (int i = 0; i < UploadPicTexCourseActivity.activityList.size(); i++) {
            // Every activity recorded by the upload flow is finished, and the static list is then
            // cleared so none is finished twice.
            UploadPicTexCourseActivity.activityList.get(i).finish();
        }
        UploadPicTexCourseActivity.activityList.clear();
        isSendCourseSuccesss = true;
        // An empty cid, as passed after a success-tips alert or in audio/video mode, skips opening
        // the course detail page.
        if (!Utils.isNull(cid)) {
            //跳转课程详情
            final Intent intent = new Intent(SubmitDialog.this, CourseDetailActivity.class);
            intent.putExtra("courseId", cid);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // Audio/video submissions always arrive with an empty cid, so only the share list opens
        // for them.
        if (isUploadAudioVideo) {
            //跳转我的分享
            final Intent intent = new Intent(SubmitDialog.this, MineShareCourseListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        this.finish();
    }

    /**
     * 设置课程封面
     */
    private void setCourseCover(String localpath) {
        CustomAsyncTask customAsyncTask = new CustomAsyncTask(this, 3);
        customAsyncTask.setCoverLocalPicPath(localpath);
        customAsyncTask.execute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null result Intent leaves the current cover unchanged.
        if (requestCode == REQUEST_CODE_GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // A path that cannot be resolved shows a toast instead of starting the
                    // thumbnail task.
                    String localpath = Utils.getGalleryImagePathByUri(this, data);
                    if (!Utils.isNull(localpath)) {
                        setCourseCover(localpath);
                    } else {
                        CustomApp.app.customToast(getResources().getString(R.string.get_image_no));
                    }
                }
            }
        }
    }

    class uploadImgTask extends UploadPictureTask {

        @Override
        protected void uploadError(String message) {
            if (Utils.isNull(message)) {
                CustomApp.app.customToast(getResources().getString(R.string.upload_pics_failed));
            } else {
                CustomApp.app.customToast(message);
            }
            // Resetting the flag makes the next OK press upload all images again.
            isUploadImgSuccess = false;
        }

        @Override
        protected void uploadSuccess(ArrayList<String> listBack) {
            if (listBack != null && listBack.size() > 0) {
                isUploadImgSuccess = true;
                int index = 0;
                //封面
                if (cover != null && cover.length() > 2) {
                    cover = listBack.get(index);
                    Log.e("tag", "0 cover :: " + cover);
                    index++;
                }
                //文字图片
                if (uploadDataList != null && uploadDataList.size() > 0) {
                    for (int j = 0; j < uploadDataList.size(); j++) {
                        UploadData uploadData = uploadDataList.get(j);
                        if (uploadData != null) {
                            //图片
                            if (uploadData.getTag() == 1
                                    && !Utils.isNull(uploadData.getImgpath())) {
                                // The server URL is stored on the item itself, and that item is
                                // serialized later by UploadCourseDataTask.
                                uploadData.setImgurl(listBack.get(index));
                                Log.e("tag", index + " :: " + uploadData.toString());
                                index++;
                            }
                        }
                    }
                }
                // With the URLs in place, the chain that prepareToSubmit paused now continues on
                // the matching path.
                if (!isUploadAudioVideo) {
                    doUploadCourse();
                } else {
                    doUploadAudioVideoFile();
                }
            } else {
                // An empty or null URL list counts as a failure, and the images will be sent again
                // on the next attempt.
                CustomApp.app.customToast(getResources().getString(R.string.upload_pics_failed));
                isUploadImgSuccess = false;
            }
        }
    }

    /**
     * 提交课程
     * UploadCourseDataTask
     */
    private static class UploadCourseDataTask extends AsyncTask<String, Void, String> {
        /**
         * A weak reference is used so that the running task does not keep the finished activity
         * alive.
         */
        WeakReference<SubmitDialog> weakReference;

        UploadCourseDataTask(SubmitDialog activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog is shown only if it is not already visible, because the same
            // dialog is reused for each request.
            if (weakReference.get().networkDialog != null && weakReference.get().networkDialog.getDialog() != null
                    && !weakReference.get().networkDialog.getDialog().isShowing()) {
                weakReference.get().networkDialog.show();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            String result = null;
            if (params != null && params.length >= 1) {
                String uploadCourseListJson = null;
                // The item list, with the uploaded image URLs already set, is serialized to JSON
                // here; an empty list is sent as null.
                if (weakReference.get().uploadDataList != null && weakReference.get().uploadDataList.size() > 0) {
                    uploadCourseListJson = weakReference.get().gson.toJson(weakReference.get().uploadDataList);
                }
                Call<ResponseBody> call = CustomApp.app.netService.uploadCourse(NetAPIParamsUtils.getUploadCourseParams(
                        weakReference.get().getApplicationContext(), CustomApp.app.userid, weakReference.get().title,
                        params[0], weakReference.get().cover, weakReference.get().forwardUrl, uploadCourseListJson));
                // exec runs the call synchronously on the background thread, and its string result
                // is handed to onPostExecute.
                result = weakReference.get().apiExecutor.exec(call);
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (weakReference.get().networkDialog != null && weakReference.get().networkDialog.getDialog() != null
                    && weakReference.get().networkDialog.getDialog().isShowing()) {
                weakReference.get().networkDialog.close();
            }

            BaseInfoData baseInfoData = null;
            try {
                // Parse errors are swallowed, which leaves baseInfoData null; it is then treated
                // as a failed response below.
                baseInfoData = new Gson().fromJson(result, BaseInfoData.class);
            } catch (Exception e) {
            }
            // When NetUtils.isCustomErrorCodeMethod returns true, the method stops here without
            // showing a further reminder.
            boolean isCustomErrorCodeMethod = NetUtils.isCustomErrorCodeMethod(result, true);
            if (isCustomErrorCodeMethod) {
                return;
            }

            // Success requires code 200 and a non-empty cid; anything else goes to
            // NetUtils.onErrorRemind.
            if (baseInfoData == null || baseInfoData.getCode() != 200 || Utils.isNull(baseInfoData.getCid())) {
                NetUtils.onErrorRemind(weakReference.get(), result, null, null);
                return;
            }

            // When the server sends success tips, they are shown first, and uploadSuccess runs
            // with an empty cid only when the alert reports which == 2, so no detail page opens.
            if (!Utils.isNull(baseInfoData.getSucceedTips())) {
                CommAlertDialog commAlertDialog = new CommAlertDialog(weakReference.get());
                commAlertDialog.setAlertMsg(baseInfoData.getSucceedTips());
                commAlertDialog.setAlertAction("", weakReference.get().getString(R.string.i_know),
                        new CommAlertDialog.OnDialogAlertActionListener() {
                            @Override
                            public void onClickAction(int which) {
                                if (which == 2) {
                                    weakReference.get().uploadSuccess("");
                                }
                            }
                        });
                commAlertDialog.show();
            } else {
                weakReference.get().uploadSuccess(baseInfoData.getCid());
            }
        }
    }

    /**
     * 启动异步任务
     */
    private static class CustomAsyncTask extends AsyncTask<Void, Void, Void> {
        WeakReference<SubmitDialog> weakReference;
        /**
         * Selects the work done in doInBackground and how onPostExecute handles its result.
         */
        private int taskType; //2刷新封面 ，3本地上传封面
        private String infoStr;
        private String coverLocalPicPath;
        private Bitmap resultCoverLocalBmp; //本地上传封面

        CustomAsyncTask(SubmitDialog activity, int taskType) {
            weakReference = new WeakReference<>(activity);
            this.taskType = taskType;
        }

        void setCoverLocalPicPath(String coverLocalPicPath) {
            this.coverLocalPicPath = coverLocalPicPath;
        }

        @Override
        protected Void doInBackground(Void... params) {
            switch (taskType) {
                case 2: {
                    Call<ResponseBody> call = CustomApp.app.netService.getPicture(NetAPIParamsUtils.getPictureParams(
                            weakReference.get().getApplicationContext()));
                    infoStr = weakReference.get().apiExecutor.exec(call);
                    break;
                }
                case 3: {
                    // The gallery image is reduced to a thumbnail bounded by 500 by 500 off the UI
                    // thread before it is displayed.
                    resultCoverLocalBmp = Tooklkit.getImageThumbnail(coverLocalPicPath, 500, 500);
                    break;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            boolean isCustomErrorCodeMethod = NetUtils.isCustomErrorCodeMethod(infoStr, true);
            if (isCustomErrorCodeMethod) {
                return;
            }

            switch (taskType) {
                case 2: {
                    PictureInfoData pictureInfoData = null;
                    try {
                        pictureInfoData = new Gson().fromJson(infoStr, PictureInfoData.class);
                    } catch (Exception e) {
                    }
                    // Only code 200 with data shows the image from getRota, while cover stores
                    // getPic, and that value is later passed to uploadPics.
                    if (pictureInfoData != null && pictureInfoData.getCode() == 200) {
                        PictureInfo data = pictureInfoData.getData();
                        // The finishing check stops Glide from loading into a closing activity.
                        if (data != null && weakReference.get() != null && !weakReference.get().isFinishing()) {
                            Glide.with(weakReference.get()).
                                    load(data.getRota()).
                                    apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).
                                    into(weakReference.get().ivCoverImg);
                            weakReference.get().cover = data.getPic();
                            return;
                        }
                    }
                    break;
                }
                case 3: {
                    if (resultCoverLocalBmp != null) {
                        weakReference.get().ivCoverImg.setImageBitmap(resultCoverLocalBmp);
                        // cover keeps the local path; uploadPics later uploads it and replaces it
                        // with the server URL.
                        weakReference.get().cover = coverLocalPicPath;
                        Log.e("tag", "cover=" + coverLocalPicPath);
                        return;
                    }
                    break;
                }
            }
            // Reached when a branch fails to return early, such as a bad server reply or a null
            // thumbnail.
            NetUtils.onErrorRemind(weakReference.get(), infoStr, null, null);
        }
    }


    /**
     * Number of files to upload, used in the progress text and matching the size of listUrl.
     */
    private int size;
    /**
     * listUrl, listUriData and listInfo are filled in step and share indices;
     * startUploadAudioVideo and the task address them by index.
     */
    private ArrayList<String> listUrl;
    private ArrayList<Uri> listUriData;
    private ArrayList<UploadVideoAudioInfo> listInfo;
    private RequestQueue requestQueue;

    private void doUploadAudioVideoFile() {
        if (uploadVideoAudioList != null && uploadVideoAudioList.size() > 0) {
            listUrl = new ArrayList<>();
            listUriData = new ArrayList<>();
            listInfo = new ArrayList<>();
            for (int i = 0; i < uploadVideoAudioList.size(); i++) {
                String url = uploadVideoAudioList.get(i).getFilePath();
                // Items without a file path are skipped, so these indices can differ from those of
                // uploadVideoAudioList; three items with a blank middle one give size 2.
                if (!Utils.isNull(url)) {
                    listUrl.add(url);
                    listInfo.add(uploadVideoAudioList.get(i));
                    listUriData.add(uploadVideoAudioList.get(i).getFileUri());
                }
            }
            if (listUrl.size() > 0) {
                size = listUrl.size();
                // Only the first upload starts here; each success callback starts the next, so the
                // files go up one at a time.
                startUploadAudioVideo(0);
            }
        }
    }

    /**
     * 上传媒体文件
     * UploadFileTask
     */
    class UploadAudioVideoFileTask extends UploadFileTask {
        private int currentIndex;

        public UploadAudioVideoFileTask(int index) {
            this.currentIndex = index;
            // Passes the type value 2 to the unshown UploadFileTask.
            setUploadType(2);
        }

        @Override
        protected void uploadError(String message) {
            // An error ends the chain without trying the next file; pressing OK again rebuilds the
            // lists and starts over from index 0.
            if (!Utils.isNull(message)) {
                CustomApp.app.customToast(message);
            }
        }

        @Override
        protected void uploadSuccess(ArrayList<String> listBack) {
            if (listBack != null && listBack.size() > 0) {
                if (uploadVideoAudioList != null && uploadVideoAudioList.size() > 0) {
                    try {
                        String url = listBack.get(0); //返回路径
                        // listInfo holds the same objects as uploadVideoAudioList, so this URL is
                        // what uploadAudioVideoCourseMethod later reads from the original list.
                        listInfo.get(currentIndex).setUrl(url);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    //最后一个
                    if (currentIndex == listUrl.size() - 1) {
                        doUploadCourse();
                    } else {
                        startUploadAudioVideo(++currentIndex);
                    }
                }
            }
        }
    }

    private void startUploadAudioVideo(int index) {
        // Uri2PathUtil.fileSplitList builds the list handed to the task from a timestamp string,
        // the file path and 2097152; a null or empty result starts no task and the chain stops.
        ArrayList<String> list = Uri2PathUtil.fileSplitList(this, System.currentTimeMillis() + "",
                listUrl.get(index), 2097152);
        if (list != null && list.size() > 0) {
            UploadAudioVideoFileTask myTask = new UploadAudioVideoFileTask(index);
            myTask.setCurUploadInfo(listInfo.get(index));
            String uploadingtips = getString(R.string.audio_video_uploading);
            // When there are several files the progress text carries a counter; index 1 of 3
            // formats as "(2/3)".
            if (size > 1) {
                Object[] params = new Object[1];
                params[0] = "(" + (index + 1) + "/" + size + ")";
                uploadingtips = String.format(getString(R.string.audio_video_uploading_max), params);
            }
            myTask.execute(list, uploadingtips, this);
        }
    }

    /**
     * 上传课程URL
     */
    private void uploadAudioVideoCourseMethod() {
        if (uploadVideoAudioList != null && uploadVideoAudioList.size() > 0) {
            // Each non-null item contributes its title, its uploaded URL and its type; items
            // skipped during the upload keep whatever URL they already had.
            ArrayList<AudioVideoSubmitInfo> listData = new ArrayList<>();
            for (int i = 0; i < uploadVideoAudioList.size(); i++) {
                UploadVideoAudioInfo info = uploadVideoAudioList.get(i);
                if (info != null) {
                    AudioVideoSubmitInfo submitInfo = new AudioVideoSubmitInfo();
                    submitInfo.setTitle(info.getTitle());
                    submitInfo.setUrl(info.getUrl());
                    submitInfo.setType(info.getType());
                    listData.add(submitInfo);
                }
            }
            String listJson = gson.toJson(listData);
            Map<String, String> params = NetAPIParamsUtils.getUploadCourseParams(getApplicationContext(),
                    CustomApp.app.userid, title, "audiovideo", cover, forwardUrl, listJson);
            // The same parameter builder as the Retrofit path is reused here, sent as a form POST
            // to this endpoint built from Constants.APP_URI.
            String url = Constants.APP_URI + "appapi.php/apiCourse/uploadCourse";
            startPostUploadCourse(url, params);
        }
    }

    /**
     * 申请上传课程
     */
    private void startPostUploadCourse(String url, final Map<String, String> params) {
        if (networkDialog != null && networkDialog.getDialog() != null && !networkDialog.getDialog().isShowing()) {
            networkDialog.show();
        }
        // The queue is created once, reused for later submissions and stopped in onDestroy.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                if (networkDialog != null && networkDialog.getDialog() != null && networkDialog.getDialog().isShowing()) {
                    networkDialog.close();
                }

                BaseInfoData baseInfoData = null;
                try {
                    baseInfoData = new Gson().fromJson(result, BaseInfoData.class);
                } catch (Exception e) {
                }
                boolean isCustomErrorCodeMethod = NetUtils.isCustomErrorCodeMethod(result, true);
                if (isCustomErrorCodeMethod) {
                    return;
                }

                // This uses the same success rule as UploadCourseDataTask: code 200 and a
                // non-empty cid.
                if (baseInfoData == null || baseInfoData.getCode() != 200 || Utils.isNull(baseInfoData.getCid())) {
                    NetUtils.onErrorRemind(SubmitDialog.this, result, null, null);
                    return;
                }

                if (!Utils.isNull(baseInfoData.getSucceedTips())) {
                    CommAlertDialog commAlertDialog = new CommAlertDialog(SubmitDialog.this);
                    commAlertDialog.getAlertMessageView().setVisibility(View.VISIBLE);
                    // Unlike the Retrofit path, the tips here are rendered as HTML through
                    // Html.fromHtml.
                    commAlertDialog.getAlertMessageView().setText(Html.fromHtml(baseInfoData.getSucceedTips()));
                    commAlertDialog.setAlertAction("", getString(R.string.i_know),
                            new CommAlertDialog.OnDialogAlertActionListener() {
                                @Override
                                public void onClickAction(int which) {
                                    if (which == 2) {
                                        uploadSuccess("");
                                    }
                                }
                            });
                    commAlertDialog.show();
                } else {
                    // Audio/video uploads pass an empty cid, so uploadSuccess opens the share list
                    // instead of the course detail page.
                    if (isUploadAudioVideo) {
                        uploadSuccess("");
                    } else {
                        uploadSuccess(baseInfoData.getCid());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (networkDialog != null && networkDialog.getDialog() != null && networkDialog.getDialog().isShowing()) {
                    networkDialog.close();
                }
                // A transport failure has no response body, so null is passed as the result.
                NetUtils.onErrorRemind(SubmitDialog.this, null, null, null);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        requestQueue.add(stringRequest); //发送请求
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stopping the queue halts its dispatchers and clearing the field forces a new queue
            // if one is needed later.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by LanguageUtils so that the resources of this window follow
        // the app's language setting.
        super.attachBaseContext(new LanguageUtils().attachBaseContext(newBase));
    }
}
