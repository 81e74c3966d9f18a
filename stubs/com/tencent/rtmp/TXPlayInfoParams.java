// Stand-in for LiteAV's TXPlayInfoParams: a cloud video named by app id, file id and play signature.
package com.tencent.rtmp;

public class TXPlayInfoParams {

    final int appId;
    final String fileId;
    final String sign;

    public TXPlayInfoParams(int appId, String fileId, String sign) {
        this.appId = appId;
        this.fileId = fileId;
        this.sign = sign;
    }
}
