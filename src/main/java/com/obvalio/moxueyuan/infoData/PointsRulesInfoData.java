/*
 * Combines a list of PointsRulesInfo with four String values. All five fields are independent,
 * each with a plain getter and setter, and each is null until set.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.PointsRulesInfo;

import java.util.ArrayList;

public class PointsRulesInfoData extends BaseInfoData{
	private ArrayList<PointsRulesInfo> data;
	/**
	 * These four values are Strings, not numbers. Any arithmetic needs parsing by callers, and
	 * this class accepts null or non-numeric text without checks.
	 */
	private String userscore;
	private String score_count;
	private String cleartime;//清除时间
	private String score;
	

	public ArrayList<PointsRulesInfo> getData() {
		return data;
	}

	public void setData(ArrayList<PointsRulesInfo> data) {
		this.data = data;
	}

	public String getUserscore() {
		return userscore;
	}

	public void setUserscore(String userscore) {
		this.userscore = userscore;
	}

	public String getScore_count() {
		return score_count;
	}

	public void setScore_count(String score_count) {
		this.score_count = score_count;
	}

	public String getCleartime() {
		return cleartime;
	}

	public void setCleartime(String cleartime) {
		this.cleartime = cleartime;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}
	
}
