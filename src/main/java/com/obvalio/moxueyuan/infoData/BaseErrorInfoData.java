/*
 * Extends the reply envelope with a VersionsInfo data field read by getData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.VersionsInfo;

public class BaseErrorInfoData extends BaseInfoData {
    private VersionsInfo data;

    public VersionsInfo getData() {
        return data;
    }
}
