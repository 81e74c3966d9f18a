package com.obvalio.moxueyuan.community;

/**
 * 播放接口
 */
public interface JzvdStdCustomViewStateChangeInterface {

    /**
     * 播放中
     */
    void onPlayState();

}
