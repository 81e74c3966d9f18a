/*
 * Holds an evaluation's status code, its text content and its list of scoring options, where each
 * option is a name with a markValue string.
 */
package com.obvalio.moxueyuan.info;

import java.util.ArrayList;

public class AssessmentInfo {
    private String status; //0 未评估 1 不合格 2 合格
    private String content;
    private ArrayList<AssessmentOption> options;

    public String getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public ArrayList<AssessmentOption> getOptions() {
        return options;
    }

    /**
     * The class is static, so an option can be built without an AssessmentInfo instance; markValue
     * stays a string.
     */
    public static class AssessmentOption {
        private String name;
        private String markValue;

        public String getName() {
            return name;
        }

        public String getMarkValue() {
            return markValue;
        }
    }
}
