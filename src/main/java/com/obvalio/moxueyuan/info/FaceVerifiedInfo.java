package com.obvalio.moxueyuan.info;

public class FaceVerifiedInfo {
    private String errorMsg;
    private String count;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getCount() {
        return count;
    }
}
