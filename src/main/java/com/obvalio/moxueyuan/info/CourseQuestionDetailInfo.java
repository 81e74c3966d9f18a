/*
 * Describes one question: its type code and display text, a title, a list of ChoiceItem options, a
 * blank count, an upload type, and audio and image strings.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class CourseQuestionDetailInfo {
    private String type;
    private String typeText;
    private String title;
    private ArrayList<ChoiceItem> options;
    /**
     * blanksCount is a string, so callers that need a number must parse it and handle null.
     */
    private String blanksCount;
    private String uploadtype; //上传附件的类型 1 音频 2 视频 3 图片
    private String audio;
    private String image;

    public String getType() {
        return type;
    }

    public String getTypeText() {
        return typeText;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<ChoiceItem> getOptions() {
        return options;
    }

    public String getBlanksCount() {
        return blanksCount;
    }

    public String getUploadtype() {
        return uploadtype;
    }

    public String getAudio() {
        return audio;
    }

    public String getImage() {
        return image;
    }
}
