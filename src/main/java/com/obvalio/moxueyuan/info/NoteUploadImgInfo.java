/*
 * Holds a single url String, read by its getter.
 */
package com.obvalio.moxueyuan.info;

public class NoteUploadImgInfo {
    private String url;

    public String getUrl() {
        return url;
    }
}
