/*
 * Holds a single ticket String read by its getter.
 */
package com.obvalio.moxueyuan.info;

public class OneClickLoginInfo {
    private String ticket;

    public String getTicket() {
        return ticket;
    }
}
