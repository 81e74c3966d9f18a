/*
 * Serializable, read-only set of four Strings: type, image, title and info. Because no
 * serialVersionUID is declared, changing these fields changes the default one.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class PromoteShareInfo implements Serializable {
    private String type;
    private String image;
    private String title;
    private String info;

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
