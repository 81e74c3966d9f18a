/*
 * Uploads a list of local media files one at a time through a TXUGCPublish instance while a modal
 * progress dialog is shown. startUploadMethod fills the result list with one null slot per path,
 * starts the upload at currentIndex and shows the dialog. Each completion callback stores its
 * result at currentIndex, then advances the index and starts the next file. When the last file
 * finishes, the dialog is cancelled and the listener gets the whole result list. currentIndex is
 * the shared cursor that ties together the tip counter, the result slot and the next upload.
 */
package com.obvalio.moxueyuan.uploadPicture;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvalio.moxueyuan.CommonBaseDialog;
import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.tools.Logger;
import com.obvalio.moxueyuan.tools.Utils;
import com.obvalio.moxueyuan.videoupload.TXUGCPublish;
import com.obvalio.moxueyuan.videoupload.TXUGCPublishTypeDef;

import java.util.ArrayList;

public class TencentCloudUploadVideoAndAudioTools {

    private Activity activity;
    private String appID, signature, tipStr;

    private ArrayList<String> listFilePath;
    /**
     * Cursor into listFilePath and listUploadResultUrl. It only ever grows and is never reset
     * here, so one instance walks the list once.
     */
    private int currentIndex = 0;

    private OnUploadSuccessListener listener;
    private TXUGCPublish mVideoPublish;

    private CommonBaseDialog videoUploadTipDialog;
    private TextView progressNoticeTxt, vProgressTxt;
    private ProgressBar vProgressBar;

    /**
     * Holds one entry per path, in the same order. An entry stays null when its upload completes
     * without a videoURL, so the listener sees null for that file.
     */
    private ArrayList<TXUGCPublishTypeDef.TXPublishResult> listUploadResultUrl;

    public interface OnUploadSuccessListener {
        void onUploadSuccess(ArrayList<TXUGCPublishTypeDef.TXPublishResult> arrayList);
    }

    public TencentCloudUploadVideoAndAudioTools(Activity activity, String appID, String signature, String tipStr, ArrayList<String> listFilePath, OnUploadSuccessListener listener) {
        this.activity = activity;
        this.appID = appID;
        this.signature = signature;
        this.tipStr = tipStr;
        this.listFilePath = listFilePath;
        this.listener = listener;
        this.listUploadResultUrl = new ArrayList<>();
    }

    /**
     * Does nothing when the path list is null or empty, or when appID is empty according to
     * Utils.isNull, and then the listener is never called. The null placeholders are added first
     * so that set(currentIndex, ...) in the completion callback has a slot to replace.
     */
    public void startUploadMethod() {
        if (Utils.isNull(tipStr)) {
            tipStr = activity.getResources().getString(R.string.normal_default_upload_tip);
        }
        if (listFilePath != null && listFilePath.size() > 0) {

            for (int i = 0; i < listFilePath.size(); i++) {
                listUploadResultUrl.add(null);
            }

            if (!Utils.isNull(appID)) {
                // The first upload is started before the dialog exists. Progress callbacks that
                // arrive earlier are skipped by the null check on vProgressTxt.
                startUploadVideoOrAudioByIndexMethod(currentIndex);
                initAndShowDialog();
            }
        }
    }

    /**
     * An index at or past the end of the list is ignored. The publisher is created once and reused
     * for every file, a new listener is attached on each call, and every file is sent with the
     * same signature.
     */
    private void startUploadVideoOrAudioByIndexMethod(final int index) {
        if (listFilePath != null) {
            if (index < listFilePath.size()) {
                if (mVideoPublish == null) {
                    mVideoPublish = new TXUGCPublish(activity.getApplicationContext(), appID);
                }

                mVideoPublish.setListener(new TXVideoPushListener());
                mVideoPublish.setAppId(Utils.parseInt(appID));
                TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
                param.signature = signature;
                param.videoPath = listFilePath.get(index);
                mVideoPublish.publishVideo(param);
            }
        }
    }

    private void initAndShowDialog() {
        // If the activity is finishing, no dialog is shown, but an upload that has already started
        // keeps running.
        if (activity.isFinishing()) {
            return;
        }
        // The views are built only on the first call. Later calls just refresh the tip text and
        // show the dialog again.
        if (videoUploadTipDialog == null) {
            videoUploadTipDialog = new CommonBaseDialog(activity, R.style.Dialog);
            View contentView = LayoutInflater.from(activity).inflate(R.layout.horizontal_progress_layout, null);

            progressNoticeTxt = (TextView) contentView.findViewById(R.id.progress_uploading_txt);
            progressNoticeTxt.setTypeface(CustomApp.app.typeMSYHL);
            vProgressBar = (ProgressBar) contentView.findViewById(R.id.progress_img_pb);
            vProgressTxt = (TextView) contentView.findViewById(R.id.progress_value_txt);
            vProgressTxt.setTypeface(CustomApp.app.typeMSYHL);

            vProgressBar.setMax(100);
            vProgressTxt.setText("( 0% )");
            videoUploadTipDialog.setCommonContentViewMethod(activity, contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            if (videoUploadTipDialog.getWindow() != null)
                videoUploadTipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            videoUploadTipDialog.setCanceledOnTouchOutside(false);

            // Cancelling or dismissing the dialog both tell the publisher to stop the upload in
            // progress.
            videoUploadTipDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (mVideoPublish != null) {
                        mVideoPublish.canclePublish();
                    }
                }
            });
            videoUploadTipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mVideoPublish != null) {
                        mVideoPublish.canclePublish();
                    }
                }
            });
        }
        setTipContentMethod();
        videoUploadTipDialog.show();
    }

    /**
     * With several files, a one-based counter is appended. For example, a tip "Uploading" with
     * currentIndex 1 of 3 files gives "Uploading(2/3)". A single file shows the tip alone.
     */
    private void setTipContentMethod() {
        if (!Utils.isNull(tipStr)) {
            String tipContent = tipStr;
            if (listFilePath.size() > 1) {
                tipContent = tipStr + "(" + (currentIndex + 1) + "/" + listFilePath.size() + ")";
            }
            if (progressNoticeTxt != null) {
                progressNoticeTxt.setText(tipContent);
            }
        }
    }

    private class TXVideoPushListener implements TXUGCPublishTypeDef.ITXVideoPublishListener {
        @Override
        public void onPublishProgress(long uploadBytes, long totalBytes) {
            if (vProgressTxt != null) {
                // The percentage is computed in float and then truncated. For example, 512 of 2048
                // bytes gives 0.25 × 100 = 25.
                int progress = (int) (((float) uploadBytes / (float) totalBytes * 100f));
                vProgressBar.setProgress(progress);
                String progressStr = "( " + progress + "% )";
                vProgressTxt.setText(progressStr);
            }
        }

        @Override
        public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
            if (!Utils.isNull(result.descMsg)) {
                Logger.i("音视频上传结果", result.descMsg);
            }
            if (!Utils.isNull(result.videoURL)) {
                String videoUrl = result.videoURL;
                if (!Utils.isNull(videoUrl)) {
                    if (!videoUrl.startsWith("http://") && !videoUrl.startsWith("https://")) {
                        videoUrl = Constants.APP_URI + videoUrl;
                        result.videoURL = videoUrl;
                    }
                }
                listUploadResultUrl.set(currentIndex, result);
            }

            // The sequence moves on whether or not this file produced a URL, so a file without one
            // leaves null in its slot instead of stopping the chain.
            if (currentIndex == (listFilePath.size() - 1)) {
                if (videoUploadTipDialog != null)
                    if (videoUploadTipDialog.isShowing()) videoUploadTipDialog.cancel();
                // The listener receives the same list instance that this class filled, not a copy.
                if (listener != null) listener.onUploadSuccess(listUploadResultUrl);
            } else {
                currentIndex++;
                setTipContentMethod();
                startUploadVideoOrAudioByIndexMethod(currentIndex);
            }
        }
    }
}
