/*
 * Builds a 300 dp wide modal dialog and, in the same constructor, requests the privacy settings
 * for CustomApp.app.userid through NetAPIExecutor. The reply arrives in onNetAPISuccess, which
 * parses it with Gson and fills in the title and the HTML body. Because the request starts at
 * construction, the text may arrive before or after show() is called. The caller learns of
 * acceptance only through okListener.
 */
package com.obvalio.moxueyuan.comm;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.databinding.PrivacyConventionDialogBinding;
import com.obvalio.moxueyuan.info.PrivacyConventionInfo;
import com.obvalio.moxueyuan.infoData.PrivacyConventionInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.tooklkit.Tooklkit;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * The company's own privacy convention, shown after sign-in when the company asks for it and the
 * user has not yet agreed. Title and text come from the server. OK tells the caller to go on;
 * cancel only closes the dialog, and sign-in stops there.
 */
public class PrivacyConventionDialog implements OnNetAPIListener {

    /**
     * Request id for the settings call. onNetAPISuccess ignores replies that carry any other id.
     */
    private final int taskTag_GetPrivacyConvention = 1;
    private final CommonBaseDialog dialog;
    private final PrivacyConventionDialogBinding binding;

    public PrivacyConventionDialog(Activity activity, final DialogTrainTwoInchPhotoOkListener okListener) {
        dialog = new CommonBaseDialog(activity, R.style.CustomDialogStyle);
        // Neither back nor a touch outside closes the dialog, so its two buttons are the only way
        // out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        binding = PrivacyConventionDialogBinding.inflate(LayoutInflater.from(activity));
        // The width is 300 dp converted to pixels, and the height follows the content.
        dialog.setCommonContentViewMethod(activity, binding.getRoot(), Tooklkit.dip2px(activity, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.dialogPrivacyConventionOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the caller's next step
                // starts with it gone.
                dialog.dismiss();
                if (okListener != null) {
                    okListener.onOkBtnClick();
                }
            }
        });
        binding.dialogPrivacyConventionCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Call<ResponseBody> call = CustomApp.app.netService.getPrivacyConventionSettingInfo(
                NetAPIParamsUtils.getPrivacyConventionSettingInfoParams(activity, CustomApp.app.userid));
        // The reply comes back to this object, tagged with taskTag_GetPrivacyConvention.
        NetAPIExecutor.newInstance(activity).async(taskTag_GetPrivacyConvention, call, "", this);
    }

    public void show() {
        dialog.show();
    }

    /**
     * Fills in the title and the text once they arrive; on a failed reply the dialog keeps the
     * layout's texts.
     */
    @Override
    public void onNetAPISuccess(String jsonData, int requestId) {
        if (requestId != taskTag_GetPrivacyConvention) {
            return;
        }
        PrivacyConventionInfoData data = null;
        try {
            // Malformed JSON is logged and leaves data null, which the check below treats like a
            // failed reply.
            data = new Gson().fromJson(jsonData, PrivacyConventionInfoData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data != null && data.getCode() == 200 && data.getData() != null) {
            PrivacyConventionInfo info = data.getData();
            // Each part is set only when present, so a missing title keeps the layout's title
            // while the body still loads.
            if (info.getPrivacyTitle() != null) {
                binding.dialogPrivacyConventionTitleTxt.setText(info.getPrivacyTitle());
            }
            if (info.getPrivacyContent() != null) {
                // The content is loaded as HTML text with UTF-8 encoding instead of from a URL.
                binding.dialogPrivacyConventionWebView.loadDataWithBaseURL(null, info.getPrivacyContent(), "text/html", "utf-8", null);
            }
        }
    }
}
