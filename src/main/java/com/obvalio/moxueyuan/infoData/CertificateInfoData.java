/*
 * Holds a list of CertificateInfo entries on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CertificateInfo;

import java.util.ArrayList;

public class CertificateInfoData extends BaseInfoData{
    /**
     * The getter returns the stored list itself, so changes through it alter this object; null
     * until set.
     */
    private ArrayList<CertificateInfo> data ;

    public ArrayList<CertificateInfo> getData()
    {
        return data ;
    }
    public void setData(ArrayList<CertificateInfo> data)
    {
        this.data = data ;
    }
}
