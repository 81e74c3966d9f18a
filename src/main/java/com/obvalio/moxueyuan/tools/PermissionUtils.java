/*
 * Runs the Android runtime-permission flow for one Activity. requestPermissions keeps only the
 * permissions not yet granted and shows a GetPermissionTipDialog about the first of them. The
 * system request for all of them goes out only when that dialog's OK button is clicked, using
 * CODE_REQ_MULTIPLE_PERMISSIONS. The Activity must pass its permission callback, with the same
 * list, to dealRequestPermissionsResult. That method reports whether everything was granted and
 * otherwise shows an alert that can open the app's settings page. The private lookup methods turn
 * a permission constant into localized names and descriptions.
 */
package com.obvalio.moxueyuan.tools;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommAlertDialog;
import com.obvalio.moxueyuan.comm.DialogTrainTwoInchPhotoOkListener;
import com.obvalio.moxueyuan.comm.GetPermissionTipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 权限申请工具类，含申请权限和处理回调权限结果的方法
 */
public class PermissionUtils {

    /**
     * Used for permission checks, building dialogs, resolving string resources and starting the
     * settings screen, so an instance is tied to a single Activity.
     */
    private Activity curActivity;
    /**
     * 权限请求码
     */
    public final int CODE_REQ_MULTIPLE_PERMISSIONS = 26;
    /**
     * 是否显示拒绝权限时的提示
     */
    private boolean isShowTipToast = true;

    public PermissionUtils(Activity curActivity){
        this.curActivity = curActivity;
    }

    public static PermissionUtils newInstance(Activity curActivity){
        return new PermissionUtils(curActivity);
    }

    private CommAlertDialog dialogAlert;
    /**
     * Creates one CommAlertDialog for curActivity with an empty message on the first call and
     * returns that same instance on later calls.
     */
    private CommAlertDialog getDialogAlert() {
        if(dialogAlert == null){
            dialogAlert = new CommAlertDialog(curActivity);
            dialogAlert.setAlertMsg("");
        }
        return dialogAlert;
    }

    /**
     * Returns true when at least one permission still needs granting and the tip dialog was shown.
     * The grant itself arrives later, through the Activity callback. Returns false for a null or
     * empty list, or when every entry is already granted, so the caller can continue at once.
     * Empty strings in the list are skipped.
     */
    public boolean requestPermissions(List<String> permissionList) {

        if (permissionList != null && permissionList.size() > 0) {

            List<String> listPermissionsNeeded = new ArrayList<>();
            for (String permission : permissionList) {
                if(!TextUtils.isEmpty(permission) && !(ContextCompat.checkSelfPermission(curActivity, permission) == PackageManager.PERMISSION_GRANTED)) {
                    listPermissionsNeeded.add(permission);
                    ActivityCompat.shouldShowRequestPermissionRationale(curActivity, permission);
                }
            }

            if (listPermissionsNeeded.size() > 0) {
                // The listener captures the whole listPermissionsNeeded, so one system request
                // covers every missing permission even though the dialog text describes only one.
                GetPermissionTipDialog getPermissionTipDialog = new GetPermissionTipDialog(curActivity, new DialogTrainTwoInchPhotoOkListener() {
                    @Override
                    public void onOkBtnClick() {
                        ActivityCompat.requestPermissions(curActivity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), CODE_REQ_MULTIPLE_PERMISSIONS);
                    }
                });
                // Title and description come from the first missing permission only; with CAMERA
                // and RECORD_AUDIO both missing, the dialog talks about the camera.
                String permissionName = getPermissionNameTitleMethod(listPermissionsNeeded.get(0));
                String permissionDescribe = getPermissionTipDescribeMethod(listPermissionsNeeded.get(0));
                getPermissionTipDialog.setPermissionNameMethod(permissionName);
                getPermissionTipDialog.setPermissionDescribeMethod(permissionDescribe);
                getPermissionTipDialog.show();
                return true;
            }
            return false;
        }
        return false;
    }


    /**
     * 回调后处理结果
     * @param permissionList 权限清单
     * @param requestCode 请求码
     * @param permissions 权限
     * @param grantResults 结果
     * @return 是否全部通过
     */
    public boolean dealRequestPermissionsResult(List<String> permissionList, int requestCode, String[] permissions, int[] grantResults) {
        // A different request code, or a null or empty list, returns true, treating the callback
        // as nothing to handle.
        if (requestCode == CODE_REQ_MULTIPLE_PERMISSIONS && permissionList!=null && permissionList.size()>0) {
            //判断是否所有权限均被允许了
            Map<String, Integer> perms = new HashMap<String, Integer>();
            // Every expected permission starts out as granted, and the real results then overwrite
            // it. A listed permission missing from the callback therefore counts as granted, while
            // callback entries not in the list still take part in the check.
            for (String per: permissionList) {
                perms.put(per, PackageManager.PERMISSION_GRANTED);
            }
            // Reads grantResults at the same index as permissions, so it expects grantResults to
            // be at least as long as permissions.
            for (int i = 0; i < permissions.length; i++) {
                perms.put(permissions[i], grantResults[i]);
            }
            boolean allGranted = true;
            String deniedPermissionName="";
            // HashMap iteration order is unspecified, so when several permissions are denied,
            // which one gets named in the alert is arbitrary.
            for (Map.Entry<String, Integer> entry: perms.entrySet()) {
                if(entry.getValue()!=PackageManager.PERMISSION_GRANTED){
                    allGranted = false;
                    // For permissions that getPermissionNameMethod does not map, the name is
                    // empty, which selects the generic some_permission_is_denied message below.
                    deniedPermissionName = getPermissionNameMethod(entry.getKey());
                    break;
                }
            }
            if (allGranted) {
                return true;
            } else {
                // With the tip switched off, the alert is skipped for this one denial and the flag
                // goes back to true, so the next denial shows it again.
                if(isShowTipToast) {
                    CommAlertDialog dialogAlert = new CommAlertDialog(curActivity);
                    String content = "";
                    if (TextUtils.isEmpty(deniedPermissionName)) {
                        content = curActivity.getString(R.string.some_permission_is_denied);
                    } else {
                        content = deniedPermissionName + curActivity.getString(R.string.permission_is_denied_tip);
                    }
                    String ok_label = curActivity.getString(R.string.ok_btn);
                    String cancel_label = curActivity.getString(R.string.cancel_btn);

                    dialogAlert.setAlertMsg(content);
                    dialogAlert.setAlertAction(cancel_label, ok_label, new CommAlertDialog.OnDialogAlertActionListener() {
                        @Override
                        public void onClickAction(int which) {
                            // Only action value 2 opens the app's settings page; any other value
                            // does nothing here.
                            switch (which) {
                                case 2:
                                    //打开权限管理设置页
                                    goIntentSetting();
                                    break;
                            }
                        }
                    });
                    dialogAlert.show();
                }else{
                    setShowTipToast(true);
                }

                return false;
            }
        }else{
            return true;
        }
    }

    /**
     * Passing false suppresses only the next denial alert, because dealRequestPermissionsResult
     * switches the flag back on after skipping one.
     */
    public void setShowTipToast(boolean isShowTipToast) {
        this.isShowTipToast = isShowTipToast;
    }


    /**
     * Maps a permission to a short localized group name: the storage and media-read permissions,
     * the phone permissions, the location permissions, camera, microphone and contacts. Any other
     * permission gives an empty string. It calls equals on the argument, so it must not be null.
     */
    private String getPermissionNameMethod(String permissionStr) {
        String permissionName = "";
        if(permissionStr.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || permissionStr.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || permissionStr.equals(Manifest.permission.READ_MEDIA_IMAGES)|| permissionStr.equals(Manifest.permission.READ_MEDIA_AUDIO)
                || permissionStr.equals(Manifest.permission.READ_MEDIA_VIDEO)){
            permissionName = curActivity.getString(R.string.permission_name_sd_card);
        }else if(permissionStr.equals(Manifest.permission.READ_PHONE_STATE) || permissionStr.equals(Manifest.permission.CALL_PHONE)){
            permissionName = curActivity.getString(R.string.permission_name_phone);
        }else if(permissionStr.equals(Manifest.permission.ACCESS_COARSE_LOCATION) || permissionStr.equals(Manifest.permission.ACCESS_FINE_LOCATION)
                || permissionStr.equals(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)){
            permissionName = curActivity.getString(R.string.permission_name_location);
        }else if(permissionStr.equals(Manifest.permission.CAMERA)){
            permissionName = curActivity.getString(R.string.permission_name_camera);
        }else if(permissionStr.equals(Manifest.permission.RECORD_AUDIO)){
            permissionName = curActivity.getString(R.string.permission_name_micro_phone);
        }else if(permissionStr.equals(Manifest.permission.READ_CONTACTS)){
            permissionName = curActivity.getString(R.string.permission_name_mail_list);
        }
        return permissionName;
    }

    /**
     * Uses the same mapping as getPermissionNameMethod, then inserts the name into the
     * permission_tip_label_title template with String.format. An unmapped permission puts an empty
     * name into the template.
     */
    private String getPermissionNameTitleMethod(String permissionStr) {
        String permissionName = "";
        if(permissionStr.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || permissionStr.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || permissionStr.equals(Manifest.permission.READ_MEDIA_IMAGES)|| permissionStr.equals(Manifest.permission.READ_MEDIA_AUDIO)
                || permissionStr.equals(Manifest.permission.READ_MEDIA_VIDEO)){
            permissionName = curActivity.getString(R.string.permission_name_sd_card);
        }else if(permissionStr.equals(Manifest.permission.READ_PHONE_STATE) || permissionStr.equals(Manifest.permission.CALL_PHONE)){
            permissionName = curActivity.getString(R.string.permission_name_phone);
        }else if(permissionStr.equals(Manifest.permission.ACCESS_COARSE_LOCATION) || permissionStr.equals(Manifest.permission.ACCESS_FINE_LOCATION)
                || permissionStr.equals(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)){
            permissionName = curActivity.getString(R.string.permission_name_location);
        }else if(permissionStr.equals(Manifest.permission.CAMERA)){
            permissionName = curActivity.getString(R.string.permission_name_camera);
        }else if(permissionStr.equals(Manifest.permission.RECORD_AUDIO)){
            permissionName = curActivity.getString(R.string.permission_name_micro_phone);
        }else if(permissionStr.equals(Manifest.permission.READ_CONTACTS)){
            permissionName = curActivity.getString(R.string.permission_name_mail_list);
        }
        permissionName = String.format(curActivity.getString(R.string.permission_tip_label_title), permissionName);
        return permissionName;
    }

    /**
     * Returns the localized explanation for the same permission groups, or an empty string for
     * anything unmapped.
     */
    private String getPermissionTipDescribeMethod(String permissionStr) {
        String permissionDescribe = "";
        if(permissionStr.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || permissionStr.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || permissionStr.equals(Manifest.permission.READ_MEDIA_IMAGES)|| permissionStr.equals(Manifest.permission.READ_MEDIA_AUDIO)
                || permissionStr.equals(Manifest.permission.READ_MEDIA_VIDEO)){
            permissionDescribe = curActivity.getString(R.string.permission_tip_sdcard);
        }else if(permissionStr.equals(Manifest.permission.READ_PHONE_STATE) || permissionStr.equals(Manifest.permission.CALL_PHONE)){
            permissionDescribe = curActivity.getString(R.string.permission_tip_phone);
        }else if(permissionStr.equals(Manifest.permission.ACCESS_COARSE_LOCATION) || permissionStr.equals(Manifest.permission.ACCESS_FINE_LOCATION)
                || permissionStr.equals(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)){
            permissionDescribe = curActivity.getString(R.string.permission_tip_location);
        }else if(permissionStr.equals(Manifest.permission.CAMERA)){
            permissionDescribe = curActivity.getString(R.string.permission_tip_camera);
        }else if(permissionStr.equals(Manifest.permission.RECORD_AUDIO)){
            permissionDescribe = curActivity.getString(R.string.permission_tip_micro_phone);
        }else if(permissionStr.equals(Manifest.permission.READ_CONTACTS)){
            permissionDescribe = curActivity.getString(R.string.permission_tip_mail_list);
        }
        return permissionDescribe;
    }

    /**
     * 跳转到权限设置界面
     */
    private void goIntentSetting() {
        // Opens the system details page for this app's package, where the user can grant denied
        // permissions by hand. If startActivity throws, for example because no activity handles
        // the intent, the exception is only printed.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", curActivity.getPackageName(), null);
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            curActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
