/*
 * Pairs a list of InteractIssueInfo with two strings, communityReward and isPraiseAvatarString, on
 * top of BaseInfoData. All three are stored and returned as given, with no parsing or checks.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.InteractIssueInfo;

import java.util.ArrayList;

public class InteractIssueInfoData extends BaseInfoData {
    private ArrayList<InteractIssueInfo> data;
    private String communityReward;
    /**
     * A String rather than a boolean, so callers must compare its text; null until its setter
     * runs.
     */
    private String isPraiseAvatarString;

    public String getIsPraiseAvatarString() {
        return isPraiseAvatarString;
    }

    public void setIsPraiseAvatarString(String isPraiseAvatarString) {
        this.isPraiseAvatarString = isPraiseAvatarString;
    }

    public ArrayList<InteractIssueInfo> getData() {
        return data;
    }

    public void setData(ArrayList<InteractIssueInfo> data) {
        this.data = data;
    }

    public String getCommunityReward() {
        return communityReward;
    }

    public void setCommunityReward(String communityReward) {
        this.communityReward = communityReward;
    }
}
