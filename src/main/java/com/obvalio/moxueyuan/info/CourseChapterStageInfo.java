/*
 * Describes one stage of a chapter list: a title, state, lock flag with its message, completion
 * fields, an elective field and the stage's ChapterInfo list.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseChapterStageInfo implements Serializable {
    private String title;
    private String state;
    private String lock; //Y 已锁 N 未锁
    private String lockmsg;
    private String completed;
    private String count;
    private String completedCount;
    private String elective;
    /**
     * Serializing an instance serializes this list too, so ChapterInfo must be Serializable or the
     * write fails with NotSerializableException.
     */
    private ArrayList<ChapterInfo> list;

    public String getTitle() {
        return title;
    }

    public String getState() {
        return state;
    }

    public String getLock() {
        return lock;
    }

    public String getLockmsg() {
        return lockmsg;
    }

    public String getCompleted() {
        return completed;
    }

    public String getCount() {
        return count;
    }

    public String getCompletedCount() {
        return completedCount;
    }

    public String getElective() {
        return elective;
    }

    public ArrayList<ChapterInfo> getList() {
        return list;
    }
}
