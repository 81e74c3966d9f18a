/*
 * Serializable bean of certificate properties: seven String fields and one boolean, each with a
 * plain getter and setter and no checks. Every field is a String or a primitive, so default Java
 * serialization can write the whole object.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class CourseCertificateInfo implements Serializable {
    private String certificate_id;
    private String gain_certificate_way;
    private String certificate_name;
    private String certificate_img;
    /**
     * certificate_is_get, like certificate_is_remind below, is a String rather than a boolean, so
     * it defaults to null and must be compared as text.
     */
    private String certificate_is_get;
    private String certificate_validity_time;
    /**
     * The only primitive field: unlike the String fields it cannot be null and defaults to false
     * when never set, so "not set" and "false" read the same.
     */
    private boolean certificate_valid;
    private String certificate_is_remind;

    public String getCertificate_id() {
        return certificate_id;
    }

    public void setCertificate_id(String certificate_id) {
        this.certificate_id = certificate_id;
    }

    public String getGain_certificate_way() {
        return gain_certificate_way;
    }

    public void setGain_certificate_way(String gain_certificate_way) {
        this.gain_certificate_way = gain_certificate_way;
    }

    public String getCertificate_name() {
        return certificate_name;
    }

    public void setCertificate_name(String certificate_name) {
        this.certificate_name = certificate_name;
    }

    public String getCertificate_img() {
        return certificate_img;
    }

    public void setCertificate_img(String certificate_img) {
        this.certificate_img = certificate_img;
    }

    public String getCertificate_is_get() {
        return certificate_is_get;
    }

    public void setCertificate_is_get(String certificate_is_get) {
        this.certificate_is_get = certificate_is_get;
    }

    public String getCertificate_validity_time() {
        return certificate_validity_time;
    }

    public void setCertificate_validity_time(String certificate_validity_time) {
        this.certificate_validity_time = certificate_validity_time;
    }

    /**
     * Uses the is-prefix that the bean convention gives boolean getters, so property-based tools
     * see this property as certificate_valid.
     */
    public boolean isCertificate_valid() {
        return certificate_valid;
    }

    public void setCertificate_valid(boolean certificate_valid) {
        this.certificate_valid = certificate_valid;
    }

    public String getCertificate_is_remind() {
        return certificate_is_remind;
    }

    public void setCertificate_is_remind(String certificate_is_remind) {
        this.certificate_is_remind = certificate_is_remind;
    }
}
