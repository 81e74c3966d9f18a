package com.obvalio.moxueyuan.pullToZoomView;

import android.content.res.TypedArray;
import android.view.View;

/**
 * Contract for a pull-to-zoom view. T is the root view returned by getPullRootView, and the header
 * and zoom views belong to it.
 */
public interface IPullToZoom<T extends View> {

    /**
     *
     * @return PullRootView
     */
    T getPullRootView();
    /**
     *
     * @return PullRootView Header
     */
    View getHeaderView();
    /**
     *
     * @return PullRootView Zoom View
     */
    View getZoomView();
    /**
     * 禁用头部View
     */
    boolean isHideHeader();
    /**
     * 是否能下拉
     */
    boolean isPullToZoomEnabled();
    /**
     * 是否正在下拉
     */
    boolean isZooming();
    /**
     *
     * 是否开启下拉时头部放大
     *
     */
    boolean isParallax();
    /**
     * 读取XML
     *
     *
     * @param localTypedArray
     */
    void handleStyledAttributes(TypedArray localTypedArray);



}
