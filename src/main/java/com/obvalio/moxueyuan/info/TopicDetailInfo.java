/*
 * Holds a topic activity's detail: header text and counts as strings, a list of step items in the
 * nested TopicDetailStepContent, and an id. Only complete has a setter, so it is the one value a
 * caller can change after the object is loaded.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

/**
 * 专题活动详情
 */
public class TopicDetailInfo {
    private String events;
    private String img;
    private String title;
    private String intro;
    private String countcomment;
    private String topicpraise;
    private String ispraise;
    private String status;
    private String intstatus;
    private String complete;
    /**
     * content_count is its own string; nothing here keeps it equal to the size of content, which
     * may also be null.
     */
    private String content_count;
    private ArrayList<TopicDetailStepContent> content;
    private String id;

    public String getEvents() {
        return events;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getCountcomment() {
        return countcomment;
    }

    public String getTopicpraise() {
        return topicpraise;
    }

    public String getIspraise() {
        return ispraise;
    }

    public String getStatus() {
        return status;
    }

    public String getIntstatus() {
        return intstatus;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public String getContent_count() {
        return content_count;
    }

    public ArrayList<TopicDetailStepContent> getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    /** 专题活动里的一项内容（课程、考试、培训等） */
    public static class TopicDetailStepContent {
        /**
         * These four strings are the whole of a step; the nested class has no link back to its
         * TopicDetailInfo, so code that needs the topic id must keep it alongside.
         */
        private String name;
        private String type;
        private String full;
        private String mid;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getFull() {
            return full;
        }

        public String getMid() {
            return mid;
        }
    }
}
