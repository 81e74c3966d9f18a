// Stand-in for the pull-to-refresh library's provider of the company's loading image (the app's fork).
package com.handmark.pulltorefresh.library;

public interface UserInfoProvider {

    /** Address of the image that the refresh header shows while loading; empty for none. */
    String getEnterpriseLoadingImgUrl();
}
