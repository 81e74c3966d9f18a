/*
 * Holds sign-in results: the score fields, the sign-in status and the length of the sign-in
 * streak.
 */
package com.obvalio.moxueyuan.info;

/**
 * 签到的积分
 *
 */
public class SignScoreInfo {
	/**
	 * All five values are Strings, including counts such as totalNum, so they must be parsed
	 * before any arithmetic. Unset ones are null.
	 */
	private String score;

	private String addScore;

	private String isSign; // 签到状态

	private String totalNum; // 连续签到天数
	
	private String continuityScore;

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getAddScore() {
		return addScore;
	}

	public void setAddScore(String addScore) {
		this.addScore = addScore;
	}

	public String getIsSign() {
		return isSign;
	}

	public void setIsSign(String isSign) {
		this.isSign = isSign;
	}

	public String getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(String totalNum) {
		this.totalNum = totalNum;
	}

	public String getContinuityScore() {
		return continuityScore;
	}

	public void setContinuityScore(String continuityScore) {
		this.continuityScore = continuityScore;
	}
}
