/*
 * Carries a list of CourseNoteListInfo entries and a has_note flag on top of BaseInfoData, each
 * set separately.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.courseNote.CourseNoteListInfo;

import java.util.ArrayList;

/**
 * 学习笔记列表数据
 */

public class CourseNoteListInfoData extends BaseInfoData {
    private ArrayList<CourseNoteListInfo> data ;
    /**
     * A primitive, so it reads false until set, while data reads null; this class does not keep
     * the two consistent.
     */
    private boolean has_note ;
    public ArrayList<CourseNoteListInfo> getData() {
        return data;
    }
    public void setData(ArrayList<CourseNoteListInfo> data) {
        this.data = data;
    }
    public boolean isHas_note() {
        return has_note;
    }
    public void setHas_note(boolean has_note) {
        this.has_note = has_note;
    }
}
