/*
 * Nests an EnterpriseInfoData from the same package under the field enterprise, on top of
 * BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

public class HomeEnterpriseInfoData extends BaseInfoData {
    private EnterpriseInfoData enterprise ;

    public EnterpriseInfoData getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(EnterpriseInfoData enterprise) {
        this.enterprise = enterprise;
    }
}
