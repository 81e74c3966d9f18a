/*
 * Read-only course entry with ids, names, two image fields, type and flag Strings, study and
 * chapter counts, pricing data and a nested PriceToBusinessSetting. Only mycollect and
 * collect_count have setters, so those two are the fields a caller can change on a held object;
 * everything else stays as received.
 */
package com.obvalio.moxueyuan.info;

/**
 * 任务里的课程
 */
public class TaskCourseInfo {
    private String id;
    private String name;
    private String original_img;
    private String mycollect;
    private String collect_count;
    private String type;
    private String isclient;
    private String istvurl;
    private String studystate;
    /**
     * study_chapter_num, chapter_num and chapterCount are separate Strings. A ratio such as 3 of
     * 10 needs both values parsed, and nothing here checks that the study count stays within the
     * total.
     */
    private String study_chapter_num;
    private String chapter_num;
    private String catename;
    private String read;
    private String clickcount;
    private String comment_count;
    private String chapterCount;
    /**
     * img and original_img are two separate Strings; neither is derived from the other.
     */
    private String img;
    private String liveStatus;
    private String task_toptime;
    private String ischarge;
    /**
     * price and score_price are separate Strings, and ischarge, isBuy and try_see are text flags,
     * so every check compares strings and must handle null.
     */
    private String price;
    private String score_price;
    private String isBuy;
    private String try_see;
    /**
     * This class does not implement Serializable while PriceToBusinessSetting does, so only the
     * nested setting can go through Java serialization on its own.
     */
    private PriceToBusinessSetting price_to_b_setting;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public String getMycollect() {
        return mycollect;
    }

    public void setMycollect(String mycollect) {
        this.mycollect = mycollect;
    }

    public String getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(String collect_count) {
        this.collect_count = collect_count;
    }

    public String getType() {
        return type;
    }

    public String getIsclient() {
        return isclient;
    }

    public String getIstvurl() {
        return istvurl;
    }

    public String getStudystate() {
        return studystate;
    }

    public String getStudy_chapter_num() {
        return study_chapter_num;
    }

    public String getChapter_num() {
        return chapter_num;
    }

    public String getCatename() {
        return catename;
    }

    public String getRead() {
        return read;
    }

    public String getClickcount() {
        return clickcount;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getChapterCount() {
        return chapterCount;
    }

    public String getImg() {
        return img;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getTask_toptime() {
        return task_toptime;
    }

    public String getIscharge() {
        return ischarge;
    }

    public String getPrice() {
        return price;
    }

    public String getScore_price() {
        return score_price;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public String getTry_see() {
        return try_see;
    }

    public PriceToBusinessSetting getPrice_to_b_setting() {
        return price_to_b_setting;
    }
}
