/*
 * Holds a list of RankCourseInfo. getData returns the same ArrayList that setData last stored, or
 * null.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.RankCourseInfo;

import java.util.ArrayList;

public class RankCourseInfoData extends BaseInfoData{
	private ArrayList<RankCourseInfo> data;

	public ArrayList<RankCourseInfo> getData() {
		return data;
	}

	public void setData(ArrayList<RankCourseInfo> data) {
		this.data = data;
	}

}
