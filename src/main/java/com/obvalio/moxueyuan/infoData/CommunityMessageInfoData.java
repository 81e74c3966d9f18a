/*
 * Holds a list of CommunityMessageInfo entries on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CommunityMessageInfo;

import java.util.ArrayList;

/**
 * 社区消息
 */
public class CommunityMessageInfoData extends BaseInfoData{

    /**
     * Stored and returned as the same instance with no copy; null until setData runs.
     */
    private ArrayList<CommunityMessageInfo> data ;

    public ArrayList<CommunityMessageInfo> getData()
    {
        return data ;
    }
    public void setData(ArrayList<CommunityMessageInfo> data)
    {
        this.data = data ;
    }
}
