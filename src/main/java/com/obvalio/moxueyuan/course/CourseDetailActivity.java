/*
 * Shows one course and plays its in-page chapters, with control passing through a fixed chain.
 * onCreate or onNewIntent reads the intent and sends the scene request; only a scene reply without
 * a redirect leads to the detail request. The detail reply, in dealCourseDetailMethod, builds or
 * refreshes CourseDetailFragment and the cover. Chapter taps come back through clickChapterItem to
 * playChapterMethod, which always calls stopChapterMethod before replacing chapterInfo, so
 * learning time is filed under the chapter that earned it. The one-second MSG_LEARN_TICK loop, the
 * player callbacks and the upload methods share learnSeconds, lastTickAt, segmentStartTime and
 * localWatchedSegments, all tied to the current chapterInfo.
 */
package com.obvalio.moxueyuan.course;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.obvalio.moxueyuan.AdminExamine.CourseCommentExamineDialog;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.BroadcastAction;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.courseNote.CourseNoteDialogFragment;
import com.obvalio.moxueyuan.courseNote.OnOtherNoteFragmentDialogDismissListener;
import com.obvalio.moxueyuan.courseNote.OtherUserNotesDetailDialogFragment;
import com.obvalio.moxueyuan.courseNote.StartTakeNotesDialogFragment;
import com.obvalio.moxueyuan.databinding.ActivityCourseDetailBinding;
import com.obvalio.moxueyuan.databinding.CustomToastCourseWarmLayoutBinding;
import com.obvalio.moxueyuan.databinding.LayoutCourseDetailCoverBinding;
import com.obvalio.moxueyuan.databinding.LayoutCourseDetailTitlebarBinding;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.info.CourseChapterStageInfo;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.info.CourseSceneInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.LearnRepeatConfigInfo;
import com.obvalio.moxueyuan.info.ModuleSwitchInfo;
import com.obvalio.moxueyuan.info.QuestionCourseInfo;
import com.obvalio.moxueyuan.info.QuestionTimeMapInfo;
import com.obvalio.moxueyuan.info.WaterMarkInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.CourseDetailInfoData;
import com.obvalio.moxueyuan.infoData.CourseSceneInfoData;
import com.obvalio.moxueyuan.infoData.RelearnCourseIdInfoData;
import com.obvalio.moxueyuan.live.LiveVideoPlayerActivity;
import com.obvalio.moxueyuan.liveInfo.LiveInfo;
import com.obvalio.moxueyuan.mine.MineShareActivity;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.rtmp.TXVodPlayer;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 课程详情
 * The course page: cover or player on top (video, audio and web video chapters play here in
 * VideoLoader), CourseDetailFragment with its describe, chapter, comment and note tabs below, and
 * the note panels over it. Other chapter types open their own players through CourseTools. While a
 * chapter plays, the learning time is saved locally every second and sent to the server every
 * upload interval; time left unsent is sent when the chapter list next shows the chapter.
 */
public class CourseDetailActivity extends BaseActivity implements OnNetAPIListener, OnCourseActionBarListener,
        OnCourseCoverActionListener, CourseDetailChapterListAdapter.OnChapterItemClickListener,
        VideoLoader.OnVideoPlayListener, CustomHandler.Callback, CourseQuestionResultDialog.CourseQuestionResultDialogListener {

    /**
     * Set once a course detail has loaded; list screens reset it after refreshing the item opened.
     */
    public static boolean isLoadedDetailInfo;
    /**
     * Study state of the course last opened: 0 not started, 1 learning, 2 completed.
     */
    public static int studyState;
    /**
     * Set by the comment and praise actions; the lists refresh their item when the page closes.
     */
    public static boolean isCommentedPraised;
    /**
     * Whether the course last opened has a questionnaire.
     */
    public static boolean isQuestionnaire;

    public interface OnPullToLearnListener {
    }

    /**
     * Comments are closed by the course or by the comment module switch.
     */
    public static boolean checkCommentClosed(CourseInfo info) {
        // A null course counts as closed, so callers block commenting until a detail has loaded.
        if (info == null) {
            return true;
        }
        ModuleSwitchInfo switchInfo = info.getModulsSwitch();
        // Either flag closes comments: disabled_comment "1" alone is enough, and a null switch
        // object leaves only that course flag to decide.
        return "1".equals(info.getDisabled_comment()) || (switchInfo != null && "N".equals(switchInfo.getCommentSettings()));
    }

    /**
     * Ratings are closed when the course score module is switched off.
     */
    public static boolean checkRattingClosed(CourseInfo info) {
        // A null course counts as closed, like checkCommentClosed.
        if (info == null) {
            return true;
        }
        ModuleSwitchInfo switchInfo = info.getModulsSwitch();
        // Only an explicit "N" closes ratings, so a course without a module switch object keeps
        // ratings open.
        return switchInfo != null && "N".equals(switchInfo.getCourseScore());
    }

    /**
     * Chapters may be downloaded, or the course has attachments to download.
     */
    public static boolean isCourseSupportDownload(CourseInfo info) {
        // True when download is 1 or the attachment list has at least one entry. updateCoverMethod
        // uses this to show the title menu icon, and startDownloadClickMethod uses it to gate the
        // download page.
        return info != null && (info.getDownload() == 1
                || (info.getAnnexDownloadUrlArr() != null && !info.getAnnexDownloadUrlArr().isEmpty()));
    }

    /**
     * Task tags of onNetAPISuccess and message codes of handleCustomMessage; each group must stay
     * distinct.
     */
    private final int TAG_GET_COURSE_DETAIL = 1, TAG_GET_COURSE_SCENE = 2, TAG_ENABLE_NOTE = 3, TAG_RELEARN = 4, TAG_LIVE_COME_IN = 5;
    private final int MSG_LEARN_TICK = 1, MSG_HIDE_TIME_SCORE = 2, MSG_SHOW_STUDY_TIME = 3, MSG_OPEN_FROM_INTENT = 4;
    /**
     * Stored in sdCardPermissionType so onRequestPermissionsResult knows which action to resume
     * once the storage permission is granted.
     */
    private final int SD_CARD_FOR_DOWNLOAD = 1, SD_CARD_FOR_NOTE_IMAGE = 2;

    /**
     * The bindings are inflated in onCreate. The cover and title bar share the top container with
     * the VideoLoader that playChapterMethod adds later; showPlayerMethod and showCoverMethod
     * switch between them.
     */
    private ActivityCourseDetailBinding binding;
    private LayoutCourseDetailCoverBinding coverBinding;
    private LayoutCourseDetailTitlebarBinding titleBinding;
    private CustomToastCourseWarmLayoutBinding warmBinding;
    /**
     * Created on the first chapter played here and reused for every later chapter, with
     * stopChapterMethod releasing its playback in between. It stays null while only the cover has
     * been shown.
     */
    private VideoLoader videoLoader;
    private CourseDetailFragment courseDetailFragment;
    private CourseTopMenuPopupWindow topMenuPopupWindow;
    private CourseDetailCommentDialog commentListDialog;
    private CourseDetailWhoLearnDialog whoLearnDialog;
    private CourseScoreTipDialog courseScoreTipDialog;

    private NetAPIExecutor apiExecutor;
    /**
     * Carries the one-second learning ticks and the delayed hint, hide and open-from-intent
     * messages to handleCustomMessage. handleActivityClose clears every pending message.
     */
    private CustomHandler customHandler;
    private CourseTools courseTools;
    private CoursePrefTools coursePrefTools;
    private final Gson gson = new Gson();
    private CourseDetailReceiver receiver;
    private ScreenOrientationUtils orientationUtils;

    /**
     * Filled from the intent by readIntentMethod. Among them only relearn is given a starting
     * value here; readIntentMethod resets it to "" and the relearn reply sets it to "1" for the
     * next detail request.
     */
    private String courseId, courseName, courseImg, chapterId, questid, type, coursePackId, orgEid,
            previewParams, permissions, content_code, commentPreview, jumpFrom, relearn = "";
    /**
     * isEnableShowNoteButton starts from the intent extra and is replaced by the answer of the
     * enable-note request when that request is sent.
     */
    private boolean isShowOpenCourseTip, isEnableShowNoteButton;
    private CourseInfo courseInfo;
    /**
     * The chapter shown in the player, null while the cover shows.
     */
    private ChapterInfo chapterInfo;
    /**
     * The chapter and start time held back while the non-WiFi warning shows. The warning's OK
     * button replays them, and Cancel drops them.
     */
    private ChapterInfo pendingChapterInfo;
    private long pendingStartTime;
    /**
     * The chapter list group of the chapter last chosen. It is passed back to the fragment
     * whenever that chapter's list item must be redrawn.
     */
    private int groupPosition;
    /**
     * isUserClick marks the next clickChapterItem call as a user action and is consumed by that
     * call. isPausedBySystem records that onPause, and not the user, paused playback.
     * isNeedOpenFromIntent makes the first detail load after an intent open what the intent asked
     * for.
     */
    private boolean isUserClick, isFirstChapterPlayed, isPausedBySystem, isNeedOpenFromIntent;
    /**
     * Static, so once the warning is accepted it is skipped for every course for as long as the
     * process lives, unless the warm_state setting is 2.
     */
    private static boolean isNotWifiWarned;

    /**
     * Learning time of the chapter playing: seconds counted since the last upload, when (uptime ms)
     * the last of them was counted, and the start of the stretch of media (ms) watched since then.
     */
    private long learnSeconds, lastTickAt;
    /**
     * -1 means no stretch is open. onVideoProgress then opens one at the first position it
     * reports; playChapterMethod and onVideoSeek set it directly.
     */
    private long segmentStartTime = -1;
    /**
     * Seconds between uploads. A course value replaces this only when it is larger than 10, so the
     * interval never drops below 10.
     */
    private int uploadInterval = 10;
    /**
     * Each entry is {startSecond, endSecond} of a stretch already sent by uploadLearningTimeMethod
     * in this session. getNotStudyTimeArrMethod merges these with the server timeline, and
     * playChapterMethod clears them for each new chapter.
     */
    private final ArrayList<long[]> localWatchedSegments = new ArrayList<>();
    /**
     * One flag per question time node of the chapter's practice, indexed like
     * getTimesMap2Question(). It is null when the chapter has no practice nodes, which turns off
     * checkQuestionNodeMethod.
     */
    private boolean[] answeredQuestions;
    /**
     * Set while a question dialog is open, so progress callbacks do not open a second one;
     * onOkBtnClickMethod clears it.
     */
    private boolean isAskingQuestion;

    private PermissionUtils permissionUtils;
    /**
     * Built on first use and set back to null after a grant, so the next check starts from a fresh
     * list.
     */
    private List<String> permissionsOfSDCard;
    private int sdCardPermissionType;

    private CourseNoteDialogFragment wAllNoteFragment, wChapterNoteFragment;
    private StartTakeNotesDialogFragment wStartTakeNoteFragment, wNoteDetailFragment;
    private OtherUserNotesDetailDialogFragment otherUserNotesDetailDialogFragment;
    /**
     * The note panels currently added to the note container. It decides what back closes first,
     * whether a panel is refreshed, and when the portrait lock is released.
     */
    private final ArrayList<Fragment> shownNotePanels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopNavGone();
        binding = ActivityCourseDetailBinding.inflate(getLayoutInflater());
        setContentXml(binding.getRoot());
        // The cover is inflated before the title bar, so in the FrameLayout the title bar draws
        // above the cover.
        coverBinding = LayoutCourseDetailCoverBinding.inflate(getLayoutInflater(), binding.courseDetailTopContainerFly, true);
        titleBinding = LayoutCourseDetailTitlebarBinding.inflate(getLayoutInflater(), binding.courseDetailTopContainerFly, true);
        warmBinding = CustomToastCourseWarmLayoutBinding.inflate(getLayoutInflater(), binding.courseDetailTimeAndScoreWarmLayout, true);
        // Hidden until a study-time hint needs it; MSG_HIDE_TIME_SCORE hides it again.
        binding.courseDetailTimeAndScoreWarmLayout.setVisibility(View.GONE);

        apiExecutor = NetAPIExecutor.newInstance(this);
        customHandler = new CustomHandler(this);
        // Messages posted to this handler are delivered to handleCustomMessage.
        customHandler.setCallback(this);
        coursePrefTools = new CoursePrefTools(this);
        orientationUtils = new ScreenOrientationUtils(this);
        // Must run before initView, which reads courseName and courseImg set here.
        readIntentMethod();
        initView();

        receiver = new CourseDetailReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BroadcastAction.ACTION_COURSE_DETAILS_UPDATE);
        filter.addAction(BroadcastAction.ACTION_COURSE_DETAILS_STUDY_TIME);
        // From API 33 on, the receiver is registered as not exported, so it gets only broadcasts
        // sent from within the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // The detail is not requested here; it follows only from the scene reply in
        // onNetAPISuccess.
        callGetCourseSceneMethod();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Another course, or the same one from a note: the chapter playing is closed first.
        setIntent(intent);
        stopChapterMethod();
        // Read only after stopping: stopChapterMethod uploads and saves under the current
        // courseId, so reading first would file the old chapter's time under the new course.
        readIntentMethod();
        callGetCourseSceneMethod();
    }

    private void readIntentMethod() {
        Intent intent = getIntent();
        courseId = intent.getStringExtra("courseId");
        courseName = intent.getStringExtra("courseName");
        courseImg = intent.getStringExtra("courseImg");
        chapterId = intent.getStringExtra("chapterid");
        questid = intent.getStringExtra("questid");
        type = intent.getStringExtra("type");
        coursePackId = intent.getStringExtra("coursePackId");
        orgEid = intent.getStringExtra("orgEid");
        previewParams = intent.getStringExtra("previewParams");
        // The boolean "preview" extra overrides any previewParams string with "1".
        if (intent.getBooleanExtra("preview", false)) {
            previewParams = "1";
        }
        permissions = intent.getStringExtra("permissions");
        content_code = intent.getStringExtra("content_code");
        commentPreview = intent.getStringExtra("commentPreview");
        jumpFrom = intent.getStringExtra("jumpFrom");
        isShowOpenCourseTip = intent.getBooleanExtra("isShowOpenCourseTip", false);
        isEnableShowNoteButton = intent.getBooleanExtra("isEnableShowNoteButton", false);
        // A note opened from "my notes" plays its chapter.
        if (!Utils.isNull(intent.getStringExtra("courseNoteChapterId"))) {
            chapterId = intent.getStringExtra("courseNoteChapterId");
        }
        // Each new intent starts a normal round; only a relearn reply sets this to "1" again.
        relearn = "";
        isNeedOpenFromIntent = true;
        // Recreated for each intent because orgEid and the preview, permission and content code
        // values it carries into later startLearnCourse calls can change.
        courseTools = new CourseTools(this, orgEid);
        courseTools.setPreviewParams(previewParams);
        courseTools.setPermissions(permissions);
        courseTools.setContent_code(content_code);
        courseTools.setTrainName(intent.getStringExtra("trainName"));
    }

    private void initView() {
        int width = Tooklkit.getWidth(this);
        // The top area is 16:9 of the screen width in integer pixels; for example a 1080 px width
        // gives 1080 * 9 / 16 = 607.
        binding.courseDetailTopContainerFly.getLayoutParams().height = width * 9 / 16;
        titleBinding.courseDetailTitlebarNameTv.setText(courseName);
        titleBinding.courseDetailTitlebarBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTitleBack();
            }
        });
        // Hidden until updateCoverMethod finds the course shareable or downloadable.
        titleBinding.courseDetailTitlebarDownloadIv.setVisibility(View.GONE);
        titleBinding.courseDetailTitlebarDownloadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickTitleDownload();
            }
        });
        if (!Utils.isNull(courseImg)) {
            Glide.with(this).load(courseImg).into(coverBinding.courseDetailCoverPhotoIv);
        }
        // Hidden until the detail shows that the default chapter plays on this page.
        coverBinding.courseDetailCoverPlayIv.setVisibility(View.GONE);
        coverBinding.courseDetailCoverPlayIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterChapterLearnMethod();
            }
        });
        coverBinding.courseDetailCoverNotWifiWarmLayout.setVisibility(View.GONE);
        coverBinding.courseDetailCoverNotWifiWarmOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting the warning sets the static flag, so later chapters skip it unless
                // warm_state is 2.
                isNotWifiWarned = true;
                coverBinding.courseDetailCoverNotWifiWarmLayout.setVisibility(View.GONE);
                if (pendingChapterInfo != null) {
                    // Replays the held chapter with the start time it was asked for, so a note's
                    // time mark survives the warning.
                    playChapterMethod(pendingChapterInfo, pendingStartTime);
                }
            }
        });
        coverBinding.courseDetailCoverNotWifiWarmCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coverBinding.courseDetailCoverNotWifiWarmLayout.setVisibility(View.GONE);
                // The cover stays up and nothing plays.
                pendingChapterInfo = null;
            }
        });
        coverBinding.courseDetailCoverTrySeeWarmLayout.setVisibility(View.GONE);
        coverBinding.courseDetailCoverTrySeeWarmOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coverBinding.courseDetailCoverTrySeeWarmLayout.setVisibility(View.GONE);
                // After the free part ends, OK leads straight to the purchase flow.
                goPayCourseMethod();
            }
        });
        coverBinding.courseDetailCoverTrySeeWarmCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coverBinding.courseDetailCoverTrySeeWarmLayout.setVisibility(View.GONE);
            }
        });
        coverBinding.courseDetailCoverLiveStateTxt.setVisibility(View.GONE);
        coverBinding.courseDetailCoverLiveCountdownTimeTxt.setVisibility(View.GONE);

        binding.courseDetailLoadErrorLly.getRoot().setVisibility(View.GONE);
        binding.courseDetailLoadErrorLly.comNoNetworkRefreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.courseDetailLoadErrorLly.getRoot().setVisibility(View.GONE);
                // Retry reloads only the detail; the scene request is not sent again.
                callGetCourseDetailMethod(true);
            }
        });
    }

    /*------------------------------ 网络 ------------------------------*/

    /**
     * A course that is studied on a provider's site opens there; any other goes on to its detail.
     */
    private void callGetCourseSceneMethod() {
        Call<ResponseBody> call = CustomApp.app.appApiInterface.getCourseSceneInfo(
                AppApiParamsCreator.getCourseSceneInfoParams(this, CustomApp.app.userid, courseId));
        // The reply comes back to onNetAPISuccess under TAG_GET_COURSE_SCENE.
        apiExecutor.async(TAG_GET_COURSE_SCENE, call, R.string.com_loading, this);
    }

    private void callGetCourseDetailMethod(boolean isShowLoading) {
        Call<ResponseBody> call;
        // An empty orgEid uses the general detail request, which also carries type, questid,
        // coursePackId and relearn. Otherwise the request for orgEid's course is sent without
        // those.
        if (Utils.isNull(orgEid)) {
            call = CustomApp.app.netService.getDetailsInfo(NetAPIParamsUtils.getDetailsInfoParams(this, CustomApp.app.userid,
                    courseId, type, questid, previewParams, permissions, content_code, coursePackId, commentPreview,
                    chapterId, relearn));
        } else {
            call = CustomApp.app.netService.getCourseDetailsInfoPubTail(NetAPIParamsUtils.getCourseDetailsInfoPubTailParams(this,
                    CustomApp.app.userid, courseId, orgEid, previewParams, permissions, content_code, commentPreview, chapterId));
        }
        // A silent refresh passes 0 instead of the loading text resource.
        apiExecutor.async(TAG_GET_COURSE_DETAIL, call, isShowLoading ? R.string.com_loading : 0, this);
    }

    @Override
    public void onNetAPISuccess(String result, int tag) {
        // A reply that arrives after the page started finishing is dropped, so no views are
        // touched and no screen is started for a closing page.
        if (isFinishing()) {
            return;
        }
        switch (tag) {
            case TAG_GET_COURSE_SCENE:
                CourseSceneInfoData sceneInfoData = parse(result, CourseSceneInfoData.class);
                CourseSceneInfo sceneInfo = sceneInfoData != null ? sceneInfoData.getResults() : null;
                // A non-zero scene with a redirect URL opens that URL in a web page and closes
                // this one. Scene 0, an empty URL or an unparsable reply goes on to the detail
                // request.
                if (sceneInfo != null && sceneInfo.getScene() != 0 && !Utils.isNull(sceneInfo.getRedirect_url())) {
                    Intent intent = new Intent(this, CommentWebActivity.class);
                    intent.putExtra("title", courseName);
                    intent.putExtra("url", sceneInfo.getRedirect_url());
                    startActivity(intent);
                    finish();
                } else {
                    callGetCourseDetailMethod(true);
                }
                break;
            case TAG_GET_COURSE_DETAIL:
                dealCourseDetailMethod(result);
                break;
            case TAG_ENABLE_NOTE:
                BaseInfoData enableData = parse(result, BaseInfoData.class);
                // Only status "Y" shows the button; any other status or an unparsable reply hides
                // it.
                isEnableShowNoteButton = enableData != null && "Y".equals(enableData.getStatus());
                if (courseDetailFragment != null) {
                    courseDetailFragment.setNoteButtonShowOrHiddenMethod(isEnableShowNoteButton);
                }
                break;
            case TAG_RELEARN:
                // When NetUtils.isCustomErrorCodeMethod claims the reply, this branch stops
                // without an error message of its own.
                if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                    return;
                }
                RelearnCourseIdInfoData relearnData = parse(result, RelearnCourseIdInfoData.class);
                if (relearnData != null && relearnData.getCode() == 200 && relearnData.getData() != null) {
                    // The course is studied again under the id the server gives for the new round.
                    if (!Utils.isNull(relearnData.getData().getRelearnCid())) {
                        courseId = relearnData.getData().getRelearnCid();
                    }
                    // relearn "1" goes into the next general detail request, and the detail is
                    // then loaded again under courseId.
                    relearn = "1";
                    stopChapterMethod();
                    callGetCourseDetailMethod(true);
                } else {
                    NetUtils.onErrorRemind(this, result, "", null);
                }
                break;
            case TAG_LIVE_COME_IN:
                if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                    return;
                }
                BaseInfoData liveData = parse(result, BaseInfoData.class);
                // This request is sent only from onClickOperationBtn, after it found live info on
                // the loaded course. On status "Y" the live player gets the upload interval, share
                // data, cheat-check limits parsed to ints and the whole reply.
                if (liveData != null && "Y".equals(liveData.getStatus())) {
                    Intent intent = new Intent(this, LiveVideoPlayerActivity.class);
                    intent.putExtra("courseid", courseId);
                    intent.putExtra("orgEid", orgEid);
                    intent.putExtra("questid", questid);
                    intent.putExtra("coursePackId", coursePackId);
                    intent.putExtra("upload_study_time_interval", uploadInterval);
                    intent.putExtra("isshare", courseInfo.getIsshare());
                    intent.putExtra("share", courseInfo.getShare());
                    intent.putExtra("content", courseInfo.getIntro());
                    intent.putExtra("learningTime", courseInfo.getLiveInfo().getLearning_time());
                    intent.putExtra("timeCheatOpen", courseInfo.getTime_cheat_open());
                    intent.putExtra("timeCheatTxt", courseInfo.getTime_cheat_txt());
                    intent.putExtra("timeCheatMin", Utils.parseInt(courseInfo.getTime_cheat_num_start()));
                    intent.putExtra("timeCheatMax", Utils.parseInt(courseInfo.getTime_cheat_num_end()));
                    intent.putExtra("maxCheckNumber", Utils.parseInt(courseInfo.getTime_cheat_num()));
                    intent.putExtra("faceRecognition", courseInfo.getFace_recognition());
                    intent.putExtra("resultJson", result);
                    startActivity(intent);
                } else {
                    NetUtils.onErrorRemind(this, result, "", null);
                }
                break;
        }
    }

    /**
     * Malformed JSON yields null instead of an exception, so callers handle a broken reply like a
     * missing one.
     */
    private <T> T parse(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void dealCourseDetailMethod(String result) {
        CourseInfo newCourseInfo = null;
        if (Utils.isNull(result)) {
            // Without a network the detail saved with a download is used, so offline chapters play.
            newCourseInfo = courseTools.getDetailInfo(courseId);
        } else {
            if (NetUtils.isCustomErrorCodeMethod(result, true)) {
                return;
            }
            CourseDetailInfoData infoData = parse(result, CourseDetailInfoData.class);
            if (infoData != null && infoData.getCode() == 200) {
                newCourseInfo = infoData.getData();
            } else {
                NetUtils.onErrorRemind(this, result, "", null);
            }
        }
        // With nothing new, the error view appears only if no detail was ever loaded; a failed
        // refresh keeps the page as it was.
        if (newCourseInfo == null) {
            if (courseInfo == null) {
                binding.courseDetailLoadErrorLly.getRoot().setVisibility(View.VISIBLE);
            }
            return;
        }
        // True on the first load and whenever the server's id differs, for example after a relearn
        // reply changed courseId.
        boolean isCourseChanged = courseInfo == null || !Utils.replaceNull(newCourseInfo.getId()).equals(courseInfo.getId());
        courseInfo = newCourseInfo;
        // Later requests use the id the server returned rather than the one from the intent.
        courseId = courseInfo.getId();
        CourseDataManager.setCourseCache(courseInfo);
        isLoadedDetailInfo = true;
        studyState = Utils.parseInt(courseInfo.getCompleted());
        isQuestionnaire = courseInfo.getQuestion() != null;
        // For example a server interval of 30 sets 30, while 5 or 0 keeps the current value (10 at
        // first).
        if (courseInfo.getUpload_study_time_interval() > 10) {
            uploadInterval = courseInfo.getUpload_study_time_interval();
        }
        // The chapter playing is taken from the new data, so its state follows the server.
        if (chapterInfo != null) {
            ChapterInfo newChapterInfo = CourseTools.getChapterInfoById(courseInfo, chapterInfo.getId());
            if (newChapterInfo != null) {
                chapterInfo = newChapterInfo;
            }
        }
        if (videoLoader != null) {
            // The player receives the new course object so its controls follow the refreshed
            // state.
            videoLoader.updateCourseInfo(courseInfo);
        }
        binding.courseDetailLoadErrorLly.getRoot().setVisibility(View.GONE);
        updateCoverMethod();
        setWaterMarkMethod();

        // There are three cases. The first load creates and adds the fragment. A changed course
        // gets a full update with true as the last argument. The same course gets only the lighter
        // refresh below. commitAllowingStateLoss lets a reply that arrives after state was saved
        // still add the fragment without throwing.
        if (courseDetailFragment == null) {
            courseDetailFragment = new CourseDetailFragment();
            courseDetailFragment.setOnCourseActionFinishedListener(this);
            courseDetailFragment.setOnChapterItemClickListener(this);
            courseDetailFragment.setNoteButtonShowOrHiddenMethod(isEnableShowNoteButton);
            courseDetailFragment.setIsBuyResult(courseInfo.getIsBuy());
            courseDetailFragment.updateCourseInfo(false, orgEid, courseInfo, getDefaultChapterIdMethod(), false);
            getSupportFragmentManager().beginTransaction().replace(R.id.course_detail_container_fly, courseDetailFragment).commitAllowingStateLoss();
        } else if (isCourseChanged) {
            courseDetailFragment.setIsBuyResult(courseInfo.getIsBuy());
            courseDetailFragment.updateCourseInfo(false, orgEid, courseInfo, getDefaultChapterIdMethod(), true);
        } else {
            // A purchase made on this page stays bought; one the server reports is taken too.
            if ("1".equals(courseInfo.getIsBuy())) {
                courseDetailFragment.setIsBuyResult("1");
            }
            courseDetailFragment.updateUIAfterRefreshData(courseInfo, getDefaultChapterIdMethod());
        }
        if (isNeedOpenFromIntent) {
            isNeedOpenFromIntent = false;
            // Delayed by 500 ms so the fragment added above is attached before
            // openFromIntentMethod hands it a comment reply.
            customHandler.sendEmptyMessageDelayed(MSG_OPEN_FROM_INTENT, 500);
        }

        // The note button follows the course's note switch unless the opener decided it.
        if (!getIntent().getBooleanExtra("isEnableShowNoteButton", false) && "Y".equals(courseInfo.getCourseNote())
                && !Utils.isNull(CustomApp.app.userid)) {
            Call<ResponseBody> call = CustomApp.app.appApiInterface.getCourseNoteEnableNote(
                    AppApiParamsCreator.getCourseNoteEnableNoteParams(this, CustomApp.app.userid, courseId));
            // The reply is handled under TAG_ENABLE_NOTE, which sets isEnableShowNoteButton and
            // tells the fragment.
            apiExecutor.async(TAG_ENABLE_NOTE, call, "", this);
        }
    }

    /**
     * The chapter asked for, then the one last learned, then the first chapter.
     */
    private String getDefaultChapterIdMethod() {
        // courseInfo must already be set. The order is: the chapter playing, the intent's
        // chapterId if the course has it, the server's last learned chapter, the locally recorded
        // chapter if still in the course, then the first chapter. For example an intent chapter id
        // that is absent from the course falls through to the last learned one. With no chapters
        // at all the result is an empty string.
        if (chapterInfo != null) {
            return chapterInfo.getId();
        }
        if (!Utils.isNull(chapterId) && CourseTools.getChapterInfoById(courseInfo, chapterId) != null) {
            return chapterId;
        }
        if (courseInfo.getLastLearningChapter() != null && !Utils.isNull(courseInfo.getLastLearningChapter().getId())) {
            return courseInfo.getLastLearningChapter().getId();
        }
        String recordId = coursePrefTools.getCourseRecord(courseId);
        if (!Utils.isNull(recordId) && CourseTools.getChapterInfoById(courseInfo, recordId) != null) {
            return recordId;
        }
        // Stage courses are flattened by getListChapterInfo, so the first chapter is the first one
        // of the first stage that has chapters.
        ArrayList<ChapterInfo> list = getListChapterInfo();
        return list != null && !list.isEmpty() ? list.get(0).getId() : "";
    }

    private void updateCoverMethod() {
        if (!Utils.isNull(courseInfo.getImg())) {
            Glide.with(this).load(courseInfo.getImg()).into(coverBinding.courseDetailCoverPhotoIv);
        }
        titleBinding.courseDetailTitlebarNameTv.setText(courseInfo.getName());
        boolean isShare = courseInfo.getIsshare() == 1;
        // The title menu icon shows when the course is shareable or downloadable, because its menu
        // holds both actions.
        titleBinding.courseDetailTitlebarDownloadIv.setVisibility(isShare || isCourseSupportDownload(courseInfo) ? View.VISIBLE : View.GONE);

        LiveInfo liveInfo = courseInfo.getLiveInfo();
        if (liveInfo == null) {
            ChapterInfo defaultChapter = CourseTools.getChapterInfoById(courseInfo, getDefaultChapterIdMethod());
            // Without live info the play icon appears only when the default chapter is one of the
            // types played on this page.
            coverBinding.courseDetailCoverPlayIv.setVisibility(defaultChapter != null && isPlayHereMethod(defaultChapter) ? View.VISIBLE : View.GONE);
            coverBinding.courseDetailCoverLiveStateTxt.setVisibility(View.GONE);
            coverBinding.courseDetailCoverLiveCountdownTimeTxt.setVisibility(View.GONE);
            return;
        }
        coverBinding.courseDetailCoverPlayIv.setVisibility(View.GONE);
        coverBinding.courseDetailCoverLiveStateTxt.setVisibility(View.VISIBLE);
        String status = liveInfo.getStatus();
        // Both times come from the server, so the device clock plays no part. For example begin
        // 1000 and now 400 give 600 to count down while status is "0".
        long toStart = Utils.parseLong(liveInfo.getBegin_time()) - Utils.parseLong(liveInfo.getNowTime());
        if ("0".equals(status) && toStart > 0) {
            coverBinding.courseDetailCoverLiveStateTxt.setText(R.string.live_no_start);
            coverBinding.courseDetailCoverLiveCountdownTimeTxt.setVisibility(View.VISIBLE);
            coverBinding.courseDetailCoverLiveCountdownTimeTxt.setText(getString(R.string.live_start_count_down) + " " + Utils.getFormattedTimeText(this, toStart));
        } else {
            // Status "4" or "5" shows the ended text. Any other status, including "0" once toStart
            // is no longer positive, shows the live text without a countdown.
            coverBinding.courseDetailCoverLiveStateTxt.setText("4".equals(status) || "5".equals(status) ? R.string.live_end : R.string.live);
            coverBinding.courseDetailCoverLiveCountdownTimeTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Video, audio and web video chapters play on this page.
     */
    private boolean isPlayHereMethod(ChapterInfo info) {
        String mediaType = info.getMediatype();
        // playVideoCustomTime and enterCourseNoteDetailMethod test the same three values as ints,
        // so a change here must be made there too.
        return "1".equals(mediaType) || "7".equals(mediaType) || "126".equals(mediaType);
    }

    private void setWaterMarkMethod() {
        if (!"1".equals(courseInfo.getOpen_watermark())) {
            return;
        }
        // A chapter's own watermark wins over the course one; with the cover showing, chapterInfo
        // is null and the course watermark applies.
        WaterMarkInfo waterMark = chapterInfo != null && chapterInfo.getWatermark() != null ? chapterInfo.getWatermark() : courseInfo.getWatermark();
        if (waterMark == null) {
            return;
        }
        // Empty density or opacity fall back to 0.3 and 0.14.
        float density = Utils.isNull(waterMark.getDensity()) ? 0.3f : Utils.parseFloat(waterMark.getDensity());
        float opacity = Utils.isNull(waterMark.getOpacity()) ? 0.14f : Utils.parseFloat(waterMark.getOpacity());
        int color = Color.argb(255, 0, 0, 0);
        // The color string is "r,g,b"; for example "255,0,0" gives opaque red. Any other number of
        // parts keeps black. Alpha is always 255 here, and transparency comes from the opacity
        // value.
        String[] rgb = Utils.isNull(waterMark.getColor()) ? new String[0] : waterMark.getColor().split(",");
        if (rgb.length == 3) {
            color = Color.argb(255, Utils.parseInt(rgb[0]), Utils.parseInt(rgb[1]), Utils.parseInt(rgb[2]));
        }
        setWaterMarkBgShowMethod(waterMark.getTxt(), density, color, opacity);
    }

    /**
     * Opens what the intent asked for once the page is built: a comment to review, a comment to
     * reply to, or a note.
     */
    private void openFromIntentMethod() {
        Intent intent = getIntent();
        String examineCommentId = intent.getStringExtra("examineCommentId");
        String typeStr = intent.getStringExtra("typeStr");
        // The examine dialog opens only when both the comment id and its type string are present.
        if (!Utils.isNull(examineCommentId) && !Utils.isNull(typeStr)) {
            new CourseCommentExamineDialog(this, typeStr, examineCommentId).show();
        }
        String replyCommentId = intent.getStringExtra("replyCommentId");
        // A comment reply needs the fragment, which dealCourseDetailMethod has created before this
        // runs.
        if (!Utils.isNull(replyCommentId) && courseDetailFragment != null) {
            courseDetailFragment.onCommentReply(replyCommentId, intent.getStringExtra("replyUid"), intent.getStringExtra("replyUserName"));
        }
        String noteId = intent.getStringExtra("courseNoteId");
        boolean isOnlyView = intent.getBooleanExtra("isOnlyView", false);
        // With isViewNoteDetail and no explicit id, the note id left in CustomApp.app.noteId is
        // used, such as the one enterCourseNoteDetailMethod stores before opening another player.
        if (Utils.isNull(noteId) && intent.getBooleanExtra("isViewNoteDetail", false)) {
            noteId = CustomApp.app.noteId;
        }
        if (!Utils.isNull(noteId)) {
            // A stored other user's name opens that user's note panel instead of the user's own
            // note detail.
            if (!Utils.isNull(CustomApp.app.noteOtherUserName)) {
                enterOtherUserCourseNoteDetailFragmentDialog(noteId, CustomApp.app.noteOtherUserName);
            } else {
                enterNoteDetailFragmentMethod(noteId, isOnlyView);
            }
            // Both shared values are cleared so a later page does not open the same note again.
            CustomApp.app.noteId = "";
            CustomApp.app.noteOtherUserName = "";
        }
    }

    /*------------------------------ 章节播放 ------------------------------*/

    @Override
    public void clickChapterItem(int position, ChapterInfo info, boolean isAutoPlay, int groupPosition) {
        if (courseInfo == null || info == null) {
            return;
        }
        // A tap (isAutoPlay false) or a call right after isUserClick was set counts as the user's
        // action. The flag is reset on every call, so it covers exactly one call.
        boolean isUserAction = isUserClick || !isAutoPlay;
        isUserClick = false;
        // Locked chapters are refused; the toast shows only for user actions, so an automatic next
        // chapter that is locked is skipped quietly.
        if ("Y".equals(info.getLock())) {
            if (isUserAction) {
                CustomApp.app.customToast(getString(R.string.sequence_learning_warn));
            }
            return;
        }
        // A charged course that is not bought plays only its free chapters.
        if ("1".equals(courseInfo.getIscharge()) && (Utils.isNull(courseInfo.getIsBuy()) || "0".equals(courseInfo.getIsBuy()))
                && (Utils.isNull(info.getTry_see()) || "0".equals(info.getTry_see()))) {
            if (isUserAction) {
                // Like the lock toast, the purchase prompt appears only for user actions.
                showCourseChargeTipsDialog();
            }
            return;
        }
        this.groupPosition = groupPosition;
        if (isPlayHereMethod(info)) {
            if (isHaveSameChapterIdMethod(info.getId()) && videoLoader != null) {
                // Refreshed lists name the chapter again; only the user restarts it.
                if (isUserAction && !videoLoader.isPlaying()) {
                    showPlayerMethod();
                    videoLoader.startVideo();
                }
                return;
            }
            // -1 asks playChapterMethod to start from the position saved for the chapter.
            playChapterMethod(info, -1);
        } else if (isUserAction) {
            // The course is put in CourseDataManager for the other player, and the chapter opens
            // there only on user action.
            CourseDataManager.setCourseCache(courseInfo);
            courseTools.startLearnCourse(courseId, info.getId(), info.getMediatype(), questid, false, false, type, coursePackId);
        }
    }

    /**
     * Plays a chapter here from startTime (ms), or from the saved position when startTime is
     * negative. The non-WiFi warning and the real-name check come first.
     */
    private void playChapterMethod(final ChapterInfo info, final long startTime) {
        int warmState = CustomApp.app.pr.getInt("warm_state_int_value");
        // warm_state 2 always warns, 3 never warns, and any other value warns until the warning
        // was accepted once. For example 0 with isNotWifiWarned false gives needWarm true.
        boolean needWarm = warmState == 2 || (warmState != 3 && !isNotWifiWarned);
        // The warning needs an active connection that is not WiFi; with no network at all the
        // chapter goes on to play.
        if (needWarm && Utils.checkNetWork(this) && !Utils.isWifi(this)) {
            pendingChapterInfo = info;
            pendingStartTime = startTime;
            // The warning layout lives in the cover, so the cover must be shown for it to be seen.
            showCoverMethod();
            coverBinding.courseDetailCoverNotWifiWarmTxt.setText(R.string.live_warm_not_wifi);
            coverBinding.courseDetailCoverNotWifiWarmLayout.setVisibility(View.VISIBLE);
            return;
        }
        // 实名认证：2 not filled in, 3 refused
        if ("1".equals(courseInfo.getRealNameAuth()) && ("2".equals(courseInfo.getIsRealNameAuth()) || "3".equals(courseInfo.getIsRealNameAuth()))) {
            // On success the course is marked as verified locally and the same call is repeated,
            // so the check now passes and playback starts.
            new RealNameAuthDialog(this, new StudyIdentifyCodeCheckInterface() {
                @Override
                public void checkSuccess() {
                    courseInfo.setIsRealNameAuth("1");
                    playChapterMethod(info, startTime);
                }
            }).show();
            return;
        }
        pendingChapterInfo = null;
        // The previous chapter is stopped while chapterInfo still names it, so its unsent time and
        // position are stored under its own id.
        stopChapterMethod();
        chapterInfo = info;
        isFirstChapterPlayed = true;
        // Recorded so getDefaultChapterIdMethod can fall back to it on a later visit.
        coursePrefTools.putCourseRecord(courseId, info.getId());
        // Playing anything in a course at "0" marks it as learning (1) for the list screens.
        if ("0".equals(courseInfo.getCompleted())) {
            studyState = 1;
        }
        QuestionCourseInfo practice = info.getPractice();
        // The flags start all false; a chapter without practice nodes gets null.
        answeredQuestions = practice != null && practice.getTimesMap2Question() != null ? new boolean[practice.getTimesMap2Question().size()] : null;
        localWatchedSegments.clear();

        if (videoLoader == null) {
            videoLoader = new VideoLoader(this);
            videoLoader.setOnCourseActionListener(this);
            videoLoader.setOnVideoPlayListener(this);
            binding.courseDetailTopContainerFly.addView(videoLoader);
        }
        showPlayerMethod();
        // A negative startTime takes the position saved for this chapter, and the learning stretch
        // opens at that same point.
        long start = startTime >= 0 ? startTime : coursePrefTools.getChapterRecord(courseId, info);
        segmentStartTime = start;
        // Before the first layout the container width is 0, so the screen width and its 16:9
        // height are used instead.
        videoLoader.setCourseDataToUI(binding.courseDetailTopContainerFly.getWidth() > 0 ? binding.courseDetailTopContainerFly.getWidth() : Tooklkit.getWidth(this),
                binding.courseDetailTopContainerFly.getLayoutParams().height > 0 ? binding.courseDetailTopContainerFly.getLayoutParams().height : Tooklkit.getWidth(this) * 9 / 16,
                courseInfo, info, questid, type, start);
        setWaterMarkMethod();
        if (courseDetailFragment != null) {
            courseDetailFragment.updateChapterItem(groupPosition, info.getId());
            // -1 is passed with the gaps recomputed for the new chapter, whose
            // localWatchedSegments list is now empty.
            courseDetailFragment.refreshNotStudyTimeArrMethod(getNotStudyTimeArrMethod(), -1);
        }
        // 800 ms later the study-time hint for the new chapter shows, if it has a requirement.
        customHandler.sendEmptyMessageDelayed(MSG_SHOW_STUDY_TIME, 800);
    }

    /**
     * Stops the chapter playing, sends its unsent learning time and keeps its position.
     */
    private void stopChapterMethod() {
        // With nothing playing there is no time to send or position to keep.
        if (chapterInfo == null || videoLoader == null) {
            return;
        }
        // Pausing and removing the tick first stops the counter, so the upload sends a final count
        // and position that no tick can change afterwards.
        videoLoader.pauseVideo();
        customHandler.removeMessages(MSG_LEARN_TICK);
        uploadLearningTimeMethod(true);
        long current = videoLoader.getCurrentTime(), total = videoLoader.getTotalTime();
        // A position within 1 s of the end is stored as 0, so the next play starts over. For
        // example total 60000 with current 59500 stores 0, while current 30000 stores 30000.
        coursePrefTools.putChapterRecord(courseId, chapterInfo, current + 1000 < total ? current : 0, true);
        // Releases the current playback; the same VideoLoader view is reused for the next chapter.
        videoLoader.onActivityDestory();
        chapterInfo = null;
    }

    private void showPlayerMethod() {
        videoLoader.setVisibility(View.VISIBLE);
        coverBinding.getRoot().setVisibility(View.GONE);
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    private void showCoverMethod() {
        if (videoLoader != null) {
            videoLoader.setVisibility(View.GONE);
        }
        coverBinding.getRoot().setVisibility(View.VISIBLE);
        titleBinding.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Plays the chapter last learned, or the default one; opened from the cover, the "continue"
     * bar and the learn button.
     */
    public void enterChapterLearnMethod() {
        if (courseInfo == null) {
            return;
        }
        // The server's last learned chapter comes first; without one, getDefaultChapterIdMethod
        // picks.
        String id = courseInfo.getLastLearningChapter() != null ? courseInfo.getLastLearningChapter().getId() : null;
        ChapterInfo info = CourseTools.getChapterInfoById(courseInfo, Utils.isNull(id) ? getDefaultChapterIdMethod() : id);
        if (info != null) {
            // The flag makes clickChapterItem treat this as a user action, so a lock or charge
            // prompt is shown.
            isUserClick = true;
            clickChapterItem(0, info, false, groupPosition);
        }
    }

    /**
     * Plays a chapter from a note's time mark, or opens a document chapter at a note's page.
     */
    public void playVideoCustomTime(String chapterId, int mediaType, int time) {
        if (courseInfo == null) {
            return;
        }
        // Time marks are in seconds and the player takes ms. A chapter already playing only seeks;
        // another chapter is played from that point.
        if (mediaType == 1 || mediaType == 7 || mediaType == 126) {
            if (isHaveSameChapterIdMethod(chapterId) && videoLoader != null) {
                videoLoader.seekTo(time * 1000L);
            } else {
                ChapterInfo info = CourseTools.getChapterInfoById(courseInfo, chapterId);
                if (info != null) {
                    playChapterMethod(info, time * 1000L);
                }
            }
        } else {
            // For other chapter types the value is a page index, left in CustomApp for the player
            // that opens next.
            CustomApp.app.notePageIndex = time;
            CourseDataManager.setCourseCache(courseInfo);
            courseTools.startLearnCourse(courseId, chapterId, String.valueOf(mediaType), questid, true, false, type, coursePackId);
        }
    }

    public void playVideoOrAudioCustomTime(int startTime) {
        // Seeks only within the chapter playing; without one the call does nothing.
        if (videoLoader != null && chapterInfo != null) {
            videoLoader.seekTo(startTime * 1000L);
        }
    }

    public ChapterInfo getChapterInfo() {
        return chapterInfo;
    }

    public ArrayList<ChapterInfo> getListChapterInfo() {
        if (courseInfo == null) {
            return null;
        }
        // Any hasChapter value other than 2 returns the flat chapter list, which may be null.
        if (Utils.parseInt(courseInfo.getHasChapter()) != 2) {
            return courseInfo.getChapterlist();
        }
        ArrayList<ChapterInfo> list = new ArrayList<>();
        if (courseInfo.getStagelist() != null) {
            // Value 2 means the chapters come in stages; they are joined in stage order into a new
            // list, skipping stages without a list.
            for (CourseChapterStageInfo stage : courseInfo.getStagelist()) {
                if (stage.getList() != null) {
                    list.addAll(stage.getList());
                }
            }
        }
        return list;
    }

    public boolean isHaveChapterPlayingMethod() {
        // False while the cover hides the player, for example during the try-see or non-WiFi
        // warning, even if a chapter is still set.
        return videoLoader != null && chapterInfo != null && videoLoader.getVisibility() == View.VISIBLE;
    }

    public boolean isHaveSameChapterIdMethod(String id) {
        return chapterInfo != null && chapterInfo.getId() != null && chapterInfo.getId().equals(id);
    }

    public String getCurPlayTimeStr() {
        return videoLoader != null ? videoLoader.getCurPlayTimeStr() : "";
    }

    public TXVodPlayer getTXVodPlayer() {
        return videoLoader != null ? videoLoader.getTXVodPlayer() : null;
    }

    public VideoLoader getVideoLoader() {
        return videoLoader;
    }

    public CourseDetailFragment getCourseDetailFragment() {
        return courseDetailFragment;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public boolean isFirstChapterPlayed() {
        return isFirstChapterPlayed;
    }

    public void setUserClick(boolean isUserClick) {
        this.isUserClick = isUserClick;
    }

    public void hideLastLearnContentMethod() {
        if (courseDetailFragment != null) {
            courseDetailFragment.setLastLearnContentHide(true);
        }
    }

    /*------------------------------ 播放回调与学时 ------------------------------*/

    @Override
    public void onVideoStart() {
        // A tick is scheduled only if none is pending, so a repeated start does not run two
        // counters. lastTickAt restarts so the part-second at completion is measured from here.
        if (!customHandler.hasMessages(MSG_LEARN_TICK)) {
            lastTickAt = SystemClock.uptimeMillis();
            customHandler.sendEmptyMessageDelayed(MSG_LEARN_TICK, 1000);
        }
        coverBinding.courseDetailCoverTrySeeWarmLayout.setVisibility(View.GONE);
    }

    @Override
    public void onVideoPause() {
        customHandler.removeMessages(MSG_LEARN_TICK);
        // Each pause sends the seconds counted so far.
        uploadLearningTimeMethod(true);
    }

    @Override
    public void onVideoProgress(long currentTime, long totalTime) {
        if (segmentStartTime < 0) {
            // Opens a stretch at the first progress report when none is open.
            segmentStartTime = currentTime;
        }
        // Questions are matched in whole seconds; for example 65400 ms checks second 65.
        checkQuestionNodeMethod(currentTime / 1000);
    }

    @Override
    public void onVideoSeek(long fromTime, long toTime) {
        // The stretch watched before the jump is closed; a new one starts at the new position.
        uploadLearningTimeMethod(true);
        // The new stretch opens at the seek target.
        segmentStartTime = toTime;
    }

    @Override
    public void onVideoCompletion() {
        customHandler.removeMessages(MSG_LEARN_TICK);
        // For example 600 ms since the last tick rounds to 1 second, while 400 ms rounds to 0.
        learnSeconds += Math.round((SystemClock.uptimeMillis() - lastTickAt) / 1000f);// the part-second played since the last tick
        // The completion upload passes false as isUpStatus, unlike pause, seek and tick uploads.
        uploadLearningTimeMethod(false);
        if (chapterInfo != null) {
            // The finished chapter's position is reset to 0 before the next chapter is chosen by
            // its list order.
            coursePrefTools.putChapterRecord(courseId, chapterInfo, 0, true);
            courseTools.playNextChapter(courseId, courseInfo, chapterInfo.getListorder(), questid, coursePackId, type);
        }
    }

    @Override
    public void onTrySeeEnd(String trySeeText) {
        showCoverMethod();
        // Without a server text, the chapter's try_see value is formatted into the standard
        // message.
        String text = !Utils.isNull(trySeeText) ? trySeeText : String.format(getString(R.string.try_see_finish_warm),
                Utils.getFormattedTimeText(this, chapterInfo != null ? Utils.parseLong(chapterInfo.getTry_see()) : 0));
        coverBinding.courseDetailCoverTrySeeWarmTxt.setText(text);
        coverBinding.courseDetailCoverTrySeeWarmLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickCommentList() {
        if (courseInfo == null) {
            return;
        }
        commentListDialog = CourseDetailCommentDialog.newInstance(courseId, orgEid);
        // The comment count comes from the fragment, or 0 before it exists.
        commentListDialog.show(courseDetailFragment != null ? courseDetailFragment.getCommentTotalCount() : 0, 1,
                Tooklkit.getHeight(this), getSupportFragmentManager());
    }

    public void onCloseCommentListDialog() {
        commentListDialog = null;
    }

    /**
     * One second of play: saved locally at once, sent to the server each upload interval.
     */
    private void learnTickMethod() {
        // When playback is not running, the loop ends without rescheduling; onVideoStart restarts
        // it.
        if (chapterInfo == null || videoLoader == null || !videoLoader.isPlaying()) {
            return;
        }
        learnSeconds++;
        lastTickAt = SystemClock.uptimeMillis();
        // The unsent count is saved every second, so learning time survives a killed process and
        // checkAndUpLearnTimeMethod can send it later.
        coursePrefTools.putChapterRecordStudyTime(courseId, chapterInfo.getId(), chapterInfo.getListorder(), learnSeconds);
        long current = videoLoader.getCurrentTime(), total = videoLoader.getTotalTime();
        // The position is saved with the same near-end rule as stopChapterMethod, here with false
        // as the last argument.
        coursePrefTools.putChapterRecord(courseId, chapterInfo, current + 1000 < total ? current : 0, false);
        // With an interval of 10, the tenth tick uploads and resets the count to 0, and counting
        // starts again.
        if (learnSeconds >= uploadInterval) {
            uploadLearningTimeMethod(true);
        }
        customHandler.sendEmptyMessageDelayed(MSG_LEARN_TICK, 1000);
    }

    /**
     * Sends the seconds counted since the last upload. Chapters completed by the time line also
     * send the stretch of media watched.
     */
    private void uploadLearningTimeMethod(boolean isUpStatus) {
        // Nothing is sent for zero seconds, so a pause or seek right after an upload sends no
        // empty record.
        if (chapterInfo == null || videoLoader == null || learnSeconds <= 0) {
            return;
        }
        long current = videoLoader.getCurrentTime(), total = videoLoader.getTotalTime();
        // The share played, from 0 to 1; for example 30000 of 120000 ms gives 0.25, and an unknown
        // total gives 0.
        float percent = total > 0 ? 1.0f * current / total : 0;
        String condition = chapterInfo.getAudioVideoCompletionCondition();
        // A condition ending in "2" with a forward stretch sends the timeline. For example a
        // stretch from 12000 to 47000 ms gives [12,47] and "[[12,47]]". A stretch that did not
        // move forward falls back to the plain upload.
        if (!Utils.isNull(condition) && condition.endsWith("2") && segmentStartTime >= 0 && current > segmentStartTime) {
            long[] segment = {segmentStartTime / 1000, current / 1000};
            localWatchedSegments.add(segment);
            String mediaTimeline = "[[" + segment[0] + "," + segment[1] + "]]";
            courseTools.upCourseCompleteByTimeLine(courseId, chapterInfo.getId(), percent, String.valueOf(current / 1000),
                    String.valueOf(learnSeconds), questid, true, isUpStatus, courseInfo, videoLoader.getPlaybackRate(), coursePackId,
                    mediaTimeline, "");
            // The next stretch starts where this one ended, so stretches do not overlap.
            segmentStartTime = current;
            if (courseDetailFragment != null) {
                courseDetailFragment.refreshNotStudyTimeArrMethod(getNotStudyTimeArrMethod(), -1);
            }
        } else {
            courseTools.upCourseComplete(courseId, chapterInfo.getId(), percent, String.valueOf(current / 1000),
                    String.valueOf(learnSeconds), questid, true, isUpStatus, courseInfo, videoLoader.getPlaybackRate(), coursePackId);
        }
        learnSeconds = 0;
        // The saved counter is cleared along with learnSeconds so the same seconds are not sent
        // again later.
        coursePrefTools.putChapterRecordStudyTime(courseId, chapterInfo.getId(), chapterInfo.getListorder(), 0);
    }

    /**
     * Sends learning time that was counted locally but never sent, e.g. when the app was closed
     * while playing. Returns true when something was sent, so the detail is loaded again.
     */
    public boolean checkAndUpLearnTimeMethod(String courseId, ChapterInfo chapterInfo, String listOrder) {
        // The chapter playing is skipped because its time is still being counted live.
        if (chapterInfo == null || isHaveSameChapterIdMethod(chapterInfo.getId())) {
            return false;
        }
        long seconds = coursePrefTools.getChapterRecordStudyTime(courseId, chapterInfo.getId(), listOrder);
        if (seconds <= 0) {
            return false;
        }
        // The chapter's percent is given out of 100; for example "80" becomes 0.8. Its durgress
        // value is sent as the position.
        courseTools.upCourseComplete(courseId, chapterInfo.getId(), Utils.parseFloat(chapterInfo.getPercent()) / 100f,
                chapterInfo.getDurgress(), String.valueOf(seconds), questid, false, false, courseInfo, "", coursePackId);
        // Cleared after sending so a later list pass does not send it twice.
        coursePrefTools.putChapterRecordStudyTime(courseId, chapterInfo.getId(), listOrder, 0);
        return true;
    }

    /**
     * Stretches of the chapter not yet watched, as [start, end] seconds: the gaps between the
     * stretches the server knows (media_time_line) and those watched here.
     */
    public ArrayList<ArrayList<String>> getNotStudyTimeArrMethod() {
        ArrayList<ArrayList<String>> result = new ArrayList<>();
        if (chapterInfo == null) {
            return result;
        }
        // The player's duration in seconds is preferred; before the player knows it, the chapter's
        // time field is used.
        long duration = videoLoader != null && videoLoader.getTotalTime() > 0 ? videoLoader.getTotalTime() / 1000 : Utils.parseLong(chapterInfo.getTime());
        ArrayList<long[]> segments = new ArrayList<>(localWatchedSegments);
        try {
            // A timeline that fails to parse leaves only the local stretches. Entries with fewer
            // than two values are skipped.
            ArrayList<ArrayList<String>> serverSegments = gson.fromJson(chapterInfo.getMedia_time_line(),
                    new TypeToken<ArrayList<ArrayList<String>>>() {
                    }.getType());
            if (serverSegments != null) {
                for (ArrayList<String> item : serverSegments) {
                    if (item != null && item.size() >= 2) {
                        segments.add(new long[]{Utils.parseLong(item.get(0)), Utils.parseLong(item.get(1))});
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sorted by start so a single pass can track the furthest covered second.
        Collections.sort(segments, new Comparator<long[]>() {
            @Override
            public int compare(long[] a, long[] b) {
                return Long.compare(a[0], b[0]);
            }
        });
        // For example duration 100 with stretches [10,30], [20,50] and [70,80] gives the gaps
        // [0,10], [50,70] and [80,100]. With no stretches the whole chapter [0,duration] is one
        // gap.
        long covered = 0;
        for (long[] segment : segments) {
            if (segment[0] > covered) {
                // The gap end is clipped to the duration.
                addTimeRange(result, covered, Math.min(segment[0], duration));
            }
            covered = Math.max(covered, segment[1]);
        }
        if (covered < duration) {
            addTimeRange(result, covered, duration);
        }
        return result;
    }

    private void addTimeRange(ArrayList<ArrayList<String>> list, long start, long end) {
        // Empty or inverted ranges, such as when coverage already passed the duration, are
        // dropped.
        if (end > start) {
            ArrayList<String> range = new ArrayList<>();
            range.add(String.valueOf(start));
            range.add(String.valueOf(end));
            list.add(range);
        }
    }

    /**
     * Asks the question set at a time node of the chapter once playback reaches it.
     */
    private void checkQuestionNodeMethod(long currentSecond) {
        if (isAskingQuestion || chapterInfo == null || answeredQuestions == null || chapterInfo.getPractice() == null) {
            return;
        }
        ArrayList<QuestionTimeMapInfo> nodes = chapterInfo.getPractice().getTimesMap2Question();
        // The first node hit wins and the method returns.
        for (int i = 0; i < nodes.size(); i++) {
            QuestionTimeMapInfo node = nodes.get(i);
            long nodeSecond = Utils.parseLong(node.getTimeNode());
            // A node is asked only if not answered here, not already answered right on the server,
            // and playback is within two seconds after it. For example node 40 matches seconds 40,
            // 41 and 42.
            if (!answeredQuestions[i] && node.getHasAnswerRight() != 1 && currentSecond >= nodeSecond && currentSecond <= nodeSecond + 2) {
                isAskingQuestion = true;
                // Pausing stops the learning ticks, since learnTickMethod sees the player is not
                // playing.
                videoLoader.pauseVideo();
                new CourseQuestionDialog(this, this, courseId, chapterInfo.getId(), node.getQuestionID(), String.valueOf(i), node.getTimeNode()).show();
                return;
            }
        }
    }

    /**
     * "0" goes on from the question; any other answer rule watches again from the node before.
     */
    @Override
    public void onOkBtnClickMethod(String errorSetValue, int timeNodeIndex) {
        // Cleared first, so question checks resume even when the index turns out invalid.
        isAskingQuestion = false;
        if (videoLoader == null || answeredQuestions == null || timeNodeIndex < 0 || timeNodeIndex >= answeredQuestions.length) {
            return;
        }
        // An answer under rule "0" marks the node done and resumes play.
        if ("0".equals(errorSetValue)) {
            answeredQuestions[timeNodeIndex] = true;
            videoLoader.startVideo();
        } else {
            ArrayList<QuestionTimeMapInfo> nodes = chapterInfo.getPractice().getTimesMap2Question();
            // Any other rule seeks to three seconds after the previous node, or to 0 for the first
            // node, and the node stays unanswered so it is asked again. For example nodes 30 and
            // 90 send a retry of the second node to 33 s. The +3 passes the 30–32 window, so the
            // previous question is not asked again.
            long back = timeNodeIndex > 0 ? Utils.parseLong(nodes.get(timeNodeIndex - 1).getTimeNode()) + 3 : 0;
            videoLoader.seekTo(back * 1000L);
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        switch (msg.what) {
            case MSG_LEARN_TICK:
                learnTickMethod();
                break;
            case MSG_HIDE_TIME_SCORE:
                // One message hides both the study-time hint and the score dialog, whichever is
                // showing.
                binding.courseDetailTimeAndScoreWarmLayout.setVisibility(View.GONE);
                if (courseScoreTipDialog != null) {
                    courseScoreTipDialog.cancel();
                }
                break;
            case MSG_SHOW_STUDY_TIME:
                if (chapterInfo != null && courseInfo != null) {
                    showChapterStudyTimeWarmMethod(chapterInfo.getStudy_time(), chapterInfo.getCompleted());
                }
                break;
            case MSG_OPEN_FROM_INTENT:
                openFromIntentMethod();
                break;
        }
    }

    /**
     * Shows for 3 s how long an unfinished chapter must be studied.
     */
    private void showChapterStudyTimeWarmMethod(String studyTime, String completed) {
        long seconds = Utils.parseLong(studyTime);
        // Nothing shows for a zero requirement, or once completed holds any value other than empty
        // or "0".
        if (seconds <= 0 || !(Utils.isNull(completed) || "0".equals(completed))) {
            return;
        }
        VectorDrawableCompat timeDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_sign_duration_icon, null);
        if (timeDrawable != null) {
            // The icon is tinted white to stand out on the hint background.
            timeDrawable.setTint(getResources().getColor(R.color.white));
        }
        warmBinding.toastWarmFlagImg.setImageDrawable(timeDrawable);
        warmBinding.toastWarmTitileTxt.setText(getString(R.string.learned_chapter_time) + Utils.getFormattedTimeText(this, seconds));
        binding.courseDetailTimeAndScoreWarmLayout.setVisibility(View.VISIBLE);
        customHandler.sendEmptyMessageDelayed(MSG_HIDE_TIME_SCORE, 3000);
    }

    public void showChapterCompletedScoreWarmToastMethod(String score, String alert, boolean isChapterAlert) {
        // Courses without a score show nothing; an empty score argument falls back to the course
        // score.
        if (courseInfo == null || Utils.isNull(courseInfo.getScore())) {
            return;
        }
        if (Utils.isNull(score)) {
            score = courseInfo.getScore();
        }
        courseScoreTipDialog = new CourseScoreTipDialog(this, score, courseInfo.getCredit(), alert, isChapterAlert);
        courseScoreTipDialog.show();
        // Closed after 3 s by MSG_HIDE_TIME_SCORE.
        customHandler.sendEmptyMessageDelayed(MSG_HIDE_TIME_SCORE, 3000);
    }

    /**
     * The course gives a score or credit and the chapter playing is not completed yet.
     */
    public boolean isHaveScore() {
        // A chapter already at "2" gives no score hint; a score or credit of "0" counts as none.
        if (courseInfo == null || chapterInfo == null || "2".equals(chapterInfo.getCompleted())) {
            return false;
        }
        return (!Utils.isNull(courseInfo.getScore()) && !"0".equals(courseInfo.getScore()))
                || (!Utils.isNull(courseInfo.getCredit()) && !"0".equals(courseInfo.getCredit()));
    }

    /*------------------------------ 刷新 ------------------------------*/

    public void refreshDetailData(boolean isShowLoading) {
        callGetCourseDetailMethod(isShowLoading);
    }

    /**
     * Custom builds keep the purchase on the server only, so the detail is loaded again.
     */
    public void buySuccessRefreshDetailData(boolean isShowLoading) {
        callGetCourseDetailMethod(isShowLoading);
    }

    public void refreshDetailMethod() {
        callGetCourseDetailMethod(false);
    }

    /**
     * The course is bought: the free-part limit of the chapter playing is lifted.
     */
    public void setRefreshTrySeeTime() {
        if (courseInfo != null) {
            // Marked bought locally at once, so clickChapterItem no longer limits chapters to the
            // free ones.
            courseInfo.setIsBuy("1");
        }
        if (videoLoader != null) {
            // -1 is passed to the player to lift the free-part limit of the chapter playing.
            videoLoader.setTrySeeTime(-1);
        }
        coverBinding.courseDetailCoverTrySeeWarmLayout.setVisibility(View.GONE);
    }

    public void updatePushStatusMethod() {
        if (courseInfo != null) {
            // Set locally before the reload so the state shows while the request runs.
            courseInfo.setPushstatus("Y");
        }
        callGetCourseDetailMethod(false);
    }

    public void refreshCommentListData() {
        if (courseDetailFragment != null) {
            courseDetailFragment.loadCommentListData();
        }
    }

    public void refreshWhoLearnListData() {
        if (courseDetailFragment != null) {
            courseDetailFragment.loadWhoLearnListData();
        }
    }

    private class CourseDetailReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BroadcastAction.ACTION_COURSE_DETAILS_UPDATE.equals(intent.getAction())) {
                callGetCourseDetailMethod(false);
            } else if (BroadcastAction.ACTION_COURSE_DETAILS_STUDY_TIME.equals(intent.getAction()) && chapterInfo != null) {
                String state = intent.getStringExtra("currentState");
                String oldState = chapterInfo.getCompleted();
                // The extras replace the chapter's cumulative time, completion state and progress,
                // then its list item is redrawn.
                chapterInfo.setCumtime(intent.getStringExtra("cumtimeCurrent"));
                chapterInfo.setCompleted(state);
                chapterInfo.setProgress(intent.getStringExtra("learnProgress"));
                if (courseDetailFragment != null) {
                    courseDetailFragment.updateChapterItem(groupPosition, chapterInfo.getId());
                }
                // A chapter just completed changes the course state shown around it.
                if ("2".equals(state) && !"2".equals(oldState)) {
                    callGetCourseDetailMethod(false);
                }
            }
        }
    }

    /*------------------------------ 操作栏 ------------------------------*/

    @Override
    public void onClickCommentIcon() {
        if (courseDetailFragment != null) {
            courseDetailFragment.onClickCommentIcon();
        }
    }

    @Override
    public void onFinished_Collect(CourseInfo info) {
        // The returned object replaces courseInfo and is passed to the fragment and player, so all
        // three hold the same instance.
        courseInfo = info;
        if (courseDetailFragment != null) {
            courseDetailFragment.onFinished_Collect(info);
        }
        if (videoLoader != null) {
            videoLoader.updateCourseInfo(info);
        }
    }

    @Override
    public void onFinished_Praise(CourseInfo info) {
        courseInfo = info;
        if (courseDetailFragment != null) {
            courseDetailFragment.onFinished_Praise(info);
        }
        if (videoLoader != null) {
            videoLoader.updateCourseInfo(info);
        }
    }

    @Override
    public void onFinished_Comment(boolean postSuccess) {
        // The static flag tells the list screens, through handleActivityClose, to refresh this
        // course.
        isCommentedPraised = true;
        if (courseDetailFragment != null) {
            courseDetailFragment.onFinished_Comment(postSuccess);
        }
    }

    /**
     * 1: buy, 2: learn or live, 3: Tencent meeting, 4: learn again
     */
    @Override
    public void onClickOperationBtn(int type) {
        if (courseInfo == null) {
            return;
        }
        if (type == 1) {
            goPayCourseMethod();
        } else if (type == 2) {
            LiveInfo liveInfo = courseInfo.getLiveInfo();
            if (liveInfo == null) {
                enterChapterLearnMethod();
            } else if ("4".equals(liveInfo.getStatus()) || "5".equals(liveInfo.getStatus())) {
                if (!Utils.isNull(liveInfo.getReplayUrl())) {
                    Intent intent = new Intent(this, CommentWebActivity.class);
                    intent.putExtra("title", courseInfo.getName());
                    intent.putExtra("url", liveInfo.getReplayUrl());
                    startActivity(intent);
                } else {
                    CustomApp.app.customToast(getString(R.string.live_end));
                }
            } else {
                // Joining sends the anchor role when the user is the anchor and audience
                // otherwise; the reply is handled under TAG_LIVE_COME_IN.
                Call<ResponseBody> call = CustomApp.app.appApiInterface.getLiveRoomComeIn(AppApiParamsCreator.getLiveRoomComeInParams(this,
                        CustomApp.app.userid, courseId, "Y".equals(liveInfo.getIsAnchor()) ? "anchor" : "audience"));
                apiExecutor.async(TAG_LIVE_COME_IN, call, R.string.com_loading, this);
            }
        } else if (type == 3) {
            Intent intent = new Intent(this, MoXueYuanWebActivity.class);
            intent.putExtra("loadType", 6);
            intent.putExtra("url", courseInfo.getJoin_url());
            startActivity(intent);
        } else if (type == 4) {
            LearnRepeatConfigInfo repeatInfo = courseInfo.getLearnRepeatConfig();
            // "N" refuses a new round and shows the configured tip if any. questid is sent only
            // when type is "1".
            if (repeatInfo != null && "N".equals(repeatInfo.getAllowRelearn())) {
                if (!Utils.isNull(repeatInfo.getNoRelearnTips())) {
                    CustomApp.app.customToast(repeatInfo.getNoRelearnTips());
                }
            } else {
                Call<ResponseBody> call = CustomApp.app.netService.getRelearnCourseId(NetAPIParamsUtils.getRelearnCourseIdParams(this,
                        CustomApp.app.userid, courseId, "1".equals(this.type) ? questid : ""));
                apiExecutor.async(TAG_RELEARN, call, R.string.com_loading, this);
            }
        }
    }

    /**
     * Buys the course for the current company, or for the person in the public space.
     */
    public void goPayCourseMethod() {
        if (courseDetailFragment == null) {
            return;
        }
        EnterpriseInfo enterprise = CustomApp.app.getEnterprise();
        // Without a current enterprise, type 0 and empty ids are passed, which goes through as the
        // personal case.
        if (enterprise != null) {
            courseDetailFragment.onClickGoConsulting(Utils.parseInt(enterprise.getType()), enterprise.getEid(), enterprise.getEnterprise());
        } else {
            courseDetailFragment.onClickGoConsulting(0, "", "");
        }
    }

    /**
     * Asks the company administrator to buy the course.
     */
    public void goPushAdminPayMethod() {
        if (courseDetailFragment != null) {
            courseDetailFragment.recommendAdminMethod();
        }
    }

    public void showCourseChargeTipsDialog() {
        if (courseInfo != null) {
            // The dialog gets the admin flag, push status and price needed to ask an administrator
            // to buy.
            new RecommendAdminPayDialog(this, courseInfo.getIs_superuser(), courseInfo.getPushstatus(), courseInfo.getPrice_to_b()).show();
        }
    }

    public boolean isShowOpenCourseTip() {
        return isShowOpenCourseTip;
    }

    public String getPreviewParams() {
        return previewParams;
    }

    public String getType() {
        return type;
    }

    public String getQuestid() {
        return questid;
    }

    public String getAnonymous() {
        return courseInfo != null ? courseInfo.getAllowAnonymous() : "";
    }

    public boolean isEnableShowNoteButton() {
        return isEnableShowNoteButton;
    }

    public void courseCommentOnClickMethod() {
        if (courseInfo == null) {
            return;
        }
        // A closed comment setting stops here with a toast before the input box opens.
        if (checkCommentClosed(courseInfo)) {
            CustomApp.app.customToast(getString(R.string.comment_has_closed));
            return;
        }
        showSendCommentBox(courseInfo, this);
    }

    public void showSendCommentBox(final CourseInfo actionInfo, final OnCourseActionBarListener listener) {
        final CommentOptDialogFragment dialogCommentOpt = new CommentOptDialogFragment();
        dialogCommentOpt.setAnonymity(getAnonymous());
        dialogCommentOpt.setOnSendComment(new CommentOptDialogFragment.OnSendComment() {
            @Override
            public void onSend(String text, View view, boolean isAnonymous) {
                // The listener passed in receives the finished callback, so callers other than
                // this activity can get the result.
                courseTools.doCourseCommentTask(actionInfo, text, listener, true, isAnonymous);
            }
        });
        dialogCommentOpt.show(getSupportFragmentManager());
    }

    public void closeAllDialogs() {
        // The dialog is dismissed only if still added; the reference is cleared either way.
        if (commentListDialog != null && commentListDialog.isAdded()) {
            commentListDialog.dismissAllowingStateLoss();
        }
        commentListDialog = null;
        if (whoLearnDialog != null && whoLearnDialog.isShowing()) {
            whoLearnDialog.dismiss();
        }
        if (topMenuPopupWindow != null) {
            topMenuPopupWindow.close();
        }
    }

    public void enterWhoLearnTab(int whoLearnTotalCount) {
        if (courseInfo == null) {
            return;
        }
        // The dialog fills the screen below the top area.
        whoLearnDialog = new CourseDetailWhoLearnDialog(this, courseId, orgEid,
                Tooklkit.getHeight(this) - binding.courseDetailTopContainerFly.getLayoutParams().height);
        whoLearnDialog.show(whoLearnTotalCount);
    }

    /*------------------------------ 封面/播放器的操作 ------------------------------*/

    @Override
    public void onToggleScreenOrientation() {
        orientationUtils.toggleScreen();
    }

    @Override
    public void onClickTitleBack() {
        // In landscape, back first returns to portrait, and only then closes the page.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            backMethod();
        }
    }

    /**
     * The title menu offers sharing and downloading.
     */
    @Override
    public void onClickTitleDownload() {
        if (topMenuPopupWindow == null) {
            topMenuPopupWindow = new CourseTopMenuPopupWindow(this);
        }
        // The menu anchors to the player when it shows, otherwise to the title icon.
        topMenuPopupWindow.show(videoLoader != null && videoLoader.getVisibility() == View.VISIBLE
                ? videoLoader : titleBinding.courseDetailTitlebarDownloadIv);
    }

    @Override
    public void onPlayNextChapter(String nextChapterId, int position) {
        // Passing isAutoPlay true makes locked or unbought chapters be skipped without prompts.
        ChapterInfo info = CourseTools.getChapterInfoById(courseInfo, nextChapterId);
        if (info != null) {
            clickChapterItem(position, info, true, groupPosition);
        }
    }

    @Override
    public void onClickCourseShare() {
        // Sharing needs isshare 1 and a share switch that is not "N".
        if (courseInfo == null || courseInfo.getIsshare() != 1
                || (courseInfo.getModulsSwitch() != null && "N".equals(courseInfo.getModulsSwitch().getShareCourse()))) {
            return;
        }
        Intent intent = new Intent(this, MineShareActivity.class);
        intent.putExtra("shareType", 1);
        intent.putExtra("title", Utils.replaceNull(courseInfo.getName()));
        String content = courseInfo.getContent();
        // Image tags are removed from the HTML intro before it is turned into plain share text.
        intent.putExtra("text", content != null ? Html.fromHtml(Utils.removeImgTagFromHtmlText(content)).toString() : "");
        intent.putExtra("img", Utils.replaceNull(courseInfo.getImg()));
        intent.putExtra("id", courseId);
        if (chapterInfo != null) {
            intent.putExtra("chapterid", chapterInfo.getId());
        }
        intent.putExtra("share", Utils.replaceNull(courseInfo.getShare()));
        intent.putExtra("type", 1);
        intent.putExtra("shareCourse", courseInfo.getModulsSwitch() != null ? courseInfo.getModulsSwitch().getShareCourse() : "");
        startActivity(intent);
    }

    @Override
    public void onClickCoursePraise() {
        if (courseInfo != null && Utils.isLogin(this)) {
            courseTools.doCoursePraiseTask(courseInfo, this, true);
        }
    }

    @Override
    public void onClickCourseCollect() {
        if (courseInfo != null && Utils.isLogin(this)) {
            courseTools.doCourseCollectTask(courseInfo, this, true);
        }
    }

    @Override
    public void onClickCourseComment() {
        courseCommentOnClickMethod();
    }

    /*------------------------------ 下载 ------------------------------*/

    public void downloadMethod() {
        startDownloadClickMethod();
    }

    public void startDownloadClickMethod() {
        if (courseInfo == null || !isCourseSupportDownload(courseInfo)) {
            return;
        }
        // From API 33 on, the download starts with no permission request. Below that it starts
        // here only when the check returns false; otherwise onRequestPermissionsResult starts it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || !checkPermissionsOfSDCard(SD_CARD_FOR_DOWNLOAD)) {
            startDownloadMethod();
        }
    }

    /**
     * The download page reads the course, its chapters and attachments from CustomApp; the detail
     * is kept for studying offline.
     */
    private void startDownloadMethod() {
        // The download page reads these CustomApp fields, so they must be set before it starts.
        CustomApp.app.courseInfoParams = courseInfo;
        CustomApp.app.chapterInfoList = getListChapterInfo();
        CustomApp.app.annexDownloadUrlArr = courseInfo.getAnnexDownloadUrlArr();
        courseTools.saveDetailInfo(courseInfo);
        Intent intent = new Intent(this, CourseDetailDownloadActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("questid", questid);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Returns true when a request is pending and the action goes on in onRequestPermissionsResult.
     */
    public boolean checkPermissionsOfSDCard(int type) {
        sdCardPermissionType = type;
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(this);
        }
        if (permissionsOfSDCard == null) {
            permissionsOfSDCard = new ArrayList<>();
            permissionsOfSDCard.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // The result decides whether the caller goes on now (false) or waits for the permission
        // callback (true).
        return permissionUtils.requestPermissions(permissionsOfSDCard);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionUtils != null && permissionsOfSDCard != null
                && permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard, requestCode, permissions, grantResults)) {
            // Cleared so the next check builds a new list and a repeated callback does not run the
            // action twice.
            permissionsOfSDCard = null;
            if (sdCardPermissionType == SD_CARD_FOR_DOWNLOAD) {
                startDownloadMethod();
            } else if (sdCardPermissionType == SD_CARD_FOR_NOTE_IMAGE) {
                // For a note image, the note detail panel is preferred when shown, then the
                // take-note panel, and only one of them that is still shown takes the picture.
                StartTakeNotesDialogFragment noteFragment = shownNotePanels.contains(wNoteDetailFragment) ? wNoteDetailFragment : wStartTakeNoteFragment;
                if (shownNotePanels.contains(noteFragment)) {
                    noteFragment.takeImageOnClickMethod();
                }
            }
        }
    }

    /*------------------------------ 笔记 ------------------------------*/

    private int getNotePanelHeight() {
        // Note panels fill the screen height below the top area.
        return Tooklkit.getHeight(this) - binding.courseDetailTopContainerFly.getLayoutParams().height;
    }

    /**
     * The notes button: the notes of the chapter playing, or all notes of the course.
     */
    public void enterCourseNoteFragmentDialogByChapterIsPlay() {
        if (courseInfo == null) {
            return;
        }
        if (isHaveChapterPlayingMethod()) {
            // The old chapter panel is removed and a new one is made for the chapter playing now,
            // so it never shows another chapter's notes.
            toggleNoteFragmentMethod(wChapterNoteFragment, false);
            wChapterNoteFragment = CourseNoteDialogFragment.newInstance(this, courseId, chapterInfo.getId(), getNotePanelHeight());
            wChapterNoteFragment.setCourseViewAllEnter(false);
            toggleNoteFragmentMethod(wChapterNoteFragment, true);
        } else {
            enterCourseNoteFragmentDialog();
        }
    }

    public void enterCourseNoteFragmentDialog() {
        if (courseInfo == null) {
            return;
        }
        // Each open removes the previous panel of its kind first, so the container holds at most
        // one instance of each kind.
        toggleNoteFragmentMethod(wAllNoteFragment, false);
        wAllNoteFragment = CourseNoteDialogFragment.newInstance(this, courseId, getNotePanelHeight());
        wAllNoteFragment.setCourseViewAllEnter(true);
        toggleNoteFragmentMethod(wAllNoteFragment, true);
    }

    public void enterStartTakeNoteFragmentMethod(boolean isOnlyView) {
        if (courseInfo == null) {
            return;
        }
        toggleNoteFragmentMethod(wStartTakeNoteFragment, false);
        wStartTakeNoteFragment = StartTakeNotesDialogFragment.newInstance(this, courseId, getNotePanelHeight(), isOnlyView);
        toggleNoteFragmentMethod(wStartTakeNoteFragment, true);
    }

    private void enterNoteDetailFragmentMethod(String noteId, boolean isOnlyView) {
        if (courseInfo == null) {
            return;
        }
        toggleNoteFragmentMethod(wNoteDetailFragment, false);
        wNoteDetailFragment = StartTakeNotesDialogFragment.newInstance(this, courseId, getNotePanelHeight(), noteId, isOnlyView);
        toggleNoteFragmentMethod(wNoteDetailFragment, true);
    }

    /**
     * Opens one of the user's notes: here for chapters played here, in the chapter's own player
     * otherwise.
     */
    public void enterCourseNoteDetailMethod(String noteId, String noteChapterId, String noteMediatype, boolean isOnlyView) {
        if (courseInfo == null) {
            return;
        }
        int mediaType = Utils.parseInt(noteMediatype);
        // Chapters played here, or notes without a chapter, open in this page's panel.
        if (mediaType == 1 || mediaType == 7 || mediaType == 126 || Utils.isNull(noteChapterId)) {
            enterNoteDetailFragmentMethod(noteId, isOnlyView);
        } else {
            // The note id is left in CustomApp so the other player can open the note.
            CustomApp.app.noteId = noteId;
            CourseDataManager.setCourseCache(courseInfo);
            courseTools.startLearnCourse(courseId, noteChapterId, noteMediatype, questid, true, isOnlyView, type, coursePackId);
        }
    }

    public void enterOtherUserCourseNoteDetailFragmentDialog(String noteId, String userName) {
        if (courseInfo == null) {
            return;
        }
        // This panel is a dialog, not in shownNotePanels. canToggleScreenMethod checks its
        // reference separately, and the dismiss listener clears it before releasing the lock.
        otherUserNotesDetailDialogFragment = OtherUserNotesDetailDialogFragment.newInstance(this, courseId, getNotePanelHeight(), noteId, userName);
        otherUserNotesDetailDialogFragment.setDismissListener(new OnOtherNoteFragmentDialogDismissListener() {
            @Override
            public void onOtherNoteFragmentDialogDismiss() {
                otherUserNotesDetailDialogFragment = null;
                canToggleScreenMethod();
            }
        });
        otherUserNotesDetailDialogFragment.show(getSupportFragmentManager(), "");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void toggleShowAndHideAllNoteFragment(boolean isShow) {
        toggleNoteFragmentMethod(wAllNoteFragment, isShow);
    }

    public void toggleShowAndHideChapterNoteFragment(boolean isShow) {
        toggleNoteFragmentMethod(wChapterNoteFragment, isShow);
    }

    public void toggleShowAndHideStartTakeNoteFragment(boolean isShow) {
        toggleNoteFragmentMethod(wStartTakeNoteFragment, isShow);
    }

    public void toggleShowAndHideNoteDetailFragment(boolean isShow) {
        toggleNoteFragmentMethod(wNoteDetailFragment, isShow);
    }

    /**
     * Note panels slide over the page from the bottom; the screen stays portrait while one shows.
     */
    private void toggleNoteFragmentMethod(Fragment fragment, boolean isShow) {
        // A null panel or one already in the wanted state is ignored, so repeated calls never add
        // a panel twice.
        if (isFinishing() || fragment == null || shownNotePanels.contains(fragment) == isShow) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.self_enter_from_bottom, R.anim.self_exit_from_bottom);
        if (isShow) {
            transaction.add(R.id.course_detail_note_list_fragment_fly, fragment);
            shownNotePanels.add(fragment);
            // Portrait is locked while any panel shows.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            transaction.remove(fragment);
            shownNotePanels.remove(fragment);
        }
        transaction.commitAllowingStateLoss();
        // The lock is released only once the last panel and the other-user dialog are gone.
        canToggleScreenMethod();
    }

    private void canToggleScreenMethod() {
        if (shownNotePanels.isEmpty() && otherUserNotesDetailDialogFragment == null) {
            // Unspecified hands orientation back to the system and the player's own toggling.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /**
     * A note was added, changed or removed.
     */
    public void courseNoteListRefreshMethod() {
        // Only panels that are shown are refreshed; the fragment's note tab is always refreshed.
        if (shownNotePanels.contains(wAllNoteFragment)) {
            wAllNoteFragment.refreshDataMethod(true);
        }
        if (shownNotePanels.contains(wChapterNoteFragment)) {
            wChapterNoteFragment.refreshDataMethod(true);
        }
        if (courseDetailFragment != null) {
            courseDetailFragment.refreshNoteFragmentData();
        }
    }

    public void resetCourseNoteListCountsLabelStr(String counts) {
        if (courseDetailFragment != null) {
            courseDetailFragment.resetCourseNoteListCountsLabelStr(counts);
        }
    }

    /*------------------------------ 生命周期 ------------------------------*/

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean isLand = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Landscape is recorded as reverse landscape in the orientation helper.
        orientationUtils.setOrientation(isLand ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        int width = Tooklkit.getWidth(this);
        // Landscape fills the screen height; portrait goes back to 16:9 of the width, for example
        // 607 px for a 1080 px width.
        int height = isLand ? Tooklkit.getHeight(this) : width * 9 / 16;
        ViewGroup.LayoutParams params = binding.courseDetailTopContainerFly.getLayoutParams();
        params.height = height;
        binding.courseDetailTopContainerFly.setLayoutParams(params);
        // The lower fragment is hidden in landscape so the player takes the whole screen.
        binding.courseDetailContainerFly.setVisibility(isLand ? View.GONE : View.VISIBLE);
        if (isLand) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (videoLoader != null) {
            videoLoader.setLayoutParams(new FrameLayout.LayoutParams(width, height));
            videoLoader.setFullFlag(isLand);
            videoLoader.resetWindowLayout(width, height);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only playback that onPause stopped is resumed; a pause by the user stays paused.
        if (isPausedBySystem && videoLoader != null && chapterInfo != null) {
            videoLoader.startVideo();
        }
        isPausedBySystem = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoLoader != null && videoLoader.isPlaying()) {
            isPausedBySystem = true;
            videoLoader.pauseVideo();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed here and routed through onBackMethod.
            onBackMethod();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back closes the topmost panel first, then leaves full screen, then the page.
     */
    private void onBackMethod() {
        // The order is the other-user dialog, note detail, take note, chapter notes, all notes,
        // then full screen or the page.
        if (otherUserNotesDetailDialogFragment != null && otherUserNotesDetailDialogFragment.isAdded()) {
            otherUserNotesDetailDialogFragment.dismiss();
        } else if (shownNotePanels.contains(wNoteDetailFragment)) {
            wNoteDetailFragment.closeMethod();
        } else if (shownNotePanels.contains(wStartTakeNoteFragment)) {
            wStartTakeNoteFragment.closeMethod();
        } else if (shownNotePanels.contains(wChapterNoteFragment)) {
            toggleShowAndHideChapterNoteFragment(false);
        } else if (shownNotePanels.contains(wAllNoteFragment)) {
            toggleShowAndHideAllNoteFragment(false);
        } else {
            onClickTitleBack();
        }
    }

    /**
     * Opened from a push, the page leads back into the app instead of closing it.
     */
    private void backMethod() {
        // Opened with jumpFrom "jpush", the page calls CustomApp.app.exit and starts
        // BaseFrameActivity with CLEAR_TOP before finishing.
        if ("jpush".equals(jumpFrom)) {
            CustomApp.app.exit();
            Intent intent = new Intent(this, BaseFrameActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void handleActivityClose() {
        super.handleActivityClose();
        // Pending messages are removed before the final stop, so no tick or hint runs on a closed
        // page.
        customHandler.removeCallbacksAndMessages(null);
        if (videoLoader != null) {
            // The final stop sends the unsent time and saves the position.
            stopChapterMethod();
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        courseTools.destroyDialogCoursePlayWarm();
        // A comment or praise on this page sets isLoadedDetailInfo, so the list screens refresh
        // this course's item.
        if (isCommentedPraised) {
            isCommentedPraised = false;
            isLoadedDetailInfo = true;
        }
    }
}
