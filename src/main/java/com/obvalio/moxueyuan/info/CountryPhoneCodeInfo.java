/*
 * Holds a number string and two further strings, CN and EN, all getter-only.
 */
package com.obvalio.moxueyuan.info;

public class CountryPhoneCodeInfo {
    private String number;
    private String CN;
    private String EN;

    public String getNumber() {
        return number;
    }

    public String getCN() {
        return CN;
    }

    public String getEN() {
        return EN;
    }
}
