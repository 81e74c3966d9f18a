/*
 * Extends BaseInfoData with a SevenCalendarInfo payload held in data, reachable through a getter
 * and setter.
 */
package com.obvalio.moxueyuan.signCustomCalendar;

import com.obvalio.moxueyuan.infoData.BaseInfoData;

public class SevenCalendarInfoData extends BaseInfoData{
	private SevenCalendarInfo data;

	public SevenCalendarInfo getData() {
		return data;
	}

	public void setData(SevenCalendarInfo data) {
		this.data = data;
	}
}
