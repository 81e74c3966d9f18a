/*
 * Holds two strings and two lists, one of strings and one of QuestionTimeMapInfo entries, through
 * plain getters and setters.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;


public class QuestionCourseInfo {
	private String errorSetValue;
	/**
	 * timesMap2Question and timesList are separate lists, and nothing here keeps them the same
	 * length or order. Each getter returns the stored list itself, so edits by a caller change
	 * this object.
	 */
	private ArrayList<QuestionTimeMapInfo> timesMap2Question;
	private ArrayList<String> timesList;
	private String isShowAnswer;

	public String getErrorSetValue() {
		return errorSetValue;
	}

	public void setErrorSetValue(String errorSetValue) {
		this.errorSetValue = errorSetValue;
	}

	public String getIsShowAnswer() {
		return isShowAnswer;
	}

	public void setIsShowAnswer(String isShowAnswer) {
		this.isShowAnswer = isShowAnswer;
	}

	public ArrayList<String> getTimesList() {
		return timesList;
	}

	public void setTimesList(ArrayList<String> timesList) {
		this.timesList = timesList;
	}

	public ArrayList<QuestionTimeMapInfo> getTimesMap2Question() {
		return timesMap2Question;
	}

	public void setTimesMap2Question(
			ArrayList<QuestionTimeMapInfo> timesMap2Question) {
		this.timesMap2Question = timesMap2Question;
	}
}
