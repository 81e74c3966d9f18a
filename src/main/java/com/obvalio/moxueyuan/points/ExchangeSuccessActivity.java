/*
 * Confirmation screen shown after a points exchange, laid out as a centered card over a
 * transparent background. onCreate reads the points name from the intent. initView then formats
 * that name into a tip, wires the two buttons and the top-left arrow, and sets share type 2 on the
 * embedded share fragment. The back-to-list button, the arrow and the back key all go through
 * goToPointsShopActivity, which sets a refresh flag in CustomApp, returns RESULT_OK and closes the
 * screen. The records button does the same and then opens ExchangeRecordsActivity.
 */
package com.obvalio.moxueyuan.points;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.thirdApi.SharePlatformFragment;

/**
 * 积分兑换兑换后的成功确认页
 */
public class ExchangeSuccessActivity extends BaseActivity implements View.OnClickListener{

    private TextView vExchangeRecordsTv;
    private SharePlatformFragment shareFragment;
    private TextView vExchangeSuccessBackListTxt;
    private TextView vExchangePointsTipTxt;
    private TextView vExchangeSuccessTipTxt;
    private TextView vExchangeSuccessShareLabelTxt;
    private LinearLayout vPointsChangeLayout;

    private String scoreCustomName;//积分名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_exchange_success,
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentRl.setBackgroundResource(R.color.transparent);
        contentRl.setGravity(Gravity.CENTER);
        // Tapping the area around the card closes the screen with a plain finish, so unlike the
        // buttons it sets no refresh flag and no RESULT_OK.
        contentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setTopNavGone();
        setTitleText(R.string.exchange_info);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        showLeftTop();

        Intent mIntent = getIntent();
        // Must be read before initView, which formats this name into the tip text.
        scoreCustomName = mIntent.getStringExtra("scoreCustomName");
        initView();
    }

    private void initView() {
        vExchangeSuccessBackListTxt = (TextView)
                findViewById(R.id.exchange_success_back_list_tv);//返回列表Btn
        vExchangeSuccessBackListTxt.setOnClickListener(this);
        vExchangeRecordsTv = (TextView)
                findViewById(R.id.exchange_success_records_tv);//兑换记录
        vExchangeRecordsTv.setOnClickListener(this);

        vExchangePointsTipTxt = (TextView)
                findViewById(R.id.exchange_success_point_tip_tv);//中间提示文字1
        String pointsTipText2 = String.format(getString(R.string.exchange_success_notice_two),scoreCustomName);
        vExchangePointsTipTxt.setText(pointsTipText2);

        vPointsChangeLayout = (LinearLayout)
                findViewById(R.id.exchange_success_share_content_layout);//分享内容的Layout
        vExchangeSuccessTipTxt = (TextView)
                findViewById(R.id.exchange_success_tip_txt);

        vExchangeSuccessShareLabelTxt = (TextView)
                findViewById(R.id.exchange_success_share_label_txt);//分享到的标签
        vExchangeSuccessTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExchangePointsTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExchangeSuccessShareLabelTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vExchangeSuccessBackListTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vExchangeRecordsTv.setTypeface(CustomApp.app.typeSHSCNMEDIUM);

        shareFragment = (SharePlatformFragment)
                getSupportFragmentManager().findFragmentById(R.id.exchange_success_share_platform_fragment);
        // The share fragment comes from the layout; when it is not found, the screen still works
        // without a share type.
        if (shareFragment != null) {
            shareFragment.setShareType(2);
        }

        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToPointsShopActivity();
            }
        });//左上箭头
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = null;
        switch (v.getId()) {
            case R.id.exchange_success_records_tv:
                // goToPointsShopActivity calls finish first, but finish only schedules closing, so
                // startActivity below still opens the records screen.
                mIntent = new Intent(this, ExchangeRecordsActivity.class);
                goToPointsShopActivity();
                break;
            case R.id.exchange_success_back_list_tv:
                goToPointsShopActivity();
                break;
        }

        if (mIntent != null) {
            startActivity(mIntent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareFragment != null) {
            // Results of a Tencent share come back to this activity, so they are passed on to the
            // share fragment.
            shareFragment.dealTencentSharedResult(requestCode, resultCode, data);
        }
    }

    /**
     * 点击Back键时返回积分商城
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 means only the first event of a held key acts; super still receives
        // the event afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            goToPointsShopActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goToPointsShopActivity(){//回积分商城 更新积分
        // Sets slot 4 of the app-wide isRefresh array, which other screens can read; the RESULT_OK
        // intent is empty and carries only the result code.
        CustomApp.app.isRefresh[4] = true;
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
