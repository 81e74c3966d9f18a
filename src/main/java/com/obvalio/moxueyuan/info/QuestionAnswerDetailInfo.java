/*
 * Pairs a QuestionAnswerListInfo named questionDetails with a QuestionAnswerContentListInfo named
 * answersList. Both are held by reference, start null and have plain getters and setters, with no
 * link checked between them.
 */
package com.obvalio.moxueyuan.info;

public class QuestionAnswerDetailInfo {
	private QuestionAnswerListInfo questionDetails;
	private QuestionAnswerContentListInfo answersList;
	public QuestionAnswerContentListInfo getAnswersList() {
		return answersList;
	}
	public void setAnswersList(QuestionAnswerContentListInfo answersList) {
		this.answersList = answersList;
	}
	public QuestionAnswerListInfo getQuestionDetails() {
		return questionDetails;
	}
	public void setQuestionDetails(QuestionAnswerListInfo questionDetails) {
		this.questionDetails = questionDetails;
	}
}
