/*
 * Holds a url, a download url, a message and an asid, all as strings.
 */
package com.obvalio.moxueyuan.info;

public class CourseGetSingleUrlInfo {
    private String url;
    private String downloadUrl;
    private String message;
    /**
     * asid uses the same name as a field in CourseWaterParamInfo.
     */
    private String asid;

    public String getUrl() {
        return url;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getAsid() {
        return asid;
    }
}
