/*
 * Mutable record of one person who can be rewarded, with a getter and setter for each of its six
 * fields. The select flag is the only field that is not a string. Type and teacherType are free
 * strings whose values are not checked here.
 */
package com.obvalio.moxueyuan.reward;

/**
 * 可以打赏的人（上传者或讲师）
 */
public class RewardPeopleInfo {
    private String type;
    private String id;
    private String name;
    private String avatar;
    /**
     * Starts false. Nothing here limits how many people are selected at once.
     */
    private boolean select;
    private String teacherType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTeacherType() {
        return teacherType;
    }

    public void setTeacherType(String teacherType) {
        this.teacherType = teacherType;
    }
}
