/*
 * Four String values and a boolean, read through getters. enable_public reads false when unfilled,
 * and its getter takes the is-prefix form for booleans.
 */
package com.obvalio.moxueyuan.info;

public class NoteChapterInfo {
    private String id;
    private String mediatype;
    private String location;
    private String title;
    private boolean enable_public;

    public String getId() {
        return id;
    }

    public String getMediatype() {
        return mediatype;
    }

    public String getLocation() {
        return location;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnable_public() {
        return enable_public;
    }
}
