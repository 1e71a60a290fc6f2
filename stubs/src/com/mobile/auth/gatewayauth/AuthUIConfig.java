// Stand-in for the one-key sign-in page look (AuthUIConfig) and its builder, which keeps
// every value set, by setting name.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    final Map<String, Object> values = new HashMap<>();

    public static class Builder {
        private final AuthUIConfig config = new AuthUIConfig();

        /**
         * Values are only recorded here and nothing is drawn, while the real AuthUIConfig styles
         * the sign-in page from them.
         */
        private Builder put(String name, Object... value) {
            config.values.put(name, value.length == 1 ? value[0] : Arrays.asList(value));
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable d) { return put("logBtnBackgroundDrawable", d); }
        public Builder setLogBtnTextColor(int c) { return put("logBtnTextColor", c); }
        public Builder setAppPrivacyOne(String name, String url) { return put("appPrivacyOne", name, url); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("appPrivacyTwo", name, url); }
        public Builder setAppPrivacyColor(int base, int link) { return put("appPrivacyColor", base, link); }
        public Builder setNavHidden(boolean b) { return put("navHidden", b); }
        public Builder setStatusBarColor(int c) { return put("statusBarColor", c); }
        public Builder setNavColor(int c) { return put("navColor", c); }
        public Builder setWebNavColor(int c) { return put("webNavColor", c); }
        public Builder setWebNavTextColor(int c) { return put("webNavTextColor", c); }
        public Builder setWebViewStatusBarColor(int c) { return put("webViewStatusBarColor", c); }
        public Builder setLogoHidden(boolean b) { return put("logoHidden", b); }
        public Builder setSloganHidden(boolean b) { return put("sloganHidden", b); }
        public Builder setSwitchAccHidden(boolean b) { return put("switchAccHidden", b); }
        public Builder setPrivacyState(boolean b) { return put("privacyState", b); }
        public Builder setCheckboxHidden(boolean b) { return put("checkboxHidden", b); }
        public Builder setLightColor(boolean b) { return put("lightColor", b); }
        public Builder setWebNavTextSizeDp(int dp) { return put("webNavTextSizeDp", dp); }
        public Builder setNumberSizeDp(int dp) { return put("numberSizeDp", dp); }
        public Builder setNumberColor(int c) { return put("numberColor", c); }
        public Builder setAuthPageActIn(String enter, String exit) { return put("authPageActIn", enter, exit); }
        public Builder setAuthPageActOut(String enter, String exit) { return put("authPageActOut", enter, exit); }
        public Builder setVendorPrivacyPrefix(String s) { return put("vendorPrivacyPrefix", s); }
        public Builder setVendorPrivacySuffix(String s) { return put("vendorPrivacySuffix", s); }
        public Builder setPageBackgroundPath(String p) { return put("pageBackgroundPath", p); }
        public Builder setLogoImgPath(String p) { return put("logoImgPath", p); }
        public Builder setLogBtnBackgroundPath(String p) { return put("logBtnBackgroundPath", p); }
        public Builder setScreenOrientation(int o) { return put("screenOrientation", o); }

        public AuthUIConfig create() {
            return config;
        }
    }
}
