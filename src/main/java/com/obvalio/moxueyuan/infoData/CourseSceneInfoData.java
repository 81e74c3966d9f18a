/*
 * Holds one CourseSceneInfo on top of BaseInfoData.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.CourseSceneInfo;

public class CourseSceneInfoData extends BaseInfoData{
    /**
     * Named results rather than data, so the accessors are getResults and setResults.
     */
    private CourseSceneInfo results ;

    public CourseSceneInfo getResults() {
        return results;
    }

    public void setResults(CourseSceneInfo results) {
        this.results = results;
    }
}
