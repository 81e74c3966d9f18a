/*
 * Renders a training study map as a winding road of checkpoints and routes taps on a checkpoint to
 * the matching course, exam, task or web page. Each row picks one of five road drawables from its
 * position and shifts its checkpoint icon left or right of the screen centre, so the rows join
 * into one path. A tap first passes the gates of the hosting TrainMapActivity (button validity,
 * enabled state, external password, stage time window), then the lock and phase checks, and then
 * dispatch by content type. Exam and assessment taps start async requests whose answers return to
 * onNetAPISuccess by request id. Fields such as clickExamId, typeValue, contentId and contentName
 * are written just before a request or jump and read by the callback or jump method.
 */
package com.obvalio.moxueyuan.trainStudyMap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultActivity;
import com.obvalio.moxueyuan.exam.ExamResultNoticeActivity;
import com.obvalio.moxueyuan.extralVerification.ExternalPwdVerifyDialog;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.AssessmentInfo;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.info.RelationInfo;
import com.obvalio.moxueyuan.infoData.AssessmentInfoData;
import com.obvalio.moxueyuan.infoData.ExamDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity;
import com.obvalio.moxueyuan.task.TrainAssessmentDetailDialog;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainSignUpAndOut.TrainSignInAndOutActivity;
import com.obvalio.moxueyuan.trainSignUpAndOut.TrainSignUpActivity;
import com.obvalio.moxueyuan.view.CustomStrokeColorTextView;
import com.obvalio.moxueyuan.work.WorkDetailActivity;
import com.obvalio.moxueyuan.work.WorkUploadActivity;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Implements OnNetAPIListener so that requests started through its own executor report back to
 * this adapter, with TAG_GET_EXAM or TAG_GET_ASSESSMENT as the request id.
 */
public class StudyMapListAdapter extends CommonSafeBaseAdapter implements OnNetAPIListener {
	
    private MapCheckPointInfoDialog infoDialog;
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<StudyMapInfo> list;
	/**
	 * Built from the adapter's context in the constructor; every request here passes this adapter
	 * as the listener.
	 */
	private NetAPIExecutor apiExecutor;
	
	/**
	 * "1" opens a checkpoint directly on tap. Any other non-empty value opens the host's stage
	 * content dialog after the time window check. Null or empty does nothing on tap.
	 */
	private String phaseType;
	/**
	 * Raised by one for each bound row that has a content id, and compared with the list size to
	 * decide whether currentMeasuredHeight may still be updated.
	 */
	private int intFlag;
	/**
	 * "N" makes itemClickJumpDetailMethod ignore every tap.
	 */
	private String stateValid;
	private String studyType;
	private String questid;
	private String previewParams;
	
	private String contentId;
	private String contentName;
	
	private boolean isRole;
	private String icon_url;
	private String roadColor;
	private String opacity;
	/**
	 * Stays -1 until an unlocked row is bound while intFlag is at most the list size; it then
	 * becomes road height times position, so row 3 with a 200px road gives 600.
	 */
	private int currentMeasuredHeight = -1;
	
	/**
	 * Set by onNetworkCall before the exam request and compared with the id the server returns.
	 * goExamBeginActivity also uses it as the fallback exam id.
	 */
	private String clickExamId;
	/**
	 * Created on the first successful assessment response and reused after that.
	 */
	private TrainAssessmentDetailDialog assessmentDetailDialog;
	
	/**
	 * Request id that routes exam detail responses in onNetAPISuccess.
	 */
	private final int TAG_GET_EXAM = 1;
	
	/**
	 * Request id that routes assessment detail responses in onNetAPISuccess.
	 */
	private final int TAG_GET_ASSESSMENT = 4;
	
	/**
	 * Sent in the exam detail request and as the fromGoToType extra. onEnterItemMethod resets it
	 * to "1" before each exam request.
	 */
	private String typeValue = "1";
	
	/**
	 * The context must be an Activity: createView casts it to measure the screen width, and the
	 * exam error path casts it to show the error reminder.
	 */
	public StudyMapListAdapter(Context context, ArrayList<StudyMapInfo> list, int flag,String phaseType,String questid,String previewParams,boolean isRole,String icon_url,String roadColor,String opacity){
		this.context = context;
		this.list = list;
		this.phaseType = phaseType;
		this.questid = questid;
		this.previewParams = previewParams;
		this.isRole = isRole;
		this.icon_url = icon_url;
		this.roadColor = roadColor;
		this.opacity = opacity;

		inflater = LayoutInflater.from(this.context);
		this.apiExecutor = NetAPIExecutor.newInstance(context);
	}

	public void setIntFlag(int intFlag) {
		this.intFlag = intFlag;
	}

	public void setStateValid(String stateValid) {
		this.stateValid = stateValid;
	}

	public void setStudyType(String studyType) {
		this.studyType = studyType;
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(int fpos, View convertView, ViewGroup parent) {
		// Uses the holder pattern: views are looked up once at inflation and cached in the view
		// tag, so a recycled view only rebinds data.
		final StudyMapListAdapter.ViewHolder holder;
		if (convertView == null) {

			holder = new StudyMapListAdapter.ViewHolder();
			convertView = inflater.inflate(R.layout.study_map_item_content_layout, parent, false);
			holder.checkPointIconImg = (ImageView) convertView.findViewById(R.id.study_map_item_check_point_icon_img);
			holder.completeFlagIngImg = (TextView) convertView
					.findViewById(R.id.study_map_item_content_ing_flag_img);
			holder.roadImg = (ImageView) convertView.findViewById(R.id.study_map_item_road_img);
			holder.roadLineImg = (ImageView) convertView.findViewById(R.id.study_map_item_road_line_img);
			holder.vTitleTxt = (CustomStrokeColorTextView) convertView.findViewById(R.id.study_map_item_name_title_txt);
			holder.vCompulsoryTagTxt = (TextView) convertView.findViewById(R.id.study_map_item_compulsory_tag_txt);
			holder.vTitleContentLayout = (LinearLayout) convertView.findViewById(R.id.study_map_item_name_title_content_layout);
			holder.vLockStateImg = (ImageView) convertView.findViewById(R.id.study_map_item_lock_state_txt);
			holder.vCheckIconContentLayout = (LinearLayout) convertView.findViewById(R.id.study_map_item_check_point_icon_content_layout);

			// Set only at inflation, because the typeface stays on the view when it is reused.
			holder.completeFlagIngImg.setTypeface(CustomApp.app.typeSHSCNREGULAR);//思源黑体
			convertView.setTag(holder);
		} else {
			holder = (StudyMapListAdapter.ViewHolder) convertView.getTag();
		}

		final StudyMapInfo info = list.get(fpos);
		// The position modulo 5 picks the road segment and icon offset. Position 0 gets the "five"
		// drawables, 4 gets "one", and 5 starts again at "five", so the path repeats every five
		// rows.
		int mode = fpos % 5;
		holder.roadImg.setVisibility(View.VISIBLE);
		if (mode == 0) {
			holder.roadImg.setImageResource(R.drawable.map_way_five);
			holder.roadLineImg.setImageResource(R.drawable.map_line_five);
		} else if (mode == 1) {
			holder.roadImg.setImageResource(R.drawable.map_way_four);
			holder.roadLineImg.setImageResource(R.drawable.map_line_four);
		} else if (mode == 2) {
			holder.roadImg.setImageResource(R.drawable.map_way_three);
			holder.roadLineImg.setImageResource(R.drawable.map_line_three);
		} else if (mode == 3) {
			holder.roadImg.setImageResource(R.drawable.map_way_two);
			holder.roadLineImg.setImageResource(R.drawable.map_line_two);
		} else if (mode == 4) {
			holder.roadImg.setImageResource(R.drawable.map_way_one);
			holder.roadLineImg.setImageResource(R.drawable.map_line_one);
		}

		// roadColor must be a string that Color.parseColor accepts. The try below covers only
		// number errors from opacity.
		if (!Utils.isNull(roadColor)){
			if (holder.roadImg != null && holder.roadImg.getDrawable() != null){
				holder.roadImg.getDrawable().setColorFilter(Color.parseColor(roadColor), PorterDuff.Mode.SRC_IN);
				try {
					if (!Utils.isNull(opacity) && !"100".equals(opacity)){
						// An opacity containing a dot is a fraction, so "0.5" gives alpha 127.
						// Any other value is a percentage, so "80" gives 204. "100" leaves the
						// drawable's alpha unchanged.
						if (opacity.contains(".")){
							holder.roadImg.getDrawable().setAlpha((int)(Float.parseFloat(opacity) * 255));
						}else{
							holder.roadImg.getDrawable().setAlpha(Integer.parseInt(opacity) * 255 / 100);
						}
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
		}
		if (list.size() > 0) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.vCheckIconContentLayout.getLayoutParams();
			int screenWidth = Tooklkit.getWidth((Activity) context);
			// The icon is offset from half the screen width. On a 1080px screen at density 3, mode
			// 0 gives 540 - 480 = 60 and mode 1 gives 540 + 150 = 690, so icons alternate around
			// the centre.
			int itemMiddleLineX = (screenWidth / 2);
			int vLeftMargin = 0;
			if (mode == 0) {
				vLeftMargin = (itemMiddleLineX) - Tooklkit.dip2px(context,160);
			}else if(mode == 1){
				vLeftMargin = itemMiddleLineX + Tooklkit.dip2px(context, 50);
			}else if(mode == 2){
				vLeftMargin = (itemMiddleLineX) - Tooklkit.dip2px(context, 115);
			}else if(mode == 3){
				vLeftMargin = (itemMiddleLineX) + Tooklkit.dip2px(context, 30);
			}else if(mode == 4){
				vLeftMargin = (itemMiddleLineX) - Tooklkit.dip2px(context, 110);
			}
			// Always written, because a recycled view still carries the margin of the row it last
			// showed.
			layoutParams.leftMargin = vLeftMargin;
			holder.vCheckIconContentLayout.setLayoutParams(layoutParams);
		    holder.vCheckIconContentLayout.requestLayout();
		    holder.vCheckIconContentLayout.invalidate();
		}
		
		// Rows without a content id show only the road, with the checkpoint hidden.
		if(!Utils.isNull(info.getContent_id())){
			holder.vCheckIconContentLayout.setVisibility(View.VISIBLE);
			final String index;
			if(Utils.getLanguageForParams(context).startsWith("en")){
				index = info.getIndex();
			}else{
				index = info.getIndex();
			}
			final String name = info.getContent_name();
			
			holder.vTitleTxt.init();
			holder.vTitleTxt.requestLayout();
			holder.vTitleTxt.invalidate();
	
			// state comes from getState, type from content_state and tipType from content_type,
			// with the strings parsed by Utils.parseInt.
			int state = info.getState();
			int type = Utils.parseInt(info.getContent_state());
			int tipType = Utils.parseInt(info.getContent_type());
			
			final String lock = info.getLock();
			// Counts rows with content as they are bound; the height record below uses this count.
			intFlag += 1;
			ColorMatrix m;
			// Locked checkpoints never show a progress label.
			if(!Utils.isNull(lock) && "Y".equals(lock)) {
				holder.completeFlagIngImg.setVisibility(View.GONE);
			}else{
				
				String contentStatus = info.getContentProgress();
				
				// With a progress text, type 4 in state 0 or 4 and type 3 in state 0 are hidden,
				// and other type 3 or 4 rows show the text. For other types, state 0 hides the
				// label; otherwise type 0 prefers getProgress when it is non-empty and falls back
				// to the text.
				if(!Utils.isNull(contentStatus)){
					if(tipType == 4 && (type == 0 || type == 4)) {
						holder.completeFlagIngImg.setVisibility(View.GONE);
					}else if(tipType == 3 && type == 0) {
						holder.completeFlagIngImg.setVisibility(View.GONE);
					}else if (tipType == 3 || tipType == 4) {
						holder.completeFlagIngImg.setVisibility(View.VISIBLE);
						holder.completeFlagIngImg.setText(contentStatus);
					}else if(state == 0){
						holder.completeFlagIngImg.setVisibility(View.GONE);
					}else{
						holder.completeFlagIngImg.setVisibility(View.VISIBLE);
						if(tipType == 0 && !Utils.isNull(info.getProgress())){
							holder.completeFlagIngImg.setText(info.getProgress());
						}else{
							holder.completeFlagIngImg.setText(contentStatus);
						}
					}
				}else{
					// Without a progress text, the label shows completed over total through
					// Utils.getTwoNumberPercentValue. It is hidden when either count is 0, which
					// also avoids a zero total.
					int maxStudyNum = Utils.parseInt(info.getContent_num());
					int currentStudyNum = Utils.parseInt(info.getContent_num_completed());
					
					if(maxStudyNum == 0 || currentStudyNum == 0){
						holder.completeFlagIngImg.setVisibility(View.GONE);
					}else{
						holder.completeFlagIngImg.setVisibility(View.VISIBLE);
						holder.completeFlagIngImg.setText(Utils.getTwoNumberPercentValue(currentStudyNum, maxStudyNum));
					}
				}

			}
			
			// Only unlocked rows update the offset, so it ends at the last unlocked row bound
			// while the count allows.
			if(!Utils.isNull(lock) && "N".equals(lock)){
				if(intFlag <= list.size()){
					currentMeasuredHeight = holder.roadImg.getMeasuredHeight() * fpos;
				}
			}
			
			// Every checkpoint loads the same icon_url, showing the course_series_btn drawable
			// while it loads.
			if(!Utils.isNull(icon_url)){
					Glide.with(context).asBitmap().load(icon_url)
							.apply(new RequestOptions().placeholder(R.drawable.course_series_btn))
							.into(holder.checkPointIconImg);
			}
			
			// Locked icons are greyed with a zero-saturation matrix. Unlocked ones clear the
			// filter so a recycled view does not stay grey. The lock image is hidden in both
			// cases.
			if(!Utils.isNull(lock) && "Y".equals(lock)){
				holder.vLockStateImg.setVisibility(View.GONE);
				m = new ColorMatrix();
				m.setSaturation(0);
				ColorMatrixColorFilter filter = new ColorMatrixColorFilter(m);
				holder.checkPointIconImg.setColorFilter(filter);
			}else{
				holder.vLockStateImg.setVisibility(View.GONE);
				holder.checkPointIconImg.setColorFilter(null);
			}
			
			// Set again on each bind so the listener uses this row's info and position, not those
			// of the row the view showed before.
			holder.vCheckIconContentLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dealOnClickMethod(info,fpos);
				}
			});
			
			// A compulsory item shows its tag, and its title takes content width on one line, cut
			// by Utils.getStringByNumber with 11. Other items get a fixed 110dp title of up to two
			// lines, ellipsized at the end.
			if("1".equals(info.getCompulsory())){
				holder.vCompulsoryTagTxt.setVisibility(View.VISIBLE);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			    layoutParams.gravity = Gravity.CENTER_VERTICAL;
			    holder.vTitleTxt.setLayoutParams(layoutParams);
			    holder.vTitleTxt.setMaxLines(1);
				holder.vTitleTxt.setText(Utils.getStringByNumber(name, 11));
			}else{
				holder.vCompulsoryTagTxt.setVisibility(View.GONE);
				int vWidth = Tooklkit.dip2px(context, 110);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(vWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.gravity = Gravity.CENTER;
				holder.vTitleTxt.setLayoutParams(layoutParams);
			    holder.vTitleTxt.setMaxLines(2);
			    holder.vTitleTxt.setEllipsize(TextUtils.TruncateAt.END);
				holder.vTitleTxt.setText(name);
			}
		}else{
			// Hides any checkpoint left over from a recycled row.
			holder.vCheckIconContentLayout.setVisibility(View.GONE);
		}

		return convertView;
	}
	
	class ViewHolder {
		ImageView checkPointIconImg;
		TextView completeFlagIngImg;
		ImageView roadImg;
		ImageView roadLineImg;
		CustomStrokeColorTextView vTitleTxt;
		TextView vCompulsoryTagTxt;
		LinearLayout vTitleContentLayout;
		LinearLayout vCheckIconContentLayout;
		ImageView vLockStateImg;
	}
	

	@Override
	public void onNetAPISuccess(String result, int requestId) {
		if(Utils.isNull(result)) return;
		
		switch (requestId) {
			
			case TAG_GET_EXAM:
				ExamDetailInfoData resultEntity = null;
				try {
					// A parse failure leaves resultEntity null, which the branch below handles as
					// an error response.
					resultEntity = new Gson().fromJson(result, ExamDetailInfoData.class);
				} catch (Exception e) {
					//解析失败时按错误结果处理
				}
				
				// Runs before the code check, so responses that this helper handles end here.
				if(NetUtils.isCustomErrorCodeMethod(result,true)) return;
				
				// A null or non-200 result goes to NetUtils.onErrorRemind, which needs the context
				// to be an Activity.
				if (resultEntity == null || resultEntity.getCode() != 200) {
					NetUtils.onErrorRemind((Activity) context, result, "", null);
				} else {
					ExaminationInfo info = null;
					String examId = "";
					String examType = "";
					
					// Missing data, a null first entry, or an id that differs from the last tapped
					// exam all fall back to the begin page for clickExamId. A reply for an earlier
					// tap therefore never opens its own exam.
					if(resultEntity.getData() != null && resultEntity.getData() != null && resultEntity.getData().size() > 0){
						info = resultEntity.getData().get(0);
						if(info != null){
							examId = info.getId();
							examType = info.getType();
						}else{
							goExamBeginActivity();
							return;
						}
					}else{
						goExamBeginActivity();
						return;
					}
					if(Utils.isNull(examId) || Utils.isNull(clickExamId) || !examId.equals(clickExamId)){
						goExamBeginActivity();
						return;
					}
					Intent toExamIntent = new Intent();
					Bundle toExamBundle = new Bundle();
					boolean isTask = true;
					// Completed "0" or "3" opens the start page. Otherwise mark "1" opens the
					// result page and "notice" in any other case, a null mark included.
					if("0".equals(info.getCompleted()) || "3".equals(info.getCompleted())){
						toExamBundle.putString("jumpFrom", "train_detail");
						toExamBundle.putString("type", examType);
						toExamIntent.setClass(context, ExamBeginActivity.class);
						isTask = false;
					}else{
						if(info.getMark() != null){
							if("1".equals(info.getMark())){
								toExamBundle.putString("jumpFrom", "train_detail");
								toExamIntent.setClass(context, ExamResultActivity.class);
							}else{
								toExamBundle.putString("from_into", "train_detail");
								toExamIntent.setClass(context, ExamResultNoticeActivity.class);
								isTask = false;
							}
						}else{
							toExamBundle.putString("from_into", "train_detail");
							toExamIntent.setClass(context, ExamResultNoticeActivity.class);
							isTask = false;
						}
					}
					// Extras common to all three targets go on after the target is chosen.
					toExamBundle.putString("examId", info.getId());
					toExamIntent.putExtra("fromGoToType", typeValue);
					toExamIntent.putExtra("questid", questid);
					toExamBundle.putString("previewParams", previewParams);
					toExamIntent.putExtras(toExamBundle);
					// Only the result page gets FLAG_ACTIVITY_NEW_TASK; the begin and notice pages
					// get FLAG_ACTIVITY_CLEAR_TOP.
					if(isTask){
						toExamIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					}else{
						toExamIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					}
					context.startActivity(toExamIntent);
				}
				break;
	
			case TAG_GET_ASSESSMENT:

				AssessmentInfoData assessmentResult = null;
				try {
					// A parse failure leaves assessmentResult null and is handled below.
					assessmentResult = new Gson().fromJson(result,AssessmentInfoData.class);
				} catch (Exception e) {
					e.printStackTrace();
				}

				if(NetUtils.isCustomErrorCodeMethod(result,true)) return;

				if(assessmentResult == null || assessmentResult.getCode() != 200){
					// A failed response shows its message only when one is present; otherwise
					// nothing is shown.
					if(assessmentResult != null && !Utils.isNull(assessmentResult.getMsg())){
						CustomApp.app.customToast(assessmentResult.getMsg());
					}
				}else{
					AssessmentInfo detailInfo = assessmentResult.getData();
					// Data is shown only when both the parsed detail and the context are present.
					if(detailInfo != null && context != null){
						if(assessmentDetailDialog == null){
							assessmentDetailDialog = new TrainAssessmentDetailDialog(context);
						}
						assessmentDetailDialog.show(detailInfo);
					}
				}
				break;
		default:
			break;
		}
	}
	
	/**
	 * Returns -1 when no unlocked row has been bound yet.
	 */
	public int getCurrentMeasuredHeight() {
		return currentMeasuredHeight;
	}
	
	/**
	 * Reads contentId and contentName, so onEnterItemMethod must set them first, as it does for
	 * type "0".
	 */
	private void goToCourseDetail() {
		Intent courseDetailIntent = new Intent();
		courseDetailIntent.setClass(context, CourseDetailActivity.class);
		courseDetailIntent.putExtra("courseId", contentId);
		courseDetailIntent.putExtra("courseName", contentName);
		courseDetailIntent.putExtra("type", "1");
		courseDetailIntent.putExtra("questid", questid);
		courseDetailIntent.putExtra("previewParams", previewParams);
		courseDetailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(courseDetailIntent);
	}
	
	private void onNetworkCall(String typeId) {			
		// Saved before the request so the response can be matched against this tap.
		clickExamId = typeId;
		
		Call<ResponseBody> call = CustomApp.app.netService.getExaminationDetails(
				NetAPIParamsUtils.getExaminationDetailsParams(context, CustomApp.app.userid, typeId, typeValue, questid, previewParams, "", "", ""));
		apiExecutor.async(TAG_GET_EXAM, call, 0, this);
	}
	
	private void callAssessmentDetailNetwork(String id){
		// An empty id sends no request. Unlike the exam request, this one passes
		// R.string.com_loading to the executor.
		if(!Utils.isNull(id)){
			Call<ResponseBody> getAssessmentDetail = CustomApp.app.netService.getAssessmentDetail(
					NetAPIParamsUtils.getAssessmentDetailParams(context,CustomApp.app.userid,questid,id));
			apiExecutor.async(TAG_GET_ASSESSMENT, getAssessmentDetail, R.string.com_loading, this);
		}
	}
	
	/**
	 * Opens the exam start page for clickExamId when the detail response cannot route to a
	 * specific page.
	 */
	private void goExamBeginActivity(){
		Intent toExamIntent = new Intent();
		Bundle toExamBundle = new Bundle();
		toExamIntent.setClass(context, ExamBeginActivity.class);
		toExamBundle.putString("jumpFrom", "train_detail");
		toExamBundle.putString("examId", clickExamId);
		toExamBundle.putString("previewParams", previewParams);
		toExamIntent.putExtra("fromGoToType", typeValue);
		toExamIntent.putExtra("questid", questid);
		toExamIntent.putExtras(toExamBundle);
		toExamIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(toExamIntent);
	}

	/**
	 * Checks run in this order: stateValid, lock, the host's charge tip, then phaseType. Each
	 * check that fails ends the tap.
	 */
	private void itemClickJumpDetailMethod(final StudyMapInfo info,final int position){

		if(!Utils.isNull(stateValid) && "N".equals(stateValid)){
			return;
		}

		String lock = info.getLock();
		String lockText = info.getLock_text();

		// Locked items show their own lock text, or the default learning order message when none
		// is given.
		if(!Utils.isNull(lock) && "Y".equals(lock)){
			if (!Utils.isNull(lockText)){
				CustomApp.app.customToast(lockText);
			}else{
				CustomApp.app.customToast(context.getResources().getString(R.string.learn_order_warm));
			}
		}else{
			if(context instanceof TrainMapActivity){
				//收费的情况下 那么久弹出提示弹框
				boolean isShow = ((TrainMapActivity) context).checkShowChargeTipDialog();
				if (isShow){
					return;
				}
			}
			if(!Utils.isNull(phaseType)){
				if("1".equals(phaseType)){
					//阶段类型为1时直接进入
					onEnterItemMethod(info, position);
				}else{
					// Server times are in seconds and become milliseconds here, so "100" becomes
					// 100000. A value of 0 means no bound on that side.
					long startTimeMillis = Utils.parseLong(info.getStart_time()) * 1000L;
					long endTimeMillis =  Utils.parseLong(info.getEnd_time()) * 1000L;

					// State 2 skips the window check, so such items open outside their time range.
					if(info.getState() != 2){
						long currentMillis = System.currentTimeMillis();
						if(startTimeMillis > 0 && currentMillis < startTimeMillis){
							CustomApp.app.customToast(context.getResources().getString(R.string.train_stage_open_no_start_tip));
							return;
						}

						if(endTimeMillis > 0 && currentMillis > endTimeMillis){
							CustomApp.app.customToast(context.getResources().getString(R.string.train_stage_open_already_end_tip));
							return;
						}
					}


					// Outside phase "1", the tap selects the row and asks the host for the stage
					// content dialog. It never enters the item here.
					if(context instanceof TrainMapActivity){
						((TrainMapActivity)context).setSelectPosition(position);
						((TrainMapActivity) context).showStageContentDialogMethod(info.getContent_id());
					}
				}
			}
		}

	}


	/**
	 * Gates apply only when hosted by TrainMapActivity; any other context goes straight to
	 * itemClickJumpDetailMethod.
	 */
	public void dealOnClickMethod(final StudyMapInfo info, final int fpos){
		//外出验证 即点击学习需要密码进入的
		if(context instanceof TrainMapActivity){
			if(!((TrainMapActivity) context).isCheckButtonValidEnterMethod()){
				return;
			}

			if (!((TrainMapActivity) context).isCheckEnableEnterMethod()){
				return;
			}

			// When the host flag is "N", an external password dialog runs first. On OK the flag
			// becomes "Y" and the tap continues, but this path skips the stage time check below.
			if("N".equals(((TrainMapActivity) context).getIsPasswordOutsider())){
				new ExternalPwdVerifyDialog(context, questid, "train", new DialogTrainTwoInchPhotoOkListener() {
					@Override
					public void onOkBtnClick() {
						((TrainMapActivity) context).setIsPasswordOutsider("Y");
						itemClickJumpDetailMethod(info,fpos);
					}
				}).show();
				return;
			}

			boolean isOpen = checkIsEnterStageTimeMethod(info);
			if(!isOpen){
				return;
			}

		}

		itemClickJumpDetailMethod(info,fpos);
	}

	// 检测开班或者总是阶段开放时间
	protected boolean checkIsEnterStageTimeMethod(StudyMapInfo info) {
		boolean isOpen = true;
		if(info != null){
			if(info.getContent_id() != null){
				//校验开始时间和结束时间
				String startTime = info.getStart_time();
				String endTime = info.getEnd_time();

				long startTimeMillis = Utils.parseLong(startTime) * 1000L;
				long endTimeMillis = Utils.parseLong(endTime) * 1000L;

				if (info.getState() != 2) {
					long currentMillis = System.currentTimeMillis();
					if (startTimeMillis > 0 && currentMillis < startTimeMillis) {
						CustomApp.app.customToast(context.getResources().getString(R.string.train_stage_open_no_start_tip));
						isOpen = false;
					}

					if (endTimeMillis > 0 && currentMillis > endTimeMillis) {
						CustomApp.app.customToast(context.getResources().getString(R.string.train_stage_open_already_end_tip));
						isOpen = false;
					}
				}
			}

		}

		return isOpen;
	}

	// 点击事件 进入相应的节点
	private void onEnterItemMethod(StudyMapInfo info,int position) {
		String content_type = info.getContent_type();
		//课程
		if ("0".equals(content_type)) {
			contentId = info.getContent_id();
			contentName = info.getName();
			goToCourseDetail();
		//测验	
		}else if ("1".equals(content_type)) {
			// Reset before the request because both the request parameters and the extras added
			// later carry it.
			typeValue = "1";
			onNetworkCall(info.getContent_id());
		//线下活动
		}else if ("2".equals(content_type)) {
			Intent activeOfflineDetailIntent = new Intent();
			activeOfflineDetailIntent.setClass(context, ActiveOfflineDetailActivity.class);
			activeOfflineDetailIntent.putExtra("trainId", info.getContent_id());
			activeOfflineDetailIntent.putExtra("questid", questid);
			activeOfflineDetailIntent.putExtra("previewParams", previewParams);
			activeOfflineDetailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(activeOfflineDetailIntent);
		//考评
		}else if("3".equals(content_type)){
			String is_show_detail = info.getIs_show_detail();
			// The detail is fetched only when is_show_detail is "0"; any other value, null
			// included, shows a toast.
			if(!Utils.isNull(is_show_detail) && "0".equals(is_show_detail)){
				callAssessmentDetailNetwork(info.getContent_id());
			}else{
				CustomApp.app.customToast(context.getResources().getString(R.string.unable_assessment_detail_warm));
			}
		}else if("4".equals(content_type)){
			//作业
			//校验时间
			String content_state = info.getContent_state();
			String id = info.getContent_id();
			// For content_state "4" the window is checked in seconds, since the current time is
			// divided by 1000 rather than the bounds multiplied. That state then opens the upload
			// page; any other state opens the detail page.
			if("4".equals(content_state)){
				long start_time = Utils.parseLong(info.getStart_time());
				long end_time = Utils.parseLong(info.getEnd_time());
				long currentMillis = System.currentTimeMillis();
				currentMillis = currentMillis / 1000L;

				if(start_time > 0 && start_time > currentMillis){
					CustomApp.app.customToast(context.getString(R.string.work_submit_time_no_start_tip));
					return;
				}else if(end_time > 0 && end_time < currentMillis){
					CustomApp.app.customToast(context.getString(R.string.work_submit_time_already_finish_tip));
					return;
				}

			}
			
			Intent homeworkinformationintent = new Intent();
			if("4".equals(content_state)){
				homeworkinformationintent.setClass(context, WorkUploadActivity.class);
			}else{
				homeworkinformationintent.setClass(context, WorkDetailActivity.class);
			}
			homeworkinformationintent.putExtra("taskid", id);
			context.startActivity(homeworkinformationintent);
		}else if("5".equals(content_type)){
			//问卷
			long endTime =  Utils.parseLong(info.getEnd_time()) * 1000L;
			// A nonzero end time already passed shows the host's warning dialog. Both branches
			// cast the context to TrainMapActivity without a check, so this type needs that host.
			if(endTime <= System.currentTimeMillis() && endTime != 0){
				((TrainMapActivity) context).showQuestionnaireWarmDialog();
			}else{
				MoXueYuanWebActivity.goQuestionnaireDetailActivity(((TrainMapActivity) context), info.getContent_id(), info.getTrain_id(), 3, 1);
			}
		}else if("6".equals(content_type)){
			//会议
			Intent toDetailIntent = new Intent(context, MoXueYuanWebActivity.class);
			toDetailIntent.putExtra("loadType", 6);
			// The meeting page is loaded with loadType 6 and a relative meeting path.
			toDetailIntent.putExtra("meetingBaseUrl", "meeting/detail/"+info.getContent_id());
			context.startActivity(toDetailIntent);
		}else if("7".equals(content_type)){
			//抽奖
			Intent toDetailIntent = new Intent(context, MoXueYuanWebActivity.class);
			toDetailIntent.putExtra("loadType", 32);
			// The lottery page uses loadType 32 with the content id as prizeid.
			toDetailIntent.putExtra("pathUrl", "plus/wheel?prizeid=" + info.getContent_id());
			context.startActivity(toDetailIntent);
		}else if("8".equals(content_type)){
			//报名
			Intent intent = new Intent(context, TrainSignUpActivity.class);
			intent.putExtra("signupId", info.getContent_id());
			// The training start and end times are passed only when the host is TrainMapActivity.
			if(context instanceof TrainMapActivity){
				String startTime = ((TrainMapActivity) context).getTrainStartTime();
				String endTime = ((TrainMapActivity) context).getTrainEndTime();

				intent.putExtra("train_start_time", startTime);
				intent.putExtra("train_end_time", endTime);

			}
			context.startActivity(intent);
		}else if("9".equals(content_type)){
			//签到签退
			Intent intent = new Intent(context, TrainSignInAndOutActivity.class);
			intent.putExtra("signInOrOutId", info.getContent_id());
			if(context instanceof TrainMapActivity){
				String startTime = ((TrainMapActivity) context).getTrainStartTime();
				String endTime = ((TrainMapActivity) context).getTrainEndTime();

				intent.putExtra("train_start_time", startTime);
				intent.putExtra("train_end_time", endTime);

			}
			context.startActivity(intent);
		}else if("10".equals(content_type)){
			//签退
			Intent intent = new Intent(context, TrainSignInAndOutActivity.class);
			intent.putExtra("signInOrOutId", info.getContent_id());
			// signType 2 sets this apart from type "9", which opens the same screen without a
			// signType.
			intent.putExtra("signType", 2);
			if(context instanceof TrainMapActivity){
				String startTime = ((TrainMapActivity) context).getTrainStartTime();
				String endTime = ((TrainMapActivity) context).getTrainEndTime();

				intent.putExtra("train_start_time", startTime);
				intent.putExtra("train_end_time", endTime);

			}
			context.startActivity(intent);
		}else if ("11".equals(content_type)) {
			//实践任务
			Intent intent = new Intent(context, MoXueYuanWebActivity.class);
			String url = "";
			// enterpriseId is empty here, so the URL is built whenever enterpriseInfo is set;
			// otherwise an empty url is sent.
			String enterpriseId = "";
			if(Utils.isNull(enterpriseId) && CustomApp.app.enterpriseInfo != null){
				ArrayList<RelationInfo> resourceList = new ArrayList<>();
				RelationInfo relationInfo = new RelationInfo();
				relationInfo.setId(info.getTrain_id());
				relationInfo.setType(3);
				resourceList.add(relationInfo);

				// The relation is a one-element list holding the train id with type 3, serialised
				// to JSON and URL-encoded. Java guarantees UTF-8 support, so the catch below does
				// not run for this charset.
				String json = new Gson().toJson(resourceList);
				String result = "";
				try {
					result = URLEncoder.encode(json, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					throw new RuntimeException(e);
				}

				url = CustomApp.app.enterpriseInfo.getSecdomain() + "knowledge/#/practice/" + info.getContent_id() + "?resource_relation=" + result;
			}

			intent.putExtra("url", url);
			context.startActivity(intent);
		}

		// Runs after every dispatch that is not cut short, but the early returns in the homework
		// branch skip it.
		if(context instanceof TrainMapActivity){
			((TrainMapActivity)context).setSelectPosition(position);
		}
		if (infoDialog != null){
			infoDialog.cancel();
		}

	}

	// 检测节点是否到达最后一项 或者 已经完结
	private void checkAutoEnterNextStageMethod(StudyMapInfo info) {

		if(context instanceof  TrainMapActivity){
			int isAutoEnterNextStage = ((TrainMapActivity)context).checkAutoEnterNextStageMethod(info);
			if (isAutoEnterNextStage == 1) {
				CustomApp.app.customToast(context.getResources().getString(R.string.last_check_point_tip));
			}else if (isAutoEnterNextStage == 2) {
				CustomApp.app.customToast(context.getResources().getString(R.string.auto_next_stage_tip));
			}
		}
	}

	public MapCheckPointInfoDialog getInfoDialog() {
		return infoDialog;
	}
}
