/*
 * Holds one NoteDetailInfo in data, which is null until setData stores a reference.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.NoteDetailInfo;

public class NoteDetailInfoData extends BaseInfoData{
	private NoteDetailInfo data;

	public NoteDetailInfo getData() {
		return data;
	}

	public void setData(NoteDetailInfo data) {
		this.data = data;
	}
	
}
