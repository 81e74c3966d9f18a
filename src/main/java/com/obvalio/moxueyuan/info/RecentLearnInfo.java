/*
 * Read-only entry with cid, img, name, progress, train_id and display_mode. progress is a String,
 * so a caller that shows it as a number must parse it and handle null.
 */
package com.obvalio.moxueyuan.info;

public class RecentLearnInfo {
    private String cid;
    private String img;
    private String name;
    private String progress;
    private String train_id;
    private String display_mode;

    public String getCid() {
        return cid;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getProgress() {
        return progress;
    }

    public String getTrain_id() {
        return train_id;
    }

    public String getDisplay_mode() {
        return display_mode;
    }
}
