/*
 * A write-only holder for one lecturer id and one grade text, whose only output is toString. If a
 * value is never set, toString prints null: "tid":"null" for the id and a bare null for the grade.
 */
package com.obvalio.moxueyuan.course;

/**
 * 给讲师各评分维度的评分，grade是维度id到星级的json对象文本，如{"3":4,"5":5}
 */
public class SeparatelyDimensionGradeInfo {
    private String tid;
    private String grade;

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /** 一条json：{"tid":"讲师id","grade":{...}}，grade原样嵌入 */
    @Override
    public String toString() {
        return "{\"tid\":\"" + tid + "\",\"grade\":" + grade + "}";
    }
}
