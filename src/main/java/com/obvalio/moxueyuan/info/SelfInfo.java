/*
 * Holds one read-only address String, which is null until filled from outside.
 */
package com.obvalio.moxueyuan.info;

/**
 * 自提地点
 */
public class SelfInfo {
    private String address;

    public String getAddress() {
        return address;
    }
}
