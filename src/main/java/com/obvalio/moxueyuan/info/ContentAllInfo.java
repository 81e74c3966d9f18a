/*
 * Holds a single name string, null until assigned and read through getName.
 */
package com.obvalio.moxueyuan.info;

public class ContentAllInfo {
    private String name;

    public String getName() {
        return name;
    }
}
