/*
 * Mutable record with avatar, username, course, cid, content, grade, praise, time, top, uid, id
 * and parentid fields, each with a getter and a setter. medalCounts and medalImg are read-only,
 * and repeatcount can be set but has no getter. A caller can therefore build or update an entry
 * field by field, except for the medal data.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

/**
 * 讲师的评论
 */
public class TeacherCommentInfo {
    private String avatar;
    private String username;
    private String courseName;
    private String cid;
    private String pusername;
    private String content;
    /**
     * grade is a String here while SeparatelyGradeInfo holds an int grade, so moving a value
     * between them needs a parse such as Integer.parseInt("4") giving 4. That parse throws
     * NumberFormatException on null or non-numeric text.
     */
    private String grade;
    private String ispraise;
    /**
     * ispraise and praisecount have independent setters, so nothing keeps them in step; a caller
     * that changes one must update the other itself.
     */
    private String praisecount;
    private String time;
    private String is_top;
    private String uid;
    private String medalCounts;
    private ArrayList<String> medalImg;
    private String id;
    /**
     * parentid and pusername are separate fields, and setting one does not change the other.
     */
    private String parentid;
    /**
     * repeatcount can only be written through setRepeatcount; no method of this class reads it
     * back.
     */
    private String repeatcount;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getPusername() {
        return pusername;
    }

    public void setPusername(String pusername) {
        this.pusername = pusername;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getIspraise() {
        return ispraise;
    }

    public void setIspraise(String ispraise) {
        this.ispraise = ispraise;
    }

    public String getPraisecount() {
        return praisecount;
    }

    public void setPraisecount(String praisecount) {
        this.praisecount = praisecount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMedalCounts() {
        return medalCounts;
    }

    public ArrayList<String> getMedalImg() {
        return medalImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public void setRepeatcount(String repeatcount) {
        this.repeatcount = repeatcount;
    }
}
