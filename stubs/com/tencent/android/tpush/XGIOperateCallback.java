// Stand-in for the Tencent push SDK's XGIOperateCallback: the result of a push operation.
package com.tencent.android.tpush;

public interface XGIOperateCallback {

    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
