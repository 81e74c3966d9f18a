/*
 * Carries a single NoteUploadImgInfo. getData returns whatever reference setData last stored, or
 * null.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.NoteUploadImgInfo;

public class NoteUploadImgInfoData extends BaseInfoData{
	private NoteUploadImgInfo data;

	public NoteUploadImgInfo getData() {
		return data;
	}

	public void setData(NoteUploadImgInfo data) {
		this.data = data;
	}
	
}
