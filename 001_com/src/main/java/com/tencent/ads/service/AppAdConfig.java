/*
 * Serves one lazily created, shared instance of ad display flags and a skip text.
 */
package com.tencent.ads.service;

/**
 * The app's ad settings: whether the skip button and the countdown show, the skip text, and
 * whether a warning tip may show over an ad.
 */
public class AppAdConfig {
    private static AppAdConfig instance;
    /**
     * The skip button and countdown show and the warning tip stays off, since nothing in this
     * class changes these flags.
     */
    private boolean showSkip = true;
    private boolean showCountDown = true;
    private boolean warnerHaveAd = false;
    /**
     * Starts null, so getSkipAdText returns null.
     */
    private String skipAdText;

    public static synchronized AppAdConfig getInstance() {
        if (instance == null) {
            instance = new AppAdConfig();
        }
        return instance;
    }

    public boolean isShowSkip() {
        return showSkip;
    }


    public boolean isShowCountDown() {
        return showCountDown;
    }


    public boolean shouldWarnerHaveAd() {
        return warnerHaveAd;
    }


    public String getSkipAdText() {
        return skipAdText;
    }

}
