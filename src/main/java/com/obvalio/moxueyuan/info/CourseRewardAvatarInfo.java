/*
 * Serializable bean with one String, rewardavatar, which is null until set and returned unchanged.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class CourseRewardAvatarInfo implements Serializable {
    private String rewardavatar;

    public String getRewardavatar() {
        return rewardavatar;
    }

    public void setRewardavatar(String rewardavatar) {
        this.rewardavatar = rewardavatar;
    }
}
