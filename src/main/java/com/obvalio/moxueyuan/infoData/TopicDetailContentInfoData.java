/*
 * Carries a list of the nested TopicDetailStepContent type rather than whole TopicDetailInfo
 * objects.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TopicDetailInfo;

import java.util.ArrayList;

public class TopicDetailContentInfoData extends BaseInfoData {

	private ArrayList<TopicDetailInfo.TopicDetailStepContent> data;

	/**
	 * Returns the stored list itself, which is null before setData.
	 */
	public ArrayList<TopicDetailInfo.TopicDetailStepContent> getData() {
		return data;
	}

	public void setData(ArrayList<TopicDetailInfo.TopicDetailStepContent> data) {
		this.data = data;
	}


}
