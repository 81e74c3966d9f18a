/*
 * Downloads a URL into shared Download storage off the main thread and returns the resulting File.
 * On Android 10 and above, the bytes go through MediaStore into Download/moxueyuan. Below that,
 * they are written directly to a directory, which can be a caller-given one for type 2. Type 1
 * shows a progress dialog in onPreExecute and closes it in onPostExecute, then toasts the saved
 * path and opens the file. Type 2 does neither. mySavePath is written in doInBackground and read
 * in onPostExecute, which relies on AsyncTask running those two steps in that order.
 */
package com.obvalio.moxueyuan.work;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;
import com.obvalio.moxueyuan.tools.CallOtherOpenFile;
import com.obvalio.moxueyuan.tools.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * params holds [0] the URL, [1] the file name and, for type 2 only, an optional [2] target
 * directory. The returned File is null on an IOException, and on Android 10 and above also when
 * MediaStore gives no entry to write to.
 */
public class WorkDownloadAttachmentTask extends AsyncTask<String, Integer, File> {
    /**
     * Only 1 and 2 are tested. Any other value downloads like type 2 but never reads a directory
     * argument.
     */
    private int type;//type--1下载文件，type--2-下载图片
    /**
     * Used as a format string, with mySavePath as its single argument.
     */
    private String downloadTip;//下载提醒---字符串格式化
    /**
     * Path shown to the user and passed to the file opener. On the direct-write branch it ends as
     * the full file path.
     */
    private String mySavePath;
    private String myFilePath;

    /**
     * Held weakly so the running download does not keep the Activity alive.
     */
    private WeakReference<Context> weakReference;
    private CommNetworkDialog commNetworkDialog;

    public WorkDownloadAttachmentTask(Context context, int type) {
        weakReference=new WeakReference<>(context);
        this.type=type;

        // Only type 1 gets a dialog. The null checks in the pre- and post-execute steps rely on
        // that.
        if(type==1) commNetworkDialog=new CommNetworkDialog(context);
        downloadTip=context.getString(R.string.word_work_download_tip);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(type==1) {//type--1下载文件
            // Shows the dialog only when the context is an Activity that is not finishing, and the
            // dialog is not already showing.
            if(commNetworkDialog!=null && !commNetworkDialog.isShowing() && weakReference.get()!=null && weakReference.get() instanceof Activity && !((Activity)weakReference.get()).isFinishing()){
                commNetworkDialog.show();
            }
        }
    }

    @Override
    protected File doInBackground(String... params) {
        String fieurlPath=params[0];
        String fileName=params[1];

        File file=null;

        String savePath="";
        // savePath stays empty unless this is a type 2 download and a third parameter was passed.
        if(type==2 && params.length>2) {//type--2-下载图片
            try {
                savePath = params[2];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HttpURLConnection conn=null;
        InputStream inputStream=null;
        BufferedOutputStream bufferedOutputStream=null;
        try {
            URL url=new URL(fieurlPath);
            conn=(HttpURLConnection) url.openConnection();
            inputStream=conn.getInputStream();

            BufferedInputStream bis=new BufferedInputStream(inputStream);

            // The display name is used only by the MediaStore branch. The direct-write branch uses
            // fileName through new File.
            ContentValues valuse=new ContentValues();
            valuse.put(MediaStore.MediaColumns.DISPLAY_NAME,fileName);
            //********android10以上处理
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q){
                // On Q and above, MediaStore places the file under Download/moxueyuan. mySavePath
                // is only built to match that location; nothing is written through it, and the
                // returned File names it.
                valuse.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS+File.separator+"moxueyuan");

                File dir=Environment.getExternalStoragePublicDirectory("Download/moxueyuan");
                mySavePath=dir.getAbsolutePath()+ File.separator+fileName;//只是记录下载路径

                ContentResolver resolver=weakReference.get().getContentResolver();
                Uri insertUri= resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI,valuse);
                if(insertUri!=null) {
                    OutputStream os=resolver.openOutputStream(insertUri);
                    bufferedOutputStream=new BufferedOutputStream(os);
                    // Copies in 1024-byte chunks until read returns -1, flushing after each chunk.
                    byte [] bts=new byte[1024];
                    int len=bis.read(bts);
                    while (len>=0){
                        bufferedOutputStream.write(bts,0,len);
                        bufferedOutputStream.flush();
                        len=bis.read(bts);
                    }
                    bufferedOutputStream.close();
                    file=new File(mySavePath);
                }
            }else {
                File dir;

                // An empty savePath falls back to the same public Download/moxueyuan folder that
                // MediaStore uses.
                if(!Utils.isNull(savePath))
                {
                    dir=new File(savePath);
                }else {
                    dir=Environment.getExternalStoragePublicDirectory("Download/moxueyuan");
                }

                // If the directory cannot be created, the FileOutputStream constructor throws
                // FileNotFoundException. The IOException catch below handles it and the result is
                // null.
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // Holds only the directory for now. After a complete copy it is replaced with the
                // full file path.
                mySavePath=dir.getPath();
                file = new File(dir, fileName);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                bufferedOutputStream=new BufferedOutputStream(fileOutputStream);

                byte [] bts=new byte[1024];
                int len=bis.read(bts);
                while (len>=0){
                    bufferedOutputStream.write(bts,0,len);
                    bufferedOutputStream.flush();
                    len=bis.read(bts);
                }

                bufferedOutputStream.close();
                // onPostExecute formats and opens this full path.
                mySavePath=file.getPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A partial file is removed, so a later tap does not find it and open it as done.
            if(file!=null) file.delete();
            file=null;
        } finally {
            // Runs after an exception in the middle of a copy too. A second close on a stream
            // already closed in the try has no effect.
            if(bufferedOutputStream!=null){
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(inputStream!=null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Releases the HTTP connection whether or not the copy succeeded.
            if(conn!=null) conn.disconnect();
        }

        return file;
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);

        if(type==1){//type--1下载文件
            // Closes the dialog under the same Activity checks used when showing it.
            if(commNetworkDialog!=null && commNetworkDialog.isShowing() && weakReference.get()!=null && weakReference.get() instanceof Activity && !((Activity)weakReference.get()).isFinishing()){
                commNetworkDialog.close();
            }
        }

        if(file!=null)//下载完成
        {
            // Type 2 downloads end here silently. Their result only tells whether the file is
            // non-null.
            if(type==1 && !Utils.isNull(mySavePath)){//type--1下载文件
                String msgTip=String.format(downloadTip,mySavePath);
                CustomApp.app.customToast(msgTip);
                CallOtherOpenFile.getInstance().openFile(weakReference.get().getApplicationContext(),mySavePath);
            }
        }
    }

}
