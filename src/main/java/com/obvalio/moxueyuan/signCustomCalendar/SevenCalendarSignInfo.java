/*
 * One item for the adapter's list mode: isSign is compared with "Y", timedate becomes the cell
 * label, and continuousScore is shown with a "+" prefix.
 */
package com.obvalio.moxueyuan.signCustomCalendar;

public class SevenCalendarSignInfo {
	private String isSign;//是否签到
	private String timedate;
	private String continuousScore;//连续签到加分
	
	public String getIsSign() {
		return isSign;
	}
	public void setIsSign(String isSign) {
		this.isSign = isSign;
	}
	public String getTimedate() {
		return timedate;
	}
	public void setTimedate(String timedate) {
		this.timedate = timedate;
	}
	public String getContinuousScore() {
		return continuousScore;
	}
	public void setContinuousScore(String continuousScore) {
		this.continuousScore = continuousScore;
	}
	
	
}
