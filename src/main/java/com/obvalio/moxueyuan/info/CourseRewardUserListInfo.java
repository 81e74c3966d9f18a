/*
 * Three-string bean with plain accessors; reward_amount is kept as text, so any sum or formatting
 * needs parsing by callers, who must also handle null or non-numeric values.
 */
package com.obvalio.moxueyuan.info;

public class CourseRewardUserListInfo {
    private String reward_amount;
    private String rewardauthor;
    private String useravatar;

    public String getReward_amount() {
        return reward_amount;
    }

    public void setReward_amount(String reward_amount) {
        this.reward_amount = reward_amount;
    }

    public String getRewardauthor() {
        return rewardauthor;
    }

    public void setRewardauthor(String rewardauthor) {
        this.rewardauthor = rewardauthor;
    }

    public String getUseravatar() {
        return useravatar;
    }

    public void setUseravatar(String useravatar) {
        this.useravatar = useravatar;
    }
}
