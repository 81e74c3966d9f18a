/*
 * Holds a single AddExitBubOrgInfo result on top of BaseInfoData, read and written through plain
 * accessors.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.AddExitBubOrgInfo;

//泡泡圈添加收藏、退出泡泡圈
public class AddExitBubOrgInfoData extends BaseInfoData{
    /**
     * Stays null until setData is called.
     */
    private AddExitBubOrgInfo data ;

    public AddExitBubOrgInfo getData() {
        return data;
    }

    public void setData(AddExitBubOrgInfo data) {
        this.data = data;
    }
}
