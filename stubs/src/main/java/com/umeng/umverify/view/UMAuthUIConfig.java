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

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            values.put("appPrivacyColor", new Object[]{baseColor, protocolColor});
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            values.put("appPrivacyOne", new Object[]{name, url});
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            values.put("appPrivacyTwo", new Object[]{name, url});
            return this;
        }

        public Builder setCheckBoxHeight(int checkBoxHeight) {
            values.put("checkBoxHeight", checkBoxHeight);
            return this;
        }

        public Builder setCheckBoxWidth(int checkBoxWidth) {
            values.put("checkBoxWidth", checkBoxWidth);
            return this;
        }

        public Builder setCheckboxHidden(boolean checkboxHidden) {
            values.put("checkboxHidden", checkboxHidden);
            return this;
        }

        public Builder setCheckedImgPath(String checkedImgPath) {
            values.put("checkedImgPath", checkedImgPath);
            return this;
        }

        public Builder setLightColor(boolean lightColor) {
            values.put("lightColor", lightColor);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String logBtnBackgroundPath) {
            values.put("logBtnBackgroundPath", logBtnBackgroundPath);
            return this;
        }

        public Builder setLogBtnHeight(int logBtnHeight) {
            values.put("logBtnHeight", logBtnHeight);
            return this;
        }

        public Builder setLogBtnOffsetY(int logBtnOffsetY) {
            values.put("logBtnOffsetY", logBtnOffsetY);
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            values.put("logBtnText", logBtnText);
            return this;
        }

        public Builder setLogBtnTextColor(int logBtnTextColor) {
            values.put("logBtnTextColor", logBtnTextColor);
            return this;
        }

        public Builder setLogBtnTextSize(int logBtnTextSize) {
            values.put("logBtnTextSize", logBtnTextSize);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean logBtnToastHidden) {
            values.put("logBtnToastHidden", logBtnToastHidden);
            return this;
        }

        public Builder setLogBtnWidth(int logBtnWidth) {
            values.put("logBtnWidth", logBtnWidth);
            return this;
        }

        public Builder setLogoHeight(int logoHeight) {
            values.put("logoHeight", logoHeight);
            return this;
        }

        public Builder setLogoImgPath(String logoImgPath) {
            values.put("logoImgPath", logoImgPath);
            return this;
        }

        public Builder setLogoOffsetY(int logoOffsetY) {
            values.put("logoOffsetY", logoOffsetY);
            return this;
        }

        public Builder setLogoWidth(int logoWidth) {
            values.put("logoWidth", logoWidth);
            return this;
        }

        public Builder setNavColor(int navColor) {
            values.put("navColor", navColor);
            return this;
        }

        public Builder setNavHidden(boolean navHidden) {
            values.put("navHidden", navHidden);
            return this;
        }

        public Builder setNumFieldOffsetY(int numFieldOffsetY) {
            values.put("numFieldOffsetY", numFieldOffsetY);
            return this;
        }

        public Builder setNumberColor(int numberColor) {
            values.put("numberColor", numberColor);
            return this;
        }

        public Builder setNumberSize(int numberSize) {
            values.put("numberSize", numberSize);
            return this;
        }

        public Builder setPageBackgroundDrawable(android.graphics.drawable.Drawable pageBackgroundDrawable) {
            values.put("pageBackgroundDrawable", pageBackgroundDrawable);
            return this;
        }

        public Builder setPageBackgroundPath(String pageBackgroundPath) {
            values.put("pageBackgroundPath", pageBackgroundPath);
            return this;
        }

        public Builder setPrivacyBefore(String privacyBefore) {
            values.put("privacyBefore", privacyBefore);
            return this;
        }

        public Builder setPrivacyMargin(int privacyMargin) {
            values.put("privacyMargin", privacyMargin);
            return this;
        }

        public Builder setPrivacyOffsetY(int privacyOffsetY) {
            values.put("privacyOffsetY", privacyOffsetY);
            return this;
        }

        public Builder setPrivacyState(boolean privacyState) {
            values.put("privacyState", privacyState);
            return this;
        }

        public Builder setPrivacyTextSize(int privacyTextSize) {
            values.put("privacyTextSize", privacyTextSize);
            return this;
        }

        public Builder setProtocolGravity(int protocolGravity) {
            values.put("protocolGravity", protocolGravity);
            return this;
        }

        public Builder setProtocolLayoutGravity(int protocolLayoutGravity) {
            values.put("protocolLayoutGravity", protocolLayoutGravity);
            return this;
        }

        public Builder setScreenOrientation(int screenOrientation) {
            values.put("screenOrientation", screenOrientation);
            return this;
        }

        public Builder setSloganOffsetY(int sloganOffsetY) {
            values.put("sloganOffsetY", sloganOffsetY);
            return this;
        }

        public Builder setSloganText(String sloganText) {
            values.put("sloganText", sloganText);
            return this;
        }

        public Builder setSloganTextColor(int sloganTextColor) {
            values.put("sloganTextColor", sloganTextColor);
            return this;
        }

        public Builder setSloganTextSize(int sloganTextSize) {
            values.put("sloganTextSize", sloganTextSize);
            return this;
        }

        public Builder setStatusBarColor(int statusBarColor) {
            values.put("statusBarColor", statusBarColor);
            return this;
        }

        public Builder setStatusBarHidden(boolean statusBarHidden) {
            values.put("statusBarHidden", statusBarHidden);
            return this;
        }

        public Builder setStatusBarUIFlag(int statusBarUIFlag) {
            values.put("statusBarUIFlag", statusBarUIFlag);
            return this;
        }

        public Builder setSwitchAccText(String switchAccText) {
            values.put("switchAccText", switchAccText);
            return this;
        }

        public Builder setSwitchAccTextColor(int switchAccTextColor) {
            values.put("switchAccTextColor", switchAccTextColor);
            return this;
        }

        public Builder setSwitchAccTextSize(int switchAccTextSize) {
            values.put("switchAccTextSize", switchAccTextSize);
            return this;
        }

        public Builder setSwitchOffsetY(int switchOffsetY) {
            values.put("switchOffsetY", switchOffsetY);
            return this;
        }

        public Builder setUncheckedImgPath(String uncheckedImgPath) {
            values.put("uncheckedImgPath", uncheckedImgPath);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String vendorPrivacyPrefix) {
            values.put("vendorPrivacyPrefix", vendorPrivacyPrefix);
            return this;
        }

        public Builder setVendorPrivacySuffix(String vendorPrivacySuffix) {
            values.put("vendorPrivacySuffix", vendorPrivacySuffix);
            return this;
        }

        public Builder setWebNavColor(int webNavColor) {
            values.put("webNavColor", webNavColor);
            return this;
        }

        public Builder setWebNavReturnImgPath(String webNavReturnImgPath) {
            values.put("webNavReturnImgPath", webNavReturnImgPath);
            return this;
        }

        public Builder setWebViewStatusBarColor(int webViewStatusBarColor) {
            values.put("webViewStatusBarColor", webViewStatusBarColor);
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
