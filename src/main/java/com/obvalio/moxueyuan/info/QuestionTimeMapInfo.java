/*
 * Links a time node string and a question ID to a QuestionContentInfo object and an int
 * hasAnswerRight, through plain getters and setters.
 */
package com.obvalio.moxueyuan.info;

public class QuestionTimeMapInfo {

	private String timeNode;
	/**
	 * questionID and questionInfo are set separately, and neither setter updates or checks the
	 * other.
	 */
	private String questionID;
	private QuestionContentInfo questionInfo;
	/**
	 * hasAnswerRight is an int, so it reads 0 until set and its setter accepts any value.
	 */
	private int hasAnswerRight;

	public String getTimeNode() {
		return timeNode;
	}

	public void setTimeNode(String timeNode) {
		this.timeNode = timeNode;
	}

	public String getQuestionID() {
		return questionID;
	}

	public void setQuestionID(String questionID) {
		this.questionID = questionID;
	}

	public QuestionContentInfo getQuestionInfo() {
		return questionInfo;
	}

	public void setQuestionInfo(QuestionContentInfo questionInfo) {
		this.questionInfo = questionInfo;
	}

	public int getHasAnswerRight() {
		return hasAnswerRight;
	}

	public void setHasAnswerRight(int hasAnswerRight) {
		this.hasAnswerRight = hasAnswerRight;
	}
}
