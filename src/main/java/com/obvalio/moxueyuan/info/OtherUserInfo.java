/*
 * Holds profile figures for a user as eleven String fields. Each field is read and written through
 * a plain getter and setter with no checks.
 */
package com.obvalio.moxueyuan.info;

public class OtherUserInfo {
	private String name;
	/**
	 * tel and hidtel are separate fields; setting one never fills in or changes the other.
	 */
	private String tel;

	private String avatar;
	/**
	 * score, allscore, studytime, finishcourses, examcount and ave are all text, so numeric use
	 * needs parsing and null handling first.
	 */
	private String score;
	private String allscore;
	private String studytime;
	private String finishcourses;
	private String examcount;
	private String ave;
	private String hidtel;
	/**
	 * isPraiseAvatarString holds text, not a boolean, and its accessors repeat the full name:
	 * getIsPraiseAvatarString and setIsPraiseAvatarString.
	 */
	private String isPraiseAvatarString;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getAllscore() {
		return allscore;
	}

	public void setAllscore(String allscore) {
		this.allscore = allscore;
	}

	public String getStudytime() {
		return studytime;
	}

	public void setStudytime(String studytime) {
		this.studytime = studytime;
	}

	public String getFinishcourses() {
		return finishcourses;
	}

	public void setFinishcourses(String finishcourses) {
		this.finishcourses = finishcourses;
	}

	public String getExamcount() {
		return examcount;
	}

	public void setExamcount(String examcount) {
		this.examcount = examcount;
	}

	public String getAve() {
		return ave;
	}

	public void setAve(String ave) {
		this.ave = ave;
	}

	public String getHidtel() {
		return hidtel;
	}

	public void setHidtel(String hidtel) {
		this.hidtel = hidtel;
	}
	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getIsPraiseAvatarString() {
		return isPraiseAvatarString;
	}

	public void setIsPraiseAvatarString(String isPraiseAvatarString) {
		this.isPraiseAvatarString = isPraiseAvatarString;
	}
}
