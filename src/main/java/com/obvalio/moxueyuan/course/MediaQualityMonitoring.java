package com.obvalio.moxueyuan.course;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体质量监控传输数据实体类
 */

public class MediaQualityMonitoring {
    //事件 jump error waiting
    String event;
    //播放时间点
    List<Integer> currentTime = new ArrayList<>();
    //等待时长 毫秒
    Long waitingTime;
    //开始等待时间
    Long waitingStart;
}
