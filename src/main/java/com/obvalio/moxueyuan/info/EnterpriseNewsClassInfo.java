/*
 * Holds an id and a title string, both read-only through getters.
 */
package com.obvalio.moxueyuan.info;

public class EnterpriseNewsClassInfo {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
