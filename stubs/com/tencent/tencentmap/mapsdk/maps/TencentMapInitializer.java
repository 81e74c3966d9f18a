// Stand-in for the Tencent map SDK's TencentMapInitializer: the user's consent that the map needs before it shows anything.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {

    static boolean agreed;

    public static void setAgreePrivacy(boolean agree) {
        agreed = agree;
    }
}
