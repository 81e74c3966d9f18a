/*
 * Reminder screen built from a JSON string passed in the "jsonData" extra. Its msg fills the tip
 * text, and each string in its data list becomes one added TextView. Leaving, by the nav button or
 * the back key, either just finishes when isFromSelectCompany is true or calls
 * CustomApp.app.exitLogin otherwise.
 */
package com.obvalio.moxueyuan.login;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.infoData.UseTimeOutInfoData;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;

public class UseTimeOutTipActivity extends BaseActivity{
    private TextView vTipTxt;
    private LinearLayout vContentLayout;
    private boolean isFromSelectCompany;    //判断是否是在选择公司页面接口返回

    private String jsonData;
    private Gson gson = new Gson();
    private UseTimeOutInfoData useTimeOutInfoData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_use_time_out_tip);
        setTitleText(getString(R.string.reminder));
        setLeftNavClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backMethod();
            }
        });
        initView();
    }

    private void initView() {
        vTipTxt = findViewById(R.id.use_time_out_tip_txt);
        vContentLayout = findViewById(R.id.use_time_out_tip_layout);
        jsonData = getIntent().getStringExtra("jsonData");
        isFromSelectCompany = getIntent().getBooleanExtra("isFromSelectCompany", false);

        try {
            // Gson returns null for a null or empty string, and a parse exception is caught and
            // leaves the field null; either case returns below with only the static layout shown.
            useTimeOutInfoData = gson.fromJson(jsonData, UseTimeOutInfoData.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        if (useTimeOutInfoData == null) {
            return;
        }
        if (!Utils.isNull(useTimeOutInfoData.getMsg())) {
            vTipTxt.setText(useTimeOutInfoData.getMsg());
            vTipTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        }

        if (null != useTimeOutInfoData.getData() && useTimeOutInfoData.getData().size() > 0) {
            ArrayList<String> dataList = useTimeOutInfoData.getData();
            // One LayoutParams object, with a 30 px bottom margin, is shared by every added line.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 30);

            for (int i = 0;i < dataList.size(); i++) {
                TextView textView = new TextView(this);
                textView.setText(dataList.get(i));
                textView.setLayoutParams(layoutParams);
                textView.setTypeface(CustomApp.app.typeSHSCNREGULAR);
                textView.setIncludeFontPadding(false);
                textView.setPadding(0, 4, 0, 4);
                // getDimension returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
                // scaling it a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(R.dimen.text_size_for_fifteen));
                textView.setTextColor(getResources().getColor(R.color.text_gray_jiu));
                vContentLayout.addView(textView);
            }
        }
    }

    private void backMethod() {
        // When the screen came from company selection, only this screen closes; otherwise the
        // whole login is exited.
        if( isFromSelectCompany) {
            finish();
        }else{
            CustomApp.app.exitLogin(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key runs the same choice as the nav button, and the event is still passed
            // on to super afterwards.
            backMethod();
        }
        return super.onKeyDown(keyCode, event);
    }
}
