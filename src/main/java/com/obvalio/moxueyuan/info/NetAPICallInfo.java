/*
 * Pairs an int tag with a Retrofit call whose body type is OkHttp's ResponseBody, so a caller can
 * keep a request together with a number it chooses.
 */
package com.obvalio.moxueyuan.info;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NetAPICallInfo {
    private int tag ;
    private Call<ResponseBody> call ;

    /**
     * The no-argument constructor leaves tag at 0 and call null until the setters run.
     */
    public NetAPICallInfo(){}

    public NetAPICallInfo(int tag, Call<ResponseBody> call) {
        this.tag = tag;
        this.call = call;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public Call<ResponseBody> getCall() {
        return call;
    }

    public void setCall(Call<ResponseBody> call) {
        this.call = call;
    }
}
