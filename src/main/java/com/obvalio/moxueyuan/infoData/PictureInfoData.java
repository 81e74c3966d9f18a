/*
 * Holds one PictureInfo in data. Neither accessor copies or checks the value.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.PictureInfo;

public class PictureInfoData extends BaseInfoData{
	private PictureInfo data;

	public PictureInfo getData() {
		return data;
	}

	public void setData(PictureInfo data) {
		this.data = data;
	}
	
}
