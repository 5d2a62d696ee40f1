// Stands in for Umeng one-key login (com.umeng.umverify), which no public registry serves.
package com.umeng.umverify.view;

import java.util.HashMap;
import java.util.Map;

/** The look of the carrier's login page: kept as given (no carrier page is shown here). */
public class UMAuthUIConfig {
    private final Map<String, Object> values;

    private UMAuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder setAppPrivacyColor(int v0, int v1) {
            values.put("appPrivacyColor", new Object[]{v0, v1});
            return this;
        }

        public Builder setAppPrivacyOne(String v0, String v1) {
            values.put("appPrivacyOne", new Object[]{v0, v1});
            return this;
        }

        public Builder setAppPrivacyTwo(String v0, String v1) {
            values.put("appPrivacyTwo", new Object[]{v0, v1});
            return this;
        }

        public Builder setCheckBoxHeight(int v0) {
            values.put("checkBoxHeight", v0);
            return this;
        }

        public Builder setCheckBoxWidth(int v0) {
            values.put("checkBoxWidth", v0);
            return this;
        }

        public Builder setCheckboxHidden(boolean v0) {
            values.put("checkboxHidden", v0);
            return this;
        }

        public Builder setCheckedImgPath(String v0) {
            values.put("checkedImgPath", v0);
            return this;
        }

        public Builder setLightColor(boolean v0) {
            values.put("lightColor", v0);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String v0) {
            values.put("logBtnBackgroundPath", v0);
            return this;
        }

        public Builder setLogBtnHeight(int v0) {
            values.put("logBtnHeight", v0);
            return this;
        }

        public Builder setLogBtnOffsetY(int v0) {
            values.put("logBtnOffsetY", v0);
            return this;
        }

        public Builder setLogBtnText(String v0) {
            values.put("logBtnText", v0);
            return this;
        }

        public Builder setLogBtnTextColor(int v0) {
            values.put("logBtnTextColor", v0);
            return this;
        }

        public Builder setLogBtnTextSize(int v0) {
            values.put("logBtnTextSize", v0);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean v0) {
            values.put("logBtnToastHidden", v0);
            return this;
        }

        public Builder setLogBtnWidth(int v0) {
            values.put("logBtnWidth", v0);
            return this;
        }

        public Builder setLogoHeight(int v0) {
            values.put("logoHeight", v0);
            return this;
        }

        public Builder setLogoImgPath(String v0) {
            values.put("logoImgPath", v0);
            return this;
        }

        public Builder setLogoOffsetY(int v0) {
            values.put("logoOffsetY", v0);
            return this;
        }

        public Builder setLogoWidth(int v0) {
            values.put("logoWidth", v0);
            return this;
        }

        public Builder setNavColor(int v0) {
            values.put("navColor", v0);
            return this;
        }

        public Builder setNavHidden(boolean v0) {
            values.put("navHidden", v0);
            return this;
        }

        public Builder setNumFieldOffsetY(int v0) {
            values.put("numFieldOffsetY", v0);
            return this;
        }

        public Builder setNumberColor(int v0) {
            values.put("numberColor", v0);
            return this;
        }

        public Builder setNumberSize(int v0) {
            values.put("numberSize", v0);
            return this;
        }

        public Builder setPageBackgroundDrawable(android.graphics.drawable.Drawable v0) {
            values.put("pageBackgroundDrawable", v0);
            return this;
        }

        public Builder setPageBackgroundPath(String v0) {
            values.put("pageBackgroundPath", v0);
            return this;
        }

        public Builder setPrivacyBefore(String v0) {
            values.put("privacyBefore", v0);
            return this;
        }

        public Builder setPrivacyMargin(int v0) {
            values.put("privacyMargin", v0);
            return this;
        }

        public Builder setPrivacyOffsetY(int v0) {
            values.put("privacyOffsetY", v0);
            return this;
        }

        public Builder setPrivacyState(boolean v0) {
            values.put("privacyState", v0);
            return this;
        }

        public Builder setPrivacyTextSize(int v0) {
            values.put("privacyTextSize", v0);
            return this;
        }

        public Builder setProtocolGravity(int v0) {
            values.put("protocolGravity", v0);
            return this;
        }

        public Builder setProtocolLayoutGravity(int v0) {
            values.put("protocolLayoutGravity", v0);
            return this;
        }

        public Builder setScreenOrientation(int v0) {
            values.put("screenOrientation", v0);
            return this;
        }

        public Builder setSloganOffsetY(int v0) {
            values.put("sloganOffsetY", v0);
            return this;
        }

        public Builder setSloganText(String v0) {
            values.put("sloganText", v0);
            return this;
        }

        public Builder setSloganTextColor(int v0) {
            values.put("sloganTextColor", v0);
            return this;
        }

        public Builder setSloganTextSize(int v0) {
            values.put("sloganTextSize", v0);
            return this;
        }

        public Builder setStatusBarColor(int v0) {
            values.put("statusBarColor", v0);
            return this;
        }

        public Builder setStatusBarHidden(boolean v0) {
            values.put("statusBarHidden", v0);
            return this;
        }

        public Builder setStatusBarUIFlag(int v0) {
            values.put("statusBarUIFlag", v0);
            return this;
        }

        public Builder setSwitchAccText(String v0) {
            values.put("switchAccText", v0);
            return this;
        }

        public Builder setSwitchAccTextColor(int v0) {
            values.put("switchAccTextColor", v0);
            return this;
        }

        public Builder setSwitchAccTextSize(int v0) {
            values.put("switchAccTextSize", v0);
            return this;
        }

        public Builder setSwitchOffsetY(int v0) {
            values.put("switchOffsetY", v0);
            return this;
        }

        public Builder setUncheckedImgPath(String v0) {
            values.put("uncheckedImgPath", v0);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String v0) {
            values.put("vendorPrivacyPrefix", v0);
            return this;
        }

        public Builder setVendorPrivacySuffix(String v0) {
            values.put("vendorPrivacySuffix", v0);
            return this;
        }

        public Builder setWebNavColor(int v0) {
            values.put("webNavColor", v0);
            return this;
        }

        public Builder setWebNavReturnImgPath(String v0) {
            values.put("webNavReturnImgPath", v0);
            return this;
        }

        public Builder setWebViewStatusBarColor(int v0) {
            values.put("webViewStatusBarColor", v0);
            return this;
        }

        public UMAuthUIConfig create() {
            return build();
        }

        public UMAuthUIConfig build() {
            return new UMAuthUIConfig(new HashMap<>(values));
        }
    }
}
