// Stand-in for the Tencent super-player demo module's TCPlayInfoParams: what a play-info request asks about.
package com.tencent.liteav.demo.play.protocol;

import com.tencent.liteav.demo.play.SuperPlayerVideoId;

public class TCPlayInfoParams {

    public int appId;
    public String fileId;
    public SuperPlayerVideoId videoId;
}
