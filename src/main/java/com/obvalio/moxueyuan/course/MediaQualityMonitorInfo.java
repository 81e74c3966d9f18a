/*
 * Collects playback quality records in three lists: jumps, playback errors and buffering waits.
 * Each entry is itself a list of strings, a playback time point followed by a wait in milliseconds
 * or an error message. The getters return the stored lists themselves, so callers that change them
 * change this object.
 */
package com.obvalio.moxueyuan.course;

import java.util.ArrayList;

public class MediaQualityMonitorInfo {
    //当前播放播放时间点播放时间点: [播放时间点,等待时长（毫秒）]
    ArrayList<ArrayList<String>> jump;

    //客户端播放错误: [播放时间点, 错误信息]
    ArrayList<ArrayList<String>> error;

    //客户端缓冲: [播放时间点, 等待时长（毫秒）]
    ArrayList<ArrayList<String>> waiting;

    public ArrayList<ArrayList<String>> getWaiting() {
        return waiting;
    }

    public void setWaiting(ArrayList<ArrayList<String>> waiting) {
        this.waiting = waiting;
    }

    public ArrayList<ArrayList<String>> getJump() {
        return jump;
    }

    public void setJump(ArrayList<ArrayList<String>> jump) {
        this.jump = jump;
    }

    public ArrayList<ArrayList<String>> getError() {
        return error;
    }

    public void setError(ArrayList<ArrayList<String>> error) {
        this.error = error;
    }
}
