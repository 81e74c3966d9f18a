/*
 * Groups the micro-course settings into one object. It holds role and feature flags as Strings, a
 * VodParams object, a MicroCourseScopeInfo, a MicroCourseViewInfo and two lists of
 * TeacherLabelInfo. Each member is reached only through a plain getter and setter pair, so nested
 * objects and lists are shared by reference and are null until they are set.
 */
package com.obvalio.moxueyuan.info;

import com.obvalio.moxueyuan.uploadMicroCourseNew.entityInfo.VodParams;

import java.util.ArrayList;

public class MicroCourseSettingInfo {
	
	/**
	 * Each flag is stored as raw text; any comparison against an expected value is left to the
	 * caller.
	 */
	private String isAdmin;
	private String isCheck;
	private String isTeacher;
	/**
	 * Stored as given, so the VodParams instance passed in stays shared with the caller.
	 */
	private VodParams vodParams;
	private String miniCourseAllView;
	private String adminType;
	private String loadMicroCourse;
	/**
	 * Returned by reference from getScope, so changing the returned object changes the settings
	 * held here.
	 */
	private MicroCourseScopeInfo scope;
	/**
	 * Both lists hold TeacherLabelInfo entries; the class does not copy them or check for
	 * duplicates, and each stays null until its setter runs.
	 */
	private ArrayList<TeacherLabelInfo> user_position;
	private ArrayList<TeacherLabelInfo> user_dept;
	/**
	 * Returned as is by getView; callers must check for null before reading its fields.
	 */
	private MicroCourseViewInfo view;
	
	public String getIsAdmin() {
		return isAdmin;
	}
	public void setIsAdmin(String isAdmin) {
		this.isAdmin = isAdmin;
	}
	public String getIsCheck() {
		return isCheck;
	}
	public void setIsCheck(String isCheck) {
		this.isCheck = isCheck;
	}
	public String getIsTeacher() {
		return isTeacher;
	}
	public void setIsTeacher(String isTeacher) {
		this.isTeacher = isTeacher;
	}
	public VodParams getVodParams() {
		return vodParams;
	}
	public void setVodParams(VodParams vodParams) {
		this.vodParams = vodParams;
	}
	public String getMiniCourseAllView() {
		return miniCourseAllView;
	}
	public void setMiniCourseAllView(String miniCourseAllView) {
		this.miniCourseAllView = miniCourseAllView;
	}
	public String getAdminType() {
		return adminType;
	}
	public void setAdminType(String adminType) {
		this.adminType = adminType;
	}
	public String getLoadMicroCourse() {
		return loadMicroCourse;
	}
	public void setLoadMicroCourse(String loadMicroCourse) {
		this.loadMicroCourse = loadMicroCourse;
	}
	public MicroCourseScopeInfo getScope() {
		return scope;
	}
	public void setScope(MicroCourseScopeInfo scope) {
		this.scope = scope;
	}
	/**
	 * Returns the live list, not a copy, so adding to it changes this object's state.
	 */
	public ArrayList<TeacherLabelInfo> getUser_position() {
		return user_position;
	}
	public void setUser_position(ArrayList<TeacherLabelInfo> user_position) {
		this.user_position = user_position;
	}
	public ArrayList<TeacherLabelInfo> getUser_dept() {
		return user_dept;
	}
	public void setUser_dept(ArrayList<TeacherLabelInfo> user_dept) {
		this.user_dept = user_dept;
	}
	public MicroCourseViewInfo getView() {
		return view;
	}
	public void setView(MicroCourseViewInfo view) {
		this.view = view;
	}

	
	
}
