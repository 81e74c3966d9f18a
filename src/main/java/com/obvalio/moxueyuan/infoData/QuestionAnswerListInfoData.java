/*
 * Carries a list of QuestionAnswerListInfo. setData stores the given list reference directly, so
 * callers share that list with this object.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.QuestionAnswerListInfo;

import java.util.ArrayList;

public class QuestionAnswerListInfoData extends BaseInfoData{
	private ArrayList<QuestionAnswerListInfo> data;

	public ArrayList<QuestionAnswerListInfo> getData() {
		return data;
	}

	public void setData(ArrayList<QuestionAnswerListInfo> data) {
		this.data = data;
	}
	
}
