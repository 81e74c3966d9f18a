/*
 * Response holder whose data is a plain list of strings, exposed by getData.
 */
package com.obvalio.moxueyuan.infoData;

import java.util.ArrayList;

public class MedalIconListInfoData extends BaseInfoData {
    private ArrayList<String> data;

    public ArrayList<String> getData() {
        return data;
    }
}
