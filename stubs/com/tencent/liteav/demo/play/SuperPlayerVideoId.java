// Stand-in for the Tencent super-player demo module's SuperPlayerVideoId: a cloud video's file id and play signature.
package com.tencent.liteav.demo.play;

public class SuperPlayerVideoId {

    public String fileId;
    public String pSign;
}
