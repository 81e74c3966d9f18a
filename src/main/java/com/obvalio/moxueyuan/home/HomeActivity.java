/*
 * Extends the home container with a second receiver for six more broadcast actions, registered in
 * onCreate and unregistered in onDestroy. The public methods forward to the hall fragment only
 * when it exists, and the data refresh also needs that fragment's view to be built. A goods-detail
 * result with RESULT_OK triggers the same refresh.
 */
package com.obvalio.moxueyuan.home;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.obvalio.moxueyuan.broadcastReceiver.CustomRefreshBroadcastReceiver;
import com.obvalio.moxueyuan.comm.BroadcastAction;

/**
 * 首页标签页。BaseFrameActivity / BaseHomeFrameActivity 通过 LocalActivityManager 启动它，
 * 页面沿用 MoXueYuanHomeActivity 的首页容器（第 0 页是 MoXueYuanHomeHallFragment，
 * 它只在 MoXueYuanHomeActivity 类型的宿主里工作），这里补上标签页宿主和广播用到的方法。
 */
public class HomeActivity extends MoXueYuanHomeActivity {

    /**
     * 首页积分商品进入详情的请求码，兑换成功后刷新首页
     */
    private final int REQUEST_GOODS_DETAIL_CODE = 32;
    /**
     * 课程页切换学校时由 change_org_course 广播置为 false
     */
    public boolean isChangeOrgCourse = true;
    /**
     * Held so that onDestroy can unregister the same instance.
     */
    private CustomRefreshBroadcastReceiver homeReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 父类已注册 refresh_red_message 和 change_theme_color，这里注册首页标签页其余的广播
        homeReceiver = new CustomRefreshBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BroadcastAction.ADD_PUBLIC_ORG_SUCCESS);
        filter.addAction(BroadcastAction.CHANGE_ORG_COURSE);
        filter.addAction(BroadcastAction.MINE_RED_SHOW);
        filter.addAction(BroadcastAction.MINE_RED_HIDE);
        filter.addAction(BroadcastAction.COMPANY_NAME_CHANGE);
        filter.addAction(BroadcastAction.HOME_TYPE_REFRESH);
        // From Android 14, a receiver registered at runtime must state whether it is exported;
        // NOT_EXPORTED keeps other apps from sending these actions to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(homeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(homeReceiver, filter);
        }
    }

    /**
     * Lets callers start the goods detail with the same code that onActivityResult checks.
     */
    public int getREQUEST_GOODS_DETAIL_CODE() {
        return REQUEST_GOODS_DETAIL_CODE;
    }

    //加入公共机构成功：顶部按钮状态和首页数据都要刷新
    public void setAddOrgSucessViewRefresh() {
        // Reapplies the common settings first, then refreshes the hall data if its view is ready.
        setCommSettings();
        refreshHomeData();
    }

    //首页类型刷新
    public void typeRefreshMethod() {
        refreshHomeData();
    }

    public void refreshMessageNoReadData() {
        refreshRedMessageMethod();
    }

    public void setRedImgShow() {
        // The fragment is null until it exists; calls made before then are dropped, not queued.
        if (getMoXueYuanHomeHallFragment() != null) {
            getMoXueYuanHomeHallFragment().setRedImgShow();
        }
    }

    public void setRedImgHide() {
        if (getMoXueYuanHomeHallFragment() != null) {
            getMoXueYuanHomeHallFragment().setRedImgHide();
        }
    }

    public void changeThemeColor(String color, String hover) {
        if (getMoXueYuanHomeHallFragment() != null) {
            getMoXueYuanHomeHallFragment().changeThemeColor(color, hover);
        }
    }

    /**
     * 权限结果先到达外层的 ActivityGroup，由它转交给当前的首页
     */
    public void dealPermissionOfCameraMethod(int requestCode, String[] permissions, int[] grantResults) {
        // Runs this activity's own onRequestPermissionsResult, so a forwarded result is handled
        // like a direct one.
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent's handling runs first for every request code.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GOODS_DETAIL_CODE && resultCode == RESULT_OK) {
            refreshHomeData();
        }
    }

    //大厅页的视图建好之后才能刷新
    private void refreshHomeData() {
        // Both checks are needed because the fragment can exist without a view, before its view is
        // created or after it is destroyed.
        if (getMoXueYuanHomeHallFragment() != null && getMoXueYuanHomeHallFragment().getView() != null) {
            onRefreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws for a receiver that is not registered, so the field is cleared
        // after use.
        if (homeReceiver != null) {
            unregisterReceiver(homeReceiver);
            homeReceiver = null;
        }
    }
}
