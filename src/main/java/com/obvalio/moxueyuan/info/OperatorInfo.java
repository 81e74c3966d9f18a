/*
 * Holds a single name String; it is the creator nested in MinePointsInfo.
 */
package com.obvalio.moxueyuan.info;

public class OperatorInfo {
    private String name;

    public String getName() {
        return name;
    }
}
