/*
 * Carries a list of MineCourseInfo. getData hands back the stored ArrayList itself, so changes
 * made by callers alter this object's list.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.MineCourseInfo;

import java.util.ArrayList;

public class MineCourseInfoData extends BaseInfoData{
	
	private ArrayList<MineCourseInfo> data;//课程信息 

	public ArrayList<MineCourseInfo> getData() {
		return data;
	}

	public void setData(ArrayList<MineCourseInfo> data) {
		this.data = data;
	}
}
