// Stand-in for the Tencent super-player demo module's IPlayInfoProtocol: asks the video cloud where a file id plays from.
package com.tencent.liteav.demo.play.protocol;

public interface IPlayInfoProtocol {

    void sendRequest(IPlayInfoRequestCallback callback);

    /** The play address, after a successful request. */
    String getUrl();

    /** The play token for encrypted videos, after a successful request. */
    String getToken();
}
