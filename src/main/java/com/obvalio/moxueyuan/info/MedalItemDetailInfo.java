/*
 * Five String values of one detail entry, read through getters only and null when not filled.
 */
package com.obvalio.moxueyuan.info;

public class MedalItemDetailInfo {
    private String id;
    private String name;
    private String auth;
    private String isDone;
    private String display_mode;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuth() {
        return auth;
    }

    public String getIsDone() {
        return isDone;
    }

    public String getDisplay_mode() {
        return display_mode;
    }
}
