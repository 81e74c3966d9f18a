/*
 * Two String values read by getters. The class is Serializable, so it can be written out with any
 * object that holds it.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class LeaderInfo implements Serializable {
    private String name;
    private String avatar;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
