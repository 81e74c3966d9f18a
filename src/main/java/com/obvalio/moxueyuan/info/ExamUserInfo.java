/*
 * Holds a name and a department as plain strings.
 */
package com.obvalio.moxueyuan.info;

public class ExamUserInfo {
    private String name;
    private String department;

    public String getName() {
        return name;
    }

    public String getDepartment() {
        return department;
    }
}
