/*
 * Summarizes one certificate: an id, title, image, obtained flag, mode, validity time, a valid
 * flag and a get_address.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class CertificateIntro implements Serializable {
    private String id;
    private String title;
    private String img;
    private String is_get; //Y 已获得
    private String mode; //0 已取消
    private String validity_time;
    /**
     * A primitive boolean, so an unset value reads false; its getter is named getValid rather than
     * isValid.
     */
    private boolean valid;
    private String get_address;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getIs_get() {
        return is_get;
    }

    public String getMode() {
        return mode;
    }

    public String getValidity_time() {
        return validity_time;
    }

    public boolean getValid() {
        return valid;
    }

    public String getGet_address() {
        return get_address;
    }
}
