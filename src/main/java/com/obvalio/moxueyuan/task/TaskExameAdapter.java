/*
 * Binds a list of ExaminationInfo records to rows of an exam list and sends a tapped row to the
 * right exam screen. createView inflates or reuses a row and caches its child views in a
 * ViewHolder. It stores the row position under R.id.list_pos, then fills the icon, title, new
 * badge, score label, status chip, type, participant count, pinned flag and time range from the
 * record's string codes. The click listener reads that position back, reports it to the hosting
 * activity and picks the target activity from completed and mark. Callers can swap the whole list
 * through notifyDataSetChanged(List).
 */
package com.obvalio.moxueyuan.task;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.exam.ExamBeginActivity;
import com.obvalio.moxueyuan.exam.ExamResultActivity;
import com.obvalio.moxueyuan.exam.ExamResultNoticeActivity;
import com.obvalio.moxueyuan.info.ExaminationInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务--考试 列表控件适配器.
 */
public class TaskExameAdapter extends CommonSafeBaseAdapter {

	/**
	 * getCount, getItem and the click handler all index into this list, so it must hold a record
	 * at every position the list view asks for.
	 */
	private List<ExaminationInfo> listExame;
	private Context context;
	
	/**
	 * When false, the new badge is always hidden and taps never change the read flag.
	 */
	private boolean isFlagNew;
	/**
	 * Separator placed between the start and end dates in the time range text.
	 */
	private String zhiStr;
	/**
	 * Gradient colours passed to Utils.setTextViewStyles for the passed label.
	 */
	private int startColor,endColor;
	private String fenTabStr;
	/**
	 * Suffix appended to the participant count.
	 */
	private String joinStr;

	/**
	 * Strings and colours are resolved once here instead of on every bind; the list is kept by
	 * reference, so later changes to it show on the next refresh.
	 */
	public TaskExameAdapter(Context context, ArrayList<ExaminationInfo> samples,boolean isFlagNew) {
		this.context = context;
		this.listExame = samples;
		this.isFlagNew = isFlagNew;
		zhiStr = context.getString(R.string.zhi_string);
		joinStr = context.getString(R.string.join_people_number);
		startColor = context.getResources().getColor(R.color.exam_log_grade_start);
		endColor = context.getResources().getColor(R.color.exam_log_grade_end);
		fenTabStr = context.getString(R.string.score_text);
	}

	@Override
	public int getCount() {
		return listExame.size();
	}

	@Override
	public Object getItem(int position) {
		return listExame.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift whenever the list changes.
		return position;
	}

	/**
	 * Holds a row's child views so findViewById runs once per inflated row rather than on every
	 * rebind.
	 */
	class ViewHolder {
		ImageView iconImg;// 图标
		TextView nameTxt;// 标题
		TextView typeTxt;// 类型
		TextView peopleNumTxt;// 参考人数
		ImageView imgNew;// 新
		TextView stateTxt;// 状态
		TextView userCompletedState;//用户考试状态
		ImageView vTopFlagImg;
		TextView vStartEndTimeTxt;
		ImageView vStartEndFlagImg;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// The listener is attached only when a row is inflated, so it must not capture position;
		// it reads the tag that each bind rewrites.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.task_exame_adapter_item, parent, false);
			viewHolder.iconImg = (ImageView) convertView.findViewById(R.id.task_exame_item_icon);
			viewHolder.nameTxt = (TextView) convertView.findViewById(R.id.task_exame_item_name);
			viewHolder.typeTxt = (TextView) convertView.findViewById(R.id.task_exame_item_type);
			viewHolder.peopleNumTxt = (TextView) convertView.findViewById(R.id.task_exame_item_people_num);
			viewHolder.imgNew = (ImageView) convertView.findViewById(R.id.task_exame_item_new_img);
			viewHolder.stateTxt =  (TextView) convertView.findViewById(R.id.task_exame_item_state_txt);//自定义--状态
			viewHolder.userCompletedState =  (TextView) convertView.findViewById(R.id.task_exame_item_user_complete_score_txt);//自定义--用户考试通过状态
			viewHolder.vTopFlagImg = (ImageView) convertView.findViewById(R.id.task_exame_item_stick_img);
			viewHolder.vStartEndTimeTxt = (TextView) convertView.findViewById(R.id.task_exame_item_open_time_txt);
			viewHolder.vStartEndFlagImg = (ImageView) convertView.findViewById(R.id.task_exame_item_open_time_flag_img);
			viewHolder.nameTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			viewHolder.typeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			viewHolder.peopleNumTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			viewHolder.vStartEndTimeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			viewHolder.userCompletedState.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			viewHolder.stateTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			convertView.setTag(viewHolder);
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Object paramsObj = v.getTag(R.id.list_pos);
					if (!(paramsObj instanceof Integer)) {
                        return;
                    }
					int pos = (Integer) paramsObj;
					// Tells the host activity which exam was opened; any other context type skips
					// this step.
					if(context instanceof TaskCenterActivity){
						TaskCenterActivity atcActivity = (TaskCenterActivity)context; 
						atcActivity.setExamPosition(pos);
					}
					if(context instanceof TaskForOneTabActivity){
						TaskForOneTabActivity atcOneActivity = (TaskForOneTabActivity)context;
						atcOneActivity.setExamPosition(pos);
					}
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					ExaminationInfo info = listExame.get(pos);
					if (info!=null) {
						try {
							String type = info.getType();
							//考试没有完成，根据type跳转到考试入口页面去
							if ("0".equals(info.getCompleted())|| "3".equals(info.getCompleted())) {
								bundle.putString("jumpFrom","task");
								bundle.putString("type",type);
								intent.setClass(context, ExamBeginActivity.class);
							}else{
								//mark=1，用户已经看过成绩了,显示试卷分析界面
								if (info.getMark() != null) {
									if ("1".equals(info.getMark())) {
										intent.setClass(context, ExamResultActivity.class);
										bundle.putString("jumpFrom","task");
									} else{
										//如果是等待批阅状态，显示等待试卷页面
										intent.setClass(context,ExamResultNoticeActivity.class);
										// The notice screen receives its origin under from_into,
										// not jumpFrom.
										bundle.putString("from_into","task");
									}
								} else {
									//mark = null 根据type跳转到考试入口页面去
									bundle.putString("jumpFrom","task");
									bundle.putString("type",type);
									intent.setClass(context, ExamBeginActivity.class);
								}
							}
							
							// examId is added whichever target was chosen.
							bundle.putString("examId", info.getId());
							intent.putExtras(bundle);
							// If the target activity is already in the task, the activities above
							// it are finished instead of another copy being stacked.
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent);
							
							// Runs only after startActivity returns, so if no activity is found
							// the exception skips it and the badge stays.
							if(isFlagNew){
								if("0".equals(info.getRead())){
									info.setRead("1");
									notifyDataSetChanged();
								}
							}			
						} catch (ActivityNotFoundException e) {
							e.printStackTrace();
						}
					}
					
				}
			});
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Set on both new and recycled rows, so a tap always resolves to the record bound most
		// recently.
		convertView.setTag(R.id.list_pos, position);
		ExaminationInfo mNewsItemBean = listExame.get(position);

		// Requests the "600" size variant of the image; the placeholder shows while it loads or if
		// it fails.
		String url = Utils.getImgUrlByTypeSize(mNewsItemBean.getImg(), "600");
		Glide.with(context).asBitmap().load(url).apply(new RequestOptions().placeholder(R.drawable.datingkechengmorentu)).into(viewHolder.iconImg);
		viewHolder.nameTxt.setText(mNewsItemBean.getName());

		// Each branch sets visibility explicitly because a recycled row may still carry the
		// previous row's state.
		if(isFlagNew){
			if("0".equals(mNewsItemBean.getRead())){
				viewHolder.imgNew.setVisibility(View.VISIBLE);
			}else{
				viewHolder.imgNew.setVisibility(View.GONE);
			}
		}else{
			viewHolder.imgNew.setVisibility(View.GONE);
		}
		// With mark "1", completed "1" shows the score with the score suffix in grey, or the
		// unqualified text if the score is empty. Completed "2" shows the score or the qualified
		// text in the gradient. Any other value hides the label. For example, completed "2" with
		// score "85" shows 85 followed by fenTabStr.
		if ("1".equals(mNewsItemBean.getMark())) {
			String score = mNewsItemBean.getScore();
			if ("1".equals(mNewsItemBean.getCompleted())) {
				if(!Utils.isNull(score)){
					viewHolder.userCompletedState.setText(score+fenTabStr);
					viewHolder.userCompletedState.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_for_fourteen));
				}else{
					viewHolder.userCompletedState.setText(context.getString(R.string.mine_test_unqualified));
					viewHolder.userCompletedState.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_for_twelve));
				}
				// Clears any gradient shader left by a recycled passed row; otherwise the grey
				// colour would not show.
				viewHolder.userCompletedState.getPaint().setShader(null);
				viewHolder.userCompletedState.setTextColor(context.getResources().getColor(R.color.text_gray_jiu));
				viewHolder.userCompletedState.setVisibility(View.VISIBLE);
			} else if("2".equals(mNewsItemBean.getCompleted())){
				if(!Utils.isNull(score)){
					viewHolder.userCompletedState.setText(score+fenTabStr);
					viewHolder.userCompletedState.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_for_fourteen));
				}else{
					viewHolder.userCompletedState.setText(context.getString(R.string.qualified));
					viewHolder.userCompletedState.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_for_twelve));
				}
				Utils.setTextViewStyles(viewHolder.userCompletedState, 2, startColor, endColor);
				viewHolder.userCompletedState.setVisibility(View.VISIBLE);
			} else {
				viewHolder.userCompletedState.setVisibility(View.GONE);
			}
		} else {
			// When mark is not "1", any completed value other than "0", null included, shows the
			// to-be-read label in the skin colour.
			if (!"0".equals(mNewsItemBean.getCompleted())) {
				viewHolder.userCompletedState.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_for_twelve));
				viewHolder.userCompletedState.setText(context.getString(R.string.to_be_read));
				viewHolder.userCompletedState.getPaint().setShader(null);
				viewHolder.userCompletedState.setTextColor(SkinColorManager.getInstance().getCustomColorIntValue());
				viewHolder.userCompletedState.setVisibility(View.VISIBLE);
			} else {
				viewHolder.userCompletedState.setVisibility(View.GONE);
			}
		}

		/*试题状态  1: 未开始/待扩展   2: 进行中    3: 已结束 */
		if("1".equals(mNewsItemBean.getStatus())){
			viewHolder.stateTxt.setText(context.getString(R.string.task_exam_state_weikaishi));
			viewHolder.stateTxt.setBackgroundResource(R.drawable.train_no_bg);
		}else if("2".equals(mNewsItemBean.getStatus())){
			viewHolder.stateTxt.setText(context.getString(R.string.task_exam_state_jinxingzhong));
			viewHolder.stateTxt.setBackgroundResource(R.drawable.train_ing_bg);
		}else if("3".equals(mNewsItemBean.getStatus())){
			viewHolder.stateTxt.setText(context.getString(R.string.task_exam_state_yijieshu));
			viewHolder.stateTxt.setBackgroundResource(R.drawable.train_ed_bg);
		}else{
			viewHolder.stateTxt.setText("");
			viewHolder.stateTxt.setBackground(null);
		}
		
		//考试类型： 考试的类型 1: 线上考试 2: 线下考试
		if(mNewsItemBean.getType() != null){
			if("1".equals(mNewsItemBean.getType())){
				viewHolder.typeTxt.setText(R.string.exam_online);
			}else if("2".equals(mNewsItemBean.getType())){
				viewHolder.typeTxt.setText(R.string.exam_offline);
			} else {
				viewHolder.typeTxt.setText(R.string.exam_exercise_model);
			}
		}else{
			viewHolder.typeTxt.setText("");
		}
		// An empty count is shown as "0" before the suffix.
		if(!Utils.isNull(mNewsItemBean.getExamcount())){
			String zhiStr = mNewsItemBean.getExamcount()+joinStr;
			viewHolder.peopleNumTxt.setText(zhiStr);
		}else{
			String zhiStr = "0"+joinStr;
			viewHolder.peopleNumTxt.setText(zhiStr);
		}
		
		String toptime = mNewsItemBean.getTask_toptime();
		// The pinned flag shows only when toptime is non-empty and not "0".
		if(!Utils.isNull(toptime)&&!"0".equals(toptime)){
			viewHolder.vTopFlagImg.setVisibility(View.VISIBLE);
		}else{
			viewHolder.vTopFlagImg.setVisibility(View.GONE);
		}
		
		// start and end are parsed as seconds and multiplied by 1000 for the date formatter. If
		// either is 0, the no-time-limit label is shown and the flag image is hidden; for example
		// start 1700 with end 0 shows the no-limit text.
		long start = Long.parseLong(mNewsItemBean.getStart());
		long end = Long.parseLong(mNewsItemBean.getEnd());
		if(start==0||end==0){
			viewHolder.vStartEndTimeTxt.setText(context.getString(R.string.no_limit_time_label));
			viewHolder.vStartEndFlagImg.setVisibility(View.GONE);
		}else{
			String startStr = Utils.getDate(start*1000, "yyyy-MM-dd HH:mm");
			String endStr = Utils.getDate(end*1000, "yyyy-MM-dd HH:mm");
			// zhiStr here is the field; the locals of the same name above exist only inside their
			// branches.
			String noticeStr = startStr+" "+zhiStr+" "+endStr;
			viewHolder.vStartEndTimeTxt.setText(noticeStr);
			viewHolder.vStartEndFlagImg.setVisibility(View.VISIBLE);
		}
		
		//如果是每日一练，显示为每日一练
		String practice = mNewsItemBean.getPractice();
		// This runs after the type label is set, so a non-empty practice value other than "0"
		// overrides it with the daily exercise flag.
		if(!Utils.isNull(practice)&&!"0".equals(practice)){
			viewHolder.typeTxt.setText(context.getString(R.string.exam_every_day_exercise_flag));
		}
		return convertView;
	}
	
	/**
	 * Replaces the list reference before refreshing, so the new list must already be complete when
	 * this is called.
	 */
	public void notifyDataSetChanged(List<ExaminationInfo> list){
		listExame = list;
		super.notifyDataSetChanged();
	}
}
