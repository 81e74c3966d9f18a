/*
 * Holds a list of CompanyInfo entries on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CompanyInfo;

import java.util.ArrayList;

public class ChooseCompanyInfoData extends BaseInfoData{
    /**
     * The getter returns the stored list itself, and it is null, not empty, before setData.
     */
    private ArrayList<CompanyInfo> data ;

    public ArrayList<CompanyInfo> getData()
    {
        return data ;
    }
    public void setData(ArrayList<CompanyInfo> data)
    {
        this.data = data ;
    }
}
