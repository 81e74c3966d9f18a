/*
 * Callback to run when a scroll reaches the bottom.
 */
package com.obvalio.moxueyuan.pullToZoomView;

/**
 * 滑动到底部时的回调
 */

public interface MineScrollBottomListener {
    void scrollBottomMethod();
}
