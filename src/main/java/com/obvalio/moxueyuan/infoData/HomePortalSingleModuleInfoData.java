/*
 * Carries one HomePortalSingleModuleInfo together with the strings communityReward and sort, on
 * top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.HomePortalSingleModuleInfo;

public class HomePortalSingleModuleInfoData extends BaseInfoData {

    private HomePortalSingleModuleInfo data;
    private String communityReward;
    /**
     * Held as text; this class applies no ordering, so callers must parse and use it themselves.
     */
    private String sort;

    public HomePortalSingleModuleInfo getData() {
        return data;
    }

    public void setData(HomePortalSingleModuleInfo data) {
        this.data = data;
    }

    public String getCommunityReward() {
        return communityReward;
    }

    public void setCommunityReward(String communityReward) {
        this.communityReward = communityReward;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
