/*
 * Holds one course's feature switches and scoring settings as String fields, each with a plain
 * getter and setter pair. The class implements Serializable without a declared serialVersionUID,
 * so the runtime derives one from the fields, and adding or renaming a switch changes it. Nothing
 * here checks or interprets a switch value, and an unset switch reads as null, so callers must
 * treat null as a separate case from any on or off value.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class ModuleSwitchInfo implements Serializable {
   /**
    * courseScore, scoreNum and point are separate strings; the class does not keep them consistent
    * with one another.
    */
   private String courseScore ;
   private String  scoreNum ;//总分设置
   private String  point ;//评分设置
   /**
    * Stored as raw text like the other switches; its accessors come first in the class, and that
    * order has no effect.
    */
   private String  commentSettings;
   private String mark;//笔记
   private String like;// 点赞
   private String favorites;//收藏
   /**
    * A switch with no parsing; any meaning depends on how callers compare the string.
    */
   private String finishClass;
   /**
    * Keeps the underscore in its accessor names, getIsopen_reward and setIsopen_reward, so
    * renaming them changes the exposed property name.
    */
   private String isopen_reward ;
   private String shareCourse;//分享的开关
   /**
    * notLastPage and autoJump are set and read independently; nothing here prevents combinations
    * that callers might treat as conflicting.
    */
   private String  notLastPage ;
	/**
	 * Null until setAutoJump is called, like every other field here.
	 */
	private String autoJump;
	
	public String getCommentSettings() {
		return commentSettings;
	}
	public void setCommentSettings(String commentSettings) {
		this.commentSettings = commentSettings;
	}
	public String getCourseScore() {
		return courseScore;
	}
	public void setCourseScore(String courseScore) {
		this.courseScore = courseScore;
	}
	public String getScoreNum() {
		return scoreNum;
	}
	public void setScoreNum(String scoreNum) {
		this.scoreNum = scoreNum;
	}
	public String getPoint() {
		return point;
	}
	public void setPoint(String point) {
		this.point = point;
	}
	public String getMark() {
		return mark;
	}
	public void setMark(String mark) {
		this.mark = mark;
	}
	public String getLike() {
		return like;
	}
	public void setLike(String like) {
		this.like = like;
	}
	public String getFavorites() {
		return favorites;
	}
	public void setFavorites(String favorites) {
		this.favorites = favorites;
	}
	public String getFinishClass() {
		return finishClass;
	}
	public void setFinishClass(String finishClass) {
		this.finishClass = finishClass;
	}
	public String getIsopen_reward() {
		return isopen_reward;
	}
	public void setIsopen_reward(String isopen_reward) {
		this.isopen_reward = isopen_reward;
	}
	public String getShareCourse() {
		return shareCourse;
	}
	public void setShareCourse(String shareCourse) {
		this.shareCourse = shareCourse;
	}
	public String getNotLastPage() {
		return notLastPage;
	}
	public void setNotLastPage(String notLastPage) {
		this.notLastPage = notLastPage;
	}
	public String getAutoJump() {
		return autoJump;
	}
	public void setAutoJump(String autoJump) {
		this.autoJump = autoJump;
	}
}
