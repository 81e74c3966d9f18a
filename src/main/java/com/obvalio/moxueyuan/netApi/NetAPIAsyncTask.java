/*
 * Runs one Retrofit call on a background thread and hands the response text to an OnNetAPIListener
 * on the main thread, optionally behind a waiting dialog. The dialog is built in the constructor,
 * shown in onPreExecute and closed in onPostExecute or onCancelled. Closing the dialog cancels the
 * task through closeDialog, which also cancels the call. The context is held weakly, and results
 * are delivered only while it is not null and not a finishing Activity. On a network error, a user
 * cancel or a dropped context, the listener gets null with the same requestId.
 */
package com.obvalio.moxueyuan.netApi;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommNetWorkDialogCancelListener;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 在后台线程执行一个网络请求, 并在主线程回调结果
 */
class NetAPIAsyncTask extends AsyncTask<Void, Void, String> implements CommNetWorkDialogCancelListener {

    /**
     * Returned unchanged to the listener so one listener can tell several requests apart.
     */
    private final int requestId;
    private final Call<ResponseBody> call;
    private final OnNetAPIListener listener;
    private CommNetworkDialog dialog;
    /**
     * Weak so a pending request does not keep a closed Activity in memory; each use must handle
     * null.
     */
    private final WeakReference<Context> contextReference;
    // 网络异常(非用户取消)时为true
    private boolean isNetworkError;

    /**
     * 构造函数
     * @param context 上下文
     * @param requestId 请求标识, 原样回传给监听
     * @param call 请求
     * @param dialogTip Dialog信息, 如果为null或者空字符串则不显示
     * @param listener 回调接口
     */
    public NetAPIAsyncTask(Context context, int requestId, Call<ResponseBody> call, String dialogTip, OnNetAPIListener listener) {
        contextReference = new WeakReference<>(context);
        this.requestId = requestId;
        this.call = call;
        this.listener = listener;
        initDialog(dialogTip);
    }

    /**
     * A dialog is made only for a non-empty tip and a live Activity; otherwise dialog stays null
     * and every later dialog step is skipped.
     */
    private void initDialog(String dialogTip) {
        Context context = contextReference.get();
        if (!TextUtils.isEmpty(dialogTip) && context instanceof Activity && isContextValid(context)) {
            dialog = new CommNetworkDialog(context.getApplicationContext(), dialogTip);
            dialog.setOnDialogCloseListener(this);
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (contextReference.get() != null && dialog != null) {
            dialog.show();
        }
    }

    @Override
    protected String doInBackground(Void... params) {
        // A null call or an already released context ends the task with a null result and no
        // network access.
        if (call == null || contextReference.get() == null) {
            return null;
        }
        try {
            Response<ResponseBody> response = call.execute();
            // The user may have closed the dialog while execute() was blocked; the unread body is
            // closed and the result discarded.
            if (isCancelled()) {
                if (response.body() != null) {
                    response.body().close();
                }
                return null;
            }
            return NetUtils.dealResponse(response, false, contextReference.get());
        } catch (IOException e) {
            e.printStackTrace();
            // cancel(true) interrupts the thread and call.cancel() makes execute() throw, so an
            // IOException after a cancel is not reported as a network error.
            isNetworkError = !isCancelled();
            return null;
        }
    }

    /**
     * AsyncTask runs this instead of onPostExecute after cancel(), so the listener still gets
     * exactly one callback, with null.
     */
    @Override
    protected void onCancelled(String result) {
        super.onCancelled(result);
        if (call != null) {
            call.cancel();
        }
        // Toast and callback are skipped when the screen is gone, so a closed Activity gets no
        // callback.
        if (isContextValid(contextReference.get())) {
            if (dialog != null) {
                dialog.close();
            }
            // 用户关闭等待框导致的中断
            CustomApp.app.customToast(contextReference.get().getResources().getString(R.string.com_operation_canceled));
            if (listener != null) {
                listener.onNetAPISuccess(null, requestId);
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (isContextValid(contextReference.get())) {
            if (dialog != null) {
                dialog.close();
            }
            if (isNetworkError) {
                CustomApp.app.customToast(contextReference.get().getResources().getString(R.string.com_network_wrong));
            }
            // 失败时也回调一次(数据为null), 调用方据此结束等待状态
            if (listener != null) {
                listener.onNetAPISuccess(result, requestId);
            }
        }
    }

    /**
     * Invoked when the user closes the dialog; cancel(true) leads to onCancelled on the main
     * thread.
     */
    @Override
    public void closeDialog() {
        cancel(true);
    }

    /**
     * A non-Activity context counts as valid as long as it is not null.
     */
    private boolean isContextValid(Context context) {
        return context != null && !(context instanceof Activity && ((Activity) context).isFinishing());
    }
}
