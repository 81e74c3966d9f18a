/*
 * Holds one CheckCodeResultInfo result on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CheckCodeResultInfo;

public class CheckCodeResultInfoData extends BaseInfoData{
    /**
     * Null until set; the setter performs no validation.
     */
    private CheckCodeResultInfo data ;

    public CheckCodeResultInfo getData()
    {
        return data ;
    }
    public void setData(CheckCodeResultInfo data)
    {
        this.data = data ;
    }
}
