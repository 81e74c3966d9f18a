/*
 * Pairs a QaAnswerDetailInfo with a QaCommentDetailInfo. Both are held by reference, and each
 * getter returns the same object that was set.
 */
package com.obvalio.moxueyuan.info;

public class QaAnswerInfo {

	private QaAnswerDetailInfo answer;
	private QaCommentDetailInfo comment;
	public QaAnswerDetailInfo getAnswer() {
		return answer;
	}
	public void setAnswer(QaAnswerDetailInfo answer) {
		this.answer = answer;
	}
	public QaCommentDetailInfo getComment() {
		return comment;
	}
	public void setComment(QaCommentDetailInfo comment) {
		this.comment = comment;
	}
}
