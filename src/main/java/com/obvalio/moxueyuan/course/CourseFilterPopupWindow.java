/*
 * Shows a drop-down filter panel of checkbox grids for learn status, course type and charge type,
 * plus an optional course label search box, and keeps the chosen values as JSON arrays of
 * integers. Callers load earlier choices through the string setters. show() restores the
 * checkboxes from those arrays, and the finish button rebuilds the arrays from the checked boxes
 * before notifying the OnCourseFilterListener. The listener then reads the results back through
 * the getters and getSearchLabelStr. Matching in both directions relies on each checkbox's tag
 * holding the numeric value for that option.
 */
package com.obvalio.moxueyuan.course;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBasePopWindow;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.obvalio.moxueyuan.themetool.ThemeCheckBox;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.tooklkit.Tooklkit;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 课程筛选浮层
 */
public class CourseFilterPopupWindow extends CommonBasePopWindow implements View.OnClickListener,
		PopupWindow.OnDismissListener, CompoundButton.OnCheckedChangeListener {

	/**
	 * Used for colour resources and the login check when filtering is finished.
	 */
	private Activity activity;

	/**
	 * External dismiss listener; onDismiss forwards to it.
	 */
	private PopupWindow.OnDismissListener dismissListener;

	private TableLayout tlLearnStatus;

	private ThemeCheckBox chargeCheck;
	private ThemeCheckBox freeCheck;
	private TableLayout tlCourseType;

	private TableLayout tlChargeType;

	private Button brnReset;
	private Button btnFinish;

	/**
	 * Each array is null when nothing was loaded or parsing failed. After finishFilter each one is
	 * a new array, which may be empty, holding the integer tags of the checked boxes.
	 */
	private JSONArray jaLearnStatus;
	private JSONArray jaCourseType;
	private JSONArray jaChargeType;
	/**
	 * 收费区域容器
	 */
	private LinearLayout vChargeTypeContentLayout;
	/**
	 * 课程标签容器布局
	 */
	private LinearLayout vCourseLabelContentLayout;
	/**
	 * 课程标签搜索框
	 */
	private EditText vCourseLabelSearchEdit;
	/**
	 * 课程标签清除按钮
	 */
	private TextView vCourseLabelSearchClearTxt;
	/**
	 * 课程标签搜索字段
	 */
	private String searchLabelStr;

	/**
	 * SCORM课件tabcheckBox
	 */
	private CheckBox vScormTypeTabCheckBox;

	/**
	 * scorm课件tab开关标志
	 */
	private String scorm;

	/**
	 * The constructor does not run the reset methods, so the SCORM checkbox is not captured until
	 * the first show().
	 */
	public CourseFilterPopupWindow(Activity activity, String scorm) {
		super();
		this.activity = activity;
		this.scorm = scorm;
		LayoutInflater factory = LayoutInflater.from(activity);
		View view = factory.inflate(R.layout.popup_course_filter, null);
		initViews(view);
		setCommonContentViewMethod(activity, view);
		setWidth(Tooklkit.getWidth(activity));
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		// 直接注册到父类，避免把自身记为外部监听而在onDismiss中递归调用
		super.setOnDismissListener(this);
		setTouchable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(0));
		// Runs after initViews. It replaces any checked-change listener that a grid checkbox
		// already had.
		refreshSuggestTextBackgroundColor();
	}

	/**
	 * Returns "" for both a null array and an empty one, so callers cannot tell "never set" from
	 * "nothing checked".
	 */
	public String getJaLearnStatus() {
		if (jaLearnStatus != null && jaLearnStatus.length() > 0) {
			return jaLearnStatus.toString();
		}
		return "";
	}

	public String getJaCourseType() {
		if (jaCourseType != null && jaCourseType.length() > 0) {
			return jaCourseType.toString();
		}
		return "";
	}

	public String getJaChargeType() {
		if (jaChargeType != null && jaChargeType.length() > 0) {
			return jaChargeType.toString();
		}
		return "";
	}

	/**
	 * A null or empty string (as judged by Utils.isNull) clears the array, and so does malformed
	 * JSON. Either way show() then leaves every learn-status box unchecked.
	 */
	public void setJaLearnStatus(String ja) {
		if (!Utils.isNull(ja)) {
			try {
				jaLearnStatus = new JSONArray(ja);
			} catch (JSONException e) {
				e.printStackTrace();
				jaLearnStatus = null;
			}
		} else {
			jaLearnStatus = null;
		}
	}
	public void setJaCourseType(String ja) {
		if (!Utils.isNull(ja)) {
			try {
				jaCourseType = new JSONArray(ja);
			} catch (JSONException e) {
				e.printStackTrace();
				jaCourseType = null;
			}
		} else {
			jaCourseType = null;
		}
	}
	public void setJaChargeType(String ja) {
		if (!Utils.isNull(ja)) {
			try {
				jaChargeType = new JSONArray(ja);
			} catch (JSONException e) {
				e.printStackTrace();
				jaChargeType = null;
			}
		} else {
			jaChargeType = null;
		}
	}

	/**
	 * 显示课程筛选浮层
	 * 
	 * @param tabTl
	 *            tab标签下的tablelayout，用来定位课程筛选浮层显示位置
	 */
	public void show(View tabTl) {
		// Skipping while visible keeps show() from overwriting checkbox changes the user has made
		// but not yet confirmed.
		if (isShowing()) {
			return;
		}
		// Re-syncs every grid with the last confirmed arrays, so unconfirmed changes from a
		// dismissed session are discarded.
		resetLearnStatus(false);
		resetCourseType(false);
		resetChargeStatus(false);
		// With a null anchor the boxes are still re-synced, but the panel is not shown.
		if (tabTl != null) {
			showAsDropDown(tabTl);
		}
	};

	public void close() {
		if (isShowing()) {
			dismiss();
		}
	};

	private OnCourseFilterListener listener;

	public void setOnCourseFilterListener(OnCourseFilterListener l) {
		listener = l;
	}

	/**
	 * The callback carries no data. Implementations read the results through the getters and
	 * getSearchLabelStr.
	 */
	public interface OnCourseFilterListener {
		public void onClickFinishCourseFilter();

	}

	/**
	 * Stores the listener for onDismiss and also hands it to the parent, so it takes the place of
	 * the registration made in the constructor.
	 */
	@Override
	public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
		this.dismissListener = onDismissListener;
		super.setOnDismissListener(onDismissListener);
	}

	private void initViews(View view) {
		tlLearnStatus = (TableLayout) view.findViewById(R.id.course_filter_learn_status_tl);
		tlCourseType = (TableLayout) view.findViewById(R.id.course_filter_type_tl);
		tlChargeType = (TableLayout) view.findViewById(R.id.course_filter_charge_type_tl);
		chargeCheck = (ThemeCheckBox) view.findViewById(R.id.course_filter_charge_check);
		freeCheck = (ThemeCheckBox) view.findViewById(R.id.course_filter_free_check);
		vChargeTypeContentLayout = (LinearLayout) view
				.findViewById(R.id.course_filter_charge_content_layout);
		brnReset = (Button) view.findViewById(R.id.course_filter_reset_btn);
		btnFinish = (Button) view.findViewById(R.id.course_filter_finish_btn);
		brnReset.setOnClickListener(this);
		btnFinish.setOnClickListener(this);
		chargeCheck.setOnCheckedChangeListener(this);
		freeCheck.setOnCheckedChangeListener(this);

		vCourseLabelContentLayout = (LinearLayout) view
				.findViewById(R.id.course_filter_label_search_content_layout);
		vCourseLabelSearchEdit = (EditText) view.findViewById(R.id.course_filter_label_search_edit);
		vCourseLabelSearchClearTxt = (TextView) view
				.findViewById(R.id.course_filter_label_search_clear_btn_txt);

		vCourseLabelSearchEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count) {
				if (text.toString().length() > 0) {
					vCourseLabelSearchClearTxt.setOnClickListener(CourseFilterPopupWindow.this);
					vCourseLabelSearchClearTxt.setTextColor(SkinColorManager.getInstance()
							.getCustomColorIntValue());
				} else {
					vCourseLabelSearchClearTxt.setOnClickListener(null);
					vCourseLabelSearchClearTxt.setTextColor(activity.getResources().getColor(
							R.color.text_gray_liu));
				}
			}

			@Override
			public void beforeTextChanged(CharSequence text, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		// The label search area is shown only when the stored alpha JSON string mentions one of
		// the two module keys and the eid is not "0". A missing string hides it as well.
		String alphaStr = CustomApp.app.pr.getString("alphaJsonStr");
		if (!Utils.isNull(alphaStr)) {
			String eid = CustomApp.app.getEid();
			if ((alphaStr.contains("talentDevelop") || alphaStr.contains("labelManagement"))
					&& !"0".equals(eid)) {
				vCourseLabelContentLayout.setVisibility(View.VISIBLE);
			} else {// eid为0或者没有人才发展和标签管理模块的话，隐藏掉标签
				vCourseLabelContentLayout.setVisibility(View.GONE);
			}
		} else {
			vCourseLabelContentLayout.setVisibility(View.GONE);
		}
		TextView vCourseStatusLabelTxt = (TextView) view
				.findViewById(R.id.task_filter_course_status_label_txt);
		TextView vCourseStatusMoreFlagTxt = (TextView) view
				.findViewById(R.id.task_filter_course_status_more_flag_txt);
		TextView vCourseContainLabelTxt = (TextView) view
				.findViewById(R.id.task_filter_course_contain_label_txt);
		TextView vCourseContainMoreFlagTxt = (TextView) view
				.findViewById(R.id.task_filter_course_contain_more_flag_txt);
		TextView vCourseChargeTypeLabelTxt = (TextView) view
				.findViewById(R.id.task_filter_course_charge_type_label_txt);
		TextView vCourseChargeTypeMoreFlagTxt = (TextView) view
				.findViewById(R.id.task_filter_course_charge_type_more_flag_txt);
		vCourseStatusLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vCourseStatusMoreFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vCourseContainLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vCourseContainMoreFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vCourseChargeTypeLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
		vCourseChargeTypeMoreFlagTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		chargeCheck.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		freeCheck.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		brnReset.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		btnFinish.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vCourseLabelSearchEdit.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		vCourseLabelSearchClearTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
		((TextView) view.findViewById(R.id.course_filter_label_text))
				.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

	}

	/**
	 * Compares the string form of each array element with the tag, so element 3 and tag "3" match.
	 * A null tag or a null or empty array always yields false. If a read fails partway, the method
	 * falls through to false.
	 */
	private boolean isCheckedByTag(JSONArray ja, Object tag) {
		if (tag == null || ja == null || ja.length() <= 0) {
			return false;
		}
		try {
			for (int i = 0; i < ja.length(); i++) {
				if (ja.get(i).toString().equals(tag)) {
					return true;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 重置课程类型筛选项
	 * 
	 * @param forceClear
	 *            是否强制清空，否的话根据jaCourseType判定是否选中，是的话默认清空
	 */
	private void resetCourseType(boolean forceClear) {
		// Expects each direct child of the table to be a TableRow and each cell to be a CheckBox;
		// anything else throws ClassCastException.
		for (int i = 0; i < tlCourseType.getChildCount(); i++) {
			TableRow tr = (TableRow) tlCourseType.getChildAt(i);
			for (int j = 0; j < tr.getChildCount(); j++) {
				//switch开启对应的tab checkbox，默认保持状态
				//最后一个checkbox，就是SCROM课程对应的复选框
				CheckBox item = (CheckBox) tr.getChildAt(j);
				// On the first pass only, the last cell of the last row is taken as the SCORM box.
				// For example, with two rows and three boxes in the second row, that is row 1,
				// column 2. Its visibility is then set from the scorm flag passed in the
				// constructor.
				if(vScormTypeTabCheckBox==null&&i==tlCourseType.getChildCount()-1&&j==tr.getChildCount()-1){
					vScormTypeTabCheckBox = item;
					setScormTabShowOrHideMethod(scorm);
				}

				// Hiding the SCORM box does not uncheck it, so a stored value can still check it,
				// and finishFilter will still collect it.
				if (jaCourseType != null && !forceClear) {
					item.setChecked(isCheckedByTag(jaCourseType, item.getTag()));
				} else {
					item.setChecked(false);
				}
			}
		}
	}

	/**
	 * 重置学习状态筛选项
	 * 
	 * @param forceClear
	 *            是否强制清空，否的话根据jaLearnStatus判定是否选中，是的话默认清空
	 */
	private void resetLearnStatus(boolean forceClear) {
		for (int i = 0; i < tlLearnStatus.getChildCount(); i++) {
			TableRow tr = (TableRow) tlLearnStatus.getChildAt(i);
			for (int j = 0; j < tr.getChildCount(); j++) {
				CheckBox item = (CheckBox) tr.getChildAt(j);
				if (jaLearnStatus != null && !forceClear) {
					item.setChecked(isCheckedByTag(jaLearnStatus, item.getTag()));
				} else {
					item.setChecked(false);
				}
			}
		}
	}

	/**
	 * 重置收费状态筛选项
	 * 
	 * @param forceClear
	 *            是否强制清空
	 */
	private void resetChargeStatus(boolean forceClear) {
		for (int i = 0; i < tlChargeType.getChildCount(); i++) {
			TableRow tr = (TableRow) tlChargeType.getChildAt(i);
			for (int j = 0; j < tr.getChildCount(); j++) {
				CheckBox item = (CheckBox) tr.getChildAt(j);
				if (jaChargeType != null && !forceClear) {
					item.setChecked(isCheckedByTag(jaChargeType, item.getTag()));
				} else {
					item.setChecked(false);
				}
			}
		}
	}

	/**
	 * Fresh arrays replace the old ones, so the result reflects only the boxes checked now.
	 * Checked boxes with a null or non-numeric tag are skipped, the latter after printing the
	 * exception. For example, checked tags "1" and "4" give [1,4].
	 */
	private void finishFilter() {
		jaLearnStatus = new JSONArray();
		jaCourseType = new JSONArray();
		jaChargeType = new JSONArray();
		for (int i = 0; i < tlLearnStatus.getChildCount(); i++) {
			TableRow tr = (TableRow) tlLearnStatus.getChildAt(i);
			for (int j = 0; j < tr.getChildCount(); j++) {
				CheckBox item = (CheckBox) tr.getChildAt(j);
				if (item.isChecked() && item.getTag() != null) {
					try {
						jaLearnStatus.put(Integer.parseInt(item.getTag().toString()));
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}
			}
		}

		for (int i = 0; i < tlCourseType.getChildCount(); i++) {
			TableRow tr = (TableRow) tlCourseType.getChildAt(i);
			for (int j = 0; j < tr.getChildCount(); j++) {
				CheckBox item = (CheckBox) tr.getChildAt(j);
				if (item.isChecked() && item.getTag() != null) {
					try {
						jaCourseType.put(Integer.parseInt(item.getTag().toString()));
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}
			}
		}
		for (int i = 0; i < tlChargeType.getChildCount(); i++) {
			TableRow tr = (TableRow) tlChargeType.getChildAt(i);
			for (int j = 0; j < tr.getChildCount(); j++) {
				CheckBox item = (CheckBox) tr.getChildAt(j);
				if (item.isChecked() && item.getTag() != null) {
					try {
						jaChargeType.put(Integer.parseInt(item.getTag().toString()));
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}
			}
		}
		Logger.i("收费类型筛选", "" + jaChargeType.toString());
	}

	@Override
	public void onClick(View clicked) {
		int id = clicked.getId();
		// Reset clears only the on-screen state. The stored arrays keep their values until finish,
		// so dismissing after a reset restores the earlier choices on the next show().
		if (id == R.id.course_filter_reset_btn) {
			resetLearnStatus(true);
			resetCourseType(true);
			resetChargeStatus(true);
			searchLabelStr = "";// 重置的时候课程标签搜索字段置为空
			vCourseLabelSearchEdit.setText("");
		} else if (id == R.id.course_filter_finish_btn) {
			// The label text is trimmed and captured before the arrays are rebuilt, so
			// getSearchLabelStr matches this confirmation.
			searchLabelStr = vCourseLabelSearchEdit.getText().toString().trim();
			finishFilter();
			// The panel closes before the login check, so a failed check still dismisses it, and
			// without calling the listener.
			close();
			if (jaLearnStatus != null && jaLearnStatus.length() > 0) {// 选了学习状态时检测是否登陆
				// Learn-status filtering needs a logged-in user. Otherwise the learn-status array
				// is dropped and its boxes are cleared, while the course-type and charge-type
				// arrays keep the values just collected.
				if (!Utils.isLogin(activity)) {// 没有登陆则不能使用
					jaLearnStatus = null;// 置空
					resetLearnStatus(true);// 重置没有权限的字段
					return;
				}
			}
			if (listener != null) {// 验证通过就执行回调，不通过上面就return退了
				listener.onClickFinishCourseFilter();
			}

		} else if (id == R.id.course_filter_label_search_clear_btn_txt) {
			// Setting empty text also fires the TextWatcher, which disables the button in the same
			// way; the two lines after it repeat that state explicitly.
			vCourseLabelSearchEdit.setText("");
			vCourseLabelSearchClearTxt.setOnClickListener(null);
			vCourseLabelSearchClearTxt.setTextColor(activity.getResources().getColor(
					R.color.text_gray_liu));
		}
	}

	@Override
	public void onDismiss() {
		// Does nothing while no external listener has been set.
		if (dismissListener != null) {
			dismissListener.onDismiss();
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		int id = button.getId();
		// The paid and free boxes exclude each other: checking one unchecks the other. Unchecking
		// does not affect the other box, so both may end up unchecked.
		if (id == R.id.course_filter_charge_check) {// 收费
			chargeCheck.changeCustomColor();// 换肤
			if (isChecked) {
				freeCheck.setChecked(false);
			}
		} else if (id == R.id.course_filter_free_check) {// 不收费
			freeCheck.changeCustomColor();// 换肤
			if (isChecked) {
				chargeCheck.setChecked(false);
			}
		}
	}

	/**
	 * 为各筛选项复选框设置选中状态变化时的换肤监听
	 */
	public void refreshSuggestTextBackgroundColor() {
		// Each ThemeCheckBox in the three grids gets its own listener that re-applies the theme
		// colour and font whenever its checked state changes. Plain CheckBoxes are left unchanged.
		for (int i = 0; i < tlLearnStatus.getChildCount(); i++) {
			TableRow tr = (TableRow) tlLearnStatus.getChildAt(i);
			for (int j = 0; j < tr.getChildCount(); j++) {
				CheckBox item = (CheckBox) tr.getChildAt(j);
				if (item instanceof ThemeCheckBox) {
					item
							.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
								@Override
								public void onCheckedChanged(CompoundButton buttonView,
										boolean isChecked) {
									((ThemeCheckBox) buttonView).changeCustomColor();// 更换颜色值
									buttonView.setTypeface(CustomApp.app.typeSHSCNREGULAR);

								}
							});
				}
			}
		}

		for (int i = 0; i < tlCourseType.getChildCount(); i++) {
			TableRow tr = (TableRow) tlCourseType.getChildAt(i);
			for (int j = 0; j < tr.getChildCount(); j++) {
				CheckBox item = (CheckBox) tr.getChildAt(j);
				if (item instanceof ThemeCheckBox) {
					item
							.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
								@Override
								public void onCheckedChanged(CompoundButton buttonView,
										boolean isChecked) {
									((ThemeCheckBox) buttonView).changeCustomColor();// 更换颜色值
									buttonView.setTypeface(CustomApp.app.typeSHSCNREGULAR);

								}
							});
				}
			}
		}

		// If the paid or free box is one of these cells, this replaces the exclusion listener that
		// initViews set on it.
		for (int i = 0; i < tlChargeType.getChildCount(); i++) {
			TableRow tr = (TableRow) tlChargeType.getChildAt(i);
			for (int j = 0; j < tr.getChildCount(); j++) {
				CheckBox item = (CheckBox) tr.getChildAt(j);
				if (item instanceof ThemeCheckBox) {
					item
							.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
								@Override
								public void onCheckedChanged(CompoundButton buttonView,
										boolean isChecked) {
									((ThemeCheckBox) buttonView).changeCustomColor();// 更换颜色值
									buttonView.setTypeface(CustomApp.app.typeSHSCNREGULAR);

								}
							});
				}
			}
		}
	}

	/**
	 * 隐藏收费类型筛选区域
	 */
	protected void setHideChargeTypeFilterContentMethod() {
		// Only the container is hidden. jaChargeType is still restored and collected from the
		// hidden boxes.
		if (vChargeTypeContentLayout != null) {
			vChargeTypeContentLayout.setVisibility(View.GONE);
		}
	}

	public String getSearchLabelStr() {
		// Null until finish, reset or setCourseLabelMethod has assigned it.
		return searchLabelStr;
	}

	/**
	 * 设置课程标签
	 */
	public void setCourseLabelMethod(String courseLabelStr) {
		searchLabelStr = courseLabelStr;
		// Updates both the stored value and the box, and through the TextWatcher enables the clear
		// button when the text is not empty.
		vCourseLabelSearchEdit.setText(courseLabelStr);
	}

	/**
	 * 设置scorm课件tab显示隐藏
	 * 
	 * @param flag（Y：显示
	 *            ，其他则隐藏）
	 */
	public void setScormTabShowOrHideMethod(String flag) {
		// Has no effect before the first show(), because the SCORM box is captured only in
		// resetCourseType.
		if(vScormTypeTabCheckBox!=null){
			if("Y".equals(flag)){
				vScormTypeTabCheckBox.setVisibility(View.VISIBLE);
			}else{
				// INVISIBLE rather than GONE keeps the cell's space in its row, so the other boxes
				// keep their positions.
				vScormTypeTabCheckBox.setVisibility(View.INVISIBLE);
			}
		}
	}

}
