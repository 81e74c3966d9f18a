/*
 * JSON entity for the push-switch query, holding three CommunityNoReadMsgInfo entries named at,
 * comment and praise with plain getters and setters. Each field stays null until it is set.
 */
package com.obvalio.moxueyuan.message;

import com.obvalio.moxueyuan.info.CommunityNoReadMsgInfo;

/**
 * 消息推送开关查询属性json实体
 */
public class MessageSettingQueryInfo {
    private CommunityNoReadMsgInfo at;
    private CommunityNoReadMsgInfo comment;
    private CommunityNoReadMsgInfo praise;




    public CommunityNoReadMsgInfo getAt() {
        return at;
    }

    public void setAt(CommunityNoReadMsgInfo at) {
        this.at = at;
    }

    public CommunityNoReadMsgInfo getComment() {
        return comment;
    }

    public void setComment(CommunityNoReadMsgInfo comment) {
        this.comment = comment;
    }

    public CommunityNoReadMsgInfo getPraise() {
        return praise;
    }

    public void setPraise(CommunityNoReadMsgInfo praise) {
        this.praise = praise;
    }


}
