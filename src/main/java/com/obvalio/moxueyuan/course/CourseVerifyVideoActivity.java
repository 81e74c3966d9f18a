/*
 * Records a short verification video with the device camera, lets the user replay it, and uploads
 * it for a course chapter. onCreate builds the views and opens the front camera, and the
 * SurfaceHolder callbacks attach the camera preview. Taps in onClick move the integer videoState
 * through recording, finished, playing and paused stages. A Timer posts one message per second to
 * the handler, and handleCustomMessage either counts recorded seconds in currentValue, finishing
 * once the count reaches the required duration, or shows the playback position. Submitting splits
 * the file and uploads it with UploadAudioVideoFileTask, then sends the returned object name
 * through netAPIExecutor, whose reply arrives in onNetAPISuccess.
 */
package com.obvalio.moxueyuan.course;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Uri2PathUtil;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadCourse.UploadVideoAudioInfo;
import com.obvalio.moxueyuan.uploadPicture.UploadFileTask;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CourseVerifyVideoActivity extends BaseActivity implements
		View.OnClickListener, OnNetAPIListener, CustomHandler.Callback,
		SurfaceHolder.Callback, MediaRecorder.OnInfoListener,
		MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
	/** 主题色 **/
	private int customThemeColor;
	/** 播放/暂停图标 **/
	private VectorDrawableCompat iconPlay, iconStop;
	/** 完成图标 **/
	private VectorDrawableCompat iconSubmit, iconSubmitPressed;
	/** 录制视频中的文字 **/
	private String videoStr;
	/** 继续录制中的文字 **/
	private String continueStr;
	/** 多线程通信 **/
	private CustomHandler handler;
	/** 网络 **/
	private NetAPIExecutor netAPIExecutor;
	private Gson gson;
	/**
	 * Request key passed to netAPIExecutor.async and matched in onNetAPISuccess; it shares the
	 * value 1 with TAG_MSG_VIDEO, but one keys network results and the other handler messages.
	 */
	private final int TAG_SUBMIT_VIDEO = 1;
	/** 课程ID **/
	private String courseId;
	/** 章节ID **/
	private String chapterId;
	/** 视频时长 s **/
	private String duration;
	/** 预览Layout **/
	private LinearLayout vFinishLayout;
	/** 播放控制Layout **/
	private RelativeLayout vControlImgLayout;
	/** 显示时间Layout **/
	private LinearLayout vTimeLayout;
	/** 时长 **/
	private int durationValue;

	/** 视频状态 0初始 1录制中 2停止录制 3录制完成 4播放中 5停止播放 **/
	private int videoState = 0;
	/** 开始/停止/重新播放按钮 **/
	private TextView vControlTxt;
	/** 录制动画 **/
	private Animation pptAnimation;
	/** 闪光点 **/
	private ImageView vRedAnimImg;
	/** 显示时间 **/
	private TextView vTimeTxt;
	/** 停止录制按钮 **/
	private ImageView vControlImg;
	/** 取消按钮 **/
	private ImageView vCancelImg;
	/** 完成按钮 **/
	private Button vSubmitBtn;
	/** 返回按钮 **/
	private ImageView vBackImg;
	/** 切换前后摄像头按钮 **/
	private ImageView vChangeCameraImg;
	/** 通过Camera类进行视频预览 **/
	private Camera mCamera;
	/** 通过MediaRecorder类记录视频 **/
	private MediaRecorder mMediaRecorder;
	/**
	 * Absolute path of the recorded mp4, set by startRecorderVideo and then read for playback,
	 * deletion and upload; it stays null until the first recording attempt.
	 */
	private String videoFilePath;
	/** 预览播放 **/
	private VideoView videoView;
	/** 通过SurfaceHolder类接收数据，提供表面预览 **/
	private SurfaceHolder mHolder;
	private SurfaceView surfaceView;
	/**
	 * FRONT and BACK are the values kept in currentCameraType; openCamera maps them to the
	 * matching CameraInfo facing.
	 */
	private final int FRONT = 1;
	private final int BACK = 2;
	/** 当前摄像头方向 **/
	private int currentCameraType = FRONT;
	/** 定时器 **/
	private Timer timer;
	/**
	 * Seconds counted by TAG_MSG_VIDEO ticks; it returns to 0 on reaching durationValue and on
	 * cancel, and the submit check treats any value from 1 to durationValue − 1 as too short.
	 */
	private int currentValue;
	/** 上传文件路径 **/
	private String url;

	/**
	 * Handler message kinds: TAG_MSG_VIDEO advances the recording counter and TAG_MSG_PLAY
	 * refreshes the time label from the player position.
	 */
	private final int TAG_MSG_VIDEO = 1;
	private final int TAG_MSG_PLAY = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the display on so a recording or playback is not cut short by the screen timing
		// out.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 设置屏幕唤醒
		setContentView(R.layout.activity_course_verify_video);
		setTopNavGone();
		netAPIExecutor = NetAPIExecutor.newInstance(this);
		gson = new Gson();
		handler = new CustomHandler(this);
		// Timer ticks are routed through this handler, whose callback is this activity, to reach
		// handleCustomMessage.
		handler.setCallback(this);

		initView();
		// The camera is opened here, before the surface exists; the preview is attached later in
		// surfaceCreated.
		prepareCamera();

	}

	private void initView() {
		customThemeColor = SkinColorManager.getInstance()
				.getCustomColorIntValue();
		// create can return null, so each icon is tinted only when it loaded; the pressed submit
		// icon uses the darker theme colour instead.
		iconPlay = VectorDrawableCompat.create(getResources(),
				R.drawable.ic_play_icon, null);
		if (iconPlay != null) {
			iconPlay.setTint(customThemeColor);
		}
		iconStop = VectorDrawableCompat.create(getResources(),
				R.drawable.ic_stop_icon, null);
		if (iconStop != null) {
			iconStop.setTint(customThemeColor);
		}

		iconSubmitPressed = VectorDrawableCompat.create(getResources(),
				R.drawable.ic_submit_icon_pressed, null);
		if (iconSubmitPressed != null) {
			iconSubmitPressed.setTint(SkinColorManager.getInstance()
					.getCustomDarkerColorIntValue());
		}
		iconSubmit = VectorDrawableCompat.create(getResources(),
				R.drawable.ic_submit_icon, null);
		if (iconSubmit != null) {
			iconSubmit.setTint(customThemeColor);
		}

		videoStr = getString(R.string.verify_start_video);
		continueStr = getString(R.string.ji_xu);
		vBackImg = (ImageView) findViewById(R.id.course_verify_video_back_img);
		vChangeCameraImg = (ImageView) findViewById(R.id.course_verify_video_change_image);
		videoView = (VideoView) findViewById(R.id.course_verify_video_view);
		surfaceView = (SurfaceView) findViewById(R.id.course_verify_surface_view);
		vRedAnimImg = (ImageView) findViewById(R.id.course_verify_video_anim_img);
		vTimeTxt = (TextView) findViewById(R.id.course_verify_video_time_txt);
		vControlImg = (ImageView) findViewById(R.id.course_verify_video_control_img);
		vControlTxt = (TextView) findViewById(R.id.course_verify_video_control_txt);
		vControlImgLayout = (RelativeLayout) findViewById(R.id.course_verify_video_control_img_layout);
		vCancelImg = (ImageView) findViewById(R.id.course_verify_video_cancel_img);
		vSubmitBtn = (Button) findViewById(R.id.course_verify_video_submit_btn);
		vTimeLayout = (LinearLayout) findViewById(R.id.course_verify_video_time_layout);
		vFinishLayout = (LinearLayout) findViewById(R.id.course_verify_video_finish_layout);

		courseId = getIntent().getStringExtra("courseId");
		chapterId = getIntent().getStringExtra("chapterId");
		duration = getIntent().getStringExtra("duration");
		// Required recording length in seconds from the "duration" extra; it bounds the counter in
		// handleCustomMessage, the recorder's maximum duration and the submit check.
		durationValue = Utils.parseInt(duration);

		vBackImg.setOnClickListener(this);
		vChangeCameraImg.setOnClickListener(this);
		vControlImg.setOnClickListener(this);
		vControlTxt.setOnClickListener(this);
		vCancelImg.setOnClickListener(this);
		vSubmitBtn.setOnClickListener(this);
		vSubmitBtn.setBackground(iconSubmit);
		// Swaps the submit background between pressed and normal icons; returning false leaves the
		// event unconsumed, so the click listener still fires.
		vSubmitBtn.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					vSubmitBtn.setBackground(iconSubmitPressed);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					vSubmitBtn.setBackground(iconSubmit);
				}
				return false;
			}
		});

	}

	private void prepareCamera() {
		mHolder = surfaceView.getHolder();
		// Registering the callback makes surfaceCreated and surfaceChanged attach the camera
		// preview once the surface is ready.
		mHolder.addCallback(this);
		try {
			int numberOfCameras = Camera.getNumberOfCameras();// 获得摄像头的个数
			// Opens the first front-facing camera found; if there is none, mCamera stays null,
			// which surfaceCreated checks. Exceptions from opening are only printed.
			for (int cameraId = 0; cameraId < numberOfCameras; cameraId++) {
				Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
				Camera.getCameraInfo(cameraId, cameraInfo);// 获得每一个摄像头的信息
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {// 正面
					mCamera = Camera.open(cameraId);// 打开当前选中的摄像头
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.course_verify_video_back_img) {
			finish();
		} else if (id == R.id.course_verify_video_change_image) {
			changeCamera();

		} else if (id == R.id.course_verify_video_control_img) {
			// The control image stops a recording, plays after finishing or pausing, and pauses
			// while playing; in other states it does nothing.
			if (videoState == 1) {// 录制中
				finishVideoMethod();
			} else if (videoState == 3 || videoState == 5) {// 完成播放和停止播放
				// In state 3 the player has no source yet, so the preview is swapped for the
				// VideoView and setting the path leads to onPrepared, which calls startPlay; in
				// state 5 playback just resumes.
				if (videoState == 3) {
					videoView.setVisibility(View.VISIBLE);
					surfaceView.setVisibility(View.GONE);
					initVideoView();

				} else {
					startPlay();
				}

			} else if (videoState == 4) {// 播放中
				stopPlay();
			}

		} else if (id == R.id.course_verify_video_control_txt) {
			// The control text starts recording; its label reads continue only after
			// stopVideoMethod sets state 2.
			startVideoMethod();
		} else if (id == R.id.course_verify_video_cancel_img) {// 取消
			// Returns the screen to state 0 with a live preview; the recorded file stays on disk
			// until the next recording deletes it in startRecorderVideo.
			vTimeLayout.setVisibility(View.GONE);
			vFinishLayout.setVisibility(View.GONE);
			videoView.setVisibility(View.GONE);
			surfaceView.setVisibility(View.VISIBLE);
			videoState = 0;
			vControlImgLayout.setVisibility(View.GONE);
			vControlTxt.setVisibility(View.VISIBLE);
			vControlTxt.setText(videoStr);
			vChangeCameraImg.setVisibility(View.VISIBLE);
			vTimeTxt.setText("00:00");
			if (currentValue > 0) {
				currentValue = 0;
			}
			if (timer != null) {
				stopTimerMethod();
			}
			mCamera.startPreview();
		} else if (id == R.id.course_verify_video_submit_btn) {// 完成
			// Example with durationValue 30: finishing by hand at 12 seconds leaves currentValue
			// 12, so the warning shows; an automatic finish at 30 resets currentValue to 0, so
			// upload starts.
			if (currentValue > 0 && currentValue < durationValue) {
				CustomApp.app.customToast(getResources().getString(
						R.string.video_verify_duration_warn));
			} else {
				startUploadVideo();
			}
		}
	}

	private void callSubmitVideoNetworkMethod() {
		// Sends the uploaded object name held in url with the user, course and chapter IDs; the
		// reply comes back to onNetAPISuccess under TAG_SUBMIT_VIDEO.
		Call<ResponseBody> videoCall = CustomApp.app.netService
				.courseVerifyUploadVideo(NetAPIParamsUtils
						.courseVerifyUploadVideoParams(this,
								CustomApp.app.userid, courseId, chapterId, url));
		netAPIExecutor.async(TAG_SUBMIT_VIDEO, videoCall, "", this);

	}

	@Override
	public void onNetAPISuccess(String response, int resultNetAPIKey) {
		if (!Utils.isNull(response)) {
			if (resultNetAPIKey == TAG_SUBMIT_VIDEO) {
				BaseInfoData baseInfoData = null;
				try {
					// A parse failure leaves baseInfoData null, which falls through to the error
					// reminder below.
					baseInfoData = gson.fromJson(response, BaseInfoData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Either code 200 or status "Y" counts as success; the local recording is then
				// deleted and RESULT_OK is returned to the caller before closing.
				if (baseInfoData != null
						&& (baseInfoData.getCode() == 200 || "Y"
								.equals(baseInfoData.getStatus()))) {
					CustomApp.app.customToast(getResources().getString(
							R.string.verify_submit_success));
					deleteExistsFile();
					setResult(RESULT_OK);
					finish();
				} else {
					NetUtils.onErrorRemind(this, response, "", null);
				}
			}
		}
	}

	// 开启录制动画
	private void startRedLiveAnimation() {
		// The animation is loaded once and reused, repeating until clearAnimation is called when
		// recording finishes or stops.
		if (pptAnimation == null) {
			pptAnimation = AnimationUtils.loadAnimation(this,
					R.anim.anim_live_ppt_living);
			pptAnimation.setRepeatCount(Animation.INFINITE);
		}
		vRedAnimImg.startAnimation(pptAnimation);
	}

	// 开始录制视频
	private void startVideoMethod() {
		startRedLiveAnimation();
		vTimeLayout.setVisibility(View.VISIBLE);
		vChangeCameraImg.setVisibility(View.GONE);
		vControlImgLayout.setVisibility(View.VISIBLE);
		vControlTxt.setVisibility(View.GONE);
		vControlImg.setImageDrawable(iconStop);

		mCamera.startPreview();
		// From state 0 a new recorder is built; if mMediaRecorder is still null afterwards,
		// because the cache folder could not be made or prepare/start threw, the UI is put back
		// and the method returns before the timer starts or the state changes.
		if (videoState == 0) {
			startRecorderVideo();
			if (mMediaRecorder == null) {
				vRedAnimImg.clearAnimation();
				vTimeLayout.setVisibility(View.GONE);
				vChangeCameraImg.setVisibility(View.VISIBLE);
				vControlImgLayout.setVisibility(View.GONE);
				vControlTxt.setVisibility(View.VISIBLE);
				return;
			}
		} else {
			if (mMediaRecorder != null) {
				// The camera must be unlocked before MediaRecorder can take it over; this branch
				// configures the existing recorder again on the same path, writing through a file
				// descriptor.
				mCamera.unlock();
				mMediaRecorder.setCamera(mCamera);
				CamcorderProfile profile = CamcorderProfile
						.get(CamcorderProfile.QUALITY_HIGH);
				// 设置音频采集方式
				mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
				// 设置视频的采集方式
				mMediaRecorder
						.setVideoSource(MediaRecorder.VideoSource.CAMERA);
				// 设置文件的输出格式
				mMediaRecorder.setOutputFormat(profile.fileFormat);
				// 设置audio的编码格式
				mMediaRecorder.setAudioEncoder(profile.audioCodec);
				// 设置video的编码格式
				mMediaRecorder.setVideoEncoder(profile.videoCodec);
				// 指定输出文件
				try {
					FileOutputStream fos = new FileOutputStream(videoFilePath);
					mMediaRecorder.setOutputFile(fos.getFD());
				} catch (Exception e) {
					e.printStackTrace();
				}
				mMediaRecorder.setPreviewDisplay(mHolder.getSurface());
				try {
					mMediaRecorder.prepare();
				} catch (IOException e) {
					e.printStackTrace();
				}
				mMediaRecorder.start();
			}

		}
		// The timer is started while videoState still holds its old value, so from state 0 the
		// first tick comes after 2000 ms and from other states after 1000 ms.
		startTimerMethod();
		videoState = 1;
	}

	// 停止录制视频
	private void stopVideoMethod() {
		// State 2 makes the control text offer continue; the preview and the timer stop along with
		// the recorder.
		videoState = 2;
		vRedAnimImg.clearAnimation();
		vTimeLayout.setVisibility(View.VISIBLE);
		vControlImgLayout.setVisibility(View.GONE);
		vControlTxt.setVisibility(View.VISIBLE);
		vControlTxt.setText(continueStr);
		stopTimerMethod();
		mCamera.stopPreview();
		// 如果当前有MediaRecord在执行停止方法
		if (mMediaRecorder != null) {
			mMediaRecorder.stop();
		}
	}

	// 完成录制视频
	private void finishVideoMethod() {
		// State 3 turns the control image into play; releasing the recorder here also locks the
		// camera again.
		videoState = 3;
		vFinishLayout.setVisibility(View.VISIBLE);
		vRedAnimImg.clearAnimation();
		vControlImgLayout.setVisibility(View.VISIBLE);
		vControlTxt.setVisibility(View.GONE);
		vControlImg.setImageDrawable(iconPlay);

		stopTimerMethod();

		mCamera.stopPreview();
		// 如果当前有MediaRecord在执行停止方法
		if (mMediaRecorder != null) {
			releaseMediaRecorder();
		}
	}

	/**
	 * Listeners are set before the path so preparation reports to onPrepared and the end of
	 * playback to onCompletion.
	 */
	private void initVideoView() {
		videoView.setOnPreparedListener(this);
		videoView.setOnCompletionListener(this);
		videoView.setVideoPath(videoFilePath);
	}

	// 开始播放
	private void startPlay() {
		// State 4 makes timer ticks send TAG_MSG_PLAY, and the timer starts with no delay so the
		// label updates at once.
		videoState = 4;
		vControlImgLayout.setVisibility(View.VISIBLE);
		vControlTxt.setVisibility(View.GONE);
		vControlImg.setImageDrawable(iconStop);

		videoView.start();
		startTimerMethod();
	}

	private void stopPlay() {
		// State 5 lets the control image resume with startPlay; pausing keeps the player position.
		videoState = 5;
		vControlImgLayout.setVisibility(View.VISIBLE);
		vControlTxt.setVisibility(View.GONE);
		vControlImg.setImageDrawable(iconPlay);

		videoView.pause();
		stopTimerMethod();
	}

	@Override
	public void handleCustomMessage(Message msg) {
		if (msg.what == TAG_MSG_VIDEO) {
			// Each tick is one second; the label changes only while the count is at most
			// durationValue, and substring(3) keeps everything after the first three characters of
			// the formatted time, matching the two-part 00:00 form.
			currentValue++;
			if (durationValue >= currentValue) {
				String timeStr = Utils.getTimeStrForSecond(currentValue)
						.substring(3);
				vTimeTxt.setText(timeStr);
			}
			// When the count hits durationValue, a playing video is paused and a recording is
			// finished; with durationValue 30, the 30th tick ends the recording and currentValue
			// goes back to 0.
			if (durationValue == currentValue) {
				if (videoState == 3 || videoState == 4) {
					stopPlay();
				} else {
					finishVideoMethod();
				}
				currentValue = 0;
			}
		} else if (msg.what == TAG_MSG_PLAY) {
			// Playback time comes from the player position in milliseconds cut to whole seconds,
			// e.g. 65400 ms becomes 65.
			if (videoView != null) {
				String timeStr = Utils
						.getTimeStrForSecond(
								videoView.getCurrentPosition() / 1000)
						.substring(3);
				vTimeTxt.setText(timeStr);
			}
		}
	}

	/**
	 * 开始定时器
	 */
	private void startTimerMethod() {
		// A new Timer is made only after stopTimerMethod cleared the old one; each task picks its
		// message from videoState at the moment it runs.
		if (timer == null) {
			timer = new Timer();
		}
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				if (videoState == 4) {
					handler.sendEmptyMessage(TAG_MSG_PLAY);
				} else {
					handler.sendEmptyMessage(TAG_MSG_VIDEO);
				}

			}
		};
		// Initial delay depends on the state when scheduling: 2000 ms from state 0, none in state
		// 4, 1000 ms otherwise, then one tick every 1000 ms.
		if (videoState == 0) {
			timer.schedule(task, 2000, 1000);
		} else if (videoState == 4) {
			timer.schedule(task, 0, 1000);
		} else {
			timer.schedule(task, 1000, 1000);

		}

	}

	/**
	 * 停止定时器
	 */
	private void stopTimerMethod() {
		if (timer != null) {
			// A cancelled Timer cannot be scheduled again, so the field is cleared for
			// startTimerMethod to build a new one.
			timer.cancel();
			timer = null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The timer and pending messages go first so no tick reaches views after destruction; the
		// recorder is released before the camera because releaseMediaRecorder locks the camera
		// again.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}

		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		if (mMediaRecorder != null) {
			releaseMediaRecorder();

		}
		if (mCamera != null) {
			mCamera.release();
			mCamera = null;
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			if (mCamera != null) {
				//解决手机旋转90度的问题
				mCamera.setDisplayOrientation(90);
				mCamera.setPreviewDisplay(holder);
				mCamera.startPreview();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		// Skipped without a surface or a camera; otherwise the preview is stopped, attached to the
		// changed surface and restarted.
		if (holder.getSurface() == null || mCamera == null) {
			return;
		}
		mCamera.stopPreview();
		try {
			mCamera.setPreviewDisplay(mHolder);
		} catch (IOException e) {
			e.printStackTrace();
		}
		mCamera.startPreview(); // 重新开始预览

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

	}

	private Camera openCamera(int type) {
		// Every camera is scanned and the last index seen for each facing is kept; -1 means none.
		int frontIndex = -1;
		int backIndex = -1;
		int cameraCount = Camera.getNumberOfCameras();
		Camera.CameraInfo info = new Camera.CameraInfo();
		for (int cameraIndex = 0; cameraIndex < cameraCount; cameraIndex++) {
			Camera.getCameraInfo(cameraIndex, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				frontIndex = cameraIndex;
			} else if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				backIndex = cameraIndex;
			}
		}
		// currentCameraType changes even when no camera of that type exists, in which case null is
		// returned.
		currentCameraType = type;
		if (type == FRONT && frontIndex != -1) {
			return Camera.open(frontIndex);
		} else if (type == BACK && backIndex != -1) {
			return Camera.open(backIndex);
		}
		return null;

	}

	/**
	 * 切换摄像头
	 */
	private void changeCamera() {
		// 切换前后摄像头
		mCamera.stopPreview();
		// The current camera is released first so the other one can be opened.
		mCamera.release();
		if (currentCameraType == FRONT) {
			mCamera = openCamera(BACK);
			vChangeCameraImg.setImageResource(R.drawable.camera_front_icon);
		} else if (currentCameraType == BACK) {
			mCamera = openCamera(FRONT);
			vChangeCameraImg.setImageResource(R.drawable.camera_after_icon);
		}

		// If openCamera returned null, no preview starts and mCamera stays null.
		if (mCamera != null) {
			try {
				mCamera.setDisplayOrientation(90);
				mCamera.setPreviewDisplay(mHolder);
			} catch (IOException e) {
				e.printStackTrace();
			}
			mCamera.startPreview(); // 开始预览
		}

	}

	/**
	 * 录制视频
	 */
	private void startRecorderVideo() {
		// The recording always goes to course_my_video.mp4 in the app's external cache folder, and
		// any earlier file there is deleted first.
		File videoDir = getExternalFilesDir("/moxueyuan/cache/");
		if (!videoDir.exists()) {
			if (!videoDir.mkdirs()) {
				return;
			}
		}
		videoFilePath = videoDir.getAbsolutePath() + "/" + "course_my_video"
				+ ".mp4";
		deleteExistsFile();
		// The camera is handed to the recorder; MediaRecorder needs sources set before the output
		// format and the format before encoders, so these calls keep that order.
		mCamera.unlock();
		CamcorderProfile profile = CamcorderProfile
				.get(CamcorderProfile.QUALITY_HIGH);
		// MediaRecord 通过 MediaRecord的setCamera方法，已经将Camera对象与MediaRecord关联。
		mMediaRecorder = new MediaRecorder();
		mMediaRecorder.setCamera(mCamera);
		// 设置音频采集方式
		mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
		// 设置视频的采集方式
		mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
		// 设置视频的采集方向（在此为竖向）
		if (currentCameraType == FRONT) {
			// The front camera gets a 270-degree hint and the back one 90, so the saved video is
			// upright in portrait.
			mMediaRecorder.setOrientationHint(270);
		} else {
			mMediaRecorder.setOrientationHint(90);
		}
		// 设置文件的输出格式
		mMediaRecorder.setOutputFormat(profile.fileFormat);
		// 设置audio的编码格式
		mMediaRecorder.setAudioEncoder(profile.audioCodec);
		// 设置video的编码格式
		mMediaRecorder.setVideoEncoder(profile.videoCodec);
		mMediaRecorder.setVideoFrameRate(profile.videoFrameRate);
		mMediaRecorder.setVideoEncodingBitRate(profile.videoBitRate);
		mMediaRecorder.setAudioEncodingBitRate(profile.audioBitRate);
		mMediaRecorder.setAudioChannels(profile.audioChannels);
		mMediaRecorder.setAudioSamplingRate(profile.audioSampleRate);
		//录制最长时间
		mMediaRecorder.setMaxDuration(durationValue * 1000);// 设置最大录像时间
		mMediaRecorder.setOutputFile(videoFilePath);
		// 设置预览的内容
		mMediaRecorder.setPreviewDisplay(mHolder.getSurface());
		try {
			mMediaRecorder.prepare();
			mMediaRecorder.start();
		} catch (Exception e) {
			e.printStackTrace();
			// On failure the recorder is released and nulled, which startVideoMethod checks to
			// undo its UI changes.
			releaseMediaRecorder();
		}

	}

	private void releaseMediaRecorder() {
		if (mMediaRecorder != null) {
			try {
				// stop throws a RuntimeException when nothing valid was recorded, so it is caught
				// and reset and release still run.
				mMediaRecorder.stop();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			mMediaRecorder.reset();
			mMediaRecorder.release();
			mMediaRecorder = null;
			if (mCamera != null) {
				// Locking gives the camera back to this activity after the recorder has let go of
				// it.
				mCamera.lock();
			}
		}

	}

	@Override
	public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {

	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		// At the end of playback, state 5 lets the control resume, and the label shows the full
		// length of the video.
		videoState = 5;
		vControlImgLayout.setVisibility(View.VISIBLE);
		vControlTxt.setVisibility(View.GONE);
		vControlImg.setImageDrawable(iconPlay);
		stopTimerMethod();
		String timeStrTemp = Utils.getTimeStrForSecond(
				videoView.getDuration() / 1000).substring(3);
		vTimeTxt.setText(timeStrTemp);
	}

	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		// Playback starts as soon as the path set in initVideoView is prepared.
		startPlay();
	}

	/**
	 * 删除文件
	 */
	private void deleteExistsFile() {
		// Acts only once a path is set; it runs before each new recording and after a successful
		// submit.
		if (!Utils.isNull(videoFilePath)) {
			File file = new File(videoFilePath);
			if (file.exists()) {
				file.delete();
			}
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		CustomApp.app.setSystemBarColor(this, getResources().getColor(R.color.black));
	}

	// 上传视频文件
	private void startUploadVideo() {
		// The recording is split into a list of parts, with a timestamp as the name argument and
		// 2097152 as the size argument; nothing is uploaded if the list is null or empty.
		ArrayList<String> fileSplitList = Uri2PathUtil.fileSplitList(this, ""
				+ System.currentTimeMillis(), videoFilePath,
				2097152);
		if (fileSplitList != null && fileSplitList.size() > 0) {
			UploadAudioVideoFileTask uploadFileTask = new UploadAudioVideoFileTask();
			UploadVideoAudioInfo uploadInfo = new UploadVideoAudioInfo();
			uploadInfo.setFilePath(videoFilePath);
			uploadInfo.setFileSize(Utils.getFileSize(videoFilePath));
			uploadInfo.setTitle("course_my_video");
			uploadInfo.setType("video");
			uploadInfo.setUrl("");
			uploadFileTask.setCurUploadInfo(uploadInfo);
			uploadFileTask.execute(fileSplitList,
					getString(R.string.video_verify_uploading), this);
		}

	}

	/**
	 * Upload task of type 2; its success hook takes the first returned object name as url and
	 * triggers the submit request, and a non-empty error text is shown as a toast.
	 */
	class UploadAudioVideoFileTask extends UploadFileTask {

		public UploadAudioVideoFileTask() {
			setUploadType(2);
		}

		@Override
		protected void uploadSuccess(ArrayList<String> objectNameList) {
			if (objectNameList != null && objectNameList.size() > 0) {
				try {
					url = objectNameList.get(0);
					if (!Utils.isNull(url)) {
						callSubmitVideoNetworkMethod();
					}
				} catch (IndexOutOfBoundsException e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		protected void uploadError(String errorStr) {
			if (!Utils.isNull(errorStr)) {
				CustomApp.app.customToast(errorStr);
			}

		}
	}
}
