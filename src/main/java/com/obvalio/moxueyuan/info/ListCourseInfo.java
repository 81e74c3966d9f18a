/*
 * A flat holder for a course list item, with String fields and one nested price setting. Each
 * getter returns exactly what its setter stored, with no conversion, so counts, prices and flags
 * stay as text and unset fields are null. Several fields have near-identical names, such as
 * collect_count and collectcount or comment_count and commentcount. These are independent fields:
 * writing one leaves the other unchanged, so a caller must read the same one that the data source
 * filled.
 */
package com.obvalio.moxueyuan.info;

/**
 * No constructor is declared, so the implicit no-argument one builds an instance with every field
 * null, ready to be filled through setters.
 */
public class ListCourseInfo {
    private String id;
    private String name;
    private String catid;
    private String img;
    private String mark;
    /**
     * praise_count, collect_count and comment_count are Strings; parse them before any arithmetic,
     * and guard against null or non-numeric text.
     */
    private String praise_count;
    private String collect_count;
    private String comment_count;
    private String isclient;
    private String clickcount;
    private String upload;
    private String teacher;
    private String intro;//课程描述
    private String ischarge;
    /**
     * price is text, so a value like "9.90" must be parsed before comparison or sums; it is
     * unrelated in code to score_price.
     */
    private String price;
    private String catename;
    private String original_img;//视频列表分享的图片
    private String read;
    private String studycount;
    private String mycollect;
    private String studystate;
    /**
     * collectcount is distinct from collect_count; nothing here copies or syncs the two.
     */
    private String collectcount;
    /**
     * commentcount is distinct from comment_count and is filled only through its own setter.
     */
    private String commentcount;
    /**
     * The getter is getIsBuy, so the bean property name is isBuy, not buy.
     */
    private String isBuy;//购买过
    private String try_see;
    private String type;
    private String liveStatus;//	直播状态
    private String istvurl;
    /**
     * score_price is held separately from price; setting one never affects the other.
     */
    private String score_price;

    private String chapterSign;
    private String cname;
    private String study_chapter_num;
    /**
     * chapter_num, study_chapter_num and chapterCount are three separate Strings; none is derived
     * from the others here.
     */
    private String chapter_num;
    private String chapterCount;
    private String top_time;
    /**
     * This nested setting may be null when never set, so read it only after a null check.
     */
    private PriceToBusinessSetting price_to_b_setting;

    /**
     * The getter and setter appear before the rest only by placement; they behave like the others,
     * storing and returning the String as is.
     */
    public void setTop_time(String top_time) {
        this.top_time = top_time;
    }
    public String getTop_time() {
        return this.top_time;
    }

    public String getIstvurl() {
        return istvurl;
    }

    public void setIstvurl(String istvurl) {
        this.istvurl = istvurl;
    }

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

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(String praise_count) {
        this.praise_count = praise_count;
    }

    /**
     * Returns collect_count only; a value placed in collectcount is not seen here.
     */
    public String getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(String collect_count) {
        this.collect_count = collect_count;
    }

    /**
     * Returns comment_count only; commentcount is read through getCommentcount.
     */
    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getIsclient() {
        return isclient;
    }

    public void setIsclient(String isclient) {
        this.isclient = isclient;
    }

    public String getClickcount() {
        return clickcount;
    }

    public void setClickcount(String clickcount) {
        this.clickcount = clickcount;
    }

    public String getUpload() {
        return upload;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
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

    public String getCatename() {
        return catename;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }


	public String getOriginal_img() {
		return original_img;
	}

	public void setOriginal_img(String original_img) {
		this.original_img = original_img;
	}

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public String getStudycount() {
        return studycount;
    }

    public void setStudycount(String studycount) {
        this.studycount = studycount;
    }

    public String getMycollect() {
        return mycollect;
    }

    public void setMycollect(String mycollect) {
        this.mycollect = mycollect;
    }

    public String getStudystate() {
        return studystate;
    }

    public void setStudystate(String studystate) {
        this.studystate = studystate;
    }

    /**
     * Reads commentcount, not comment_count.
     */
    public String getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(String commentcount) {
        this.commentcount = commentcount;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getScore_price() {
        return score_price;
    }

    public void setScore_price(String score_price) {
        this.score_price = score_price;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getChapterSign() {
        return chapterSign;
    }

    public void setChapterSign(String chapterSign) {
        this.chapterSign = chapterSign;
    }

    public String getStudy_chapter_num() {
        return study_chapter_num;
    }

    public void setStudy_chapter_num(String study_chapter_num) {
        this.study_chapter_num = study_chapter_num;
    }

    public String getChapter_num() {
        return chapter_num;
    }

    public void setChapter_num(String chapter_num) {
        this.chapter_num = chapter_num;
    }

    /**
     * Reads collectcount, not collect_count.
     */
    public String getCollectcount() {
        return collectcount;
    }

    public void setCollectcount(String collectcount) {
        this.collectcount = collectcount;
    }

    public String getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(String chapterCount) {
        this.chapterCount = chapterCount;
    }

    /**
     * Hands back the same nested object that was stored, so changes made through it are seen by
     * this instance.
     */
    public PriceToBusinessSetting getPrice_to_b_setting() {
        return price_to_b_setting;
    }

    public void setPrice_to_b_setting(PriceToBusinessSetting price_to_b_setting) {
        this.price_to_b_setting = price_to_b_setting;
    }
}
