/*
 * Shows a full-width drop-down of exam filter checkboxes in three groups. When the finish button
 * is pressed it saves the checked boxes as three lists of string codes, which callers read as
 * comma-joined strings. The checkboxes are only a draft: show re-applies the saved lists to them
 * through resetFilter(false), so changes made and then left by closing the window are dropped.
 * finishFilter rebuilds the lists from the boxes before the listener is told, so the getters
 * already return the new values inside onClickFinishCourseFilter. The protected helpers let a
 * subclass preselect or clear a group while keeping the list and the boxes in step.
 */
package com.obvalio.moxueyuan.task;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeCheckBox;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

/**
 * 考试筛选
 */
public class TaskExameFilterPopupWindow extends CommonBasePopWindow implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{
	private Button btnReset;
	private Button btnFinish;
	private CheckBox checkTypeOnline;
	private CheckBox checkTypeOffline;
	private CheckBox checkTypeExercise;
	private CheckBox checkTypePractice;
	private CheckBox checkStatusJinXingZhong;
	private CheckBox checkStatusNoStart;
	private CheckBox checkStatusFinish;
	/**
	 * Saved type codes: checkTypeOnline gives "1", checkTypeOffline "2", checkTypeExercise "3" and
	 * checkTypePractice "4". The list changes only on finish or through the protected helpers.
	 */
	private ArrayList<String> listSelType = new ArrayList<String>();
	/**
	 * Saved status codes: checkStatusJinXingZhong gives "1", checkStatusNoStart "0" and
	 * checkStatusFinish "2". With all three checked the list order is 1, 0, 2.
	 */
	private ArrayList<String> listSelState = new ArrayList<String>();
	private OnTaskFilterListener listener;
	private Activity activity;
	
	/**考试学员状态*/
	private CheckBox checkStatusNoQualified;
	private CheckBox checkStatusNoJoin;
	private CheckBox checkStatusQualified;
	private CheckBox checkStatusToBeRead;
	/**
	 * Saved user status codes: checkStatusQualified gives "2", checkStatusNoJoin "1",
	 * checkStatusNoQualified "0" and checkStatusToBeRead "3".
	 */
	private ArrayList<String> listSelUserState = new ArrayList<String>();
	/**考试类型筛选*/
	private LinearLayout vExamTypeFilterContentLayout;
	
	public TaskExameFilterPopupWindow(Activity act)
	{
		this.activity=act;
		View contentView = LayoutInflater.from(act).inflate(R.layout.popup_task_filter_exame, null);
		this.setCommonContentViewMethod(act, contentView);
		this.setWidth(Tooklkit.getWidth(act));
		// -2 is the WRAP_CONTENT value, so the height follows the inflated layout while the width
		// is whatever Tooklkit.getWidth returns for the activity.
		this.setHeight(-2);
		this.setFocusable(true);
		this.setTouchable(true);// 设置弹框可点击
		this.setOutsideTouchable(true);// 设置弹框外边可点击
		// Color 0 is fully transparent, so the popup paints nothing of its own behind the layout.
		this.setBackgroundDrawable(new ColorDrawable(0));
		initViews(contentView);
	}
	
	/**
	 * All widget fields are assigned only here, and most other methods use them without null
	 * checks, so they are valid only once the constructor has finished.
	 */
	private void initViews(View view)
	{
		checkTypeOnline = (CheckBox) view.findViewById(R.id.type_exam_online);
		checkTypeOffline = (CheckBox) view.findViewById(R.id.type_exam_offline);
		checkTypeExercise = (CheckBox) view.findViewById(R.id.type_exam_exercise);
		checkTypePractice = (CheckBox) view.findViewById(R.id.type_exam_practice);
		checkStatusJinXingZhong = (CheckBox) view.findViewById(R.id.status_exam_jinxingzhong);
		checkStatusNoStart = (CheckBox) view.findViewById(R.id.status_exam_weikaishi);
		checkStatusFinish = (CheckBox) view.findViewById(R.id.status_exam_yijieshu);
		checkStatusNoQualified = (CheckBox) view
				.findViewById(R.id.task_filter_exam_status_finish_weihege);
		checkStatusNoJoin = (CheckBox) view
				.findViewById(R.id.task_filter_exam_status_finish_weicanjia);
		checkStatusQualified = (CheckBox) view
				.findViewById(R.id.task_filter_exam_status_finish_hege);
		checkStatusToBeRead = (CheckBox) view
				.findViewById(R.id.task_filter_exam_status_finish_daiyuejuan);
		btnReset = (Button) view.findViewById(R.id.task_filter_exam_reset_btn);
		btnFinish = (Button) view.findViewById(R.id.task_filter_exam_finish_btn);
		vExamTypeFilterContentLayout = (LinearLayout)view.findViewById(R.id.popup_task_filter_exam_type_content_layout);

		TextView labelTypeTxt = (TextView) view.findViewById(R.id.task_filter_exam_type_label_txt);
		TextView moreFlagTypeTxt = (TextView) view.findViewById(R.id.task_filter_exam_type_more_flag_txt);
		TextView labelStatusTxt = (TextView) view.findViewById(R.id.task_filter_exam_status_label_txt);
		TextView moreFlagStyleTxt = (TextView) view.findViewById(R.id.task_filter_exam_status_more_flag_txt);
		TextView labelStatusFinishTxt = (TextView) view
				.findViewById(R.id.task_filter_exam_status_finish_label_txt);
		TextView moreFlagStyleFinishTxt = (TextView) view
				.findViewById(R.id.task_filter_exam_status_finish_more_flag_txt);
		// Section labels get the medium face and their side texts the regular face; every checkbox
		// and both buttons use the regular face.
		labelTypeTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		moreFlagTypeTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		labelStatusTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		moreFlagStyleTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		labelStatusFinishTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		moreFlagStyleFinishTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);

		checkTypeOnline.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkTypeOffline.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkTypeExercise.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkTypePractice.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusJinXingZhong.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusNoStart.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusFinish.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusNoQualified.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusNoJoin.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusQualified.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusToBeRead.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		btnReset.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		btnFinish.setTypeface(CustomApp.app.typeSHSCNREGULAR);

		// Every checkbox reports to onCheckedChanged, which only refreshes colours; the boxes are
		// independent, so any number in a group may be checked at once.
		checkTypeOnline.setOnCheckedChangeListener(this);
		checkTypeOffline.setOnCheckedChangeListener(this);
		checkTypeExercise.setOnCheckedChangeListener(this);
		checkTypePractice.setOnCheckedChangeListener(this);
		checkStatusJinXingZhong.setOnCheckedChangeListener(this);
		checkStatusNoStart.setOnCheckedChangeListener(this);
		checkStatusFinish.setOnCheckedChangeListener(this);
		checkStatusNoQualified.setOnCheckedChangeListener(this);
		checkStatusNoJoin.setOnCheckedChangeListener(this);
		checkStatusQualified.setOnCheckedChangeListener(this);
		checkStatusToBeRead.setOnCheckedChangeListener(this);
		btnReset.setOnClickListener(this);
		btnFinish.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v)
	{
		int selectedId = v.getId();
		// Reset only unchecks the boxes; the saved lists keep their values until finish, so
		// closing after a reset leaves the old filter in force.
		if (selectedId == R.id.task_filter_exam_reset_btn)
		{
			resetFilter(true);
		}
		else if (selectedId == R.id.task_filter_exam_finish_btn)
		{
			// Saving comes before the listener call so the getters return the new selection inside
			// onClickFinishCourseFilter; the window closes last.
			finishFilter();
			if (listener != null)
			{
				listener.onClickFinishCourseFilter();
			}
			close();
		}
	}
	
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		// Only ThemeCheckBox instances get changeCustomColor; plain CheckBox views are left as
		// they are.
		if(buttonView instanceof ThemeCheckBox){
			((ThemeCheckBox)buttonView).changeCustomColor();
		}
		
	}
	
	/**
	 * 重置筛选项，或者还原为选中状态
	 * 
	 * @param isClear
	 *            是否清空所有选项的状态
	 */
	private void resetFilter(boolean isClear)
	{
		if (isClear)
		{
			checkTypeOnline.setChecked(false);
			checkTypeOffline.setChecked(false);
			checkTypeExercise.setChecked(false);
			checkTypePractice.setChecked(false);
			checkStatusJinXingZhong.setChecked(false);
			checkStatusNoStart.setChecked(false);
			checkStatusFinish.setChecked(false);
			checkStatusNoQualified.setChecked(false);
			checkStatusNoJoin.setChecked(false);
			checkStatusQualified.setChecked(false);
			checkStatusToBeRead.setChecked(false);
		}
		else
		{
			// Each box is set from whether its code is in the saved list; e.g. listSelType
			// ["1","4"] checks checkTypeOnline and checkTypePractice and unchecks the other two.
			// Every box is set explicitly, so edits from an earlier opening are overwritten.
			if (isExitType("1"))
			{
				checkTypeOnline.setChecked(true);
			}
			else
			{
				checkTypeOnline.setChecked(false);
			}
			if (isExitType("2"))
			{
				checkTypeOffline.setChecked(true);
			}
			else
			{
				checkTypeOffline.setChecked(false);
			}
			if (isExitType("3"))
			{
				checkTypeExercise.setChecked(true);
			}
			else
			{
				checkTypeExercise.setChecked(false);
			}
			if (isExitType("4"))
			{
				checkTypePractice.setChecked(true);
			}
			else
			{
				checkTypePractice.setChecked(false);
			}
			if (isExitState("1"))
			{
				checkStatusJinXingZhong.setChecked(true);
			}
			else
			{
				checkStatusJinXingZhong.setChecked(false);
			}
			if (isExitState("0"))
			{
				checkStatusNoStart.setChecked(true);
			}
			else
			{
				checkStatusNoStart.setChecked(false);
			}
			if (isExitState("2"))
			{
				checkStatusFinish.setChecked(true);
			}
			else
			{
				checkStatusFinish.setChecked(false);
			}
			if (isExitUserState("2"))
			{
				checkStatusQualified.setChecked(true);
			}
			else
			{
				checkStatusQualified.setChecked(false);
			}
			if (isExitUserState("1"))
			{
				checkStatusNoJoin.setChecked(true);
			}
			else
			{
				checkStatusNoJoin.setChecked(false);
			}
			if (isExitUserState("0"))
			{
				checkStatusNoQualified.setChecked(true);
			}
			else
			{
				checkStatusNoQualified.setChecked(false);
			}
			if (isExitUserState("3"))
			{
				checkStatusToBeRead.setChecked(true);
			}
			else
			{
				checkStatusToBeRead.setChecked(false);
			}
		}
	}
	
	/**
	 * Linear search over the saved type codes; an empty list yields false, so after a fresh start
	 * every type box ends unchecked.
	 */
	private boolean isExitType(String type)
	{
		boolean isTrue = false;
		for (int i = 0; i < listSelType.size(); i++)
		{
			if (type.equals(listSelType.get(i)))
			{
				isTrue = true;
				break;
			}
		}
		return isTrue;
	}
	
	private boolean isExitState(String state)
	{
		boolean isTrue = false;
		for (int i = 0; i < listSelState.size(); i++)
		{
			if (state.equals(listSelState.get(i)))
			{
				isTrue = true;
				break;
			}
		}
		return isTrue;
	}
	
	/**
	 * The first match ends the loop, so a code that appears more than once still gives just true.
	 */
	private boolean isExitUserState(String state)
	{
		boolean isTrue=false;
		for (int i = 0; i <listSelUserState.size(); i++) {
			if (state.equals(listSelUserState.get(i))) {
				isTrue =true;
				break;
			}
		}		
		return isTrue;
	}
	
	/**
	 * 选中完毕，保存选中的状态
	 */
	private void finishFilter()
	{
		// All three lists are emptied first so each finish replaces the previous selection instead
		// of adding to it; with no box checked they stay empty and the getters return empty
		// strings.
		listSelType.clear();
		listSelState.clear();
		listSelUserState.clear();
		if (checkTypeOnline.isChecked())
		{
			listSelType.add("1");
		}
		if (checkTypeOffline.isChecked())
		{
			listSelType.add("2");
		}
		if (checkTypeExercise.isChecked())
		{
			listSelType.add("3");
		}
		if (checkTypePractice.isChecked())
		{
			listSelType.add("4");
		}
		if (checkStatusJinXingZhong.isChecked())
		{
			listSelState.add("1");
		}
		if (checkStatusNoStart.isChecked())
		{
			listSelState.add("0");
		}
		if (checkStatusFinish.isChecked())
		{
			listSelState.add("2");
		}
		if (checkStatusQualified.isChecked())
		{
			listSelUserState.add("2");
		}
		if (checkStatusNoJoin.isChecked())
		{
			listSelUserState.add("1");
		}
		if (checkStatusNoQualified.isChecked())
		{
			listSelUserState.add("0");
		}
		if (checkStatusToBeRead.isChecked())
		{
			listSelUserState.add("3");
		}
	}
	
	@Override
	public void showAsDropDown(View anchor)
	{
		// This one-argument override drops the popup 20 pixels below the anchor; show calls the
		// three-argument overload directly, so its -6 offset does not pass through here.
		super.showAsDropDown(anchor, 0, 20);
	}
	
	public void show(View anchor)
	{
		// Returning while showing keeps resetFilter from overwriting boxes the user is still
		// editing.
		if (isShowing())
		{
			return;
		}
		
		if (anchor != null)
		{
			// A null anchor shows nothing and leaves the boxes untouched; otherwise the boxes are
			// restored from the saved lists right after the window appears.
			this.showAsDropDown(anchor, 0, -6);
			resetFilter(false);
		}
	}
	
	public void close()
	{
		if (isShowing())
		{
			this.dismiss();
		}
	}
	
	public void setOnTaskFilterListener(OnTaskFilterListener listener)
	{
		this.listener = listener;
	}
	
	/**
	 * Joins codes with commas and no trailing comma: ["1","3"] gives "1,3", a single code gives
	 * just that code, and an empty list gives an empty string. getStateFilter and
	 * getUserStateFilter build theirs the same way.
	 */
	public String getTypeFilter()
	{
		String typeIds = "";
		for (int i = 0; i < listSelType.size(); i++)
		{
			if (i == listSelType.size() - 1)
			{
				typeIds += listSelType.get(i);
			}
			else
			{
				typeIds += (listSelType.get(i) + ",");
			}
		}
		return typeIds;
	}
	
	public String getStateFilter()
	{
		String stateIds = "";
		for (int i = 0; i < listSelState.size(); i++)
		{
			if (i == listSelState.size() - 1)
			{
				stateIds += listSelState.get(i);
			}
			else
			{
				stateIds += (listSelState.get(i) + ",");
			}
		}
		return stateIds;
	}
	
	public String getUserStateFilter()
	{
		String stateIds = "";
		for (int i = 0; i < listSelUserState.size(); i++)
		{
			if (i == listSelUserState.size() - 1)
			{
				stateIds += listSelUserState.get(i);
			}
			else
			{
				stateIds += (listSelUserState.get(i) + ",");
			}
		}
		return stateIds;
	}

	/**
	 * setCheckTypePracticeSelectedMethod:(选中类型"4"并加入已选类型). <br/>
	 */
	protected void setCheckTypePracticeSelectedMethod(){
		// Updates the box and the saved list together, so getTypeFilter includes "4" without
		// waiting for finish, and the next show keeps the box checked.
		if(checkTypePractice!=null){
			checkTypePractice.setChecked(true);
			listSelType.add("4");
		}
	}
	/**
	 * setHideExamTypeFilterItemMethod:(隐藏考试类型筛选选项). <br/>
	 */
	protected void setHideExamTypeFilterItemMethod(){
		if(vExamTypeFilterContentLayout!=null){
			// GONE removes the type section from the layout, but the type boxes and listSelType
			// remain, and finishFilter still reads those boxes.
			vExamTypeFilterContentLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * setExamTypeClearMethod:(清除考试类型数据). <br/>
	 */
	protected void setExamTypeClearMethod(){
		// The list and the boxes are cleared together, so the getters and the next show agree
		// without a finish.
		listSelType.clear();
		checkTypeOnline.setChecked(false);
		checkTypeOffline.setChecked(false);
		checkTypeExercise.setChecked(false);
		checkTypePractice.setChecked(false);
	}
	
	/**
	 * setExamStateClearMethod:(清除考试状态信息). <br/>
	 */
	protected void setExamStateClearMethod(){
		// Clears only the status group; type and user status selections stay as saved.
		listSelState.clear();
		checkStatusNoStart.setChecked(false);
		checkStatusJinXingZhong.setChecked(false);
		checkStatusFinish.setChecked(false);
		
	}
	
	/**
	 * setExamUserStateClearMethod:(清除学员考试考试状态数据). <br/>
	 */
	protected void setExamUserStateClearMethod(){
		// Clears only the user status group, the list first and then its four boxes.
		listSelUserState.clear();
		checkStatusNoJoin.setChecked(false);
		checkStatusNoQualified.setChecked(false);
		checkStatusQualified.setChecked(false);
		checkStatusToBeRead.setChecked(false);
	}
}
