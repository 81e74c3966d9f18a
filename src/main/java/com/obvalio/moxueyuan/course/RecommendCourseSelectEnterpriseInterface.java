/*
 * Receives the enterprise tapped in the enterprise-selection dialog.
 */
package com.obvalio.moxueyuan.course;

import com.obvalio.moxueyuan.info.EnterpriseInfo;

public interface RecommendCourseSelectEnterpriseInterface {

	void onSelectEnterpriseMethod(EnterpriseInfo enterpriseInfo);

}
