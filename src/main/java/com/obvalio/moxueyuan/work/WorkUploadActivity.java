/*
 * Shows a homework task's details and lets the learner build and submit their work. The detail
 * response does several things: it fills the screen, sets which work types and MB size limits
 * apply, and may restore an earlier submission. Rows chosen through the pickers or the image-text
 * editor join listWorkUploadInfo, and the shared add row addInfo is kept last while editing.
 * Submitting removes that row, publishes new video and audio one at a time through TXUGCPublish,
 * uploads new documents in chunks, writes each returned URL back into its row by saved index, and
 * then posts the whole list as JSON. A failure or the save response puts the add row back, and a
 * successful save reopens WorkDetailActivity.
 */
package com.obvalio.moxueyuan.work;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comProjectImage.ShowImgActivity;
import com.obvalio.moxueyuan.comm.CommentWebActivity;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.customUserInfo.OptionInfo;
import com.obvalio.moxueyuan.customUserInfo.SingleSelectDialog;
import com.obvalio.moxueyuan.customUserInfo.SingleSelectDialogOnclickInterface;
import com.obvalio.moxueyuan.htmltext.HtmlImageLoader;
import com.obvalio.moxueyuan.htmltext.HtmlText;
import com.obvalio.moxueyuan.htmltext.OnTagClickListener;
import com.obvalio.moxueyuan.info.WorkDetailInfo;
import com.obvalio.moxueyuan.infoData.AudioVideoSignatureInfoData;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.GoodHomeworkInfoData;
import com.obvalio.moxueyuan.infoData.WorkDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.CallOtherOpenFile;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Uri2PathUtil;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadCourse.UploadVideoAudioInfo;
import com.obvalio.moxueyuan.uploadMicroCourseNew.WebViewMicroCourseActivity;
import com.obvalio.moxueyuan.uploadPicture.UploadFileTask;
import com.obvalio.moxueyuan.videoupload.TXUGCPublish;
import com.obvalio.moxueyuan.videoupload.TXUGCPublishTypeDef;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tooklkit.Tooklkit;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 文件名：WorkUploadActivity
 * 描    述：提交作业
 */
public class WorkUploadActivity extends BaseActivity implements OnNetAPIListener {
	/** 滚动区域 */
	private ScrollView scrollView;
	private TextView vNameTxt;
	private TextView vTypeWordTxt;
	private TextView vTypeAudioTxt;
	private TextView vTypeVideoTxt;
	private TextView vTypePictureWordTxt, vFulMarksTxt, vPassMarkTxt;
	private LinearLayout vFullPassScoreLayout, vSubmitTimeLayout;
	private TextView vSubmitTimeTxt;
	private LinearLayout vGradeRuleLayout, vFuJianLyaout;
	private TextView vDemandTxt;
	/**作业附件*/
	private LinearLayout vEnclosureLayout;
	private WebView webViewWorkDemand;
	private WebView webViewGradeRule;
	/**作业要求*/
	private LinearLayout vDemandLayout;
	private Button vUploadBtnLayout;
	private ListView vMyWorkListView;
	private MyUploadWorkAdapter myUploadWorkAdapter;
	/**结构化网络请求工具类*/
	private NetAPIExecutor netAPIExecutor;
	private Gson gson;
	private WorkDetailInfoData workDetailInfoData;
	/**作业详情请求标识*/
	private final int TAG_GET_WORK_DETAIL = 1;
	private WorkDetailInfo detailInfo;
	/**
	 * The shared add row, a WorkUploadInfo of type "0" that the adapter shows after the work rows.
	 * New rows go before it by removing and re-adding it. It is taken out while a submission runs
	 * and restored on failure or after the save response.
	 */
	private WorkUploadInfo addInfo;
	/**跳转到作业提交页面的请求码*/
	private int REQUEST_GO_IMG_TEXT_WORK_CODE = 5, REQUEST_GO_SUBMIT_WORK_CODE = 6;
	private String taskid;
	/**
	 * Tells the permission callback which flow to resume: 1 continues adding work of type_value,
	 * and 5 continues the attachment download.
	 */
	private int checkType;
	private List<String> permissionsOfSDCard;
	private PermissionUtils permissionUtils;
	private final String TAG = "WorkUploadActivity";
	//自定义弹框
	private CommonBaseDialog videoUploadTipDialog;
	private TextView progressNoticeTxt, vProgressTxt;
	private ProgressBar vProgressBar;
	/**
	 * audioVideoCurrentIndex is the entry of listSubmitLocalVideoAudioInfo being published. size
	 * is the document count used for the "(n/size)" progress label.
	 */
	private int audioVideoCurrentIndex, size;
	/**
	 * Publish signatures for each media type. They start from the detail response, and
	 * CallGetAudioVideoSignature replaces them before each later file.
	 */
	private String signatureMp4, signatureMp3;
	/**
	 * downUrl and nameStr hold the attachment that is waiting for a permission result. appID is
	 * the publish app id, holding whichever value was written last.
	 */
	private String downUrl, nameStr, appID;

	/**
	 * Rows shown by myUploadWorkAdapter, in submission order. Upload results are written back into
	 * this list by index, so its order must not change while a submission runs.
	 */
	private ArrayList<WorkUploadInfo> listWorkUploadInfo = new ArrayList<>();
	private SingleSelectDialog singleSelectDialog;
	/**
	 * Work types allowed by the task, split from detailInfo.getType(). It stays null until the
	 * detail has loaded, and until then the add action does nothing.
	 */
	private String[] typeArr;
	/**
	 * Picker request codes that onActivityResult dispatches on. They share values with the network
	 * tags, but those arrive through a different callback.
	 */
	private int REQUEST_WORD_SELECT_CODE = 1, REQUEST_VIDEO_SELECT_CODE = 2,
			REQUEST_AUDIO_SELECT_CODE = 3, REQUEST_IMAGE_TEXT_SELECT_CODE = 4;
	/**
	 * Per-submission queues rebuilt by doUploadAudioVideoFile: documents (type 1), and video or
	 * audio (types 2 and 3) not yet uploaded. Each entry carries its row index in
	 * listWorkUploadInfo.
	 */
	private ArrayList<WorkUploadInfo> listSubmitLocalInfo, listSubmitLocalVideoAudioInfo;
	/**
	 * type_value is the work type being added, and setDetailData leaves it at the last listed
	 * type. position is the row being edited in the image-text editor, or -1 to add a new one.
	 */
	private int type_value, position = -1;
	private TextView vPointsValueTxt;
	private LinearLayout vPointsRewardLayout, vFriendlyTipsLayout, intelligentWorkTipLayout;
	private TXUGCPublish mVideoPublish;
	private final int TAG_SAVE_WORK = 7;
	private String scoreStr;
	private TextView vFileSupportFormatTipTxt;
	/**
	 * Size limits in MB for documents, video and audio, keyed "1", "2" and "3" in the detail's
	 * file size rule. These defaults apply when a key is absent.
	 */
	private float wordSizeRule = 200, videoSizeRule = 1024, audioSizeRule = 1024;
	private String wordSizeTipTxt, audioVideoSizeTipTxt;
	//优秀作业展示
	private LinearLayout vGoodHomeWorkContentLayout;
	/**
	 * Looked up once from the layout, when the good-work response first says to show the section.
	 * Later responses only toggle the section's visibility.
	 */
	private WorkDetailGoodWorkFragment workDetailGoodWorkFragment;
	private final int TAG_GET_GOOD_WORK_LIST_INFO = 8;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.activity_work_upload);
		setTitleText(R.string.upload_work);
		setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
		// The executor and Gson must exist before the requests below. initView runs before both
		// requests so that their callbacks find their views.
		netAPIExecutor = NetAPIExecutor.newInstance(this);
		gson = new Gson();
		initView();
		// taskid is read before either request, because both send it as a parameter. Their replies
		// come back independently through onNetAPISuccess, told apart by tag.
		taskid = getIntent().getStringExtra("taskid");
		callWorkDetailNetWork();
		//优秀作业
		getGoodHomeWorkListNetwork();
	}

	private void initView() {
		scrollView = findViewById(R.id.work_upload_scroll_view);
		vNameTxt = findViewById(R.id.work_upload_name_txt);
		vTypeWordTxt = findViewById(R.id.work_upload_type_word_txt);
		vTypeAudioTxt = findViewById(R.id.work_upload_type_audio_txt);
		vTypeVideoTxt = findViewById(R.id.work_upload_type_video_txt);
		vTypePictureWordTxt = findViewById(R.id.work_upload_type_picture_word_txt);
		vFulMarksTxt = findViewById(R.id.work_upload_full_marks_txt);
		vFullPassScoreLayout = findViewById(R.id.work_upload_full_pass_score_layout);
		vSubmitTimeLayout = findViewById(R.id.work_upload_submit_time_layout);
		vSubmitTimeTxt = findViewById(R.id.work_upload_submit_time_txt);
		vPassMarkTxt = findViewById(R.id.work_upload_pass_mark_txt);
		vDemandTxt = findViewById(R.id.work_upload_demand_txt);
		vEnclosureLayout = findViewById(R.id.work_upload_enclosure_layout);
		vDemandLayout = findViewById(R.id.work_upload_demand_layout);
		vGradeRuleLayout = findViewById(R.id.work_upload_grade_rule_layout);
		vFuJianLyaout = findViewById(R.id.work_upload_fujian_layout);
		vUploadBtnLayout = findViewById(R.id.work_upload_btn_layout);
		//温馨提示
		vFriendlyTipsLayout = findViewById(R.id.work_upload_friendly_tips_layout);
		webViewWorkDemand = findViewById(R.id.work_upload_demand_web_view);
		webViewGradeRule = findViewById(R.id.work_upload_grade_rule_web_view);
		// Both WebViews render server HTML at normal text size with 90% zoom.
		WebSettings webSettingsWorkDemand = webViewWorkDemand.getSettings();
		webSettingsWorkDemand.setTextSize(WebSettings.TextSize.NORMAL);
		webSettingsWorkDemand.setTextZoom(90);
		WebSettings webSettingsGradeRule = webViewGradeRule.getSettings();
		webSettingsGradeRule.setTextSize(WebSettings.TextSize.NORMAL);
		webSettingsGradeRule.setTextZoom(90);
		vPointsRewardLayout = findViewById(R.id.work_upload_points_reward_layout);
		TextView vPointsRewardPointLabelTxt = findViewById(R.id.work_upload_points_label_txt);
		// The label joins the app's custom score name with a suffix from the resources.
		vPointsRewardPointLabelTxt.setText(CustomApp.app.scoreCustomName
				+ getString(R.string.homework_score_reward_label));
		//积分
		vPointsValueTxt = findViewById(R.id.work_upload_points_txt);
		vMyWorkListView = findViewById(R.id.work_upload_my_work_list_view);
		vFileSupportFormatTipTxt = findViewById(R.id.work_upload_support_file_format_tip_txt);
		//智能作业提示
		intelligentWorkTipLayout = findViewById(R.id.work_upload_intelligent_work_tip_layout);
		//优秀作业
		vGoodHomeWorkContentLayout = findViewById(R.id.work_upload_good_home_work_content_layout);
		// At start the add row is the only entry, and the adapter shows it as the control for
		// adding work.
		addInfo = new WorkUploadInfo();
		addInfo.setType("0");
		listWorkUploadInfo.add(addInfo);
		myUploadWorkAdapter = new MyUploadWorkAdapter(this, listWorkUploadInfo);
		vMyWorkListView.setAdapter(myUploadWorkAdapter);
		scoreStr = getString(R.string.mine_score);
		vUploadBtnLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Submission is refused while the add row is the only entry, that is, before any
				// work has been added or restored.
				if (listWorkUploadInfo.size() == 1 && "0".equals(listWorkUploadInfo.get(0).getType())) {
					CustomApp.app.customToast(getResources().getString(R.string.please_add_work_before_submit_warn));
					return;
				}
				// The confirmation dialog is built on the first tap and reused afterwards. Its OK
				// button starts the upload chain.
				if (alertDialog == null) {
					alertDialog = new TrainTwoInchPhotoDialog(WorkUploadActivity.this, new DialogTrainTwoInchPhotoOkListener() {
						@Override
						public void onOkBtnClick() {
							//上传作业文件
							doUploadAudioVideoFile();
						}
					});
					String warnText = getString(R.string.work_submit_warn);
					alertDialog.setMessageText(warnText);
					String cancelBtnText = getString(R.string.cancel_btn);
					String okBtnText = getString(R.string.ok_btn);
					alertDialog.setOkBtnText(okBtnText);
					alertDialog.setCancelBtnText(cancelBtnText);
				}
				alertDialog.show();
			}
		});
	}

	/**
	 * 作业详情接口
	 */
	private void callWorkDetailNetWork() {
		// Requests the task detail for the current user and taskid. The reply returns under
		// TAG_GET_WORK_DETAIL, and a loading message shows in the meantime.
		Call<ResponseBody> call = CustomApp.app.netService.getWorkDetail(NetAPIParamsUtils.getWorkDetailParams(
				this, CustomApp.app.userid, taskid));
		netAPIExecutor.async(TAG_GET_WORK_DETAIL, call, R.string.com_loading, this);
	}

	@Override
	public void onNetAPISuccess(String response, int tag) {
		// An empty response is ignored for every tag.
		if (Utils.isNull(response)) {
			return;
		}
		if (tag == TAG_GET_WORK_DETAIL) {
			try {
				// A parse failure leaves workDetailInfoData as it was. Only code 200 fills the
				// screen; other codes show the server message if there is one.
				workDetailInfoData = gson.fromJson(response, WorkDetailInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (workDetailInfoData != null && workDetailInfoData.getCode() == 200) {
				setDetailData();
			} else if (workDetailInfoData != null && !Utils.isNull(workDetailInfoData.getMsg())) {
				CustomApp.app.customToast(workDetailInfoData.getMsg());
			}
		} else if (tag == TAG_SAVE_WORK) {
			BaseInfoData baseInfoData = null;
			try {
				baseInfoData = gson.fromJson(response, BaseInfoData.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (baseInfoData != null && baseInfoData.getCode() == 200) {
				//提交成功
				CustomApp.app.customToast(getResources().getString(R.string.work_upload_success));
				// CLEAR_TOP together with NEW_TASK reopens the detail page for this task, and this
				// page then finishes.
				Intent intent = new Intent(this, WorkDetailActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("taskid", taskid);
				startActivity(intent);
				finish();
			} else {
				NetUtils.onErrorRemind(this, response, "", null);
			}
			//重置
			if (!listWorkUploadInfo.contains(addInfo)) {
				listWorkUploadInfo.add(addInfo);
				myUploadWorkAdapter.notifyDataSetChanged();
			}
		} else if (tag == TAG_GET_GOOD_WORK_LIST_INFO) {
			//优秀作业
			GoodHomeworkInfoData goodHomeworkInfoData = null;
			try {
				// The section shows only when isShow is "Y". The fragment is looked up and
				// refreshed with taskid on the first such response only, because the field is no
				// longer null after that.
				goodHomeworkInfoData = new Gson().fromJson(response, GoodHomeworkInfoData.class);
			} catch (Exception e) {
				Logger.i("优秀作业错误信息", e.getMessage());
			}
			if (goodHomeworkInfoData != null && goodHomeworkInfoData.getCode() == 200) {
				if ("Y".equals(goodHomeworkInfoData.getIsShow())) {
					vGoodHomeWorkContentLayout.setVisibility(View.VISIBLE);
					if (workDetailGoodWorkFragment == null) {
						//加载优秀作业展示
						workDetailGoodWorkFragment = (WorkDetailGoodWorkFragment)getSupportFragmentManager().findFragmentById(R.id.work_upload_good_home_work_fragment);
						if (workDetailGoodWorkFragment != null) {
							workDetailGoodWorkFragment.refreshStatusMethod(taskid);
						}
					}
				} else {
					vGoodHomeWorkContentLayout.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Submit confirmation, created on the first tap of the submit button.
	 */
	private TrainTwoInchPhotoDialog alertDialog;

	private void setDetailData() {
		// Fills every section from the detail. Nothing happens when the response had no data.
		detailInfo = workDetailInfoData.getData();
		if (detailInfo != null) {
			vNameTxt.setText(detailInfo.getName());
			// Each score is shown as the raw value followed by the score unit string.
			String fullMarksStr = detailInfo.getTotal_score() + scoreStr;
			vFulMarksTxt.setText(fullMarksStr);
			String passScore = detailInfo.getPass_score() + scoreStr;
			vPassMarkTxt.setText(passScore);
			if (!Utils.isNull(detailInfo.getDetailed())) {
				vDemandLayout.setVisibility(View.VISIBLE);
				// The requirement and scoring-rule HTML are loaded with no base URL. Each section
				// hides when its HTML is empty, and the rules also need the visibility flag "1".
				webViewWorkDemand.loadDataWithBaseURL(null, detailInfo.getDetailed(), "text/html; charset=UTF-8", null, null);
			} else {
				vDemandLayout.setVisibility(View.GONE);
			}
			if ("1".equals(detailInfo.getIs_scoring_rule_visible()) && !Utils.isNull(detailInfo.getScoring_rules())) {
				vGradeRuleLayout.setVisibility(View.VISIBLE);
				webViewGradeRule.loadDataWithBaseURL(null, detailInfo.getScoring_rules(), "text/html; charset=UTF-8", null, null);
			} else {
				vGradeRuleLayout.setVisibility(View.GONE);
			}
			//作业附件
			ArrayList<WorkDetailInfo.Attachment> listAttachment = detailInfo.getAttachment();
			// One inflated row is appended to vEnclosureLayout for each non-null attachment.
			if (listAttachment != null && listAttachment.size() > 0) {
				vFuJianLyaout.setVisibility(View.VISIBLE);
				LayoutInflater inflater = LayoutInflater.from(this);
				for (int i = 0; i < listAttachment.size(); i++) {
					WorkDetailInfo.Attachment attachment = listAttachment.get(i);
					if (attachment != null) {
						View itemView = inflater.inflate(R.layout.homework_attachment_item, null, false);
						TextView vAttachmentName = itemView.findViewById(R.id.attachment_item_name_txt);
						// These locals shadow the downUrl and nameStr fields. The click handler
						// copies them into the fields because the download may resume later from
						// the permission callback.
						final String nameStr = attachment.getName();
						final String downUrl = attachment.getUrl();
						if (!Utils.isNull(nameStr)) {
							StringBuilder spaceBuff = new StringBuilder();
							int drawableID = R.drawable.download_certificate_sel;
							// Each "%" in the name is doubled so String.format keeps it literal.
							// The name then gets a non-breaking space and an img tag whose src is
							// filled with the drawable's resource id. The name "50% draft.doc"
							// becomes the pattern "50%% draft.doc&#160;<img src='%1$s'/>", and
							// formatting yields "50% draft.doc" followed by the icon.
							spaceBuff.append(nameStr.replace("%", "%%") + "&#160;<img src='%1$s'/>");
							String spaceStr = spaceBuff.toString();
							CharSequence span = Html.fromHtml(String.format(spaceStr, drawableID), new Html.ImageGetter() {
								@Override
								public Drawable getDrawable(String source) {
									// The ImageGetter parses the src back into the resource id. It
									// sizes the drawable to its intrinsic bounds, which Html needs
									// in order to draw it.
									int id = Utils.parseInt(source);
									//根据id从资源文件中获取图片对象
									Drawable d = getResources().getDrawable(id);
									d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
									return d;
								}
							}, null);
							vAttachmentName.setText(span);
						}
						LinearLayout vAttachmentLayout = itemView.findViewById(R.id.homework_attachment_layout);
						//下载
						if (!Utils.isNull(downUrl)) {
							vAttachmentLayout.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									//是否已存在
									boolean isExists = CallOtherOpenFile.getInstance().isExistsFile(WorkUploadActivity.this, nameStr);
									if (isExists) {
										File dir = Environment.getExternalStoragePublicDirectory("Download/moxueyuan");
										String filePath = dir.getAbsolutePath() + File.separator + nameStr;
										CallOtherOpenFile.getInstance().openFile(getApplicationContext(), filePath);
									} else {
										WorkUploadActivity.this.downUrl = downUrl;
										WorkUploadActivity.this.nameStr = nameStr;
										checkType = 5;
										//判断有没有读取SD卡的权限
										if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
											startDownloadAttachment();
										} else {
											boolean isHavePermissions = checkPermissionsOfSDCard();
											if (!isHavePermissions) {
												startDownloadAttachment();
											}
										}
									}
								}
							});
						}
						// Each attachment after the first gets a 5 dp gap above it. The first one
						// is added with no margin.
						int bottom_margin = Tooklkit.dip2px(this, 5);
						LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
						layoutParams.setMargins(0, bottom_margin, 0, 0);
						if (i == 0) {
							vEnclosureLayout.addView(itemView);
						} else {
							vEnclosureLayout.addView(itemView, layoutParams);
						}
					}
				}
			} else {
				vFuJianLyaout.setVisibility(View.GONE);
			}
			//作业附件类型
			Map<String, Integer> map = detailInfo.getFileSizeRule();
			if (map != null) {
				if (map.get("1") != null) {
					wordSizeRule = map.get("1");
				}
				if (map.get("2") != null) {
					videoSizeRule = map.get("2");
				}
				if (map.get("3") != null) {
					audioSizeRule = map.get("3");
				}
			}
			// split always returns at least one element, so the tips below are built whenever the
			// type string is non-null. An empty string yields one element that matches no type.
			typeArr = detailInfo.getType().split(",");
			if (typeArr.length > 0) {
				// Tips are made by replacing text in the resources. Each "200" in the document tip
				// becomes the MB limit. Limits of 1024 MB or more use the large-size tip, with
				// each "1" replaced by Utils.getNum of the size in GB. A video limit of 2048
				// passes 2.0, and a limit of 500 puts "500.0" where "200" was.
				String wordMaxTip = getString(R.string.work_word_file_max_tip).replace("200", wordSizeRule + "");
				String videoMaxTip, audioMaxTip = "";
				if (videoSizeRule >= 1024) {
					videoMaxTip = getString(R.string.work_video_file_max_tip).replace("1", Utils.getNum(videoSizeRule / 1024));
				} else {
					videoMaxTip = getString(R.string.work_word_file_max_tip).replace("200", videoSizeRule + "");
				}
				if (audioSizeRule >= 1024) {
					audioMaxTip = getString(R.string.work_video_file_max_tip).replace("1", Utils.getNum(audioSizeRule / 1024));
				} else {
					audioMaxTip = getString(R.string.work_word_file_max_tip).replace("200", audioSizeRule + "");
				}
				boolean isHaveWordType = false;
				// Each listed type shows its own line in the tips area, and type 4 has no size
				// limit. type_value keeps the last parsed type, which startAddWorkInfoMethod
				// relies on when only one type is allowed. For "2" it ends as 2.
				for (int i = 0; i < typeArr.length; i++) {
					type_value = Utils.parseInt(typeArr[i]);
					if (type_value == 1) {
						isHaveWordType = true;
						String wordTypeTxt = getString(R.string.file_chapter_type) + " " + wordMaxTip;
						vFriendlyTipsLayout.setVisibility(View.VISIBLE);
						vTypeWordTxt.setText(wordTypeTxt);
						vTypeWordTxt.setVisibility(View.VISIBLE);
					} else if (type_value == 2) {
						String vedioTypeTxt = getString(R.string.video) + " " + videoMaxTip;
						vFriendlyTipsLayout.setVisibility(View.VISIBLE);
						vTypeVideoTxt.setText(vedioTypeTxt);
						vTypeVideoTxt.setVisibility(View.VISIBLE);
					} else if (type_value == 3) {
						String audioTypeTxt = getString(R.string.music) + " " + audioMaxTip;
						vFriendlyTipsLayout.setVisibility(View.VISIBLE);
						vTypeAudioTxt.setText(audioTypeTxt);
						vTypeAudioTxt.setVisibility(View.VISIBLE);
					} else if (type_value == 4) {
						vTypePictureWordTxt.setText(getString(R.string.imgtxt));
						vTypePictureWordTxt.setVisibility(View.VISIBLE);
					}
				}
				// The supported-format hint belongs to documents, so it shows only when type 1 is
				// allowed.
				if (isHaveWordType) {
					vFileSupportFormatTipTxt.setVisibility(View.VISIBLE);
				} else {
					vFileSupportFormatTipTxt.setVisibility(View.GONE);
				}
			}
			String need_score = detailInfo.getNeed_score();
			// need_score "0" hides the full and pass marks. Any other value leaves the layout as
			// inflated.
			if (!Utils.isNull(need_score)) {
				if ("0".equals(need_score)) {
					vFullPassScoreLayout.setVisibility(View.GONE);
				}
			}
			//提交时间
			String startTime = detailInfo.getStartTime();
			String endTime = detailInfo.getEndTime();
			// Start and end are in seconds and are multiplied by 1000 for Utils.getDate, so "60"
			// becomes 60000 ms. The range shows only when the start is present and not "0".
			if (!Utils.isNull(startTime) && !"0".equals(startTime)) {
				long startL = Utils.parseLong(startTime);
				startL = startL * 1000;
				String startT = Utils.getDate(startL, "yyyy-MM-dd HH:mm");
				long endL = Utils.parseLong(endTime);
				endL = endL * 1000;
				String endT = Utils.getDate(endL, "yyyy-MM-dd HH:mm");
				String str = startT + " " + getString(R.string.zhi_string) + " " + endT;
				vSubmitTimeLayout.setVisibility(View.VISIBLE);
				vSubmitTimeTxt.setText(str);
			}
			String points = detailInfo.getPoints();
			// The reward shows only for a non-empty points value other than "0", followed by the
			// custom score name.
			if (!Utils.isNull(points) && !"0".equals(points)) {
				vPointsRewardLayout.setVisibility(View.VISIBLE);
				String rewardPointsValueStr = getString(R.string.home_work_reward_points_label)
						+ points + " " + CustomApp.app.scoreCustomName;
				vPointsValueTxt.setText(rewardPointsValueStr);
			} else {
				vPointsRewardLayout.setVisibility(View.GONE);
			}
			//状态为3且有作业内容时回填作业列表
			WorkDetailInfo.UserWork userWork = detailInfo.getUser();
			if (userWork != null) {
				String id = userWork.getId();
				int status = Utils.parseInt(userWork.getStatus());
				String itemContent = userWork.getContent();
				// An existing submission is restored only if it is in status 3 and has an id and
				// JSON content. A parse failure or an empty list leaves the default list with just
				// the add row.
				if (!Utils.isNull(id) && !Utils.isNull(itemContent) && status == 3) {
					Type contentType = new TypeToken<ArrayList<WorkContentInfo>>(){}.getType();
					ArrayList<WorkContentInfo> listContent = null;
					try {
						listContent = gson.fromJson(itemContent, contentType);
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
					}
					if (listContent != null && listContent.size() > 0) {
						// The default list is replaced. Each restored row is marked as already
						// uploaded, so submitting again keeps its stored path instead of sending
						// the file again.
						listWorkUploadInfo.clear();
						for (int i = 0; i < listContent.size(); i++) {
							WorkUploadInfo workUploadInfo = new WorkUploadInfo();
							WorkContentInfo workContentInfo = listContent.get(i);
							if (workContentInfo != null) {
								String file = workContentInfo.getFile();
								String filePath = workContentInfo.getFilePath();
								String type = workContentInfo.getType();
								int typeValue = Utils.parseInt(type);
								if (typeValue == 4) {
									//图文作业
									workUploadInfo.setExt("");
									workUploadInfo.setText(file);
									workUploadInfo.setFileSize("");
									workUploadInfo.setImgPath("");
								} else {
									// The extension is the text after the last dot of the stored
									// path, so "dir/report.pdf" gives "pdf". A path with no dot
									// gives the whole path, because lastIndexOf returns -1.
									workUploadInfo.setExt(filePath.substring(filePath.lastIndexOf(".") + 1));
									workUploadInfo.setText("");
									workUploadInfo.setFileSize(workContentInfo.getSize() + "");
									workUploadInfo.setImgPath(filePath);
									workUploadInfo.setFileId(workContentInfo.getField_id());
								}
								workUploadInfo.setFileName(workContentInfo.getText());
								workUploadInfo.setType(type);
								workUploadInfo.setAlreadyUpload(true);
								listWorkUploadInfo.add(workUploadInfo);
							}
						}
						// The add row goes back at the end, after the restored rows.
						listWorkUploadInfo.add(addInfo);
						myUploadWorkAdapter.notifyDataSetChanged();
					}
				}
			}
			//音视频上传参数
			WorkVodParamsInfo vodParamsInfo = detailInfo.getVodParams();
			// appID comes from the mp4 entry and is overwritten by the mp3 entry when both exist.
			// Each signature is kept for its own type and used for the first publish.
			if (vodParamsInfo != null) {
				if (vodParamsInfo.getMp4() != null) {
					appID = vodParamsInfo.getMp4().getAppId();
					signatureMp4 = vodParamsInfo.getMp4().getSignature();
				}
				if (vodParamsInfo.getMp3() != null) {
					appID = vodParamsInfo.getMp3().getAppId();
					signatureMp3 = vodParamsInfo.getMp3().getSignature();
				}
			}
			//智能作业则展示提示
			String type = detailInfo.getReview_type();
			// review_type "1" shows the intelligent-work tip, and any other value hides it.
			if ("1".equals(type)) {
				intelligentWorkTipLayout.setVisibility(View.VISIBLE);
			} else {
				intelligentWorkTipLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both submit pages report completion with RESULT_OK. The detail page is reopened for this
		// taskid and this page closes.
		if (requestCode == REQUEST_GO_IMG_TEXT_WORK_CODE) {
			if (resultCode == RESULT_OK) {
				//刷新作业详情
				Intent intent = new Intent(this, WorkDetailActivity.class);
				intent.putExtra("taskid", taskid);
				startActivity(intent);
				finish();
			}
		} else if (requestCode == REQUEST_GO_SUBMIT_WORK_CODE) {
			if (resultCode == RESULT_OK) {
				Intent intent = new Intent(this, WorkDetailActivity.class);
				intent.putExtra("taskid", taskid);
				startActivity(intent);
				finish();
			}
		} else if (requestCode == REQUEST_VIDEO_SELECT_CODE || requestCode == REQUEST_AUDIO_SELECT_CODE || requestCode == REQUEST_WORD_SELECT_CODE) {
			// A cancelled picker returns null data and only scrolls. A path that cannot be
			// resolved returns before the scroll.
			if (data != null) {
				Uri uri = data.getData();
				if (uri != null) {
					String realFilePath = Uri2PathUtil.getRealPathFromUri(this, uri);
					if (realFilePath == null) {
						return;
					}
					// Extension and name come from the resolved path. Audio and video extensions
					// are matched ignoring case, so "MP4" is taken; document extensions exactly.
					String fileExt = realFilePath.substring(realFilePath.lastIndexOf(".") + 1);
					String fileName = realFilePath.substring(realFilePath.lastIndexOf("/") + 1);
					if (requestCode == REQUEST_VIDEO_SELECT_CODE) {
						//选择视频
						if ("mp4".equalsIgnoreCase(fileExt)) {
							// The size is converted from bytes to MB for the limit check. A 300 MB
							// video is 314572800 bytes, or 300.0 MB, which passes the default
							// 1024. Over the limit, the toast uses the GB tip for limits of 1024
							// MB or more and the MB tip otherwise.
							long fileSize = Utils.getFileSize(realFilePath);
							float fileSizeM = fileSize / 1024.0F / 1024.0F;
							if (fileSizeM > videoSizeRule) {
								if (videoSizeRule >= 1024) {
									audioVideoSizeTipTxt = getString(R.string.three_G_within_tip_str)
											.replace("3", Utils.getNum(videoSizeRule / 1024));
								} else {
									audioVideoSizeTipTxt = getString(R.string.two_hundred_M_within_tip_str).replace("200", videoSizeRule + "");
								}
								CustomApp.app.customToast(audioVideoSizeTipTxt);
								return;
							}
							// Removing and re-adding addInfo keeps the add row last, with the new
							// row just before it.
							listWorkUploadInfo.remove(addInfo);
							WorkUploadInfo workUploadInfo = new WorkUploadInfo();
							workUploadInfo.setType("2");
							workUploadInfo.setImgPath(realFilePath);
							workUploadInfo.setExt(fileExt);
							workUploadInfo.setFileName(fileName);
							workUploadInfo.setFileSize(fileSize + "");
							workUploadInfo.setFileUri(uri);
							listWorkUploadInfo.add(workUploadInfo);
							listWorkUploadInfo.add(addInfo);
							myUploadWorkAdapter.notifyDataSetChanged();
						} else {
							CustomApp.app.customToast(getResources().getString(R.string.upload_file_is_incorrect_format));
						}
					} else if (requestCode == REQUEST_AUDIO_SELECT_CODE) {
						// mp3, m4a, amr and aac are accepted. The limit check and the row building
						// follow the video branch, with type "3".
						if ("mp3".equalsIgnoreCase(fileExt) || "m4a".equalsIgnoreCase(fileExt) || "amr".equalsIgnoreCase(fileExt) || "aac".equalsIgnoreCase(fileExt)) {
							long fileSize = Utils.getFileSize(realFilePath);
							float fileSizeM = fileSize / 1024.0F / 1024.0F;
							if (fileSizeM > audioSizeRule) {
								if (audioSizeRule >= 1024) {
									audioVideoSizeTipTxt = getString(R.string.three_G_within_tip_str)
											.replace("3", Utils.getNum(audioSizeRule / 1024));
								} else {
									audioVideoSizeTipTxt = getString(R.string.two_hundred_M_within_tip_str).replace("200", audioSizeRule + "");
								}
								CustomApp.app.customToast(audioVideoSizeTipTxt);
								return;
							}
							listWorkUploadInfo.remove(addInfo);
							WorkUploadInfo workUploadInfo = new WorkUploadInfo();
							workUploadInfo.setType("3");
							workUploadInfo.setImgPath(realFilePath);
							workUploadInfo.setExt(fileExt);
							workUploadInfo.setFileName(fileName);
							workUploadInfo.setFileSize(fileSize + "");
							workUploadInfo.setFileUri(uri);
							listWorkUploadInfo.add(workUploadInfo);
							listWorkUploadInfo.add(addInfo);
							myUploadWorkAdapter.notifyDataSetChanged();
						} else {
							CustomApp.app.customToast(getResources().getString(R.string.upload_file_is_incorrect_format));
						}
					} else if (requestCode == REQUEST_WORD_SELECT_CODE) {
						// Documents always use the MB form of the size tip, whatever the limit,
						// and the row gets type "1".
						if ("txt".equals(fileExt) || "ppt".equals(fileExt) || "pptx".equals(fileExt) || "doc".equals(fileExt)
								|| "docx".equals(fileExt) || "pdf".equals(fileExt) || "xls".equals(fileExt) || "xlsx".equals(fileExt)) {
							long fileSize = Utils.getFileSize(realFilePath);
							float fileSizeM = fileSize / 1024.0F / 1024.0F;
							if (fileSizeM > wordSizeRule) {
								wordSizeTipTxt = getString(R.string.two_hundred_M_within_tip_str).replace("200", wordSizeRule + "");
								CustomApp.app.customToast(wordSizeTipTxt);
								return;
							}
							listWorkUploadInfo.remove(addInfo);
							WorkUploadInfo workUploadInfo = new WorkUploadInfo();
							workUploadInfo.setType("1");
							workUploadInfo.setImgPath(realFilePath);
							workUploadInfo.setExt(fileExt);
							workUploadInfo.setFileName(fileName);
							workUploadInfo.setFileSize(fileSize + "");
							workUploadInfo.setFileUri(uri);
							listWorkUploadInfo.add(workUploadInfo);
							listWorkUploadInfo.add(addInfo);
							myUploadWorkAdapter.notifyDataSetChanged();
						} else {
							CustomApp.app.customToast(getResources().getString(R.string.upload_file_is_incorrect_format));
						}
					}
				}
			}
			// Runs for every picker result, including rejected files, so that the end of the list
			// is in view.
			scrollToBottomMethod();
		} else if (requestCode == REQUEST_IMAGE_TEXT_SELECT_CODE) {
			if (data != null) {
				// The editor returns the HTML body as contentStr and the title as titleStr. An
				// empty title is replaced by a default string from the resources.
				String contentStr = data.getStringExtra("contentStr");
				String titleStr = data.getStringExtra("titleStr");
				if (!Utils.isNull(titleStr)) {
					// The order matters. "&amp;" is decoded after "&lt;" and "&gt;", so "&amp;lt;"
					// ends as the literal "&lt;" rather than "<". "&nbsp;" is dropped, not turned
					// into a space.
					titleStr = titleStr.replace("&lt;", "<")
							.replace("&gt;", ">")
							.replace("&amp;", "&")
							.replace("&apos;", "'")
							.replace("&quot;", "\"")
							.replace("&nbsp;", "");
				} else {
					titleStr = getString(R.string.good_work_list_no_text_image_text_title);
				}
				// position -1 adds a new image-text row before the add row. Otherwise the row at
				// position is updated in place if it is still in range, and position is reset so
				// that the next result adds a row.
				if (position == -1) {
					listWorkUploadInfo.remove(addInfo);
					WorkUploadInfo workUploadInfo = new WorkUploadInfo();
					workUploadInfo.setType("4");
					workUploadInfo.setText(contentStr);
					workUploadInfo.setFileName(titleStr);
					workUploadInfo.setExt("");
					listWorkUploadInfo.add(workUploadInfo);
					listWorkUploadInfo.add(addInfo);
				} else {
					if (position < listWorkUploadInfo.size()) {
						listWorkUploadInfo.get(position).setText(contentStr);
						listWorkUploadInfo.get(position).setFileName(titleStr);
					}
					position = -1;
				}
				myUploadWorkAdapter.notifyDataSetChanged();
			}
			scrollToBottomMethod();
		}
	}

	/**
	 * 滚动到底部
	 */
	private void scrollToBottomMethod() {
		// post defers the scroll until pending layout is done, so the newly added row is part of
		// the scroll height.
		scrollView.post(new Runnable() {
			@Override
			public void run() {
				// 滚动到底部
				scrollView.fullScroll(View.FOCUS_DOWN);
			}
		});
	}

	/**
	 * 权限检测存储SD卡
	 */
	private boolean checkPermissionsOfSDCard() {
		// The list is rebuilt on each call from checkType and type_value. Callers treat a false
		// return as "proceed now".
		if (permissionUtils == null) {
			permissionUtils = PermissionUtils.newInstance(this);
		}
		permissionsOfSDCard = new ArrayList<>();
		// checkType 5, the attachment download, asks for write access. For adding work, API 33 and
		// later ask for the media permission matching type_value, and earlier versions ask for
		// read access. On API 33, a type with no match gives an empty list.
		if (checkType == 5) {
			permissionsOfSDCard.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				if (type_value == 2) {
					permissionsOfSDCard.add(Manifest.permission.READ_MEDIA_VIDEO);
				} else if (type_value == 3) {
					permissionsOfSDCard.add(Manifest.permission.READ_MEDIA_AUDIO);
				} else if (type_value == 4) {
					permissionsOfSDCard.add(Manifest.permission.READ_MEDIA_IMAGES);
				}
			} else {
				permissionsOfSDCard.add(Manifest.permission.READ_EXTERNAL_STORAGE);
			}
		}
		return permissionUtils.requestPermissions(permissionsOfSDCard);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Acts only while a request from checkPermissionsOfSDCard is pending. When PermissionUtils
		// reports the request handled, the list is cleared so a repeated callback does nothing,
		// and the flow named by checkType resumes.
		if (permissionUtils != null && permissionsOfSDCard != null) {
			if (permissionUtils.dealRequestPermissionsResult(permissionsOfSDCard, requestCode, permissions, grantResults)) {
				permissionsOfSDCard = null;
				if (checkType == 1) {
					startSelectWorkDataMethod(type_value);
				} else if (checkType == 5) {
					startDownloadAttachment();
				}
			}
		}
	}

	/**
	 * 跳到音视频作业提交页面
	 */
	private void goToWorkSubmitActivity() {
		// Passes the task id, the current type_value, and the mp4 publish app id and signature to
		// WorkSubmitActivity. Its RESULT_OK is handled under REQUEST_GO_SUBMIT_WORK_CODE.
		Intent intent = new Intent(this, WorkSubmitActivity.class);
		intent.putExtra("taskId", taskid);
		intent.putExtra("type_value", type_value);
		if (workDetailInfoData != null && workDetailInfoData.getData() != null
				&& workDetailInfoData.getData().getVodParams() != null) {
			intent.putExtra("appId", workDetailInfoData.getData().getVodParams().getMp4().getAppId());
			intent.putExtra("signature", workDetailInfoData.getData().getVodParams().getMp4().getSignature());
		}
		startActivityForResult(intent, REQUEST_GO_SUBMIT_WORK_CODE);
	}

	/*** 跳到图文作业提交页面*/
	private void goToSelectImgMethod() {
		// Opens WorkImageTextSubmitActivity for this task, and a RESULT_OK from it reopens the
		// detail page.
		Intent intent = new Intent(this, WorkImageTextSubmitActivity.class);
		intent.putExtra("taskId", taskid);
		startActivityForResult(intent, REQUEST_GO_IMG_TEXT_WORK_CODE);
	}

	/**
	 * 下载附件
	 */
	private void startDownloadAttachment() {
		// Needs both fields set by the attachment click. The task receives the URL and the file
		// name, and 1 is its second constructor argument.
		if (!Utils.isNull(downUrl) && !Utils.isNull(nameStr)) {
			//下载附件
			new WorkDownloadAttachmentTask(this, 1).execute(downUrl, nameStr);
		}
	}

	private void fromText(String html) {
		// Renders HTML into vDemandTxt through HtmlText. Images are loaded as bitmaps with Glide,
		// and the same placeholder is used while loading and on failure.
		HtmlText.from(html)
				.setImageLoader(new HtmlImageLoader() {
					@Override
					public void loadImage(String url, Callback callback) {
						Glide.with(WorkUploadActivity.this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
							@Override
							public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
								callback.onLoadComplete(resource);
							}

							@Override
							public void onLoadFailed(@Nullable Drawable errorDrawable) {
								callback.onLoadFailed();
							}
						});
					}

					@Nullable
					@Override
					public Drawable getDefaultDrawable() {
						return ContextCompat.getDrawable(WorkUploadActivity.this, R.drawable.datingkechengmorentu);
					}

					@Nullable
					@Override
					public Drawable getErrorDrawable() {
						return ContextCompat.getDrawable(WorkUploadActivity.this, R.drawable.datingkechengmorentu);
					}

					@Override
					public int getMaxWidth() {
						// Images are limited to the text view's inner width but not stretched to
						// fill it, because fitWidth returns false.
						return getTextWidth();
					}

					@Override
					public boolean fitWidth() {
						return false;
					}

				}).setOnTagClickListener(new OnTagClickListener() {
			@Override
			public void onImageClick(Context context, List<String> imageUrlList, int position) {
				// The viewer opens with only the tapped image, so position 0 is passed.
				String imgUrl = imageUrlList.get(position);
				ArrayList<String> listUrl = new ArrayList<>();
				listUrl.add(imgUrl);
				Intent intent = new Intent(WorkUploadActivity.this, ShowImgActivity.class);
				intent.putExtra("img", listUrl);
				intent.putExtra("position", 0);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
			}

			@Override
			public void onLinkClick(Context context, String url) {
				// Links open inside the app, in CommentWebActivity.
				Intent intent = new Intent(WorkUploadActivity.this, CommentWebActivity.class);
				intent.putExtra("url", url);
				startActivity(intent);
			}
		}).into(vDemandTxt);
	}

	/**
	 * Returns the screen width minus the text view's horizontal padding. A 1080 px screen with 24
	 * px padding on each side gives 1032.
	 */
	private int getTextWidth() {
		Resources resources = getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		int paddingL = vDemandTxt.getPaddingLeft();
		int paddingR = vDemandTxt.getPaddingRight();
		return (dm.widthPixels - paddingL - paddingR);
	}

	private void startSelectWorkDataMethod(int selectType) {
		// 1 picks a document, 2 a video and 3 an audio file. Every other value opens the
		// image-text editor.
		if (selectType == 1) {
			//选择文档
			goToSelectWordMethod();
		} else if (selectType == 2) {
			//视频
			goToSelectVideoMethod();
		} else if (selectType == 3) {
			goToSelectAudioMethod();
		} else {
			//图文
			goToAddImageTextMethod();
		}
	}

	/**
	 * 跳到选择文档界面
	 */
	private void goToSelectWordMethod() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_GET_CONTENT);
		intent.setType("*/*");
		String[] mimeType = {
				"application/msword",
				"application/vnd.openxmlformats-officedocument.wordprocessingml.document", //开放办公文档-Word
				"application/vnd.ms-excel",//xls
				"application/x-excel",//xls
				"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",//开放办公文挡-Excel
				"application/vnd.ms-powerpoint",
				"application/vnd.openxmlformats-officedocument.presentationml.presentation",
				"text/plain",
				"application/pdf"};
		intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeType);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivityForResult(intent, REQUEST_WORD_SELECT_CODE);
	}

	/**
	 * 跳到选择视频界面
	 */
	private void goToSelectVideoMethod() {
		// Any video can be picked here, but only mp4 passes the extension check on return.
		Intent intent = new Intent();
		intent.setType("video/*");//设置类型
		intent.setAction(Intent.ACTION_GET_CONTENT);//action设置为get_content
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivityForResult(intent, REQUEST_VIDEO_SELECT_CODE);
	}

	/**
	 * 选择音频
	 */
	private void goToSelectAudioMethod() {
		Intent intent = new Intent();
		// When Utils.checkPhoneBrandXiaoMi() is true, the picker asks for audio/mp3 only.
		// Otherwise it accepts any audio type.
		if (Utils.checkPhoneBrandXiaoMi()) {
			intent.setType("audio/mp3");
		} else {
			intent.setType("audio/*");
		}
		intent.setAction(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivityForResult(intent, REQUEST_AUDIO_SELECT_CODE);
	}

	/**
	 * 编辑图文作业
	 */
	public void goToAddImageTextMethod(String contentStr, int position) {
		// The position is stored so the editor's result overwrites that row. Any existing content
		// is passed so the editor opens with it.
		this.position = position;
		Intent intent = new Intent(this, WebViewMicroCourseActivity.class);
		if (!Utils.isNull(contentStr)) {
			intent.putExtra("contentStr", contentStr);
		}
		intent.putExtra("isFromWork", true);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivityForResult(intent, REQUEST_IMAGE_TEXT_SELECT_CODE);
	}

	/***
	 * 添加图文作业
	 */
	private void goToAddImageTextMethod() {
		// position -1 makes the editor's result add a new row.
		position = -1;
		Intent intent = new Intent(this, WebViewMicroCourseActivity.class);
		intent.putExtra("isFromWork", true);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivityForResult(intent, REQUEST_IMAGE_TEXT_SELECT_CODE);
	}

	/**
	 * 添加按钮事件
	 */
	public void startAddWorkInfoMethod() {
		// Handles the add action. Nothing happens before the detail has set typeArr. With several
		// types a chooser opens; with one, the type_value left by setDetailData decides. Documents
		// skip the permission check. Other types start only when the permission is already held;
		// otherwise onRequestPermissionsResult resumes through checkType 1.
		if (typeArr != null) {
			checkType = 1;
			//多种类型提交
			if (typeArr.length > 1) {
				initShowSingleDialog();
			} else {
				if (type_value == 1) {
					startSelectWorkDataMethod(type_value);
				} else {
					//无论是图文还是音视频作业，都要检测权限
					boolean isHavePermissions = checkPermissionsOfSDCard();
					if (!isHavePermissions) {
						startSelectWorkDataMethod(type_value);
					}
				}
			}
		}
	}

	private void initShowSingleDialog() {
		if (singleSelectDialog == null) {
			// Built once from typeArr. Each option's id is the raw type string, and its label is
			// the name of that type.
			ArrayList<OptionInfo> listOptionInfos = new ArrayList<>();
			for (int i = 0; i < typeArr.length; i++) {
				OptionInfo optionInfo = new OptionInfo();
				int typeValue = Utils.parseInt(typeArr[i]);
				optionInfo.setId(typeArr[i]);
				if (typeValue == 1) {
					optionInfo.setValue(getString(R.string.file_chapter_type));
				} else if (typeValue == 2) {
					optionInfo.setValue(getString(R.string.video));
				} else if (typeValue == 3) {
					optionInfo.setValue(getString(R.string.music));
				} else if (typeValue == 4) {
					optionInfo.setValue(getString(R.string.imgtxt));
				}
				listOptionInfos.add(optionInfo);
			}
			// The height is 28 dp, plus 52 dp per option, plus one more row. Two options give 28 +
			// 52 × 3 = 184 dp.
			int firstMargin = Tooklkit.dip2px(this, 28);
			int itemMargin = Tooklkit.dip2px(this, 52);
			int itemsTotalMargin = itemMargin * (listOptionInfos.size() + 1);
			int dialogHeight = firstMargin + itemsTotalMargin;
			singleSelectDialog = new SingleSelectDialog(this, dialogHeight);
			singleSelectDialog.setNeedSetCheckedState(false);
			singleSelectDialog.setOptionsData(listOptionInfos);
			singleSelectDialog.setListener(new SingleSelectDialogOnclickInterface() {
				@Override
				public void onItemClickMethod(OptionInfo optionInfo) {
					// The chosen type replaces type_value before the permission check, because
					// checkPermissionsOfSDCard and the permission callback both read it.
					int typeValue = Utils.parseInt(optionInfo.getId());
					type_value = typeValue;
					if (type_value == 1) {
						startSelectWorkDataMethod(typeValue);
					} else {
						boolean isHavePermissions = checkPermissionsOfSDCard();
						if (!isHavePermissions) {
							startSelectWorkDataMethod(typeValue);
						}
					}
				}
			});
		}
		singleSelectDialog.show();
	}

	/*** 调取保存作业接口*/
	private void callSaveWorkNetWork(String content) {
		// Sends the task's type string, the taskid and the JSON list of work. The reply arrives
		// under TAG_SAVE_WORK.
		Call<ResponseBody> call = CustomApp.app.netService.workSave(NetAPIParamsUtils.workSaveParams(this,
				CustomApp.app.userid, detailInfo.getType(), taskid, content));
		netAPIExecutor.async(TAG_SAVE_WORK, call, R.string.com_loading, this);
	}

	private void doUploadAudioVideoFile() {
		//先删除作业上添加的按钮
		listWorkUploadInfo.remove(addInfo);
		if (listWorkUploadInfo != null && listWorkUploadInfo.size() > 0) {
			if (listSubmitLocalInfo == null) {
				listSubmitLocalInfo = new ArrayList<>();
			} else {
				listSubmitLocalInfo.clear();
			}
			if (listSubmitLocalVideoAudioInfo == null) {
				listSubmitLocalVideoAudioInfo = new ArrayList<>();
			} else {
				listSubmitLocalVideoAudioInfo.clear();
			}
			// Each queued copy records its row index in workOrderIndex so that results can be
			// written back to the right row. Type 1 goes to the document queue, and types 2 and 3
			// go to the media queue.
			for (int i = 0; i < listWorkUploadInfo.size(); i++) {
				String imgPath = listWorkUploadInfo.get(i).getImgPath();
				int type = Utils.parseInt(listWorkUploadInfo.get(i).getType());
				if (!listWorkUploadInfo.get(i).isAlreadyUpload() && type != 4) {
					WorkUploadInfo workUploadInfo = new WorkUploadInfo();
					workUploadInfo.setWorkOrderIndex(i);
					workUploadInfo.setImgPath(imgPath);
					workUploadInfo.setType(listWorkUploadInfo.get(i).getType());
					workUploadInfo.setFileName(listWorkUploadInfo.get(i).getFileName());
					if (!Utils.isNull(imgPath)) {
						workUploadInfo.setExt(imgPath.substring(imgPath.lastIndexOf(".") + 1));
					} else {
						workUploadInfo.setExt("");
					}
					workUploadInfo.setFileSize(listWorkUploadInfo.get(i).getFileSize());
					workUploadInfo.setText(listWorkUploadInfo.get(i).getText());
					workUploadInfo.setFileUri(listWorkUploadInfo.get(i).getFileUri());
					if (type == 1) {
						listSubmitLocalInfo.add(workUploadInfo);
					} else {
						listSubmitLocalVideoAudioInfo.add(workUploadInfo);
					}
				}
			}
			//已上传过的和图文作业都被过滤掉了
			if (listSubmitLocalInfo.size() <= 0 && listSubmitLocalVideoAudioInfo.size() <= 0) {
				startSaveWorkNetworkMethod();
			} else {
				// Media uploads run first, and when the last one completes, onPublishComplete
				// starts the document queue if there is one. With only documents, size is set for
				// the progress label and the first chunked upload starts.
				if (listSubmitLocalInfo.size() > 0 && listSubmitLocalVideoAudioInfo.size() > 0) {
					startUploadMediaByTencent();
				} else {
					if (listSubmitLocalInfo.size() > 0) {
						size = listSubmitLocalInfo.size();
						startUploadAudioVideo(0);
					} else {
						startUploadMediaByTencent();
					}
				}
			}
		}
	}

	private void startUploadAudioVideo(int currentIndex) {
		// The current time in milliseconds names this split. The file is cut into 2 MB pieces
		// (1024 × 1024 × 2 = 2097152 bytes), read from its path or URI. If no pieces come back, no
		// task starts.
		String randomUUID = System.currentTimeMillis() + "";
		int type = Utils.parseInt(listSubmitLocalInfo.get(currentIndex).getType());
		ArrayList<String> listSplitFile = Uri2PathUtil.fileSplitList(this, randomUUID, listSubmitLocalInfo.get(currentIndex).getImgPath(), 1024 * 1024 * 2, listSubmitLocalInfo.get(currentIndex).getFileUri());
		if (listSplitFile != null && listSplitFile.size() > 0) {
			UploadAudioVideoFileTask uploadAudioVideoFileTask = new UploadAudioVideoFileTask(currentIndex, type);
			UploadVideoAudioInfo uploadVideoAudioInfo = new UploadVideoAudioInfo();
			String filePath = listSubmitLocalInfo.get(currentIndex).getImgPath();
			// Types 2 and 3 are labelled video and audio, and documents use their extension, such
			// as "pdf".
			String videoAudioType = "";
			if (type == 2) {
				videoAudioType = "video";
			} else if (type == 3) {
				videoAudioType = "audio";
			} else {
				videoAudioType = filePath.substring(filePath.lastIndexOf(".") + 1);
			}
			uploadVideoAudioInfo.setType(videoAudioType);
			uploadVideoAudioInfo.setFilePath(filePath);
			uploadVideoAudioInfo.setTitle(Utils.getFileNameWithSuffix(filePath));
			uploadVideoAudioInfo.setFileSize(Utils.getFileSize(filePath));
			uploadAudioVideoFileTask.setCurUploadInfo(uploadVideoAudioInfo);
			String uploadingStr = "";
			// With more than one document the label carries a counter, so index 1 of 3 gives
			// "(2/3)".
			if (size > 1) {
				String indexStr = "(" + (currentIndex + 1) + "/" + size + ")";
				if (type == 2) {
					uploadingStr = String.format(getString(R.string.video_work_uploading_number), indexStr);
				} else if (type == 3) {
					uploadingStr = String.format(getString(R.string.audio_work_uploading_number), indexStr);
				} else {
					uploadingStr = getString(R.string.word_work_uploading) + indexStr;
				}
			} else {
				if (type == 2) {
					uploadingStr = getString(R.string.video_work_uploading);
				} else if (type == 3) {
					uploadingStr = getString(R.string.audio_work_uploading);
				} else {
					uploadingStr = getString(R.string.word_work_uploading);
				}
			}
			uploadAudioVideoFileTask.execute(listSplitFile, uploadingStr, this);
		}
	}

	/**
	 * Uploads the pieces of one queued document and chains the next. Each success writes the first
	 * returned URL into the row at the entry's workOrderIndex and marks it uploaded. It then
	 * starts the next index, or saves the list after the last one.
	 */
	class UploadAudioVideoFileTask extends UploadFileTask {

		/**
		 * 当前上传的位置
		 */
		private int currentIndex;

		public UploadAudioVideoFileTask(int currentIndex, int type) {
			// Upload type 2 is set for every file this task sends.
			setUploadType(2);
			this.currentIndex = currentIndex;
		}

		@Override
		protected void uploadSuccess(ArrayList<String> listSrc) {
			if (listSrc != null && listSrc.size() > 0) {
				if (listWorkUploadInfo != null && listWorkUploadInfo.size() > 0 && listSubmitLocalInfo != null) {
					try {
						String picPath = listSrc.get(0);
						listWorkUploadInfo.get(listSubmitLocalInfo.get(currentIndex).getWorkOrderIndex()).setImgPath(picPath);
						listWorkUploadInfo.get(listSubmitLocalInfo.get(currentIndex).getWorkOrderIndex()).setAlreadyUpload(true);
					} catch (IndexOutOfBoundsException e) {
						e.printStackTrace();
					}
					if (currentIndex == listSubmitLocalInfo.size() - 1) {
						startSaveWorkNetworkMethod();
					} else {
						currentIndex = currentIndex + 1;
						startUploadAudioVideo(currentIndex);
					}
				}
			}
		}

		@Override
		protected void uploadError(String code) {
			// On error the message is shown and the add row is restored. No later file is started
			// and no save is sent.
			if (!Utils.isNull(code)) {
				CustomApp.app.customToast(code);
			}
			if (!listWorkUploadInfo.contains(addInfo)) {
				listWorkUploadInfo.add(addInfo);
				myUploadWorkAdapter.notifyDataSetChanged();
			}
		}
	}

	private void startSaveWorkNetworkMethod() {
		// Builds one JSON entry per row, in list order. Image-text rows send their HTML as file
		// with empty text. Other rows send the path or URL, the file name, the size and, when
		// present, the media file id. A row that throws is left out.
		List<WorkUploadJsonInfo> listJsonInfo = new ArrayList<>();
		for (int i = 0; i < listWorkUploadInfo.size(); i++) {
			try {
				WorkUploadJsonInfo jsonInfo = new WorkUploadJsonInfo();
				WorkUploadInfo workUploadInfo = listWorkUploadInfo.get(i);
				String filePath = workUploadInfo.getImgPath();
				String itemType = workUploadInfo.getType();
				//图文
				if ("4".equals(itemType)) {
					jsonInfo.setFile(workUploadInfo.getText());
					jsonInfo.setText("");
				} else {
					jsonInfo.setFile(filePath);
					jsonInfo.setText(workUploadInfo.getFileName());
					jsonInfo.setFileSize(workUploadInfo.getFileSize());
					if (!Utils.isNull(workUploadInfo.getFileId())) {
						jsonInfo.setFileId(workUploadInfo.getFileId());
					}
				}
				jsonInfo.setType(itemType);
				listJsonInfo.add(jsonInfo);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// An empty list still serialises to "[]", so the save request is always sent.
		String jsonStr = gson.toJson(listJsonInfo);
		if (!Utils.isNull(jsonStr)) {
			callSaveWorkNetWork(jsonStr);
		}
	}

	/*** 腾讯上传音视频作业*/
	private void startUploadMediaByTencent() {
		// Starts the media queue at index 0 with the signatures already held. Later entries are
		// started from onPublishComplete.
		if (listSubmitLocalVideoAudioInfo != null && listSubmitLocalVideoAudioInfo.size() > 0) {
			audioVideoCurrentIndex = 0;
			WorkUploadInfo workUploadInfo = listSubmitLocalVideoAudioInfo.get(audioVideoCurrentIndex);
			if (workUploadInfo != null) {
				uploadVideoAudioMethod(workUploadInfo.getImgPath(), workUploadInfo.getWorkOrderIndex(), Utils.parseInt(workUploadInfo.getType()), audioVideoCurrentIndex);
			}
		}
	}

	private void uploadVideoAudioMethod(String filePath, int currentIndex, int type, int localIndex) {
		// Needs an app id and a path. The publisher is created once and reused, and each file gets
		// a new listener carrying its row index and queue index. Audio uses the mp3 signature and
		// anything else the mp4 one; without that signature nothing is published. The return code
		// is only logged, and the progress dialog opens after publishVideo is called.
		if (!Utils.isNull(appID) && !Utils.isNull(filePath)) {
			if (mVideoPublish == null) {
				mVideoPublish = new TXUGCPublish(getApplicationContext(), appID);
			}
			TXVideoPushListener txVideoPushListener = new TXVideoPushListener(currentIndex, localIndex);
			mVideoPublish.setListener(txVideoPushListener);
			mVideoPublish.setAppId(Utils.parseInt(appID));
			TXUGCPublishTypeDef.TXPublishParam publishParam = new TXUGCPublishTypeDef.TXPublishParam();
			publishParam.enableHttps = true;
			String uploadingTipStr = "";
			if (type == 3) {
				if (!Utils.isNull(signatureMp3)) {
					publishParam.signature = signatureMp3;
					uploadingTipStr = getString(R.string.audio_work_uploading);
					publishParam.videoPath = filePath;
					int errorCode = mVideoPublish.publishVideo(publishParam);
					Logger.i("音频作业上传结果", errorCode + " localIndex=" + localIndex);
					initAndShowDialog(uploadingTipStr);
				}
			} else {
				if (!Utils.isNull(signatureMp4)) {
					publishParam.signature = signatureMp4;
					uploadingTipStr = getString(R.string.video_work_uploading);
					publishParam.videoPath = filePath;
					int errorCode = mVideoPublish.publishVideo(publishParam);
					Logger.i("视频作业上传结果", errorCode + " localIndex=" + localIndex);
					initAndShowDialog(uploadingTipStr);
				}
			}
		}
	}

	/**
	 * 创建上传进度弹框
	 */
	private void initAndShowDialog(String noticeStr) {
		// Nothing is shown once the activity is finishing. The dialog is built once, and later
		// calls only change the notice text and show it again.
		if (isFinishing()) {
			return;
		}
		if (videoUploadTipDialog == null) {
			videoUploadTipDialog = new CommonBaseDialog(this, R.style.Dialog);
			LayoutInflater inflater = LayoutInflater.from(this);
			View view = inflater.inflate(R.layout.horizontal_progress_layout, null);
			progressNoticeTxt = view.findViewById(R.id.progress_uploading_txt);
			progressNoticeTxt.setTypeface(CustomApp.app.typeMSYHL);
			vProgressBar = view.findViewById(R.id.progress_img_pb);
			vProgressTxt = view.findViewById(R.id.progress_value_txt);
			vProgressTxt.setTypeface(CustomApp.app.typeMSYHL);
			// The bar runs from 0 to 100, matching the percentage computed in onPublishProgress.
			vProgressBar.setMax(100);
			vProgressTxt.setText("( 0% )");
			videoUploadTipDialog.setCommonContentViewMethod(this, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			if (videoUploadTipDialog.getWindow() != null) {
				videoUploadTipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			}
			// Outside taps do not close the dialog. Cancelling it with back, or dismissing it,
			// cancels the running publish.
			videoUploadTipDialog.setCanceledOnTouchOutside(false);
			videoUploadTipDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					//取消腾讯上传
					if (mVideoPublish != null) {
						mVideoPublish.canclePublish();
					}
				}
			});
			videoUploadTipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					if (mVideoPublish != null) {
						mVideoPublish.canclePublish();
					}
				}
			});
		}
		if (!Utils.isNull(noticeStr)) {
			progressNoticeTxt.setText(noticeStr);
		}
		videoUploadTipDialog.show();
	}

	/**
	 * Returns the add row so that callers can tell it apart from work rows.
	 */
	public WorkUploadInfo getAddInfo() {
		return addInfo;
	}

	/**
	 * One listener is made per published file. currentIndex is the row in listWorkUploadInfo, and
	 * localIndex is the entry in listSubmitLocalVideoAudioInfo.
	 */
	private class TXVideoPushListener implements TXUGCPublishTypeDef.ITXVideoPublishListener {

		private int currentIndex;

		private int localIndex;

		public TXVideoPushListener(int currentIndex, int localIndex) {
			this.currentIndex = currentIndex;
			this.localIndex = localIndex;
		}

		@Override
		public void onPublishProgress(long uploadBytes, long totalBytes) {
			if (vProgressTxt != null) {
				// Computes the percentage of bytes sent, so 512 of 2048 gives 25. Updates are
				// skipped until the dialog views exist.
				int progress = (int) ((float) uploadBytes / totalBytes * 100);
				vProgressBar.setProgress(progress);
				String progressStr = "( " + progress + "% )";
				vProgressTxt.setText(progressStr);
			}
		}

		@Override
		public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
			if (!Utils.isNull(result.descMsg)) {
				Logger.i("音视频作业上传结果", "descMsg=" + result.descMsg);
			}
			if (!Utils.isNull(result.videoURL)) {
				String url = result.videoURL;
				// A relative URL is prefixed with Constants.APP_URI, and absolute http and https
				// URLs are kept as they are.
				if (!Utils.isNull(url) && !url.startsWith("http://") && !url.startsWith("https://")) {
					url = Constants.APP_URI + url;
				}
				// The row gets the URL and the media id, and both the row and the queue entry are
				// marked uploaded.
				listWorkUploadInfo.get(currentIndex).setImgPath(url);
				listWorkUploadInfo.get(currentIndex).setFileId(result.videoId);
				listWorkUploadInfo.get(currentIndex).setAlreadyUpload(true);
				listSubmitLocalVideoAudioInfo.get(localIndex).setAlreadyUpload(true);
			}
			if (videoUploadTipDialog != null && videoUploadTipDialog.isShowing() && !isFinishing()) {
				videoUploadTipDialog.cancel();
			}
			// A missing URL counts as failure: the message is shown, the add row is restored, and
			// the chain stops.
			if (Utils.isNull(result.videoURL)) {
				if (!Utils.isNull(result.descMsg)) {
					CustomApp.app.customToast(result.descMsg);
				}
				if (!listWorkUploadInfo.contains(addInfo)) {
					listWorkUploadInfo.add(addInfo);
					myUploadWorkAdapter.notifyDataSetChanged();
				}
				return;
			}
			// Counts queue entries that are still not uploaded. With two media files, the count is
			// 1 after the first completes, so the next entry starts. After the second it is 0, and
			// the document queue or the save follows.
			int alreadyUploadIndex = 0;
			for (int j = 0; j < listSubmitLocalVideoAudioInfo.size(); j++) {
				boolean isAlreadyUpload = listSubmitLocalVideoAudioInfo.get(j).isAlreadyUpload();
				if (!isAlreadyUpload) {
					alreadyUploadIndex += 1;
				}
			}
			if (alreadyUploadIndex == 0) {
				if (listSubmitLocalInfo.size() > 0) {
					size = listSubmitLocalInfo.size();
					startUploadAudioVideo(0);
				} else {
					startSaveWorkNetworkMethod();
				}
			} else {
				audioVideoCurrentIndex += 1;
				if (audioVideoCurrentIndex < listSubmitLocalVideoAudioInfo.size()) {
					WorkUploadInfo workUploadInfo = listSubmitLocalVideoAudioInfo.get(audioVideoCurrentIndex);
					if (workUploadInfo != null) {
						String filePath = workUploadInfo.getImgPath();
						int currentIndex = workUploadInfo.getWorkOrderIndex();
						int type = Utils.parseInt(workUploadInfo.getType());
						// Each later file first fetches a new signature for its type.
						// CallGetAudioVideoSignature publishes the file when the reply arrives.
						CallGetAudioVideoSignature callGetAudioVideoSignature = new CallGetAudioVideoSignature(WorkUploadActivity.this, filePath, currentIndex, type, audioVideoCurrentIndex);
						callGetAudioVideoSignature.execute();
					}
				}
			}
		}
	}

	/**
	 * 获取音视频上传文件要用到的签名
	 *
	 */
	private static class CallGetAudioVideoSignature extends AsyncTask<Integer, Integer, String> {

		/**
		 * The activity is held weakly so that a pending request does not keep a closed activity
		 * alive. Every step stops if the activity is gone.
		 */
		WeakReference<WorkUploadActivity> workUploadActivityWeakReference;

		/** 文件路径 */
		String filePath;

		/** 当前上传的位置 */
		int currentIndex;

		private int mediaType;

		private int localIndex;

		CallGetAudioVideoSignature(WorkUploadActivity activity, String filePath, int currentIndex, int type, int localIndex) {
			workUploadActivityWeakReference = new WeakReference<>(activity);
			this.filePath = filePath;
			this.currentIndex = currentIndex;
			this.mediaType = type;
			this.localIndex = localIndex;
		}

		@Override
		protected String doInBackground(Integer... params) {
			// Runs the request synchronously on the background thread, with the scene "trainTask"
			// and the media type as a string.
			String uploadType = String.valueOf(mediaType);
			WorkUploadActivity activity = workUploadActivityWeakReference.get();
			if (activity == null) {
				return null;
			}
			Call<ResponseBody> call = CustomApp.app.netService.getTcUploadAudioVideoSignature(NetAPIParamsUtils.getTcUploadAudioVideoSignatureParams(activity,
					CustomApp.app.userid, "trainTask", uploadType));
			String response = activity.netAPIExecutor.exec(call);
			return response;
		}

		@Override
		protected void onPostExecute(String response) {
			super.onPostExecute(response);
			if (!Utils.isNull(response) && workUploadActivityWeakReference.get() != null) {
				AudioVideoSignatureInfoData infoData = null;
				try {
					infoData = new Gson().fromJson(response, AudioVideoSignatureInfoData.class);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				}
				// On code 200, the activity's app id and the signature for this type are replaced,
				// and then the file is published. On any other outcome no upload follows.
				if (infoData != null && infoData.getCode() == 200) {
					if (infoData.getData() != null) {
						workUploadActivityWeakReference.get().appID = infoData.getData().getAppId();
						if (mediaType == 2) {
							workUploadActivityWeakReference.get().signatureMp4 = infoData.getData().getSignature();
						} else if (mediaType == 3) {
							workUploadActivityWeakReference.get().signatureMp3 = infoData.getData().getSignature();
						}
					}
					workUploadActivityWeakReference.get().uploadVideoAudioMethod(filePath, currentIndex, mediaType, localIndex);
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Each WebView is stopped, blanked, detached from its clients and destroyed before
		// super.onDestroy. pauseTimers pauses JavaScript timers for every WebView in the process,
		// not only this one.
		if (webViewWorkDemand != null) {
			webViewWorkDemand.stopLoading();
			webViewWorkDemand.clearHistory();
			webViewWorkDemand.loadUrl("about:blank");
			webViewWorkDemand.setWebChromeClient(null);
			webViewWorkDemand.setWebViewClient(null);
			webViewWorkDemand.getSettings().setJavaScriptEnabled(false);
			webViewWorkDemand.clearCache(true);
			webViewWorkDemand.pauseTimers();
			webViewWorkDemand.destroy();
			webViewWorkDemand = null;
		}
		if (webViewGradeRule != null) {
			webViewGradeRule.stopLoading();
			webViewGradeRule.clearHistory();
			webViewGradeRule.loadUrl("about:blank");
			webViewGradeRule.setWebChromeClient(null);
			webViewGradeRule.setWebViewClient(null);
			webViewGradeRule.getSettings().setJavaScriptEnabled(false);
			webViewGradeRule.clearCache(true);
			webViewGradeRule.pauseTimers();
			webViewGradeRule.destroy();
			webViewGradeRule = null;
		}
		super.onDestroy();
		//删除对应文件夹下的文件
		try {
			// Deletes the worktemp folder in app-specific external storage. Any failure, including
			// a null directory, is caught and logged.
			File file = getExternalFilesDir("/moxueyuan/worktemp");
			Utils.deleteFileKir(file.getAbsolutePath());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 隐藏优秀作业
	 */
	protected void setGoodHomeWorkTabHide() {
		// Hides the good-homework section when its view exists.
		if (vGoodHomeWorkContentLayout != null) {
			vGoodHomeWorkContentLayout.setVisibility(View.GONE);
		}
	}

	private void getGoodHomeWorkListNetwork() {
		// Requests the good-homework list for this task with the arguments "1" and "10". The reply
		// arrives under TAG_GET_GOOD_WORK_LIST_INFO, with an empty loading text.
		final Call<ResponseBody> call = CustomApp.app.netService.getGoodHomeWork(NetAPIParamsUtils.getGoodHomeWorkParams(this,
				CustomApp.app.userid, taskid, "1", "10"));
		netAPIExecutor.async(TAG_GET_GOOD_WORK_LIST_INFO, call, "", this);
	}
}
