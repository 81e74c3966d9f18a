/*
 * Pairs a type string with a content string, both getter-only.
 */
package com.obvalio.moxueyuan.info;

public class ExamFeedbackDetailInfo {
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
