/*
 * Read-only detail record with its own id, name, introduce, logo and two counts, plus three lists:
 * courses and teachers as nested types, and gallery as plain Strings. The counts are Strings
 * stored apart from the lists, so nothing keeps teachercount equal to teacher.size() or
 * coursecount equal to course.size().
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class PublicOrgDetailInfo {
    private String id;
    private String name;
    private String introduce;
    private String logo;
    private String teachercount;
    private String coursecount;
    private ArrayList<PubOrgCourse> course;
    private ArrayList<PubOrgTeacher> teacher;
    private ArrayList<String> gallery;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLogo() {
        return logo;
    }

    public String getTeachercount() {
        return teachercount;
    }

    public String getCoursecount() {
        return coursecount;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this object. The same
     * holds for getTeacher and getGallery, and each returns null when never filled.
     */
    public ArrayList<PubOrgCourse> getCourse() {
        return course;
    }

    public ArrayList<PubOrgTeacher> getTeacher() {
        return teacher;
    }

    public ArrayList<String> getGallery() {
        return gallery;
    }

    public static class PubOrgCourse {
        private String cid;
        private String name;
        private String img;

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }

    public static class PubOrgTeacher {
        private String id;
        private String name;
        private String photo;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
