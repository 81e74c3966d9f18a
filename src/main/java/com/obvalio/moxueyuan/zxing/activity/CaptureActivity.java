/*
 * Scans QR codes from the live camera preview or from a gallery image and acts on the decoded
 * text. onResume builds a fresh CameraManager and opens the camera at once or after
 * surfaceCreated. initCamera then starts the decode handler and computes the crop rectangle.
 * Decoded text reaches handleDecode, which either returns it to the calling screen or matches it
 * against URL patterns and sends a tagged network request. onNetAPISuccess dispatches on that tag
 * and stores the response fields that goToDetailByTypeMethod and the enter methods read, possibly
 * after another screen returns. Rejected or failed scans restart the camera by running the pause
 * and resume steps back to back.
 */
package com.obvalio.moxueyuan.zxing.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultActivity;
import com.obvalio.moxueyuan.exam.ExamResultNoticeActivity;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.home.ScanPictureWarmActivity;
import com.obvalio.moxueyuan.info.CodeUrlDetailInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.CodeUrlDetailInfoData;
import com.obvalio.moxueyuan.jpush.JPusChooseDialogActivity;
import com.obvalio.moxueyuan.login.ScanLoginActivity;
import com.obvalio.moxueyuan.mine.MineSuggestActivity;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.tools.BitMapUtil;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;
import com.obvalio.moxueyuan.zxing.camera.CameraManager;
import com.obvalio.moxueyuan.zxing.utils.BeepManager;
import com.obvalio.moxueyuan.zxing.utils.CaptureActivityHandler;
import com.obvalio.moxueyuan.zxing.utils.InactivityTimer;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Initial the camera
 */
public final class CaptureActivity extends BaseActivity implements
		SurfaceHolder.Callback,OnNetAPIListener {

	private static final String TAG = CaptureActivity.class.getSimpleName();
    /**
     *  从相册选取图片请求码
     */
    private static final int DEVICE_PHOTO_REQUEST = 1234;
	/**
	 * Replaced with a new instance on every onResume; onPause closes its driver, so it is never
	 * reused across a pause.
	 */
	private CameraManager cameraManager;
	/**
	 * Null whenever the camera is not previewing: onResume and onPause clear it, and initCamera
	 * creates it only while it is null.
	 */
	private CaptureActivityHandler handler;
	/**
	 * Copied from the code-detail response and passed to every enter method as the preview flag.
	 */
	private boolean preview;
	private RelativeLayout scanContainer;
	private RelativeLayout scanCropView;
	private ImageView scanLine;

	private TextView vFromPhotoImg;
	private SurfaceView scanPreview = null;

	/**
	 * Stays null until initCrop runs inside initCamera; holds the scan frame in camera-resolution
	 * coordinates.
	 */
	private Rect mCropRect = null;
	/**
	 * Set in surfaceCreated and cleared in surfaceDestroyed; onResume uses it to choose between
	 * opening the camera now or waiting for the surface callback.
	 */
	private boolean isHasSurface = false;
	private InactivityTimer inactivityTimer;
	private BeepManager beepManager;
	private TranslateAnimation animation;
	/**
	 * Filled from the "formType" extra; when it names a calling web view, enterprise or train
	 * screen, handleDecode hands the text back instead of routing it.
	 */
	private String fromType;
	/**
	 * Last decoded text; the login screen, the question jump and the questionnaire page reuse it
	 * after the request that it triggered returns.
	 */
	private String resultCode;
	/**
	 * Result of the last sign-in, login or sign-back request; if parsing throws, the value from an
	 * earlier response stays in place.
	 */
	private BaseInfoData codeRes;
	private Gson gson = new Gson();
	/**
	 * Request tags: each async call passes one, and onNetAPISuccess compares the tag it receives
	 * to decide how to read the response.
	 */
	private final int taskTag_scan_code = 1;
	private final int taskTag_scan_code_login = 2;
	private final int taskTag_train_sign = 3;
	private final int taskTag_detail_code = 4;
	private final int taskTag_scan_code_signback = 5;
	/**
	 * Returned by the external-info page and forwarded to the target screen only when
	 * isOutsiderSubmitOkReturn is set.
	 */
	private String content_code;
	private NetAPIExecutor apiExecutor;
	/**
	 * Id taken from the scanned text after its last '=' (or set from detailId for the "scancode"
	 * type), reused when opening detail screens after a successful sign.
	 */
	private String tid;
	/**
	 * 从订阅课程或者分享列表进来
	 */
	private boolean is_from_add_share;
	/**
	 * Becomes true only when the external-info page returns result 1; from then on onward intents
	 * carry jumpFrom "jpush" and, for the enter methods, content_code.
	 */
	private boolean isOutsiderSubmitOkReturn;
	private final int CODE_LOGIN_REQ = 12;// 登录扫码
	private final int CODE_EXTERNAL_INFO = 13;// 扫描外部课程
	/**
	 * The fields from here to contentId are filled from the code-detail response and read later by
	 * goToDetailByTypeMethod, which may run only after CODE_EXTERNAL_INFO returns.
	 */
	private String type;
	private String detailId;
	private String status;
	private String contentType;
	private String contentId;
    /**
     * 从活动详情扫码签到进来
     */
    private String activeId;
    /**
     * activeNameStr comes from the caller; signstate and qrcode come from the detail response and
     * are passed to activity and train screens.
     */
    private String activeNameStr;
    private String signstate;
    private String qrcode;
    /**
     * Both are created lazily by checkAddDialogPermissions; the list is dropped once the
     * permission is granted so it is rebuilt on the next request.
     */
    private PermissionUtils permissionUtils;
    private List<String> permissionsOfSDCard;
	/**
	 * Returns null between onPause and the next initCamera.
	 */
	public Handler getHandler() {
		return handler;
	}

	public CameraManager getCameraManager() {
		return cameraManager;
	}

	/**
	 * Reads the caller's extras, optionally shows a custom tip text, then starts the scan-line
	 * animation; initView must run first because the animation targets scanLine.
	 */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_capture);
		initView();
        Intent intent = getIntent();
		if(null != intent){
			is_from_add_share = intent.getBooleanExtra("is_from_add_share", false);
			fromType = intent.getStringExtra("formType");
            activeId= intent.getStringExtra("activeId");
            activeNameStr= intent.getStringExtra("activeNameStr");
			String scanTipsTxt = intent.getStringExtra("scan_tips_txt");
			if(!Utils.isNull(scanTipsTxt)){
				TextView scanTipsTv = (TextView) findViewById(R.id.capture_scan_tips_tv);
				scanTipsTv.setText(scanTipsTxt);
				scanTipsTv.setVisibility(View.VISIBLE);
			}
		}
		inactivityTimer = new InactivityTimer(this);
		beepManager = new BeepManager(this);

		// Moves the line from the top of its parent down to 90% of the parent's height over 4.5
		// seconds, restarting from the top forever.
		animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT,
				0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
		animation.setDuration(4500);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.RESTART);
		scanLine.startAnimation(animation);
		apiExecutor = NetAPIExecutor.newInstance(this);
	}

	private void initView() {
		scanPreview = (SurfaceView) findViewById(R.id.capture_preview);
		scanContainer = (RelativeLayout) findViewById(R.id.capture_container);
		scanCropView = (RelativeLayout) findViewById(R.id.capture_crop_view);
		scanLine = (ImageView) findViewById(R.id.capture_scan_line);
		vFromPhotoImg = findViewById(R.id.capture_scan_from_photo);
		// checkAddDialogPermissions returns false when nothing had to be requested, so the album
		// opens immediately; otherwise onRequestPermissionsResult opens it after a grant.
		vFromPhotoImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 if(!checkAddDialogPermissions()){
					 //有权限
					 getPictureFromPhotoAlbum();
				 }
			}
		});
	}

	/**
	 * The handler is cleared so initCamera builds a new one for the new CameraManager; if the
	 * surface survived the pause the camera opens at once, otherwise surfaceCreated opens it.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		cameraManager = new CameraManager(getApplication());
		handler = null;
		if (isHasSurface) {
			initCamera(scanPreview.getHolder());
		} else {
			SurfaceHolder surfaceHolder = scanPreview.getHolder();
			surfaceHolder.addCallback(this);
		}
		inactivityTimer.onResume();
	}
	/**
	 * Closes and reopens the camera with a new handler by running the pause and resume steps
	 * directly, so scanning resumes after a rejected code.
	 */
	private void restartScanDelayMethod(){
		onPause();
		onResume();
	}

	/**
	 * The decode handler is stopped and dropped before the camera driver closes. The surface
	 * callback is removed when no surface exists, so a later surfaceCreated does not open the
	 * camera while paused.
	 */
	@Override
	protected void onPause() {
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		inactivityTimer.onPause();
		beepManager.close();
		cameraManager.closeDriver();
		if (!isHasSurface) {
			SurfaceHolder surfaceHolder = scanPreview.getHolder();
			surfaceHolder.removeCallback(this);
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		super.onDestroy();
	}

	/**
	 * A null holder is only logged here; initCamera then throws IllegalStateException for it. The
	 * flag check keeps a repeated callback from opening the camera twice.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (holder == null) {
			Log.e(TAG,
					"*** WARNING *** surfaceCreated() gave us a null surface!");
		}
		if (!isHasSurface) {
			isHasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		isHasSurface = false;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	/**
	 * Called with each decoded result, from the camera or from a gallery image (with a null
	 * bundle). Caller-driven modes return the text through setResult; otherwise substring checks
	 * run in order and the first match wins. For example, "...?x=1&tid=42" starts a sign-in for
	 * tid "42", because the id is everything after the last '='.
	 */
	public void handleDecode(Result resultStr, Bundle bundle) {
		inactivityTimer.onActivity();
		beepManager.playBeepSoundAndVibrate();
		Log.i("扫码结果：", resultStr.getText());
		resultCode = resultStr.getText();
		if (!Utils.isNull(fromType) && fromType.equals("web_view_h5")) {
			Intent intent = new Intent();
			intent.putExtra("resultCode", resultCode);
			setResult(Activity.RESULT_OK, intent);
			finish();
		} else if("scan_enterprise_qrcode".equals(fromType)){
			setResult(Activity.RESULT_OK, new Intent().putExtra("scan_result",resultCode));
			finish();
		} else if(!Utils.isNull(fromType)&& "train_sign_in_and_out_activity".equals(fromType)){
			Intent intent = new Intent();
			intent.putExtra("resultCode", resultCode);
			setResult(Activity.RESULT_OK, intent);
			finish();
		} else {
			// "tid=" is tested before "train_id=", and "train_id=" does not contain "tid=", so the
			// two branches never overlap.
			if (resultCode.contains("tid=")) {
				tid = resultCode.substring(resultCode.lastIndexOf("=") + 1);
				taskQianDao(tid);
			} else if (resultCode.contains("my/feedback")) {
				startActivity(new Intent(this, MineSuggestActivity.class));
				finish();
			} else if (resultCode.contains("train_id=")) {
				tid = resultCode.substring(resultCode.lastIndexOf("=") + 1);
				trainTaskSign(tid);
			} else if (resultCode.contains("apiSystem/qrcodeLogin")) {
				// 跳转到扫码登录界面
				Call<ResponseBody> call = CustomApp.app.netService.codeLoginVerify(
						NetAPIParamsUtils.codeLoginVerifyParams(CaptureActivity.this,
								CustomApp.app.userid, resultCode, ""));
				apiExecutor.async(taskTag_scan_code_login, call, R.string.loading,
						CaptureActivity.this);
			} else if(resultCode.contains("&redirect_uri=")){
				String[] array = resultCode.split("=");
				String resultUlrCode = array[array.length - 1];
				Log.i("我的扫描地址",resultUlrCode);
				try{
					resultUlrCode = new String(resultUlrCode.getBytes(), StandardCharsets.UTF_8);
                    resultUlrCode = URLDecoder.decode(resultUlrCode, "UTF-8");
					Log.i("我的扫描地址解码",resultUlrCode);
				} catch (Exception e){
					e.printStackTrace();
				}
				Call<ResponseBody> call = CustomApp.app.netService.getCodeUrlDetail(
						NetAPIParamsUtils.getCodeUrlDetailParams(CaptureActivity.this,
								CustomApp.app.userid,resultUlrCode, ""));
				apiExecutor.async(taskTag_detail_code, call, "", CaptureActivity.this);
			} else if(resultCode.contains("_requestFrom=share_redirect")){
				// The full scanned text is sent as the code; requestFrom is "1" only when the scan
				// was opened from an offline-activity detail.
				String requestFrom = "";
				if(!Utils.isNull(fromType) && "active_off_detail".equals(fromType)){
					requestFrom = "1";
				}
				Call<ResponseBody> call = CustomApp.app.netService.getCodeUrlDetail(
						NetAPIParamsUtils.getCodeUrlDetailParams(CaptureActivity.this,
								CustomApp.app.userid,resultCode, requestFrom));
				apiExecutor.async(taskTag_detail_code, call, "", CaptureActivity.this);
			} else {
				//不正确的二维码信息
				CustomApp.app.customToast(getResources().getString(R.string.scan_code_type_error));
				// Unrecognised text: the user is told and the camera restarts so another code can
				// be scanned.
				restartScanDelayMethod();
			}
		}

	}

	/**
	 * openDriver must succeed before initCrop, which needs the camera resolution. Any IOException
	 * or RuntimeException, including one from initCrop, ends in the error dialog.
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		if (surfaceHolder == null) {
			throw new IllegalStateException("No SurfaceHolder provided");
		}
		// Guards against a surface callback arriving after the camera was already opened for this
		// resume.
		if (cameraManager.isOpen()) {
			Log.w(TAG,
					"initCamera() while already open -- late SurfaceView callback?");
			return;
		}
		try {
			cameraManager.openDriver(surfaceHolder);
			if (handler == null) {
				handler = new CaptureActivityHandler(this, cameraManager,
						768);
			}
			// 计算扫描区域
			initCrop();
		} catch (IOException ioe) {
			Log.w(TAG, ioe);
			displayFrameworkBugMessageAndExit();
		} catch (RuntimeException e) {
			Log.w(TAG, "Unexpected error initializing camera", e);
			displayFrameworkBugMessageAndExit();
		}
	}

	/**
	 * Both the OK button and cancelling the dialog finish the activity, so a camera failure always
	 * leaves the screen.
	 */
	private void displayFrameworkBugMessageAndExit() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.app_name));
		builder.setMessage("相机打开出错，请稍后重试");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		});
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				finish();
			}
		});
		builder.show();
	}

	/**
	 * Posts restart_preview to the decode handler after delayMS; does nothing while the handler is
	 * null, for example while paused.
	 */
	public void restartPreviewAfterDelay(long delayMS) {
		if (handler != null) {
			handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
		}
	}

	public Rect getCropRect() {
		return mCropRect;
	}

	/**
	 * 初始化截取的矩形区域
	 */
	private void initCrop() {
		// The width comes from the resolution's y and the height from its x, swapping the camera
		// axes to match the on-screen frame.
		int cameraWidth = cameraManager.getCameraResolution().y;
		int cameraHeight = cameraManager.getCameraResolution().x;

		/** 获取布局中扫描框的位置信息 */
		int[] location = new int[2];
		scanCropView.getLocationInWindow(location);

		int cropLeft = location[0];
		// The window location includes the status bar, so its height is subtracted; if
		// getStatusBarHeight fails, the top stays unshifted.
		int cropTop = location[1] - getStatusBarHeight();

		int cropWidth = scanCropView.getWidth();
		int cropHeight = scanCropView.getHeight();

		/** 获取布局容器的宽高 */
		int containerWidth = scanContainer.getWidth();
		int containerHeight = scanContainer.getHeight();

		/** 计算最终截取的矩形的左上角顶点x坐标 */
		int x = cropLeft * cameraWidth / containerWidth;
		/** 计算最终截取的矩形的左上角顶点y坐标 */
		int y = cropTop * cameraHeight / containerHeight;

		/** 计算最终截取的矩形的宽度 */
		int width = cropWidth * cameraWidth / containerWidth;
		/** 计算最终截取的矩形的高度 */
		int height = cropHeight * cameraHeight / containerHeight;

		/** 生成最终的截取的矩形 */
		mCropRect = new Rect(x, y, width + x, height + y);
	}
	/**
	 * Reads the internal status_bar_height resource id through reflection and resolves it to
	 * pixels. Any failure along the way, including an id of 0, is caught and returns 0.
	 */
	private int getStatusBarHeight() {
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			Object objTag = field.get(obj);
			int statusBarHeightTag = 0;
			if(objTag != null){
				statusBarHeightTag = Integer.parseInt(objTag.toString());
			}
			return getResources().getDimensionPixelSize(statusBarHeightTag);
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * Dispatches on the request tag. The three sign-type tags (sign-in, training sign and
	 * sign-back) share one pattern: parse, stop early if NetUtils reports a custom error code,
	 * toast on code 200, then open a detail screen or return RESULT_OK, and finish in every other
	 * case.
	 */
	@Override
	public void onNetAPISuccess(String msg, int tag) {
		if (tag ==taskTag_scan_code) {
			try {
				codeRes = gson.fromJson(msg, BaseInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// When this reports true the handler returns without finishing, leaving the scan
			// screen open.
			if(NetUtils.isCustomErrorCodeMethod(msg, true)){
				return;
			}
			if (codeRes != null && codeRes.getCode() == 200) {
				CustomApp.app.customToast(getString(R.string.qian_dao_cheng_gong));
				if (is_from_add_share) {
					Intent intent = new Intent(this, ActiveOfflineDetailActivity.class);
					intent.putExtra("trainId", tid);
					if(isOutsiderSubmitOkReturn){
						intent.putExtra("jumpFrom", "jpush");
					}
					startActivity(intent);
				} else {
					if(!Utils.isNull(fromType) && "active_off_detail".equals(fromType)){
						setResult(Activity.RESULT_OK, new Intent());
						finish();
					}
				}
			} else {
				NetUtils.onErrorRemind(CaptureActivity.this,msg,"",null);
			}
			// Reached on success and on error alike, so after a sign-in response the scanner
			// always closes unless the custom-error check returned early.
			finish();
		} else if (tag == taskTag_scan_code_login) {
			try {
				codeRes = gson.fromJson(msg, BaseInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(NetUtils.isCustomErrorCodeMethod(msg, true)){
				return;
			}
			// Status "Y" opens the login confirmation with the scanned URL; when that screen
			// returns, onActivityResult finishes this one. Anything else shows the error and
			// restarts scanning.
			if (codeRes != null && "Y".equals(codeRes.getStatus())) {
				// 登录成功
				Intent loginIntent = new Intent(this,ScanLoginActivity.class);
				loginIntent.putExtra("url", resultCode);
				startActivityForResult(loginIntent, CODE_LOGIN_REQ);
			} else {
				NetUtils.onErrorRemind(CaptureActivity.this,msg,"",null);
				restartScanDelayMethod();
			}
		} else if (tag == taskTag_train_sign) {
			// 培训签到
			try {
				codeRes = gson.fromJson(msg, BaseInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(NetUtils.isCustomErrorCodeMethod(msg, true)){
				return;
			}
			if (codeRes != null && codeRes.getCode() == 200) {
				CustomApp.app.customToast(getString(R.string.qian_dao_cheng_gong));
				if (is_from_add_share) {
					Intent intent = new Intent(this, TrainDetailActivity.class);
					intent.putExtra("taskId", tid);
					if(isOutsiderSubmitOkReturn){
						intent.putExtra("jumpFrom", "jpush");
					}
					startActivity(intent);
				} else {
					if(!Utils.isNull(fromType) && "train_task_detail".equals(fromType)){
						setResult(Activity.RESULT_OK, new Intent());
						finish();
					}
				}
			} else {
				NetUtils.onErrorRemind(CaptureActivity.this,msg,"",null);
			}
			finish();

		} else if(tag == taskTag_detail_code){
			CodeUrlDetailInfoData codeResultData = null;
			try {
				codeResultData = gson.fromJson(msg, CodeUrlDetailInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// On code 200 the response fields are stored for goToDetailByTypeMethod. A missing
			// current eid is treated as "0" before the comparison, so a code from the same
			// enterprise routes directly.
			if(codeResultData != null && codeResultData.getCode() == 200){
				CodeUrlDetailInfo codeUrlDetailInfo = codeResultData.getData();
				if(codeUrlDetailInfo != null) {
					String codeUrlDetailEid = codeUrlDetailInfo.getEid();
					String currentEid = CustomApp.app.getEid();
					if(Utils.isNull(currentEid)) {
						currentEid = "0";
					}
					type = codeUrlDetailInfo.getType();
					detailId = codeUrlDetailInfo.getId();
					status = codeUrlDetailInfo.getStatus();
					preview = codeUrlDetailInfo.isPreview();
					String is_outsider = codeUrlDetailInfo.getIs_outsider();
					codeUrlDetailInfo.getOutsidersType();
					contentType = codeUrlDetailInfo.getContentType();
                    contentId = codeUrlDetailInfo.getContentId();
                    signstate = codeUrlDetailInfo.getSignstate();
                    qrcode = codeUrlDetailInfo.getQrcodeMerge();
					String extappCode = "";
					if(currentEid.equals(codeUrlDetailEid)) {
						goToDetailByTypeMethod();
					} else {
						EnterpriseInfo codeEnterpriseInfo = CustomApp.app.getEnterpriseInfoByEid(codeUrlDetailEid);
						// Codes marked as outsider ("1" or "2") open the web info page for a
						// result; on return with result 1, onActivityResult continues with the
						// stored fields.
						if("1".equals(is_outsider) || "2".equals(is_outsider)){
							if("2".equals(is_outsider)){
								//扫描外部考试二维码
								extappCode = "507";
							} else {
								//扫描外部课程二维码
								extappCode = "506";
							}
							Intent loginIntent = new Intent(this, MoXueYuanWebActivity.class);
							String resultUrl = CustomApp.app.getEnterprise().getSecdomain()
									+ "task/wirteInfo/"+ detailId +"?type=" + type + "&code=" + extappCode;
							loginIntent.putExtra("url", codeUrlDetailInfo.getUrl());
							loginIntent.putExtra("code_url_detail_info", codeUrlDetailInfo);
							startActivityForResult(loginIntent, CODE_EXTERNAL_INFO);
						} else {
							// A course from an enterprise that the app has no record of opens
							// directly in the course screen; every other type goes through the
							// chooser screen with the target eid, a jumpType picked from type and
							// status, and the item id.
							if(codeEnterpriseInfo == null && "course".equals(type)){
								//无登录权限的课程
								enterCourseDetail(detailId, preview);
								return;
							}
							Intent intent = new Intent(this, JPusChooseDialogActivity.class);
							intent.putExtra("eid", codeUrlDetailEid);
							if("course".equals(type)){
								intent.putExtra("jumpType", 20);
							} else if("exam".equals(type) || "examtests".equals(type)){
								if("3".equals(status)){
									intent.putExtra("jumpType", 19);
								} else if("4".equals(status)){
									intent.putExtra("jumpType", 18);
								} else {
									intent.putExtra("jumpType", 17);
								}
							} else if("train".equals(type)){
								intent.putExtra("jumpType", 21);
							}  else if("train-map".equals(type)){
								intent.putExtra("jumpType", 21);
								intent.putExtra("trainDisplayMode","1");
							} else if("activity".equals(type)){
								intent.putExtra("jumpType", 16);
							}  else if("question".equals(type)){
								intent.putExtra("jumpType", 22);
								intent.putExtra("resultCode", resultCode);
							}
							intent.putExtra("jumpId", detailId);
							startActivity(intent);
							finish();
						}
					}
				}
			} else {
				// On any other code the body is re-read as BaseInfoData: 402 opens the
				// scan-picture notice screen, and any other code with a message toasts and
				// restarts scanning. A null body or empty message triggers no restart.
				BaseInfoData data = null;
				try {
					data = gson.fromJson(msg,BaseInfoData.class);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
				if(data != null){
					if(data.getCode() == 402){
                        Intent intentWarmScan = new Intent(CaptureActivity.this, ScanPictureWarmActivity.class);
                        startActivity(intentWarmScan);
                        finish();
					}else {
						if(!Utils.isNull(data.getMsg())){
							CustomApp.app.customToast(data.getMsg());
							restartScanDelayMethod();
						}
					}
				}
			}
		} else if(tag == taskTag_scan_code_signback) {
			//扫码取消报名
			try {
				codeRes = gson.fromJson(msg, BaseInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(NetUtils.isCustomErrorCodeMethod(msg, true)){
				return;
			}
			if (codeRes != null && codeRes.getCode() == 200) {
				CustomApp.app.customToast(getString(R.string.signback_success_toast));
				if (is_from_add_share) {
					Intent intent = new Intent(this, ActiveOfflineDetailActivity.class);
					intent.putExtra("trainId", tid);
					if(isOutsiderSubmitOkReturn){
						intent.putExtra("jumpFrom", "jpush");
					}
					startActivity(intent);
				} else {
					if(!Utils.isNull(fromType) && "active_off_detail".equals(fromType)){
						setResult(Activity.RESULT_OK, new Intent());
						finish();
					}
				}
			} else {
				NetUtils.onErrorRemind(CaptureActivity.this,msg,"",null);
			}
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The login confirmation closes this screen whatever result it returns.
		if (requestCode == CODE_LOGIN_REQ) {
			finish();
		} else if (requestCode == DEVICE_PHOTO_REQUEST) {
                // A null intent, as when the picker is cancelled, is ignored. Otherwise the picked
                // image is resolved to a path, compressed, decoded and fed to handleDecode exactly
                // like a camera result.
                if (data != null) {
                    Uri uri = data.getData();
                    String currentPath = BitMapUtil.getPicturePathFromUri(this, uri);
                    Bitmap bitmapFromSDCard = BitMapUtil.compressPicture(currentPath);
                    Result mResult = setZxingResult(bitmapFromSDCard);
                    if (mResult == null) {
						CustomApp.app.customToast(getResources().getString(R.string.code_error_zxing_photo));
                    } else {
                        handleDecode(mResult, null);
                    }
                }
		} else if(requestCode == CODE_EXTERNAL_INFO){
			// Only result 1 from the external-info page continues; it routes with the fields saved
			// from the earlier detail response.
			if(resultCode == 1){
				isOutsiderSubmitOkReturn = true;
				if(data != null) {
					content_code = data.getStringExtra("content_code");
				}
				goToDetailByTypeMethod();
			}
        }
	}

	/**
	 * 签到
	 * 
	 * @param tid
	 *            培训id
	 */
	private void taskQianDao(String tid) {
		// The response arrives in onNetAPISuccess under taskTag_scan_code, where success opens an
		// offline-activity detail or returns to the caller.
		Call<ResponseBody> call = CustomApp.app.netService.trainScanCode(
				NetAPIParamsUtils.trainScanCodeParams(CaptureActivity.this,
						CustomApp.app.userid, tid));
		apiExecutor.async(taskTag_scan_code, call, getString(R.string.com_loading),
				CaptureActivity.this);
	}

    /**
     * 扫码取消报名
     *@param tid
     */
	private void callSignback(String tid){
        // Uses taskTag_scan_code_signback, whose response handling mirrors sign-in but shows the
        // sign-back toast.
        Call<ResponseBody> call = CustomApp.app.netService.trainSignbackCode(
                NetAPIParamsUtils.trainSignbackCodeParams(CaptureActivity.this,
                        CustomApp.app.userid, tid));
        apiExecutor.async(taskTag_scan_code_signback, call, getString(R.string.com_loading),
                CaptureActivity.this);
    }

	/**
	 * 签到
	 * 
	 * @param tid
	 *            培训id
	 */
	private void trainTaskSign(String tid) {
		// 培训签到
		Call<ResponseBody> call = CustomApp.app.netService.trainTaskScanCodeSign(
				NetAPIParamsUtils.trainTaskScanCodeSignParams(CaptureActivity.this,
						CustomApp.app.userid, tid));
		// The response arrives under taskTag_train_sign, where success opens the train detail for
		// tid.
		apiExecutor.async(taskTag_train_sign, call, getString(R.string.com_loading),
				CaptureActivity.this);
	}

	/**
	 * 进入课程
	 */
	private void enterCourseDetail(String courseId,boolean isPreview) {
		// Opens the course with empty name, type and quest id. CLEAR_TOP reuses an existing course
		// screen in the task, and this scanner always finishes.
		Intent intent = new Intent(CaptureActivity.this,CourseDetailActivity.class);
		intent.putExtra("courseId", courseId);
		intent.putExtra("courseName", "");
		intent.putExtra("type", "");
		intent.putExtra("questid", "");
		intent.putExtra("preview", isPreview);
		if(isOutsiderSubmitOkReturn){
			intent.putExtra("jumpFrom", "jpush");
			intent.putExtra("content_code",content_code);
		}
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	/**
	 * 进入考试
	 */
	private  void enterExamDetail(String examId,String status,boolean isPreview){
		// Status "3" opens the result notice, "4" the result screen, anything else the exam start.
		// Only the start screen gets jumpFrom "jpush" and content_code after an external-info
		// return, replacing "task".
		Bundle bundle = new Bundle();
		Intent intent = new Intent();
		if("3".equals(status)){
			intent.setClass(CaptureActivity.this, ExamResultNoticeActivity.class);
			bundle.putString("from_into", "task");
		} else if("4".equals(status)){
			intent.setClass(CaptureActivity.this, ExamResultActivity.class);
			bundle.putString("jumpFrom", "task");
		} else {
			intent.setClass(CaptureActivity.this, ExamBeginActivity.class);
			bundle.putString("jumpFrom", "task");
			if(isOutsiderSubmitOkReturn){
				bundle.putString("jumpFrom", "jpush");
				bundle.putString("content_code",content_code);
			}
		}
		bundle.putString("examId",examId);
		bundle.putBoolean("preview", isPreview);
		intent.putExtras(bundle);
		startActivity(intent);
		finish();
	}

	/**
	 * 进入活动
	 */
	private  void enterActiveDetail(String trainId,boolean isPreview){
        // If the caller named an activity and the scanned id differs, the user is told which
        // activity was expected and the screen closes. Without a name nothing happens and the
        // scanner stays open.
        if(!Utils.isNull(activeId) && !activeId.equals(detailId)){
            //活动扫码结果和选择的活动不同时提示
            if(!Utils.isNull(activeNameStr)) {
            	String errorTipOne = String.format(getString(R.string.scan_code_error_one_tip_str), activeNameStr);
                CustomApp.app.customToast(errorTipOne);
                finish();
            }
        }else {
            // Opened from an offline-activity detail, the qrcode and signstate go back to that
            // screen instead of starting a new one.
            if (!Utils.isNull(fromType) && "active_off_detail".equals(fromType)) {
                Intent intent = new Intent();
                intent.putExtra("qrcode",qrcode);
                intent.putExtra("signstate",signstate);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                Intent intent = new Intent(CaptureActivity.this, ActiveOfflineDetailActivity.class);
                intent.putExtra("trainId", trainId);
                intent.putExtra("preview", isPreview);
                intent.putExtra("qrcode",qrcode);
                intent.putExtra("signstate",signstate);
                if (isOutsiderSubmitOkReturn) {
                    intent.putExtra("jumpFrom", "jpush");
                    intent.putExtra("content_code", content_code);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
		}
	}

	/**
	 * 进入培训
	 */
	private  void enterTrainDetail(String taskId,boolean isPreview){
		// Also used when contentType is "1" or "2", whatever the type; contentType, contentId and
		// signstate are forwarded.
		Intent intent = new Intent(CaptureActivity.this, TrainDetailActivity.class);
		intent.putExtra("taskId", taskId);
		intent.putExtra("preview", isPreview);
		if(isOutsiderSubmitOkReturn){
			intent.putExtra("jumpFrom", "jpush");
			intent.putExtra("content_code", content_code);
		}
		intent.putExtra("contentType", contentType);
		intent.putExtra("contentId", contentId);
        intent.putExtra("signstate", signstate);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	/**
	 * 进入培训地图
	 */
	private  void enterTrainMapDetail(String taskId,boolean isPreview){
		// Same extras as the train detail, but the target is the train map screen.
		Intent intent = new Intent(CaptureActivity.this, TrainMapActivity.class);
		intent.putExtra("taskId", taskId);
		intent.putExtra("preview", isPreview);
		if(isOutsiderSubmitOkReturn){
			intent.putExtra("jumpFrom", "jpush");
			intent.putExtra("content_code", content_code);
		}
		intent.putExtra("contentType", contentType);
		intent.putExtra("contentId", contentId);
		intent.putExtra("signstate", signstate);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	/**
	 * 问卷调查
	 */
	private void enterQuestionnaire(){
		// Loads the scanned text itself as the page URL, with loadType 1.
		Intent intent = new Intent(CaptureActivity.this, MoXueYuanWebActivity.class);
		intent.putExtra("url", resultCode);
		intent.putExtra("loadType", 1);
		if(isOutsiderSubmitOkReturn){
			intent.putExtra("jumpFrom", "jpush");
			intent.putExtra("content_code",content_code);
		}
		startActivity(intent);
		finish();
	}

	/**
	 * 检查从相册获取图片时的必要权限
	 */
	private boolean checkAddDialogPermissions(){
		// Picks READ_MEDIA_IMAGES on API 33 (TIRAMISU) and above, READ_EXTERNAL_STORAGE below it.
		// The returned value comes from PermissionUtils; the click handler opens the album
		// directly only when it is false.
		if(permissionUtils == null){
			permissionUtils = PermissionUtils.newInstance(this);
		}
		if(permissionsOfSDCard == null){
			permissionsOfSDCard = new ArrayList<>();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				permissionsOfSDCard.add(Manifest.permission.READ_MEDIA_IMAGES);
			} else {
				permissionsOfSDCard.add(Manifest.permission.READ_EXTERNAL_STORAGE);
			}
		}
		return permissionUtils.requestPermissions(permissionsOfSDCard);
	}

	/**
	 * 权限申请结果处理
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// When the helper reports the request as granted for this list, the list is dropped and
		// the album opens, continuing the click that needed the permission.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if(permissionUtils != null && permissionsOfSDCard != null
				&& permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard, requestCode, permissions, grantResults)){
			permissionsOfSDCard = null;
			getPictureFromPhotoAlbum();
		}
	}

	/**
	 * 从相册选取图片
	 */
	private void getPictureFromPhotoAlbum() {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent, DEVICE_PHOTO_REQUEST);
	}

	/**
	 * 解析从相册选取的二维码图片
	 * @param bitmap
	 * @return
	 */
	private static Result setZxingResult(Bitmap bitmap) {
		// A null bitmap, for example when the path could not be resolved, yields null. Otherwise
		// every pixel is copied into an int array (a 1000x1000 image needs 1,000,000 ints, about 4
		// MB) and decoded as a QR code with the UTF-8 and TRY_HARDER hints.
		if (bitmap == null) {
			return null;
		}
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] pixelIntArray = new int[w * h];
		bitmap.getPixels(pixelIntArray, 0, w, 0, 0, w, h);
		RGBLuminanceSource lsource = new RGBLuminanceSource(w, h, pixelIntArray);
		BinaryBitmap bbitmap = new BinaryBitmap(new HybridBinarizer(lsource));
		QRCodeReader qrcodeReader = new QRCodeReader();
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
		hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
		try {
			return qrcodeReader.decode(bbitmap, hints);
		} catch (NotFoundException e) {
			e.printStackTrace();
		} catch (ChecksumException e) {
			e.printStackTrace();
		} catch (FormatException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 根据类型跳到相应页面
	 */
	private void goToDetailByTypeMethod(){
		// Checks run in order, so course and exam types win before the contentType test sends "1"
		// or "2" to the train detail. "scancode" copies detailId into tid and reuses the activity
		// path. Any other type starts nothing and leaves the scanner open.
		if("course".equals(type)){
			enterCourseDetail(detailId, preview);
		} else if("exam".equals(type) || "examtests".equals(type)){
			enterExamDetail(detailId, status, preview);
		} else if("train".equals(type) || "1".equals(contentType)
		  	|| "2".equals(contentType)){
			enterTrainDetail(detailId, preview);
		}  else if("train-map".equals(type)){
			enterTrainMapDetail(detailId, preview);
		} else if("activity".equals(type)){
			enterActiveDetail(detailId, preview);
		} else if("question".equals(type)){
			enterQuestionnaire();
        } else if("scancode".equals(type)){
            tid = detailId;
			enterActiveDetail(tid, preview);
        }
	}
}
