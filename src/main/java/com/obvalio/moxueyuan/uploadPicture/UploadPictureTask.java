/*
 * Uploads a list of local image files one at a time behind a modal progress dialog, then hands the
 * returned image addresses to the subclass through uploadSuccess or uploadError. execute builds
 * the dialog and, when there are images, starts an UploadImagesTask. Each task compresses the
 * image at PICTURE_INDEX into TEMP_FILE_PATH and uploads it synchronously on the worker thread,
 * storing the reply in jsonStr. Back on the main thread, it parses the reply for an address,
 * advances PICTURE_INDEX and the progress views, and starts the next task until every image is
 * done. Failures and dialog dismissal go through handler messages 0 and 1, which ListenerCallBack
 * handles.
 */
package com.obvalio.moxueyuan.uploadPicture;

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
import com.obvalio.moxueyuan.tools.Utils;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public abstract class UploadPictureTask {

    private Context context;
    /**
     * Called on the main thread with the addresses in upload order, after the temporary path has
     * been deleted.
     */
    protected abstract void uploadSuccess(ArrayList<String> list);

    /**
     * Receives a readable message for cancellation, a missing image, a compression failure or a
     * failed or empty upload reply.
     */
    protected abstract void uploadError(String error);

    private CustomHandler handler;


    /**
     * Folder or file from FileHelper that holds the compressed copies; it is deleted after the
     * last upload or after a reply without an address.
     */
    private String TEMP_FILE_PATH;
    private ArrayList<String> imgFilesList;
    private ArrayList<String> imgUrlsList;
    /**
     * Reply text of the latest upload; it is reset to "" before each request, so a request that
     * throws leaves it empty and parsing then yields no address.
     */
    private String jsonStr;
    private int UPLOAD_PICTURE_NUM = 0;
    /**
     * Index of the next image to upload, which is also the count of images already uploaded; it
     * only moves after an address has been parsed.
     */
    private int PICTURE_INDEX = 0;
    private CommonBaseDialog dialog;

    private ProgressBar vProgressBar;

    private  TextView vProgressTxt;

    /**
     * The request in flight, kept so that the cancel and dismiss listeners can abort it from the
     * main thread.
     */
    private  Call<ResponseBody> call;

    /**
     * Set by the cancel listener; onPostExecute checks it first, so a cancelled run neither
     * reports a second error nor chains another upload.
     */
    private volatile boolean uploadCancelled = false;

    /**
     * All work starts in initData; no upload begins unless the context is an Activity that is not
     * finishing.
     */
    public void execute(ArrayList<String> list, String title,Context context){
        initData(list,title,context);

    }

    /**
     * Compressed files in upload order; doInBackground reads its entry back by PICTURE_INDEX,
     * which stays aligned because the chain stops at the first failure.
     */
    private ArrayList<File> tempImgList = new ArrayList<>();
    private void initData(ArrayList<String> list,String title,Context context) {
        this.imgFilesList = list;
        this.context = context;
        TEMP_FILE_PATH = FileHelper.getTempFilePath(context, "img_temp_file");
        UPLOAD_PICTURE_NUM = list.size();
        initDialog(title);
        imgUrlsList = new ArrayList<String>();
        // The handler is bound to the Activity, so the dialog is dismissed and errors are reported
        // on its thread.
        handler = new CustomHandler((Activity) context);
        handler.setCallback(new ListenerCallBack());
    }

    private void initDialog(String title) {
        // With no live Activity, no dialog is built and no upload starts.
        if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new CommonBaseDialog(context, R.style.Dialog);

            final LayoutInflater inflater = LayoutInflater.from(context);
            final View imgLayout = inflater.inflate(R.layout.horizontal_progress_layout, null);
            final TextView vLabel = (TextView) imgLayout.findViewById(R.id.progress_uploading_txt);
            vLabel.setTypeface(CustomApp.app.typeMSYHL);
            if (!Utils.isNull(title))
                vLabel.setText(title);
            vProgressBar = (ProgressBar) imgLayout.findViewById(R.id.progress_img_pb);
            vProgressTxt = (TextView) imgLayout.findViewById(R.id.progress_value_txt);
            vProgressTxt.setTypeface(CustomApp.app.typeMSYHL);
            // The bar moves one step per uploaded image; with 3 images the text starts as "(0/3)".
            vProgressBar.setMax(UPLOAD_PICTURE_NUM);
            String progress = "(" + PICTURE_INDEX + "/" + UPLOAD_PICTURE_NUM + ")";
            vProgressTxt.setText(progress);
            dialog.setCommonContentViewMethod(context, imgLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            // Back-key cancellation marks the run cancelled, aborts the current request and
            // reports the cancel message.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    uploadCancelled = true;
                    if(call!=null){
                        call.cancel();
                    }
                    uploadError(context.getResources().getString(R.string.uploading_cancel));
                }
            });

            // Runs on every dismissal, including those made by handler messages, so no request
            // outlives the dialog.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if(call!=null){
                        call.cancel();
                    }
                }
            });

            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.getRepeatCount() == 0) {
                        }
                    }
                    // Returning false for every key leaves back presses to the dialog's default
                    // handling.
                    return false;
                }
            });

            // The argument 0 is not read; doInBackground uses PICTURE_INDEX. An empty list reports
            // the not-found message instead of starting a task.
            if (imgFilesList.size() > 0 && dialog.isShowing()) {
                new UploadImagesTask(this).execute(0);
            } else {
                uploadError(context.getResources().getString(R.string.not_found_photo));
            }
        }
    }

    /**
     * One task per image; each successful one starts the next, so uploads never overlap.
     */
    private static class UploadImagesTask extends AsyncTask<Integer, Void, String > {

        WeakReference<UploadPictureTask> weakReference;

        UploadImagesTask(UploadPictureTask uploadPictureTask){
            weakReference = new WeakReference<UploadPictureTask>(uploadPictureTask);
        }

        @Override
        protected String  doInBackground(Integer... params) {
            // comp returns the compressed file, or null when compression fails.
            File imgFile = BitmapHelper.comp(weakReference.get().imgFilesList.get(weakReference.get().PICTURE_INDEX), weakReference.get().TEMP_FILE_PATH);
            if (imgFile != null && imgFile.exists()) {
                weakReference.get().tempImgList.add(imgFile);
                // uploadFile blocks until the reply arrives, so jsonStr is filled before
                // onPostExecute reads it; "ok" is returned even if the request threw, and the
                // outcome is then judged from jsonStr.
                weakReference.get().uploadFile(weakReference.get().tempImgList.get(weakReference.get().PICTURE_INDEX));
                return "ok";
            }else{
                return null;
            }

        }

        @Override
        protected void onPostExecute(String str) {

            if (weakReference.get().uploadCancelled) {
                return;
            }

            // Null here means compression produced no file.
            if(str==null||!str.equals("ok")){
                weakReference.get().uploadError(weakReference.get().context.getResources().getString(R.string.upload_pics_failed));
                if(weakReference.get().dialog!=null&&weakReference.get().dialog.isShowing()){
                    weakReference.get().dialog.dismiss();
                }
                return;
            }

            String imgUrl = weakReference.get().JsonToImgUrl(weakReference.get().jsonStr);
            if(!"".equals(imgUrl)) {
                weakReference.get().imgUrlsList.add(imgUrl);
                // Example with 3 images: after the second address, the index becomes 2 and the
                // text shows "(2/3)". isContinueUpload(2) is true, so the third task starts. After
                // it, the index is 3 and the chain ends.
                ++weakReference.get().PICTURE_INDEX;
                weakReference.get().vProgressBar.setProgress(weakReference.get().PICTURE_INDEX);
                String progress = "(" + weakReference.get().PICTURE_INDEX + "/" + weakReference.get().UPLOAD_PICTURE_NUM + ")";
                weakReference.get().vProgressTxt.setText(progress);

                if (weakReference.get().isContinueUpload(weakReference.get().PICTURE_INDEX)) {
                    new UploadImagesTask(weakReference.get()).execute(weakReference.get().PICTURE_INDEX);
                } else {
                    // Progress equals the image count only when every image produced an address;
                    // message 1 then dismisses the dialog.
                    if (weakReference.get().vProgressBar.getProgress() == weakReference.get().UPLOAD_PICTURE_NUM) {
                        Message msg = new Message();
                        msg.what = 1;
                        weakReference.get().handler.sendMessage(msg);

                    }

                    // The temporary path is removed before the list is handed to uploadSuccess.
                    File file = new File(weakReference.get().TEMP_FILE_PATH);
                    if (file.exists()) {
                        FileHelper.deleteFile(file);
                    }
                    weakReference.get().uploadSuccess(weakReference.get().imgUrlsList);
                }
            }else{
                // After an IOException, uploadFile has already posted message 0, which dismisses
                // the dialog and reports the error. A reply without an address ends the same way.
                if (weakReference.get().dialog.isShowing()) {
                    // Message 0 dismisses the dialog and reports the failure through uploadError.
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = weakReference.get().context.getResources().getString(R.string.upload_pics_failed);
                    weakReference.get().handler.sendMessage(msg);
                }
                // Compressed copies are removed on failure as well.
                File file = new File(weakReference.get().TEMP_FILE_PATH);
                if (file.exists()) {
                    FileHelper.deleteFile(file);
                }
                if(weakReference.get().call!=null){
                    weakReference.get().call.cancel();
                }
            }
        }

    }

    /**
     * True while index is a valid position; with 3 images, indexes 0 to 2 continue and 3 stops.
     */
    private boolean isContinueUpload(int index) {
        if (index > (UPLOAD_PICTURE_NUM - 1)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Runs on the worker thread. On an IOException it posts message 0 unless the call was
     * cancelled, because cancellation is already reported by the cancel listener.
     */
    public void uploadFile(File imgFile) {

        if (imgFile == null || !imgFile.exists()) {
            uploadError(context.getResources().getString(R.string.file_is_not_exist));
            return;
        }

        jsonStr = "";
        // Request parameters are built from the context, the current user id and the compressed
        // file's path.
        call = CustomApp.app.netService.uploadImgBase64(NetAPIParamsUtils.getUploadImgParamsBase64(context, CustomApp.app.userid, imgFile.getPath()));

        try {
            Response<ResponseBody> response = call.execute();
            jsonStr = NetUtils.dealResponse(response,
                    false, context);
        } catch (IOException e) {
            if (!call.isCanceled()) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = context.getResources().getString(R.string.upload_pics_failed);
                handler.sendMessage(msg);
            }
            e.printStackTrace();
        }

    }

    /**
     * Returns img_url only when the reply parses, its code is 200, data is present and the address
     * passes Utils.isNull. Otherwise it returns "", which the caller treats as a failed upload; an
     * empty reply parses to null with Gson.
     */
    private String JsonToImgUrl(String jsonStr) {
        Gson gson = new Gson();
        UploadImageInfoData uploadImageInfoData = gson.fromJson(jsonStr, UploadImageInfoData.class);
        if (uploadImageInfoData != null && uploadImageInfoData.getCode() == 200) {
            UploadImageInfo uploadImageInfo = uploadImageInfoData.getData();
            if (uploadImageInfo != null) {
                String uploadImgUrl = uploadImageInfo.getImg_url();
                if (!Utils.isNull(uploadImgUrl)) {
                    return uploadImgUrl;
                }
            }
        }

        return "";
    }

    /**
     * Message 1 only dismisses the dialog after a full success; message 0 also passes the String
     * in obj to uploadError.
     */
    private class ListenerCallBack implements CustomHandler.Callback {

        @Override
        public void handleCustomMessage(Message msg) {
            switch (msg.what) {

                case 1:
                    dialog.dismiss();
                    break;
                case 0:
                    dialog.dismiss();
                    uploadError((String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }
}
