/*
 * Uploads local files to the server one at a time, either a list of files in sequence or a single
 * path, and hands the collected result URLs or an error text to subclass callbacks. A list upload
 * chains background tasks: each task uploads the file at PICTURE_INDEX, then its response is
 * parsed from the shared jsonStr, progress is shown, and the next task starts until the index
 * reaches the file count. Type 1 sends each file through a Retrofit call; type 2 sends the file's
 * bytes with a running byte offset and reports percentage progress. A message handler dismisses
 * the dialog, shows posted progress and reports request failures, while isStopped makes later
 * results return early after a cancel or a failure. The setters must be called before execute,
 * since setup reads the upload type and the dialog flag.
 */
package com.obvalio.moxueyuan.uploadPicture;

import android.annotation.SuppressLint;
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
import com.obvalio.moxueyuan.infoData.BaseInfoData;
import com.obvalio.moxueyuan.infoData.UploadImageInfoData;
import com.obvalio.moxueyuan.netApi.NetAPIParamsUtils;
import com.obvalio.moxueyuan.netApi.NetUtils;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.uploadCourse.UploadAudioVideoUtils;
import com.obvalio.moxueyuan.uploadCourse.UploadCallbacks;
import com.obvalio.moxueyuan.uploadCourse.UploadVideoAudioInfo;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public abstract class UploadFileTask {  // 上传文件(课件、习题)

    /**
     * Total files in the list; it is also the progress bar maximum for type 1 and the stop bound
     * checked by isContinueUpload.
     */
    private int UPLOAD_PICTURE_NUM = 0;//需要上传的图片数量
    /**
     * Index of the next file to upload, read by the background task; it is incremented after each
     * finished file, so with three files it runs 0, 1, 2 and ends at 3.
     */
    private int PICTURE_INDEX = 0;     //要操作的是那一个图片，默认为第一个图片
    private ArrayList<String> imgFilesList;
    private ArrayList<String> imgUrlsList;                //用于保存成功上传到云服务器的回掉url
    /**
     * Files in the order they were handed to uploadFile; type 2 sums the lengths of the entries
     * before PICTURE_INDEX to get the byte offset of the current file.
     */
    private ArrayList<File> tempImgList = new ArrayList<>();//用于记录上传过的图片
    private ProgressBar vProgressBar;//上传进度条
    private TextView vProgressTxt;//上传百分比

    private CustomHandler handler;
    private CommonBaseDialog dialog;
    private Context context;
    /**
     * Raw response of the latest upload, written by uploadFile on a background thread and read
     * later in onPostExecute; it is reset to empty before each request, so a request that yields
     * nothing leaves it empty rather than holding the previous response.
     */
    private String jsonStr;
    private Gson gson = new Gson();
    private int uploadType = 1;//1是上传习题 2是上传课件
    private UploadVideoAudioInfo curUploadInfo;//当前上传文件的信息,上传课件时使用
    private boolean isShowProgressTipDialog = true;
    private String singleFilePath;//指定上传文件路径
    /**
     * Written on the main thread by the cancel listener and on a background thread when a request
     * throws, hence volatile; once true, pending results are ignored.
     */
    private volatile boolean isStopped = false;//上传已取消或已失败

    /**
     * With the dialog enabled, the first file only starts once the dialog is showing.
     */
    public void execute(ArrayList<String> fileList, String dialogTitle, Context context) {
        this.initData(fileList,dialogTitle,context);
    }

    /**
     * No progress dialog is built on this path.
     */
    public void executeSingleFile(String filePath,Context context) {//处理单个文件上传
        this.initData(filePath,context);
    }

    private void initData(ArrayList<String> fileList, String dialogTitle, Context context) {
        this.imgFilesList = fileList;
        this.context = context;
        // Cleared here so an instance stopped by an earlier cancel or failure can upload again.
        this.isStopped = false;
        this.UPLOAD_PICTURE_NUM = fileList.size();
        if (isShowProgressTipDialog) {//需要展示进度弹窗才调用
            this.initDialog(dialogTitle);
        } else {
            // An empty list reports an error at once instead of starting a task.
            if (!imgFilesList.isEmpty()) {
                new UploadAllFilesTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0);
            } else {
                this.uploadError(context.getResources().getString(R.string.file_is_not_exist));
            }
        }
        this.imgUrlsList = new ArrayList<>();
        // The context must be an Activity: it is cast here for the handler that delivers dismiss,
        // error and progress messages.
        this.handler = new CustomHandler((Activity)this.context);
        handler.setCallback(new ListenerCallBack());
    }

    private void initData(String filePath, Context mConext) {
        this.singleFilePath = filePath;
        this.isStopped = false;
        this.context = mConext;
        this.imgUrlsList = new ArrayList<>();
        this.handler = new CustomHandler((Activity)this.context);
        handler.setCallback(new ListenerCallBack());
        // A path that Utils.isNull rejects starts nothing and fires no callback.
        if(!Utils.isNull(singleFilePath)){
            new UploadSingleFileTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }


    /**
     * Holds the Retrofit call of a type 1 upload so the dialog's cancel and dismiss listeners can
     * abort it.
     */
    private Call<ResponseBody> call;

    private void initDialog(String dialogTitle) {
        // If the context is not a live Activity, no dialog is built and no upload task is started.
        if(this.context != null && this.context instanceof Activity && !((Activity)this.context).isFinishing()) {
            this.dialog = new CommonBaseDialog(this.context, R.style.Dialog);

            @SuppressLint("InflateParams") View rootView = LayoutInflater.from(this.context).inflate(R.layout.horizontal_progress_layout, null);

            TextView vTitle = rootView.findViewById(R.id.progress_uploading_txt);
            vTitle.setTypeface(CustomApp.app.typeMSYHL);
            if (!Utils.isNull(dialogTitle)) {
                vTitle.setText(dialogTitle);
            }
            this.vProgressBar = rootView.findViewById(R.id.progress_img_pb);
            this.vProgressTxt = rootView.findViewById(R.id.progress_value_txt);
            this.vProgressTxt.setTypeface(CustomApp.app.typeMSYHL);
            // Type 2 shows a percentage out of 100; type 1 counts files, e.g. "(0/3)" with a
            // maximum of 3.
            if(uploadType == 2){//课件用百分比来显示
                this.vProgressBar.setMax(100);
                this.vProgressTxt.setText("(0%)");
            }else{
                this.vProgressBar.setMax(UPLOAD_PICTURE_NUM);
                String percentValue = "(" + PICTURE_INDEX + "/" + UPLOAD_PICTURE_NUM + ")";
                this.vProgressTxt.setText(percentValue);
            }

            this.dialog.setCommonContentViewMethod(this.context,rootView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            if(this.dialog.getWindow() != null) {
                this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.show();
            // isStopped is set before cancelling because the cancelled call throws an IOException
            // in uploadFile; the flag keeps that path and any pending task result from reporting a
            // second error after the cancel message.
            this.dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    isStopped = true;
                    if (call != null) {
                        call.cancel();
                    }
                    uploadError(context.getResources().getString(R.string.uploading_cancel));
                }
            });
            // 监听关闭事件
            this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener(){
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (call != null) {
                        call.cancel();
                    }
                }
            });
            // Returning false leaves the back key to the dialog's own handling, which can end in
            // the cancel listener above.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        event.getRepeatCount();
                    }
                    return false;
                }
            });

            // The first task starts only while the dialog is showing, so an empty list or a dialog
            // that failed to show ends in an error callback.
            if (imgFilesList.size() > 0 && dialog.isShowing()) {
                new UploadAllFilesTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 0);
            } else{
                this.uploadError(context.getResources().getString(R.string.file_is_not_exist));
            }
        }
    }

    /**
     * Runs on the main thread after each list task; "ok" only means the file existed and
     * uploadFile ran, so the result is judged by whether jsonStr yields a URL.
     */
    private void dealUploadAllFilesMethod(String msg){
        if(isStopped){
            return;
        }
        if(msg != null && msg.equals("ok")){
            String imgUrl = this.JsonToImgUrl(jsonStr);
            // A response without a URL is dropped with no error, so imgUrls can hold fewer entries
            // than there were files.
            if(!"".equals(imgUrl)){
                imgUrlsList.add(imgUrl);
            }
            PICTURE_INDEX++;
            if(uploadType == 2){//课件上传的处理
                // Type 2 sets the dialog to the full value only after the last file, while during
                // a transfer the upload callback drives it and holds it at 99; for example 3 of 3
                // gives 1.0, shown as "(100%)" with progress 100.
                if(PICTURE_INDEX == UPLOAD_PICTURE_NUM){//全部文件上传结束后更新进度

                    double percent = (double) PICTURE_INDEX / UPLOAD_PICTURE_NUM;
                    NumberFormat percentFormat = NumberFormat.getPercentInstance();
                    String percentValue = "("+percentFormat.format(percent)+")";
                    if (this.vProgressTxt != null && this.vProgressBar != null) {
                        vProgressTxt.setText(percentValue);

                        vProgressBar.setProgress((int)(percent * 100));
                    }
                }
                // Without a dialog the subclass gets the share of finished files, e.g. 1 of 3
                // gives 33.
                if(!isShowProgressTipDialog){//课件上传需刷新进度条
                    int curPercent =  (int)(((double) PICTURE_INDEX / UPLOAD_PICTURE_NUM)*100);
                    uploadRefreshProgress(curPercent);
                }
            }else{
                String percentValue = "(" + PICTURE_INDEX + "/" + UPLOAD_PICTURE_NUM + ")";
                if (this.vProgressTxt != null && this.vProgressBar != null) {
                    vProgressTxt.setText(percentValue);
                    vProgressBar.setProgress(PICTURE_INDEX);
                }
            }

            // Chains the next file; doInBackground reads PICTURE_INDEX itself, so the integer
            // passed here is not what selects the file.
            if(this.isContinueUpload(PICTURE_INDEX)) {
                new UploadAllFilesTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, PICTURE_INDEX);
            }else{
                // Message 1 dismisses the dialog through the handler.
                if(PICTURE_INDEX == UPLOAD_PICTURE_NUM){
                    Message message = Message.obtain();
                    message.what = 1;
                    handler.sendMessage(message);
                }

                this.uploadSuccess(imgUrlsList);
                // Local type 2 files are deleted only after success has been reported.
                if(uploadType == 2) {//课件上传后删除本地文件
                    if (imgFilesList!= null && imgFilesList.size() > 0) {
                        for (int i = 0; i < imgFilesList.size(); i++) {
                            File file = new File(imgFilesList.get(i));
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }
                }
            }
        }else{
            // A null result from the task, i.e. a missing file or a released owner, ends the whole
            // chain here with the failure text.
            this.uploadError(context.getResources().getString(R.string.upload_files_failed));
            if(dialog != null && dialog.isShowing()){
                dialog.dismiss();
            }
        }
    }

    /**
     * Uploads the file at the current PICTURE_INDEX off the main thread; the weak reference lets
     * the owner be collected while a task is queued, in which case the result is dropped.
     */
    private static class UploadAllFilesTask extends AsyncTask<Integer,Void,String>{
        WeakReference<UploadFileTask> weakReference;

        UploadAllFilesTask(UploadFileTask mTask){
            this.weakReference = new WeakReference<>(mTask);
        }
        @Override
        protected String doInBackground(Integer... ints) {
            if(weakReference != null && weakReference.get() !=null) {
                if (weakReference.get().imgFilesList != null) {
                    File file = new File(weakReference.get().imgFilesList.get(weakReference.get().PICTURE_INDEX));   //当前要上传的文件
                    if (file.exists()) {//文件存在才上传
                        weakReference.get().tempImgList.add(file);
                        weakReference.get().uploadFile(weakReference.get().tempImgList.get(weakReference.get().PICTURE_INDEX));
                        return "ok";
                    }
                }
            }
            // Null when the owner is gone or the file is missing; dealUploadAllFilesMethod treats
            // it as a failure.
            return null;
        }
        @Override
        protected void onPostExecute(String msg) {
            if(weakReference != null && weakReference.get() !=null) {
                weakReference.get().dealUploadAllFilesMethod(msg);
            }
        }
    }

    /**
     * Single-path variant: the returned string only flags a missing file, and the real result is
     * read from jsonStr.
     */
    private static class UploadSingleFileTask extends AsyncTask<Integer,Void,String>{
        WeakReference<UploadFileTask> weakReference;

        UploadSingleFileTask(UploadFileTask task){
            this.weakReference = new WeakReference<>(task);
        }
        @Override
        protected String doInBackground(Integer... ints) {
            if(!Utils.isNull(weakReference.get().singleFilePath)){
                File file = new File(weakReference.get().singleFilePath);   //指定文件
                if(!file.exists()){
                    return "missing";
                }
                weakReference.get().uploadFile(file);
            }
            return null;
        }
        @Override
        protected void onPostExecute(String msg) {
            if(weakReference.get().isStopped){
                return;
            }
            if("missing".equals(msg)){
                weakReference.get().uploadError(weakReference.get().context.getResources().getString(R.string.file_is_not_exist));
                return;
            }
            // The response is parsed as UploadImageInfoData whatever the upload type is.
            if(!Utils.isNull(weakReference.get().jsonStr)){
                try {
                    UploadImageInfoData uploadImageInfoData = weakReference.get().gson.fromJson(weakReference.get().jsonStr, UploadImageInfoData.class);
                    // A non-200 code reports the server message; if that message is empty, no
                    // callback fires.
                    if(uploadImageInfoData!=null&&uploadImageInfoData.getCode()!=200) {//上传失败
                        if(!Utils.isNull(uploadImageInfoData.getMsg())){
                            weakReference.get().uploadError(uploadImageInfoData.getMsg());
                        }
                    }else if(uploadImageInfoData!=null&&uploadImageInfoData.getCode() == 200 && uploadImageInfoData.getData() != null && !Utils.isNull(uploadImageInfoData.getData().getUrl())
                              ){//正常回调方式
                        // Success passes a one-entry list; a 200 answer without a URL fires
                        // neither callback.
                        weakReference.get().imgUrlsList.add(uploadImageInfoData.getData().getUrl());
                        weakReference.get().uploadSuccess(weakReference.get().imgUrlsList);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }else{
                // An empty jsonStr means the request gave no usable response.
                weakReference.get().uploadError(weakReference.get().context.getResources().getString(R.string.upload_files_failed));
            }
        }
    }

    /**
     * 是否继续上传
     */
    private boolean isContinueUpload(int index){
        // True while an index remains, e.g. with 3 files the indexes 1 and 2 continue and 3 ends
        // the chain.
        return index<=UPLOAD_PICTURE_NUM-1;
    }

    /**
     * 上传文件到云服务器，结果保存在jsonStr中
     */
    public void uploadFile(File file){
        // Runs synchronously on the calling background thread and leaves the response in jsonStr
        // for the caller instead of returning it.
        if(file != null && file.exists()) {
            jsonStr = "";
            if(uploadType == 2){//课件走新上传方式
                if(curUploadInfo!= null){//这部分代码处理上传课件的问题
                    byte[] bytes = Utils.fileToStringIOStream(file.getPath());
                    boolean isNewInterface = true;//是否走最新接口
                    String up_sp_type ;//上传类型
                    // Audio and video map to mp3 and mp4 and go to the course endpoint; any other
                    // type string is sent unchanged to the train endpoint.
                    if("audio".equals(curUploadInfo.getType())){//如果是mp3的音频文件
                        up_sp_type = "mp3";
                        isNewInterface = false;
                    }else if ("video".equals(curUploadInfo.getType())){//视频文件
                        up_sp_type = "mp4";
                        isNewInterface = false;
                    }else{
                        up_sp_type = curUploadInfo.getType();
                    }
                    if (null!=bytes && bytes.length > 0) {
                        // Each request carries the list's last index, the current index and the
                        // full size from curUploadInfo.
                        Map<String, String> params = NetAPIParamsUtils.uploadAudioVideoFileParams(context,CustomApp.app.userid,file.getPath(),curUploadInfo.getTitle(),up_sp_type,String.valueOf(curUploadInfo.getFileSize()),String.valueOf(imgFilesList.size()-1),String.valueOf(PICTURE_INDEX));
                        String url;
                        if(isNewInterface){
                            url =  NetAPIParamsUtils.getInterfaceUrl(params,"apiTrain/uploadFile");
                        }else {
                            url = NetAPIParamsUtils.getInterfaceUrl(params, "apiCourse/uploadFile");
                        }
                        long uSize = curUploadInfo.getFileSize();//完整文件大小
                        long beforeUS = 0;//已经上传的大小
                        // Byte offset of this file: with 100 and 50 bytes already sent, the third
                        // file starts at 150; this offset is passed together with the total size.
                        for(int u = 0;u<PICTURE_INDEX;u++){//已上传的文件大小
                            File before = tempImgList.get(u);
                            beforeUS = beforeUS+before.length();
                        }
                        jsonStr = UploadAudioVideoUtils.upload(url, null, bytes, beforeUS, uSize,
                                new UploadCallbacks() {
                                    @Override
                                    public void onProgressUpdate(int percentage) {
                                        // Only a single-file type 2 upload without a dialog
                                        // forwards per-request percentages to
                                        // uploadRefreshProgress; with several files the subclass
                                        // sees per-file steps from dealUploadAllFilesMethod.
                                        if (UPLOAD_PICTURE_NUM == 1) {//只有一个文件时按该文件的进度刷新
                                            if (!isShowProgressTipDialog) {//当不加载百分比弹窗时才走
                                                uploadRefreshProgress(percentage);
                                            }
                                        }
                                        // 100 is shown as 99, so the dialog reaches 100% only once
                                        // the response has been handled in
                                        // dealUploadAllFilesMethod.
                                        if (percentage == 100) {
                                            if (vProgressTxt != null && vProgressBar != null) {
                                                vProgressTxt.setText("(99%)");
                                                vProgressBar.setProgress(99);
                                            }
                                        } else if (percentage > 0) {
                                            if (vProgressTxt != null && vProgressBar != null) {
                                                // Other values are posted as message 2 with a 600 ms
                                                // delay, and only when they differ from the bar's
                                                // current value.
                                                if (percentage != vProgressBar.getProgress()) {
                                                    Message msg = Message.obtain();
                                                    msg.what = 2;
                                                    msg.arg1 = percentage;
                                                    handler.sendMessageDelayed(msg, 600);
                                                }
                                            }
                                        }
                                    }
                                });
                        Logger.i("新的方式调用接口","结果==="+jsonStr);
                    }
                }
            }else{
                // The call is kept in the field so the dialog listeners can cancel it.
                call = CustomApp.app.netService.uploadExamFile(NetAPIParamsUtils.uploadExamFileParams(context,CustomApp.app.userid,file.getPath()));
            }
            // The call executes synchronously here, and its processed body becomes jsonStr.
            if (call != null) {
                try {
                    jsonStr = NetUtils.dealResponse(call.execute(), false,context);
                } catch (IOException e) {
                    // Only the first failure is reported: message 0 moves the dismiss and the
                    // error callback onto the handler, and the flag makes the pending
                    // onPostExecute return early.
                    if (!isStopped) {
                        isStopped = true;
                        Message message = Message.obtain();
                        message.what = 0;
                        message.obj = context.getResources().getString(R.string.upload_files_failed);
                        handler.sendMessage(message);
                    }
                    e.printStackTrace();
                }
            }
        }else{
            this.uploadError(context.getResources().getString(R.string.file_is_not_exist));
        }
    }

    /**
     * 解析json数据处理图片
     */
    private String JsonToImgUrl(String uploadImgJson){
        // Returns the URL (type 1) or the file name (type 2), or "" for any other answer,
        // including a parse error or an empty input, which Gson reads as null.
        try {
            if(uploadType == 2){//课件方面新接口也要兼容
                BaseInfoData baseInfoData = gson.fromJson(uploadImgJson,BaseInfoData.class);
                if(baseInfoData != null && !Utils.isNull(baseInfoData.getStatus()) && "success".equals(baseInfoData.getStatus())){
                    if(!Utils.isNull(baseInfoData.getFileName())){
                        return baseInfoData.getFileName();
                    }
                }else{
                    // On a type 2 failure the server's err_msg, or else msg, is shown as a toast,
                    // but the caller still gets "" and continues the chain.
                    if(baseInfoData!=null) {
                        if (!Utils.isNull(baseInfoData.getErr_msg())) {
                            CustomApp.app.customToast(baseInfoData.getErr_msg());
                        } else if (!Utils.isNull(baseInfoData.getMsg())) {
                            CustomApp.app.customToast(baseInfoData.getMsg());
                        }
                    }
                }
            }else {
                UploadImageInfoData uploadImageInfoData = gson.fromJson(uploadImgJson, UploadImageInfoData.class);
                if (uploadImageInfoData != null && uploadImageInfoData.getCode() == 200) {
                    UploadImageInfo imageInfo = uploadImageInfoData.getData();
                    if (imageInfo != null && !Utils.isNull(imageInfo.getUrl())) {
                        return imageInfo.getUrl();
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Handler callback: 0 dismisses and reports the failure text in obj, 1 dismisses after the
     * last file, and 2 shows a percentage, e.g. arg1 42 gives "(42%)".
     */
    private class ListenerCallBack implements CustomHandler.Callback {
        @Override
        public void handleCustomMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if(dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    uploadError((String) msg.obj);
                    break;
                case 1:
                    if(dialog != null && dialog.isShowing()){
                        dialog.dismiss();
                    }
                    break;
                case 2:
                    int percentage = msg.arg1;
                    String percentageText = "(" + percentage + "%)";
                    if(vProgressTxt != null && vProgressBar != null) {
                        vProgressTxt.setText(percentageText);

                        vProgressBar.setProgress(percentage);
                    }
                    break;
            }
        }
    }

    /**
     * Receives every URL collected so far; in list mode it fires once, after the last file.
     */
    protected abstract void uploadSuccess(ArrayList<String> imgUrls);
    /**
     * Receives a user-facing message for a missing file, a failed request or a cancel.
     */
    protected abstract void uploadError(String msg);
    /**
     * No-op by default; it gets values from 0 to 100, and only when the progress dialog is turned
     * off.
     */
    protected void uploadRefreshProgress(int progress){

    }

    /**
     * Must be set before execute, because initData reads it to choose between the dialog and a
     * direct start.
     */
    public void setShowProgressTipDialog(boolean showProgressTipDialog) {
        isShowProgressTipDialog = showProgressTipDialog;
    }

    /**
     * Set before execute, since initDialog and uploadFile branch on it.
     */
    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

    /**
     * A type 2 upload sends nothing in uploadFile unless this is set, which leaves jsonStr empty.
     */
    public void setCurUploadInfo(UploadVideoAudioInfo curUploadInfo) {
        this.curUploadInfo = curUploadInfo;
    }
}
