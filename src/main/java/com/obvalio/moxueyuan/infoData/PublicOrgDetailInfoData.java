/*
 * Holds one PublicOrgDetailInfo as data. getData returns null before setData stores a reference.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.PublicOrgDetailInfo;

public class PublicOrgDetailInfoData extends BaseInfoData {
	private PublicOrgDetailInfo data;

	public PublicOrgDetailInfo getData() {
		return data;
	}

	public void setData(PublicOrgDetailInfo data) {
		this.data = data;
	}

}
