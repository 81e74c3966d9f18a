/*
 * Adapter for the second level of the course category list: each row shows a category name and its
 * third-level children as a LabelsView of tags. secondPosition and thirdPosition mark the selected
 * row and tag. They are set by the constructor, refreshData, the setters and user taps, and they
 * decide which tag is drawn in the theme color. Taps on a row title or a tag are forwarded with
 * the item and its positions to the OnClickClassifyItemListener from CourseClassifyMoreActivity.
 */
package com.obvalio.moxueyuan.courseClassify;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.CourseClassifyInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;
import com.donkingliang.labels.LabelsView;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

public class CourseClassifySecondAdapter extends CommonSafeBaseAdapter {
    private final int SUB_LIST_ITEM_COLUMNS = 2;
	private List<CourseClassifyInfo> data;
	private LayoutInflater inflater;
	private Context context;
	private List<Boolean> dataOptStatus;

    /**
     * Holds the children of the row bound last; overwritten on every createView call.
     */
    private List<CourseClassifyInfo> thirdData;

	private CourseClassifyMoreActivity.OnClickClassifyItemListener listener;
	
	public void setListener(CourseClassifyMoreActivity.OnClickClassifyItemListener listener) {
		this.listener = listener;
	}

	private int firstPosition;

    /**
     * Row that holds the highlighted tag.
     */
    private int secondPosition;
    /**
     * Tag index within that row; -1 highlights no tag.
     */
    private int thirdPosition;
    
    
    /**
     * Read once at construction, so a later skin color change is not picked up by this adapter.
     */
    private int themeColor;
    private int normalColor;

	public CourseClassifySecondAdapter(Context context, List<CourseClassifyInfo> data, int firstPosition, int secondPosition, int thirdPosition) {
		this.context = context;
		this.data = data;
		this.firstPosition = firstPosition;
        this.secondPosition = secondPosition;
        this.thirdPosition = thirdPosition;
		inflater = LayoutInflater.from(context);
		resetDataOptStatus();

		themeColor = SkinColorManager.getInstance().getCustomColorIntValue();
		normalColor = context.getResources().getColor(R.color.text_gray_liu);
	}
	/**
	 * Builds one false flag per item, rebuilt whenever data changes so the sizes match; null data
	 * gives a null list.
	 */
	private void resetDataOptStatus(){
		if(data == null){
			dataOptStatus = null;
		}else{
			dataOptStatus = new ArrayList<Boolean>();
			for(CourseClassifyInfo info: data){
				dataOptStatus.add(false);
			}
		}
	}

	public void refreshData(List<CourseClassifyInfo> data, int firstPosition, int secondPosition, int thirdPosition) {
		// Refills the list passed to the constructor in place, so that list must be non-null, and
		// the caller's list is changed as well.
		this.data.clear();
		this.data.addAll(data);
		this.firstPosition = firstPosition;
        this.secondPosition = secondPosition;
        this.thirdPosition = thirdPosition;
		resetDataOptStatus();
		CourseClassifySecondAdapter.this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data == null ? null : data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	private class ViewHolder {
        TextView tvTitleTxt;
        LinearLayout llAllRight;
        TextView tvAllRight;
		LabelsView gvContent;

        CourseClassifyThirdAdapter adapterContent;
	}

	@Override
	public View createView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		final String parentName;
		final String labelsTag;
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.course_classify_second_adapter_item, parent, false);

			// Stores the layout's original top padding once at inflation; recycled views read it
			// back, because the padding itself is overwritten below.
			convertView.setTag(R.id.list_item_type, convertView.getPaddingTop());
			holder = new ViewHolder();
			holder.tvTitleTxt = (TextView) convertView.findViewById(R.id.course_classify_adapter_item_second_txt_tv);
			holder.llAllRight = (LinearLayout) convertView.findViewById(R.id.course_classify_second_adapter_item_all_layout);
            holder.tvTitleTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row index is read from the tag at tap time rather than captured, since
                    // the holder's views are reused for other rows.
                    Object objPos = v.getTag(R.id.list_item_pos);
                    if(!(objPos instanceof Integer)){
                        return;
                    }
                    int itemPosition = (int) objPos;
                    if(listener != null){
                        listener.onClickSecondClassifyAllItem(data.get(itemPosition),itemPosition);
                    }

                    CourseClassifySecondAdapter.this.secondPosition = itemPosition;
                    // -1 selects the whole row with no tag highlighted; no redraw is triggered
                    // here.
                    CourseClassifySecondAdapter.this.thirdPosition = -1;
                }
            });

			holder.gvContent = (LabelsView)convertView.findViewById(R.id.course_classify_second_adapter_item_labels_view);

			holder.tvAllRight = (TextView) convertView.findViewById(R.id.course_classify_second_adapter_item_all_txt);

			holder.tvTitleTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			holder.tvAllRight.setTypeface(CustomApp.app.typeSHSCNREGULAR);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if(data == null) {
			return convertView;
		}


		Object paddingTopObj = convertView.getTag(R.id.list_item_type);
		if(paddingTopObj instanceof Integer){
			// The first row loses its top padding and every other row gets the original back,
			// which a recycled first-row view would otherwise lack.
			if(position == 0){
				convertView.setPadding(convertView.getPaddingLeft(), 0,
						convertView.getPaddingRight(), convertView.getPaddingBottom());
			}else{
				convertView.setPadding(convertView.getPaddingLeft(), (Integer)paddingTopObj,
						convertView.getPaddingRight(), convertView.getPaddingBottom());

			}
		}


        holder.tvTitleTxt.setText(data.get(position).getName());
        holder.tvTitleTxt.setTag(R.id.list_item_pos, position);

		// Built from the row index and category id: row 2 with id "15" gives "2_15".
		labelsTag = position + "_" + data.get(position).getId();

		thirdData = data.get(position).getSubdata();
		parentName = data.get(position).getName();

		if(thirdData != null && thirdData.size() > 0){
			holder.gvContent.setLabels(thirdData, new LabelsView.LabelTextProvider<CourseClassifyInfo>() {
				@Override
				public CharSequence getLabelText(TextView label, int labelPosition, CourseClassifyInfo data) {
					label.setMaxLines(1);
					label.setEllipsize(TextUtils.TruncateAt.END);
					label.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_for_twelve));
					List<CourseClassifyInfo> subList = data.getSubdata();
					// Tags with their own children get a trailing icon 3dp from the text.
					if(subList != null && subList.size() > 0){
						label.setCompoundDrawablePadding(Tooklkit.dip2px(context, 3));
						label.setCompoundDrawablesWithIntrinsicBounds(null, null,
								context.getDrawable(R.drawable.course_moreone_icon), null);
					}else{
						label.setCompoundDrawablePadding(0);
						label.setCompoundDrawables(null, null, null, null);
					}
					// A tag is themed only when both its row and its index match: with
					// secondPosition 1 and thirdPosition 0, only the first tag of row 1 is
					// colored.
					if(position == secondPosition){
						if(labelPosition == thirdPosition){
							label.setTextColor(themeColor);
						}else {
							label.setTextColor(normalColor);
						}
					}else {
						label.setTextColor(normalColor);
					}

					return data.getName();
				}
			});
			holder.gvContent.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
				@Override
				public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int labelPosition) {
					if(data instanceof CourseClassifyInfo) {
						CourseClassifyInfo info = (CourseClassifyInfo) data;
						if (isSelect) {
							label.setTextColor(themeColor);

							// Positions are updated before the listener runs, and
							// notifyDataSetChanged rebinds every row so an earlier highlight in
							// another row returns to the normal color.
							CourseClassifySecondAdapter.this.thirdPosition = labelPosition;
                            CourseClassifySecondAdapter.this.secondPosition = position;
							if(listener != null){
								try {
									listener.onClickThirdClassifyItem(info, parentName, position, labelPosition);
									notifyDataSetChanged();
								}catch(IndexOutOfBoundsException e){
									e.printStackTrace();
								}
							}
						} else {
							label.setTextColor(normalColor);
						}
					}

				}
			});

			holder.gvContent.setVisibility(View.VISIBLE);
		}else{
			// GONE also removes the space for a row with no children.
			holder.gvContent.setVisibility(View.GONE);
		}
		holder.gvContent.setTag(labelsTag);

		return convertView;
	}

	public void setSecondPosition(int secondPosition) {
		this.secondPosition = secondPosition;
	}

	public void setThirdPosition(int thirdPosition) {
		this.thirdPosition = thirdPosition;
	}

}
