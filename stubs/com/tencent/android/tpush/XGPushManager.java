// Plain stand-in for the Tencent push SDK: registration, accounts and tags are kept on the device; no push server is reached.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class XGPushManager {

    public enum AccountType {
        UNKNOWN(0);

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class AccountInfo {

        final int accountType;
        final String accountName;

        public AccountInfo(int accountType, String accountName) {
            this.accountType = accountType;
            this.accountName = accountName;
        }
    }

    private static final int ERROR_NOT_REGISTERED = -1;
    /** Account name by account type. */
    private static final Map<Integer, String> accounts = new HashMap<>();
    /** Tags by the operation name that set them. */
    private static final Map<String, Set<String>> tags = new HashMap<>();

    /** Gives the device a push token (kept across starts) and reports it. */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("xg_push", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            // The token is a random 32-character hex string made on the device and kept in the
            // xg_push preferences, and the callback runs at once on the calling thread, unlike the
            // SDK, whose token comes from its server and is reported later.
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        callback.onSuccess(token, 0);
    }

    private static boolean registered(Context context, XGIOperateCallback callback) {
        if (context.getSharedPreferences("xg_push", Context.MODE_PRIVATE).contains("token")) {
            return true;
        }
        callback.onFail(null, ERROR_NOT_REGISTERED, "registerPush has not succeeded");
        return false;
    }

    public static void upsertAccounts(Context context, List<AccountInfo> accountInfos, XGIOperateCallback callback) {
        if (registered(context, callback)) {
            List<String> names = new ArrayList<>();
            for (AccountInfo info : accountInfos) {
                // Accounts and tags live only in static maps in memory, so they are lost when the
                // process ends, unlike the SDK, which binds them on its server.
                accounts.put(info.accountType, info.accountName);
                names.add(info.accountName);
            }
            callback.onSuccess(names, 0);
        }
    }

    public static void delAccounts(Context context, Set<Integer> accountTypes, XGIOperateCallback callback) {
        if (registered(context, callback)) {
            accounts.keySet().removeAll(accountTypes);
            callback.onSuccess(accountTypes, 0);
        }
    }

    /** Replaces the tags set under this operation name. */
    public static void clearAndAppendTags(Context context, String operateName, Set<String> tagSet, XGIOperateCallback callback) {
        if (registered(context, callback)) {
            tags.put(operateName, new HashSet<>(tagSet));
            callback.onSuccess(operateName, 0);
        }
    }

    public static void delTags(Context context, String operateName, Set<String> tagSet, XGIOperateCallback callback) {
        if (registered(context, callback)) {
            Set<String> set = tags.get(operateName);
            if (set != null) {
                set.removeAll(tagSet);
            }
            callback.onSuccess(operateName, 0);
        }
    }
}
