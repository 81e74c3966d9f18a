/*
 * Serializable, read-only pair of status and message; status is a String, not a number.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class RedirectContentInfo implements Serializable {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
