/*
 * Pairs a list of SevenCalendarSignInfo entries, the kind CalendarGridViewAdapter's list
 * constructor renders, with one SevenSignInfo summary.
 */
package com.obvalio.moxueyuan.signCustomCalendar;

import java.util.ArrayList;

public class SevenCalendarInfo {
	private ArrayList<SevenCalendarSignInfo> dateList;
	private SevenSignInfo info;
	public ArrayList<SevenCalendarSignInfo> getDateList() {
		return dateList;
	}
	public void setDateList(ArrayList<SevenCalendarSignInfo> dateList) {
		this.dateList = dateList;
	}
	public SevenSignInfo getInfo() {
		return info;
	}
	public void setInfo(SevenSignInfo info) {
		this.info = info;
	}
	
}
