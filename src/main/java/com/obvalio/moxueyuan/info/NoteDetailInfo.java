/*
 * Five String values of one entry, read through getters and null where not filled.
 */
package com.obvalio.moxueyuan.info;

public class NoteDetailInfo {
    private String chapter_id;
    private String title;
    private String content;
    private String id;
    private String review_status;

    public String getChapter_id() {
        return chapter_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getReview_status() {
        return review_status;
    }
}
