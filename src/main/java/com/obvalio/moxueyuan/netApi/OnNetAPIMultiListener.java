/*
 * Callback with a batch of tagged results delivered together.
 */
package com.obvalio.moxueyuan.netApi;

import com.obvalio.moxueyuan.infoData.NetAPIResultMultiInfoData;

public interface OnNetAPIMultiListener {
    void onNetAPISuccess(NetAPIResultMultiInfoData info);
}
