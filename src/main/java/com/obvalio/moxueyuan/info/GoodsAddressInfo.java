/*
 * Holds six String values behind getters and is Serializable. No setter exists, so an instance
 * keeps the values it was filled with. Any value it did not receive stays null.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class GoodsAddressInfo implements Serializable {
    private String id;
    private String name;
    private String address_tel;
    private String address;
    private String isdefault;
    private String avatar;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress_tel() {
        return address_tel;
    }

    public String getAddress() {
        return address;
    }

    /**
     * isdefault is text, not a boolean, so a default check must compare strings and handle null.
     */
    public String getIsdefault() {
        return isdefault;
    }

    public String getAvatar() {
        return avatar;
    }
}
