/*
 * Summarises a week for one user: an interval, nested user info, a list of login entries, learning
 * time and average, their comparison values and an up flag. The accessors store and return
 * references directly, so the logInfo list is shared with whoever set or read it. Figures stay as
 * text, so learnTimesCompare and avgCompare can only be compared numerically after parsing.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class WeekSummaryInfo {
	private String interval;
	private WeekSummaryUserInfo userinfo;
	private ArrayList<WeekSummaryLoginInfo> logInfo;
	private String learnTimes;
	private String avg;
	private String learnTimesCompare;
	private String avgCompare;
	/**
	 * isUp is a flag string set apart from the compare fields. Nothing here keeps it consistent
	 * with them.
	 */
	private String isUp;
	
	public String getInterval() {
		return interval;
	}
	public void setInterval(String interval) {
		this.interval = interval;
	}
	public WeekSummaryUserInfo getUserinfo() {
		return userinfo;
	}
	public void setUserinfo(WeekSummaryUserInfo userinfo) {
		this.userinfo = userinfo;
	}
	public ArrayList<WeekSummaryLoginInfo> getLogInfo() {
		return logInfo;
	}
	public void setLogInfo(ArrayList<WeekSummaryLoginInfo> logInfo) {
		this.logInfo = logInfo;
	}
	public String getLearnTimes() {
		return learnTimes;
	}
	public void setLearnTimes(String learnTimes) {
		this.learnTimes = learnTimes;
	}
	public String getAvg() {
		return avg;
	}
	public void setAvg(String avg) {
		this.avg = avg;
	}
	public String getLearnTimesCompare() {
		return learnTimesCompare;
	}
	public void setLearnTimesCompare(String learnTimesCompare) {
		this.learnTimesCompare = learnTimesCompare;
	}
	public String getAvgCompare() {
		return avgCompare;
	}
	public void setAvgCompare(String avgCompare) {
		this.avgCompare = avgCompare;
	}
	public String getIsUp() {
		return isUp;
	}
	public void setIsUp(String isUp) {
		this.isUp = isUp;
	}
}
