/*
 * Callback with one request's response text and its request id.
 */
package com.obvalio.moxueyuan.netApi;

public interface OnNetAPIListener {
    void onNetAPISuccess(String jsonData, int requestId);
}
