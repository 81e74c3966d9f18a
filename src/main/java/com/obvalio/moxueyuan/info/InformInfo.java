/*
 * Holds one message entry: identifiers, text, image, time, read state and the fields used to
 * choose where opening it leads. Everything is a String with a plain getter and setter, and
 * nothing is parsed or validated here. Each numeric code therefore has to be compared as text by
 * the caller, and a new instance has every field null.
 */
package com.obvalio.moxueyuan.info;

public class InformInfo {
    /**
     * Separate from asid; the class keeps both, and neither is derived from the other.
     */
    private String id;
    private String type;
    private String type_txt;
    private String asid;  //消息Id
    private String title;//标题
    private String content;//内容
    private String image;//头像
    /**
     * Raw text; no date format is enforced here.
     */
    private String datetime;//时间
    /**
     * A text value, so compare it as a string rather than assuming true or false.
     */
    private String read;//已读未读
    private String typeApproval;  //消息对应的跳转目标
    /**
     * The codes are text, so a switch over this field works on strings: "5" matches case "5" but
     * not an int 5.
     */
    private String phase_type;  //0 培训 1 考试  5课程视频
    private String display_mode;  //1，普通展示；2，培训视频展示
    /**
     * Independent of display_mode; setting one leaves the other as it was.
     */
    private String display_mode_template;
    /**
     * task_id, task_uid and train_id are three separate Strings, and none is filled from another.
     */
    private String task_id;
    private String task_uid;
    private String train_id;
    /**
     * Read it as "1".equals(getNeedScore()), which gives false for both "0" and null.
     */
    private String needScore;    //视频是否需要积分播放  1 需要 0不需要
    /**
     * A general target id, kept apart from task_id and train_id.
     */
    private String contentId;   //目标id
    private String iconType;    //消息icon图样式
    private String shortTitle;  //  消息短简介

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

    public String getType_txt() {
        return type_txt;
    }

    public void setType_txt(String type_txt) {
        this.type_txt = type_txt;
    }

    public String getAsid() {
        return asid;
    }

    public void setAsid(String asid) {
        this.asid = asid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public String getTypeApproval() {
        return typeApproval;
    }

    public void setTypeApproval(String typeApproval) {
        this.typeApproval = typeApproval;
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

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTask_uid() {
        return task_uid;
    }

    public void setTask_uid(String task_uid) {
        this.task_uid = task_uid;
    }

    public String getTrain_id() {
        return train_id;
    }

    public void setTrain_id(String train_id) {
        this.train_id = train_id;
    }

    public String getNeedScore() {
        return needScore;
    }

    public void setNeedScore(String needScore) {
        this.needScore = needScore;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }
}
