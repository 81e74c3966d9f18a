/*
 * Shows a full-width drop-down with two single-choice groups: a view group of two boxes and a
 * status group of four. When finish is pressed it saves the checked box of each group as both a
 * string code and a list index. onCheckedChanged keeps at most one box checked per group, and show
 * re-applies the saved indexes to the boxes through resetFilter(false). Finishing closes the
 * window before the listener is told, and the dismiss override forwards every dismiss to an
 * optional listener. The filter listener is skipped when Utils.isLogin returns false.
 */
package com.obvalio.moxueyuan.task;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.ThemeCheckBox;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;

public class TaskFilterPopupWindow extends CommonBasePopWindow implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{
	private Button btnReset, btnFinish;
	private CheckBox checkViewAll, checkViewApply;
	private CheckBox checkStatusAll, checkStatusUnderWay, checkStatusNoStart, checkStatusFinish;
	private PopupWindow.OnDismissListener dismissListener;
	private OnTaskFilterListener listener;
	/**
	 * Saved codes "0" to "3", or "" when nothing is chosen; they change only in finishFilter and
	 * resetFilter(true).
	 */
	private String viewType = "", statusType = "";
	/**
	 * Index into listViewCheck or listStatusCheck of the saved box, -1 for none. The index equals
	 * the numeric code because the lists are filled in the same order in which finishFilter
	 * assigns codes.
	 */
	private int viewTypeInt = -1, statusTypeInt=-1;
	private ArrayList<CheckBox> listViewCheck = new ArrayList<CheckBox>();
	private ArrayList<CheckBox> listStatusCheck = new ArrayList<CheckBox>();
	
	private Activity activity;
	
	public String getViewType()
	{
		return viewType;
	}
	
	public String getStatusType()
	{
		return statusType;
	}
	
	/**
	 * Sets only the index used by the next show; getStatusType keeps its old string until
	 * finishFilter runs.
	 */
	public void setStatusTypeInt(int statusTypeInt)
	{
		this.statusTypeInt=statusTypeInt;
	}
	public void setViewTypeInt(int viewTypeInt)
	{
		this.viewTypeInt=viewTypeInt;
	}
	
	public TaskFilterPopupWindow(Activity act)
	{
		this.activity=act;
		View contentView = LayoutInflater.from(act).inflate(R.layout.popup_task_filter, null);
		this.setCommonContentViewMethod(act, contentView);
		this.setWidth(Tooklkit.getWidth(act));
		this.setHeight(-2);
		this.setFocusable(true);
		this.setTouchable(true);// 设置弹框可点击
		this.setOutsideTouchable(true);// 设置弹框外边可点击
		this.setBackgroundDrawable(new ColorDrawable(0));
		initViews(contentView);
	}
	
	public void setDismissListener(PopupWindow.OnDismissListener dismissListener)
	{
		this.dismissListener = dismissListener;
	}
	
	public void show(View anchor)
	{
		if (isShowing())
		{
			return;
		}
		
		if (anchor != null)
		{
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
	
	@Override
	public void onClick(View v)
	{
		int selectedId = v.getId();
		if (selectedId == R.id.task_filter_reset_btn)
		{
			// Reset clears both the boxes and the saved codes at once, unlike a plain close.
			resetFilter(true);
		}
		else if (selectedId == R.id.task_filter_finish_btn)
		{
			finishFilter();
			// The window closes, and the dismiss listener fires, whether or not the user is logged
			// in; only the filter listener depends on Utils.isLogin.
			this.close();
			if (!Utils.isLogin(activity))
			{
				return;
			}
			if (listener != null)
			{
				listener.onClickFinishCourseFilter();
			}
		}
	}
	
	@Override
	public void showAsDropDown(View anchor)
	{
		super.showAsDropDown(anchor, 0, 20);
	}
	
	@Override
	public void dismiss()
	{
		// Calling super first means the dismiss listener sees the popup already hidden.
		super.dismiss();
		
		if (dismissListener != null)
		{
			dismissListener.onDismiss();
		}
	}
	
	private void resetFilter(boolean isClear)
	{
		if (isClear)
		{
			checkViewAll.setChecked(false);
			checkViewApply.setChecked(false);
			checkStatusAll.setChecked(false);
			checkStatusUnderWay.setChecked(false);
			checkStatusNoStart.setChecked(false);
			checkStatusFinish.setChecked(false);
			viewType = "";
			viewTypeInt=-1;
			statusType = "";
			statusTypeInt=-1;
		}
		else
		{
			// Checks only the box at the saved index; -1 or any out-of-range value leaves the
			// whole group unchecked. Checking one box also fires onCheckedChanged, which unchecks
			// its siblings.
			for (int i = 0; i < listViewCheck.size(); i++)
			{
				if (i == viewTypeInt)
				{
					listViewCheck.get(i).setChecked(true);
				}
				else
				{
					listViewCheck.get(i).setChecked(false);
				}
			}
			
			for (int i = 0; i < listStatusCheck.size(); i++)
			{
				if (i == statusTypeInt)
				{
					listStatusCheck.get(i).setChecked(true);
				}
				else
				{
					listStatusCheck.get(i).setChecked(false);
				}
			}
		}
	}
	
	private void finishFilter()
	{
		// The else-if order picks the first checked box, of which there is at most one because
		// onCheckedChanged keeps a group exclusive. E.g. with only checkStatusNoStart checked,
		// statusType becomes "2" and statusTypeInt 2.
		if (checkViewAll.isChecked())
		{
			viewType="0";
			viewTypeInt=0;
		}
		else if (checkViewApply.isChecked())
		{
			viewType="1";
			viewTypeInt=1;
		}
		else
		{
			viewType="";
			viewTypeInt=-1;
		}
		
		if (checkStatusAll.isChecked())
		{
			statusType="0";
			statusTypeInt=0;
		}
		else if (checkStatusUnderWay.isChecked())
		{
			statusType="1";
			statusTypeInt=1;
		}
		else if (checkStatusNoStart.isChecked())
		{
			statusType="2";
			statusTypeInt=2;
		}
		else if (checkStatusFinish.isChecked())
		{
			statusType="3";
			statusTypeInt=3;
		}
		else
		{
			statusType="";
			statusTypeInt=-1;
		}
	}
	
	private void initViews(View view)
	{
		btnReset = (Button) view.findViewById(R.id.task_filter_reset_btn);
		btnReset.setOnClickListener(this);
		btnFinish = (Button) view.findViewById(R.id.task_filter_finish_btn);
		btnFinish.setOnClickListener(this);
		checkViewAll = (CheckBox) view.findViewById(R.id.view_all_check);
		checkViewAll.setOnCheckedChangeListener(this);
		checkViewApply = (CheckBox) view.findViewById(R.id.view_apply_check);
		checkViewApply.setOnCheckedChangeListener(this);
		checkStatusAll = (CheckBox) view.findViewById(R.id.status_all_check);
		checkStatusAll.setOnCheckedChangeListener(this);
		checkStatusUnderWay = (CheckBox) view.findViewById(R.id.status_under_way_check);
		checkStatusUnderWay.setOnCheckedChangeListener(this);
		checkStatusNoStart = (CheckBox) view.findViewById(R.id.status_no_start_check);
		checkStatusNoStart.setOnCheckedChangeListener(this);
		checkStatusFinish = (CheckBox) view.findViewById(R.id.status_finish_check);
		checkStatusFinish.setOnCheckedChangeListener(this);
		// List order defines the indexes: view 0 all, 1 apply; status 0 all, 1 under way, 2 no
		// start, 3 finish. resetFilter relies on this order to restore the right box.
		listViewCheck.add(checkViewAll);
		listViewCheck.add(checkViewApply);
		listStatusCheck.add(checkStatusAll);
		listStatusCheck.add(checkStatusUnderWay);
		listStatusCheck.add(checkStatusNoStart);
		listStatusCheck.add(checkStatusFinish);
		
		btnReset.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		btnFinish.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkViewAll.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkViewApply.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusAll.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusUnderWay.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusNoStart.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusFinish.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		TextView labelViewAll = (TextView) view.findViewById(R.id.task_filter_pop_view_all_label_txt);
		TextView labelStatus = (TextView) view.findViewById(R.id.task_filter_pop_status_label_txt);
		labelViewAll.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		labelStatus.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		int id=buttonView.getId();
		if (id == R.id.view_all_check)
		{
			// Checking a box unchecks its siblings, but unchecking never checks another, so a
			// group may end empty and then saves "" and -1. Each sibling's setChecked(false)
			// re-enters this method with isChecked false, which only falls through to the colour
			// refresh.
			if (isChecked)
			{
				checkViewApply.setChecked(false);
			}
		}
		else if (id == R.id.view_apply_check)
		{
			if (isChecked)
			{
				checkViewAll.setChecked(false);
			}
		}
		else if (id == R.id.status_all_check)
		{
			if (isChecked)
			{
				checkStatusUnderWay.setChecked(false);
				checkStatusNoStart.setChecked(false);
				checkStatusFinish.setChecked(false);
			}
		}
		else if (id == R.id.status_under_way_check)
		{
			if (isChecked)
			{
				checkStatusAll.setChecked(false);
				checkStatusNoStart.setChecked(false);
				checkStatusFinish.setChecked(false);
			}
		}
		else if (id == R.id.status_no_start_check)
		{
			if (isChecked)
			{
				checkStatusAll.setChecked(false);
				checkStatusUnderWay.setChecked(false);
				checkStatusFinish.setChecked(false);
			}
		}
		else if (id == R.id.status_finish_check)
		{
			if (isChecked)
			{
				checkStatusAll.setChecked(false);
				checkStatusUnderWay.setChecked(false);
				checkStatusNoStart.setChecked(false);
			}
		}
		
		// The colour refresh runs on every change, including the unchecks that the code above
		// triggers.
		if(buttonView instanceof ThemeCheckBox){
			((ThemeCheckBox)buttonView).changeCustomColor();
		}
	}
}
