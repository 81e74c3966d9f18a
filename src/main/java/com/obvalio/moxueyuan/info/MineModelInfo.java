/*
 * Four String values of one module entry, read through getters and left null when unfilled.
 */
package com.obvalio.moxueyuan.info;

public class MineModelInfo {
    private String sign;
    private String moduletag;
    private String module_name;
    private String backimg;

    public String getSign() {
        return sign;
    }

    public String getModuletag() {
        return moduletag;
    }

    public String getModule_name() {
        return module_name;
    }

    public String getBackimg() {
        return backimg;
    }
}
