/*
 * Read-only name and avatar pair, held in RejectMessageInfo.reviewer.
 */
package com.obvalio.moxueyuan.info;

public class ReviewerInfo {
    private String name;
    private String avatar;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
