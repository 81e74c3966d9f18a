/*
 * Holds a single read-only String type, which is null until assigned from outside the class.
 */
package com.obvalio.moxueyuan.info;

public class PublishIconInfo {
    private String type;

    public String getType() {
        return type;
    }
}
