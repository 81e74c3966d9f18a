/*
 * Wraps a list of ExerciseInfo on top of BaseInfoData, with the list stored and returned without
 * copying.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.ExerciseInfo;

import java.util.ArrayList;

public class ExerciseInfoData extends BaseInfoData {
    private ArrayList<ExerciseInfo> data;

    public ArrayList<ExerciseInfo> getData() {
        return data;
    }

    public void setData(ArrayList<ExerciseInfo> data) {
        this.data = data;
    }


}
