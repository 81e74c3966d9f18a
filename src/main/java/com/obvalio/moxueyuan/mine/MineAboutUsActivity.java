/*
 * Shows the static mine_about_us_activity_layout, with a back button and a title in the shared top
 * bar; it keeps no state and makes no network calls.
 */
package com.obvalio.moxueyuan.mine;

import android.os.Bundle;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.R;

/**
 * 关于我们
 */

public class MineAboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.mine_about_us_activity_layout);
        initTitle();
    }

    /**
     * 初始化顶部导航条
     */
    private void initTitle() {
        showLeftTop();
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        setTitleText(R.string.mine_more_about_us);
    }
}
