/*
 * A holder for one exam attempt record, with every field a String and a plain getter and setter
 * for each. Values are stored as given, none derived from another, so unset fields are null.
 */
package com.obvalio.moxueyuan.info;

public class MakeUpExamRecordInfo {

	private String id;
	private String score;
	/**
	 * useTime and useTimeSecond are separate fields; neither is computed from the other here.
	 */
	private String useTime;
	private String useTimeSecond;
	/**
	 * rightCount and wrongCount are text; parse both before any sum or ratio.
	 */
	private String rightCount;
	private String submitTime;
	private String wrongCount;

	private String highlight;//	这里对应的是最高的答题时间
	/**
	 * accuracy is stored as supplied and is not recomputed from rightCount and wrongCount, so it
	 * can differ from them.
	 */
	private String accuracy;//	正确率
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public String getUseTime() {
		return useTime;
	}
	public void setUseTime(String useTime) {
		this.useTime = useTime;
	}
	public String getUseTimeSecond() {
		return useTimeSecond;
	}
	public void setUseTimeSecond(String useTimeSecond) {
		this.useTimeSecond = useTimeSecond;
	}
	public String getRightCount() {
		return rightCount;
	}
	public void setRightCount(String rightCount) {
		this.rightCount = rightCount;
	}
	public String getSubmitTime() {
		return submitTime;
	}
	public void setSubmitTime(String submitTime) {
		this.submitTime = submitTime;
	}
	public String getWrongCount() {
		return wrongCount;
	}
	public void setWrongCount(String wrongCount) {
		this.wrongCount = wrongCount;
	}

	public String getHighlight() {
		return highlight;
	}

	public void setHighlight(String highlight) {
		this.highlight = highlight;
	}

	public String getAccuracy() {
		return accuracy;
	}

	public void setAccuracy(String accuracy) {
		this.accuracy = accuracy;
	}
}
