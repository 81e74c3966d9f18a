/*
 * Renders the cells of a sign-in calendar in one of two modes: a month grid of DateEntity items
 * set through setDateList, or a single row of SevenCalendarSignInfo items passed to the second
 * constructor. getCount and createView both check the month list first, so it wins when both are
 * set. Each cell gets a state background, a score text, a label and left and right dividers. The
 * dividers of a signed day take the highlight colour toward each signed neighbour, so a run of
 * signed days draws one continuous bar.
 */
package com.obvalio.moxueyuan.signCustomCalendar;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommonSafeBaseAdapter;
import com.obvalio.moxueyuan.tools.Utils;

import java.util.ArrayList;
import java.util.List;

public class CalendarGridViewAdapter extends CommonSafeBaseAdapter {
	private Context mContext;
	private Resources	mRes;
	private List<DateEntity> mDataList;
	private ArrayList<SevenCalendarSignInfo> dateList;
	/**
	 * Only the (Context, Resources) constructor creates this, and the month branch of createView
	 * calls getDays on it, so month data needs that constructor.
	 */
	private CalendarTool calendarTool;
	
	public CalendarGridViewAdapter(Context mContext,Resources res) {
		this.mContext = mContext;
		this.mRes = res;
		calendarTool = new CalendarTool(mContext);
	}
	public CalendarGridViewAdapter(Context mContext,ArrayList<SevenCalendarSignInfo> dateList) {
		this.mContext = mContext;
		this.dateList = dateList;
	}
	
	
	/**
	 * Keeps the caller's list, not a copy, and this list takes priority over dateList in getCount
	 * and createView.
	 */
	public void setDateList(List<DateEntity> dataList) {
		this.mDataList = dataList;
	}

	@Override
	public int getCount() {
		if(mDataList != null){
			return mDataList.size();
		}else if(dateList != null){
			return dateList.size();
		}else{
			return 0;
		}
	}

	/**
	 * Items are not exposed here; createView reads both lists directly by position.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		// A recycled convertView carries its ViewHolder as its tag, so findViewById and the
		// typeface setup run only when a cell is first inflated.
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.calendar_item_layout, parent,false);
			holder.tvDateState = (TextView) convertView.findViewById(R.id.calendar_item_tv_day);
			holder.tvTip = (TextView) convertView.findViewById(R.id.calendar_item_tip);
			holder.leftDivider = convertView.findViewById(R.id.calendar_item_left_divider);
			holder.rightDivider = convertView.findViewById(R.id.calendar_item_right_divider);
			holder.tvDateState.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			holder.tvTip.setTypeface(CustomApp.app.typeSHSCNREGULAR);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		//前一天，当天，后一天信息
		String nowIsSign = "N",beforeIsSign = "N",nextIsSign = "N";
		if(mDataList != null){
			DateEntity model = mDataList.get(position);
			// Cells from the adjacent months stay in the grid but are INVISIBLE, not GONE, so they
			// keep their space and the weekday columns stay aligned.
			if (model.isSelfMonthDate) {
				holder.tvDateState.setVisibility(View.VISIBLE);
				holder.tvTip.setVisibility(View.VISIBLE);
				holder.leftDivider.setVisibility(View.VISIBLE);
				holder.rightDivider.setVisibility(View.VISIBLE);
			} else {
				holder.tvDateState.setVisibility(View.INVISIBLE);
				holder.tvTip.setVisibility(View.INVISIBLE);
				holder.leftDivider.setVisibility(View.INVISIBLE);
				holder.rightDivider.setVisibility(View.INVISIBLE);
			}
			
			String tip = "";
			if(model.isNowDate){
				tip = mContext.getString(R.string.continuous_attendance_today);
			}else{
				tip = model.month +"." + model.day ;
			}
			holder.tvTip.setText(tip);
			
			// From here position is 1-based, so with seven columns position % 7 == 1 is the first
			// column and 0 is the last; for example, index 6 becomes 7 and sits in the last
			// column.
			position += 1;
			// currentDays finds the month's last day. Below, day 1 hides its left divider and the
			// last day hides its right one, so the bar never reaches the adjacent months' cells;
			// cells at the week edges hide their outer side too.
			int currentDays = calendarTool.getDays(model.year, model.month);
			//分割线
			if (model.isSelfMonthDate && model.day == 1) {
				holder.leftDivider.setVisibility(View.INVISIBLE);
				holder.rightDivider.setVisibility(View.VISIBLE);
				// Example: a month whose first day is a Sunday has six leading cells, so day 1 is
				// at index 6 and position 7, and its right divider is hidden as well.
				if (position % 7 == 0) {
					holder.rightDivider.setVisibility(View.INVISIBLE);
				}
			} else if (model.isSelfMonthDate && model.day == currentDays) {
				holder.leftDivider.setVisibility(View.VISIBLE);
				holder.rightDivider.setVisibility(View.INVISIBLE);
				if (position % 7 == 1) {
					holder.leftDivider.setVisibility(View.INVISIBLE);
				}
			}else if (model.isSelfMonthDate) {
				if(position%7 == 1){
					holder.leftDivider.setVisibility(View.INVISIBLE);
					holder.rightDivider.setVisibility(View.VISIBLE);
				}else if(position%7 == 0){
					holder.leftDivider.setVisibility(View.VISIBLE);
					holder.rightDivider.setVisibility(View.INVISIBLE);
				}else{
					holder.leftDivider.setVisibility(View.VISIBLE);
					holder.rightDivider.setVisibility(View.VISIBLE);
				}
				
			} else {
				holder.leftDivider.setVisibility(View.INVISIBLE);
				holder.rightDivider.setVisibility(View.INVISIBLE);
				
			}
			//是否显示加分
			//加分只在当天及以后未签到的日期显示
			boolean isBeforeDay = false;
			// With a null isSign no background is chosen here, and the divider colouring at the
			// end is gated on nowIsSign as well.
			nowIsSign = model.isSign;
			// position 此时已加1，前一天的下标为 position-2
			if(position>1){
				beforeIsSign = mDataList.get(position-2).isSign;
			} 
			// After the increment, position is the index of the next cell; the last cell keeps the
			// "N" default.
			if(position < mDataList.size()){
				nextIsSign = mDataList.get(position).isSign;
			}
			String addscore = model.addscore;
			if(nowIsSign != null){
				if("Y".equals(nowIsSign)){
					//已签到
					holder.tvDateState.setBackgroundResource(R.drawable.qiandaohou);
				}else {
					//当天及以后为未签到，之前为漏签
					boolean beforeDate =isBeforeDateMethod(model);
					// isBeforeDay is set true for today and later dates, and only that lets the
					// score text below appear.
					if(model.isNowDate || !beforeDate){
						isBeforeDay = true;
						holder.tvDateState.setBackgroundResource(R.drawable.weiqiandao);
					}else{
						holder.tvDateState.setBackgroundResource(R.drawable.louqian);
					}
				}
			}
			// Example: an unsigned future day with addscore "5" shows "+5"; signed days and past
			// days get an empty text, which also clears any text left on a recycled view.
			if(Utils.isNull(addscore) || !isBeforeDay){
				holder.tvDateState.setText("");
			}else{
				addscore = "+"+addscore;
				holder.tvDateState.setText(addscore);
			}
		}else if(dateList != null){
			// This mode draws the list as one row with no week wrapping: the first item hides its
			// left divider and the last item hides its right one.
			if(position==0){
				holder.leftDivider.setVisibility(View.INVISIBLE);
				holder.rightDivider.setVisibility(View.VISIBLE);
			}else if(position==dateList.size()-1){
				holder.leftDivider.setVisibility(View.VISIBLE);
				holder.rightDivider.setVisibility(View.INVISIBLE);
			}else {
				holder.leftDivider.setVisibility(View.VISIBLE);
				holder.rightDivider.setVisibility(View.VISIBLE);
			}
			SevenCalendarSignInfo info = dateList.get(position);
			String day = info.getTimedate();
			nowIsSign = info.getIsSign();
			// Neighbours here are plain position ± 1, since position is not shifted in this
			// branch.
			if(position>0){
				beforeIsSign = dateList.get(position-1).getIsSign();
			} 
			if(position+1 < dateList.size()){
				nextIsSign = dateList.get(position+1).getIsSign();
			}
			String continuousScore = info.getContinuousScore();
			// The item at size - 2 is labelled with the today string, and the other items show
			// timedate as given.
			if(position==dateList.size()-2){
				holder.tvTip.setText(mContext.getString(R.string.continuous_attendance_today));
			}else{
				holder.tvTip.setText(day);
			}
			//已签到
			if("Y".equals(nowIsSign)){
				holder.tvDateState.setBackgroundResource(R.drawable.qiandaohou);
			} else {
				//未签到：前五天为漏签，之后为未签到
				if(position>=5){
					holder.tvDateState.setBackgroundResource(R.drawable.weiqiandao);
				}else{
					holder.tvDateState.setBackgroundResource(R.drawable.louqian);
				}
			}
			if(! Utils.isNull(continuousScore) && 
					(position == dateList.size()-1 || position == dateList.size()-2)){//最后两天未签到时展示连续签到加分
				if(!"Y".equals(nowIsSign)){
					continuousScore = "+"+continuousScore;
					holder.tvDateState.setText(continuousScore);
				}else{
					holder.tvDateState.setText("");
				}
			}else{
				holder.tvDateState.setText("");
			}
		}
		// Example: signed days at indexes 2, 3 and 4 join into one highlighted bar, while the left
		// side of 2 and the right side of 4 stay plain when their outer neighbours are unsigned;
		// unsigned cells reset both dividers to the plain colour.
		if(! Utils.isNull(nowIsSign)){
			if("Y".equals(nowIsSign)){//相连之间的的日子同样显示签到状态
				if("Y".equals(beforeIsSign)){
					holder.leftDivider.setBackgroundColor(mContext.getResources().getColor(R.color.sign_total_day_num_color));
				}else{
					holder.leftDivider.setBackgroundColor(mContext.getResources().getColor(R.color.divider_line));
				}
				if("Y".equals(nextIsSign)){
					holder.rightDivider.setBackgroundColor(mContext.getResources().getColor(R.color.sign_total_day_num_color));
				}else{
					holder.rightDivider.setBackgroundColor(mContext.getResources().getColor(R.color.divider_line));
				}
			}else{
				holder.leftDivider.setBackgroundColor(mContext.getResources().getColor(R.color.divider_line));
				holder.rightDivider.setBackgroundColor(mContext.getResources().getColor(R.color.divider_line));
			}
		}
		return convertView;
	}

	class ViewHolder {
		TextView tvDateState;
		TextView tvTip;
		View leftDivider;
		View rightDivider;
	}
	
	private int temp;
	
	/**
	 * 判断日期是否早于当天
	 */
	private boolean isBeforeDateMethod(DateEntity model){
		// Compares year, then month, then day against the date recorded by initNowDate; for
		// example, the same year with month 2 against current month 3 gives true. Without
		// calendarTool it returns false, so unsigned days count as today or later.
		boolean isBeforeDate = false;
		if(calendarTool != null){
			int mYear = calendarTool.getmCurrenYear();
			int mMonth = calendarTool.getmCurrenMonth();
			int mDay = calendarTool.getmCurrenDay();
			int modelYear = model.year;
			int modelMonth = model.month;
			int modelDay = model.day;
			if(modelYear<mYear||(modelYear==mYear && modelMonth< mMonth)||(modelYear==mYear && modelMonth==mMonth && modelDay<mDay)){
				isBeforeDate = true;
			}
		}
		return isBeforeDate;
	}
	
}
