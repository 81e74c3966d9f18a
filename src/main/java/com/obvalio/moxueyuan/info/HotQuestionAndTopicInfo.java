/*
 * Holds two lists of OptionInfo entries from the customUserInfo package, a list of PublishIconInfo
 * and one communityPublish string, all with plain accessors. Both OptionInfo lists share a type,
 * so only the getter used tells an entry of one list from an entry of the other.
 */
package com.obvalio.moxueyuan.info;

import com.obvalio.moxueyuan.customUserInfo.OptionInfo;

import java.util.ArrayList;

/**
 * 问答提问信息返回的结果
 */
public class HotQuestionAndTopicInfo {

    private ArrayList<OptionInfo> communicate;
    private ArrayList<OptionInfo> questions;
    private ArrayList<PublishIconInfo> publishIcon;
    /**
     * Kept as text; a null here means it was never set, which callers should handle apart from any
     * real value.
     */
    private String communityPublish;

    public ArrayList<OptionInfo> getCommunicate() {
        return communicate;
    }

    public void setCommunicate(ArrayList<OptionInfo> communicate) {
        this.communicate = communicate;
    }

    public ArrayList<OptionInfo> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<OptionInfo> questions) {
        this.questions = questions;
    }

    public ArrayList<PublishIconInfo> getPublishIcon() {
        return publishIcon;
    }

    public void setPublishIcon(ArrayList<PublishIconInfo> publishIcon) {
        this.publishIcon = publishIcon;
    }

    public String getCommunityPublish() {
        return communityPublish;
    }

    public void setCommunityPublish(String communityPublish) {
        this.communityPublish = communityPublish;
    }
}
