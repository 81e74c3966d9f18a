/*
 * Activity that shows a fixed layout and passes a back-button drawable to setLeftNavBackground; it
 * keeps no data or state.
 */
package com.obvalio.moxueyuan.home;

import android.os.Bundle;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.R;

public class ScanPictureWarmActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_scan_picture_warm_layout);
        initView();
    }

    private void initView(){
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
    }
}
