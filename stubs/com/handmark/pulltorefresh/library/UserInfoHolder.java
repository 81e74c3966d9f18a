// Stand-in for the pull-to-refresh library's holder of the app's UserInfoProvider (the app's fork).
package com.handmark.pulltorefresh.library;

public final class UserInfoHolder {

    private static UserInfoProvider provider;

    private UserInfoHolder() {
    }

    public static void setProvider(UserInfoProvider userInfoProvider) {
        provider = userInfoProvider;
    }

    static String getLoadingImgUrl() {
        return provider == null ? null : provider.getEnterpriseLoadingImgUrl();
    }
}
