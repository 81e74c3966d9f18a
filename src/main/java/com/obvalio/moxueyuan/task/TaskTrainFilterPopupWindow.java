/*
 * Shows a drop-down filter with two groups of checkboxes, training state and the user's own state.
 * Boxes are only copied into the two committed lists when the finish button is pressed, and the
 * listener is notified after that copy. Each time show() opens the window, the boxes are set again
 * from those lists, so unconfirmed changes from an earlier opening are dropped. Callers read the
 * committed choices as comma-joined codes through getStateFilter and getUserStateFilter.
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

/**
 * 培训课程筛选
 * 
 */
public class TaskTrainFilterPopupWindow extends CommonBasePopWindow implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	private Activity activity;

	private CheckBox checkStatusJinXingZhong; 	// 进行中
	private CheckBox checkStatusNoStart; 		// 未开始
	private CheckBox checkStatusFinish; 		// 已结束
	
	private CheckBox checkStatusNoComplete; 	// 未完成
	private CheckBox checkStatusNoJoin; 		// 未参加
	private CheckBox checkStatusComplete; 		// 已完成

	private Button btnReset;
	private Button btnFinish;
	private OnTaskFilterListener listener;

	/**
	 * Committed choices: state codes "1", "0", "2" for in progress, not started and ended, and
	 * user codes "1", "0", "2" for not completed, not joined and completed.
	 */
	private ArrayList<String> listSelState = new ArrayList<String>();
	private ArrayList<String> listSelUserState = new ArrayList<String>();

	/**
	 * The window spans the width given by Tooklkit.getWidth(activity) and wraps its content in
	 * height.
	 */
	public TaskTrainFilterPopupWindow(Activity activity) {
		this.activity = activity;
		View view = LayoutInflater.from(activity).inflate(
				R.layout.popup_task_filter_train, null);
		setCommonContentViewMethod(activity, view);
		
		int width = Tooklkit.getWidth(activity);
		setWidth(width);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);
		// A transparent background drawable is set because PopupWindow needs a background for
		// outside touches to dismiss it on older platform versions.
		setBackgroundDrawable(new ColorDrawable(0));
		initViews(view);
	}

	private void initViews(View view) {
		checkStatusJinXingZhong = (CheckBox) view.findViewById(R.id.status_train_jinxingzhong);
		checkStatusNoStart = (CheckBox) view.findViewById(R.id.status_train_weikaishi);
		checkStatusFinish = (CheckBox) view.findViewById(R.id.status_train_yijieshu);
		
		checkStatusNoComplete = (CheckBox) view
				.findViewById(R.id.task_filter_train_status_finish_weiwancheng);
		checkStatusNoJoin = (CheckBox) view
				.findViewById(R.id.task_filter_train_status_finish_weicanjia);
		checkStatusComplete = (CheckBox) view
				.findViewById(R.id.task_filter_train_status_finish_yiwancheng);
		
		btnReset = (Button) view.findViewById(R.id.task_filter_train_reset_btn);
		btnFinish = (Button) view.findViewById(R.id.task_filter_train_finish_btn);
		
		TextView vStatusTxtLabel = (TextView) view.findViewById(R.id.task_filter_train_status_label_txt);
		TextView vStatusTxtFlag = (TextView) view.findViewById(R.id.task_filter_train_status_more_flag_txt);
		
		TextView vUserStatusTxtLabel = (TextView) view.findViewById(R.id.task_filter_train_status_finish_label_txt);
		TextView vUserStatusTxtFlag = (TextView) view.findViewById(R.id.task_filter_train_status_finish_more_flag_txt);
		
		vStatusTxtLabel.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vStatusTxtFlag.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vUserStatusTxtLabel.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vUserStatusTxtFlag.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		
		checkStatusJinXingZhong.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusNoStart.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusFinish.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		
		checkStatusNoComplete.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusNoJoin.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusComplete.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		btnReset.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		btnFinish.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		
		// This instance handles both checkbox changes and button clicks.
		checkStatusJinXingZhong.setOnCheckedChangeListener(this);
		checkStatusNoStart.setOnCheckedChangeListener(this);
		checkStatusFinish.setOnCheckedChangeListener(this);
		checkStatusNoComplete.setOnCheckedChangeListener(this);
		checkStatusNoJoin.setOnCheckedChangeListener(this);
		checkStatusComplete.setOnCheckedChangeListener(this);
		btnReset.setOnClickListener(this);
		btnFinish.setOnClickListener(this);
	}

	/**
	 * Reset only unchecks the boxes and keeps the window open; finish commits the boxes, notifies
	 * the listener, then closes.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.task_filter_train_reset_btn) {
			resetFilter(true);
		} else if (id == R.id.task_filter_train_finish_btn) {
			finishFilter();
			// The listener is notified after finishFilter, so the getters already return the new
			// choices inside the callback.
			if (listener != null) {
				listener.onClickFinishCourseFilter();
			}
			close();
		}
	}

	/**
	 * Recolors themed checkboxes on every check change, including the programmatic ones made by
	 * resetFilter.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (buttonView instanceof ThemeCheckBox) {
			((ThemeCheckBox) buttonView).changeCustomColor();
		}
	}

	/**
	 * With true it only unchecks every box and leaves the committed lists as they are, so a reset
	 * the user does not confirm with finish is undone on the next show(); with false it sets each
	 * box from the committed lists.
	 */
	private void resetFilter(boolean showDataMethod) {
		boolean isExit = false;
		if (showDataMethod) {
			checkStatusJinXingZhong.setChecked(false);
			checkStatusNoStart.setChecked(false);
			checkStatusFinish.setChecked(false);
			checkStatusNoComplete.setChecked(false);
			checkStatusNoJoin.setChecked(false);
			checkStatusComplete.setChecked(false);
		} else {
			// Each box is checked exactly when its code is in the matching committed list.
			isExit = isExitState("1"); // 进行中
			if (isExit) {
				checkStatusJinXingZhong.setChecked(true);
			} else {
				checkStatusJinXingZhong.setChecked(false);
			}
			
			isExit = isExitState("0");  // 未开始
			if (isExit) {
				checkStatusNoStart.setChecked(true);
			} else {
				checkStatusNoStart.setChecked(false);
			}
			
			isExit = isExitState("2"); // 已结束
			if (isExit) {
				checkStatusFinish.setChecked(true);
			} else {
				checkStatusFinish.setChecked(false);
			}
			
			isExit = isExitUserState("1"); // 未完成
			if (isExit) {
				checkStatusNoComplete.setChecked(true);
			} else {
				checkStatusNoComplete.setChecked(false);
			}
			
			isExit = isExitUserState("0"); // 未参加
			if (isExit) {
				checkStatusNoJoin.setChecked(true);
			} else {
				checkStatusNoJoin.setChecked(false);
			}
			
			isExit = isExitUserState("2"); // 已完成
			if (isExit) {
				checkStatusComplete.setChecked(true);
			} else {
				checkStatusComplete.setChecked(false);
			}
		}
	}

	/**
	 * 判断list 数组中 是否存在该状态
	 */
	private boolean isExitState(String cVal) {
		// Linear scan of the committed state list for an exact match; an empty list gives false.
		boolean isExit = false;
		for (int i = 0; i < listSelState.size(); i++) {
			if (cVal.equals(listSelState.get(i))) {
				isExit = true;
				break;
			}
		}
		return isExit;
	}
	
	/**
	 * 判断list 数组中 是否存在该状态
	 */
	private boolean isExitUserState(String cVal) {
		boolean isExit = false;
		for (int i = 0; i < listSelUserState.size(); i++) {
			if (cVal.equals(listSelUserState.get(i))) {
				isExit = true;
				break;
			}
		}
		return isExit;
	}

	/**
	 * Rebuilds both lists from scratch, so codes are added in fixed order: "1", "0", "2" in each
	 * group, whatever order the boxes were ticked in.
	 */
	private void finishFilter() {
		listSelState.clear();
		listSelUserState.clear();
		if (checkStatusJinXingZhong.isChecked()) {    // 进行中
			listSelState.add("1");
		}
		if (checkStatusNoStart.isChecked()) {         // 未开始
			listSelState.add("0");
		}
		if (checkStatusFinish.isChecked()) {          // 已结束
			listSelState.add("2");
		}
		
		if (checkStatusNoComplete.isChecked()) {      // 未完成
			listSelUserState.add("1");
		}
		if (checkStatusNoJoin.isChecked()) {          // 未参加
			listSelUserState.add("0");
		}
		if (checkStatusComplete.isChecked()) {        // 已完成
			listSelUserState.add("2");
		}
	}

	/**
	 * This single-argument overload drops 20 pixels below the anchor; show() calls the
	 * three-argument version directly with -6, so this override is not used there.
	 */
	@Override
	public void showAsDropDown(View anchor) {
		super.showAsDropDown(anchor, 0, 20);
	}

	/**
	 * Does nothing if already open or the anchor is null; otherwise it opens first and then syncs
	 * the boxes from the committed lists.
	 */
	public void show(View view) {
		if (isShowing()) {
			return;
		} else {
			if (view != null) {
				showAsDropDown(view, 0, -6);
				resetFilter(false);
			}
		}
	}

	/**
	 * Safe to call when already closed, since it only dismisses a showing window.
	 */
	public void close() {
		if (isShowing()) {
			dismiss();
		}
	}

	public void setOnTaskFilterListener(OnTaskFilterListener listener) {
		this.listener = listener;
	}

	/**
	 * 返回状态以“0,1,2”格式传递
	 */
	public String getStateFilter() {
		// Joins the committed state codes with commas, e.g. in progress and ended checked gives
		// "1,2"; no choice gives the empty string.
		String selectState = "";
		for (int i = 0; i < listSelState.size(); i++) {
			if (i == listSelState.size() - 1) {
				selectState += listSelState.get(i);
			} else {
				selectState += listSelState.get(i) + ",";
			}
		}
		return selectState;
	}
	
	/**
	 * 返回状态以“0,1,2”格式传递
	 */
	public String getUserStateFilter() {
		String selectState = "";
		for (int i = 0; i < listSelUserState.size(); i++) {
			if (i == listSelUserState.size() - 1) {
				selectState += listSelUserState.get(i);
			} else {
				selectState += listSelUserState.get(i) + ",";
			}
		}
		return selectState;
	}

	/**
	 * Appends a code to the committed list without a duplicate check, so calling it twice gives
	 * "0,0"; the boxes only follow on the next show().
	 */
	protected void setStatusNoStartSelected() {// 未开始
		listSelState.add("0");
	}
	protected void setStatusJinXingZhongSelected() {// 进行中
		listSelState.add("1");
	}

	/**
	 * 清除培训课程状态
	 */
	public void setTrainStateClearMethod() {
		// Clears both the committed state codes and their boxes at once, so the change needs no
		// finish press to take effect.
		listSelState.clear(); // 清除培训课程状态值
		checkStatusNoStart.setChecked(false); // 未开始
		checkStatusJinXingZhong.setChecked(false); // 进行中
		checkStatusFinish.setChecked(false); // 已结束
	}
	
	public void setTrainUserStateClearMethod() {
		// Same as the state clear but for the user-state group; the training-state choices are
		// left untouched.
		listSelUserState.clear();
		checkStatusNoJoin.setChecked(false);
		checkStatusNoComplete.setChecked(false);
		checkStatusComplete.setChecked(false);
	}
}
