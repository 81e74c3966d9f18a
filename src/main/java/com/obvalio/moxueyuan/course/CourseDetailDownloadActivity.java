/*
 * Lets the user pick chapters and attachments of one course and turns each pick into a download:
 * queued in the download manager, opened in the browser, or bundled into one compressed file.
 * onCreate reads the course, chapter list and attachment list that CustomApp holds, and onDestroy
 * clears them, so they must be set before this screen opens. The start button calls
 * addCourseDownloadTask, which either sends one compress request for all picks or starts a chain
 * of AsyncTasks per chapter. That chain goes from a single-URL request, through optional polling
 * every 5 seconds, to a redirect-resolving request. The chains share doneChapterCount, the waiting
 * dialog and customHandler, and the last chain to finish decides whether the screen closes.
 */
package com.obvalio.moxueyuan.course;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.AnnexDownloadInfo;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.info.CourseWaterDownloadFileTypeSwitchInfo;
import com.obvalio.moxueyuan.info.CourseWaterParamInfo;
import com.obvalio.moxueyuan.infoData.CourseGetSingleUrlInfoData;
import com.obvalio.moxueyuan.infoData.CourseURLInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIManager;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.ClipboardUtils;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.syvivel.filedownloader.DownLoadManager;
import com.syvivel.filedownloader.DownLoadService;
import com.syvivel.filedownloader.DownloadServiceReceiver;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 课程下载列表页面。
 */
public class CourseDetailDownloadActivity extends BaseActivity implements OnNetAPIListener, CustomHandler.Callback {

    /**
     * Theme colour read once in onCreate and used to tint selectDrawable.
     */
    private int customThemeColor;

    private TextView vTipTxt;
    private ListView vDownloadListView;

    private ImageView vAllCheckImg;

    private TextView vAllCheckTxt;

    private LinearLayout vAllCheckBtnLayout;

    private Button vStartDownloadBtn;

    /**
     * Shared parser for onNetAPISuccess; the static task classes build their own Gson instead,
     * since they cannot reach this field without the activity.
     */
    private Gson gson;

    private CourseDetailDownloadAdapter courseDetailDownloadAdapter;

    /**
     * The three ids come from the launching Intent and are read again by the background tasks,
     * through their weak reference, as request parameters.
     */
    private String courseId;
    private String questid;
    private String type;

    /**
     * Select-all state, flipped on each tap of the select-all area; it only drives the icon and
     * the adapter and is never reset from the adapter side.
     */
    private boolean isAllSelect;

    /**
     * These are the same list objects CustomApp holds, not copies; they feed the adapter, which
     * returns the user's selection from them.
     */
    private ArrayList<ChapterInfo> chapterInfoList;
    private ArrayList<AnnexDownloadInfo> annexDownloadUrlArr;

    /**
     * Executor for this screen's own requests (the copy-link call); the background tasks use
     * CustomApp.app.netAPIExecutor instead.
     */
    private NetAPIExecutor netAPIExecutor;

    /**
     * Created from a vector resource and may be null if creation fails, so the tint step checks it
     * first.
     */
    private VectorDrawableCompat selectDrawable;

    /**
     * Tag passed to netAPIExecutor.async and compared in onNetAPISuccess; it shares the value 1
     * with HANDLE_CODE_DOWNLOAD_SUCCESS without conflict because tags and handler codes go to
     * different dispatchers.
     */
    private final int TASK_TAG_CODE_GET_COPY_LINK_URL = 1;

    /**
     * Carries the 5-second polling callbacks and the completion messages; onDestroy empties its
     * queue so no pending poll runs after the page closes.
     */
    private CustomHandler customHandler;
    /**
     * What is sent depends on the branch of the chapter whose finish brings doneChapterCount to
     * the total. SUCCESS closes the page, CLOSE_TIP_DIALOG only hides the waiting dialog.
     */
    private final int HANDLE_CODE_DOWNLOAD_SUCCESS = 1;
    private final int HANDLE_CODE_CLOSE_TIP_DIALOG = 2;

    //课程详细信息
    private CourseInfo courseInfo;

    //是否允许水印下载，默认0
    private String enableWatermarkDownload = "0";

    /**
     * Waiting dialog created lazily by initShowWaterTipDialog and reused, so several polling
     * chapters share one instance; it is cancelled on completion, by back navigation or by the
     * compress polling task.
     */
    private CommAlertDialog commAlertWaterDialog;

    //已取到真实地址的章节数：各章请求返回的先后不定，全部取到后才做收尾处理
    private final AtomicInteger doneChapterCount = new AtomicInteger();


    /**
     * Sets up the page, reads the launch extras and the course data held by CustomApp, then builds
     * the views; initView must run last because the adapter is created there with
     * enableWatermarkDownload and the lists read here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_course_detail_download);
        setTitleText(R.string.download_icon_txt);
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches finish the page; the dialog is cancelled first only when it is on
                // screen.
                if (commAlertWaterDialog != null && commAlertWaterDialog.isShowing()) {
                    commAlertWaterDialog.cancel();
                    finish();
                } else {
                    finish();
                }
            }
        });

        // The handler is created before any task can run, since the polling and OkHttp callbacks
        // reach it through the activity.
        customHandler = new CustomHandler(this);
        customHandler.setCallback(this);
        gson = new Gson();
        netAPIExecutor = NetAPIExecutor.newInstance(this);
        customThemeColor = SkinColorManager.getInstance().getCustomColorIntValue();
        selectDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_live_select_icon, null);
        if (selectDrawable != null) {
            selectDrawable.setTint(customThemeColor);
        }

        courseId = getIntent().getStringExtra("courseId");
        questid = getIntent().getStringExtra("questid");
        type = getIntent().getStringExtra("type");

        // Taken by reference from the application object; onDestroy sets these fields to null, so
        // reopening the page needs the caller to fill them again.
        chapterInfoList = CustomApp.app.chapterInfoList;
        annexDownloadUrlArr = CustomApp.app.annexDownloadUrlArr;

        // If courseInfoParams is null, courseInfo stays null and the start button does nothing,
        // while enableWatermarkDownload keeps its default "0".
        try {
            if (CustomApp.app.courseInfoParams != null) {
                courseInfo = CustomApp.app.courseInfoParams;
                enableWatermarkDownload = courseInfo.getEnableWatermarkDownload();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        initView();
    }

    /**
     * Binds the views, applies the app fonts, creates the list adapter and installs the two click
     * handlers.
     */
    private void initView() {
        vTipTxt = (TextView) findViewById(R.id.course_detail_download_tip_txt);
        vDownloadListView = (ListView) findViewById(R.id.course_detail_download_list_view);
        vAllCheckImg = (ImageView) findViewById(R.id.course_detail_download_all_check_img);
        vAllCheckTxt = (TextView) findViewById(R.id.course_detail_download_all_check_txt);
        vAllCheckBtnLayout = (LinearLayout) findViewById(R.id.course_detail_download_all_check_btn_layout);
        vStartDownloadBtn = (Button) findViewById(R.id.course_detail_download_start_download_btn);


        vTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vAllCheckTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vStartDownloadBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        // The adapter gets enableWatermarkDownload as it is at this moment; changing courseInfo
        // later does not update it.
        courseDetailDownloadAdapter = new CourseDetailDownloadAdapter(this, courseId, chapterInfoList, annexDownloadUrlArr, enableWatermarkDownload);
        vDownloadListView.setAdapter(courseDetailDownloadAdapter);


        // Each tap inverts isAllSelect, swaps the icon between the tinted select drawable and the
        // empty box, and makes the adapter mark or clear every row before redrawing.
        vAllCheckBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAllSelect = !isAllSelect;
                if (isAllSelect) {
                    vAllCheckImg.setImageDrawable(selectDrawable);
                } else {
                    vAllCheckImg.setImageResource(R.drawable.person_box_icon);
                }
                courseDetailDownloadAdapter.setSelectAll(isAllSelect);
                courseDetailDownloadAdapter.notifyDataSetChanged();
            }
        });


        // Gathers the selected chapters from the adapter; an empty or null selection only shows a
        // warning toast, and nothing happens when courseInfo was never loaded.
        vStartDownloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (courseDetailDownloadAdapter != null) {
                    ArrayList<ChapterInfo> chapterInfoArrayList = courseDetailDownloadAdapter.getSelectedChapterListMethod();
                    if (chapterInfoArrayList != null && chapterInfoArrayList.size() > 0) {
                        //开始下载操作
                        if (courseInfo != null) {
                            addCourseDownloadTask(courseInfo, chapterInfoArrayList);
                            //保存课程详细信息
                            CourseTools mCourseTools = new CourseTools(CourseDetailDownloadActivity.this, CustomApp.app.orgEid);
                            // Runs right after addCourseDownloadTask returns, which is before any
                            // of its asynchronous URL lookups have finished.
                            mCourseTools.saveDetailInfo(courseInfo);
                        }
                    } else {
                        CustomApp.app.customToast(getResources().getString(R.string.download_no_select_chapter_warm));
                    }
                }
            }
        });
    }

    /**
     * Function:获取复制分享链接
     */
    public void callGetCopyLinkStrNetworkMethod(final String mediatype, String asid) {

        // Requests a single share URL with "1" in the argument slot where the download tasks pass
        // "0". The reply comes back to onNetAPISuccess under TASK_TAG_CODE_GET_COPY_LINK_URL.
        Call<ResponseBody> call = CustomApp.app.appApiInterface.getDownloadSingleUrl(AppApiParamsCreator.getDownloadSingleUrlParams(this, CustomApp.app.userid, asid, mediatype, courseId, "1", questid, type));
        netAPIExecutor.async(TASK_TAG_CODE_GET_COPY_LINK_URL, call, "", this);
    }

    /**
     * Only the copy-link tag is handled: a parsable reply whose data holds a non-empty url is
     * copied to the clipboard and confirmed with a toast; a bad JSON reply or an empty url gives
     * no feedback.
     */
    @Override
    public void onNetAPISuccess(String data, int tag) {
        if (tag == TASK_TAG_CODE_GET_COPY_LINK_URL) {
            CourseGetSingleUrlInfoData courseScreenWonderfulInfo = null;
            try {
                courseScreenWonderfulInfo = gson.fromJson(data, CourseGetSingleUrlInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (courseScreenWonderfulInfo != null && courseScreenWonderfulInfo.getData() != null) {
                String url = courseScreenWonderfulInfo.getData().getUrl();
                if (!Utils.isNull(url)) {
                    ClipboardUtils.copy(this, url);
                    CustomApp.app.customToast(getResources().getString(R.string.already_copied));
                }
            }
        }
    }


    /**
     * 功能：开始下载操作，先获取下载地址再处理
     *
     * @param courseInfo
     * @param chapterInfoArrayList
     */
    public void addCourseDownloadTask(CourseInfo courseInfo, ArrayList<ChapterInfo> chapterInfoArrayList) {

        //进行预设下载服务-并开始下载服务
        DownloadServiceReceiver.startDownloadService(this);

        // The download service is started before this check, so it is started even when nothing is
        // selected.
        if (courseInfo == null || chapterInfoArrayList == null || chapterInfoArrayList.size() <= 0) {
            //没有选中的章节时不进行下载操作
            return;
        }
        // Read once here and passed unchanged to every task in the chain, down to
        // startCourseDownLoad.
        String uid = CustomApp.app.userid;
        String eid = CustomApp.app.getEid();

        // A single selected chapter never takes the compress path; it always goes to the
        // per-chapter lookup below.
        final int totalSize = chapterInfoArrayList.size();
        if (1 < totalSize) {
            //开启一个异步任务压缩操作
            final CourseWaterDownloadFileTypeSwitchInfo switchInfo = courseInfo.getEnableWatermarkDownloadFileTypeSwitch();
            // With no switch info the compress scan is skipped and all chapters fall through to
            // the per-chapter path.
            if (switchInfo != null) {
                String videoSwitch = switchInfo.getVideo();
                String imageSwitch = switchInfo.getImage();
                String docSwitch = switchInfo.getDoc();

                ArrayList<CourseWaterParamInfo> arrayList = null;

                // The scan stops at the first chapter whose type has its compress switch set to
                // "Y". For picks doc(switch N), video(switch Y), doc, the video chapter triggers
                // one compress request that covers all three.
                for (int i = 0; i < totalSize; i++) {
                    ChapterInfo chapterInfo = chapterInfoArrayList.get(i);
                    String mediatype = chapterInfo.getMediatype();
                    // Media types "1" and "7" follow the video switch; every other type, null
                    // included, follows the doc switch. The image switch is read but not used in
                    // this choice.
                    if ("1".equals(mediatype) || "7".equals(mediatype)) {
                        //音视频
                        if ("Y".equals(videoSwitch)) {
                            //开启压缩操作
                            String json = "";
                            // Lists every non-null selected chapter, not only the one that
                            // matched, each marked "course" when it is a chapter and "attachment"
                            // otherwise, together with its id and the course id.
                            arrayList = new ArrayList<>();
                            for (int j = 0; j < chapterInfoArrayList.size(); j++) {
                                ChapterInfo nChapterInfo = chapterInfoArrayList.get(j);
                                if (nChapterInfo != null) {
                                    CourseWaterParamInfo info = new CourseWaterParamInfo();
                                    info.setFrom(("Y".equals(nChapterInfo.getIsChapter())) ? "course" : "attachment");
                                    info.setAsid(nChapterInfo.getId());
                                    info.setCid(courseId);
                                    arrayList.add(info);
                                }
                            }
                            // If every entry was null the JSON stays "" and is still sent.
                            if (arrayList.size() > 0) {
                                json = new Gson().toJson(arrayList);
                            }
                            new GetMediaDownloadWaterMarkCompressUrlTask(json, this).execute();

                            // Returning here skips the per-chapter loop, so all selected items
                            // come back as one compressed file and nothing is added to the
                            // download manager.
                            return;
                        }
                    } else {
                        //文档
                        if ("Y".equals(docSwitch)) {
                            //开启压缩操作
                            String json = "";
                            arrayList = new ArrayList<>();
                            for (int j = 0; j < chapterInfoArrayList.size(); j++) {
                                ChapterInfo nChapterInfo = chapterInfoArrayList.get(j);
                                if (nChapterInfo != null) {
                                    CourseWaterParamInfo info = new CourseWaterParamInfo();
                                    info.setFrom(("Y".equals(nChapterInfo.getIsChapter())) ? "course" : "attachment");
                                    info.setAsid(nChapterInfo.getId());
                                    info.setCid(courseId);
                                    arrayList.add(info);
                                }
                            }

                            if (arrayList.size() > 0) {
                                json = new Gson().toJson(arrayList);
                            }

                            // Same request as the video branch; only the switch that led here
                            // differs.
                            new GetMediaDownloadWaterMarkCompressUrlTask(json, this).execute();

                            return;
                        }
                    }

                }


            }
        }

        //逐个获取下载地址
        doneChapterCount.set(0);
        // The counter is reset before the fan-out so totals from an earlier tap don't carry over;
        // each task receives its index so it can tell whether it is the last position (index
        // totalSize-1) when deciding on error prompts.
        for (int i = 0; i < chapterInfoArrayList.size(); i++) {
            ChapterInfo nChapterInfo = chapterInfoArrayList.get(i);
            new GetMediaDownloadWaterMarkUrlTask(courseInfo, nChapterInfo, uid, eid, totalSize, i, this).execute();
        }

    }


    /**
     * 功能：填充添加下载任务所需要的的参数信息
     *
     * @param courseInfo
     * @param chapterInfo
     */
    private void startCourseDownLoad(CourseInfo courseInfo, ChapterInfo chapterInfo, String uid, String eid) {
        // Builds the download-manager task for one chapter whose URL has already been resolved; it
        // returns quietly if the service has not created a manager yet.
        if (courseInfo == null || chapterInfo == null) return;

        //下载管理器处理操作
        DownLoadManager downLoadManager = DownLoadService.getDownLoadManager();
        if (downLoadManager != null) {
            // Switches the manager's account only when it already has a user that differs from
            // uid; a manager with no user is left as it is.
            if (downLoadManager.getUserID() != null && !downLoadManager.getUserID().equals(uid)) {
                //切换任务账户
                downLoadManager.changeUser(uid);
            }
            // The URL stays "" when mediatype is empty, or when a non-media chapter has no
            // document URL; the task is still added with that empty URL.
            String mediaUrl = "";
            String mediatype = chapterInfo.getMediatype();
            if (!Utils.isNull(mediatype)) {
                // Media chapters use mediaurl and fall back to allow_doc_download when mediaurl is
                // empty; the resolving tasks set both fields to the same URL, so either way the
                // resolved address is used.
                if ("1".equals(mediatype) || "7".equals(mediatype)) {
                    if (Utils.isNull(chapterInfo.getMediaurl())) {
                        //赋值为空则走文档下载相关东西
                        mediaUrl = chapterInfo.getAllow_doc_download();
                    } else {
                        mediaUrl = chapterInfo.getMediaurl();
                    }
                    Logger.i("设置下载地址", "音视频" + mediaUrl);
                } else {
                    //非音视频
                    if (!Utils.isNull(chapterInfo.getAllow_doc_download())) {
                        mediaUrl = chapterInfo.getAllow_doc_download();
                        Logger.i("设置下载地址", "文档类型" + mediaUrl);
                    }
                }
            }

            // The whole CourseInfo is stored as JSON with each task, and an empty file size is
            // stored as "0".
            downLoadManager.addTask(chapterInfo.getDownload(),
                    mediaUrl, courseInfo.getImg(),
                    courseInfo.getName(), chapterInfo.getTitle(),
                    Utils.isNull(chapterInfo.getFilesize()) ? "0" : chapterInfo.getFilesize(),
                    eid, courseInfo.getId(),
                    chapterInfo.getId(), (new Gson().toJson(courseInfo)),
                    mediatype);

        }

    }


    /**
     * Older single-step lookup: it asks the course-URL endpoint for an mp4 address and, on status
     * "Y", queues the chapter directly without the watermark polling and redirect steps.
     */
    private static class GetMediaDownloadUrlTask extends AsyncTask<Void, Void, Boolean> {

        CourseInfo courseInfo;
        ChapterInfo chapterInfo;
        String uid;
        String eid;
        WeakReference<CourseDetailDownloadActivity> weakReference;

        GetMediaDownloadUrlTask(CourseInfo courseInfo, ChapterInfo chapterInfo, String uid, String eid, CourseDetailDownloadActivity activity) {
            this.courseInfo = courseInfo;
            this.chapterInfo = chapterInfo;
            this.uid = uid;
            this.eid = eid;
            this.weakReference = new WeakReference<CourseDetailDownloadActivity>(activity);
        }


        @Override
        protected Boolean doInBackground(Void... params) {
            // On status "Y" the chapter is queued even when mp4 is empty; in that case its
            // existing URLs are used as they are.
            if (courseInfo != null && chapterInfo != null) {
                String result = CustomApp.app.netAPIExecutor.exec(CustomApp.app.netService.getCourseURL(NetAPIParamsUtils.getCourseURLParams(weakReference.get(), CustomApp.app.userid, courseInfo.getId(), chapterInfo.getId(), "", "", "", "", "")));
                try {
                    CourseURLInfoData courseURLInfoData = (new Gson()).fromJson(result, CourseURLInfoData.class);
                    if ("Y".equals(courseURLInfoData.getStatus())) {
                        String mp4 = courseURLInfoData.getMp4();
                        if (!Utils.isNull(mp4)) {
                            chapterInfo.setMediaurl(mp4);
                            chapterInfo.setAllow_doc_download(mp4);
                        }
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Failure is reported as null, not false, which is why onPostExecute checks for null
            // before unboxing.
            return null;
        }

        @Override
        protected void onPostExecute(Boolean o) {
            super.onPostExecute(o);
            if (o != null && o) {
                //加入下载管理器
                weakReference.get().startCourseDownLoad(courseInfo, chapterInfo, uid, eid);
            }
        }
    }

    /**
     * 异步获取下载音视频地址
     */
    private static class GetMediaDownloadWaterMarkUrlTask extends AsyncTask<Void, Void, String> {

        /**
         * Each field is carried unchanged into the polling and resolving tasks that this task may
         * start, so the whole chain for one chapter works on the same values.
         */
        CourseInfo courseInfo;
        ChapterInfo chapterInfo;
        String uid;
        String eid;
        int totalSize;
        int curIndex;
        WeakReference<CourseDetailDownloadActivity> weakReference;

        GetMediaDownloadWaterMarkUrlTask(CourseInfo courseInfo, ChapterInfo chapterInfo, String uid, String eid, int totalSize, int curIndex, CourseDetailDownloadActivity activity) {
            this.courseInfo = courseInfo;
            this.chapterInfo = chapterInfo;
            this.uid = uid;
            this.eid = eid;
            this.totalSize = totalSize;
            this.curIndex = curIndex;
            this.weakReference = new WeakReference<CourseDetailDownloadActivity>(activity);
        }


        /**
         * Requests the watermarked single-file URL for one chapter on a background thread and
         * returns the raw response text, or "" when there is no course or chapter.
         */
        @Override
        protected String doInBackground(Void... params) {
            if (courseInfo != null && chapterInfo != null) {
                String type;
                // The request has to say whether the id is a chapter ("Y") or an attachment.
                if ("Y".equals(chapterInfo.getIsChapter())) {
                    //章节下载
                    type = "course";
                } else {
                    type = "attachment";
                }

                // The course id, quest id and type are read from the activity's fields through the
                // weak reference at request time.
                return CustomApp.app.netAPIExecutor.exec(CustomApp.app.appApiInterface.getDownloadSingleUrl(AppApiParamsCreator.getDownloadSingleUrlParams(weakReference.get(), CustomApp.app.userid, type, chapterInfo.getId(), weakReference.get().courseId, "0", weakReference.get().questid, weakReference.get().type)));
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // An empty result produces no prompt and never increments doneChapterCount, so that
            // chapter never counts toward the total.
            if (!Utils.isNull(result)) {
                try {
                    CourseGetSingleUrlInfoData courseGetSingleUrlInfoData = (new Gson()).fromJson(result, CourseGetSingleUrlInfoData.class);

                    // A successful reply leads one of three ways: a ready download URL goes to the
                    // resolving task; a message with no URL ends this chapter with a prompt; with
                    // neither, the server is still preparing the file and the asid is polled.
                    if (courseGetSingleUrlInfoData != null && "Y".equals(courseGetSingleUrlInfoData.getStatus()) && courseGetSingleUrlInfoData.getData() != null) {
                        String url = courseGetSingleUrlInfoData.getData().getDownloadUrl();
                        String tipMsg = courseGetSingleUrlInfoData.getData().getMessage();
                        String getAsid = courseGetSingleUrlInfoData.getData().getAsid();
                        if (!Utils.isNull(url)) {
                            //处理真实地址转换为音视频下载地址
                            new GetMediaDownloadWaterMarkUrlRealTask(courseInfo, chapterInfo, uid, eid, totalSize, curIndex, url, weakReference.get()).execute();
                        } else {
                            // A message means the chapter cannot be downloaded. Only the task at
                            // the last index shows it, so with three picks only the one at index 2
                            // shows a dialog, and only if its own reply carries the message.
                            if (!Utils.isNull(tipMsg)) {
                                //异常代号，弹出异常提示
                                //仅在最后一个任务时提示
                                if (totalSize == curIndex + 1) {
                                    CommAlertDialog commAlertDialog = new CommAlertDialog(weakReference.get());
                                    String title = weakReference.get().getString(R.string.reminder);
                                    String actionTipStr = weakReference.get().getString(R.string.ok_btn);
                                    commAlertDialog.setAlertTitle(title);
                                    commAlertDialog.setAlertDownloadTipMsg(tipMsg);
                                    commAlertDialog.setAlertAction("", actionTipStr, null);
                                    commAlertDialog.show();
                                }
                            } else {
                                //继续轮询获取数据
                                weakReference.get().initShowWaterTipDialog();
                                // The waiting dialog is shown before polling starts; every chapter
                                // that polls calls this, and the shared dialog is created only
                                // once.
                                new GetMediaDownloadWaterMarkUrlPollingTask(courseInfo, chapterInfo, uid, eid, totalSize, curIndex, getAsid, weakReference.get()).execute();
                            }
                        }
                    } else {
                        //异常处理
                        if (courseGetSingleUrlInfoData != null && courseGetSingleUrlInfoData.getCode() == 423 && !Utils.isNull(courseGetSingleUrlInfoData.getMsg())) {
                            //423且带有提示信息时不在此处提示
                        } else {
                            //异常处理
                            if (totalSize == curIndex + 1) {
                                // A 423 reply that carries a msg gets no prompt here, and any
                                // other failure is prompted only by the last-index task so several
                                // failing chapters don't stack prompts. A parse exception, handled
                                // below, prompts from every task.
                                NetUtils.onErrorRemind(weakReference.get(), result, "", null);
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NetUtils.onErrorRemind(weakReference.get(), result, "", null);
                }
            }
        }
    }


    /**
     * Asks the polling endpoint, with the asid from the first reply, whether the watermarked file
     * for one chapter is ready, and resolves it or tries again.
     */
    private static class GetMediaDownloadWaterMarkUrlPollingTask extends AsyncTask<Void, Void, String> {

        CourseInfo courseInfo;
        ChapterInfo chapterInfo;
        String uid;
        String eid;
        int totalSize;
        int curIndex;
        String asidStr;
        WeakReference<CourseDetailDownloadActivity> weakReference;

        public GetMediaDownloadWaterMarkUrlPollingTask(CourseInfo courseInfo, ChapterInfo chapterInfo, String uid, String eid, int totalSize, int curIndex, String nGetAsidStr, CourseDetailDownloadActivity activity) {
            this.courseInfo = courseInfo;
            this.chapterInfo = chapterInfo;
            this.uid = uid;
            this.eid = eid;
            this.totalSize = totalSize;
            this.curIndex = curIndex;
            this.asidStr = nGetAsidStr;
            this.weakReference = new WeakReference<CourseDetailDownloadActivity>(activity);
        }


        @Override
        protected String doInBackground(Void... params) {
            if (courseInfo != null && chapterInfo != null) {
                return CustomApp.app.netAPIExecutor.exec(CustomApp.app.appApiInterface.getDownloadPollingUrl(AppApiParamsCreator.getDownloadPollingUrlParams(weakReference.get(), CustomApp.app.userid, asidStr)));
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Stops the chain once the activity is gone; onDestroy has already removed any queued
            // retries from customHandler.
            if (weakReference.get() == null || weakReference.get().isDestroyed()) {
                return;
            }
            if (!Utils.isNull(result)) {
                CourseGetSingleUrlInfoData courseGetSingleUrlInfoData = null;
                try {
                    courseGetSingleUrlInfoData = (new Gson()).fromJson(result, CourseGetSingleUrlInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Polling goes on only while replies keep status "Y" with data and no URL; an
                // empty, unparsable or failed reply ends the chain for that chapter with no
                // message and leaves the waiting dialog open.
                if (courseGetSingleUrlInfoData != null && "Y".equals(courseGetSingleUrlInfoData.getStatus()) && courseGetSingleUrlInfoData.getData() != null) {
                    String url = courseGetSingleUrlInfoData.getData().getDownloadUrl();

                    // A ready URL passes the chapter to the resolving task; otherwise a fresh
                    // polling task carrying the same asid is posted after 5000 ms.
                    if (!Utils.isNull(url)) {
                        //处理真实地址转换为音视频下载地址
                        new GetMediaDownloadWaterMarkUrlRealTask(courseInfo, chapterInfo, uid, eid, totalSize, curIndex, url, weakReference.get()).execute();
                    } else {
                        //等一会儿继续轮询操作
                        weakReference.get().customHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new GetMediaDownloadWaterMarkUrlPollingTask(courseInfo, chapterInfo, uid, eid, totalSize, curIndex, asidStr, weakReference.get()).execute();
                            }
                        }, 5000);

                    }

                }

            }
        }
    }


    /**
     * 真实调用地址获取音视频实际下载地址，然后进行音视频加入下载队列
     */
    private static class GetMediaDownloadWaterMarkUrlRealTask extends AsyncTask<Void, Void, String> {

        /**
         * Resolves a download URL by following it and then either queues the chapter or opens the
         * final address in the browser, counting the chapter as done either way.
         */
        CourseInfo courseInfo;
        ChapterInfo chapterInfo;
        String uid;
        String eid;
        int totalSize;
        int curIndex;
        /**
         * The first-step URL, posted to with an empty body.
         */
        String paramsStr;//需要请求的下载地址
        /**
         * Written on the OkHttp callback thread; it only holds the final address for that
         * callback.
         */
        String resultJson = "";
        WeakReference<CourseDetailDownloadActivity> weakReference;

        GetMediaDownloadWaterMarkUrlRealTask(CourseInfo courseInfo, ChapterInfo chapterInfo, String uid, String eid, int totalSize, int curIndex, String paramsStr, CourseDetailDownloadActivity activity) {
            this.courseInfo = courseInfo;
            this.chapterInfo = chapterInfo;
            this.uid = uid;
            this.eid = eid;
            this.totalSize = totalSize;
            this.curIndex = curIndex;
            this.paramsStr = paramsStr;
            this.weakReference = new WeakReference<CourseDetailDownloadActivity>(activity);
        }


        @Override
        protected String doInBackground(Void... params) {
            if (courseInfo != null && chapterInfo != null) {
                // enqueue returns at once, so doInBackground returns "" before the response
                // arrives and onPostExecute has nothing to do; all the work happens in the OkHttp
                // callbacks. A failure is only logged, and that chapter never counts as done.
                NetAPIManager.getInstance().createVerifyingOkHttpClient().newCall(new Request.Builder().post(RequestBody.create(null, "")).url(paramsStr).build()).enqueue(new Callback() {
                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                        Logger.i("获取课程下载地址失败", "" + e.getMessage());
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, Response response) throws IOException {
                        // response.request() is the request that produced the final response, so
                        // its URL is the last address reached after any redirects the client
                        // followed.
                        try {
                            //取最终请求地址（跟随重定向后）
                            resultJson = response.request().url().toString();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (!Utils.isNull(resultJson)) {
                            Logger.i("我的课程下载地址从===", resultJson);
                            //真实地址得到，开始加入进入下载队列操作，进行音视频跟文档格式区分
                            if (weakReference == null || weakReference.get() == null || weakReference.get().isFinishing()) {
                                return;
                            }

                            // A final address that looks like a direct media or document file is
                            // queued in the download manager; any other address is opened in the
                            // browser.
                            if (weakReference.get().isMediaFileDownloadUrlMethod(resultJson)) {
                                chapterInfo.setMediaurl(resultJson);
                                chapterInfo.setAllow_doc_download(resultJson);
                                //开始下载
                                weakReference.get().startCourseDownLoad(courseInfo, chapterInfo, uid, eid);
                                // incrementAndGet is atomic because callbacks for different
                                // chapters may finish at the same time. With three picks the
                                // callbacks see 1, 2 and 3, and only the one that sees 3 sends a
                                // message.
                                if (totalSize == weakReference.get().doneChapterCount.incrementAndGet()) {
                                    weakReference.get().customHandler.sendEmptyMessage(weakReference.get().HANDLE_CODE_DOWNLOAD_SUCCESS);
                                }
                            } else {
                                //非真实格式地址，直接浏览器下载操作
                                weakReference.get().startBrowserDownloadMethod(resultJson);
                                // When the chapter that completes the count went to the browser,
                                // only the waiting dialog is closed and the page stays open.
                                if (totalSize == weakReference.get().doneChapterCount.incrementAndGet()) {
                                    weakReference.get().customHandler.sendEmptyMessage(weakReference.get().HANDLE_CODE_CLOSE_TIP_DIALOG);
                                }
                            }
                        }

                    }
                });
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

        }
    }


    /**
     * 获取压缩文件下载地址的异步任务类
     */
    private static class GetMediaDownloadWaterMarkCompressUrlTask extends AsyncTask<Void, Void, String> {

        /**
         * The request covers every selected item as one JSON list.
         */
        private WeakReference<CourseDetailDownloadActivity> weakReference;
        private String jsonParamDataStr;

        public GetMediaDownloadWaterMarkCompressUrlTask(String jsonParamDataStr, CourseDetailDownloadActivity activity) {
            this.jsonParamDataStr = jsonParamDataStr;
            this.weakReference = new WeakReference<CourseDetailDownloadActivity>(activity);
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Runs the compress request on a background thread; the ids come from the activity's
            // fields through the weak reference.
            return CustomApp.app.netAPIExecutor.exec(CustomApp.app.appApiInterface.getDownloadCompressUrl(AppApiParamsCreator.getDownloadCompressUrlParams(weakReference.get(), CustomApp.app.userid, jsonParamDataStr, weakReference.get().courseId, "0", weakReference.get().questid, weakReference.get().type)));
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // An empty response is ignored; anything else is parsed and handled the same way as a
            // single-chapter reply, except that a ready URL goes straight to the browser.
            if (!Utils.isNull(s)) {
                try {
                    CourseGetSingleUrlInfoData courseGetSingleUrlInfoData = (new Gson()).fromJson(s, CourseGetSingleUrlInfoData.class);
                    if (courseGetSingleUrlInfoData != null && "Y".equals(courseGetSingleUrlInfoData.getStatus()) && courseGetSingleUrlInfoData.getData() != null) {
                        String url = courseGetSingleUrlInfoData.getData().getDownloadUrl();
                        String tipMsg = courseGetSingleUrlInfoData.getData().getMessage();
                        String getAsid = courseGetSingleUrlInfoData.getData().getAsid();
                        // The waiting dialog has not been shown on this path yet, so nothing needs
                        // closing before the browser opens.
                        if (!Utils.isNull(url)) {
                            //直接转换下载地址，直接进行下载操作
                            weakReference.get().startBrowserDownloadMethod(url);

                        } else {
                            // A message without a URL means the bundle cannot be made; this dialog
                            // is built fresh and separate from the waiting dialog.
                            if (!Utils.isNull(tipMsg)) {
                                CommAlertDialog commAlertDialog = new CommAlertDialog(weakReference.get());
                                String title = weakReference.get().getString(R.string.reminder);
                                String actionTipStr = weakReference.get().getString(R.string.ok_btn);
                                commAlertDialog.setAlertTitle(title);
                                commAlertDialog.setAlertDownloadTipMsg(tipMsg);
                                commAlertDialog.setAlertAction("", actionTipStr, null);
                                commAlertDialog.show();
                            } else {
                                //开始走轮询操作，显示提示框
                                weakReference.get().initShowWaterTipDialog();

                                //获取到asid轮询获取下载地址操作
                                new GetMediaDownloadWaterMarkCompressUrlPollingTask(getAsid, weakReference.get()).execute();
                            }
                        }
                    } else {
                        //异常处理
                        if (courseGetSingleUrlInfoData != null && courseGetSingleUrlInfoData.getCode() == 423 && !Utils.isNull(courseGetSingleUrlInfoData.getMsg())) {
                            //423且带有提示信息时不在此处提示
                        } else {
                            //异常处理
                            NetUtils.onErrorRemind(weakReference.get(), s, "", null);
                        }
                    }

                } catch (Exception e) {
                    // Any exception during parsing or handling falls back to the general error
                    // prompt with the raw response.
                    NetUtils.onErrorRemind(weakReference.get(), s, "", null);
                    e.printStackTrace();
                }

            }
        }
    }


    /**
     * 压缩文档轮询异步任务类
     */
    private static class GetMediaDownloadWaterMarkCompressUrlPollingTask extends AsyncTask<Void, Void, String> {

        /**
         * The asid returned by the compress request; it is sent unchanged on every poll.
         */
        private WeakReference<CourseDetailDownloadActivity> weakReference;
        String asidStr;//需要轮询操作的asid

        GetMediaDownloadWaterMarkCompressUrlPollingTask(String nGetAsidStr, CourseDetailDownloadActivity activity) {
            this.asidStr = nGetAsidStr;
            this.weakReference = new WeakReference<CourseDetailDownloadActivity>(activity);
        }

        @Override
        protected String doInBackground(Void... voids) {
            // Polls only while the activity still holds courseInfo.
            if (weakReference.get().courseInfo != null) {
                return CustomApp.app.netAPIExecutor.exec(CustomApp.app.appApiInterface.getDownloadPollingUrl(AppApiParamsCreator.getDownloadPollingUrlParams(weakReference.get(), CustomApp.app.userid, asidStr)));
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Retries stop once the activity is gone; onDestroy has already cleared any queued
            // retry.
            if (weakReference.get() == null || weakReference.get().isDestroyed()) {
                return;
            }
            if (!Utils.isNull(s)) {
                CourseGetSingleUrlInfoData courseGetSingleUrlInfoData = null;
                try {
                    courseGetSingleUrlInfoData = (new Gson()).fromJson(s, CourseGetSingleUrlInfoData.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                if (courseGetSingleUrlInfoData != null && "Y".equals(courseGetSingleUrlInfoData.getStatus()) && courseGetSingleUrlInfoData.getData() != null) {
                    String url = courseGetSingleUrlInfoData.getData().getDownloadUrl();

                    // A ready URL closes the waiting dialog and opens the browser; an empty URL
                    // with status "Y" schedules another poll in 5000 ms, and any other reply ends
                    // polling quietly with the dialog still showing.
                    if (!Utils.isNull(url)) {
                        if (weakReference.get().commAlertWaterDialog != null && weakReference.get().commAlertWaterDialog.isShowing()) {
                            weakReference.get().commAlertWaterDialog.cancel();
                        }

                        //直接转换下载地址，直接进行下载操作
                        weakReference.get().startBrowserDownloadMethod(url);

                    } else {
                        //等一会儿继续轮询操作
                        weakReference.get().customHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new GetMediaDownloadWaterMarkCompressUrlPollingTask(asidStr, weakReference.get()).execute();
                            }
                        }, 5000);
                    }

                }

            }
        }
    }

    /**
     * 直接跳转浏览器进行下载操作
     *
     * @param urlStr
     */
    private void startBrowserDownloadMethod(String urlStr) {
        // Hands the URL to whatever app handles ACTION_VIEW, usually a browser, which does the
        // download itself.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlStr)));
    }

    /**
     * 判断地址是否为可直接下载的音视频或文档文件
     *
     * @param urlStr
     * @return
     */
    private boolean isMediaFileDownloadUrlMethod(String urlStr) {
        // Requires the extension to be followed directly by "?", so "…/a.pdf?t=1" matches while
        // "…/a.pdf" without a query string does not and is sent to the browser. ".doc?" does not
        // match ".docx?", since "x" comes before the "?".
        return urlStr.contains(".mp3?") || urlStr.contains(".mp4?")
                || urlStr.contains(".doc?") || urlStr.contains(".xls?")
                || urlStr.contains(".ppt?") || urlStr.contains(".docx?")
                || urlStr.contains(".xlsx?") || urlStr.contains(".pptx?")
                || urlStr.contains(".pdf?") || urlStr.contains(".txt?");

    }

    /**
     * Receives the messages the resolving tasks send through customHandler once doneChapterCount
     * reaches the total selected.
     */
    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what) {
            // Shows the added-to-list toast, closes the waiting dialog and closes the page; this
            // only happens when the chapter that completes the count was queued.
            case HANDLE_CODE_DOWNLOAD_SUCCESS:
                //开始下载成功才提示本地已加入下载

                CustomApp.app.customToast(getResources().getString(R.string.yijiaru_dowload_list));

                if (commAlertWaterDialog != null && commAlertWaterDialog.isShowing()) {
                    commAlertWaterDialog.cancel();
                }

                //下载开始之后处理完毕，关闭当前页面
                finish();
                break;

            // Sent when the completing chapter went to the browser; the page stays open so the
            // user can come back to it.
            case HANDLE_CODE_CLOSE_TIP_DIALOG:
                if (commAlertWaterDialog != null && commAlertWaterDialog.isShowing()) {
                    commAlertWaterDialog.cancel();
                }
                break;
        }
    }

    /**
     * Empties customHandler so no 5-second poll starts after the page closes, then clears the
     * shared course data so a stale selection is not shown next time.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //页面关闭后不再继续轮询
        customHandler.removeCallbacksAndMessages(null);
        CustomApp.app.courseInfoParams = null;
        CustomApp.app.chapterInfoList = null;
        CustomApp.app.annexDownloadUrlArr = null;
    }


    /**
     * 初始化调用数据提示框
     */
    private void initShowWaterTipDialog() {
        // The dialog is built once with only a message and an empty action, and later calls just
        // show it again.
        if (commAlertWaterDialog == null) {
            commAlertWaterDialog = new CommAlertDialog(this);
            String tipMsg = getString(R.string.deal_water_download_file_tip);
            commAlertWaterDialog.setAlertTitle("");
            commAlertWaterDialog.setAlertMsg(tipMsg);
            commAlertWaterDialog.setAlertAction("", "", null);
        }

        commAlertWaterDialog.show();
    }


    /**
     * Back closes the dialog if it is showing and always finishes the page before passing the key
     * to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (commAlertWaterDialog != null && commAlertWaterDialog.isShowing()) {
                commAlertWaterDialog.cancel();
                finish();
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
