/*
 * Write-only pair of a String id and an int type; type stays 0 until setType is called.
 */
package com.obvalio.moxueyuan.info;

public class RelationInfo {
    private String id;
    private int type;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
