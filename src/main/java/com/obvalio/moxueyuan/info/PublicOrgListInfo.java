/*
 * Read-only list row with nine String fields. Flags such as isjoin and isdelete are plain Strings,
 * so callers compare text rather than booleans and must handle null.
 */
package com.obvalio.moxueyuan.info;

public class PublicOrgListInfo {
    private String id;
    private String name;
    private String logo;
    private String isjoin;
    private String isdelete;
    private String introduce;
    /**
     * secdomain and the two counts get no parsing here, so any numeric use of the counts needs an
     * explicit parse.
     */
    private String secdomain;
    private String teachercount;
    private String coursecount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getIsjoin() {
        return isjoin;
    }

    public String getIsdelete() {
        return isdelete;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getSecdomain() {
        return secdomain;
    }

    public String getTeachercount() {
        return teachercount;
    }

    public String getCoursecount() {
        return coursecount;
    }
}
