/*
 * A Serializable holder of a single label name string.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class CourseLabelInfo implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
