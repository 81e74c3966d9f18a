/*
 * Uploads a list of local homework images one at a time and collects the server URLs, reporting
 * the outcome through the abstract uploadSuccess and uploadError callbacks. execute stores the
 * list, builds a modal progress dialog and starts the first UploadImagesTask. Each task prepares
 * and sends one file on a background thread, then on the main thread parses the response, advances
 * PICTURE_INDEX and starts the next task, so uploads run strictly in sequence. PICTURE_INDEX,
 * jsonStr, call and cancelled are shared between the background and main threads, and cancelling
 * the dialog stops the chain.
 */
package com.obvalio.moxueyuan.work;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CustomHandler;
import com.obvalio.moxueyuan.info.UploadImageInfo;
import com.obvalio.moxueyuan.infoData.UploadImageInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadPicture.BitmapHelper;
import com.obvalio.moxueyuan.uploadPicture.FileHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

//布置作业图片上传操作
public abstract class WorkUploadPictureTask {
    private Context context;
    private CommonBaseDialog dialog;
    /**
     * Total number of images, fixed in initData; it is also the progress bar maximum and the stop
     * bound used by isContinueUpload.
     */
    private int UPLOAD_PICTURE_NUM = 0;
    /**
     * Index of the image being uploaded, equal to the number already uploaded; it advances only
     * after a URL is parsed, so it also indexes tempImgList.
     */
    private int PICTURE_INDEX = 0;
    private CustomHandler handler;
    private ArrayList<WorkUploadInfo> imgFilesList;//本地图片路径列表
    private ArrayList<String> imgUrlsList;//服务器上图片上传成功之后返回的路径列表
    /**
     * The request in flight, kept so the dialog's cancel and dismiss listeners can abort it.
     */
    private Call<ResponseBody> call;
    /**
     * Written on the main thread by the cancel listener and read on the background thread, hence
     * volatile; once true, later results and failures are ignored.
     */
    private volatile boolean cancelled;
    private String TEMP_FILE_PATH;//图片保存路径
    /**
     * Raw response of the latest upload, written on the background thread by uploadFile and read
     * by dealUploadWorkImagesTaskMethod after the task posts its result.
     */
    private String jsonStr;
    private ProgressBar vProgressBar;//进度条
    private TextView vProgressTxt;//展示上传进度

    /**
     * One entry is added per prepared image, so its size is PICTURE_INDEX + 1 while an upload
     * runs.
     */
    private ArrayList<File> tempImgList = new ArrayList<>();//临时文件集合

    /**
     * 上传图片操作
     * @param imgFilesList
     * @param title
     * @param context
     */
    public void execute(ArrayList<WorkUploadInfo> imgFilesList,String title,Context context){
        initData(imgFilesList,title,context);
    }

    private void initData(ArrayList<WorkUploadInfo> imgFilesList,String title,Context context){
        this.imgFilesList = imgFilesList;
        this.context = context;

        // Compressed copies are written under this temp path, which is deleted when the chain
        // succeeds or a URL comes back empty.
        TEMP_FILE_PATH = FileHelper.getTempFilePath(context,"img_temp_file");

        UPLOAD_PICTURE_NUM = imgFilesList.size();
        imgUrlsList = new ArrayList<>();
        // The handler delivers failure (what 0) and completion (what 1) messages to
        // ListenerCallBack, which closes the dialog.
        handler = new CustomHandler((Activity)this.context);
        handler.setCallback(new ListenerCallBack());
        initDialog(title);
    }

    private void initDialog(String title){
        // Without a live Activity no dialog is built and no upload starts, so neither callback
        // fires.
        if(context == null || !(context instanceof Activity)){
            return;
        }
        Activity activity = (Activity)context;
        if(activity.isFinishing()){
            return;
        }
        dialog = new CommonBaseDialog(context,R.style.Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.horizontal_progress_layout,null);
        TextView vProgressUploadingTxt = (TextView)view.findViewById(R.id.progress_uploading_txt);
        vProgressUploadingTxt.setTypeface(CustomApp.app.typeMSYHL);
        if(!Utils.isNull(title)){
            vProgressUploadingTxt.setText(title);
        }
        vProgressBar = (ProgressBar)view.findViewById(R.id.progress_img_pb);
        vProgressTxt = (TextView)view.findViewById(R.id.progress_value_txt);
        vProgressTxt.setTypeface(CustomApp.app.typeMSYHL);
        vProgressBar.setMax(UPLOAD_PICTURE_NUM);
        // Shows the count before any upload, e.g. (0/3) for three images.
        String str = "("+PICTURE_INDEX+"/"+UPLOAD_PICTURE_NUM+")";
        vProgressTxt.setText(str);
        dialog.setCommonContentViewMethod(context,view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(dialog.getWindow() != null){
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        //取消事件，如果用户取消就不正常提交数据
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Setting the flag first makes a late onPostExecute return early and keeps an
                // aborted request from reporting a second error.
                cancelled = true;
                if(call != null){
                    call.cancel();
                }
                uploadError(context.getResources().getString(R.string.uploading_cancel));
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissal for any reason, including the normal close after the last image, also
                // aborts any request still running.
                if(call != null){
                    call.cancel();
                }
            }
        });
        //监听返回按钮
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    int repeatCount = event.getRepeatCount();
                }
                return false;
            }
        });
        // The first task uploads index 0; with an empty list the dialog closes and uploadError
        // reports the missing file instead.
        if(imgFilesList.size() > 0 && dialog.isShowing()){
            new UploadImagesTask(WorkUploadPictureTask.this).execute(0);
        }else{
            dialog.dismiss();
            uploadError(context.getResources().getString(R.string.file_is_not_exist));
        }
    }

    /**
     * 多图上传
     * @return
     */
    private String doUploadImagesTaskMethod(){
        File imgFile = null;
        // Items of type "4" are recompressed by BitmapHelper into the temp path with 1200 passed
        // as its size argument; any other type is uploaded from its original path.
        if("4".equals(imgFilesList.get(PICTURE_INDEX).getType())){
            imgFile = BitmapHelper.compressBitmapInSampleSize(imgFilesList.get(PICTURE_INDEX).getImgPath(),
                    TEMP_FILE_PATH, 1200);
        }
        else{
            imgFile = new File(imgFilesList.get(PICTURE_INDEX).getImgPath());
        }
        // A null or missing file, or a cancel, returns null, which onPostExecute treats as a
        // failure.
        if(imgFile != null && imgFile.exists() && !cancelled){
            tempImgList.add(imgFile);
            // Runs on the AsyncTask's background thread, so the blocking request inside uploadFile
            // does not stall the UI; the entry read here is the one just added.
            uploadFile(tempImgList.get(PICTURE_INDEX));
            return "ok";
        }
        return null;
    }

    /**
     * 上传多张图片
     * @param result
     */
    private void dealUploadWorkImagesTaskMethod(String result){
        // After a cancel the dialog listener has already reported the error, so nothing more is
        // done.
        if(cancelled){
            return;
        }
        if(result != null && result.equals("ok")){
            String imgUrl = JsonToImgUrl(jsonStr);
            // An empty URL ends the chain: the temp file is deleted, no further task starts and
            // uploadError is reported unless the dialog was already dismissed.
            if("".equals(imgUrl)){
                File fileTemp = new File(TEMP_FILE_PATH);
                if(fileTemp.exists()){
                    FileHelper.deleteFile(fileTemp);
                }
                if(call !=null){
                    call.cancel();
                }
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                    uploadError(context.getResources().getString(R.string.upload_files_failed));
                }
                return;
            }
            imgUrlsList.add(imgUrl);
            // Advancing only here, after a non-empty URL, keeps imgUrlsList in the same order as
            // imgFilesList.
            PICTURE_INDEX++;
            vProgressBar.setProgress(PICTURE_INDEX);//进度条默认从0开始，每改变一个左右+1
            String str = "("+PICTURE_INDEX+"/"+UPLOAD_PICTURE_NUM+")";
            vProgressTxt.setText(str);
            // Chains the next upload from the main thread: with three images, indexes 1 and 2
            // start another task and 3 finishes.
            if(isContinueUpload(PICTURE_INDEX)){
                new UploadImagesTask(WorkUploadPictureTask.this).execute(PICTURE_INDEX);
            }else{
                // Progress reaches the total only on the last image; message 1 closes the dialog
                // through the handler, then the temp file is removed and uploadSuccess receives
                // the URLs.
                if(vProgressBar.getProgress() == UPLOAD_PICTURE_NUM){
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
                //删除临时文件
                File fileTemp = new File(TEMP_FILE_PATH);
                if(fileTemp.exists()){
                    FileHelper.deleteFile(fileTemp);
                }
                uploadSuccess(imgUrlsList);
            }
        }else{
            uploadError(context.getResources().getString(R.string.upload_files_failed));
            if(dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
        }
    }
    //判断是否需要继续上传图片
    private boolean isContinueUpload(int index){
        // True while index is a valid list position: for a total of 3 that is 0, 1 and 2.
        return index <= (UPLOAD_PICTURE_NUM-1);
    }

    /**
     *  上传单个文件
     * @param file
     */
    public void uploadFile(File file){
        if(file != null && file.exists()){
            // Cleared first so a failed request cannot leave the previous image's response to be
            // parsed as this one's.
            jsonStr = "";
            call = CustomApp.app.netService.workUpload(
                    NetAPIParamsUtils.workUploadParams(context, CustomApp.app.userid,
                            imgFilesList.get(PICTURE_INDEX).getType(),file.getPath(),
                            imgFilesList.get(PICTURE_INDEX).getExt()));
            try {
                // execute blocks until the server answers, so this method has to run off the main
                // thread, as doUploadImagesTaskMethod does.
                Response<ResponseBody> response = call.execute();
                jsonStr = NetUtils.dealResponse(response, false, context);
                Logger.i("调用接过==",jsonStr+"");
            } catch (Exception e) {
                // Unless cancelled, failure goes through the handler, which dismisses the dialog
                // and calls uploadError.
                if(!cancelled){
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = context.getResources().getString(R.string.upload_files_failed);
                    handler.sendMessage(msg);
                }
                e.printStackTrace();
            }
        }else{
            // A missing file reports the error directly, without closing the dialog.
            uploadError(context.getResources().getString(R.string.file_is_not_exist));
        }
    }

    /**
     * 判断返回数据
     * @param jsonStr
     * @return
     */
    private String JsonToImgUrl(String jsonStr){
        // Returns img_url only when the JSON parses, code is 200, data is present and the URL is
        // non-empty; every other case, including malformed JSON, gives an empty string, which the
        // caller treats as failure.
        Gson gson = new Gson();
        UploadImageInfoData uploadImageInfoData = null;
        try {
            uploadImageInfoData = gson.fromJson(jsonStr,UploadImageInfoData.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if(uploadImageInfoData != null && uploadImageInfoData.getCode() == 200){
            UploadImageInfo uploadImageInfo = uploadImageInfoData.getData();
            if(uploadImageInfo != null){
                String img_url = uploadImageInfo.getImg_url();
                if(!Utils.isNull(img_url)){
                    return img_url;
                }
            }
        }
        return "";
    }

    //回调接口，上传成功
    protected abstract void uploadSuccess(ArrayList<String> imgUrls);
    //上传失败
    protected abstract void uploadError(String mesage);

    /**
     * 上传异步任务
     */
    private static class UploadImagesTask extends AsyncTask<Integer,Void,String> {
        /**
         * Weak reference so a pending task does not by itself keep the uploader reachable.
         */
        WeakReference<WorkUploadPictureTask> weakReference;

        UploadImagesTask(WorkUploadPictureTask mActivity){
            weakReference = new WeakReference<WorkUploadPictureTask>(mActivity);
        }

        @Override
        protected String doInBackground(Integer... params) {
            // The index argument is not read here; the current image comes from the outer
            // PICTURE_INDEX field.
            return weakReference.get().doUploadImagesTaskMethod();
        }

        @Override
        protected void onPostExecute(String result) {
            weakReference.get().dealUploadWorkImagesTaskMethod(result);
        }
    }

    private class ListenerCallBack implements CustomHandler.Callback{
        @Override
        public void handleCustomMessage(Message msg) {
            // what 0 closes the dialog and reports msg.obj as the error; what 1 only closes it
            // after the last upload, with uploadSuccess called separately.
            switch (msg.what){
                case 0:
                    dialog.dismiss();
                    uploadError((String)msg.obj);
                    break;
                case 1:
                    dialog.dismiss();
                    break;
            }
        }
    }
}
