// Plain stand-in for the carrier one-click sign-in SDK's page settings; its page is never shown here.
package com.mobile.auth.gatewayauth;

/**
 * Every setter ignores its argument and create() gives an empty config, whereas the SDK's builder
 * keeps each value and applies it to its sign-in page.
 */
public class AuthUIConfig {

    public static class Builder {

        public Builder setNavColor(int color) { return this; }

        public Builder setWebNavColor(int color) { return this; }

        public Builder setNavReturnImgPath(String path) { return this; }

        public Builder setWebNavReturnImgPath(String path) { return this; }

        public Builder setNavTextColor(int color) { return this; }

        public Builder setWebNavTextColor(int color) { return this; }

        public Builder setStatusBarHidden(boolean hidden) { return this; }

        public Builder setNavText(String text) { return this; }

        public Builder setLogoImgPath(String path) { return this; }

        public Builder setLogoHidden(boolean hidden) { return this; }

        public Builder setLogBtnBackgroundPath(String path) { return this; }

        public Builder setLogBtnHeight(int height) { return this; }

        public Builder setLogBtnWidth(int width) { return this; }

        public Builder setSloganText(String text) { return this; }

        public Builder setSloganTextColor(int color) { return this; }

        public Builder setSwitchAccText(String text) { return this; }

        public Builder setSwitchAccTextColor(int color) { return this; }

        public Builder setSwitchAccTextSize(int size) { return this; }

        public Builder setSwitchAccHidden(boolean hidden) { return this; }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) { return this; }

        public Builder setPrivacyState(boolean checked) { return this; }

        public Builder setCheckboxHidden(boolean hidden) { return this; }

        public Builder setPrivacyBefore(String text) { return this; }

        public Builder setStatusBarColor(int color) { return this; }

        public Builder setStatusBarUIFlag(int flag) { return this; }

        public Builder setLightColor(boolean light) { return this; }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return this; }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return this; }

        public Builder setVendorPrivacyPrefix(String prefix) { return this; }

        public Builder setVendorPrivacySuffix(String suffix) { return this; }

        public Builder setScreenOrientation(int orientation) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
