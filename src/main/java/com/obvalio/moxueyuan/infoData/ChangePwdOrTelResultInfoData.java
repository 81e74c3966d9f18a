/*
 * Holds one ChangePwdOrTelResultInfo result on top of BaseInfoData through a plain getter and
 * setter.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.ChangePwdOrTelResultInfo;

public class ChangePwdOrTelResultInfoData extends BaseInfoData{
    /**
     * Null until setData runs.
     */
    private ChangePwdOrTelResultInfo data ;

    public ChangePwdOrTelResultInfo getData()
    {
        return data ;
    }
    public void setData(ChangePwdOrTelResultInfo data)
    {
        this.data = data ;
    }
}
