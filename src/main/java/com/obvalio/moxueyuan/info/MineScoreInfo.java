/*
 * Holds a user's score figures and two related String fields, each with a plain getter and setter
 * pair. Numeric-looking values stay text, so callers must parse them and handle null before doing
 * any arithmetic.
 */
package com.obvalio.moxueyuan.info;

public class MineScoreInfo {
    /**
     * userscore and score_count are stored independently; the class never derives one from the
     * other.
     */
    private String userscore;
    private String score_count;
    private String mute_enable_join;
    private String scoreName;
	public String getUserscore() {
		return userscore;
	}
	public void setUserscore(String userscore) {
		this.userscore = userscore;
	}
	public String getScore_count() {
		return score_count;
	}
	public void setScore_count(String score_count) {
		this.score_count = score_count;
	}
	public String getMute_enable_join() {
		return mute_enable_join;
	}
	public void setMute_enable_join(String mute_enable_join) {
		this.mute_enable_join = mute_enable_join;
	}
	public String getScoreName() {
		return scoreName;
	}
	public void setScoreName(String scoreName) {
		this.scoreName = scoreName;
	}
  
}
