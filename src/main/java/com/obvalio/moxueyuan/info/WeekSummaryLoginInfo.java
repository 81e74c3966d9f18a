/*
 * One entry of the logInfo list in WeekSummaryInfo, holding showBaseMonth, showBaseWeek and an
 * isLoged flag. All are Strings with plain accessors, and none is derived from another.
 */
package com.obvalio.moxueyuan.info;

public class WeekSummaryLoginInfo {
	private String showBaseMonth;
	private String showBaseWeek;
	private String isLoged;
	
	public String getShowBaseMonth() {
		return showBaseMonth;
	}
	public void setShowBaseMonth(String showBaseMonth) {
		this.showBaseMonth = showBaseMonth;
	}
	public String getShowBaseWeek() {
		return showBaseWeek;
	}
	public void setShowBaseWeek(String showBaseWeek) {
		this.showBaseWeek = showBaseWeek;
	}
	public String getIsLoged() {
		return isLoged;
	}
	public void setIsLoged(String isLoged) {
		this.isLoged = isLoged;
	}
	
}
