/*
 * Describes one course a user shared, with its review state, counters, pricing, category and study
 * progress as strings. Every field has a getter and only status has a setter, so status is the one
 * value a caller can change on a loaded item.
 */
package com.obvalio.moxueyuan.info;

/**
 * 用户上传（分享）的课程
 */
public class UserCreateCourseInfo {
    private String name;
    private String img;
    private String id;
    private String original_img;
    private String type;
    private String istvurl;
    /**
     * study_chapter_num and chapter_num are text, so a progress figure needs both parsed first: 3
     * of 12 chapters gives 3/12 = 25%.
     */
    private String studystate;
    private String study_chapter_num;
    private String chapter_num;
    private String catename;
    /**
     * Several counters appear twice under different spellings (clickcount and click_count,
     * commentcount and comment_count, collectcount and collect_count); each is a separate field,
     * nothing copies one into the other, and a reader must use the one the reply fills.
     */
    private String clickcount;
    private String comment_count;
    private String commentcount;
    private String collectcount;
    private String chapterCount;
    private String liveStatus;
    /**
     * ischarge, price, score_price, isBuy and try_see are strings, so any check on them compares
     * text, and a missing value reads as null, not as false or zero.
     */
    private String ischarge;
    private String price;
    private String score_price;
    private String isBuy;
    private String try_see;
    private String cid;
    /**
     * catname, catename, category_name and category are four distinct fields for the category;
     * none falls back to another.
     */
    private String catname;
    private String category_name;
    private String category;
    private String status;
    private String reviewerUserName;
    private String review_reject_intro;
    private String click_count;
    private String collect_count;
    /**
     * show_del_button and disable_edit are text flags, so a check must match the exact string the
     * reply uses; a null value matches no string.
     */
    private String show_del_button;
    private String praise_count;
    private String mark;
    private String create_time;
    private String score;
    private String share_url;
    private String disable_edit;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getId() {
        return id;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public String getType() {
        return type;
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

    public String getClickcount() {
        return clickcount;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getCommentcount() {
        return commentcount;
    }

    public String getCollectcount() {
        return collectcount;
    }

    public String getChapterCount() {
        return chapterCount;
    }

    public String getLiveStatus() {
        return liveStatus;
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

    public String getCid() {
        return cid;
    }

    public String getCatname() {
        return catname;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory() {
        return category;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReviewerUserName() {
        return reviewerUserName;
    }

    public String getReview_reject_intro() {
        return review_reject_intro;
    }

    public String getClick_count() {
        return click_count;
    }

    public String getCollect_count() {
        return collect_count;
    }

    public String getShow_del_button() {
        return show_del_button;
    }

    public String getPraise_count() {
        return praise_count;
    }

    public String getMark() {
        return mark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getScore() {
        return score;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getDisable_edit() {
        return disable_edit;
    }
}
