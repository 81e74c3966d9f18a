/*
 * Mutable carrier for one certificate entry: text identifiers, marker flags and display settings,
 * each behind an unchecked getter and setter. Every field is a String, including those documented
 * as numeric codes, so a display mode of "2" must be compared as text. Fields never set stay null.
 * No method relates one field to another, so any rule tying the training, exam and course markers
 * together lives in calling code.
 */
package com.obvalio.moxueyuan.info;

public class CertificateInfo {
    /**
     * The kind of entity this id refers to is not stored with it; callers have to read the marker
     * fields to tell.
     */
    private String id;//课程、考试或培训id
    private String time;
    private String title;
    private String img;
    private String tid;//证书编号
    private String certificate_id;
    private String isold;
    private String certificate_origin;//证书类型：考证/题库/考证考试
    private String mode;
    private String phase_type;
    private String display_mode;//考证考试模板显示：0只显示考试图标,1只显示证书图标,2全显示
    /**
     * Held separately from display_mode and never derived from it; setting one leaves the other
     * unchanged.
     */
    private String display_mode_template;// 0/1/2
    private String isTrain;
    private String new_id;//培训课程区分id
    private String isExam;//培训考试标识
    private String exam_id;//培训考试id
    /**
     * No selection happens in this class: the setter stores whatever string it receives, so the
     * chosen value must be worked out before setValidity_time is called.
     */
    private String validity_time;//证书有效期（0为无限期），取大于userctime的最小值
    private String isCourse;//课程标识
    private String cid;//课程id

    /**
     * alise_asid, alise_type and alise_typename are independent strings; setting one never fills
     * or clears the others.
     */
    private String alise_asid;//type为2单卷的id

    private String alise_type;//职务
    private String alise_typename;//职务名称
    /**
     * The codes are text, so "0" and "1" must be compared as strings, and null means the value was
     * never set rather than either code.
     */
    private String relevance;//考试关联职务字段【1-不关联/0-关联】
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getCertificate_id() {
        return certificate_id;
    }

    public void setCertificate_id(String certificate_id) {
        this.certificate_id = certificate_id;
    }

    public String getIsold() {
        return isold;
    }

    public void setIsold(String isold) {
        this.isold = isold;
    }

    public String getCertificate_origin() {
        return certificate_origin;
    }

    public void setCertificate_origin(String certificate_origin) {
        this.certificate_origin = certificate_origin;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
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

    public String getIsTrain() {
        return isTrain;
    }

    public void setIsTrain(String isTrain) {
        this.isTrain = isTrain;
    }

    public String getNew_id() {
        return new_id;
    }

    public void setNew_id(String new_id) {
        this.new_id = new_id;
    }

    public String getIsExam() {
        return isExam;
    }

    public void setIsExam(String isExam) {
        this.isExam = isExam;
    }

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public String getValidity_time() {
        return validity_time;
    }

    public void setValidity_time(String validity_time) {
        this.validity_time = validity_time;
    }

    public String getIsCourse() {
        return isCourse;
    }

    public void setIsCourse(String isCourse) {
        this.isCourse = isCourse;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getAlise_asid() {
        return alise_asid;
    }

    public void setAlise_asid(String alise_asid) {
        this.alise_asid = alise_asid;
    }

    public String getAlise_type() {
        return alise_type;
    }

    public void setAlise_type(String alise_type) {
        this.alise_type = alise_type;
    }

    public String getAlise_typename() {
        return alise_typename;
    }

    public void setAlise_typename(String alise_typename) {
        this.alise_typename = alise_typename;
    }

    public String getRelevance() {
        return relevance;
    }

    public void setRelevance(String relevance) {
        this.relevance = relevance;
    }
}
