/*
 * Five String values behind getters. The class is Serializable, so it can be written out inside a
 * GoodHomeworkItem list. With no declared serialVersionUID, Java derives one from the class shape,
 * so changing the fields makes older serialized copies unreadable.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class GoodHomeworkFileItemInfo implements Serializable {
    private String id;
    private String type;
    private String file;
    private String size;
    private String text;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getFile() {
        return file;
    }

    public String getSize() {
        return size;
    }

    public String getText() {
        return text;
    }
}
