package com.obvalio.moxueyuan.netApi;

import android.os.AsyncTask;

import java.util.HashMap;

/**
 * 在后台线程执行HTTP请求, 并回调返回的响应数据
 */
public class HttpRequestAsyncTask extends AsyncTask<Void, Void, String>{

    //请求URL
    private String url;
    //请求参数
    private HashMap<String, String> params;
    //请求方式
    private boolean isPost;

    private HttpUrlTaskListener listener;

    /**
     * 构造函数
     * @param url 请求URL
     * @param params 请求参数
     * @param isPost 请求方式
     * @param listener 回调接口
     */
    public HttpRequestAsyncTask(String url, HashMap<String, String> params, boolean isPost, HttpUrlTaskListener listener) {
        this.url = url;
        this.params = params;
        this.isPost = isPost;
        this.listener = listener;
    }


    public interface HttpUrlTaskListener {
        void onTaskPrepared();
        void onTaskCompleted(String result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The listener is optional. When set, it is told on the UI thread before the request
        // starts.
        if (listener != null) {
            listener.onTaskPrepared();
        }
    }

    @Override
    protected String doInBackground(Void... params) {
        // Runs on the worker thread. The isPost flag is passed through unchanged to the shared
        // manager.
        return NetAPIManager.getInstance().httpRequest(url, isPost, this.params);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // The result is delivered on the UI thread as returned by the manager.
        if (listener != null) {
            listener.onTaskCompleted(result);
        }
    }
}
