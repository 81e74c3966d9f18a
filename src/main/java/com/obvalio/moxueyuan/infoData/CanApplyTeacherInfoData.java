/*
 * Holds one CanApplyTeacherInfo result on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CanApplyTeacherInfo;

public class CanApplyTeacherInfoData extends BaseInfoData{
    /**
     * Null until setData is called; stored by reference.
     */
    private CanApplyTeacherInfo data ;

    public CanApplyTeacherInfo getData() {
        return data;
    }

    public void setData(CanApplyTeacherInfo data) {
        this.data = data;
    }
}
