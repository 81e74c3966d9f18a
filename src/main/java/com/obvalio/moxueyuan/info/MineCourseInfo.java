/*
 * A serializable record of one course in a user's course list, holding text fields for identity,
 * category, counters, progress, pricing and display, plus a list of CourseOriginalItemInfo.
 * Getters and setters pass values straight through with no parsing or validation, so counters and
 * prices stay strings and each field is null until set. Because the class implements Serializable
 * without declaring a serialVersionUID, the runtime derives one from the class shape, so changing
 * the fields changes it.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;
import java.util.ArrayList;

public class MineCourseInfo implements Serializable {
    /**
     * Progress is described by several separate fields here, such as completed, compratio and
     * compstate; the class does not derive any one of them from the others.
     */
    private String completed;
    private String datetime;
    private String id;
    private String catid;
    private String name;
    private String img;
    private String catname;
    /**
     * The four counters are text; sorting them as strings orders them by character, so
     * "9".compareTo("10") is positive and 9 would sort after 10 unless the values are parsed
     * first.
     */
    private String studycount;
    private String clickcount;
    private String collectcount;
    private String commentcount;
    /**
     * chapter, finchapter and chapterCount are stored independently, so nothing keeps finchapter
     * at or below chapterCount; a caller that computes a ratio from them must parse both values
     * and guard against zero or null.
     */
    private String chapter;
    private String finchapter;
    private String istvurl;
    private String isclient;
    /**
     * Held as text exactly as given, so its format is whatever the setter received.
     */
    private String compratio;
    private String train_id;
    private String phase_type;
    private String display_mode;
    private String display_mode_template;
    private String type;
    private String chapterCount;
    private String compstate;
	private String ischarge;
	/**
	 * Both price fields are strings with no numeric checking; any arithmetic requires parsing, and
	 * null means the value was never set.
	 */
	private String price;
	private String score_price;
	private String isBuy;
	private String try_see;
	private String liveStatus;
	/**
	 * For an instance to serialize, every element in this list must itself be serializable,
	 * otherwise writing the object throws NotSerializableException; ArrayList alone is
	 * serializable.
	 */
	private ArrayList<CourseOriginalItemInfo> originalArr;
	
	
	public String getCompleted() {
		return completed;
	}
	public void setCompleted(String completed) {
		this.completed = completed;
	}
	public String getDatetime() {
		return datetime;
	}
	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}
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
	public String getCatname() {
		return catname;
	}
	public void setCatname(String catname) {
		this.catname = catname;
	}
	public String getStudycount() {
		return studycount;
	}
	public void setStudycount(String studycount) {
		this.studycount = studycount;
	}
	public String getClickcount() {
		return clickcount;
	}
	public void setClickcount(String clickcount) {
		this.clickcount = clickcount;
	}
	public String getCollectcount() {
		return collectcount;
	}
	public void setCollectcount(String collectcount) {
		this.collectcount = collectcount;
	}
	public String getCommentcount() {
		return commentcount;
	}
	public void setCommentcount(String commentcount) {
		this.commentcount = commentcount;
	}
	public String getChapter() {
		return chapter;
	}
	public void setChapter(String chapter) {
		this.chapter = chapter;
	}
	public String getFinchapter() {
		return finchapter;
	}
	public void setFinchapter(String finchapter) {
		this.finchapter = finchapter;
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
	public String getCompratio() {
		return compratio;
	}
	public void setCompratio(String compratio) {
		this.compratio = compratio;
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
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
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
	/**
	 * Declared next to chapterCount but accessed from here; order in the file has no effect on
	 * behaviour.
	 */
	public String getCompstate() {
		return compstate;
	}
	public void setCompstate(String compstate) {
		this.compstate = compstate;
	}
	/**
	 * Returns the stored list reference, or null if setOriginalArr was never called.
	 */
	public ArrayList<CourseOriginalItemInfo> getOriginalArr() {
		return originalArr;
	}
	public void setOriginalArr(ArrayList<CourseOriginalItemInfo> originalArr) {
		this.originalArr = originalArr;
	}
	
	
	
}
