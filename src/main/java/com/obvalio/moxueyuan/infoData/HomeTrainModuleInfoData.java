/*
 * Wraps a list of TaskTrainActiveListInfo, not a type named after this class, on top of
 * BaseInfoData through getData and setData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.TaskTrainActiveListInfo;

import java.util.ArrayList;

public class HomeTrainModuleInfoData extends BaseInfoData {

    private ArrayList<TaskTrainActiveListInfo> data;

    public ArrayList<TaskTrainActiveListInfo> getData() {
        return data;
    }

    public void setData(ArrayList<TaskTrainActiveListInfo> data) {
        this.data = data;
    }
}
