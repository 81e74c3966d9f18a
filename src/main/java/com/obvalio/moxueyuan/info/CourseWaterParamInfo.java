/*
 * A write-only parameter holder: from, cid and asid have setters but no getters in this class.
 */
package com.obvalio.moxueyuan.info;

public class CourseWaterParamInfo {
    private String from; //course 章节 attachment 附件
    private String cid;
    private String asid;

    public void setFrom(String from) {
        this.from = from;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setAsid(String asid) {
        this.asid = asid;
    }
}
