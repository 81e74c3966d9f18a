/*
 * Holds one EssTencentInfo under the field results, read and written through a plain getter and
 * setter on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.EssTencentInfo;

public class EssTencentInfoData extends BaseInfoData{
    private EssTencentInfo results;

    public EssTencentInfo getResults() {
        return results;
    }

    public void setResults(EssTencentInfo results) {
        this.results = results;
    }
}
