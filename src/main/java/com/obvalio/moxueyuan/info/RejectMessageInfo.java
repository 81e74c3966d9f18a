/*
 * Read-only record with title, datetime, reason, content and a reviewer, plus attachments split
 * into a String list and an AttachMediaInfo list, with is_img kept as a String. The class does not
 * tie is_img to which list is filled, so a caller must check both lists for null.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class RejectMessageInfo {
    private String title;
    private String datetime;
    private String reason;
    private String content;
    private ArrayList<String> attachment;
    private ArrayList<AttachMediaInfo> attachmentNotImg;
    private String is_img;
    private ReviewerInfo reviewer;

    public String getTitle() {
        return title;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getReason() {
        return reason;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<String> getAttachment() {
        return attachment;
    }

    public ArrayList<AttachMediaInfo> getAttachmentNotImg() {
        return attachmentNotImg;
    }

    public String getIs_img() {
        return is_img;
    }

    public ReviewerInfo getReviewer() {
        return reviewer;
    }
}
