package com.obvalio.moxueyuan.tools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.constanceUrl.ConstanceUrlUtil;

import java.io.File;
import java.util.Locale;

/**
 * 调用其他应用打开文件
 */
public class CallOtherOpenFile {

    private static final CallOtherOpenFile instance = new CallOtherOpenFile();

    public static CallOtherOpenFile getInstance() {
        return instance;
    }

    // 公共下载目录 Download/moxueyuan 下是否已有该文件
    public boolean isExistsFile(Context context, String fileName) {
        if (Utils.isNull(fileName)) {
            return false;
        }
        // Looks only under the public Download/moxueyuan directory.
        return new File(Environment.getExternalStoragePublicDirectory("Download/moxueyuan"), fileName).exists();
    }

    public void openFile(Context context, String filePath) {
        File file = Utils.isNull(filePath) ? null : new File(filePath);
        if (file == null || !file.exists()) {
            CustomApp.app.customToast(context.getString(R.string.file_is_not_exist));
            return;
        }
        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths; that case shows the same not-found toast.
            Uri uri = FileProvider.getUriForFile(context, ConstanceUrlUtil.FILE_PROVIDER_PATH, file);
            start(context, uri, getMimeType(filePath));
        } catch (IllegalArgumentException e) {
            CustomApp.app.customToast(context.getString(R.string.file_is_not_exist));
        }
    }

    // 本地文件存在时打开本地文件, 否则按网络地址打开
    public void openFile(Context context, String filePath, String fileUrl) {
        if (!Utils.isNull(filePath) && new File(filePath).exists()) {
            openFile(context, filePath);
        } else if (!Utils.isNull(fileUrl)) {
            // The URL is opened with no type, so the system picks a handler by its scheme; this
            // branch is taken only when no local file exists.
            start(context, Uri.parse(fileUrl), null);
        } else {
            CustomApp.app.customToast(context.getString(R.string.file_is_not_exist));
        }
    }

    private void start(Context context, Uri uri, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (mimeType == null) {
            intent.setData(uri);
        } else {
            intent.setDataAndType(uri, mimeType);
        }
        // NEW_TASK is needed when context is not an Activity; the read grant lets the viewer open
        // a content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 没有对应类型的应用时交给系统选择
            intent.setDataAndType(uri, "*/*");
            context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private String getMimeType(String path) {
        String ext = path.contains(".") ? path.substring(path.lastIndexOf(".") + 1).toLowerCase(Locale.US) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type == null ? "*/*" : type;
    }
}
