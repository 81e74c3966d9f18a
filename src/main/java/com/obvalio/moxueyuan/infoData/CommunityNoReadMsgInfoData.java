/*
 * Holds one CommunityNoReadMsgInfo on top of BaseInfoData through a plain getter and setter.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CommunityNoReadMsgInfo;

/**
 * 社区未读消息数量
 */
public class CommunityNoReadMsgInfoData extends BaseInfoData{
    /**
     * Null until set.
     */
    private CommunityNoReadMsgInfo data ;

    public CommunityNoReadMsgInfo getData()
    {
        return data ;
    }
    public void setData(CommunityNoReadMsgInfo data)
    {
        this.data = data ;
    }
}
