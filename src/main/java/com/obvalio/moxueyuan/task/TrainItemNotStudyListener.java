package com.obvalio.moxueyuan.task;

/**
 * Receives the click on an item's go-to-complete action, identified by its position.
 */
public interface TrainItemNotStudyListener {
    /**
     * 去完成的事件
     *
     * @param position
     *            position
     */
    void notStudyActionClick(int position);
}
