/*
 * Describes one submitted item for review: the submitter as a ReviewerInfo, a time, content, an
 * attachment list with an is_img flag, a status and a rejection reason.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class ExamineCommentDetailInfo {
    private ReviewerInfo submit;
    private String datetime;
    private String content;
    private ArrayList<String> attachment;
    /**
     * is_img is a separate string flag; the class does not inspect the attachment entries to set
     * it.
     */
    private String is_img;
    private String status;
    private String reason; //拒绝理由

    public ReviewerInfo getSubmit() {
        return submit;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<String> getAttachment() {
        return attachment;
    }

    public String getIs_img() {
        return is_img;
    }

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
