/*
 * Carries one LanguageListInfo, a single object rather than a list, on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.LanguageListInfo;

public class LanguageInfoData extends BaseInfoData {

    private LanguageListInfo data;

    public LanguageListInfo getData() {
        return data;
    }

    public void setData(LanguageListInfo data) {
        this.data = data;
    }
}
