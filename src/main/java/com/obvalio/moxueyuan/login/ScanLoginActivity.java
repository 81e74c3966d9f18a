/*
 * Confirms a login started by scanning a code: tapping OK sends the scanned "url" extra with the
 * current user id and the flag "Y" through codeLoginVerify. A reply whose status is "Y" returns
 * RESULT_OK and closes, any other status shows the server's err_msg, and Cancel closes without
 * setting a result.
 */
package com.obvalio.moxueyuan.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ScanLoginActivity extends BaseActivity implements OnNetAPIListener {

    private Button okBtn;
    private Button cancelBtn;
    /**
     * Scanned login payload from the "url" intent extra; when it is missing, the OK button does
     * nothing.
     */
    private String url;
    private NetAPIExecutor apiExecutor;
    private Gson gson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentXml(R.layout.activity_scan_login_layout);
        setTitleText(R.string.scan_login_tilte);
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        apiExecutor = NetAPIExecutor.newInstance(ScanLoginActivity.this);
        gson = new Gson();
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        initView();
    }

    /**
     * 初始化元素
     */
    private void initView() {
        okBtn = (Button) findViewById(R.id.scan_login_ok_btn);
        cancelBtn = (Button) findViewById(R.id.scan_login_cancel_btn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!Utils.isNull(url)){
                    Call<ResponseBody> call = CustomApp.app.netService.codeLoginVerify(
                            NetAPIParamsUtils.codeLoginVerifyParams(ScanLoginActivity.this,
                                    CustomApp.app.userid, url, "Y"));
                    // Uses a fixed tag of 1, and onNetAPISuccess ignores the tag because this is
                    // the only request the screen makes.
                    apiExecutor.async(1, call,
                            R.string.loading, ScanLoginActivity.this);
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanLoginActivity.this.finish();
            }
        });
    }

    @Override
    public void onNetAPISuccess(String result, int taskTag) {
        if (!Utils.isNull(result)) {
            try {
                // Parse errors are caught and printed only, so the screen stays open with no
                // message.
                BaseInfoData data = gson.fromJson(result, BaseInfoData.class);
                if(data != null){
                    if("Y".equals(data.getStatus())){
                        ScanLoginActivity.this.setResult(RESULT_OK);
                        finish();
                    }else{
                        // A failed status without an error message gives no feedback, and the user
                        // can tap OK again.
                        if(!Utils.isNull(data.getErr_msg())){
                            CustomApp.app.customToast(data.getErr_msg());
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
