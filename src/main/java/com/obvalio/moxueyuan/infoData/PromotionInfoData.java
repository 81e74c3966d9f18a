/*
 * Wraps a single PromotionInfo in a field named results, which is read through getResults and is
 * null until set.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.PromotionInfo;

public class PromotionInfoData extends BaseInfoData {
	private PromotionInfo results;

	public PromotionInfo getResults() {
		return results;
	}

	public void setResults(PromotionInfo results) {
		this.results = results;
	}
	
}
