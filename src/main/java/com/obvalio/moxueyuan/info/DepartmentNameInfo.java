/*
 * A Serializable wrapper around one department string, nested inside ActiveSignUserInfo.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class DepartmentNameInfo implements Serializable {
    private String department;

    public String getDepartment() {
        return department;
    }
}
