/*
 * Holds two String view flags for micro-courses, one external and one internal, each with a plain
 * getter and setter pair. They are set and read independently, and each is null until set.
 */
package com.obvalio.moxueyuan.info;

public class MicroCourseViewInfo {
    private String microCourseAllowExternalView;
    private String microCourseAllowInternalView;
	public String getMicroCourseAllowExternalView() {
		return microCourseAllowExternalView;
	}
	public void setMicroCourseAllowExternalView(String microCourseAllowExternalView) {
		this.microCourseAllowExternalView = microCourseAllowExternalView;
	}
	public String getMicroCourseAllowInternalView() {
		return microCourseAllowInternalView;
	}
	public void setMicroCourseAllowInternalView(String microCourseAllowInternalView) {
		this.microCourseAllowInternalView = microCourseAllowInternalView;
	}
    
}
