/*
 * Holds a list of CountryPhoneCodeInfo entries on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CountryPhoneCodeInfo;

import java.util.ArrayList;

public class CountryPhoneCodeInfoData extends BaseInfoData{
    /**
     * Null, not empty, before setData, and the getter returns the stored list itself.
     */
    private ArrayList<CountryPhoneCodeInfo> data ;

    public ArrayList<CountryPhoneCodeInfo> getData() {
        return data;
    }

    public void setData(ArrayList<CountryPhoneCodeInfo> data) {
        this.data = data;
    }
}
