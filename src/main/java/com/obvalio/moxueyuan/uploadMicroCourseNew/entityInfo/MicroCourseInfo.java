/*
 * Read-only, Serializable record of one micro course: title, details, classification id and name,
 * lecturer, a charge flag with charge details, cover image, visible range, chapters, and
 * visibility by department, post and outsiders. With no setters or constructor, every field stays
 * null unless filled by reflection.
 */
package com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo;

import com.obvalio.moxueyuan.info.MicroCourseOutsiderInfo;
import com.obvalio.moxueyuan.info.TeacherLabelInfo;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 微课信息（草稿或打回后重新编辑）
 */
public class MicroCourseInfo implements Serializable {
    private String title;
    private String details;
    private String classification;
    private String classificationName;
    private MicroLecturerInfo lecturer;
    /**
     * Kept as the raw string received; this class does not interpret it or tie it to charge.
     */
    private String ischarge;
    private MicroChargeInfo charge;
    private String image;
    private String visibleRange;
    /**
     * The list getters return the stored lists themselves, so a caller that edits one changes this
     * object too.
     */
    private ArrayList<MicroCourseUploadChapterInfo> chapterList;
    private ArrayList<TeacherLabelInfo> visibleDepts;
    private MicroCourseOutsiderInfo outsiders;
    private ArrayList<TeacherLabelInfo> visiblePosts;

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public String getClassification() {
        return classification;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public MicroLecturerInfo getLecturer() {
        return lecturer;
    }

    public String getIscharge() {
        return ischarge;
    }

    public MicroChargeInfo getCharge() {
        return charge;
    }

    public String getImage() {
        return image;
    }

    public String getVisibleRange() {
        return visibleRange;
    }

    public ArrayList<MicroCourseUploadChapterInfo> getChapterList() {
        return chapterList;
    }

    public ArrayList<TeacherLabelInfo> getVisibleDepts() {
        return visibleDepts;
    }

    public MicroCourseOutsiderInfo getOutsiders() {
        return outsiders;
    }

    public ArrayList<TeacherLabelInfo> getVisiblePosts() {
        return visiblePosts;
    }
}
