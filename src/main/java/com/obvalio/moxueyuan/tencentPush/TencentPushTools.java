/*
 * Singleton that registers the signed-in user with Tencent push (XGPushManager) and keeps two tag
 * groups on the device: enterprise and department tags under "xg_user_define", and an app-version
 * tag under "xg_auto_version". setAccountAndAllTag binds the account and both groups in one call.
 * delAccountAndAllTag unbinds the account and removes the enterprise tags, rebuilding that tag set
 * from the enterprise data cached on CustomApp.app. Each request only logs its result through an
 * XGIOperateCallback, so failures are neither retried nor reported to callers.
 * openXiaoMiPushMethod separately configures the vendor push channels from PushConstants.
 */
package com.obvalio.moxueyuan.tencentPush;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.info.DepartmentInfo;
import com.obvalio.moxueyuan.info.EnterpriseInfo;
import com.obvalio.moxueyuan.infoData.EnterpriseInfoData;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TencentPushTools {
    /**
     * Always the application object CustomApp.app, taken in the constructor, so the singleton
     * keeps no activity alive.
     */
    private Context context;
    private static TencentPushTools mInstance;
    private TencentPushTools() {
        context = CustomApp.app;
    }

    /**
     * The first call builds the instance and later calls return it; CustomApp.app must already be
     * set by then, because the constructor copies it.
     */
    public static TencentPushTools getInstance() {
        if (mInstance == null) {
            synchronized (TencentPushTools.class) {
                if (mInstance == null) {
                    mInstance = new TencentPushTools();
                }
            }
        }
        return mInstance;
    }

    public void setAccount(){
        XGIOperateCallback xgPushResCallback = new XGIOperateCallback(){
            @Override
            public void onSuccess(Object data, int flag) {
                Logger.i("TPush","onSuccess账号注册, data:" + data + ", flag:" + flag);
            }
            @Override
            public void onFail(Object data, int errCode, String msg) {
                Logger.i("TPush","onFail账号注册, data:" + data + ", code:" + errCode + ", msg:" + msg);
            }
        };
        // The account is CustomApp.app.userid, read at call time, so this has to run once the user
        // id is known; it is registered with type UNKNOWN.
        List<XGPushManager.AccountInfo> mAccounts = new ArrayList<XGPushManager.AccountInfo>();
        mAccounts.add(new XGPushManager.AccountInfo(XGPushManager.AccountType.UNKNOWN.getValue(), CustomApp.app.userid));
        XGPushManager.upsertAccounts(context,mAccounts,xgPushResCallback);
    }

    /**
     * 账号注销
     */
    public void delAccount(){
        XGIOperateCallback resCallback = new XGIOperateCallback(){
            @Override
            public void onSuccess(Object data, int flag) {
                Logger.i("TPush","onSuccess账号注销, data:" + data + ", flag:" + flag);
            }
            @Override
            public void onFail(Object data, int errCode, String msg) {
                Logger.i("TPush","onFail账号注销, data:" + data + ", code:" + errCode + ", msg:" + msg);
            }
        };
        Set<Integer> set = new HashSet<Integer>();
        // Deletes by account type, the same UNKNOWN type setAccount registers, rather than by user
        // id.
        set.add(XGPushManager.AccountType.UNKNOWN.getValue());
        XGPushManager.delAccounts(context,set,resCallback);
    }


    /**
     * 设置标签1，企业eid、部门标签
     */
    public void setEidTags(EnterpriseInfoData data){
        // A null argument does nothing, and an empty enterprise list skips the request, so tags
        // set earlier stay in place instead of being cleared.
        if(data==null) return;
        Set<String> labelSet = new HashSet<>();
        ArrayList<EnterpriseInfo> listData = data.getData();
        String tags;
        // Each enterprise contributes "E-" plus its eid and its prise_tag, and each department
        // with tags adds those tags; the HashSet drops duplicates. Example: two enterprises with
        // eids 7 and 9, both with prise_tag "a" and one department tag "d", give {E-7, E-9, a, d}.
        if(listData!=null && listData.size()>0){
            for (int i = 0; i < listData.size(); i++) {
                EnterpriseInfo info = listData.get(i);
                labelSet.add("E-"+info.getEid());
                labelSet.add(info.getPrise_tag());
                ArrayList<DepartmentInfo> departments = info.getDepartment();
                if(departments==null || departments.size()<=0) continue;
                for (int j = 0; j < departments.size(); j++) {
                    DepartmentInfo departmentInfo  = departments.get(j);
                    tags = departmentInfo.getTags();
                    if(Utils.isNull(tags))continue;
                    labelSet.add(tags);
                }
            }
            // clearAndAppendTags replaces whatever tags the device holds under this group key with
            // the set just built.
            XGPushManager.clearAndAppendTags(context,"xg_user_define", labelSet, new XGIOperateCallback(){
                @Override
                public void onSuccess(Object data, int flag) {
                    Logger.i("TPush设置标签1onSuccess",data.toString() + " " + flag);
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    Logger.i("TPush设置标签1onFail",msg);
                }
            });
        }
    }

    /**
     * 删除标签1
     */
    public void delEidTags(){
        // Builds the tag set from the cached enterprise data in the same way setEidTags does, so
        // it removes exactly those tags only while the cache still matches what was set; with no
        // cached data nothing is sent.
        if(CustomApp.app.getenterpriseInfo()==null) return;
        ArrayList<EnterpriseInfo> listData = CustomApp.app.getenterpriseInfo().getData();
        if(listData==null||listData.size()<=0)return;
        XGIOperateCallback resCallback = new XGIOperateCallback(){
            @Override
            public void onSuccess(Object data, int flag) {
                Logger.i("TPush","onSuccess删除标签1, data:" + data + ", flag:" + flag);
            }
            @Override
            public void onFail(Object data, int errCode, String msg) {
                Logger.i("TPush","onFail删除标签1, data:" + data + ", code:" + errCode + ", msg:" + msg);
            }
        };
        String tags;
        Set<String> labelSet = new HashSet<>();
        for (int i = 0; i < listData.size(); i++) {
            EnterpriseInfo info = listData.get(i);
            labelSet.add("E-"+info.getEid());
            labelSet.add(info.getPrise_tag());
            ArrayList<DepartmentInfo> departments = info.getDepartment();
            if(departments==null || departments.size()<=0) continue;
            for (int j = 0; j < departments.size(); j++) {
                DepartmentInfo departmentInfo  = departments.get(j);
                tags = departmentInfo.getTags();
                if(Utils.isNull(tags))continue;
                labelSet.add(tags);
            }
        }
        XGPushManager.delTags(context,"xg_user_define",labelSet,resCallback);
    }

    /**
     * 设置标签2，app版本
     */
    public void setAppVersionTags(){
        Set<String> labelSet = new HashSet<>();
        // If the package lookup fails, versionName keeps this initial value, and the tag is still
        // built and sent.
        String versionName="";
        //获取软件版本号
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The tag is "V-" followed by the installed versionName, and it replaces the previous
        // version tag in its group.
        labelSet.add("V-"+versionName);
        XGPushManager.clearAndAppendTags(context,"xg_auto_version", labelSet, new XGIOperateCallback(){
            @Override
            public void onSuccess(Object data, int flag) {
                Logger.i("TPush设置标签2onSuccess",data.toString() + " " + flag);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Logger.i("TPush设置标签2onFail",msg);
            }
        });
    }

    /**
     * 删除标签2，app版本（只创建回调，未调用删除接口）
     */
    public void delAppVersionTags(){
        XGIOperateCallback resCallback = new XGIOperateCallback(){
            @Override
            public void onSuccess(Object data, int flag) {
                Logger.i("TPush","onSuccess删除标签2, data:" + data + ", flag:" + flag);
            }
            @Override
            public void onFail(Object data, int errCode, String msg) {
                Logger.i("TPush","onFail删除标签2, data:" + data + ", code:" + errCode + ", msg:" + msg);
            }
        };

    }










    /**
     * 同时设置账号和标签1、2
     */
    public void setAccountAndAllTag(EnterpriseInfoData enterpriseInfoData){
        // The account is bound first, then the enterprise tags, then the version tag; a null
        // enterprise argument still binds the account and sets the version tag.
        setAccount();
        setEidTags(enterpriseInfoData);
        setAppVersionTags();
    }

    /**
     * 同时删除账号和标签1
     */
    public void delAccountAndAllTag(){
        // delEidTags reads the enterprise data cached on CustomApp.app, so this must run before
        // that cache is cleared; the version tag group is left as it is.
        delAccount();
        delEidTags();
    }


    /**
     * 配置小米推送、oppo推送、魅族推送
     */
    public void openXiaoMiPushMethod(){
        // All settings go to the application context, and enableOtherPush(true) at the end
        // switches on the vendor channels configured here.
        XGPushConfig.setMiPushAppId(context.getApplicationContext(), PushConstants.XIAO_MI_APP_ID);
        XGPushConfig.setMiPushAppKey(context.getApplicationContext(), PushConstants.XIAO_MI_APP_KEY);

        XGPushConfig.enableOppoNotification(context.getApplicationContext(), true);
        XGPushConfig.setOppoPushAppId(context.getApplicationContext(), PushConstants.OPPO_APP_KEY);
        XGPushConfig.setOppoPushAppKey(context.getApplicationContext(), PushConstants.OPPO_APP_SECRET);

        XGPushConfig.setMzPushAppId(context.getApplicationContext(), PushConstants.MEIZU_APP_ID);
        XGPushConfig.setMzPushAppKey(context.getApplicationContext(), PushConstants.MEIZU_APP_KEY);

        XGPushConfig.enableOtherPush(context.getApplicationContext(), true);
    }
}
