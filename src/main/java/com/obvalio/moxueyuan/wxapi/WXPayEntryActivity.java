/*
 * Receives WeChat Pay results. For a pay-type response it shows a toast for success (0), cancel
 * (-2) or failure (-1), and only on success broadcasts the same wxresp action used by the login
 * entry, with flag "wxpay". onResp ends with finish() whatever the response.
 */
package com.obvalio.moxueyuan.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements
        IWXAPIEventHandler {


    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// This layout is what shows while the result is being handled.
		setContentView(R.layout.pay_result);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
        Log.i("微信支付", "resp=" + resp.toString());

        // Responses of any other type skip the toasts and only finish.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX)
        {
            // An error code other than 0, -2 or -1 shows no toast and sends nothing.
            if(resp.errCode == 0)
            {
                CustomApp.app.customToast(getResources().getString(R.string.pay_success_txt));
                // Code is passed as "" because a pay result has no auth code, and the error code
                // is 0 here.
                sendBrodcast("wxpay", resp.errCode, "");
            }
            else if(resp.errCode == -2)
            {
                CustomApp.app.customToast(getResources().getString(R.string.pay_weixin_cancel));
            }
            else if(resp.errCode == -1)
            {
                CustomApp.app.customToast(getResources().getString(R.string.pay_weixin_failed));
            }
        }
        finish();
	}
	
	/**
	 * Uses the same action and extra keys as WXEntryActivity, so one receiver can handle both
	 * login and pay results.
	 */
	private void sendBrodcast(String flag, int errCode, String code)
    {
    	 Intent sendIntent = new Intent("com.obvalio.moxueyuan.action.wxresp");
         sendIntent.setPackage(getPackageName());
         sendIntent.putExtra("wxresp_flag", flag==null?"":flag);
         sendIntent.putExtra("wxresp_errorCode", errCode);
         sendIntent.putExtra("wxresp_code", code==null?"":code);
         sendBroadcast(sendIntent);
    }
}
