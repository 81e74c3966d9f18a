/*
 * Binds the top classification list, showing each item's name. The row at curPos is drawn in the
 * selected style: selected text color, medium typeface, larger text, white background and a
 * visible bar in the theme color. Other rows are drawn in the regular style on a gray background.
 * A row click reads the position stored in the view's tag, moves curPos there, redraws the list if
 * it changed and passes that item to the listener. refreshData replaces the list contents in
 * place.
 */
package com.obvalio.moxueyuan.courseClassify;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.info.CourseClassifyInfo;
import com.obvalio.moxueyuan.themetool.SkinColorManager;

import java.util.List;

public class CourseClassifyFirstAdapter extends CommonSafeBaseAdapter {
	private Context context;
	/**
	 * The list is held by reference, so refreshData's clear and addAll change the caller's list as
	 * well.
	 */
	private final List<CourseClassifyInfo> data;
	private CourseClassifyMoreActivity.OnClickClassifyItemListener listener;
	/**
	 * Index of the selected row; it defaults to 0, so the first row starts selected.
	 */
	private int curPos = 0;
	private LayoutInflater inflater;
	private int themeColor;
	private int txtcolorDefault;
	private int txtcolorSelected;

	public CourseClassifyFirstAdapter(Context context, List<CourseClassifyInfo> data, CourseClassifyMoreActivity.OnClickClassifyItemListener listener) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.data = data;
		this.listener = listener;

		initResources(context);
	}

	public CourseClassifyFirstAdapter(Context context, List<CourseClassifyInfo> data, CourseClassifyMoreActivity.OnClickClassifyItemListener listener, int curPos) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.data = data;
		this.listener = listener;
		this.curPos = curPos;

		initResources(context);
	}

	public int getCurPos() {
		return curPos;
	}

	/**
	 * Only stores the index; the caller must call notifyDataSetChanged for visible rows to
	 * restyle.
	 */
	public void setCurPos(int curPos) {
		this.curPos = curPos;
	}

	/**
	 * Colors are resolved once here rather than per row, so a theme color change after
	 * construction does not reach this adapter.
	 */
	private void initResources(Context context) {
		Resources res = context.getResources();

		txtcolorDefault = res.getColor(R.color.text_gray_liu);
		txtcolorSelected = res.getColor(R.color.text_gray_san);

		themeColor = SkinColorManager.getInstance().getCustomColorIntValue();
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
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

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = inflater.inflate(R.layout.course_classify_first_adapter_item, parent, false);
			vh.tvClassifyTxt = (TextView) convertView.findViewById(R.id.course_classify_first_adapter_item_name_txt);
			vh.vLineSelectFlag = (ImageView) convertView.findViewById(R.id.course_classify_first_adapter_item_line_view);
			vh.vOneArrowFlagImg=(ImageView)convertView.findViewById(R.id.course_classify_first_adapter_item_one_flag_arrow_img);
			// The bar color is set only on inflation because it is the same for every row.
			vh.vLineSelectFlag.setBackgroundColor(themeColor);
			// There is one listener per inflated view. Views are recycled across positions, so the
			// position is read from the tag at click time rather than captured here.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener == null) {
						return;
					}
					Object objPos = v.getTag(R.id.list_item_pos);
					// A view returned before binding, when data is null, has no position tag, so
					// its click is ignored.
					if (!(objPos instanceof Integer)) {
						return;
					}
					int curClickPos = (int) objPos;
					// Clicking the row that is already selected skips the redraw but still
					// notifies the listener.
					if (curPos != curClickPos) {
						curPos = curClickPos;
						notifyDataSetChanged();
					}
					listener.onClickFirstClassifyItem(data.get(curPos));
				}
			});
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		if (data == null) {
			return convertView;
		}
		// Only the first row shows the arrow image; GONE on other rows removes its space.
		if (position==0){
			vh.vOneArrowFlagImg.setVisibility(View.VISIBLE);
		}else{
			vh.vOneArrowFlagImg.setVisibility(View.GONE);
		}

		vh.tvClassifyTxt.setText(data.get(position).getName());
		// Every style attribute is set in both branches because recycled views keep what the
		// previous position set. The unselected bar uses INVISIBLE, so it keeps its layout space.
		if (curPos == position) {
			vh.tvClassifyTxt.setTextColor(txtcolorSelected);
			vh.tvClassifyTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
			vh.tvClassifyTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_for_thirteen));
			convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
			vh.vLineSelectFlag.setVisibility(View.VISIBLE);

		} else {
			vh.tvClassifyTxt.setTextColor(txtcolorDefault);
			vh.tvClassifyTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			vh.tvClassifyTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimension(R.dimen.text_size_for_twelve));
			convertView.setBackgroundColor(context.getResources().getColor(R.color.gray_f5));
			vh.vLineSelectFlag.setVisibility(View.INVISIBLE);

		}
		// The position is stored under its own key so it does not overwrite the holder set with
		// setTag(Object).
		convertView.setTag(R.id.list_item_pos, position);
		return convertView;
	}

	/**
	 * Null input is ignored and the current rows stay; an empty list clears all rows. curPos is
	 * not reset, so after a shrink it may point past the end, and then no row is drawn selected.
	 */
	public void refreshData(List<CourseClassifyInfo> listClassify) {
		if (listClassify != null) {
			data.clear();
			data.addAll(listClassify);
			notifyDataSetChanged();
		}

	}

	class ViewHolder {
		private TextView tvClassifyTxt;
		private ImageView vLineSelectFlag;
		private ImageView vOneArrowFlagImg;
	}

}
