/*
 * Holds one AssessmentInfo on top of BaseInfoData through plain accessors.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.AssessmentInfo;

public class AssessmentInfoData extends BaseInfoData{
    /**
     * Stays null until setData is called.
     */
    private AssessmentInfo data ;

    public AssessmentInfo getData() {
        return data;
    }

    public void setData(AssessmentInfo data) {
        this.data = data;
    }
}
