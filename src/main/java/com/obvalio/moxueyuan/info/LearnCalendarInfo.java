/*
 * Describes one calendar entry with ten String values read through getters. state and state_value
 * are separate fields that the class never reconciles. start_time and end_time are text that needs
 * parsing for any time check.
 */
package com.obvalio.moxueyuan.info;

public class LearnCalendarInfo {
    private String id;
    private String image;
    private String name;
    private String state;
    private String content_type;
    private String count;
    private String display_mode;
    private String start_time;
    private String end_time;
    private String state_value;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getCount() {
        return count;
    }

    public String getDisplay_mode() {
        return display_mode;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getState_value() {
        return state_value;
    }
}
