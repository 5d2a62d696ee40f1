// Stands in for Umeng one-key login (com.umeng.umverify), which no public registry serves.
// One-key login asks the mobile carrier for the SIM's number; there is no carrier here, so every
// request reports the failure the SDK gives without a usable SIM card, and the app falls back to
// its other sign-in ways.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.ArrayList;
import java.util.List;

public class UMVerifyHelper {
    /** The SDK's code for "no SIM card / carrier not reachable". */
    public static final String CODE_NO_SIM = "600007";
    private static final String NO_SIM_JSON = "{\"code\":\"" + CODE_NO_SIM + "\",\"msg\":\"no usable SIM card\",\"vendorName\":\"\"}";

    private static UMVerifyHelper instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener authListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig uiConfig;
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();

    private UMVerifyHelper(UMTokenResultListener listener) {
        authListener = listener;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper(listener);
        } else {
            instance.authListener = listener;
        }
        return instance;
    }

    public void setAuthSDKInfo(String info) { }
    public void setLoggerEnable(boolean enable) { }
    public void setAuthListener(UMTokenResultListener listener) { authListener = listener; }
    public void setUIClickListener(UMAuthUIControlClickListener listener) { uiClickListener = listener; }
    public void setAuthUIConfig(UMAuthUIConfig config) { uiConfig = config; }
    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) { xmlConfigs.add(config); }
    public void removeAuthRegisterXmlConfig() { xmlConfigs.clear(); }
    public void removeAuthRegisterViewConfig() { }
    public void quitLoginPage() { }

    /** The carrier of the SIM: none here. */
    public String getCurrentCarrierName() {
        return "";
    }

    public void checkEnvAvailable(int type) {
        fail();
    }

    public void getLoginToken(Context context, int timeout) {
        fail();
    }

    public void accelerateLoginPage(int timeout, final UMPreLoginResultListener listener) {
        if (listener != null) {
            main.post(() -> listener.onTokenFailed("", NO_SIM_JSON));
        }
    }

    private void fail() {
        final UMTokenResultListener l = authListener;
        if (l != null) {
            main.post(() -> l.onTokenFailed(NO_SIM_JSON));
        }
    }
}
