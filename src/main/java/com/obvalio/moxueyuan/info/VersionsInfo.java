/*
 * Carries version data (version, minversion, nowVersion, needVersion), a download link and message
 * texts, all strings with getters only.
 */
package com.obvalio.moxueyuan.info;

/**
 * 版本更新信息
 */
public class VersionsInfo {
    private String version;
    /**
     * Versions are kept as text and nothing here compares them; comparing the strings directly
     * would rank "1.10" below "1.9", so a caller must compare them part by part.
     */
    private String minversion;
    private String downurl;
    private String content;
    private String msg;
    private String nowVersion;
    private String needVersion;

    public String getVersion() {
        return version;
    }

    public String getMinversion() {
        return minversion;
    }

    public String getDownurl() {
        return downurl;
    }

    public String getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public String getNowVersion() {
        return nowVersion;
    }

    public String getNeedVersion() {
        return needVersion;
    }
}
