/*
 * Fills each row of a medal's task list with a numbered name and a button whose look and
 * visibility follow the row's auth and done flags, and opens the screen for the task's type when
 * the button is tapped. taskType, set in the constructor or by setTaskType, decides which screen
 * opens for every row. Exam tasks first fetch the exam details asynchronously; onNetAPISuccess
 * then picks the begin, result or notice screen, and falls back to the begin screen with the
 * tapped id when the reply does not match. After a tap, the owning MineMedalDetailActivity closes
 * its dialog if it is the context.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultActivity;
import com.obvalio.moxueyuan.exam.ExamResultNoticeActivity;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.info.MedalItemDetailInfo;
import com.obvalio.moxueyuan.infoData.ExamDetailInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.task.ActiveOfflineDetailActivity;
import com.obvalio.moxueyuan.task.TrainDetailActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.trainStudyMap.TrainMapActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @description 勋章数据详细信息数据适配器
 */
public class MedalItemDetailAdapter extends CommonSafeBaseAdapter implements OnNetAPIListener{
	
	/**
	 * Request tag for the exam detail call, checked in onNetAPISuccess.
	 */
	private final int TAG_GET_EXAM = 1;
    
    /**
     * 任务类型 1—课程 2—活动签到 3—考试 4—培训任务 5—问卷
     */
	private int taskType;
	
	/**
	 * Same list object the caller passed in; the caller changes its contents and calls
	 * notifyDataSetChanged.
	 */
	private ArrayList<MedalItemDetailInfo> listItem;
	
	/**
	 * Must be an Activity for questionnaire tasks and for error notices, both of which cast it.
	 */
	private Context context;
	
	private NetAPIExecutor apiExecutor;
	/**
	 * Exam id of the last tap, compared with the reply and used by the fallback.
	 */
	private String clickExamId;
	private String medalId;
	
	/**
	 * 构造函数
	 * @param context 页面对象
	 * @param list 数据
	 */
	public MedalItemDetailAdapter(Context context, ArrayList<MedalItemDetailInfo> list,int taskType,String medalId) {
		this.context = context;
		this.listItem = list;
		this.taskType = taskType;
		this.medalId = medalId;
		apiExecutor = NetAPIExecutor.newInstance(context);
	}
	
	@Override
	public int getCount() {
		return listItem.size();
	}

	@Override
	public Object getItem(int position) {
		return listItem.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Recycled rows reuse the ViewHolder kept in the tag; only fresh rows look up views and
		// set the regular typeface.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.medal_item_detail_adapter_item, parent, false);
			viewHolder.vNameTxt = (TextView) convertView.findViewById(R.id.medal_item_detail_adapter_item_name_txt);
			viewHolder.vNoPermission = (TextView) convertView.findViewById(R.id.medal_item_detail_adapter_item_no_permission_txt);
			viewHolder.vOkBtn = (Button) convertView.findViewById(R.id.medal_item_detail_adapter_item_ok_btn);
			viewHolder.vNameTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			viewHolder.vNoPermission.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			viewHolder.vOkBtn.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final MedalItemDetailInfo detailInfo = listItem.get(position);
		// Numbered from 1: position 0 named Safety shows 1.Safety.
		String showName = (position+1)+"."+detailInfo.getName();
		viewHolder.vNameTxt.setText(showName);
		String canLook = detailInfo.getAuth();
		String isFinish = detailInfo.getIsDone();
		// Only auth Y shows the button. isDone Y gives the finished text and yellow style, and any
		// other value gives the go-finish style. Without auth the button is hidden, so its
		// listener cannot fire.
		if ("Y".equals(canLook)){
			viewHolder.vOkBtn.setVisibility(View.VISIBLE);
			viewHolder.vNoPermission.setVisibility(View.GONE);
			if ("Y".equals(isFinish)){
				viewHolder.vOkBtn.setText(R.string.yiwancheng);
				viewHolder.vOkBtn.setTextColor(context.getResources().getColor(R.color.medal_com_yellow_color));
				viewHolder.vOkBtn.setBackgroundResource(R.drawable.shape_medal_yellow_finish_bg);
			}else{
				viewHolder.vOkBtn.setText(R.string.quwancheng);
				viewHolder.vOkBtn.setTextColor(context.getResources().getColor(R.color.text_gray_san));
				viewHolder.vOkBtn.setBackgroundResource(R.drawable.medal_yellow_bg_sel);
			}
		}else{
			viewHolder.vOkBtn.setVisibility(View.GONE);
			viewHolder.vNoPermission.setVisibility(View.VISIBLE);
		}
		// A new listener is set on every bind and captures this row's item, so recycled views open
		// the right task.
		viewHolder.vOkBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String targetId = detailInfo.getId();
				String displayMode =  detailInfo.getDisplay_mode();
				if (taskType == 1){
					Intent intent = new Intent(context, CourseDetailActivity.class);
					intent.putExtra("courseId", targetId);
					intent.putExtra("courseName", detailInfo.getName());
					context.startActivity(intent);
				}else if (taskType == 2){
					Intent intent = new Intent(context, ActiveOfflineDetailActivity.class);
					intent.putExtra("trainId", targetId);
					context.startActivity(intent);
				}else if (taskType == 3){
					onNetworkCall(targetId);
				}else if (taskType == 4){
					// Training tasks with display mode 1 open the map screen; any other or empty
					// mode opens the detail screen.
					if (!Utils.isNull(displayMode) && "1".equals(displayMode)) {
						Intent intent = new Intent(context, TrainMapActivity.class);
						intent.putExtra("taskId", targetId);
						context.startActivity(intent);
					} else {
						Intent intent = new Intent(context, TrainDetailActivity.class);
						intent.putExtra("taskId", targetId);
						context.startActivity(intent);
					}
				}else if (taskType == 5) {
					MoXueYuanWebActivity.goQuestionnaireDetailActivity((Activity)context, targetId, "", 0, 0);//调整进入问卷页面
				}
				// The dialog closes right after the tap for every type, so for exams it is gone
				// before the detail reply arrives.
				if (context instanceof MineMedalDetailActivity){
					((MineMedalDetailActivity)context).closeItemDetailDialog();
				}
			}
		});
		return convertView;
	}
	
	public void setTaskType(int taskType) {
		this.taskType = taskType;
	}

	class ViewHolder{
		/** 名字 */
		TextView vNameTxt;
		/** 没有权限 */
		TextView vNoPermission;
		/** ok按钮 */
		Button vOkBtn;
	}
	
	/**
	 * Only the user and exam id are given; the other six parameters are empty strings.
	 */
	private void onNetworkCall(String examId){
		clickExamId = examId;
		Call<ResponseBody> call = CustomApp.app.netService.getExaminationDetails(NetAPIParamsUtils.getExaminationDetailsParams(context,CustomApp.app.userid,
				examId, "", "", "", "", "", ""));
		apiExecutor.async(TAG_GET_EXAM, call, 0, this);
	}

	@Override
	public void onNetAPISuccess(String result, int tag) {
		// An empty result does nothing. A parse failure leaves the data null and leads to the
		// error notice, unless NetUtils flags a custom error code first.
		if(!Utils.isNull(result)){
			switch (tag) {
			case TAG_GET_EXAM:
				ExamDetailInfoData examinationDetailsInfoData = null;
				Gson gson = new Gson();
				try {
					examinationDetailsInfoData = gson.fromJson(result, ExamDetailInfoData.class);
				} catch (Exception ex) {
				}
				//返回错误
				if (NetUtils.isCustomErrorCodeMethod(result, true)) {
					return;
				}
				if(examinationDetailsInfoData != null && examinationDetailsInfoData.getCode() == 200){
					if(examinationDetailsInfoData.getData() != null && examinationDetailsInfoData.getData() != null && examinationDetailsInfoData.getData().size() > 0){
						ExaminationInfo examinationInfos = examinationDetailsInfoData.getData().get(0);
						if(examinationInfos != null){
							String examinationInfoId = examinationInfos.getId();
							String type = examinationInfos.getType();
							// The first exam must match the tapped id; an empty list, a null item
							// or a different id opens the begin screen with the tapped id and no
							// type.
							if(!Utils.isNull(examinationInfoId)
									&& !Utils.isNull(clickExamId) && examinationInfoId.equals(clickExamId)){
								Intent intent  = new Intent();
								Bundle data = new Bundle();
								// Completed 0 or 3 opens the begin screen with the type. Otherwise
								// mark 1 opens the results, any other mark opens the notice screen
								// (keyed from_into, not jumpFrom), and a null mark opens the begin
								// screen.
								if("0".equals(examinationInfos.getCompleted()) || "3".equals(examinationInfos.getCompleted())){
									data.putString("jumpFrom","medal");
									data.putString("type", type);
									intent.setClass(context,ExamBeginActivity.class);
								}else{
									if(examinationInfos.getMark() != null){
										if("1".equals(examinationInfos.getMark())){//有分数
											data.putString("jumpFrom","medal");
											intent.setClass(context,ExamResultActivity.class);
										}else{//无分数
											data.putString("from_into","medal");
											intent.setClass(context,ExamResultNoticeActivity.class);
										}
									}else{
										data.putString("jumpFrom","medal");
										data.putString("type", type);
										intent.setClass(context,ExamBeginActivity.class);
									}
								}
								data.putString("examId",examinationInfos.getId());
								intent.putExtras(data);
								// Started with CLEAR_TOP, the same flag the fallback uses.
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								context.startActivity(intent);
							}else{
								goExamBeginActivity();
							}
						}else{
							goExamBeginActivity();
						}
					}else{
						goExamBeginActivity();
					}
				}else {//异常
					NetUtils.onErrorRemind((Activity) context, result,"",null);
				}
			}
		}
	}
	
	/**
	 * Fallback start with only the tapped id, without the type that the matched path adds.
	 */
	private void goExamBeginActivity(){
		Intent intent  = new Intent();
		Bundle data = new Bundle();
		intent.setClass(context,ExamBeginActivity.class);
		data.putString("jumpFrom","medal");
		data.putString("examId",clickExamId);
		intent.putExtras(data);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}
}
