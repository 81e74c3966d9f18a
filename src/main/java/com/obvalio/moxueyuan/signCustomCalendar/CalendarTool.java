/*
 * Builds the Monday-first grid of DateEntity cells for a month and supplies the date arithmetic
 * behind it. The constructor picks Chinese weekday labels, or English ones when the language
 * starts with "en", and records today through initNowDate. getDateEntityList then adds leading
 * days from the previous month, every day of the month with today flagged, and trailing days from
 * the next month up to the end of the last week. getWeekDay counts days from the start of 1900,
 * getDays applies the Gregorian leap rule, and both take 1-based months.
 */
package com.obvalio.moxueyuan.signCustomCalendar;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;

import com.obvalio.moxueyuan.tools.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CalendarTool {
	private Context mContext;
	private String MONDAY = "周一";
	private String TUESDAY = "周二";
	private String WEDNESDAY = "周三";
	private String THURSDAY = "周四";
	private String FRIDAY = "周五";
	private String SATURDAY = "周六";
	private String SUNDAY = "周日";
	
	private int mCurrenDay;// 当前日
	private int mCurrenMonth;// 当前月
	private int mCurrenYear;// 当前年
	
	private String[] weekDayRow;
	
	private int mYear,mMonth,mDay,mDays;
	
	private String languageStr;
	
	/**
	 * Every getDateEntityList call clears and refills this one list and returns it, so a later
	 * call changes a list that callers already hold.
	 */
	private List<DateEntity> mDataList = new ArrayList<DateEntity>();
	
	private DateEntity mDateEntity;
	
	public CalendarTool(Context mContext) {
		this.mContext = mContext;
		languageStr = Utils.getLanguageForParams(mContext);
		if(languageStr.startsWith("en")){
			MONDAY = "Mon";
			TUESDAY = "Tue";
			WEDNESDAY = "Wed";
			THURSDAY = "Thu";
			FRIDAY = "Fri";
			SATURDAY = "Sat";
			SUNDAY = "Sun";
		}
		weekDayRow = new String[]{MONDAY,TUESDAY,WEDNESDAY,THURSDAY,FRIDAY,SATURDAY,SUNDAY};
		initNowDate();
	}
	
	/**
	 * x is the year and y is the month of the last grid built, or of today until getDateEntityList
	 * runs.
	 */
	public Point getNowCalendar(){
		return new Point(mYear,mMonth);
	}
	
	public List<DateEntity> getDateEntityList(int nowYear,int nowMonth){
		
		mDataList.clear();
		
		int goneDays = 0;
		int mon = 0;
		int perYear = nowYear-1;// 上一年
		
		// January takes December of the previous year.
		if(nowMonth != 1){
			 mon = getDays(nowYear, nowMonth-1);
		}else{
			 mon = getDays(perYear, 12);
		}
		
		this.mYear = nowYear;
		this.mMonth = nowMonth;
		
		int curMonthDays = getDays(mYear, mMonth);
		// j counts from Sunday = 0, and goneDays is the first previous-month day shown, giving j -
		// 1 leading cells, or 6 when the first falls on a Sunday. Example: a previous month of 31
		// days with j = 3 gives goneDays 30, so days 30 and 31 fill Monday and Tuesday.
		final int j = getWeekDay(nowYear,nowMonth);///0表示周日,1表示周一
		if(j==0){
			goneDays = mon-5;
		}else{
			goneDays = mon -j+2;
		}
	
		//计算本月之后需要补齐显示的天数
		int latterLgoneDays = (42-curMonthDays-(mon-goneDays+1))%7;
		
		// latterLgoneDays above pads to the end of the last week: 31 days with 2 leading cells
		// gives (42 - 31 - 2) % 7 = 2, for 35 cells in all, and a 28-day month starting on Monday
		// gives 0. Leading cells take their labels from Monday onward.
		int leadingIndex = 0;
		for(int day=goneDays; day<=mon;day++){
			mDateEntity = new DateEntity();
			mDateEntity.day = day;
			mDateEntity.isSelfMonthDate = false;
			mDateEntity.year = mMonth == 1 ? mYear - 1 : mYear;
			mDateEntity.month = mMonth == 1 ? 12 : mMonth -1;
			mDateEntity.weekDay = weekDayRow[leadingIndex];
			mDataList.add(mDateEntity);
			leadingIndex++;
		}
		
		// Converts j to the Monday-first index of weekDayRow (Sunday 0 becomes 6, Monday 1 becomes
		// 0); the loop then steps it, wrapping from 7 back to 0.
		int thisMonthFirstDayOfWeek = j==0?6:j-1;
		int weekDayIndex = 0;
		for (int i = 1; i <= curMonthDays; i++) {
			mDateEntity = new DateEntity();
			mDateEntity.day = i;
			mDateEntity.isSelfMonthDate = true;
			mDateEntity.year = mYear;
			mDateEntity.month = mMonth;
			weekDayIndex = thisMonthFirstDayOfWeek>=7?0:thisMonthFirstDayOfWeek;
			mDateEntity.weekDay = weekDayRow[weekDayIndex];
			// Only a cell of this month that matches today gets isNowDate; leading and trailing
			// cells never set it.
			if(mYear == mCurrenYear && mMonth == mCurrenMonth && i == mCurrenDay){
				mDateEntity.isNowDate = true;
			}
			mDataList.add(mDateEntity);
			thisMonthFirstDayOfWeek = weekDayIndex+1;//按星期每天加1
			
		}
		// Trailing labels continue from the weekday after the month's last day and wrap the same
		// way.
		int lFirstDay = weekDayIndex+1;
		
		for (int i = 1; i <= latterLgoneDays; i++) {
			mDateEntity = new DateEntity();
			mDateEntity.day = i;
			mDateEntity.isSelfMonthDate = false;
			// December rolls the trailing cells into January of the next year.
			mDateEntity.year = mMonth == 12 ? mYear + 1 : mYear;
			mDateEntity.month = mMonth == 12 ? 1 : mMonth+1;
			lFirstDay = lFirstDay>=7?0:lFirstDay;
			mDateEntity.weekDay = weekDayRow[lFirstDay];
			mDataList.add(mDateEntity);
			lFirstDay++;
			
		}

		return mDataList;
	}
	
	int mGoneYearDays=0,thisYearDays=0;
	boolean isLeapYear = false;//判断是否是闰年
	int [] commonYearMonthDay = {31,28,31,30,31,30,31,31,30,31,30,31};//普通年每个月的天数
	int [] leapYearMonthDay = {31,29,31,30,31,30,31,31,30,31,30,31};//闰年每个月的天数
	/**
	 * 求每个月天数
	 * @param year 年
	 * @param month 月
	 * @return 本月的天数
	 */
	public int getDays(int year, int month){
		int days=0;
		// A year is common when it is not divisible by 4, or is divisible by 100, unless it is
		// divisible by 400: 1900 is common and 2000 is a leap year. A month outside 1..12 returns
		// 0.
		if ((year % 4 != 0 || year % 100 == 0) && year % 400 != 0) {
			//不是闰年
			if(month>0 && month <=12)
				days = commonYearMonthDay[month-1];
			
		} else {
			//闰年
			if(month>0 && month <=12)
				days = leapYearMonthDay[month-1];
		}
		return days;
	}
	
	public String[] getWeekDayRow(){
		return weekDayRow;
	}
	
	public void initNowDate(){
		Date date = new Date();  
		// The unpadded pattern gives three dash-separated numbers, parsed in order. The displayed
		// year and month are also reset to today, so getNowCalendar points at the current month
		// again.
		String mDateTime=new SimpleDateFormat("yyyy-M-d").format(date);   //为获取当前系统时间 
		mCurrenYear = Integer.parseInt(mDateTime.split("-")[0]);
		mCurrenMonth = Integer.parseInt(mDateTime.split("-")[1]);
		mCurrenDay = Integer.parseInt(mDateTime.split("-")[2]);
		mYear = mCurrenYear;
		mMonth = mCurrenMonth;
	}
	/**
	 * 求某年某月1日是星期几
	 * @param year     年
	 * @param month    月
	 * @return         返回0表示是星期天，返回1表示星期一 以此类推。。。。返回6表示星期六
	 */
	public int getWeekDay(int year,int month){
		int weekDay=0;
		int endyear = 1900;
		int toYear = year;
		int toMonth = month;
		int [] perCommonYearMonthDay = {31,28,31,30,31,30,31,31,30,31,30,31};//普通年每个月的天数
		int [] perLeapYearMonthDay = {31,29,31,30,31,30,31,31,30,31,30,31};//闰年每个月的天数
		int previousYearDays=0,monthDays = 0;
		// totalDays starts at 1, so the first of the month counts itself and the first day of 1900
		// gives 1, read as Monday. Example: year 1900, month 3 gives 31 + 28 + 1 = 60, and 60 % 7
		// = 4, a Thursday. For years before 1900 the year loop adds nothing.
		int totalDays = 1;
		//1计算从1900年到今年年初经过了多少天
		for(int i=endyear;i<toYear;i++){
			//闰年
			if((i%4==0&&i%100!=0)||i%400==0){
				previousYearDays+=366;			
			}else{
				previousYearDays+=365;//普通年
			}
		}
		//2计算今年到本月之前所过的月份天数
		if ((toYear % 4 != 0 || toYear % 100 == 0) && toYear % 400 != 0) {
			//不是闰年的情况下
			for(int j = 0; j<toMonth-1 ;j++){
				monthDays+=perCommonYearMonthDay[j];
			}
		}else{
			//是闰年的情况下
			for(int j = 0; j<toMonth-1 ;j++){
				monthDays+=perLeapYearMonthDay[j];
			}
		}
		totalDays = previousYearDays + monthDays + totalDays;
		weekDay=totalDays%7;
		Log.d(getClass().getName(), "从1990到现在有"+ (totalDays) +"天");
		Log.d(getClass().getName(), toYear+"年"+toMonth+"月1日是星期"+ (weekDay));
		return weekDay;
	}
	
	/**
	 * Today's date as recorded by the last initNowDate call, with a 1-based month.
	 */
	public int getmCurrenYear() {
		return mCurrenYear;
	}
	public int getmCurrenMonth() {
		return mCurrenMonth;
	}
	public int getmCurrenDay() {
		return mCurrenDay;
	}

}
