/*
 * Holds a list of UploadData entries on top of BaseInfoData. The list stays null until
 * setUploadDatas is called.
 */
package com.obvalio.moxueyuan.uploadCourse;

import com.obvalio.moxueyuan.infoData.BaseInfoData;

import java.util.ArrayList;

public class UploadDataInfo extends BaseInfoData{
	ArrayList<UploadData> uploadDatas;

	public ArrayList<UploadData> getUploadDatas() {
		return uploadDatas;
	}

	public void setUploadDatas(ArrayList<UploadData> uploadDatas) {
		this.uploadDatas = uploadDatas;
	}
}
