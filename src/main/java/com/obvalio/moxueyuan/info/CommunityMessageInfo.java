/*
 * Mutable bean of string properties plus one AttachFileInfo, with no validation, parsing or
 * defaulting. Every field starts as null and changes only through its setter, so each getter
 * returns exactly what was last set. Names with underscores, such as add_time and comment_content,
 * keep them in their accessors, as getAdd_time and setAdd_time. The class defines no equals,
 * hashCode or toString of its own, so two instances holding the same values still compare unequal.
 */
package com.obvalio.moxueyuan.info;

import com.obvalio.moxueyuan.community.AttachFileInfo;

public class CommunityMessageInfo {
    /**
     * cid and the fields after it are plain text, so any numeric meaning must be parsed by the
     * caller, and comparisons must use equals.
     */
    private String cid;
    private String puname;
    private String username;
    private String content;

    /**
     * type is a free-form string, and nothing here restricts which values it may hold.
     */
    private String type;
    private String userupload;
    private String upload;
    private String puserupload;
    private String uid;
    private String comment_content;
    private String add_time;
    private String avatar;

    private String zid;
    /**
     * more_img_num is stored as a String, so callers must parse it and handle null or non-numeric
     * text themselves before doing any arithmetic with it.
     */
    private String more_img_num;
    private String upload_new;
    private String display_mode;
    private String display_mode_template;
    private String communicate;
    private String pid;
    private String title;
    private String traintype;
    private String phase_type;
    /**
     * isdelete is a String rather than a boolean, so it has no false default: unset, it reads as
     * null, and any flag check must compare text.
     */
    private String isdelete;
    private String attach_type;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPuname() {
        return puname;
    }

    public void setPuname(String puname) {
        this.puname = puname;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpload() {
        return upload;
    }

    public void setUpload(String upload) {
        this.upload = upload;
    }

    public String getCommunicate() {
        return communicate;
    }

    public void setCommunicate(String communicate) {
        this.communicate = communicate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserupload() {
        return userupload;
    }

    public void setUserupload(String userupload) {
        this.userupload = userupload;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPuserupload() {
        return puserupload;
    }

    public void setPuserupload(String puserupload) {
        this.puserupload = puserupload;
    }

    public String getZid() {
        return zid;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }

    public String getTraintype() {
        return traintype;
    }

    public void setTraintype(String traintype) {
        this.traintype = traintype;
    }

    public String getPhase_type() {
        return phase_type;
    }

    public void setPhase_type(String phase_type) {
        this.phase_type = phase_type;
    }

    public String getDisplay_mode() {
        return display_mode;
    }

    public void setDisplay_mode(String display_mode) {
        this.display_mode = display_mode;
    }

    public String getDisplay_mode_template() {
        return display_mode_template;
    }

    public void setDisplay_mode_template(String display_mode_template) {
        this.display_mode_template = display_mode_template;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUpload_new() {
        return upload_new;
    }

    public void setUpload_new(String upload_new) {
        this.upload_new = upload_new;
    }

    public String getMore_img_num() {
        return more_img_num;
    }

    public void setMore_img_num(String more_img_num) {
        this.more_img_num = more_img_num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsdelete() {
        return isdelete;
    }

    public void setIsdelete(String isdelete) {
        this.isdelete = isdelete;
    }

    /**
     * attachment is the only non-String field; although it is declared after the accessors, it
     * starts as null like the rest, so getAttachment returns null until setAttachment is called.
     */
    private AttachFileInfo attachment;

    public AttachFileInfo getAttachment() {
        return attachment;
    }

    /**
     * Stores the reference passed in, so later changes to that AttachFileInfo object are visible
     * through this record.
     */
    public void setAttachment(AttachFileInfo attachment) {
        this.attachment = attachment;
    }

    public String getAttach_type() {
        return attach_type;
    }

    /**
     * attach_type and attachment are set independently, and nothing here keeps them consistent
     * with each other.
     */
    public void setAttach_type(String attach_type) {
        this.attach_type = attach_type;
    }
}
