/*
 * Sends an XML string as a POST body for WeChat Pay requests and returns the raw response bytes.
 * Any failure returns null: bad input, a non-2xx status or an I/O error.
 */
package com.obvalio.moxueyuan.payment;

import com.obvalio.moxueyuan.tools.Logger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 微信支付网络请求
 */
public class Util {

    // POST文本(xml), 返回响应内容, 失败返回null
    public static byte[] httpPost(String url, String entity) {
        // An empty entity string is still sent; only a null one is rejected.
        if (url == null || url.length() == 0 || entity == null) {
            return null;
        }
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("text/xml; charset=utf-8"), entity)).build();
        // Each call builds a new OkHttpClient with OkHttp's default timeouts, not the shared
        // client from NetAPIManager.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Unlike NetAPIManager.httpRequest, a non-2xx status returns null here and only the
            // status code is logged.
            if (!response.isSuccessful() || response.body() == null) {
                Logger.e("httpPost", "status " + response.code());
                return null;
            }
            return response.body().bytes();
        } catch (Exception e) {
            Logger.e("httpPost", "" + e.getMessage());
            return null;
        }
    }
}
