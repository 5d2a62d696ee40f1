/*
 * Serves one lazily created, shared instance holding an ad's skip text and skip delay.
 */
package com.tencent.ads.service;

/**
 * Ad settings that the ad server sends at run time: the skip text and after how many seconds an
 * ad may be skipped.
 */
public class AdRuntimeSettings {
    private static AdRuntimeSettings instance;
    private String skipAdText = "跳过广告";
    /**
     * Nothing in this class writes these fields, so the getters return these starting values.
     */
    private int skipDelaySeconds = 5;

    /**
     * synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized AdRuntimeSettings getInstance() {
        if (instance == null) {
            instance = new AdRuntimeSettings();
        }
        return instance;
    }

    public String getSkipAdText() {
        return skipAdText;
    }


    public int getSkipDelaySeconds() {
        return skipDelaySeconds;
    }

}
