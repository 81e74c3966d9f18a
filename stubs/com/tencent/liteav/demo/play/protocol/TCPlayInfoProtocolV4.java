// Plain stand-in for the Tencent super-player demo module's play-info request: the video cloud is not reachable here, so it reports an error.
package com.tencent.liteav.demo.play.protocol;

import android.os.Handler;
import android.os.Looper;

public class TCPlayInfoProtocolV4 implements IPlayInfoProtocol {

    private static final int ERROR_NO_SERVICE = -1;

    private final TCPlayInfoParams params;

    public TCPlayInfoProtocolV4(TCPlayInfoParams params) {
        this.params = params;
    }

    @Override
    public void sendRequest(final IPlayInfoRequestCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERROR_NO_SERVICE, "No play information for file " + params.fileId);
            }
        });
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public String getToken() {
        return null;
    }
}
