/*
 * Runs Retrofit calls that return a raw body, either blocking on the calling thread or by handing
 * them to NetAPIAsyncTask and NetAPIAsyncMultiTask. execMultiTask runs each call through exec, and
 * exec passes each response to NetUtils.dealResponse with tips turned off. The int overloads turn
 * a string resource id into loading-tip text through getStringById, then pass it to the String
 * overloads. Every path reads the context from a weak reference, so that context may be null when
 * it is passed on.
 */
package com.obvalio.moxueyuan.netApi;

import android.content.Context;
import android.content.res.Resources;

import com.obvalio.moxueyuan.info.NetAPICallInfo;
import com.obvalio.moxueyuan.info.NetAPIResultInfo;
import com.obvalio.moxueyuan.infoData.NetAPICallMultiInfoData;
import com.obvalio.moxueyuan.infoData.NetAPIResultMultiInfoData;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NetAPIExecutor {

    /**
     * Weak so the executor never keeps an activity alive; each get() can return null, and that
     * null is passed on to dealResponse and to the async tasks.
     */
    private WeakReference<Context> contextReference;

    public static NetAPIExecutor newInstance(Context context) {
        return new NetAPIExecutor(context);
    }

    public NetAPIExecutor(Context context) {
        this.contextReference = new WeakReference<Context>(context);
    }

    /**
     * Returns null only for a null multiInfo; a null or empty call list gives a result that
     * carries only the tag, with data left unset. Calls run one after another in list order, and a
     * failing call adds a null string instead of stopping the loop, so three calls always give
     * three results in the same order.
     */
    public NetAPIResultMultiInfoData execMultiTask(NetAPICallMultiInfoData multiInfo) {
        if (multiInfo == null) {
            return null;
        }
        NetAPIResultMultiInfoData resultMultiInfo = new NetAPIResultMultiInfoData();
        resultMultiInfo.setTag(multiInfo.getTag());
        if (multiInfo.getData() != null && multiInfo.getData().size() > 0) {
            ArrayList<NetAPIResultInfo> data = new ArrayList<NetAPIResultInfo>();
            for (NetAPICallInfo callInfo : multiInfo.getData()) {
                data.add(new NetAPIResultInfo(callInfo.getTag(), exec(callInfo.getCall())));
            }
            resultMultiInfo.setData(data);
        }
        return resultMultiInfo;
    }

    /**
     * Blocks until call.execute() returns; an IOException is logged and gives null, and so does an
     * unreadable body inside dealResponse, which shows no toast here because isShowTip is false.
     */
    public String exec(Call<ResponseBody> call) {
        if (call == null) {
            return null;
        }
        String result = null;
        try {
            result = NetUtils.dealResponse(call.execute(), false, contextReference.get());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void asyncMultiTask(NetAPICallMultiInfoData netAPICallMultiInfo, int loadingTipId, OnNetAPIMultiListener listener) {
        asyncMultiTask(netAPICallMultiInfo, getStringById(loadingTipId), listener);
    }

    public void asyncMultiTask(NetAPICallMultiInfoData netAPICallMultiInfo, String loadingTip, OnNetAPIMultiListener listener) {
        new NetAPIAsyncMultiTask(contextReference.get(), netAPICallMultiInfo, loadingTip, listener).execute();
    }

    public void async(int requestId, Call<ResponseBody> call, int loadingTipId, OnNetAPIListener listener) {
        async(requestId, call, getStringById(loadingTipId), listener);
    }

    public void async(int requestId, Call<ResponseBody> call, String loadingTip, OnNetAPIListener listener) {
        new NetAPIAsyncTask(contextReference.get(), requestId, call, loadingTip, listener).execute();
    }

    /**
     * Gives null when the context is gone or the id names no string resource, so the task then
     * receives a null tip.
     */
    private String getStringById(int loadingTipId) {
        if (contextReference.get() != null) {
            try {
                return contextReference.get().getResources().getString(loadingTipId);
            } catch (Resources.NotFoundException e) {
                // 资源不存在时返回null
            }
        }
        return null;
    }
}
