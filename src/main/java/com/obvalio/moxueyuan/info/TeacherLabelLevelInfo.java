/*
 * A filter option with a name, an id and a select flag; the flag starts false and is the only
 * field a caller can change.
 */
package com.obvalio.moxueyuan.info;

/**
 * 讲师筛选的标签或等级
 */
public class TeacherLabelLevelInfo {
    private boolean select;
    private String name;
    private String id;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
