/*
 * Holds seven String values, exposed only through getters. There is no constructor or setter, so
 * the fields get values only from outside the class, and any field left unfilled stays null.
 */
package com.obvalio.moxueyuan.info;

public class FaceVerifiedInfo {
    private String errorMsg;
    private String count;
    private String id;
    private String verified;
    private String failures;
    private String status;
    private String ticket;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public String getVerified() {
        return verified;
    }

    public String getFailures() {
        return failures;
    }

    public String getStatus() {
        return status;
    }

    public String getTicket() {
        return ticket;
    }
}
