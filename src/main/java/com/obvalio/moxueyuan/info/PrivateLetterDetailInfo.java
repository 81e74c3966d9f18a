/*
 * Two read-only holders of String values. The outer class carries uid, avatar, username, datetime,
 * content and two at-fields for one entry, and the nested static class carries one comment with
 * its own id, uid, pid, names, content and datetime. Neither class holds a reference to the other,
 * so nothing here links a comment to its entry except the String ids.
 */
package com.obvalio.moxueyuan.info;

public class PrivateLetterDetailInfo {
    private String uid;
    private String avatar;
    private String username;
    /**
     * datetime is a String, so ordering or date arithmetic needs the caller to parse it and to
     * handle the null it holds until filled.
     */
    private String datetime;
    private String atUsername;
    private String content;
    private String at;

    public String getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getAtUsername() {
        return atUsername;
    }

    public String getContent() {
        return content;
    }

    public String getAt() {
        return at;
    }

    /**
     * Being static, this class needs no outer instance. It repeats field names such as uid,
     * content and datetime, but its values are separate from the outer class's fields.
     */
    public static class PrivateLetterComment {
        private String id;
        private String uid;
        private String pid;
        private String commentUsername;
        private String commentAvatar;
        private String replayUsername;
        private String content;
        private String datetime;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getPid() {
            return pid;
        }

        public String getCommentUsername() {
            return commentUsername;
        }

        public String getCommentAvatar() {
            return commentAvatar;
        }

        public String getReplayUsername() {
            return replayUsername;
        }

        public String getContent() {
            return content;
        }

        public String getDatetime() {
            return datetime;
        }
    }
}
