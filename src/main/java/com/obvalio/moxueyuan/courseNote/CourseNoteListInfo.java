/*
 * Holds one course note entry as text fields for author, timing, content, review state and chapter
 * and course ids, plus a selectState flag. Every field except selectState has only a getter, so
 * selectState is the only value its methods can change.
 */
package com.obvalio.moxueyuan.courseNote;

/**
 * 课程笔记
 */
public class CourseNoteListInfo {
    private String avatar;
    private String nickname;
    private String update_time;
    private String title;
    private String summary;
    /**
     * is_top and review_status are strings rather than booleans or numbers, so callers must
     * compare text values.
     */
    private String is_top;
    private String review_status;
    private String review_remark;
    private String uid;
    private String id;
    private String chapter_id;
    private String mediatype;
    /**
     * Unlike the text fields, selectState defaults to false and is changed only through
     * setSelectState.
     */
    private boolean selectState;
    private String course_name;
    private String cid;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getIs_top() {
        return is_top;
    }

    public String getReview_status() {
        return review_status;
    }

    public String getReview_remark() {
        return review_remark;
    }

    public String getUid() {
        return uid;
    }

    public String getId() {
        return id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public String getMediatype() {
        return mediatype;
    }

    public boolean isSelectState() {
        return selectState;
    }

    public void setSelectState(boolean selectState) {
        this.selectState = selectState;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCid() {
        return cid;
    }
}
