/*
 * Read-only name and id pair, both null until filled.
 */
package com.obvalio.moxueyuan.info;

/**
 * 任务分类
 */
public class TaskClassifyInfo {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
