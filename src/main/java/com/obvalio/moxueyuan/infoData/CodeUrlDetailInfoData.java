/*
 * Holds one CodeUrlDetailInfo on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CodeUrlDetailInfo;

public class CodeUrlDetailInfoData extends BaseInfoData{
    /**
     * Null until setData is called.
     */
    private CodeUrlDetailInfo data ;

    public CodeUrlDetailInfo getData() {
        return data;
    }

    public void setData(CodeUrlDetailInfo data) {
        this.data = data;
    }
}
