/*
 * Describes one answer option: its text, a type code, optional uploaded-file details, two letter
 * labels and an attached image size object. All accessors are plain, with no logic between fields,
 * so any mapping between originOrder and letter is done by callers.
 */
package com.obvalio.moxueyuan.info;

public class ChoiceItem {
    private String optionstitle;

    public String getOptionstitle() {
        return optionstitle;
    }

    public void setOptionstitle(String optionstitle) {
        this.optionstitle = optionstitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUpload_url() {
        return upload_url;
    }

    public void setUpload_url(String upload_url) {
        this.upload_url = upload_url;
    }

    public String getOriginOrder() {
        return originOrder;
    }

    public void setOriginOrder(String originOrder) {
        this.originOrder = originOrder;
    }

    /**
     * The type code is text; compare with "0" or "1" as strings, and expect null when it was never
     * set.
     */
    private String type;//类型 0文字 1图片

    public String getUpload_name() {
        return upload_name;
    }

    public void setUpload_name(String upload_name) {
        this.upload_name = upload_name;
    }

    private String time;//时长
    private String size;//大小
    private String upload_url;//url
    /**
     * originOrder and letter are stored apart, and setting either never changes the other, so any
     * relabelling after options are reordered is up to the caller.
     */
    private String originOrder;//原始数字字母标识
    private String upload_name;//文件名称

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    private String letter;//当前字母标识

    public ExamImageSizeInfo getImageSize() {
        return imageSize;
    }

    public void setImageSize(ExamImageSizeInfo imageSize) {
        this.imageSize = imageSize;
    }

    /**
     * The nested size object defaults to null and is returned by reference, so callers check it
     * before reading dimensions.
     */
    private ExamImageSizeInfo imageSize;
}
