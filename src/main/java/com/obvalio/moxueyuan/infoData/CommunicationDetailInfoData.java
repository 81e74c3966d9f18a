/*
 * Groups three parts on top of BaseInfoData: a list of IssueReplyInfo entries in data, one
 * CommunicationDetailInfo in details, and an avatar string. Each has its own accessors and can be
 * null independently of the others.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CommunicationDetailInfo;
import com.obvalio.moxueyuan.info.IssueReplyInfo;

import java.util.ArrayList;

public class CommunicationDetailInfoData extends BaseInfoData{
    /**
     * The list holds IssueReplyInfo entries, while the single detail record is kept separately in
     * details.
     */
    private ArrayList<IssueReplyInfo> data ;
    private CommunicationDetailInfo details ;
    private String avatar ;  //当前登陆用户的头像，当是自己发的文章时显示的

    public ArrayList<IssueReplyInfo> getData()
    {
        return data ;
    }
    public void setData(ArrayList<IssueReplyInfo> data)
    {
        this.data = data ;
    }

    public CommunicationDetailInfo getDetails() {
        return details;
    }

    public void setDetails(CommunicationDetailInfo details) {
        this.details = details;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
