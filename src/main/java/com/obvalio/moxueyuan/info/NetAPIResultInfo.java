package com.obvalio.moxueyuan.info;

/**
 * The reply of one call in a batch: the call's tag and the reply text, which is null when the
 * call was missing, failed or was cancelled.
 */
public class NetAPIResultInfo {
    private int tag;
    private String data;

    public NetAPIResultInfo(int tag, String data) {
        this.tag = tag;
        this.data = data;
    }

    public int getTag() {
        return tag;
    }

    public String getData() {
        return data;
    }
}
