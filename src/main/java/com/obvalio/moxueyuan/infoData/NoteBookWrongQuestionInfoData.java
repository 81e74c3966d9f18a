/*
 * Wraps one NoteBookWrongQuestionInfo object as data. The getter returns exactly the reference
 * last passed to setData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.NoteBookWrongQuestionInfo;

public class NoteBookWrongQuestionInfoData extends BaseInfoData{
	private NoteBookWrongQuestionInfo data;

	public NoteBookWrongQuestionInfo getData() {
		return data;
	}

	public void setData(NoteBookWrongQuestionInfo data) {
		this.data = data;
	}
	
}
