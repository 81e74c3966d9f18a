/*
 * Holds a list of PrivateLetterComment, the type nested in PrivateLetterDetailInfo, with no detail
 * object of its own. getData returns null until setData is called.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.PrivateLetterDetailInfo;

import java.util.ArrayList;

public class PrivateLetterCommentInfoData extends BaseInfoData{
	private ArrayList<PrivateLetterDetailInfo.PrivateLetterComment> data;

	public ArrayList<PrivateLetterDetailInfo.PrivateLetterComment> getData() {
		return data;
	}

	public void setData(ArrayList<PrivateLetterDetailInfo.PrivateLetterComment> data) {
		this.data = data;
	}
	
}
