/*
 * Read-only, Serializable lecturer record of uid, name and time strings; with no setters or
 * constructor they stay null unless filled by reflection.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo;

import java.io.Serializable;

/**
 * 微课的授课讲师
 */
public class MicroLecturerInfo implements Serializable {
    private String uid;
    private String name;
    private String time;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }
}
