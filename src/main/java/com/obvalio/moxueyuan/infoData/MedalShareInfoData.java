/*
 * Response holder whose data is a single string, exposed by getData.
 */
package com.obvalio.moxueyuan.infoData;

public class MedalShareInfoData extends BaseInfoData {
    private String data;

    public String getData() {
        return data;
    }
}
