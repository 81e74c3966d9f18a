// Stand-in for the Tencent super-player demo module's IPlayInfoRequestCallback.
package com.tencent.liteav.demo.play.protocol;

public interface IPlayInfoRequestCallback {

    void onSuccess(IPlayInfoProtocol protocol, TCPlayInfoParams param);

    void onError(int errCode, String message);
}
