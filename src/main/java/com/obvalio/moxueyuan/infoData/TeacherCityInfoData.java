/*
 * Response holder whose data nests two levels: an outer list whose items are string lists.
 */
package com.obvalio.moxueyuan.infoData;

import java.util.ArrayList;

public class TeacherCityInfoData extends BaseInfoData {
    private ArrayList<ArrayList<String>> data;

    public ArrayList<ArrayList<String>> getData() {
        return data;
    }
}
