/*
 * Holds a list of IssueReplyInfo plus an isshow string on top of BaseInfoData; isshow is kept as
 * text and never parsed here.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.IssueReplyInfo;

import java.util.ArrayList;

public class IssueReplyInfoData extends BaseInfoData {

    private ArrayList<IssueReplyInfo> data;
    private String isshow;

    public ArrayList<IssueReplyInfo> getData() {
        return data;
    }

    public void setData(ArrayList<IssueReplyInfo> data) {
        this.data = data;
    }

    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }
}
