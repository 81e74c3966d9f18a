/*
 * Shows a drop-down panel of three study-state checkboxes and keeps the confirmed selection as
 * codes "0", "1" and "2" in listSel. Checkbox changes stay pending until Finish copies the ticked
 * boxes into listSel, notifies the OnTaskFilterListener and dismisses; Reset only unticks the
 * boxes. Each show restores the boxes from listSel, so edits left without Finish are dropped.
 * Callers read the confirmed choice as a comma-joined string from getStudyStateFilter.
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

public class TaskCourseFilterPopupWindow extends CommonBasePopWindow implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	private Activity activity;
	private CheckBox checkStatusWeiXueXi;
	private CheckBox checkStatusXueXiZhong;
	private CheckBox checkStatusYiWanCheng;
	private Button btnReset;
	private Button btnFinish;
	private OnTaskFilterListener listener;
    /**
     * Confirmed codes in box order: "0" for the WeiXueXi box, "1" for XueXiZhong, "2" for
     * YiWanCheng.
     */
    private ArrayList<String> listSel = new ArrayList<>();
    
	/**
	 * Width comes from Tooklkit.getWidth(activity) and height wraps the content; the window is
	 * focusable and outside-touchable, so a touch outside it dismisses it.
	 */
	public TaskCourseFilterPopupWindow(Activity activity) {
		this.activity = activity;
		LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View popupView = layoutInflater.inflate(R.layout.popup_task_filter_course, null);
		setCommonContentViewMethod(activity, popupView);
        setWidth(Tooklkit.getWidth(activity));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // 重置背景图片
        setBackgroundDrawable(new ColorDrawable(0x00000000));
		
		
		initViews(popupView);
	}
	
	/**
	 * The checkboxes report state changes, which only recolor them; the two buttons drive Reset
	 * and Finish.
	 */
	private void initViews(View layout){
		checkStatusWeiXueXi = (CheckBox)layout.findViewById(R.id.type_course_weixuexi);
		checkStatusXueXiZhong = (CheckBox)layout.findViewById(R.id.type_course_xuexizhong);
		checkStatusYiWanCheng = (CheckBox)layout.findViewById(R.id.type_course_yiwancheng);
		btnReset = (Button)layout.findViewById(R.id.task_filter_course_reset_btn);
		btnFinish = (Button)layout.findViewById(R.id.task_filter_course_finish_btn);
		
		TextView labelTxt = (TextView) layout.findViewById(R.id.task_filter_course_status_label_txt);
		TextView moreFlagTxt = (TextView) layout.findViewById(R.id.task_filter_course_status_more_flag_txt);
		labelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		moreFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		
		checkStatusWeiXueXi.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusXueXiZhong.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		checkStatusYiWanCheng.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		
		btnReset.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		btnFinish.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		
		checkStatusWeiXueXi.setOnCheckedChangeListener(this);
		checkStatusXueXiZhong.setOnCheckedChangeListener(this);
		checkStatusYiWanCheng.setOnCheckedChangeListener(this);
		btnReset.setOnClickListener(this);
		btnFinish.setOnClickListener(this);
	}

	/**
	 * Finish commits before notifying, so a listener that calls getStudyStateFilter sees the new
	 * selection; the window then closes.
	 */
	@Override
	public void onClick(View paramView) {
		int id = paramView.getId();
		if(id == R.id.task_filter_course_reset_btn){
			resetFilter(true);
		}
		else if (id == R.id.task_filter_course_finish_btn) {
			finishFilter();
			if(listener != null){
				listener.onClickFinishCourseFilter();
			}
			close();
		}
	}

	/**
	 * Recolors theme checkboxes on every checked-state change, including the programmatic ones
	 * made by resetFilter.
	 */
	@Override
	public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
		if (paramCompoundButton instanceof ThemeCheckBox){
			ThemeCheckBox checkBox = (ThemeCheckBox) paramCompoundButton;
			checkBox.changeCustomColor();
		}
	}
	
	/**
	 * With true, unticks all boxes without touching listSel, so callers see no change until
	 * Finish; with false, sets each box to match listSel.
	 */
	private void resetFilter(boolean filterAll){
		if(filterAll == true){
			checkStatusWeiXueXi.setChecked(false);
			checkStatusXueXiZhong.setChecked(false);
			checkStatusYiWanCheng.setChecked(false);
		}
		else{
			if(isExitState("0")){
				checkStatusWeiXueXi.setChecked(true);
			}
			else{
				checkStatusWeiXueXi.setChecked(false);
			}
			
			if(isExitState("1")){
				checkStatusXueXiZhong.setChecked(true);
			}
			else{
				checkStatusXueXiZhong.setChecked(false);
			}
			
			if(isExitState("2")){
				checkStatusYiWanCheng.setChecked(true);
			}
			else{
				checkStatusYiWanCheng.setChecked(false);
			}
		}
	}
	
    /**
     * Linear search of listSel for an exact code match.
     */
    private boolean isExitState(String state){
    	boolean isBl = false;
    	for(int i=0;i<listSel.size();i++){
    		if(state.equals(listSel.get(i))){
    			isBl = true;
    			break;
    		}
    	}
    	return isBl;
    }
    
	/**
	 * Rebuilds listSel from scratch in box order, so ticking the first and third boxes yields
	 * ["0", "2"].
	 */
	private void finishFilter(){
		listSel.clear();
		if(checkStatusWeiXueXi.isChecked()){
			listSel.add("0");
		}
		
		if(checkStatusXueXiZhong.isChecked()){
			listSel.add("1");
		}
		
		if(checkStatusYiWanCheng.isChecked()){
			listSel.add("2");
		}
	}
	
	@Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor, 0, 20);
    }
	
	/**
	 * 显示popupwindow
	 * 
	 * @param parent
	 */
	public void show(View parent) {
		// A call while the window is already showing does nothing, and a null parent skips
		// showing.
		if(isShowing()){
			return;
		}
		if(parent != null){
			// Calls the three-argument showAsDropDown with a -6 offset instead of the one-argument
			// override's 20, then resyncs the boxes with the confirmed selection.
			showAsDropDown(parent, 0, -6);
			resetFilter(false);
		}
	}

	/**
	 * 关闭popupwindow
	 */
	public void close() {
		if (isShowing()) {
			dismiss();
		}
	}
	
	public void setOnTaskFilterListener(OnTaskFilterListener l) {
		this.listener = l;
	}

	/**
	 * Joins listSel with commas and no trailing comma, so ["0", "2"] gives "0,2"; an empty
	 * selection gives "".
	 */
	public String getStudyStateFilter(){
		String str = "";
		for(int i=0;i<listSel.size();i++){
			if(i == listSel.size() - 1){
				str += listSel.get(i);
			}
			else{
				str += listSel.get(i) + ",";
			}
		}
		return str;
	}
	/**
	 * 记录未学习筛选条件
	 */
	protected void setWeiXueXiSelected() {
		// Adds the code without checking for an existing entry, so two calls store "0" twice.
		listSel.add("0");
	}

	/**
	 * 记录学习中筛选条件
	 */
	protected void setXueXiZhongSelected() {
		listSel.add("1");
	}
	
	/**
	 * Clears both the confirmed selection and the boxes; the boxes exist because the constructor
	 * runs initViews.
	 */
	public void setCourseStudyStateClearMethod(){
		listSel.clear();
		checkStatusWeiXueXi.setChecked(false);
		checkStatusXueXiZhong.setChecked(false);
		checkStatusYiWanCheng.setChecked(false);
	}

}
