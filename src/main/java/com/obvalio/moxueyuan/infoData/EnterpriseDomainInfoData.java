/*
 * Holds one EnterpriseDomainInfo on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.EnterpriseDomainInfo;

/**
 * 设置平台域名
 */

public class EnterpriseDomainInfoData extends BaseInfoData {

    /**
     * Null until setData runs; the setter stores the given object without checks.
     */
    private EnterpriseDomainInfo data ;

    public EnterpriseDomainInfo getData()
    {
        return data ;
    }
    public void setData(EnterpriseDomainInfo data)
    {
        this.data = data ;
    }
}
