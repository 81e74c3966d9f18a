/*
 * Pairs a file name with a download_url string, both read-only through getters.
 */
package com.obvalio.moxueyuan.info;

public class CoursePosterInfo {
    private String filename;
    private String download_url;

    public String getFilename() {
        return filename;
    }

    public String getDownload_url() {
        return download_url;
    }
}
