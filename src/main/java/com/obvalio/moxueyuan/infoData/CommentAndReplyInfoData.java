/*
 * Carries a list of CommentAndReplyInfo entries plus an isshow flag on top of BaseInfoData; the
 * two are set independently.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CommentAndReplyInfo;

import java.util.ArrayList;

public class CommentAndReplyInfoData extends BaseInfoData{
    private ArrayList<CommentAndReplyInfo> data ;
    /**
     * Held as a String, so a check must compare text such as "1"; it reads null if never set.
     */
    private String isshow ;  //是否显示删除按钮，1显示，0不显示

    public ArrayList<CommentAndReplyInfo> getData()
    {
        return data ;
    }
    public void setData(ArrayList<CommentAndReplyInfo> data)
    {
        this.data = data ;
    }
    public String getIsshow() {
        return isshow;
    }
    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }
}
