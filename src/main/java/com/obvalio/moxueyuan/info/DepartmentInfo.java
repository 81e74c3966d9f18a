/*
 * A Serializable holder of a department name and a tags string, both getter-only.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class DepartmentInfo implements Serializable {
    private String name;
    private String tags;

    public String getName() {
        return name;
    }

    public String getTags() {
        return tags;
    }
}
