/*
 * Holds two String flags, each with a plain getter and setter pair. The class implements
 * Serializable without declaring a serialVersionUID, so the runtime derives one from the class
 * structure, and adding, removing or renaming fields changes it.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class MicroCourseOutsiderInfo implements Serializable {
    private String enable;
    private String is_link;
	public String getEnable() {
		return enable;
	}
	public void setEnable(String enable) {
		this.enable = enable;
	}
	public String getIs_link() {
		return is_link;
	}
	public void setIs_link(String is_link) {
		this.is_link = is_link;
	}
    
    
}
