/*
 * Holds a single int, isgrade, which starts at -1, so an unset value can be told apart from an
 * explicit 0.
 */
package com.obvalio.moxueyuan.info;

public class CourseIsGradeInfo {
    private int isgrade=-1;

    public int getIsgrade() {
        return isgrade;
    }

    public void setIsgrade(int isgrade) {
        this.isgrade = isgrade;
    }
}
