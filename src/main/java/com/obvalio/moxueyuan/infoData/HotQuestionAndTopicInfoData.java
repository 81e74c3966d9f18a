/*
 * Carries a single HotQuestionAndTopicInfo on top of BaseInfoData through a plain getter and
 * setter pair.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.HotQuestionAndTopicInfo;

public class HotQuestionAndTopicInfoData extends BaseInfoData {


    private HotQuestionAndTopicInfo data;

    public HotQuestionAndTopicInfo getData() {
        return data;
    }

    public void setData(HotQuestionAndTopicInfo data) {
        this.data = data;
    }
}
