/*
 * Checks the server for a newer app version, chooses between no prompt, an optional prompt and a
 * forced prompt, and starts VersionUpdateService to download the package. doVersionExamine sends
 * the request and dealExamineVersionResult reads the reply, which may first switch the app
 * language and relaunch the home screen. showVersionUpdateDialog stores the download URL, and the
 * dialog click leads through the permission check and the mobile-data confirmation to
 * startVersionUpdateService. Each constructor registers one broadcast receiver, so the host must
 * call unRegisterVersionErrorReceiver and forward permission results to
 * dealRequestPermissionsResult.
 */
package com.obvalio.moxueyuan.versionUpdate;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.obvalio.moxueyuan.BaseFrameActivity;
import com.obvalio.moxueyuan.BaseHomeFrameActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.TrainTwoInchPhotoDialog;
import com.obvalio.moxueyuan.info.VersionsInfo;
import com.obvalio.moxueyuan.infoData.VersionsInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIExecutor;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.netApi.OnNetAPIListener;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.PermissionUtils;
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;
import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class VersionUpdateUtils {
    private Activity activity;
    /**
     * When false, the empty-data message, the already-latest toast and the error reminder are all
     * suppressed; only dialogs that need action still appear.
     */
    private boolean isShowToast = false;
    /**
     * Built on the first update prompt and reused afterwards; later prompts only change whether it
     * can be dismissed.
     */
    private VersionUpdateDialog versionUpdateDialog;
    /**
     * Set from the server reply in showVersionUpdateDialog or passed to the three-argument
     * constructor; sent to the service as an empty string while still null.
     */
    private String downloadUrl;
    private PermissionUtils permissionUtils;/*权限*/
    /**
     * Created on the first permission check and reset to null only by
     * dealRequestPermissionsResult; isDealtPermissionsOfVersionUpdate reports true exactly when it
     * is null.
     */
    private List<String> permissionsOfVersionUpdate;

    /**
     * Error-only mode: the receiver turns a download-error broadcast into an alert that offers the
     * web download page.
     */
    public VersionUpdateUtils(Activity activity) {
        this.activity = activity;
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.obvalio.moxueyuan.action.version_upload_error");
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts tagged with cast_type showErrorView are ignored here; that tag is
                // what startVersionUpdateService attaches when this object holds a force-update
                // dialog.
                if (intent != null) {
                    String cast_type = intent.getStringExtra("cast_type");
                    if ("showErrorView".equals(cast_type)) {
                        return;
                    }
                }
                if (activity != null && !activity.isFinishing()) {
                    // The alert is built once and reused, so repeated error broadcasts never stack
                    // dialogs; its message is fixed with newVersionCode as it stood at the first
                    // error.
                    if (alertDialog == null) {
                        alertDialog = new CommAlertDialog(activity);
                        String msg = String.format(context.getString(R.string.app_version_upload_download_warn_msg), newVersionCode);
                        String cancel = context.getString(R.string.cancel_btn);
                        String ok = context.getString(R.string.ok_btn);
                        alertDialog.setAlertMsg(msg);
                        alertDialog.setAlertAction(cancel, ok, new CommAlertDialog.OnDialogAlertActionListener() {
                            @Override
                            public void onClickAction(int index) {
                                // Index 2 is treated as the confirm button (ok is the second
                                // label) and opens the download page in a browser; any other index
                                // does nothing here.
                                if (index == 2) {
                                    //打开网页
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse("https://download.example/download/?type=app");
                                    intent.setData(content_url);
                                    activity.startActivity(intent);
                                    return;
                                }
                            }
                        });
                    }
                    if (!alertDialog.isShowing()) {
                        alertDialog.show();
                    }
                }
            }
        };
        // Android 14 and up requires an explicit export flag for receivers registered at runtime,
        // and NOT_EXPORTED keeps this one to broadcasts from this app; a null activity leaves the
        // receiver unregistered.
        if (this.activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                this.activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.activity.registerReceiver(receiver, filter);
            }
        }
    }

    public static VersionUpdateUtils newInstance(Activity activity) {
        return new VersionUpdateUtils(activity);
    }

    /*强制更新*/
    private VersionForceUpdateDialog versionForceUpdateDialog;

    /**
     * Force-update mode: the supplied dialog follows three download broadcasts, switching to its
     * retry view on error, updating on progress and closing on success.
     */
    public VersionUpdateUtils(final Activity activity, final String downloadUrl, final VersionForceUpdateDialog versionForceUpdateDialog) {
        this.activity = activity;
        this.downloadUrl = downloadUrl;
        this.versionForceUpdateDialog = versionForceUpdateDialog;
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.obvalio.moxueyuan.action.version_upload_error");/*下载升级包出现错误*/
        filter.addAction("com.obvalio.moxueyuan.action.version_upload_change_progress");/*下载升级包进度变化*/
        filter.addAction("com.obvalio.moxueyuan.action.version_upload_success");/*下载升级包成功,可以安装了*/


        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Broadcasts that arrive once the activity is finishing, or when no dialog was
                // supplied, are dropped.
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                if (versionForceUpdateDialog == null) {
                    return;
                }

                if ("com.obvalio.moxueyuan.action.version_upload_error".equals(action)) {
                    /*下载升级包遇到问题,可以显示重试dialog界面*/
                    versionForceUpdateDialog.setDownLoadErrorShowMethod();
                    if (!versionForceUpdateDialog.isShowing()) {
                        versionForceUpdateDialog.show();
                    }
                } else if ("com.obvalio.moxueyuan.action.version_upload_change_progress".equals(action)) {
                    /*进度变化,修改dialog界面进度*/
                    int progress = intent.getIntExtra("progress", 0);
                    versionForceUpdateDialog.updateProgressMethod(progress);
                    if (!versionForceUpdateDialog.isShowing()) {
                        versionForceUpdateDialog.show();
                    }
                } else if ("com.obvalio.moxueyuan.action.version_upload_success".equals(action)) {
                    // Success only closes the dialog; nothing in this receiver starts
                    // installation.
                    if (versionForceUpdateDialog.isShowing()) {
                        versionForceUpdateDialog.cancel();
                    }
                }
            }
        };
        if (this.activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                this.activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.activity.registerReceiver(receiver, filter);
            }
        }
    }

    /*注销升级下载广播*/
    public void unRegisterVersionErrorReceiver() {
        // Clearing the field makes a second call a no-op, since unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        if (activity != null && receiver != null) {
            activity.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public void setShowToast(boolean showToast) {
        isShowToast = showToast;
    }

    /*activity的界面显示状态*/
    private boolean isActivityShowing() {
        // Only finishing is checked, so a stopped or backgrounded activity still counts as
        // showing.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return true;
    }

    /*检测版本*/
    public void doVersionExamine() {
        if (!isActivityShowing()) {
            return;
        }
        // apiFlag 1 identifies this request to the listener; only onNetAPISuccess is overridden
        // here.
        Call<ResponseBody> call = CustomApp.app.netService.examineVersions(NetAPIParamsUtils.examineVersionsParams(activity));
        NetAPIExecutor.newInstance(activity).async(1, call, "", new OnNetAPIListener() {
            @Override
            public void onNetAPISuccess(String response, int apiFlag) {

                VersionsInfoData versions = null;
                // A malformed body is swallowed and leaves versions null, which
                // dealExamineVersionResult handles like a non-200 reply.
                try {
                    versions = new Gson().fromJson(response, VersionsInfoData.class);
                } catch (Exception e) {
                }

                dealExamineVersionResult(versions, response);

            }

        });


    }

    /**
     * 处理版本检测结果
     */
    private void dealExamineVersionResult(final VersionsInfoData versions, String response) {
        if (!isActivityShowing()) {
            return;
        }
        // When NetUtils.isCustomErrorCodeMethod reports the response, processing stops here,
        // before the code check.
        if (NetUtils.isCustomErrorCodeMethod(response, true)) {
            return;
        }
        if (versions != null && versions.getCode() == 200) {
            if (versions.getData() == null) {
                if (isShowToast) {
                    CustomApp.app.customToast(versions.getMsg());
                }
                return;
            }
            // Runs only for logged-in users on the home activities. With switchLanguage "0" and a
            // device language starting with "en" the app is set to zh_cn; any other non-empty
            // value restores the stored beforeLanguage if it differs from the current one.
            // Whenever a switch is attempted the method returns without checking the version, and
            // the home screen is relaunched with CLEAR_TOP only when initLanguage returns true.
            if (!Utils.isNull(CustomApp.app.userid)) {//已经登陆成功
                Logger.i("首页语言判断", "首页语言判断");
                if (activity instanceof BaseFrameActivity || activity instanceof BaseHomeFrameActivity) {//如果在首页
                    String type = versions.getSwitchLanguage();
                    if (!Utils.isNull(type)) {
                        String language = Utils.getLanguage(this.activity);
                        if ("0".equals(type)) {
                            if (!Utils.isNull(language)) {//手机语言不为空
                                if (language.startsWith("en")) {
                                    if (Utils.initLanguage(this.activity, "zh_cn", 0)) {
                                        Intent intent = new Intent(this.activity, BaseFrameActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//关闭其他界面
                                        this.activity.startActivity(intent);
                                    }
                                    return;
                                }
                            }
                        } else {
                            //恢复之前选择的语言
                            String beforeLanguage = CustomApp.app.pr.getString("beforeLanguage");
                            if (!Utils.isNull(beforeLanguage) && !beforeLanguage.equals(language)) {
                                if (Utils.initLanguage(this.activity, beforeLanguage, 0)) {
                                    Intent intent = new Intent(this.activity, BaseFrameActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//关闭其他界面
                                    this.activity.startActivity(intent);
                                }
                                return;
                            }
                        }
                    }
                }
            }
            // Only the first entry of the data list is used; an empty list yields null and the
            // already-latest toast below.
            VersionsInfo vi = versions.getData().isEmpty() ? null : versions.getData().get(0);
            String currentVersion = Utils.getVersion(activity);
            if (vi != null && !Utils.isNull(currentVersion)) {
                // Kept in a field for the error alert of the one-argument constructor; a blank
                // server version becomes "0".
                newVersionCode = vi.getVersion();
                if (Utils.isNull(newVersionCode)) {
                    newVersionCode = "0";
                }
                String minVersion = vi.getMinversion();
                // Equal version strings mean up to date. Otherwise the update is forced when
                // Utils.maxString(minVersion, currentVersion) is true, optional when the same test
                // holds for newVersionCode, and reported as up to date when neither holds.
                if (currentVersion.equals(newVersionCode)) {
                    if (isShowToast) {
                        CustomApp.app.customToast(activity.getResources().getString(R.string.mine_more_update_toast));
                    }
                } else {
                    boolean forceUpdate = false;/*是否是强制更新*/
                    if (Utils.maxString(minVersion, currentVersion)) {
                        forceUpdate = true;
                        showVersionUpdateDialog(vi, forceUpdate);
                    } else {
                        if (Utils.maxString(newVersionCode, currentVersion)) {
                            showVersionUpdateDialog(vi, forceUpdate);
                        } else {
                            if (isShowToast) {
                                CustomApp.app.customToast(activity.getResources().getString(R.string.mine_more_update_toast));
                            }
                        }
                    }
                }
            } else {
                if (isShowToast) {
                    CustomApp.app.customToast(activity.getResources().getString(R.string.mine_more_update_toast));
                }
            }
        } else {
            if (isShowToast) {
                NetUtils.onErrorRemind(activity, response, "", null);
            }
        }
    }

    private String newVersionCode;

    /**
     * 显示版本更新提示对话框
     *
     * @param vi          版本信息
     * @param forceUpdate 是否是强制更新，true：强制更新 false：不是强制更新
     */
    private void showVersionUpdateDialog(VersionsInfo vi, boolean forceUpdate) {
        if (!isActivityShowing()) {
            return;
        }
        if (activity.getResources() == null) {
            return;
        }
        // A missing version or download URL reports up to date instead of opening a dialog that
        // could not download anything.
        if (vi == null || Utils.isNull(vi.getVersion()) || Utils.isNull(vi.getDownurl())) {
            if (isShowToast) {
                CustomApp.app.customToast(activity.getResources().getString(R.string.mine_more_update_toast));
            }
            return;
        }
        // Stored for startVersionUpdateService, which reads this field rather than vi.
        downloadUrl = vi.getDownurl();

        // Built once per instance; later calls only reapply the cancel mode below before showing
        // it again.
        if (versionUpdateDialog == null) {
            versionUpdateDialog = new VersionUpdateDialog(activity, vi, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Logger.i("升级测试", "允许安装未知应用1");
                    // From Android 13 the storage permission check is skipped. Below that, a true
                    // result from the check makes the click return with the dialog still open, and
                    // the download resumes from dealRequestPermissionsResult once the host
                    // forwards the result.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        callUpdateVersionImmediately();
                        versionUpdateDialog.cancel();
                    } else {
                        if (checkPermissionsOfVersionUpdate()) {
                            return;
                        }
                        callUpdateVersionImmediately();
                        versionUpdateDialog.cancel();
                    }
                }
            });
        }
        // A forced update can't be dismissed and has no cancel button; an optional one restores
        // both, which is needed because the same dialog object is reused.
        if (forceUpdate) {
            versionUpdateDialog.setCancelable(false);
            versionUpdateDialog.hideCancelBtnMethod();
        } else {
            versionUpdateDialog.setCancelable(true);
            versionUpdateDialog.showCancelBtnMethod();
        }
        versionUpdateDialog.show();
    }

    private void callUpdateVersionImmediately() {
        // If VersionUpdateService is already running, only a toast is shown, so this path never
        // starts a second download.
        boolean updateServiceRunning = Utils.isServiceRunning(activity, VersionUpdateService.class.getName());
        if (updateServiceRunning) {
            CustomApp.app.customToast(activity.getResources().getString(R.string.version_updating));
        } else {
            doVersionUpdate();
        }
    }


    /*升级前检查是否有存储写入权限,没有的话申请*/
    protected boolean checkPermissionsOfVersionUpdate() {
        // Returns false when the activity is finishing, so the caller goes on to
        // callUpdateVersionImmediately, whose later steps stop on the same check.
        if (!isActivityShowing()) {
            return false;
        }
        if (permissionUtils == null) {
            permissionUtils = PermissionUtils.newInstance(activity);
        }

        // Rebuilt after each handled result, because dealRequestPermissionsResult sets the list
        // back to null.
        if (permissionsOfVersionUpdate == null) {
            permissionsOfVersionUpdate = new ArrayList<>();
            permissionsOfVersionUpdate.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        return permissionUtils.requestPermissions(permissionsOfVersionUpdate);
    }

    private CommAlertDialog alertDialog;/*下载出错时的提示框*/

    public void dealRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are consumed only while a request list exists, so a result forwarded twice is
        // ignored the second time; the update dialog closes whether or not permission was granted.
        if (permissionUtils != null && permissionsOfVersionUpdate != null) {
            /*版本升级*/
            boolean isGranted = permissionUtils.dealRequestPermissionsResult(permissionsOfVersionUpdate, requestCode, permissions, grantResults);
            if (isGranted) {
                callUpdateVersionImmediately();
            }
            if (versionUpdateDialog != null && versionUpdateDialog.isShowing()) {
                versionUpdateDialog.cancel();
            }
            permissionsOfVersionUpdate = null;
        }
    }

    public boolean isDealtPermissionsOfVersionUpdate() {
        // True before any permission check and after a result has been handled; false from a check
        // until its result arrives.
        if (permissionsOfVersionUpdate == null) {
            return true;
        }
        return false;
    }


    protected void doVersionUpdate() {
        if (!isActivityShowing()) {
            return;
        }
        // On a connected network that is not Wi-Fi the user must confirm before the download; with
        // Wi-Fi, or with no connection at all, the service starts straight away.
        if (Utils.checkNetWork(activity) && !Utils.isWifi(activity)) {//有网络但当前不是wifi
            TrainTwoInchPhotoDialog trainTwoInchPhotoDialog = new TrainTwoInchPhotoDialog(activity, new DialogTrainTwoInchPhotoOkListener() {

                @Override
                public void onOkBtnClick() {
                    startVersionUpdateService();
                }
            });
            trainTwoInchPhotoDialog.setMessageText(activity.getString(R.string.ninxianzaishiyong));
            trainTwoInchPhotoDialog.setOkBtnText(activity.getString(R.string.soil_hao_wayward));
            trainTwoInchPhotoDialog.show();
        } else {
            startVersionUpdateService();
        }
    }

    private void startVersionUpdateService() {
        if (!isActivityShowing()) {
            return;
        }
        // When Tooklkit.examineSDK returns false, the download is refused with the no-SD-card
        // toast.
        boolean isCard = Tooklkit.examineSDK(activity);
        if (!isCard) {
            CustomApp.app.customToast(activity.getResources().getString(R.string.no_sdcard_can_not_download));
            return;
        }
        try {
            CustomApp.app.customToast(activity.getResources().getString(R.string.download_apk_start));
            Intent service = new Intent(activity, VersionUpdateService.class);
            // The service always receives a non-null URL string, and the cast_type tag is added
            // only in force-update mode.
            service.putExtra("download_url", (downloadUrl == null) ? "" : downloadUrl);
            if (versionForceUpdateDialog != null) {
                service.putExtra("cast_type", "showErrorView");
            }
            // Failures from startService, such as the platform refusing to start a service from
            // the background, are only logged.
            activity.startService(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One receiver per instance, set by whichever constructor ran and cleared after unregistering.
     */
    private BroadcastReceiver receiver;
}
