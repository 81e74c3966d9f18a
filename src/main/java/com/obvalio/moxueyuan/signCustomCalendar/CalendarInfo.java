/*
 * Wraps a list of ContintInfo day entries in contintDay, behind a plain getter and setter.
 */
package com.obvalio.moxueyuan.signCustomCalendar;

import java.util.ArrayList;

public class CalendarInfo {
	private ArrayList<ContintInfo> contintDay;

	public ArrayList<ContintInfo> getContintDay() {
		return contintDay;
	}

	public void setContintDay(ArrayList<ContintInfo> contintDay) {
		this.contintDay = contintDay;
	}
	
}
