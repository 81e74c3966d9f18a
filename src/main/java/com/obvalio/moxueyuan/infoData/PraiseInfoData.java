/*
 * Response holder whose data is a list of PraiseInfo entries, read through getData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.PraiseInfo;

import java.util.ArrayList;

public class PraiseInfoData extends BaseInfoData {
    private ArrayList<PraiseInfo> data;

    public ArrayList<PraiseInfo> getData() {
        return data;
    }
}
