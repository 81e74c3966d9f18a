/*
 * Describes one credit record with its action, time, added amount, type and the operator who
 * created it.
 */
package com.obvalio.moxueyuan.info;

public class CreditInfo {
    private String action;
    private String datetime;
    private String addcredit;
    private String type;
    /**
     * The nested OperatorInfo is null when not set, so check it before reading its fields.
     */
    private OperatorInfo creator;

    public String getAction() {
        return action;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getAddcredit() {
        return addcredit;
    }

    public String getType() {
        return type;
    }

    public OperatorInfo getCreator() {
        return creator;
    }
}
