/*
 * Response holder with an int is_have and a list of strings, each with a getter only.
 */
package com.obvalio.moxueyuan.infoData;

import java.util.ArrayList;

public class TelExistInfoData extends BaseInfoData {
    private int is_have;
    private ArrayList<String> data;

    public int getIs_have() {
        return is_have;
    }

    public ArrayList<String> getData() {
        return data;
    }
}
