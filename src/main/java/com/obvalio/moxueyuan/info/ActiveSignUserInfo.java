/*
 * Describes one user who can be picked, with an id, name, avatar, a recent flag and a nested
 * department name. Because the class is Serializable, its DepartmentNameInfo field must be
 * serializable too, and it is.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class ActiveSignUserInfo implements Serializable {
    private String uid;
    private String name;
    private String avatar;
    private String is_recent; //1 最近@过的用户
    private DepartmentNameInfo departName;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIs_recent() {
        return is_recent;
    }

    public DepartmentNameInfo getDepartName() {
        return departName;
    }
}
