/*
 * Carries the values of one course entry as mutable properties, almost all of them Strings, read
 * and written through paired getters and setters with no logic between them. Nothing is validated,
 * converted or defaulted, so each property stays null until its setter runs, and callers that need
 * numbers or flags must parse the text themselves. The one non-String property is a nested
 * PriceToBusinessSetting object. The getter hands back the stored reference itself, so changes
 * made through the returned object show up in this entry too.
 */
package com.obvalio.moxueyuan.info;

/**
 * Has only the implicit no-argument constructor, so instances start empty and are filled through
 * setters.
 */
public class HomeCourseInfo {
    private String id;
    private String catid;
    private String name;
    private String img;
    private String isclient;
    private String ischarge;
    /**
     * Price is stored as text, so an amount such as "9.90" must be parsed before any arithmetic.
     * Parsing null or non-numeric text throws.
     */
    private String price;
    /**
     * Held apart from price; neither value is derived from the other here.
     */
    private String score_price;
    private String mark;
    private String catename;
    private String original_img;
    private String studystate;
    private String upload;
    /**
     * Flag-like values such as this one are text, so a check has to compare strings. A test
     * written as "1".equals(getIsBuy()) stays false, rather than failing, when the value is null.
     */
    private String isBuy;
    private String type;
    private String liveStatus;
    private String try_see;
    private String istvurl;
    /**
     * This count and chapter_num are independent strings. A progress ratio such as 3 of 12 needs
     * both parsed, and the total checked against zero before dividing.
     */
    private String study_chapter_num;
    private String chapter_num;

    /**
     * The getter and setter sit above the field they use; in Java, declaration order has no effect
     * on this.
     */
    public PriceToBusinessSetting getPrice_to_b_setting() {
        return price_to_b_setting;
    }

    public void setPrice_to_b_setting(PriceToBusinessSetting price_to_b_setting) {
        this.price_to_b_setting = price_to_b_setting;
    }

    /**
     * Null until setPrice_to_b_setting runs, so callers must check it before reading its members.
     */
    private PriceToBusinessSetting price_to_b_setting;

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

    public String getIsclient() {
        return isclient;
    }

    public void setIsclient(String isclient) {
        this.isclient = isclient;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIscharge() {
        return ischarge;
    }

    public void setIscharge(String ischarge) {
        this.ischarge = ischarge;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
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

    public String getStudystate() {
        return studystate;
    }

    public void setStudystate(String studystate) {
        this.studystate = studystate;
    }

    public String getUpload() {
        return upload;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }

    public String getIstvurl() {
        return istvurl;
    }

    public void setIstvurl(String istvurl) {
        this.istvurl = istvurl;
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
}
