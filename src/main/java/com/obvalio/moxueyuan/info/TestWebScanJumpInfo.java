/*
 * Holds the redirectUrl that its one getter returns, null until set from outside.
 */
package com.obvalio.moxueyuan.info;

/**
 * 扫码后要打开的地址
 */
public class TestWebScanJumpInfo {
    private String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
