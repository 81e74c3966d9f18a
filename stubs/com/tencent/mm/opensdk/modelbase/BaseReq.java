// Plain stand-in for the WeChat open SDK (the served SDK fails the JVM's verifier): WeChat is not installed here, nothing is sent.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    public String transaction;
}
