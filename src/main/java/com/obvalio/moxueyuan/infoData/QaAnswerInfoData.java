/*
 * Wraps one QaAnswerInfo reference, which the two accessors store and return unchanged.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.QaAnswerInfo;

public class QaAnswerInfoData extends BaseInfoData{
	private QaAnswerInfo data;

	public QaAnswerInfo getData() {
		return data;
	}

	public void setData(QaAnswerInfo data) {
		this.data = data;
	}
	
}
