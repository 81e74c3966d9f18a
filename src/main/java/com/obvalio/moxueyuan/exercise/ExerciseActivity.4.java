package com.obvalio.moxueyuan.exercise;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import cn.jzvd.Jzvd;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.community.AttachFileInfo;
import com.obvalio.moxueyuan.community.JzvdStdCustomView;
import com.obvalio.moxueyuan.community.JzvdStdCustomViewStateChangeInterface;
import com.obvalio.moxueyuan.info.QuestionInfo;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadPicture.UploadFileTask;
import com.obvalio.moxueyuan.view.ViewPagerCompat;
import com.tooklkit.Tooklkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ExerciseActivity extends BaseActivity implements OnNetAPIListener {

	private ViewPagerCompat vExercisePager;
	private TextView vExerciseQuestionNameTxt;

	private Timer videoTimer;
	private MediaPlayer mediaPlayer;
	private ImageView audioControlImg;
	private SeekBar audioSeekBar;
	private TextView audioTimeTxt;
	private Thread threadTime;
	private CustomHandler handler;
	private Map<Integer, ImageView> listAudioControlImg;

	//习题选择界面視頻音頻容器
	private Map<Integer, ImageView> listAudioControlImgChoice;

	private NetAPIExecutor apiExecutor;
	private String keyword;


	private TrainTwoInchPhotoDialog exitWarmDialog;

	private boolean isExerciseModel;

	private int question_index;


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			if(!isExerciseModel) {
				if(exitWarmDialog != null) {
					exitWarmDialog.show();
				}
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(threadTime != null) {
			threadTime = null;
		}
		releaseMethod();
		//删除该目录
		try {
			Utils.deleteFileKir(getExternalFilesDir("/moxueyuan/worktemp").getAbsolutePath());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private PermissionUtils permissionUtils;
	private List<String> permissionsOfCamera;
	private List<String> permissionsOfStorage;


	/**
	 * 检查摄像头权限，未开启，则申请
	 *
	 */
	private boolean checkPermissionsOfCamera() {
		if (permissionUtils == null) {
			permissionUtils = PermissionUtils.newInstance(this);
		}
		//Camera权限
		if (permissionsOfCamera == null) {
			permissionsOfCamera = new ArrayList<>();
			permissionsOfCamera.add(Manifest.permission.CAMERA);
		}
		return permissionUtils.requestPermissions(permissionsOfCamera);
	}

	/**
	 * 检查存储权限
	 */
	private boolean checkPermissionsOfStorage() {
		if (permissionUtils == null) {
			permissionUtils = PermissionUtils.newInstance(this);
		}
		//存储权限
		if (permissionsOfStorage == null) {
			permissionsOfStorage = new ArrayList<>();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				permissionsOfStorage.add(Manifest.permission.READ_MEDIA_IMAGES);
			}else{
				permissionsOfStorage.add(Manifest.permission.READ_EXTERNAL_STORAGE);
			}
		}
		return permissionUtils.requestPermissions(permissionsOfStorage);
	}



	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (permissionUtils != null && permissionsOfCamera != null) {
			if (permissionUtils.dealRequestPermissionsResult(permissionsOfCamera,requestCode,permissions,grantResults)) {
				permissionsOfCamera = null;
				if (cameraPermissionType == 5) {
					enterTakeCameraToGetFile();
				}
				return;
			}
		}

		if (permissionUtils != null && permissionsOfStorage!=null) {
			if (permissionUtils.dealRequestPermissionsResult(permissionsOfStorage,requestCode,permissions,grantResults)) {
				permissionsOfStorage = null;
				if (cameraPermissionType == 5) {
					enterTakeFromPhotoFile();
				}
				return;
			}
		}

	}




	/**
	 * 图库选择文件检查权限
	 */
	public void  enterTakeFromPhotoFileCheckPermission() {
		if (!checkPermissionsOfStorage()) {
			enterTakeFromPhotoFile();
		}
	}
	/**
	 * 图库选择文件
	 */
	public void enterTakeFromPhotoFile() {
		// 选择文件
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("*/*");//无类型限制
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		startActivityForResult(intent, 1);

	}

	/**
	 * 拍照获取图片：检查权限
	 *
	 */
	public void enterTakeCameraToGetFileCheckPermission() {
		if (!checkPermissionsOfCamera()) {
			enterTakeCameraToGetFile();
		}
	}
	/**
	 * 拍照获取图片
	 *
	 */
	private final String TEMP_TAKE_PICTURE;
	public void enterTakeCameraToGetFile() {

		Tooklkit.creatFile(TEMP_TAKE_PICTURE);
		Intent intentCamera = new Intent("android.media.action.IMAGE_CAPTURE");

		File cameraFile = new File(getCameraPath());
		intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		Uri uriCameraFile = FileProvider.getUriForFile(this,"com.obvalio.moxueyuan.fileprovider",cameraFile);
		intentCamera.putExtra(MediaStore.EXTRA_OUTPUT,uriCameraFile);

		startActivityForResult(intentCamera,102);

	}



	private String mNewCoursePicture;
	private String getCameraPath(){
		mNewCoursePicture = TEMP_TAKE_PICTURE+System.currentTimeMillis()+".png";
		return mNewCoursePicture;
	}


	//单独上传文件网络请求
	private void uploadPictureAndFileMethod(String mPath,int myQuestionIndex,String name){
		if(Utils.isNull(mPath))return;
		new UploadMyFileAttachmentTask(myQuestionIndex,name).executeSingleFile(mPath,this);
	}

	//单独上传文件网络请求
	class UploadMyFileAttachmentTask extends UploadFileTask {
		private int myQuestionIndex; //根据第几道题进行上传
		private String name;
		public UploadMyFileAttachmentTask(int myQuestionIndex,String name){
			this.myQuestionIndex = myQuestionIndex;
			this.name = name;
		}

		@Override
		protected void uploadSuccess(ArrayList<String> url) {
			if(url != null && url.size()>0){
				//记录上传成功的文件地址和原始文件名
				listExamFiles.get(myQuestionIndex).put("userchoiceurl", url.get(0));
				listExamFiles.get(myQuestionIndex).put("userchoicefilename", name);
			}
		}


		@Override
		protected void uploadError(String content) {
			if(!Utils.isNull(content)){
				CustomApp.app.customToast(content);
			}


		}

	}



	//初始化自定义handler
	private void initCustomHandler() {
		handler = new CustomHandler(this);
		handler.setCallback(new CustomHandler.Callback() {

			@Override
			public void handleCustomMessage(Message msg) {
				if(msg.what == 3) {
					setTime(msg.arg1, msg.arg2);
				}

			}
		});
	}

	//初始化音频view
	private void initAudioView() {
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				setAudioTime();
				startVideoMethod();
			}
		});
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				try {
					if(audioControlImg != null
							&& audioSeekBar != null
							&& audioTimeTxt != null) {
						AttachFileInfo attachFileInfo = (AttachFileInfo)audioControlImg.getTag(R.id.tag_data);
						String time = "00:00:00";
						if(attachFileInfo != null) {
							time = Utils.formatTimeWithHour(Utils.parseInt(attachFileInfo.getTime())*1000);
						}
						stopVideoTimer();
						audioSeekBar.setProgress(0);
						audioTimeTxt.setText(time);
						audioControlImg.setImageResource(R.drawable.community_play_icon_sel);
					}
				} catch (Exception e) {
					try {
						e.printStackTrace();
					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}

			}
		});
	}

	//设置音频时长
	private void setAudioTime() {
		if(audioSeekBar != null
				&& audioTimeTxt != null) {
			if("00:00:00".equals(audioTimeTxt.getText().toString().trim())) {
				try {
					long time = mediaPlayer.getDuration();
					audioSeekBar.setMax((int)time);
					audioTimeTxt.setText(Utils.formatTimeWithHour(time));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	//设置时间
	private void setTime(long currentTime, long duration) {
		if(audioSeekBar != null
				&& audioTimeTxt != null) {
			int setCurrentTime = (int)currentTime;
			try {
				audioSeekBar.setProgress(setCurrentTime);
				audioTimeTxt.setText(Utils.formatTimeWithHour(duration-currentTime));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	//开始播放视频/音频
	private void startVideoMethod() {
		if(mediaPlayer != null) {
			mediaPlayer.start();
			startTimer();
			//暂停JzVideo视频
			Jzvd.goOnPlayOnPause();
		}
	}

	//暂停播放视频/音频
	private void stopVideoMethod() {
		if(mediaPlayer != null) {
			mediaPlayer.pause();
			stopVideoTimer();
		}
	}

	//开启定时器
	private void startTimer() {
		if(videoTimer == null) {
			videoTimer = new Timer();
		}
		videoTimer.schedule(new TimerTask() {

			@Override
			public void run() {
				Message msg = handler.obtainMessage();
				msg.what = 3;
				if(mediaPlayer != null
						&&mediaPlayer.isPlaying()){
					msg.arg1 = mediaPlayer.getCurrentPosition();
					msg.arg2 = mediaPlayer.getDuration();
				}
				handler.sendMessage(msg);
			}
		}, 100, 1000);
	}

	//关闭定时器
	private void stopVideoTimer() {
		if(videoTimer != null) {
			videoTimer.cancel();
			videoTimer = null;
		}
	}

	//释放资源函数
	public void releaseMethod() {
		if(handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		if(mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		if(videoTimer != null) {
			videoTimer.cancel();
			videoTimer = null;
		}
		Jzvd.releaseAllVideos();


	}


	//自定义暂停播放进行音频/视频播放
	private void customAudioOnPauseMethod() {
		if(mediaPlayer != null) {
			if(mediaPlayer.isPlaying()) {
				if(audioControlImg != null) {
					audioControlImg.setImageResource(R.drawable.community_play_icon_sel);
				}
				stopVideoMethod();
			}
		}
	}

	//暂停音频和视频
	private void customAudioVideoOnPauseMethod() {
		customAudioOnPauseMethod();
		//停止播放JzVideo视频等
		Jzvd.goOnPlayOnPause();
	}

	@Override
	protected void onPause() {
		super.onPause();
		//自定义音频暂停函数
		customAudioVideoOnPauseMethod();
	}



	//设置视频播放暂停音频源
	private void setQuestionTitleAudioStopMethod() {
		if(listAudioControlImg.size()>0) {
			Iterator<Integer> listKeys = listAudioControlImg.keySet().iterator();
			while(listKeys.hasNext()) {
				Integer key = listKeys.next();
				ImageView audioImg = listAudioControlImg.get(key);
				if(audioImg != null) {
					audioImg.setImageResource(R.drawable.community_play_icon_sel);
				}
			}
		}
	}

	//设置视频选择题播放暂停音频源
	private void setQuestionChoiceAudioStopMethod() {
		View pagerView = vExercisePager.getChildAt(question_index);
		if(pagerView != null) {
			LinearLayout vExamTestTypeContainerLayout = (LinearLayout)pagerView.findViewById(R.id.exam_test_question_type_container_layout);
			if(vExamTestTypeContainerLayout != null) {
				listAudioControlImgChoice.clear();
				int count = vExamTestTypeContainerLayout.getChildCount();//选项视频音频
				for(int i = 0;i<count;i++) {
					View mAudioLayout = vExamTestTypeContainerLayout.getChildAt(i);
					ImageView custom_exercise_lession_stuy_audio_control_img = (ImageView)mAudioLayout.findViewById(R.id.exam_question_audio_fujian_item_audio_control_img);
					if(custom_exercise_lession_stuy_audio_control_img != null) {
						listAudioControlImgChoice.put(i, custom_exercise_lession_stuy_audio_control_img);
					}
				}
			}
		}

		if(listAudioControlImgChoice.size()>0) {
			Iterator<Integer> listKeys = listAudioControlImgChoice.keySet().iterator();
			while(listKeys.hasNext()) {
				Integer key = listKeys.next();
				ImageView audioImg = listAudioControlImgChoice.get(key);
				if(audioImg != null) {
					audioImg.setImageResource(R.drawable.community_play_icon_sel);
				}
			}
		}
	}

	//创建视频监听的
	private void setJzvdStdStateChangeListenerMethod(JzvdStdCustomView jzvdStdCustomView) {
		if(jzvdStdCustomView != null) {
			jzvdStdCustomView.setOnStateChangeListener(new JzvdStdCustomViewStateChangeInterface() {

				@Override
				public void onPlayState() {
					customAudioOnPauseMethod();
				}
			});
		}
	}


	private int cameraPermissionType;


	//调用网络提交习题
	private void callCommitExerciseQuestion(String choiceAnswer,String useranswerfile) {
		Call<ResponseBody> wrongQuestionAnswerAloneCall = CustomApp.app.netService.getWrongQuestionAnswerAlone(NetAPIParamsUtils.getWrongQuestionAnswerAloneParams(this,CustomApp.app.userid, choiceAnswer,useranswerfile));
		apiExecutor.async(3, wrongQuestionAnswerAloneCall, "",this);
	}


	//控制答案分析布局显示和隐藏
	private void setControlRightKeyAnalyzeLayoutMethod(boolean isWorkSubmit,QuestionInfo questionInfo,
													   LinearLayout rl_worksubmit_clear_right_choice
			, LinearLayout rl_worksubmit_clear_answer_key
			, LinearLayout rl_worksubmit_clear_answer_analyze
			, LinearLayout ll_worksubmit_clear_answer_layout) {
		if(isWorkSubmit) {
			if(exerciseParseType == 2) {
				rl_worksubmit_clear_right_choice.setVisibility(View.VISIBLE);
				rl_worksubmit_clear_answer_key.setVisibility(View.VISIBLE);
				rl_worksubmit_clear_answer_analyze.setVisibility(View.VISIBLE);
				setQuestionAnswerAndAnalyze(questionInfo, rl_worksubmit_clear_right_choice, rl_worksubmit_clear_answer_key, rl_worksubmit_clear_answer_analyze);
			}else if(exerciseParseType == 3) {
				if(questionInfo != null
						&& questionInfo.getIsright() == 1) {
					rl_worksubmit_clear_right_choice.setVisibility(View.GONE);
					rl_worksubmit_clear_answer_key.setVisibility(View.GONE);
					rl_worksubmit_clear_answer_analyze.setVisibility(View.GONE);
				}else {
					rl_worksubmit_clear_right_choice.setVisibility(View.VISIBLE);
					rl_worksubmit_clear_answer_key.setVisibility(View.VISIBLE);
					rl_worksubmit_clear_answer_analyze.setVisibility(View.VISIBLE);
					setQuestionAnswerAndAnalyze(questionInfo, rl_worksubmit_clear_right_choice, rl_worksubmit_clear_answer_key, rl_worksubmit_clear_answer_analyze);
				}
			}
		}else {
			if(rl_worksubmit_clear_right_choice != null) {
				rl_worksubmit_clear_right_choice.setVisibility(View.GONE);
			}
			if(rl_worksubmit_clear_answer_key!= null) {
				rl_worksubmit_clear_answer_key.setVisibility(View.GONE);
			}
			if(rl_worksubmit_clear_answer_analyze != null) {
				rl_worksubmit_clear_answer_analyze.setVisibility(View.GONE);
			}

		}
	}

	//设置问题答案和解析
	private void setQuestionAnswerAndAnalyze(QuestionInfo questionInfo,LinearLayout vCommonRightChioce,LinearLayout vCommonAnswerKey,LinearLayout vCommonAnswerAnalyze){
		String[] strDx = null;
		if(questionInfo != null) {
			TextView vExamRightChioceTxt = (TextView)vCommonRightChioce.findViewById(R.id.exam_detail_right_choice_tv);
			TextView vExamAnswerKeyTxt = (TextView)vCommonAnswerKey.findViewById(R.id.exam_detail_answer_key_tv);
			WebView vExamAnswerAnalyzeTxt = (WebView)vCommonAnswerAnalyze.findViewById(R.id.exam_detail_answer_analyze_tv);//考试解析
			//设置标准答案
			if(!Utils.isNull(questionInfo.getChoiceanswer())) {
				String answerKey =  questionInfo.getChoiceanswer();//设置标准答案，如果选择题和判断题，数字需要转成字母，“0，1，2，3……9”-》（ABCDEF……）
				int exam_question_type = Utils.parseInt(questionInfo.getType());
				if(exam_question_type == 4 || exam_question_type == 5) {
					String strDueAnswerTxt = answerKey;
					vExamRightChioceTxt.setText(strDueAnswerTxt);
				}else {
					if(answerKey.length() == 1) {
						int strIntegerDx = Utils.parseInt(String.valueOf(answerKey.charAt(0)))+1;
						vExamRightChioceTxt.setText(Utils.numberToLetter(strIntegerDx));
					}else {
						strDx = answerKey.split(",");
						StringBuilder builder = new StringBuilder();
						for(int j = 0;j<strDx.length;j++) {
							int strIntegerDx = Utils.parseInt(strDx[j])+1;
							if(j < strDx.length-1) {
								builder.append(Utils.numberToLetter(strIntegerDx)).append(",");
							}else {
								builder.append(Utils.numberToLetter(strIntegerDx));
							}
						}
						vExamRightChioceTxt.setText(builder.toString());
					}


				}
			}
			//设置解析
			if (!Utils.isNull(questionInfo.getAnalyze())){
				fromText(questionInfo.getAnalyze(),vExamAnswerAnalyzeTxt);
			}else{
				vCommonAnswerAnalyze.setVisibility(View.GONE);
			}
			//设置关键字
			if(!Utils.isNull(questionInfo.getKeywords())) {
				vExamAnswerKeyTxt.setText(questionInfo.getKeywords());
			}else{
				vCommonAnswerKey.setVisibility(View.GONE);
			}
		}
	}
	private void fromText(String questionItem, WebView vExamAnswerAnalyzeTxt) {
		//初始化webView容器参数
		vExamAnswerAnalyzeTxt.getSettings().setJavaScriptEnabled(true);
		vExamAnswerAnalyzeTxt.addJavascriptInterface(new CustomJavascriptInterface(this), "imagelistner");
		vExamAnswerAnalyzeTxt.setWebViewClient(new WebViewClient(){
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				addImageClickListener(vExamAnswerAnalyzeTxt);
			}
		});

		try {
			String htmlDate = "<html><head><style>body { background-color: #F7F7F7; }</style></head><body>" + questionItem + "</body></html>";
			vExamAnswerAnalyzeTxt.loadDataWithBaseURL(null, htmlDate, "text/html", "utf-8", null);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * js通信接口
	 */
	public class CustomJavascriptInterface {
		private Context context;
		CustomJavascriptInterface(Context context) {
			this.context = context;
		}
		@JavascriptInterface
		public void openImage(String img) {
			if(Utils.isNull(img)) return;
			ArrayList<String> imgUrls = new ArrayList<>();
			imgUrls.add(img);
			Intent intent = new Intent(context,ShowImgActivity.class);
			intent.putExtra("img", imgUrls);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	}
	/**
	 * 屏幕宽度减去控件左右内边距
	 **/
	private int getTextWidth(TextView textView){
		DisplayMetrics dm= getResources().getDisplayMetrics();
		return dm.widthPixels-textView.getPaddingLeft()-textView.getPaddingRight();
	}

	//移除错题网络请求
	private void callRemoveWrongQuestionNetwork(String questionId) {
		Call<ResponseBody> removeWrongQuestionCall = CustomApp.app.netService.removeWrongQuestion(NetAPIParamsUtils.removeWrongQuestionParams(this,CustomApp.app.userid, questionId));
		if(removeWrongQuestionCall != null) {
			apiExecutor.async(4, removeWrongQuestionCall, getString(R.string.wrong_question_get_loading_tip),this);
		}
	}

	//分页获取错题本习题列表，每页20条
	private void getOrderListInfoInterfaceByLoading(int page) {
		Call<ResponseBody> noteBookQuestionListCall = CustomApp.app.netService.getNoteBookQuestionList(NetAPIParamsUtils.getNoteBookQuestionListParams(this,CustomApp.app.userid, "" + page, "20", keyword));
		if(noteBookQuestionListCall != null) {
			apiExecutor.async(6, noteBookQuestionListCall, "",this);
		}
	}

	//设置题目名称的外边距
	public void setNameTxtBottomSize(int position, int bottomType) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)vExerciseQuestionNameTxt.getLayoutParams();
		int margin15 = Tooklkit.dip2px(this, 15.0);
		int margin20 = Tooklkit.dip2px(this, 20.0);
		int margin10 = Tooklkit.dip2px(this, 10.0);
		if(bottomType == 0) {
			if(position == 0) {
				layoutParams.setMargins(margin15, margin15, margin15, 0);
			}else {
				layoutParams.setMargins(margin15, margin15, margin15, margin20);
			}
		}else {
			layoutParams.setMargins(margin15, margin15, margin15, margin10);
		}
		vExerciseQuestionNameTxt.setLayoutParams(layoutParams);
	}

	/**
	 * 给网页中的图片添加点击事件并限制宽度
	 */
	protected void addImageClickListener(WebView vCommonPubAnswerTxt) {
		// 遍历所有的img节点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
		vCommonPubAnswerTxt.loadUrl("javascript:(function(){" +
				"var objs = document.getElementsByTagName('img'); " +
				"for (var i = 0; i < objs.length; i++) " +
				"{"
				+ "if (objs[i].getAttribute('onclick') == null) "
				+ "{" + "objs[i].onclick = function() "
				+ "{ "
				+ "window.imagelistner.openImage(this.src);"
				+ "};" + "}" + "var img = objs[i]; " +
				" img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
				"}" +
				"})()");


	}


	private void setNextBtnParams(){


	}

	private int exerciseParseType;

}
