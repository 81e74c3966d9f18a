/*
 * Wraps a single ExaminationDetailInfo, not a list, as its data. getData returns null until
 * setData is called.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.ExaminationDetailInfo;

public class NoteBookWrongQuestionExerciseDetailInfoData extends BaseInfoData{
	private ExaminationDetailInfo data;

	public ExaminationDetailInfo getData() {
		return data;
	}

	public void setData(ExaminationDetailInfo data) {
		this.data = data;
	}
	
}
