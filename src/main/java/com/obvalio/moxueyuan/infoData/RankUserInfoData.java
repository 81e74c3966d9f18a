/*
 * Pairs a list of RankUserInfo with one RankMineInfo and a String. It matches
 * RankStudyTimeInfoData field for field, apart from the list's element type.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.RankMineInfo;
import com.obvalio.moxueyuan.info.RankUserInfo;

import java.util.ArrayList;

public class RankUserInfoData extends BaseInfoData{
	private ArrayList<RankUserInfo> data;
	/**
	 * Held apart from data, and nothing here links it to any list entry.
	 */
	private RankMineInfo personal;
	private String refresh_tips;

	public ArrayList<RankUserInfo> getData() {
		return data;
	}

	public void setData(ArrayList<RankUserInfo> data) {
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
