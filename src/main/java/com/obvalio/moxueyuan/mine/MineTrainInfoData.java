/*
 * Response body of the training task list: the code from BaseInfoData, plus the task array that
 * Gson fills from the JSON field named data.
 */
package com.obvalio.moxueyuan.mine;

import com.obvalio.moxueyuan.info.TaskTrainActiveListInfo;
import com.obvalio.moxueyuan.infoData.BaseInfoData;

import java.util.ArrayList;

public class MineTrainInfoData extends BaseInfoData {
    ArrayList<TaskTrainActiveListInfo> data;

    public ArrayList<TaskTrainActiveListInfo> getData() {
        return data;
    }

    public void setData(ArrayList<TaskTrainActiveListInfo> data) {
        this.data = data;
    }
}
