/*
 * Holds one HomeCourseInfoEntity on top of BaseInfoData; getData returns null until setData has
 * been called.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.HomeCourseInfoEntity;

public class HomeCourseInfoData extends BaseInfoData {
    private HomeCourseInfoEntity data;

    public HomeCourseInfoEntity getData() {
        return data;
    }

    public void setData(HomeCourseInfoEntity data) {
        this.data = data;
    }
}
