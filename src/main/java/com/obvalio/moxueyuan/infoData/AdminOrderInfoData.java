/*
 * Holds one AdminOrderInfo on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.AdminOrderInfo;

//购买服务页面提交订单
public class AdminOrderInfoData extends BaseInfoData{

    /**
     * Named orderInfo rather than data, so its accessors are getOrderInfo and setOrderInfo.
     */
    private AdminOrderInfo orderInfo ;

    public AdminOrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(AdminOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }
}
