/*
 * Read-only holder of a user's name and avatar string; it has getters only.
 */
package com.obvalio.moxueyuan.liveInfo;

/**
 * 直播间的用户（主播或观众）
 */
public class Anchor {
    private String name;
    private String avatar;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
