/*
 * Collects the ids and names a certificate update request needs; a caller fills it through
 * setters, and only certificate_id can be read back by a method.
 */
package com.obvalio.moxueyuan.info;

/**
 * 申请更新的证书（转成json提交）
 */
public class UpdateCertificateInfo {
    private String certificate_id;
    /**
     * The train, exam, course and active groups each pair an id with its name; nothing here
     * requires any pair to be set, so unset ones stay null.
     */
    private String train_id;
    private String train_name;
    private String exam_id;
    private String exam_name;
    private String course_id;
    private String course_name;
    private String active_id;
    private String active_name;
    /**
     * type has a setter only, and its value is stored as given with no check.
     */
    private String type;

    public String getCertificate_id() {
        return certificate_id;
    }

    public void setCertificate_id(String certificate_id) {
        this.certificate_id = certificate_id;
    }

    public void setTrain_id(String train_id) {
        this.train_id = train_id;
    }

    public void setTrain_name(String train_name) {
        this.train_name = train_name;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setActive_id(String active_id) {
        this.active_id = active_id;
    }

    public void setActive_name(String active_name) {
        this.active_name = active_name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
