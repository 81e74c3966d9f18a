/*
 * Serializable holder of three read-only Strings (limitNumber, price, text); since no
 * serialVersionUID is declared, adding, removing or retyping a field changes the default one.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class PriceToBusinessSetting implements Serializable {
    private String limitNumber;
    private String price;
    private String text;

    public String getLimitNumber() {
        return limitNumber;
    }

    public String getPrice() {
        return price;
    }

    public String getText() {
        return text;
    }
}
