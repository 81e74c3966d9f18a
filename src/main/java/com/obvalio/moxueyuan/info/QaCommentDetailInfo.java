/*
 * Pairs an int counts, which is 0 when unset, with a list of QaAnswerCommentInfo whose size the
 * class never checks against it.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class QaCommentDetailInfo {
    private int counts;
    private ArrayList<QaAnswerCommentInfo> data;

    public int getCounts() {
        return counts;
    }

    public ArrayList<QaAnswerCommentInfo> getData() {
        return data;
    }
}
