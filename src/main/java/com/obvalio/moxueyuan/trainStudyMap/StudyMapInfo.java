/*
 * Holds the display and state data of one content item on a training study map, as plain fields
 * with one getter and one setter each. The accessors copy values in and out with no conversion or
 * checking, so nulls and out-of-range values pass through unchanged.
 */
package com.obvalio.moxueyuan.trainStudyMap;

public class StudyMapInfo {
    private String name;//：内容标题,
    /**
     * state is the only int field; every other value, flags and counts included, is held as a
     * String and has to be parsed or compared as text by whoever reads it.
     */
    private int state;//目前可用	1：完成, 2：进行中, 3：未学习,4:不可用
    private String content_type;//：内容类型
    private String content_id;//：内容ID
    private String train_id;//培训ID
    private String lock;//：内容是否可学习
    private String lock_text;//：用于提示用户为什么未解锁。
    private String is_show_detail;//：内容“学习详情”是否不显示 false 默认不显示，true显示
    private String content_state;//目前没有 1：由于前置任务未完成，不可进入, 2:任务已完成
    private String content_name;//显示用于页面跳转中下一个内容
    private String end_time;//结束时间
    private String start_time;//开始时间
    private String time;//时长
    private String img;//图片
    private String content_type_txt;
    private String index;
    private String progress;//进度
    /**
     * 内容进度
     */
    private String contentProgress;

    /**
     * 学习完成内容数量
     */
    private String content_num_completed;
    /**
     * 章节内容总数
     */
    private String content_num;

    /**
     * 0:非强制学习；1：强制学习
     */
    private String compulsory;


    /**
     * Accessors keep the fields' snake_case spelling, such as getContent_id and setLock_text, so
     * callers must use those exact names.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the raw int; the codes in the field note are not checked, so whatever was set comes
     * back as is.
     */
    public int getState() {
        return state;
    }

    /**
     * Accepts any int, including values outside the four listed states.
     */
    public void setState(int state) {
        this.state = state;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getTrain_id() {
        return train_id;
    }

    public void setTrain_id(String train_id) {
        this.train_id = train_id;
    }

    public String getLock() {
        return lock;
    }

    public void setLock(String lock) {
        this.lock = lock;
    }

    public String getLock_text() {
        return lock_text;
    }

    public void setLock_text(String lock_text) {
        this.lock_text = lock_text;
    }

    public String getIs_show_detail() {
        return is_show_detail;
    }

    public void setIs_show_detail(String is_show_detail) {
        this.is_show_detail = is_show_detail;
    }

    public String getContent_state() {
        return content_state;
    }

    public void setContent_state(String content_state) {
        this.content_state = content_state;
    }

    public String getContent_name() {
        return content_name;
    }

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent_type_txt() {
        return content_type_txt;
    }

    public void setContent_type_txt(String content_type_txt) {
        this.content_type_txt = content_type_txt;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getContentProgress() {
        return contentProgress;
    }

    public void setContentProgress(String contentProgress) {
        this.contentProgress = contentProgress;
    }

    /**
     * content_num and content_num_completed are separate strings; a completed-of-total figure
     * needs both parsed, for example "3" and "10" give 3 of 10.
     */
    public String getContent_num() {
        return content_num;
    }

    public void setContent_num(String content_num) {
        this.content_num = content_num;
    }

    public String getContent_num_completed() {
        return content_num_completed;
    }

    public void setContent_num_completed(String content_num_completed) {
        this.content_num_completed = content_num_completed;
    }

    public String getCompulsory() {
        return compulsory;
    }

    public void setCompulsory(String compulsory) {
        this.compulsory = compulsory;
    }
}
