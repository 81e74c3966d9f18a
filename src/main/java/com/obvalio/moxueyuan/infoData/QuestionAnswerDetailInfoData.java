/*
 * Holds one QuestionAnswerDetailInfo object as data. The getter returns null until setData assigns
 * a value.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.QuestionAnswerDetailInfo;

public class QuestionAnswerDetailInfoData  extends BaseInfoData{
	private QuestionAnswerDetailInfo data;

	public QuestionAnswerDetailInfo getData() {
		return data;
	}

	public void setData(QuestionAnswerDetailInfo data) {
		this.data = data;
	}
	
}
