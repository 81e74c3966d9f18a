/*
 * Holds three String scope values with plain getter and setter pairs. The setters do not validate
 * anything, and each field is null until it is set.
 */
package com.obvalio.moxueyuan.info;

public class MicroCourseScopeInfo {
    /**
     * The three scope fields are independent; nothing here keeps them consistent with one another,
     * for example scope_all with the other two.
     */
    private String scope_position;
    private String scope_department;
    private String scope_all;
	public String getScope_position() {
		return scope_position;
	}
	public void setScope_position(String scope_position) {
		this.scope_position = scope_position;
	}
	public String getScope_department() {
		return scope_department;
	}
	public void setScope_department(String scope_department) {
		this.scope_department = scope_department;
	}
	public String getScope_all() {
		return scope_all;
	}
	public void setScope_all(String scope_all) {
		this.scope_all = scope_all;
	}
    
}
