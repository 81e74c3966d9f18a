/*
 * Shows one course chapter in a WebView and measures how long the learner studies it, reporting
 * that time to the server and pausing it for checks. onCreate reads the launch extras and requests
 * the course detail; onNetAPISuccess stores the course and chapter and copies the check settings,
 * then dealGetCourseInfoMethod writes a login cookie, loads the page and starts the audio bar, the
 * study-time countdown, the upload timers and the phone-code, face, snapshot and video checks.
 * Timer tasks and the check thread only post message codes to mHandler, and handleCustomMessage
 * acts on them. The timing state is shared: startLearningTime marks the start of the current
 * segment, totalLearningTime collects elapsed milliseconds, and a startLearningTime of 0 means a
 * check is pending.
 */
package com.obvalio.moxueyuan.course;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.courseNote.CourseNoteDialogFragment;
import com.obvalio.moxueyuan.courseNote.OtherUserNotesDetailDialogFragment;
import com.obvalio.moxueyuan.courseNote.StartTakeNotesDialogFragment;
import com.obvalio.moxueyuan.faceLogin.FaceLivenessExpActivity;
import com.obvalio.moxueyuan.faceLogin.FaceLoginCollectPictureH5Activity;
import com.obvalio.moxueyuan.info.ChapterInfo;
import com.obvalio.moxueyuan.info.CourseInfo;
import com.obvalio.moxueyuan.info.CourseStudentsVerifyInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.FaceRecognition;
import com.obvalio.moxueyuan.info.FaceVerifiedInfo;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.obvalio.moxueyuan.info.WaterMarkInfo;
import com.obvalio.moxueyuan.infoData.CourseDetailInfoData;
import com.obvalio.moxueyuan.infoData.CourseURLInfoData;
import com.obvalio.moxueyuan.infoData.CourseVerifyInfoData;
import com.obvalio.moxueyuan.infoData.FaceVerifiedInfoData;
import com.obvalio.moxueyuan.netApi.AppApiParamsCreator;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.CameraAutoTakeBitmapListener;
import com.obvalio.moxueyuan.tools.CameraAutoTakeBitmapUtils;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.view.MyWebView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tooklkit.Tooklkit;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Two dispatch points drive the class: network replies arrive in onNetAPISuccess keyed by the
 * TAG_/TASK_ code passed to netAPIExecutor.async, and timer or thread events arrive in
 * handleCustomMessage keyed by the MSG_/TAG_/HANDLER_ codes posted to mHandler. Those codes must
 * stay distinct within each channel, or one case would swallow another.
 */
public class CourseWebActivity extends BaseActivity implements OnCourseActionBarListener, MyWebView.ScrollInterface, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, OnNetAPIListener, CustomHandler.Callback {

	private ImageView vUseTimeCloseImg;
	private TextView vUseTimeCurrentTimeTxt;
	private TextView vUseTimeTotalTimeTxt;
	private SeekBar vUseTimeSeekBar;
	private LinearLayout vUseTimeLayout;

	private RelativeLayout vCaptureShowLayout;//点击看抓拍时间布局
	private LinearLayout vCaptureHideLayout;//点击隐藏抓拍时间布局
	private LinearLayout vCaptureHideCloseBtnLayout;//关闭摄像头布局
	private FrameLayout cameraFrame;//摄像头容器
	private CameraAutoTakeBitmapUtils cameraAutoTakeBitmapUtils;
	private int capture_min;//最小间隔
	private int capture_max;//最大间隔
	private int in_capture_limit;//最大抓拍次数
	/**
	 * Snapshots still allowed for this chapter: in_capture_limit minus the count already
	 * submitted. It is set in initShowFaceWarn and recomputed from each snapshot reply, and it is
	 * passed to CameraAutoTakeBitmapUtils as its picture budget.
	 */
	private int limitCount;
	private int capture_most_failures;//失败次数之后继续课程

	private String content_code;

	/**
	 * Saved audio position in milliseconds, read from CoursePrefTools by resetCurrentAudioTime and
	 * applied by a single seek on the first start of playback.
	 */
	private long timeRecord;// 时间记录
	private boolean isPlay;// 是否播放
	private String path = "";// 音频地址
	private LinearLayout vMusicBarLayout;// 音乐条布局
	private MediaPlayer mediaPlayer;// mediaPlayer对象
	private TextView vCurrentTimeTxt;// 当前已经播放的时间
	private TextView vTotalTimeTxt;// 音频总时间
	private SeekBar vSeekBar;// 进度条
	private ImageView vControlImgBtn;// 播放与暂停按钮
	private Timer videoTimer;

	/**
	 * 包含积分或者时间数
	 */
	private LinearLayout vTimeAndScoreLayout;

	//防无故刷课弹框
	private final int MSG_SHOW_DIALOG_ANTICHEATING = 0x0b;
	private AntiCheatingThread threadAntiCheating;
	private CommAlertDialog dialogAntiCheating;
	/**
	 * Delay in milliseconds before the next check dialog. In increment mode it grows on every
	 * startAntiCheatingThread call instead of being replaced, and while it is 0 no thread is
	 * started.
	 */
	private long antiCheatingIntervalTime;// 防作弊时间间隔
	private boolean flagAntiCheating = false;// 防作弊标识

	/**
	 * 定时上传学习时间
	 */
	private int upload_study_time_interval = 10;

	/**
	 * Seconds counted by saveLocalStudyTimer since the last upload, saved to preferences every
	 * tick; each upload resets it to 0.
	 */
	private long localStudyTime;// 本地当前已经学习时间

	// 限制是否提交学习时间
	private long lastUploadStudyTime;

	/**
	 * 定时器
	 */
	private Timer timer;// 提交时间timer
	private Timer useTimeTimer; // 使用时间timer
	private Timer saveLocalStudyTimer;// 保存本地学习时间定时器

	private boolean isFirstPlay = true;// 是否第一次播放
	/**
	 * True when a verify-id request comes from the check timer, so its reply opens the dialog;
	 * false when it comes from confirming the dialog, so the reply only refreshes verifyId.
	 */
	private boolean fetchNewVerifyId;
	/**
	 * Set once the audio-URL reply has been handled, even if parsing failed; onPrepared autoplays
	 * only when this is true and the player has never played.
	 */
	private boolean isBackResult;// 获取文档地址是否有返回
	private final int TAG_GET_AUDIO_URL = 0x01;// 获取音频地址
	/**
	 * The first onResume runs before the course reply exists, so it only clears this flag; later
	 * resumes restore the play or pause state.
	 */
	private boolean isFirstResume = true;

	/**
	 * 防无故刷课相关
	 */
	private int timeCheatLimit;// 防无故刷课提交次数
	private int timeCheatCurCount;// 当前提交次数
	private int timeCheatNum;// 防无故在线X分钟
	private String timeCheatZeng = "0";// 是否递增
	private String timeCheatType = "0"; // 防无故刷课类型

	/**
	 * 记录学习时长相关
	 */
	private int studyTimeValue;// 记录学习时长
	/**
	 * Seconds of the required time already studied. It starts from the server's cumulative time,
	 * grows by one on each MSG_UPDATE_USE_TIME tick, and the countdown ends when it equals
	 * studyTimeValue.
	 */
	private int cumTimeValue;// 实际学习时间

	/**
	 * 学员验证相关
	 */
	private CommAlertDialog faceAlertDialog;//人脸识别提示弹出框
	private StudyIdentifyCodeCheckDialog studyIdentifyCodeCheckDialog;

	private final int MSG_SHOW_DIALOG_CHECK_CODE = 0x04;// 手机验证码
	private final int MSG_UPDATE_VIDEO_PROGRESS = 0X03;// 视频播放进度
	private final int CODE_CORUSE_VERIFY_VIDEO = 0X0c;

	private final int MSG_UPDATE_USE_TIME = 0x05;// 使用时间
	private final int TAG_CAMERA_PICTURE_AUTO = 0x09; //摄像头抓拍验证
	private final int TASK_TAG_GET_COURSE_DETAIL_INFO = 0x0f;//课程信息
	private final int TAG_GET_COURSE_VERIFY_ID = 0X02;//防无故刷课id
	private final int MSG_PLAY_NEXT_CHAPTER = 0X14;

	/**
	 * Delay in seconds before the next phone-code dialog, recomputed by initVerificationInfoMethod
	 * and nextShowVerificationMethod.
	 */
	private int check_code_interval = 60;//验证码显示间隔(秒)

	private boolean isNeedShowMusicBar = false;//音乐播放条显示
	private String secdomain;
	private String username;

	/**
	 * 人脸识别相关
	 */
	private final int REQUEST_CODE_FACE_SCAN = 0x07;
	private int in_progress_min;//最小间隔时间
	private int in_progress_max;//最大间隔时间
	private int in_progress_limit;//最大识别次数
	private String statusFace;
	private String in_progress_type;//1-0
	private int in_progress_sec;//递增时递增的时间
	private String time_zeng;//递增时间
	private int in_progress_interval;//人脸识别间隔时间(秒)
	/**
	 * Number of face checks passed in this session; no further check is scheduled once it reaches
	 * in_progress_limit.
	 */
	private int in_progress_current;
	private final int HANDLER_CODE_FACE = 0X08;//处理人脸识别
	private List<String> permissionsOfCamera;// 摄像头权限
	private List<String> permissionsOfSDCard;//sd卡权限
	/**
	 * Remembers which action waits on the camera permission, so onRequestPermissionsResult resumes
	 * it: 2 opens face recognition, 3 opens picture collection, 4 starts snapshots.
	 */
	private int cameraPermissionType;//权限
	private PermissionUtils permissionUtils;
	/**
	 * Set in initShowFaceWarn when recognition is enabled: bolProgress turns on periodic face
	 * checks and bolCapture turns on background snapshots.
	 */
	boolean bolProgress = false;
	boolean bolCapture = false;

	private final int TAG_START_VIDEO_VERIFY = 0X0d;
	private String recording = "0";
	private String recording_type = "0";
	private String recording_duration = "0";
	private String appLanguageStr = "";
	private final String strCookieKey = "MuserInfo";

	/**
	 * Parsed from the chapter's mediatype and used as the switch key in webViewLoadUrl; it stays
	 * -1 when mediatype is empty or not numeric.
	 */
	private int chapterType = -1;


	private final int TAG_ENTER_BAI_DU_FACE_DISCERN = 0x10;

	private CoursePrefTools coursePrefTools;

	private Typeface tf = CustomApp.app.typeSHSCNREGULAR;

	private TextView tvViewOriginalText;


	/**课程相关参数**/
	private String questid;
	private String type;
	private String courseId;
	private String chapterid;
	private String orgEid;//机构id
	private String docPreviewUrl;

	private boolean isEnableShowNoteButton;//是否显示笔记
    private String coursePackId;//课程包Id

	/**
	 *webview 布局相关
	 */
	private View vLoadingLayout;
	private TextView tvLoadingRate;
	private AnimationDrawable animLoading;
	private FrameLayout flyContainer;
	private MyWebView wvWebLoader;

	private CookieManager cookieManager;
	private final int TAG_HANDLER_COOKIE_ONE = 0x11;
	private final int TAG_HANDLER_COOKIE_TWO = 0x12;
	private final int TAG_HANDLER_COOKIE_THREE = 0x13;

	private boolean isViewNoteDetail;

	/**
	 * Identity from the current login, compared with the cookie JSON to decide whether the cookie
	 * must be rewritten before the page loads.
	 */
	private String curUserId;
	private String curEid;
	private String curToken;


	private CustomHandler mHandler; //Handler


	/**
	 * 图文相关
	 */

	private String previewParams = "";// 课程链接和直播参数

	private View customView;
	private WebChromeClient.CustomViewCallback customViewCallback;

	private String permissions = "";//权限

	private CourseScoreTipDialog courseScoreTipDialog;// 课程学习提示键加载

	/**
	 * 底部参数布局相关
	 */
	private CourseBottomOptBar bottomOptBar;

	private NetAPIExecutor netAPIExecutor;

	private CourseInfo courseInfo;// 课程相关信息
	private ChapterInfo chapterInfo;// 章节相关信息

	private CourseTools courseTools;

	private CourseNoteDialogFragment wCourseNoteChapterAllNoteDialogFragment;
	private StartTakeNotesDialogFragment wStartTaskCourseNoteDialogFragment;
	private OtherUserNotesDetailDialogFragment otherUserNotesDetailDialogFragment;

	private String mobile;
	private String verifyId;
	private String switchingScreens;
	private Gson gson;

	/**
	 * Start in milliseconds of the current study segment. -1 before the first resume, 0 while a
	 * dialog or check has paused timing (onResume then leaves it alone), and otherwise the time
	 * that uploads measure from.
	 */
	private long startLearningTime = -1;//开始学习时间

	/**
	 * The order matters: extras must be read before CourseTools receives orgEid, the layout must
	 * be set before initViews looks up views, and mHandler must exist before the course request
	 * because its reply posts messages.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on entry and stops it from resizing the layout, so the bottom
        // bar and timer overlay stay in place.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		initIntentData();
		coursePrefTools = new CoursePrefTools(this);
		setContentXml(R.layout.activity_course_web);
		courseTools = new CourseTools(this, orgEid);
        appLanguageStr = Utils.getLanguageForParams(this);
		initViews();
		netAPIExecutor = NetAPIExecutor.newInstance(this);
		gson = new Gson();

		mHandler = new CustomHandler(this);
		mHandler.setCallback(this);
		callGetCourseDetailInfoNetwork();

	}

	/**
	 * Copies the launch extras into fields. A null intent leaves every field at its default, and
	 * callGetCourseDetailInfoNetwork then sends empty values.
	 */
	private void initIntentData(){
        Intent intent = getIntent();
        if (intent != null) {
        	courseId = intent.getStringExtra("courseId");
			chapterid = getIntent().getStringExtra("chapterid");
            orgEid = getIntent().getStringExtra("orgEid");
            questid = getIntent().getStringExtra("questid");
            type = intent.getStringExtra("type");

            previewParams = intent.getStringExtra("previewParams");
            permissions = intent.getStringExtra("permissions");
            content_code = intent.getStringExtra("content_code");
            isEnableShowNoteButton = intent.getBooleanExtra("isEnableShowNoteButton", false);
            coursePackId = intent.getStringExtra("coursePackId");
            docPreviewUrl = intent.getStringExtra("docPreviewUrl");
        }
    }

    /**
     * 根据Id初始化章节信息
     */
    private void initChapterInfoById( String allchapterid) {
    	if(courseInfo != null && !Utils.isNull(allchapterid)) {
    		chapterInfo = CourseTools.getChapterInfoById(courseInfo, allchapterid);
		}
	}

	/**
	 * The back arrow only finishes the activity. Titles longer than 18 characters are cut to 16
	 * plus an ellipsis, so a 20-character title shows as 19 characters, while titles of 17 or 18
	 * characters are shown whole.
	 */
	private void initTitleBar() {
		showLeftTop();
		setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		setLeftNavClickListener(new View.OnClickListener() {// 返回处理

			@Override
			public void onClick(View v) {
				finish();
			}
		});
        if(chapterInfo != null && !Utils.isNull(chapterInfo.getTitle())){
            if(chapterInfo.getTitle().length() > 18){
                setTitleText(chapterInfo.getTitle().substring(0, 16) + "...");
            }else{
                setTitleText(chapterInfo.getTitle());
            }
        }
	}

	/**
	 * 初始化view
	 */
	private void initViews() {
		tvViewOriginalText = (TextView) findViewById(R.id.course_web_view_original_text_tv);
		flyContainer = (FrameLayout) findViewById(R.id.course_web_container_fly);
		wvWebLoader = (MyWebView) findViewById(R.id.course_web_loader_wv);
		vLoadingLayout = findViewById(R.id.course_detail_loading_ll);
		ImageView loadingAnimImg = (ImageView) findViewById(R.id.course_detail_loading_anim_iv);
		tvLoadingRate = (TextView) findViewById(R.id.course_detail_loading_loadrate_tv);

		bottomOptBar = (CourseBottomOptBar) findViewById(R.id.course_web_bottom_optbar);
		bottomOptBar.setIsEnableShowNoteButton(isEnableShowNoteButton);
		vLoadingLayout.setVisibility(View.GONE);

		vTimeAndScoreLayout = (LinearLayout) findViewById(R.id.course_web_time_and_score_warm_layout);
		vUseTimeLayout = (LinearLayout) findViewById(R.id.course_web_link_use_time_layout);
		vUseTimeCurrentTimeTxt = (TextView) findViewById(R.id.course_web_link_use_time_current_time);
		vUseTimeTotalTimeTxt = (TextView) findViewById(R.id.course_web_link_use_time_total_time);
		vUseTimeSeekBar = (SeekBar) findViewById(R.id.course_web_link_use_time_bar_seek);
		vUseTimeCloseImg = (ImageView) findViewById(R.id.course_web_link_use_time_close_img);

		cameraFrame = (FrameLayout) findViewById(R.id.exam_camera_frame);
		vCaptureShowLayout = (RelativeLayout) findViewById(R.id.exam_capture_auto_layout);
		vCaptureHideLayout = (LinearLayout) findViewById(R.id.exam_capture_auto_hide_layout);
		vCaptureHideCloseBtnLayout = (LinearLayout) findViewById(R.id.exam_camera_close_content_btn_layout);

		vCaptureHideLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vCaptureShowLayout.setVisibility(View.VISIBLE);
				vCaptureHideLayout.setVisibility(View.GONE);
			}
		});

		vCaptureHideCloseBtnLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vCaptureShowLayout.setVisibility(View.GONE);
				vCaptureHideLayout.setVisibility(View.VISIBLE);
			}
		});

		TextView hideLabelTxt = (TextView) findViewById(R.id.exam_capture_hide_label_txt);
		TextView tipTxt = (TextView) findViewById(R.id.exam_capture_tip_txt);
		TextView openLabelTxt = (TextView) findViewById(R.id.exam_capture_open_label_txt);

		hideLabelTxt.setTypeface(tf);
		tipTxt.setTypeface(tf);
		openLabelTxt.setTypeface(tf);

		String backGroundImg = "";
		if (CustomApp.app.enterpriseInfo != null) {
			backGroundImg = CustomApp.app.enterpriseInfo.getAppLoadImg();
		}
		if (!Utils.isNull(backGroundImg)) {
			// The remote loading image is decoded at 144 by 98 dp so a large image is not held in
			// memory at full size.
			int width = Tooklkit.dip2px(this, 144);
			int height = Tooklkit.dip2px(this, 98f);
			Glide.with(this)
					.load(backGroundImg)
					.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
					.override(width, height)
					.into(loadingAnimImg);
		} else {
			loadingAnimImg.setImageResource(R.drawable.anim_refresh_network);
			animLoading = (AnimationDrawable) loadingAnimImg.getDrawable();
		}
	}

	@SuppressLint({ "SetJavaScriptEnabled",
			"AddJavascriptInterface" })
	private void initWebView() {
		WebSettings wSettings = wvWebLoader.getSettings();
		wSettings.setDomStorageEnabled(true);
		wSettings.setDefaultTextEncodingName("utf-8");

		wSettings.setJavaScriptEnabled(true);
		wSettings.setPluginState(WebSettings.PluginState.ON);
		wSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		wSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		wSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		wSettings.setUseWideViewPort(true);// 手机分辨率适合
		wSettings.setLoadWithOverviewMode(true);


		wSettings.setMediaPlaybackRequiresUserGesture(false);
		//当HTTPS和HTTP同时存在时
		wSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

		// The bridge name "imagelistner" must match the window.imagelistner call in the script
		// that addImageClickListner injects.
		wvWebLoader.addJavascriptInterface(new CustomJavascriptInterface(this), "imagelistner");
		// Loading progress goes to the overlay label; full-screen requests from the page, such as
		// a video entering full screen, go to showCustomView and hideCustomView.
		wvWebLoader.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);

				String rateStr = newProgress + "%";
				tvLoadingRate.setText(rateStr);

			}

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
			}

			@Override
			public void onShowCustomView(View view, CustomViewCallback callback) {
				showCustomView(view, callback);
			}

			@Override
			public void onHideCustomView() {
				hideCustomView();
			}
		});

		wvWebLoader.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// http and https links load in the same view and show the overlay until
				// onPageFinished. Any other scheme goes to the system as a browsable ACTION_VIEW
				// intent; if no app can take it, the exception is caught and true is returned, so
				// the WebView does not try to load the scheme itself.
				if (url.startsWith("http://") || url.startsWith("https://")) {
					// 如果是网页
					view.loadUrl(url);
					resetLoadingLayout(true);
					return true;
				} else {// 如果是微信这样子的
					try {
						Intent intent = new Intent(Intent.ACTION_VIEW,
								Uri.parse(url));
						intent.addCategory(Intent.CATEGORY_BROWSABLE);
						startActivity(intent);
					} catch (Exception e) {
						return true;
					}
					return false;
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Hides the overlay and injects the image click script after each finished load,
				// because the script only reaches img elements that already exist.
				resetLoadingLayout(false);
				addImageClickListner();
			}


			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Cancelling makes the WebView stop the load on any certificate error instead of
				// showing the page.
				handler.cancel();// Android默认的处理方式
			}

			@Override
			public void onScaleChanged(WebView view, float oldScale, float newScale) {
				super.onScaleChanged(view, oldScale, newScale);
				// For chapters other than mediatype "9", a scale jump of 2.25 or more is countered
				// by setting the initial scale to oldScale/newScale in percent; for example, 1.0
				// to 3.5 gives setInitialScale(28).
				if (!"9".equals(chapterInfo.getMediatype())) {
					if (Math.abs(newScale - oldScale) >= 2.25) {
						view.setInitialScale((int) (oldScale / newScale * 100));
					}
				}
			}
		});

		wvWebLoader.setOnCustomScroolChangeListener(this);

		String ua = wSettings.getUserAgentString();
		String appVersionName = "";
		try {
			appVersionName =  getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		wSettings.setUserAgentString(ua + " EDUAPP/" + appVersionName + "/androidphone(Language/" +appLanguageStr+")");
	}

	/**
	 * 初始化展示MusicBar相关参数
	 */
	private void initMusicBarView() {
		vMusicBarLayout = (LinearLayout) findViewById(R.id.course_web_music_bar_layout);
		vCurrentTimeTxt = (TextView) findViewById(R.id.music_bar_current_time);
		vTotalTimeTxt = (TextView) findViewById(R.id.music_bar_total_time);
		vSeekBar = (SeekBar) findViewById(R.id.music_bar_seek);
		vControlImgBtn = (ImageView) findViewById(R.id.music_bar_control_img);

		if(courseInfo!= null && chapterInfo != null && !Utils.isNull(chapterInfo.getAudiourl())){
			String ischarge = courseInfo.getIscharge();
			String isBuy = courseInfo.getIsBuy();
			String try_see = chapterInfo.getTry_see();
			if(!"1".equals(ischarge) || "1".equals(isBuy) || "@".equals(try_see)){
				path = chapterInfo.getAudiourl();
				mediaPlayer = new MediaPlayer();
				mediaPlayer.setOnPreparedListener(CourseWebActivity.this);
				mediaPlayer.setOnCompletionListener(CourseWebActivity.this);
				mediaPlayer.setOnSeekCompleteListener(CourseWebActivity.this);
				isNeedShowMusicBar = true;
				try {
					mediaPlayer.setDataSource(CourseWebActivity.this, Uri.parse(path));
					mediaPlayer.prepareAsync();
				} catch (IOException e) {
					e.printStackTrace();
				}
				vControlImgBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(mediaPlayer != null && !Utils.isNull(path)){
							if(mediaPlayer.isPlaying()){
								vControlImgBtn.setImageResource(R.drawable.audio_play_sel);
								stopVideoMethod();
								isPlay = false;
							}else{
								vControlImgBtn.setImageResource(R.drawable.audio_stop_sel);
								startVideoMethod();
								isPlay = true;
							}
						}
					}
				});
				vSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
						// Seeking happens only when the user releases the thumb; the label is set
						// right away, without waiting for onSeekComplete.
						mediaPlayer.seekTo(seekBar.getProgress());
						vCurrentTimeTxt.setText(Utils.formatTime(seekBar.getProgress()));
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

					}
				});

				// Restores the saved position into the seek bar and label before playback starts;
				// startVideoMethod performs the actual seek.
				resetCurrentAudioTime();


			}

		}else{
			vMusicBarLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 图文全屏监听
     */
	private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
		if (customView != null) {
			callback.onCustomViewHidden();
			return;
		}

		flyContainer.removeView(wvWebLoader);
		flyContainer.addView(view);
		customView = view;
		customViewCallback = callback;
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 自动横屏
		}

	}

	/**
	 * 图文非全屏
	 */
	private void hideCustomView() {
		if (customView == null)
			return;
		flyContainer.removeView(customView);
		customView = null;

		flyContainer.addView(wvWebLoader);
		customViewCallback.onCustomViewHidden();
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 自动竖屏
		}

	}

	/**
	 * 重置图片加载布局
	 */
	private void resetLoadingLayout(boolean isShow) {
		if (isShow) {
			vLoadingLayout.setVisibility(View.VISIBLE);
			if (animLoading != null) {
				animLoading.start();
			}
		} else {
			vLoadingLayout.setVisibility(View.GONE);
			if (animLoading != null) {
				animLoading.stop();
			}
		}
	}


	/**
	 * 用来判断是否滑到了底部
	 */
	private boolean hasSlidBottomPage;

	@Override
	public void onSChanged(int l, int t, int oldl, int oldt) {
		if (wvWebLoader != null) {
			float webcontent = wvWebLoader.getContentHeight() * wvWebLoader.getScale(); // webview的高度
			if ((webcontent - (wvWebLoader.getHeight() + (wvWebLoader.getScrollY()
					* 1f))) <= 10f) {
				//已经处于底端
				hasSlidBottomPage = true;
			}
		}
	}

	/**
	 * Runs a script that gives every img element without an onclick attribute a handler passing
	 * its src to openImage, so images the page already handles are left alone.
	 */
	private void addImageClickListner() {
		wvWebLoader.loadUrl("javascript:(function(){" +
				"var objs = document.getElementsByTagName('img'); " +
				"for (var i = 0; i < objs.length; i++) {" +
				"if (objs[i].getAttribute('onclick') == null) {objs[i].onclick = function() { " + "window.imagelistner.openImage(this.src);" + "};}}})()");
	}

	public class CustomJavascriptInterface {
		private Context context;

		CustomJavascriptInterface(Context context) {
			this.context = context;
		}

		@JavascriptInterface
		public void addImageUrl(String url) {

		}

		@JavascriptInterface
		public void openImage(String img) {
			Intent intent = new Intent();
			intent.putExtra("imageUrl", img);

			if (courseInfo != null && chapterInfo != null) {
				String open_watermark = courseInfo.getOpen_watermark();//是否开启水印
				WaterMarkInfo water_mark = chapterInfo.getWatermark();
				if (water_mark == null) {
					water_mark = courseInfo.getWatermark();
				}

				if (!Utils.isNull(open_watermark) && "1".equals(open_watermark) && water_mark != null) {
					intent.putExtra("water_mark", water_mark);
				}

				String allow_doc_download = courseInfo.getAllow_doc_download();//是否允许下载
				intent.putExtra("allow_doc_download", allow_doc_download);
			}
			intent.setClass(context, CourseWebImgShowActivity.class);
			context.startActivity(intent);
		}
	}

	/**
	 * 显示防无故刷课弹框
	 */
	private void showAntiCheatingDialog() {

		if (antiCheatingIntervalTime > 0 && courseInfo != null && !Utils.isNull(courseInfo.getTime_cheat_txt())) {

			if ("0".equals(timeCheatType)) {
				if (timeCheatCurCount >= timeCheatLimit) {
					stopAntiCheatingThread();
					return;
				}
			}

			if (dialogAntiCheating == null) {
				dialogAntiCheating = new CommAlertDialog(this);
				dialogAntiCheating.setCancelable(false);
				Resources res = getResources();
				dialogAntiCheating.setAlertMsg(courseInfo.getTime_cheat_txt());
				dialogAntiCheating.setAlertMsgGravity(Gravity.START);
				dialogAntiCheating.setAlertAction(null, res.getString(R.string.i_am_here), new CommAlertDialog.OnDialogAlertActionListener() {
					@Override
					public void onClickAction(int flag) {
						// Flag 2 is the right-hand action, the only button given here. Confirming
						// restarts the segment, the countdown if a required time exists, the
						// periodic upload and the next check; when cheatOpen is "1" it also
						// reports the stored verifyId with fetchNewVerifyId false, so the reply
						// does not reopen the dialog.
						if (flag == 2) {

							startLearningTime = System.currentTimeMillis();
							if (studyTimeValue > 0) {
								startUseTimeTimer();
							}
							startUploadLearningPeriodTenSeconds();
							startAntiCheatingThread();
							if(!Utils.isNull(cheatOpen) && "1".equals(cheatOpen)){
								fetchNewVerifyId = false;
								callCourseVerifyIdNetwork();
							}
						}
					}
				});
				// When timeCheatCode is "1", the dialog also asks for a verification code tied to
				// this course and chapter; this is set up only once, when the dialog is first
				// created.
				if ("1".equals(timeCheatCode)) {
					dialogAntiCheating.initVerifyCodeMethod(courseInfo.getId(), chapterInfo.getId());
				}
			}

			//停止使用时间定时器
			stopUseTimeTimer();

			//停止定时保存学习记录定时器
			stopUploadLearningPeriodTenSeconds();
			uploadLearningTime(false);

			dialogAntiCheating.show();
			startLearningTime = 0;

			//如果是防无故刷课当前次数增加
			if ("0".equals(timeCheatType)) {
				timeCheatCurCount++;
			}
		}
	}

	/**
	 * Works out the next delay only when flagAntiCheating was set for mediatype 9 chapters. In
	 * type "0" the delay is a random number of minutes between start and end, or the non-zero one
	 * when the other is 0, so start 5 and end 0 gives 300000 ms. In other types it is timeCheatNum
	 * minutes, or, when timeCheatZeng is "1", it grows by that much each call: 2 gives 120000,
	 * then 240000, then 360000 ms.
	 */
	private void startAntiCheatingThread() {
		if (flagAntiCheating) {
			//定时
			try {
				if ("0".equals(timeCheatType)) {
					int startMinute = Utils.parseInt(courseInfo.getTime_cheat_num_start());
					int endMinute = Utils.parseInt(courseInfo.getTime_cheat_num_end());
					if (startMinute == 0) {
						antiCheatingIntervalTime = endMinute * 60 * 1000;
					} else if (endMinute == 0) {
						antiCheatingIntervalTime = startMinute * 60 * 1000;
					} else {
						int rand = Utils.getRandomNumber(startMinute, endMinute);
						antiCheatingIntervalTime = rand * 60 * 1000;
					}
				} else {
					if ("1".equals(timeCheatZeng)) {
						antiCheatingIntervalTime += timeCheatNum * 60 * 1000;
					} else {
						antiCheatingIntervalTime = timeCheatNum * 60 * 1000;
					}

				}
			} catch (NumberFormatException e) {
				antiCheatingIntervalTime = 0;
			}
		}
		// Any running thread is interrupted before a new one starts, so only one check is pending
		// at a time.
		if (antiCheatingIntervalTime > 0) {
			stopAntiCheatingThread();
			threadAntiCheating = new AntiCheatingThread();
			threadAntiCheating.start();
		}
	}

	/**
	 * Sleeps for the whole interval on its own thread and then posts MSG_SHOW_DIALOG_ANTICHEATING.
	 * An interrupt during the sleep ends the thread and removes any queued message of that code.
	 */
	private class AntiCheatingThread extends Thread {
		@Override
		public void run() {
			if (antiCheatingIntervalTime > 0) {
				if (mHandler != null) {
					try {
						Thread.sleep(antiCheatingIntervalTime);
						mHandler.sendEmptyMessage(MSG_SHOW_DIALOG_ANTICHEATING);
					} catch (InterruptedException e) {
						mHandler.removeMessages(MSG_SHOW_DIALOG_ANTICHEATING);
					}
				}
			}
		}
	}

	/**
	 * Does nothing while the interval is 0, because no thread is started in that state.
	 */
	private void stopAntiCheatingThread() {
		if (antiCheatingIntervalTime > 0 && threadAntiCheating != null) {
			threadAntiCheating.interrupt();
			threadAntiCheating = null;
		}
	}


    @Override
    public void onNetAPISuccess(String resultJson, int what) {
        if(!Utils.isNull(resultJson)){
            switch (what){
                // Sets the returned mp4 address on the existing player and prepares it.
                // isBackResult is set even when parsing fails, so the next onPrepared is still
                // allowed to autoplay.
                case TAG_GET_AUDIO_URL:
                    try {
                        CourseURLInfoData bean = gson.fromJson(resultJson, CourseURLInfoData.class);
                        if(bean != null && !Utils.isNull(bean.getMp4())){
                            path = bean.getMp4();
                            mediaPlayer.setDataSource(CourseWebActivity.this, Uri.parse(path));
                            mediaPlayer.prepareAsync();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    isBackResult = true;
                    break;
                case TAG_GET_COURSE_VERIFY_ID:
                    CourseVerifyInfoData courseVerifyInfoData = null;
                    try {
						courseVerifyInfoData = gson.fromJson(resultJson, CourseVerifyInfoData.class);
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
					}
					// When NetUtils marks the body as a custom error code, nothing more is done
					// with it; other non-200 replies are shown to the user through onErrorRemind.
					if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
						return;
					}
					if (courseVerifyInfoData != null && courseVerifyInfoData.getCode() == 200) {

						if(courseVerifyInfoData.getData() != null){
							verifyId = courseVerifyInfoData.getData().getVerifyid();
							// Only the timer path (fetchNewVerifyId true) opens the dialog once a
							// verify id arrives; the confirm path only stores the new id.
							if(!Utils.isNull(verifyId) && fetchNewVerifyId){
								showAntiCheatingDialog();
							}

						}
					}else{
						NetUtils.onErrorRemind(this, resultJson, "", null);
					}


                    break;
                // Stores the course and chapter and copies the check, recording and screen-switch
                // settings into fields. For example, a server upload interval of 5 keeps 10, while
                // 30 replaces it. A chapterType outside 8, 9, 4, 10, 124 and 125 with no
                // docPreviewUrl returns here, so the note flag and dealGetCourseInfoMethod are
                // skipped and no page is loaded.
                case TASK_TAG_GET_COURSE_DETAIL_INFO:
                    //课程详情
                    CourseDetailInfoData courseDetail = null;
                    if (!Utils.isNull(resultJson)) {
                        try {
                            courseDetail = new Gson().fromJson(resultJson, CourseDetailInfoData.class);
                        } catch (JsonSyntaxException e) {
                            courseInfo = null;
                        }
                    }
                    if(null != courseDetail && courseDetail.getCode() == 200) {
                        courseInfo = courseDetail.getData();
						initChapterInfoById(chapterid);
						if (null !=courseInfo) {

							initTitleBar();

							cheatOpen = courseInfo.getTime_cheat_open();
							timeCheatCode = courseInfo.getTime_cheat_code();
							timeCheatType = courseInfo.getTime_cheat_type();
							timeCheatLimit = Utils.parseInt(courseInfo.getTime_cheat_limit());
							timeCheatNum = Utils.parseInt(courseInfo.getTime_cheat_num());
							timeCheatZeng = courseInfo.getTime_cheat_zeng();

							recording = courseInfo.getRecording();
							recording_type = courseInfo.getRecording_type();
							recording_duration = courseInfo.getRecording_duration();

							switchingScreens = courseInfo.getSwitchingScreens();//是否切屏

							if (courseInfo.getUpload_study_time_interval() > 10) {
								upload_study_time_interval = courseInfo.getUpload_study_time_interval();
							}

							//根据API返回的数据设置章节类型
							try {
								String mediatype = chapterInfo.getMediatype();
								if (!Utils.isNull(mediatype)) {
									chapterType = Integer.parseInt(mediatype);
								}
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}


							if (chapterType != 8 && chapterType != 9 && chapterType != 4 && chapterType != 10 && chapterType != 124 && chapterType != 125 && Utils.isNull(docPreviewUrl)) {
								return;
							}
						}

						// A true note flag from the launch intent is kept; otherwise the course's
						// courseNote value "Y" turns the note button on.
						if (!isEnableShowNoteButton && courseInfo != null) {
							String courseNote = courseInfo.getCourseNote();
							if (!Utils.isNull(courseNote) && "Y".equals(courseNote)) {
								isEnableShowNoteButton = true;
							} else {
								isEnableShowNoteButton = false;
							}
						}

                        if (courseInfo != null){
							dealGetCourseInfoMethod();
                        }

                    }else{
                        NetUtils.onErrorRemind(this, resultJson, "", null);
                    }
                    break;
                // The server returns how many snapshots it has counted; limitCount is recomputed
                // from it, and the camera takes the next picture only while the limit is still
                // above that count. Any error message in the reply is shown as a toast first.
                case TAG_CAMERA_PICTURE_AUTO:
                	Logger.i("图文抓拍照相执行", "图文课程resultJson="+resultJson);
                	FaceVerifiedInfoData faceVerifiedInfoData = null;
					try {
						faceVerifiedInfoData = gson.fromJson(resultJson, FaceVerifiedInfoData.class);
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (NetUtils.isCustomErrorCodeMethod(resultJson, true)) {
						return;
					}
					if(faceVerifiedInfoData != null && faceVerifiedInfoData.getData() != null){
						FaceVerifiedInfo faceVerifiedInfo = faceVerifiedInfoData.getData();
						String ErrorMsg = faceVerifiedInfo.getErrorMsg();
						if (!Utils.isNull(ErrorMsg)) {
							CustomApp.app.customToast(ErrorMsg);
						}

						int count = Utils.parseInt(faceVerifiedInfo.getCount());
						limitCount = in_capture_limit - count;
						if(in_capture_limit > count && cameraAutoTakeBitmapUtils != null){
							cameraAutoTakeBitmapUtils.startTakePicture();
						}
					}
                	break;
            }
        }
    }

    @Override
    public void handleCustomMessage(Message msg) {
        switch(msg.what){
            // Code 1 is posted 800 ms after the course loads to show the study-time hint; code 2
            // hides it 3 s later and brings back the time overlay when the audio bar is in use.
            case 1://显示学习时长提示
                showChapterStudyTimeAndScoreWarmToastMethod(chapterInfo.getStudy_time(), courseInfo.getScore(), chapterInfo.getCompleted());
                break;
            case 2://隐藏学习时长提示
                vTimeAndScoreLayout.setVisibility(View.GONE);
                if(courseScoreTipDialog != null){
                    courseScoreTipDialog.cancel();
                }
                if(isNeedShowMusicBar){
                    vUseTimeLayout.setVisibility(View.VISIBLE);
                }
                break;
            case MSG_SHOW_DIALOG_CHECK_CODE://学员验证码
                showStudyCheckCodeDialog();
                break;
            case MSG_UPDATE_VIDEO_PROGRESS:
                setTime(msg.arg1);
                break;
            // Each one-second tick adds to cumTimeValue. When it reaches the required time,
            // counting and checks stop and the leftover seconds are uploaded. For example, a
            // required time of 95 with interval 10 uploads 95 % 10 + 1 = 6, and a required time of
            // 7 uploads 8. The next chapter follows 500 ms later.
            case MSG_UPDATE_USE_TIME:
                cumTimeValue ++;//学习时间秒数递增
                setUseTimeRefresh();

                if(cumTimeValue == studyTimeValue){
                    //停止定时器
                    stopUseTimeTimer();
                    stopAntiCheatingThread();

                    vUseTimeLayout.setVisibility(View.GONE);

                    //最后不到10s时更新学习记录
                    if (studyTimeValue % upload_study_time_interval != 0){
                        stopUploadLearningPeriodTenSeconds();
                        if(studyTimeValue < upload_study_time_interval){
                            uploadLearningTimeByFinish(studyTimeValue + 1);
                        }else{
                            uploadLearningTimeByFinish(studyTimeValue % upload_study_time_interval + 1);
                        }

                    }

					//播放下一章节
					if(mHandler != null){
						mHandler.sendEmptyMessageDelayed(MSG_PLAY_NEXT_CHAPTER, 500);
					}
                }

                break;

            case HANDLER_CODE_FACE:
				//开启人脸识别
                startFaceCheck();
                break;

            case MSG_SHOW_DIALOG_ANTICHEATING:
                if(!Utils.isNull(cheatOpen) && "1".equals(cheatOpen)){

					fetchNewVerifyId = true;
					callCourseVerifyIdNetwork();
				}else{
					showAntiCheatingDialog();
				}

                break;

            case TAG_START_VIDEO_VERIFY:
                startCourseVerifyActivity();
                break;

			case TAG_ENTER_BAI_DU_FACE_DISCERN:
				goToFaceDiscernMethod();
				break;

			// Cookie sequence: the first step writes the URL-encoded user JSON and syncs it; the
			// second polls every 100 ms until isSameUserInfoFromCookie matches and then sets up
			// and loads the WebView; the third writes the language cookie.
			case TAG_HANDLER_COOKIE_ONE:
				if (cookieManager != null) {
					String uleInfo = "";
					if (msg.obj != null) {
						uleInfo = msg.obj.toString();
					}
					try{
						cookieManager.setCookie(".m.courseware.example", strCookieKey + "=" + URLEncoder.encode(uleInfo, "utf-8"));
					}catch (UnsupportedEncodingException e){
						e.printStackTrace();
					}
					CookieSyncManager.getInstance().sync();//同步
					mHandler.sendEmptyMessageDelayed(TAG_HANDLER_COOKIE_TWO, 100);
				}
				break;

			case TAG_HANDLER_COOKIE_TWO:
				if (cookieManager != null) {
					if (isSameUserInfoFromCookie(curEid, curUserId, curToken, ".m.courseware.example", strCookieKey)) {
						initWebView();
						webViewLoadUrl();
					} else {
						mHandler.sendEmptyMessageDelayed(TAG_HANDLER_COOKIE_TWO, 100);
					}
				}
				break;

			case TAG_HANDLER_COOKIE_THREE:
				if (cookieManager != null) {
					String aFunStr = "language";
					try{
						cookieManager.setCookie(".m.courseware.example", aFunStr + "=" + URLEncoder.encode(appLanguageStr, "utf-8"));
					}catch (UnsupportedEncodingException e){
						e.printStackTrace();
					}
				}
				break;

			case MSG_PLAY_NEXT_CHAPTER:
				playNextChapter();
				break;
        }
    }

	/**
	 * 防无故刷课id
	 */
    private String cheatOpen;
    private String timeCheatCode = "0";
    private int currentCheckNumber;//当前次数
    private int maxCheckNumber;//总次数
	/**
	 * Number of phone-code checks chosen for this session; nextShowVerificationMethod stops
	 * scheduling once currentCheckNumber reaches it.
	 */
	private int maxGetCheckNumber;

    /**
     * The bar receives the course, the chapter id (an empty string when no chapter was found) and
     * this activity as its listener for comment, collect and praise results.
     */
    private void initBottomBar(){
        //初始化collect点赞评论数量和描述
        bottomOptBar.initData(this, courseInfo, chapterInfo == null ? "" : chapterInfo.getId(), orgEid, this);
        bottomOptBar.setVisibilityOfCollect(View.VISIBLE);
	}

    @Override
    public void onClickCommentIcon() {

    }

    @Override
    public void onFinished_Comment(boolean isSuccess) {
        if(isSuccess){
            CommAlertDialog dialog = new CommAlertDialog(this);
            dialog.setAlertTitle(getString(R.string.pinglun) + getString(R.string.publish_success_reviewed_tips));
            dialog.setActionRightText(getString(R.string.i_know));
            Utils.setTextBold(dialog.getAlertActionRightView());
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void onFinished_Collect(CourseInfo data) {
        this.courseInfo = data;
        bottomOptBar.resetCollectView(data);
    }

    @Override
    public void onFinished_Praise(CourseInfo data) {
        this.courseInfo = data;
        bottomOptBar.resetPraiseView(data);
    }


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
        // 保存浏览信息，Activity被系统回收时能再次拿出来复用
		if(wvWebLoader != null) {
            wvWebLoader.saveState(outState);
        }
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (Configuration.ORIENTATION_PORTRAIT == newConfig.orientation) {
			bottomOptBar.setVisibility(View.VISIBLE);
			setTopNavVisible();
		} else {
			bottomOptBar.setVisibility(View.GONE);
			setTopNavGone();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(wvWebLoader != null) {
			wvWebLoader.onPause();
		}

		stopAntiCheatingThread();
		uploadLearningTime(false);

		if(mediaPlayer != null && mediaPlayer.isPlaying()){
			stopVideoMethod();
		}

		putChapterRecordMusicMethod();

		if ("1".equals(switchingScreens)) {
			stopUploadLearningPeriodTenSeconds();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (startLearningTime != 0) {
			startLearningTime = System.currentTimeMillis();
			if (chapterInfo != null && chapterInfo.getCompleted() != null && !"2".equals(chapterInfo.getCompleted())) {
				startAntiCheatingThread();
			}
		}

		if(wvWebLoader != null) {
			wvWebLoader.onResume();
		}

		if(mediaPlayer != null && !Utils.isNull(path) && !isFirstResume){
			if(isPlay){
				startVideoMethod();
			}else{
				stopVideoMethod();
			}
		}else{
			isFirstResume = false;
		}
		if ("1".equals(switchingScreens)) {
			startUploadLearningPeriodTenSeconds();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		stopVideoMethod();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(timer != null){
			timer.cancel();
			timer = null;
		}
		if(videoTimer != null){
			videoTimer.cancel();
			videoTimer = null;
		}
		if(mediaPlayer != null){
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		if(mHandler != null){
			mHandler.removeCallbacksAndMessages(null);
			mHandler = null;
		}

		//摄像头关闭
		if(cameraAutoTakeBitmapUtils != null){
			cameraAutoTakeBitmapUtils.cameraClose();
			cameraAutoTakeBitmapUtils = null;
		}

		//停止保存学习时间定时器
		if(saveLocalStudyTimer != null){
			saveLocalStudyTimer.cancel();
			saveLocalStudyTimer = null;
		}

		//停止使用时间定时器
		stopUseTimeTimer();
		//关闭Activity时 保存学习时间
		localStudyTime = 0;
		if(courseInfo != null && chapterInfo != null) {
			coursePrefTools.putChapterRecordStudyTime(courseInfo.getId(), chapterInfo.getId(),
					chapterInfo.getListorder(), localStudyTime);
		}

		if(faceAlertDialog != null) {
			try {
				if(faceAlertDialog .isShowing()){
					faceAlertDialog.dismiss();
				}
			}catch (Exception e){
				e.printStackTrace();
			}

		}

		if (dialogAntiCheating != null) {
			try {
				if(dialogAntiCheating.isShowing()){
					dialogAntiCheating.dismiss();
				}
			}catch (Exception e){
				e.printStackTrace();
			}

		}
		if (courseScoreTipDialog != null&& courseScoreTipDialog.isShowing()) {
			courseScoreTipDialog.dismiss();

		}
		if (studyIdentifyCodeCheckDialog != null
				&& studyIdentifyCodeCheckDialog.isShowing()) {
			studyIdentifyCodeCheckDialog.dismiss();
		}
	}

	/**
	 * 定时上传学习时间
	 */
	private void startUploadLearningPeriodTenSeconds() {
		stopUploadLearningPeriodTenSeconds();
		timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				uploadLearningTime(true);
			}
		}, upload_study_time_interval * 1000, upload_study_time_interval * 1000);

		//计时存本地
		startSaveLocalStudyTimeMethod();
	}

	public void stopUploadLearningPeriodTenSeconds() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}

		//定时保存本地学习时间
		stopSaveLocalStudyTimeMethod();
	}

	/**
	 * 定时上传学习时间
	 */
	private void uploadLearningTime(boolean isTenSeconds) {

		if ((System.currentTimeMillis() - lastUploadStudyTime) < 1000) {
			return;
		}

		lastUploadStudyTime = System.currentTimeMillis();

		if (startLearningTime > 0) {
			totalLearningTime += (System.currentTimeMillis() - startLearningTime);
		}

		if (courseInfo != null && courseTools != null && totalLearningTime > 0) {
			String studyTime;
			if (isTenSeconds) {
				studyTime = String.valueOf(upload_study_time_interval);
			} else {
				studyTime = String.valueOf(totalLearningTime / 1000 % upload_study_time_interval);
			}

			courseTools.upCourseComplete(courseInfo.getId(), chapterInfo.getId(),
					1f, "1", studyTime, questid, true, isTenSeconds, courseInfo, null, coursePackId);

			localStudyTime = 0;//强制提交后不在记录
			totalLearningTime = 0;
			startLearningTime = System.currentTimeMillis();
		}
	}

	private long totalLearningTime;//总的学习时间

	/**
	 * 数据防丢失上报
	 */
	private void uploadLearningTimeLocal() {
		if (courseInfo != null && courseTools != null && totalLearningTime > 0) {
			String studyTime;
			studyTime = String.valueOf(localStudyTime);
			courseTools.upCourseComplete(courseInfo.getId(), chapterInfo.getId(),
					1f, "1", studyTime, questid, false, false, courseInfo, null, coursePackId);

			localStudyTime = 0;
		}
	}

	/**
	 * 学习时长完成时上报剩余学习时间
	 */
	private void uploadLearningTimeByFinish(int studyTime) {
		if (startLearningTime > 0) {
			totalLearningTime += (System.currentTimeMillis() - startLearningTime);
		}

		if (courseInfo != null && courseTools != null && totalLearningTime > 0) {
			String studyTimeStr = String.valueOf(studyTime);
			courseTools.upCourseComplete(courseInfo.getId(), chapterInfo.getId(),
					1f, "1", studyTimeStr, questid, false, false, courseInfo, null, coursePackId);

			localStudyTime = 0;
			startLearningTime = System.currentTimeMillis();
			totalLearningTime = 0;
			startUploadLearningPeriodTenSeconds();
		}
	}

	@Override
	protected void handleActivityClose() {
		super.handleActivityClose();

		if(flyContainer != null) {
			flyContainer.removeAllViews();
		}

		if(wvWebLoader != null) {
			wvWebLoader.stopLoading();
			wvWebLoader.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
			wvWebLoader.clearHistory();
			wvWebLoader.destroy();
			wvWebLoader = null;
		}

		if(mHandler != null){
			mHandler.removeCallbacksAndMessages(null);
		}
	}


	/**
	 * Closes only the top note layer, in order: another user's note, the note editor, then the
	 * chapter note list. It returns true when a layer was closed, so the back key is consumed.
	 */
	private boolean onBackClick() {
		if (otherUserNotesDetailDialogFragment != null && otherUserNotesDetailDialogFragment.isAdded() && otherUserNotesDetailDialogFragment.isVisible()) {
			otherUserNotesDetailDialogFragment.dismiss();
			return true;
		} else if (wStartTaskCourseNoteDialogFragment != null && wStartTaskCourseNoteDialogFragment.isAdded() && wStartTaskCourseNoteDialogFragment.isVisible()) {
			wStartTaskCourseNoteDialogFragment.closeMethod();
			return true;
		} else if (wCourseNoteChapterAllNoteDialogFragment != null && wCourseNoteChapterAllNoteDialogFragment.isAdded() && wCourseNoteChapterAllNoteDialogFragment.isVisible()) {
			toggleShowAndHideChapterNoteFragment(false);
			return true;
		}

		return false;
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (onBackClick()) {
				return true;
			} else {
				if (customView != null) {
					hideCustomView();
					return true;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}


	/**
	 * Runs only for chapters whose completed value is "" or "0". The icon depends on whether a
	 * study time or a score is set, but text is set only in the study-time branches, so a
	 * score-only chapter shows nothing. A non-numeric studyTime leaves the local value at 0, and
	 * message 2 hides the hint 3 s later.
	 */
	public void showChapterStudyTimeAndScoreWarmToastMethod(String studyTime, String score, String completed) {
        String showTxt = "";
        if("".equals(completed) || "0".equals(completed)){//未学习
            TextView titleTxt = (TextView) vTimeAndScoreLayout.findViewById(R.id.toast_warm_titile_txt);
            AppCompatImageView flagImg = (AppCompatImageView) vTimeAndScoreLayout.findViewById(R.id.toast_warm_flag_img);
            VectorDrawableCompat studyTimeDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_sign_duration_icon, null);
            VectorDrawableCompat scoreDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_sign_score_icon, null);
            int color = getResources().getColor(R.color.white);
            if(studyTimeDrawable != null) {
                studyTimeDrawable.setTint(color);
            }
            if(scoreDrawable != null) {
                scoreDrawable.setTint(color);
            }
            long studyTimeValue = 0L;
            try {
                studyTimeValue = Long.parseLong(studyTime);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            String timeStrLimit = Utils.getFormattedTimeText(this, studyTimeValue);
			CourseInfo courseInfo = getCourseInfo();

            String pointFlag = "Y";//是否有积分、时间不累计
            if (courseInfo != null && courseInfo.getModulsSwitch() != null) {
                pointFlag = courseInfo.getModulsSwitch().getPoint();
            }

            boolean isPoint = true;
            if (!Utils.isNull(pointFlag) && "N".equals(pointFlag)) {
                isPoint = false;
            }

            if(!Utils.isNull(studyTime) && !Utils.isNull(score) && !"0".equals(score) && !"0".equals(studyTime)){
                flagImg.setImageDrawable(studyTimeDrawable);
                if(isPoint) {
                    showTxt = getResources().getString(R.string.learned_chapter_time) + timeStrLimit;
                } else {
                    showTxt = getResources().getString(R.string.learned_chapter_time) + timeStrLimit;
                }
            }else if((!Utils.isNull(studyTime)) && (!("0".equals(studyTime)))){
                flagImg.setImageDrawable(studyTimeDrawable);
                showTxt = getResources().getString(R.string.learned_chapter_time) + timeStrLimit;
            }else if((!Utils.isNull(score)) && (!"0".equals(score))){
                flagImg.setImageDrawable(scoreDrawable);
            }

            if(!Utils.isNull(showTxt)){
                titleTxt.setText(showTxt);
                vTimeAndScoreLayout.setVisibility(View.VISIBLE);
                mHandler.sendEmptyMessageDelayed(2, 3000);
                if(isNeedShowMusicBar){
                    vUseTimeLayout.setVisibility(View.GONE);
                }
            }
        }
	}

	/**
	 * An empty or "0" study time is replaced by the course score before the dialog is built; the
	 * dialog is skipped when both that value and the course credit are empty, and message 2 closes
	 * it after 3 s.
	 */
	public void showChapterCompletedScoreWarmToastMethod(String studyTime, String cumtime, boolean isNotShowScore) {
		if (courseInfo != null && !Utils.isNull(courseInfo.getScore())) {
            if(Utils.isNull(studyTime) || "0".equals(studyTime)) {
                if(courseInfo != null) {
                    studyTime = courseInfo.getScore();
                }
            }
			if (Utils.isNull(studyTime) && Utils.isNull(courseInfo.getCredit())) {
				return;
			}
			courseScoreTipDialog = new CourseScoreTipDialog(this, studyTime, courseInfo.getCredit(), cumtime, isNotShowScore);
			courseScoreTipDialog.show();
			mHandler.sendEmptyMessageDelayed(2, 3000);
		}
	}

	/**
	 * Draws a watermark only when open_watermark is "1" and a chapter or course watermark exists.
	 * Defaults are density 0.3, opacity 0.14 and black. The color is read as "r,g,b": "255,0,0"
	 * gives red, a string with a different number of parts gives black, and a bad part leaves it
	 * and the later parts at 0, so "12,x,40" gives (12, 0, 0).
	 */
	private void setWaterMarkMethod() {
		if (courseInfo == null || chapterInfo == null) {
			return;
		}

		String open_watermark = courseInfo.getOpen_watermark();//是否开启水印

		WaterMarkInfo water_mark = chapterInfo.getWatermark();
		if (water_mark == null) {
			water_mark = courseInfo.getWatermark();
		}

		if (Utils.isNull(open_watermark) || !"1".equals(open_watermark)) {
			return;
		}

		if (water_mark == null) {
			return;
		}

		String text = water_mark.getTxt();
		String density = water_mark.getDensity();
		String opacity = water_mark.getOpacity();
		String colorStr = water_mark.getColor();

		float densityF = 0.3f;
		try {
			densityF = Float.parseFloat(density);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		int color = Color.argb(255, 0, 0, 0);
		float opacityF = 0.14f;
		if (!Utils.isNull(opacity)) {
			try {
				opacityF = Float.parseFloat(opacity);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		if (!Utils.isNull(colorStr)) {
			int r = 0, g = 0, b = 0;
			String[] strs = colorStr.split(",");
			if (strs.length == 3) {
				try {
					r = Integer.parseInt(strs[0]);
					g = Integer.parseInt(strs[1]);
					b = Integer.parseInt(strs[2]);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			color = Color.argb(255, r, g, b);
		}

		setWaterMarkBgShowMethod(text, densityF, color, opacityF);
	}

	/**
	 * 有积分的时候
	 */
	public boolean isHaveScore() {
		CourseInfo courseInfo = getCourseInfo();
		if (courseInfo != null && ((!Utils.isNull(courseInfo.getScore()) && !"0".equals(courseInfo.getScore())) || (!Utils.isNull(courseInfo.getCredit()) && !"0".equals(courseInfo.getCredit())))) {
			ChapterInfo chapterInfo = getChapterInfo();
			if (chapterInfo != null && !"2".equals(chapterInfo.getCompleted())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		setAudioTime();
		if(isFirstPlay && isBackResult){//如果是第一次播放并且存有result结果
			vControlImgBtn.setImageResource(R.drawable.audio_stop_sel);
			startVideoMethod();
			isPlay = true;
			isFirstPlay = false;
			isBackResult = false;
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		//播放完成
		if(!isFirstPlay){
			vSeekBar.setProgress(0);
			mediaPlayer.seekTo(0);
			vCurrentTimeTxt.setText("00:00:00");
			vControlImgBtn.setImageResource(R.drawable.audio_play_sel);
			isPlay = false;
		}
	}

	/**
	 * 跳转完成时候的监听事件,
	 */
	@Override
	public void onSeekComplete(MediaPlayer mp) {
		if(!isPlay){
			vTotalTimeTxt.postDelayed(new Runnable() {
				@Override
				public void run() {
					stopVideoMethod();
				}
			}, 30);
		}
	}

	/**
	 * Fills in duration and restores the saved position only while the total label still reads
	 * 00:00:00, so repeated prepares do not reset the bar.
	 */
	private void setAudioTime() {
		if("00:00:00".equals(vTotalTimeTxt.getText().toString().trim())) {
			vMusicBarLayout.setVisibility(View.VISIBLE);
			long totalTime = mediaPlayer.getDuration();
			vSeekBar.setMax((int) totalTime);
			vTotalTimeTxt.setText(Utils.formatTime(totalTime));
			resetCurrentAudioTime();
		}
	}

	/**
	 * A position of 0, which startTimer sends when the player is not playing, updates only the
	 * label and leaves the seek bar where it is.
	 */
	private void setTime(long time) {
		//设置当前播放的时间
		if (time > 0) {
			vSeekBar.setProgress((int) time);
		}
		vCurrentTimeTxt.setText(Utils.formatTime(time));
	}

	/**
	 * 音频开始播放
	 */
	private void startVideoMethod(){
		if(mediaPlayer != null){
			mediaPlayer.start();
			if(isFirstPlay){//判断是否是第一次播放
				if(timeRecord > 0){
					mediaPlayer.seekTo((int) timeRecord);
				}
				isFirstPlay = false;
			}
			startTimer();
		}
	}

	private void stopVideoMethod(){
		if(mediaPlayer != null && mediaPlayer.isPlaying()){
			mediaPlayer.pause();
			stopVideoTimer();
		}
	}

	/**
	 * Progress is read on the timer thread 100 ms after the start and then every second, and is
	 * drawn through MSG_UPDATE_VIDEO_PROGRESS; stopVideoTimer cancels all tasks on this timer.
	 */
	private void startTimer() {
		if (videoTimer == null) {
			videoTimer = new Timer();
		}
		videoTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				Message msg = new Message();
				msg.what = MSG_UPDATE_VIDEO_PROGRESS;
				if(mediaPlayer != null && mediaPlayer.isPlaying()) {
					msg.arg1 = mediaPlayer.getCurrentPosition();
				}
				mHandler.sendMessage(msg);
			}
		}, 100, 1000);
	}

	private void stopVideoTimer(){
		if (videoTimer != null) {
			videoTimer.cancel();
			videoTimer = null;
		}
	}

	/**
	 * 重新设置音频初始播放时间
	 */
	private void resetCurrentAudioTime() {
		if(coursePrefTools != null && mediaPlayer != null) {
			long studyTime = coursePrefTools.getChapterRecordMusic(courseInfo.getId(), chapterInfo.getId(), chapterInfo.getListorder());
			timeRecord = studyTime;
			if (studyTime > 0) {
				setTime(studyTime);
			}
		}
	}

	/**
	 * 获取音频url
	 */
	private void getAudioUrlTask(){
		if(courseInfo != null && chapterInfo != null){
			Call<ResponseBody> audioCall = CustomApp.app.netService.getCourseURL(NetAPIParamsUtils.getCourseURLParams(this,
					CustomApp.app.userid, courseInfo.getId(), chapterInfo.getId(),
					"", "", "", questid, type));
			netAPIExecutor.async(TAG_GET_AUDIO_URL, audioCall, R.string.com_loading, this);
		}
	}

	/**
	 * 手机验证码
	 */
	private void showStudyCheckCodeDialog() {
		if (chapterInfo != null) {
			String completed = chapterInfo.getCompleted();
			if (Utils.isNull(completed)
					|| (!Utils.isNull(completed) && !"2".equals(completed))) {
				stopUseTimeTimer();
				uploadLearningTime(false);
				stopUploadLearningPeriodTenSeconds();
				startLearningTime = 0;
				if (studyIdentifyCodeCheckDialog == null) {
					studyIdentifyCodeCheckDialog = new StudyIdentifyCodeCheckDialog(
							this,
							new StudyIdentifyCodeCheckInterface() {
								@Override
								public void checkSuccess() {
									if (studyTimeValue > 0) {
										startUseTimeTimer();
									}
									startUploadLearningPeriodTenSeconds();
									nextShowVerificationMethod();
									startLearningTime = System.currentTimeMillis();
								}
							}, courseInfo.getId(), chapterInfo.getId());
				}
				studyIdentifyCodeCheckDialog.setOneOkBtnMethod();
				studyIdentifyCodeCheckDialog.checkDialogShow();
			}
		}
	}

	/**
	 * 定时器启动判断图文进入显示验证
	 */
	private void showStudyCheckCodeDialogTask() {
		if (mHandler != null) {
			Message msg = Message.obtain();
			msg.what = MSG_SHOW_DIALOG_CHECK_CODE;
			mHandler.sendMessageDelayed(msg, check_code_interval * 1000);
		}
	}

	/**
	 * Picks a random number of checks up to phone_verification_num and spreads them over the
	 * chapter time. For example, with 3 allowed, 2 picked and 200 s of study time, 200 < 240
	 * halves it to 1, and the delay is 200/2 - 2 = 98 s. With 1200 s, 1200 > 1080 uses all 3
	 * checks, and the delay is 1200/3 - 2 = 398 s.
	 */
	private void initVerificationInfoMethod() {
		if(courseInfo == null || chapterInfo == null){
			return;
		}
		CourseStudentsVerifyInfo courseStudentsVerifyInfo = courseInfo.getStudentsverify();
		if (courseStudentsVerifyInfo == null) {
			return;
		}

		String phone_verification = courseStudentsVerifyInfo.getPhone_verification();//手机验证开关
		if (Utils.isNull(phone_verification) || !"1".equals(phone_verification)) {
			return;
		}


		maxCheckNumber = Utils.parseInt(courseStudentsVerifyInfo.getPhone_verification_num());//验证次数
		maxGetCheckNumber = Utils.getRandomNumber(1, maxCheckNumber);

		if (maxGetCheckNumber > 0) {
			int studyTimeTimeInt = Utils.parseInt(chapterInfo.getStudy_time());
			//最少中间要显示一次验证码显示课程的一半时间
			if(studyTimeTimeInt < maxGetCheckNumber * 120 && maxGetCheckNumber > 1){
				maxGetCheckNumber =  maxGetCheckNumber / 2;
			}
			if(studyTimeTimeInt > maxCheckNumber * 360){//平均的值大于6分钟的
				maxGetCheckNumber = maxCheckNumber;
				check_code_interval = 150;
			}
			
			//点击开始学习时候,开启定时器,间隔=课程时间/显示验证码次数 - 2 单位:秒
			// 获取到的验证 次数等于 1的时候
			if(check_code_interval < studyTimeTimeInt && maxGetCheckNumber != 1){
				check_code_interval = studyTimeTimeInt / maxGetCheckNumber - 2;
			} else {
				check_code_interval = studyTimeTimeInt / 2 - 2;
			}
			Logger.i("链接图文学员验证时间1=", check_code_interval + "");
			showStudyCheckCodeDialogTask();
		}
	}

	/**
	 * 学员验证码
	 */
	private void nextShowVerificationMethod() {
		currentCheckNumber++;
		if (currentCheckNumber < maxGetCheckNumber && chapterInfo != null) {
			long actual_studyTime = Utils
					.parseLong(chapterInfo.getStudy_time());//实际时长(秒)
			long cumTime = Utils.parseLong(chapterInfo.getCumtime());
			if (cumTime < actual_studyTime) {
				long timeMillis = actual_studyTime - cumTime;
				int time = maxGetCheckNumber - currentCheckNumber;
				if(time == 1){
					check_code_interval = (int) (timeMillis / 2 - 2);
				}else{
					check_code_interval = (int) ((timeMillis / time) - 2);
				}
				if (check_code_interval > 0) {
					Logger.i("链接图文学员验证时间2=", check_code_interval + "");
					showStudyCheckCodeDialogTask();
				}
			}
		}
	}

	/**
	 * 防无故刷课id 调用
	 */
	private void callCourseVerifyIdNetwork() {
		if(courseInfo != null && chapterInfo != null){
			Call<ResponseBody> call = null;
			if(fetchNewVerifyId) {
				call = CustomApp.app.netService.getCourseVerifyId(NetAPIParamsUtils.getCourseVerifyIdParams(this,
						CustomApp.app.userid, mobile, courseInfo.getId(),
						chapterInfo.getId(), "2", ""));
			}else{
				call = CustomApp.app.netService.getCourseVerifyId(NetAPIParamsUtils.getCourseVerifyIdParams(this,
						CustomApp.app.userid, mobile, courseInfo.getId(),
						chapterInfo.getId(), "2", verifyId));
			}
			netAPIExecutor.async(TAG_GET_COURSE_VERIFY_ID, call, R.string.loading, this);
		}
	}

	/**
	 * Skips chapters completed "2", then reads the face settings. With recognition enabled,
	 * periodic checks are scheduled after the first interval, and snapshots start when some are
	 * left and the camera permission is already held; otherwise they start from the permission
	 * callback.
	 */
	private void initShowFaceWarn() {

		if (courseInfo != null && chapterInfo != null) {
			String completed = chapterInfo.getCompleted();
			if (!Utils.isNull(completed) && "2".equals(completed)) {
				return;
			}
			FaceRecognition faceRecognition = courseInfo.getFace_recognition();
			if (faceRecognition != null) {
				String enable = faceRecognition.getEnable();//是否开启识别
				statusFace = faceRecognition.getStatus();//是否保存头像
				String in_progress = faceRecognition.getIn_progress();//是否支持过程中识别
				faceRecognition.getIn_progress_verified();

				in_progress_min = Utils.parseInt(faceRecognition.getIn_progress_min());//最小间隔时间
				in_progress_max = Utils.parseInt(faceRecognition.getIn_progress_max());//最大间隔时间
				in_progress_limit = Utils.parseInt(faceRecognition.getIn_progress_limit());//最大识别次数
				in_progress_type = faceRecognition.getIn_progress_type();//1-0
				in_progress_sec = Utils.parseInt(faceRecognition.getIn_progress_sec());//递增时递增的时间
				time_zeng = faceRecognition.getTime_zeng();//递增时间


				String snapshot_capture = faceRecognition.getSnapshot_capture();//抓拍
				capture_min = Utils.parseInt(faceRecognition.getIn_progress_snapshot_min());//最小间隔
				capture_max = Utils.parseInt(faceRecognition.getIn_progress_snapshot_max());//最大间隔
				in_capture_limit = Utils.parseInt(faceRecognition.getIn_progress_snapshot_limit());//最大抓拍次数
				int count = Utils.parseInt(faceRecognition.getSnapshot_capture_count());//提交的截屏次数
				capture_most_failures = Utils.parseInt(faceRecognition.getCapture_faceRecognition_most_failure());//失败次数之后继续课程


				if (!Utils.isNull(enable) && "1".equals(enable)) {//是否开启
					//是否开启识别
					if (!Utils.isNull(in_progress) && "1".equals(in_progress)) {
						bolProgress = true;
					}

					if (!Utils.isNull(snapshot_capture) && "1".equals(snapshot_capture)) {
						bolCapture = true;
					}
				}

				if (bolProgress && !Utils.isNull(in_progress_type)) {
					setFaceCheckIntervalMethod();
					if (mHandler != null) {
						if (in_progress_current < in_progress_limit) {
							mHandler.sendEmptyMessageDelayed(HANDLER_CODE_FACE, in_progress_interval * 1000);
						}
					}
				}

				if (bolCapture) {
					limitCount = in_capture_limit - count;
					if (limitCount > 0) {
						//开启摄像头抓拍
						cameraPermissionType = 4;
						boolean isNeedWaitStart = checkPermissionsOfCamera();
						if (!isNeedWaitStart) {
							startCameraCaptureMethod();
						}
					}
				}
			}
		}
	}

	 /**
	  * In type "0" the interval is a random number of seconds between min and max minutes, at
	  * least 30, so min 0 and max 0 give 30. In type "1" it is in_progress_sec times 60, or it
	  * grows by that much on each call when time_zeng is "1": 2 gives 120, then 240, then 360. Any
	  * other type keeps the previous value.
	  */
	 private void setFaceCheckIntervalMethod() {
        if ("0".equals(in_progress_type)) {
            // 随机时间
            int min = in_progress_min * 60;
            int max = in_progress_max * 60;
            in_progress_interval = Utils.getRandomNumber(min, max);
            //是是否小于30s,当参数错误时显示默认是随机时间
            if (in_progress_interval < 30) {
                in_progress_interval = 30;
            }
        } else if ("1".equals(in_progress_type)) {
            // 时间递增,
            if ("1".equals(time_zeng)) {
                // 时间递增使用
                in_progress_interval += in_progress_sec * 60;
            } else {
                in_progress_interval = in_progress_sec * 60;
            }
        }
    }

	/**
	 * 开启人脸识别
	 */
	private void startFaceCheck(){

		if (Utils.isNull(statusFace) || !"Y".equals(statusFace)) {//判断是否有提交头像

			showFaceNoCollectPictureDialog();

		} else {

			cameraPermissionType = 2;
			boolean isNeedWaitStart = checkPermissionsOfCamera();
			if (!isNeedWaitStart) {
				startFaceDiscern();
			}

		}
	}

    /**
     * The dialog is built once; confirming (flag 2) asks for the camera permission and then opens
     * picture collection, right away or from the permission callback.
     */
    private void showFaceNoCollectPictureDialog() {
		if (faceAlertDialog == null) {
			faceAlertDialog = new CommAlertDialog(this);
			faceAlertDialog.setAlertMsg(getString(R.string.face_login_no_submit_picture_study_course_warn));
			String action_left = getString(R.string.cancel_btn);
			String action_right = getString(R.string.ok_btn);
			faceAlertDialog.setAlertAction(action_left, action_right, new CommAlertDialog.OnDialogAlertActionListener() {
				@Override
				public void onClickAction(int flag) {
					if (flag == 2) {//采集头像
						//摄像头权限异步
						cameraPermissionType = 3;
						boolean isNeedWaitStart = checkPermissionsOfCamera();
						if (!isNeedWaitStart) {
							goFaceCollectPictureH5Activity();
						}

					}
				}
			});
		}
		faceAlertDialog.show();
	}

	private void goFaceCollectPictureH5Activity() {
    	startActivity(new Intent(this, FaceLoginCollectPictureH5Activity.class));
	}

	/**
	 * Recognition starts through the handler so it runs from the message loop even when called
	 * from the permission callback.
	 */
	private void startFaceDiscern() {
		mHandler.sendEmptyMessage(TAG_ENTER_BAI_DU_FACE_DISCERN);
	}

	/**
	 * Pauses the countdown and upload, reports the elapsed time and marks timing as paused, then
	 * opens the liveness screen with course and chapter ids, hint text and an optional timeout.
	 * The result comes back in onActivityResult with REQUEST_CODE_FACE_SCAN.
	 */
	private void goToFaceDiscernMethod() {
		if (courseInfo == null || chapterInfo ==null) {
			return;
		}
		stopUseTimeTimer();
		stopUploadLearningPeriodTenSeconds();
		uploadLearningTime(false);
		startLearningTime = 0;
		int timeout = 0;
		String hintStr = "";
		FaceRecognition faceRecognition = courseInfo.getFace_recognition();
		if (faceRecognition != null) {
			hintStr = faceRecognition.getBefore_start_hints();//人脸识别界面提示文字
			timeout = Utils.parseInt(faceRecognition.getIn_progress_timeout());//时间   超时
		}

		Intent intent = new Intent(this, FaceLivenessExpActivity.class);
		intent.putExtra("operationType", 3);
		intent.putExtra("type", "6");
		intent.putExtra("pid", courseInfo.getId());
		intent.putExtra("asid", chapterInfo.getId());
		intent.putExtra("hintStr", hintStr);
		if (timeout > 0) {
			intent.putExtra("timeOut", timeout);
		}

		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivityForResult(intent, REQUEST_CODE_FACE_SCAN);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_FACE_SCAN && resultCode == RESULT_OK) {//人脸识别验证通过
			//是否开启定时器
			if (studyTimeValue > 0) {
				startUseTimeTimer();
			}
			startUploadLearningPeriodTenSeconds();
			startLearningTime = System.currentTimeMillis();
			in_progress_current++;
			if (in_progress_current < in_progress_limit) {//再次开启

				setFaceCheckIntervalMethod();
				mHandler.sendEmptyMessageDelayed(HANDLER_CODE_FACE, in_progress_interval * 1000);
			}


			//抓拍使用
			if (bolCapture && limitCount > 0 && cameraAutoTakeBitmapUtils != null) {
				startCameraCaptureMethod();
			}
		} else if (requestCode == CODE_CORUSE_VERIFY_VIDEO && resultCode == RESULT_OK){//开始录制
			chapterInfo.setIsRecordinged("1");
			//是否开启定时器
			if (studyTimeValue > 0) {
				startUseTimeTimer();
			}
			startUploadLearningPeriodTenSeconds();
			startLearningTime = System.currentTimeMillis();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 权限的回调
		if (permissionUtils != null && permissionsOfCamera != null) {
			if (permissionUtils.dealRequestPermissionsResult(permissionsOfCamera,
					requestCode, permissions, grantResults)) {
				permissionsOfCamera = null;
				if (cameraPermissionType == 2) {//进入人脸识别
					startFaceDiscern();
				} else if (cameraPermissionType == 3) {//采集头像
					goFaceCollectPictureH5Activity();
				} else if(cameraPermissionType == 4){//抓拍
					startCameraCaptureMethod();
				}
			}
		}

		if (permissionUtils != null && permissionsOfSDCard != null) {//sd卡权限
			if (permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard,
					requestCode, permissions, grantResults)) {
				permissionsOfSDCard = null;
				if (wStartTaskCourseNoteDialogFragment != null) {
					wStartTaskCourseNoteDialogFragment.takeImageOnClickMethod();
				}

			}
		}

	}

	/**
	 * 检测摄像头权限
	 * @return  如果返回true 会等回调，false 不等回到
	 */
	private boolean checkPermissionsOfCamera() {
		if (permissionUtils == null) {
			permissionUtils = PermissionUtils
					.newInstance(CourseWebActivity.this);
		}
		if (permissionsOfCamera == null) {
			permissionsOfCamera = new ArrayList<String>();
			permissionsOfCamera.add(Manifest.permission.CAMERA);
		}
		return permissionUtils.requestPermissions(permissionsOfCamera);
	}

	public boolean checkPermissionsOfSDCard() {//sd卡权限
		if (permissionUtils == null) {
			permissionUtils = PermissionUtils.newInstance(CourseWebActivity.this);
		}

		if (permissionsOfSDCard == null) {
			permissionsOfSDCard = new ArrayList<>();
			permissionsOfSDCard.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}

		return permissionUtils.requestPermissions(permissionsOfSDCard);
	}

	/**
	 * 初始化学习时间布局信息
	 */
	private void initSetStudyTimeLayoutMethod() {
		if (chapterInfo == null) {
			return;
		}
		String st = chapterInfo.getStudy_time();
		String cumTimeStr = chapterInfo.getCumtime();
		if (!Utils.isNull(st) && !"0".equals(st)) {
			studyTimeValue = Utils.parseInt(st);//学习时间的累计
			cumTimeValue = Utils.parseInt(cumTimeStr);
			if (studyTimeValue > 0 && cumTimeValue < studyTimeValue) {
				vUseTimeLayout.setVisibility(View.VISIBLE);

				vUseTimeCloseImg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						vUseTimeLayout.setVisibility(View.GONE);
					}
				});

				String studyTimeStr = Utils.getTimeStrForSecond(studyTimeValue);
				String cumTimeText = Utils.getTimeStrForSecond(cumTimeValue);

				if(!isNeedShowMusicBar){
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
					params.setMargins(0, 0, 0, Tooklkit.dip2px(this, 50));
					vUseTimeLayout.setLayoutParams(params);
				}

				vUseTimeTotalTimeTxt.setText(studyTimeStr);
				vUseTimeCurrentTimeTxt.setText(cumTimeText);
				vUseTimeSeekBar.setMax(studyTimeValue);
				vUseTimeSeekBar.setProgress(cumTimeValue);

				//启动计时器
				startUseTimeTimer();
			}
		}
	}

	/**
	 * 更新使用时间Layout
	 */
	private void setUseTimeRefresh() {
		String cumTimeStr = Utils.getTimeStrForSecond(cumTimeValue);
		vUseTimeCurrentTimeTxt.setText(cumTimeStr);
		vUseTimeSeekBar.setProgress(cumTimeValue);
	}

	/**
	 * Adds a task that posts MSG_UPDATE_USE_TIME right away and then every second on the shared
	 * Timer; stopUseTimeTimer cancels the Timer and all its tasks.
	 */
	private void startUseTimeTimer() {
		if (useTimeTimer == null) {
			useTimeTimer = new Timer();
		}
		useTimeTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (mHandler != null) {
					mHandler.sendEmptyMessage(MSG_UPDATE_USE_TIME);
				}
			}
		}, 0, 1000);
	}

	private void stopUseTimeTimer() {
		if (useTimeTimer != null) {
			useTimeTimer.cancel();
			useTimeTimer = null;
		}
	}

	/**
	 * 摄像头自动启动后台定时
	 */
	private void startCameraCaptureMethod() {
		vCaptureShowLayout.setVisibility(View.VISIBLE);
		CameraAutoTakeBitmapListener listener = new CameraAutoTakeBitmapListener() {
			@Override
			public void takeBitmap(Bitmap bitmap) {
				if (bitmap != null && courseInfo != null && chapterInfo != null) {
					String base64Code = Utils.bitmaptoString(bitmap);
					Call<ResponseBody> faceIDVericicaCall = CustomApp.app.appApiInterface.faceIdVerification(
							AppApiParamsCreator.faceIdVerificationParams(CourseWebActivity.this, "", base64Code, "7", courseInfo.getId(), chapterInfo.getId(), CustomApp.app.userid, 0));
					netAPIExecutor.async(TAG_CAMERA_PICTURE_AUTO, faceIDVericicaCall, "", CourseWebActivity.this);

				}
			}
		};
		if (cameraAutoTakeBitmapUtils != null) {
			cameraAutoTakeBitmapUtils.cameraClose();
		}
		cameraAutoTakeBitmapUtils = new CameraAutoTakeBitmapUtils(this, cameraFrame, limitCount, capture_min, capture_max, listener);
		cameraAutoTakeBitmapUtils.setExamId(courseId);
		cameraAutoTakeBitmapUtils.startTakePicture();
	}

	/**
	 * For chapters not yet recorded, schedules the recording screen at a fraction of the chapter
	 * time: type 1 at 25%, 2 at 50%, 3 at 33%. With 600 s, type 1 waits 150 s and type 3 waits 198
	 * s. The fraction is rounded by DecimalFormat "0", and any other type gives 0, so nothing is
	 * scheduled.
	 */
	private void initVideoVerify() {

		if (chapterInfo != null) {
			int studyTimeTimeInt = 0;
			String completed = chapterInfo.getCompleted();
			String isRecordinged = chapterInfo.getIsRecordinged();
			if (!Utils.isNull(recording) && "1".equals(recording) && !"2".equals(completed)) {//开启视频验证功能
				if ("0".equals(isRecordinged)) {//未录制
					studyTimeTimeInt = Utils.parseInt(chapterInfo.getTime());
					if(studyTimeTimeInt == 0){
						studyTimeTimeInt = Utils.parseInt(chapterInfo.getStudy_time());
					}

					int type = Utils.parseInt(recording_type);
					int progress = 0;
					DecimalFormat df = new DecimalFormat("0");
					switch (type) {
						case 1:
							progress = Utils.parseInt(df.format(studyTimeTimeInt * 0.25));
							break;
						case 2:
							progress = Utils.parseInt(df.format(studyTimeTimeInt * 0.5));
							break;
						case 3:
							progress = Utils.parseInt(df.format((studyTimeTimeInt * 0.33)));
							break;
					}

					if (progress > 0) {
						mHandler.sendEmptyMessageDelayed(TAG_START_VIDEO_VERIFY, progress * 1000);
					}
				}

			}
		}

	}


	/**
	 * Maps the duration code to seconds of recording, 0 to 15, 1 to 30, 2 to 45 and 3 to 60, and
	 * any other code to 0. It pauses and uploads timing before opening the screen; the result
	 * returns under CODE_CORUSE_VERIFY_VIDEO.
	 */
	private void startCourseVerifyActivity(){

		int time = Utils.parseInt(recording_duration);
		int size = 0;
		switch (time){
			case 0:
				size = 15;
				break;
			case 1:
				size = 30;
				break;
			case 2:
				size = 45;
				break;
			case 3:
				size = 60;
				break;
		}
		stopUseTimeTimer();
		stopUploadLearningPeriodTenSeconds();
		uploadLearningTime(false);
		startLearningTime = 0;
		Intent intent = new Intent(CourseWebActivity.this, CourseVerifyStartActivity.class);
		intent.putExtra("duration", String.valueOf(size));
		intent.putExtra("courseId", courseInfo.getId());
		intent.putExtra("chapterId",chapterInfo.getId());
		startActivityForResult(intent, CODE_CORUSE_VERIFY_VIDEO);
	}

	public CourseInfo getCourseInfo() {
		return courseInfo;
	}

	public ChapterInfo getChapterInfo() {
		return chapterInfo;
	}

	public ArrayList<ChapterInfo> getListChapterInfo() {
		if (courseInfo != null) {
			return courseInfo.getChapterlist();
		}
		return null;
	}

	/**
	 * 请求添加笔记dialog
	 */
	public void enterStartTakeCourseNoteFragmentDialog(String noteId, boolean isOnlyView) {
		if (courseInfo != null && !Utils.isNull(courseInfo.getId())) {
			int height = Tooklkit.getHeight(this) / 2 + Tooklkit.dip2px(this, 120);
			wStartTaskCourseNoteDialogFragment = StartTakeNotesDialogFragment.newInstance(CourseWebActivity.this, courseInfo.getId(), height, noteId, isOnlyView);
			toggleShowAndHideStartTakeNoteFragment(true);
		}
	}

	/**
	 * 请求添加笔记dialog
	 */
	public void enterStartTakeNoteFragmentMethod(boolean isOnlyView) {
		if (courseInfo != null && !Utils.isNull(courseInfo.getId())) {
			int height = Tooklkit.getHeight(this) / 2 + Tooklkit.dip2px(this, 120);
			wStartTaskCourseNoteDialogFragment = StartTakeNotesDialogFragment.newInstance(CourseWebActivity.this, courseInfo.getId(), height, isOnlyView);
			toggleShowAndHideStartTakeNoteFragment(true);
		}
	}

	/**
	 * Does nothing once the activity is finishing. It adds the fragment only if it is not already
	 * added and removes it only if it is added; commitAllowingStateLoss lets this run after state
	 * has been saved.
	 */
	public void toggleShowAndHideStartTakeNoteFragment(boolean isShow) {
			if(isFinishing()){
				return;
			}
			FragmentTransaction ft = getSupportFragmentManager()
					.beginTransaction();
			ft.setCustomAnimations(R.anim.self_enter_from_bottom,
					R.anim.self_exit_from_bottom);
			if (isShow) {
				if (wStartTaskCourseNoteDialogFragment != null
						&& !wStartTaskCourseNoteDialogFragment.isAdded()) {
					ft.add(R.id.course_web_detail_note_list_fragment_fly,
							wStartTaskCourseNoteDialogFragment);
				}
			} else {
				if (wStartTaskCourseNoteDialogFragment != null && wStartTaskCourseNoteDialogFragment.isAdded()) {
					ft.remove(wStartTaskCourseNoteDialogFragment);
				}
			}
			ft.commitAllowingStateLoss();
	}


	/**
	 * 请求章节笔记dialog
	 */
	public void enterCourseNoteChapterFragmentDialog() {
		if (courseInfo != null && !Utils.isNull(courseInfo.getId())) {
			int height = Tooklkit.getHeight(this) / 2 + Tooklkit.dip2px(this, 120);
			wCourseNoteChapterAllNoteDialogFragment = CourseNoteDialogFragment.newInstance(CourseWebActivity.this, courseInfo.getId(), chapterInfo.getId(), height);
			wCourseNoteChapterAllNoteDialogFragment.setCourseViewAllEnter(false);
			toggleShowAndHideChapterNoteFragment(true);
		}
	}


	/**
	 * 是否显示或隐藏 查看视频笔记Fragment
	 */
	public void toggleShowAndHideChapterNoteFragment(boolean isShow) {
		if(isFinishing()){
			return;
		}
		FragmentTransaction ft = getSupportFragmentManager()
				.beginTransaction();
		ft.setCustomAnimations(R.anim.self_enter_from_bottom,
				R.anim.self_exit_from_bottom);
		if (isShow) {
			if (wCourseNoteChapterAllNoteDialogFragment != null
					&& !wCourseNoteChapterAllNoteDialogFragment.isAdded()) {
				ft.add(R.id.course_web_detail_note_list_fragment_fly,
						wCourseNoteChapterAllNoteDialogFragment);
			}
		} else {
			if (wCourseNoteChapterAllNoteDialogFragment != null && wCourseNoteChapterAllNoteDialogFragment.isAdded()) {
				ft.remove(wCourseNoteChapterAllNoteDialogFragment);
			}
		}
		ft.commitAllowingStateLoss();
	}


	/**
	 * 请求别人的视频笔记Detail Dialog
	 */
	public void enterOtherUserCourseNoteDetailFragmentDialog(String noteId, String userName) {
		if (courseInfo != null && !Utils.isNull(courseInfo.getId())) {
			int height = Tooklkit.getHeight(this) / 2 + Tooklkit.dip2px(this, 120);
			otherUserNotesDetailDialogFragment = OtherUserNotesDetailDialogFragment.newInstance(CourseWebActivity.this, courseInfo.getId(), height, noteId, userName);
			otherUserNotesDetailDialogFragment.show(getSupportFragmentManager(), "");
		}
	}


	public void courseNoteListRefreshMethod() {
		if (wCourseNoteChapterAllNoteDialogFragment != null) {
			wCourseNoteChapterAllNoteDialogFragment.refreshDataMethod(true);
		}
	}

	public boolean isEnableShowNoteButton() {
		return isEnableShowNoteButton;
	}

	/**
	 * Saves the seek bar progress, in milliseconds of audio, for this chapter; it also runs on the
	 * local-save timer thread each second.
	 */
	private void putChapterRecordMusicMethod() {
		if (coursePrefTools == null || vSeekBar == null) {
			return;
		}
		long studyTime = vSeekBar.getProgress();
		coursePrefTools.putChapterRecordMusic(courseInfo.getId(), chapterInfo.getId(), chapterInfo.getListorder(), studyTime);
	}

	/**
	 * Each second, starting one second from now, the audio position is saved and the local study
	 * counter is increased and stored, so a crash loses at most one second of counted time.
	 */
	private void startSaveLocalStudyTimeMethod() {
		if (saveLocalStudyTimer == null) {
			saveLocalStudyTimer = new Timer();
		}

		saveLocalStudyTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				//保存播放时长
				putChapterRecordMusicMethod();

				if (coursePrefTools != null) {
					localStudyTime++;
					coursePrefTools.putChapterRecordStudyTime(courseInfo.getId(), chapterInfo.getId(), chapterInfo.getListorder(), localStudyTime);
				}
			}
		}, 1000, 1000);
	}

	private void stopSaveLocalStudyTimeMethod() {
		if (saveLocalStudyTimer != null) {
			saveLocalStudyTimer.cancel();
			saveLocalStudyTimer.purge();
			saveLocalStudyTimer = null;
		}
	}

	@Override
	public void onClickOperationBtn(int what) {

	}

	/**
	 * Mediatype 9 renders the chapter's HTML text with 10 dp margins and course-controlled checks;
	 * the text is given an image style that fits pictures to the width. Types 8, 4, 10, 124 and
	 * 125 load a URL with checks turned off, and a .mp4 address is wrapped in a video tag. Any
	 * other type loads docPreviewUrl.
	 */
	private void webViewLoadUrl() {
		switch (chapterType) {
			case 9:
				int verticalMargin = Tooklkit.dip2px(CourseWebActivity.this, 10);
				int horizontalMargin = Tooklkit.dip2px(CourseWebActivity.this, 10);
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) wvWebLoader.getLayoutParams();
				params.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
				wvWebLoader.setLayoutParams(params);

				flagAntiCheating = "1".equals(courseInfo.getTime_cheat());
				String text = chapterInfo.getText();
				if (!Utils.isNull(text)) {
					// Breaking these property names turns, for example, "font-size:12px" into
					// "test12px", which the browser ignores, so the default font size set below
					// applies.
					text = text.replaceAll("line-height:", "test").replaceAll("font-size:", "test");
					int indexHead = text.indexOf("</head>");
					StringBuilder stringBuilder = new StringBuilder();

					if (indexHead > 0) {
						stringBuilder.append(text.substring(0, indexHead)).append("<style>img{text-align: center; width: 100%;}</style>")
								.append(text.substring(indexHead));
					} else {
						stringBuilder.append("<head><style>img{text-align: center; width: 100%;}</style></head>").append(text);
					}

					wvWebLoader.getSettings().setDefaultFontSize(getResources().getDimensionPixelSize(R.dimen.text_size_for_fourteen));
					wvWebLoader.loadDataWithBaseURL(null, stringBuilder.toString(), "text/html", "UTF-8", null);

				}
				break;
			case 8:
			case 4:
			case 10:
			case 124:
			case 125:
				String url = "";
				flagAntiCheating = false;

				if (chapterType == 8) {
					((ViewGroup) tvViewOriginalText.getParent()).setVisibility(View.VISIBLE);
					tvViewOriginalText.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							String url = chapterInfo.getUrl();
							if (!Utils.isNull(url)) {
								Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
								startActivity(intent);
							}
						}
					});
				}

				if (chapterType == 124 || chapterType == 125) {
					url = chapterInfo.getCoursewareUrl();
				} else {
					url = chapterInfo.getUrl();
				}
				if (!Utils.isNull(url)) {

					resetLoadingLayout(true);

					if (url.toLowerCase().endsWith(".mp4")) {
						StringBuilder mp4Url = new StringBuilder();
						mp4Url.append("<!doctype html><htm><body>\n")
								.append("<video width='100%' height='100%' controls='controls' autoplay='autoplay'>\n")
								.append("<source src='")
								.append(url)
								.append("' type='video/mp4'>\n")
								.append("</video>\n</body></html>");
						wvWebLoader.loadDataWithBaseURL(null, mp4Url.toString(),
								"text/html", "utf-8", null);
					} else {
						wvWebLoader.loadUrl(url);
					}
				}
				break;
			default:
				if (!Utils.isNull(docPreviewUrl)) {
					wvWebLoader.loadUrl(docPreviewUrl);
				}
				break;
		}
	}

	/**
	 * Despite its name, domain here is the cookie name. The header is split on "; ", each pair is
	 * URL-decoded and split at the first "=", so "a=1; MuserInfo=%7B%7D" gives "{}" for MuserInfo.
	 * It returns null when the name is missing.
	 */
	private String getCookieByDomain(String url, String domain){
		CookieManager cookieManager = CookieManager.getInstance();

		String cookie = cookieManager.getCookie(url);
		if (!Utils.isNull(cookie) && !Utils.isNull(domain)) {
			String [] cookiePairs=cookie.split("; ");
			for (String cookiePair : cookiePairs) {
				try {
					String [] nameAndValue= URLDecoder.decode(cookiePair, "utf-8").split("=", 2);
					if (nameAndValue.length >= 2) {
						if (domain.equalsIgnoreCase(nameAndValue[0])) {
							return nameAndValue[1];
						}
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	/**
	 * Stores one URL-encoded name=value cookie, treating null as "", allows third-party cookies
	 * for this WebView and flushes to storage. It returns false only when the URL or name is
	 * empty.
	 */
	private boolean setCookieByDomain(String url, String domain, String value){
		if (Utils.isNull(url) || Utils.isNull(domain)) {
			return false;
		}

		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);                               //允许使用cookie
		cookieManager.setAcceptThirdPartyCookies(wvWebLoader, true);       //第三方cookie默认禁用，需要开启

		if (value == null) {
			value = "";
		}

		try {
			cookieManager.setCookie(url, domain + "=" + URLEncoder.encode(value, "utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		cookieManager.flush();

		return true;
	}

	/**
	 * The cookie must hold JSON whose eid, userid and token equal the current values; a missing
	 * key counts as "", so it cannot match a non-empty login value, and bad JSON also counts as no
	 * match.
	 */
	private boolean isSameUserInfoFromCookie(String eid, String userId, String token, String cookieUrl, String cookieDomain) {
		String aCookieStr = getCookieByDomain(cookieUrl, cookieDomain);
		if (!Utils.isNull(aCookieStr)) {
			try {
				JSONObject aJSONObject = new JSONObject(aCookieStr);
				String aCookieEid = "";
				String aCookieUserId = "";
				String aCookieToken = "";
				if (aJSONObject.has("eid")) {
					aCookieEid = aJSONObject.getString("eid");
				}
				if (aJSONObject.has("userid")) {
					aCookieUserId = aJSONObject.getString("userid");
				}
				if (aJSONObject.has("token")) {
					aCookieToken = aJSONObject.getString("token");
				}
				if (aCookieEid.equals(eid) && aCookieUserId.equals(userId) && aCookieToken.equals(token)){
					return true;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	private void setLanguageCookie() {
		String aCookieUrl = ".m.courseware.example";
		String aCookieDomain = "language";
		String aCookieValue = appLanguageStr;
		setCookieByDomain(aCookieUrl, aCookieDomain, aCookieValue);
	}


	/**
	 * 获取课程详情API
	 */
	private void callGetCourseDetailInfoNetwork(){
		Call<ResponseBody> courseDetail = null;
		if(Utils.isNull(orgEid)) {
			courseDetail = CustomApp.app.netService.getDetailsInfo(NetAPIParamsUtils.getDetailsInfoParams(this,
					CustomApp.app.userid, courseId, type, questid, previewParams,
					permissions, content_code, coursePackId,"", chapterid, ""));
		}else{
			courseDetail = CustomApp.app.netService.getCourseDetailsInfoPubTail(NetAPIParamsUtils.getCourseDetailsInfoPubTailParams(this,
					CustomApp.app.userid, courseId, orgEid, previewParams,
					permissions, content_code, "", chapterid));
		}
		netAPIExecutor.async(TASK_TAG_GET_COURSE_DETAIL_INFO, courseDetail, R.string.com_loading, this);
	}


	/**
	 * Without enterprise or login data, or with any empty id, token or secdomain, this returns
	 * before anything is loaded. A matching cookie is reused; otherwise a new one is written
	 * before the WebView loads. The rest of the chapter setup then runs in order, and studyState
	 * is set to 1 for courses whose completed value is "0".
	 */
	private void dealGetCourseInfoMethod(){
		EnterpriseInfo ent = CustomApp.app.getEnterprise();
		LoginInfo log = CustomApp.app.getLoginInfo();
		if (ent == null || log == null) {
			return;
		}

		curUserId = log.getUserid();
		curEid = ent.getEid();
		curToken = log.getToken();

		secdomain = ent.getSecdomain();
		username = ent.getUsername();

		if (Utils.isNull(curUserId) || Utils.isNull(curEid) || Utils.isNull(curToken) || Utils.isNull(secdomain)) {
			return;
		}

		setLanguageCookie();

		if (isSameUserInfoFromCookie(curEid, curUserId, curToken, ".m.courseware.example", strCookieKey)) {
			initWebView();
			webViewLoadUrl();
		} else {
			try {
				JSONObject aJSONObject = new JSONObject();
				aJSONObject.put("userid", curUserId);
				aJSONObject.put("eid", curEid);
				aJSONObject.put("token", curToken);
				if (!Utils.isNull(username)) {
					aJSONObject.put("username", username);
				}
				aJSONObject.put("language", appLanguageStr);

				String url = ".m.courseware.example";
				String aCookieDomain = strCookieKey;
				String aCookieValue = aJSONObject.toString();
				boolean isSuccess = setCookieByDomain(url, aCookieDomain, aCookieValue);
				if (isSuccess) {
					initWebView();
					webViewLoadUrl();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		//水印
		setWaterMarkMethod();

		//音频播放
		initMusicBarView();

		//时长显示
		initSetStudyTimeLayoutMethod();

		//初始化底部栏
		initBottomBar();
		if ("0".equals(courseInfo.getCompleted())) {
			CourseDetailActivity.studyState = 1;
		}
		//显示学习时长提示
		mHandler.sendEmptyMessageDelayed(1, 800);

		startUploadLearningPeriodTenSeconds();

		//课程验证
		initVerificationInfoMethod();

		if (CustomApp.app.getLoginInfo() != null) {
			mobile = CustomApp.app.pr.getString("userTel");
		}

		//检测是否需要人脸识别
		initShowFaceWarn();

		//视频验证
		initVideoVerify();

		if (isViewNoteDetail) {//是否进入笔记
			if (!Utils.isNull(CustomApp.app.noteId)) {
				if (Utils.isNull(CustomApp.app.noteOtherUserName)) {//查看本人笔记
					boolean isOnlyView = getIntent().getBooleanExtra("isOnlyView", false);
					enterStartTakeCourseNoteFragmentDialog(CustomApp.app.noteId, isOnlyView);
				} else {
					enterOtherUserCourseNoteDetailFragmentDialog(CustomApp.app.noteId, CustomApp.app.noteOtherUserName);
				}
			}
			CustomApp.app.noteId = "";
			CustomApp.app.noteOtherUserName = "";
		}

    }


	/**
	 * 播放下一章节，试看章节只提示试看结束
	 */
	private void playNextChapter() {
		int try_time = 0;
		if(chapterInfo != null && courseInfo!=null){
			String ischarge = courseInfo.getIscharge();
			String isBuy = courseInfo.getIsBuy();
			String try_see = chapterInfo.getTry_see();
			if(!Utils.isNull(ischarge) && "1".equals(ischarge)){//收费
				if(Utils.isNull(isBuy) || "0".equals(isBuy)){//是否购买
					if(!Utils.isNull(try_see) && !"@".equals(try_see)){//不可试看
						try_time = Utils.parseInt(try_see);
					}
				}
			}
		}
		if(try_time > 0){
			String promotFormat = getString(R.string.try_see_finish_warm);
			String time = getString(R.string.rank_minute);
			String promot = String.format(promotFormat, chapterInfo.getTry_see()+" "+time);
			CustomApp.app.customToast(promot);
		}else {
			//不是试看看的
			if(courseTools != null && !courseTools.getDialogCoursePlayWarm().isShowing()){
				//课程播放完成需要进行中的操作
				courseTools.playNextChapter(courseInfo.getId(), courseInfo, chapterInfo.getListorder(), questid, coursePackId, type);

			}
		}
	}

	public void setStudyTimeMethod(long chapterStudyTime, long cumTime, String completed) {

	}
}
