/*
 * Callbacks the check-point dialog uses to report next and learn-now taps.
 */
package com.obvalio.moxueyuan.trainStudyMap;

public interface OnMapInfoClickListener {

    public void onNextMapStemItemMethod(int nextPostion);

    public void onMapLearnNowClick(StudyMapInfo stemInfo, int currentPositon);

}
