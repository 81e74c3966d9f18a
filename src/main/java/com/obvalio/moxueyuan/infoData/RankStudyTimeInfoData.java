/*
 * Pairs a list of RankStudyTimeInfo with one RankMineInfo and a String. It has the same personal
 * and refresh_tips fields as RankUserInfoData and differs only in the list's element type.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.RankMineInfo;
import com.obvalio.moxueyuan.info.RankStudyTimeInfo;

import java.util.ArrayList;

public class RankStudyTimeInfoData extends BaseInfoData{
	private ArrayList<RankStudyTimeInfo> data;
	/**
	 * A single RankMineInfo, held apart from the list entries and set on its own.
	 */
	private RankMineInfo personal;
	private String refresh_tips;

	public ArrayList<RankStudyTimeInfo> getData() {
		return data;
	}

	public void setData(ArrayList<RankStudyTimeInfo> data) {
		this.data = data;
	}

	public RankMineInfo getPersonal() {
		return personal;
	}

	public void setPersonal(RankMineInfo personal) {
		this.personal = personal;
	}

	public String getRefresh_tips() {
		return refresh_tips;
	}

	public void setRefresh_tips(String refresh_tips) {
		this.refresh_tips = refresh_tips;
	}
	
}
