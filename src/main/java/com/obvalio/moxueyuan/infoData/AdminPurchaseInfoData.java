/*
 * Holds three independent parts on top of BaseInfoData: a list of AdminPurchaseInfo entries, a
 * balance string and a list of VersionPackInfo entries. Each is set and read on its own, and
 * nothing ties them together.
 */
package com.obvalio.moxueyuan.infoData;

import com.obvalio.moxueyuan.info.AdminPurchaseInfo;
import com.obvalio.moxueyuan.info.VersionPackInfo;

import java.util.ArrayList;

public class AdminPurchaseInfoData extends BaseInfoData {
    /**
     * The accessors keep the underscore as getOpen_accounts and setOpen_accounts.
     */
    private ArrayList<AdminPurchaseInfo> open_accounts ;

    /**
     * Kept as a String, so any arithmetic needs parsing first; null until set.
     */
    private String balance ;

    private ArrayList<VersionPackInfo> version_pack ;

    public ArrayList<AdminPurchaseInfo> getOpen_accounts() {
        return open_accounts;
    }

    public void setOpen_accounts(ArrayList<AdminPurchaseInfo> open_accounts) {
        this.open_accounts = open_accounts;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public ArrayList<VersionPackInfo> getVersion_pack() {
        return version_pack;
    }

    public void setVersion_pack(ArrayList<VersionPackInfo> version_pack) {
        this.version_pack = version_pack;
    }
}
