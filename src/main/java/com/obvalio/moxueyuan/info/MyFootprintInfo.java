/*
 * Holds one footprint entry as 28 mutable fields, each reached only through a plain getter and
 * setter with no validation or derived values. Only completed is an int; every other field,
 * including the counts, price and flag-like fields, is a String. Any numeric work therefore needs
 * parsing by the caller. Field names mix camel case and snake_case, and each accessor repeats its
 * field name as written, for example getTrain_id and getIsBuy.
 */
package com.obvalio.moxueyuan.info;

public class MyFootprintInfo {
	private String id;
	private String type;
	private String name;
	private String img;
	/**
	 * completed is the lone int field; it reads 0 until set, so a fresh instance cannot be told
	 * apart from one given an explicit 0.
	 */
	private int completed;
	private String catid;
	private String catname;
	/**
	 * clickcount, commentcount and collectcount are text, so they are never summed or compared
	 * numerically here, and a null or non-numeric value passes through unchanged.
	 */
	private String clickcount;
	private String commentcount;
	private String collectcount;
	/**
	 * finchapter and chapter are separate strings, and no relation between them is enforced by
	 * either setter.
	 */
	private String finchapter;
	private String chapter;
	/**
	 * original_img is stored independently of img, and neither setter touches the other.
	 */
	private String original_img;
	private String istvurl;
	private String isclient;
	private String train_id;
	private String phase_type;
	private String display_mode;
	private String display_mode_template;
	/**
	 * chapterCount is text, so code that needs a number must parse it and handle null or
	 * non-numeric input itself.
	 */
	private String chapterCount;
	/**
	 * ischarge, price and score_price are three independent strings; setting one does not update
	 * or clear the others.
	 */
	private String ischarge;
	private String price;
	private String score_price;
	/**
	 * isBuy keeps its camel-case name among snake_case neighbours, so its accessors are getIsBuy
	 * and setIsBuy.
	 */
	private String isBuy;
	private String try_see;
	/**
	 * liveStatus, compstate and studystate hold status values as free text, and the class defines
	 * no allowed values for them.
	 */
	private String liveStatus;
	private String compstate;
	private String studystate;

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

	public int getCompleted() {
		return completed;
	}

	public void setCompleted(int completed) {
		this.completed = completed;
	}

	public String getCatid() {
		return catid;
	}

	public void setCatid(String catid) {
		this.catid = catid;
	}

	public String getCatname() {
		return catname;
	}

	public void setCatname(String catname) {
		this.catname = catname;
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

	public String getFinchapter() {
		return finchapter;
	}

	public void setFinchapter(String finchapter) {
		this.finchapter = finchapter;
	}

	public String getChapter() {
		return chapter;
	}

	public void setChapter(String chapter) {
		this.chapter = chapter;
	}

	public String getOriginal_img() {
		return original_img;
	}

	public void setOriginal_img(String original_img) {
		this.original_img = original_img;
	}

	public String getIstvurl() {
		return istvurl;
	}

	public void setIstvurl(String istvurl) {
		this.istvurl = istvurl;
	}

	public String getIsclient() {
		return isclient;
	}

	public void setIsclient(String isclient) {
		this.isclient = isclient;
	}

	public String getTrain_id() {
		return train_id;
	}

	public void setTrain_id(String train_id) {
		this.train_id = train_id;
	}

	public String getPhase_type() {
		return phase_type;
	}

	public void setPhase_type(String phase_type) {
		this.phase_type = phase_type;
	}

	public String getDisplay_mode() {
		return display_mode;
	}

	public void setDisplay_mode(String display_mode) {
		this.display_mode = display_mode;
	}

	public String getDisplay_mode_template() {
		return display_mode_template;
	}

	public void setDisplay_mode_template(String display_mode_template) {
		this.display_mode_template = display_mode_template;
	}

	public String getChapterCount() {
		return chapterCount;
	}

	public void setChapterCount(String chapterCount) {
		this.chapterCount = chapterCount;
	}

	public String getIscharge() {
		return ischarge;
	}

	public void setIscharge(String ischarge) {
		this.ischarge = ischarge;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getScore_price() {
		return score_price;
	}

	public void setScore_price(String score_price) {
		this.score_price = score_price;
	}

	public String getIsBuy() {
		return isBuy;
	}

	public void setIsBuy(String isBuy) {
		this.isBuy = isBuy;
	}

	public String getTry_see() {
		return try_see;
	}

	public void setTry_see(String try_see) {
		this.try_see = try_see;
	}

	public String getLiveStatus() {
		return liveStatus;
	}

	public void setLiveStatus(String liveStatus) {
		this.liveStatus = liveStatus;
	}

	public String getCompstate() {
		return compstate;
	}

	public void setCompstate(String compstate) {
		this.compstate = compstate;
	}

	public String getStudystate() {
		return studystate;
	}

	public void setStudystate(String studystate) {
		this.studystate = studystate;
	}
}
