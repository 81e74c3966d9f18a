// Stand-in for the Tencent super-player demo module's shared player settings.
package com.tencent.liteav.demo.play;

public class SuperPlayerGlobalConfig {

    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    /** Decode with the device's hardware decoder. */
    public boolean enableHWAcceleration = true;
    /** How many videos the player cache keeps. */
    public int maxCacheItem = 5;
    /** 0 fills the view (cropping), 1 fits the whole picture in it. */
    public int renderMode = 1;

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }
}
