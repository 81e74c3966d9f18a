/*
 * Describes one teacher and implements Serializable, so it can be written out and read back whole.
 * Most fields are read-only; img, name and tuid also have setters, so a caller can fill or
 * override them after the object exists.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 讲师
 */
public class TeacherInfo implements Serializable {
    /**
     * With no serialVersionUID declared, Java derives one from the class shape, so adding,
     * removing or retyping a field here makes copies serialized before the change fail to read
     * back.
     */
    private String avatar;
    private String img;
    private String name;
    private String tutor_introduce;
    private String intro;
    private String avg_score;
    private String mark;
    private String level;
    private String train_num;
    private String comment_count;
    private String courseCount;
    private String courseCommentCount;
    /**
     * id, uid, tid and tuid are four separate identifiers; nothing here links them, so each caller
     * must read the one its request expects.
     */
    private String id;
    private String uid;
    private String tid;
    private String tuid;
    private ArrayList<String> field;

    public String getAvatar() {
        return avatar;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTutor_introduce() {
        return tutor_introduce;
    }

    public String getIntro() {
        return intro;
    }

    public String getAvg_score() {
        return avg_score;
    }

    public String getMark() {
        return mark;
    }

    public String getLevel() {
        return level;
    }

    public String getTrain_num() {
        return train_num;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getCourseCount() {
        return courseCount;
    }

    public String getCourseCommentCount() {
        return courseCommentCount;
    }

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getTid() {
        return tid;
    }

    public String getTuid() {
        return tuid;
    }

    public void setTuid(String tuid) {
        this.tuid = tuid;
    }

    public ArrayList<String> getField() {
        return field;
    }
}
