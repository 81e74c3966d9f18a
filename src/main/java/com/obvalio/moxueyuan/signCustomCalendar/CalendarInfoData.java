/*
 * Extends BaseInfoData with a CalendarInfo payload held in data.
 */
package com.obvalio.moxueyuan.signCustomCalendar;

import com.obvalio.moxueyuan.infoData.BaseInfoData;

public class CalendarInfoData extends BaseInfoData{
	CalendarInfo data;

	public CalendarInfo getData() {
		return data;
	}

	public void setData(CalendarInfo data) {
		this.data = data;
	}
	
}
