/*
 * Receives the HotSearchInfo a user taps in SearchHomePopWindowAdapter's label list.
 */
package com.obvalio.moxueyuan.search;

import com.obvalio.moxueyuan.info.HotSearchInfo;

public interface SearchHomePopWindowOnClickListener {
    /**
     * 选中标签时回调
     */
    public void onSearchHomeTypeItemClick(HotSearchInfo hotSearchParamObj);
}
