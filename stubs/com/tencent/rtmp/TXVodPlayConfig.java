// Stand-in for LiteAV's TXVodPlayConfig: settings a VOD player takes before it plays.
package com.tencent.rtmp;

import java.util.HashMap;
import java.util.Map;

public class TXVodPlayConfig {

    Map<String, String> headers = new HashMap<>();

    /** HTTP headers sent with every request for the video. */
    public void setHeaders(Map<String, String> headers) {
        this.headers = new HashMap<>(headers);
    }

    // The stand-in player streams without a disk cache; these keep the app's cache settings calls.
    public void setCacheFolderPath(String path) {
    }

    public void setMaxCacheItems(int maxCacheItems) {
    }
}
