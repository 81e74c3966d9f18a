/*
 * Retrofit callback for one asynchronous request: on either outcome it closes the progress dialog
 * if it is showing and reports to the listener with the task tag, so one listener can tell several
 * requests apart. Failures also show a toast and report null data.
 */
package com.obvalio.moxueyuan.netApi;

import android.content.Context;
import android.util.Log;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;
import com.obvalio.moxueyuan.comm.CommNetworkDialog;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description: 公用网络接口回调
 *
 * 该类封装了关闭弹窗和网络回调的处理逻辑
 */
public class NetAPICallback implements Callback<ResponseBody>{

    private Context context;
    private int taskTag;
    private CommNetworkDialog dialog;
    private OnNetAPIListener listener;
    private final String TAG = "NetAPICallback";

    public NetAPICallback(Context context, int tag, CommNetworkDialog dialog, OnNetAPIListener listener) {
        this.context = context;
        this.taskTag = tag;
        this.dialog = dialog;
        this.listener = listener;
    }

    /**
     * 创建回调
     * @param context 上下文
     * @param tag 任务标签
     * @param dialog 对话框
     * @param listener 网络回调
     */
    public static NetAPICallback newCallback(Context context, int tag, CommNetworkDialog dialog, OnNetAPIListener listener) {
        return new NetAPICallback(context, tag, dialog, listener);
    }


    @Override
    public void onFailure(Call<ResponseBody> call, Throwable e) {
        Log.e(TAG, "onFailure: "+ e.getMessage());
        // Both paths close the dialog before notifying the listener, and only while it is still
        // showing.
        if (dialog != null && dialog.getDialog().isShowing()) {
            dialog.close();
        }
        // A failure whose message is exactly "Canceled", as after Call.cancel, gets the
        // operation-canceled toast; any other error gets the network-error toast.
        if (e != null && "Canceled".equals(e.getMessage())) {
            // 如果是用户操作导致的中断, 而不是网络中断造成的, 给予用户一个提示, 导致该原因的是Call cancel方法
            CustomApp.app.customToast(context.getResources().getString(R.string.com_operation_canceled));
        } else {
            CustomApp.app.customToast(context.getResources().getString(R.string.com_network_wrong));
        }
        if (listener != null) {
            // Failures still go through onNetAPISuccess with null data, so listeners must check
            // for null.
            listener.onNetAPISuccess(null, taskTag);
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (dialog != null && dialog.getDialog().isShowing()) {
            dialog.close();
        }
        // 网络请求成功, 处理数据
        if (listener != null) {
            // The raw response becomes the listener's string through NetUtils.dealResponse, called
            // here with true as its second argument.
            listener.onNetAPISuccess(NetUtils.dealResponse(response, true, context), taskTag);
        }
    }
}
