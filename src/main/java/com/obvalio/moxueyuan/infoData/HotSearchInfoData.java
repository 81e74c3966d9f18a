/*
 * Groups three lists of HotSearchInfo, searchHot, mySearch and searchModule, inside the nested
 * HotAndHistorySearch, which the outer holder exposes as data on top of BaseInfoData. Each list is
 * null until its setter runs.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.HotSearchInfo;

import java.util.ArrayList;

public class HotSearchInfoData  extends BaseInfoData{

    private HotAndHistorySearch data;

    public HotAndHistorySearch getData() {
        return data;
    }

    public void setData(HotAndHistorySearch data) {
        this.data = data;
    }

    /**
     * An inner class, not a static one, so creating it in code needs an enclosing
     * HotSearchInfoData, as in outer.new HotAndHistorySearch().
     */
    public  class HotAndHistorySearch{
        ArrayList<HotSearchInfo> searchHot;
        ArrayList<HotSearchInfo> mySearch;
        ArrayList<HotSearchInfo> searchModule;

        public ArrayList<HotSearchInfo> getSearchHot() {
            return searchHot;
        }

        public void setSearchHot(ArrayList<HotSearchInfo> searchHot) {
            this.searchHot = searchHot;
        }

        public ArrayList<HotSearchInfo> getMySearch() {
            return mySearch;
        }

        public void setMySearch(ArrayList<HotSearchInfo> mySearch) {
            this.mySearch = mySearch;
        }

        public ArrayList<HotSearchInfo> getSearchModule() {
            return searchModule;
        }

        public void setSearchModule(ArrayList<HotSearchInfo> searchModule) {
            this.searchModule = searchModule;
        }


    }

}
