// Plain stand-in for the WeChat open SDK (the served SDK fails the JVM's verifier): WeChat is not installed here, nothing is sent.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXLaunchMiniProgram {

    public static final class Req extends BaseReq {
        /** The released version of the mini program (the SDK spells it so). */
        public static final int MINIPTOGRAM_TYPE_RELEASE = 0;

        public String userName;
        public String path;
        public int miniprogramType;
    }
}
