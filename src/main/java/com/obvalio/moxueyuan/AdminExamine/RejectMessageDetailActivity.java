/*
 * Shows the details of a rejected submission. onCreate binds the views, reads typeStr, asid and
 * jumpFrom from the launching intent, then requests the detail from the server through
 * NetAPIExecutor. onNetAPISuccess parses the JSON reply into RejectMessageInfoData and, on code
 * 200 with non-null data, passes it to setDetailDataMethod, which fills the text views and shows
 * or hides the reason, picture grid and media attachment sections. When jumpFrom is "jpush", both
 * the toolbar back action and the hardware back key open BaseFrameActivity in a new task and call
 * CustomApp.app.exit() instead of only finishing.
 */
package com.obvalio.moxueyuan.AdminExamine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.GlideApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.community.SendTopicPictureGridAdapater;
import com.obvalio.moxueyuan.exam.ExameAttachmentActivity;
import com.obvalio.moxueyuan.info.AttachMediaInfo;
import com.obvalio.moxueyuan.info.RejectMessageInfo;
import com.obvalio.moxueyuan.info.ReviewerInfo;
import com.obvalio.moxueyuan.infoData.RejectMessageInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

//被驳回消息详情
public class RejectMessageDetailActivity extends BaseActivity implements
		View.OnClickListener, OnNetAPIListener {

	private TextView vTitleTxt;
	private TextView vTimeTxt;
	private TextView vReviewNameLabelTxt;
	private TextView vReviewNameTxt;
	private LinearLayout vReasonLayout;
	private TextView vRejectReasonLabelTxt;
	private TextView vRejectReasonTxt;
	private TextView vSendContentLabelTxt;
	private TextView vSendContentTxt;
	private GridView vSendPictureGrid;
	private TextView vModifyTipTxt;
	private Button vGoModifyBtn;
	private RelativeLayout vMediaAttachmentContentLayout;
	private ImageView vMediaCoverImg;
	private TextView vMediaTimeTxt;

	private SendTopicPictureGridAdapater addPictureAdapter;

	private NetAPIExecutor netAPIExecutor;
	private Gson gson;
	/**
	 * The same tag is passed to netAPIExecutor.async and checked in onNetAPISuccess, so the
	 * callback acts only on this request's reply.
	 */
	private final int TASK_TAG_REJECT_NOTICE_DETAIL = 1;

	private String typeStr;
	private String asid;
	private String jumpFrom;
	/**
	 * Written by setDetailDataMethod from the attachment URL and read later by the attachment
	 * click listener; it stays 1 (audio) until a reply arrives.
	 */
	private int mediaType = 1;// 附件类型  1：音频。2：视频
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentXml(R.layout.activity_reject_message_detail);
		setTitleText(getString(R.string.message_detail));

		netAPIExecutor = NetAPIExecutor.newInstance(this);
		gson = new Gson();

		// Views are bound before the request is sent, because the reply handler writes straight
		// into these fields.
		initView();
		// These extras are the request parameters, so they must be read before
		// callGetRejectDetailNetwork runs.
		typeStr = getIntent().getStringExtra("typeStr");
		asid = getIntent().getStringExtra("asid");
		jumpFrom = getIntent().getStringExtra("jumpFrom");
		callGetRejectDetailNetwork();
	}

	private void initView() {
		vTitleTxt = (TextView) findViewById(R.id.activity_reject_message_detail_bottom_title_txt);
		vTimeTxt = (TextView) findViewById(R.id.activity_reject_message_detail_time_txt);
		vReviewNameLabelTxt = (TextView) findViewById(R.id.activity_reject_message_detail_review_name_label_txt);
		vReviewNameTxt = (TextView) findViewById(R.id.activity_reject_message_detail_review_name_value_txt);
		vReasonLayout = (LinearLayout) findViewById(R.id.activity_reject_message_detail_reject_reason_layout);
		vRejectReasonLabelTxt = (TextView) findViewById(R.id.activity_reject_message_detail_reject_reason_label_txt);
		vRejectReasonTxt = (TextView) findViewById(R.id.activity_reject_message_detail_reject_reason_value_txt);
		vSendContentLabelTxt = (TextView) findViewById(R.id.activity_reject_message_detail_send_content_label_txt);
		vSendContentTxt = (TextView) findViewById(R.id.activity_reject_message_detail_send_content_value_txt);
		vSendPictureGrid = (GridView) findViewById(R.id.activity_reject_message_detail_send_content_grid_view);
		vModifyTipTxt = (TextView) findViewById(R.id.activity_reject_message_detail_bottom_tip_txt);
		vGoModifyBtn = (Button) findViewById(R.id.activity_reject_message_detail_bottom_modify_btn);
		vMediaAttachmentContentLayout = (RelativeLayout) findViewById(R.id.activity_reject_message_detail_media_attachment_layout);
		vMediaCoverImg = (ImageView) findViewById(R.id.activity_reject_message_detail_media_attachment_img);
		vMediaTimeTxt = (TextView) findViewById(R.id.activity_reject_message_detail_file_time_txt);

		String rejectReasonTitle = getString(R.string.reject_reason_title);
		// A full-width colon is appended to the localized title, so the label reads as the title
		// followed by "：" before the reason text.
		rejectReasonTitle += "：";
		vRejectReasonLabelTxt.setText(rejectReasonTitle);

		vTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vReviewNameLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vReviewNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vRejectReasonLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vRejectReasonTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vSendContentLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vSendContentTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vModifyTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vGoModifyBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);

		vGoModifyBtn.setOnClickListener(this);
		setLeftNavClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only an exact "jpush" value takes the restart path; a null, empty or other
				// jumpFrom simply finishes this screen.
				if (!Utils.isNull(jumpFrom)
						&& "jpush".equals(jumpFrom)) {
					Intent intent = new Intent(RejectMessageDetailActivity.this,
							BaseFrameActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					finish();
					CustomApp.app.exit();

				} else {
					finish();
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		int rId = v.getId();
		if (rId == R.id.activity_reject_message_detail_bottom_modify_btn) {

		}
	}

	//返回键拦截
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press (repeat count 0) is intercepted; held-key repeats and all
		// other keys fall through to the default handling at the end.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (Utils.isNull(jumpFrom)
					|| !"jpush".equals(jumpFrom)) {
				return super.onKeyDown(keyCode, event);
			} else {
				Intent intent = new Intent(RejectMessageDetailActivity.this,
						BaseFrameActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				finish();
				CustomApp.app.exit();
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private void callGetRejectDetailNetwork() {
		// The parameters combine the logged-in user id from CustomApp.app with typeStr and asid
		// from the intent, and this activity is passed as the listener so the reply reaches
		// onNetAPISuccess.
		Call<ResponseBody> mCall = CustomApp.app.netService
				.getRejectNoticeDetail(NetAPIParamsUtils
						.getRejectNoticeDetailParams(this, CustomApp.app.userid,
								typeStr, asid));
		netAPIExecutor.async(TASK_TAG_REJECT_NOTICE_DETAIL, mCall,
				R.string.com_loading, this);
	}

	@Override
	public void onNetAPISuccess(String result, int taskTag) {
		if (taskTag == TASK_TAG_REJECT_NOTICE_DETAIL) {
			RejectMessageInfoData data = null;
			// A JsonSyntaxException leaves data null, which sends the raw result to
			// NetUtils.onErrorRemind just like a non-200 code.
			try {
				data = gson.fromJson(result, RejectMessageInfoData.class);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
			if (data != null && data.getCode() == 200) {
				// A 200 reply whose data is null is ignored, leaving the views as the layout
				// defines them.
				if (data.getData() != null) {
					setDetailDataMethod(data.getData());
				}
			} else {
				NetUtils.onErrorRemind(this, result, "", null);
			}
		}
	}

	//设置详情数据
	private void setDetailDataMethod(RejectMessageInfo dataInfo) {
		if (dataInfo != null) {
			ReviewerInfo reviewer = dataInfo.getReviewer();
			if (reviewer != null) {
				vReviewNameTxt.setText(reviewer.getName());
			}
			vTitleTxt.setText(dataInfo.getTitle());
			vTimeTxt.setText(dataInfo.getDatetime());

			String rejectReason = dataInfo.getReason();
			// The whole reason row is hidden when Utils.isNull reports the reason as empty, rather
			// than showing an empty label.
			if (!Utils.isNull(rejectReason)) {
				vRejectReasonTxt.setText(rejectReason);
				vReasonLayout.setVisibility(View.VISIBLE);
			} else {
				vReasonLayout.setVisibility(View.GONE);
			}

			vSendContentTxt.setText(dataInfo.getContent());

			ArrayList<String> attachmentList = dataInfo.getAttachment();
			ArrayList<AttachMediaInfo> attachmentNotImgList = dataInfo
					.getAttachmentNotImg();
			if (attachmentList != null && attachmentList.size() > 0) {
				vSendPictureGrid.setVisibility(View.VISIBLE);
				// The grid is made visible whenever the attachment list is non-empty, but an
				// adapter is set here only when is_img is "Y".
				if ("Y".equals(dataInfo.getIs_img())) {
					RejectDetailPictureAdapter pictureAdapter = new RejectDetailPictureAdapter(
							RejectMessageDetailActivity.this, attachmentList);
					vSendPictureGrid.setAdapter(pictureAdapter);
				}
			} else {
				vSendPictureGrid.setVisibility(View.GONE);
			}

			if (attachmentNotImgList != null && attachmentNotImgList.size() > 0) {
				// Only the first non-image attachment is displayed; any further entries in the
				// list are not shown.
				final AttachMediaInfo media = attachmentNotImgList.get(0);
				vMediaAttachmentContentLayout.setVisibility(View.VISIBLE);
				String coverUrl = media.getCover();
				final String mediaUrl = media.getUrl();
				String mediaTime = media.getTime();
				// With a cover URL the image loads with the video icon as placeholder; without one
				// the music icon is shown instead.
				if (!Utils.isNull(coverUrl)) {
					GlideApp.with(RejectMessageDetailActivity.this).asBitmap().placeholder(R.drawable.file_video_icon)
							.load(coverUrl).into(vMediaCoverImg);
				} else {
					GlideApp.with(RejectMessageDetailActivity.this).asBitmap().load(R.drawable.file_music_icon).into(vMediaCoverImg);
				}
				// Any URL containing ".mp4" anywhere, for example "clip.mp4?t=1", is treated as
				// video (type 2); every other URL is treated as audio (type 1).
				if (mediaUrl.contains(".mp4") || mediaUrl.contains(".mp4?")) {
					mediaType = 2;
				} else {
					mediaType = 1;
				}
				if (!Utils.isNull(mediaTime)) {
					// mediaTime is a count of seconds, parsed by Utils.parseInt and formatted by
					// Utils.getTimeStrForSecondAndJudgeHour; a blank value leaves the time text
					// unchanged.
					int allSecond = 0;
					allSecond = Utils.parseInt(mediaTime);
					String timeStr = Utils
							.getTimeStrForSecondAndJudgeHour(allSecond);
					vMediaTimeTxt.setText(timeStr);
				}
				vMediaAttachmentContentLayout
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Both branches open ExameAttachmentActivity with the same URL and
								// differ only in the typeStr extra, "1" or "2", matching
								// mediaType; CLEAR_TOP closes activities above an existing
								// instance in the task.
								if (mediaType == 1) {
									Intent intent = new Intent(
											RejectMessageDetailActivity.this,
											ExameAttachmentActivity.class);
									intent.putExtra("typeStr", "1");
									intent.putExtra("mediaUrl", mediaUrl);
									intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(intent);
								} else if (mediaType == 2) {
									Intent intent = new Intent(
											RejectMessageDetailActivity.this,
											ExameAttachmentActivity.class);
									intent.putExtra("typeStr", "2");
									intent.putExtra("mediaUrl", mediaUrl);
									intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(intent);
								}
							}
						});
			} else {
				vMediaAttachmentContentLayout.setVisibility(View.GONE);
			}

		}
	}

}
