/*
 * Holds three strings, promote_id, open and img, with plain getters and setters and no checks.
 */
package com.obvalio.moxueyuan.info;

public class PromotionInfo {
    private String promote_id;
    /**
     * open is text rather than a boolean, so any on or off reading is left to the caller.
     */
    private String open;
    private String img;

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getPromote_id() {
        return promote_id;
    }

    public void setPromote_id(String promote_id) {
        this.promote_id = promote_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
