/*
 * Static helpers that fetch an image over HTTP and write Bitmaps as JPEG at quality 100 into
 * shared storage. saveImageToGallery writes a file straight into a moxueyuan folder at the
 * external storage root, then starts a media scan chosen by ScannerType. addBitmapToAlbum inserts
 * a MediaStore row and streams the JPEG into it. On Android Q and later it uses RELATIVE_PATH
 * under DCIM; below Q it uses an absolute DATA path. Both methods name the file by the current
 * millisecond time and show either the custom toast through CustomApp or a default message ending
 * in the path.
 */
package com.obvalio.moxueyuan.tools;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class SavePictureUtils {

    /**
     * 连接网络获取图片
     */
    public static Bitmap getHttpBitmap(String url){
        // Returns null when the URL is malformed, the connection or read fails, or the stream
        // cannot be decoded, so callers have to check for null.
        Bitmap bitmap = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 保存图片到相册
     * @param context 上下文
     * @param bmp 图片
     * @param scannerType 媒体扫描方式
     * @param customToast 保存后的提示文字，为空时提示保存路径
     */
    public static void saveImageToGallery(Context context, Bitmap bmp, ScannerType scannerType, String customToast) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),"moxueyuan");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The file name is the current time in milliseconds plus .jpg, so the exists branch below
        // is reached only when a file with that exact name is already there.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        String filePath = "";
        if(file.exists()){
            Toast.makeText(context, "图片已存在", Toast.LENGTH_SHORT).show();
        }else{
            try {
                FileOutputStream fos = new FileOutputStream(file);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                // A scannerType that is neither RECEIVER nor MEDIA, including null, writes the
                // file without any scan.
                if( scannerType==ScannerType.RECEIVER ) {
                    ScannerByReceiver(context, file.getAbsolutePath());
                } else if( scannerType==ScannerType.MEDIA ) {
                    ScannerByMedia(context, file.getAbsolutePath());
                }
                filePath = file.getAbsolutePath();
                // Text that passes the Utils.isNull test goes to CustomApp's toast; otherwise the
                // default save_img_label_tip text is shown, followed by the absolute file path.
                if(!Utils.isNull(customToast)) {
                    CustomApp.app.customToast(customToast);
                }else {
                    Toast.makeText(context, context.getString(R.string.save_img_label_tip) + filePath, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if(!bmp.isRecycled()) {
                    System.gc();
                }
            }
        }
    }

    private static void ScannerByReceiver(Context context, String path) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        Log.v("TAG", "receiver scanner completed");
    }

    private static void ScannerByMedia(Context context, String path) {
        // With null MIME types and a null callback this is fire-and-forget; scanFile runs
        // asynchronously, so the log line does not mean the scan has finished.
        MediaScannerConnection.scanFile(context, new String[] { path }, null, null);
        Log.v("TAG", "media scanner completed");
    }

    /**
     * 通过MediaStore存储到相册中
     */
    public static void addBitmapToAlbum(Context context, Bitmap bmp, String customToast) {
        String fileName = System.currentTimeMillis() + ".jpg";
        //兼容android Q和以下版本
        //1. 设置文件信息
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName); //显示的文件名
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // On Q and later, RELATIVE_PATH puts the item in DCIM/moxueyuan. The filePath built below
        // is then relative and is used only in the default toast.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //存储在系统相册下的moxueyuan子文件夹
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "moxueyuan");
        }
        String filePath = "";
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            filePath = Environment.DIRECTORY_DCIM + File.separator + "moxueyuan" + File.separator + fileName;
        }else {
            //android Q以下通过data属性指定完整存储路径
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "moxueyuan" + File.separator + fileName;
            // Below Q, the DATA column carries the absolute target path, which is the same one
            // shown in the toast.
            values.put(MediaStore.MediaColumns.DATA, filePath);
        }

        // A null context, such as a collected weak reference passed from SavePictureToGalleryTask,
        // means nothing is written and no toast appears.
        if(context != null) {
            Uri insertUri;
            ContentResolver resolver = context.getContentResolver();
            insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // If insert returns null, or writing fails, no toast is shown.
            if (insertUri != null) {
                try {
                    // If openOutputStream returns null, the inserted row is left without image
                    // data and no toast is shown.
                    OutputStream os = resolver.openOutputStream(insertUri);
                    if (os != null) {
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, os);
                        os.close();
                        if(!Utils.isNull(customToast)) {
                            CustomApp.app.customToast(customToast);
                        }else {
                            Toast.makeText(context, context.getString(R.string.save_img_label_tip) + filePath, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Chooses how saveImageToGallery asks for the saved file to be indexed: RECEIVER sends the
     * scan broadcast, MEDIA calls MediaScannerConnection.
     */
    public static enum ScannerType {
        RECEIVER,
        MEDIA;
    }
}
