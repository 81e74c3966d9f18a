/*
 * Turns Retrofit responses into strings and reacts to server error codes with app-wide UI.
 * dealResponse reads the body, streaming it when it is large, and closes the body in every case.
 * onErrorRemind parses the JSON as BaseInfoData and branches on its code: 400/401 log the user out
 * and show the force-offline dialog, 4012 opens the personal-info screen, 577 opens the time-out
 * screen, 50008 shows a forced-update dialog and 5102 stays silent. Other codes toast the first
 * non-empty message. isCustomErrorCodeMethod separately detects code 50005. The dialog helpers
 * build a CommAlertDialog whose position-1 action changes shared CustomApp.app state.
 */
package com.obvalio.moxueyuan.netApi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.course.CourseDetailActivity;
import com.obvalio.moxueyuan.course.VideoLoader;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.info.EssTencentInfo;
import com.obvalio.moxueyuan.infoData.BaseErrorInfoData;
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.EssTencentInfoData;
import com.obvalio.moxueyuan.login.UseTimeOutTipActivity;
import com.obvalio.moxueyuan.mine.CompanyChooseActivity;
import com.obvalio.moxueyuan.mine.MinePersonalActivity;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.versionUpdate.VersionForceUpdateDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class NetUtils {

    private static final String TAG = "NetAPICallback";

    /**
     * 错误信息和错误码处理
     * 根据错误信息或错误码进行相应操作
     */
    public static void onErrorRemind(final Activity activity, String jsonData, String refreshUrl, final int[] refreshParams) {
        // Nothing is done for a null or finishing activity, because toasts here read its
        // resources, and dialogs and startActivity need a live activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        BaseInfoData baseInfoData = null;
        if (!Utils.isNull(jsonData)) {
            try {
                baseInfoData = new Gson().fromJson(jsonData, BaseInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        // A null here means either empty JSON or a parse failure; after the network toast, every
        // message branch below also needs a non-null object, so nothing else happens.
        if (baseInfoData == null) {
            //Json转换失败，说明网络出现问题
            CustomApp.app.customToast((activity.getResources().getString(R.string.com_network_wrong)));
        } else if (baseInfoData.getCode() == 400 || baseInfoData.getCode() == 401) {
            // token过期或无效，退出
            CustomApp.app.isLoginExpire = true;
            CustomApp.app.cleanLoginData();
            showForceOfflineWarnDialog(activity, refreshUrl, refreshParams);
            return;
        } else if (baseInfoData.getCode() == 4012) {
            // ESS 个人信息认证失败，跳转完善个人信息
            Intent intent = new Intent(activity, MinePersonalActivity.class);
            intent.putExtra("isOKFinish", true);
            // 腾讯文档位置
            EssTencentInfoData essTencentInfoData = null;
            try {
                essTencentInfoData = new Gson().fromJson(jsonData, EssTencentInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (essTencentInfoData != null && "Y".equals(essTencentInfoData.getStatus())) {
                EssTencentInfo essTencentInfo = essTencentInfoData.getResults();
                if (essTencentInfo != null) {
                    String url = essTencentInfo.getUrl();
                    if (!Utils.isNull(url)) {
                        intent.putExtra("essTencentUrl", url);
                    }
                }
            }

            activity.startActivity(intent);
        } else if (baseInfoData.getCode() == 577) {
            // Passes the whole JSON on and marks calls from the company chooser; CLEAR_TOP plus
            // SINGLE_TOP reuses an existing time-out screen instead of stacking a new one.
            Intent intent = new Intent(activity, UseTimeOutTipActivity.class);
            intent.putExtra("jsonData", jsonData);
            intent.putExtra("isFromSelectCompany", activity instanceof CompanyChooseActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
            return;
        } else if (baseInfoData.getCode() == 50008) {
            //50008强更的弹窗
            try {
                // The JSON is parsed again for its data payload; if parsing fails, no dialog
                // appears, and the branch returns either way.
                BaseErrorInfoData errorData = new Gson().fromJson(jsonData, BaseErrorInfoData.class);
                if (errorData != null) {
                    VersionForceUpdateDialog dialog = new VersionForceUpdateDialog(activity, errorData.getData(), null);
                    dialog.show();
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            return;
        } else if (baseInfoData.getCode() == 5102) {//5102不做提示
            return;
        }

        // Reached for any code not handled above and for 4012. Only the first non-empty field is
        // shown, in the order msg, err_msg, errmsg, errorMsg; errmsg is suppressed when errcode is
        // 4008.
        if (baseInfoData != null && !Utils.isNull(baseInfoData.getMsg())) {
            CustomApp.app.customToast(baseInfoData.getMsg());
        } else if (baseInfoData != null && !Utils.isNull(baseInfoData.getErr_msg())) {
            CustomApp.app.customToast(baseInfoData.getErr_msg());
        } else if (baseInfoData != null && !Utils.isNull(baseInfoData.getErrmsg())) {
            if (baseInfoData.getErrcode() != 4008) {
                CustomApp.app.customToast(baseInfoData.getErrmsg());
            }
        }else if (baseInfoData != null && !Utils.isNull(baseInfoData.getErrorMsg())) {
            CustomApp.app.customToast(baseInfoData.getErrorMsg());
        }
    }

    /**
     * 切换企业时，出现账户异常情况的弹窗提示
     */
    public static void showExpireWarmDialog(Activity activity, String eid) {
        // Only the user-deleted text becomes the message. The action reported as position 1 makes
        // the enterprise with eid "0" current: it saves it with its avatar, eid and nickname,
        // clears the org-selection flag, and reopens BaseFrameActivity with CLEAR_TOP.
        String cancleTxt = activity.getString(R.string.wo_zhi_dao_le);
        String customerExpire = activity.getString(R.string.company_warm_expire);
        String customerLock = activity.getString(R.string.company_warm_locking);
        String userLock = activity.getString(R.string.company_warm_user_locking);
        String userDelete = activity.getString(R.string.company_warm_user_delete);
        final CommAlertDialog dialog = new CommAlertDialog(activity);
        dialog.setAlertMsg(userDelete);
        dialog.setAlertAction(cancleTxt, "", new CommAlertDialog.OnDialogAlertActionListener() {

            @Override
            public void onClickAction(int position) {
                String optStr = "";
                switch (position) {
                    case 1:
                        dialog.cancel();
                        // 切换到eid为"0"的企业信息
                        optStr = "0";
                        final EnterpriseInfo info = CustomApp.app.getEnterpriseInfoByEid(optStr);
                        CustomApp.app.enterpriseInfo = info;
                        CustomApp.app.saveEnterprise();
                        CustomApp.app.imgUrl = info.getAvatar();// 设置用户头像URL
                        CustomApp.app.pr.saveString("headImg", CustomApp.app.imgUrl);
                        // 更换eid
                        CustomApp.app.saveEid(optStr);
                        // 切换用户名称
                        CustomApp.app.pr.saveString("nickname", info.getUsername());
                        CustomApp.app.isOrgListItemClick = false;
                        Intent intent = new Intent(activity, BaseFrameActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * 接口返回值的处理
     * 在这里将response的处理和日志的打印抽取出来
     */
    public static String dealResponse(Response<ResponseBody> response, boolean isShowTip, Context context) {
        // response must not be null. Retrofit leaves body() null for unsuccessful responses, so
        // those log the raw response and return null without reading the error body. context is
        // read only when isShowTip is true. The result is also null if reading fails.
        ResponseBody mResponseBody = response.body();
        if (mResponseBody == null) {
            okhttp3.Response rawResponse = response.raw();
            if (rawResponse != null) {
                Log.e(TAG, "rawResponse: " + rawResponse.toString());
                if (isShowTip) {
                    CustomApp.app.customToast((context.getResources().getString(R.string.com_unknown_error)));
                }
            }
            return null;
        } else {
            String result = null;
            try {
                // The threshold is 524288 bytes. contentLength is -1 when the length is unknown,
                // so such bodies take string(). The streaming path joins lines with no separator,
                // which drops line breaks, and decodes with the platform default charset.
                if (mResponseBody.contentLength() > 512 * 1024) {
                    InputStream in = mResponseBody.byteStream();
                    BufferedReader br = new BufferedReader(new InputStreamReader(in));
                    StringBuilder builder = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        builder.append(line);
                    }
                    result = builder.toString();
                } else {
                    result = mResponseBody.string();
                }
                Log.i(TAG, result);
            } catch (Exception e) {
                Log.e("NetAPICallback", String.valueOf(e.getMessage()));
                if (isShowTip) {
                    CustomApp.app.customToast(context.getResources().getString(R.string.com_unknown_error));
                }
            } finally {
                // Closed on every path, whether reading succeeded or failed.
                mResponseBody.close();
            }
            return result;
        }
    }

    /**
     * 后台返回50005为自定义错误码
     *
     * @param jsonData 返回的数据
     */
    public static boolean isCustomErrorCodeMethod(String jsonData, boolean isShowToast) {
        // Returns true only for code 50005, comparing its text form (50005 becomes "50005"). Empty
        // or unparsable JSON gives false. The toast, when asked for, prefers msg over err_msg.
        BaseInfoData baseInfoData = null;
        if (!Utils.isNull(jsonData)) {
            try {
                baseInfoData = new Gson().fromJson(jsonData, BaseInfoData.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        if (null != baseInfoData && "50005".equals(baseInfoData.getCode() + "")) {
            if (isShowToast) {
                if (!Utils.isNull(baseInfoData.getMsg())) {
                    CustomApp.app.customToast(baseInfoData.getMsg());
                } else if (!Utils.isNull(baseInfoData.getErr_msg())) {
                    CustomApp.app.customToast(baseInfoData.getErr_msg());
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 强制下线警告对话框
     */
    public static void showForceOfflineWarnDialog(final Activity activity, final String refreshUrl, final int[] refreshParams) {
        // Video in the course detail screen is paused first, so it does not keep playing behind
        // the dialog.
        if (activity instanceof CourseDetailActivity) {
            VideoLoader videoLoader = ((CourseDetailActivity) activity).getVideoLoader();
            if (videoLoader != null) videoLoader.pauseVideo();
        }
        String cancleTxt = activity.getString(R.string.success_to_login_btn);
        String wanningTxt = activity.getString(R.string.forced_offline_warn);
        String title = activity.getString(R.string.reminder);

        final CommAlertDialog dialog = new CommAlertDialog(activity);
        dialog.setAlertMsg(wanningTxt);
        dialog.setAlertTitle(title);
        dialog.getAlertActionLeftView().setTextColor(activity.getResources().getColor(R.color.text_gray_san));
        // Position 1 starts re-login with the refresh URL, using the params overload only when
        // params are non-null, then calls CustomApp.app.exit().
        dialog.setAlertAction(cancleTxt, "", new CommAlertDialog.OnDialogAlertActionListener() {

            @Override
            public void onClickAction(int position) {
                switch (position) {
                    case 1:
                        dialog.cancel();
                        if (refreshParams == null) {
                            CustomApp.app.reLogin(activity, refreshUrl);
                        } else {
                            CustomApp.app.reLogin(activity, refreshUrl, refreshParams);
                        }
                        CustomApp.app.exit();
                        break;

                }
            }
        });
        dialog.show();
    }
}
