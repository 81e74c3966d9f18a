/*
 * Binds each classification as its title plus a LabelsView holding one label per item in its
 * subdata. A title tap or label selection records the chosen item, with its row in fourPosition
 * and its label index in fivePosition, and reports it to the listener. Label text providers read
 * those positions when labels are built, so only the matching label gets the theme color. A row
 * without children hides its labels view.
 */
package com.obvalio.moxueyuan.courseClassify;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.CourseClassifyInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.donkingliang.labels.LabelsView;

import java.util.List;

public class CourseClassifyFourFiveAdapter extends CommonSafeBaseAdapter {
	private Context context;
	private List<CourseClassifyInfo> listClassifyInfo;
	private OnCourseClassifyInfoSelectListener listener;
	private CourseClassifyInfo selectClassifyInfo;
	/**
	 * -1 in either field means no label matches; fivePosition indexes into the subdata of the row
	 * at fourPosition.
	 */
	private int fourPosition = -1;
	private int fivePosition = -1;

	//设置主题色和普通文本颜色
	private int customColor;
	private int normalColor;

	/**
	 * 选中的Item背景设置为填充主题色
	 */
	private Drawable selectedDrawable;

	/**
	 * These setters only store the value without redrawing; it takes effect when labels are next
	 * built.
	 */
	public void setFourPosition(int fourPosition) {
		this.fourPosition = fourPosition;
	}

	public void setFivePosition(int fivePosition) {
		this.fivePosition = fivePosition;
	}

	public CourseClassifyFourFiveAdapter(Context context, List<CourseClassifyInfo> listClassifyInfo, OnCourseClassifyInfoSelectListener listener) {
		this.context = context;
		this.listClassifyInfo = listClassifyInfo;
		this.listener = listener;

		// Both colors are read once at construction; the theme color is used for the highlighted
		// label and the normal color for the others.
		customColor =  SkinColorManager.getInstance().getCustomColorIntValue();
		normalColor =  context.getResources().getColor(R.color.text_gray_liu);

		selectedDrawable = context.getResources().getDrawable(R.drawable.course_classify_third_selected_bg);
		selectedDrawable.setColorFilter(customColor, PorterDuff.Mode.SRC_IN);
	}

	@Override
	public int getCount() {
		return listClassifyInfo.size();
	}

	@Override
	public Object getItem(int position) {
		return listClassifyInfo.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View createView(final int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_course_classify_four_five_adapter_item, parent, false);
			vh.vTitleName = (TextView) convertView.findViewById(R.id.course_classify_four_five_adapter_item_title_txt);
			vh.vLabelsView = (LabelsView) convertView.findViewById(R.id.course_classify_four_five_adapter_item_labels_view);
			// The typeface is set only on inflation since it is the same for every row.
			vh.vTitleName.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		final CourseClassifyInfo labelInfo = listClassifyInfo.get(position);
		vh.vTitleName.setText(labelInfo.getName());
		// This is set on every bind, not only on inflation, because it captures this row's
		// position and item; it replaces the listener left by the view's previous position.
		vh.vTitleName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectClassifyInfo = labelInfo;
				if (listener != null) {
					listener.OnCourseClassifySelect(selectClassifyInfo);
				}
				// A title tap selects the group itself, so fivePosition becomes -1 and no label in
				// that row matches.
				fourPosition = position;
				fivePosition = -1;
			}
		});


		// A null or empty subdata list hides the labels view with GONE.
		final List list = labelInfo.getSubdata();
		if (list != null && list.size() > 0) {
			vh.vLabelsView.setVisibility(View.VISIBLE);

			// For example, fourPosition 2 and fivePosition 1 give the theme color to the second
			// label of the third row.
			vh.vLabelsView.setLabels(list, new LabelsView.LabelTextProvider<CourseClassifyInfo>() {
				@Override
				public CharSequence getLabelText(TextView label, int labelPos, CourseClassifyInfo labelInfo) {
					// Each label stays on one line, with an ellipsis at the end when the text is
					// too long.
					label.setMaxLines(1);
					label.setEllipsize(TextUtils.TruncateAt.END);

					label.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_for_twelve));

					if (position == fourPosition && labelPos == fivePosition){
						label.setTextColor(customColor);
					}else {
						label.setTextColor(normalColor);
					}

					return labelInfo.getName();
				}
			});


			vh.vLabelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
				@Override
				public void onLabelSelectChange(TextView label, Object lInfo, boolean isSelected, int pos) {
					// Only CourseClassifyInfo labels are handled; other label objects are ignored.
					if(lInfo instanceof CourseClassifyInfo)
					{
						// Selecting records the row and label index before notifying the listener.
						// Deselecting only restores the normal color and leaves both positions as
						// they were.
						if(isSelected){
							fourPosition = position;
							fivePosition = pos;
							selectClassifyInfo = (CourseClassifyInfo) lInfo;
							if (listener != null) {
								listener.OnCourseClassifySelect(selectClassifyInfo);
							}
							label.setTextColor(customColor);
						}else{
							label.setTextColor(normalColor);
						}

					}
				}
			});
		} else {
			vh.vLabelsView.setVisibility(View.GONE);
		}
		return convertView;
	}

	class ViewHolder {
		TextView vTitleName;
		LabelsView vLabelsView;
	}

}
