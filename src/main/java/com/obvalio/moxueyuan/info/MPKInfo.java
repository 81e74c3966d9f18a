/*
 * A holder for a challenge or review match: settings, the two players and the result, each with a
 * plain getter and setter. Per-question timeouts, counts and status are Strings, while the winner
 * is an int. Nothing is validated, so String fields are null until set.
 */
package com.obvalio.moxueyuan.info;

public class MPKInfo {
	private String id;
	private String name;
	/**
	 * The three timeouts are separate Strings for three question kinds; each must be parsed by the
	 * caller, with no unit enforced here.
	 */
	private String radio_question_timeout;
	private String true_false_question_timeout;
	private String checkbox_question_timeout;
	/**
	 * question_count is text, so parse it before using it as a loop bound or size.
	 */
	private String question_count;
	private String score_award;
	private String status;
	
	private String initia_weixin_UserId;				//发起者微信id
	private String chall_weixin_UserId;				//挑战者微信id
	private String initianame;				//发起者名称
	private String initiaimg;
	private String challname;				//挑战者名称
	private String challimg;
	private String pkid;					//考试或者pk的id
	/**
	 * type is a String, so compare with "1" or "2" and not with int literals.
	 */
	private String type;					//复习考试或者pk考试类型 1复习考试，2pk考试
	
	/**
	 * As a primitive int this starts at 0, which the field's own code list reads as a win for the
	 * initiator, so a result must be set before winner is shown.
	 */
	private int winner;						//挑战获胜者：0发起者获胜，1挑战者获胜，2平局

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getRadio_question_timeout() {
		return radio_question_timeout;
	}
	public void setRadio_question_timeout(String radio_question_timeout) {
		this.radio_question_timeout = radio_question_timeout;
	}
	public String getTrue_false_question_timeout() {
		return true_false_question_timeout;
	}
	public void setTrue_false_question_timeout(String true_false_question_timeout) {
		this.true_false_question_timeout = true_false_question_timeout;
	}
	public String getCheckbox_question_timeout() {
		return checkbox_question_timeout;
	}
	public void setCheckbox_question_timeout(String checkbox_question_timeout) {
		this.checkbox_question_timeout = checkbox_question_timeout;
	}
	public String getQuestion_count() {
		return question_count;
	}
	public void setQuestion_count(String question_count) {
		this.question_count = question_count;
	}
	public String getScore_award() {
		return score_award;
	}
	public void setScore_award(String score_award) {
		this.score_award = score_award;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getInitianame() {
		return initianame;
	}
	public void setInitianame(String initianame) {
		this.initianame = initianame;
	}
	public String getInitiaimg() {
		return initiaimg;
	}
	public void setInitiaimg(String initiaimg) {
		this.initiaimg = initiaimg;
	}
	public String getChallname() {
		return challname;
	}
	public void setChallname(String challname) {
		this.challname = challname;
	}
	public String getChallimg() {
		return challimg;
	}
	public void setChallimg(String challimg) {
		this.challimg = challimg;
	}
	/**
	 * Returns the stored int as is; values outside 0 to 2 are not rejected.
	 */
	public int getWinner() {
		return winner;
	}
	public void setWinner(int winner) {
		this.winner = winner;
	}
	public String getPkid() {
		return pkid;
	}
	public void setPkid(String pkid) {
		this.pkid = pkid;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getInitia_weixin_UserId() {
		return initia_weixin_UserId;
	}
	public void setInitia_weixin_UserId(String initia_weixin_UserId) {
		this.initia_weixin_UserId = initia_weixin_UserId;
	}
	public String getChall_weixin_UserId() {
		return chall_weixin_UserId;
	}
	public void setChall_weixin_UserId(String chall_weixin_UserId) {
		this.chall_weixin_UserId = chall_weixin_UserId;
	}
}
