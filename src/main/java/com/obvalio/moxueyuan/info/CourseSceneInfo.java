/*
 * Bean holding an int scene and two Strings, with plain getters and setters and no checks.
 */
package com.obvalio.moxueyuan.info;

public class CourseSceneInfo {
    /**
     * As a primitive int, scene defaults to 0, so an unset scene reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int scene;
    private String provider_course_id;
    private String redirect_url;

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public String getProvider_course_id() {
        return provider_course_id;
    }

    public void setProvider_course_id(String provider_course_id) {
        this.provider_course_id = provider_course_id;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }
}
