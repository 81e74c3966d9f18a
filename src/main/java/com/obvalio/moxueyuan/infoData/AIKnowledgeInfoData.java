/*
 * Carries a list of AIKnowledgeInfo items alongside whatever BaseInfoData holds.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.AIKnowledgeInfo;

import java.util.ArrayList;

public class AIKnowledgeInfoData extends BaseInfoData{
    /**
     * Null until setData runs, and the setter keeps the caller's list without copying it.
     */
    private ArrayList<AIKnowledgeInfo> data ;

    public ArrayList<AIKnowledgeInfo> getData()
    {
        return data ;
    }
    public void setData(ArrayList<AIKnowledgeInfo> data)
    {
        this.data = data ;
    }
}
