/*
 * A Serializable holder of three switch strings, one each for video, image and doc files.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class CourseWaterDownloadFileTypeSwitchInfo implements Serializable {
    private String video;
    private String image;
    private String doc;

    public String getVideo() {
        return video;
    }

    public String getImage() {
        return image;
    }

    public String getDoc() {
        return doc;
    }
}
