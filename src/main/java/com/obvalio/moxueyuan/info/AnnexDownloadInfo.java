/*
 * Describes one downloadable item with an id, name, url, file extension, media type and two size
 * strings, filesize and filesizeRes. The class is Serializable and has only String fields, so an
 * instance serializes as a whole.
 */
package com.obvalio.moxueyuan.info;

import java.io.Serializable;

public class AnnexDownloadInfo implements Serializable {
    private String id;
    private String name;
    private String url;
    private String filesize;
    /**
     * A second size value kept next to filesize; the class stores both as strings and does no
     * conversion between them.
     */
    private String filesizeRes;
    private String fileext;
    private String mediatype;
    private String isChapter; //Y 章节 N 附件

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getFilesize() {
        return filesize;
    }

    public String getFilesizeRes() {
        return filesizeRes;
    }

    public String getFileext() {
        return fileext;
    }

    public String getMediatype() {
        return mediatype;
    }

    public String getIsChapter() {
        return isChapter;
    }
}
