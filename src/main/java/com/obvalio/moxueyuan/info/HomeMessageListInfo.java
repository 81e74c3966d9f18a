/*
 * Holds nine String values of one message, each read through a getter with no setter. The class
 * applies no defaults and checks nothing, so any field missing from the filling source reads as
 * null.
 */
package com.obvalio.moxueyuan.info;

public class HomeMessageListInfo {
    private String id;
    private String type;
    private String contentType;
    private String display_mode;
    private String isprivate;
    private String user_avatar;
    private String name;
    private String messageContent;
    private String datetime;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getContentType() {
        return contentType;
    }

    public String getDisplay_mode() {
        return display_mode;
    }

    /**
     * isprivate is kept as text, so any true or false test must compare the string value.
     */
    public String getIsprivate() {
        return isprivate;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getName() {
        return name;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getDatetime() {
        return datetime;
    }
}
