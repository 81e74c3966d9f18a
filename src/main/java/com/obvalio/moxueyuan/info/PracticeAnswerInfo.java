/*
 * Holds one answered practice item as fifteen String fields, each with a plain getter and setter
 * and no validation. Values such as score, isright and isdelete are kept as text, so any numeric
 * or true-false reading is left to the caller.
 */
package com.obvalio.moxueyuan.info;

public class PracticeAnswerInfo {
	/**
	 * id, qid and id_from_origin are three separate identifiers; setting one never changes the
	 * others.
	 */
	private String id;

	private String type;
	private String topic;

	/**
	 * choiceanswer and userchoiceanswer are stored side by side but never compared here, and
	 * isright is set independently rather than derived from them.
	 */
	private String choiceanswer;
	private String analyze;

	private String keywords;
	private String outorder;

	private String description;
	/**
	 * scoremethod and score are both free text, and nothing here applies the one to produce the
	 * other.
	 */
	private String scoremethod;
	private String qid;
	private String isdelete;

	private String score;

	private String id_from_origin;
	private String userchoiceanswer;

	/**
	 * isright is a String here, while QuestionInfo keeps its isright as an int, so code moving
	 * values between the two must convert them.
	 */
	private String isright;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getChoiceanswer() {
		return choiceanswer;
	}

	public void setChoiceanswer(String choiceanswer) {
		this.choiceanswer = choiceanswer;
	}

	public String getAnalyze() {
		return analyze;
	}

	public void setAnalyze(String analyze) {
		this.analyze = analyze;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getOutorder() {
		return outorder;
	}

	public void setOutorder(String outorder) {
		this.outorder = outorder;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getScoremethod() {
		return scoremethod;
	}

	public void setScoremethod(String scoremethod) {
		this.scoremethod = scoremethod;
	}

	public String getQid() {
		return qid;
	}

	public void setQid(String qid) {
		this.qid = qid;
	}

	public String getIsdelete() {
		return isdelete;
	}

	public void setIsdelete(String isdelete) {
		this.isdelete = isdelete;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getId_from_origin() {
		return id_from_origin;
	}

	public void setId_from_origin(String id_from_origin) {
		this.id_from_origin = id_from_origin;
	}

	public String getUserchoiceanswer() {
		return userchoiceanswer;
	}

	public void setUserchoiceanswer(String userchoiceanswer) {
		this.userchoiceanswer = userchoiceanswer;
	}

	public String getIsright() {
		return isright;
	}

	public void setIsright(String isright) {
		this.isright = isright;
	}


}
