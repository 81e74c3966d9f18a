/*
 * Holds the figures for a study-conditions screen as six Strings. Per the field notes, studytime
 * and worktime are raw values, while the other four arrive already formatted. Only the two raw
 * values are meant to be parsed and computed on; the rest are shown as they are.
 */
package com.obvalio.moxueyuan.info;

/**
 * 学习情况的界面的数据
 *
 */
public class StudyConditionInfo {

	/**
	 * 学习时间 原始值
	 */
	private String studytime;

	/**
	 * 工作时间 原始值
	 */
	private String worktime;

	/**
	 * 浏览 格式化值
	 */
	private String seemore;

	/**
	 * 已完成课程数 格式化值
	 */
	private String fincourses;

	/**
	 * 已考试 格式化值
	 */
	private String examination;

	/**
	 * 考试率 格式化值
	 */
	private String examyield;

	/**
	 * The accessors appear in a different order from the field declarations, but each getter and
	 * setter pair maps to the field of the same name.
	 */
	public String getWorktime() {
		return worktime;
	}

	public void setWorktime(String worktime) {
		this.worktime = worktime;
	}

	public String getExamination() {
		return examination;
	}

	public void setExamination(String examination) {
		this.examination = examination;
	}

	public String getFincourses() {
		return fincourses;
	}

	public void setFincourses(String fincourses) {
		this.fincourses = fincourses;
	}

	public String getExamyield() {
		return examyield;
	}

	public void setExamyield(String examyield) {
		this.examyield = examyield;
	}

	public String getSeemore() {
		return seemore;
	}

	public void setSeemore(String seemore) {
		this.seemore = seemore;
	}

	public String getStudytime() {
		return studytime;
	}

	public void setStudytime(String studytime) {
		this.studytime = studytime;
	}

}
