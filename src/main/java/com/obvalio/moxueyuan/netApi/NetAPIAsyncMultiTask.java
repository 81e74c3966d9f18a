/*
 * Runs a batch of prepared Retrofit calls one after another on a background thread and gives all
 * their results to one listener in a single callback. onPreExecute shows the optional dialog,
 * doInBackground executes each call and converts the response through NetUtils.dealResponse, and
 * onPostExecute or onCancelled closes the dialog and delivers the batch. Closing the dialog
 * cancels the task, which also cancels the call in flight.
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
import com.obvalio.moxueyuan.info.NetAPICallInfo;
import com.obvalio.moxueyuan.info.NetAPIResultInfo;
import com.obvalio.moxueyuan.infoData.NetAPICallMultiInfoData;
import com.obvalio.moxueyuan.infoData.NetAPIResultMultiInfoData;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * 依次执行多个网络请求, 并一次性回调所有结果
 */
class NetAPIAsyncMultiTask extends AsyncTask<Void, Void, NetAPIResultMultiInfoData> implements CommNetWorkDialogCancelListener {

    /**
     * Calls run in list order; the tag is copied onto the result so the listener can tell batches
     * apart.
     */
    private NetAPICallMultiInfoData callInfoData;
    private OnNetAPIMultiListener listener;
    // 抽取创建Dialog过程
    private CommNetworkDialog dialog;
    /**
     * Held weakly so a pending batch does not keep a closed Activity alive; each stage re-reads it
     * and stops or stays silent once it is cleared.
     */
    private WeakReference<Context> contextReference;

    /**
     * 构造函数
     * @param context 上下文
     * @param callInfoData 请求数据
     * @param dialogTip Dialog信息, 如果为null或者空字符串则不显示
     * @param listener 回调接口
     */
    public NetAPIAsyncMultiTask(Context context, NetAPICallMultiInfoData callInfoData, String dialogTip, OnNetAPIMultiListener listener){
        contextReference = new WeakReference<>(context);
        this.callInfoData = callInfoData;
        this.listener = listener;
        initDialog(dialogTip);
    }

    private void initDialog(String dialogTip) {
        Context context = contextReference.get();
        // The dialog is only built for a non-empty tip and a live, non-finishing Activity;
        // otherwise it stays null and later dialog steps are skipped.
        if (!TextUtils.isEmpty(dialogTip) &&  context != null) {
            if (context instanceof Activity) {
                if (isContextValid(context)){
                    dialog = new CommNetworkDialog(context.getApplicationContext(), dialogTip);
                    dialog.setOnDialogCloseListener(this);
                }
            }
        }
    }

    /**
     * 显示对话框
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (contextReference.get() != null && dialog != null) {
            dialog.show();
        }
    }

    @Override
    protected NetAPIResultMultiInfoData doInBackground(Void... params) {
        // Null input, an empty list or a cleared context yields a null result, which onPostExecute
        // passes to the listener unchanged.
        if (callInfoData == null || callInfoData.getData() == null || callInfoData.getData().size() <= 0 || contextReference.get() == null) {
            return null;
        }
        NetAPIResultMultiInfoData resultInfoData = new NetAPIResultMultiInfoData();
        resultInfoData.setTag(callInfoData.getTag());
        ArrayList<NetAPIResultInfo> resultInfos = new ArrayList<>();
        // Calls run one after another on this thread, so results keep request order; e.g. calls
        // tagged 1, 2, 3 give results tagged 1, 2, 3.
        for (NetAPICallInfo info: callInfoData.getData()) {
            // 如果Context对应的对象被销毁了, 阻止此次网络调用
            if (contextReference.get() == null) {
                return null;
            }

            // Null entries add no result, so the result list can be shorter than the request list.
            if (info == null) {
                continue;
            }

            String resultData = null;
            if (info.getCall() != null) {
                try {
                    // Blocking execute is used because this already runs off the main thread; an
                    // IOException only leaves this entry's data null.
                    Response<ResponseBody> response = info.getCall().execute();
                    if (!isCancelled()) {
                        resultData = NetUtils.dealResponse(response, false, contextReference.get());
                    } else {
                        // If the task was cancelled during the call, the response is dropped
                        // unread and both bodies are closed to release the connection.
                        if (response.body() != null) {
                            response.body().close();
                        }
                        if (response.errorBody() != null) {
                            response.errorBody().close();
                        }
                        // 执行处理线程取消对应的网络请求逻辑(因为父线程取消并不会把所有的子线程取消掉, 所以当该线程取消时, 直接取消网络请求)
                        info.getCall().cancel();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // A result is added even when the call is null, failed or was cancelled, with null data.
            resultInfos.add(new NetAPIResultInfo(info.getTag(), resultData));
        }
        resultInfoData.setData(resultInfos);
        return resultInfoData;
    }

    @Override
    protected void onCancelled(NetAPIResultMultiInfoData resultInfoData) {
        super.onCancelled(resultInfoData);
        if (isContextValid(contextReference.get())) {
            if (dialog != null) {
                dialog.close();
            }
            // The canceled toast is only shown when no result object came back.
            if (resultInfoData == null && isCancelled()) {
                // 如果是用户操作导致的中断, 而不是网络中断造成的, 给予用户一个提示, 导致该原因的是AsyncTask中的取消操作
                CustomApp.app.customToast(contextReference.get().getResources().getString(R.string.com_operation_canceled));
            }
            // The listener gets the same callback as on normal completion, with whatever
            // doInBackground returned, possibly null or partial.
            if (listener != null) {
                listener.onNetAPISuccess(resultInfoData);
            }
        }
    }

    @Override
    protected void onPostExecute(NetAPIResultMultiInfoData resultInfoData) {
        super.onPostExecute(resultInfoData);
        if (isContextValid(contextReference.get())) {
            if (dialog != null) {
                dialog.close();
            }
            if (listener != null) {
                listener.onNetAPISuccess(resultInfoData);
            }
        }
    }

    @Override
    public void closeDialog() {
        // Reached when the user closes the dialog; true interrupts the worker thread, and
        // doInBackground then cancels the current call.
        cancel(true);
    }

    /**
     * 判断Context对象对应对象是否是一个合法Activity
     * @param context 上下文
     * @return true: 合适;
     *         false: 不合适
     */
    private boolean isContextValid(Context context) {
        boolean flag = true;
        // 如果Context对应对象被销毁了, 阻止此次网络调用
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            flag = false;
        }
        return flag;
    }
}
