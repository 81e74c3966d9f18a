/*
 * Carries a TopicCommentListInfo list and an isshow text value, the same isshow field that
 * SendTopicResultInfoData holds on its own.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TopicCommentListInfo;

import java.util.ArrayList;

public class TopicCommentListInfoData extends BaseInfoData {

	private ArrayList<TopicCommentListInfo> data;
	/**
	 * A String, so it stays null until set.
	 */
	private String isshow;
	

	public String getIsshow() {
		return isshow;
	}

	public void setIsshow(String isshow) {
		this.isshow = isshow;
	}

	public ArrayList<TopicCommentListInfo> getData() {
		return data;
	}

	public void setData(ArrayList<TopicCommentListInfo> data) {
		this.data = data;
	}
}
