/*
 * Receives WeChat SDK callbacks and relays them inside the app. An authorization result is
 * broadcast with its state, error code and auth code. A share result whose transaction starts with
 * the app's share prefix produces a toast. Every path through onResp finishes the activity. The
 * IWXAPI created in onCreate is reused by onNewIntent, so an intent delivered to the running
 * instance is also dispatched to onReq or onResp.
 */
package com.obvalio.moxueyuan.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler{
    private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The third argument turns off the SDK's signature check.
		api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);		
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// setIntent keeps getIntent in step with the intent being handled.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {	
		

	}

	@Override
	public void onResp(BaseResp resp) {
		Log.i("微信绑定测试4", "resp=" + resp.toString());
		Log.i("微信绑定测试4", "errStr=" + resp.errStr);
		Log.i("微信绑定测试4", "transaction=" + resp.transaction);
		// A null response gets an unknown-error toast and closes the screen.
		if(resp == null)
		{
			CustomApp.app.customToast(getResources().getString(R.string.unknown_error));
			finish();
			return;
		}
		
		if (resp instanceof SendAuth.Resp) 	//微信授权返回
		{
			SendAuth.Resp authResp = (SendAuth.Resp)resp;
			// state carries back the value given with the auth request, letting receivers tell
			// which flow started it.
			String flag = authResp.state;
			sendBrodcast(flag,resp.errCode, authResp.code);
			Log.i("微信绑定测试5", "flag=" + flag + " resp.errCode=" + resp.errCode);
			finish();
			return;
		}
		if (resp instanceof SendMessageToWX.Resp)
		{
			// Only transactions with this prefix get a share toast. Other message responses fall
			// through and simply finish.
			if(((SendMessageToWX.Resp)resp).transaction.startsWith("moxueyuan_unique_flag_of_share"))
			{
                dealWXSharedResult(resp.errCode);
                finish();
				return;
			}
		}
		finish();
	}

    /**
     * 处理微信分享结果
     */
    private void dealWXSharedResult(int errCode)
    {
        // Stays unknown_error for any error code other than the three matched below.
        String toastText = getResources().getString(R.string.unknown_error);
        switch (errCode)
        {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                toastText = getResources().getString(R.string.auth_failed);
                break;
            case BaseResp.ErrCode.ERR_OK:
                toastText = getResources().getString(R.string.share_success);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                toastText = getResources().getString(R.string.share_canceled);
                break;
            default:
                break;
        }
        CustomApp.app.customToast(toastText);
    }
    
    /**
     * setPackage limits delivery to this app. Null flag or code becomes "", so receivers always
     * read non-null strings.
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
