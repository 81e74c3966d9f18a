// Stand-in for the video cloud's upload SDK: the cloud can't be had, so the app's own server (here the stand-in
// server, see its VodApi) stands in for it, takes the file at vod/upload with the signature it handed out, and
// answers the file's id and address.
package com.obvalio.moxueyuan.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obvalio.moxueyuan.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * 音视频上传：把本地文件连同服务器下发的签名以 multipart 方式 POST 到 Constants.APP_URI + "vod/upload"，
 * 回复为 json：{"videoId":"...","videoURL":"..."}（失败时非2xx，可带 "descMsg"）
 */
public class TXUGCPublish {
    private static final String UPLOAD_PATH = "vod/upload";
    /**
     * One client shared by all instances; the 120-second write and read timeouts give large files
     * time to send and the server time to answer.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build();

    private String appId;
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    /**
     * Callbacks compare their own Call with this by identity, so replacing or clearing it silences
     * every report from the earlier upload.
     */
    private Call call;//正在进行的上传
    /**
     * OkHttp callbacks run on its own threads; posting through this main-looper handler means call
     * and listener are checked and the listener runs on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public TXUGCPublish(Context context, String appID) {
        this.appId = appID;
    }

    public void setAppId(int appId) {
        this.appId = String.valueOf(appId);
    }

    /**
     * 回调发给回调发生时设置的监听
     */
    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /**
     * 开始上传；进行中的上传被取消
     * @return 0 已开始；-1 没有签名；-2 文件不存在
     */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        // Both checks come before cancelling, so a rejected request leaves any current upload
        // running.
        if (param == null || TextUtils.isEmpty(param.signature)) {
            return -1;
        }
        // A null path becomes the empty path, which is not a file, so the method returns -2.
        final File file = new File(param.videoPath == null ? "" : param.videoPath);
        if (!file.isFile()) {
            return -2;
        }
        canclePublish();
        // A one-element array lets the body, built before its Call exists, compare against that
        // Call once it is assigned below.
        final Call[] current = new Call[1];
        RequestBody fileBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                // A known length lets the multipart body report its total size.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = file.length();
                long uploaded = 0;
                int lastPercent = -1;
                byte[] buffer = new byte[64 * 1024];
                InputStream in = new FileInputStream(file);
                try {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        sink.write(buffer, 0, len);
                        uploaded += len;
                        // Progress is posted once per whole percent.
                        int percent = total > 0 ? (int) (uploaded * 100 / total) : 100;
                        // With a 200 KB file read in 64 KB chunks, reports go out at 32, 64, 96
                        // and 100 percent; a zero-length file reads nothing and reports no
                        // progress.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            final long done = uploaded;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Drops progress from an upload that was cancelled or replaced
                                    // before this ran.
                                    if (call == current[0] && listener != null) {
                                        listener.onPublishProgress(done, total);
                                    }
                                }
                            });
                        }
                    }
                } finally {
                    // Closed in finally, so the file is released even when writing to the sink
                    // fails, as it does after a cancel.
                    in.close();
                }
            }
        };
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("signature", param.signature)
                .addFormDataPart("appId", appId == null ? "" : appId)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request request = new Request.Builder().url(Constants.APP_URI + UPLOAD_PATH).post(body).build();
        current[0] = client.newCall(request);
        // Stored before enqueue so that this Call is current when its callbacks are checked.
        call = current[0];
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                // A cancelled call also ends here; complete then discards it because call no
                // longer matches.
                result.descMsg = e.getMessage();
                complete(c, result);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                // string() reads the whole reply on OkHttp's thread and closes the body.
                String json = response.body() == null ? "" : response.body().string();
                TXUGCPublishTypeDef.TXPublishResult result = null;
                try {
                    // Malformed JSON throws a RuntimeException, and empty input makes Gson return
                    // null; in both cases an empty result is used.
                    result = new Gson().fromJson(json, TXUGCPublishTypeDef.TXPublishResult.class);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                if (result == null) {
                    result = new TXUGCPublishTypeDef.TXPublishResult();
                }
                // A non-2xx reply clears any id and address, so only a 2xx reply reports them; a
                // 500 with no descMsg reports "HTTP 500".
                if (!response.isSuccessful()) {
                    result.videoId = null;
                    result.videoURL = null;
                    if (TextUtils.isEmpty(result.descMsg)) {
                        result.descMsg = "HTTP " + response.code();
                    }
                }
                complete(c, result);
            }
        });
        // 0 means queued, not finished; the result comes later on the main thread.
        return 0;
    }

    private void complete(final Call c, final TXUGCPublishTypeDef.TXPublishResult result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A cancelled or replaced upload reports nothing.
                if (call != c) {
                    return;
                }
                // Cleared before notifying, so a canclePublish after completion has nothing to
                // cancel.
                call = null;
                if (listener != null) {
                    listener.onPublishComplete(result);
                }
            }
        });
    }

    /**
     * 取消进行中的上传
     */
    public void canclePublish() {
        if (call != null) {
            call.cancel();
            // Clearing call makes pending progress and completion posts for this upload find no
            // match and do nothing.
            call = null;
        }
    }
}
