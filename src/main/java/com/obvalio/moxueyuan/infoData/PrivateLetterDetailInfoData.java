/*
 * Pairs one PrivateLetterDetailInfo with a list of its nested PrivateLetterComment type. The
 * detail and the comment list are separate fields, set and read independently.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.PrivateLetterDetailInfo;

import java.util.ArrayList;

public class PrivateLetterDetailInfoData extends BaseInfoData{
	private PrivateLetterDetailInfo data;
	/**
	 * Same element type as the data list in PrivateLetterCommentInfoData. It is null until
	 * setCommentList is called, whether or not data has been set.
	 */
	private ArrayList<PrivateLetterDetailInfo.PrivateLetterComment> commentList;

	public PrivateLetterDetailInfo getData() {
		return data;
	}

	public void setData(PrivateLetterDetailInfo data) {
		this.data = data;
	}

	public ArrayList<PrivateLetterDetailInfo.PrivateLetterComment> getCommentList() {
		return commentList;
	}

	public void setCommentList(ArrayList<PrivateLetterDetailInfo.PrivateLetterComment> commentList) {
		this.commentList = commentList;
	}
	
}
