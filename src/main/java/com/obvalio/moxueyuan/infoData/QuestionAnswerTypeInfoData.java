/*
 * Combines a list of QuestionAnswerTypeInfo with three String settings. Each field is independent,
 * has its own getter and setter, and is null until set.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.QuestionAnswerTypeInfo;

import java.util.ArrayList;

public class QuestionAnswerTypeInfoData extends BaseInfoData{
	private ArrayList<QuestionAnswerTypeInfo> data;
	/**
	 * These three are Strings rather than booleans, so callers must compare the text themselves.
	 * This class does not check or convert what is stored.
	 */
	private String anonymity;
	private String communityRemindUser;
	private String communityPublish;

	public ArrayList<QuestionAnswerTypeInfo> getData() {
		return data;
	}

	public void setData(ArrayList<QuestionAnswerTypeInfo> data) {
		this.data = data;
	}

	public String getAnonymity() {
		return anonymity;
	}

	public void setAnonymity(String anonymity) {
		this.anonymity = anonymity;
	}

	public String getCommunityRemindUser() {
		return communityRemindUser;
	}

	public void setCommunityRemindUser(String communityRemindUser) {
		this.communityRemindUser = communityRemindUser;
	}

	public String getCommunityPublish() {
		return communityPublish;
	}

	public void setCommunityPublish(String communityPublish) {
		this.communityPublish = communityPublish;
	}
	
}
