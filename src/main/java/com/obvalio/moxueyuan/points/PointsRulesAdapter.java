/*
 * Binds a list of points-earning rules to rows that show the rule's action, its title with the
 * points it awards, the points earned today against an optional daily cap, and an optional action
 * button. The button is grey and inert when the rule's state is "1". Otherwise it appears only
 * when the rule carries a jump value, and a click goes through goToPointsActionMethod, which
 * closes the host, calls into the hosting MyPointsActivity, or starts another screen. Rows are
 * reused through a ViewHolder kept as the view tag, so each bind must reset every view it changes.
 */
package com.obvalio.moxueyuan.points;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.community.CommunityActivity;
import com.obvalio.moxueyuan.community.SendTopicActivity;
import com.obvalio.moxueyuan.course.CourseActivity;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.info.PointsRulesInfo;
import com.obvalio.moxueyuan.task.TaskForOneTabActivity;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;

public class PointsRulesAdapter extends CommonSafeBaseAdapter {
	/**
	 * The caller's list is held by reference, not copied, and getCount and getItem read it
	 * directly.
	 */
	private ArrayList<PointsRulesInfo> listTask;
	private Context context;
	private LayoutInflater inflater;

	public PointsRulesAdapter(Context context, ArrayList<PointsRulesInfo> listTask) {
		this.context = context;
		this.listTask = listTask;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return listTask.size();
	}

	@Override
	public Object getItem(int position) {
		return listTask.get(position);
	}

	@Override
	public View createView(int position, View convertView,ViewGroup parent) {
		ViewHolder holder = null;
		// A new row is inflated, and its views are looked up and given fonts and the bar drawable
		// once; a recycled row skips all this and gets its holder back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.points_rule_item, parent,false);
			holder.labelTxt=(TextView) convertView.findViewById(R.id.points_rule_item_label_tv);
			holder.actionTxt=(TextView) convertView.findViewById(R.id.points_rule_item_action_tv);
			holder.limitTxt=(TextView) convertView.findViewById(R.id.points_rule_item_limit_tv);
			holder.progressBar=(ProgressBar)convertView.findViewById(R.id.points_rule_item_limit_bar);
			holder.operationBtn=(Button)convertView.findViewById(R.id.points_rule_item_operation_btn);
			holder.labelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			holder.actionTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.limitTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.operationBtn.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			holder.progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.shape_layer_mine_medal_progress_drawable));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		PointsRulesInfo info = listTask.get(position);
		String label=CustomApp.app.scoreCustomName;
		String alreadLabel=context.getString(R.string.get_already);
		String separtor="/";
		String limitLabel=context.getResources().getString(R.string.points_rules_limit);
		//初始化有积分信息
		holder.labelTxt.setText(info.getAction());
		// For example, title "Sign in" and score "5" give "Sign in +5".
		String action=info.getTitle()+" +"+info.getScore();
		holder.actionTxt.setText(action);
		String stateString=info.getState();
		// Only state "1" shows the disabled completed button; any other non-empty state, and also
		// a missing one in the else branch, falls to the same choice between a jump button and a
		// hidden button.
		if(!Utils.isNull(stateString)){
			if("1".equals(stateString)){
				//显示灰色已完成按钮
				holder.operationBtn.setVisibility(View.VISIBLE);
				holder.operationBtn.setEnabled(false);
				// The listener is cleared because a recycled row may still hold a jump listener
				// from an earlier item.
				holder.operationBtn.setOnClickListener(null);
				holder.operationBtn.setBackgroundResource(R.drawable.login_btn_unenable_shape);
				holder.operationBtn.setText(context.getString(R.string.yiwancheng));
			}else{
				String jump=info.getJump();
				if(!Utils.isNull(jump)){
					//显示跳转按钮
					holder.operationBtn.setVisibility(View.VISIBLE);
					holder.operationBtn.setEnabled(true);
					// The listener captures this item's jump value, so a recycled button is
					// rebound to the current item's target on each bind.
					holder.operationBtn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							goToPointsActionMethod(jump);
						}
					});
					holder.operationBtn.setBackgroundResource(R.drawable.medal_yellow_bg_sel);
					holder.operationBtn.setText(info.getStateTitle());
				}else{
					//隐藏按钮
					holder.operationBtn.setVisibility(View.GONE);
				}
			}
		}else{
			// Missing state is handled the same way as a state other than "1".
			String jump=info.getJump();
			if(!Utils.isNull(jump)){
				//显示跳转按钮
				holder.operationBtn.setVisibility(View.VISIBLE);
				holder.operationBtn.setEnabled(true);
				holder.operationBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						goToPointsActionMethod(jump);
					}
				});
				holder.operationBtn.setBackgroundResource(R.drawable.medal_yellow_bg_sel);
				holder.operationBtn.setText(info.getStateTitle());
			}else{
				//隐藏按钮
				holder.operationBtn.setVisibility(View.GONE);
			}
		}

		//已经获得积分
		String tempLabel="";
		String alreadScore=info.getDayscore();
		// A limit of "0" or "" means no daily cap, so only the earned score is shown and the bar
		// is hidden. Otherwise, for example, dayscore "20" and limit "50" show "20/50" and a bar
		// with max 50 and progress 20.
		if("0".equals(info.getScore_limit())||"".equals(info.getScore_limit())){
			tempLabel=alreadLabel+alreadScore+label;
			holder.limitTxt.setText(alreadScore);
			holder.progressBar.setVisibility(View.GONE);
		}else{
			tempLabel=alreadLabel+alreadScore+label+separtor+limitLabel+info.getScore_limit()+label;
			action=alreadScore+separtor+info.getScore_limit();
			holder.limitTxt.setText(action);
			int max=Utils.parseInt(info.getScore_limit());
			holder.progressBar.setVisibility(View.VISIBLE);
			holder.progressBar.setMax(max);
			holder.progressBar.setProgress(Utils.parseInt(info.getDayscore()));
		}
		return convertView;
	}

	/**
	 * 根据每项“门户页”的跳转参数值跳转到相应的页面
	 * @param jumpValue 跳转参数
	 */
	private void goToPointsActionMethod(String jumpValue) {
		// Each known jump value either acts on the host and returns early or sets a target class
		// on the intent. Only the second group reaches startActivity.
		if(!Utils.isNull(jumpValue)){
			Intent intent=new Intent();
				// "issign" just closes the hosting MyPointsActivity and starts nothing.
				if("issign".equals(jumpValue)){
					 ((MyPointsActivity)context).finish();
					 return;
				}else if("courseCreate".equals(jumpValue)){
					// Course upload is delegated to the host only when the context is a
					// MyPointsActivity; on any other context the click does nothing.
					if(context!=null&&context instanceof MyPointsActivity){
						((MyPointsActivity)context).startUploadCourse();
					}
					return;
				}else if("course".equals(jumpValue)){
					intent.setClass(context, CourseActivity.class);
				}else if("exam".equals(jumpValue)){//考试的跳转到没有tab页的界面
					// Exam, train and active all open TaskForOneTabActivity and are told apart by
					// taskActionType 4, 1 and 2.
					intent.setClass(context, TaskForOneTabActivity.class);
					intent.putExtra("taskActionType",4);
				}else if("train".equals(jumpValue)){//培训的跳转到没有tab页的界面
					intent.setClass(context, TaskForOneTabActivity.class);
					intent.putExtra("taskActionType",1);
				}else if("active".equals(jumpValue)){//活动的跳转到没有tab页的界面
					intent.setClass(context, TaskForOneTabActivity.class);
					intent.putExtra("taskActionType",2);
				}else if("mopk".equals(jumpValue)){
					intent.setClass(context,MoXueYuanWebActivity.class);
					intent.putExtra("loadType",2);
				}else if("communicate".equals(jumpValue)){
					intent.setClass(context, SendTopicActivity.class);
				}else if("community".equals(jumpValue)){//组件，全导为主题
					intent.setClass(context, CommunityActivity.class);
					intent.putExtra("isTopic",true);
				}
				else{//其他跳转值不处理
					// Unknown values return here, so an intent with no target class is never
					// started.
					return;
				}
			context.startActivity(intent);
		}else{
			return;
		}
	}

	@Override
	public long getItemId(int position) {
		// The row position serves as the item id.
		return position;
	}



	/**
	 * Caches a row's views so binding a recycled row needs no further lookups.
	 */
	class ViewHolder {
		TextView labelTxt; // 积分任务
		TextView actionTxt; // 任务描述
		TextView limitTxt; // 每天最多获得多少积分
		Button operationBtn;
		ProgressBar progressBar;
	}

}
