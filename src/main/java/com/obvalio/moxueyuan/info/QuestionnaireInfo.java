/*
 * Holds one questionnaire record as seven String fields, each with a getter and setter pair. The
 * class is Serializable, so an instance can go through Java serialization, and every field is a
 * String, which is itself serializable.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

/**
 * 调查问卷实体类
 */
public class QuestionnaireInfo implements Serializable {

    /**
     * id : 1023
     * type : 2
     * qename : abbcaa
     * istake : 0
     * name : 问卷5
     * filled_out : 填写完成提示
     * after_complete : 1
     */

    private String id;
    /**
     * Every value is kept as a String, including ones that look numeric such as id and type in the
     * sample above, so callers must parse them before comparing numbers. Unset fields are null.
     */
    private String type;
    private String qename;
    private String istake;
    private String name;
    /**
     * These underscore names mirror the sample keys, and their getters and setters carry the
     * underscore too.
     */
    private String filled_out;
    private String after_complete;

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

    public String getQename() {
        return qename;
    }

    public void setQename(String qename) {
        this.qename = qename;
    }

    public String getIstake() {
        return istake;
    }

    public void setIstake(String istake) {
        this.istake = istake;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilled_out() {
        return filled_out;
    }

    public void setFilled_out(String filled_out) {
        this.filled_out = filled_out;
    }

    public String getAfter_complete() {
        return after_complete;
    }

    public void setAfter_complete(String after_complete) {
        this.after_complete = after_complete;
    }
}
