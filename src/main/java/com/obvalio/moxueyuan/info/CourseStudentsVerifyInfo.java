/*
 * Serializable bean of three Strings with plain getters and setters; all fields are Strings, so
 * default Java serialization covers the whole object.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class CourseStudentsVerifyInfo implements Serializable {
    private String phone_verification;
    /**
     * phone_verification_num is text, not an int, so any comparison or arithmetic on it needs
     * parsing and must handle null.
     */
    private String phone_verification_num;
    private String beforephone_verification;

    public String getPhone_verification() {
        return phone_verification;
    }

    public void setPhone_verification(String phone_verification) {
        this.phone_verification = phone_verification;
    }

    public String getPhone_verification_num() {
        return phone_verification_num;
    }

    public void setPhone_verification_num(String phone_verification_num) {
        this.phone_verification_num = phone_verification_num;
    }

    public String getBeforephone_verification() {
        return beforephone_verification;
    }

    public void setBeforephone_verification(String beforephone_verification) {
        this.beforephone_verification = beforephone_verification;
    }
}
