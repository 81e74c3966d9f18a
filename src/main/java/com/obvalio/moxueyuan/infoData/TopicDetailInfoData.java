/*
 * Carries a list of whole TopicDetailInfo objects, unlike TopicDetailContentInfoData, which lists
 * only their step content.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TopicDetailInfo;

import java.util.ArrayList;

public class TopicDetailInfoData extends BaseInfoData {

	private ArrayList<TopicDetailInfo> data;
    
	public ArrayList<TopicDetailInfo> getData() {
		return data;
	}

	public void setData(ArrayList<TopicDetailInfo> data) {
		this.data = data;
	}


}
