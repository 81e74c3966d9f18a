/*
 * Describes one package with an id, name, image and course_num; the course count is kept as a
 * string, not an int.
 */
package com.obvalio.moxueyuan.info;

public class CoursePackInfo {
    private String id;
    private String name;
    private String img;
    private String course_num;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getCourse_num() {
        return course_num;
    }
}
