/*
 * Holds a list of PracticeAnswerInfo. setData keeps the caller's list reference, so later edits to
 * that list show up here.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.PracticeAnswerInfo;

import java.util.ArrayList;

public class PracticeAnswerInfoData extends BaseInfoData{
	private ArrayList<PracticeAnswerInfo> data;

	public ArrayList<PracticeAnswerInfo> getData() {
		return data;
	}

	public void setData(ArrayList<PracticeAnswerInfo> data) {
		this.data = data;
	}
	
}
