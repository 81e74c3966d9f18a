/*
 * Carries the full view of one message: its title, time, publisher, click count, type, content
 * type, url and content, the read records with their count, and the watermark settings.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class EnterpriseMessageDetailInfo {
    private String title;
    private String datetime;
    private String publisher;
    private String clicount;
    private String type;
    private String content_type;
    private String url;
    private String content;
    /**
     * The read_record list and the read_record_count string are separate values; the class does
     * not derive one from the other.
     */
    private ArrayList<String> read_record;
    private String read_record_count;
    /**
     * open_watermark is a string switch kept apart from the WaterMarkInfo object, and that object
     * is null when unset.
     */
    private String open_watermark;
    private WaterMarkInfo watermark;

    public String getTitle() {
        return title;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getClicount() {
        return clicount;
    }

    public String getType() {
        return type;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<String> getRead_record() {
        return read_record;
    }

    public String getRead_record_count() {
        return read_record_count;
    }

    public String getOpen_watermark() {
        return open_watermark;
    }

    public WaterMarkInfo getWatermark() {
        return watermark;
    }
}
