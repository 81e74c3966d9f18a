/*
 * Asks the user to confirm joining a public organization and, on confirm, sends the join request
 * and applies its result. The eid read when the dialog is built is the organization to join.
 * callAddPublicOrgTask saves it as the app's current eid before sending and keeps the previous one
 * in curEid. apiListener parses the reply with Gson and passes it to dealAddPublicOrgResult. On
 * code 200 that method sets the push tags, tries to make the joined enterprise current and
 * notifies the home screen; on any other outcome it restores curEid.
 */
package com.obvalio.moxueyuan.comm;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.infoData.EnterpriseInfoData;
import com.obvalio.moxueyuan.infoData.LoginInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tencentPush.TencentPushTools;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class JoinWarmDialog {

    /**
     * Passed to apiExecutor.async and checked in onNetAPISuccess, so only the reply to the join
     * request is handled.
     */
    private final int taskTag_AddPublicOrg = 2;
    private Activity context;
    private NetAPIExecutor apiExecutor;
    private Gson gson;
    private CommonBaseDialog dialog;
    /**
     * Organization id captured at construction. It is sent in the join request and matched against
     * the returned enterprise list.
     */
    private String eid;
    /**
     * App eid as it was just before the request. It is written back whenever the join does not
     * succeed.
     */
    private String curEid;

    public CommonBaseDialog getDialog() {
        return dialog;
    }

    /**
     * Builds a 300dp-wide dialog that cannot be dismissed by tapping outside it. It reuses the
     * delete-dialog layout, hides the second text line and replaces the title and button texts.
     */
    public JoinWarmDialog(Activity context, final String className, final int[] type) {
        eid = CustomApp.app.getEid();
        this.context = context;
        apiExecutor = NetAPIExecutor.newInstance(context);
        gson = new Gson();
        dialog = new CommonBaseDialog(context, R.style.CustomDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        View lay = inflater.inflate(R.layout.community_delete_dialog, null);
        ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(Tooklkit.dip2px(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCommonContentViewMethod(context, lay, Tooklkit.dip2px(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView topTxt = (TextView) lay.findViewById(R.id.community_delete_dialog_top_txt);
        TextView bottomTxt = (TextView) lay.findViewById(R.id.community_delete_dialog_bottom_txt);
        TextView okTxt = (TextView) lay.findViewById(R.id.community_delete_dialog_ok_btn);
        TextView cancelTxt = (TextView) lay.findViewById(R.id.community_delete_dialog_cancel_btn);
        bottomTxt.setVisibility(View.GONE);
        topTxt.setText(R.string.join_learning_warm);
        okTxt.setText(R.string.join_learning);
        cancelTxt.setText(R.string.cancel_btn);
        okTxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is cancelled before the request starts, so only the loading text
                // passed to apiExecutor is visible while the request runs.
                close();
                callAddPublicOrgTask();
            }
        });
        cancelTxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void close() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    private void callAddPublicOrgTask() {
        // The current eid must be read before saveEid overwrites it; reversing these two lines
        // would make the later restore write back the new eid.
        curEid = CustomApp.app.getEid();
        CustomApp.app.saveEid(eid);
        Call<ResponseBody> call = CustomApp.app.netService.addBublicOrg(NetAPIParamsUtils.addBublicOrgParams(context, CustomApp.app.userid, eid));
        // Runs the call asynchronously with a loading message; the reply is delivered to
        // apiListener together with taskTag_AddPublicOrg.
        apiExecutor.async(taskTag_AddPublicOrg, call, R.string.com_loading, apiListener);
    }

    public OnNetAPIListener apiListener = new OnNetAPIListener() {

        @Override
        public void onNetAPISuccess(String result, int taskTag) {
            if (taskTag == taskTag_AddPublicOrg) {
                LoginInfoData data = null;
                // If the reply cannot be parsed, data stays null, and dealAddPublicOrgResult then
                // takes its failure branch.
                try {
                    data = gson.fromJson(result, LoginInfoData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dealAddPublicOrgResult(data, result);
            }
        }
    };

    /**
     * 加入公共组织操作结果
     *
     * @param data   得到的结果信息
     * @param result 结果文本
     */
    private void dealAddPublicOrgResult(LoginInfoData data, String result) {
        // Returning here skips both branches below, so the eid saved before callAddPublicOrgTask
        // switched it is restored first.
        if (NetUtils.isCustomErrorCodeMethod(result, true)) {
            CustomApp.app.saveEid(curEid);
            return;
        }
        // Success requires both a parsed reply and code 200; a null data or any other code
        // restores curEid and shows the server's error.
        if (data != null && data.getCode() == 200) {
            TencentPushTools.getInstance().setEidTags(data.getEnterprise());
            // The join counts as done even when the returned list lacks the new organization: only
            // the activity refresh is replaced by a toast, and the join flag, success toast and
            // broadcast still happen.
            if (setCurrentEnterprise(data.getEnterprise())) {
                CustomApp.app.refreshActivity();
            } else {
                CustomApp.app.customToast(context.getResources().getString(R.string.not_contains_new_added_org));
            }
            CustomApp.app.setJoin(true);
            CustomApp.app.customToast(context.getResources().getString(R.string.join_puborg_success));
            refreshHomeDataInfo();
        } else {
            CustomApp.app.saveEid(curEid);
            NetUtils.onErrorRemind(context, result, "", null);
        }
    }

    /**
     * <pre>
     * 设置当前企业，在企业列表中查找与eid相同的企业并设置为当前企业，
     * 同时保存该企业下的头像地址和昵称
     * </pre>
     *
     * @param enterpriseInfoData 企业列表信息
     * @return 列表中是否包含该企业
     */
    public boolean setCurrentEnterprise(EnterpriseInfoData enterpriseInfoData) {
        // With no list, nothing is changed and the caller shows the "not contained" toast.
        if (enterpriseInfoData == null) {
            return false;
        }
        for (int i = 0; i < enterpriseInfoData.getData().size(); i++) {
            EnterpriseInfo eInfo = (EnterpriseInfo) enterpriseInfoData.getData().get(i);
            // The first entry whose eid equals the captured eid becomes current; later duplicates
            // are ignored.
            if (eInfo.getEid().equals(eid)) {
                // The previous current enterprise's secdomain is copied onto the new entry before
                // it replaces that enterprise.
                eInfo.setSecdomain(CustomApp.app.enterpriseInfo.getSecdomain());
                CustomApp.app.enterpriseInfo = eInfo;
                // The enterprise, avatar URL, eid and nickname are each saved, so all of them
                // point at the joined organization.
                CustomApp.app.saveEnterprise();
                CustomApp.app.imgUrl = eInfo.getAvatar();
                CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                CustomApp.app.saveEid(eid);
                CustomApp.app.pr.saveString("nickname", eInfo.getUsername());
                return true;
            }
        }
        return false;
    }

    private void refreshHomeDataInfo() {
        // The broadcast is sent only while the home activity is running.
        boolean isRunning = Utils.isActivityRunning(context, "com.obvalio.moxueyuan.BaseHomeFrameActivity");
        if (isRunning) {
            Intent broadIntent = new Intent("com.obvalio.moxueyuan.action.add_public_org_success");
            context.sendBroadcast(broadIntent);
        }
    }

}
