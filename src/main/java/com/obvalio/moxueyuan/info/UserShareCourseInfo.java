/*
 * Describes a shared course as one record: identifiers, name and images, a download address,
 * counts for praise, study, clicks, comments and collections, a rating, an intro, a teacher and
 * two flags. Every field is a String with a plain getter and setter and no conversion. Counts such
 * as praise_count or studycount need parsing before arithmetic, and any field stays null until
 * set.
 */
package com.obvalio.moxueyuan.info;

public class UserShareCourseInfo {
	private String id;
	private String catid;
	private String name;
	/**
	 * img, original_img and banner_img are stored independently, and none is filled from another.
	 */
	private String img;
	private String original_img;
	private String mark;
	private String banner_img;
	private String download;// 下载的url
	/**
	 * Counts are text, so "12" sorts before "9" unless they are parsed first.
	 */
	private String praise_count;// 点赞数量
	private String catename;// 所属分类
	private String studycount;// 学习量
	/**
	 * The star rating is text and is not range-checked here.
	 */
	private String grade;// 星级
	private String intro;// 简介
	/**
	 * clickcount, commentcount and collectcount have no unit or range enforced here.
	 */
	private String clickcount;
	private String commentcount;
	private String collectcount;
	/**
	 * mycollect and isclient are flag strings with no fixed values enforced here, so compare them
	 * as text.
	 */
	private String mycollect;// 是否收藏
	private String teacher;// 讲师
	private String isclient;// 是否客户
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getCatid() {
		return catid;
	}
	public void setCatid(String catid) {
		this.catid = catid;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public String getOriginal_img() {
		return original_img;
	}
	public void setOriginal_img(String original_img) {
		this.original_img = original_img;
	}
	public String getMark() {
		return mark;
	}
	public void setMark(String mark) {
		this.mark = mark;
	}
	public String getBanner_img() {
		return banner_img;
	}
	public void setBanner_img(String banner_img) {
		this.banner_img = banner_img;
	}
	public String getDownload() {
		return download;
	}
	public void setDownload(String download) {
		this.download = download;
	}
	public String getPraise_count() {
		return praise_count;
	}
	public void setPraise_count(String praise_count) {
		this.praise_count = praise_count;
	}
	public String getCatename() {
		return catename;
	}
	public void setCatename(String catename) {
		this.catename = catename;
	}
	public String getStudycount() {
		return studycount;
	}
	public void setStudycount(String studycount) {
		this.studycount = studycount;
	}
	public String getGrade() {
		return grade;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public String getIntro() {
		return intro;
	}
	public void setIntro(String intro) {
		this.intro = intro;
	}
	public String getClickcount() {
		return clickcount;
	}
	public void setClickcount(String clickcount) {
		this.clickcount = clickcount;
	}
	public String getCommentcount() {
		return commentcount;
	}
	public void setCommentcount(String commentcount) {
		this.commentcount = commentcount;
	}
	public String getCollectcount() {
		return collectcount;
	}
	public void setCollectcount(String collectcount) {
		this.collectcount = collectcount;
	}
	public String getMycollect() {
		return mycollect;
	}
	public void setMycollect(String mycollect) {
		this.mycollect = mycollect;
	}
	public String getTeacher() {
		return teacher;
	}
	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}
	public String getIsclient() {
		return isclient;
	}
	public void setIsclient(String isclient) {
		this.isclient = isclient;
	}
}
