/*
 * Settings screen that shows the app version and cache size, clears the cache after confirmation,
 * checks for updates, opens the privacy policy and user agreement pages in the in-app web view,
 * and installs a downloaded update. Clearing runs in AsyncTaskClearCache, which holds the activity
 * weakly and re-measures the cache label when it finishes. An install starts from a broadcast that
 * carries the APK path. On Android 8.0 and later, if the app may not install packages, it first
 * sends the user to the system settings screen and resumes in onActivityResult with request code
 * 10001. downloadPath is kept in the saved state so that this resumed step still has the file.
 */
package com.obvalio.moxueyuan.mine;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.obvalio.moxueyuan.BaseActivity;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;
import com.obvalio.moxueyuan.home.MoXueYuanWebActivity;
import com.obvalio.moxueyuan.tools.DataCleanManager;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.versionUpdate.VersionUpdateUtils;

import java.io.File;
import java.lang.ref.WeakReference;

public class CurrencyActivity extends BaseActivity implements View.OnClickListener{

    private RelativeLayout vPrivacyPolicyLayout;// 隐私政策界面
    private TextView vPrivacyPolicyTitleTxt,vUserAgreementTitleTxt;
    private RelativeLayout vUserAgreementLayout;// 用户协议界面
    private CommAlertDialog dialogClearCache;//清空缓存 Dialog
    private TextView vMoreUpdateNumTxtv;//当前版本号
    private TextView vMoreCacheNumTxtv;//当前 缓存 信息
    /**
     * Created lazily in clearCache and shown by the task's onPreExecute, so it is null until the
     * first confirmed clear.
     */
    private CommNetworkDialog dialogLoading;//清空缓存时 显示
    private VersionUpdateUtils versionUtils;//版本更新工具
    /**
     * Non-null exactly while registered: it is set in registerCustomBroadcastReceiver and set back
     * to null in onDestroy after unregistering.
     */
    private CustomBroadcastReceiver broadcastReceiver;
    /**
     * Path of the APK from the last update broadcast, read again in onActivityResult once the
     * permission screen returns.
     */
    private String downloadPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the APK path when the activity is recreated while the user is in the
        // install-permission settings, so onActivityResult still has a file to install.
        if (savedInstanceState != null) {
            downloadPath = savedInstanceState.getString("downloadPath");
        }
        setContentXml(R.layout.activity_currency);
        versionUtils = VersionUpdateUtils.newInstance(this);
        versionUtils.setShowToast(true);//自定义 版本更新,显示 toast提示
        init();
        initTitle();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the pending APK path survives a recreation while the settings screen is on top.
        outState.putString("downloadPath", downloadPath);
    }

    private void init(){

        RelativeLayout account = findViewById(R.id.mine_account_bind_rly);
        View lineView = findViewById(R.id.mine_account_bind_bottom_line);
        // The account-binding row and its divider appear only when a user id is set; the
        // custom-APK check at the end of init can still hide the row afterwards.
        int iVis = Utils.isNull(CustomApp.app.userid) ? View.GONE : View.VISIBLE;
        account.setVisibility(iVis);
        lineView.setVisibility(iVis);
        if (iVis == View.VISIBLE) {
            TextView accountTitleTV = account.findViewById(R.id.mine_account_bind_title_tv);
            accountTitleTV.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        }
        RelativeLayout cacheRly = findViewById(R.id.mine_more_clear_cache_rly);
        TextView cacheTitleTV = cacheRly.findViewById(R.id.mine_account_cache_title_tv);
        cacheTitleTV.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        RelativeLayout updateRly = findViewById(R.id.mine_more_update_rly);
        TextView updateTitleTV = updateRly.findViewById(R.id.mine_account_update_title_tv);
        updateTitleTV.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        account.setOnClickListener(this);
        cacheRly.setOnClickListener(this);
        updateRly.setOnClickListener(this);
        vMoreUpdateNumTxtv = findViewById(R.id.mine_more_update_num_txtv);
        vMoreUpdateNumTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vMoreUpdateNumTxtv.setText(Utils.getVersion(this));
        vMoreCacheNumTxtv = findViewById(R.id.mine_more_cache_num_txtv);
        vMoreCacheNumTxtv.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        // A failure while measuring the cache leaves the size label unchanged instead of stopping
        // the screen from opening.
        try{
            vMoreCacheNumTxtv.setText(DataCleanManager.getTotalCacheSize(this));
        }catch (Exception e){
            e.printStackTrace();
        }
        vPrivacyPolicyLayout = findViewById(R.id.mine_more_privacy_policy_rly);
        vPrivacyPolicyTitleTxt = findViewById(R.id.mine_privacy_policy_title_tv);
        vUserAgreementLayout = findViewById(R.id.mine_user_agreement_rly);
        vUserAgreementTitleTxt = findViewById(R.id.mine_user_agreement_title_tv);
        vPrivacyPolicyTitleTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vUserAgreementTitleTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vPrivacyPolicyLayout.setOnClickListener(this);
        vUserAgreementLayout.setOnClickListener(this);
        //若是 制作本地安装包 影藏 绑定账户 功能
        if (CustomApp.app.isCreateCustomApk){
            account.setVisibility(View.GONE);
        }
    }
    private void initTitle(){
        showLeftTop();
        setLeftNavBackground(R.drawable.btn_exam_lefttop_sel);
        setTitleText(R.string.tong_yong);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped row; taps on any other view do nothing.
        int id = v.getId();
        if (id == R.id.mine_account_bind_rly) {
            startActivity(new Intent(this, AccountBindActivity.class));
        } else if (id == R.id.mine_more_clear_cache_rly) {
            showDialogClearCache();
        } else if (id == R.id.mine_more_update_rly) {
            //版本更新
            versionUtils.doVersionExamine();
        } else if (id == R.id.mine_more_privacy_policy_rly) {
            // Both policy rows open the same web activity and pass the page title and address as
            // the "title" and "url" extras.
            Intent intent = new Intent(this, MoXueYuanWebActivity.class);
            intent.putExtra("title", getString(R.string.privacy_policy_str));
            intent.putExtra("url", "https://m.learning.example/my/privacyPolicy?showBackHomeBtn=N");
            startActivity(intent);
        } else if (id == R.id.mine_user_agreement_rly) {
            Intent intent = new Intent(this, MoXueYuanWebActivity.class);
            intent.putExtra("title", getString(R.string.user_agreement_str));
            intent.putExtra("url", "https://m.learning.example/index.php/app/serviceAgreement");
            startActivity(intent);
        }
    }

    /**
     * 显示清空缓存提示框
     */
    private void showDialogClearCache(){
        // The dialog is built once and reused on later taps. Only action 2 from its listener calls
        // clearCache; any other action does nothing here.
        if (dialogClearCache == null) {
            dialogClearCache = new CommAlertDialog(this);
            dialogClearCache.setAlertMsg(getResources().getString(R.string.mine_more_cache));
            dialogClearCache.setAlertAction(getResources().getString(R.string.cancel_btn),
                    getResources().getString(R.string.ok_btn), new CommAlertDialog.OnDialogAlertActionListener() {
                @Override
                public void onClickAction(int item) {
                    switch (item) {
                        case 2:
                            clearCache();
                            break;
                    }
                }
            });
        }
        dialogClearCache.show();
    }

    /**
     * 清空缓存，开线程
     */
    private void clearCache() {
        // Not cancellable, so the loading dialog stays up until onPostExecute closes it.
        if (dialogLoading == null) {
            dialogLoading = new CommNetworkDialog(this, getResources().getString(R.string.doing_clear_cache));
            dialogLoading.getDialog().setCancelable(false);
        }
        // A new task for every confirmation, because an AsyncTask instance can be executed only
        // once.
        AsyncTaskClearCache asyncTaskClearCache = new AsyncTaskClearCache(this);
        asyncTaskClearCache.execute();
    }
    //清空缓存，开线程
    private static class AsyncTaskClearCache extends AsyncTask<Void, Void, Void> {
        /**
         * Weak, so a pending clear does not keep a closed screen in memory.
         */
        WeakReference<CurrencyActivity> weakReference;

        AsyncTaskClearCache(CurrencyActivity mine_currencyActivity) {
            weakReference = new WeakReference<>(mine_currencyActivity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the dialog only if clearCache created it and it is not already showing.
            if (weakReference.get().dialogLoading != null && !weakReference.get().dialogLoading.isShowing()) {
                weakReference.get().dialogLoading.show();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Returns early if the activity has already been collected. Otherwise it cleans the
            // internal and external cache, files, databases and the crash log, in that order, on
            // the worker thread.
            CurrencyActivity activity = weakReference.get();
            if (activity == null) {
                return null;
            }
            DataCleanManager.cleanInternalCache(activity);
            DataCleanManager.cleanExternalCache(activity);
            DataCleanManager.cleanFiles(activity);
            DataCleanManager.cleanDatabases(activity);
            DataCleanManager.cleanCrashLog();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Once the activity is finishing or gone, its dialog and labels are left alone.
            if (weakReference.get() == null || weakReference.get().isFinishing()) {
                return;
            }
            // Closes the loading dialog, then measures the cache again so the label shows what is
            // left after cleaning, then confirms with a toast.
            if (weakReference.get().dialogLoading != null && weakReference.get().dialogLoading.isShowing()) {
                weakReference.get().dialogLoading.close();
            }
            //计算缓存大小
            try{
                // The size is read from disk again rather than set to zero.
                weakReference.get().vMoreCacheNumTxtv.setText(DataCleanManager.getTotalCacheSize(weakReference.get()));
            }catch (Exception e){
                e.printStackTrace();
            }
            CustomApp.app.customToast(weakReference.get().getResources().getString(R.string.mine_more_clear_over));
        }
    }

    /**
     * 跳转安装权限设置界面,用于跟着引导打开"安装未知来源"开关
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 matches the request started from CustomBroadcastReceiver when install permission
        // is missing.
        if (requestCode==10001){
            // Any result code other than RESULT_OK only shows a toast asking the user to turn the
            // switch on.
            if (resultCode== Activity.RESULT_OK){
                //未安装应用的 权限设置界面
                try {
                    //通过FileProvider获取安装包Uri
                    Uri apkUri = FileProvider.getUriForFile(this, "com.obvalio.moxueyuan.fileprovider", new File(downloadPath));
                    // If downloadPath is null or FileProvider cannot map the file, the exception
                    // is caught and a failure toast is shown instead of the installer.
                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                    installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The read grant lets the package installer open the content URI that
                    // FileProvider returns.
                    installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    startActivity(installIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomApp.app.customToast("安装失败,请重试");
                }
            }else {
                CustomApp.app.customToast("未打开'安装未知来源'开关,无法安装,请打开后重试");
            }
        }
    }

    /**
     * 注册广播接收器
     */
    private void registerCustomBroadcastReceiver(){
        // Registered only while no receiver is held, so a later start adds no second filter.
        if (broadcastReceiver==null) {
            broadcastReceiver = new CustomBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        //自定义action安装版本更新提示
        intentFilter.addAction("com.obvalio.moxueyuan.action.version_upload_success");
        // RECEIVER_NOT_EXPORTED means only broadcasts sent by this app can reach it, on every
        // Android version.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }
    @Override
    protected void onStart() {
        // Registered on the first start and released only in onDestroy.
        super.onStart();
        //注册
        registerCustomBroadcastReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销
        if (broadcastReceiver!=null) {
            unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
        // Also tells the version utility to drop its error receiver when the screen is destroyed.
        if (versionUtils != null) {
            versionUtils.unRegisterVersionErrorReceiver();
        }
    }
    /**
     * 内部类广播接收器
     */
    private class CustomBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignored once the activity is finishing, so the install flow never starts activities
            // from a closing screen.
            if (intent == null || isFinishing()) {
                return;
            }
            String actionStr = intent.getAction();
            if ("com.obvalio.moxueyuan.action.version_upload_success".equals(actionStr)) {
                    //自定义action安装版本更新提示
                    downloadPath = intent.getStringExtra("downloadPath");
                    // The path is stored in the field before it is used, so onActivityResult can
                    // reuse it if the permission detour is taken. A null or empty path does
                    // nothing.
                    if (!Utils.isNull(downloadPath)){
                        // From Android 8.0 (API 26) installing needs the per-app unknown-sources
                        // permission; below that version the install intent is sent directly.
                        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
                            //q安装应用权限
                            boolean canInstall = getPackageManager().canRequestPackageInstalls();
                            if (!canInstall) {
                                // 跳转安装权限设置界面
                                Uri packageUri = Uri.parse("package:" + getPackageName());
                                Intent settingsIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                                startActivityForResult(settingsIntent,10001);
                            }else{
                                //通过FileProvider获取安装包Uri
                                Uri apkUri = FileProvider.getUriForFile(CurrencyActivity.this, "com.obvalio.moxueyuan.fileprovider", new File(downloadPath));
                                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                                startActivity(installIntent);
                            }
                        }else {
                            //通过FileProvider获取安装包Uri
                            Uri apkUri = FileProvider.getUriForFile(CurrencyActivity.this, "com.obvalio.moxueyuan.fileprovider", new File(downloadPath));
                            Intent installIntent = new Intent(Intent.ACTION_VIEW);
                            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                            startActivity(installIntent);
                        }
                    }
            }
        }
    }
}
