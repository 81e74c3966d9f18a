/*
 * Popup filter with two groups of three checkboxes, one for activity state and one for the user's
 * own state. Ticking boxes is only provisional; the Finish button copies the ticked codes into
 * listSelState and listSelUserState, notifies the listener, then closes. Each show restores the
 * boxes from those saved lists, so edits made before a dismiss without Finish are dropped. Callers
 * read the saved choices as comma-joined code strings through getStateFilter and
 * getUserStateFilter.
 */
package com.obvalio.moxueyuan.task;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeCheckBox;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class TaskActiveFilterPopupWindow extends CommonBasePopWindow implements View.OnClickListener ,CompoundButton.OnCheckedChangeListener{

	private Activity activity ;
	private CheckBox checkStatusJinXingZhong;//状态：进行中 1  
	private CheckBox checkStatusNoStart;//状态：未开始 0
	private CheckBox checkStatusFinish;// 状态：已结束 2 
	
	private CheckBox checkStatusNoComplete;//1：未完成
	private CheckBox checkStatusNoJoin;//0：未参加
	private CheckBox checkStatusComplete;//：2已完成
	
	private Button btnReset ;
	private Button btnFinish ;
	
	/**
	 * Saved activity-state codes, filled by finishFilter in the fixed order "1", "0", "2"; the
	 * user-state list below follows the same order.
	 */
	private ArrayList<String> listSelState = new ArrayList<String>();
	private ArrayList<String> listSelUserState = new ArrayList<String>();
	
	
	private OnTaskFilterListener listener ;

	public TaskActiveFilterPopupWindow(Activity activity) {
		this.activity = activity;
		View view = LayoutInflater.from(activity).inflate(R.layout.popup_task_filter_active, null);

		setCommonContentViewMethod(activity, view);
		
		setWidth(Tooklkit.getWidth(activity));
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);
		// A non-null transparent background lets setOutsideTouchable dismiss the popup on older
		// platform versions.
		setBackgroundDrawable(new ColorDrawable(0));
		initViews(view);
	}
	
	private void initViews(View view){
		checkStatusJinXingZhong = (CheckBox)view.findViewById(R.id.status_active_jinxingzhong);
		checkStatusNoStart = (CheckBox)view.findViewById(R.id.status_active_weikaishi);
		checkStatusFinish = (CheckBox)view.findViewById(R.id.status_active_yijieshu);
		
		checkStatusNoComplete = (CheckBox)view.findViewById(R.id.task_filter_active_status_finish_weiwancheng);
		checkStatusNoJoin = (CheckBox)view.findViewById(R.id.task_filter_active_status_finish_weicanjia);
		checkStatusComplete = (CheckBox)view.findViewById(R.id.task_filter_active_status_finish_yiwancheng);
		
		btnReset = (Button)view.findViewById(R.id.task_filter_active_reset_btn);
		btnFinish = (Button)view.findViewById(R.id.task_filter_active_finish_btn);
		
		TextView statusLabel = (TextView)view.findViewById(R.id.task_filter_active_status_label_txt);
		TextView statusMoreFlag = (TextView)view.findViewById(R.id.task_filter_active_status_more_flag_txt);
		TextView statusFinishLabel = (TextView)view.findViewById(R.id.task_filter_active_status_finish_label_txt);
		TextView statusFinishMoreFlag = (TextView)view.findViewById(R.id.task_filter_active_status_finish_more_flag_txt);
		
		statusLabel.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		statusMoreFlag.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		statusFinishLabel.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		statusFinishMoreFlag.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		
		checkStatusJinXingZhong.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusNoStart.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusFinish.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusNoComplete.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusNoJoin.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusComplete.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		
		btnReset.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		btnFinish.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		
		checkStatusJinXingZhong.setOnCheckedChangeListener(this);
		checkStatusNoStart.setOnCheckedChangeListener(this);
		checkStatusFinish.setOnCheckedChangeListener(this);
		checkStatusNoComplete.setOnCheckedChangeListener(this);
		checkStatusNoJoin.setOnCheckedChangeListener(this);
		checkStatusComplete.setOnCheckedChangeListener(this);
		
		btnReset.setOnClickListener(this);
		btnFinish.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Reset only unticks the boxes; the saved lists stay as they were until Finish, so
		// dismissing after Reset keeps the old filter.
		if (id == R.id.task_filter_active_reset_btn) {
			//重置
			resetFilter(true);
		} else if (id == R.id.task_filter_active_finish_btn) {
			//完成
			finishFilter();
			if( listener !=null){
				listener.onClickFinishCourseFilter();
			}
			close();
		}
		
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only ThemeCheckBox instances are recolored on change; plain CheckBox views are left
		// untouched.
		if( buttonView instanceof ThemeCheckBox){
			((ThemeCheckBox)buttonView).changeCustomColor();
		}
		
	}
	
	
	/**
	 * 重置筛选
	 * @param isFirst
	 */
	private void resetFilter(boolean isFirst){
		// true unticks every box; false makes each box mirror whether its code is in the saved
		// lists.
		if(isFirst){
			checkStatusJinXingZhong.setChecked(false);
			checkStatusNoStart.setChecked(false);
			checkStatusFinish.setChecked(false);
			checkStatusNoComplete.setChecked(false);
			checkStatusNoJoin.setChecked(false);
			checkStatusComplete.setChecked(false);
		}else{
			//进行中 1  
			if(isExitState("1")){
				checkStatusJinXingZhong.setChecked(true);
			}else{
				checkStatusJinXingZhong.setChecked(false);
			}
			//未开始 0
			if(isExitState("0")){
				checkStatusNoStart.setChecked(true);
			}else{
				checkStatusNoStart.setChecked(false);
			}
			//已结束 2
			if(isExitState("2")){
				checkStatusFinish.setChecked(true);
			}else{
				checkStatusFinish.setChecked(false);
			}
			
			//用户状态 1：未完成
			if(isExitUserState("1")){
				checkStatusNoComplete.setChecked(true);
			}else{
				checkStatusNoComplete.setChecked(false);
			}
			//用户状态 0：未参加
			if(isExitUserState("0")){
				checkStatusNoJoin.setChecked(true);
			}else{
				checkStatusNoJoin.setChecked(false);
			}
			//用户状态 2：已完成
			if(isExitUserState("2")){
				checkStatusComplete.setChecked(true);
			}else{
				checkStatusComplete.setChecked(false);
			}
		}		
	}
	
	/**
	 * Linear search over at most three saved codes.
	 */
	private boolean isExitState(String isState){
		boolean isExit = false;
		for(int i=0;i < listSelState.size();i++){
			if(isState.equals(listSelState.get(i))){
				isExit = true;
				break;
			}
		}
		return isExit;
	}
	
	private boolean isExitUserState(String isState){
		boolean isExit = false;
		for(int i=0;i < listSelUserState.size();i++){
			if(isState.equals(listSelUserState.get(i))){
				isExit = true;
				break;
			}
		}
		return isExit;
	}
	
	/**
	 * 完成选择
	 */
	private void finishFilter(){
		// The lists are rebuilt from scratch on each Finish. For example, ticking "not started"
		// and "finished" saves ["0","2"].
		listSelState.clear();
		listSelUserState.clear();
		//进行中 1  
		if(checkStatusJinXingZhong.isChecked()){
			listSelState.add("1");
		}
		//未开始 0
		if(checkStatusNoStart.isChecked()){
			listSelState.add("0");
		}
		//已结束 2
		if(checkStatusFinish.isChecked()){
			listSelState.add("2");
		}
		//用户状态 1：未完成
		if(checkStatusNoComplete.isChecked()){
			listSelUserState.add("1");
		}
		
		//用户状态 0：未参加
		if(checkStatusNoJoin.isChecked()){
			listSelUserState.add("0");
		}
		
		//用户状态 2：已完成
		if(checkStatusComplete.isChecked()){
			listSelUserState.add("2");
		}
	}
	
	@Override
	public void showAsDropDown(View anchor) {
		// Only the one-argument call gets the 20 px vertical offset; show uses the three-argument
		// overload with -6 directly.
		super.showAsDropDown(anchor, 0, 20);
	}
	
	public void show (View anchor){
		// Repeat calls while visible and null anchors do nothing; boxes are restored from the
		// saved lists right after showing.
		if(isShowing()){
			return;
		}
		if(anchor !=null){
			showAsDropDown(anchor, 0, -6);
			resetFilter(false);
		}
	}
	
	public void close (){
		if(isShowing()){
			dismiss();
		}
		
	}
	
	public void setOnTaskFilterListener( OnTaskFilterListener listener){
		this.listener = listener;
	}
	
	public String getStateFilter (){
		String state = "";
		for (int j = 0;j < listSelState.size(); j++) {
			// Joins the codes with commas and no trailing comma, so ["1","2"] gives "1,2" and an
			// empty list gives "".
			if(j==listSelState.size()-1){
				state = state + listSelState.get(j); 
			}else{
				state = state + listSelState.get(j) + ","; 
			}
		}
		return state;
	}
	
	public String getUserStateFilter (){
		String userState = "";
		for (int j = 0;j < listSelUserState.size(); j++) {
			if(j==listSelUserState.size()-1){
				userState = userState + listSelUserState.get(j); 
			}else{
				userState = userState + listSelUserState.get(j) + ","; 
			}
		}
		return userState;
	}
	
	/**
	 * 清除活动状态筛选
	 */
	public void setActiveStateClearMethod(){
		// This clears the saved list at once, without Finish and without calling the listener, so
		// the next getStateFilter returns "".
		listSelState.clear();
		checkStatusNoStart.setChecked(false);
		checkStatusJinXingZhong.setChecked(false);
		checkStatusFinish.setChecked(false);
	}
	
	/**
	 * 清除用户状态筛选
	 */
	public void setActiveUserStateClearMethod(){
		listSelUserState.clear();
		checkStatusNoJoin.setChecked(false);
		checkStatusNoComplete.setChecked(false);
		checkStatusComplete.setChecked(false);
	}

	
}
