/*
 * Holds a total study duration, a figure of hours still needed, and a list of ranking units.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

/**
 * 学习时长的实体类
 *
 */
public class StudyTimeInfo {

	// 总的学习时长
	private int current_data;

	// 达成100小时需要小时数(+1小时/1000)
	private int sum_time;

	// 周排名 月排行
	private ArrayList<StudyTimeUnitInfo> list;

	/**
	 * Unlike most of these classes, the two durations are ints. They default to 0 rather than
	 * null, so an absent value cannot be told apart from zero. list is still null until set.
	 */
	public ArrayList<StudyTimeUnitInfo> getList() {
		return list;
	}

	public void setList(ArrayList<StudyTimeUnitInfo> list) {
		this.list = list;
	}

	public int getCurrent_data() {
		return current_data;
	}

	public void setCurrent_data(int current_data) {
		this.current_data = current_data;
	}

	public int getSum_time() {
		return sum_time;
	}

	public void setSum_time(int sum_time) {
		this.sum_time = sum_time;
	}

}
